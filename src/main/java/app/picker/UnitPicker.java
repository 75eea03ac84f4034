/*
 * Bottom-sheet picker that chooses between metric and imperial units. When the choice differs from
 * the stored unit, it is saved through FeatureFlags and the settings are synced to the node taken
 * from WearPairingPool. The listener then gets code 2 with the localized label of the new unit.
 */
package app.picker;

import android.content.Context;
import android.view.View;

import com.torsazo.mwf.wear.WearPairingPool;

import config.FeatureFlags;

import sync.SettingsSync;

import app.resources2.StringResources;
import app.resources2.ViewIds;

public class UnitPicker extends BottomSheetPicker<String> {

    /**
     * Index 0 belongs to the first item and index 1 to the second. These strings are stored and
     * compared as they are.
     */
    public static final String[] UNITS = new String[]{
            "metric",
            "imperial",
    };


    @Override
    public int getTitleRes() {
        return StringResources.unit_system;
    }

    @Override
    public void bindViews(View view) {
        super.bindViews(view);
        itemOneView.setText(StringResources.label_unit_metric);
        itemTwoView.setText(StringResources.label_unit_imperial);
    }

    @Override
    public void onItemClick(View v) {
        // Only the two item views use this handler, so anything but tv_item1 selects index 1.
        if (v.getId() == ViewIds.tv_item1) {
            selectUnit(0);
        } else {
            selectUnit(1);
        }
    }

    /**
     * Only an exact "imperial" gets the imperial label; "metric" or any other value falls back to
     * the metric label. unit must be non-null, because equals is called on it.
     */
    public String getUnitLabel(Context context, String unit) {
        if (unit.equals("imperial")) {
            return context.getString(StringResources.label_unit_imperial);
        }
        return context.getString(StringResources.label_unit_metric);
    }

    public UnitPicker(PickerViewModel viewModel) {
        super(viewModel);
    }

    /**
     * Example: the stored unit is "metric" and the second item is tapped, giving "imperial". The
     * new unit is saved and synced, and the listener receives 2 with the imperial label.
     * Re-picking the stored unit does nothing.
     */
    public final void selectUnit(int which) {
        String newUnit = UNITS[which];
        String oldUnit = FeatureFlags.getUnit(context);
        if (!oldUnit.equals(newUnit)) {
            FeatureFlags.setUnit(context, newUnit);
            SettingsSync.sync(context, WearPairingPool.getInstance().getNodeId());
            if (listener != null) {
                listener.onPicked(2, getUnitLabel(context, newUnit));
            }
        }
    }
}
