/*
 * Holds the seven child views of the activity_cn_pay layout under its LinearLayout root: a
 * MaterialButton, an ImageView, a RecyclerView and four TextViews. inflate inflates the layout
 * unattached, adds it to parent when attachToParent is set, and binds it. bind fetches each child
 * by id in declaration order and constructs the object only once all seven are non-null. Otherwise
 * it throws a NullPointerException carrying the resource name of the first missing one.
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
import androidx.recyclerview.widget.RecyclerView;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;
import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCnPayBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnPayment;

  @NonNull
  public final ImageView ivWatchFace;

  @NonNull
  public final RecyclerView rvPayWay;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvReadProtocol;

  public ActivityCnPayBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnPayment,
      @NonNull ImageView ivWatchFace, @NonNull RecyclerView rvPayWay, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceUnit, @NonNull TextView tvReadProtocol) {
    this.rootView = rootView;
    this.btnPayment = btnPayment;
    this.ivWatchFace = ivWatchFace;
    this.rvPayWay = rvPayWay;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvPriceUnit = tvPriceUnit;
    this.tvReadProtocol = tvReadProtocol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCnPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent, when non-null, still supplies the
    // root's layout params, and a true attachToParent requires parent to be non-null.
    View root = inflater.inflate(LayoutIds.activity_cn_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCnPayBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error names the first missing view.
    int id;
    missingId: {
      id = ViewIds.btn_payment;
      // The target type is inferred from the assignment, so a view found under this id that is not
      // a MaterialButton throws ClassCastException instead of producing null.
      MaterialButton btnPayment = ViewBindings.findChildViewById(rootView, id);
      if (btnPayment == null) {
        break missingId;
      }

      id = ViewIds.iv_watch_face;
      ImageView ivWatchFace = ViewBindings.findChildViewById(rootView, id);
      if (ivWatchFace == null) {
        break missingId;
      }

      id = ViewIds.rv_pay_way;
      RecyclerView rvPayWay = ViewBindings.findChildViewById(rootView, id);
      if (rvPayWay == null) {
        break missingId;
      }

      id = ViewIds.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = ViewIds.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = ViewIds.tv_price_unit;
      TextView tvPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = ViewIds.tv_read_protocol;
      TextView tvReadProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvReadProtocol == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ActivityCnPayBinding((LinearLayout) rootView, btnPayment, ivWatchFace, rvPayWay,
          tvName, tvPrice, tvPriceUnit, tvReadProtocol);
    }
    // Example: if tv_price_unit is absent, the lookups for btn_payment through tv_price pass, id
    // holds ViewIds.tv_price_unit, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
