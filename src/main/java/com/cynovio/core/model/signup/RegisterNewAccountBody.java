/*
 * Request body for account registration, built by chaining setters that each return this and then
 * serialized by Gson. The multi-word fields get snake_case keys, while password and email use
 * their field names as keys.
 */
package com.cynovio.core.model.signup;

import com.google.gson.annotations.SerializedName;

public class RegisterNewAccountBody {

    @SerializedName("phone_number")
    private String phoneNumber;

    @SerializedName("first_name")
    private String firstName;

    @SerializedName("last_name")
    private String lastName;


    /**
     * Any field left unset stays null, and Gson leaves null fields out by default, so an unset
     * field is only sent if the Gson instance is set to serialize nulls.
     */
    @SerializedName("password_confirm")
    private String passwordConfirm;

    private String password;
    private String email;

    public RegisterNewAccountBody setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        return this;
    }

    public RegisterNewAccountBody setFirstName(String firstName) {
        this.firstName = firstName;
        return this;
    }

    public RegisterNewAccountBody setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public RegisterNewAccountBody setPasswordConfirm(String passwordConfirm) {
        this.passwordConfirm = passwordConfirm;
        return this;
    }

    public RegisterNewAccountBody setPassword(String password) {
        this.password = password;
        return this;
    }

    public RegisterNewAccountBody setEmail(String email) {
        this.email = email;
        return this;
    }
}
