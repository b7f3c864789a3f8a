package com.cynovio.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * This class maps the return data from the API when
 * a request for a group of shifts is made.
 */
public class ShiftList {
    @SerializedName("shifts")
    private List<Shift> mShifts;

    @SerializedName("shift")
    private Shift mSingleShift;

    public List<Shift> getShifts() {
        if (mShifts == null) {
            mShifts = new ArrayList<Shift>();
        }
        return Collections.unmodifiableList(mShifts);
    }

    /**
     * Replaces mShifts with a one-element list when a single "shift" was returned. Otherwise
     * mShifts must already be set, since unmodifiableList rejects null.
     */
    public List<Shift> getSingleShift() {
        if (mSingleShift != null) {
            mShifts = new ArrayList<Shift>();
            mShifts.add(mSingleShift);
        }
        return Collections.unmodifiableList(mShifts);
    }
}
