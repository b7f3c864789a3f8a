/*
 * Binds the schedule selection row, a RelativeLayout root with one name text view. Both inflate
 * overloads end in bind. bind reuses the root as accountRowRoot and looks up name by id. If name
 * is absent, it throws a NullPointerException with that id's resource name.
 */
package com.valnotix.wagebase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.valnotix.wagebase.R;

public final class ScheduleSelectionRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same object as rootView, because bind assigns the cast root to it rather than
   * looking it up.
   */
  @NonNull
  public final RelativeLayout accountRowRoot;

  @NonNull
  public final AppCompatTextView name;

  private ScheduleSelectionRowBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout accountRowRoot, @NonNull AppCompatTextView name) {
    this.rootView = rootView;
    this.accountRowRoot = accountRowRoot;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleSelectionRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleSelectionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.schedule_selection_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleSelectionRowBinding bind(@NonNull View rootView) {
    // On leaving the block, id names the first required view that was not found.
    int id;
    missingId: {
      // The root cast happens before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException even when name exists.
      RelativeLayout accountRowRoot = (RelativeLayout) rootView;

      id = R.id.name;
      AppCompatTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // Example: given a RelativeLayout that contains a name view, rootView and accountRowRoot
      // both refer to that one RelativeLayout.
      return new ScheduleSelectionRowBinding((RelativeLayout) rootView, accountRowRoot, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
