package com.torsazo.mwf.magicfaces.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.torsazo.mwf.magicfaces.cn.R;

/**
 * Views of the activity_user_delete_account layout: the request title, its tips and the done button.
 */
public final class ActivityDeleteAccountBinding implements ViewBinding {
	@NonNull
	public final LinearLayout rootView;

	@NonNull
	public final MaterialButton btnCompleted;

	@NonNull
	public final TextView tvTips;

	@NonNull
	public final TextView tvTitle;

	public ActivityDeleteAccountBinding(@NonNull LinearLayout rootView,
			@NonNull MaterialButton btnCompleted, @NonNull TextView tvTips,
			@NonNull TextView tvTitle) {
		this.rootView = rootView;
		this.btnCompleted = btnCompleted;
		this.tvTips = tvTips;
		this.tvTitle = tvTitle;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		View root = inflater.inflate(R.layout.activity_user_delete_account, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ActivityDeleteAccountBinding bind(@NonNull View rootView) {
		// Any missing child view breaks out to report its resource name.
		int id;
		missingId: {
			id = R.id.btn_completed;
			MaterialButton btnCompleted = ViewBindings.findChildViewById(rootView, id);
			if (btnCompleted == null) {
				break missingId;
			}

			id = R.id.tv_tips;
			TextView tvTips = ViewBindings.findChildViewById(rootView, id);
			if (tvTips == null) {
				break missingId;
			}

			id = R.id.tv_title;
			TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
			if (tvTitle == null) {
				break missingId;
			}

			return new ActivityDeleteAccountBinding((LinearLayout) rootView, btnCompleted, tvTips, tvTitle);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
