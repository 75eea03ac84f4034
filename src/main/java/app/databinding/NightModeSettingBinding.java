/*
 * Holds typed references to a night-mode settings screen: a LinearLayout root and three option
 * rows (day, night and system), each a RelativeLayout paired with a RadioButton. inflate builds
 * the layout view and hands it to bind. bind looks up each required child by id in a fixed order,
 * and either builds the holder or throws an exception naming the first id it could not find.
 * Callers then reach the views through the public final fields and getRoot.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import account2.LayoutIds;
import account2.ResourceIds;

public final class NightModeSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout dayModeLayout;

  @NonNull
  public final RadioButton dayModeRadio;

  @NonNull
  public final RelativeLayout nightModeLayout;

  @NonNull
  public final RadioButton nightModeRadio;

  @NonNull
  public final RelativeLayout systemModeLayout;

  @NonNull
  public final RadioButton systemModeRadio;

  public NightModeSettingBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout dayModeLayout, @NonNull RadioButton dayModeRadio,
      @NonNull RelativeLayout nightModeLayout, @NonNull RadioButton nightModeRadio,
      @NonNull RelativeLayout systemModeLayout, @NonNull RadioButton systemModeRadio) {
    this.rootView = rootView;
    this.dayModeLayout = dayModeLayout;
    this.dayModeRadio = dayModeRadio;
    this.nightModeLayout = nightModeLayout;
    this.nightModeRadio = nightModeRadio;
    this.systemModeLayout = systemModeLayout;
    this.systemModeRadio = systemModeRadio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NightModeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so layout parameters can be resolved, but attaching is left to the next
    // step, so the root returned here is always the inflated layout itself.
    View root = inflater.inflate(LayoutIds.fragment_night_mode_setting, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent even though the parameter is marked
      // Nullable; with a null parent this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NightModeSettingBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup, so a break out of this labelled block leaves id holding
    // the first id that had no matching view, and the code after the block reports it.
    missingId: {
      id = ResourceIds.day_mode_layout;
      RelativeLayout dayModeLayout = ViewBindings.findChildViewById(rootView, id);
      if (dayModeLayout == null) {
        break missingId;
      }

      id = ResourceIds.day_mode_radio;
      RadioButton dayModeRadio = ViewBindings.findChildViewById(rootView, id);
      if (dayModeRadio == null) {
        break missingId;
      }

      id = ResourceIds.night_mode_layout;
      RelativeLayout nightModeLayout = ViewBindings.findChildViewById(rootView, id);
      if (nightModeLayout == null) {
        break missingId;
      }

      id = ResourceIds.night_mode_radio;
      RadioButton nightModeRadio = ViewBindings.findChildViewById(rootView, id);
      if (nightModeRadio == null) {
        break missingId;
      }

      id = ResourceIds.system_mode_layout;
      RelativeLayout systemModeLayout = ViewBindings.findChildViewById(rootView, id);
      if (systemModeLayout == null) {
        break missingId;
      }

      id = ResourceIds.system_mode_radio;
      RadioButton systemModeRadio = ViewBindings.findChildViewById(rootView, id);
      if (systemModeRadio == null) {
        break missingId;
      }

      // The root is cast only once all six children have been found; a root that is not a
      // LinearLayout fails here with ClassCastException instead of the missing-view error.
      return new NightModeSettingBinding((LinearLayout) rootView, dayModeLayout, dayModeRadio,
          nightModeLayout, nightModeRadio, systemModeLayout, systemModeRadio);
    }
    // getResourceName turns the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
