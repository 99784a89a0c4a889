/*
 * Handles the callback WeChat sends back after the app asks it to do something. onCreate gives the
 * launching intent to the SDK's IWXAPI with this activity as handler, and the SDK then calls onReq
 * or onResp. onResp treats a successful response of a type other than message-sending as a login
 * authorization. It keeps the code in the code field and posts it on LiveEventBus. getAccessToken
 * and getUserInfo form a chain of OkHttp calls: the code is traded for an access token and openid,
 * the profile is fetched and saved to preferences, and then the app's wechatLogin request is sent
 * with the code field.
 */
package uni.UNI929401F.wxapi;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import com.belnetec.db.entity.AppAccount;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.HttpRxObservable;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.week8.base.BaseWeek8Activity;
import com.belnetec.week8.repository.ApiManager;
import com.belnetec.week8.utils.ActivityRouter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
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

public class WXEntryActivity extends BaseWeek8Activity implements IWXAPIEventHandler {

    /**
     * Assigned only by a successful authorization in onResp; getUserInfo reads it afterwards as
     * the argument to wechatLogin.
     */
    String code;
    private IWXAPI iwxapi; //第三方主要类

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The false argument turns off the SDK's signature check; handleIntent reads the intent
        // WeChat started this activity with and dispatches to onReq or onResp on the handler
        // passed here.
        iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        iwxapi.handleIntent(getIntent(), this);

    }

    @Override
    public void onReq(BaseReq baseReq) {

        Log.d("TAG", "onReq: ");
        // Requests coming from WeChat into the app are not acted on; the activity just closes.
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {

        LogUtil.e("fantasychongwxlogin", baseResp.errStr);
        // Every branch finishes the activity; a successful auth first posts the code on
        // "wx_login".
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                // 类型 2 以外的回调按授权结果处理
                if (baseResp.getType() != ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
                    // The cast assumes a SendAuth response, whose code field carries the
                    // authorization code WeChat issued.
                    code = ((SendAuth.Resp) baseResp).code;
                    LiveEventBus.get("wx_login", String.class).post(code);
                    finish();
                } else {
                    finish();
                }
                // On the message-sending branch the code field was not set here, so this logs
                // null.
                LogUtil.e("fantasychongwxlogin", "" + code);

                break;
            // A denied authorization shows a toast, a user cancel closes silently, and any other
            // error code shows a generic toast.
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
    /* 根据返回的code换取access_token */
    private void getAccessToken(String code){
        // Builds the OAuth token URL from the app id, the secret and the code, with
        // grant_type=authorization_code; the code is appended without URL encoding.
        StringBuffer accessToken = new StringBuffer();
        accessToken.append("https://api.weixin.qq.com/sns/oauth2/access_token");
        accessToken.append("?appid=");
        accessToken.append("YOUR_WX_APP_ID");
        accessToken.append("&secret=");
        accessToken.append("YOUR_WX_APP_SECRET");
        accessToken.append("&code=");
        accessToken.append(code);
        accessToken.append("&grant_type=authorization_code");
        Log.d("urlurl", "https://api.weixin.qq.com/sns/oauth2/access_token");

        OkHttpClient okHttpClient = new OkHttpClient();
        Request request = new Request.Builder().url(accessToken.toString()).get().build();
        Call call = okHttpClient.newCall(request);
        // enqueue returns at once; OkHttp calls onFailure or onResponse later on its own worker
        // thread, not the main thread.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d("fan12", "onFailure: ");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // string() reads the whole body and closes it, so the body can be read only once.
                String string = response.body().string();
                // 返回结果
                Log.d("fan12", "onResponse: " + response.code());
                String access_token = null, openid = null;
                // If the body is not JSON or has no access_token, both values stay null; if only
                // openid is missing, the token is kept. In both cases getUserInfo is still called
                // with them.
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
        // The token and openid only build the profile URL; neither is stored or used for the
        // backend login below.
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
                Log.d("fan12", "onFailure: ");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String string = response.body().string();
                Log.d("fan123", "onResponse: " + string);
               // 将返回的用户信息存储到本地

                SharedPreferences.Editor edit = getSharedPreferences("userInfo", MODE_PRIVATE).edit();
                // The raw profile JSON is kept under responseInfo in the private userInfo file;
                // commit writes synchronously, here on the OkHttp thread.
                edit.putString("responseInfo",string);
                edit.commit();

                // finish only asks for the activity to close, so the login request below still
                // runs and later uses this activity as its context.
                finish();

                // The backend login is keyed by the code field, not by the access token or openid
                // fetched above.
                Observable<BaseResponse<AppAccount>> observable = ApiManager.wechatLogin(code);
                new HttpRxObservable<BaseResponse<AppAccount>>() {
                }.transformation(observable, null)
                        .subscribe(new HttpRxObserver<BaseResponse<AppAccount>>() {
                            @Override
                            public void onSuccess(BaseResponse<AppAccount> response) {
                                ActivityRouter.checkUserInfoComplete(WXEntryActivity.this, response.getData());
                            }
                        });
            }
        });
    }
}
