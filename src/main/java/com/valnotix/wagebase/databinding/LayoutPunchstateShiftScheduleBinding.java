/*
 * Gives typed access to the shift-schedule layout: a header, an icon, a LinearLayoutCompat remove
 * container and the schedule text, all under a ConstraintLayout root. Inflating and binding are
 * split, and bind is public, so a view already inflated elsewhere can be bound without inflating
 * again. The inflate overloads create the tree first and then delegate to bind. bind walks the
 * four ids in declaration order and stops at the first absent one, throwing a NullPointerException
 * whose message carries that id's resource name.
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

public final class LayoutPunchstateShiftScheduleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView scheduleHeader;

  @NonNull
  public final AppCompatImageView scheduleIcon;

  @NonNull
  public final LinearLayoutCompat scheduleRemoveIcon;

  @NonNull
  public final AppCompatTextView scheduleText;

  private LayoutPunchstateShiftScheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView scheduleHeader, @NonNull AppCompatImageView scheduleIcon,
      @NonNull LinearLayoutCompat scheduleRemoveIcon, @NonNull AppCompatTextView scheduleText) {
    this.rootView = rootView;
    this.scheduleHeader = scheduleHeader;
    this.scheduleIcon = scheduleIcon;
    this.scheduleRemoveIcon = scheduleRemoveIcon;
    this.scheduleText = scheduleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPunchstateShiftScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the result is a detached tree that can be
    // added to any container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPunchstateShiftScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent but false for attaching keeps the root's layout params suited
    // to that parent. The explicit addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_punchstate_shift_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPunchstateShiftScheduleBinding bind(@NonNull View rootView) {
    // On leaving the block, id names the first required view that was not found.
    int id;
    missingId: {
      id = R.id.scheduleHeader;
      AppCompatTextView scheduleHeader = rootView.findViewById(id);
      if (scheduleHeader == null) {
        break missingId;
      }

      id = R.id.scheduleIcon;
      AppCompatImageView scheduleIcon = rootView.findViewById(id);
      if (scheduleIcon == null) {
        break missingId;
      }

      // findViewById returns the view cast to the variable's type. A layout element here that is
      // not a LinearLayoutCompat therefore fails with ClassCastException instead of reaching the
      // null check.
      id = R.id.scheduleRemoveIcon;
      LinearLayoutCompat scheduleRemoveIcon = rootView.findViewById(id);
      if (scheduleRemoveIcon == null) {
        break missingId;
      }

      id = R.id.scheduleText;
      AppCompatTextView scheduleText = rootView.findViewById(id);
      if (scheduleText == null) {
        break missingId;
      }

      return new LayoutPunchstateShiftScheduleBinding((ConstraintLayout) rootView, scheduleHeader,
          scheduleIcon, scheduleRemoveIcon, scheduleText);
    }
    // Only a break out of the block gets here, because the success path returns inside it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
