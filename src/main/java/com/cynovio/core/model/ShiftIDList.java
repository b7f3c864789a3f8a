/*
 * Request body whose shift ids Gson writes under "ids"; the array constructor boxes into a new
 * list, and the list constructor keeps the caller's list.
 */
package com.cynovio.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ShiftIDList {
    @SerializedName("ids")
    private List<Long> mShiftIds;

    public ShiftIDList(long[] shiftIds) {
        mShiftIds = new ArrayList<Long>();
        for (int i = 0; i < shiftIds.length; i++) {
            mShiftIds.add(shiftIds[i]);
        }
    }


    public ShiftIDList(List<Long> shiftIds) {
        mShiftIds = shiftIds;
    }

}
