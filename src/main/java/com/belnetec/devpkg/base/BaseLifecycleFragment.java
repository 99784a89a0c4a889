/*
 * Base fragment that caches its root view across view recreation and starts a data load from
 * onResume. Subclasses build the view in onCreateLazyView, which runs only while no root is
 * cached, and put loading in loadDataFromServer. mDataLoadState gates loading: onResume loads only
 * when isCanLoad is true and the state is 0, 1 or 4, and sets it to 2 first, so a subclass must
 * move the state again before another resume reloads.
 */
package com.belnetec.devpkg.base;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.belnetec.devpkg.common.FragmentKeyEvent;
import com.belnetec.devpkg.common.IViewControl;
import com.trello.rxlifecycle4.components.support.RxFragment;

public abstract class BaseLifecycleFragment extends RxFragment implements FragmentKeyEvent, IViewControl {
    /**
     * 是否允许加载数据
     */
    protected boolean isCanLoad = true;
    /**
     * 是否是懒加载模式
     */
    private boolean isLazyLoad;
    /**
     * 状态标识
     */
    protected int mDataLoadState;
    protected View mRootView;


    public BaseLifecycleFragment() {
        mDataLoadState = 0;
        isCanLoad = true;
        isLazyLoad = isLazyLoad();
    }

    @SuppressWarnings("SameReturnValue")
    private boolean isLazyLoad() {
        return true;
    }

    protected View onCreateLazyView(LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        return null;
    }

    public void loadDataFromServer() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A cached root may still be attached to its old container; detaching it first avoids the
        // exception addView throws for a view that already has a parent.
        if (mRootView != null) {
            ViewGroup p = (ViewGroup) mRootView.getParent();
            if (p != null) {
                p.removeView(mRootView);
            }
        } else {
            mRootView = onCreateLazyView(inflater, container, savedInstanceState);
        }
        if (mRootView != null) {
            return mRootView;
        } else {
            // With no subclass view, mRootView stays null, so the default Fragment view is used
            // and onCreateLazyView is tried again next time.
            return super.onCreateView(inflater, container, savedInstanceState);
        }
    }

    @CallSuper
    @Override
    public void onResume() {
        super.onResume();
        // isLazyLoad is always true, so the state check decides: state 0 on the first resume
        // becomes 2 and loads, and a later resume with the state still 2 skips loading until
        // setDataLoadState sets 0, 1 or 4.
        if(isCanLoad && (!isLazyLoad || isDataStateCanLoad())){
            // 标记为加载中
            mDataLoadState = 2;
            loadDataFromServer();
        }
    }

    protected boolean isDataStateCanLoad() {
        return mDataLoadState == 0 ||
                mDataLoadState == 1 ||
                mDataLoadState == 4;
    }


    public void setDataLoadState(int dataLoadState) {
        this.mDataLoadState = dataLoadState;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public boolean onFragmentKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public boolean isBackPressed() {
        // The child's isBackPressed result is reported when such a child is shown.
        if (mRootView != null) {
            // The child is found by the root view's id, so only a child fragment added under that
            // id is asked; no match gives false.
            Fragment fragment = getChildFragmentManager().findFragmentById(mRootView.getId());
            if (fragment instanceof FragmentKeyEvent) {
                return ((FragmentKeyEvent) fragment).isBackPressed();
            }
        }
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Always false, so this base never consumes a touch event.
        return false;
    }

}
