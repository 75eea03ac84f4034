package app.component2;

import app.hilt.ComponentProvider;
import app.hilt.Injectable;
import viewmodel.HiltViewModelFactory;

/**
 * Component base that exposes the listed entry points.
 */
public abstract class FragmentComponentBase implements
    ComponentProvider,
    HiltViewModelFactory.ViewModelMapEntryPoint,
    Injectable {
}
