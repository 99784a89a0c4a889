/*
 * A page builds this and its base class reads it. The layout id is fixed. The view model and its
 * variable id are set together by the three-argument constructor, or both left null. Extra
 * variables are added by id into the SparseArray that getBindingParams returns.
 */
package com.belnetec.devpkg.entity;

import android.util.SparseArray;

import androidx.lifecycle.ViewModel;

/**
 * What a page binds: its layout, optionally a view model under a binding variable id, and further
 * binding variables by id. The base pages inflate the layout and set every variable.
 */
public class DataBindingConfig {

    private final int layoutId;
    /**
     * Boxed, so that null can mean no view model variable, as the single-argument constructor
     * leaves it.
     */
    private Integer vmVariableId;
    private ViewModel stateViewModel;
    private final SparseArray<Object> bindingParams = new SparseArray<>();

    public DataBindingConfig(int layoutId) {
        this.layoutId = layoutId;
    }

    public DataBindingConfig(int layoutId, int vmVariableId, ViewModel stateViewModel) {
        this.layoutId = layoutId;
        this.vmVariableId = vmVariableId;
        this.stateViewModel = stateViewModel;
    }

    public int getLayoutId() {
        return layoutId;
    }

    public Integer getVmVariableId() {
        return vmVariableId;
    }

    public ViewModel getStateViewModel() {
        return stateViewModel;
    }

    public SparseArray<Object> getBindingParams() {
        return bindingParams;
    }
}
