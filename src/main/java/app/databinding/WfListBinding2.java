package app.databinding;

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
public final class WfListBinding2 implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MaterialButton confirmBtn;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final RecyclerView wfListRv;

  public WfListBinding2(@NonNull RelativeLayout rootView, @NonNull MaterialButton confirmBtn,
      @NonNull TextView subtitle, @NonNull TextView title, @NonNull RecyclerView wfListRv) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.subtitle = subtitle;
    this.title = title;
    this.wfListRv = wfListRv;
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
  public static WfListBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.confirmBtn;
      MaterialButton confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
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

      id = ResourceIds.wfListRv;
      RecyclerView wfListRv = ViewBindings.findChildViewById(rootView, id);
      if (wfListRv == null) {
        break missingId;
      }

      return new WfListBinding2((RelativeLayout) rootView, confirmBtn, subtitle, title, wfListRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
