/*
 * Binds the unlock-terminal layout, whose RelativeLayout root is also exposed as
 * activityLoginRoot, plus a toolbar, an unlockButton container and a nested binding for the
 * included loginLayout. bind casts the root first, then looks up loginLayout and passes that
 * subview to LoginLayoutBinding.bind before checking toolbar and unlockButton. Any child not found
 * ends the lookup with a NullPointerException naming its id.
 */
package com.valnotix.wagebase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.valnotix.wagebase.R;

public final class FragmentUnlockTerminalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView: bind assigns both from the one root view.
   */
  @NonNull
  public final RelativeLayout activityLoginRoot;

  /**
   * A separate binding over the included subtree rather than a view; its own fields reach the
   * login views.
   */
  @NonNull
  public final LoginLayoutBinding loginLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout unlockButton;

  private FragmentUnlockTerminalBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityLoginRoot, @NonNull LoginLayoutBinding loginLayout,
      @NonNull Toolbar toolbar, @NonNull RelativeLayout unlockButton) {
    this.rootView = rootView;
    this.activityLoginRoot = activityLoginRoot;
    this.loginLayout = loginLayout;
    this.toolbar = toolbar;
    this.unlockButton = unlockButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnlockTerminalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnlockTerminalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent only for layout params; attaching is left to the check below, which
    // needs a non-null parent when true.
    View root = inflater.inflate(R.layout.fragment_unlock_terminal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnlockTerminalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException even when every child exists.
      RelativeLayout activityLoginRoot = (RelativeLayout) rootView;

      id = R.id.loginLayout;
      View loginLayout = rootView.findViewById(id);
      if (loginLayout == null) {
        break missingId;
      }
      // The nested bind runs on the found subview; anything it throws surfaces here, before
      // toolbar or unlockButton are checked.
      LoginLayoutBinding binding_loginLayout = LoginLayoutBinding.bind(loginLayout);

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.unlockButton;
      RelativeLayout unlockButton = rootView.findViewById(id);
      if (unlockButton == null) {
        break missingId;
      }

      return new FragmentUnlockTerminalBinding((RelativeLayout) rootView, activityLoginRoot,
          binding_loginLayout, toolbar, unlockButton);
    }
    // id still holds the last id tried, so the message names the first missing view among
    // loginLayout, toolbar and unlockButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
