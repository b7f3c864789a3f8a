/*
 * Binds the three views of an account row to the fields of
 * AccountSelectionDialogFragment.ViewHolder, and clears those fields again on unbind.
 */
package com.valnotix.wagebase.login;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnotix.wagebase.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class AccountSelectionDialogFragment$ViewHolder_ViewBinding implements Unbinder {
  private AccountSelectionDialogFragment.ViewHolder target;

  public AccountSelectionDialogFragment$ViewHolder_ViewBinding(
      AccountSelectionDialogFragment.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or the view has another type; the quoted
    // text names the field in that error.
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", CircleImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", AppCompatTextView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.account_row_root, "field 'root'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AccountSelectionDialogFragment.ViewHolder target = this.target;
    // Unbinding twice is an error: target is nulled right after this check, so a second call fails
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.name = null;
    target.root = null;
  }
}
