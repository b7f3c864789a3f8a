/*
 * Binds the avatar-and-time header layout. Its RelativeLayout root holds an avatar image, name,
 * time and am/pm text views, an inner header layout and a divider view, all required. Inflating
 * goes through bind, which checks the six ids in a fixed order and throws a NullPointerException
 * naming the first one absent. Besides backing its own inflate methods, bind wraps this header
 * when it is nested in a larger layout, as the break reminder dialog binding does.
 */
package com.valnotix.wagebase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.valnotix.wagebase.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AvatarTimeHeaderLayoutBinding {
	@NonNull
	private final RelativeLayout rootView;

	@NonNull
	public final AppCompatTextView ampmText;

	@NonNull
	public final CircleImageView avatarView;

	@NonNull
	public final RelativeLayout headerLayout;

	/**
	 * Declared as a plain View, so any view type carrying this id satisfies the lookup.
	 */
	@NonNull
	public final View horizontalDivider;

	@NonNull
	public final AppCompatTextView nameText;

	@NonNull
	public final AppCompatTextView timeText;

	private AvatarTimeHeaderLayoutBinding(@NonNull RelativeLayout rootView,
			@NonNull AppCompatTextView ampmText, @NonNull CircleImageView avatarView,
			@NonNull RelativeLayout headerLayout, @NonNull View horizontalDivider,
			@NonNull AppCompatTextView nameText, @NonNull AppCompatTextView timeText) {
		this.rootView = rootView;
		this.ampmText = ampmText;
		this.avatarView = avatarView;
		this.headerLayout = headerLayout;
		this.horizontalDivider = horizontalDivider;
		this.nameText = nameText;
		this.timeText = timeText;
	}

	@NonNull
	public RelativeLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static AvatarTimeHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static AvatarTimeHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// The parent shapes layout parameters only. The separate addView below needs a non-null
		// parent whenever attachToParent is true.
		View root = inflater.inflate(R.layout.avatar_time_header_layout, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static AvatarTimeHeaderLayoutBinding bind(@NonNull View rootView) {
		// Breaks out with id set to the first required view that is missing.
		int id;
		missingId: {
			id = R.id.ampmText;
			AppCompatTextView ampmText = rootView.findViewById(id);
			if (ampmText == null) {
				break missingId;
			}

			id = R.id.avatarView;
			CircleImageView avatarView = rootView.findViewById(id);
			if (avatarView == null) {
				break missingId;
			}

			id = R.id.headerLayout;
			RelativeLayout headerLayout = rootView.findViewById(id);
			if (headerLayout == null) {
				break missingId;
			}

			id = R.id.horizontalDivider;
			View horizontalDivider = rootView.findViewById(id);
			if (horizontalDivider == null) {
				break missingId;
			}

			id = R.id.nameText;
			AppCompatTextView nameText = rootView.findViewById(id);
			if (nameText == null) {
				break missingId;
			}

			id = R.id.timeText;
			AppCompatTextView timeText = rootView.findViewById(id);
			if (timeText == null) {
				break missingId;
			}

			// The root is cast to RelativeLayout. When the header is bound as a nested layout, the
			// view found under the outer id must itself be a RelativeLayout.
			return new AvatarTimeHeaderLayoutBinding((RelativeLayout) rootView, ampmText, avatarView,
					headerLayout, horizontalDivider, nameText, timeText);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
