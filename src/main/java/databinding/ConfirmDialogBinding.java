/*
 * Inflates or wraps the dialog_confirm layout and holds its LinearLayout root and the cancel and
 * confirm buttons. Both inflate overloads end in bind, which finds each button by ID and returns a
 * binding only when both exist.
 */
package databinding;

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
 * Views of the dialog_confirm layout: a fixed message and two buttons.
 */
public final class ConfirmDialogBinding implements ViewBinding {
	@NonNull
	public final LinearLayout rootView;

	@NonNull
	public final MaterialButton cancel;

	@NonNull
	public final MaterialButton confirm;

	public ConfirmDialogBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton cancel,
			@NonNull MaterialButton confirm) {
		this.rootView = rootView;
		this.cancel = cancel;
		this.confirm = confirm;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ConfirmDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		// The view is inflated unattached. Attaching happens next, only when asked, and then needs
		// a non-null parent.
		View root = inflater.inflate(R.layout.dialog_confirm, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ConfirmDialogBinding bind(@NonNull View rootView) {
		// Any missing child view breaks out to report its resource name.
		int id;
		missingId: {
			// id is set before each lookup, so after a break it names the button that was not
			// found. If cancel is absent, confirm is never searched.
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

			// A root that is not a LinearLayout throws ClassCastException here, after both buttons
			// were found.
			return new ConfirmDialogBinding((LinearLayout) rootView, cancel, confirm);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
