/*
 * Binds four required children of a layout with a LinearLayout root. bind searches each ID in turn
 * beneath the root and breaks out at the first that is absent, throwing a NullPointerException
 * that names it. Otherwise it casts the root and builds the binding.
 */
package com.torsazo.mwf.common.phone.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.ViewIds;

/**
 * This class has only bind. The root must be a LinearLayout, and it is cast only after all four
 * children are found.
 */
public final class FragmentGuideMyListBinding implements ViewBinding {
	@NonNull
	public final LinearLayout rootView;

	@NonNull
	public final ImageView ivToolbarLeft;

	@NonNull
	public final RecyclerView rvMyList;

	@NonNull
	public final Toolbar toolbar;

	@NonNull
	public final TextView tvToolbarTitle;

	public FragmentGuideMyListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivToolbarLeft,
			@NonNull RecyclerView rvMyList, @NonNull Toolbar toolbar, @NonNull TextView tvToolbarTitle) {
		this.rootView = rootView;
		this.ivToolbarLeft = ivToolbarLeft;
		this.rvMyList = rvMyList;
		this.toolbar = toolbar;
		this.tvToolbarTitle = tvToolbarTitle;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	/**
	 * Lookups search beneath rootView, so only children are matched by ID and the root is taken by
	 * cast.
	 */
	@NonNull
	public static FragmentGuideMyListBinding bind(@NonNull View rootView) {
		// Any missing child view breaks out to report its resource name.
		int id;
		// The order of lookups sets which ID is reported: with rv_my_list and toolbar both absent,
		// rv_my_list is named.
		missingId: {
			id = ViewIds.iv_toolbar_left;
			ImageView ivToolbarLeft = ViewBindings.findChildViewById(rootView, id);
			if (ivToolbarLeft == null) {
				break missingId;
			}

			id = ViewIds.rv_my_list;
			RecyclerView rvMyList = ViewBindings.findChildViewById(rootView, id);
			if (rvMyList == null) {
				break missingId;
			}

			id = ViewIds.toolbar;
			// This is the AndroidX Toolbar. A platform android.widget.Toolbar under this ID fails
			// the assignment with ClassCastException.
			Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
			if (toolbar == null) {
				break missingId;
			}

			id = ViewIds.tv_toolbar_title;
			TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
			if (tvToolbarTitle == null) {
				break missingId;
			}

			return new FragmentGuideMyListBinding((LinearLayout) rootView, ivToolbarLeft, rvMyList, toolbar, tvToolbarTitle);
		}
		// getResourceName gives the package:type/entry form, for example ending in id/toolbar.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
