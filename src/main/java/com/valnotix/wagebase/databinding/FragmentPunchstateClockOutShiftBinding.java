/*
 * Binds the views of the fragment_punchstate_clock_out_shift layout to typed final fields,
 * including nested bindings for the breaks prompt and note sections and a Lottie animation view.
 * inflate inflates the layout unattached, optionally adds it to a parent, and calls bind. bind
 * checks each required id in field order and binds each included section as soon as it is found.
 * It returns an instance only when every lookup succeeds and otherwise throws a
 * NullPointerException naming the first missing id. The root is cast to ConstraintLayout and
 * exposed both through getRoot and through the rootClockout field.
 */
package com.valnotix.wagebase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

public final class FragmentPunchstateClockOutShiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding of the included breaks prompt layout, built from the view found under this
   * id, so its inner views are reached through this object.
   */
  @NonNull
  public final LayoutPunchstateClockOutBreaksPromptBinding breaksPromptContainer;

  @NonNull
  public final AppCompatButton cancel;

  /**
   * clockOut is typed as a ConstraintLayout, with its label held separately in clockOutButtonText;
   * a different view class at either id would make bind throw ClassCastException.
   */
  @NonNull
  public final ConstraintLayout clockOut;

  @NonNull
  public final ConstraintLayout clockOutButtonContainer;

  @NonNull
  public final TextView clockOutButtonText;

  @NonNull
  public final AppCompatTextView clockOutText;

  /**
   * Typed as LinearLayout, so the layout must use that class at this id for the assignment in bind
   * to succeed.
   */
  @NonNull
  public final LinearLayout dataLayout;

  @NonNull
  public final View hr;

  @NonNull
  public final LayoutPunchstateShiftNoteBinding noteLayout;

  /**
   * Refers to the same object as rootView, because bind casts the root itself instead of looking
   * this id up.
   */
  @NonNull
  public final ConstraintLayout rootClockout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LottieAnimationView submitLoading;

  private FragmentPunchstateClockOutShiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutPunchstateClockOutBreaksPromptBinding breaksPromptContainer,
      @NonNull AppCompatButton cancel, @NonNull ConstraintLayout clockOut,
      @NonNull ConstraintLayout clockOutButtonContainer, @NonNull TextView clockOutButtonText,
      @NonNull AppCompatTextView clockOutText, @NonNull LinearLayout dataLayout, @NonNull View hr,
      @NonNull LayoutPunchstateShiftNoteBinding noteLayout,
      @NonNull ConstraintLayout rootClockout, @NonNull ScrollView scrollView,
      @NonNull LottieAnimationView submitLoading) {
    this.rootView = rootView;
    this.breaksPromptContainer = breaksPromptContainer;
    this.cancel = cancel;
    this.clockOut = clockOut;
    this.clockOutButtonContainer = clockOutButtonContainer;
    this.clockOutButtonText = clockOutButtonText;
    this.clockOutText = clockOutText;
    this.dataLayout = dataLayout;
    this.hr = hr;
    this.noteLayout = noteLayout;
    this.rootClockout = rootClockout;
    this.scrollView = scrollView;
    this.submitLoading = submitLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPunchstateClockOutShiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPunchstateClockOutShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params; attaching happens in the
    // explicit addView, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_punchstate_clock_out_shift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPunchstateClockOutShiftBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each lookup stores its id before searching, so a break carries the failing id out of the
    // block to the throw below.
    missingId: {
      id = R.id.breaksPromptContainer;
      View breaksPromptContainer = rootView.findViewById(id);
      if (breaksPromptContainer == null) {
        break missingId;
      }
      // The breaks prompt is bound before any other view is looked up, so a view missing inside it
      // is reported ahead of cancel or any later id.
      LayoutPunchstateClockOutBreaksPromptBinding binding_breaksPromptContainer = LayoutPunchstateClockOutBreaksPromptBinding.bind(breaksPromptContainer);

      id = R.id.cancel;
      AppCompatButton cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.clockOut;
      ConstraintLayout clockOut = rootView.findViewById(id);
      if (clockOut == null) {
        break missingId;
      }

      id = R.id.clockOutButtonContainer;
      ConstraintLayout clockOutButtonContainer = rootView.findViewById(id);
      if (clockOutButtonContainer == null) {
        break missingId;
      }

      id = R.id.clockOutButtonText;
      TextView clockOutButtonText = rootView.findViewById(id);
      if (clockOutButtonText == null) {
        break missingId;
      }

      id = R.id.clockOutText;
      AppCompatTextView clockOutText = rootView.findViewById(id);
      if (clockOutText == null) {
        break missingId;
      }

      id = R.id.dataLayout;
      LinearLayout dataLayout = rootView.findViewById(id);
      if (dataLayout == null) {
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
      LayoutPunchstateShiftNoteBinding binding_noteLayout = LayoutPunchstateShiftNoteBinding.bind(noteLayout);

      // An unchecked cast of the root; a root that is not a ConstraintLayout throws
      // ClassCastException here, before scrollView and submitLoading are looked up.
      ConstraintLayout rootClockout = (ConstraintLayout) rootView;

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.submitLoading;
      LottieAnimationView submitLoading = rootView.findViewById(id);
      if (submitLoading == null) {
        break missingId;
      }

      // All arguments have been checked, so every field of the new instance is non-null, as the
      // annotations on them state.
      return new FragmentPunchstateClockOutShiftBinding((ConstraintLayout) rootView,
          binding_breaksPromptContainer, cancel, clockOut, clockOutButtonContainer,
          clockOutButtonText, clockOutText, dataLayout, hr, binding_noteLayout, rootClockout,
          scrollView, submitLoading);
    }
    // Reached only by a break; getResourceName gives the full name of the id that was not found,
    // and the message reports it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
