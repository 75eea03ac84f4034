/*
 * Binds six required children of a layout under a RelativeLayout root. bind looks them up in
 * alphabetical order of ID and leaves the labelled block at the first one that is absent,
 * reporting that ID. Once all are found, it casts the root and hands every view to the
 * constructor.
 */
package com.torsazo.mwf.common.phone.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import app.resources2.ViewIds;

/**
 * This class has only bind. The root must be a RelativeLayout, which is enforced by the cast at
 * the end of bind.
 */
public final class FragmentGuideBinding implements ViewBinding {
	@NonNull
	public final RelativeLayout rootView;

	@NonNull
	public final MaterialButton btnGo;

	@NonNull
	public final ImageView ivBg;

	@NonNull
	public final ImageView ivGuideWatch;

	@NonNull
	public final TextView tvGuideSubtitle;

	@NonNull
	public final TextView tvGuideTitle;

	@NonNull
	public final TextView tvMagicfaceDes;

	/**
	 * Assigns the views as given, without checks. tvGuideSubtitle and tvGuideTitle are adjacent
	 * TextViews, so swapping them would still compile.
	 */
	public FragmentGuideBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton btnGo, @NonNull ImageView ivBg,
			@NonNull ImageView ivGuideWatch, @NonNull TextView tvGuideSubtitle, @NonNull TextView tvGuideTitle,
			@NonNull TextView tvMagicfaceDes) {
		this.rootView = rootView;
		this.btnGo = btnGo;
		this.ivBg = ivBg;
		this.ivGuideWatch = ivGuideWatch;
		this.tvGuideSubtitle = tvGuideSubtitle;
		this.tvGuideTitle = tvGuideTitle;
		this.tvMagicfaceDes = tvMagicfaceDes;
	}

	@Override
	@NonNull
	public RelativeLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static FragmentGuideBinding bind(@NonNull View rootView) {
		// Any missing child view breaks out to report its resource name.
		int id;
		// Each break skips the remaining lookups, so the error names only the first absent view.
		// With iv_bg and tv_guide_title both gone, iv_bg is reported.
		missingId: {
			id = ViewIds.btn_go;
			// findChildViewById returns the type inferred from the assignment. A view with this ID
			// but of another class throws ClassCastException here instead of taking the
			// missing-view path.
			MaterialButton btnGo = ViewBindings.findChildViewById(rootView, id);
			if (btnGo == null) {
				break missingId;
			}

			id = ViewIds.iv_bg;
			ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
			if (ivBg == null) {
				break missingId;
			}

			// iv_guide_watch, tv_guide_title and tv_guide_subtitle are also bound by
			// WatchDeviceBinding. Lookups are scoped to rootView, so each binding gets the views
			// from its own tree.
			id = ViewIds.iv_guide_watch;
			ImageView ivGuideWatch = ViewBindings.findChildViewById(rootView, id);
			if (ivGuideWatch == null) {
				break missingId;
			}

			// tv_guide_subtitle is looked up before tv_guide_title, matching the field and
			// constructor order.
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

			id = ViewIds.tv_magicface_des;
			TextView tvMagicfaceDes = ViewBindings.findChildViewById(rootView, id);
			if (tvMagicfaceDes == null) {
				break missingId;
			}

			// Cast after all lookups, so a wrong root type shows as ClassCastException only when
			// every child is present.
			return new FragmentGuideBinding((RelativeLayout) rootView, btnGo, ivBg, ivGuideWatch, tvGuideSubtitle,
					tvGuideTitle, tvMagicfaceDes);
		}
		// getResourceName throws Resources.NotFoundException if id has no resource entry, and that
		// replaces the missing-view message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
