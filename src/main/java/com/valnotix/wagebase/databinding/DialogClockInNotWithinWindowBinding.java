/*
 * Gives typed access to the five views of the dialog layout whose root is a LinearLayout. Both
 * inflate methods inflate dialog_clock_in_not_within_window and pass the root to bind. Bind looks
 * the views up in a fixed order and stops with a NullPointerException that names the first one it
 * cannot find. Here cancel is a LinearLayout rather than a button, so any click handling attaches
 * to that container.
 */
package com.valnotix.wagebase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.valnotix.wagebase.R;

public final class DialogClockInNotWithinWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cancel;

  @NonNull
  public final AppCompatTextView clockinWindow;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView shiftDate;

  @NonNull
  public final AppCompatTextView shiftTime;

  private DialogClockInNotWithinWindowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cancel, @NonNull AppCompatTextView clockinWindow,
      @NonNull AppCompatImageView icon, @NonNull AppCompatTextView shiftDate,
      @NonNull AppCompatTextView shiftTime) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.clockinWindow = clockinWindow;
    this.icon = icon;
    this.shiftDate = shiftDate;
    this.shiftTime = shiftTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClockInNotWithinWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClockInNotWithinWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the returned view is the layout's own root; attaching, if
    // requested, happens on the next lines.
    View root = inflater.inflate(R.layout.dialog_clock_in_not_within_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClockInNotWithinWindowBinding bind(@NonNull View rootView) {
    int id;
    // Order is cancel, clockin_window, icon, shift_date, shift_time. If icon is absent, id is
    // R.id.icon at the break and the two shift views are never searched.
    missingId: {
      id = R.id.cancel;
      LinearLayout cancel = (LinearLayout) rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.clockin_window;
      AppCompatTextView clockinWindow = (AppCompatTextView) rootView.findViewById(id);
      if (clockinWindow == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = (AppCompatImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.shift_date;
      AppCompatTextView shiftDate = (AppCompatTextView) rootView.findViewById(id);
      if (shiftDate == null) {
        break missingId;
      }

      id = R.id.shift_time;
      AppCompatTextView shiftTime = (AppCompatTextView) rootView.findViewById(id);
      if (shiftTime == null) {
        break missingId;
      }

      // The root is cast only after all children were found, so a root that is not a LinearLayout
      // fails here with ClassCastException and not with the missing-view message.
      return new DialogClockInNotWithinWindowBinding((LinearLayout) rootView, cancel, clockinWindow,
          icon, shiftDate, shiftTime);
    }
    // id still holds the last id tried, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
