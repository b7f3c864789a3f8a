/*
 * Binds the shift-site layout, whose ConstraintLayout root holds an icon, a header, a
 * LinearLayoutCompat remove container and the site text. The two inflate methods differ only in
 * whether a parent is involved, and both end in bind. bind is the single place where child views
 * are located and checked. A view tree missing any of the four ids never becomes a binding because
 * bind throws instead, so callers can use each public field without null checks.
 */
package com.valnotix.wagebase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valnotix.wagebase.R;

public final class LayoutPunchstateShiftSiteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView shiftIcon;

  @NonNull
  public final AppCompatTextView siteHeader;

  @NonNull
  public final LinearLayoutCompat siteRemoveIcon;

  @NonNull
  public final AppCompatTextView siteText;

  private LayoutPunchstateShiftSiteBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView shiftIcon, @NonNull AppCompatTextView siteHeader,
      @NonNull LinearLayoutCompat siteRemoveIcon, @NonNull AppCompatTextView siteText) {
    this.rootView = rootView;
    this.shiftIcon = shiftIcon;
    this.siteHeader = siteHeader;
    this.siteRemoveIcon = siteRemoveIcon;
    this.siteText = siteText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPunchstateShiftSiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPunchstateShiftSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent for its layout params but not attached. Attaching is
    // a separate step, so bind always gets the inflated root itself.
    View root = inflater.inflate(R.layout.layout_punchstate_shift_site, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPunchstateShiftSiteBinding bind(@NonNull View rootView) {
    // On leaving the block, id names the first required view that was not found.
    int id;
    missingId: {
      // Order matters only for error reporting. If both shiftIcon and siteText are missing, the
      // break at this first check leaves id at R.id.shiftIcon, and only that id is named.
      id = R.id.shiftIcon;
      AppCompatImageView shiftIcon = rootView.findViewById(id);
      if (shiftIcon == null) {
        break missingId;
      }

      id = R.id.siteHeader;
      AppCompatTextView siteHeader = rootView.findViewById(id);
      if (siteHeader == null) {
        break missingId;
      }

      id = R.id.siteRemoveIcon;
      LinearLayoutCompat siteRemoveIcon = rootView.findViewById(id);
      if (siteRemoveIcon == null) {
        break missingId;
      }

      id = R.id.siteText;
      AppCompatTextView siteText = rootView.findViewById(id);
      if (siteText == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout, matching the getRoot
      // return type.
      return new LayoutPunchstateShiftSiteBinding((ConstraintLayout) rootView, shiftIcon,
          siteHeader, siteRemoveIcon, siteText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // String.concat joins the fixed prefix with the full resource name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
