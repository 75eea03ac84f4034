/*
 * Binds the views of the account browser dialog layout to typed final fields so callers can reach
 * them without repeated lookups. Both inflate overloads inflate the layout and hand its root to
 * bind. bind looks up each required child by id and wraps the error area in its own nested
 * binding. It then either returns a fully populated instance or throws, naming the first id it
 * could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import account2.LayoutIds;
import account2.ResourceIds;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import common.ErrorLayoutBinding;

public final class AccountDialogBrowserBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView ivToolbarLeft;

  /**
   * Nested binding for the error area: bind wraps the plain view found under ll_error, so that
   * area's own children are reached through this object.
   */
  @NonNull
  public final ErrorLayoutBinding llError;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvToolbarTitle;

  public AccountDialogBrowserBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout container, @NonNull ImageView ivToolbarLeft,
      @NonNull ErrorLayoutBinding llError, @NonNull ProgressBar progressBar,
      @NonNull Toolbar toolbar, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.container = container;
    this.ivToolbarLeft = ivToolbarLeft;
    this.llError = llError;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountDialogBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is never attached, and no parent supplies layout params for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountDialogBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always passes false so that inflate returns the layout's own root rather than the
    // parent, which is what bind expects. Attaching is done separately below, and a given parent
    // still supplies layout params.
    View root = inflater.inflate(LayoutIds.account_dialog_browser, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountDialogBrowserBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // Checks run in field order, so when several views are absent the message names the earliest;
    // a layout lacking both container and toolbar reports container.
    missingId: {
      id = ResourceIds.container;
      FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = ResourceIds.iv_toolbar_left;
      ImageView ivToolbarLeft = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarLeft == null) {
        break missingId;
      }

      id = ResourceIds.ll_error;
      View llError = ViewBindings.findChildViewById(rootView, id);
      if (llError == null) {
        break missingId;
      }
      ErrorLayoutBinding binding_llError = ErrorLayoutBinding.bind(llError);

      id = ResourceIds.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ResourceIds.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ResourceIds.tv_toolbar_title;
      TextView tvToolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new AccountDialogBrowserBinding((RelativeLayout) rootView, container, ivToolbarLeft,
          binding_llError, progressBar, toolbar, tvToolbarTitle);
    }
    // Turns the numeric id into its resource name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
