/*
 * Wraps the activity_browser layout, whose root FrameLayout doubles as browserContainer. inflate
 * inflates without attaching, adds the root to parent only when asked, and passes it to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources2.LayoutIds;
import androidx.viewbinding.ViewBinding;

public final class ActivityBrowserBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout browserContainer;

  public ActivityBrowserBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout browserContainer) {
    this.rootView = rootView;
    this.browserContainer = browserContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.activity_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrowserBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at run time, so null is rejected explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup takes place: the container is the root itself, so a root that is not a
    // FrameLayout throws ClassCastException.
    FrameLayout browserContainer = (FrameLayout) rootView;

    return new ActivityBrowserBinding((FrameLayout) rootView, browserContainer);
  }
}
