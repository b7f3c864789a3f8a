/*
 * Carries a list of legacy payrolls and parcels it as a typed list. Each element is written
 * through Payroll's own writeToParcel and read back with Payroll.CREATOR. A null list is written
 * as null and comes back null, not empty.
 */
package com.cynovio.core.model.payroll.legacy;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

@Deprecated
public class PayrollsResponse implements Parcelable {
    private List<Payroll> payrolls;

    protected PayrollsResponse(Parcel in) {
        payrolls = in.createTypedArrayList(Payroll.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(payrolls);
    }

    public List<Payroll> getPayrolls() {
        return payrolls;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<PayrollsResponse> CREATOR = new Parcelable.Creator<PayrollsResponse>() {
        @Override
        public PayrollsResponse createFromParcel(Parcel in) {
            return new PayrollsResponse(in);
        }

        @Override
        public PayrollsResponse[] newArray(int size) {
            return new PayrollsResponse[size];
        }
    };
}
