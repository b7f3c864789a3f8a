/*
 * Groups the account's per-feature settings sections into one object that Gson fills from JSON and
 * Android passes between components as a Parcelable. Most getters return a section as stored, so
 * any of them may be null when the payload left it out; getBreakSettings substitutes an empty
 * object instead. A few helpers combine a user's role with the sections to decide access to
 * requests and clock-in. The Parcel constructor and writeToParcel must keep the same field order,
 * since the parcel carries no field names.
 */
package com.cynovio.core.model.settings;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.cynovio.core.model.User;

public class AccountSettings implements Parcelable {

  private ScheduleSettings schedule;
  private TimeOffSettings timeoff;
  private AvailabilitySettings availability;
  private SwapSettings swaps;
  private ConversationSettings conversations;
  private PermissionSettings permissions;
  private  RolePermissionsSettings rolePermissions;
  private SocialSettings social;
  private ClockInSettings clockin;
  private PayrollSettings payroll;
  private PrivacySettings privacy;
  private BreakSettings breaks;
  private WorkChatAccountSettings workchat;
  private TasksSettings tasks;

  /**
   * The three annotated fields take JSON keys that differ from their field names; package-private
   * access lets classes in this package read them directly.
   */
  @SerializedName("scheduling_rules")
  ScheduleRules scheduleRules;

  @SerializedName("on_demand_pay")
  OnDemandPaySettings onDemandPaySettings;

  @SerializedName("payroll_check")
  PayrollCheck payrollCheck;

  public ScheduleSettings getScheduleSettings() {
    return schedule;
  }

  public TimeOffSettings getTimeOffSettings() {
    return timeoff;
  }

  public PrivacySettings getPrivacySettings() {
      return privacy;
  }

  public AvailabilitySettings getAvailabilitySettings() {
    return availability;
  }

  public SwapSettings getSwapSettings() {
    return swaps;
  }

  public ConversationSettings getConversationSettings() {
    return conversations;
  }

  public PermissionSettings getPermissionSettings() {
    return permissions;
  }

  public RolePermissionsSettings getRolePermissionsSettings() {
    return rolePermissions;
  }

  public void setRolePermissionsSettings(RolePermissionsSettings permissions) {
    rolePermissions = permissions;
  }

  public SocialSettings getSocialSettings() {
    return social;
  }

  public PayrollSettings getPayrollSettings() {
    return payroll;
  }

  public ClockInSettings getClockInSettings() {
    return clockin;
  }

  public WorkChatAccountSettings getWorkChatSettings() {
    return workchat;
  }

  public TasksSettings getTaskSettings() {
    return tasks;
  }

  public ScheduleRules getScheduleRules() {
    return scheduleRules;
  }

  public OnDemandPaySettings getOnDemandPaySettings() {
    return onDemandPaySettings;
  }

  public PayrollCheck getPayrollCheck() {
    return payrollCheck;
  }

  public BreakSettings getBreakSettings() {
    // A missing breaks section yields a fresh default BreakSettings, so callers can chain calls
    // without a null check; the returned object is not stored, so changes to it are lost.
    return breaks != null ? breaks : new BreakSettings();
  }

  public boolean isRequestsEnabledFor(User user) {
    // Supervisors get true without the settings being read, because of short-circuit evaluation;
    // for anyone else the time-off section must be present, and the swap section must be present
    // whenever time-off is disabled.
    return user.canSupervise() || getTimeOffSettings().isEnabled() || getSwapSettings().isEnabled();
  }

  /**
   * Same rule as isRequestsEnabledFor without the swap check, so a user who cannot supervise
   * depends only on the time-off section.
   */
  public boolean isTimeOffRequestsEnabledFor(User user) {
    return user.canSupervise() || getTimeOffSettings().isEnabled();
  }

  public void setSchedule(ScheduleSettings schedule) {
    this.schedule = schedule;
  }

