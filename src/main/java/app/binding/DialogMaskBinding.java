/*
 * Binds the views of the dialog_mask layout into final fields: a button, a toolbar and a text view
 * under a LinearLayout root. The inflate overloads create the layout and pass its root to bind.
 * bind checks each required child in turn and throws, naming the first one it cannot find, before
 * any binding object exists. container and rootView are the same object, the root cast to
 * LinearLayout.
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

public final class DialogMaskBinding implements ViewBinding {
	@NonNull
	public final LinearLayout rootView;

	@NonNull
	public final MaterialButton btnOk;

	@NonNull
	public final LinearLayout container;

	@NonNull
	public final RelativeLayout toolbar;

	@NonNull
	public final TextView tvReselectDevice;

	public DialogMaskBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnOk,
			@NonNull LinearLayout container, @NonNull RelativeLayout toolbar, @NonNull TextView tvReselectDevice) {
		this.rootView = rootView;
		this.btnOk = btnOk;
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
	public static DialogMaskBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static DialogMaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		// The inflater never attaches the layout itself; addView attaches it only when
		// attachToParent is true, and bind then runs on the root either way.
		View root = inflater.inflate(LayoutIds.dialog_mask, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static DialogMaskBinding bind(@NonNull View rootView) {
		// Any missing child view breaks out to report its resource name.
		int id;
		missingId: {
			id = ViewIds.btn_ok;
			MaterialButton btnOk = ViewBindings.findChildViewById(rootView, id);
			if (btnOk == null) {
				break missingId;
			}

			// This cast comes before the toolbar lookup, so a root that is not a LinearLayout
			// throws ClassCastException even if later children are also missing.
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

			return new DialogMaskBinding((LinearLayout) rootView, btnOk, container, toolbar, tvReselectDevice);
		}
		// The message follows check order: with btn_ok found but toolbar absent, id is
		// ViewIds.toolbar, so toolbar is reported and tv_reselect_device is never checked.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
