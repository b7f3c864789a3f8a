/*
 * Wraps the success dialog layout, whose only required child is the success animation view under a
 * RelativeLayout root. Inflation hands the new tree to bind. bind returns the holder or throws a
 * NullPointerException with the resource name of the missing id.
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

public final class AnimatedSuccessDialogFragmentBinding {
	@NonNull
	private final RelativeLayout rootView;

	@NonNull
	public final LottieAnimationView lottieSuccess;

	private AnimatedSuccessDialogFragmentBinding(@NonNull RelativeLayout rootView,
			@NonNull LottieAnimationView lottieSuccess) {
		this.rootView = rootView;
		this.lottieSuccess = lottieSuccess;
	}

	@NonNull
	public RelativeLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static AnimatedSuccessDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static AnimatedSuccessDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// The parent supplies layout parameters only; adding the root to it is done below and
		// needs a non-null parent when attachToParent is true.
		View root = inflater.inflate(R.layout.animated_success_dialog_fragment, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static AnimatedSuccessDialogFragmentBinding bind(@NonNull View rootView) {
		// Breaks out with id set to the first required view that is missing.
		int id;
		missingId: {
			id = R.id.lottieSuccess;
			LottieAnimationView lottieSuccess = rootView.findViewById(id);
			if (lottieSuccess == null) {
				break missingId;
			}

			// The root must be a RelativeLayout for this cast to succeed.
			return new AnimatedSuccessDialogFragmentBinding((RelativeLayout) rootView, lottieSuccess);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
