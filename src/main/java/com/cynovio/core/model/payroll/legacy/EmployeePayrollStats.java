/*
 * Bundles one employee's User with legacy hour and wage figures and derives totals from them.
 * Regular hours come straight from hours, other hours add overtime and double overtime, and total
 * hours add the two. For example, hours of 40 regular, 5 overtime and 2 double give 7 other hours
 * and 47 total hours. Total wages sum all three wage figures.
 */
package com.cynovio.core.model.payroll.legacy;

import android.os.Parcel;
import android.os.Parcelable;

import com.cynovio.core.model.User;

@Deprecated
public class EmployeePayrollStats implements Parcelable {
    private User user;
    private EmployeePayrollStatValues hours;
    private EmployeePayrollStatValues wages;

    public User getUser() {
        return user;
    }

    /**
     * PayrollStats.toList fills this from a user map keyed by the employee's id string.
     */
    public void setUser(User user) {
        this.user = user;
    }

    public EmployeePayrollStatValues getHours() {
        return hours;
    }

    public EmployeePayrollStatValues getWages() {
        return wages;
    }

    /**
     * Requires hours to be non-null; the same holds for wages in getTotalWages, and these getters
     * throw NullPointerException otherwise.
     */
    public float getRegularHours() {
        return hours.getRegular();
    }

    public float getOtherHours() {
        return hours.getOvertime() +  hours.getDoubles();
    }

    public float getTotalHours() {
        return getRegularHours() + getOtherHours();
    }

    public float getTotalWages() {
        return wages.getRegular() + wages.getDoubles() + wages.getOvertime();
    }

    /**
     * Reads user, hours and wages in the order writeToParcel writes them; the User class must
     * itself be Parcelable.
     */
    protected EmployeePayrollStats(Parcel in) {
        user = in.readParcelable(User.class.getClassLoader());
        hours = in.readParcelable(EmployeePayrollStatValues.class.getClassLoader());
        wages = in.readParcelable(EmployeePayrollStatValues.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(user, flags);
        dest.writeParcelable(hours, flags);
        dest.writeParcelable(wages, flags);
    }

    public static final Parcelable.Creator<EmployeePayrollStats> CREATOR = new Parcelable.Creator<EmployeePayrollStats>() {
        public EmployeePayrollStats createFromParcel(Parcel in) {
            return new EmployeePayrollStats(in);
        }

        public EmployeePayrollStats[] newArray(int size) {
            return new EmployeePayrollStats[size];
        }
    };
}
