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
 * Holds the views of the exchange success dialog. The root field is the same object as rootView.
 */
public final class DialogExchangeSuccessBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final ImageView guideWish;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView walkAround;

  public DialogExchangeSuccessBinding(@NonNull RelativeLayout rootView, @NonNull TextView confirm,
      @NonNull ImageView guideWish, @NonNull RelativeLayout root, @NonNull TextView walkAround) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.guideWish = guideWish;
    this.root = root;
    this.walkAround = walkAround;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExchangeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExchangeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. A null parent with attachToParent true throws on addView.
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
    // Each lookup records its id first, so breaking out reports the view that was actually
    // missing.
    missingId: {
      id = ViewIds.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = ViewIds.guideWish;
      ImageView guideWish = ViewBindings.findChildViewById(rootView, id);
      if (guideWish == null) {
        break missingId;
      }

      // Root needs no lookup, being the top view itself. A non-RelativeLayout root throws
      // ClassCastException at this point.
      RelativeLayout root = (RelativeLayout) rootView;

      id = ViewIds.walkAround;
      TextView walkAround = ViewBindings.findChildViewById(rootView, id);
      if (walkAround == null) {
        break missingId;
      }

      return new DialogExchangeSuccessBinding((RelativeLayout) rootView, confirm, guideWish, root,
          walkAround);
    }
    // Converts the failed id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Any absent view aborts binding rather than yielding a partial object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
