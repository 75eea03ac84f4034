/*
 * Turns an inflated login layout into one object with a typed reference for each required view.
 * bind looks up eighteen children of the root by their IDs in ResourceIds, in a fixed order. It
 * stops at the first one that is missing and throws NullPointerException naming it. Otherwise it
 * passes every view to the constructor, which only stores them in final fields. getRoot hands back
 * the root so a caller can use it as screen content, and no lookup happens after construction.
 */
package com.torsazo.mwf.account.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.torsazo.mwf.account.ui.widget.NumberFormatEditText;

import account2.ResourceIds;

/**
 * Holds typed references to the views of the login-with-privacy layout, rooted at a
 * NestedScrollView. Every field is non-null once built through bind, so callers need no null
 * checks.
 */
public final class FragmentLoginCnBinding implements ViewBinding {
  /**
   * The same object bind received, stored after its cast to NestedScrollView. getRoot returns it,
   * so it is the view a caller attaches.
   */
  @NonNull
  public final NestedScrollView rootView;

  /**
   * Filled from the LoginPrivacyLayout ID, so the field name and the resource name differ.
   * Renaming either one does not rename the other.
   */
  @NonNull
  public final LinearLayout loginPrivacyLayoutContainer;

  @NonNull
  public final ImageButton accountClear;

  /**
   * The lookup result is generic and checked against this type only at the assignment in bind. A
   * plain EditText under accountEdit therefore throws ClassCastException there, not
   * NullPointerException.
   */
  @NonNull
  public final NumberFormatEditText accountEdit;

  @NonNull
  public final LinearLayout accountLayout;

  @NonNull
  public final LinearLayout contentRoot;

  /**
   * Filled from the lastPhoneNumber ID. The Text suffix exists only on the field.
   */
  @NonNull
  public final TextView lastPhoneNumberText;

  @NonNull
  public final MaterialButton loginBtn;

  @NonNull
  public final LinearLayout loginGroup;

  @NonNull
  public final RelativeLayout loginPrivacy;

  @NonNull
  public final CheckBox loginPrivacyCheckbox;

  @NonNull
  public final TextView loginPrivacyText;

  @NonNull
  public final TextView loginTitle;

  /**
   * Filled from the pwdEdit ID, the same ID FragmentSetPasswordBinding uses for its field of this
   * name.
   */
  @NonNull
  public final EditText pwdEdit;

  @NonNull
  public final LinearLayout pwdLayout;

  /**
   * Filled from the pwdSwitch ID, which FragmentSetPasswordBinding also binds into a field named
   * pwdSwitchCheckbox.
   */
  @NonNull
  public final CheckBox pwdSwitchCheckbox;

  @NonNull
  public final TextView signTipsText;

  @NonNull
  public final TextView textUnderButton;

  @NonNull
  public final LinearLayout thirdPartyTitle;

