/*
 * Combines several PositionSummary objects into one grand total for each of the five hour
 * categories.
 */
package com.cynovio.core.model;

import java.util.List;

import rx.Observable;

public class PositionSummaryTotals extends HoursSummary<PositionSummary> {

    public PositionSummaryTotals(List<PositionSummary> originalShifts) {
        super(originalShifts);
    }

    @Override
    protected void calculateTotals(List<PositionSummary> originalShifts) {
        // Adds each summary's finished totals, so overtime already includes both type 2 and type 5
        // hours. An empty list leaves the counters as HoursSummary set them.
        Observable.from(originalShifts).doOnNext(summary -> {
            regularHours += summary.getRegularHours();
            overtimeHours += summary.getOvertimeHours();
            ptoHours += summary.getPtoHours();
            holidayHours += summary.getHolidayHours();
            sickHours += summary.getSickHours();
        }).subscribe();
    }
}
