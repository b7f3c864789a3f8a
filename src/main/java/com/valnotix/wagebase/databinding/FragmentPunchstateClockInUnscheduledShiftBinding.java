/*
 * Binds the views of the fragment_punchstate_clock_in_unscheduled_shift layout to typed fields,
 * adding a schedule section to the note, position and site section bindings. inflate inflates the
 * layout unattached, optionally adds it to a parent, and calls bind. bind requires every id except
 * hr and scrollView, which it looks up without any check and stores as null when they are absent.
 * A missing required view, including one inside an included section, ends binding with an
 * exception, and the message names the first id that failed.
 */
package com.valnotix.wagebase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.valnotix.wagebase.R;

public final class FragmentPunchstateClockInUnscheduledShiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton cancel;

  @NonNull
  public final ConstraintLayout clockIn;

  @NonNull
  public final ConstraintLayout clockInButtonContainer;

  @NonNull
  public final TextView clockInText;

  /**
   * Marked nullable because bind accepts a layout without this view, so callers must check it for
   * null before use.
   */
  @Nullable
  public final View hr;

  @NonNull
  public final LayoutPunchstateShiftNoteBinding noteLayout;

  @NonNull
  public final LayoutPunchstateShiftPositionBinding positionLayout;

  /**
   * Holds the nested binding for the schedule section, which is required here, so bind fails when
   * the layout has no view with this id.
   */
  @NonNull
  public final LayoutPunchstateShiftScheduleBinding scheduleLayout;

  /**
   * Like hr, this may be null when the layout variant in use has no scroll view, and callers must
   * test for that.
   */
  @Nullable
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatTextView shiftText;

  @NonNull
  public final LayoutPunchstateShiftSiteBinding siteLayout;

  @NonNull
  public final LottieAnimationView submitLoading;

  private FragmentPunchstateClockInUnscheduledShiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton cancel, @NonNull ConstraintLayout clockIn,
      @NonNull ConstraintLayout clockInButtonContainer, @NonNull TextView clockInText,
      @Nullable View hr, @NonNull LayoutPunchstateShiftNoteBinding noteLayout,
      @NonNull LayoutPunchstateShiftPositionBinding positionLayout,
      @NonNull LayoutPunchstateShiftScheduleBinding scheduleLayout, @Nullable ScrollView scrollView,
      @NonNull AppCompatTextView shiftText, @NonNull LayoutPunchstateShiftSiteBinding siteLayout,
      @NonNull LottieAnimationView submitLoading) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.clockIn = clockIn;
    this.clockInButtonContainer = clockInButtonContainer;
    this.clockInText = clockInText;
    this.hr = hr;
    this.noteLayout = noteLayout;
    this.positionLayout = positionLayout;
    this.scheduleLayout = scheduleLayout;
    this.scrollView = scrollView;
    this.shiftText = shiftText;
    this.siteLayout = siteLayout;
    this.submitLoading = submitLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPunchstateClockInUnscheduledShiftBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPunchstateClockInUnscheduledShiftBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added afterwards; a true attachToParent with a null
    // parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_punchstate_clock_in_unscheduled_shift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPunchstateClockInUnscheduledShiftBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every required lookup stores its id before searching, so a break leaves the block with id
    // naming the view that was not found.
    missingId: {
      id = R.id.cancel;
      AppCompatButton cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.clockIn;
      ConstraintLayout clockIn = rootView.findViewById(id);
      if (clockIn == null) {
        break missingId;
      }

      id = R.id.clockInButtonContainer;
      ConstraintLayout clockInButtonContainer = rootView.findViewById(id);
      if (clockInButtonContainer == null) {
        break missingId;
      }

      id = R.id.clockInText;
      TextView clockInText = rootView.findViewById(id);
      if (clockInText == null) {
        break missingId;
      }

      // Optional view, may be absent.
      View hr = rootView.findViewById(R.id.hr);

      // Required lookups resume here; the optional hr lookup above never assigns id, so a failure
      // report always names a required view.
      id = R.id.noteLayout;
      View noteLayout = rootView.findViewById(id);
      if (noteLayout == null) {
        break missingId;
      }
      LayoutPunchstateShiftNoteBinding binding_noteLayout = LayoutPunchstateShiftNoteBinding.bind(noteLayout);

      id = R.id.positionLayout;
      View positionLayout = rootView.findViewById(id);
      if (positionLayout == null) {
        break missingId;
      }
      LayoutPunchstateShiftPositionBinding binding_positionLayout = LayoutPunchstateShiftPositionBinding.bind(positionLayout);

      id = R.id.scheduleLayout;
      View scheduleLayout = rootView.findViewById(id);
      if (scheduleLayout == null) {
        break missingId;
      }
      // The schedule section's own bind runs at once, so a view missing inside it throws from
      // there, ahead of the checks on shiftText and the later ids.
      LayoutPunchstateShiftScheduleBinding binding_scheduleLayout = LayoutPunchstateShiftScheduleBinding.bind(scheduleLayout);

      // Optional view, may be absent.
      ScrollView scrollView = rootView.findViewById(R.id.scrollView);

      id = R.id.shiftText;
      AppCompatTextView shiftText = rootView.findViewById(id);
      if (shiftText == null) {
        break missingId;
      }

      id = R.id.siteLayout;
      View siteLayout = rootView.findViewById(id);
      if (siteLayout == null) {
        break missingId;
      }
      LayoutPunchstateShiftSiteBinding binding_siteLayout = LayoutPunchstateShiftSiteBinding.bind(siteLayout);

      id = R.id.submitLoading;
      LottieAnimationView submitLoading = rootView.findViewById(id);
      if (submitLoading == null) {
        break missingId;
      }

      // hr and scrollView are passed on as they were found, possibly null, while every other
      // argument has already been checked.
      return new FragmentPunchstateClockInUnscheduledShiftBinding((ConstraintLayout) rootView,
          cancel, clockIn, clockInButtonContainer, clockInText, hr, binding_noteLayout,
          binding_positionLayout, binding_scheduleLayout, scrollView, shiftText, binding_siteLayout,
          submitLoading);
    }
    // Reached only by a break; the full resource name of the failed id goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
