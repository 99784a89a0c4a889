package com.belnetec.devpkg.base;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;

import com.belnetec.devpkg.ui.scope.ViewModelScope;
import com.trello.rxlifecycle4.components.support.RxAppCompatActivity;

/**
 * 项目基类
 */
public class BaseLifecycleActivity extends RxAppCompatActivity {

    /**
     * One scope per activity, created with the activity.
     */
    private final ViewModelScope mViewModelScope = new ViewModelScope();

    /**
     * Returns a reference to the existing {@link ViewModel} if it exists,
     * otherwise creates a new {@link ViewModel}, associates it with
     * this {@code provider} and the provided key, and returns a reference to it.
     * @return a {@code ViewModel} that is an instance of the {@code modelClass}.
     */
    @NonNull
    @MainThread
    protected <T extends ViewModel> T getActivityScopeViewModel(@NonNull Class<T> modelClass) {
        // Shared by this activity and its fragments for as long as the activity lives.
        return mViewModelScope.getActivityScopeViewModel(this, modelClass);
    }

    /**
     * Returns a reference to the existing {@link ViewModel} if it exists,
     * otherwise creates a new {@link ViewModel}, associates it with
     * this {@code provider} and the provided key, and returns a reference to it.
     * @return a {@code ViewModel} that is an instance of the {@code modelClass}.
     */
    @NonNull
    @MainThread
    protected <T extends ViewModel> T getApplicationScopeViewModel(@NonNull Class<T> modelClass) {
        // Shared across the whole application.
        return mViewModelScope.getApplicationScopeViewModel(modelClass);
    }
}
