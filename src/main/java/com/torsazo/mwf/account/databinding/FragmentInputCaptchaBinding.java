/*
 * Binds an inflated captcha view: bind resolves five children by id plus the root, and returns a
 * binding only when all are present. Otherwise it throws with the missing id's name. getRoot and
 * layout hand back the same LinearLayout when the binding came from bind.
 */
package com.torsazo.mwf.account.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import account2.ResourceIds;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.torsazo.mwf.account.ui.widget.TimerButton;

/**
 * Views of the captcha entry screen. The layout field is the root itself, not a child view.
 */
public final class FragmentInputCaptchaBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText captchaEdit;

  @NonNull
  public final TextView captchaTips;

  @NonNull
  public final TextView captchaTitle;

  @NonNull
  public final MaterialButton confirmBtn;

  @NonNull
  public final LinearLayout layout;

  /**
   * A TimerButton field, so callers use that widget's own API without casting.
   */
  @NonNull
  public final TimerButton timerButtonSign;

  /**
   * The constructor accepts two different objects for rootView and layout; only bind ties them to
   * one view.
   */
  public FragmentInputCaptchaBinding(@NonNull LinearLayout rootView, @NonNull EditText captchaEdit,
      @NonNull TextView captchaTips, @NonNull TextView captchaTitle,
      @NonNull MaterialButton confirmBtn, @NonNull LinearLayout layout,
      @NonNull TimerButton timerButtonSign) {
    this.rootView = rootView;
    this.captchaEdit = captchaEdit;
    this.captchaTips = captchaTips;
    this.captchaTitle = captchaTitle;
    this.confirmBtn = confirmBtn;
    this.layout = layout;
    this.timerButtonSign = timerButtonSign;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Binds an existing view whose root must be a LinearLayout.
   */
  @NonNull
  public static FragmentInputCaptchaBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // The checks run in this order, and the first missing view decides the reported id.
    missingId: {
      id = ResourceIds.captchaEdit;
      // Each cast runs before its null test, so a view of the wrong class here throws
      // ClassCastException, not the missing-view exception.
      EditText captchaEdit = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (captchaEdit == null) {
        break missingId;
      }

      id = ResourceIds.captchaTips;
      // Lookups go in alphabetical field order, so if captchaTips and timer_button_sign are both
      // absent, the message names captchaTips.
      TextView captchaTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (captchaTips == null) {
        break missingId;
      }

      id = ResourceIds.captchaTitle;
      TextView captchaTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (captchaTitle == null) {
        break missingId;
      }

      id = ResourceIds.confirmBtn;
      // A MaterialButton is required here, so a plain Button at confirmBtn fails the cast.
      MaterialButton confirmBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      // This is not a lookup, so it can never take the missing-view path. It is the same object as
      // rootView.
      LinearLayout layout = (LinearLayout) rootView;

      // id is set again here because the previous step did not change it.
      id = ResourceIds.timer_button_sign;
      // timer_button_sign is the last lookup, so it is reported only when the four before it were
      // all found.
      TimerButton timerButtonSign = (TimerButton) ViewBindings.findChildViewById(rootView, id);
      if (timerButtonSign == null) {
        break missingId;
      }

      // rootView and layout are passed as the same object.
      return new FragmentInputCaptchaBinding((LinearLayout) rootView, captchaEdit, captchaTips, captchaTitle,
          confirmBtn, layout, timerButtonSign);
    }
    // Turns the id of the missing view into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with only timer_button_sign absent, the message ends in that id's full
    // package:type/entry name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
