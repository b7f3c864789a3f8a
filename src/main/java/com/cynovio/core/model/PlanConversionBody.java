/*
 * Gson object holding one plan id under "plan_id"; the private constructor leaves toFreemiumTrial,
 * which uses PlanIds.FREEMIUM_TRIAL, as the only way to build one.
 */
package com.cynovio.core.model;

import com.google.gson.annotations.SerializedName;

public class PlanConversionBody {

    @SerializedName("plan_id")
    private long planId;

    private PlanConversionBody(long planId) {
        this.planId = planId;
    }

    public static PlanConversionBody toFreemiumTrial() {
        return new PlanConversionBody(PlanIds.FREEMIUM_TRIAL);
    }

}
