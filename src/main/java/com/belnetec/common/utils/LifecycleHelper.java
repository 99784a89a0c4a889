package com.belnetec.common.utils;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;

import com.belnetec.devpkg.lifecycle.BaseViewModel;
import com.belnetec.devpkg.utils.MVVMUtils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * The type View model helper.
 * 通过活动或者fragment生命周期域去获取_viewModel对象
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

    /**
     * 初始化viewModel
     * @param vm viewModel
     */
    public void initViewModel(VM vm) {
        if(vm == null){
            createDefaultViewModel();
        }else {
            viewModel = vm;
        }
    }


    /**
     * Resolves the VM class from the generic superclass. It only finds a type argument when a
     * subclass declares one, such as class X extends LifecycleHelper<MyVM>. A raw subclass is not
     * parameterized, so it falls back to BaseViewModel.
     */
    private VM createDefaultViewModel() {
        //任务: 获取对应VM的对象.
        //1. 通过类对象的Type 获取参数化类型
        Type genType = getClass().getGenericSuperclass();
        //2. 通过参数化类型中获取对应的实际的泛型参数.
        Class<VM> modelClass;
        if (genType instanceof ParameterizedType) {
            modelClass = (Class<VM>) ((ParameterizedType) genType).getActualTypeArguments()[0];
        } else {
            //如果没有指定泛型参数,则默认使用BaseViewModel
            modelClass = (Class<VM>) BaseViewModel.class;
        }

        // Owners that are neither an Activity nor a Fragment leave viewModel unchanged, so it
        // stays null if it was never set.
        if(mLifecycleOwner instanceof Activity){
            Activity activity = (Activity) mLifecycleOwner;
            viewModel = MVVMUtils.createViewModel(viewModelStoreOwner, modelClass, activity.getApplication());
        }
        else if(mLifecycleOwner instanceof Fragment){
            Fragment fragment = (Fragment) mLifecycleOwner;
            // Depends on the fragment being attached, because getActivity() must return an
            // activity.
            viewModel = MVVMUtils.createViewModel(viewModelStoreOwner, modelClass, fragment.getActivity().getApplication());
        }

        return viewModel;
    }

    /**
     * 获取目标 ViewModel
     */
    public VM getViewModel(){
        return viewModel;
    }
}
