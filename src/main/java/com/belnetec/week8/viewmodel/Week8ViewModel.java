/*
 * Backs the app's screens with one Android view model that turns user actions into server requests
 * and publishes the outcomes as LiveData. Nearly every request follows the same path: an
 * ApiManager observable is passed through HttpRxObservable.transformation with this view model's
 * lifecycle model, and an HttpRxObserver may show a loading dialog in onStart, publishes a
 * DataWrap on success or failure, and dismisses the dialog in onFinish. Many requests share
 * dataWarpLiveData and are told apart only by the tag string, so observers must switch on that
 * tag. Some flows chain two requests with map and flatMap, reuse per-day look and unlock records
 * from the local database, or block the caller on a CountDownLatch until a status request
 * finishes. checkPermission and checkVip gate several user-to-user actions before any request is
 * sent.
 */
package com.belnetec.week8.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;

import com.belnetec.common.entity.DataWrap;
import com.belnetec.common.entity.PageData;
import com.belnetec.db.database.DataBasePresenter;
import com.belnetec.db.entity.AUserInfo;
import com.belnetec.db.entity.AppAccount;
import com.belnetec.db.entity.AppConfigContainer;
import com.belnetec.db.entity.Certification;
import com.belnetec.db.entity.Goods;
import com.belnetec.db.entity.Profession;
import com.belnetec.db.entity.ShowLabel;
import com.belnetec.db.entity.UserResource;
import com.belnetec.db.entity.UserSign;
import com.belnetec.db.entity.Wallet;
import com.belnetec.db.greendao.gen.AUserInfoDao;
import com.belnetec.db.greendao.gen.CertificationDao;
import com.belnetec.devpkg.event.PublicMutableLiveData;
import com.belnetec.devpkg.event.SingleLiveEvent;
import com.belnetec.devpkg.lifecycle.BaseViewModel;
import com.belnetec.devpkg.rx.LifecycleModel;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.devpkg.utils.IOUtils;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.devpkg.utils.NumberUtil;
import com.belnetec.devpkg.utils.PackageUtils;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.devpkg.widget.switchbutton.SwitchButton;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.HttpRxObservable;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.httputil.exception.ServerException;
import com.belnetec.week8.config.UpdateHttpUtil;
import com.belnetec.week8.entity.AddDynamicBean;
import com.belnetec.week8.entity.CheckUpdateBean;
import com.belnetec.week8.entity.CommonBannerBean;
import com.belnetec.week8.entity.DynamicBean;
import com.belnetec.week8.entity.InviteActivityInfo;
import com.belnetec.week8.entity.ListData;
import com.belnetec.week8.entity.MessageWrap;
import com.belnetec.week8.entity.NewcommerGiftBag;
import com.belnetec.week8.entity.PicturePreview;
import com.belnetec.week8.entity.ShareData;
import com.belnetec.week8.entity.UnRead;
import com.belnetec.week8.entity.UpdateUserInfo;
import com.belnetec.week8.entity.UploadResult;
import com.belnetec.week8.entity.UserPushSetting;
import com.belnetec.week8.entity.UserSettingRequest;
import com.belnetec.week8.entity.WechatPublicAccount;
import com.belnetec.week8.im.ImManager;
import com.belnetec.week8.im.entity.CustomizeMessage;
import com.belnetec.week8.location.GDLocationUtil;
import com.belnetec.week8.location.LocationInfo;
import com.belnetec.week8.location.LocationListener;
import com.belnetec.week8.model.ProfileManager;
import com.belnetec.week8.repository.ApiManager;
import com.belnetec.week8.ui.login_or_register.MatchGirlsActivity;
import com.belnetec.week8.ui.login_or_register.NearbyResourceActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.compress.Luban;
import com.luck.picture.lib.compress.OnCompressListener;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.vector.update_app.UpdateAppBean;
import com.vector.update_app.UpdateAppManager;
import com.vector.update_app.UpdateCallback;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.functions.Function;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

/**
 * Request methods below are independent of each other, so several can be in flight at once and
 * their results reach observers in completion order. getLifecycleModel, showDialogView,
 * dismissDialogView and showToast are not declared in this class, so they come from BaseViewModel.
 */
public class Week8ViewModel extends BaseViewModel {

    /**
     * 定位监听
     */
    public MutableLiveData<LocationInfo> locationLiveData = new MutableLiveData<>();
    /**
     * Filled by getSelfDetails with the current account, or with null when that request fails, so
     * observers must handle a null value.
     */
    public MutableLiveData<AppAccount> selfLiveData = new MutableLiveData<>();
    /**
     * Each value carries the avatar string that was requested as its extra data, on success and on
     * failure alike.
     */
    public MutableLiveData<DataWrap<AppAccount>> updateAvatarData = new MutableLiveData<>();
    /**
     * The Boolean is the request outcome and the map always holds "userId" and "remark"; both
     * paths build the same map.
     */
    public MutableLiveData<Pair<Boolean, Map<String, Object>>> editNotesData = new MutableLiveData<>();
    /**
     * Receives the page from getDynamicList, or null when that request fails.
     */
    public PublicMutableLiveData<PageData<DynamicBean>> dynaMicPageData = new PublicMutableLiveData<>();
    /**
     * Shared result channel for most requests here; each value has a tag such as
     * "api/getUserWallet" naming its request, and a newer value replaces an older one, so an
     * observer waiting for one request must ignore values with other tags.
     */
    public MutableLiveData<DataWrap> dataWarpLiveData = new MutableLiveData<>();
    /**
     * Receives both success and failure wraps from getKfUserInfo, tagged "api/getKfUserInfo".
     */
    public MutableLiveData<DataWrap> customerServiceData = new MutableLiveData<>();
    /**
     * Holds the "web_kf_url" value from getWebKfInfo, or null both when the key is absent and when
     * the request fails.
     */
    public MutableLiveData<String> webCustomerServiceData = new MutableLiveData<>();
    /**
     * Written by lookSuccess and by failures inside getUserLookStatus; its tag is the scene type
     * string, not an API path.
     */
    public MutableLiveData<DataWrap> lookData = new MutableLiveData<>();
    public MutableLiveData<String> cityChangeData = new MutableLiveData<>();
    public MutableLiveData<DataWrap> payData = new MutableLiveData<>();
    public MutableLiveData<PageData<AppAccount>> followsAndFansData = new MutableLiveData<>();
    /**
     * Set only when getUserDetails succeeds; a failure leaves the previous value in place.
     */
    public MutableLiveData<AppAccount> userLiveData = new MutableLiveData<>();
    /**
     * Receives the id of a user just followed by focusToUser; unFocusLiveData below receives ids
     * after an unfollow.
     */
    public MutableLiveData<String> focusLiveData = new MutableLiveData<>();
    public MutableLiveData<String> unFocusLiveData = new MutableLiveData<>();
    /**
     * Outcomes of unlock-status checks, tagged "api/getUserUnlockStatus" with a Pair of unlock
     * type and user as extra data.
     */
    public SingleLiveEvent<DataWrap> getUserUnlockData = new SingleLiveEvent<>();
    /**
     * Result of unlockUser; extra data is a Pair of the target user id and the scene type.
     */
    public MutableLiveData<DataWrap> unlockUserData = new MutableLiveData<>();
    /**
     * Receives the compressed list from compressToLuban, or the original list when compression
     * reports an error.
     */
    public SingleLiveEvent<List<LocalMedia>> compressImageData = new SingleLiveEvent<>();
    /**
     * Fired by checkPermission whenever the current user has no certification.
     */
    public SingleLiveEvent<Void> needCertification = new SingleLiveEvent<>();
    /**
     * Filled by getUserAuditInfo with the certification record, or with a failure wrap.
     */
    public MutableLiveData<DataWrap<Certification>> certificationData = new MutableLiveData<>();
    /**
     * 操作相关事件
     */
    public SingleLiveEvent<DataWrap<AppAccount>> operateData = new SingleLiveEvent<>();
    /**
     * 展示VIP dialog
     */
    public SingleLiveEvent<AppAccount> showVipDialogData = new SingleLiveEvent<>();

    public SingleLiveEvent<String> openVipData = new SingleLiveEvent<>();

    /**
     * E币变化
     */
    public SingleLiveEvent<Pair<Wallet, Integer>> eCoinsData = new SingleLiveEvent<>();

    /**
     * The Application is handed to BaseViewModel so getApplication() can supply the context used
     * for toasts, version lookup and location.
     */
    public Week8ViewModel(Application application) {
        super(application);
    }

    /**
     * Returns a non-null account: when ProfileManager has no user model, a fresh AppAccount is
     * returned, so callers may call getters without a null check, but its fields hold only the
     * entity's defaults.
     */
    public AppAccount getSelfInfo() {
        AppAccount user = ProfileManager.getInstance().getUserModel();
        return user == null ? new AppAccount() : user;
    }

    /**
     * Builds an UpdateAppManager that POSTs with no parameters through UpdateHttpUtil bound to
     * this view model's lifecycle, then runs the check. The callback's parseJson turns the server
     * reply into the library's bean, and hasNewApp shows its dialog; onBefore, onAfter and
     * noNewApp do nothing.
     */
    public void allenVersionChecker(Activity activity) {
        UpdateAppManager manager = new UpdateAppManager.Builder()
                .setActivity(activity)
                .setHttpManager(new UpdateHttpUtil(getLifecycleModel()))
                .setUpdateUrl("https://api.example/")
                .setPost(true)
                .setParams(null)
                .hideDialogOnDownloading(false)
                .setThemeColor(0xffffac5d)
                .build();
        //检测是否有新版本
        manager.checkNewApp(new UpdateCallback() {
            /**
             * 解析json,自定义协议
             *
             * @param json 服务器返回的json
             * @return UpdateAppBean
             */
            @Override
            protected UpdateAppBean parseJson(String json) {
                // If the JSON cannot be turned into a CheckUpdateBean, this bean is returned with
                // none of its fields set.
                UpdateAppBean updateAppBean = new UpdateAppBean();
                CheckUpdateBean updateBean = GsonUtils.gsonToBean(json, CheckUpdateBean.class);
                if (updateBean != null) {
                    // The local version code arrives as a string and is parsed with NumberUtil,
                    // the same way as the server's package code below.
                    String versionCode = PackageUtils.getAppVersionCode(getApplication());
                    // Version codes are compared as numbers. An update is offered only when the
                    // local code is lower than the server's package code.
                    boolean isUpdate = NumberUtil.parseInteger(versionCode) < NumberUtil.parseInteger(updateBean.getPackageCode());
                    // Example: local code "105" and server packageCode "106" give 105 < 106, so
                    // update is "Yes"; equal codes, or a lower server code, give "No".
                    String update = isUpdate ? "Yes" : "No";
                    // setConstraint receives true only when mustStatus is exactly 1; any other
                    // value, including 0, passes false.
                    updateAppBean.setUpdate(update)
                            .setNewVersion(updateBean.getPackageCode())
                            .setApkFileUrl(updateBean.getPackageUrl())
                            .setUpdateButtonText("立即体验")
                            .setUpdateLog(updateBean.getVersionDescribe())
                            .setConstraint(updateBean.getMustStatus() == 1);
                }
                return updateAppBean;
            }

            /**
             * 有新版本
             *
             * @param updateApp     新版本信息
             * @param updateAppManager app更新管理器
             */
            @Override
            protected void hasNewApp(UpdateAppBean updateApp, UpdateAppManager updateAppManager) {
                // Shows the library's update dialog, built from the bean that parseJson returned.
                updateAppManager.showDialogFragment();
            }

            /**
             * 网络请求之前
             */
            @Override
            public void onBefore() {
            }

            /**
             * 网路请求之后
             */
            @Override
            public void onAfter() {
            }

            /**
             * 没有新版本
             */
            @Override
            public void noNewApp() {
            }
        });
    }

