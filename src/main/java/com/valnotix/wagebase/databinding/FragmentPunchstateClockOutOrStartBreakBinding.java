/*
 * Binds the four views of the fragment_punchstate_clock_out_or_start_break layout, which are three
 * buttons and one text view, to typed final fields. inflate inflates the layout unattached,
 * optionally adds it to a parent, and passes the root to bind. bind either returns an instance
 * holding every view or throws a NullPointerException naming the first id it could not find.
 */
package com.valnotix.wagebase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valnotix.wagebase.R;

public final class FragmentPunchstateClockOutOrStartBreakBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton cancel;

  /**
   * Unlike the shift screens, which use a ConstraintLayout at their clock out or clock in id, this
   * screen looks for an AppCompatButton, so the layout must declare that class here.
   */
  @NonNull
  public final AppCompatButton clockOut;

  @NonNull
  public final AppCompatTextView currentPunchText;

  @NonNull
  public final AppCompatButton startBreak;

  private FragmentPunchstateClockOutOrStartBreakBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton cancel, @NonNull AppCompatButton clockOut,
      @NonNull AppCompatTextView currentPunchText, @NonNull AppCompatButton startBreak) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.clockOut = clockOut;
    this.currentPunchText = currentPunchText;
    this.startBreak = startBreak;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPunchstateClockOutOrStartBreakBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPunchstateClockOutOrStartBreakBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent throws from addView, because parent is used without
    // a null check.
    View root = inflater.inflate(R.layout.fragment_punchstate_clock_out_or_start_break, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPunchstateClockOutOrStartBreakBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The ids are checked in the order cancel, clockOut, currentPunchText, startBreak; the first
    // one missing ends the block, and its id is reported.
    missingId: {
      id = R.id.cancel;
      AppCompatButton cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.clockOut;
      AppCompatButton clockOut = rootView.findViewById(id);
      if (clockOut == null) {
        break missingId;
      }

      id = R.id.currentPunchText;
      AppCompatTextView currentPunchText = rootView.findViewById(id);
      if (currentPunchText == null) {
        break missingId;
      }

      id = R.id.startBreak;
      AppCompatButton startBreak = rootView.findViewById(id);
      if (startBreak == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout without a check, so a different root class throws
      // ClassCastException here.
      return new FragmentPunchstateClockOutOrStartBreakBinding((ConstraintLayout) rootView, cancel,
          clockOut, currentPunchText, startBreak);
    }
    // Reached only through a break, with id set to the failed lookup; getResourceName gives its
    // full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
