/*
 * Wraps the no-network screen's layout so callers reach its message container and toolbar through
 * typed final fields instead of repeated lookups. Either inflate overload turns the layout
 * resource into a view tree and hands its root to bind. bind can also wrap a tree inflated
 * elsewhere: it finds each required child by id and builds the holder. A missing child ends bind
 * with a NullPointerException naming that id.
 */
package com.valnotix.wagebase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.valnotix.wagebase.R;

public final class ActivityNoNetworkBinding {
	@NonNull
	private final RelativeLayout rootView;

	@NonNull
	public final LinearLayout noNetworkMessage;

	@NonNull
	public final Toolbar toolbar;

	private ActivityNoNetworkBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout noNetworkMessage,
									 @NonNull Toolbar toolbar) {
		this.rootView = rootView;
		this.noNetworkMessage = noNetworkMessage;
		this.toolbar = toolbar;
	}

	@NonNull
	public RelativeLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ActivityNoNetworkBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityNoNetworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		// Inflates with attachToParent false, so the parent only supplies layout parameters.
		// Attaching is done by hand below, which needs a non-null parent whenever attachToParent
		// is true.
		View root = inflater.inflate(R.layout.activity_no_network, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ActivityNoNetworkBinding bind(@NonNull View rootView) {
		// Breaks out with id set to the first required view that is missing.
		int id;
		missingId: {
			id = R.id.no_network_message;
			LinearLayout noNetworkMessage = rootView.findViewById(id);
			if (noNetworkMessage == null) {
				break missingId;
			}

			id = R.id.toolbar;
			Toolbar toolbar = rootView.findViewById(id);
			if (toolbar == null) {
				break missingId;
			}

			// The cast assumes the layout's root is a RelativeLayout; any other root type fails
			// here with ClassCastException.
			return new ActivityNoNetworkBinding((RelativeLayout) rootView, noNetworkMessage, toolbar);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
