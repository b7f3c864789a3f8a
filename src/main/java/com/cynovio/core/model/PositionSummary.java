/*
 * Totals one position's payroll hours into the five categories kept by HoursSummary. The
 * constructor hands the hour entries to HoursSummary and stores the position. calculateTotals
 * sorts each entry into a counter by its type code. As a Parcelable, it carries the position and
 * the five totals.
 */
package com.cynovio.core.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.cynovio.core.model.payroll.legacy.PayrollHour;

import java.util.List;

import rx.Observable;

public class PositionSummary extends HoursSummary<PayrollHour> implements Parcelable {

    private Position position;

    public PositionSummary(Position position, List<PayrollHour> originalShifts) {
        super(originalShifts);
        this.position = position;
    }

    @Override
    protected void calculateTotals(List<PayrollHour> originalShifts) {
        // Runs synchronously over the list and adds to each counter's current value. Types 2 and 5
        // both count as overtime, and unknown types are skipped. For example, entries (1, 8), (2,
        // 1.5), (5, 0.5) and (7, 3) give 8 regular and 2 overtime hours, and the 3 hours of type 7
        // are counted nowhere.
        Observable.from(originalShifts).doOnNext(hour -> {
            switch (hour.getType()) {
                case 1:
                    regularHours += hour.getHours();
                    break;
                case 2:
                case 5:
                    overtimeHours += hour.getHours();
                    break;
                case 3:
                    ptoHours += hour.getHours();
                    break;
                case 4:
                    holidayHours += hour.getHours();
                    break;
                case 6:
                    sickHours += hour.getHours();
                    break;
                default:
                    break;
            }
        }).subscribe();
    }

    public Position getPosition() {
        return position;
    }

    // Parcelable
    protected PositionSummary(Parcel in) {
        // Reads the fields in the order that writeToParcel writes them.
        position = in.readParcelable(Position.class.getClassLoader());
        regularHours = in.readFloat();
        overtimeHours = in.readFloat();
        ptoHours = in.readFloat();
        holidayHours = in.readFloat();
        sickHours = in.readFloat();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the position and the five totals are written here; the hour entries themselves are
        // not.
        dest.writeParcelable(position, flags);
        dest.writeFloat(regularHours);
        dest.writeFloat(overtimeHours);
        dest.writeFloat(ptoHours);
        dest.writeFloat(holidayHours);
        dest.writeFloat(sickHours);
    }

    @SuppressWarnings("unused")
    public static final Creator<PositionSummary> CREATOR = new Creator<PositionSummary>() {
        @Override
        public PositionSummary createFromParcel(Parcel in) {
            return new PositionSummary(in);
        }

        @Override
        public PositionSummary[] newArray(int size) {
            return new PositionSummary[size];
        }
    };
}
