package com.cynovio.core.model;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.cynovio.core.model.gson.DoNotSerialize;
import com.cynovio.core.util.Hydratable;

/**
 * A location in the account's organization.
 */
@Deprecated
public class Location implements Hydratable, Parcelable {
    @SerializedName("id")
    private long mId;

    @SerializedName("account")
    private Account mAccount;

    @SerializedName("name")
    private String mName;

    @SerializedName("address")
    private String mAddress;

    @SerializedName("latitude")
    private float mLatitude;

    @SerializedName("longitude")
    private float mLongitude;

    @SerializedName("coordinates")
    private float[] mCoordinates;

    @SerializedName("max_hours")
    private float mMaxHours;

    @SerializedName("sort")
    private int mSort;

    @SerializedName("is_deleted")
    private boolean mDeleted;

    @SerializedName("place")
    private GooglePlaceDataModel mPlace;

    /**
     * Holds the copy that arrives nested under "location". hydrate() moves its values up into this
     * object. It is never written back out by Gson.
     */
    @SerializedName("location")
    @DoNotSerialize
    private Location mLocation;

    private int mColor;

    @SerializedName("radius")
    private double mRadius;

    public void setRadius(double radius){
        mRadius = radius;
    }

    public Location () {
    }

    /**
     * Keeps mCoordinates in step with mLatitude and mLongitude: index [0] is latitude and [1] is
     * longitude. Any new constructor or setter has to write both forms.
     */
    public Location(String name, String address, float latitude, float longitude) {
        mName = name;
        mAddress = address;
        mLongitude = longitude;
        mLatitude= latitude;
        mCoordinates = new float[2];
        mCoordinates[0] = latitude;
        mCoordinates[1] = longitude;
    }

    public Location(String name, float latitude, float longitude, double radius) {
        mName = name;
        mLongitude = longitude;
        mLatitude= latitude;
        mCoordinates = new float[2];
        mCoordinates[0] = latitude;
        mCoordinates[1] = longitude;
        mRadius = radius;
    }


    /**
     * Gets the location's ID.
     * @return the id.
     */
    public long getId() {
        return mId;
    }

    /**
     * Gets the account to which the location belongs.
     * @return the account.
     */
    public Account getAccount() {
        return mAccount;
    }

    /**
     * Gets the name of the location.
     * @return the name.
     */
    public String getName() {
        // A null or empty name falls back to the place's business name. If no place is attached,
        // the raw name (possibly null) is returned.
        if (TextUtils.isEmpty(mName) && mPlace != null) {
            return mPlace.getBusinessName();
        }

        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    /**
     * Gets the human-readable address of the location.
     * @return the address.
     */
    public String getAddress() {
        // An attached place always takes precedence, so a value passed to setAddress is hidden
        // while mPlace is non-null.
        return mPlace != null
                ? mPlace.getAddress()
                : mAddress;
    }

    public void setAddress(String formattedAddress) {
        this.mAddress = formattedAddress;
    }

    /**
     * Gets the latitude/longitude pair describing the location's position on the globe.
     * @return the coordinate pair. [0] is latitude, and [1] is longitude.
     */
    public float[] getCoordinates() {
        return mCoordinates;
    }

    /**
     * Replaces the coordinate array with a new one rather than writing into the old one. Callers
     * still holding the previous array are not affected.
     */
    public void setCoordinates(float mLatitude, float mLongitude) {
        this.mCoordinates = new float[2];
        mCoordinates[0] = mLatitude;
        mCoordinates[1] = mLongitude;
        this.mLatitude = mLatitude;
        this.mLongitude = mLongitude;

    }

    public float getLatitude() { return mLatitude; }

    public float getLongitude() { return mLongitude; }

    /**
     * Gets the location's maximum hours.
     * @return the max hours.
     */
    public float getMaxHours() {
        return mMaxHours;
    }

    /**
     * Gets the location's sort order within the organization.
     * @return the sort order.
     */
    public int getSort() {
        return mSort;
    }

    /**
     * Tells whether or not this location is considered "deleted".
     * @return true if deleted, false otherwise.
     */
    public boolean isDeleted() {
        return mDeleted;
    }


    /**************************************************************************
     * Other
     *************************************************************************/
    /** Sets the location's ID. */
    public void setId(long id) { mId = id; }

    /** Gets the location radius. */
    public double getRadius() {return mRadius; }

    /**
     * Returns null when no place is attached. Otherwise the stored data model is converted on
     * every call.
     */
    public GooglePlace getPlace() {
        return mPlace != null
                ? GooglePlace.Companion.fromGooglePlaceDataModel(mPlace)
                : null;
    }

    public void setGooglePlace(GooglePlace place) {
        mPlace = GooglePlaceDataModel.Companion.fromGooglePlace(place);
    }

    @Override
    public boolean equals(Object obj) {
        // Equality follows the id; unsaved locations (id 0) are equal only to themselves.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Location)) {
            return false;
        }
        long otherId = ((Location) obj).getId();
        return otherId != 0 && otherId == getId();
    }

