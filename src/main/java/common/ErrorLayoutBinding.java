/*
 * A view binding in the generated style. inflate builds the layout_network_error view and hands it
 * to bind, which looks up the reload button and fails at once if it is absent. The root is cast to
 * LinearLayout, so the layout's root must be one.
 */
package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

/**
 * Views of the layout_network_error layout, included by the web pages. errorView is the root itself.
 */
public final class ErrorLayoutBinding implements ViewBinding {
	@NonNull
	public final LinearLayout rootView;

	@NonNull
	public final LinearLayout errorView;

	@NonNull
	public final MaterialButton retryButton;

	public ErrorLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout errorView,
			@NonNull MaterialButton retryButton) {
		this.rootView = rootView;
		this.errorView = errorView;
		this.retryButton = retryButton;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ErrorLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		// Inflated with attach set to false so the inflater returns the layout root itself, which
		// bind needs; attaching is done by hand on the next lines.
		View root = inflater.inflate(LayoutIds.layout_network_error, parent, false);
		// Callers that pass true must also pass a non-null parent, because addView is called on
		// it.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ErrorLayoutBinding bind(@NonNull View rootView) {
		int id = ViewIds.reload;
		MaterialButton retryButton = ViewBindings.findChildViewById(rootView, id);
		if (retryButton == null) {
			// The message carries the missing id's resource name, which shows which view the
			// layout lacks.
			String missingId = rootView.getResources().getResourceName(id);
			throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}
		return new ErrorLayoutBinding((LinearLayout) rootView, (LinearLayout) rootView, retryButton);
	}
}
