/*
 * Binds the captcha layout under a LinearLayout root. bind checks four children by ID, takes the
 * root itself as containerLayout, then checks the timer button. It throws NullPointerException
 * naming the first absent ID. The constructor only stores the references, and getRoot returns the
 * root.
 */
package com.torsazo.mwf.account.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.torsazo.mwf.account.ui.widget.TimerButton;

import account2.ResourceIds;

/**
 * View references for the captcha entry screen, including its timer button.
 */
public final class FragmentOldCaptchaBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText captchaEdit;

  @NonNull
  public final TextView captchaTipsText;

  @NonNull
  public final TextView captchaTitleText;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final LinearLayout containerLayout;

  /**
   * Filled from timer_button_sign. Its countdown state lives in the TimerButton widget, not in
   * this binding.
   */
  @NonNull
  public final TimerButton timerButton;

  public FragmentOldCaptchaBinding(@NonNull LinearLayout rootView, @NonNull EditText captchaEdit,
      @NonNull TextView captchaTipsText, @NonNull TextView captchaTitleText,
      @NonNull MaterialButton confirmButton, @NonNull LinearLayout containerLayout,
      @NonNull TimerButton timerButton) {
    this.rootView = rootView;
    this.captchaEdit = captchaEdit;
    this.captchaTipsText = captchaTipsText;
    this.captchaTitleText = captchaTitleText;
    this.confirmButton = confirmButton;
    this.containerLayout = containerLayout;
    this.timerButton = timerButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Throws NullPointerException naming the first required child not found under rootView.
   */
  @NonNull
  public static FragmentOldCaptchaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // captchaEdit is tried first, so a layout with none of these children reports the resource
      // name of captchaEdit.
      id = ResourceIds.captchaEdit;
      EditText captchaEdit = ViewBindings.findChildViewById(rootView, id);
      if (captchaEdit == null) {
        break missingId;
      }

      id = ResourceIds.captchaTips;
      TextView captchaTipsText = ViewBindings.findChildViewById(rootView, id);
      if (captchaTipsText == null) {
        break missingId;
      }

      id = ResourceIds.captchaTitle;
      TextView captchaTitleText = ViewBindings.findChildViewById(rootView, id);
      if (captchaTitleText == null) {
        break missingId;
      }

      id = ResourceIds.confirmBtn;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // containerLayout is the root view itself, taken by cast instead of by lookup, so it and
      // rootView are the same object. A root that is not a LinearLayout throws ClassCastException
      // here, before timer_button_sign is checked.
      LinearLayout containerLayout = (LinearLayout) rootView;

      id = ResourceIds.timer_button_sign;
      TimerButton timerButton = ViewBindings.findChildViewById(rootView, id);
      if (timerButton == null) {
        break missingId;
      }

      // This second cast cannot fail, because the same cast already succeeded when containerLayout
      // was taken.
      return new FragmentOldCaptchaBinding((LinearLayout) rootView, captchaEdit, captchaTipsText, captchaTitleText,
          confirmButton, containerLayout, timerButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends in the package-qualified name of the failed lookup, such as
    // ":id/confirmBtn" when the confirm button is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
