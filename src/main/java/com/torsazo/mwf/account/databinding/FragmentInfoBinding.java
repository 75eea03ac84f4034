/*
 * Binds an inflated edit screen with a nickname field and its clear button, a RadioGroup, three
 * RadioButtons, and confirm and skip buttons. bind resolves each child by id and either returns a
 * binding with all ten fields set or throws. Code holding a binding can therefore use every field
 * without null checks. The three RadioButtons are exposed as fields of their own, apart from the
 * group.
 */
package com.torsazo.mwf.account.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import account2.ResourceIds;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;

/**
 * Views of the nickname edit screen. editContent is a RadioGroup, with three RadioButtons found
 * separately.
 */
public final class FragmentInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton confirmBtn;

  @NonNull
  public final RadioGroup editContent;

  @NonNull
  public final RadioButton femaleRb;

  @NonNull
  public final RadioButton maleRb;

  @NonNull
  public final ImageButton nickNameClear;

  @NonNull
  public final EditText nickNameEdit;

  @NonNull
  public final RadioButton secretRb;

  @NonNull
  public final TextView skipBtn;

  @NonNull
  public final TextView title;

  /**
   * Performs no checks and trusts its caller; bind is the only path here that checks each view.
   */
  public FragmentInfoBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton confirmBtn,
      @NonNull RadioGroup editContent, @NonNull RadioButton femaleRb, @NonNull RadioButton maleRb,
      @NonNull ImageButton nickNameClear, @NonNull EditText nickNameEdit,
      @NonNull RadioButton secretRb, @NonNull TextView skipBtn, @NonNull TextView title) {
    // The fields are final and set once, so a binding always points at the views it was built
    // with.
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.editContent = editContent;
    this.femaleRb = femaleRb;
    this.maleRb = maleRb;
    this.nickNameClear = nickNameClear;
    this.nickNameEdit = nickNameEdit;
    this.secretRb = secretRb;
    this.skipBtn = skipBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind cast from its argument.
    return rootView;
  }

  /**
   * Binds an existing view. The root must be a LinearLayout, and all nine child ids must resolve.
   */
  @NonNull
  public static FragmentInfoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // Nine lookups in fixed order. The first null one stops the rest and decides the reported id.
    missingId: {
      // The confirmBtn id is shared with the list, account input and captcha bindings.
      id = ResourceIds.confirmBtn;
      // As with every lookup below, the cast runs before the null check, so a view of the wrong
      // class throws ClassCastException.
      MaterialButton confirmBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = ResourceIds.edit_content;
      RadioGroup editContent = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }

      // Each radio button is looked up by its own id from the root, not through editContent.
      id = ResourceIds.female_rb;
      // Lookups run in alphabetical field order, so if both male_rb and skip_btn are absent, the
      // message names male_rb.
      RadioButton femaleRb = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (femaleRb == null) {
        break missingId;
      }

      id = ResourceIds.male_rb;
      RadioButton maleRb = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (maleRb == null) {
        break missingId;
      }

      id = ResourceIds.nickNameClear;
      // An ImageButton is required, so a plain ImageView at this id fails the cast.
      ImageButton nickNameClear = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (nickNameClear == null) {
        break missingId;
      }

      // nickNameEdit must be an EditText, otherwise the cast throws ClassCastException rather than
      // taking the missing-view path.
      id = ResourceIds.nickNameEdit;
      EditText nickNameEdit = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (nickNameEdit == null) {
        break missingId;
      }

      id = ResourceIds.secret_rb;
      // secret_rb comes after both nickname views in this order, so a missing secret_rb is
      // reported only once both nickname views were found.
      RadioButton secretRb = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (secretRb == null) {
        break missingId;
      }

      id = ResourceIds.skip_btn;
      // The cast accepts any TextView subclass, so a Button at skip_btn also passes.
      TextView skipBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (skipBtn == null) {
        break missingId;
      }

      // title is the last check here, so a missing title is reported only after every other view
      // was found.
      id = ResourceIds.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast is unchecked, so a root that is not a LinearLayout throws here.
      return new FragmentInfoBinding((LinearLayout) rootView, confirmBtn, editContent, femaleRb,
          maleRb, nickNameClear, nickNameEdit, secretRb, skipBtn, title);
    }
    // id names the view that failed, so the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with nickNameEdit absent, id equals ResourceIds.nickNameEdit and the message ends
    // in that id's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
