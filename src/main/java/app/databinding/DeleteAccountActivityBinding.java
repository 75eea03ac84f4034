/*
 * Binds the delete-account activity layout, a ScrollView holding a button and two text views, to
 * typed final fields. inflate builds the view tree detached and passes its root to bind. bind
 * looks up each child by id in a fixed order and returns a populated instance, or throws naming
 * the first absent id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import account2.LayoutIds;
import account2.ResourceIds;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;

public final class DeleteAccountActivityBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final MaterialButton btnCompleted;

  @NonNull
  public final TextView tvDeleteContent;

  @NonNull
  public final TextView tvDeleteTitle;

  public DeleteAccountActivityBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton btnCompleted, @NonNull TextView tvDeleteContent,
      @NonNull TextView tvDeleteTitle) {
    this.rootView = rootView;
    this.btnCompleted = btnCompleted;
    this.tvDeleteContent = tvDeleteContent;
    this.tvDeleteTitle = tvDeleteTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Only this three-argument form is offered, so a caller with no parent passes null and false.
   */
  @NonNull
  public static DeleteAccountActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root that bind needs; attaching
    // happens below and then needs a non-null parent.
    View root = inflater.inflate(LayoutIds.activity_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteAccountActivityBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // Order matters for the error: with btn_completed and tv_delete_title both absent, the message
    // names btn_completed.
    missingId: {
      id = ResourceIds.btn_completed;
      MaterialButton btnCompleted = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnCompleted == null) {
        break missingId;
      }

      id = ResourceIds.tv_delete_content;
      TextView tvDeleteContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteContent == null) {
        break missingId;
      }

      id = ResourceIds.tv_delete_title;
      TextView tvDeleteTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteTitle == null) {
        break missingId;
      }

      // The root must be a ScrollView, or this cast throws.
      return new DeleteAccountActivityBinding((ScrollView) rootView, btnCompleted, tvDeleteContent,
          tvDeleteTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
