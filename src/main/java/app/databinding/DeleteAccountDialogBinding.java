/*
 * Binds the delete-account confirmation dialog layout to typed fields: title and detail text, an
 * action container, and cancel and delete text views. The no-parent inflate delegates to the
 * three-argument form, which inflates detached, optionally adds the root to the parent, and then
 * calls bind. bind resolves each child by id and either builds the instance or throws with the
 * resource name of the first id not found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import account2.LayoutIds;
import account2.ResourceIds;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DeleteAccountDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView detail;

  @NonNull
  public final LinearLayout layoutAction;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDelete;

  /**
   * Stores the views as given without null checks, so only bind ensures every field is non-null.
   */
  public DeleteAccountDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView detail,
      @NonNull LinearLayout layoutAction, @NonNull TextView title, @NonNull TextView tvCancel,
      @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.detail = detail;
    this.layoutAction = layoutAction;
    this.title = title;
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteAccountDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is never attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteAccountDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root instead of the parent. If attachment
    // is requested, addView does it, and the parent must then be non-null.
    View root = inflater.inflate(LayoutIds.dialog_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteAccountDialogBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // Lookups follow field order; if detail and tv_delete are both absent, detail is reported.
    missingId: {
      id = ResourceIds.detail;
      TextView detail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = ResourceIds.layout_action;
      LinearLayout layoutAction = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutAction == null) {
        break missingId;
      }

      id = ResourceIds.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ResourceIds.tv_cancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = ResourceIds.tv_delete;
      TextView tvDelete = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; another type fails with ClassCastException.
      return new DeleteAccountDialogBinding((RelativeLayout) rootView, detail, layoutAction, title,
          tvCancel, tvDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
