package app.component2;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.internal.GeneratedComponent;
import viewmodel.HiltViewModelFactory;

/**
 * Component base that exposes the listed entry points.
 */
public abstract class FragmentComponentBase implements
    ViewModelComponent,
    HiltViewModelFactory.ViewModelMapEntryPoint,
    GeneratedComponent {
}
