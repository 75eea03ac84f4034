/*
 * Opens the unit picker or the time-format picker on request. Each call builds a new picker that
 * shares this dispatcher's view model, listener and context. The current field holds the picker
 * shown most recently and is replaced on every call.
 */
package app.picker;

import android.content.Context;

public class PickerDispatcher implements PickerLauncher {

    public final PickerListener listener;
    public BottomSheetPicker current;
    public final PickerViewModel model;

    public final Context context;

    public PickerDispatcher(Context context, PickerViewModel viewModel, PickerListener listener) {
        this.model = viewModel;
        this.context = context;
        this.listener = listener;
    }


    @Override
    public void showUnitPicker() {
        current = new UnitPicker(model);
        current.setListener(listener);
        current.show(context);
    }

    @Override
    public void showTimeFormatPicker() {
        current = new TimeFormatPicker(model);
        current.setListener(listener);
        current.show(context);
    }

}