  /**
   * Arguments are taken in field order and bind passes them by position. Several share a type
   * (TextView, LinearLayout, CheckBox), so a reordered list still compiles but binds views to the
   * wrong fields.
   */
  public FragmentLoginCnBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout loginPrivacyLayoutContainer, @NonNull ImageButton accountClear,
      @NonNull NumberFormatEditText accountEdit, @NonNull LinearLayout accountLayout,
      @NonNull LinearLayout contentRoot, @NonNull TextView lastPhoneNumberText,
      @NonNull MaterialButton loginBtn, @NonNull LinearLayout loginGroup,
      @NonNull RelativeLayout loginPrivacy, @NonNull CheckBox loginPrivacyCheckbox,
      @NonNull TextView loginPrivacyText, @NonNull TextView loginTitle, @NonNull EditText pwdEdit,
      @NonNull LinearLayout pwdLayout, @NonNull CheckBox pwdSwitchCheckbox, @NonNull TextView signTipsText,
      @NonNull TextView textUnderButton, @NonNull LinearLayout thirdPartyTitle) {
    // The constructor only stores references. No view is read or changed, so building the object
    // has no effect on the layout.
    this.rootView = rootView;
    this.loginPrivacyLayoutContainer = loginPrivacyLayoutContainer;
    this.accountClear = accountClear;
    this.accountEdit = accountEdit;
    this.accountLayout = accountLayout;
    this.contentRoot = contentRoot;
    this.lastPhoneNumberText = lastPhoneNumberText;
    this.loginBtn = loginBtn;
    this.loginGroup = loginGroup;
    this.loginPrivacy = loginPrivacy;
    this.loginPrivacyCheckbox = loginPrivacyCheckbox;
    this.loginPrivacyText = loginPrivacyText;
    this.loginTitle = loginTitle;
    this.pwdEdit = pwdEdit;
    this.pwdLayout = pwdLayout;
    this.pwdSwitchCheckbox = pwdSwitchCheckbox;
    this.signTipsText = signTipsText;
    this.textUnderButton = textUnderButton;
    this.thirdPartyTitle = thirdPartyTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // The return type narrows ViewBinding's View to NestedScrollView, so callers can use scroll
    // methods without a cast.
    return rootView;
  }

  /**
   * Resolves every required child of rootView by ID and fails on the first one that is absent.
   * rootView must be a NestedScrollView. Otherwise the cast at the return throws
   * ClassCastException, but only after all lookups succeed.
   */
  @NonNull
  public static FragmentLoginCnBinding bind(@NonNull View rootView) {
    // Set to the ID about to be looked up before each lookup, so when the block is left early it
    // still holds the ID of the view that was missing.
    int id;
    // Any null lookup breaks out of this block and falls through to the exception below. Only a
    // complete set of views reaches the return.
    missingId: {
      // The lookup order decides which ID is reported. If accountClear and loginBtn are both
      // absent, the message names accountClear, because the block is left before loginBtn is
      // tried.
      id = ResourceIds.LoginPrivacyLayout;
      LinearLayout loginPrivacyLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (loginPrivacyLayoutContainer == null) {
        break missingId;
      }

      id = ResourceIds.accountClear;
      ImageButton accountClear = ViewBindings.findChildViewById(rootView, id);
      if (accountClear == null) {
        break missingId;
      }

      id = ResourceIds.accountEdit;
      NumberFormatEditText accountEdit = ViewBindings.findChildViewById(rootView, id);
      if (accountEdit == null) {
        break missingId;
      }

      id = ResourceIds.accountLayout;
      LinearLayout accountLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountLayout == null) {
        break missingId;
      }

      id = ResourceIds.contentRoot;
      LinearLayout contentRoot = ViewBindings.findChildViewById(rootView, id);
      if (contentRoot == null) {
        break missingId;
      }

      id = ResourceIds.lastPhoneNumber;
      TextView lastPhoneNumberText = ViewBindings.findChildViewById(rootView, id);
      if (lastPhoneNumberText == null) {
        break missingId;
      }

      id = ResourceIds.loginBtn;
      MaterialButton loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = ResourceIds.loginGroup;
      LinearLayout loginGroup = ViewBindings.findChildViewById(rootView, id);
      if (loginGroup == null) {
        break missingId;
      }

      id = ResourceIds.loginPrivacy;
      RelativeLayout loginPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (loginPrivacy == null) {
        break missingId;
      }

      id = ResourceIds.loginPrivacyCheckbox;
      CheckBox loginPrivacyCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (loginPrivacyCheckbox == null) {
        break missingId;
      }

      id = ResourceIds.loginPrivacyText;
      TextView loginPrivacyText = ViewBindings.findChildViewById(rootView, id);
      if (loginPrivacyText == null) {
        break missingId;
      }

      id = ResourceIds.loginTitle;
      TextView loginTitle = ViewBindings.findChildViewById(rootView, id);
      if (loginTitle == null) {
        break missingId;
      }

      id = ResourceIds.pwdEdit;
      EditText pwdEdit = ViewBindings.findChildViewById(rootView, id);
      if (pwdEdit == null) {
        break missingId;
      }

      id = ResourceIds.pwdLayout;
      LinearLayout pwdLayout = ViewBindings.findChildViewById(rootView, id);
      if (pwdLayout == null) {
        break missingId;
      }

      id = ResourceIds.pwdSwitch;
      CheckBox pwdSwitchCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (pwdSwitchCheckbox == null) {
        break missingId;
      }

      id = ResourceIds.signTips;
      TextView signTipsText = ViewBindings.findChildViewById(rootView, id);
      if (signTipsText == null) {
        break missingId;
      }

      id = ResourceIds.textUnderButton;
      TextView textUnderButton = ViewBindings.findChildViewById(rootView, id);
      if (textUnderButton == null) {
        break missingId;
      }

      // This resource name is snake_case while the field is camelCase. Renaming the resource means
      // changing this constant, not the field.
      id = ResourceIds.third_party_title;
      LinearLayout thirdPartyTitle = ViewBindings.findChildViewById(rootView, id);
      if (thirdPartyTitle == null) {
        break missingId;
      }

      // Every local here was assigned and checked non-null, which is what lets each @NonNull field
      // hold.
      return new FragmentLoginCnBinding((NestedScrollView) rootView, loginPrivacyLayoutContainer, accountClear,
          accountEdit, accountLayout, contentRoot, lastPhoneNumberText, loginBtn, loginGroup,
          loginPrivacy, loginPrivacyCheckbox, loginPrivacyText, loginTitle, pwdEdit, pwdLayout,
          pwdSwitchCheckbox, signTipsText, textUnderButton, thirdPartyTitle);
    }
    // getResourceName turns the numeric ID into a readable resource name for the message. It
    // throws Resources.NotFoundException if the ID is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives a package-qualified name, so a missing login button yields a message
    // ending in ":id/loginBtn" after the package name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
