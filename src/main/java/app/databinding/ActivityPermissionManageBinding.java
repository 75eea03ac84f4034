/*
 * Gives typed access to the permission screen's root and its row container. inflate builds
 * activity_permission_manage without attaching it, optionally adds it to the parent, then calls
 * bind. bind looks up ll_container and throws a NullPointerException naming that id if it is
 * absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsazo.mwf.magicfaces.cn.R;

/**
 * Views of the activity_permission_manage layout: the container the permission rows are added to.
 */
public final class ActivityPermissionManageBinding implements ViewBinding {
	@NonNull
	public final LinearLayout rootView;

	@NonNull
	public final LinearLayout llContainer;

	public ActivityPermissionManageBinding(@NonNull LinearLayout rootView,
			@NonNull LinearLayout llContainer) {
		this.rootView = rootView;
		this.llContainer = llContainer;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ActivityPermissionManageBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityPermissionManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		// attachToRoot is false, so the inflater returns the layout's own root rather than the
		// parent; the manual addView then attaches it.
		View root = inflater.inflate(R.layout.activity_permission_manage, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ActivityPermissionManageBinding bind(@NonNull View rootView) {
		// Any missing child view breaks out to report its resource name.
		int id;
		missingId: {
			id = R.id.ll_container;
			LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
			if (llContainer == null) {
				break missingId;
			}

			// The root is cast to LinearLayout without a check; any other root type throws
			// ClassCastException.
			return new ActivityPermissionManageBinding((LinearLayout) rootView, llContainer);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
