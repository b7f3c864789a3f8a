/*
 * Gives typed access to the punch-state layout: a header section wrapped in its own binding, and
 * the fragment container. Both inflate methods inflate fragment_punchstate and pass the root to
 * bind. Bind finds the header view, hands it to ViewPunchstateHeaderBinding.bind, and then finds
 * the container. The first lookup that fails ends binding with a NullPointerException that names
 * it.
 */
package com.valnotix.wagebase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.valnotix.wagebase.R;

public final class FragmentPunchstateBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * A nested binding built from the header view, not a view; the header's children are reached
   * through it.
   */
  @NonNull
  public final ViewPunchstateHeaderBinding header;

  @NonNull
  public final FragmentContainerView navHostFragment;

  private FragmentPunchstateBinding(@NonNull View rootView,
      @NonNull ViewPunchstateHeaderBinding header,
      @NonNull FragmentContainerView navHostFragment) {
    this.rootView = rootView;
    this.header = header;
    this.navHostFragment = navHostFragment;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPunchstateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPunchstateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout's own root.
    View root = inflater.inflate(R.layout.fragment_punchstate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPunchstateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header;
      // Looked up as a plain View with no cast, since the nested binding applies its own typing.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Runs before navHostFragment is searched. Anything this call throws propagates unchanged,
      // and the container lookup never happens.
      ViewPunchstateHeaderBinding binding_header = ViewPunchstateHeaderBinding.bind(header);

      id = R.id.navHostFragment;
      FragmentContainerView navHostFragment = (FragmentContainerView) rootView.findViewById(id);
      if (navHostFragment == null) {
        break missingId;
      }

      // The root is stored uncast, so no root type is imposed.
      return new FragmentPunchstateBinding(rootView, binding_header, navHostFragment);
    }
    // Reached only for a null header or container; id names whichever of the two was tried last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