    /**
     * Compresses picked media with Luban and reports through compressImageData. A null result
     * shows a toast and returns without posting anything; otherwise either the compressed list or,
     * on error, the untouched input list is posted, so the caller can continue in both cases.
     */
    public void compressToLuban(Context context, List<LocalMedia> result, PictureSelectionConfig config){
        if (result == null) {
            ToastUtils.show(context,true,"没有选择文件");
            return;
        }

        // With no config supplied, the object from PictureSelectionConfig.getInstance() is used,
        // and its minimumCompressSize and compressQuality are overwritten with 100 and 10 before
        // being read below.
        if (config == null){
            config = PictureSelectionConfig.getInstance();
            config.minimumCompressSize = 100;
            config.compressQuality = 10;
        }

        // Every Luban option is taken from config, including the ignore threshold, camera flag,
        // target folder, auto-rotation, alpha handling and the rename setting.
        Luban.with(context)
                .loadMediaData(result)
                .ignoreBy(config.minimumCompressSize)
                .isCamera(config.camera)
                .setCompressQuality(config.compressQuality)
                .setTargetDir(config.compressSavePath)
                .isAutoRotating(config.isAutoRotating)
                .setFocusAlpha(config.focusAlpha)
                .setNewCompressFileName(config.renameCompressFileName)
                .setCompressListener(new OnCompressListener() { //添加压缩监听
                    @Override
                    public void onStart() {
                        // 压缩开始前调用，可以在方法内启动 loading UI
                        showDialogView(DialogConfig.create());
                    }

                    // The dialog opened in onStart is dismissed here and in onError, so exactly
                    // one of the two closes it.
                    @Override
                    public void onSuccess(List<LocalMedia> list) {
                        LogUtil.e("压缩成功,"+list.size());
                        dismissDialogView();
                        // postValue can be called from any thread, so this works whichever thread
                        // Luban uses for the callback.
                        compressImageData.postValue(list);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 当压缩过程出现问题时调用
                        LogUtil.e("压缩失败," + e.toString());
                        dismissDialogView();
                        LogUtil.e(e.toString());
                        // Posting the original list keeps the caller's flow going after a
                        // compression failure, with the uncompressed files.
                        compressImageData.postValue(result);
                    }
                }).launch();    //启动压缩
    }

    /**
     * 从raw中获取json
     *
     * @param context its application context.
     */
    public <T> void readJson(Context context, int rawRes, Observer<String> observer) {
        // Reads the raw resource when subscribed and emits its whole text once, then completes;
        // scheduling comes from RxHelper.flowableIO2Main before the given observer subscribes.
        Observable<String> objectFlowable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                // Anything thrown in this block, such as a missing resource or a read failure, is
                // passed to the observer's onError by Observable.create.
                InputStream is;
                is = context.getResources().openRawResource(rawRes);
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(is));
                String line;
                StringBuilder sb = new StringBuilder();
                // readLine drops line terminators and nothing is put back between lines, so "a\nb"
                // arrives as "ab"; JSON still parses, but plain text would have its lines joined.
                while ((line = bufferedReader.readLine()) != null) {
                    sb.append(line);
                }

