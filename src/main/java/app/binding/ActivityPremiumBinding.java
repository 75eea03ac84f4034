/*
 * Holds the nine child views of the activity_premium layout beneath a NestedScrollView root, among
 * them two RadioButtons, a RadioGroup, a MaterialButton and three TextViews. There are two inflate
 * overloads. The one-argument form delegates with no parent and no attaching. The three-argument
 * form inflates unattached, adds the root to parent on request and binds. bind finds each child by
 * id in a fixed order and throws a NullPointerException naming the first missing resource instead
 * of returning a partly filled object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;
import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPremiumBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final RadioButton baseRb;

  @NonNull
  public final MaterialButton btnPremium;

  @NonNull
  public final ImageView ivPremiumWatch;

  @NonNull
  public final LinearLayout llHasPay;

  @NonNull
  public final RadioGroup rgNotPay;

  @NonNull
  public final TextView tvPremiumDes;

  @NonNull
  public final TextView tvPremiumSubtitle;

  @NonNull
  public final TextView tvPremiumTitle;

  @NonNull
  public final RadioButton yearlyRb;

  public ActivityPremiumBinding(@NonNull NestedScrollView rootView, @NonNull RadioButton baseRb,
      @NonNull MaterialButton btnPremium, @NonNull ImageView ivPremiumWatch,
      @NonNull LinearLayout llHasPay, @NonNull RadioGroup rgNotPay, @NonNull TextView tvPremiumDes,
      @NonNull TextView tvPremiumSubtitle, @NonNull TextView tvPremiumTitle,
      @NonNull RadioButton yearlyRb) {
    this.rootView = rootView;
    this.baseRb = baseRb;
    this.btnPremium = btnPremium;
    this.ivPremiumWatch = ivPremiumWatch;
    this.llHasPay = llHasPay;
    this.rgNotPay = rgNotPay;
    this.tvPremiumDes = tvPremiumDes;
    this.tvPremiumSubtitle = tvPremiumSubtitle;
    this.tvPremiumTitle = tvPremiumTitle;
    this.yearlyRb = yearlyRb;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params from the root's XML attributes, so
    // the root gets layout params only when it is later added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; a non-null parent still supplies layout params, and
    // addView below needs parent to be non-null.
    View root = inflater.inflate(LayoutIds.activity_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPremiumBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error names the first missing view.
    int id;
    // Leaving this block by break is the only way to reach the throw; a full set of views returns
    // from inside it.
    missingId: {
      id = ViewIds.base_rb;
      // The view class comes from the variable type, so a view with this id that is not a
      // RadioButton fails with ClassCastException.
      RadioButton baseRb = ViewBindings.findChildViewById(rootView, id);
      if (baseRb == null) {
        break missingId;
      }

      id = ViewIds.btn_premium;
      MaterialButton btnPremium = ViewBindings.findChildViewById(rootView, id);
      if (btnPremium == null) {
        break missingId;
      }

      id = ViewIds.iv_premium_watch;
      ImageView ivPremiumWatch = ViewBindings.findChildViewById(rootView, id);
      if (ivPremiumWatch == null) {
        break missingId;
      }

      id = ViewIds.ll_has_pay;
      LinearLayout llHasPay = ViewBindings.findChildViewById(rootView, id);
      if (llHasPay == null) {
        break missingId;
      }

      id = ViewIds.rg_not_pay;
      RadioGroup rgNotPay = ViewBindings.findChildViewById(rootView, id);
      if (rgNotPay == null) {
        break missingId;
      }

      id = ViewIds.tv_premium_des;
      TextView tvPremiumDes = ViewBindings.findChildViewById(rootView, id);
      if (tvPremiumDes == null) {
        break missingId;
      }

      id = ViewIds.tv_premium_subtitle;
      TextView tvPremiumSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPremiumSubtitle == null) {
        break missingId;
      }

      id = ViewIds.tv_premium_title;
      TextView tvPremiumTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPremiumTitle == null) {
        break missingId;
      }

      id = ViewIds.yearly_rb;
      RadioButton yearlyRb = ViewBindings.findChildViewById(rootView, id);
      if (yearlyRb == null) {
        break missingId;
      }

      // The root cast comes after the nine lookups and throws ClassCastException when the root is
      // not a NestedScrollView.
      return new ActivityPremiumBinding((NestedScrollView) rootView, baseRb, btnPremium,
          ivPremiumWatch, llHasPay, rgNotPay, tvPremiumDes, tvPremiumSubtitle, tvPremiumTitle,
          yearlyRb);
    }
    // Example: when rg_not_pay is absent, the first four lookups pass, id holds
    // ViewIds.rg_not_pay, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
