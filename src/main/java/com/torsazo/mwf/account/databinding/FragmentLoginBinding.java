/*
 * Binds an inflated login view whose root is a scroll container: bind checks twelve children by
 * id, in alphabetical field order, and builds the binding only when each resolves to its expected
 * class. A child that is absent ends in a NullPointerException naming its id, while one of the
 * wrong class fails its cast. Code holding the binding can therefore use all thirteen fields
 * without null checks.
 */
package com.torsazo.mwf.account.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import account2.ResourceIds;
import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;

/**
 * Views of the login screen, thirteen in all, rooted in a NestedScrollView.
 */
public final class FragmentLoginBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView, so getRoot returns that type, a narrower one than the View that the
   * ViewBinding interface declares.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ImageButton accountClear;

  @NonNull
  public final EditText accountEdit;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView forgetPwd;

  @NonNull
  public final MaterialButton loginBtn;

  @NonNull
  public final LinearLayout loginGroup;

  @NonNull
  public final RelativeLayout loginPrivacy;

  @NonNull
  public final EditText pwdEdit;

  @NonNull
  public final CheckBox pwdSwitch;

  @NonNull
  public final LinearLayout thirdPartyTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvRegister;

  /**
   * Arguments are positional and several share a type, such as three LinearLayouts and three
   * TextViews, so swapped arguments still compile; this constructor checks nothing.
   */
  public FragmentLoginBinding(@NonNull NestedScrollView rootView, @NonNull ImageButton accountClear,
      @NonNull EditText accountEdit, @NonNull LinearLayout contentLayout,
      @NonNull TextView forgetPwd, @NonNull MaterialButton loginBtn,
      @NonNull LinearLayout loginGroup, @NonNull RelativeLayout loginPrivacy,
      @NonNull EditText pwdEdit, @NonNull CheckBox pwdSwitch,
      @NonNull LinearLayout thirdPartyTitle, @NonNull TextView title,
      @NonNull TextView tvRegister) {
    this.rootView = rootView;
    this.accountClear = accountClear;
    this.accountEdit = accountEdit;
    this.contentLayout = contentLayout;
    this.forgetPwd = forgetPwd;
    this.loginBtn = loginBtn;
    this.loginGroup = loginGroup;
    this.loginPrivacy = loginPrivacy;
    this.pwdEdit = pwdEdit;
    this.pwdSwitch = pwdSwitch;
    this.thirdPartyTitle = thirdPartyTitle;
    this.title = title;
    this.tvRegister = tvRegister;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same NestedScrollView that bind cast from its argument.
    return rootView;
  }

  /**
   * Binds an existing view. The root must be a NestedScrollView, and every one of the twelve child
   * ids must resolve.
   */
  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // Twelve lookups in field order. The first one that returns null ends the block, and its id is
    // reported.
    missingId: {
      // The accountClear and accountEdit ids are shared with the account input binding. Here
      // accountEdit is cast to EditText.
      id = ResourceIds.accountClear;
      ImageButton accountClear = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (accountClear == null) {
        break missingId;
      }

      id = ResourceIds.accountEdit;
      // accountEdit needs only to be an EditText here, so any EditText subclass at this id passes
      // the cast.
      EditText accountEdit = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (accountEdit == null) {
        break missingId;
      }

      id = ResourceIds.contentLayout;
      // Example: if contentLayout and tv_register are both absent, id stops at contentLayout, and
      // the message names that id.
      LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ResourceIds.forgetPwd;
      TextView forgetPwd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (forgetPwd == null) {
        break missingId;
      }

      // Ids below mix naming styles, such as login_btn beside pwdEdit. Each must match the layout
      // exactly as written.
      id = ResourceIds.login_btn;
      // A MaterialButton is required, so a plain Button at login_btn fails the cast.
      MaterialButton loginBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = ResourceIds.login_group;
      LinearLayout loginGroup = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (loginGroup == null) {
        break missingId;
      }

      id = ResourceIds.login_privacy;
      // login_privacy must be a RelativeLayout; a LinearLayout there fails the cast even though
      // both are ViewGroups.
      RelativeLayout loginPrivacy = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (loginPrivacy == null) {
        break missingId;
      }

      id = ResourceIds.pwdEdit;
      // pwdEdit is cast to EditText like accountEdit, so the two fields share a type and only the
      // id tells them apart.
      EditText pwdEdit = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (pwdEdit == null) {
        break missingId;
      }

      // pwdSwitch must be a CheckBox at this id, or the cast throws before the null check is
      // reached.
      id = ResourceIds.pwdSwitch;
      CheckBox pwdSwitch = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (pwdSwitch == null) {
        break missingId;
      }

      // third_party_title is bound as a LinearLayout, so any other container type at this id
      // throws ClassCastException.
      id = ResourceIds.third_party_title;
      LinearLayout thirdPartyTitle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (thirdPartyTitle == null) {
        break missingId;
      }

      id = ResourceIds.title;
      // The info and account input bindings also look up the title id, and here too it must be a
      // TextView.
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ResourceIds.tv_register;
      // tv_register is the last lookup, so it is reported only when the eleven checks before it
      // all passed.
      TextView tvRegister = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      // Unchecked cast: a root that is not a NestedScrollView throws ClassCastException.
      return new FragmentLoginBinding((NestedScrollView) rootView, accountClear, accountEdit, contentLayout,
          forgetPwd, loginBtn, loginGroup, loginPrivacy, pwdEdit, pwdSwitch, thirdPartyTitle, title,
          tvRegister);
    }
    // At this point id holds the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends in the full package:type/entry name of the id left in id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
