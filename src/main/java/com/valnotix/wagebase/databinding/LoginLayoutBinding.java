/*
 * Binds the login layout: two TextInputLayout wrappers with their email and password edit fields,
 * a header, a forgot-password text, a googleLogin RelativeLayout and a loginGoogleHeader text. All
 * inflation leads into bind, which checks seven required ids. Between those checks it looks up the
 * loginGoogleHeader id without checking the result. A missing required view throws a
 * NullPointerException naming its resource, while a missing loginGoogleHeader just leaves that
 * field null.
 */
package com.valnotix.wagebase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.valnotix.wagebase.R;

public final class LoginLayoutBinding implements ViewBinding {
  /**
   * Kept as a plain View, so the layout's root element can be of any type and bind performs no
   * cast on it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatEditText email;

  @NonNull
  public final AppCompatTextView forgotPassword;

  @NonNull
  public final RelativeLayout googleLogin;

  @NonNull
  public final AppCompatTextView header;

  @NonNull
  public final TextInputLayout inputLayoutEmail;

  @NonNull
  public final TextInputLayout inputLayoutPassword;

  /**
   * Callers must null-check this field before use; bind guarantees every other view field is
   * non-null.
   */
  @Nullable
  public final AppCompatTextView loginGoogleHeader;

  @NonNull
  public final AppCompatEditText password;

  private LoginLayoutBinding(@NonNull View rootView, @NonNull AppCompatEditText email,
      @NonNull AppCompatTextView forgotPassword, @NonNull RelativeLayout googleLogin,
      @NonNull AppCompatTextView header, @NonNull TextInputLayout inputLayoutEmail,
      @NonNull TextInputLayout inputLayoutPassword, @Nullable AppCompatTextView loginGoogleHeader,
      @NonNull AppCompatEditText password) {
    this.rootView = rootView;
    this.email = email;
    this.forgotPassword = forgotPassword;
    this.googleLogin = googleLogin;
    this.header = header;
    this.inputLayoutEmail = inputLayoutEmail;
    this.inputLayoutPassword = inputLayoutPassword;
    this.loginGoogleHeader = loginGoogleHeader;
    this.password = password;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent for layout params only. Attaching is done below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.login_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginLayoutBinding bind(@NonNull View rootView) {
    // On leaving the block, id names the first required view that was not found.
    int id;
    missingId: {
      id = R.id.email;
      AppCompatEditText email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.forgot_password;
      AppCompatTextView forgotPassword = rootView.findViewById(id);
      if (forgotPassword == null) {
        break missingId;
      }

      // Example: if email and forgot_password are found but this lookup fails, id holds
      // R.id.google_login at the break, and the exception names that resource.
      id = R.id.google_login;
      RelativeLayout googleLogin = rootView.findViewById(id);
      if (googleLogin == null) {
        break missingId;
      }

      id = R.id.header;
      AppCompatTextView header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.input_layout_email;
      TextInputLayout inputLayoutEmail = rootView.findViewById(id);
      if (inputLayoutEmail == null) {
        break missingId;
      }

      id = R.id.input_layout_password;
      TextInputLayout inputLayoutPassword = rootView.findViewById(id);
      if (inputLayoutPassword == null) {
        break missingId;
      }

      // Not present in every variant of the layout, so it may be null.
      AppCompatTextView loginGoogleHeader = rootView.findViewById(R.id.loginGoogleHeader);

      // id is set here after the loginGoogleHeader lookup, which passes its id directly and never
      // touches id. A missing password is therefore reported as R.id.password.
      id = R.id.password;
      AppCompatEditText password = rootView.findViewById(id);
      if (password == null) {
        break missingId;
      }

      // Unlike the other bindings here, rootView is passed as is with no cast, and
      // loginGoogleHeader may be null.
      return new LoginLayoutBinding(rootView, email, forgotPassword, googleLogin, header,
          inputLayoutEmail, inputLayoutPassword, loginGoogleHeader, password);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
