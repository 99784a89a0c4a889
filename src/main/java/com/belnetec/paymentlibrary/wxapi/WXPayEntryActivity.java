/*
 * Receives WeChat payment results and reports them through PaymentUtil.payResult with a status
 * code, showing a toast for each known outcome. The app id is the one WXPayUtils stored for the
 * last payment, falling back to the default WeChat app id, so the callback is parsed with the id
 * the request was sent with.
 */
package com.belnetec.paymentlibrary.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.paymentlibrary.Constants;
import com.belnetec.paymentlibrary.PaymentUtil;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * <pre>
 * 微信回调结果接收
 *
 * </pre>
 */
public class WXPayEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {


    private static final String TAG = "WXPayEntryActivity";

    private WxApiWarp wxApiWarp;

    String code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String appId = !TextUtils.isEmpty(Constants.getWxPayAppId())?Constants.getWxPayAppId():Constants.getWxAppId();
        wxApiWarp = WxApiWarp.createWXAPI(this, appId,false);
        wxApiWarp.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent is needed because handleIntent reads getIntent(); without it, a reused
        // instance would handle the old intent again.
        setIntent(intent);
        wxApiWarp.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        LogUtil.d(TAG, "onReq: ");
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        LogUtil.e(TAG, GsonUtils.toJson(resp));
        if (resp instanceof PayResp) {
            PayResp payResp = (PayResp) resp;
            if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
                // errCode -1 reports status 3, 0 reports 2 and -2 reports 4, each passing the
                // prepay id, extData and errStr from the response; other codes report nothing.
                if (resp.errCode == -1) {
                    ToastUtils.show(this, true, "支付失败");
                    PaymentUtil.payResult(payResp.prepayId, payResp.extData, 3, payResp.errStr);
                } else if (resp.errCode == 0) {
                    ToastUtils.show(this, true, "支付成功");
                    PaymentUtil.payResult(payResp.prepayId, payResp.extData, 2, payResp.errStr);
                } else if (resp.errCode == -2) {
                    ToastUtils.show(this, true, "取消支付");
                    PaymentUtil.payResult(payResp.prepayId, payResp.extData, 4, payResp.errStr);
                }
            }
        }
        // Finishes for every response, including ones that are not payment responses.
        finish();
    }

}
