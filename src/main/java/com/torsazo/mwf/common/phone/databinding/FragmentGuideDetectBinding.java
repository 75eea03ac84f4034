/*
 * Binds fourteen required children of a layout whose root is a NestedScrollView. bind walks the
 * IDs in alphabetical order, with one lookup and null check per view. The labelled block exits at
 * the first absent view while id still names it. Only when every child is found is the root cast
 * and the constructor called, which copies the views into public final fields in the same order.
 */
package com.torsazo.mwf.common.phone.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import app.resources2.ViewIds;

/**
 * This class has only bind, and its root is a NestedScrollView. All fourteen children are
 * required, and when several are absent the first one in the order below names the error.
 */
public final class FragmentGuideDetectBinding implements ViewBinding {
	/**
	 * Not looked up by ID: this is the view passed to bind, after the cast.
	 */
	@NonNull
	public final NestedScrollView rootView;

	@NonNull
	public final MaterialButton btnNext;

	@NonNull
	public final MaterialButton btnSkip;

	@NonNull
	public final ImageView ivGuideWatch;

	@NonNull
	public final ImageView ivWatchDevice;

	@NonNull
	public final RelativeLayout rlDetecting;

	@NonNull
	public final LinearLayout rlWatchDevice;

	@NonNull
	public final TextView tvChangeDevice;

	@NonNull
	public final TextView tvDetect;

	@NonNull
	public final TextView tvDetectDes;

	@NonNull
	public final TextView tvGuideSubtitle;

	@NonNull
	public final TextView tvGuideTitle;

	@NonNull
	public final TextView tvLoading;

	@NonNull
	public final TextView tvWatchDevice;

	@NonNull
	public final TextView tvWatchDeviceSystem;

	/**
	 * Arguments are positional and several share a type, with nine TextViews. Swapping two of them
	 * in the call from bind would compile and bind the wrong views.
	 */
	public FragmentGuideDetectBinding(@NonNull NestedScrollView rootView, @NonNull MaterialButton btnNext,
			@NonNull MaterialButton btnSkip, @NonNull ImageView ivGuideWatch, @NonNull ImageView ivWatchDevice,
			@NonNull RelativeLayout rlDetecting, @NonNull LinearLayout rlWatchDevice,
			@NonNull TextView tvChangeDevice, @NonNull TextView tvDetect, @NonNull TextView tvDetectDes,
			@NonNull TextView tvGuideSubtitle, @NonNull TextView tvGuideTitle, @NonNull TextView tvLoading,
			@NonNull TextView tvWatchDevice, @NonNull TextView tvWatchDeviceSystem) {
		// Plain assignments with no null checks. The @NonNull guarantee rests on bind having
		// checked every view.
		this.rootView = rootView;
		this.btnNext = btnNext;
		this.btnSkip = btnSkip;
		this.ivGuideWatch = ivGuideWatch;
		this.ivWatchDevice = ivWatchDevice;
		this.rlDetecting = rlDetecting;
		this.rlWatchDevice = rlWatchDevice;
		this.tvChangeDevice = tvChangeDevice;
		this.tvDetect = tvDetect;
		this.tvDetectDes = tvDetectDes;
		this.tvGuideSubtitle = tvGuideSubtitle;
		this.tvGuideTitle = tvGuideTitle;
		this.tvLoading = tvLoading;
		this.tvWatchDevice = tvWatchDevice;
		this.tvWatchDeviceSystem = tvWatchDeviceSystem;
	}

	/**
	 * Returns the NestedScrollView type, so callers need no cast to use its methods.
	 */
	@Override
	@NonNull
	public NestedScrollView getRoot() {
		return rootView;
	}

