/*
 * Binds the shift-list layout: a cancel button, a header text, a view named hr and a RecyclerView
 * under a ConstraintLayout root. bind checks the four children in that order and returns a binding
 * only when all are found. A missing child raises a NullPointerException carrying its resource
 * name. The class only stores references and configures none of the views.
 */
package com.valnotix.wagebase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valnotix.wagebase.R;

public final class FragmentPunchstateShiftListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton cancel;

  @NonNull
  public final AppCompatTextView header;

  @NonNull
  public final View hr;

  /**
   * This class sets no adapter or other state on the list; it only hands the found instance to
   * callers.
   */
  @NonNull
  public final RecyclerView recycler;

  private FragmentPunchstateShiftListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton cancel, @NonNull AppCompatTextView header, @NonNull View hr,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.header = header;
    this.hr = hr;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPunchstateShiftListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPunchstateShiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while false stops the inflater from attaching; addView
    // below does that only on request and requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_punchstate_shift_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPunchstateShiftListBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names the failing view; if cancel,
    // header and hr are found but recycler is not, id is left at R.id.recycler and that name goes
    // into the message.
    missingId: {
      id = R.id.cancel;
      AppCompatButton cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.header;
      AppCompatTextView header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.hr;
      View hr = rootView.findViewById(id);
      if (hr == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException after
      // all four lookups succeeded.
      return new FragmentPunchstateShiftListBinding((ConstraintLayout) rootView, cancel, header, hr,
          recycler);
    }
    // The id is turned into its package:type/entry resource name so the error shows which layout
    // entry is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
