/*
 * Holds a regular, an overtime and a double-overtime figure as floats for the legacy payroll
 * stats. EmployeePayrollStats uses it for both hours and wages, and it is parcelled as three
 * floats in that order.
 */
package com.cynovio.core.model.payroll.legacy;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

@Deprecated
public class EmployeePayrollStatValues implements Parcelable {
    private float regular;
    private float overtime;
    /**
     * Maps the JSON key "double", which cannot be used as a Java field name because it is a
     * keyword.
     */
    @SerializedName("double")
    private float doubles;

    public float getRegular() {
        return regular;
    }

    public float getOvertime() {
        return overtime;
    }

    public float getDoubles() {
        return doubles;
    }

    /**
     * Must read regular, overtime and doubles in the same order that writeToParcel writes them.
     */
    protected EmployeePayrollStatValues(Parcel in) {
        regular = in.readFloat();
        overtime = in.readFloat();
        doubles = in.readFloat();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(regular);
        dest.writeFloat(overtime);
        dest.writeFloat(doubles);
    }

    public static final Parcelable.Creator<EmployeePayrollStatValues> CREATOR = new Parcelable.Creator<EmployeePayrollStatValues>() {
        public EmployeePayrollStatValues createFromParcel(Parcel in) {
            return new EmployeePayrollStatValues(in);
        }

        public EmployeePayrollStatValues[] newArray(int size) {
            return new EmployeePayrollStatValues[size];
        }
    };
}