  public boolean canPunchInAnywhere(User loggedInUser) {
    // Managers always pass. For other users a missing clock-in section gives false; when the
    // section exists, its mobile sub-section must be non-null, and a non-strict mobile setting
    // gives true.
    return (getClockInSettings() != null && !getClockInSettings().getMobileClockInSettings().isStrict()) || loggedInUser.canManage();
  }

  public boolean canPunchInAnytimeAnywhere(User loggedInUser) {
    // Adds a window check to canPunchInAnywhere: with strict off and a window of 0 minutes the
    // result is true, but with strict off and a window of 15 it is false unless the user can
    // manage.
    return (getClockInSettings() != null && !getClockInSettings().getMobileClockInSettings().isStrict() && getClockInSettings().getClockInWindowMinutes() == 0) || loggedInUser.canManage();
  }

  /**
   * No-argument constructor for code that builds the object directly, such as Gson or callers
   * filling sections through the setters.
   */
  public AccountSettings() {}

  /**
   * Must read the sections in exactly the order writeToParcel writes them; swapping two lines
   * would assign each section the other's data or fail on a class mismatch.
   */
  private AccountSettings(Parcel in) {
    schedule = in.readParcelable(ScheduleSettings.class.getClassLoader());
    timeoff = in.readParcelable(TimeOffSettings.class.getClassLoader());
    availability = in.readParcelable(AvailabilitySettings.class.getClassLoader());
    swaps = in.readParcelable(SwapSettings.class.getClassLoader());
    conversations = in.readParcelable(ConversationSettings.class.getClassLoader());
    permissions = in.readParcelable(PermissionSettings.class.getClassLoader());
    rolePermissions = in.readParcelable(RolePermissionsSettings.class.getClassLoader());
    social = in.readParcelable(SocialSettings.class.getClassLoader());
    clockin = in.readParcelable(ClockInSettings.class.getClassLoader());
    payroll = in.readParcelable(PayrollSettings.class.getClassLoader());
    privacy = in.readParcelable(PrivacySettings.class.getClassLoader());
    breaks = in.readParcelable(BreakSettings.class.getClassLoader());
    workchat = in.readParcelable(WorkChatAccountSettings.class.getClassLoader());
    tasks = in.readParcelable(TasksSettings.class.getClassLoader());
    scheduleRules = in.readParcelable(ScheduleRules.class.getClassLoader());
    onDemandPaySettings = in.readParcelable(OnDemandPaySettings.class.getClassLoader());
    payrollCheck = in.readParcelable(PayrollCheck.class.getClassLoader());
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // writeParcelable accepts null, and the matching readParcelable returns null, so absent
    // sections survive the round trip as null.
    dest.writeParcelable(schedule, flags);
    dest.writeParcelable(timeoff, flags);
    dest.writeParcelable(availability, flags);
    dest.writeParcelable(swaps, flags);
    dest.writeParcelable(conversations, flags);
    dest.writeParcelable(permissions, flags);
    dest.writeParcelable(rolePermissions, flags);
    dest.writeParcelable(social, flags);
    dest.writeParcelable(clockin, flags);
    dest.writeParcelable(payroll, flags);
    dest.writeParcelable(privacy, flags);
    dest.writeParcelable(breaks, flags);
    dest.writeParcelable(workchat, flags);
    dest.writeParcelable(tasks, flags);
    dest.writeParcelable(scheduleRules, flags);
    dest.writeParcelable(onDemandPaySettings, flags);
    dest.writeParcelable(payrollCheck, flags);
  }

  @Override
  public int describeContents() {
    // No file descriptors are written, so the content flags are 0.
    return 0;
  }

  /**
   * Android looks up this static CREATOR field by name to rebuild AccountSettings objects from a
   * Parcel.
   */
  public static final Parcelable.Creator<AccountSettings> CREATOR = new Parcelable.Creator<AccountSettings>() {
    @Override
    public AccountSettings createFromParcel(Parcel in) {
      return new AccountSettings(in);
    }

    @Override
    public AccountSettings[] newArray(int size) {
      return new AccountSettings[size];
    }
  };
}
