/*
 * Binds a layout with a LinearLayout root, either inflating it first or taking a root already
 * inflated. Both inflate overloads end in bind. bind finds four required children by ID, stops at
 * the first absent one with a NullPointerException naming it, and casts the root only after all
 * are found.
 */
package com.torsazo.mwf.common.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsazo.mwf.common.phone.R;

/**
 * Views of the fragment_guide_device_list layout: a title bar with a back button, and the device list.
 */
public final class FragmentGuideDeviceListBinding implements ViewBinding {
	@NonNull
	public final LinearLayout rootView;

	@NonNull
	public final ImageView backButton;

	@NonNull
	public final RecyclerView recyclerView;

	@NonNull
	public final RelativeLayout titleLayout;

	@NonNull
	public final TextView titleView;

	public FragmentGuideDeviceListBinding(@NonNull LinearLayout rootView,
			@NonNull ImageView backButton, @NonNull RecyclerView recyclerView,
			@NonNull RelativeLayout titleLayout, @NonNull TextView titleView) {
		this.rootView = rootView;
		this.backButton = backButton;
		this.recyclerView = recyclerView;
		this.titleLayout = titleLayout;
		this.titleView = titleView;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static FragmentGuideDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
		// With no parent, LayoutInflater builds no layout params from the root's layout_
		// attributes.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static FragmentGuideDeviceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		// Inflated against parent without attaching, so the root gets layout params from parent.
		// The returned view is the root itself rather than parent.
		View root = inflater.inflate(R.layout.fragment_guide_device_list, parent, false);
		if (attachToParent) {
			// Added after inflation, at the end of parent's children.
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static FragmentGuideDeviceListBinding bind(@NonNull View rootView) {
		// Any missing child view breaks out to report its resource name.
		int id;
		// id is reassigned before each lookup, so on break it names the view that was not found.
		missingId: {
			id = R.id.back_button;
			ImageView backButton = ViewBindings.findChildViewById(rootView, id);
			if (backButton == null) {
				break missingId;
			}

			id = R.id.recycler_view;
			RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
			if (recyclerView == null) {
				break missingId;
			}

			id = R.id.title_layout;
			RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
			if (titleLayout == null) {
				break missingId;
			}

			id = R.id.title_view;
			TextView titleView = ViewBindings.findChildViewById(rootView, id);
			if (titleView == null) {
				break missingId;
			}

			// Cast after the four lookups. A root that is not a LinearLayout throws
			// ClassCastException here.
			return new FragmentGuideDeviceListBinding((LinearLayout) rootView, backButton, recyclerView, titleLayout, titleView);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
