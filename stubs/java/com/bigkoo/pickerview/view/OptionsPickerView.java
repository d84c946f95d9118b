// Stand-in for Android-PickerView's OptionsPickerView: one to three linked wheels. Wheel 2 shows the
// second-level list at wheel 1's index, wheel 3 the third-level list at wheels 1 and 2's indexes. An
// item shows getPickerViewText() when it is an IPickerViewData, else toString(). Submit tells the
// listener the wheels' indexes (0 for a missing level). See BasePickerView for how a test drives it.
package com.bigkoo.pickerview.view;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private List<List<T>> items2;
    private List<List<List<T>>> items3;
    private Wheel wheel1;
    private Wheel wheel2;
    private Wheel wheel3;
    private int select1;
    private int select2;

    public OptionsPickerView(PickerOptions options) {
        super(options);
    }

    public void setPicker(List<T> items1) {
        setPicker(items1, null, null);
    }

    public void setPicker(List<T> items1, List<List<T>> items2) {
        setPicker(items1, items2, null);
    }

    public void setPicker(List<T> items1, List<List<T>> items2, List<List<List<T>>> items3) {
        this.items2 = items2;
        this.items3 = items3;
        Runnable follow = new Runnable() {
            @Override
            public void run() {
                follow();
            }
        };
        wheelRow.removeAllViews();
        wheel1 = addWheel("wheel1", options.label1);
        wheel1.setItems(texts(items1));
        wheel1.onChange = follow;
        wheel2 = null;
        wheel3 = null;
        if (items2 != null) {
            wheel2 = addWheel("wheel2", options.label2);
            wheel2.onChange = follow;
        }
        if (items2 != null && items3 != null) {
            wheel3 = addWheel("wheel3", options.label3);
        }
        select();
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0);
    }

    public void setSelectOptions(int option1, int option2) {
        select1 = option1;
        select2 = option2;
        if (wheel1 != null) {
            select();
        }
    }

    @Override
    protected void onSubmit() {
        follow();
        int option1 = wheel1 != null ? wheel1.getValue() : 0;
        int option2 = wheel2 != null ? wheel2.getValue() : 0;
        int option3 = wheel3 != null ? wheel3.getValue() : 0;
        options.optionsSelectListener.onOptionsSelect(option1, option2, option3, submitButton);
    }

    private void select() {
        wheel1.setValue(select1);
        follow();
        if (wheel2 != null) {
            wheel2.setValue(select2);
            follow();
        }
    }

    // Reloads wheels 2 and 3 for the current choice above them, keeping their indexes where valid.
    private void follow() {
        if (wheel2 == null) {
            return;
        }
        int index1 = wheel1.getValue();
        wheel2.setItems(texts(index1 < items2.size() ? items2.get(index1) : null));
        if (wheel3 != null) {
            int index2 = wheel2.getValue();
            List<List<T>> level3 = index1 < items3.size() ? items3.get(index1) : null;
            wheel3.setItems(texts(level3 != null && index2 < level3.size() ? level3.get(index2) : null));
        }
    }

    private static String[] texts(List<?> items) {
        if (items == null) {
            return new String[0];
        }
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) {
            Object item = items.get(i);
            texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        return texts;
    }
}
