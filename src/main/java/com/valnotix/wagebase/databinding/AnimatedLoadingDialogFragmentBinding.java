/*
 * Wraps the loading-dialog layout, exposing its RelativeLayout root and a required Lottie
 * animation view. The inflate overloads build the view tree and defer to bind. bind resolves the
 * animation by id or throws a NullPointerException naming that id.
 */
package com.valnotix.wagebase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.valnotix.wagebase.R;

public final class AnimatedLoadingDialogFragmentBinding {
	@NonNull
	private final RelativeLayout rootView;

	@NonNull
	public final LottieAnimationView lottie;

	private AnimatedLoadingDialogFragmentBinding(@NonNull RelativeLayout rootView,
			@NonNull LottieAnimationView lottie) {
		this.rootView = rootView;
		this.lottie = lottie;
	}

	@NonNull
	public RelativeLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static AnimatedLoadingDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static AnimatedLoadingDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Passing parent with false lets the parent supply layout parameters without attaching.
		// The addView afterwards needs a non-null parent whenever attachToParent is true.
		View root = inflater.inflate(R.layout.animated_loading_dialog_fragment, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static AnimatedLoadingDialogFragmentBinding bind(@NonNull View rootView) {
		// Breaks out with id set to the first required view that is missing.
		int id;
		missingId: {
			id = R.id.lottie;
			LottieAnimationView lottie = rootView.findViewById(id);
			if (lottie == null) {
				break missingId;
			}

			// The root must be a RelativeLayout, or this cast throws ClassCastException.
			return new AnimatedLoadingDialogFragmentBinding((RelativeLayout) rootView, lottie);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
