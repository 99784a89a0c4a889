/*
 * Reads the user's payment methods from preferences as a JSON list, orders them for display and
 * tracks which one is selected. The static methods work on the stored list. getShowPaymentList
 * puts the selected method first, or gives WeChat and Alipay defaults when nothing is stored.
 * getSelectPaymentMethod falls back to a WeChat default. An instance wraps a list plus a selected
 * index, which the constructor finds from the first entry whose selectedStatus is 1.
 */
package com.belnetec.paymentlibrary;

import android.text.TextUtils;

import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.devpkg.utils.SpUtils;
import com.belnetec.paymentlibrary.entity.PaymentConfigInfo;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PaymentConfig {

    public static List<PaymentConfigInfo> getPaymentConfig(){
        String cacheData = SpUtils.getPreferences().getString(Constants.PAYMENT_CONFIG, null);
        List<PaymentConfigInfo> infoList = null;
        // A missing or empty stored string leaves the result null, so callers must handle a null
        // list.
        if (!TextUtils.isEmpty(cacheData)) {
            infoList = GsonUtils.gsonToBean(cacheData, new TypeToken<List<PaymentConfigInfo>>() {
            }.getType());
        }
        return infoList;
    }

    public static List<PaymentConfigInfo> getShowPaymentList(){
        List<PaymentConfigInfo> paymentConfig = getPaymentConfig();
        if (paymentConfig == null) {
            paymentConfig = new ArrayList<>();
        }
        // The first entry after index 0 that has selectedStatus 1 is swapped to the front. For
        // example, [Alipay(0), WeChat(1), Card(0)] becomes [WeChat, Alipay, Card]. Only the
        // in-memory list changes; the stored JSON keeps its order.
        if (!paymentConfig.isEmpty()) {
            // 将选中的支付方式移到首位
            for (int i = 0; i < paymentConfig.size(); i++) {
                PaymentConfigInfo info = paymentConfig.get(i);
                if (i != 0 && info.getSelectedStatus() == 1) {
                    Collections.swap(paymentConfig, 0, i);
                    break;
                }
            }
        } else {
            // When nothing is stored, WeChat (selected) and then Alipay are shown; these defaults
            // are not saved.
            paymentConfig.add(getDefaultWechatPayment());
            paymentConfig.add(getDefaultAlipayPayment());
        }
        return paymentConfig;
    }

    public static void savePaymentConfig(List<PaymentConfigInfo> paymentConfigInfos){
        // Replaces the whole stored list; getPaymentConfig and the methods built on it read this
        // value back.
        String json = GsonUtils.toJson(paymentConfigInfos);
        SpUtils.getPreferences().putString(Constants.PAYMENT_CONFIG, json);
    }

    /**
     * 获取选中的支付方式
     */
    public static PaymentConfigInfo getSelectPaymentMethod(){
        List<PaymentConfigInfo> paymentConfigInfoList = PaymentConfig.getPaymentConfig();
        PaymentConfigInfo paymentConfigInfo = null;
        if (paymentConfigInfoList != null && !paymentConfigInfoList.isEmpty()) {
            for (PaymentConfigInfo configInfo : paymentConfigInfoList) {
                if (configInfo.getSelectedStatus() == 1) {
                    paymentConfigInfo = configInfo;
                    break;
                }
            }
        }
        // Covers both no stored list and no entry marked selected, so this method never returns
        // null.
        if (paymentConfigInfo == null) {
            paymentConfigInfo = getDefaultWechatPayment();
        }
        return paymentConfigInfo;
    }


    private static PaymentConfigInfo getDefaultWechatPayment(){
        PaymentConfigInfo paymentConfigInfo = new PaymentConfigInfo();
        paymentConfigInfo.setName("微信支付");
        paymentConfigInfo.setKey(PaymentKey.WECHAT);
        paymentConfigInfo.setAndroidPayType(1);
        paymentConfigInfo.setSelectedStatus(1);
        return paymentConfigInfo;
    }

    private static PaymentConfigInfo getDefaultAlipayPayment(){
        PaymentConfigInfo paymentConfigInfo = new PaymentConfigInfo();
        paymentConfigInfo.setName("支付宝支付");
        paymentConfigInfo.setKey(PaymentKey.ALIPAY);
        paymentConfigInfo.setAndroidPayType(1);
        paymentConfigInfo.setSelectedStatus(0);
        return paymentConfigInfo;
    }

    private List<PaymentConfigInfo> paymentMethodList;
    private int selectPosition;


    public PaymentConfig(List<PaymentConfigInfo> paymentConfigInfoList) {
        //初始化用户配置
        if (paymentConfigInfoList == null) {
            this.paymentMethodList = getShowPaymentList();
        } else {
            this.paymentMethodList = paymentConfigInfoList;
        }
        //获取到默认的
        selectPosition = 0;
        // If no entry has selectedStatus 1, selectPosition stays 0. A null argument loads the
        // display list with its defaults. An empty list passed in stays empty with position 0.
        for (int i = 0; i < paymentMethodList.size(); i++) {
            if (paymentMethodList.get(i).getSelectedStatus() == 1) {
                selectPosition = i;
                break;
            }
        }
    }

    public List<PaymentConfigInfo> getPaymentMethodList() {
        return paymentMethodList;
    }

    public void setPaymentMethodList(List<PaymentConfigInfo> paymentMethodList) {
        this.paymentMethodList = paymentMethodList;
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    public PaymentConfigInfo getSelectPaymentConfigInfo(){
        // Gives null for a null or empty list or an index out of range, such as after
        // setSelectPosition(-1) or after replacing the list with a shorter one.
        if (paymentMethodList != null && !paymentMethodList.isEmpty() && selectPosition >= 0 && selectPosition < paymentMethodList.size()) {
            return paymentMethodList.get(selectPosition);
        }
        return null;
    }
}
