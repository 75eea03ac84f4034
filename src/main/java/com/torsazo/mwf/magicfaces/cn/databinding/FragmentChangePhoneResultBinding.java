package com.torsazo.mwf.magicfaces.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.torsazo.mwf.magicfaces.cn.R;

/**
 * Views of the fragment_change_phone_result layout: the result text and the done button.
 */
public final class FragmentChangePhoneResultBinding implements ViewBinding {
	@NonNull
	public final LinearLayout rootView;

	@NonNull
	public final MaterialButton btnComplete;

	public FragmentChangePhoneResultBinding(@NonNull LinearLayout rootView,
			@NonNull MaterialButton btnComplete) {
		this.rootView = rootView;
		this.btnComplete = btnComplete;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static FragmentChangePhoneResultBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static FragmentChangePhoneResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		View root = inflater.inflate(R.layout.fragment_change_phone_result, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static FragmentChangePhoneResultBinding bind(@NonNull View rootView) {
		// Any missing child view breaks out to report its resource name.
		int id;
		missingId: {
			id = R.id.btn_complete;
			MaterialButton btnComplete = ViewBindings.findChildViewById(rootView, id);
			if (btnComplete == null) {
				break missingId;
			}

			return new FragmentChangePhoneResultBinding((LinearLayout) rootView, btnComplete);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
