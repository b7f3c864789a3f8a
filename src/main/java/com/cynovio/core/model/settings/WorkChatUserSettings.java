/*
 * Holds two WorkChat notification flags, alerts and inApp, with getters and setters, and parcels
 * them as two 1-or-0 ints in that order. Having no @SerializedName, its JSON keys are the field
 * names alerts and inApp, which also shape the body when WorkChatUserSettingsRequestBody embeds
 * it.
 */
package com.cynovio.core.model.settings;

import android.os.Parcel;
import android.os.Parcelable;

public class WorkChatUserSettings implements Parcelable {
    private boolean alerts;
    private boolean inApp;

    public WorkChatUserSettings(boolean alertsEnabled, boolean inAppNotificationsEnabled) {
        this.alerts = alertsEnabled;
        this.inApp = inAppNotificationsEnabled;
    }

    public boolean alertsEnabled() {
        return alerts;
    }

    public void setAlertsEnabled(boolean enabled) {
        alerts = enabled;
    }

    public boolean inAppNotificationsEnabled() {
        return inApp;
    }

    public void setInAppNotificationsEnabled(boolean enabled) {
        inApp = enabled;
    }


    /**
     * Reads alerts then inApp to match writeToParcel; only an int of 1 reads as true.
     */
    private WorkChatUserSettings(Parcel in) {
        alerts = in.readInt() == 1;
        inApp = in.readInt() == 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(alerts ? 1 : 0);
        dest.writeInt(inApp ? 1 : 0);
    }

    public static final Creator<WorkChatUserSettings> CREATOR = new Creator<WorkChatUserSettings>() {
        @Override
        public WorkChatUserSettings createFromParcel(Parcel source) {
            return new WorkChatUserSettings(source);
        }

        @Override
        public WorkChatUserSettings[] newArray(int size) {
            return new WorkChatUserSettings[size];
        }
    };
}
