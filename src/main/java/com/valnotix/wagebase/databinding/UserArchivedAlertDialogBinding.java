/*
 * Holds the four text views of the user-archived alert dialog layout: title, message, and a
 * negative and a positive button text. Its root is a LinearLayout. inflate creates the tree and
 * hands it to bind. bind finds each child in field order and either returns the holder or throws
 * naming the first one absent.
 */
package com.valnotix.wagebase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.valnotix.wagebase.R;

public final class UserArchivedAlertDialogBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AppCompatTextView dialogMessage;

  public final AppCompatTextView dialogTitle;

  public final AppCompatTextView negative;

  public final AppCompatTextView positive;

  private UserArchivedAlertDialogBinding(LinearLayout rootView, AppCompatTextView dialogMessage,
      AppCompatTextView dialogTitle, AppCompatTextView negative, AppCompatTextView positive) {
    this.rootView = rootView;
    this.dialogMessage = dialogMessage;
    this.dialogTitle = dialogTitle;
    this.negative = negative;
    this.positive = positive;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static UserArchivedAlertDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static UserArchivedAlertDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching so a non-null parent only contributes layout params; addView then
    // attaches it, which fails if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.user_archived_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UserArchivedAlertDialogBinding bind(View rootView) {
    // Records the ID currently being searched, so a break leaves the missing view's ID here for
    // the error message.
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

      id = R.id.positive;
      AppCompatTextView positive = rootView.findViewById(id);
      if (positive == null) {
        break missingId;
      }

      // Reached only when all four children were found; the root cast to LinearLayout throws
      // ClassCastException if the layout's root has another type.
      return new UserArchivedAlertDialogBinding((LinearLayout) rootView, dialogMessage, dialogTitle,
          negative, positive);
    }
    // Example: if positive is the only absent view, the first three lookups succeed and the
    // message reports positive's resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
