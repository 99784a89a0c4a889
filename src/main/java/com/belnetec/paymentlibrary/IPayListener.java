/*
 * Base class for receivers of WeChat pay results, which PaymentUtil.payResult delivers by looping
 * over PaymentManager's pay listeners. Like ILoginListener, it binds to a lifecycle owner at
 * construction and drops itself from that list when the owner is destroyed. Subclasses implement
 * onWechatPayResult.
 */
package com.belnetec.paymentlibrary;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.belnetec.devpkg.utils.UIHandler;
import com.belnetec.paymentlibrary.wxapi.PaymentManager;

/**
 * 将抽象类IPayListener声明为实现DefaultLifecycleObserver接口，以便它可以作为观察者以监听生命周期事件。
 * 这允许IPayListener在不同的生命周期阶段被触发。
 */
public abstract class IPayListener implements DefaultLifecycleObserver {

    /**
     * 该构造函数接收一个LifecycleOwner对象，
     * 该对象表示拥有生命周期的组件，确保在组件生命周期内正确地管理IPayListener的行为。
     *
     * @param lifecycleOwner 用于管理生命周期的LifecycleOwner实例
     */
    public IPayListener(LifecycleOwner lifecycleOwner) {
        bindObserver(lifecycleOwner);
    }

    public void bindObserver(LifecycleOwner lifecycleOwner) {
        if (lifecycleOwner != null) {
            // Observers are added on the main thread; off it, the call is posted through UIHandler
            // and runs later. With a null owner no observer is added, so onDestroy never fires and
            // the listener is not removed automatically.
            if (UIHandler.isMainThread()) {
                lifecycleOwner.getLifecycle().addObserver(this);
            } else {
                UIHandler.getInstance().post(new Runnable() {
                    @Override
                    public void run() {
                        lifecycleOwner.getLifecycle().addObserver(IPayListener.this);
                    }
                });
            }
        }
    }

    /**
     * 当LifecycleOwner调用onDestroy方法时，会调用此方法。作为观察者，
     * 这允许在组件被销毁之前执行清理操作或释放资源。
     *
     * @param owner 触发此事件的 LifecycleOwner
     */
    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        // 移除支付监听
        PaymentManager.getInstance().removePayListener(this);
    }

    /**
     * 抽象方法，用于处理微信支付结果的回调。
     *
     * @param error_code 错误代码，表示支付结果的状态
     */
    public abstract void onWechatPayResult(String prepayId, String orderId, int error_code, String resultMessage);
}
