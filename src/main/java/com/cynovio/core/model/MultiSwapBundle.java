/*
 * Extends SwapBundle to hold several swaps instead of one, read from "swaps" and passed between
 * components as a Parcelable. Callers read them through getSwaps, a read-only view, or getSwapMap,
 * which indexes them by id, while getSwap refuses because there is no single swap. The list starts
 * empty, so reads and counts work before any swaps arrive.
 */
package com.cynovio.core.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MultiSwapBundle extends SwapBundle implements Parcelable {

    @SerializedName("swaps")
    private List<Swap> mSwaps;

    public MultiSwapBundle() {
        mSwaps = new ArrayList<>();
    }

    @Override
    public List<Swap> getSwaps() {
        if (mSwaps == null) {
            mSwaps = new ArrayList<>();
        }

        // Returns an unmodifiable view, so changes must go through the bundle itself.
        return Collections.unmodifiableList(mSwaps);
    }

    /**
     * Builds a fresh map on each call; swaps sharing an id keep the last one listed.
     */
    public Map<Long, Swap> getSwapMap() {
        Map<Long, Swap> swapMap = new HashMap<>();
        for (Swap swap : getSwaps()) {
            swapMap.put(swap.getId(), swap);
        }

        return swapMap;
    }

    @Override
    public Swap getSwap() {
        // Always throws, so code that handles any SwapBundle must check for this subclass or call
        // getSwaps.
        throw new UnsupportedOperationException("A MultiSwapBundle does not have a single "
                + "swap. Use getSwaps() instead.");
    }

    @Override
    public int getNumSwaps() {
        return mSwaps.size();
    }


    /*********************************************************************************************
     * Parcelable
     ********************************************************************************************/

    private MultiSwapBundle(Parcel in) {
        mSwaps = in.createTypedArrayList(Swap.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(mSwaps);
    }

    @Override
    public int describeContents() { return 0; }

    public static final Parcelable.Creator<MultiSwapBundle> CREATOR = new Creator<MultiSwapBundle>()
    {
        @Override
        public MultiSwapBundle createFromParcel(final Parcel in) {
            return new MultiSwapBundle(in);
        }

        @Override
        public MultiSwapBundle[] newArray(final int size) {
            return new MultiSwapBundle[size];
        }
    };
}
