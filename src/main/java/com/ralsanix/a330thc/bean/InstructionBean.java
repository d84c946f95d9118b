package com.ralsanix.a330thc.bean;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * A picker item whose position alone is sent; the wheel shows its text.
 */
public class InstructionBean implements IPickerViewData {
    private String text;

    public InstructionBean(String text) {
        this.text = text;
    }

    @Override
    public String getPickerViewText() {
        return text;
    }
}
