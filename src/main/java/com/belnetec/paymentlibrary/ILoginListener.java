/*
 * Base class for callers waiting on WeChat login or share results. Building one registers it as an
 * observer of the given owner's lifecycle. When that owner is destroyed, the listener removes
 * itself from PaymentManager's login listeners. Subclasses override onWxLogin or onWxShare, which
 * do nothing by default.
 */
package com.belnetec.paymentlibrary;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.belnetec.devpkg.utils.UIHandler;
import com.belnetec.paymentlibrary.wxapi.PaymentManager;

/**
 * 抽象类ILoginListener，用于监听登录相关的事件。
 * 该类实现了DefaultLifecycleObserver接口，以便于在生命周期中管理登录事件的监听。
 */
public abstract class ILoginListener implements DefaultLifecycleObserver {

    private String tag;

    /**
     * 构造函数，初始化登录监听器类型。
     * @param tag 登录类型标识符。
     */
    public ILoginListener(String tag, LifecycleOwner lifecycleOwner) {
        this.tag = tag;
        bindObserver(lifecycleOwner);
    }

    public void bindObserver(LifecycleOwner lifecycleOwner) {
        if (lifecycleOwner != null) {
            // addObserver is done on the main thread; from any other thread the registration is
            // posted through UIHandler and takes effect later. A null owner adds no observer, so
            // nothing removes this listener on destroy.
            if (UIHandler.isMainThread()) {
                lifecycleOwner.getLifecycle().addObserver(this);
            } else {
                UIHandler.getInstance().post(new Runnable() {
                    @Override
                    public void run() {
                        lifecycleOwner.getLifecycle().addObserver(ILoginListener.this);
                    }
                });
            }
        }
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * 当LifecycleOwner创建时调用的方法。
     * @param owner 生命周期拥有者。
     */
    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {

    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        // Removal here is what keeps a destroyed screen from still getting login callbacks.
        PaymentManager.getInstance().removeLoginListener(this);
    }

    /**
     * 微信登录成功后的回调方法。
     * @param code 微信登录返回的code。
     */
    public void onWxLogin(String code) {

    }

    /**
     * 微信分享后的回调方法。
     * @param code 分享结果的code。
     */
    public void onWxShare(String code) {

    }

}
