/*
 * Enumerates feature flags, each paired with the string key that identifies it outside the app.
 */
package com.cynovio.core.model.settings;

public enum Feature {
  ABSENCE_TRACKING("absence-tracking"),
  ALL("all"),
  ACCOUNT_REP("account-rep"),
  ACKNOWLEDGEMENT("acknowledgement"),
  ANNOTATIONS("annotations"),
  CUSTOM_TIME_OFF_TYPES("custom-timeoff-types"),
  DOC_STORAGE("doc-storage"),
  LOCATIONS("locations"),
  MOBILE_ALERTS("mobile-alerts"),
  MONTH_VIEW("month-view"),
  TIME_OFF_REQUESTS("time-off-requests"),
  OT_VISIBILITY("ot-visibility"),
  OVERLAPPING_OPENSHIFTS("overlapping-openshifts"),
  PAIDBREAKS("paid-breaks"),
  ROLE_PERMISSIONS("role-permissions"),
  SHIFT_RELEASE("shift-release"),
  /**
   * The key differs from the constant name here, so lookups must compare getKey() rather than
   * name().
   */
  SHIFT_BIDDING("openshift-approval"),
  SCHEDULING_RULES("scheduling-rules"),
  SITES("sites"),
  TASKS("tasks"),
  WORKCHAT("workchat"),
  WORKCHAT_CHANNELS("workchat-channels");

  /**
   * Set once by the constructor and never reassigned.
   */
  private String key;

  Feature(String key) {
    this.key = key;
  }

  public String getKey() {
    return key;
  }
}
