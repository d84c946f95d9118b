// Stand-in for Android-PickerView's TimePickerView: year, month, day, hour, minute and second wheels
// (those setType hides keep the start moment's value). A wheel's value is the calendar value itself,
// month 1..12; the year wheel spans the range's years and the day wheel the chosen month's days. Submit
// tells the listener the chosen moment, moved into the range when outside it. See BasePickerView for
// how a test drives it.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] TAGS = {"year", "month", "day", "hour", "minute", "second"};

    private final Wheel[] wheels = new Wheel[6];

    public TimePickerView(PickerOptions options) {
        super(options);
        int[] min = {options.startDate != null ? options.startDate.get(Calendar.YEAR) : 1900, 1, 1, 0, 0, 0};
        int[] max = {options.endDate != null ? options.endDate.get(Calendar.YEAR) : 2100, 12, 31, 23, 59, 59};
        Runnable fitDays = new Runnable() {
            @Override
            public void run() {
                fitDays();
            }
        };
        for (int i = 0; i < wheels.length; i++) {
            wheels[i] = addWheel(TAGS[i], null);
            wheels[i].setMaxValue(max[i]);
            wheels[i].setMinValue(min[i]);
            wheels[i].setVisibility(options.type[i] ? View.VISIBLE : View.GONE);
        }
        wheels[0].onChange = fitDays;
        wheels[1].onChange = fitDays;
        setDate(options.date != null ? options.date : Calendar.getInstance());
    }

    public void setDate(Calendar date) {
        for (int i = 0; i < wheels.length; i++) {
            wheels[i].setValue(date.get(FIELDS[i]) + (FIELDS[i] == Calendar.MONTH ? 1 : 0));
            if (i == 1) {
                fitDays();
            }
        }
    }

    // The dialog, when the builder asked for isDialog(true); null otherwise.
    public Dialog getDialog() {
        return options.isDialog ? dialog : null;
    }

    // The picker's layout inside the dialog; its parent is a FrameLayout.
    public ViewGroup getDialogContainerLayout() {
        return container;
    }

    @Override
    protected void onSubmit() {
        fitDays();
        Calendar chosen = Calendar.getInstance();
        chosen.clear();
        chosen.set(wheels[0].getValue(), wheels[1].getValue() - 1, wheels[2].getValue(),
                wheels[3].getValue(), wheels[4].getValue(), wheels[5].getValue());
        if (options.startDate != null && chosen.before(options.startDate)) {
            chosen = options.startDate;
        }
        if (options.endDate != null && chosen.after(options.endDate)) {
            chosen = options.endDate;
        }
        options.timeSelectListener.onTimeSelect(chosen.getTime(), submitButton);
    }

    private void fitDays() {
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(wheels[0].getValue(), wheels[1].getValue() - 1, 1);
        wheels[2].setMaxValue(month.getActualMaximum(Calendar.DAY_OF_MONTH));
    }
}
