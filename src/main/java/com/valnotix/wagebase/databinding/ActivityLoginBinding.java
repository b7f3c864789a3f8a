/*
 * Binds the login screen to typed fields: the ConstraintLayout root, a login button, a toolbar,
 * and an included login layout exposed as its own LoginLayoutBinding rather than as a bare view.
 * bind resolves the button, the included layout and the toolbar in that order. It wraps the
 * included view with LoginLayoutBinding.bind before moving on, and throws a NullPointerException
 * naming the first id it could not find.
 */
package com.valnotix.wagebase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valnotix.wagebase.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout activityLoginRoot;

  @NonNull
  public final RelativeLayout loginButton;

  @NonNull
  public final LoginLayoutBinding loginLayout;

  @NonNull
  public final Toolbar toolbar;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityLoginRoot, @NonNull RelativeLayout loginButton,
      @NonNull LoginLayoutBinding loginLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.activityLoginRoot = activityLoginRoot;
    this.loginButton = loginButton;
    this.loginLayout = loginLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the returned view is the login root itself. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Alias of the root by cast, so it needs no null check and does not change id.
      ConstraintLayout activityLoginRoot = (ConstraintLayout) rootView;

      id = R.id.loginButton;
      RelativeLayout loginButton = rootView.findViewById(id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.loginLayout;
      // Looked up as a plain View because the field keeps the nested binding, not the view. A
      // missing include is reported here as R.id.loginLayout.
      View loginLayout = rootView.findViewById(id);
      if (loginLayout == null) {
        break missingId;
      }
      // The nested binding handles the included layout's own children. Anything it throws leaves
      // this method directly, before the toolbar is checked.
      LoginLayoutBinding binding_loginLayout = LoginLayoutBinding.bind(loginLayout);

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityLoginBinding((ConstraintLayout) rootView, activityLoginRoot, loginButton,
          binding_loginLayout, toolbar);
    }
    // Only reached through a break, with id naming the missing view, which the message shows by
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
