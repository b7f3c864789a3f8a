/*
 * Binds the item picker screen to typed fields: a Lottie loading animation, a RecyclerView, a
 * SwipeRefreshLayout, a Toolbar, and the ConstraintLayout root, which is exposed both through
 * getRoot and as rootItemPicker. bind looks up the four children in that order and throws a
 * NullPointerException naming the first one missing, so a binding it returns has every field set.
 */
package com.valnotix.wagebase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.valnotix.wagebase.R;

public final class ActivityItemPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lottieLoading;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ConstraintLayout rootItemPicker;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final Toolbar toolbar;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ActivityItemPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lottieLoading, @NonNull RecyclerView recycler,
      @NonNull ConstraintLayout rootItemPicker, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.lottieLoading = lottieLoading;
    this.recycler = recycler;
    this.rootItemPicker = rootItemPicker;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityItemPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityItemPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so bind gets the ConstraintLayout itself. addView is called
    // on parent only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_item_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityItemPickerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id always holds the id being looked up, so a break reports exactly that view. A missing
      // lottie_loading stops the checks before recycler is tried.
      id = R.id.lottie_loading;
      LottieAnimationView lottieLoading = rootView.findViewById(id);
      if (lottieLoading == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // The root field is the root view cast, so this step cannot fail a null check and leaves id
      // at R.id.recycler. A root that is not a ConstraintLayout throws ClassCastException instead.
      ConstraintLayout rootItemPicker = (ConstraintLayout) rootView;

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded.
      return new ActivityItemPickerBinding((ConstraintLayout) rootView, lottieLoading, recycler,
          rootItemPicker, swipeRefresh, toolbar);
    }
    // Reached only through a break. The message names the view through its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
