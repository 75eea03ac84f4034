/*
 * Holds the six child views of the activity_pay_result layout beneath a LinearLayout root: three
 * MaterialButtons, an ImageView, a LinearLayout and a TextView. Callers obtain it from inflate,
 * which inflates unattached, optionally adds the root to parent and binds, or from bind on an
 * existing root. bind resolves the children in a fixed order and stops at the first absent one,
 * throwing a NullPointerException with that id's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;
import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPayResultBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnBack;

  @NonNull
  public final MaterialButton btnBackToWatchface;

  @NonNull
  public final MaterialButton btnRetry;

  @NonNull
  public final ImageView ivPayResult;

  @NonNull
  public final LinearLayout llFailBtn;

  @NonNull
  public final TextView tvPayResult;

  public ActivityPayResultBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnBack, @NonNull MaterialButton btnBackToWatchface,
      @NonNull MaterialButton btnRetry, @NonNull ImageView ivPayResult,
      @NonNull LinearLayout llFailBtn, @NonNull TextView tvPayResult) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnBackToWatchface = btnBackToWatchface;
    this.btnRetry = btnRetry;
    this.ivPayResult = ivPayResult;
    this.llFailBtn = llFailBtn;
    this.tvPayResult = tvPayResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; when attachToParent is true, parent must be non-null
    // because addView is called on it directly.
    View root = inflater.inflate(LayoutIds.activity_pay_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error names the first missing view.
    int id;
    // The break statements skip the return at the end of this block, so falling out of it always
    // means one lookup returned null.
    missingId: {
      id = ViewIds.btn_back;
      MaterialButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = ViewIds.btn_back_to_watchface;
      MaterialButton btnBackToWatchface = ViewBindings.findChildViewById(rootView, id);
      if (btnBackToWatchface == null) {
        break missingId;
      }

      id = ViewIds.btn_retry;
      // Each typed lookup casts the found view to the declared class, so an id reused by a view of
      // another type throws ClassCastException.
      MaterialButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = ViewIds.iv_pay_result;
      ImageView ivPayResult = ViewBindings.findChildViewById(rootView, id);
      if (ivPayResult == null) {
        break missingId;
      }

      id = ViewIds.ll_fail_btn;
      LinearLayout llFailBtn = ViewBindings.findChildViewById(rootView, id);
      if (llFailBtn == null) {
        break missingId;
      }

      id = ViewIds.tv_pay_result;
      TextView tvPayResult = ViewBindings.findChildViewById(rootView, id);
      if (tvPayResult == null) {
        break missingId;
      }

      // The root is cast last, after all six children were found.
      return new ActivityPayResultBinding((LinearLayout) rootView, btnBack, btnBackToWatchface,
          btnRetry, ivPayResult, llFailBtn, tvPayResult);
    }
    // If only tv_pay_result is missing, the five earlier lookups succeed and id holds
    // ViewIds.tv_pay_result when the name is resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
