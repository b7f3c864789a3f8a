/*
 * Holds the title, message and negative text views of the supervisor-only alert dialog layout,
 * whose root is a LinearLayout. inflate builds the tree and passes it to bind. bind finds each
 * child in turn and either returns the holder or throws for the first child it cannot find.
 */
package com.valnotix.wagebase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.valnotix.wagebase.R;

public final class SupervisorOnlyAlertDialogBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AppCompatTextView dialogMessage;

  public final AppCompatTextView dialogTitle;

  public final AppCompatTextView negative;

  private SupervisorOnlyAlertDialogBinding(LinearLayout rootView, AppCompatTextView dialogMessage,
      AppCompatTextView dialogTitle, AppCompatTextView negative) {
    this.rootView = rootView;
    this.dialogMessage = dialogMessage;
    this.dialogTitle = dialogTitle;
    this.negative = negative;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static SupervisorOnlyAlertDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SupervisorOnlyAlertDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent, if given, only supplies layout params here; addView attaches the root afterward,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.supervisor_only_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SupervisorOnlyAlertDialogBinding bind(View rootView) {
    // Keeps the ID of the lookup in progress, so the error after a break names the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.dialogMessage;
      AppCompatTextView dialogMessage = rootView.findViewById(id);
      if (dialogMessage == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      AppCompatTextView dialogTitle = rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.negative;
      AppCompatTextView negative = rootView.findViewById(id);
      if (negative == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds, so a root that is not a LinearLayout
      // raises ClassCastException rather than the missing-view error.
      return new SupervisorOnlyAlertDialogBinding((LinearLayout) rootView, dialogMessage,
          dialogTitle, negative);
    }
    // Example: with dialogTitle absent, the search stops there, negative is never looked up, and
    // the message names dialogTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
