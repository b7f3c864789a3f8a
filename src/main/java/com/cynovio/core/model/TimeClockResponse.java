/*
 * Carries a time clock reply: the user, their current time record, and the locations and sites to
 * choose from.
 */
package com.cynovio.core.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Class representing a timeclock response.
 */
public class TimeClockResponse {

    /**
     * The lists start empty, so the getters return empty lists unless deserialization sets them to
     * null.
     */
    private List<Location> locations = new ArrayList<>();
    private List<Site> sites = new ArrayList<>();
    private User user;
    private UserTime time;

    public TimeClockResponse() {
    }

    public User getUser() {
        return user;
    }

    public UserTime getTime() {
        return time;
    }

    public List<Location> getLocations() {
        return locations;
    }

    public List<Site> getSites() {
        return sites;
    }
}
