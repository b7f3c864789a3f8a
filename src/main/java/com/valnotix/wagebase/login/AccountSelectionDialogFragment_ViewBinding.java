/*
 * Binds the dialog's recycler and cancel views onto the fragment and routes the cancel view's
 * clicks to onViewClicked; unbind clears both fields and removes the click listener.
 */
package com.valnotix.wagebase.login;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnotix.wagebase.R;

public class AccountSelectionDialogFragment_ViewBinding implements Unbinder {
  private AccountSelectionDialogFragment target;

  /**
   * Kept so unbind can detach the click listener after the fragment's cancel field has been
   * cleared.
   */
  private View cancelView;

  public AccountSelectionDialogFragment_ViewBinding(final AccountSelectionDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.recycler = Utils.findRequiredViewAsType(source, R.id.account_recycler, "field 'recycler'", RecyclerView.class);
    // The view is fetched untyped first so the same object can serve both as the cast field and as
    // the click source.
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onViewClicked'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", AppCompatTextView.class);
    cancelView = view;
    // The debouncing listener suppresses rapid repeat clicks, so a quick double tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AccountSelectionDialogFragment target = this.target;
    // A second unbind fails here, because target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.cancel = null;

    // Removing the listener stops later clicks from reaching a fragment whose views are gone.
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
