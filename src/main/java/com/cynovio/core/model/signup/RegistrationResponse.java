/*
 * Registration result carrying onboarding and activation flags plus the Login and User, able to
 * move between Android components as a Parcelable. writeToParcel and the Parcel constructor must
 * handle the same four values in the same order, or every later field is read into the wrong
 * place.
 */
package com.cynovio.core.model.signup;

import android.os.Parcel;
import android.os.Parcelable;

import com.cynovio.core.model.Login;
import com.cynovio.core.model.User;

public class RegistrationResponse implements Parcelable {

    private boolean isOnboarded;
    private boolean isActive;
    private Login login;
    private User user;

    /**
     * Prefers the user's first name and falls back to the login's when no user is set.
     */
    public String getFirstName(){
        if(user != null){
            return user.getFirstName();
        } else {
            return login.getFirstName();
        }
    }

    public boolean isOnboarded() {
        return isOnboarded;
    }

    public boolean isActive() {
        return isActive;
    }

    public Login getLogin() {
        return login;
    }

    public User getUser() {
        return user;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each boolean is stored as one byte, 1 for true and 0 for false; the reader treats any
        // nonzero byte as true.
        dest.writeByte(this.isOnboarded ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isActive ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.login, flags);
        dest.writeParcelable(this.user, flags);
    }

    public RegistrationResponse() {
    }

    protected RegistrationResponse(Parcel in) {
        this.isOnboarded = in.readByte() != 0;
        this.isActive = in.readByte() != 0;
        this.login = in.readParcelable(Login.class.getClassLoader());
        this.user = in.readParcelable(User.class.getClassLoader());
    }

    public static final Parcelable.Creator<RegistrationResponse> CREATOR = new Parcelable.Creator<RegistrationResponse>() {
        @Override
        public RegistrationResponse createFromParcel(Parcel source) {
            return new RegistrationResponse(source);
        }

        @Override
        public RegistrationResponse[] newArray(int size) {
            return new RegistrationResponse[size];
        }
    };
}
