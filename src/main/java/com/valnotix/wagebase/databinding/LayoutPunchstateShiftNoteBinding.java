/*
 * Binds the shift-note layout: it inflates the layout, then resolves an editable note field, a
 * header text and an icon by id into final fields under a ConstraintLayout root. Whichever inflate
 * overload is used, control ends in bind. bind either returns a complete binding or throws a
 * NullPointerException carrying the resource name of the first id it could not find. Lookups run
 * in the order note text, header, icon, so when several are missing only the note text is
 * reported.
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

public final class LayoutPunchstateShiftNoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText noteText;

  @NonNull
  public final AppCompatTextView notesHeader;

  @NonNull
  public final AppCompatImageView notesIcon;

  private LayoutPunchstateShiftNoteBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutPunchstateShiftNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPunchstateShiftNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating rather than by the inflater, so bind always
    // receives the layout's own root. A true attachToParent with a null parent throws on addView.
    View root = inflater.inflate(R.layout.layout_punchstate_shift_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPunchstateShiftNoteBinding bind(@NonNull View rootView) {
    // On leaving the block, id names the first required view that was not found.
    int id;
    missingId: {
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

      return new LayoutPunchstateShiftNoteBinding((ConstraintLayout) rootView, noteText, notesHeader,
          notesIcon);
    }
    // Reached only through a break. getResourceName turns the int id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
