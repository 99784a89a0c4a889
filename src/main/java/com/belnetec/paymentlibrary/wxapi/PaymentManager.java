/*
 * Process-wide singleton that holds pay and login listeners and relays WeChat login and share
 * results to them. A caller sets requestId before starting a request. onWxLogin and onWxShare
 * deliver the code only to listeners whose tag is null or equals that id, then clear it, so each
 * id covers one callback.
 */
package com.belnetec.paymentlibrary.wxapi;

import com.belnetec.paymentlibrary.ILoginListener;
import com.belnetec.paymentlibrary.IPayListener;

import java.util.ArrayList;

/**
 * <pre>
 *  支付管理工具
 */
public class PaymentManager {
    private final ArrayList<IPayListener> payListeners = new ArrayList<>();
    private final ArrayList<ILoginListener> loginListeners = new ArrayList<>();
    private String requestId;

    private PaymentManager() {
    }


    /**
     * Holder idiom: the instance is created on the first getInstance call, and JVM class
     * initialization makes that creation happen once.
     */
    private static class PaymentManagerHolder {
        private final static PaymentManager paymentManager = new PaymentManager();
    }

    public static PaymentManager getInstance() {
        return PaymentManagerHolder.paymentManager;
    }

    /**
     * Returns the field itself, so changes made by the caller affect this manager's list.
     */
    public ArrayList<IPayListener> getPayListeners() {
        return payListeners;
    }

    public void addPayListener(IPayListener payListener) {
        this.payListeners.add(payListener);
    }

    public void removePayListener(IPayListener payListener) {
        this.payListeners.remove(payListener);
    }

    public static void onWxLogin(String code) {
        ArrayList<ILoginListener> loginListeners = getInstance().loginListeners;
        // Walks from the end so that a listener which removes itself in its callback does not
        // shift the listeners still to be visited.
        for (int index = loginListeners.size() - 1; index >= 0; index--) {
            ILoginListener iLoginListener = loginListeners.get(index);
            String requestId = getInstance().getRequestId();
            // Example: with requestId "a", listeners tagged null and "a" are called and one tagged
            // "b" is skipped; with requestId null, only untagged listeners are called.
            if (iLoginListener.getTag() == null || iLoginListener.getTag().equals(requestId)) {
                iLoginListener.onWxLogin(code);
            }
        }
        getInstance().setRequestId(null);
    }

    public static void onWxShare(String code) {
        ArrayList<ILoginListener> loginListeners = getInstance().loginListeners;
        for (int index = loginListeners.size() - 1; index >= 0; index--) {
            ILoginListener iLoginListener = loginListeners.get(index);
            String requestId = getInstance().getRequestId();
            if (iLoginListener.getTag() == null || iLoginListener.getTag().equals(requestId)) {
                iLoginListener.onWxShare(code);
            }
        }
        getInstance().setRequestId(null);
    }

    public void addLoginListener(ILoginListener loginListener) {
        this.loginListeners.add(loginListener);
    }

    public void removeLoginListener(ILoginListener loginListener) {
        this.loginListeners.remove(loginListener);
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }
}
