/*
 * Binds the clock-out shift note layout: an editable noteText, a notesHeader text and a notesIcon
 * image under a ConstraintLayout root. It uses the same notesHeader and notesIcon ids as the
 * breaks prompt note binding but names its edit field noteText, not promptNote. The two layouts
 * are therefore not interchangeable for either bind method. inflate builds the tree, and bind
 * resolves the three children, throwing a NullPointerException with the first missing id.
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

public final class LayoutPunchstateClockOutShiftNoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText noteText;

  @NonNull
  public final AppCompatTextView notesHeader;

  @NonNull
  public final AppCompatImageView notesIcon;

  private LayoutPunchstateClockOutShiftNoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText noteText, @NonNull AppCompatTextView notesHeader,
      @NonNull AppCompatImageView notesIcon) {
    this.rootView = rootView;
    this.noteText = noteText;
    this.notesHeader = notesHeader;
    this.notesIcon = notesIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPunchstateClockOutShiftNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPunchstateClockOutShiftNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; attaching is left to the check below, which fails with
    // a NullPointerException if parent is null and attachToParent is true.
    View root = inflater.inflate(R.layout.layout_punchstate_clock_out_shift_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPunchstateClockOutShiftNoteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // noteText is checked first, so a layout lacking both noteText and notesHeader reports
      // noteText; the header is looked up only after the edit field is found.
      id = R.id.noteText;
      AppCompatEditText noteText = rootView.findViewById(id);
      if (noteText == null) {
        break missingId;
      }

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

      // The root must be a ConstraintLayout; a different root type throws ClassCastException after
      // all lookups succeed.
      return new LayoutPunchstateClockOutShiftNoteBinding((ConstraintLayout) rootView, noteText,
          notesHeader, notesIcon);
    }
    // id still holds the failing lookup's id, expanded to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
