/*
 * Holds typed references to a suggestion screen: a confirm button, a RecyclerView, a title, a
 * subtitle, a suggestion title and an EditText, all found under a RelativeLayout root. bind is the
 * only factory here. It checks each child by id in turn and throws a NullPointerException naming
 * the first id it cannot find. rootView and containerLayout refer to the same view object.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import account2.ResourceIds;

public final class SuggestionBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MaterialButton confirmButton;

  /**
   * The same object as rootView, since bind fills it by casting the root rather than by an id
   * lookup.
   */
  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final RecyclerView styleListRecyclerView;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final EditText suggestionEditText;

  @NonNull
  public final TextView suggestionTitle;

  @NonNull
  public final TextView title;

  public SuggestionBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton confirmButton,
      @NonNull RelativeLayout containerLayout, @NonNull RecyclerView styleListRecyclerView,
      @NonNull TextView subtitle, @NonNull EditText suggestionEditText,
      @NonNull TextView suggestionTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.containerLayout = containerLayout;
    this.styleListRecyclerView = styleListRecyclerView;
    this.subtitle = subtitle;
    this.suggestionEditText = suggestionEditText;
    this.suggestionTitle = suggestionTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuggestionBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that after a break it still names the view that was missing,
    // which the lines after the block report.
    missingId: {
      id = ResourceIds.confirmBtn;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // No id is checked for this view, and a root that is not a RelativeLayout throws
      // ClassCastException here, after the button lookup but before the remaining ones.
      RelativeLayout containerLayout = (RelativeLayout) rootView;

      id = ResourceIds.styleListRv;
      RecyclerView styleListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (styleListRecyclerView == null) {
        break missingId;
      }

      id = ResourceIds.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = ResourceIds.suggestionEdit;
      EditText suggestionEditText = ViewBindings.findChildViewById(rootView, id);
      if (suggestionEditText == null) {
        break missingId;
      }

      id = ResourceIds.suggestionTitle;
      TextView suggestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (suggestionTitle == null) {
        break missingId;
      }

      id = ResourceIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The second cast of the same root cannot fail once the earlier one has succeeded.
      return new SuggestionBinding((RelativeLayout) rootView, confirmButton, containerLayout,
          styleListRecyclerView, subtitle, suggestionEditText, suggestionTitle, title);
    }
    // getResourceName converts the failing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
