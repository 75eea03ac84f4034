package com.torsazo.mwf.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import accountres.R;
import com.google.android.material.button.MaterialButton;

/**
 * Views of the fragment_sign_phone layout: the step and title, the phone field, the privacy consent and the send button.
 */
public final class FragmentSignPhoneBinding implements ViewBinding {
	@NonNull
	public final LinearLayout rootView;

	@NonNull
	public final ImageButton accountClear;

	@NonNull
	public final EditText accountEdit;

	@NonNull
	public final MaterialButton confirmBtn;

	@NonNull
	public final TextView loginPrivacyText;

	@NonNull
	public final CheckBox privacyCheckBox;

	@NonNull
	public final LinearLayout privacyLayout;

	@NonNull
	public final TextView stepText;

	@NonNull
	public final TextView thirdPartyHint;

	@NonNull
	public final TextView titleLabel;

	public FragmentSignPhoneBinding(@NonNull LinearLayout rootView, @NonNull ImageButton accountClear,
			@NonNull EditText accountEdit, @NonNull MaterialButton confirmBtn,
			@NonNull TextView loginPrivacyText, @NonNull CheckBox privacyCheckBox,
			@NonNull LinearLayout privacyLayout, @NonNull TextView stepText,
			@NonNull TextView thirdPartyHint, @NonNull TextView titleLabel) {
		this.rootView = rootView;
		this.accountClear = accountClear;
		this.accountEdit = accountEdit;
		this.confirmBtn = confirmBtn;
		this.loginPrivacyText = loginPrivacyText;
		this.privacyCheckBox = privacyCheckBox;
		this.privacyLayout = privacyLayout;
		this.stepText = stepText;
		this.thirdPartyHint = thirdPartyHint;
		this.titleLabel = titleLabel;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static FragmentSignPhoneBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static FragmentSignPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		View root = inflater.inflate(R.layout.fragment_sign_phone, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static FragmentSignPhoneBinding bind(@NonNull View rootView) {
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

			id = R.id.confirm_btn;
			MaterialButton confirmBtn = ViewBindings.findChildViewById(rootView, id);
			if (confirmBtn == null) {
				break missingId;
			}

			id = R.id.loginPrivacyText;
			TextView loginPrivacyText = ViewBindings.findChildViewById(rootView, id);
			if (loginPrivacyText == null) {
				break missingId;
			}

			id = R.id.privacy_check_box;
			CheckBox privacyCheckBox = ViewBindings.findChildViewById(rootView, id);
			if (privacyCheckBox == null) {
				break missingId;
			}

			id = R.id.privacy_layout;
			LinearLayout privacyLayout = ViewBindings.findChildViewById(rootView, id);
			if (privacyLayout == null) {
				break missingId;
			}

			id = R.id.step_text;
			TextView stepText = ViewBindings.findChildViewById(rootView, id);
			if (stepText == null) {
				break missingId;
			}

			id = R.id.third_party_hint;
			TextView thirdPartyHint = ViewBindings.findChildViewById(rootView, id);
			if (thirdPartyHint == null) {
				break missingId;
			}

			id = R.id.title_label;
			TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
			if (titleLabel == null) {
				break missingId;
			}

			return new FragmentSignPhoneBinding((LinearLayout) rootView, accountClear, accountEdit, confirmBtn, loginPrivacyText, privacyCheckBox, privacyLayout, stepText, thirdPartyHint, titleLabel);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
