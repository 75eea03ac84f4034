/*
 * Binds a layout's required children, one of which, ll_error, is wrapped in a nested
 * ErrorLayoutBinding rather than kept as a view. bind searches for each child by ID in a fixed
 * order and stops at the first one that is absent. The id variable then names that view in a
 * NullPointerException.
 */
package com.torsazo.mwf.common.phone.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsazo.mwf.widget.CircleProgressBar;

import common.ErrorLayoutBinding;
import app.resources2.ViewIds;

/**
 * This class has only bind. The caller inflates the layout and passes its root, which must be a
 * RelativeLayout.
 */
public final class FragmentBrowserBinding implements ViewBinding {
	@NonNull
	public final RelativeLayout rootView;

	@NonNull
	public final FrameLayout container;

	@NonNull
	public final CircleProgressBar downloadPb;

	@NonNull
	public final ErrorLayoutBinding errorLayout;

	@NonNull
	public final LinearLayout llWeb;

	@NonNull
	public final ProgressBar progressBarStore;

	/**
	 * Stores the views unchecked. The non-null annotations hold only because bind rejects any
	 * missing view first.
	 */
	public FragmentBrowserBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout container,
			@NonNull CircleProgressBar downloadPb, @NonNull ErrorLayoutBinding errorLayout,
			@NonNull LinearLayout llWeb, @NonNull ProgressBar progressBarStore) {
		this.rootView = rootView;
		this.container = container;
		this.downloadPb = downloadPb;
		// The ll_error view is not kept as a field of its own; this nested binding stands for it.
		this.errorLayout = errorLayout;
		this.llWeb = llWeb;
		this.progressBarStore = progressBarStore;
	}

	/**
	 * The return type narrows to RelativeLayout, so callers use the root without a cast.
	 */
	@Override
	@NonNull
	public RelativeLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static FragmentBrowserBinding bind(@NonNull View rootView) {
		// Any missing child view breaks out to report its resource name.
		int id;
		// id is set before every lookup, so on break it still holds the ID that was not found.
		missingId: {
			id = ViewIds.container;
			FrameLayout container = ViewBindings.findChildViewById(rootView, id);
			if (container == null) {
				break missingId;
			}

			id = ViewIds.downloadPb;
			CircleProgressBar downloadPb = ViewBindings.findChildViewById(rootView, id);
			if (downloadPb == null) {
				break missingId;
			}

			id = ViewIds.ll_error;
			// Fetched as a plain View because ll_error is wrapped in its own binding below. That
			// binding is stored in the errorLayout field, not under a name matching the ID.
			View llError = ViewBindings.findChildViewById(rootView, id);
			if (llError == null) {
				break missingId;
			}
			// This nested bind runs before ll_web and progress_bar_store are checked, and any
			// exception it throws propagates unchanged.
			ErrorLayoutBinding errorLayout = ErrorLayoutBinding.bind(llError);

			id = ViewIds.ll_web;
			LinearLayout llWeb = ViewBindings.findChildViewById(rootView, id);
			if (llWeb == null) {
				break missingId;
			}

			id = ViewIds.progress_bar_store;
			ProgressBar progressBarStore = ViewBindings.findChildViewById(rootView, id);
			if (progressBarStore == null) {
				break missingId;
			}

			// The root is cast only here, after every lookup, so a missing child is reported
			// before a wrong root type.
			return new FragmentBrowserBinding((RelativeLayout) rootView, container, downloadPb, errorLayout, llWeb,
					progressBarStore);
		}
		// getResourceName yields the package:type/entry form, so a missing ll_web gives a message
		// ending in id/ll_web.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
