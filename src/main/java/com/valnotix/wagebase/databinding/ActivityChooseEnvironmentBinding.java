/*
 * Binds the environment-choice screen to typed fields. Its RelativeLayout root holds a branch-name
 * text field, a branch radio button, a radio group, a containing LinearLayout, a text label and a
 * confirm button. inflate creates the layout and passes it to bind. bind looks up each of the six
 * children under the root and either returns a binding with all of them set or throws, naming the
 * first one that was absent.
 */
package com.valnotix.wagebase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valnotix.wagebase.R;

public final class ActivityChooseEnvironmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText branchName;

  @NonNull
  public final RadioButton chooseBranch;

  @NonNull
  public final RadioGroup chooseEnvironmentButtonGroup;

  @NonNull
  public final LinearLayout chooseEnvironmentLayout;

  @NonNull
  public final TextView chooseEnvironmentText;

  @NonNull
  public final Button makeChoiceButton;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private ActivityChooseEnvironmentBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText branchName, @NonNull RadioButton chooseBranch,
      @NonNull RadioGroup chooseEnvironmentButtonGroup,
      @NonNull LinearLayout chooseEnvironmentLayout, @NonNull TextView chooseEnvironmentText,
      @NonNull Button makeChoiceButton) {
    this.rootView = rootView;
    this.branchName = branchName;
    this.chooseBranch = chooseBranch;
    this.chooseEnvironmentButtonGroup = chooseEnvironmentButtonGroup;
    this.chooseEnvironmentLayout = chooseEnvironmentLayout;
    this.chooseEnvironmentText = chooseEnvironmentText;
    this.makeChoiceButton = makeChoiceButton;
  }

  @NonNull
  public static ActivityChooseEnvironmentBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates without a parent, so no parent layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseEnvironmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the inflated root, which bind casts to
    // RelativeLayout. parent must be non-null when attachToParent is true, since addView is called
    // on it.
    View root = inflater.inflate(R.layout.activity_choose_environment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseEnvironmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in the order the fields are declared, and findViewById searches the whole tree
      // under the root, so nesting depth does not matter. If branch_name and makeChoiceButton are
      // both absent, only branch_name is reported, because the block is left at the first miss.
      id = R.id.branch_name;
      EditText branchName = rootView.findViewById(id);
      if (branchName == null) {
        break missingId;
      }

      id = R.id.choose_branch;
      RadioButton chooseBranch = rootView.findViewById(id);
      if (chooseBranch == null) {
        break missingId;
      }

      id = R.id.choose_environment_button_group;
      RadioGroup chooseEnvironmentButtonGroup = rootView.findViewById(id);
      if (chooseEnvironmentButtonGroup == null) {
        break missingId;
      }

      id = R.id.chooseEnvironmentLayout;
      LinearLayout chooseEnvironmentLayout = rootView.findViewById(id);
      if (chooseEnvironmentLayout == null) {
        break missingId;
      }

      id = R.id.choose_environment_text;
      TextView chooseEnvironmentText = rootView.findViewById(id);
      if (chooseEnvironmentText == null) {
        break missingId;
      }

      id = R.id.makeChoiceButton;
      Button makeChoiceButton = rootView.findViewById(id);
      if (makeChoiceButton == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null views. A root that is not a
      // RelativeLayout throws ClassCastException here.
      return new ActivityChooseEnvironmentBinding((RelativeLayout) rootView, branchName,
          chooseBranch, chooseEnvironmentButtonGroup, chooseEnvironmentLayout,
          chooseEnvironmentText, makeChoiceButton);
    }
    // Only reachable through a break, so id is the first absent view's id. The message joins the
    // fixed text with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
