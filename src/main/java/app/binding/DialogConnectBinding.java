/*
 * Holds the child views of the dialog_connect layout beneath a RelativeLayout root: three
 * MaterialButtons, two further RelativeLayouts, a CircularProgressIndicator, an ImageView and two
 * TextViews, plus the root again as contentRoot. inflate has a one-argument overload that passes
 * no parent and no attaching. The three-argument form inflates unattached, adds the root to parent
 * on request and binds. bind looks up nine ids in order, throws a NullPointerException naming the
 * first missing one, and builds the object only when all are present.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of the connect dialog layout. The contentRoot field and rootView are the same object.
 */
public final class DialogConnectBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnConnect;

  @NonNull
  public final MaterialButton btnInstall;

  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final CircularProgressIndicator cpi;

  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final RelativeLayout rlDevice;

  @NonNull
  public final RelativeLayout contentRoot;

  @NonNull
  public final TextView tvConnectTitle;

  @NonNull
  public final TextView tvDes;

  public DialogConnectBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton btnConnect,
      @NonNull MaterialButton btnInstall, @NonNull MaterialButton btnOk,
      @NonNull RelativeLayout contentLayout, @NonNull CircularProgressIndicator cpi,
      @NonNull ImageView ivDevice, @NonNull RelativeLayout rlDevice, @NonNull RelativeLayout contentRoot,
      @NonNull TextView tvConnectTitle, @NonNull TextView tvDes) {
    this.rootView = rootView;
    this.btnConnect = btnConnect;
    this.btnInstall = btnInstall;
    this.btnOk = btnOk;
    this.contentLayout = contentLayout;
    this.cpi = cpi;
    this.ivDevice = ivDevice;
    this.rlDevice = rlDevice;
    this.contentRoot = contentRoot;
    this.tvConnectTitle = tvConnectTitle;
    this.tvDes = tvDes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConnectBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are generated from the root's XML attributes at
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; addView below runs only when attachToParent is true and then
    // needs a non-null parent.
    View root = inflater.inflate(LayoutIds.dialog_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConnectBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error names the first missing view.
    int id;
    // The throw after this block runs only when a break fires; a complete set of views returns
    // from within it.
    missingId: {
      id = ViewIds.btn_connect;
      MaterialButton btnConnect = ViewBindings.findChildViewById(rootView, id);
      if (btnConnect == null) {
        break missingId;
      }

      id = ViewIds.btn_install;
      MaterialButton btnInstall = ViewBindings.findChildViewById(rootView, id);
      if (btnInstall == null) {
        break missingId;
      }

      id = ViewIds.btn_ok;
      MaterialButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = ViewIds.contentLayout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ViewIds.cpi;
      // The found view is cast to the declared class, so an id on a view of another type throws
      // ClassCastException rather than yielding null.
      CircularProgressIndicator cpi = ViewBindings.findChildViewById(rootView, id);
      if (cpi == null) {
        break missingId;
      }

      id = ViewIds.iv_device;
      ImageView ivDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivDevice == null) {
        break missingId;
      }

      id = ViewIds.rl_device;
      RelativeLayout rlDevice = ViewBindings.findChildViewById(rootView, id);
      if (rlDevice == null) {
        break missingId;
      }

      // No id is recorded and no lookup can fail here; a root that is not a RelativeLayout throws
      // ClassCastException before the text views are searched.
      RelativeLayout contentRoot = (RelativeLayout) rootView;

      id = ViewIds.tv_connect_title;
      TextView tvConnectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      return new DialogConnectBinding((RelativeLayout) rootView, btnConnect, btnInstall, btnOk,
          contentLayout, cpi, ivDevice, rlDevice, contentRoot, tvConnectTitle, tvDes);
    }
    // Example: if tv_des alone is missing, the eight earlier lookups succeed and id holds
    // ViewIds.tv_des when the name is resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
