/*
 * String constants naming the query parameters for shift requests. Keeping the spellings in one
 * place means callers building a shift query all send the same keys.
 */
package com.cynovio.core.model.query;

public class ShiftQueryKeys {

  public static final String START_DATE = "start";
  public static final String END_DATE = "end";
  public static final String LOCATION_ID = "location_id";
  public static final String USER_ID = "user_id";
  public static final String INCLUDE_OPEN = "include_open";
  public static final String INCLUDE_ALL_OPEN = "include_allopen";
  public static final String INCLUDE_ONLY_OPEN = "include_onlyopen";
  public static final String INCLUDE_SWAPS = "include_swaps";
  public static final String LIMIT = "limit";
  public static final String UNPUBLISHED = "unpublished";
  public static final String DELETED = "deleted";
  public static final String INCLUDE_OBJECTS = "include_objects";

  /**
   * The private constructor stops instances from being created, so the keys are only reached as
   * static fields.
   */
  private ShiftQueryKeys() {
    // Unused
  }
}
