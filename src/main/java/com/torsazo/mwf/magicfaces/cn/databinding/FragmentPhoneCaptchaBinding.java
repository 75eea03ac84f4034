package com.torsazo.mwf.magicfaces.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * Views of the fragment_phone_captcha layout: where the code went, the code field, the resend timer and next.
 */
public final class FragmentPhoneCaptchaBinding implements ViewBinding {
	@NonNull
	public final LinearLayout rootView;

	@NonNull
	public final EditText captchaEdit;

	@NonNull
	public final TimerButton captchaSend;

	@NonNull
	public final MaterialButton mobileNext;

	@NonNull
	public final TextView phoneSentTips;

	public FragmentPhoneCaptchaBinding(@NonNull LinearLayout rootView, @NonNull EditText captchaEdit,
			@NonNull TimerButton captchaSend, @NonNull MaterialButton mobileNext,
			@NonNull TextView phoneSentTips) {
		this.rootView = rootView;
		this.captchaEdit = captchaEdit;
		this.captchaSend = captchaSend;
		this.mobileNext = mobileNext;
		this.phoneSentTips = phoneSentTips;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static FragmentPhoneCaptchaBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static FragmentPhoneCaptchaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		View root = inflater.inflate(R.layout.fragment_phone_captcha, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static FragmentPhoneCaptchaBinding bind(@NonNull View rootView) {
		// Any missing child view breaks out to report its resource name.
		int id;
		missingId: {
			id = R.id.captcha_edit;
			EditText captchaEdit = ViewBindings.findChildViewById(rootView, id);
			if (captchaEdit == null) {
				break missingId;
			}

			id = R.id.captcha_send;
			TimerButton captchaSend = ViewBindings.findChildViewById(rootView, id);
			if (captchaSend == null) {
				break missingId;
			}

			id = R.id.mobile_next;
			MaterialButton mobileNext = ViewBindings.findChildViewById(rootView, id);
			if (mobileNext == null) {
				break missingId;
			}

			id = R.id.phone_sent_tips;
			TextView phoneSentTips = ViewBindings.findChildViewById(rootView, id);
			if (phoneSentTips == null) {
				break missingId;
			}

			return new FragmentPhoneCaptchaBinding((LinearLayout) rootView, captchaEdit, captchaSend, mobileNext, phoneSentTips);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
