/*
 * Handles WeChat payment results. onCreate gives the launching intent to IWXAPI with this activity
 * as handler, and the SDK calls onResp with the outcome. For a PayResp of type 5, the error code
 * is mapped to a PayResult option that also carries the prepay id and extra data. That result is
 * posted on LiveEventBus under PAY_RESULT and a toast is shown. getAccessToken and getUserInfo
 * repeat an OAuth chain: code to access token and openid, those to a profile saved in preferences,
 * then wechatLogin with the code field.
 */
package uni.UNI929401F.wxapi;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import com.belnetec.db.entity.AppAccount;
import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.HttpRxObservable;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.week8.base.BaseWeek8Activity;
import com.belnetec.week8.entity.PayResult;
import com.belnetec.week8.repository.ApiManager;
import com.belnetec.week8.utils.ActivityRouter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Observable;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class WXPayEntryActivity extends BaseWeek8Activity implements IWXAPIEventHandler {

    private static final String TAG = "WXPayEntryActivity";
    /**
     * Read by getUserInfo as the argument to wechatLogin.
     */
    String code;
    private IWXAPI iwxapi; //第三方主要类

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The false argument disables the SDK's signature check; handleIntent dispatches the
        // intent's payload to onReq or onResp below.
        iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        iwxapi.handleIntent(getIntent(), this);

    }

    @Override
    public void onReq(BaseReq baseReq) {

        Log.d(TAG, "onReq: ");
        // Incoming requests from WeChat are only logged before closing.
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // The whole response is logged as JSON through GsonUtils, whatever its type.
        LogUtil.e(TAG, GsonUtils.toJson(baseResp) );
        // Responses that are not PayResp, or not of type 5, post nothing and go straight to
        // finish.
        if (baseResp instanceof PayResp) {
            PayResp payResp = (PayResp) baseResp;
            if (baseResp.getType() == 5) {
                int errCode = baseResp.errCode;
                // A PayResult is built for each pay callback but posted only for errCode -1, 0 or
                // -2; any other code posts nothing and shows no toast.
                PayResult payResult = PayResult.create(1); //支付结果回调
                if (errCode == -1) {
                    payResult.payOption(0)
                            .prepayId(payResp.prepayId)
                            .extData(payResp.extData);
                    LiveEventBus.get("PAY_RESULT", PayResult.class).post(payResult);
                    ToastUtils.show(this, true, "支付失败");
                } else if (errCode == 0) {
                    payResult.payOption(1)
                            .prepayId(payResp.prepayId)
                            .extData(payResp.extData);
                    LiveEventBus.get("PAY_RESULT", PayResult.class).post(payResult);
                    ToastUtils.show(this, true, "支付成功");
                } else if (errCode == -2) {
                    // For example, ERR_USER_CANCEL is -2, so a user backing out posts payOption -1
                    // with the same prepayId and extData.
                    payResult.payOption(-1)
                            .prepayId(payResp.prepayId)
                            .extData(payResp.extData);
                    LiveEventBus.get("PAY_RESULT", PayResult.class).post(payResult);
                    ToastUtils.show(this, true, "取消支付");
                }
            }
        }
        // Runs for every response, handled or not, so the activity never stays on screen.
        finish();
    }

    /* 根据返回的code换取access_token */
    private void getAccessToken(String code){
        // The token URL is built from the app id, the secret, the code and
        // grant_type=authorization_code; only its fixed base is logged below.
        StringBuffer accessToken = new StringBuffer();
        accessToken.append("https://api.weixin.qq.com/sns/oauth2/access_token");
        accessToken.append("?appid=");
        accessToken.append("YOUR_WX_APP_ID");
        accessToken.append("&secret=");
        accessToken.append("YOUR_WX_APP_SECRET");
        accessToken.append("&code=");
        accessToken.append(code);
        accessToken.append("&grant_type=authorization_code");

        Log.d(TAG, "https://api.weixin.qq.com/sns/oauth2/access_token");

        OkHttpClient okHttpClient = new OkHttpClient();
        Request request = new Request.Builder().url(accessToken.toString()).get().build();
        Call call = okHttpClient.newCall(request);
        // The callbacks run on an OkHttp worker thread; a failed request is only logged and ends
        // the chain.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d(TAG, "onFailure: ");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // string() consumes and closes the body, so it cannot be read twice.
                String string = response.body().string();
                // 返回结果
                Log.d(TAG, "onResponse: " + response.code());
                String access_token = null, openid = null;
                // A JSONException leaves whichever value was not yet read as null, and getUserInfo
                // is called regardless.
                try {
                    JSONObject jsonObject = new JSONObject(string);
                    access_token = jsonObject.getString("access_token");
                    openid = jsonObject.getString("openid");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // 获取用户信息
                getUserInfo(access_token, openid);
            }
        });
    }
    /* 根据返回的access_token，获取用户个人信息 */
    private void getUserInfo(String access_token, final String openid) {
        StringBuffer getUserInfo = new StringBuffer();
        // Built by plain appending, so the query values go in exactly as passed, without encoding.
        getUserInfo.append("https://api.weixin.qq.com/sns/userinfo")
                .append("?access_token=")
                .append(access_token)
                .append("&openid=")
                .append(openid);

        OkHttpClient okHttpClient = new OkHttpClient();
        Request request = new Request.Builder().url(getUserInfo.toString()).get().build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d(TAG, "onFailure: ");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String string = response.body().string();
                Log.d(TAG, "onResponse: " + string);
                // 将返回的用户信息存储到本地
                SharedPreferences.Editor edit = getSharedPreferences("userInfo", MODE_PRIVATE).edit();
                // commit writes synchronously on this worker thread; later saves to responseInfo
                // replace the stored profile.
                edit.putString("responseInfo",string);
                edit.commit();

                // finish does not stop this method, so the login request still starts and its
                // callback keeps a reference to this activity.
                finish();

                // Only the code field is sent to the backend; the fetched profile is not part of
                // the request.
                Observable<BaseResponse<AppAccount>> observable = ApiManager.wechatLogin(code);
                new HttpRxObservable<BaseResponse<AppAccount>>() {
                }.transformation(observable, null)
                        .subscribe(new HttpRxObserver<BaseResponse<AppAccount>>() {
                            @Override
                            public void onSuccess(BaseResponse<AppAccount> response) {
                                ActivityRouter.checkUserInfoComplete(WXPayEntryActivity.this, response.getData());
                            }
                        });
            }
        });
    }
}