    @Override
    public int hashCode() {
        // The long id is cast to int before multiplying. Example: id 3 gives 21.
        return (int) getId() * 7;
    }

    /** Default color used for the location; also stores it as the location's color. */
    public int getDefaultLocationColor() {
        // Overwrites mColor with the fixed default on every call.
        mColor = Color.parseColor("#666666");
        return mColor;
    }

    @Override
    public void hydrate() {
        // Copies the nested wrapper's values into this object, then drops the wrapper so later
        // calls do nothing. Radius, place and color are not copied.
        if (mLocation != null) {
            mAccount = mLocation.getAccount();
            mName = mLocation.getName();
            mId = mLocation.getId();
            mAddress = mLocation.getAddress();
            mSort = mLocation.getSort();
            mLatitude = mLocation.getLatitude();
            mLongitude = mLocation.getLongitude();
            mCoordinates = mLocation.getCoordinates();
            mMaxHours = mLocation.getMaxHours();
            mDeleted = mLocation.isDeleted();

            mLocation = null;
        }
    }

    public String getHeader() {
        return getName();
    }

    public String getDetail() {
        return getAddress();
    }

    @Override
    public String toString() {
        return mName;
    }

    /**
     * Only latitude and longitude are carried over; radius and name are not.
     */
    public android.location.Location toSystemLocation() {
        android.location.Location systemLocation = new android.location.Location("");
        systemLocation.setLatitude(getLatitude());
        systemLocation.setLongitude(getLongitude());
        return systemLocation;
    }

    public void setColorInt(int color) {
        mColor = color;
    }

    public int getColor() {
        return mColor;
    }

    /**
     * Always yields the default color and resets mColor to it, whatever setColorInt stored.
     */
    public int getColorInt() {
        return getDefaultLocationColor();
    }

    /* From Parcelable */
    public static final Creator<Location> CREATOR = new Creator<Location>() {
        @Override
        public Location createFromParcel(Parcel in) {
            return new Location(in);
        }

        @Override
        public Location[] newArray(int size) {
            return new Location[size];
        }
    };

    /**
     * Constructor from a parcel.
     * @param parcel The parcel to construct a location from.
     */
    protected Location(Parcel parcel) {
        // Fields are read in exactly the order writeToParcel writes them. A change to one method
        // must be mirrored in the other.
        mId = parcel.readLong();
        mAccount = parcel.readParcelable(Account.class.getClassLoader());
        mName = parcel.readString();
        mAddress = parcel.readString();
        mLatitude = parcel.readFloat();
        mLongitude = parcel.readFloat();
        mCoordinates = parcel.createFloatArray();
        mMaxHours = parcel.readFloat();
        mSort = parcel.readInt();
        mDeleted = parcel.readByte() != 0;
        mColor = parcel.readInt();
        mRadius = parcel.readDouble();

        // The place travels as a GooglePlace and is converted back to the data model here. A null
        // written for "no place" reads back as null.
        GooglePlace place = parcel.readParcelable(GooglePlace.class.getClassLoader());
        if (place != null) {
            mPlace = GooglePlaceDataModel.Companion.fromGooglePlace(place);
        } else {
            mPlace = null;
        }

        mLocation = parcel.readParcelable(Location.class.getClassLoader());
    }

    /**
     * From Parcelable. Describes special objects in the parcelled representation.
     * @return 0
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * From Parcelable. Writes the location to a parcel.
     * @param parcel The parcel to write the location to.
     * @param flags Flags describing the method of writing.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(mId);
        parcel.writeParcelable(mAccount, flags);
        parcel.writeString(mName);
        parcel.writeString(mAddress);
        parcel.writeFloat(mLatitude);
        parcel.writeFloat(mLongitude);
        parcel.writeFloatArray(mCoordinates);
        parcel.writeFloat(mMaxHours);
        parcel.writeInt(mSort);
        parcel.writeByte((byte) (mDeleted ? 1 : 0));
        parcel.writeInt(mColor);
        parcel.writeDouble(mRadius);

        // Converts the data model to the parcelable GooglePlace form, or writes null when no place
        // is attached.
        GooglePlace place = null;
        if (mPlace != null) {
            place = GooglePlace.Companion.fromGooglePlaceDataModel(mPlace);
        }
        parcel.writeParcelable(place, flags);
        parcel.writeParcelable(mLocation, flags);
    }
}
