/*
 * Numeric ids for payroll hour categories; UNKNOWN uses -1 and the others use 1 through 7.
 */
package com.cynovio.core.model.payroll

enum class PayrollHourType(val id: Int) {
    UNKNOWN(-1),
    REGULAR(1),
    OVERTIME(2),
    PAID_TIMEOFF(3),
    HOLIDAY(4),
    DOUBLE_OVERTIME(5),
    SICK(6),
    TYPE_CUSTOM_TIMEOFF(7)
}
