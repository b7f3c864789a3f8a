/*
 * String constants naming the query parameters for user requests, shared so every caller spells
 * them the same way.
 */
package com.cynovio.core.model.query;

public class UserQueryKeys {

  public static final String SHOW_PENDING = "show_pending";
  public static final String ONLY_PENDING = "only_pending";
  public static final String SHOW_DELETED = "show_deleted";
  public static final String IDS = "ids";

  private UserQueryKeys() {
    // Not used
  }
}
