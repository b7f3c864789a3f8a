/*
 * Holds typed references to the start-break punch layout: a break text, a button container, a
 * cancel button, hr, the startBreak container with its text, and a Lottie loading view. inflate
 * creates the tree and bind resolves the seven children in declaration order under a
 * ConstraintLayout root. The first view not found ends the lookup with a NullPointerException
 * naming its id, so a binding is built only from a complete tree. Apart from its startBreak and
 * startBreakText ids, the layout shape matches the end-break binding.
 */
package com.valnotix.wagebase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.valnotix.wagebase.R;

public final class FragmentPunchstateStartBreakBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot; callers place this view, not the individual children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView breakText;

  @NonNull
  public final ConstraintLayout buttonContainer;

  @NonNull
  public final AppCompatButton cancel;

  @NonNull
  public final View hr;

  @NonNull
  public final ConstraintLayout startBreak;

  @NonNull
  public final TextView startBreakText;

  @NonNull
  public final LottieAnimationView submitLoading;

  private FragmentPunchstateStartBreakBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView breakText, @NonNull ConstraintLayout buttonContainer,
      @NonNull AppCompatButton cancel, @NonNull View hr, @NonNull ConstraintLayout startBreak,
      @NonNull TextView startBreakText, @NonNull LottieAnimationView submitLoading) {
    this.rootView = rootView;
    this.breakText = breakText;
    this.buttonContainer = buttonContainer;
    this.cancel = cancel;
    this.hr = hr;
    this.startBreak = startBreak;
    this.startBreakText = startBreakText;
    this.submitLoading = submitLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPunchstateStartBreakBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPunchstateStartBreakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the attach decision is made only by
    // attachToParent below; true with a null parent throws a NullPointerException in addView.
    View root = inflater.inflate(R.layout.fragment_punchstate_start_break, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPunchstateStartBreakBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit for every failed lookup; because id is set just
    // before each findViewById, a missing startBreak with all earlier views present leaves id at
    // R.id.startBreak for the message.
    missingId: {
      id = R.id.breakText;
      AppCompatTextView breakText = rootView.findViewById(id);
      if (breakText == null) {
        break missingId;
      }

      id = R.id.buttonContainer;
      ConstraintLayout buttonContainer = rootView.findViewById(id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.cancel;
      AppCompatButton cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.hr;
      View hr = rootView.findViewById(id);
      if (hr == null) {
        break missingId;
      }

      // Looked up only after breakText, buttonContainer, cancel and hr succeed, so a layout
      // missing both hr and startBreak reports hr.
      id = R.id.startBreak;
      ConstraintLayout startBreak = rootView.findViewById(id);
      if (startBreak == null) {
        break missingId;
      }

      id = R.id.startBreakText;
      TextView startBreakText = rootView.findViewById(id);
      if (startBreakText == null) {
        break missingId;
      }

      id = R.id.submitLoading;
      LottieAnimationView submitLoading = rootView.findViewById(id);
      if (submitLoading == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout; a different root class throws
      // ClassCastException here.
      return new FragmentPunchstateStartBreakBinding((ConstraintLayout) rootView, breakText,
          buttonContainer, cancel, hr, startBreak, startBreakText, submitLoading);
    }
    // The id is converted to its full package:type/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
