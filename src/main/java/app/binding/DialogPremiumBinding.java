/*
 * Binds the dialog_premium layout's two buttons, toolbar and text view, plus its LinearLayout
 * root, into final fields for direct access. Both inflate overloads build the layout from
 * LayoutIds.dialog_premium and then call bind. bind checks children in a fixed order (btn_later,
 * btn_update, toolbar, tv_reselect_device) and throws at the first absent one. The root is stored
 * twice, as rootView and as container.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public final class DialogPremiumBinding implements ViewBinding {
	@NonNull
	public final LinearLayout rootView;

	@NonNull
	public final MaterialButton btnLater;

	@NonNull
	public final MaterialButton btnUpdate;

	@NonNull
	public final LinearLayout container;

	@NonNull
	public final RelativeLayout toolbar;

	@NonNull
	public final TextView tvReselectDevice;

	public DialogPremiumBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnLater,
			@NonNull MaterialButton btnUpdate, @NonNull LinearLayout container, @NonNull RelativeLayout toolbar,
			@NonNull TextView tvReselectDevice) {
		this.rootView = rootView;
		this.btnLater = btnLater;
		this.btnUpdate = btnUpdate;
		this.container = container;
		this.toolbar = toolbar;
		this.tvReselectDevice = tvReselectDevice;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static DialogPremiumBinding inflate(@NonNull LayoutInflater inflater) {
		// With no parent the root gets no layout parameters from a container and is left detached.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static DialogPremiumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		View root = inflater.inflate(LayoutIds.dialog_premium, parent, false);
		// Attaching here rather than through the inflater makes the attach step happen before bind
		// in both branches.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static DialogPremiumBinding bind(@NonNull View rootView) {
		// Any missing child view breaks out to report its resource name.
		int id;
		missingId: {
			id = ViewIds.btn_later;
			MaterialButton btnLater = ViewBindings.findChildViewById(rootView, id);
			if (btnLater == null) {
				break missingId;
			}

			id = ViewIds.btn_update;
			MaterialButton btnUpdate = ViewBindings.findChildViewById(rootView, id);
			if (btnUpdate == null) {
				break missingId;
			}

			// Casting the root means a root of any other type throws ClassCastException, not the
			// missing-view exception, and only once both buttons were found.
			LinearLayout container = (LinearLayout) rootView;

			id = ViewIds.toolbar;
			RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
			if (toolbar == null) {
				break missingId;
			}

			id = ViewIds.tv_reselect_device;
			TextView tvReselectDevice = ViewBindings.findChildViewById(rootView, id);
			if (tvReselectDevice == null) {
				break missingId;
			}

			return new DialogPremiumBinding((LinearLayout) rootView, btnLater, btnUpdate, container, toolbar,
					tvReselectDevice);
		}
		// Example: both buttons present but toolbar absent leaves id at ViewIds.toolbar, so the
		// message names toolbar and tv_reselect_device is never checked.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
