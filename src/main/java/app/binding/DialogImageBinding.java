/*
 * Binds the views of the dialog_image layout into final fields so callers reach the two image
 * views without repeated lookups. Either inflate overload creates the layout and hands its root to
 * bind, which looks up each required child, casts the root to LinearLayout and builds the
 * instance. bind can also be called directly on a view inflated elsewhere. A required child that
 * cannot be found ends binding with an exception naming that view's resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

/**
 * Holds the views of the dialog_image layout. rootView and container are the same LinearLayout, so
 * either one reaches the top of the tree.
 */
public final class DialogImageBinding implements ViewBinding {
	@NonNull
	public final LinearLayout rootView;

	@NonNull
	public final ImageView closeView;

	@NonNull
	public final ImageView imageActivityView;

	@NonNull
	public final LinearLayout container;

	public DialogImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeView,
			@NonNull ImageView imageActivityView, @NonNull LinearLayout container) {
		this.rootView = rootView;
		this.closeView = closeView;
		this.imageActivityView = imageActivityView;
		this.container = container;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static DialogImageBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static DialogImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		// Passing parent with false lets the parent supply layout parameters without attaching;
		// attachment, when asked for, is done by addView so it happens before bind.
		View root = inflater.inflate(LayoutIds.dialog_image, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static DialogImageBinding bind(@NonNull View rootView) {
		// Any missing child view breaks out to report its resource name.
		int id;
		missingId: {
			id = ViewIds.close;
			ImageView closeView = ViewBindings.findChildViewById(rootView, id);
			if (closeView == null) {
				break missingId;
			}

			id = ViewIds.imageActivity;
			ImageView imageActivityView = ViewBindings.findChildViewById(rootView, id);
			if (imageActivityView == null) {
				break missingId;
			}

			// The root itself is the container, so a root that is not a LinearLayout fails here
			// with a ClassCastException rather than the missing-view exception.
			LinearLayout container = (LinearLayout) rootView;

			return new DialogImageBinding((LinearLayout) rootView, closeView, imageActivityView, container);
		}
		// id still holds the last id tried, so if close is found but imageActivity is not, the
		// message names imageActivity.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
