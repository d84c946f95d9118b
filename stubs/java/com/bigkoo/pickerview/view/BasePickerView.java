// Stand-in for Android-PickerView's BasePickerView: the dialog both pickers show. Built once with the
// picker; show() opens it. Layout: a FrameLayout holding the container (a vertical LinearLayout) with
// a title bar (cancel Button, title TextView, submit Button) over a row of wheels (NumberPickers, each
// followed by its label when one is set). Cancel dismisses; submit reports the wheels' values, then
// dismisses.
//
// How a test drives a picker, after the app's click has called show():
//   Dialog dialog = ShadowDialog.getLatestDialog();
//   View root = dialog.getWindow().getDecorView();
//   NumberPicker wheel = root.findViewWithTag("wheel1");   // options: "wheel1".."wheel3";
//       // time: "year", "month", "day", "hour", "minute", "second"
//   wheel.setValue(3);   // options: index into that level's list; time: the value itself, month 1..12
//   root.findViewWithTag("submit").performClick();
// The submit Button's text is the builder's submit text, "确定" / "Confirm" (by locale) when unset;
// "cancel" is the tag of the cancel Button. ShadowDialog.clickOnText does not reach these views (it
// searches only a layout set by resource id). Setting an earlier wheel reloads the later ones at once
// (setValue is followed here, unlike a plain NumberPicker), so set the wheels in order.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Locale;

public abstract class BasePickerView {

    protected final PickerOptions options;
    protected final Dialog dialog;
    protected final LinearLayout container;
    protected final LinearLayout wheelRow;
    protected final Button submitButton;

    protected BasePickerView(PickerOptions options) {
        this.options = options;
        Context context = options.context;
        boolean chinese = Locale.getDefault().getLanguage().equals("zh");

        Button cancelButton = button(options.cancelText != null ? options.cancelText : chinese ? "取消" : "Cancel",
                options.cancelColor, "cancel");
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        submitButton = button(options.submitText != null ? options.submitText : chinese ? "确定" : "Confirm",
                options.submitColor, "submit");
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSubmit();
                dialog.dismiss();
            }
        });
        TextView title = new TextView(context);
        title.setText(options.titleText);
        title.setGravity(Gravity.CENTER);
        if (options.titleSize > 0) {
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, options.titleSize);
        }

        LinearLayout titleBar = new LinearLayout(context);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        if (options.titleBgColor != 0) {
            titleBar.setBackgroundColor(options.titleBgColor);
        }
        titleBar.addView(cancelButton);
        titleBar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        titleBar.addView(submitButton);

        wheelRow = new LinearLayout(context);
        wheelRow.setGravity(Gravity.CENTER);
        if (options.bgColor != 0) {
            wheelRow.setBackgroundColor(options.bgColor);
        }

        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        container.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        container.addView(wheelRow, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        FrameLayout root = new FrameLayout(context);
        root.addView(container, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
    }

    public void show() {
        dialog.show();
    }

    // Called on submit, before the dialog is dismissed: report the wheels' current values.
    protected abstract void onSubmit();

    protected Wheel addWheel(String tag, String label) {
        Wheel wheel = new Wheel(options.context);
        wheel.setTag(tag);
        if (options.textColorCenter != 0) {
            wheel.setTextColor(options.textColorCenter);
        }
        wheelRow.addView(wheel);
        if (label != null && !label.isEmpty()) {
            TextView labelView = new TextView(options.context);
            labelView.setText(label);
            wheelRow.addView(labelView);
        }
        return wheel;
    }

    private Button button(String text, int color, String tag) {
        Button button = new Button(options.context);
        button.setText(text);
        button.setTag(tag);
        if (color != 0) {
            button.setTextColor(color);
        }
        if (options.subCalSize > 0) {
            button.setTextSize(TypedValue.COMPLEX_UNIT_SP, options.subCalSize);
        }
        return button;
    }

    // A NumberPicker that runs onChange whenever its value changes, by scrolling or by setValue (a
    // plain NumberPicker tells its listener only about scrolling).
    static class Wheel extends NumberPicker {

        Runnable onChange;

        Wheel(Context context) {
            super(context);
            setWrapSelectorWheel(false);
            setOnValueChangedListener(new OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    changed();
                }
            });
        }

        @Override
        public void setValue(int value) {
            int old = getValue();
            super.setValue(value);
            if (getValue() != old) {
                changed();
            }
        }

        // Shows items as values 0..n-1, keeping the current index when it is still in range.
        void setItems(String[] items) {
            if (items.length == 0) {
                items = new String[]{""};
            }
            int index = Math.min(getValue(), items.length - 1);
            setDisplayedValues(null);
            setMinValue(0);
            setMaxValue(items.length - 1);
            setDisplayedValues(items);
            super.setValue(index);
        }

        private void changed() {
            if (onChange != null) {
                onChange.run();
            }
        }
    }
}
