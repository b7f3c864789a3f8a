/*
 * Binds the views of the fragment_punchstate_clock_in_shift layout to typed final fields,
 * including nested bindings for the note, position and site sections and a Lottie animation view.
 * inflate inflates the layout without attaching it, optionally adds it to a parent, and then hands
 * the root to bind. bind resolves the ids in field order. It returns an instance only when every
 * one is found and each included section has bound successfully; otherwise it throws a
 * NullPointerException that names the first missing id. getRoot returns the root that bind cast to
 * ConstraintLayout.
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

public final class FragmentPunchstateClockInShiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton cancel;

  /**
   * Typed as ConstraintLayout rather than a button, so if the layout placed another view class at
   * this id, the assignment in bind would throw ClassCastException.
   */
  @NonNull
  public final ConstraintLayout clockIn;

  @NonNull
  public final ConstraintLayout clockInButtonContainer;

  @NonNull
  public final TextView clockInText;

  @NonNull
  public final View hr;

  /**
   * The three section fields are bindings of included layouts, each created by that layout's own
   * bind from the view found under the include id.
   */
  @NonNull
  public final LayoutPunchstateShiftNoteBinding noteLayout;

  @NonNull
  public final LayoutPunchstateShiftPositionBinding positionLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatTextView shiftText;

  @NonNull
  public final LayoutPunchstateShiftSiteBinding siteLayout;

  /**
   * The view class comes from the Lottie library, so the layout must declare a LottieAnimationView
   * at this id for the assignment to succeed.
   */
  @NonNull
  public final LottieAnimationView submitLoading;

  private FragmentPunchstateClockInShiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton cancel, @NonNull ConstraintLayout clockIn,
      @NonNull ConstraintLayout clockInButtonContainer, @NonNull TextView clockInText,
      @NonNull View hr, @NonNull LayoutPunchstateShiftNoteBinding noteLayout,
      @NonNull LayoutPunchstateShiftPositionBinding positionLayout, @NonNull ScrollView scrollView,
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
  public static FragmentPunchstateClockInShiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPunchstateClockInShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below, while parent is still passed so the
    // inflater can build layout params for the root.
    View root = inflater.inflate(R.layout.fragment_punchstate_clock_in_shift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPunchstateClockInShiftBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookups run in field order, so the first gap wins; if hr and siteLayout were both
    // missing, the message would name hr.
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

      id = R.id.hr;
      View hr = rootView.findViewById(id);
      if (hr == null) {
        break missingId;
      }

      id = R.id.noteLayout;
      View noteLayout = rootView.findViewById(id);
      if (noteLayout == null) {
        break missingId;
      }
      // Binding the section straight after its lookup means a failure inside the included layout
      // surfaces before positionLayout and the later ids are checked.
      LayoutPunchstateShiftNoteBinding binding_noteLayout = LayoutPunchstateShiftNoteBinding.bind(noteLayout);

      id = R.id.positionLayout;
      View positionLayout = rootView.findViewById(id);
      if (positionLayout == null) {
        break missingId;
      }
      LayoutPunchstateShiftPositionBinding binding_positionLayout = LayoutPunchstateShiftPositionBinding.bind(positionLayout);

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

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

      // rootView is cast without a check, so a root that is not a ConstraintLayout fails here with
      // ClassCastException, after all the lookups have passed.
      return new FragmentPunchstateClockInShiftBinding((ConstraintLayout) rootView, cancel, clockIn,
          clockInButtonContainer, clockInText, hr, binding_noteLayout, binding_positionLayout,
          scrollView, shiftText, binding_siteLayout, submitLoading);
    }
    // Reached only through a break, with id holding the lookup that failed; getResourceName turns
    // it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
