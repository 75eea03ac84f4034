/*
 * Holds the three looked-up children of the dialog_exchange_success layout, two TextViews and an
 * ImageView, plus its RelativeLayout root. inflate, with or without a parent, inflates unattached,
 * optionally adds the root to parent and binds. bind throws a NullPointerException naming the
 * first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of the exchange success dialog. The contentLayout field is the same object as rootView.
 */
public final class DialogExchangeSuccessBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final ImageView ivGuideWish;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView tvWalkAround;

  public DialogExchangeSuccessBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvConfirm,
      @NonNull ImageView ivGuideWish, @NonNull RelativeLayout contentLayout, @NonNull TextView tvWalkAround) {
    this.rootView = rootView;
    this.tvConfirm = tvConfirm;
    this.ivGuideWish = ivGuideWish;
    this.contentLayout = contentLayout;
    this.tvWalkAround = tvWalkAround;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExchangeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no layout params from
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExchangeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.dialog_exchange_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExchangeSuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error names the first missing view.
    int id;
    // Control falls out of this block only through a break after a null lookup.
    missingId: {
      // The field names add a tv or iv prefix that the ids lack: tvConfirm comes from
      // ViewIds.confirm, ivGuideWish from guideWish and tvWalkAround from walkAround.
      id = ViewIds.confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = ViewIds.guideWish;
      ImageView ivGuideWish = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideWish == null) {
        break missingId;
      }

      // This cast replaces a lookup, so id is left unchanged, and a root of another type throws
      // ClassCastException before walkAround is searched.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = ViewIds.walkAround;
      TextView tvWalkAround = ViewBindings.findChildViewById(rootView, id);
      if (tvWalkAround == null) {
        break missingId;
      }

      return new DialogExchangeSuccessBinding((RelativeLayout) rootView, tvConfirm, ivGuideWish, contentLayout,
          tvWalkAround);
    }
    // If walkAround is missing, id holds ViewIds.walkAround, whose resource name completes the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
