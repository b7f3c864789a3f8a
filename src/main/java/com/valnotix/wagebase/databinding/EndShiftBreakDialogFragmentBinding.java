/*
 * Gives typed access to the end-break dialog layout, whose ten named views are split into seven
 * required and three optional ones. Both inflate methods inflate end_shift_break_dialog_fragment
 * and pass the root to bind. Bind stops with a NullPointerException for the first required view it
 * cannot find. The optional views may be null, so every caller has to check them before use. The
 * root is kept as a plain View, so any root type is accepted.
 */
package com.valnotix.wagebase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.valnotix.wagebase.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class EndShiftBreakDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView ampmText;

  @NonNull
  public final CircleImageView avatarView;

  @NonNull
  public final LinearLayout buttonEndBreak;

  @NonNull
  public final LinearLayout cancel;

  @NonNull
  public final AppCompatTextView elapsedBreakTime;

  /**
   * May be null when the inflated layout has no headerLayout; check before use.
   */
  @Nullable
  public final RelativeLayout headerLayout;

  /**
   * Kept as a plain View with no cast, so any view class with this id is accepted; null when
   * absent.
   */
  @Nullable
  public final View horizontalDivider;

  @NonNull
  public final AppCompatTextView nameText;

  /**
   * Null when the layout lacks textTakeBreak; callers must check it before setting text.
   */
  @Nullable
  public final TextView textTakeBreak;

  @NonNull
  public final AppCompatTextView timeText;

  private EndShiftBreakDialogFragmentBinding(@NonNull View rootView,
      @NonNull AppCompatTextView ampmText, @NonNull CircleImageView avatarView,
      @NonNull LinearLayout buttonEndBreak, @NonNull LinearLayout cancel,
      @NonNull AppCompatTextView elapsedBreakTime, @Nullable RelativeLayout headerLayout,
      @Nullable View horizontalDivider, @NonNull AppCompatTextView nameText,
      @Nullable TextView textTakeBreak, @NonNull AppCompatTextView timeText) {
    this.rootView = rootView;
    this.ampmText = ampmText;
    this.avatarView = avatarView;
    this.buttonEndBreak = buttonEndBreak;
    this.cancel = cancel;
    this.elapsedBreakTime = elapsedBreakTime;
    this.headerLayout = headerLayout;
    this.horizontalDivider = horizontalDivider;
    this.nameText = nameText;
    this.textTakeBreak = textTakeBreak;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EndShiftBreakDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EndShiftBreakDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the result is this layout's root; the parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.end_shift_break_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EndShiftBreakDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The required lookups run in this order: ampmText, avatarView, buttonEndBreak, cancel,
    // elapsedBreakTime, nameText, timeText. The optional lookups are placed between them and never
    // break out of the block.
    missingId: {
      id = R.id.ampmText;
      AppCompatTextView ampmText = (AppCompatTextView) rootView.findViewById(id);
      if (ampmText == null) {
        break missingId;
      }

      id = R.id.avatarView;
      CircleImageView avatarView = (CircleImageView) rootView.findViewById(id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.buttonEndBreak;
      LinearLayout buttonEndBreak = (LinearLayout) rootView.findViewById(id);
      if (buttonEndBreak == null) {
        break missingId;
      }

      id = R.id.cancel;
      LinearLayout cancel = (LinearLayout) rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.elapsedBreakTime;
      AppCompatTextView elapsedBreakTime = (AppCompatTextView) rootView.findViewById(id);
      if (elapsedBreakTime == null) {
        break missingId;
      }

      // Optional in some layout variants
      RelativeLayout headerLayout = (RelativeLayout) rootView.findViewById(R.id.headerLayout);

      // The optional lookups neither set id nor check for null. A later failure, such as a missing
      // nameText, therefore still reports R.id.nameText and not one of the optional ids.
      View horizontalDivider = rootView.findViewById(R.id.horizontalDivider);

      id = R.id.nameText;
      AppCompatTextView nameText = (AppCompatTextView) rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      // If a view with this id exists but is not a TextView, the cast throws ClassCastException
      // even though the field is optional.
      TextView textTakeBreak = (TextView) rootView.findViewById(R.id.textTakeBreak);

      id = R.id.timeText;
      AppCompatTextView timeText = (AppCompatTextView) rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      // The root is passed uncast, so no root type is imposed.
      return new EndShiftBreakDialogFragmentBinding(rootView, ampmText, avatarView, buttonEndBreak,
          cancel, elapsedBreakTime, headerLayout, horizontalDivider, nameText, textTakeBreak,
          timeText);
    }
    // id holds only required ids at this point, so the message never names an optional view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
