/*
 * Binds the account selection dialog layout, a LinearLayout with a message text and a negative
 * text view, to typed fields. Callers either inflate the layout or bind an existing view. bind
 * resolves both children and throws a NullPointerException naming the first one not found, so a
 * returned binding always has both fields set.
 */
package com.valnotix.wagebase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.valnotix.wagebase.R;

public final class AccountSelectionAlertDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView dialogMessage;

  @NonNull
  public final AppCompatTextView negative;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private AccountSelectionAlertDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView dialogMessage, @NonNull AppCompatTextView negative) {
    this.rootView = rootView;
    this.dialogMessage = dialogMessage;
    this.negative = negative;
  }

  @NonNull
  public static AccountSelectionAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountSelectionAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Params come from parent while the view stays unattached, so root is the dialog view itself.
    // Attaching afterwards requires parent to be non-null.
    View root = inflater.inflate(R.layout.account_selection_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountSelectionAlertDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Checks run in field order, dialogMessage before negative. id holds the id last looked up,
      // which is the one reported if the block is left early.
      id = R.id.dialogMessage;
      AppCompatTextView dialogMessage = rootView.findViewById(id);
      if (dialogMessage == null) {
        break missingId;
      }

      id = R.id.negative;
      AppCompatTextView negative = rootView.findViewById(id);
      if (negative == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new AccountSelectionAlertDialogBinding((LinearLayout) rootView, dialogMessage,
          negative);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
