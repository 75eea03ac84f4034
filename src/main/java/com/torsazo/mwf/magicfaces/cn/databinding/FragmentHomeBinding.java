/*
 * Binds a layout whose LinearLayout root holds a BottomNavigationView and a ViewPager2. Both
 * inflate overloads inflate R.layout.fragment_home, optionally add it to a parent, and pass it to
 * bind. bind finds the two children by ID and throws a NullPointerException naming the first
 * absent one.
 */
package com.torsazo.mwf.magicfaces.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.torsazo.mwf.magicfaces.cn.R;

/**
 * Views of the fragment_home layout: the tab pages and the bottom navigation.
 */
public final class FragmentHomeBinding implements ViewBinding {
	@NonNull
	public final LinearLayout rootView;

	@NonNull
	public final BottomNavigationView bottomNavigation;

	@NonNull
	public final ViewPager2 viewPager;

	public FragmentHomeBinding(@NonNull LinearLayout rootView,
			@NonNull BottomNavigationView bottomNavigation, @NonNull ViewPager2 viewPager) {
		this.rootView = rootView;
		this.bottomNavigation = bottomNavigation;
		this.viewPager = viewPager;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		// Inflating against parent without attaching gives the root layout params from parent. The
		// returned view is the root, which is added separately when attachToParent is true.
		View root = inflater.inflate(R.layout.fragment_home, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static FragmentHomeBinding bind(@NonNull View rootView) {
		// Any missing child view breaks out to report its resource name.
		int id;
		missingId: {
			// bottom_navigation is searched first, so it is the one reported when both children
			// are absent.
			id = R.id.bottom_navigation;
			BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
			if (bottomNavigation == null) {
				break missingId;
			}

			id = R.id.view_pager;
			ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
			if (viewPager == null) {
				break missingId;
			}

			// Cast after both lookups. A root of another class throws ClassCastException here.
			return new FragmentHomeBinding((LinearLayout) rootView, bottomNavigation, viewPager);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
