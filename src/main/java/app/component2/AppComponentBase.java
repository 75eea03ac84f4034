package app.component2;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedComponent;
import viewmodel.HiltViewModelFactories;
import app.feedback.FragmentInjector;
import app.watchface.ui.PickWatchFaceInjector;

/**
 * Component base that combines the app's injector entry points.
 */
public abstract class AppComponentBase implements
    FragmentComponent,
    HiltViewModelFactories.FragmentEntryPoint,
    GeneratedComponent,
    PickWatchFaceInjector,
    FragmentInjector {

}
