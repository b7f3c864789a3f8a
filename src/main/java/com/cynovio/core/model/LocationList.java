/*
 * Holds a server payload that carries either a list of locations or one location, and turns it
 * into a map keyed by location id. The map is built lazily on first request and cached in one
 * field shared by both map getters and setLocations.
 */
package com.cynovio.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A model representing a list of {@link Location}s.
 */
public class LocationList {
    @SerializedName("location")
    private Location mSingleLocation;

    @SerializedName("locations")
    private List<Location> mLocations = new ArrayList<>();

    private Map<Long, Location> mLocationMap;

    /**
     * Both map getters fill the same cached map, so whichever runs first decides its contents, and
     * the other returns that map unchanged.
     */
    public Map<Long, Location> getLocations() {
        if(this.mLocationMap == null) {
            this.mLocationMap = new HashMap<>();
            // A null list leaves the map empty; locations sharing an id collapse to one entry, the
            // later one in the list winning.
            if(this.mLocations != null) {
                for(Location location : this.mLocations) {
                    this.mLocationMap.put(location.getId(), location);
                }
            }
        }
        return mLocationMap;
    }

    public List<Location> getLocationList() {
        return this.mLocations;
    }

    public void setLocations(Map<Long, Location> locationMap) {
        this.mLocationMap = locationMap;
    }

    public Map<Long, Location> getSingleLocation() {
        if(this.mLocationMap == null) {
            this.mLocationMap = new HashMap<>();
            if(this.mSingleLocation != null) {
                this.mLocationMap.put(this.mSingleLocation.getId(), this.mSingleLocation);
            }
        }

        return mLocationMap;
    }
}
