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

import com.torsazo.mwf.magicfaces.cn.R;

/**
 * Views of the activity_user_account_and_safety layout: the account id, user name and phone rows, and the delete row.
 */
public final class ActivityAccountAndSafetyBinding implements ViewBinding {
	@NonNull
	public final LinearLayout rootView;

	@NonNull
	public final LinearLayout llDeleteAccount;

	@NonNull
	public final TextView tvAccountId;

	@NonNull
	public final TextView tvPhone;

	@NonNull
	public final TextView tvUserName;

	public ActivityAccountAndSafetyBinding(@NonNull LinearLayout rootView,
			@NonNull LinearLayout llDeleteAccount, @NonNull TextView tvAccountId,
			@NonNull TextView tvPhone, @NonNull TextView tvUserName) {
		this.rootView = rootView;
		this.llDeleteAccount = llDeleteAccount;
		this.tvAccountId = tvAccountId;
		this.tvPhone = tvPhone;
		this.tvUserName = tvUserName;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ActivityAccountAndSafetyBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityAccountAndSafetyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		View root = inflater.inflate(R.layout.activity_user_account_and_safety, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ActivityAccountAndSafetyBinding bind(@NonNull View rootView) {
		// Any missing child view breaks out to report its resource name.
		int id;
		missingId: {
			id = R.id.ll_delete_account;
			LinearLayout llDeleteAccount = ViewBindings.findChildViewById(rootView, id);
			if (llDeleteAccount == null) {
				break missingId;
			}

			id = R.id.tv_account_id;
			TextView tvAccountId = ViewBindings.findChildViewById(rootView, id);
			if (tvAccountId == null) {
				break missingId;
			}

			id = R.id.tv_phone;
			TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
			if (tvPhone == null) {
				break missingId;
			}

			id = R.id.tv_user_name;
			TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
			if (tvUserName == null) {
				break missingId;
			}

			return new ActivityAccountAndSafetyBinding((LinearLayout) rootView, llDeleteAccount, tvAccountId, tvPhone, tvUserName);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
