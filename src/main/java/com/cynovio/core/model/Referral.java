/*
 * Holds a referral link plus optional per-channel short links. The main url, code, referring user
 * id, months free and two dates have only getters. setUrl stores a shortened link for the channel
 * named by a tag, and each short getter falls back to the main url until one is set. The parcel
 * form leaves out the two dates.
 */
package com.cynovio.core.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.cynovio.core.model.gson.DoNotSerialize;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.joda.time.DateTime;

public class Referral implements Parcelable {

    private String url;

    private String referralCode;

    private long referringUserId;

    private int monthsFree;

    private DateTime createdAt;

    private DateTime updatedAt;

    @DoNotSerialize
    private String shortEmailUrl;

    @DoNotSerialize
    private String shortSmsUrl;

    @DoNotSerialize
    private String shortFacebookUrl;

    @DoNotSerialize
    private String shortUniversalUrl;

    public String getUrl() {
        return url;
    }

    public long getReferringUserId() {
        return referringUserId;
    }

    public String getReferralCode() {
        return referralCode;
    }

    public DateTime getCreatedAt() {
        return createdAt;
    }

    public DateTime getUpdatedAt() {
        return updatedAt;
    }

    public int getMonthsFree() {
        return monthsFree;
    }

    public void setUrl(String url, String tag) {
        // Tags match by substring, checked in the order fb, sms, email. So "sms_email" counts as
        // sms, and "universal" or any unmatched tag lands in the universal slot. A null tag throws
        // NullPointerException.
        if (tag.contains("fb")) {
            shortFacebookUrl = url;
        } else if (tag.contains("sms")) {
            shortSmsUrl = url;
        } else if (tag.contains("email")) {
            shortEmailUrl = url;
        } else {
            shortUniversalUrl = url;
        }
    }

    public String getShortEmailUrl() {
        // Returns the main url until setUrl has stored an email link.
        return shortEmailUrl == null ? url : shortEmailUrl;
    }

    public String getShortSmsUrl() {
        return shortSmsUrl == null ? url : shortSmsUrl;
    }

    public String getShortFacebookUrl() {
        return shortFacebookUrl == null ? url : shortFacebookUrl;
    }

    public String getShortUniversalUrl() {
        return shortUniversalUrl == null ? url : shortUniversalUrl;
    }

    public List<String> getTrackedSources() {
        // Builds a new, modifiable list on each call. Each of the four tags reaches its own slot
        // in setUrl.
        return new ArrayList<>(Arrays.asList("fb", "sms", "email", "universal"));
    }

    // Parcelable
    protected Referral(Parcel in) {
        // createdAt and updatedAt are not parceled, so they are null after a round trip. The read
        // order must match writeToParcel.
        referringUserId = in.readLong();
        referralCode = in.readString();
        monthsFree = in.readInt();
        url = in.readString();
        shortEmailUrl = in.readString();
        shortSmsUrl = in.readString();
        shortFacebookUrl = in.readString();
        shortUniversalUrl = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(referringUserId);
        dest.writeString(referralCode);
        dest.writeInt(monthsFree);
        dest.writeString(url);
        dest.writeString(shortEmailUrl);
        dest.writeString(shortSmsUrl);
        dest.writeString(shortFacebookUrl);
        dest.writeString(shortUniversalUrl);
    }

    @SuppressWarnings("unused")
    public static final Creator<Referral> CREATOR = new Creator<Referral>() {
        @Override
        public Referral createFromParcel(Parcel in) {
            return new Referral(in);
        }

        @Override
        public Referral[] newArray(int size) {
            return new Referral[size];
        }
    };
}
