/*
 * Holds typed references to the web page screen's views, so a fragment reads them without repeated
 * lookups. inflate creates the layout from LayoutIds.fragment_webview and hands the root to bind.
 * bind finds each required child by id in a fixed order and builds the binding. The first child
 * not found stops the search, and its resource name is reported in a NullPointerException. The
 * error view is wrapped by ErrorLayoutBinding.bind, so its own children are reached through that
 * nested binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LayoutIds;
import app.resources2.R;
import com.torsazo.mwf.widget.CircleProgressBar;
import common.ErrorLayoutBinding;

/**
 * Views of the fragment_webview layout: the title bar icons, the page progress, the sync progress ring and the page container.
 */
public final class FragmentWebviewBinding implements ViewBinding {
	@NonNull
	public final RelativeLayout rootView;

	@NonNull
	public final ErrorLayoutBinding errorView;

	@NonNull
	public final ImageView leftIcon;

	@NonNull
	public final CircleProgressBar loadingView;

	@NonNull
	public final ImageView premiumIcon;

	@NonNull
	public final ProgressBar progressBar;

	@NonNull
	public final ImageView rightIcon;

	@NonNull
	public final TextView titleView;

	@NonNull
	public final FrameLayout webContainer;

	public FragmentWebviewBinding(@NonNull RelativeLayout rootView,
			@NonNull ErrorLayoutBinding errorView, @NonNull ImageView leftIcon,
			@NonNull CircleProgressBar loadingView, @NonNull ImageView premiumIcon,
			@NonNull ProgressBar progressBar, @NonNull ImageView rightIcon,
			@NonNull TextView titleView, @NonNull FrameLayout webContainer) {
		this.rootView = rootView;
		this.errorView = errorView;
		this.leftIcon = leftIcon;
		this.loadingView = loadingView;
		this.premiumIcon = premiumIcon;
		this.progressBar = progressBar;
		this.rightIcon = rightIcon;
		this.titleView = titleView;
		this.webContainer = webContainer;
	}

	@Override
	@NonNull
	public RelativeLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
		// Inflates with no parent, so the root gets no layout params from a container.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		// The layout is always inflated unattached, and the parent only supplies layout params.
		// Attaching is done by hand next, so bind always receives the layout's own root rather
		// than the parent.
		View root = inflater.inflate(LayoutIds.fragment_webview, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static FragmentWebviewBinding bind(@NonNull View rootView) {
		// Any missing child view breaks out to report its resource name.
		int id;
		// Every failed lookup jumps to the shared error path below, and id still names the view
		// that was not found. Reaching the return means all eight children exist.
		missingId: {
			id = R.id.error_view;
			View errorViewView = ViewBindings.findChildViewById(rootView, id);
			if (errorViewView == null) {
				break missingId;
			}
			ErrorLayoutBinding errorView = ErrorLayoutBinding.bind(errorViewView);

			id = R.id.left_icon;
			ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
			if (leftIcon == null) {
				break missingId;
			}

			id = R.id.loading_view;
			CircleProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
			if (loadingView == null) {
				break missingId;
			}

			id = R.id.premium_icon;
			ImageView premiumIcon = ViewBindings.findChildViewById(rootView, id);
			if (premiumIcon == null) {
				break missingId;
			}

			id = R.id.progressBar;
			ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
			if (progressBar == null) {
				break missingId;
			}

			id = R.id.right_icon;
			ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
			if (rightIcon == null) {
				break missingId;
			}

			id = R.id.title_view;
			TextView titleView = ViewBindings.findChildViewById(rootView, id);
			if (titleView == null) {
				break missingId;
			}

			id = R.id.web_container;
			FrameLayout webContainer = ViewBindings.findChildViewById(rootView, id);
			if (webContainer == null) {
				break missingId;
			}

			// The root is cast without a check, so binding a view that is not a RelativeLayout
			// throws ClassCastException, even after all children were found.
			return new FragmentWebviewBinding((RelativeLayout) rootView, errorView, leftIcon, loadingView, premiumIcon, progressBar, rightIcon, titleView, webContainer);
		}
		// getResourceName turns the numeric id into a name of the form package:id/title_view for
		// the message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
