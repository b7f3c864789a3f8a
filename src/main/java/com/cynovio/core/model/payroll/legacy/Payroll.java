/*
 * Describes a legacy payroll period by an id, a start and an end DateTime, and closed and
 * finalized flags, and parcels it. Each boolean is written as a single byte, 1 or 0, and read back
 * as true for any nonzero byte. Each date is written as the string from its toString and parsed
 * back with DateTime.parse; a null date passes through as a null string.
 */
package com.cynovio.core.model.payroll.legacy;

import android.os.Parcel;
import android.os.Parcelable;

import org.joda.time.DateTime;

@Deprecated
public class Payroll implements Parcelable {
    private long id;
    private DateTime startDate;
    private DateTime endDate;
    private boolean isClosed;
    private boolean isFinalized;

    public Payroll(long id, DateTime startDate, DateTime endDate, boolean isClosed, boolean isFinalized) {
        this.id = id;
        this.startDate = startDate;
        this.endDate = endDate;
        this.isClosed = isClosed;
        this.isFinalized = isFinalized;
    }

    /**
     * Reads the id, the two flag bytes and then the two date strings, matching writeToParcel. In
     * the Parcel the dates come after the flags, even though the fields are declared the other way
     * round.
     */
    protected Payroll(Parcel in) {
        id = in.readLong();
        isClosed = in.readByte() != 0;
        isFinalized = in.readByte() != 0;
        String startDate = in.readString();
        String endDate = in.readString();
        this.startDate = startDate == null ? null : new DateTime(DateTime.parse(startDate));
        this.endDate = endDate == null ? null : new DateTime(DateTime.parse(endDate));
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeByte((byte) (isClosed ? 1 : 0));
        dest.writeByte((byte) (isFinalized ? 1 : 0));
        dest.writeString(startDate == null ? null : startDate.toString());
        dest.writeString(endDate == null ? null : endDate.toString());
    }

    public static final Parcelable.Creator<Payroll> CREATOR = new Parcelable.Creator<Payroll>() {
        @Override
        public Payroll createFromParcel(Parcel in) {
            return new Payroll(in);
        }

        @Override
        public Payroll[] newArray(int size) {
            return new Payroll[size];
        }
    };

    public long getId() {
        return id;
    }

    public DateTime getStartDate() {
        return startDate;
    }

    public DateTime getEndDate() {
        return endDate;
    }

    /**
     * Only the dates can be changed after construction; the id and the flags keep the values they
     * were constructed or parcelled with.
     */
    public void setStartDate(DateTime startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(DateTime endDate) {
        this.endDate = endDate;
    }

    public boolean isClosed() {
        return isClosed;
    }

    public boolean isFinalized() {
        return isFinalized;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
