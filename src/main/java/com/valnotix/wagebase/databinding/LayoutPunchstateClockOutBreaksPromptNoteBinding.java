/*
 * Binds the note section of the clock-out breaks prompt: a header text, an icon and an editable
 * promptNote field under a ConstraintLayout root. LayoutPunchstateClockOutBreaksPromptBinding.bind
 * calls bind here on its included container, and inflate offers the same binding for standalone
 * use. Lookups run header, icon, then note; the first missing one raises a NullPointerException
 * naming it.
 */
package com.valnotix.wagebase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valnotix.wagebase.R;

public final class LayoutPunchstateClockOutBreaksPromptNoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView notesHeader;

  @NonNull
  public final AppCompatImageView notesIcon;

  /**
   * The only editable view in this binding; nothing here reads or sets its text.
   */
  @NonNull
  public final AppCompatEditText promptNote;

  private LayoutPunchstateClockOutBreaksPromptNoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView notesHeader, @NonNull AppCompatImageView notesIcon,
      @NonNull AppCompatEditText promptNote) {
    this.rootView = rootView;
    this.notesHeader = notesHeader;
    this.notesIcon = notesIcon;
    this.promptNote = promptNote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPunchstateClockOutBreaksPromptNoteBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPunchstateClockOutBreaksPromptNoteBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; attaching happens below when asked, and then parent
    // must not be null.
    View root = inflater.inflate(R.layout.layout_punchstate_clock_out_breaks_prompt_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPunchstateClockOutBreaksPromptNoteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before every lookup: if notesHeader is present but notesIcon is absent, id
      // holds R.id.notesIcon at the break, so the message names the icon rather than the header.
      id = R.id.notesHeader;
      AppCompatTextView notesHeader = rootView.findViewById(id);
      if (notesHeader == null) {
        break missingId;
      }

      id = R.id.notesIcon;
      AppCompatImageView notesIcon = rootView.findViewById(id);
      if (notesIcon == null) {
        break missingId;
      }

      id = R.id.promptNote;
      AppCompatEditText promptNote = rootView.findViewById(id);
      if (promptNote == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; when reached through the breaks prompt, this is
      // the included container view.
      return new LayoutPunchstateClockOutBreaksPromptNoteBinding((ConstraintLayout) rootView,
          notesHeader, notesIcon, promptNote);
    }
    // The resulting resource name is in package:type/entry form, identifying which note child is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
