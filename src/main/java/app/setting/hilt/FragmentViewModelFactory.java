/*
 * Builds a ToolbarProvider for a given h_2 by looking up its entry in the ToolbarStore and passing
 * that to ToolbarHelper.create.
 */
package app.setting.hilt;

import androidx.fragment.app.h_2;

import app.picker.ToolbarProvider;

import factories.ToolbarProviderFactory;

import providers.ToolbarHelper;

public final class FragmentViewModelFactory implements ToolbarProviderFactory {
    public static ToolbarProvider createFactory(ToolbarStore store, h_2 fragment) {
        return ToolbarHelper.create(store.get(fragment));
    }
}
