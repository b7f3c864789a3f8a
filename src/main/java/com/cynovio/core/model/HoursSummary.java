package com.cynovio.core.model;

import java.util.List;

/**
 * Holds five hour totals that a subclass fills in calculateTotals. getTotalHours returns their
 * sum. The list constructor calls calculateTotals at once, while the no-argument constructor
 * leaves every total at 0.
 */
public abstract class HoursSummary<T> {
    protected float regularHours;
    protected float overtimeHours;
    protected float ptoHours;
    protected float holidayHours;
    protected float sickHours;

    /**
     * The abstract method runs before any subclass field initializers or constructor body, so it
     * should only rely on its argument and these protected totals.
     */
    public HoursSummary(List<T> shifts) {
        calculateTotals(shifts);
    }

    public HoursSummary() {
    }

    protected abstract void calculateTotals(List<T> shifts);

    public float getRegularHours() {
        return regularHours;
    }

    public float getOvertimeHours() {
        return overtimeHours;
    }

    public float getPtoHours() {
        return ptoHours;
    }

    public float getHolidayHours() {
        return holidayHours;
    }

    public float getSickHours() {
        return sickHours;
    }

    public float getTotalHours() {
        return regularHours + overtimeHours + ptoHours + holidayHours + sickHours;
    }
}
