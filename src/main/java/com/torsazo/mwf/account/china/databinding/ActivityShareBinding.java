/*
 * Ties the share layout to typed fields: inflate builds the view tree and hands it to bind, which
 * looks up each child by id and fails at once if one is absent. Callers that already have an
 * inflated view call bind directly and get fields that bind has confirmed present.
 */
package com.torsazo.mwf.account.china.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

/**
 * Views of the activity_share layout: the share targets and the cancel button.
 */
public final class ActivityShareBinding implements ViewBinding {
	@NonNull
	public final LinearLayout rootView;

	@NonNull
	public final TextView btnCancel;

	@NonNull
	public final ImageView ivTencentQq;

	@NonNull
	public final ImageView ivWechatFriend;

	@NonNull
	public final ImageView ivWechatTimeline;

	public ActivityShareBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
			@NonNull ImageView ivTencentQq, @NonNull ImageView ivWechatFriend,
			@NonNull ImageView ivWechatTimeline) {
		this.rootView = rootView;
		this.btnCancel = btnCancel;
		this.ivTencentQq = ivTencentQq;
		this.ivWechatFriend = ivWechatFriend;
		this.ivWechatTimeline = ivWechatTimeline;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
		// With no parent, the root is not attached, and LayoutInflater does not apply the root's
		// XML layout params.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		// Inflation never attaches by itself; the root is added by hand afterwards, so
		// attachToParent true needs a non-null parent.
		View root = inflater.inflate(LayoutIds.activity_share, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ActivityShareBinding bind(@NonNull View rootView) {
		// Any missing child view breaks out to report its resource name.
		int id;
		// Each step sets id before its lookup, so after a break id still holds the view that came
		// back null.
		missingId: {
			id = ResourceIds.btn_cancel;
			// The type comes from the assignment, so a view of the wrong class at this id throws
			// ClassCastException instead of breaking out.
			TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
			if (btnCancel == null) {
				break missingId;
			}

			id = ResourceIds.iv_tencent_qq;
			ImageView ivTencentQq = ViewBindings.findChildViewById(rootView, id);
			if (ivTencentQq == null) {
				break missingId;
			}

			id = ResourceIds.iv_wechat_friend;
			ImageView ivWechatFriend = ViewBindings.findChildViewById(rootView, id);
			if (ivWechatFriend == null) {
				break missingId;
			}

			id = ResourceIds.iv_wechat_timeline;
			ImageView ivWechatTimeline = ViewBindings.findChildViewById(rootView, id);
			if (ivWechatTimeline == null) {
				break missingId;
			}

			return new ActivityShareBinding((LinearLayout) rootView, btnCancel, ivTencentQq, ivWechatFriend, ivWechatTimeline);
		}
		String missingId = rootView.getResources().getResourceName(id);
		// Example: with btn_cancel found but iv_tencent_qq absent, the message ends in the full
		// package:type/entry name of the iv_tencent_qq id.
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
