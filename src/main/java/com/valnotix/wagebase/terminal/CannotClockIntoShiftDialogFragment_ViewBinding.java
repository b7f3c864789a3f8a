/*
 * Binds four views of the fragment's inflated layout to its fields, and unbind() clears them. Each
 * field is set from source by its view id and cast to its type. The binding holds the fragment
 * until unbind() runs.
 */
package com.valnotix.wagebase.terminal;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnotix.wagebase.R;

public final class CannotClockIntoShiftDialogFragment_ViewBinding implements Unbinder {
  private CannotClockIntoShiftDialogFragment target;

  public CannotClockIntoShiftDialogFragment_ViewBinding(CannotClockIntoShiftDialogFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and names
    // the field in the message.
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", LinearLayout.class);
    target.startTime = Utils.findRequiredViewAsType(source, R.id.startTime, "field 'startTime'", AppCompatTextView.class);
    target.startDate = Utils.findRequiredViewAsType(source, R.id.startDate, "field 'startDate'", AppCompatTextView.class);
    target.minutesMessage = Utils.findRequiredViewAsType(source, R.id.minutesMessage, "field 'minutesMessage'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    CannotClockIntoShiftDialogFragment target = this.target;
    // target is set to null just below, so a second unbind() on the same binding always throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancel = null;
    target.startTime = null;
    target.startDate = null;
    target.minutesMessage = null;
  }
}