                IOUtils.closeQuietly(bufferedReader);
                IOUtils.closeQuietly(is);
                // One onNext with the full text, followed by onComplete.
                emitter.onNext(sb.toString());
                emitter.onComplete();
            }
        });
        objectFlowable
                .compose(RxHelper.flowableIO2Main())
                .subscribe(observer);
    }

    /**
     * Fetches the current user's certification record and publishes it to certificationData tagged
     * "api/getUserAuditInfo".
     */
    public void getUserAuditInfo() {
        new HttpRxObservable<BaseResponse<Certification>>() {
        }.transformation(ApiManager.getUserAuditInfo(), getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<Certification>>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<Certification> certificationBaseResponse) {
                        certificationData.setValue(DataWrap.create(true, certificationBaseResponse.getData()).setTag("api/getUserAuditInfo").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e) {
                        // For these two exact server messages the locally stored Certification of
                        // the current user is deleted and super.onError is skipped, so the base
                        // error handling does not run; every other failure goes through
                        // super.onError.
                        if (TextUtils.equals(e.getMessage(), "未提交过认证") || TextUtils.equals(e.getMessage(), "请重新提交认证")) {
                            AppAccount user = getSelfInfo();
                            // The row is looked up by the current user's id from getSelfInfo; when
                            // none is stored, nothing is deleted.
                            Certification certification = DataBasePresenter.getInstance().query(Certification.class, CertificationDao.Properties.UserId.eq(user.getUserId()));
                            if (certification != null) {
                                DataBasePresenter.getInstance().delete(certification);
                            }
                        } else {
                            super.onError(e);
                        }
                        // A failure wrap is published on every error path, including the two
                        // messages handled above.
                        certificationData.setValue(DataWrap.create(e).setTag("api/getUserAuditInfo").setExaData(""));
                    }

                    @Override
                    public void onFinish(boolean aBoolean, ApiException e) {
                        super.onFinish(aBoolean, e);
                    }
                });
    }

    /**
     * Fetches an account record; success and failure both go to customerServiceData so its
     * observers see each outcome.
     */
    public void getKfUserInfo() {
        new HttpRxObservable<BaseResponse<AppAccount>>() {
        }.transformation(ApiManager.getKfUserInfo(), getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<AppAccount>>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<AppAccount> rechargeOrderBaseResponse) {
                        customerServiceData.setValue(DataWrap.create(true, rechargeOrderBaseResponse.getData()).setTag("api/getKfUserInfo").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        customerServiceData.setValue(DataWrap.create(e).setTag("api/getKfUserInfo").setExaData(""));
                    }

                    @Override
                    public void onFinish(boolean aBoolean, ApiException e) {
                        super.onFinish(aBoolean, e);
                    }
                });
    }

    /**
     * Asks for a map of strings and extracts only the "web_kf_url" entry.
     */
    public void getWebKfInfo() {
        new HttpRxObservable<BaseResponse<Map<String, String>>>() {
        }.transformation(ApiManager.getWebKfInfo(), getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<Map<String, String>>>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<Map<String, String>> rechargeOrderBaseResponse) {
                        // A missing key produces null, the same value published on failure, so
                        // observers cannot tell the two cases apart.
                        String customerServiceUrl = rechargeOrderBaseResponse.getData().containsKey("web_kf_url") ? rechargeOrderBaseResponse.getData().get("web_kf_url") : null;
                        webCustomerServiceData.setValue(customerServiceUrl);
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        webCustomerServiceData.setValue(null);
                    }

                    @Override
                    public void onFinish(boolean aBoolean, ApiException e) {
                        super.onFinish(aBoolean, e);
                    }
                });
    }

    /**
     * The page number is passed straight to ApiManager; results go to dataWarpLiveData tagged
     * "api/getRecommendList".
     */
    public void getRecommendList(int page) {
        new HttpRxObservable<BaseResponse<PageData<AppAccount>>>() {
        }.transformation(ApiManager.getRecommendList(page), getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<PageData<AppAccount>>>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<PageData<AppAccount>> rechargeOrderBaseResponse) {
                        dataWarpLiveData.setValue(DataWrap.create(true, rechargeOrderBaseResponse.getData()).setTag("api/getRecommendList").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/getRecommendList").setExaData(""));
                    }

                    @Override
                    public void onFinish(boolean aBoolean, ApiException e) {
                        super.onFinish(aBoolean, e);
                    }
                });
    }

    /**
     * Results go to dataWarpLiveData tagged "api/getGreetedManList".
     */
    public void getGreetedManList() {
        new HttpRxObservable<BaseResponse<List<AppAccount>>>() {
        }.transformation(ApiManager.getGreetedManList(), getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<List<AppAccount>>>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<AppAccount>> rechargeOrderBaseResponse) {
                        dataWarpLiveData.setValue(DataWrap.create(true, rechargeOrderBaseResponse.getData()).setTag("api/getGreetedManList").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/getGreetedManList").setExaData(""));
                    }

                    @Override
                    public void onFinish(boolean aBoolean, ApiException e) {
                        super.onFinish(aBoolean, e);
                    }
                });
    }

    /**
     * userIds is a single string passed to ApiManager as given; showDialog governs both showing in
     * onStart and dismissing in onFinish, so the two stay paired.
     */
    public void onekeyGreetUser(String userIds, boolean showDialog) {
        new HttpRxObservable<BaseResponse<Object>>() {
        }.transformation(ApiManager.onekeyGreetUser(userIds), getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<Object>>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                        if (showDialog) {
                            showDialogView(DialogConfig.create());
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> rechargeOrderBaseResponse) {
                        dataWarpLiveData.setValue(DataWrap.create(true, rechargeOrderBaseResponse.getData()).setTag("api/onekeyGreetUser").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/onekeyGreetUser").setExaData(""));
                    }

                    @Override
                    public void onFinish(boolean aBoolean, ApiException e) {
                        super.onFinish(aBoolean, e);
                        if (showDialog) {
                            dismissDialogView();
                        }
                    }
                });
    }

    /**
     * type is passed to ApiManager as given; unlockUser calls this with 2 after a type 3 unlock.
     */
    public void getUserWallet(int type) {
        new HttpRxObservable<BaseResponse<Wallet>>() {
        }.transformation(ApiManager.getUserWallet(type), getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<Wallet>>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<Wallet> rechargeOrderBaseResponse) {
                        // The wallet is broadcast on the "MY_WALLET_CHANGE" bus channel before the
                        // local LiveData, so screens that do not observe this view model also get
                        // the new value.
                        LiveEventBus.get("MY_WALLET_CHANGE", Wallet.class).post(rechargeOrderBaseResponse.getData());
                        dataWarpLiveData.setValue(DataWrap.create(true, rechargeOrderBaseResponse.getData()).setTag("api/getUserWallet").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/getUserWallet").setExaData(""));
                    }

                    @Override
                    public void onFinish(boolean aBoolean, ApiException e) {
                        super.onFinish(aBoolean, e);
                    }
                });
    }

    /**
     * The tag is "api/getLookMeUser", which differs from the method name; observers must match
     * this exact string.
     */
    public void getLookMeUsers(int page, int pageSize) {
        new HttpRxObservable<BaseResponse<PageData<AppAccount>>>() {
        }.transformation(ApiManager.getLookMeUsers(page, pageSize), getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<PageData<AppAccount>>>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<PageData<AppAccount>> rechargeOrderBaseResponse) {
                        dataWarpLiveData.setValue(DataWrap.create(true, rechargeOrderBaseResponse.getData()).setTag("api/getLookMeUser").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/getLookMeUser").setExaData(""));
                    }

                    @Override
                    public void onFinish(boolean aBoolean, ApiException e) {
                        super.onFinish(aBoolean, e);
                    }
                });
    }

    /**
     * Refreshes the current account; updateUserInfo, getUserLookStatus, writeOff and unlockUser
     * call it after success to keep selfLiveData current.
     */
    public void getSelfDetails() {
        HttpRxObservable<BaseResponse<AppAccount>> rxObservable = new HttpRxObservable<BaseResponse<AppAccount>>() {
        };
        Observable<BaseResponse<AppAccount>> observable = ApiManager.getSelfInfo();
        rxObservable.transformation(observable, getLifecycleModel()).subscribe(new HttpRxObserver<BaseResponse<AppAccount>>() {

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(BaseResponse<AppAccount> baseResponse) {
                AppAccount appAccount = baseResponse.getData();
                // postValue delivers the account asynchronously, so a read right after this call
                // may still see the old value.
                selfLiveData.postValue(appAccount);
            }

            @Override
            public void onError(ApiException e) {
                // super.onError is not called here, so a failed refresh yields only a null value
                // and none of the base error handling.
                selfLiveData.postValue(null);
            }

            @Override
            public void onFinish(boolean aBoolean, ApiException e) {
                super.onFinish(aBoolean, e);
            }
        });
    }

    public void updateUserAvatar(String avatar, boolean showDialog) {
        HttpRxObservable<BaseResponse<AppAccount>> rxObservable = new HttpRxObservable<BaseResponse<AppAccount>>() {
        };
        Observable<BaseResponse<AppAccount>> observable = ApiManager.updateUserAvatar(avatar);
        rxObservable.transformation(observable, getLifecycleModel()).subscribe(new HttpRxObserver<BaseResponse<AppAccount>>() {

            @Override
            public void onStart() {
                super.onStart();
                if (showDialog) {
                    showDialogView(DialogConfig.create());
                }
            }

            @Override
            public void onSuccess(BaseResponse<AppAccount> baseResponse) {
                AppAccount appAccount = baseResponse.getData();
                // Extra data is the requested avatar string, letting observers match the result to
                // the image they sent.
                updateAvatarData.setValue(DataWrap.create(true, baseResponse.getData()).setExaData(avatar));
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                updateAvatarData.setValue(DataWrap.create(e).setExaData(avatar));
            }

            @Override
            public void onFinish(boolean aBoolean, ApiException e) {
                super.onFinish(aBoolean, e);
                if (showDialog) {
                    dismissDialogView();
                }
            }
        });
    }

    /**
     * Calls ApiManager.getBannerList; results are tagged "api/getBannerList".
     */
    public void getDynamicBanner() {
        HttpRxObservable<BaseResponse<List<CommonBannerBean>>> rxObservable = new HttpRxObservable<BaseResponse<List<CommonBannerBean>>>() {
        };
        Observable<BaseResponse<List<CommonBannerBean>>> observable = ApiManager.getBannerList();
        rxObservable.transformation(observable, getLifecycleModel()).subscribe(new HttpRxObserver<BaseResponse<List<CommonBannerBean>>>() {

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(BaseResponse<List<CommonBannerBean>> baseResponse) {
                dataWarpLiveData.setValue(DataWrap.create(true, baseResponse.getData()).setTag("api/getBannerList").setExaData(""));
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/getBannerList").setExaData(""));
            }

            @Override
            public void onFinish(boolean aBoolean, ApiException e) {
                super.onFinish(aBoolean, e);
            }
        });
    }

    /**
     * Results are tagged "api/getPublicWechat", which observers must match exactly.
     */
    public void getWechatPublicAccount() {
        HttpRxObservable<BaseResponse<WechatPublicAccount>> rxObservable = new HttpRxObservable<BaseResponse<WechatPublicAccount>>() {
        };
        Observable<BaseResponse<WechatPublicAccount>> observable = ApiManager.getWechatPublicAccount();
        rxObservable.transformation(observable, getLifecycleModel()).subscribe(new HttpRxObserver<BaseResponse<WechatPublicAccount>>() {

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(BaseResponse<WechatPublicAccount> baseResponse) {
                dataWarpLiveData.setValue(DataWrap.create(true, baseResponse.getData()).setTag("api/getPublicWechat").setExaData(""));
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/getPublicWechat").setExaData(""));
            }

            @Override
            public void onFinish(boolean aBoolean, ApiException e) {
                super.onFinish(aBoolean, e);
            }
        });
    }

    /**
     * Results are tagged "api/getInviteActivityInfo" on both paths.
     */
    public void getInviteActivityInfo() {
        HttpRxObservable<BaseResponse<InviteActivityInfo>> rxObservable = new HttpRxObservable<BaseResponse<InviteActivityInfo>>() {
        };
        Observable<BaseResponse<InviteActivityInfo>> observable = ApiManager.getInviteActivityInfo();
        rxObservable.transformation(observable, getLifecycleModel()).subscribe(new HttpRxObserver<BaseResponse<InviteActivityInfo>>() {

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(BaseResponse<InviteActivityInfo> baseResponse) {
                dataWarpLiveData.setValue(DataWrap.create(true, baseResponse.getData()).setTag("api/getInviteActivityInfo").setExaData(""));
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/getInviteActivityInfo").setExaData(""));
            }

            @Override
            public void onFinish(boolean aBoolean, ApiException e) {
                super.onFinish(aBoolean, e);
            }
        });
    }

    /**
     * A null or empty array shows a toast and sends nothing; otherwise the dialog is shown for the
     * whole upload and closed in onFinish.
     */
    public void uploadMultiplePic(String... pics) {
        if (pics == null || pics.length == 0) {
            ToastUtils.show(getApplication(), true, "图片不能为空");
            return;
        }
        HttpRxObservable<BaseResponse<List<Map<String, Object>>>> rxObservable = new HttpRxObservable<BaseResponse<List<Map<String, Object>>>>() {
        };
        Observable<BaseResponse<List<Map<String, Object>>>> observable = ApiManager.uploadMultiplePic("", pics);
        rxObservable.transformation(observable, getLifecycleModel()).subscribe(new HttpRxObserver<BaseResponse<List<Map<String, Object>>>>() {

            @Override
            public void onStart() {
                super.onStart();
                showDialogView(DialogConfig.create());
            }

            @Override
            public void onSuccess(BaseResponse<List<Map<String, Object>>> baseResponse) {
                // Data is the server's list of maps, one per uploaded picture, tagged
                // "api/uploadImages".
                dataWarpLiveData.setValue(DataWrap.create(true, baseResponse.getData()).setTag("api/uploadImages").setExaData(""));
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/uploadImages").setExaData(""));
            }

            @Override
            public void onFinish(boolean aBoolean, ApiException e) {
                super.onFinish(aBoolean, e);
                dismissDialogView();
            }
        });
    }

    /**
     * Publishes a post: an empty city shows a toast and sends nothing; without pictures the post
     * is sent directly, and with pictures they are uploaded first and their addresses written into
     * the bean before it is sent.
     */
    public void addDynamic(AddDynamicBean addDynamicBean) {
        if (TextUtils.isEmpty(addDynamicBean.getCity())) {
            ToastUtils.show(getApplication(), true, "城市不能为空");
            return;
        }

        if (TextUtils.isEmpty(addDynamicBean.getTitle())) {

        }
        int length = addDynamicBean.getPics() != null ? addDynamicBean.getPics().length : 0;

        String[] pics = addDynamicBean.getPics();
        Observable<BaseResponse<Object>> observable;
        // A null array and an empty array both take the direct path.
        if (pics == null || pics.length == 0) {
            observable = ApiManager.addDynamic(addDynamicBean);
        } else {
            // 先上传图片，再把返回的地址写入动态后发布
            observable = ApiManager.uploadMultiplePic("", pics)
                    .map(new Function<BaseResponse<List<Map<String, Object>>>, List<Map<String, Object>>>() {

                        @Override
                        public List<Map<String, Object>> apply(BaseResponse<List<Map<String, Object>>> listBaseResponse) throws Exception {
                            // An unsuccessful upload response is turned into a ServerException
                            // here, which stops the chain before addDynamic runs and routes the
                            // error to onError.
                            if (!listBaseResponse.isSuccess()) {
                                throw new ServerException(listBaseResponse.getCode(), listBaseResponse.getMsg());
                            }
                            return listBaseResponse.getData();
                        }
                    }).flatMap(new Function<List<Map<String, Object>>, ObservableSource<BaseResponse<Object>>>() {
                        @Override
                        public ObservableSource<BaseResponse<Object>> apply(List<Map<String, Object>> maps) throws Exception {
                            // Each upload result must carry its address under "url"; example:
                            // results [{url=u1}, {url=u2}] give photos {"u1", "u2"}, stored on the
                            // bean as the JSON array ["u1","u2"].
                            String[] photos = new String[maps.size()];
                            for (int i = 0; i < maps.size(); i++) {
                                photos[i] = (String) maps.get(i).get("url");
                            }
                            // The caller's AddDynamicBean itself is changed, so after this call it
                            // carries the photos string.
                            addDynamicBean.setPhotos(GsonUtils.toJson(photos));
                            return ApiManager.addDynamic(addDynamicBean);
                        }
                    });
        }

        new HttpRxObservable<BaseResponse<Object>>() {
        }.transformation(observable, getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<Object>>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                        // One dialog covers both the upload and the publish step of the chained
                        // request.
                        showDialogView(DialogConfig.create());
                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> rechargeOrderBaseResponse) {
                        // "PublishNews" is posted on the bus before dataWarpLiveData so other
                        // screens learn of the new post even if they do not observe this view
                        // model.
                        LiveEventBus.get("PublishNews", Boolean.class).post(true);
                        dataWarpLiveData.setValue(DataWrap.create(true, rechargeOrderBaseResponse.getData()).setTag("api/addDynamic").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/addDynamic").setExaData(""));
                    }

                    @Override
                    public void onFinish(boolean aBoolean, ApiException e) {
                        super.onFinish(aBoolean, e);
                        dismissDialogView();
                    }
                });
    }

    public void remarkUserNickName(String userId, String remark) {
        HttpRxObservable<BaseResponse<AppAccount>> rxObservable = new HttpRxObservable<BaseResponse<AppAccount>>() {
        };
        // Both userId and remark are kept by the callbacks so the result can name the user it
        // belongs to.
        Observable<BaseResponse<AppAccount>> observable = ApiManager.remarkUserNickName(userId, remark);
        rxObservable.transformation(observable, getLifecycleModel()).subscribe(new HttpRxObserver<BaseResponse<AppAccount>>() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(BaseResponse<AppAccount> baseResponse) {
                // The same map is built on the failure path, so observers always know which user
                // and remark the outcome refers to.
                Map<String, Object> map = new HashMap<>();
                map.put("userId", userId);
                map.put("remark", remark);
                editNotesData.setValue(Pair.create(true, map));
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                Map<String, Object> map = new HashMap<>();
                map.put("userId", userId);
                map.put("remark", remark);
                editNotesData.setValue(Pair.create(false, map));
            }

            @Override
            public void onFinish(boolean aBoolean, ApiException e) {
                super.onFinish(aBoolean, e);
            }
        });
    }

    /**
     * isGreet is passed to ApiManager as given; the request object is returned as extra data on
     * both paths so the observer can see what was sent.
     */
    public void updateUserInfo(UpdateUserInfo updateUserInfo, boolean isGreet) {
        new HttpRxObservable<BaseResponse<AppAccount>>() {
        }.transformation(ApiManager.updateUserInfo(updateUserInfo, isGreet), getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<AppAccount>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showDialogView(DialogConfig.create());
                    }

                    @Override
                    public void onSuccess(BaseResponse<AppAccount> baseResponse) {
                        // Refetches the current account after the change so selfLiveData reflects
                        // the update.
                        getSelfDetails();
                        dataWarpLiveData.setValue(DataWrap.create(true, baseResponse.getData()).setTag("api/updateUserInfo").setExaData(updateUserInfo));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/updateUserInfo").setExaData(updateUserInfo));
                    }

                    @Override
                    public void onFinish(boolean aBoolean, ApiException e) {
                        super.onFinish(aBoolean, e);
                        dismissDialogView();
                    }
                });
    }

    /**
     * Maps a scene tag to the payload: "Data details" sends the account itself, the two preview
     * scenes send the picture preview; both use the account as extra data, and any other tag posts
     * nothing.
     */
    private void lookSuccess(AppAccount appAccount, String tag, PicturePreview picturePreview) {
        switch (tag) {
            case "Data details":
                lookData.postValue(DataWrap.create(true, appAccount).setTag(tag).setExaData(appAccount));
                break;
            case "Picture Preview":
            case "Dynamic preview":
                lookData.postValue(DataWrap.create(true, picturePreview).setTag(tag).setExaData(appAccount));
                break;
        }
    }

    /**
     * Checks run in this order: permission (certification plus VIP when isVip is true), a non-null
     * user, the same-gender rule, then the scene. Results reach observers through lookData,
     * written inside lookSuccess and getUserLookStatus.
     */
    public void lookUser(String lookSceneType, boolean isVip, AppAccount lookUser, PicturePreview picturePreview, boolean showDialog) {
        if (!checkPermission(isVip)) {
            return;
        }
        if (lookUser == null) {
            ToastUtils.show(getApplication(), true, "用户不能为空");
            return;
        }


        //资料详情不允许查看他人的同性信息（用户类型3、4除外）
        if (lookUser.getUserType() != 3 && lookUser.getUserType() != 4
                && !TextUtils.equals(lookUser.getUserId(), getSelfInfo().getUserId())
                && (lookUser.getGender() == getSelfInfo().getGender())
                && TextUtils.equals(lookSceneType, "Data details")) {
            ToastUtils.show(getApplication(), true, "不能查看同性信息");
            return;
        }

        // A dynamic preview is reported as viewed at once, with no status request.
        if (lookSceneType.equals("Dynamic preview")) {
            lookSuccess(lookUser, lookSceneType, picturePreview);
            return;
        }

        // isLook is passed as true, so the local cache checks in getUserLookStatus apply; this
        // call blocks until its request ends.
        DataWrap<AppAccount> dataWarp = getUserLookStatus(lookSceneType, true, lookUser, picturePreview, showDialog);
        if (dataWarp.isSuccess()) {//已查看过用户
            switch (lookSceneType) {
                case "Data details":
                case "Picture Preview":
                case "Dynamic preview":
                    break;
            }
        }
    }


    /**
     * Returns synchronously: the current user succeeds at once, then a cached record is tried, and
     * only otherwise a status request is made and the calling thread waits on a CountDownLatch
     * until it finishes. The returned wrap starts as a failure holding lookUser.
     */
    public DataWrap<AppAccount> getUserLookStatus(String lookSceneType, boolean isLook, AppAccount lookUser, PicturePreview picturePreview, boolean showDialog) {
        DataWrap<AppAccount> dataWarp = DataWrap.create(false, lookUser);
        AppAccount self = getSelfInfo();
        // Looking at oneself needs no request; the wrap holds the current account and lookSuccess
        // is called with it.
        if (TextUtils.equals(self.getUserId(), lookUser.getUserId())) {
            dataWarp.setSuccess(true);
            dataWarp.setData(self);
            lookSuccess(self, lookSceneType, picturePreview);
            return dataWarp;
        }

        if (lookUser.getUserType() != 3) {
            lookUser.getUserType();
        }

        AppAccount cacheUser = null;
        AppAccount dbUser = null;
        if (isLook) {
            int selfGender = self.getGender();
            int toGender = lookUser.getGender();
            String toUserId = lookUser.getUserId();
            // When the viewer's gender value is 2, the target itself counts as cached, so no
            // request is made.
            if (selfGender == 2) {
                cacheUser = lookUser;
            }

            // Example: checkTime is 0, a stored record exists and lookUser.isViewedToday() is
            // true, so the stored record becomes the cached value; if isViewedToday() is false,
            // whatever was set above stays.
            if (lookUser.getCheckTime() == 0) { //直接判断当天的时间戳
                dbUser = ProfileManager.getUser(toUserId);
                if (dbUser != null) {
                    if (lookUser.isViewedToday()) {
                        cacheUser = dbUser;
                    }
                }
            }
        }

        if (cacheUser != null) { //有缓存
            dataWarp.setSuccess(true);
            dataWarp.setData(cacheUser);
            // lookSuccess receives lookUser, not cacheUser, so lookData carries the passed-in
            // account while the returned wrap holds the cached one.
            lookSuccess(lookUser, lookSceneType, picturePreview);
            return dataWarp;
        }

        // 同步等待请求结果
        CountDownLatch countDownLatch = new CountDownLatch(1);
        new HttpRxObservable<BaseResponse<Map<String, Integer>>>() {
        }.transformation(ApiManager.getUserLookStatus(lookUser.getUserId()), getLifecycleModel(), false)
                .subscribe(new HttpRxObserver<BaseResponse<Map<String, Integer>>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        if (showDialog) {
                            showDialogView(DialogConfig.create());
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse<Map<String, Integer>> baseResponse) {
                        getSelfDetails();
                        AppAccount dbUser = ProfileManager.getUser(lookUser.getUserId());
                        // Without a stored record, the wrap holds a bare AppAccount whose only set
                        // field is the user id.
                        if (dbUser == null) {
                            dbUser = new AppAccount();
                            dbUser.setUserId(lookUser.getUserId());
                        }
                        dataWarp.setSuccess(true);
                        dataWarp.setData(dbUser);
                        lookSuccess(lookUser, lookSceneType, picturePreview);
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarp.setSuccess(false);
                        dataWarp.setException(e);
                        // Error code 1 is published as a plain failure wrap carrying the user and
                        // no exception; every other code publishes a wrap built from the
                        // ApiException.
                        if (e.getCode() == 1) {
                            lookData.postValue(DataWrap.create(false, lookUser)
                                    .setTag(lookSceneType)
                                    .setExaData(lookUser));
                        } else {
                            lookData.postValue(DataWrap.create(e).setTag(lookSceneType).setExaData(lookUser));
                        }
                    }

                    @Override
                    public void onFinish(boolean aBoolean, ApiException e) {
                        super.onFinish(aBoolean, e);
                        // Counting down here releases the waiting caller after onSuccess or
                        // onError has already updated dataWarp.
                        countDownLatch.countDown();
                        if (showDialog) {
                            dismissDialogView();
                        }
                    }
                });
        try {
            // On interruption the wrap is returned as it stands, which may still be the initial
            // failure holding lookUser.
            countDownLatch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } finally {
            return dataWarp;
        }
    }

    /**
     * 注销账号
     */
    public void writeOff(String vCode) {
        // The verification code is passed through and returned as extra data; on success the
        // current account is refetched before the result is published.
        new HttpRxObservable<BaseResponse<Object>>() {
        }.transformation(ApiManager.writeOff(vCode), getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<Object>>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                        showDialogView(DialogConfig.create());

                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> rechargeOrderBaseResponse) {
                        getSelfDetails();
                        dataWarpLiveData.setValue(DataWrap.create(true, rechargeOrderBaseResponse.getData()).setTag("api/cancelAccount").setExaData(vCode));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/cancelAccount").setExaData(vCode));
                    }

                    @Override
                    public void onFinish(boolean aBoolean, ApiException e) {
                        super.onFinish(aBoolean, e);
                        dismissDialogView();
                    }
                });
    }

    public void getUserFromChannel(boolean showDialog) {
        // Chains two requests: the channel report must succeed, otherwise a ServerException stops
        // the chain, and only then is getUserCityRecommend called; only that second response
        // reaches onSuccess. The raw Observable type skips generic checks, so the data is cast at
        // runtime.
        Observable observable = ApiManager.getUserFromChannel().flatMap(new Function<BaseResponse<Integer>, ObservableSource<BaseResponse<Map<String, String>>>>() {
            @Override
            public ObservableSource<BaseResponse<Map<String, String>>> apply(BaseResponse<Integer> integerBaseResponse) throws Exception {
                if (!integerBaseResponse.isSuccess()) {
                    throw new ServerException(integerBaseResponse.getCode(), integerBaseResponse.getMsg());
                }
                return ApiManager.getUserCityRecommend();
            }
        });

        new HttpRxObservable<BaseResponse<Object>>() {
        }.transformation(observable, getLifecycleModel()).subscribe(new HttpRxObserver<BaseResponse<Object>>() {

            @Override
            public void onStart() {
                super.onStart();
                if (showDialog) {
                    showDialogView(DialogConfig.create());
                }
            }

            @Override
            public void onSuccess(BaseResponse<Object> baseResponse) {
                if (baseResponse.getData() != null) {
                    try {
                        // A map of a different shape, or a number that cannot be parsed, lands in
                        // the catch and is reported as ApiException(0, "error") through this
                        // observer's onError, which also runs super.onError.
                        Map<String, String> response = (Map<String, String>) baseResponse.getData();
                        // The counts arrive as strings and are parsed to numbers before being put
                        // into the Pair.
                        Integer cityWoman = NumberUtil.parseInteger(response.get("city_cert_woman_count"));
                        Integer allWoman = NumberUtil.parseInteger(response.get("all_cert_woman_count"));
                        // Example: "12" and "340" give Pair(12, 340), published tagged
                        // "api/getUserFromChannel".
                        dataWarpLiveData.setValue(DataWrap.create(true, Pair.create(cityWoman, allWoman)).setTag("api/getUserFromChannel").setExaData(""));
                    } catch (Exception e) {
                        onError(new ApiException(0, "error"));
                    }
                } else {
                    // Null data is reported the same way as a parse failure.
                    onError(new ApiException(0, "error"));
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/getUserFromChannel").setExaData(""));
            }

            @Override
            public void onFinish(boolean aBoolean, ApiException e) {
                super.onFinish(aBoolean, e);
                if (showDialog) {
                    dismissDialogView();
                }
            }
        });
    }

    public void getUserCityRecommend(Object exaData, boolean showDialog) {
        // Fetches the two counts, stores them in MatchGirlsActivity's static fields, then requests
        // the background user list; an unsuccessful counts response throws and skips the list
        // request.
        Observable<BaseResponse<PageData<AppAccount>>> observable = ApiManager.getUserCityRecommend().flatMap(new Function<BaseResponse<Map<String, String>>, ObservableSource<BaseResponse<PageData<AppAccount>>>>() {

            @Override
            public ObservableSource<BaseResponse<PageData<AppAccount>>> apply(BaseResponse<Map<String, String>> mapBaseResponse) throws Exception {
                if (!mapBaseResponse.isSuccess()) {
                    throw new ServerException(mapBaseResponse.getCode(), mapBaseResponse.getMsg());
                }
                try {
                    Map<String, String> stringMap = mapBaseResponse.getData();
                    String city_cert_woman = stringMap.get("city_cert_woman_count");
                    String all_cert_woman = stringMap.get("all_cert_woman_count");
                    MatchGirlsActivity.cityCertWomanCount = NumberUtil.parseInteger(city_cert_woman);
                    MatchGirlsActivity.allCertWomanCount = NumberUtil.parseInteger(all_cert_woman);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return ApiManager.getBackgroundUserList();
            }
        });
        new HttpRxObservable<BaseResponse<PageData<AppAccount>>>() {
        }.transformation(observable, getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<PageData<AppAccount>>>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                        if (showDialog) {
                            showDialogView(DialogConfig.create());
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse<PageData<AppAccount>> rechargeOrderBaseResponse) {
                        PageData<AppAccount> pageData = rechargeOrderBaseResponse.getData();
                        if (pageData != null) {
                            // The list is also stored statically in NearbyResourceActivity; null
                            // page data skips that but success is still published, with null data.
                            NearbyResourceActivity.setRecommendList(pageData.getList());
                        }
                        // exaData is echoed unchanged on both paths so the caller can tell its own
                        // request apart.
                        dataWarpLiveData.setValue(DataWrap.create(true, rechargeOrderBaseResponse.getData()).setTag("api/getUserCityRecommend").setExaData(exaData));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/getUserCityRecommend").setExaData(exaData));
                    }

                    @Override
                    public void onFinish(boolean aBoolean, ApiException e) {
                        super.onFinish(aBoolean, e);
                        if (showDialog) {
                            dismissDialogView();
                        }
                    }
                });
    }

    /**
     * showDialog governs both showing and dismissing; results are tagged
     * "api/getChannelVipGoodsList".
     */
    public void getChannelVipGoodsList(boolean showDialog) {
        new HttpRxObservable<BaseResponse<List<Goods>>>() {
        }.transformation(ApiManager.getChannelVipGoodsList(), getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<List<Goods>>>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                        if (showDialog) {
                            showDialogView(DialogConfig.create());
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<Goods>> rechargeOrderBaseResponse) {
                        dataWarpLiveData.setValue(DataWrap.create(true, rechargeOrderBaseResponse.getData()).setTag("api/getChannelVipGoodsList").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/getChannelVipGoodsList").setExaData(""));
                    }

                    @Override
                    public void onFinish(boolean aBoolean, ApiException e) {
                        super.onFinish(aBoolean, e);
                        if (showDialog) {
                            dismissDialogView();
                        }
                    }
                });
    }

    /**
     * No dialog and no onStart override; results are tagged "api/getRoundSign".
     */
    public void getRandSign() {
        new HttpRxObservable<BaseResponse<UserSign>>() {
        }.transformation(ApiManager.getRandSign(), getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<UserSign>>() {

                    @Override
                    public void onSuccess(BaseResponse<UserSign> rechargeOrderBaseResponse) {
                        dataWarpLiveData.setValue(DataWrap.create(true, rechargeOrderBaseResponse.getData()).setTag("api/getRoundSign").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/getRoundSign").setExaData(""));
                    }

                });
    }

    /**
     * Uses the same UserSign response type as getRandSign, tagged "api/getRoundMessage" so
     * observers can tell the two apart.
     */
    public void getRandMessage() {
        new HttpRxObservable<BaseResponse<UserSign>>() {
        }.transformation(ApiManager.getRandMessage(), getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<UserSign>>() {

                    @Override
                    public void onSuccess(BaseResponse<UserSign> rechargeOrderBaseResponse) {
                        dataWarpLiveData.setValue(DataWrap.create(true, rechargeOrderBaseResponse.getData()).setTag("api/getRoundMessage").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/getRoundMessage").setExaData(""));
                    }

                });
    }

    /**
     * The label ids are passed to ApiManager as given; results are tagged "api/saveUserLabel"
     * while a dialog is shown.
     */
    public void updateUserLabel(int... iconId) {
        new HttpRxObservable<BaseResponse<Object>>() {
        }.transformation(ApiManager.updateUserLabel(iconId), getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<Object>>() {
                    @Override
                    public void onSuccess(BaseResponse<Object> baseResponse) {
                        dataWarpLiveData.setValue(DataWrap.create(true, baseResponse.getData()).setTag("api/saveUserLabel").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/saveUserLabel").setExaData(""));
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        showDialogView(DialogConfig.create());
                    }

                    @Override
                    public void onFinish(boolean aBoolean, ApiException e) {
                        super.onFinish(aBoolean, e);
                        dismissDialogView();
                    }
                });
    }


    /**
     * A positive delay, in milliseconds as postDelayed takes, defers the start through
     * RetrofitClient's delivery handler; zero or a negative delay starts location at once.
     */
    public void locationDelay(long delay) {
        if (delay > 0) {
            RetrofitClient.getInstance().getDelivery().postDelayed(new Runnable() {
                @Override
                public void run() {
                    location(getLifecycleModel());
                }
            }, delay);
        } else {
            location(getLifecycleModel());
        }
    }

    public void location(LifecycleModel<?> lifecycleModel) {
        // Each call starts GDLocationUtil again with the given lifecycle model, and results are
        // published through locationLiveData.
        GDLocationUtil.getInstance().startLocation(getApplication(), lifecycleModel, new LocationListener() {

            @Override
            public void onLocationChange(BaseResponse<LocationInfo> data) {
                LocationInfo locationInfo = data.getData();
                // Longitude and latitude both 0 count as no fix and are replaced by the last known
                // location when one exists; otherwise the zero location is still published.
                if (locationInfo.getLon() == 0 && locationInfo.getLat() == 0) {
                    BaseResponse<LocationInfo> baseResponse = GDLocationUtil.getInstance().getLastKnownLocationInfo();
                    if (baseResponse != null) {
                        locationInfo = baseResponse.getData();
                    }
                }
                if (locationLiveData != null) {
                    LogUtil.e("GDLocationUtil", "location");
                    locationLiveData.setValue(locationInfo);
                }
            }

        });
    }

    /**
     * The permission check applies only to likes; an unlike is sent without it. The tag follows
     * isLike and the dynamic id is returned as extra data.
     */
    public void likeOrUnlikeDynamic(String dynamicId, boolean isVip, boolean isLike) {
        Observable<BaseResponse<Object>> observable;
        if (isLike) {
            if (!checkPermission(isVip)) {
                return;
            }
            observable = ApiManager.likeDynamic(dynamicId);
        } else {
            observable = ApiManager.unLikeDynamic(dynamicId);
        }
        new HttpRxObservable<BaseResponse<Object>>() {
        }.transformation(observable, getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<Object>>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> rechargeOrderBaseResponse) {
                        dataWarpLiveData.setValue(DataWrap.create(true, rechargeOrderBaseResponse.getData()).setTag(isLike ? "api/likeDynamic" : "api/unlikeDynamic").setExaData(dynamicId));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag(isLike ? "api/likeDynamic" : "api/unlikeDynamic").setExaData(dynamicId));
                    }

                    @Override
                    public void onFinish(boolean aBoolean, ApiException e) {
                        super.onFinish(aBoolean, e);
                    }
                });
    }

    /**
     * All filters are passed to ApiManager as given; the page, or null on failure, goes to
     * dynaMicPageData.
     */
    public void getDynamicList(int page, int pageSize, String cityName, String userSex, String keywordType) {
        new HttpRxObservable<BaseResponse<PageData<DynamicBean>>>() {
        }.transformation(ApiManager.getDynamicList(page, pageSize, cityName, userSex, keywordType), getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<PageData<DynamicBean>>>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<PageData<DynamicBean>> rechargeOrderBaseResponse) {
                        dynaMicPageData.setValue(rechargeOrderBaseResponse.getData());
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dynaMicPageData.setValue(null);
                    }

                    @Override
                    public void onFinish(boolean aBoolean, ApiException e) {
                        super.onFinish(aBoolean, e);
                    }
                });
    }

    /**
     * Results are tagged "api/getProfessionalList".
     */
    public void getProfessionalList() {
        new HttpRxObservable<BaseResponse<List<Profession>>>() {
        }.transformation(ApiManager.getProfessionalList(), getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<List<Profession>>>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<Profession>> rechargeOrderBaseResponse) {
                        dataWarpLiveData.setValue(DataWrap.create(true, rechargeOrderBaseResponse.getData()).setTag("api/getProfessionalList").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/getProfessionalList").setExaData(""));
                    }

                    @Override
                    public void onFinish(boolean aBoolean, ApiException e) {
                        super.onFinish(aBoolean, e);
                    }
                });
    }

    /**
     * Results are tagged "api/getShowLabelList".
     */
    public void getShowLabelList() {
        new HttpRxObservable<BaseResponse<List<ShowLabel>>>() {
        }.transformation(ApiManager.getShowLabelList(), getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<List<ShowLabel>>>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<ShowLabel>> rechargeOrderBaseResponse) {
                        dataWarpLiveData.setValue(DataWrap.create(true, rechargeOrderBaseResponse.getData()).setTag("api/getShowLabelList").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/getShowLabelList").setExaData(""));
                    }

                    @Override
                    public void onFinish(boolean aBoolean, ApiException e) {
                        super.onFinish(aBoolean, e);
                    }
                });
    }

    /**
     * Uploads the given paths for a scene; with no paths only a toast is shown. Extra data pairs
     * the scene type with replacePath when it is non-empty, else the first path.
     */
    public void upLoadPic(String scenesType, String replacePath, String... path) {
        if (path != null && path.length != 0) {
            new HttpRxObservable<BaseResponse<UploadResult>>() {
            }.transformation(ApiManager.uploadPic(scenesType, path), getLifecycleModel())
                    .subscribe(new HttpRxObserver<BaseResponse<UploadResult>>() {

                        @Override
                        public void onStart() {
                            super.onStart();
                            showDialogView(DialogConfig.create());
                        }

                        @Override
                        public void onSuccess(BaseResponse<UploadResult> rechargeOrderBaseResponse) {
                            UploadResult uploadResult = rechargeOrderBaseResponse.getData();
                            // Example: replacePath "" and paths {"/a.jpg", "/b.jpg"} give
                            // Pair(scenesType, "/a.jpg"); replacePath "/old.jpg" gives
                            // Pair(scenesType, "/old.jpg").
                            dataWarpLiveData.setValue(DataWrap.create(true, uploadResult).setTag("api/uploads")
                                    .setExaData(Pair.create(scenesType, !TextUtils.isEmpty(replacePath) ? replacePath : path[0])));
                        }

                        @Override
                        public void onError(ApiException e) {
                            super.onError(e);
                            dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/uploads")
                                    .setExaData(Pair.create(scenesType, !TextUtils.isEmpty(replacePath) ? replacePath : path[0])));
                        }

                        @Override
                        public void onFinish(boolean aBoolean, ApiException e) {
                            super.onFinish(aBoolean, e);
                            dismissDialogView();
                        }
                    });
        } else {
            showToast("上传路径不能为空");
        }
    }

    public void addUserResource(String replaceResourceId, boolean isImages, String imageUrl, String videoUrl, String resourcesType, String scenesType) {
        //添加资源
        String exaData = !TextUtils.isEmpty(imageUrl) ? imageUrl : videoUrl;
        Observable<BaseResponse<UserResource>> observable;
        // Without a resource to replace, the add request is sent directly; otherwise the old
        // resource is deleted first and the add runs only after that succeeds.
        if (TextUtils.isEmpty(replaceResourceId)) {
            //添加
            observable = ApiManager.addUserResource(isImages, imageUrl, videoUrl, resourcesType, scenesType);
        } else {
            //先删除旧的再添加
            observable = ApiManager.delUserResource(replaceResourceId).map(new Function<BaseResponse<Object>, Object>() {
                @Override
                public Object apply(BaseResponse<Object> objectBaseResponse) throws Exception {
                    // A failed delete becomes a ServerException, so the add is never attempted and
                    // onError reports the failure.
                    if (!objectBaseResponse.isSuccess()) {
                        throw new ServerException(objectBaseResponse.getCode(), objectBaseResponse.getMsg());
                    }
                    return objectBaseResponse;
                }
            }).flatMap(new Function<Object, ObservableSource<BaseResponse<UserResource>>>() {
                @Override
                public ObservableSource<BaseResponse<UserResource>> apply(Object objectBaseResponse) throws Exception {
                    return ApiManager.addUserResource(isImages, imageUrl, videoUrl, resourcesType, scenesType);
                }
            });
        }

        new HttpRxObservable<BaseResponse<UserResource>>() {
        }.transformation(observable, getLifecycleModel()).subscribe(new HttpRxObserver<BaseResponse<UserResource>>() {

            @Override
            public void onStart() {
                super.onStart();
                showDialogView(DialogConfig.create());
            }

            @Override
            public void onSuccess(BaseResponse<UserResource> baseResponse) {
                // Extra data pairs the URL with replaceResourceId, which is empty or null for a
                // plain add.
                dataWarpLiveData.setValue(DataWrap.create(true, baseResponse.getData()).setTag("api/addUserResource").setExaData(Pair.create(exaData, replaceResourceId)));
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/addUserResource").setExaData(Pair.create(exaData, replaceResourceId)));
            }

            @Override
            public void onFinish(boolean aBoolean, ApiException e) {
                super.onFinish(aBoolean, e);
                dismissDialogView();
            }
        });
    }

    /**
     * showDialog controls both showing and dismissing; results are tagged
     * "api/getUserResourceList".
     */
    public void getUserResource(boolean showDialog) {
        new HttpRxObservable<BaseResponse<List<UserResource>>>() {
        }.transformation(ApiManager.getUserResource(), getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<List<UserResource>>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        if (showDialog) {
                            showDialogView(DialogConfig.create());
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<UserResource>> baseResponse) {
                        dataWarpLiveData.setValue(DataWrap.create(true, baseResponse.getData()).setTag("api/getUserResourceList").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/getUserResourceList").setExaData(""));
                    }

                    @Override
                    public void onFinish(boolean aBoolean, ApiException e) {
                        super.onFinish(aBoolean, e);
                        if (showDialog) {
                            dismissDialogView();
                        }
                    }
                });
    }

    /**
     * The resource id is returned as extra data so the observer knows which entry to drop.
     */
    public void delUserResource(String resource_id) {
        new HttpRxObservable<BaseResponse<Object>>() {
        }.transformation(ApiManager.delUserResource(resource_id), getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<Object>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showDialogView(DialogConfig.create());
                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> baseResponse) {
                        dataWarpLiveData.setValue(DataWrap.create(true, baseResponse.getData()).setTag("api/delUserResource").setExaData(resource_id));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/delUserResource").setExaData(resource_id));
                    }

                    @Override
                    public void onFinish(boolean aBoolean, ApiException e) {
                        super.onFinish(aBoolean, e);
                        dismissDialogView();
                    }
                });
    }

    /**
     * Publishes only on the "get_unread_num" bus channel; no LiveData of this view model is
     * written, and failures publish nothing.
     */
    public void getUnReadNum() {
        new HttpRxObservable<BaseResponse<UnRead>>() {
        }.transformation(ApiManager.getUnReadNum(), getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<UnRead>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<UnRead> baseResponse) {
                        LiveEventBus.get("get_unread_num", UnRead.class).post(baseResponse.getData());
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                    }

                    @Override
                    public void onFinish(boolean aBoolean, ApiException e) {
                        super.onFinish(aBoolean, e);
                    }
                });
    }

    /**
     * The parameter map is passed to ApiManager as given; results are tagged
     * "api/changeUserPhotoSort".
     */
    public void sortUserResource(Map<String, Object> paramsMap) {
        new HttpRxObservable<BaseResponse<Object>>() {
        }.transformation(ApiManager.sortUserResource(paramsMap), getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<Object>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showDialogView(DialogConfig.create());
                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> baseResponse) {
                        dataWarpLiveData.setValue(DataWrap.create(true, baseResponse.getData()).setTag("api/changeUserPhotoSort").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/changeUserPhotoSort").setExaData(""));
                    }

                    @Override
                    public void onFinish(boolean aBoolean, ApiException e) {
                        super.onFinish(aBoolean, e);
                        dismissDialogView();
                    }
                });
    }

    /**
     * The ids are passed as varargs; results are tagged "api/getMessageListUserInfo".
     */
    public void getMessageListUserInfo(String... toUserIds) {
        new HttpRxObservable<BaseResponse<ListData<AppAccount>>>() {
        }.transformation(ApiManager.getMessageListUserInfo(toUserIds), getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<ListData<AppAccount>>>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<ListData<AppAccount>> rechargeOrderBaseResponse) {
                        dataWarpLiveData.setValue(DataWrap.create(true, rechargeOrderBaseResponse.getData()).setTag("api/getMessageListUserInfo").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/getMessageListUserInfo").setExaData(""));
                    }

                    @Override
                    public void onFinish(boolean aBoolean, ApiException e) {
                        super.onFinish(aBoolean, e);
                    }
                });
    }

    /**
     * showDialog is passed to ApiManager rather than used for a dialog here. There is no onError
     * override, so failures get only the base handling and userLiveData is left unchanged.
     */
    public void getUserDetails(String userId, boolean showDialog) {
        new HttpRxObservable<BaseResponse<AppAccount>>() {
        }.transformation(ApiManager.getUserDetails(userId, showDialog), getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<AppAccount>>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<AppAccount> rechargeOrderBaseResponse) {
                        userLiveData.postValue(rechargeOrderBaseResponse.getData());
                    }

                    @Override
                    public void onFinish(boolean aBoolean, ApiException e) {
                        super.onFinish(aBoolean, e);
                    }
                });
    }

    /**
     * Always requests details with true as the second argument and reports to operateData, with
     * exaData echoed on both paths.
     */
    public void getShowBottom(String userId, Object exaData) {
        new HttpRxObservable<BaseResponse<AppAccount>>() {
        }.transformation(ApiManager.getUserDetails(userId, true), getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<AppAccount>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<AppAccount> rechargeOrderBaseResponse) {
                        AppAccount appAccount = rechargeOrderBaseResponse.getData();
                        operateData.postValue(DataWrap.create(true, appAccount).setExaData(exaData));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        operateData.postValue(DataWrap.create(e).setExaData(exaData));
                    }

                    @Override
                    public void onFinish(boolean aBoolean, ApiException e) {
                        super.onFinish(aBoolean, e);
                    }
                });
    }

    /**
     * Types 0, 1 and 2 carry the account as data, type 5 carries the message wrap; any other type
     * posts nothing. Extra data is always a Pair of type and account.
     */
    private void unlockSuccess(int unlockType, boolean isSuccess, AppAccount appAccount, MessageWrap messageWrap) {
        switch (unlockType) {
            case 0:
            case 1:
            case 2:
                getUserUnlockData.postValue(DataWrap.create(isSuccess, appAccount).setTag("api/getUserUnlockStatus").setExaData(Pair.create(unlockType, appAccount)));
                break;
            case 5:
                getUserUnlockData.postValue(DataWrap.create(isSuccess, messageWrap).setTag("api/getUserUnlockStatus").setExaData(Pair.create(unlockType, appAccount)));
                break;
        }
    }

    /**
     * Returns synchronously: a null user shows a toast and returns a failure, the current user
     * succeeds at once, a record unlocked today is reused when isLock is true, and otherwise a
     * status request is made and the calling thread waits on a CountDownLatch until it ends.
     */
    public DataWrap<AppAccount> checkUserUnlockStatus(boolean needVIP, int unlockType, AppAccount beUser, MessageWrap message, boolean isLock, boolean isShowDialog) {
        DataWrap<AppAccount> dataWarp = DataWrap.create(false, beUser);
        if (beUser == null) {
            ToastUtils.show(getApplication(), true, "用户Id不能为空");
            return dataWarp;
        }

        if (TextUtils.equals(beUser.getUserId(), getSelfInfo().getUserId())) {
            dataWarp.setData(getSelfInfo());
            dataWarp.setSuccess(true);
            unlockSuccess(unlockType, true, getSelfInfo(), message);
            return dataWarp;
        }

        AppAccount dbUser = null;
        if (isLock) {
            // Example: unlockTime 0 and a stored record whose isUnlockToday() is true, so that
            // record is returned with no request; a stored record not unlocked today leads to the
            // request.
            if (beUser.getUnlockTime() == 0) {  //直接判断当天的时间戳
                AppAccount user = ProfileManager.getUser(beUser.getUserId());
                if (user != null && user.isUnlockToday()) {
                    dbUser = user;
                }
            }
        }
        if (dbUser != null) { //有缓存
            dataWarp.setData(dbUser);
            dataWarp.setSuccess(true);
            unlockSuccess(unlockType, true, dbUser, message);
            return dataWarp;
        }

        final CountDownLatch countDownLatch = new CountDownLatch(1);
        new HttpRxObservable<BaseResponse<Map<String, Integer>>>() {
        }.transformation(ApiManager.getUserUnlockStatus(beUser.getUserId()), getLifecycleModel(), false)
                .subscribe(new HttpRxObserver<BaseResponse<Map<String, Integer>>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        if (isShowDialog) {
                            showDialogView(DialogConfig.create());
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse<Map<String, Integer>> baseResponse) {
                        // Only unlock_status 1 counts as unlocked: the stored record, or a new one
                        // holding just the id, gets the current time as unlockTime and is written
                        // with insertOrReplace, so the next check this day can be served from the
                        // database.
                        if (baseResponse.getData().get("unlock_status") == 1) {
                            AppAccount dbUser = ProfileManager.getUser(beUser.getUserId());
                            if (dbUser == null) {
                                dbUser = new AppAccount();
                                dbUser.setUserId(beUser.getUserId());
                            }
                            dbUser.setUnlockTime(System.currentTimeMillis());
                            DataBasePresenter.getInstance().insertOrReplace(dbUser);
                            // Observers receive beUser, while the returned wrap holds the database
                            // record.
                            unlockSuccess(unlockType, true, beUser, message);
                            dataWarp.setSuccess(true);
                            dataWarp.setData(dbUser);
                        } else {
                            unlockSuccess(unlockType, false, beUser, message);
                            dataWarp.setSuccess(false);
                            dataWarp.setData(beUser);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarp.setSuccess(false);
                        dataWarp.setException(e);
                        // On failure the exception wrap keeps the same tag and extra data as the
                        // success path.
                        getUserUnlockData.postValue(DataWrap.create(e).setTag("api/getUserUnlockStatus").setExaData(Pair.create(unlockType, beUser)));
                    }

                    @Override
                    public void onFinish(boolean aBoolean, ApiException e) {
                        super.onFinish(aBoolean, e);
                        // Counting down releases the caller only after onSuccess or onError has
                        // set dataWarp.
                        countDownLatch.countDown();
                        if (isShowDialog) {
                            dismissDialogView();
                        }
                    }
                });
        try {
            // On interruption the wrap is returned as it stands, possibly still the initial
            // failure holding beUser.
            countDownLatch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } finally {
            return dataWarp;
        }
    }

    public void getUserUnlockStatus(int unlockType, boolean needVIP, AppAccount beUser, MessageWrap message, boolean isShowLoading) {
        if (beUser == null) {
            ToastUtils.show(getApplication(), true, "用户Id不能为空");
            return;
        }
        // Types 0 and 1 need no permission check; types 2 and 5 require checkPermission(needVIP);
        // any other type shows a toast and stops.
        switch (unlockType) {
            case 0:
            case 1:
                break;
            case 2:
                if (!checkPermission(needVIP)) {
                    return;
                }
                break;
            case 5:
                if (!checkPermission(needVIP)) {
                    return;
                }
                break;
            default:
                showToast("解锁类型不对");
                return;
        }
        // isLock is always true here, so a record unlocked today is reused without a request.
        checkUserUnlockStatus(needVIP, unlockType, beUser, message, true, isShowLoading);
    }

    /**
     * 解锁用户
     */
    public void unlockUser(int unlockType, boolean needVip, String beUserId, boolean showDialog, int sceneType, MessageWrap messageWrap) {
        // The permission check runs before anything is sent; a false result leaves
        // checkPermission's own toast, certification event or VIP dialog as the only feedback.
        if (!checkPermission(needVip)) {
            return;
        }
        new HttpRxObservable<BaseResponse<AppAccount>>() {
        }.transformation(ApiManager.unlockUser(unlockType, beUserId), getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<AppAccount>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        if (showDialog) {
                            showDialogView(DialogConfig.create());
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse<AppAccount> rechargeOrderBaseResponse) {
                        // After a successful unlock, a local custom message is built whose text
                        // reports the remaining free unlocks read from the stored AUserInfo of the
                        // current user.
                        CustomizeMessage customizeMessage = CustomizeMessage.obtain(111);
                        AUserInfo aUserInfo = DataBasePresenter.getInstance().query(AUserInfo.class, AUserInfoDao.Properties.UserId.eq(getSelfInfo().getUserId()));
                        // Without a stored AUserInfo, a new one is used, so the count shown is
                        // that entity's default.
                        if (aUserInfo == null) {
                            aUserInfo = new AUserInfo();
                        }
                        String hintMsg = String.format("今日剩余免费解锁次数： %s", aUserInfo.getUnLockNum());
                        customizeMessage.setContent(hintMsg);
                        LiveEventBus.get("UN_LOCK_USER", String.class).post(beUserId);
                        // The message is inserted locally into the conversation with beUserId;
                        // once stored it is rebroadcast on the "send_message" channel so an open
                        // chat can show it.
                        ImManager.getInstance().insertLocalMessage(1, beUserId, customizeMessage, new RongIMClient.ResultCallback<Message>() {
                            @Override
                            public void onSuccess(Message message) {
                                LiveEventBus.get("send_message", Message.class).post(message);
                            }

                            @Override
                            public void onError(RongIMClient.ErrorCode errorCode) {
                                LogUtil.e("onError" + errorCode.msg);
                            }
                        });
                        String tag = "";
                        // Type 3 refreshes the wallet with type 2 and the current account; type 4
                        // refreshes only the account; any other type leaves the tag empty.
                        if (unlockType == 3) {
                            getUserWallet(2);
                            getSelfDetails();
                            tag = "api/unlockUser";
                        } else if (unlockType == 4) {  //EB解锁
                            getSelfDetails();
                            tag = "api/ebUnlockUser";
                        }
                        // Scene 5 reports the message wrap as data; every other scene reports the
                        // server's account.
                        if (sceneType == 5) {
                            unlockUserData.setValue(DataWrap.create(true, messageWrap).setTag(tag).setExaData(Pair.create(beUserId, sceneType)));
                        } else {
                            unlockUserData.setValue(DataWrap.create(true, rechargeOrderBaseResponse.getData()).setTag(tag).setExaData(Pair.create(beUserId, sceneType)));
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // The failure tag follows the same rule as on success, so observers can
                        // match both outcomes.
                        String tag = "";
                        if (unlockType == 3) {
                            tag = "api/unlockUser";
                        } else if (unlockType == 4) {  //EB解锁
                            tag = "api/ebUnlockUser";
                        }
                        unlockUserData.setValue(DataWrap.create(e).setTag(tag).setExaData(Pair.create(beUserId, sceneType)));
                    }

                    @Override
                    public void onFinish(boolean aBoolean, ApiException e) {
                        super.onFinish(aBoolean, e);
                        if (showDialog) {
                            dismissDialogView();
                        }
                    }
                });
    }

    /**
     * Returns true only for a certified current user, and for needVIP only when that user is also
     * VIP. Example: certified, needVIP true, vipStatus 0 gives false and posts the VIP dialog
     * event; uncertified gives false and fires needCertification whatever needVIP is.
     */
    public boolean checkPermission(boolean needVIP) {
        AppAccount self = ProfileManager.getInstance().getUserModel();
        if (self == null) {
            ToastUtils.show(getApplication(), true, "用户不能为空");
            return false;
        }
        boolean hasCertification = self.femaleCertification();
        if (!hasCertification) {
            needCertification.call();
        } else {
            if (needVIP && !checkVip(self, -1, true)) {
                return false;
            }
        }
        // hasCertification is returned, so a certified user passes whenever the VIP branch did not
        // return early.
        return hasCertification;
    }

    /**
     * VIP means vipStatus exactly 1. A gender of -1 shows the dialog for any account, another
     * value only when the account's gender matches; example: gender 1 with account gender 2
     * returns false without a dialog.
     */
    public boolean checkVip(AppAccount appAccount, int gender, boolean showDialog) {
        boolean isVip = true;
        if (appAccount.getVipStatus() != 1) {
            isVip = false;
        }
        if (!isVip && showDialog) {
            if (gender == -1 || appAccount.getGender() == gender) {
                showVipDialogData.postValue(appAccount);
            }
        }
        return isVip;
    }


    /**
     * The permission check runs first; on success the bus receives Pair(false, id) on
     * "ATTENTION_OR_NO", the same event unFocusToUser sends, and the user id is returned as extra
     * data.
     */
    public void blockUser(String to_user_id, boolean needVip) {
        if (!checkPermission(needVip)) {
            return;
        }
        new HttpRxObservable<BaseResponse<Object>>() {
        }.transformation(ApiManager.blockUser(to_user_id), getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<Object>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showDialogView(DialogConfig.create());
                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> baseResponse) {
                        LiveEventBus.get("ATTENTION_OR_NO", Pair.class).post(Pair.create(false, to_user_id));
                        dataWarpLiveData.setValue(DataWrap.create(true, baseResponse.getData()).setTag("api/blockUser").setExaData(to_user_id));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/blockUser").setExaData(to_user_id));
                    }

                    @Override
                    public void onFinish(boolean aBoolean, ApiException e) {
                        super.onFinish(aBoolean, e);
                        dismissDialogView();
                    }
                });
    }

    /**
     * No permission check; the user id is returned as extra data on both paths.
     */
    public void unBlockUser(String to_user_id) {
        new HttpRxObservable<BaseResponse<Object>>() {
        }.transformation(ApiManager.unBlockUser(to_user_id), getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<Object>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showDialogView(DialogConfig.create());
                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> baseResponse) {
                        dataWarpLiveData.setValue(DataWrap.create(true, baseResponse.getData()).setTag("api/unBlockUser").setExaData(to_user_id));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/unBlockUser").setExaData(to_user_id));
                    }

                    @Override
                    public void onFinish(boolean aBoolean, ApiException e) {
                        super.onFinish(aBoolean, e);
                        dismissDialogView();
                    }
                });
    }

    /**
     * The page size is fixed at 20 and a dialog is shown for every page request.
     */
    public void getUserBlock(int page) {
        new HttpRxObservable<BaseResponse<PageData<AppAccount>>>() {
        }.transformation(ApiManager.getUserBlock(page, 20), getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<PageData<AppAccount>>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showDialogView(DialogConfig.create());
                    }

                    @Override
                    public void onSuccess(BaseResponse<PageData<AppAccount>> baseResponse) {
                        dataWarpLiveData.setValue(DataWrap.create(true, baseResponse.getData()).setTag("api/getUserBlock").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/getUserBlock").setExaData(""));
                    }

                    @Override
                    public void onFinish(boolean aBoolean, ApiException e) {
                        super.onFinish(aBoolean, e);
                        dismissDialogView();
                    }
                });
    }

    /**
     * showDialog controls both showing and dismissing; results are tagged
     * "api/getPosterShareData".
     */
    public void getShareData(boolean showDialog) {
        new HttpRxObservable<BaseResponse<ShareData>>() {
        }.transformation(ApiManager.getShareData(), getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<ShareData>>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                        if (showDialog) {
                            showDialogView(DialogConfig.create());
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse<ShareData> rechargeOrderBaseResponse) {
                        dataWarpLiveData.setValue(DataWrap.create(true, rechargeOrderBaseResponse.getData()).setTag("api/getPosterShareData").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/getPosterShareData").setExaData(""));
                    }

                    @Override
                    public void onFinish(boolean aBoolean, ApiException e) {
                        super.onFinish(aBoolean, e);
                        if (showDialog) {
                            dismissDialogView();
                        }
                    }
                });
    }

    /**
     * A null request, or a null observable from ApiManager, stops without any result. The view is
     * held weakly so the request does not keep it alive; it is disabled during the request and
     * re-enabled on success or failure.
     */
    public void updateUserSetting(UserSettingRequest userSettingParams, View view) {
        if (userSettingParams == null) {
            return;
        }
        WeakReference<View> viewWeakReference = new WeakReference<>(view);
        Observable<BaseResponse<AppAccount>> observable = ApiManager.updateUserSetting(this, userSettingParams, view);
        if (observable == null) return;

        new HttpRxObservable<BaseResponse<AppAccount>>() {
        }.transformation(observable, getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<AppAccount>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // Each access rechecks get(), since the view may be collected at any time
                        // while the request runs.
                        if (viewWeakReference != null && viewWeakReference.get() != null) {
                            View targetView = viewWeakReference.get();
                            targetView.setEnabled(false);
                        }

                    }

                    @Override
                    public void onSuccess(BaseResponse<AppAccount> rechargeOrderBaseResponse) {
                        if (viewWeakReference != null && viewWeakReference.get() != null) {
                            View targetView = viewWeakReference.get();
                            targetView.setEnabled(true);
                        }
                        dataWarpLiveData.setValue(DataWrap.create(true, rechargeOrderBaseResponse.getData()).setTag("api/updateUserSetting").setExaData(userSettingParams));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        if (viewWeakReference != null && viewWeakReference.get() != null) {
                            View targetView = viewWeakReference.get();
                            targetView.setEnabled(true);
                            // After a failure, a SwitchButton target also gets switchNoEvent();
                            // other views are only re-enabled.
                            if (targetView instanceof SwitchButton) {
                                ((SwitchButton) targetView).switchNoEvent();
                            }
                        }
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/updateUserSetting").setExaData(userSettingParams));
                    }

                    @Override
                    public void onFinish(boolean aBoolean, ApiException e) {
                        super.onFinish(aBoolean, e);
                    }
                });
    }

    /**
     * Results are tagged "api/getUserSetting", not after the method name.
     */
    public void getUserPushSetting() {
        new HttpRxObservable<BaseResponse<UserPushSetting>>() {
        }.transformation(ApiManager.getUserPushSetting(), getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<UserPushSetting>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<UserPushSetting> userPushSettingBaseResponse) {
                        dataWarpLiveData.setValue(DataWrap.create(true, userPushSettingBaseResponse.getData()).setTag("api/getUserSetting").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/getUserSetting").setExaData(""));
                    }

                    @Override
                    public void onFinish(boolean aBoolean, ApiException e) {
                        super.onFinish(aBoolean, e);
                    }
                });
    }

    /**
     * Results are tagged "api/getUserVipPayGiftData".
     */
    public void getNewcommerGiftBag() {
        new HttpRxObservable<BaseResponse<NewcommerGiftBag>>() {
        }.transformation(ApiManager.getNewcommerGiftBag(), getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<NewcommerGiftBag>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<NewcommerGiftBag> userPushSettingBaseResponse) {
                        dataWarpLiveData.setValue(DataWrap.create(true, userPushSettingBaseResponse.getData()).setTag("api/getUserVipPayGiftData").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/getUserVipPayGiftData").setExaData(""));
                    }

                    @Override
                    public void onFinish(boolean aBoolean, ApiException e) {
                        super.onFinish(aBoolean, e);
                    }
                });
    }

    /**
     * Permission is checked before the request. There is no onError override, so failures get only
     * the base handling and neither focusLiveData nor the bus is touched.
     */
    public void focusToUser(String userId, boolean needVip, boolean isShowDialog) {
        if (!checkPermission(needVip)) {
            return;
        }
        new HttpRxObservable<BaseResponse<Object>>() {
        }.transformation(ApiManager.focusToUser(userId), getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<Object>>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                        if (isShowDialog) {
                            showDialogView(DialogConfig.create());
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> baseResponse) {
                        focusLiveData.setValue(userId);
                        // Pair(true, id) on "ATTENTION_OR_NO" tells other screens the user is now
                        // followed; unFocusToUser and blockUser send false.
                        LiveEventBus.get("ATTENTION_OR_NO", Pair.class).post(Pair.create(true, userId));
                    }

                    @Override
                    public void onFinish(boolean aBoolean, ApiException e) {
                        super.onFinish(aBoolean, e);
                        if (isShowDialog) {
                            dismissDialogView();
                        }
                    }
                });
    }

    /**
     * No permission check for unfollowing; success writes unFocusLiveData and posts Pair(false,
     * id) on the bus.
     */
    public void unFocusToUser(String userId, boolean isShowDialog) {
        new HttpRxObservable<BaseResponse<Object>>() {
        }.transformation(ApiManager.unFocusToUser(userId), getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<Object>>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                        if (isShowDialog) {
                            showDialogView(DialogConfig.create());
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> baseResponse) {
                        unFocusLiveData.setValue(userId);
                        LiveEventBus.get("ATTENTION_OR_NO", Pair.class).post(Pair.create(false, userId));
                    }

                    @Override
                    public void onFinish(boolean aBoolean, ApiException e) {
                        super.onFinish(aBoolean, e);
                        if (isShowDialog) {
                            dismissDialogView();
                        }
                    }
                });
    }

    public void connectIM(String token) {
        // Connects RongIMClient with the given token and 0 as the time limit; the callbacks take
        // no action on success or on any error code.
        RongIMClient.connect(token, 0, new RongIMClient.ConnectCallback() {
            @Override
            public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus databaseOpenStatus) {
                boolean isSuccess = RongIMClient.DatabaseOpenStatus.DATABASE_OPEN_SUCCESS.equals(databaseOpenStatus);
            }

            //连接融云成功
            @Override
            public void onSuccess(String userid) {
            }

            //连接融云失败
            @Override
            public void onError(RongIMClient.ConnectionErrorCode errorCode) {
                if (errorCode.equals(RongIMClient.ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT)) {

                } else if (errorCode.equals(RongIMClient.ConnectionErrorCode.RC_CONNECT_TIMEOUT)) {

                } else {

                }
            }

        });
    }

    /**
     * Fetches the app configuration and publishes it tagged "api/getAppConfig".
     */
    public void getAppConfig() {
        new HttpRxObservable<BaseResponse<AppConfigContainer>>() {
        }.transformation(ApiManager.getAppConfig(), getLifecycleModel())
                .subscribe(new HttpRxObserver<BaseResponse<AppConfigContainer>>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<AppConfigContainer> rechargeOrderBaseResponse) {
                        dataWarpLiveData.setValue(DataWrap.create(true, rechargeOrderBaseResponse.getData()).setTag("api/getAppConfig").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // On failure the configuration cached in ProfileManager is published as a
                        // success, so observers get a config whenever one was stored before; only
                        // with no cache is the error published.
                        AppConfigContainer appConfigContainer = ProfileManager.getInstance().getAllConfig();
                        if (appConfigContainer != null) {
                            dataWarpLiveData.setValue(DataWrap.create(true, appConfigContainer).setTag("api/getAppConfig").setExaData(""));
                        } else {
                            dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/getAppConfig").setExaData(""));
                        }
                    }

                    @Override
                    public void onFinish(boolean aBoolean, ApiException e) {
                        super.onFinish(aBoolean, e);
                    }
                });
    }
}
