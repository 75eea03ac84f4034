/*
 * Inflates or wraps the dialog_privacy layout and holds its LinearLayout root, the cancel and
 * confirm buttons and the detail text view. Both inflate overloads inflate unattached and then
 * call bind, which must find all three children before it builds the binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.torsazo.mwf.magicfaces.cn.R;

/**
 * Views of the dialog_privacy layout: the agreement text and the agree and disagree buttons.
 */
public final class PrivacyDialogBinding implements ViewBinding {
	@NonNull
	public final LinearLayout rootView;

	@NonNull
	public final MaterialButton cancel;

	@NonNull
	public final MaterialButton confirm;

	@NonNull
	public final TextView detail;

	public PrivacyDialogBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton cancel,
			@NonNull MaterialButton confirm, @NonNull TextView detail) {
		this.rootView = rootView;
		this.cancel = cancel;
		this.confirm = confirm;
		this.detail = detail;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static PrivacyDialogBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static PrivacyDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		View root = inflater.inflate(R.layout.dialog_privacy, parent, false);
		if (attachToParent) {
			// Reached only when attachToParent is true; a null parent then throws
			// NullPointerException.
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static PrivacyDialogBinding bind(@NonNull View rootView) {
		// Any missing child view breaks out to report its resource name.
		int id;
		missingId: {
			// The lookups run cancel, confirm, then detail. id is overwritten before each, so
			// after a break it holds the first one not found, and later ones are never searched.
			id = R.id.cancel;
			MaterialButton cancel = ViewBindings.findChildViewById(rootView, id);
			if (cancel == null) {
				break missingId;
			}

			id = R.id.confirm;
			MaterialButton confirm = ViewBindings.findChildViewById(rootView, id);
			if (confirm == null) {
				break missingId;
			}

			// detail is cast as TextView, so any TextView subclass under that ID is accepted.
			id = R.id.detail;
			TextView detail = ViewBindings.findChildViewById(rootView, id);
			if (detail == null) {
				break missingId;
			}

			// The root cast comes last. A root that is not a LinearLayout but holds all three
			// children throws ClassCastException here, not the NullPointerException below.
			return new PrivacyDialogBinding((LinearLayout) rootView, cancel, confirm, detail);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
