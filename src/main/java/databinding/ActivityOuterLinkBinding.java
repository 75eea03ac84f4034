/*
 * Inflates or wraps the activity_outer_link layout, whose root is a FrameLayout with no bound
 * children, so bind only casts the root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torsazo.mwf.magicfaces.cn.R;

/**
 * The activity_outer_link layout: an empty frame, the activity only forwards the link.
 */
public final class ActivityOuterLinkBinding implements ViewBinding {
	@NonNull
	public final FrameLayout rootView;

	public ActivityOuterLinkBinding(@NonNull FrameLayout rootView) {
		this.rootView = rootView;
	}

	@Override
	@NonNull
	public FrameLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ActivityOuterLinkBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityOuterLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		// Inflating with attach set to false lets the parent supply layout params without adding
		// the view. The view is added below only on request.
		View root = inflater.inflate(R.layout.activity_outer_link, parent, false);
		if (attachToParent) {
			// When attachToParent is true the parent must not be null, or this call throws
			// NullPointerException.
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ActivityOuterLinkBinding bind(@NonNull View rootView) {
		return new ActivityOuterLinkBinding((FrameLayout) rootView);
	}
}
