/*
 * Abstract base fragment for picture screens that passes view setup and destruction straight to
 * its parent and holds a page counter.
 */
package com.belnetec.week8.logic.picture;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.week8.base.BaseWeek8Fragment;

public abstract class PictureCommonFragment<V extends ViewDataBinding,VM extends Week8ViewModel> extends BaseWeek8Fragment<V,VM> {

    /**
     * Page counter, starting at 1.
     */
    protected int mPage = 1;

    @Override
    public void initMvvmView(View view) {
        super.initMvvmView(view);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
