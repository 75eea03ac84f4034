/*
 * Wraps an already inflated view: bind checks three children by id, in fixed order, and builds the
 * binding only when all are present. Otherwise it throws a NullPointerException naming the first
 * absent id. The public constructor does no checks of its own.
 */
package com.torsazo.mwf.account.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import account2.ResourceIds;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;

/**
 * Views of the payment result layout. There is no inflate here, so callers bind a view they
 * already have.
 */
public final class FragmentAccountResultBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCompleted;

  @NonNull
  public final ImageView ivPayResult;

  @NonNull
  public final TextView resultTitle;

  /**
   * Nothing is verified here, so bind is the path that guarantees the non-null fields.
   */
  public FragmentAccountResultBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnCompleted,
      @NonNull ImageView ivPayResult, @NonNull TextView resultTitle) {
    this.rootView = rootView;
    this.btnCompleted = btnCompleted;
    this.ivPayResult = ivPayResult;
    this.resultTitle = resultTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must already be the inflated result layout, and its root must be a LinearLayout.
   */
  @NonNull
  public static FragmentAccountResultBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The btn_completed id is also used by the delete-account activity binding.
      id = ResourceIds.btn_completed;
      // The child cast runs before the null check, so a view of another class at this id throws
      // ClassCastException instead of breaking out.
      MaterialButton btnCompleted = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnCompleted == null) {
        break missingId;
      }

      id = ResourceIds.iv_pay_result;
      ImageView ivPayResult = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPayResult == null) {
        break missingId;
      }

      // Example: if btn_completed and iv_pay_result exist but resultTitle does not, id is left at
      // resultTitle and the message ends with its resource name.
      id = ResourceIds.resultTitle;
      TextView resultTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (resultTitle == null) {
        break missingId;
      }

      // Unchecked cast: a root of another type throws ClassCastException.
      return new FragmentAccountResultBinding((LinearLayout) rootView, btnCompleted, ivPayResult, resultTitle);
    }
    // Builds the message from the id that failed the lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null means a mismatched layout fails when it is bound,
    // not at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
