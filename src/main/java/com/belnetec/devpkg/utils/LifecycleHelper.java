/*
 * Keeps a lifecycle owner and a ViewModel store owner and supplies the ViewModel bound to them.
 * initViewModel must run before getViewModel, which otherwise returns null. It stores a passed-in
 * instance as is, or builds one through MVVMUtils.createViewModel. The built instance uses the
 * class named by the subclass's type argument and the Application reached from the owner.
 */
package com.belnetec.devpkg.utils;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;

import com.belnetec.devpkg.lifecycle.BaseViewModel;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * @Description android生命周期接管类
 * Abstract so that each helper is a subclass naming its VM, e.g. new LifecycleHelper<MyVM>(owner, owner) {}.
 */

public abstract class LifecycleHelper<VM extends BaseViewModel> {
    private LifecycleOwner mLifecycleOwner;
    private ViewModelStoreOwner viewModelStoreOwner;
    private VM viewModel;

    public LifecycleHelper(LifecycleOwner mLifecycleOwner, ViewModelStoreOwner viewModelStoreOwner) {
        this.mLifecycleOwner = mLifecycleOwner;
        this.viewModelStoreOwner = viewModelStoreOwner;
    }

    public void initViewModel(VM viewModel){
        if(viewModel == null){
            createDefaultViewModel();
        }else {
           this.viewModel = viewModel;
        }
    }

    @SuppressWarnings("unchecked")
    private VM createDefaultViewModel(){
        // For a subclass such as LifecycleHelper<MyVM>, the generic superclass carries MyVM as its
        // first type argument. A raw subclass gives a plain Class instead, and the code falls back
        // to BaseViewModel.
        Type type = getClass().getGenericSuperclass();
        Class<VM> viewModelClass;
        if (type instanceof ParameterizedType) {
            viewModelClass = (Class<VM>) ((ParameterizedType) type).getActualTypeArguments()[0];
        } else {
            viewModelClass = (Class<VM>) (Class<?>) BaseViewModel.class;
        }
        // If the owner is neither an Activity nor a Fragment, no ViewModel is created and the
        // field keeps its previous value.
        if(mLifecycleOwner instanceof Activity){
            viewModel = (VM) MVVMUtils.createViewModel(viewModelStoreOwner,viewModelClass,((Activity) mLifecycleOwner).getApplication());
        }else if(mLifecycleOwner instanceof Fragment){
            viewModel = (VM) MVVMUtils.createViewModel(viewModelStoreOwner,viewModelClass,((Fragment) mLifecycleOwner).getActivity().getApplication());
        }

        return viewModel;
    }

    public VM getViewModel() {
        return viewModel;
    }
}
