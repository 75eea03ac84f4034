/*
 * Binds the user-info screen's views into final fields: a RelativeLayout root holding a toolbar,
 * logged-in and logged-out layouts, progress indicators, text fields and an embedded error layout.
 * Only bind is offered, so the caller must inflate the layout elsewhere and pass its root. bind
 * looks up seventeen children in a fixed order and throws at the first one missing, naming its
 * resource. The root is kept twice, as rootView and root. llError holds a nested binding built
 * from the ll_error child rather than the view itself.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsazo.mwf.widget.CircleProgressBar;

import common.ErrorLayoutBinding;
import app.resources2.ViewIds;

public final class UserInfoBinding implements ViewBinding {
	@NonNull
	public final RelativeLayout rootView;

	@NonNull
	public final CircleProgressBar downloadPb;

	@NonNull
	public final FrameLayout flContainer;

	@NonNull
	public final RelativeLayout hasLoginLayout;

	@NonNull
	public final ImageView ivToolbarLeft;

	@NonNull
	public final ImageView ivToolbarRight;

	@NonNull
	public final ImageView ivUserAvatar;

	/**
	 * Nested binding for the ll_error child; its own views are reached through it, not through
	 * this class.
	 */
	@NonNull
	public final ErrorLayoutBinding llError;

	@NonNull
	public final LinearLayout notLoginLayout;

	@NonNull
	public final ProgressBar progressBarStore;

	@NonNull
	public final RelativeLayout rlUserInfo;

	/**
	 * Same object as rootView: both come from casting the view passed to bind.
	 */
	@NonNull
	public final RelativeLayout root;

	@NonNull
	public final Toolbar toolbar;

	@NonNull
	public final TextView tvEdit;

	@NonNull
	public final TextView tvLogin;

	@NonNull
	public final TextView tvName;

	@NonNull
	public final TextView tvRegister;

	@NonNull
	public final TextView tvSex;

	@NonNull
	public final TextView tvToolbarTitle;

	public UserInfoBinding(@NonNull RelativeLayout rootView, @NonNull CircleProgressBar downloadPb,
			@NonNull FrameLayout flContainer, @NonNull RelativeLayout hasLoginLayout,
			@NonNull ImageView ivToolbarLeft, @NonNull ImageView ivToolbarRight, @NonNull ImageView ivUserAvatar,
			@NonNull ErrorLayoutBinding llError, @NonNull LinearLayout notLoginLayout,
			@NonNull ProgressBar progressBarStore, @NonNull RelativeLayout rlUserInfo, @NonNull RelativeLayout root,
			@NonNull Toolbar toolbar, @NonNull TextView tvEdit, @NonNull TextView tvLogin, @NonNull TextView tvName,
			@NonNull TextView tvRegister, @NonNull TextView tvSex, @NonNull TextView tvToolbarTitle) {
		this.rootView = rootView;
		this.downloadPb = downloadPb;
		this.flContainer = flContainer;
		this.hasLoginLayout = hasLoginLayout;
		this.ivToolbarLeft = ivToolbarLeft;
		this.ivToolbarRight = ivToolbarRight;
		this.ivUserAvatar = ivUserAvatar;
		this.llError = llError;
		this.notLoginLayout = notLoginLayout;
		this.progressBarStore = progressBarStore;
		this.rlUserInfo = rlUserInfo;
		this.root = root;
		this.toolbar = toolbar;
		this.tvEdit = tvEdit;
		this.tvLogin = tvLogin;
		this.tvName = tvName;
		this.tvRegister = tvRegister;
		this.tvSex = tvSex;
		this.tvToolbarTitle = tvToolbarTitle;
	}

	@Override
	@NonNull
	public RelativeLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static UserInfoBinding bind(@NonNull View rootView) {
		// Any missing child view breaks out to report its resource name.
		int id;
		missingId: {
			id = ViewIds.downloadPb;
			// findChildViewById searches beneath rootView, so each id must belong to a descendant;
			// the root itself is obtained by a cast further down rather than by lookup.
			CircleProgressBar downloadPb = ViewBindings.findChildViewById(rootView, id);
			if (downloadPb == null) {
				break missingId;
			}

			id = ViewIds.fl_container;
			FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
			if (flContainer == null) {
				break missingId;
			}

			id = ViewIds.hasLoginLayout;
			RelativeLayout hasLoginLayout = ViewBindings.findChildViewById(rootView, id);
			if (hasLoginLayout == null) {
				break missingId;
			}

			id = ViewIds.iv_toolbar_left;
			ImageView ivToolbarLeft = ViewBindings.findChildViewById(rootView, id);
			if (ivToolbarLeft == null) {
				break missingId;
			}

			id = ViewIds.iv_toolbar_right;
			ImageView ivToolbarRight = ViewBindings.findChildViewById(rootView, id);
			if (ivToolbarRight == null) {
				break missingId;
			}

			id = ViewIds.iv_user_avatar;
			ImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
			if (ivUserAvatar == null) {
				break missingId;
			}

			id = ViewIds.ll_error;
			// Looked up as a plain View because what gets stored is its nested binding, not the
			// view.
			View llError = ViewBindings.findChildViewById(rootView, id);
			if (llError == null) {
				break missingId;
			}
			// The nested bind runs here, before later children are checked, so if that call
			// throws, its failure surfaces first even when a later child of this layout is also
			// missing.
			ErrorLayoutBinding errorLayout = ErrorLayoutBinding.bind(llError);

			id = ViewIds.notLoginLayout;
			LinearLayout notLoginLayout = ViewBindings.findChildViewById(rootView, id);
			if (notLoginLayout == null) {
				break missingId;
			}

			id = ViewIds.progress_bar_store;
			ProgressBar progressBarStore = ViewBindings.findChildViewById(rootView, id);
			if (progressBarStore == null) {
				break missingId;
			}

			id = ViewIds.rl_user_info;
			RelativeLayout rlUserInfo = ViewBindings.findChildViewById(rootView, id);
			if (rlUserInfo == null) {
				break missingId;
			}

			// Cast partway through the checks: a root that is not a RelativeLayout throws
			// ClassCastException here, after the first ten lookups have passed.
			RelativeLayout root = (RelativeLayout) rootView;

			id = ViewIds.toolbar;
			// This is the AndroidX Toolbar, so the layout's toolbar view must be that class or a
			// subclass; any other type fails with ClassCastException on assignment.
			Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
			if (toolbar == null) {
				break missingId;
			}

			id = ViewIds.tv_edit;
			TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
			if (tvEdit == null) {
				break missingId;
			}

			id = ViewIds.tv_login;
			TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
			if (tvLogin == null) {
				break missingId;
			}

			id = ViewIds.tv_name;
			TextView tvName = ViewBindings.findChildViewById(rootView, id);
			if (tvName == null) {
				break missingId;
			}

			id = ViewIds.tv_register;
			TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
			if (tvRegister == null) {
				break missingId;
			}

			id = ViewIds.tv_sex;
			TextView tvSex = ViewBindings.findChildViewById(rootView, id);
			if (tvSex == null) {
				break missingId;
			}

			id = ViewIds.tv_toolbar_title;
			TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
			if (tvToolbarTitle == null) {
				break missingId;
			}

			return new UserInfoBinding((RelativeLayout) rootView, downloadPb, flContainer, hasLoginLayout,
					ivToolbarLeft, ivToolbarRight, ivUserAvatar, errorLayout, notLoginLayout, progressBarStore,
					rlUserInfo, root, toolbar, tvEdit, tvLogin, tvName, tvRegister, tvSex, tvToolbarTitle);
		}
		// Example: if everything through tv_name is found but tv_register is missing, id is
		// ViewIds.tv_register and the message names it; tv_sex and tv_toolbar_title are not
		// checked.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
