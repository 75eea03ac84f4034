/*
 * Wraps an inflated view whose root is a RelativeLayout. bind looks up a confirm button, two text
 * views and a RecyclerView by ResourceIds and passes them to the constructor. There is no inflate
 * method here, so the caller inflates the layout and hands its root to bind.
 */
package databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import account2.ResourceIds;

/**
 * View references for a list screen: a title, subtitle, RecyclerView and confirm button under a
 * RelativeLayout root.
 */
public final class FragmentPickWatchFaceBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final RecyclerView wfListRecyclerView;

  /**
   * subtitle and title share a type, so swapping them in a call compiles and binds each to the
   * other's view.
   */
  public FragmentPickWatchFaceBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton confirmButton,
      @NonNull TextView subtitle, @NonNull TextView title, @NonNull RecyclerView wfListRecyclerView) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.subtitle = subtitle;
    this.title = title;
    this.wfListRecyclerView = wfListRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Returns only when all four children exist. Otherwise the NullPointerException names the first
   * missing ID in the order below. A root that is not a RelativeLayout fails at the cast on
   * return.
   */
  @NonNull
  public static FragmentPickWatchFaceBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after a break it holds the ID that was not found.
    int id;
    missingId: {
      // The ID is confirmBtn while the field is confirmButton. FragmentOldAccountBinding uses the
      // same ID.
      id = ResourceIds.confirmBtn;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = ResourceIds.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = ResourceIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The view under wfListRv is required like the others. A view of another class there throws
      // ClassCastException at this assignment.
      id = ResourceIds.wfListRv;
      RecyclerView wfListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (wfListRecyclerView == null) {
        break missingId;
      }

      return new FragmentPickWatchFaceBinding((RelativeLayout) rootView, confirmButton, subtitle, title, wfListRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
