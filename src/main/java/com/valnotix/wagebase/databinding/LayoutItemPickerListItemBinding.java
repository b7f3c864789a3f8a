/*
 * Holds the three views of one picker list row: a colorBar view, a selectedCheckmark image and a
 * title text, under a ConstraintLayout root. inflate creates the row and bind resolves the
 * children by id in that order. bind fails with a NullPointerException that names the first absent
 * id. With the three-argument inflate and attachToParent false, a row can take a container's
 * layout params without being added to it.
 */
package com.valnotix.wagebase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valnotix.wagebase.R;

public final class LayoutItemPickerListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View colorBar;

  @NonNull
  public final AppCompatImageView selectedCheckmark;

  @NonNull
  public final AppCompatTextView title;

  private LayoutItemPickerListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View colorBar, @NonNull AppCompatImageView selectedCheckmark,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.colorBar = colorBar;
    this.selectedCheckmark = selectedCheckmark;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemPickerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemPickerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; false leaves attaching to the check below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_picker_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemPickerListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order sets which name is reported: if colorBar exists but selectedCheckmark
      // does not, id stays at R.id.selectedCheckmark and title is never searched.
      id = R.id.colorBar;
      View colorBar = rootView.findViewById(id);
      if (colorBar == null) {
        break missingId;
      }

      id = R.id.selectedCheckmark;
      AppCompatImageView selectedCheckmark = rootView.findViewById(id);
      if (selectedCheckmark == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here rather than the
      // missing-view exception.
      return new LayoutItemPickerListItemBinding((ConstraintLayout) rootView, colorBar,
          selectedCheckmark, title);
    }
    // The message carries the resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
