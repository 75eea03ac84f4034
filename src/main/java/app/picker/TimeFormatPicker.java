/*
 * Bottom-sheet picker that chooses between a 12-hour and a 24-hour time format. When the choice
 * differs from the stored format, it is saved through FeatureFlags and the settings are synced to
 * the node taken from WearPairingPool. The listener then gets code 3 with the resulting label.
 */
package app.picker;

import android.view.View;

import com.torsazo.mwf.wear.WearPairingPool;

import config.FeatureFlags;

import sync.SettingsSync;

import app.resources2.StringResources;
import app.resources2.ViewIds;

import app.wear.TextFormatUtil;

public class TimeFormatPicker extends BottomSheetPicker<String> {

    /**
     * Index 0 belongs to the first item and index 1 to the second. These strings are what gets
     * stored and compared.
     */
    public static final String[] TIME_FORMATS = new String[]{
            "12-Hour",
            "24-Hour",
    };


    public TimeFormatPicker(PickerViewModel viewModel) {
        super(viewModel);
    }

    @Override
    public int getTitleRes() {
        return StringResources.time_format;
    }

    @Override
    public void bindViews(View view) {
        super.bindViews(view);
        itemOneView.setText(StringResources.label_12_hour);
        itemTwoView.setText(StringResources.label_24_hour);
    }

    @Override
    public void onItemClick(View v) {
        // Only the two item views use this handler, so any view other than tv_item1 is the second
        // item and selects index 1.
        if (v.getId() == ViewIds.tv_item1) {
            selectFormat(0);
        } else {
            selectFormat(1);
        }
    }

    /**
     * Example: the stored format is "24-Hour" and the first item is tapped, giving "12-Hour". The
     * values differ, so the new format is saved, synced and reported with a label computed after
     * saving. Tapping the format already stored does nothing, not even a sync.
     */
    public final void selectFormat(int which) {
        String newTimeFormat = TIME_FORMATS[which];
        String oldTimeFormat = FeatureFlags.getTimeFormat(context);
        if (!oldTimeFormat.equals(newTimeFormat)) {
            FeatureFlags.setTimeFormat(context, newTimeFormat);
            SettingsSync.sync(context, WearPairingPool.getInstance().getNodeId());
            if (listener != null) {
                listener.onPicked(3, TextFormatUtil.getTimeFormatLabel(context));
            }
        }
    }
}
