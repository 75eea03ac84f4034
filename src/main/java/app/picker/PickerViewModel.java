/*
 * View model for the pickers that only passes the application to BaseViewModel.
 */
package app.picker;

import android.app.Application;

import base.BaseViewModel;

public class PickerViewModel extends BaseViewModel {
    public PickerViewModel(Application application) {
        super(application);
    }
}
