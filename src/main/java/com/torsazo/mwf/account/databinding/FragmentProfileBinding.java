/*
 * Binds the profile layout's nine required children under a ConstraintLayout root. bind looks each
 * one up by a snake_case ID. It stops at the first missing one and throws NullPointerException
 * with that resource name. Otherwise it passes them all, with the root cast to ConstraintLayout,
 * to the constructor, which stores them in final fields. getRoot returns that root, so one
 * instance describes exactly one inflated view tree.
 */
package com.torsazo.mwf.account.databinding;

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
public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView actionPermissionTipText;

  /**
   * Filled from iv_user_avatar. The binding only holds the ImageView and loads nothing into it.
   */
  @NonNull
  public final ImageView userAvatarImage;

  /**
   * Filled from ll_gender, while that row's label and value come from their own tv_gender_ IDs.
   */
  @NonNull
  public final LinearLayout genderLayout;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final RelativeLayout avatarLayout;

  /**
   * This field keeps the tv prefix of its resource name, but genderValueText drops it. The label
   * and value fields therefore follow different naming patterns even though their IDs match.
   */
  @NonNull
  public final TextView tvGenderLabel;

  @NonNull
  public final TextView genderValueText;

  @NonNull
  public final TextView tvNameLabel;

  @NonNull
  public final TextView nameValueText;

  /**
   * All nine children are required and passed by position. Five of them are TextView, so a
   * reordered argument list still compiles but binds labels and values to the wrong fields.
   */
  public FragmentProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actionPermissionTipText, @NonNull ImageView userAvatarImage,
      @NonNull LinearLayout genderLayout, @NonNull LinearLayout nameLayout,
      @NonNull RelativeLayout avatarLayout, @NonNull TextView tvGenderLabel,
      @NonNull TextView genderValueText, @NonNull TextView tvNameLabel,
      @NonNull TextView nameValueText) {
    this.rootView = rootView;
    this.actionPermissionTipText = actionPermissionTipText;
    this.userAvatarImage = userAvatarImage;
    this.genderLayout = genderLayout;
    this.nameLayout = nameLayout;
    this.avatarLayout = avatarLayout;
    this.tvGenderLabel = tvGenderLabel;
    this.genderValueText = genderValueText;
    this.tvNameLabel = tvNameLabel;
    this.nameValueText = nameValueText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns ConstraintLayout instead of View, so callers can apply constraint changes to the
    // root without a cast.
    return rootView;
  }

  /**
   * rootView must be a ConstraintLayout. Lookups run in field order, and the first missing one
   * stops the rest, so the error reports only one ID even if several are absent.
   */
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Resource IDs here are snake_case and map to the fields the profile screen reads, e.g.
      // action_permission_tip to actionPermissionTipText.
      id = ResourceIds.action_permission_tip;
      TextView actionPermissionTipText = ViewBindings.findChildViewById(rootView, id);
      if (actionPermissionTipText == null) {
        break missingId;
      }

      // The IDs are checked in alphabetical order, not layout order. If ll_name and rl_avatar are
      // both missing, ll_name is reported, because it comes first.
      id = ResourceIds.iv_user_avatar;
      ImageView userAvatarImage = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarImage == null) {
        break missingId;
      }

      id = ResourceIds.ll_gender;
      LinearLayout genderLayout = ViewBindings.findChildViewById(rootView, id);
      if (genderLayout == null) {
        break missingId;
      }

      id = ResourceIds.ll_name;
      LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = ResourceIds.rl_avatar;
      RelativeLayout avatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }

      id = ResourceIds.tv_gender_label;
      TextView tvGenderLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderLabel == null) {
        break missingId;
      }

      id = ResourceIds.tv_gender_value;
      TextView genderValueText = ViewBindings.findChildViewById(rootView, id);
      if (genderValueText == null) {
        break missingId;
      }

      id = ResourceIds.tv_name_label;
      TextView tvNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNameLabel == null) {
        break missingId;
      }

      id = ResourceIds.tv_name_value;
      TextView nameValueText = ViewBindings.findChildViewById(rootView, id);
      if (nameValueText == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all nine lookups. A root of the wrong type that
      // also lacks a child reports the missing child, not a ClassCastException.
      return new FragmentProfileBinding((ConstraintLayout) rootView, actionPermissionTipText, userAvatarImage,
          genderLayout, nameLayout, avatarLayout, tvGenderLabel, genderValueText, tvNameLabel, nameValueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
