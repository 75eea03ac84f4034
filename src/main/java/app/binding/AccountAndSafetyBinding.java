/*
 * Holds direct references to the views of the activity_account_and_safety layout so callers read
 * fields instead of searching the view tree. A caller either uses inflate, which inflates the
 * layout, optionally adds it to parent and passes the root to bind, or calls bind on a root
 * inflated elsewhere. bind looks up thirteen child views in a fixed order and builds the object
 * only when every one is found. The first null lookup leaves the labeled block, and a
 * NullPointerException naming that view's resource is thrown instead. The root itself must be a
 * NestedScrollView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AccountAndSafetyBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final TextView accountLabel;

  @NonNull
  public final LinearLayout accountLayout;

  @NonNull
  public final TextView accountValue;

  @NonNull
  public final TextView deleteAccountLabel;

  @NonNull
  public final LinearLayout deleteAccountLayout;

  @NonNull
  public final TextView deleteAccountValue;

  @NonNull
  public final TextView idLabel;

  @NonNull
  public final LinearLayout idLayout;

  @NonNull
  public final TextView idValue;

  @NonNull
  public final TextView pwdLabel;

  @NonNull
  public final LinearLayout pwdLayout;

  @NonNull
  public final TextView pwdValue;

  @NonNull
  public final LinearLayout thirdAccountLayout;

  /**
   * Only stores the references; nothing here checks that the views sit under rootView, which is
   * why bind is the usual way to construct this.
   */
  public AccountAndSafetyBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView accountLabel, @NonNull LinearLayout accountLayout,
      @NonNull TextView accountValue, @NonNull TextView deleteAccountLabel,
      @NonNull LinearLayout deleteAccountLayout, @NonNull TextView deleteAccountValue,
      @NonNull TextView idLabel, @NonNull LinearLayout idLayout, @NonNull TextView idValue,
      @NonNull TextView pwdLabel, @NonNull LinearLayout pwdLayout, @NonNull TextView pwdValue,
      @NonNull LinearLayout thirdAccountLayout) {
    this.rootView = rootView;
    this.accountLabel = accountLabel;
    this.accountLayout = accountLayout;
    this.accountValue = accountValue;
    this.deleteAccountLabel = deleteAccountLabel;
    this.deleteAccountLayout = deleteAccountLayout;
    this.deleteAccountValue = deleteAccountValue;
    this.idLabel = idLabel;
    this.idLayout = idLayout;
    this.idValue = idValue;
    this.pwdLabel = pwdLabel;
    this.pwdLayout = pwdLayout;
    this.pwdValue = pwdValue;
    this.thirdAccountLayout = thirdAccountLayout;
  }

  /**
   * Narrows the return type from View to NestedScrollView, so callers get scrolling methods
   * without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountAndSafetyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true, so a non-null parent only
    // supplies layout params and the root is added on the next lines instead. A true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(app.resources2.LayoutIds.activity_account_and_safety, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountAndSafetyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error names the first missing view.
    int id;
    // Only a missing view reaches the code after this block; the success path returns from inside
    // it.
    missingId: {
      id = ViewIds.accountLabel;
      // The generic return type is inferred from the variable, so a view with this id but of
      // another class fails with ClassCastException here rather than returning null.
      TextView accountLabel = ViewBindings.findChildViewById(rootView, id);
      if (accountLabel == null) {
        break missingId;
      }

      id = ViewIds.accountLayout;
      LinearLayout accountLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountLayout == null) {
        break missingId;
      }

      id = ViewIds.accountValue;
      TextView accountValue = ViewBindings.findChildViewById(rootView, id);
      if (accountValue == null) {
        break missingId;
      }

      id = ViewIds.deleteAccountLabel;
      TextView deleteAccountLabel = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountLabel == null) {
        break missingId;
      }

      id = ViewIds.deleteAccountLayout;
      LinearLayout deleteAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountLayout == null) {
        break missingId;
      }

      id = ViewIds.deleteAccountValue;
      TextView deleteAccountValue = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountValue == null) {
        break missingId;
      }

      id = ViewIds.idLabel;
      TextView idLabel = ViewBindings.findChildViewById(rootView, id);
      if (idLabel == null) {
        break missingId;
      }

      id = ViewIds.idLayout;
      LinearLayout idLayout = ViewBindings.findChildViewById(rootView, id);
      if (idLayout == null) {
        break missingId;
      }

      id = ViewIds.idValue;
      TextView idValue = ViewBindings.findChildViewById(rootView, id);
      if (idValue == null) {
        break missingId;
      }

      id = ViewIds.pwdLabel;
      TextView pwdLabel = ViewBindings.findChildViewById(rootView, id);
      if (pwdLabel == null) {
        break missingId;
      }

      id = ViewIds.pwdLayout;
      LinearLayout pwdLayout = ViewBindings.findChildViewById(rootView, id);
      if (pwdLayout == null) {
        break missingId;
      }

      id = ViewIds.pwdValue;
      TextView pwdValue = ViewBindings.findChildViewById(rootView, id);
      if (pwdValue == null) {
        break missingId;
      }

      id = ViewIds.thirdAccountLayout;
      LinearLayout thirdAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdAccountLayout == null) {
        break missingId;
      }

      // The root is cast only after all thirteen lookups succeed, so a missing child is reported
      // before a wrongly typed root.
      return new AccountAndSafetyBinding((NestedScrollView) rootView, accountLabel, accountLayout,
          accountValue, deleteAccountLabel, deleteAccountLayout, deleteAccountValue, idLabel,
          idLayout, idValue, pwdLabel, pwdLayout, pwdValue, thirdAccountLayout);
    }
    // For example, if pwdLabel is absent, id still equals ViewIds.pwdLabel, and its full resource
    // name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
