/*
 * Logs each of the six lifecycle events by name when attached to a LifecycleOwner. It changes no
 * state and takes no other action.
 */
package com.belnetec.week8.logic.payment;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.belnetec.devpkg.utils.LogUtil;

public class PaymentObserver implements DefaultLifecycleObserver {
    /**
     * The tag string differs from the class name, so log filtering must use this value.
     */
    private static final String TAG = "MyServiceObserver";

    @Override
    public void onCreate( @NonNull LifecycleOwner owner) {
        // The super calls are the interface's empty defaults, so each override only adds the log
        // line.
        DefaultLifecycleObserver.super.onCreate(owner);
        LogUtil.e(TAG,"onCreate");
    }

    @Override
    public void onStart( @NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStart(owner);
        LogUtil.e(TAG,"onStart");
    }

    @Override
    public void onResume( @NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onResume(owner);
        LogUtil.e(TAG,"onResume");
    }

    @Override
    public void onPause( @NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onPause(owner);
        LogUtil.e(TAG,"onPause");
    }

    @Override
    public void onStop( @NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStop(owner);
        LogUtil.e(TAG,"onStop");
    }

    @Override
    public void onDestroy( @NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onDestroy(owner);
        LogUtil.e(TAG,"onDestroy");
    }
}
