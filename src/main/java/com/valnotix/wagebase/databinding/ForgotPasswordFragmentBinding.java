/*
 * Gives typed access to the forgot-password layout, whose RelativeLayout root holds four required
 * views and two optional ones. Both inflate methods inflate forgot_password_fragment and hand the
 * root to bind. Bind throws a NullPointerException naming the first required view it cannot find
 * and leaves the optional fields null when their views are absent. emailSubmit is a
 * RelativeLayout, so the submit action is handled on that container rather than on a button.
 */
package com.valnotix.wagebase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.valnotix.wagebase.R;

public final class ForgotPasswordFragmentBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout through the cast in bind, so getRoot returns it without casting by
   * callers.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatEditText email;

  @NonNull
  public final RelativeLayout emailSubmit;

  /**
   * Null when the layout lacks header; check before use.
   */
  @Nullable
  public final AppCompatTextView header;

  @NonNull
  public final TextInputLayout inputLayoutEmail;

  /**
   * Null when the layout lacks registration_scroll_view; check before use.
   */
  @Nullable
  public final ScrollView registrationScrollView;

  @NonNull
  public final Toolbar toolbar;

  private ForgotPasswordFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatEditText email, @NonNull RelativeLayout emailSubmit,
      @Nullable AppCompatTextView header, @NonNull TextInputLayout inputLayoutEmail,
      @Nullable ScrollView registrationScrollView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.email = email;
    this.emailSubmit = emailSubmit;
    this.header = header;
    this.inputLayoutEmail = inputLayoutEmail;
    this.registrationScrollView = registrationScrollView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForgotPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgotPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the layout root itself comes back; attaching happens separately below.
    View root = inflater.inflate(R.layout.forgot_password_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgotPasswordFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Required views are checked in this order: email, email_submit, input_layout_email, toolbar.
    // If only toolbar is absent, the break leaves id as R.id.toolbar.
    missingId: {
      id = R.id.email;
      AppCompatEditText email = (AppCompatEditText) rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_submit;
      RelativeLayout emailSubmit = (RelativeLayout) rootView.findViewById(id);
      if (emailSubmit == null) {
        break missingId;
      }

      // Optional in some layout variants
      AppCompatTextView header = (AppCompatTextView) rootView.findViewById(R.id.header);

      id = R.id.input_layout_email;
      TextInputLayout inputLayoutEmail = (TextInputLayout) rootView.findViewById(id);
      if (inputLayoutEmail == null) {
        break missingId;
      }

      // Does not update id and is not null-checked, so its absence never stops binding and never
      // appears in the error message.
      ScrollView registrationScrollView =
          (ScrollView) rootView.findViewById(R.id.registration_scroll_view);

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast runs last; a root that is not a RelativeLayout throws ClassCastException
      // here, after every child was found.
      return new ForgotPasswordFragmentBinding((RelativeLayout) rootView, email, emailSubmit, header,
          inputLayoutEmail, registrationScrollView, toolbar);
    }
    // getResourceName expands the id held at the break into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
