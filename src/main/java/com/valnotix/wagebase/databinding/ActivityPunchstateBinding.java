/*
 * Holds the typed view reference for the punch-state layout, whose only required child is the
 * fragment container. Both inflate overloads go through bind, which looks the container up by id.
 * It either returns the holder or throws a NullPointerException carrying the resource name of the
 * missing id.
 */
package com.valnotix.wagebase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import com.valnotix.wagebase.R;

public final class ActivityPunchstateBinding {
	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final FragmentContainerView fragment;

	private ActivityPunchstateBinding(@NonNull LinearLayout rootView,
			@NonNull FragmentContainerView fragment) {
		this.rootView = rootView;
		this.fragment = fragment;
	}

	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ActivityPunchstateBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityPunchstateBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// The parent passed here only shapes layout parameters. Attaching happens separately
		// below, so attachToParent true with a null parent fails at addView.
		View root = inflater.inflate(R.layout.activity_punchstate, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ActivityPunchstateBinding bind(@NonNull View rootView) {
		// Breaks out with id set to the first required view that is missing.
		int id;
		missingId: {
			id = R.id.fragment;
			FragmentContainerView fragment = rootView.findViewById(id);
			if (fragment == null) {
				break missingId;
			}

			// Casting the root to LinearLayout requires the layout's top element to be that type.
			return new ActivityPunchstateBinding((LinearLayout) rootView, fragment);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
