/*
 * Wraps the error layout's inflated view tree and exposes its root and three child views as typed
 * fields. Both inflate overloads build the tree from the layout resource and pass its root to
 * bind. bind looks up each child by id in a fixed order and either builds the binding or throws,
 * naming the first child it could not find. A binding therefore always holds non-null views. Every
 * field is final and set once in the private constructor, so bind is the only way to get an
 * instance.
 */
package com.valnotix.wagebase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.valnotix.wagebase.R;

public final class LayoutPunchstateErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView alertIcon;

  @NonNull
  public final AppCompatTextView alertText;

  @NonNull
  public final Guideline guideline;

  private LayoutPunchstateErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView alertIcon, @NonNull AppCompatTextView alertText,
      @NonNull Guideline guideline) {
    this.rootView = rootView;
    this.alertIcon = alertIcon;
    this.alertText = alertText;
    this.guideline = guideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPunchstateErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPunchstateErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater give the root layout params from the
    // parent without adding it yet. Adding happens below only when asked, so attachToParent true
    // with a null parent throws a NullPointerException on addView.
    View root = inflater.inflate(R.layout.layout_punchstate_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPunchstateErrorBinding bind(@NonNull View rootView) {
    // On leaving the block, id names the first required view that was not found.
    int id;
    missingId: {
      id = R.id.alertIcon;
      AppCompatImageView alertIcon = rootView.findViewById(id);
      if (alertIcon == null) {
        break missingId;
      }

      id = R.id.alertText;
      AppCompatTextView alertText = rootView.findViewById(id);
      if (alertText == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new LayoutPunchstateErrorBinding((ConstraintLayout) rootView, alertIcon, alertText,
          guideline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
