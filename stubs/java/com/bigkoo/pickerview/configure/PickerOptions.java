// Stand-in for Android-PickerView's PickerOptions: the settings a builder collects and its picker view
// reads. Only the settings this stand-in uses are kept.
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {

    public Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;

    // Frame: title bar, buttons and wheel background. A colour of 0 or a size of 0 leaves the default.
    public String titleText = "";
    public String submitText;
    public String cancelText;
    public int titleBgColor;
    public int bgColor;
    public int submitColor;
    public int cancelColor;
    public int textColorCenter;
    public int subCalSize;
    public int titleSize;

    // Options picker: the text shown after each wheel.
    public String label1;
    public String label2;
    public String label3;

    // Time picker: year, month, day, hour, minute, second wheels shown; range and start moment.
    public boolean[] type = {true, true, true, false, false, false};
    public boolean isDialog;
    public Calendar startDate;
    public Calendar endDate;
    public Calendar date;
}
