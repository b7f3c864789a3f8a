/*
 * One legacy payroll line: hours at a rate with a total, for a user and a position within a
 * payroll, tagged with a type code. The TYPE_ constants name six codes, but nothing here checks
 * that type is one of them. The total is stored as received, not computed from hours and rate.
 */
package com.cynovio.core.model.payroll.legacy;

@Deprecated
public class PayrollHour {
    public static final int TYPE_REGULAR = 1;
    public static final int TYPE_OVERTIME = 2;
    public static final int TYPE_PAID_TIMEOFF = 3;
    public static final int TYPE_HOLIDAY = 4;
    public static final int TYPE_DOUBLE_OVERTIME = 5;
    public static final int TYPE_SICK = 6;

    private long id;
    private long payrollId;
    private int type;
    private long userId;
    private long positionId;
    private float hours;
    private float rate;
    private float total;

    public long getId() {
        return id;
    }

    public long getPayrollId() {
        return payrollId;
    }

    public int getType() {
        return type;
    }

    public long getUserId() {
        return userId;
    }

    public long getPositionId() {
        return positionId;
    }

    public float getHours() {
        return hours;
    }

    public float getRate() {
        return rate;
    }

    public float getTotal() {
        return total;
    }
}
