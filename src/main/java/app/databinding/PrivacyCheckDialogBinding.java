/*
 * Binds the privacy check dialog layout to typed final fields. Its FrameLayout root holds agree
 * and disagree buttons, a close button, title and detail text, and an action container. inflate
 * creates the tree without attaching it during inflation and delegates to bind, which looks up all
 * six children by id in field order. A complete set yields a new instance; the first missing id
 * ends the lookup and is reported in a NullPointerException.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import account2.LayoutIds;
import account2.ResourceIds;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;

public final class PrivacyCheckDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialButton agree;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final TextView detail;

  @NonNull
  public final MaterialButton disagree;

  @NonNull
  public final LinearLayout layoutAction;

  @NonNull
  public final TextView title;

  public PrivacyCheckDialogBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton agree,
      @NonNull ImageButton close, @NonNull TextView detail, @NonNull MaterialButton disagree,
      @NonNull LinearLayout layoutAction, @NonNull TextView title) {
    this.rootView = rootView;
    this.agree = agree;
    this.close = close;
    this.detail = detail;
    this.disagree = disagree;
    this.layoutAction = layoutAction;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyCheckDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with no parent, nothing is attached and the root gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyCheckDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root, which bind needs. A true
    // attachToParent then relies on a non-null parent for addView.
    View root = inflater.inflate(LayoutIds.dialog_privacy_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyCheckDialogBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // agree is checked first, so a layout missing both agree and title reports agree.
    missingId: {
      id = ResourceIds.agree;
      MaterialButton agree = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (agree == null) {
        break missingId;
      }

      id = ResourceIds.close;
      ImageButton close = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = ResourceIds.detail;
      TextView detail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = ResourceIds.disagree;
      MaterialButton disagree = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (disagree == null) {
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

      // Requires a FrameLayout root, or the cast throws ClassCastException.
      return new PrivacyCheckDialogBinding((FrameLayout) rootView, agree, close, detail, disagree,
          layoutAction, title);
    }
    // The numeric id is converted to its package-qualified resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
