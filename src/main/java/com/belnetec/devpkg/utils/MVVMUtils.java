/*
 * Wraps ViewModelProvider so callers get a typed view model from an owner's store without writing
 * the cast themselves; the result type is inferred from the assignment.
 */
package com.belnetec.devpkg.utils;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Creates view models in the store of an owner: the same owner and class give the same instance.
 */
public class MVVMUtils {

    /**
     * Uses the application factory, so view models taking an Application are created too.
     */
    @SuppressWarnings("unchecked")
    public static <T extends ViewModel> T createViewModel(@NonNull ViewModelStoreOwner owner, @NonNull Class<?> modelClass, @NonNull Application application) {
        // AndroidViewModelFactory builds AndroidViewModel subclasses with the application and
        // other view models through their no-argument constructor. The factory is used only when
        // the store has no instance of the class yet.
        ViewModelProvider.Factory factory = ViewModelProvider.AndroidViewModelFactory.getInstance(application);
        return (T) new ViewModelProvider(owner, factory).get((Class<? extends ViewModel>) modelClass);
    }

    /**
     * Uses the owner's default factory.
     */
    @SuppressWarnings("unchecked")
    public static <T extends ViewModel> T createViewModel(@NonNull ViewModelStoreOwner owner, @NonNull Class<?> modelClass) {
        // An instance already in the store is returned, whichever factory created it.
        return (T) new ViewModelProvider(owner).get((Class<? extends ViewModel>) modelClass);
    }
}
