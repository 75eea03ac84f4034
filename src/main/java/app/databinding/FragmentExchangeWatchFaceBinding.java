/*
 * Wraps an already inflated list screen in typed view references. There is no inflate here, so a
 * caller inflates the layout itself and passes the root to bind. bind looks up the confirm button,
 * subtitle, title and list through ResourceIds and casts each result to its expected type. It
 * builds the binding only when all four are present; otherwise it throws a NullPointerException
 * carrying the missing view's resource name.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import account2.ResourceIds;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;

/**
 * Views of a list screen: a title, a subtitle, a RecyclerView and a confirm button.
 */
public final class FragmentExchangeWatchFaceBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MaterialButton confirmBtn;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final RecyclerView wfList;

  /**
   * Stores the root and the four views as given, with no checks; bind is the path that guarantees
   * they are present.
   */
  public FragmentExchangeWatchFaceBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton confirmBtn,
      @NonNull TextView subtitle, @NonNull TextView title, @NonNull RecyclerView wfList) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.subtitle = subtitle;
    this.title = title;
    this.wfList = wfList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Binds an existing view only. The root must be a RelativeLayout.
   */
  @NonNull
  public static FragmentExchangeWatchFaceBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // Lookups run in field order, and the first missing view ends the block.
    missingId: {
      id = ResourceIds.confirmBtn;
      // Because of the explicit cast, a view of the wrong type under this id fails with
      // ClassCastException rather than with the missing-view error.
      MaterialButton confirmBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = ResourceIds.subtitle;
      TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = ResourceIds.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The field is wfList but its id is wfListRv, so a missing list is reported under wfListRv.
      id = ResourceIds.wfListRv;
      RecyclerView wfList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (wfList == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new FragmentExchangeWatchFaceBinding((RelativeLayout) rootView, confirmBtn, subtitle, title, wfList);
    }
    // id is still set to the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown even though nothing was dereferenced, so callers handling a
    // missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
