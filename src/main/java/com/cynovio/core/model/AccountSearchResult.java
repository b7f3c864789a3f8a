/*
 * Holds one account lookup result, which Gson fills from the JSON keys named in its SerializedName
 * annotations, and passes it between Android components as a Parcelable. The plan checks compare
 * the ref_status text against fixed words. hasAccount treats only a positive id as a real account.
 * The parcel constructor reads fields in exactly the order that writeToParcel writes them.
 */
package com.cynovio.core.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AccountSearchResult implements Parcelable {
    @SerializedName("id")
    private long              mId;

    @SerializedName("company")
    private String            mCompany;

    @SerializedName("subdomain")
    private String            mSubdomain;

    @SerializedName("account_holder")
    private String            mAccountHolder;

    @SerializedName("logo")
    private String            mLogo;

    @SerializedName("registered")
    private boolean           mIsRegistered;

    @SerializedName("ref_status")
    private String            refStatus;

    @SerializedName("place")
    private Place             place;


    /**
     * A missing ref_status gives false rather than throwing, and the paid and unclaimed checks
     * below behave the same way.
     */
    public boolean isOnTrialPlan() {
        return refStatus != null && refStatus.equals("trial");
    }

    public boolean isOnPaidPlan() {
        return refStatus != null && refStatus.equals("paid");
    }

    public boolean isOnUnclaimedPlan() {
        return refStatus != null && refStatus.equals("unclaimed");
    }

    public String getWorkplaceStatus(){
        return refStatus;
    }

    /**
     * An id of zero or below means no account. The Place-only constructor leaves mId at 0, so
     * results built that way report false.
     */
    public boolean hasAccount() {
        return mId > 0;
    }

    public long getId() {
        return mId;
    }

    public String getCompany() {
        return mCompany;
    }

    public String getSubdomain() {
        return mSubdomain;
    }

    public String getAccountHolder() {
        return mAccountHolder;
    }

    public String getLogo() {
        return mLogo;
    }

    public boolean isRegistered() {
        return mIsRegistered;
    }

    public Place getPlace() {
        return place;
    }

    public AccountSearchResult(Place place) {
        this.place = place;
    }

    /**
     * The reads must mirror writeToParcel field for field. Reordering either side shifts every
     * later value into the wrong field.
     */
    protected AccountSearchResult(Parcel in) {
        mId = in.readLong();
        mCompany = in.readString();
        mSubdomain = in.readString();
        mAccountHolder = in.readString();
        mLogo = in.readString();
        // Booleans travel as one byte, 1 for true and 0 for false.
        mIsRegistered = in.readByte() != 0;
        // The readValue and writeValue pair lets place be null on both sides.
        place = (Place) in.readValue(Place.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(mId);
        dest.writeString(mCompany);
        dest.writeString(mSubdomain);
        dest.writeString(mAccountHolder);
        dest.writeString(mLogo);
        dest.writeByte((byte) (mIsRegistered ? 1 : 0));
        dest.writeValue(place);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<AccountSearchResult> CREATOR = new Parcelable.Creator<AccountSearchResult>() {
        @Override
        public AccountSearchResult createFromParcel(Parcel in) {
            return new AccountSearchResult(in);
        }

        @Override
        public AccountSearchResult[] newArray(int size) {
            return new AccountSearchResult[size];
        }
    };
}
