package com.torsazo.mwf.magicfaces.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.torsazo.mwf.magicfaces.cn.R;

/**
 * Views of the fragment_new_phone layout: the new number field with its clear button, and next.
 */
public final class FragmentNewPhoneBinding implements ViewBinding {
	@NonNull
	public final LinearLayout rootView;

	@NonNull
	public final ImageButton accountClear;

	@NonNull
	public final MaterialButton confirmBtn;

	@NonNull
	public final EditText etPhone;

	public FragmentNewPhoneBinding(@NonNull LinearLayout rootView, @NonNull ImageButton accountClear,
			@NonNull MaterialButton confirmBtn, @NonNull EditText etPhone) {
		this.rootView = rootView;
		this.accountClear = accountClear;
		this.confirmBtn = confirmBtn;
		this.etPhone = etPhone;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static FragmentNewPhoneBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static FragmentNewPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		View root = inflater.inflate(R.layout.fragment_new_phone, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static FragmentNewPhoneBinding bind(@NonNull View rootView) {
		// Any missing child view breaks out to report its resource name.
		int id;
		missingId: {
			id = R.id.account_clear;
			ImageButton accountClear = ViewBindings.findChildViewById(rootView, id);
			if (accountClear == null) {
				break missingId;
			}

			id = R.id.confirm_btn;
			MaterialButton confirmBtn = ViewBindings.findChildViewById(rootView, id);
			if (confirmBtn == null) {
				break missingId;
			}

			id = R.id.et_phone;
			EditText etPhone = ViewBindings.findChildViewById(rootView, id);
			if (etPhone == null) {
				break missingId;
			}

			return new FragmentNewPhoneBinding((LinearLayout) rootView, accountClear, confirmBtn, etPhone);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
