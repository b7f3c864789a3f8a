/*
 * Binds the splash-screen layout to a holder of typed view references. Four views are required:
 * the bottom container, the time-clock button, the use-the-app link and the version text. Five are
 * optional: two image views, two text views and the city banner. Inflation routes through bind,
 * which looks up every view by id but checks only the required ones, so the optional fields may be
 * null. Callers must null-check the optional fields before use; the required ones are guaranteed
 * present once bind returns.
 */
package com.valnotix.wagebase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valnotix.wagebase.R;

public final class ActivitySplashScreenBinding {
	@NonNull
	private final ConstraintLayout rootView;

	/**
	 * Optional: bind stores whatever findViewById returns, so this is null when the inflated tree
	 * has no view with this id.
	 */
	@Nullable
	public final AppCompatImageView appCompatImageView;

	@Nullable
	public final AppCompatImageView appCompatImageView2;

	@Nullable
	public final AppCompatTextView appCompatTextView;

	@Nullable
	public final AppCompatTextView appCompatTextView2;

	@NonNull
	public final LinearLayout bottomContainer;

	@Nullable
	public final AppCompatImageView cityBanner;

	@NonNull
	public final AppCompatTextView timeClockButton;

	@NonNull
	public final AppCompatTextView useTheAppLink;

	@NonNull
	public final AppCompatTextView version;

	private ActivitySplashScreenBinding(@NonNull ConstraintLayout rootView,
			@Nullable AppCompatImageView appCompatImageView,
			@Nullable AppCompatImageView appCompatImageView2,
			@Nullable AppCompatTextView appCompatTextView,
			@Nullable AppCompatTextView appCompatTextView2, @NonNull LinearLayout bottomContainer,
			@Nullable AppCompatImageView cityBanner, @NonNull AppCompatTextView timeClockButton,
			@NonNull AppCompatTextView useTheAppLink, @NonNull AppCompatTextView version) {
		this.rootView = rootView;
		this.appCompatImageView = appCompatImageView;
		this.appCompatImageView2 = appCompatImageView2;
		this.appCompatTextView = appCompatTextView;
		this.appCompatTextView2 = appCompatTextView2;
		this.bottomContainer = bottomContainer;
		this.cityBanner = cityBanner;
		this.timeClockButton = timeClockButton;
		this.useTheAppLink = useTheAppLink;
		this.version = version;
	}

	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// The parent only provides layout parameters here. The manual addView below attaches the
		// root, so a null parent with attachToParent true throws.
		View root = inflater.inflate(R.layout.activity_splash_screen, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ActivitySplashScreenBinding bind(@NonNull View rootView) {
		// Breaks out with id set to the first required view that is missing.
		int id;
		missingId: {
			// Optional lookups leave id untouched. When a required view later goes missing, the
			// exception therefore names a required id, never one of these.
			AppCompatImageView appCompatImageView = rootView.findViewById(R.id.appCompatImageView);

			AppCompatImageView appCompatImageView2 = rootView.findViewById(R.id.appCompatImageView2);

			AppCompatTextView appCompatTextView = rootView.findViewById(R.id.appCompatTextView);

			AppCompatTextView appCompatTextView2 = rootView.findViewById(R.id.appCompatTextView2);

			id = R.id.bottomContainer;
			LinearLayout bottomContainer = rootView.findViewById(id);
			if (bottomContainer == null) {
				break missingId;
			}

			AppCompatImageView cityBanner = rootView.findViewById(R.id.cityBanner);

			// Required views are checked in declaration order. If several are missing, only the
			// first is reported, for example bottomContainer before timeClockButton.
			id = R.id.timeClockButton;
			AppCompatTextView timeClockButton = rootView.findViewById(id);
			if (timeClockButton == null) {
				break missingId;
			}

			id = R.id.useTheAppLink;
			AppCompatTextView useTheAppLink = rootView.findViewById(id);
			if (useTheAppLink == null) {
				break missingId;
			}

			id = R.id.version;
			AppCompatTextView version = rootView.findViewById(id);
			if (version == null) {
				break missingId;
			}

			// The cast requires a ConstraintLayout root; optional references are passed through
			// even when null.
			return new ActivitySplashScreenBinding((ConstraintLayout) rootView, appCompatImageView,
					appCompatImageView2, appCompatTextView, appCompatTextView2, bottomContainer,
					cityBanner, timeClockButton, useTheAppLink, version);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
