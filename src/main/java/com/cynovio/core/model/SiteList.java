/*
 * Wraps the "sites" array of a Gson response; getSites replaces a missing array with an empty list
 * and returns a read-only view.
 */
package com.cynovio.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SiteList {
    @SerializedName("sites")
    private List<Site> mSites;

    public List<Site> getSites() {
        if (mSites == null) {
            mSites = new ArrayList<>();
        }
        return Collections.unmodifiableList(mSites);
    }
}
