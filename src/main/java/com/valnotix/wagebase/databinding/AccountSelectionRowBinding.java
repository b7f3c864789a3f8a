/*
 * Binds the account selection row to typed fields: the RelativeLayout root, a circular icon and a
 * name text. inflate creates the row and hands it to bind. bind fills the fields or throws on the
 * first child missing from the layout. accountRowRoot and getRoot both return the same root view.
 */
package com.valnotix.wagebase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.valnotix.wagebase.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AccountSelectionRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout accountRowRoot;

  @NonNull
  public final CircleImageView icon;

  @NonNull
  public final AppCompatTextView name;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private AccountSelectionRowBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout accountRowRoot, @NonNull CircleImageView icon,
      @NonNull AppCompatTextView name) {
    this.rootView = rootView;
    this.accountRowRoot = accountRowRoot;
    this.icon = icon;
    this.name = name;
  }

  @NonNull
  public static AccountSelectionRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountSelectionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so its return value is the row and not parent. The
    // addView step below then attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.account_selection_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountSelectionRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Taken from rootView by a cast rather than a lookup, so it can never be missing. Only the
      // icon and name checks can end the block.
      RelativeLayout accountRowRoot = (RelativeLayout) rootView;

      // id is assigned before each lookup so that, on a break, it still identifies the view that
      // was not found. icon is checked first, then name.
      id = R.id.icon;
      CircleImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      return new AccountSelectionRowBinding((RelativeLayout) rootView, accountRowRoot, icon, name);
    }
    // Builds the error from the failing id's resource name, so the exception shows which view the
    // layout lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
