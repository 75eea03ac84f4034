package com.torsazo.mwf.magicfaces.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torsazo.mwf.magicfaces.cn.R;

/**
 * The activity_change_phone layout: a frame holding the change-phone navigation host.
 */
public final class ActivityChangePhoneBinding implements ViewBinding {
	@NonNull
	public final FrameLayout rootView;

	public ActivityChangePhoneBinding(@NonNull FrameLayout rootView) {
		this.rootView = rootView;
	}

	@Override
	@NonNull
	public FrameLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		View root = inflater.inflate(R.layout.activity_change_phone, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ActivityChangePhoneBinding bind(@NonNull View rootView) {
		return new ActivityChangePhoneBinding((FrameLayout) rootView);
	}
}
