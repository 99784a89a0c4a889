/*
 * Receives WeChat login and share results: onCreate hands the launching intent to the WeChat API,
 * which calls onReq or onResp, and every branch of those ends the activity. Successful results go
 * to PaymentManager, denial and unknown errors show a toast, and cancellation closes silently.
 */
package com.belnetec.paymentlibrary.wxapi;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.paymentlibrary.Constants;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * <pre>
 * 用来接收微信的回调
 *
 * </pre>
 */
public class WXEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

    private WxApiWarp wxApiWarp;

    /**
     * Auth code from the last successful login response in this instance; the share branch passes
     * it on as it stands.
     */
    private String code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Signature checking is off here, and the app id comes from Constants.getWxAppId.
        wxApiWarp = WxApiWarp.createWXAPI(this, Constants.getWxAppId(), false);
        wxApiWarp.handleIntent(getIntent(), this);
    }


    @Override
    public void onReq(BaseReq baseReq) {
        LogUtil.d("TAG", "onReq: ");
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        LogUtil.e("fantasychongwxlogin", baseResp.errStr);
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                // Any successful response that is not a share is treated as a login and cast to
                // SendAuth.Resp.
                if (baseResp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
                    PaymentManager.onWxShare(code);
                    finish();
                } else {
                    // The activity is finished on a successful login once the code is
                    // dispatched.
                    code = ((SendAuth.Resp) baseResp).code;
                    PaymentManager.onWxLogin(code);
                    finish();
                }
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                ToastUtils.show(this, true, "用户拒绝授权");
                finish();
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                finish();
                break;
            default:
                ToastUtils.show(this, true, "未知异常");
                finish();
                break;
        }
    }

}
