package com.cynovio.core.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Model class to hold the response from the V2 API on errors regarding the request.
 */
public class ApiErrorV2 implements Parcelable {
	/**
	 * Both fields stay null unless filled by deserialization or a parcel, since the class has no
	 * setters.
	 */
	private String code;
	private String message;

	public String getCode() {
		return code;
	}

	public String getMessage() {
		return message;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	// Can't be instantiated except through object deserialization.
	private ApiErrorV2() {}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Order must match the Parcel constructor: code first, then message.
		dest.writeString(this.code);
		dest.writeString(this.message);
	}

	private ApiErrorV2(Parcel in) {
		this.code = in.readString();
		this.message = in.readString();
	}

	public static final Creator<ApiErrorV2> CREATOR = new Creator<ApiErrorV2>() {
		@Override
		public ApiErrorV2 createFromParcel(Parcel source) {return new ApiErrorV2(source);}

		@Override
		public ApiErrorV2[] newArray(int size) {return new ApiErrorV2[size];}
	};
}
