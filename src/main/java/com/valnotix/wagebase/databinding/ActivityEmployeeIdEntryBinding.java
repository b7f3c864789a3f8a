/*
 * Binds the employee ID entry screen to fourteen public view fields plus the private root. inflate
 * creates the layout and passes it to bind. bind resolves thirteen children by id in alphabetical
 * field order and takes the root itself as the root field. The first child not found ends the
 * search with a NullPointerException naming it, so a returned binding never holds a null field.
 */
package com.valnotix.wagebase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.valnotix.wagebase.R;

public final class ActivityEmployeeIdEntryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomContainer;

  @NonNull
  public final AppCompatImageView chevron;

  @NonNull
  public final AppCompatImageView cityBanner;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatEditText idOrEmail;

  @NonNull
  public final ConstraintLayout idOrEmailContainer;

  @NonNull
  public final AppCompatTextView idOrEmailErrorText;

  @NonNull
  public final RelativeLayout lockButton;

  /**
   * Same object as rootView, so root and getRoot() are interchangeable.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView scheduleName;

  @NonNull
  public final ConstraintLayout submitButton;

  @NonNull
  public final LottieAnimationView submitLoading;

  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final AppCompatTextView workplaceName;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Private, so every instance comes from bind, which has already checked that none of these views
   * is null.
   */
  private ActivityEmployeeIdEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomContainer, @NonNull AppCompatImageView chevron,
      @NonNull AppCompatImageView cityBanner, @NonNull View divider,
      @NonNull AppCompatEditText idOrEmail, @NonNull ConstraintLayout idOrEmailContainer,
      @NonNull AppCompatTextView idOrEmailErrorText, @NonNull RelativeLayout lockButton,
      @NonNull ConstraintLayout root, @NonNull AppCompatTextView scheduleName,
      @NonNull ConstraintLayout submitButton, @NonNull LottieAnimationView submitLoading,
      @NonNull AppCompatTextView time, @NonNull AppCompatTextView workplaceName) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.chevron = chevron;
    this.cityBanner = cityBanner;
    this.divider = divider;
    this.idOrEmail = idOrEmail;
    this.idOrEmailContainer = idOrEmailContainer;
    this.idOrEmailErrorText = idOrEmailErrorText;
    this.lockButton = lockButton;
    this.root = root;
    this.scheduleName = scheduleName;
    this.submitButton = submitButton;
    this.submitLoading = submitLoading;
    this.time = time;
    this.workplaceName = workplaceName;
  }

  @NonNull
  public static ActivityEmployeeIdEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmployeeIdEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the new ConstraintLayout itself, which bind
    // needs. Attaching is done separately and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_employee_id_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmployeeIdEntryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step writes id before the lookup, so if the block is left early, id still holds the
      // missing view's id. For example, if cityBanner is absent, bottomContainer and chevron are
      // found, id becomes R.id.cityBanner, and divider and every later check are skipped.
      id = R.id.bottomContainer;
      ConstraintLayout bottomContainer = rootView.findViewById(id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.chevron;
      AppCompatImageView chevron = rootView.findViewById(id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.cityBanner;
      AppCompatImageView cityBanner = rootView.findViewById(id);
      if (cityBanner == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.idOrEmail;
      AppCompatEditText idOrEmail = rootView.findViewById(id);
      if (idOrEmail == null) {
        break missingId;
      }

      id = R.id.idOrEmailContainer;
      ConstraintLayout idOrEmailContainer = rootView.findViewById(id);
      if (idOrEmailContainer == null) {
        break missingId;
      }

      id = R.id.idOrEmailErrorText;
      AppCompatTextView idOrEmailErrorText = rootView.findViewById(id);
      if (idOrEmailErrorText == null) {
        break missingId;
      }

      id = R.id.lockButton;
      RelativeLayout lockButton = rootView.findViewById(id);
      if (lockButton == null) {
        break missingId;
      }

      // A cast, not a lookup, so id keeps R.id.lockButton and no null check is needed. A root of
      // any other type throws ClassCastException here.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.scheduleName;
      AppCompatTextView scheduleName = rootView.findViewById(id);
      if (scheduleName == null) {
        break missingId;
      }

      id = R.id.submitButton;
      ConstraintLayout submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.submitLoading;
      LottieAnimationView submitLoading = rootView.findViewById(id);
      if (submitLoading == null) {
        break missingId;
      }

      id = R.id.time;
      AppCompatTextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.workplaceName;
      AppCompatTextView workplaceName = rootView.findViewById(id);
      if (workplaceName == null) {
        break missingId;
      }

      // rootView and root are passed separately but are the same ConstraintLayout.
      return new ActivityEmployeeIdEntryBinding((ConstraintLayout) rootView, bottomContainer,
          chevron, cityBanner, divider, idOrEmail, idOrEmailContainer, idOrEmailErrorText,
          lockButton, root, scheduleName, submitButton, submitLoading, time, workplaceName);
    }
    // The resource name of the first missing id turns a bare number into a readable view name in
    // the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
