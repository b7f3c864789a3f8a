/*
 * Request body carrying place ids as one array under "place_id", created through the static
 * varargs factory.
 */
package com.cynovio.core.model;

import com.google.gson.annotations.SerializedName;

public class PlaceIDBody {

    @SerializedName("place_id")
    String[] places;

    public static final PlaceIDBody fromPlaceIds(String... places) {
        return new PlaceIDBody(places);
    }

    private PlaceIDBody(String[] places) {
        this.places = places;
    }
}
