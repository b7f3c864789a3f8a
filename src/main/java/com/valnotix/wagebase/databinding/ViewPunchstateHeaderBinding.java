/*
 * Holds the avatar image, a guideline and two text views of the punch-state header layout, whose
 * root is a ConstraintLayout. inflate builds the tree and passes it to bind. bind looks up all
 * four children in order. It returns the holder, or throws naming the first child that could not
 * be found.
 */
package com.valnotix.wagebase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.valnotix.wagebase.R;

public final class ViewPunchstateHeaderBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView avatar;

  /**
   * Looked up by R.id.center_guide; the field name drops the underscore, so searching the layout
   * for centerGuide will not find the ID.
   */
  public final Guideline centerGuide;

  public final AppCompatTextView headerText;

  public final AppCompatTextView puncheeName;

  private ViewPunchstateHeaderBinding(ConstraintLayout rootView, AppCompatImageView avatar,
      Guideline centerGuide, AppCompatTextView headerText, AppCompatTextView puncheeName) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.centerGuide = centerGuide;
    this.headerText = headerText;
    this.puncheeName = puncheeName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ViewPunchstateHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewPunchstateHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // A non-null parent only shapes layout params here; attaching is done by addView, which fails
    // with a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_punchstate_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewPunchstateHeaderBinding bind(View rootView) {
    // Holds the ID being searched, so after a break the exception below can name the missing view.
    int id;
    missingId: {
      id = R.id.avatar;
      AppCompatImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      // The Guideline is checked like the visible views, so a layout without center_guide fails
      // binding even though it draws nothing.
      id = R.id.center_guide;
      Guideline centerGuide = rootView.findViewById(id);
      if (centerGuide == null) {
        break missingId;
      }

      id = R.id.headerText;
      AppCompatTextView headerText = rootView.findViewById(id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.puncheeName;
      AppCompatTextView puncheeName = rootView.findViewById(id);
      if (puncheeName == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ViewPunchstateHeaderBinding((ConstraintLayout) rootView, avatar, centerGuide,
          headerText, puncheeName);
    }
    // Example: if headerText is absent, avatar and center_guide resolve, puncheeName is never
    // searched, and the message names headerText in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
