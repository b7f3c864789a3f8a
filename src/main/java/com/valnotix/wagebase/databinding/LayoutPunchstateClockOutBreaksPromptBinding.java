/*
 * Binds the clock-out breaks prompt: a LinearLayout root holding a radio group with positive and
 * negative buttons and an included note section. bind first resolves breaksPromptNoteContainer and
 * wraps it with LayoutPunchstateClockOutBreaksPromptNoteBinding.bind, then finds the two radio
 * buttons and the group. That nested bind requires the container to be a ConstraintLayout with
 * notesHeader, notesIcon and promptNote. A fault in the included layout therefore throws before
 * the radio buttons are checked.
 */
package com.valnotix.wagebase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valnotix.wagebase.R;

public final class LayoutPunchstateClockOutBreaksPromptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A binding object, not a view; the container view itself is reached through its getRoot.
   */
  @NonNull
  public final LayoutPunchstateClockOutBreaksPromptNoteBinding breaksPromptNoteContainer;

  @NonNull
  public final RadioButton negativeRadioButton;

  @NonNull
  public final RadioButton positiveRadioButton;

  @NonNull
  public final RadioGroup radioGroup;

  private LayoutPunchstateClockOutBreaksPromptBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutPunchstateClockOutBreaksPromptNoteBinding breaksPromptNoteContainer,
      @NonNull RadioButton negativeRadioButton, @NonNull RadioButton positiveRadioButton,
      @NonNull RadioGroup radioGroup) {
    this.rootView = rootView;
    this.breaksPromptNoteContainer = breaksPromptNoteContainer;
    this.negativeRadioButton = negativeRadioButton;
    this.positiveRadioButton = positiveRadioButton;
    this.radioGroup = radioGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPunchstateClockOutBreaksPromptBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPunchstateClockOutBreaksPromptBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates using parent only for layout params; the addView below attaches on request and
    // needs a non-null parent then.
    View root = inflater.inflate(R.layout.layout_punchstate_clock_out_breaks_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPunchstateClockOutBreaksPromptBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.breaksPromptNoteContainer;
      View breaksPromptNoteContainer = rootView.findViewById(id);
      if (breaksPromptNoteContainer == null) {
        break missingId;
      }
      // Throws a NullPointerException for a missing note child and a ClassCastException if the
      // container is not a ConstraintLayout; either way the message comes from the nested bind,
      // not from this method's id variable.
      LayoutPunchstateClockOutBreaksPromptNoteBinding binding_breaksPromptNoteContainer = LayoutPunchstateClockOutBreaksPromptNoteBinding.bind(breaksPromptNoteContainer);

      // findViewById searches the whole subtree, so the buttons are found whether or not they sit
      // inside radioGroup; nothing here checks that they do.
      id = R.id.negativeRadioButton;
      RadioButton negativeRadioButton = rootView.findViewById(id);
      if (negativeRadioButton == null) {
        break missingId;
      }

      id = R.id.positiveRadioButton;
      RadioButton positiveRadioButton = rootView.findViewById(id);
      if (positiveRadioButton == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      // The root must be a LinearLayout, unlike the ConstraintLayout roots of the note bindings;
      // any other type throws ClassCastException.
      return new LayoutPunchstateClockOutBreaksPromptBinding((LinearLayout) rootView,
          binding_breaksPromptNoteContainer, negativeRadioButton, positiveRadioButton, radioGroup);
    }
    // id holds whichever of the four ids failed last, turned into its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
