/*
 * Plan ids are negative longs; PlanConversionBody uses FREEMIUM_TRIAL.
 */
package com.cynovio.core.model;

/**
 * Internal plan id constants.
 */
public class PlanIds {

    @Deprecated
    public static long FREEMIUM = -2L;

    public static long FREEMIUM_TRIAL = -4L;

    public static long TRIAL = -1L;

}
