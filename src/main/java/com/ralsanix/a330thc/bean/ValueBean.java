package com.ralsanix.a330thc.bean;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * A picker item: the text the wheel shows and the value sent for it.
 */
public class ValueBean implements IPickerViewData {
    private String text;
    private int value;

    public ValueBean(String text, int value) {
        this.text = text;
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    @Override
    public String getPickerViewText() {
        return text;
    }
}
