/*
 * Binds the break reminder dialog's layout. It gathers cancel and clock-out button containers, a
 * radio group with its positive and negative buttons, two note fields, an optional content layout
 * and a nested avatar-and-time header. Inflation defers to bind, which resolves required views in
 * a fixed order and hands the header's view to AvatarTimeHeaderLayoutBinding.bind. It throws a
 * NullPointerException naming the first missing id. Unlike the other bindings here, the root is
 * kept as a plain View without a cast, so the layout's top element may be any type.
 */
package com.valnotix.wagebase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valnotix.wagebase.R;

public final class BreakReminderDialogFragmentBinding {
	@NonNull
	private final View rootView;

	/**
	 * This is a nested binding, not a view; the header's own root is reached through
	 * avatarLayout.getRoot().
	 */
	@NonNull
	public final AvatarTimeHeaderLayoutBinding avatarLayout;

	@NonNull
	public final LinearLayout buttonCancel;

	@NonNull
	public final LinearLayout buttonClockOut;

	/**
	 * Optional: bind skips the presence check for this id, so the field may be null.
	 */
	@Nullable
	public final LinearLayout contentLayout;

	@NonNull
	public final RadioButton negativeRadioButton;

	@NonNull
	public final EditText optionalNotes;

	@NonNull
	public final EditText paidBreakNotes;

	@NonNull
	public final RadioButton positiveRadioButton;

	@NonNull
	public final RadioGroup radioGroup;

	private BreakReminderDialogFragmentBinding(@NonNull View rootView,
			@NonNull AvatarTimeHeaderLayoutBinding avatarLayout,
			@NonNull LinearLayout buttonCancel, @NonNull LinearLayout buttonClockOut,
			@Nullable LinearLayout contentLayout, @NonNull RadioButton negativeRadioButton,
			@NonNull EditText optionalNotes, @NonNull EditText paidBreakNotes,
			@NonNull RadioButton positiveRadioButton, @NonNull RadioGroup radioGroup) {
		this.rootView = rootView;
		this.avatarLayout = avatarLayout;
		this.buttonCancel = buttonCancel;
		this.buttonClockOut = buttonClockOut;
		this.contentLayout = contentLayout;
		this.negativeRadioButton = negativeRadioButton;
		this.optionalNotes = optionalNotes;
		this.paidBreakNotes = paidBreakNotes;
		this.positiveRadioButton = positiveRadioButton;
		this.radioGroup = radioGroup;
	}

	@NonNull
	public View getRoot() {
		return rootView;
	}

	@NonNull
	public static BreakReminderDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static BreakReminderDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// The parent only contributes layout parameters here. Attaching is done by the addView
		// below, which throws on a null parent when attachToParent is true.
		View root = inflater.inflate(R.layout.break_reminder_dialog_fragment, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static BreakReminderDialogFragmentBinding bind(@NonNull View rootView) {
		// Breaks out with id set to the first required view that is missing.
		int id;
		missingId: {
			id = R.id.avatarLayout;
			View avatarLayout = rootView.findViewById(id);
			if (avatarLayout == null) {
				break missingId;
			}
			// The nested bind runs its own checks. A child missing from the header therefore
			// throws from there, naming the header's inner id rather than avatarLayout.
			AvatarTimeHeaderLayoutBinding binding_avatarLayout = AvatarTimeHeaderLayoutBinding.bind(avatarLayout);

			id = R.id.buttonCancel;
			LinearLayout buttonCancel = rootView.findViewById(id);
			if (buttonCancel == null) {
				break missingId;
			}

			id = R.id.buttonClockOut;
			LinearLayout buttonClockOut = rootView.findViewById(id);
			if (buttonClockOut == null) {
				break missingId;
			}

			// Looked up without assigning id, so a later missing required view is never
			// misreported as contentLayout.
			LinearLayout contentLayout = rootView.findViewById(R.id.contentLayout);

			id = R.id.negativeRadioButton;
			RadioButton negativeRadioButton = rootView.findViewById(id);
			if (negativeRadioButton == null) {
				break missingId;
			}

			id = R.id.optionalNotes;
			EditText optionalNotes = rootView.findViewById(id);
			if (optionalNotes == null) {
				break missingId;
			}

			id = R.id.paidBreakNotes;
			EditText paidBreakNotes = rootView.findViewById(id);
			if (paidBreakNotes == null) {
				break missingId;
			}

			id = R.id.positiveRadioButton;
			RadioButton positiveRadioButton = rootView.findViewById(id);
			if (positiveRadioButton == null) {
				break missingId;
			}

			id = R.id.radioGroup;
			RadioGroup radioGroup = rootView.findViewById(id);
			if (radioGroup == null) {
				break missingId;
			}

			return new BreakReminderDialogFragmentBinding(rootView, binding_avatarLayout, buttonCancel,
					buttonClockOut, contentLayout, negativeRadioButton, optionalNotes, paidBreakNotes,
					positiveRadioButton, radioGroup);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
