/*
 * Binds the optional message TextView of a LoaderDialogFragment from its view and clears it on
 * unbind. A second unbind throws, because the first one drops the target reference.
 */
package com.valnotix.wagebase.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnotix.wagebase.R;

public final class LoaderDialogFragment_ViewBinding implements Unbinder {
  private LoaderDialogFragment target;

  public LoaderDialogFragment_ViewBinding(LoaderDialogFragment target, View source) {
    this.target = target;

    // Optional lookup: if the layout has no view with this id, message stays null and nothing
    // fails.
    target.message = Utils.findOptionalViewAsType(source, R.id.message, "field 'message'", TextView.class);
  }

  @Override
  public void unbind() {
    LoaderDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.message = null;
  }
}
