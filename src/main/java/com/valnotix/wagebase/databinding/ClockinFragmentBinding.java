/*
 * Gives typed access to the fourteen named views of the clock-in layout, so calling code can reach
 * them without repeated lookups. Both inflate methods inflate the layout and then pass its root to
 * bind. Callers that already hold an inflated tree can call bind directly. Bind resolves every
 * view once and builds the only instance, so each field stays fixed to the tree it was built from;
 * inflating again needs a new binding. The root is kept as a plain View, so no root type is
 * required here.
 */
package com.valnotix.wagebase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.valnotix.wagebase.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ClockinFragmentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView ampm;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final AppCompatButton cancel;

  @NonNull
  public final LinearLayout layoutButton;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatEditText notes;

  @NonNull
  public final AppCompatTextView positionsLabel;

  @NonNull
  public final Spinner positionsSpinner;

  @NonNull
  public final AppCompatTextView punchAction;

  @NonNull
  public final AppCompatButton punchButton;

  @NonNull
  public final AppCompatTextView schedulesLabel;

  @NonNull
  public final Spinner schedulesSpinner;

  @NonNull
  public final AppCompatTextView shift;

  @NonNull
  public final AppCompatTextView time;

  private ClockinFragmentBinding(@NonNull View rootView, @NonNull AppCompatTextView ampm,
      @NonNull CircleImageView avatar, @NonNull AppCompatButton cancel,
      @NonNull LinearLayout layoutButton, @NonNull AppCompatTextView name,
      @NonNull AppCompatEditText notes, @NonNull AppCompatTextView positionsLabel,
      @NonNull Spinner positionsSpinner, @NonNull AppCompatTextView punchAction,
      @NonNull AppCompatButton punchButton, @NonNull AppCompatTextView schedulesLabel,
      @NonNull Spinner schedulesSpinner, @NonNull AppCompatTextView shift,
      @NonNull AppCompatTextView time) {
    // Reached only from bind, which has already checked every argument against null, so each field
    // holds its @NonNull promise.
    this.rootView = rootView;
    this.ampm = ampm;
    this.avatar = avatar;
    this.cancel = cancel;
    this.layoutButton = layoutButton;
    this.name = name;
    this.notes = notes;
    this.positionsLabel = positionsLabel;
    this.positionsSpinner = positionsSpinner;
    this.punchAction = punchAction;
    this.punchButton = punchButton;
    this.schedulesLabel = schedulesLabel;
    this.schedulesSpinner = schedulesSpinner;
    this.shift = shift;
    this.time = time;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ClockinFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not
    // attached; the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClockinFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attach is always passed as false.
    // Attaching separately below means the returned root is this layout's own root, not the parent
    // that LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.clockin_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClockinFragmentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the view
    // that was not found.
    int id;
    // Each lookup leaves this block on the first null; reaching the return means all fourteen
    // views exist. Lookups run in a fixed order, ampm first and time last. For example, if the
    // layout has ampm and avatar but no cancel, the break happens with id set to R.id.cancel and
    // the later views are never searched.
    missingId: {
      id = R.id.ampm;
      // findViewById searches the root and its whole subtree. If the view with this id is of an
      // unrelated class, the cast throws ClassCastException rather than reporting a missing view.
      AppCompatTextView ampm = (AppCompatTextView) rootView.findViewById(id);
      if (ampm == null) {
        break missingId;
      }

      id = R.id.avatar;
      CircleImageView avatar = (CircleImageView) rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.cancel;
      AppCompatButton cancel = (AppCompatButton) rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.layout_button;
      LinearLayout layoutButton = (LinearLayout) rootView.findViewById(id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = (AppCompatTextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.notes;
      AppCompatEditText notes = (AppCompatEditText) rootView.findViewById(id);
      if (notes == null) {
        break missingId;
      }

      id = R.id.positionsLabel;
      AppCompatTextView positionsLabel = (AppCompatTextView) rootView.findViewById(id);
      if (positionsLabel == null) {
        break missingId;
      }

      id = R.id.positionsSpinner;
      Spinner positionsSpinner = (Spinner) rootView.findViewById(id);
      if (positionsSpinner == null) {
        break missingId;
      }

      id = R.id.punchAction;
      AppCompatTextView punchAction = (AppCompatTextView) rootView.findViewById(id);
      if (punchAction == null) {
        break missingId;
      }

      id = R.id.punchButton;
      AppCompatButton punchButton = (AppCompatButton) rootView.findViewById(id);
      if (punchButton == null) {
        break missingId;
      }

      id = R.id.schedulesLabel;
      AppCompatTextView schedulesLabel = (AppCompatTextView) rootView.findViewById(id);
      if (schedulesLabel == null) {
        break missingId;
      }

      id = R.id.schedulesSpinner;
      Spinner schedulesSpinner = (Spinner) rootView.findViewById(id);
      if (schedulesSpinner == null) {
        break missingId;
      }

      id = R.id.shift;
      AppCompatTextView shift = (AppCompatTextView) rootView.findViewById(id);
      if (shift == null) {
        break missingId;
      }

      id = R.id.time;
      AppCompatTextView time = (AppCompatTextView) rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      return new ClockinFragmentBinding(rootView, ampm, avatar, cancel, layoutButton, name, notes,
          positionsLabel, positionsSpinner, punchAction, punchButton, schedulesLabel,
          schedulesSpinner, shift, time);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full package,
    // type and entry name, so the message identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent view is reported, even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
