/*
 * Hands out ViewModel instances at three scopes: a fragment, the activity behind a Context, and
 * the application. Each provider is built on first use and cached in this object, so later calls
 * resolve against the owner given the first time; for example, a second fragment passed to
 * getFragmentScopeViewModel still gets models from the first fragment's store.
 */
package com.belnetec.devpkg.ui.scope;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.belnetec.devpkg.utils.ContextUtil;

public class ViewModelScope {

    private ViewModelProvider mFragmentProvider;

    private ViewModelProvider mActivityProvider;

    private ViewModelProvider mApplicationProvider;

    @Nullable
    public <T extends ViewModel> T getFragmentScopeViewModel(@NonNull Fragment fragment, Class<T> modelClass) {
        if (mFragmentProvider == null) {
            mFragmentProvider = new ViewModelProvider(fragment);
        }
        return mFragmentProvider.get(modelClass);
    }

    @Nullable
    public <T extends ViewModel> T getActivityScopeViewModel(Context context, Class<T> modelClass) {
        ComponentActivity activity = ContextUtil.getComponentActivity(context);
        // Returns null when the Context does not lead to a ComponentActivity, and no provider is
        // cached in that case.
        if (activity == null) {
            return null;
        }
        if (mActivityProvider == null) {
            mActivityProvider = new ViewModelProvider(activity);
        }
        return mActivityProvider.get(modelClass);
    }

    @NonNull
    public <T extends ViewModel> T getApplicationScopeViewModel(Class<T> modelClass) {
        if (mApplicationProvider == null) {
            mApplicationProvider = new ViewModelProvider(ApplicationInstance.getInstance());
        }
        return mApplicationProvider.get(modelClass);
    }
}
