package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import account2.ResourceIds;

/**
 * View references for the user profile screen. It has an avatar row, a name row and a gender row,
 * each name and gender row with a label and value text, plus a permission tip.
 */
public final class UserInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView actionPermissionTip;

  @NonNull
  public final ImageView ivUserAvatar;

  @NonNull
  public final LinearLayout llGender;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final TextView tvGenderLabel;

  @NonNull
  public final TextView tvGenderValue;

  @NonNull
  public final TextView tvNameLabel;

  @NonNull
  public final TextView tvNameValue;

  /**
   * All nine children are required and passed by position. Five of them are TextView, so a
   * reordered argument list still compiles but binds labels and values to the wrong fields.
   */
  public UserInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actionPermissionTip, @NonNull ImageView ivUserAvatar,
      @NonNull LinearLayout llGender, @NonNull LinearLayout llName,
      @NonNull RelativeLayout rlAvatar, @NonNull TextView tvGenderLabel,
      @NonNull TextView tvGenderValue, @NonNull TextView tvNameLabel,
      @NonNull TextView tvNameValue) {
    this.rootView = rootView;
    this.actionPermissionTip = actionPermissionTip;
    this.ivUserAvatar = ivUserAvatar;
    this.llGender = llGender;
    this.llName = llName;
    this.rlAvatar = rlAvatar;
    this.tvGenderLabel = tvGenderLabel;
    this.tvGenderValue = tvGenderValue;
    this.tvNameLabel = tvNameLabel;
    this.tvNameValue = tvNameValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be a ConstraintLayout. Lookups run in field order, and the first missing one
   * stops the rest, so the error reports only one ID even if several are absent.
   */
  @NonNull
  public static UserInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Resource IDs here are snake_case and map to camelCase fields, e.g. action_permission_tip
      // to actionPermissionTip.
      id = ResourceIds.action_permission_tip;
      TextView actionPermissionTip = ViewBindings.findChildViewById(rootView, id);
      if (actionPermissionTip == null) {
        break missingId;
      }

      id = ResourceIds.iv_user_avatar;
      ImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = ResourceIds.ll_gender;
      LinearLayout llGender = ViewBindings.findChildViewById(rootView, id);
      if (llGender == null) {
        break missingId;
      }

      id = ResourceIds.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = ResourceIds.rl_avatar;
      RelativeLayout rlAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rlAvatar == null) {
        break missingId;
      }

      id = ResourceIds.tv_gender_label;
      TextView tvGenderLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderLabel == null) {
        break missingId;
      }

      id = ResourceIds.tv_gender_value;
      TextView tvGenderValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderValue == null) {
        break missingId;
      }

      id = ResourceIds.tv_name_label;
      TextView tvNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNameLabel == null) {
        break missingId;
      }

      id = ResourceIds.tv_name_value;
      TextView tvNameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNameValue == null) {
        break missingId;
      }

      return new UserInfoBinding((ConstraintLayout) rootView, actionPermissionTip, ivUserAvatar,
          llGender, llName, rlAvatar, tvGenderLabel, tvGenderValue, tvNameLabel, tvNameValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
