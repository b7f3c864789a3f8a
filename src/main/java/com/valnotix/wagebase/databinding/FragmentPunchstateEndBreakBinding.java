/*
 * Holds typed references to the views of the end-break punch layout, so callers reach them without
 * repeated lookups. Either inflate overload creates the view tree and passes its root to bind.
 * bind looks up seven child views by id in a fixed order and builds the object only when all of
 * them exist. The first absent view stops the lookup with a NullPointerException that names its
 * id. Every field is final, so one instance always refers to the same inflated tree.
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

public final class FragmentPunchstateEndBreakBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which the ViewBinding interface requires; the public fields
   * cover the children only.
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
  public final ConstraintLayout endBreak;

  @NonNull
  public final TextView endBreakText;

  @NonNull
  public final View hr;

  @NonNull
  public final LottieAnimationView submitLoading;

  private FragmentPunchstateEndBreakBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView breakText, @NonNull ConstraintLayout buttonContainer,
      @NonNull AppCompatButton cancel, @NonNull ConstraintLayout endBreak,
      @NonNull TextView endBreakText, @NonNull View hr,
      @NonNull LottieAnimationView submitLoading) {
    this.rootView = rootView;
    this.breakText = breakText;
    this.buttonContainer = buttonContainer;
    this.cancel = cancel;
    this.endBreak = endBreak;
    this.endBreakText = endBreakText;
    this.hr = hr;
    this.submitLoading = submitLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is never
   * attached.
   */
  @NonNull
  public static FragmentPunchstateEndBreakBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPunchstateEndBreakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater use parent only to build layout params; attaching happens
    // separately below, and attachToParent true with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_punchstate_end_break, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPunchstateEndBreakBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before checking, so breaking out leaves id at the first view not
    // found; for example, if breakText and buttonContainer exist but cancel does not, id holds
    // R.id.cancel and the message names cancel.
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

      id = R.id.endBreak;
      ConstraintLayout endBreak = rootView.findViewById(id);
      if (endBreak == null) {
        break missingId;
      }

      id = R.id.endBreakText;
      TextView endBreakText = rootView.findViewById(id);
      if (endBreakText == null) {
        break missingId;
      }

      id = R.id.hr;
      View hr = rootView.findViewById(id);
      if (hr == null) {
        break missingId;
      }

      id = R.id.submitLoading;
      LottieAnimationView submitLoading = rootView.findViewById(id);
      if (submitLoading == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, even after every child was found.
      return new FragmentPunchstateEndBreakBinding((ConstraintLayout) rootView, breakText,
          buttonContainer, cancel, endBreak, endBreakText, hr, submitLoading);
    }
    // getResourceName gives the full package:type/entry form of the id, which ends up after the
    // fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
