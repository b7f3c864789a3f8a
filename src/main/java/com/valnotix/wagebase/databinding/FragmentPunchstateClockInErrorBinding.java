/*
 * Binds the views of the fragment_punchstate_clock_in_error layout to typed final fields, so
 * callers reach each view without repeating lookups. The usual path is inflate, which inflates the
 * layout unattached, optionally adds it to a parent, and then passes the root to bind. bind can
 * also be called directly on a view that already holds this layout. It checks each required id in
 * turn and either returns an instance holding all of them or throws a NullPointerException naming
 * the first id it could not find.
 */
package com.valnotix.wagebase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valnotix.wagebase.R;

public final class FragmentPunchstateClockInErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding built over the included layout's root view rather than the raw view, so
   * its children are reached through this object.
   */
  @NonNull
  public final LayoutPunchstateErrorBinding alertContainer;

  @NonNull
  public final AppCompatButton cancel;

  @NonNull
  public final AppCompatButton clockIn;

  @NonNull
  public final ConstraintLayout clockInButtonContainer;

  @NonNull
  public final AppCompatTextView headerText;

  @NonNull
  public final View hr;

  /**
   * Refers to the same object as rootView, because bind casts the root itself instead of looking
   * this id up.
   */
  @NonNull
  public final ConstraintLayout rootClockinError;

  @NonNull
  public final ScrollView scrollView;

  private FragmentPunchstateClockInErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutPunchstateErrorBinding alertContainer, @NonNull AppCompatButton cancel,
      @NonNull AppCompatButton clockIn, @NonNull ConstraintLayout clockInButtonContainer,
      @NonNull AppCompatTextView headerText, @NonNull View hr,
      @NonNull ConstraintLayout rootClockinError, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.alertContainer = alertContainer;
    this.cancel = cancel;
    this.clockIn = clockIn;
    this.clockInButtonContainer = clockInButtonContainer;
    this.headerText = headerText;
    this.hr = hr;
    this.rootClockinError = rootClockinError;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPunchstateClockInErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for the layout's root
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPunchstateClockInErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false and added afterwards, but passing
    // parent still lets the inflater build layout params for it. If attachToParent is true while
    // parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_punchstate_clock_in_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPunchstateClockInErrorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break leaves this block and falls through to the throw below, with id still set to the
    // lookup that failed; only a fully successful run returns from inside the block.
    missingId: {
      id = R.id.alertContainer;
      View alertContainer = rootView.findViewById(id);
      if (alertContainer == null) {
        break missingId;
      }
      // The included layout is bound at once, so a required view missing inside it throws from
      // here before the later ids are checked.
      LayoutPunchstateErrorBinding binding_alertContainer = LayoutPunchstateErrorBinding.bind(alertContainer);

      id = R.id.cancel;
      AppCompatButton cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.clockIn;
      AppCompatButton clockIn = rootView.findViewById(id);
      if (clockIn == null) {
        break missingId;
      }

      id = R.id.clockInButtonContainer;
      ConstraintLayout clockInButtonContainer = rootView.findViewById(id);
      if (clockInButtonContainer == null) {
        break missingId;
      }

      id = R.id.headerText;
      AppCompatTextView headerText = rootView.findViewById(id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.hr;
      View hr = rootView.findViewById(id);
      if (hr == null) {
        break missingId;
      }

      // The cast is unchecked; a root that is not a ConstraintLayout throws ClassCastException
      // here, even after the earlier lookups have succeeded.
      ConstraintLayout rootClockinError = (ConstraintLayout) rootView;

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      return new FragmentPunchstateClockInErrorBinding((ConstraintLayout) rootView,
          binding_alertContainer, cancel, clockIn, clockInButtonContainer, headerText, hr,
          rootClockinError, scrollView);
    }
    // getResourceName gives the full resource name, so a missing cancel view produces a message
    // ending in ":id/cancel".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
