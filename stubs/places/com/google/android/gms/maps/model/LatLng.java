/*
 * Stand-in for the Google Places SDK (the served versions lack these members): only the members
 * that the app calls, written from its callers. Not the real SDK.
 */
package com.google.android.gms.maps.model;

public final class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
