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
 * Holds the views of the dialog_image layout. rootView and root are the same LinearLayout, so
 * either one reaches the top of the tree.
 */
public final class DialogImageBinding implements ViewBinding {
	@NonNull
	public final LinearLayout rootView;

	@NonNull
	public final ImageView close;

	@NonNull
	public final ImageView imageActivity;

	@NonNull
	public final LinearLayout root;

	public DialogImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
			@NonNull ImageView imageActivity, @NonNull LinearLayout root) {
		this.rootView = rootView;
		this.close = close;
		this.imageActivity = imageActivity;
		this.root = root;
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
		// Passing parent lets the inflater build the root's layout params from it. Passing false
		// keeps the inflated layout root as the return value, because attaching through the
		// inflater would hand back the parent instead.
		View root = inflater.inflate(LayoutIds.dialog_image, parent, false);
		// When attachToParent is true, parent must not be null.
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
			ImageView close = ViewBindings.findChildViewById(rootView, id);
			if (close == null) {
				break missingId;
			}

			id = ViewIds.imageActivity;
			ImageView imageActivity = ViewBindings.findChildViewById(rootView, id);
			if (imageActivity == null) {
				break missingId;
			}

			LinearLayout root = (LinearLayout) rootView;

			return new DialogImageBinding((LinearLayout) rootView, close, imageActivity, root);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
