package com.ralsanix.a330thc.event;

/**
 * Posted when the temperature unit changes, so the open recording redraws.
 */
public class UpdateUnitEventBus {
    private int unit;

    public UpdateUnitEventBus(int unit) {
        this.unit = unit;
    }

    public int getUnit() {
        return unit;
    }
}
