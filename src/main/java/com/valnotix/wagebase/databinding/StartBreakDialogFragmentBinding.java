/*
 * Wraps the start-break dialog layout's views in one holder so callers reach each child through a
 * final field instead of looking it up again. Both inflate overloads build the view tree and pass
 * it to bind. bind finds every child once, then either builds the holder or throws, naming the
 * first required view it could not find. Eight fields are required; headerLayout and
 * horizontalDivider may be null, so callers must check them before use.
 */
package com.valnotix.wagebase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.valnotix.wagebase.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class StartBreakDialogFragmentBinding implements ViewBinding {
  /**
   * Typed as a plain View, unlike the other bindings here, so bind stores whatever root it gets
   * without casting it.
   */
  private final View rootView;

  public final AppCompatTextView ampm;

  public final CircleImageView avatar;

  public final LinearLayout buttonCancel;

  public final LinearLayout buttonClockOut;

  public final LinearLayout buttonTakeBreak;

  public final RelativeLayout headerLayout;

  public final View horizontalDivider;

  public final AppCompatTextView name;

  public final TextView textTakeBreak;

  public final AppCompatTextView time;

  private StartBreakDialogFragmentBinding(View rootView, AppCompatTextView ampm,
      CircleImageView avatar, LinearLayout buttonCancel, LinearLayout buttonClockOut,
      LinearLayout buttonTakeBreak, RelativeLayout headerLayout, View horizontalDivider,
      AppCompatTextView name, TextView textTakeBreak, AppCompatTextView time) {
    this.rootView = rootView;
    this.ampm = ampm;
    this.avatar = avatar;
    this.buttonCancel = buttonCancel;
    this.buttonClockOut = buttonClockOut;
    this.buttonTakeBreak = buttonTakeBreak;
    this.headerLayout = headerLayout;
    this.horizontalDivider = horizontalDivider;
    this.name = name;
    this.textTakeBreak = textTakeBreak;
    this.time = time;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static StartBreakDialogFragmentBinding inflate(LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is left unattached.
    return inflate(inflater, null, false);
  }

  public static StartBreakDialogFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false still lets a non-null parent supply layout params; attaching is left to
    // addView, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.start_break_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static StartBreakDialogFragmentBinding bind(View rootView) {
    // Holds the ID being looked up, so after a break it still names the view that failed; lookups
    // run in field order and stop at the first miss.
    int id;
    missingId: {
      id = R.id.ampm;
      AppCompatTextView ampm = rootView.findViewById(id);
      if (ampm == null) {
        break missingId;
      }

      id = R.id.avatar;
      CircleImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.buttonCancel;
      LinearLayout buttonCancel = rootView.findViewById(id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonClockOut;
      LinearLayout buttonClockOut = rootView.findViewById(id);
      if (buttonClockOut == null) {
        break missingId;
      }

      id = R.id.buttonTakeBreak;
      LinearLayout buttonTakeBreak = rootView.findViewById(id);
      if (buttonTakeBreak == null) {
        break missingId;
      }

      // Optional views: may be absent in some layout variants
      RelativeLayout headerLayout = rootView.findViewById(R.id.headerLayout);

      View horizontalDivider = rootView.findViewById(R.id.horizontalDivider);

      id = R.id.name;
      AppCompatTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.textTakeBreak;
      TextView textTakeBreak = rootView.findViewById(id);
      if (textTakeBreak == null) {
        break missingId;
      }

      id = R.id.time;
      AppCompatTextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // Reached only when all eight required lookups found a view; headerLayout and
      // horizontalDivider are passed through even when null.
      return new StartBreakDialogFragmentBinding(rootView, ampm, avatar, buttonCancel,
          buttonClockOut, buttonTakeBreak, headerLayout, horizontalDivider, name, textTakeBreak,
          time);
    }
    // Example: if buttonClockOut is absent, id still equals R.id.buttonClockOut, the later lookups
    // never run, and the message ends with that ID's full resource name in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
