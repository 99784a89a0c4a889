/*
 * One ViewModelStore for the whole process sits behind an eagerly created singleton, so view
 * models obtained with it as owner are shared by every screen.
 */
package com.belnetec.devpkg.ui.scope;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * The store of the application-scoped view models: one for the whole process, never cleared.
 */
public class ApplicationInstance implements ViewModelStoreOwner {

    /**
     * The instance is created when the class loads, and the private constructor keeps it the only
     * one.
     */
    private static final ApplicationInstance INSTANCE = new ApplicationInstance();

    private final ViewModelStore viewModelStore = new ViewModelStore();

    private ApplicationInstance() {
    }

    public static ApplicationInstance getInstance() {
        return INSTANCE;
    }

    @NonNull
    @Override
    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }
}
