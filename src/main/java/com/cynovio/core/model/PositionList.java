/*
 * Gson wrapper for a JSON "positions" array of Position objects.
 */
package com.cynovio.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PositionList {

    @SerializedName("positions")
    private List<Position> mPositions = new ArrayList<>();

    public List<Position> getPositions() {
        // A null list, as after setPositions(null), is replaced by an empty one. Callers get a
        // read-only view, so changes must go through setPositions.
        if(mPositions == null) {
            mPositions = new ArrayList<>();
        }
        return Collections.unmodifiableList(mPositions);
    }

    public void setPositions(List<Position> positions) {
        mPositions = positions;
    }
}
