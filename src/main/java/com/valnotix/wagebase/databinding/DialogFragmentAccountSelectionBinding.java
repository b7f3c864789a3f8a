/*
 * Gives typed access to the account-selection dialog's RecyclerView, cancel text and title, with a
 * ConstraintLayout root. Both inflate methods inflate dialog_fragment_account_selection and pass
 * the root to bind. Bind checks the three views in turn and throws a NullPointerException naming
 * the first one it cannot find. Cancel is a text view, not a button, so clicks are handled on that
 * text.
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

public final class DialogFragmentAccountSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView accountRecycler;

  @NonNull
  public final AppCompatTextView cancel;

  @NonNull
  public final AppCompatTextView title;

  private DialogFragmentAccountSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView accountRecycler, @NonNull AppCompatTextView cancel,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.accountRecycler = accountRecycler;
    this.cancel = cancel;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentAccountSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentAccountSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the result is the layout root; the parent, if any, only provides
    // layout params.
    View root = inflater.inflate(R.layout.dialog_fragment_account_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentAccountSelectionBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is account_recycler, cancel, title. A missing recycler stops the search at
    // once, with id set to R.id.account_recycler.
    missingId: {
      id = R.id.account_recycler;
      RecyclerView accountRecycler = (RecyclerView) rootView.findViewById(id);
      if (accountRecycler == null) {
        break missingId;
      }

      id = R.id.cancel;
      AppCompatTextView cancel = (AppCompatTextView) rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = (AppCompatTextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root cast runs after the three lookups succeed, so a root of another class raises
      // ClassCastException here.
      return new DialogFragmentAccountSelectionBinding((ConstraintLayout) rootView, accountRecycler,
          cancel, title);
    }
    // getResourceName resolves the id saved at the break into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
