/*
 * Wraps an already inflated account-entry view. bind finds six children by the ResourceIds
 * constants and hands them, with the cast root, to the constructor, whose public final fields then
 * keep them. There is no inflate method, so callers inflate the layout themselves and pass its
 * root to bind.
 */
package databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.torsazo.mwf.account.ui.widget.NumberFormatEditText;

import account2.ResourceIds;

/**
 * View references for the account-entry screen, rooted at a NestedScrollView.
 */
public final class FragmentOldAccountBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ImageButton accountClear;

  @NonNull
  public final NumberFormatEditText accountEdit;

  @NonNull
  public final TextView tvAccountTips;

  @NonNull
  public final MaterialButton confirmBtn;

  @NonNull
  public final TextView contactCustomerService;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order must match the call in bind. The three TextView arguments can be swapped
   * without a compile error.
   */
  public FragmentOldAccountBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageButton accountClear, @NonNull NumberFormatEditText accountEdit,
      @NonNull TextView tvAccountTips, @NonNull MaterialButton confirmBtn,
      @NonNull TextView contactCustomerService, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.accountClear = accountClear;
    this.accountEdit = accountEdit;
    this.tvAccountTips = tvAccountTips;
    this.confirmBtn = confirmBtn;
    this.contactCustomerService = contactCustomerService;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Looks up the six required children in field order. The first null stops the search, and its ID
   * is the one named in the NullPointerException. rootView must be a NestedScrollView or the final
   * cast throws ClassCastException.
   */
  @NonNull
  public static FragmentOldAccountBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so it always holds the ID that failed.
    int id;
    missingId: {
      // findChildViewById searches the root's descendants, not the root itself. A root that is not
      // a ViewGroup finds nothing, so this first lookup fails and names accountClear.
      id = ResourceIds.accountClear;
      ImageButton accountClear = ViewBindings.findChildViewById(rootView, id);
      if (accountClear == null) {
        break missingId;
      }

      id = ResourceIds.accountEdit;
      // The view under accountEdit must be a NumberFormatEditText. A plain EditText there throws
      // ClassCastException at this assignment rather than the NullPointerException below.
      NumberFormatEditText accountEdit = ViewBindings.findChildViewById(rootView, id);
      if (accountEdit == null) {
        break missingId;
      }

      // The ID constant is accountTips while the field is tvAccountTips. A rename on either side
      // must keep this pairing.
      id = ResourceIds.accountTips;
      TextView tvAccountTips = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountTips == null) {
        break missingId;
      }

      // confirmBtn is also the ID that FragmentPickWatchFaceBinding looks up for its confirm
      // button.
      id = ResourceIds.confirmBtn;
      MaterialButton confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = ResourceIds.contactCustomerService;
      TextView contactCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (contactCustomerService == null) {
        break missingId;
      }

      // The title ID is shared with FragmentPickWatchFaceBinding; here it fills tvTitle.
      id = ResourceIds.title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentOldAccountBinding((NestedScrollView) rootView, accountClear, accountEdit,
          tvAccountTips, confirmBtn, contactCustomerService, tvTitle);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message, and it
    // runs only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
