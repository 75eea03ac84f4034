/*
 * Binds an inflated account-entry view: bind checks five children by id, in alphabetical field
 * order, and returns a binding only if each one resolves to the expected class. A missing child
 * ends in a NullPointerException naming its id, and a child of the wrong class ends in a
 * ClassCastException.
 */
package com.torsazo.mwf.account.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import account2.ResourceIds;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.torsazo.mwf.account.ui.widget.NumberFormatEditText;

/**
 * Views of the account input screen. accountEdit is the custom NumberFormatEditText, not a plain
 * EditText.
 */
public final class FragmentInputAccountBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageButton accountClear;

  /**
   * Typed as NumberFormatEditText, so callers reach that widget's own methods without a cast.
   */
  @NonNull
  public final NumberFormatEditText accountEdit;

  @NonNull
  public final TextView accountTips;

  @NonNull
  public final MaterialButton confirmBtn;

  @NonNull
  public final TextView title;

  /**
   * Only stores references; the non-null guarantee comes from bind, not from this constructor.
   */
  public FragmentInputAccountBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton accountClear, @NonNull NumberFormatEditText accountEdit,
      @NonNull TextView accountTips, @NonNull MaterialButton confirmBtn, @NonNull TextView title) {
    this.rootView = rootView;
    this.accountClear = accountClear;
    this.accountEdit = accountEdit;
    this.accountTips = accountTips;
    this.confirmBtn = confirmBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root as a LinearLayout, a narrower type than the View that the ViewBinding
    // interface declares.
    return rootView;
  }

  /**
   * Binds an existing view whose root is a LinearLayout.
   */
  @NonNull
  public static FragmentInputAccountBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // The checks stop at the first missing view, and id keeps that view's id.
    missingId: {
      id = ResourceIds.accountClear;
      ImageButton accountClear = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (accountClear == null) {
        break missingId;
      }

      // The cast requires a NumberFormatEditText at this id. The login binding casts the same id
      // to EditText.
      id = ResourceIds.accountEdit;
      NumberFormatEditText accountEdit = (NumberFormatEditText) ViewBindings.findChildViewById(rootView, id);
      if (accountEdit == null) {
        break missingId;
      }

      id = ResourceIds.accountTips;
      // Example: if accountTips and title are both absent, id stops at accountTips, and that is
      // the id named in the message.
      TextView accountTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (accountTips == null) {
        break missingId;
      }

      id = ResourceIds.confirmBtn;
      // confirmBtn needs a MaterialButton, so a plain Button at this id fails the cast.
      MaterialButton confirmBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = ResourceIds.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Unchecked root cast: any other root type throws ClassCastException.
      return new FragmentInputAccountBinding((LinearLayout) rootView, accountClear, accountEdit,
          accountTips, confirmBtn, title);
    }
    // Reports the id held by id, which is the one whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the int id into its package:type/entry name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
