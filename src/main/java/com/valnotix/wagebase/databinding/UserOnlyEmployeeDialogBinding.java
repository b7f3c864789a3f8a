/*
 * Holds the four text views of the user-only-employee dialog layout: title, message, and a
 * negative and a positive text view, under a LinearLayout root. Either inflate overload builds the
 * tree and passes it to bind. bind resolves each child once and returns the holder, or throws for
 * the first child it cannot find.
 */
package com.valnotix.wagebase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.valnotix.wagebase.R;

public final class UserOnlyEmployeeDialogBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AppCompatTextView dialogMessage;

  public final AppCompatTextView dialogTitle;

  public final AppCompatTextView negative;

  public final AppCompatTextView positive;

  private UserOnlyEmployeeDialogBinding(LinearLayout rootView, AppCompatTextView dialogMessage,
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

  public static UserOnlyEmployeeDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static UserOnlyEmployeeDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout params during inflation; the explicit addView that
    // follows requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.user_only_employee_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UserOnlyEmployeeDialogBinding bind(View rootView) {
    // Updated before each lookup, so after a break it holds the ID of the view that was not found.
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

      // Runs only if every lookup succeeded; casting a root that is not a LinearLayout fails with
      // ClassCastException, not the missing-view error.
      return new UserOnlyEmployeeDialogBinding((LinearLayout) rootView, dialogMessage, dialogTitle,
          negative, positive);
    }
    // Example: when dialogMessage is absent, the check stops at the first lookup and the error
    // names dialogMessage, even if other views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
