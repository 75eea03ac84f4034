package app.databinding;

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
public final class CaptchaBinding2 implements ViewBinding {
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
  public final LinearLayout containerLayout;

  @NonNull
  public final TimerButton timerButtonSign;

  public CaptchaBinding2(@NonNull LinearLayout rootView, @NonNull EditText captchaEdit,
      @NonNull TextView captchaTips, @NonNull TextView captchaTitle,
      @NonNull MaterialButton confirmBtn, @NonNull LinearLayout containerLayout,
      @NonNull TimerButton timerButtonSign) {
    this.rootView = rootView;
    this.captchaEdit = captchaEdit;
    this.captchaTips = captchaTips;
    this.captchaTitle = captchaTitle;
    this.confirmBtn = confirmBtn;
    this.containerLayout = containerLayout;
    this.timerButtonSign = timerButtonSign;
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
  public static CaptchaBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.captchaEdit;
      EditText captchaEdit = ViewBindings.findChildViewById(rootView, id);
      if (captchaEdit == null) {
        break missingId;
      }

      id = ResourceIds.captchaTips;
      TextView captchaTips = ViewBindings.findChildViewById(rootView, id);
      if (captchaTips == null) {
        break missingId;
      }

      id = ResourceIds.captchaTitle;
      TextView captchaTitle = ViewBindings.findChildViewById(rootView, id);
      if (captchaTitle == null) {
        break missingId;
      }

      id = ResourceIds.confirmBtn;
      MaterialButton confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      // containerLayout is the root view itself, taken by cast instead of by lookup, so it and
      // rootView are the same object. A root that is not a LinearLayout throws ClassCastException
      // here, before timer_button_sign is checked.
      LinearLayout containerLayout = (LinearLayout) rootView;

      id = ResourceIds.timer_button_sign;
      TimerButton timerButtonSign = ViewBindings.findChildViewById(rootView, id);
      if (timerButtonSign == null) {
        break missingId;
      }

      return new CaptchaBinding2((LinearLayout) rootView, captchaEdit, captchaTips, captchaTitle,
          confirmBtn, containerLayout, timerButtonSign);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
