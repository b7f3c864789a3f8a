/*
 * Gives typed access to the schedule-selection dialog's cancel text, RecyclerView and title, with
 * a ConstraintLayout root. Both inflate methods inflate dialog_fragment_schedule_selection and
 * pass the root to bind. Bind checks each view in order and throws a NullPointerException that
 * names the first one it cannot find. The layout matches the account-selection dialog, but the
 * lookup order differs: cancel is checked before the recycler.
 */
package com.valnotix.wagebase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valnotix.wagebase.R;

public final class DialogFragmentScheduleSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView cancel;

  @NonNull
  public final RecyclerView scheduleRecycler;

  @NonNull
  public final AppCompatTextView title;

  private DialogFragmentScheduleSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView cancel, @NonNull RecyclerView scheduleRecycler,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.scheduleRecycler = scheduleRecycler;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentScheduleSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentScheduleSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.dialog_fragment_schedule_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentScheduleSelectionBinding bind(@NonNull View rootView) {
    int id;
    // Order is cancel, schedule_recycler, title. If only title is absent, both earlier lookups
    // succeed and the break leaves id as R.id.title.
    missingId: {
      id = R.id.cancel;
      AppCompatTextView cancel = (AppCompatTextView) rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.schedule_recycler;
      RecyclerView scheduleRecycler = (RecyclerView) rootView.findViewById(id);
      if (scheduleRecycler == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = (AppCompatTextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root cast runs after the child checks pass; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new DialogFragmentScheduleSelectionBinding((ConstraintLayout) rootView, cancel,
          scheduleRecycler, title);
    }
    // Only the first absent view is named, even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
