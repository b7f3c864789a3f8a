/*
 * Binds the shift-position layout, exposing a header, an icon, a remove control held as a
 * LinearLayoutCompat, and the position text under a ConstraintLayout root. Each inflate overload
 * turns the layout resource into a view tree and hands it to bind. bind checks the four ids one
 * after another, and only a tree that contains all of them yields an instance. The constructor is
 * private and every field is final, so a binding never changes which views it points at after
 * creation.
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

public final class LayoutPunchstateShiftPositionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView positionHeader;

  @NonNull
  public final AppCompatImageView positionIcon;

  /**
   * Typed as a LinearLayoutCompat container even though its id says icon. bind assigns the lookup
   * to this type, so the layout element must be one or the assignment throws ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat positionRemoveIcon;

  @NonNull
  public final AppCompatTextView positionText;

  private LayoutPunchstateShiftPositionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView positionHeader, @NonNull AppCompatImageView positionIcon,
      @NonNull LinearLayoutCompat positionRemoveIcon, @NonNull AppCompatTextView positionText) {
    this.rootView = rootView;
    this.positionHeader = positionHeader;
    this.positionIcon = positionIcon;
    this.positionRemoveIcon = positionRemoveIcon;
    this.positionText = positionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPunchstateShiftPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPunchstateShiftPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_punchstate_shift_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPunchstateShiftPositionBinding bind(@NonNull View rootView) {
    // On leaving the block, id names the first required view that was not found.
    int id;
    missingId: {
      id = R.id.positionHeader;
      AppCompatTextView positionHeader = rootView.findViewById(id);
      if (positionHeader == null) {
        break missingId;
      }

      // Example: if the header is found but this lookup returns null, the break leaves id equal to
      // R.id.positionIcon, so the exception message names the icon's resource, not the header's.
      id = R.id.positionIcon;
      AppCompatImageView positionIcon = rootView.findViewById(id);
      if (positionIcon == null) {
        break missingId;
      }

      id = R.id.positionRemoveIcon;
      LinearLayoutCompat positionRemoveIcon = rootView.findViewById(id);
      if (positionRemoveIcon == null) {
        break missingId;
      }

      id = R.id.positionText;
      AppCompatTextView positionText = rootView.findViewById(id);
      if (positionText == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The root must itself be a ConstraintLayout or
      // the cast throws ClassCastException.
      return new LayoutPunchstateShiftPositionBinding((ConstraintLayout) rootView, positionHeader,
          positionIcon, positionRemoveIcon, positionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
