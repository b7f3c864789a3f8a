/*
 * Holds typed references to the message loading dialog's layout: a ConstraintLayout root, a Lottie
 * animation view and a message text view, both required. Inflation delegates to bind, which checks
 * the animation first and the message second. If both are absent, the exception names only the
 * animation's id.
 */
package com.valnotix.wagebase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.valnotix.wagebase.R;

public final class AnimatedMessageLoadingDialogFragmentBinding {
	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final LottieAnimationView lottie;

	@NonNull
	public final TextView message;

	private AnimatedMessageLoadingDialogFragmentBinding(@NonNull ConstraintLayout rootView,
			@NonNull LottieAnimationView lottie, @NonNull TextView message) {
		this.rootView = rootView;
		this.lottie = lottie;
		this.message = message;
	}

	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static AnimatedMessageLoadingDialogFragmentBinding inflate(
			@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static AnimatedMessageLoadingDialogFragmentBinding inflate(
			@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// The parent is used only for layout parameters during inflation. Attaching is a separate
		// addView call, which fails on a null parent when attachToParent is true.
		View root = inflater.inflate(R.layout.animated_message_loading_dialog_fragment, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static AnimatedMessageLoadingDialogFragmentBinding bind(@NonNull View rootView) {
		// Breaks out with id set to the first required view that is missing.
		int id;
		missingId: {
			id = R.id.lottie;
			LottieAnimationView lottie = rootView.findViewById(id);
			if (lottie == null) {
				break missingId;
			}

			// Reassigning id before each lookup keeps the error message pointing at the view that
			// actually failed.
			id = R.id.message;
			TextView message = rootView.findViewById(id);
			if (message == null) {
				break missingId;
			}

			return new AnimatedMessageLoadingDialogFragmentBinding((ConstraintLayout) rootView, lottie,
					message);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