	@NonNull
	public static FragmentGuideDetectBinding bind(@NonNull View rootView) {
		// Any missing child view breaks out to report its resource name.
		int id;
		// Each id assignment must stay before its lookup. The error message reads id, so a lookup
		// without its own assignment would report the previous view's name.
		missingId: {
			id = ViewIds.btn_next;
			MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
			if (btnNext == null) {
				break missingId;
			}

			id = ViewIds.btn_skip;
			MaterialButton btnSkip = ViewBindings.findChildViewById(rootView, id);
			if (btnSkip == null) {
				break missingId;
			}

			// iv_guide_watch, tv_guide_subtitle and tv_guide_title are searched only beneath this
			// rootView, so the same IDs in another inflated layout are not matched.
			id = ViewIds.iv_guide_watch;
			ImageView ivGuideWatch = ViewBindings.findChildViewById(rootView, id);
			if (ivGuideWatch == null) {
				break missingId;
			}

			id = ViewIds.iv_watch_device;
			ImageView ivWatchDevice = ViewBindings.findChildViewById(rootView, id);
			if (ivWatchDevice == null) {
				break missingId;
			}

			// Declared RelativeLayout. A view of another class under rl_detecting fails this
			// assignment with ClassCastException rather than taking the missing-view path.
			id = ViewIds.rl_detecting;
			RelativeLayout rlDetecting = ViewBindings.findChildViewById(rootView, id);
			if (rlDetecting == null) {
				break missingId;
			}

			id = ViewIds.rl_watch_device;
			// Declared as LinearLayout. If this view's class changes in the layout, the field, the
			// constructor parameter and this local must change together, or this assignment throws
			// ClassCastException.
			LinearLayout rlWatchDevice = ViewBindings.findChildViewById(rootView, id);
			if (rlWatchDevice == null) {
				break missingId;
			}

			id = ViewIds.tv_change_device;
			TextView tvChangeDevice = ViewBindings.findChildViewById(rootView, id);
			if (tvChangeDevice == null) {
				break missingId;
			}

			// With tv_detect and tv_loading both absent, the walk stops here and the message names
			// tv_detect. tv_loading is never searched.
			id = ViewIds.tv_detect;
			TextView tvDetect = ViewBindings.findChildViewById(rootView, id);
			if (tvDetect == null) {
				break missingId;
			}

			id = ViewIds.tv_detect_des;
			TextView tvDetectDes = ViewBindings.findChildViewById(rootView, id);
			if (tvDetectDes == null) {
				break missingId;
			}

			id = ViewIds.tv_guide_subtitle;
			TextView tvGuideSubtitle = ViewBindings.findChildViewById(rootView, id);
			if (tvGuideSubtitle == null) {
				break missingId;
			}

			id = ViewIds.tv_guide_title;
			TextView tvGuideTitle = ViewBindings.findChildViewById(rootView, id);
			if (tvGuideTitle == null) {
				break missingId;
			}

			id = ViewIds.tv_loading;
			TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
			if (tvLoading == null) {
				break missingId;
			}

			id = ViewIds.tv_watch_device;
			TextView tvWatchDevice = ViewBindings.findChildViewById(rootView, id);
			if (tvWatchDevice == null) {
				break missingId;
			}

			// Last child lookup. Passing it means all fourteen were found.
			id = ViewIds.tv_watch_device_system;
			TextView tvWatchDeviceSystem = ViewBindings.findChildViewById(rootView, id);
			if (tvWatchDeviceSystem == null) {
				break missingId;
			}

			// The root cast happens last. A layout whose root is not a NestedScrollView still
			// passes every child check and then fails here with ClassCastException.
			return new FragmentGuideDetectBinding((NestedScrollView) rootView, btnNext, btnSkip, ivGuideWatch, ivWatchDevice,
					rlDetecting, rlWatchDevice, tvChangeDevice, tvDetect, tvDetectDes, tvGuideSubtitle, tvGuideTitle,
					tvLoading, tvWatchDevice, tvWatchDeviceSystem);
		}
		// findChildViewById returned null for the ID held in id. getResourceName turns it into
		// package:type/entry form, for example ending in id/tv_loading.
		String missingId = rootView.getResources().getResourceName(id);
		// NullPointerException is unchecked, so callers of bind are not forced to handle it.
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
