/*
 * Wraps the "blocks" array of a Gson response and hands out its templates as a new list sorted by
 * location id, or an unmodifiable empty list when the array was absent.
 */
package com.cynovio.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;

public class ShiftTemplateList {
    @SerializedName("blocks")
    private List<ShiftTemplate> shiftTemplates;

    public List<ShiftTemplate> getShiftTemplates() {
        if (shiftTemplates != null) {
            // Boxes each location id to Long to compare it; the stored list keeps its parsed
            // order.
            return Observable.from(shiftTemplates).toSortedList((fst, snd) -> ((Long)fst.getLocationId()).compareTo(snd.getLocationId())).toBlocking().firstOrDefault(new ArrayList<>());
        }
        return Collections.unmodifiableList(new ArrayList<>());
    }
}
