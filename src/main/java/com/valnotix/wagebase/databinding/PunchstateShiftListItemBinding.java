/*
 * Binds the shift list item layout, a LinearLayout root with a single shiftText child. The inflate
 * overloads create the tree from the layout resource and pass its root to bind. bind finds
 * shiftText by id and throws a NullPointerException naming that id if it is absent.
 */
package com.valnotix.wagebase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.valnotix.wagebase.R;

public final class PunchstateShiftListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView shiftText;

  private PunchstateShiftListItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView shiftText) {
    this.rootView = rootView;
    this.shiftText = shiftText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PunchstateShiftListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PunchstateShiftListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true the root is added
    // to it explicitly, and a null parent then throws.
    View root = inflater.inflate(R.layout.punchstate_shift_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PunchstateShiftListItemBinding bind(@NonNull View rootView) {
    // On leaving the block, id names the first required view that was not found.
    int id;
    missingId: {
      id = R.id.shiftText;
      AppCompatTextView shiftText = rootView.findViewById(id);
      if (shiftText == null) {
        break missingId;
      }

      // Requires the layout's root element to be a LinearLayout; otherwise the cast throws
      // ClassCastException.
      return new PunchstateShiftListItemBinding((LinearLayout) rootView, shiftText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
