/*
 * Binds the account-or-schedule selection row layout to typed fields. inflate builds the row from
 * its layout resource and passes it to bind. bind looks up the icon and name views under the root
 * and throws, naming the view, if either is absent. The root RelativeLayout is exposed twice,
 * through getRoot and as accountRowRoot, and both are the same object.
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

public final class AccountOrScheduleSelectionRowBinding implements ViewBinding {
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

  private AccountOrScheduleSelectionRowBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout accountRowRoot, @NonNull CircleImageView icon,
      @NonNull AppCompatTextView name) {
    this.rootView = rootView;
    this.accountRowRoot = accountRowRoot;
    this.icon = icon;
    this.name = name;
  }

  @NonNull
  public static AccountOrScheduleSelectionRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountOrScheduleSelectionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new row rather than the parent, so bind always
    // receives the row itself. Attaching is then done by hand, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.account_or_schedule_selection_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountOrScheduleSelectionRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The row root is its own field through a cast, not a lookup, so id is untouched and no null
      // check applies. A non-RelativeLayout root throws ClassCastException.
      RelativeLayout accountRowRoot = (RelativeLayout) rootView;

      // Each lookup stores its id first, so a break leaves id naming the view that was missing.
      // For example, if icon is found but name is absent, id is R.id.name and that name is
      // reported.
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

      return new AccountOrScheduleSelectionRowBinding((RelativeLayout) rootView, accountRowRoot,
          icon, name);
    }
    // Reached only through a break. getResourceName turns the failing numeric id into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
