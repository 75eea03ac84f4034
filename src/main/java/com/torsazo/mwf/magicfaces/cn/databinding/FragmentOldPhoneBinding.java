package com.torsazo.mwf.magicfaces.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.torsazo.mwf.account.ui.widget.TimerButton;
import com.torsazo.mwf.magicfaces.cn.R;

/**
 * Views of the fragment_old_phone layout: the old number and its code, the resend timer, next, and the support link.
 */
public final class FragmentOldPhoneBinding implements ViewBinding {
	@NonNull
	public final LinearLayout rootView;

	@NonNull
	public final ImageButton accountClear;

	@NonNull
	public final EditText accountEdit;

	@NonNull
	public final EditText captchaEdit;

	@NonNull
	public final MaterialButton confirmBtn;

	@NonNull
	public final TimerButton timerButton;

	@NonNull
	public final TextView tvContactCustomerService;

	public FragmentOldPhoneBinding(@NonNull LinearLayout rootView, @NonNull ImageButton accountClear,
			@NonNull EditText accountEdit, @NonNull EditText captchaEdit,
			@NonNull MaterialButton confirmBtn, @NonNull TimerButton timerButton,
			@NonNull TextView tvContactCustomerService) {
		this.rootView = rootView;
		this.accountClear = accountClear;
		this.accountEdit = accountEdit;
		this.captchaEdit = captchaEdit;
		this.confirmBtn = confirmBtn;
		this.timerButton = timerButton;
		this.tvContactCustomerService = tvContactCustomerService;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static FragmentOldPhoneBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static FragmentOldPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		View root = inflater.inflate(R.layout.fragment_old_phone, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static FragmentOldPhoneBinding bind(@NonNull View rootView) {
		// Any missing child view breaks out to report its resource name.
		int id;
		missingId: {
			id = R.id.account_clear;
			ImageButton accountClear = ViewBindings.findChildViewById(rootView, id);
			if (accountClear == null) {
				break missingId;
			}

			id = R.id.account_edit;
			EditText accountEdit = ViewBindings.findChildViewById(rootView, id);
			if (accountEdit == null) {
				break missingId;
			}

			id = R.id.captcha_edit;
			EditText captchaEdit = ViewBindings.findChildViewById(rootView, id);
			if (captchaEdit == null) {
				break missingId;
			}

			id = R.id.confirm_btn;
			MaterialButton confirmBtn = ViewBindings.findChildViewById(rootView, id);
			if (confirmBtn == null) {
				break missingId;
			}

			id = R.id.timer_button;
			TimerButton timerButton = ViewBindings.findChildViewById(rootView, id);
			if (timerButton == null) {
				break missingId;
			}

			id = R.id.tv_contact_customer_service;
			TextView tvContactCustomerService = ViewBindings.findChildViewById(rootView, id);
			if (tvContactCustomerService == null) {
				break missingId;
			}

			return new FragmentOldPhoneBinding((LinearLayout) rootView, accountClear, accountEdit, captchaEdit, confirmBtn, timerButton, tvContactCustomerService);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
