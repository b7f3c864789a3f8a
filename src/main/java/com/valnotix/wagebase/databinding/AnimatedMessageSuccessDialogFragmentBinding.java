/*
 * Exposes the success-message dialog's views as typed final fields: a RelativeLayout root with a
 * required success animation and a required message text. Both inflate overloads inflate the
 * layout and pass its root to bind. bind can also wrap a tree that is already inflated. It fails
 * with a NullPointerException naming the first absent id, checking the animation before the
 * message.
 */
package com.valnotix.wagebase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.valnotix.wagebase.R;

public final class AnimatedMessageSuccessDialogFragmentBinding {
	@NonNull
	private final RelativeLayout rootView;

	@NonNull
	public final LottieAnimationView lottieSuccess;

	@NonNull
	public final TextView message;

	private AnimatedMessageSuccessDialogFragmentBinding(@NonNull RelativeLayout rootView,
			@NonNull LottieAnimationView lottieSuccess, @NonNull TextView message) {
		this.rootView = rootView;
		this.lottieSuccess = lottieSuccess;
		this.message = message;
	}

	@NonNull
	public RelativeLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static AnimatedMessageSuccessDialogFragmentBinding inflate(
			@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static AnimatedMessageSuccessDialogFragmentBinding inflate(
			@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// Inflating with false keeps the root detached while still taking the parent's layout
		// parameters. The manual attach below requires a non-null parent when attachToParent is
		// true.
		View root = inflater.inflate(R.layout.animated_message_success_dialog_fragment, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static AnimatedMessageSuccessDialogFragmentBinding bind(@NonNull View rootView) {
		// Breaks out with id set to the first required view that is missing.
		int id;
		missingId: {
			id = R.id.lottieSuccess;
			LottieAnimationView lottieSuccess = rootView.findViewById(id);
			if (lottieSuccess == null) {
				break missingId;
			}

			id = R.id.message;
			TextView message = rootView.findViewById(id);
			if (message == null) {
				break missingId;
			}

			// This cast fails with ClassCastException if the layout's root is not a
			// RelativeLayout.
			return new AnimatedMessageSuccessDialogFragmentBinding((RelativeLayout) rootView,
					lottieSuccess, message);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
