/*
 * Wraps the spinner row layout, whose root is itself an AppCompatTextView with no child views to
 * look up, so binding only checks and casts the root.
 */
package com.valnotix.wagebase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.valnotix.wagebase.R;

public final class RowSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private RowSpinnerItemBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent for layout params only. The root is added to parent explicitly when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.row_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSpinnerItemBinding bind(@NonNull View rootView) {
    // With no child ids to search, a null root is reported directly instead of failing inside a
    // lookup.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException unless the layout's root element is an AppCompatTextView.
    return new RowSpinnerItemBinding((AppCompatTextView) rootView);
  }
}
