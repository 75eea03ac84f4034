/*
 * Binds the set-password layout under a LinearLayout root: a confirm button, an edit container,
 * the password field, its toggle checkbox and a title. bind checks the confirm button, takes the
 * root as containerLayout, then checks the other four by ID. It throws NullPointerException naming
 * the first one that is missing. The constructor stores the views and getRoot returns the root.
 */
package com.torsazo.mwf.account.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import account2.ResourceIds;

/**
 * View references for the password entry screen, with a checkbox beside the password field.
 */
public final class FragmentSetPasswordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final LinearLayout editContent;

  @NonNull
  public final EditText pwdEdit;

  /**
   * Filled from pwdSwitch, the same ID FragmentLoginCnBinding binds into its own
   * pwdSwitchCheckbox.
   */
  @NonNull
  public final CheckBox pwdSwitchCheckbox;

  /**
   * Filled from the plain ID title, whereas the login layout uses loginTitle.
   */
  @NonNull
  public final TextView title;

  public FragmentSetPasswordBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton confirmButton,
      @NonNull LinearLayout containerLayout, @NonNull LinearLayout editContent,
      @NonNull EditText pwdEdit, @NonNull CheckBox pwdSwitchCheckbox, @NonNull TextView title) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.containerLayout = containerLayout;
    this.editContent = editContent;
    this.pwdEdit = pwdEdit;
    this.pwdSwitchCheckbox = pwdSwitchCheckbox;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Each required child is looked up in turn. The first null is reported as a NullPointerException
   * carrying its resource name.
   */
  @NonNull
  public static FragmentSetPasswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // confirmBtn is checked before the root's type. A root that is not a LinearLayout and also
      // lacks confirmBtn therefore throws NullPointerException, not ClassCastException.
      id = ResourceIds.confirmBtn;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // containerLayout is rootView itself under another name. A root that is not a LinearLayout
      // throws ClassCastException here, after only confirmButton has been checked.
      LinearLayout containerLayout = (LinearLayout) rootView;

      id = ResourceIds.edit_content;
      LinearLayout editContent = ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }

      id = ResourceIds.pwdEdit;
      EditText pwdEdit = ViewBindings.findChildViewById(rootView, id);
      if (pwdEdit == null) {
        break missingId;
      }

      id = ResourceIds.pwdSwitch;
      CheckBox pwdSwitchCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (pwdSwitchCheckbox == null) {
        break missingId;
      }

      id = ResourceIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This cast cannot fail, since the identical cast for containerLayout already ran.
      return new FragmentSetPasswordBinding((LinearLayout) rootView, confirmButton, containerLayout,
          editContent, pwdEdit, pwdSwitchCheckbox, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
