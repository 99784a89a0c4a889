package com.belnetec.common.viewmodel;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.belnetec.baselibrary.connector.IUser;
import com.belnetec.baselibrary.connector.UploadState;
import com.belnetec.baselibrary.entity.AddDynamicBean;
import com.belnetec.baselibrary.entity.BindWechatInfo;
import com.belnetec.baselibrary.entity.CheckUpdateBean;
import com.belnetec.baselibrary.entity.CommonBannerBean;
import com.belnetec.baselibrary.entity.CustomFilter;
import com.belnetec.baselibrary.entity.DynamicBean;
import com.belnetec.baselibrary.entity.DynamicLikesEvent;
import com.belnetec.baselibrary.entity.HomeActivityInfo;
import com.belnetec.baselibrary.entity.InviteActivityInfo;
import com.belnetec.baselibrary.entity.NewcommerGiftBag;
import com.belnetec.baselibrary.entity.PageData;
import com.belnetec.baselibrary.entity.Profession;
import com.belnetec.baselibrary.entity.RuleTxt;
import com.belnetec.baselibrary.entity.ShareData;
import com.belnetec.baselibrary.entity.ShowLabel;
import com.belnetec.baselibrary.entity.UpdateUserInfo;
import com.belnetec.baselibrary.entity.UserSettingRequest;
import com.belnetec.baselibrary.entity.UserSign;
import com.belnetec.baselibrary.entity.request.UserMessageReplyRequest;
import com.belnetec.baselibrary.entity.response.UploadResult;
import com.belnetec.baselibrary.entity.unlock.UnlockWarp;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.baselibrary.entity.wrap.UploadWrapResult;
import com.belnetec.baselibrary.utils.ConvertUtil;
import com.belnetec.baselibrary.utils.FlavorUtil;
import com.belnetec.common.config.GlobalConfig;
import com.belnetec.common.manager.CertificationManager;
import com.belnetec.common.manager.ConfigManager;
import com.belnetec.common.manager.ProfileManager;
import com.belnetec.common.repository.ApiManager;
import com.belnetec.common.repository.DynamicServerManager;
import com.belnetec.common.repository.UnlockManager;
import com.belnetec.common.repository.UploadApiManager;
import com.belnetec.common.repository.UserResourceManager;
import com.belnetec.common.utils.ReportUtil;
import com.belnetec.common.utils.UpdateHttpUtil;
import com.belnetec.common.utils.UrlUtil;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.common.widget.switchbutton.SwitchButton;
import com.belnetec.db.entity.appconfig.AppConfigContainer;
import com.belnetec.db.entity.appconfig.WechatPublicAccount;
import com.belnetec.db.entity.certification.CertificationInfo;
import com.belnetec.db.entity.source.UserResource;
import com.belnetec.db.entity.user.OtherUserInfo;
import com.belnetec.db.entity.user.SimpleUser;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.db.entity.user.UserSettings;
import com.belnetec.db.entity.wallet.UserWallet;
import com.belnetec.devpkg.base.BaseMvvmActivity;
import com.belnetec.devpkg.base.BaseMvvmFragment;
import com.belnetec.devpkg.base.dialog.BaseDialogFragment;
import com.belnetec.devpkg.base.dialog.BaseFullBottomSheetFragment;
import com.belnetec.devpkg.callback.SimpleCallback;
import com.belnetec.devpkg.entity.BaseValue;
import com.belnetec.devpkg.event.PublicMutableLiveData;
import com.belnetec.devpkg.event.SingleLiveEvent;
import com.belnetec.devpkg.event.SmartLiveData;
import com.belnetec.devpkg.lifecycle.BaseViewModel;
import com.belnetec.devpkg.rx.LifecycleModel;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.utils.AppManager;
import com.belnetec.devpkg.utils.AppUtils;
import com.belnetec.devpkg.utils.ContextUtil;
import com.belnetec.devpkg.utils.DateTimeManager;
import com.belnetec.devpkg.utils.DateUtils;
import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.devpkg.utils.IOUtils;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.devpkg.utils.NumberUtil;
import com.belnetec.devpkg.utils.PackageUtils;
import com.belnetec.devpkg.utils.SpUtils;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.cache.CacheMode;
import com.belnetec.httputil.convert.Converter;
import com.belnetec.httputil.convert.ResponseConverter;
import com.belnetec.httputil.convert.SimpleConverter;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.httputil.exception.ServerException;
import com.belnetec.location.LocationInfo;
import com.belnetec.location.LocationListener;
import com.belnetec.location.LocationManager;
import com.belnetec.onekeylogin.ALiOneKeyLoginManager;
import com.belnetec.onekeylogin.AuthenticationCallback;
import com.belnetec.paymentlibrary.Constants;
import com.belnetec.picture.lib.MeOnResultCallbackListener;
import com.belnetec.picture.lib.entity.PicturePreview;
import com.belnetec.picture.lib.widget.ImageHelper;
import com.google.gson.JsonElement;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.vector.update_app.UpdateAppBean;
import com.vector.update_app.UpdateAppManager;
import com.vector.update_app.UpdateCallback;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * CheckResult is suppressed for the whole class, so lint does not flag the many call chains here
 * whose return values are dropped.
 */
@SuppressLint("CheckResult")
public class Week8ViewModel extends BaseViewModel {
    /**
     * The Application is kept by BaseViewModel; methods below reach it through getApplication()
     * for toasts, so those toasts do not need an Activity.
     */
    public Week8ViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Written by myLocationListener with setValue for every location callback, including a null
     * LocationInfo, so observers must handle null.
     */
    public MutableLiveData<LocationInfo> locationLiveData = new MutableLiveData<>();
    /**
     * Filled by getSelfDetails with postValue: the server's UserDetailInfo on success, null on any
     * error.
     */
    public SmartLiveData<UserDetailInfo> selfLiveData = new SmartLiveData<>();
    /**
     * Receives the same UploadWrapResult object from updateUserAvatar more than once per call:
     * with UPLOAD_START in onStart, then again with FINISH or ERROR. Observers should switch on
     * its upload state, not on the order of arrival.
     */
    public MutableLiveData<UploadWrapResult> updateAvatarData = new MutableLiveData<>();
    /**
     * Set by remarkUserNickName; first is true on success and false on error, second maps userId
     * and remark to the values that were sent.
     */
    public MutableLiveData<Pair<Boolean, Map<String, Object>>> editNotesData = new MutableLiveData<>();
    /**
     * Holds the page returned by getDynamicList, or null when that request failed.
     */
    public PublicMutableLiveData<PageData<DynamicBean>> dynaMicPageData = new PublicMutableLiveData<>();
    /**
     * Shared result channel for many request methods; each DataWrap carries a tag naming the API
     * path and an extra value. As with any LiveData, an observer that is not active only receives
     * the latest value, so several results landing while it is paused collapse into one.
     */
    public MutableLiveData<DataWrap> dataWarpLiveData = new MutableLiveData<>();
    /**
     * Outcome of checkEnableDynamic, tagged api/checkAddDynamicStatus, on both success and error.
     */
    public MutableLiveData<DataWrap> verificationDynamicTimes = new MutableLiveData<>();
    /**
     * Result of getKfUserInfo; the toast text passed by the caller rides along as exaData.
     */
    public MutableLiveData<DataWrap<OtherUserInfo>> customerServiceData = new MutableLiveData<>();
    /**
     * URL taken from the web_kf_url key by getWebKfInfo, or null when the key is absent or the
     * request fails.
     */
    public MutableLiveData<String> webCustomerServiceData = new MutableLiveData<>();
    /**
     * Posted by lookUser with postValue; the tag is the scene type and exaData is the user being
     * viewed.
     */
    public SmartLiveData<DataWrap> lookData = new SmartLiveData<>();
    public MutableLiveData<PageData<OtherUserInfo>> followsAndFansData = new MutableLiveData<>();
    /**
     * Filled by getUserDetails with postValue; null after an error.
     */
    public SmartLiveData<OtherUserInfo> userLiveData = new SmartLiveData<>();
    /**
     * Receives the target user id only after focusToUser succeeds; unFocusLiveData below does the
     * same for unFocusToUser.
     */
    public MutableLiveData<String> focusLiveData = new MutableLiveData<>();
    public MutableLiveData<String> unFocusLiveData = new MutableLiveData<>();
    /**
     * Set by unlockUser; exaData is a Pair of the target user id and the present value.
     */
    public MutableLiveData<DataWrap> unlockUserData = new MutableLiveData<>();
    /**
     * Fired by compressToLuban once compression reports success, carrying the list that was passed
     * in.
     */
    public SingleLiveEvent<List<LocalMedia>> compressImageData = new SingleLiveEvent<>();
    /**
     * Fired with a null value by checkPermission whenever the certification check fails; only the
     * emission itself carries meaning.
     */
    public SingleLiveEvent<Void> needCertification = new SingleLiveEvent<>();
    /**
     * Result of getUserAuditInfo; on error the data is cleared to null explicitly before
     * publishing.
     */
    public MutableLiveData<DataWrap<CertificationInfo>> certificationData = new MutableLiveData<>();
    /**
     * Filled by getShowBottom; it carries no tag, so exaData is the only way to tell requests
     * apart.
     */
    public SingleLiveEvent<DataWrap<OtherUserInfo>> operateData = new SingleLiveEvent<>();
    /**
     * Posted by showVipDialog; data is the user the dialog is about and exaData is the dialog type
     * number.
     */
    public SingleLiveEvent<DataWrap<IUser>> showVipDialogData = new SingleLiveEvent<>();
    public SingleLiveEvent<Integer> openVipData = new SingleLiveEvent<>();
    public SingleLiveEvent<DataWrap<UserWallet>> eCoinsData = new SingleLiveEvent<>();
    /**
     * Written by startAuthentication and sendVCode; the mobile number is the data both on success
     * and, through setData, on error.
     */
    public SingleLiveEvent<DataWrap<String>> sendVCodeLiveData = new SingleLiveEvent<>();
    /**
     * Mobile number after nativeAuthentication succeeds, null after it fails.
     */
    public SingleLiveEvent<String> nativeAuthenticationLiveData = new SingleLiveEvent<>();
    /**
     * Set by selectGender to the requested gender as a string whether the request succeeded or
     * not.
     */
    public SingleLiveEvent<String> selectGenderLiveData = new SingleLiveEvent<>();
    /**
     * Progress of upLoadPic: one UploadWrapResult first in UPLOAD_START state, then FINISH or
     * ERROR.
     */
    public MutableLiveData<UploadWrapResult> uploadResultLiveData = new MutableLiveData<>();
    /**
     * Result of getUserShareReceiveStatus; data is the parsed receive_status, or -1 when it is
     * absent.
     */
    public MutableLiveData<DataWrap<Integer>> shareReceiveData = new MutableLiveData<>();

    /**
     * Returns the view model owned by the Activity behind context, or null when that Activity is
     * not a BaseMvvmActivity, is already destroyed, or holds a view model of another class;
     * callers must null-check the result.
     */
    public static Week8ViewModel getWeek8ViewModel(Context context){
        Activity activity = ContextUtil.getActivity(context);
        if(activity instanceof BaseMvvmActivity && !activity.isDestroyed()){
            BaseMvvmActivity baseActivity = (BaseMvvmActivity) activity;
            if(baseActivity.getViewModel() instanceof Week8ViewModel){
                return (Week8ViewModel) baseActivity.getViewModel();
            }
        }
        return null;
    }

    /**
     * Checks BaseMvvmFragment, then BaseFullBottomSheetFragment, then BaseDialogFragment, and
     * returns the matching owner's view model when it is a Week8ViewModel. Any other fragment,
     * including null, yields null. Unlike the Context variant there is no destroyed check.
     */
    public static Week8ViewModel getWeek8ViewModel(Fragment fragment){
        Week8ViewModel viewModel = null;
        if(fragment instanceof BaseMvvmFragment){
            BaseMvvmFragment mvvmFragment = (BaseMvvmFragment) fragment;
            if(mvvmFragment.getViewModel() instanceof Week8ViewModel){
                viewModel = (Week8ViewModel) mvvmFragment.getViewModel();
            }
        }else if(fragment instanceof BaseFullBottomSheetFragment){
            BaseFullBottomSheetFragment bottomSheetFragment = (BaseFullBottomSheetFragment) fragment;
            if(bottomSheetFragment.getViewModel() instanceof Week8ViewModel){
                viewModel = (Week8ViewModel) bottomSheetFragment.getViewModel();
            }
        }else if(fragment instanceof BaseDialogFragment){
            BaseDialogFragment mvvmFragment = (BaseDialogFragment) fragment;
            if(mvvmFragment.getViewModel() instanceof Week8ViewModel){
                viewModel = (Week8ViewModel) mvvmFragment.getViewModel();
            }
        }
        return viewModel;
    }

    /**
     * Never returns null: when ProfileManager has no stored user a fresh UserDetailInfo
     * placeholder is returned, so callers such as the VIP checks and showVipDialog can read fields
     * without guarding.
     */
    public UserDetailInfo getSelfInfo() {
        UserDetailInfo info = ProfileManager.getInstance().getUserModel();
        return info != null ? info : new UserDetailInfo("");
    }

    /**
     * Checks whether the user may post a new dynamic: it logs a click_post_news event with the
     * formatted server time, applies the certification gate, then asks the server and publishes
     * the answer on verificationDynamicTimes.
     */
    public void checkEnableDynamic(){

        ReportUtil.onEventObject(AppManager.getInstance().currentActivity(), "click_post_news",
                DateUtils.formatDateAndTime(DateTimeManager.getInstance().getServerTime()));


        // Permission type 0 makes checkVip return true, so only the certification part of
        // checkPermission can stop the request here; a refusal has already fired
        // needCertification.
        if (!checkPermission(0)){ return;}

        RetrofitClient.get(new ResponseConverter<BaseResponse<Object>>() {})
                .transformation(DynamicServerManager.checkEnableDynamic(), RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<Object>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> response) {
                        verificationDynamicTimes.setValue(DataWrap.create(true, response.getData()).
                                setTag("api/checkAddDynamicStatus").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // Error code 1 sends the user through checkVip with permission type 1 on
                        // their own profile, so the VIP dialog is posted only if UserUtil.isVip is
                        // false. Dialog type 105 is used when UserUtil.hasVipPrivate is true and 7
                        // otherwise; vipGender -1 disables the gender filter.
                        if(e.getCode() == 1){
                            int vipDialogType = UserUtil.hasVipPrivate(getSelfInfo(), true)
                                    ? 105 : 7;
                            checkVip(1, getSelfInfo()
                                    , vipDialogType
                                    , -1, true);
                        }
                        // The error is published for every code, after any dialog request, so the
                        // observer always receives an outcome for this tag.
                        verificationDynamicTimes.setValue(DataWrap.create(e).setTag("api/checkAddDynamicStatus").setExaData(""));
                    }

                    @Override
                    public void onFinish(boolean result, @Nullable ApiException ex) {
                        super.onFinish(result, ex);
                    }
                });
    }

    /**
     * Runs an update check with UpdateAppManager: a POST to UrlUtil.getHost with no params, sent
     * through an UpdateHttpUtil bound to this view model's lifecycle. A non-null updateCallback
     * fully replaces the default callback below, including its JSON parsing and dialog display.
     */
    public void allenVersionChecker(Activity activity, boolean promptEveryTime, UpdateCallback updateCallback) {
        new UpdateAppManager
                .Builder()
                //当前Activity
                .setActivity(activity)
                //更新地址
                .setHttpManager(new UpdateHttpUtil(getLifecycleModel()))
                .setUpdateUrl(UrlUtil.getHost())
                .setPost(true)
                .setParams(null)
                .hideDialogOnDownloading(false)
                .setThemeColor(0xFFFFAC5D)
                .build()
                .checkNewApp(updateCallback != null ? updateCallback : new UpdateCallback() {
                    /**
                     * 解析json,自定义协议
                     *
                     * @param json 服务器返回的json
                     * @return UpdateAppBean
                     */
                    @Override
                    protected UpdateAppBean parseJson(String json) {
                        // If the JSON cannot be turned into a CheckUpdateBean, the bean is
                        // returned with none of the fields below set.
                        UpdateAppBean updateAppBean = new UpdateAppBean();
                        CheckUpdateBean checkUpdateBean = GsonUtils.gsonToBean(json, CheckUpdateBean.class);
                        if (checkUpdateBean != null) {
                            // uploadState decides the update flag, but on the first activity only
                            // a mandatory release (mustStatus 1) may still prompt. Example:
                            // uploadState true with mustStatus 0 on the first activity gives No;
                            // mustStatus 1 gives Yes with constraint true; the same optional
                            // release on a later activity gives Yes with constraint false.
                            boolean update = ConvertUtil.stringToBoolean(checkUpdateBean.getUploadState());
                            update = PackageUtils.isFirstActivity(activity) && checkUpdateBean.getMustStatus() != 1 ? false : update;
                            updateAppBean
                                    .setPromptEveryTime(promptEveryTime)
                                    //（必须）是否更新Yes,No
                                    .setUpdate(update ? "Yes" : "No")
                                    //（必须）新版本号，
                                    .setNewVersion(checkUpdateBean.getAppCode())
                                    //（必须）下载地址
                                    .setApkFileUrl(checkUpdateBean.getPackageUrl())
                                    .setUpdateButtonText("立即体验")
                                    //（必须）更新内容
                                    .setUpdateLog(checkUpdateBean.getVersionDescribe())
                                    .setConstraint(checkUpdateBean.getMustStatus() == 1);
                        }
                        return updateAppBean;
                    }

                    @Override
                    protected void hasNewApp(UpdateAppBean updateApp, UpdateAppManager updateAppManager) {
                        // A newer version found by the library is shown with its built-in dialog;
                        // no LiveData is updated.
                        updateAppManager.showDialogFragment();
                    }

                    // No feedback is given when the app is current, and the before and after hooks
                    // below are empty as well.
                    @Override
                    public void noNewApp() {
                    }

                    @Override
                    protected void onError(String e) {
                        super.onError(e);
                    }

                    @Override
                    public void onBefore() {
                    }

                    @Override
                    public void onAfter() {
                    }

                });
    }

    /**
     * Compresses the chosen media: a null list shows a toast and a null config returns silently.
     * Otherwise a MeOnResultCallbackListener bound to this lifecycle is stored on the config, and
     * the same config then goes to ImageHelper together with context to compress the list.
     */
    public void compressToLuban(Context context, ArrayList<LocalMedia> result, SelectorConfig config) {
        if (result == null) {
            ToastUtils.show(context,true,"没有选择文件");
            return;
        }
        if (config == null) {
            return;
        }
        config.onResultCallListener = new MeOnResultCallbackListener(context,getLifecycleModel(),new HttpRxObserver<ArrayList<LocalMedia>>(){
            @Override
            public void onSuccess(ArrayList<LocalMedia> entity) {
                if (compressImageData != null) {
                    // postValue is used because the callback thread is not fixed here; observers
                    // receive the original result list, not the entity argument.
                    compressImageData.postValue(result);
                }
            }
        });
        ImageHelper imageHelper = new ImageHelper(config, context);
        imageHelper.compress(result);
    }

    /**
     * Reads a raw resource as one string through an Observable composed with lifecycle binding and
     * RxHelper.flowableIO2Main, and hands it to observer, or to a no-op observer when observer is
     * null.
     */
    public <T> void readJson(final Context context, final int rawId, Observer<String> observer){
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                if(context != null){
                    InputStream inputStream = context.getResources().openRawResource(rawId);
                    BufferedReader br = new BufferedReader(new InputStreamReader(inputStream));
                    StringBuilder sb = new StringBuilder();
                    String line;
                    // Lines are appended without separators, so the result has no line breaks; for
                    // example the two lines { and "a":1} become {"a":1}.
                    while((line = br.readLine()) != null){
                        sb.append(line);
                    }
                    IOUtils.closeQuietly(br);
                    IOUtils.closeQuietly(inputStream);
                    e.onNext(sb.toString());
                    e.onComplete();
                }else{
                    // A null context ends the stream with an ApiException code 100 instead of
                    // reading anything.
                    e.onError(new ApiException(100, "上下文为空"));
                }
            }
        }).compose(RxHelper.lifecycle(getLifecycleModel()))
        .compose(RxHelper.flowableIO2Main())
        .subscribe(observer != null ? observer : new HttpRxObserver<String>() {
            @Override
            public void onSuccess(String entity) {

            }

        });
    }

    /**
     * 选择性别
     * @param gender
     */
    public void selectGender(int gender, boolean isShowLoading) {
        // Sends the chosen gender; success and failure both publish the same gender string, so the
        // next screen proceeds either way. onError skips super.onError, so the base observer's
        // error handling does not run for this call.
        RetrofitClient.get(new ResponseConverter<BaseResponse<Object>>() {})
                .transformation(ApiManager.selectGender(gender), RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<Object>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // The loading dialog is shown here and hidden in onFinish under the same
                        // flag, keeping the two paired.
                        if(isShowLoading){
                            showDialogView(BaseViewModel.DialogConfig.create());
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> response) {
                        selectGenderLiveData.setValue("" + gender);
                    }

                    @Override
                    public void onError(ApiException e) {
                        selectGenderLiveData.setValue("" + gender);
                    }

                    @Override
                    public void onFinish(boolean result, @Nullable ApiException ex) {
                        super.onFinish(result, ex);
                        if(isShowLoading){
                            dismissDialogView();
                        }
                    }
                });
    }

    public void getUserAuditInfo(){
        // Loads the current user's certification info with CacheMode.REQUEST_FAILED_READ_CACHE
        // through CertificationManager, applying lifecycle binding and RxHelper.flowableIO2Main,
        // and publishes it on certificationData tagged api/getUserCertInfo.
        CertificationManager.getCertificationInfo(CacheMode.REQUEST_FAILED_READ_CACHE, getSelfInfo().getUserId())
                .compose(RxHelper.lifecycle(getLifecycleModel()))
                .compose(RxHelper.flowableIO2Main())
                .subscribe(new HttpRxObserver<CertificationInfo>() {
                    @Override
                    public void onSuccess(CertificationInfo entity) {
                        certificationData.setValue(DataWrap.create(true,entity).setTag("api/getUserCertInfo").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        certificationData.setValue(DataWrap.create(e).setData(null).setTag("api/getUserCertInfo").setExaData(""));
                    }

                });
    }

    public void getKfUserInfo(String toast){
        // Fetches the customer-service account; toast is not used by the request itself and only
        // travels back to the observer as exaData, on success and on error.
        RetrofitClient.get(new ResponseConverter<OtherUserInfo>() {})
                .transformation(ApiManager.getKfUserInfo(), RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<OtherUserInfo>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(OtherUserInfo response) {
                        customerServiceData.setValue(DataWrap.create(true, response).setTag("api/getKfUserInfo").setExaData(toast));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        customerServiceData.setValue(DataWrap.create(e).setTag("api/getKfUserInfo").setExaData(toast));
                    }

                    @Override
                    public void onFinish(boolean result, @Nullable ApiException ex) {
                        super.onFinish(result, ex);
                    }
                });
    }

    public void getWebKfInfo(){
        // Only the web_kf_url entry of the returned map is used; any other key is ignored, and a
        // missing key publishes null, the same value an error publishes.
        RetrofitClient.get(new ResponseConverter<BaseResponse<Map<String, String>>>() {}).transformation(ApiManager.getWebKfInfo(), RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<Map<String, String>>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<Map<String, String>> response) {
                        String data = null;
                        if(response.getData().containsKey("web_kf_url")){
                            data = response.getData().get("web_kf_url");
                        }
                        webCustomerServiceData.setValue(data);
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        webCustomerServiceData.setValue(null);
                    }

                    @Override
                    public void onFinish(boolean result, @Nullable ApiException ex) {
                        super.onFinish(result, ex);
                    }
                });
    }

    public void getRecommendMsgUserList(){
        // Fetches recommended users for messaging, tagged api/getRecommendMsgUserList. As in many
        // methods here, the error branch calls super.onError first and then publishes a DataWrap
        // built from the exception with the same tag, so one observer branch can handle both
        // outcomes.
        RetrofitClient.get(new ResponseConverter<BaseResponse<List<OtherUserInfo>>>() {}).transformation(ApiManager.getRecommendMsgUserList(), RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<List<OtherUserInfo>>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<OtherUserInfo>> response) {
                        dataWarpLiveData.setValue(DataWrap.create(true, response.getData()).
                                setTag("api/getRecommendMsgUserList").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/getRecommendMsgUserList").setExaData(""));
                    }

                    @Override
                    public void onFinish(boolean result, @Nullable ApiException ex) {
                        super.onFinish(result, ex);
                    }
                });
    }

    /**
     * 一键问候
     */
    @Deprecated
    public void onekeyGreetUser(String content, boolean isAllowSendWeChat, boolean isShowLoading) {

        // Logs onekey_say_hello before sending the greeting with content and the isAllowSendWeChat
        // flag; the result goes to dataWarpLiveData tagged api/greetToUsers.
        ReportUtil.onEventObject(AppManager.getInstance().currentActivity(), "onekey_say_hello",
                DateUtils.formatDateAndTime(DateTimeManager.getInstance().getServerTime()));

        RetrofitClient.get(new ResponseConverter<BaseResponse<Object>>() {})
                .transformation(ApiManager.onekeyGreetUser(content, isAllowSendWeChat), RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<Object>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        if (isShowLoading){
                            showDialogView(BaseViewModel.DialogConfig.create());
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> response) {
                        dataWarpLiveData.setValue(DataWrap.create(true, response.getData()).setTag("api/greetToUsers").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/greetToUsers").setExaData(""));
                    }

                    @Override
                    public void onFinish(boolean result, @Nullable ApiException ex) {
                        super.onFinish(result, ex);
                        if (isShowLoading){
                            dismissDialogView();
                        }
                    }
                });
    }

    public void likeUsersAndLikeDynamics(String[] targetUserIds,boolean isShowLoading) {
        // Sends all targetUserIds in one request; the outcome is a single DataWrap tagged
        // api/likeUsersAndLikeDynamics, not one per user.
        RetrofitClient.get(new ResponseConverter<BaseResponse<Object>>() {})
                .transformation(ApiManager.likeUsersAndLikeDynamics(targetUserIds), RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<Object>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        if (isShowLoading){
                            showDialogView(BaseViewModel.DialogConfig.create());
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> response) {
                        dataWarpLiveData.setValue(DataWrap.create(true, response.getData()).setTag("api/likeUsersAndLikeDynamics").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/likeUsersAndLikeDynamics").setExaData(""));
                    }

                    @Override
                    public void onFinish(boolean result, @Nullable ApiException ex) {
                        super.onFinish(result, ex);
                        if (isShowLoading){
                            dismissDialogView();
                        }
                    }
                });
    }

    public void getAppConfigContainer(CacheMode cacheMode, HttpRxObserver<AppConfigContainer> observer){
        // Pass-through: the caller chooses the CacheMode and receives the AppConfigContainer in
        // its own observer; nothing is published to LiveData.
        RetrofitClient.get(new ResponseConverter<AppConfigContainer>() {})
                .transformation(ConfigManager.getAppConfigContainer(cacheMode),
                        RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(observer);
    }

    public void getRuleTxt(String ruleKey, HttpRxObserver<RuleTxt> observer){
        // Builds a chain that rejects an empty ruleKey with a ServerException code 1, loads the
        // app config container with IF_NONE_CACHE_REQUEST, and maps it to the RuleTxt stored for
        // that key.
        Observable<RuleTxt> observable = Observable.create(new ObservableOnSubscribe<Object>() {
                    @Override
                    public void subscribe(@NonNull ObservableEmitter<Object> emitter) throws Throwable {
                        if(TextUtils.isEmpty(ruleKey)){
                            emitter.onError(new ServerException(1, "key不能为空"));
                        }
                        emitter.onNext(1);
                        emitter.onComplete();
                    }
                }).flatMap(new Function<Object, ObservableSource<? extends AppConfigContainer>>() {
                    @Override
                    public ObservableSource<? extends AppConfigContainer> apply(Object o) throws Throwable {
                        // The value emitted upstream is only a trigger; the container is fetched
                        // only after the key check has run.
                        return ConfigManager.getAppConfigContainer(CacheMode.IF_NONE_CACHE_REQUEST);
                    }
                }).map(new Function<AppConfigContainer, RuleTxt>() {
                    @Override
                    public RuleTxt apply(AppConfigContainer container) throws Throwable {
                        // A key the container does not hold becomes a ServerException code 1, so
                        // the observer's onError runs rather than onSuccess with null.
                        RuleTxt ruleTxt = container.getRuleTxt(ruleKey);
                        if(ruleTxt != null){
                            return ruleTxt;
                        }else{
                            throw new ServerException(1, "获取失败");
                        }
                    }
                });


        RetrofitClient.get(new ResponseConverter<RuleTxt>() {})
                .transformation(observable, RxHelper.lifecycle(getLifecycleModel())).subscribe(observer != null ? observer : new HttpRxObserver<RuleTxt>() {
                    @Override
                    public void onSuccess(RuleTxt response) {

                    }
                });
    }

    public void getSelfDetails(){
        // Refreshes the current user's details from the server into selfLiveData with postValue;
        // errors post null and skip super.onError, and this method does not touch ProfileManager.
        RetrofitClient.get(new ResponseConverter<BaseResponse<UserDetailInfo>>() {})
                .transformation(ApiManager.getSelfInfo(), RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<UserDetailInfo>>(){
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<UserDetailInfo> response) {
                        selfLiveData.postValue(response.getData());
                    }

                    @Override
                    public void onError(ApiException e) {
                        selfLiveData.postValue(null);
                    }


                    @Override
                    public void onFinish(boolean result, @Nullable ApiException ex) {
                        super.onFinish(result, ex);
                    }

                });
    }

    public void updateUserAvatar(String uploadTag, String bitmapFile,boolean isShowLoading){
        // Uploads a new avatar and reports progress on updateAvatarData through one
        // UploadWrapResult owned by this observer, so the start, finish and error updates all
        // mutate and re-send that same object.
        RetrofitClient.get(new ResponseConverter<List<UserResource>>() {})
                .transformation(UserResourceManager.updateUserAvatar(bitmapFile), RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<List<UserResource>>(){
                    final UploadWrapResult uploadWrapResult = new UploadWrapResult();
                    @Override
                    public void onStart() {
                        super.onStart();
                        if(isShowLoading){
                            showDialogView(BaseViewModel.DialogConfig.create());
                        }
                        // originalTag is the local path only when it names an existing regular
                        // file; an empty path, a missing file or a directory leaves it null.
                        String originalTag = null;
                        if(!TextUtils.isEmpty(bitmapFile)){
                            File file = new File(bitmapFile);
                            if(file.exists()  && file.isFile()){
                                originalTag = bitmapFile;
                            }
                        }

                        uploadWrapResult.setUploadTag(uploadTag);
                        // Resource type 0 and scene avatar set this result apart from upLoadPic,
                        // which uses resource types 1 and 2.
                        uploadWrapResult.setResourceType(0);
                        uploadWrapResult.setUploadState(UploadState.UPLOAD_START);
                        uploadWrapResult.setUploadSceneType("avatar");
                        uploadWrapResult.setOriginalTag(originalTag);

                        updateAvatarData.setValue(uploadWrapResult);
                    }

                    @Override
                    public void onSuccess(List<UserResource> response) {
                        uploadWrapResult.setUploadState(UploadState.FINISH);

                        // Only the first returned resource is used: selfStatus 1, its large URL,
                        // match score, and numeric resId as text. An empty or null list still
                        // posts FINISH, but without an UploadResult attached.
                        if(response != null && response.size() > 0){
                            UserResource userResource = response.get(0);
                            UploadResult result = new UploadResult();
                            result.setSelfStatus(1);
                            result.setResultUrl(userResource.getLargeUrl());
                            result.setMatchScore(userResource.getMatchScore());
                            uploadWrapResult.setUploadResult(result);
                            uploadWrapResult.setResourceId(userResource.getResId()+"");
                        }

                        updateAvatarData.setValue(uploadWrapResult);
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        uploadWrapResult.setUploadState(UploadState.ERROR);
                        uploadWrapResult.setApiException(e);
                        updateAvatarData.setValue(uploadWrapResult);
                    }

                    @Override
                    public void onFinish(boolean result, @Nullable ApiException ex) {
                        super.onFinish(result, ex);
                        if(isShowLoading){
                            dismissDialogView();
                        }
                    }
                });
    }

    public void getDynamicBanner(int dynamicType){
        // Loads banners for the given dynamic type into dataWarpLiveData tagged api/getBannerList.
        RetrofitClient.get(new ResponseConverter<BaseResponse<List<CommonBannerBean>>>() {})
                .transformation(DynamicServerManager.getBannerList(dynamicType), RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<List<CommonBannerBean>>>(){
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<CommonBannerBean>> response) {
                        List<CommonBannerBean> dynamicBannerList = response.getData();
                        dataWarpLiveData.setValue(DataWrap.create(true, dynamicBannerList).setTag("api/getBannerList").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/getBannerList").setExaData(""));
                    }

                    @Override
                    public void onFinish(boolean result, @Nullable ApiException ex) {
                        super.onFinish(result, ex);
                    }

                });
    }

    public void getWechatPublicAccount(){
        // Loads the public account info into dataWarpLiveData tagged api/getPublicWechat.
        RetrofitClient.get(new ResponseConverter<BaseResponse<WechatPublicAccount>>() {})
                .transformation(ApiManager.getWechatPublicAccount(), RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<WechatPublicAccount>>(){
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<WechatPublicAccount> response) {
                        dataWarpLiveData.setValue(DataWrap.create(true, response.getData()).setTag("api/getPublicWechat").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/getPublicWechat").setExaData(""));
                    }

                    @Override
                    public void onFinish(boolean result, @Nullable ApiException ex) {
                        super.onFinish(result, ex);
                    }

                });
    }

    public void getInviteActivityInfo(){
        // Loads invite activity info into dataWarpLiveData tagged api/getInviteActivityInfo.
        RetrofitClient.get(new ResponseConverter<BaseResponse<InviteActivityInfo>>() {})
                .transformation(ApiManager.getInviteActivityInfo(), RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<InviteActivityInfo>>(){
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<InviteActivityInfo> response) {
                        dataWarpLiveData.setValue(DataWrap.create(true, response.getData()).setTag("api/getInviteActivityInfo").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/getInviteActivityInfo").setExaData(""));
                    }

                    @Override
                    public void onFinish(boolean result, @Nullable ApiException ex) {
                        super.onFinish(result, ex);
                    }

                });
    }

    public void getHomeActivityInfo(int tabType, SimpleCallback<HomeActivityInfo,ApiException> callback){
        // Nothing is requested when FlavorUtil's check on the current build flavor returns true,
        // and the callback is not called in that case either; the callback may be null in every
        // case.
        if(FlavorUtil.isMeizuOpen(FlavorUtil.getBuildFlavor())){
            return;
        }
        // Only tab types 1 to 8 are served; any other value returns without calling the callback.
        if(tabType < 1 || tabType > 8){return;}
        // Tabs 1, 2 and 7 are requested every time; the others at most once per hour of server
        // time, using a timestamp stored per tab under GET_MAIN_ACTIVITY_TIME_ plus the tab.
        // Example: stored 1,000,000 and now 4,599,000 gives 3,599,000, at most 3,600,000, so no
        // request; at 4,600,001 the request goes out. A tab never stored reads 0 and passes.
        if(!(tabType == 1
                || tabType == 2
                || tabType == 7)){
            long showTime = SpUtils.getPreferences("main_activity").getLong("GET_MAIN_ACTIVITY_TIME_" + tabType, 0);
            long periodOfTime = DateTimeManager.getInstance().getServerTime() - showTime;
            if(periodOfTime <= 60*60*1000){return;}
        }
        RetrofitClient.get(new ResponseConverter<BaseResponse<HomeActivityInfo>>() {})
                .transformation(ApiManager.getHomeActivityInfo(tabType), RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<HomeActivityInfo>>(){
                    @Override
                    public void onSuccess(BaseResponse<HomeActivityInfo> response) {

                        // The timestamp is written on success for every tab, including 1, 2 and 7,
                        // though only the other tabs read it.
                        SpUtils.getPreferences("main_activity").putLong("GET_MAIN_ACTIVITY_TIME_" + tabType, DateTimeManager.getInstance().getServerTime());

                        if (callback != null){
                            callback.onSuccess(response.getData());
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Error code 1 also restarts the hour for that tab; other errors leave the
                        // timestamp alone, so the next call retries. super.onError is not called,
                        // so the error reaches only the callback.
                        if(e.getCode() == 1){
                            SpUtils.getPreferences("main_activity").putLong("GET_MAIN_ACTIVITY_TIME_" + tabType, DateTimeManager.getInstance().getServerTime());
                        }
                        if (callback != null){
                            callback.onError(e.getMessage(),e);
                        }
                    }

                });
    }

    /**
     * 埋点上报
     */
    public void reportUseViewActivity(String eventName){
        // Sends a tracking event named eventName and ignores the result; neither branch calls
        // super, so failures stay silent.
        RetrofitClient.get(new ResponseConverter<BaseResponse<Object>>() {})
                .transformation(ApiManager.reportUseViewActivity(eventName), RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<Object>>(){
                    @Override
                    public void onSuccess(BaseResponse<Object> response) {
                    }

                    @Override
                    public void onError(ApiException e) {
                    }
                });
    }

    public void uploadMultiplePic(String uploadSceneType, String... bitmapFile){
        // A null or empty file list shows a toast and sends nothing.
        if(bitmapFile == null || bitmapFile.length == 0){
            ToastUtils.show(getApplication(),true, "图片不能为空");
            return;
        }
        // Uploads all files in one call under uploadSceneType with the loading dialog always
        // shown; the list of per-file responses is published as is, tagged api/uploadImages.
        RetrofitClient.get(new ResponseConverter<List<BaseResponse<UploadResult>>>() {})
                .transformation(UploadApiManager.uploadMultiplePic(uploadSceneType, bitmapFile), RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<List<BaseResponse<UploadResult>>>(){
                    @Override
                    public void onStart() {
                        super.onStart();
                        showDialogView(DialogConfig.create());
                    }

                    @Override
                    public void onSuccess(List<BaseResponse<UploadResult>> response) {
                        dataWarpLiveData.setValue(DataWrap.create(true, response).setTag("api/uploadImages").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/uploadImages").setExaData(""));
                    }

                    @Override
                    public void onFinish(boolean result, @Nullable ApiException ex) {
                        super.onFinish(result, ex);
                        dismissDialogView();
                    }

                });
    }

    /**
     * Publishes a new dynamic after uploading its media: a video takes precedence over pictures,
     * uploaded media URLs replace the local paths in the bean, and the bean is then sent with
     * DynamicServerManager.addDynamic.
     */
    public void addDynamic(AddDynamicBean addDynamicBean) {
        int picCount = 0;
        if(!TextUtils.isEmpty(addDynamicBean.getCity())){}
        if(!TextUtils.isEmpty(addDynamicBean.getTitle())){}
        if(addDynamicBean.getPics() != null){
            picCount = addDynamicBean.getPics().length;
        }


        // Observable.just defers the uploads until the chain is subscribed below, so they run
        // under the same lifecycle binding and loading dialog as the final request.
        Observable<BaseResponse<Object>> addDynamic = Observable.just(addDynamicBean).flatMap(new Function<AddDynamicBean, ObservableSource<BaseResponse<Object>>>() {
            @Override
            public ObservableSource<BaseResponse<Object>> apply(AddDynamicBean addDynamicBean) throws Throwable {
                String videoUrl = addDynamicBean.getVideoUrl();
                String[] picsUrl = addDynamicBean.getPics();
                // When videoUrl is set, pictures in the bean are not uploaded at all.
                if (!TextUtils.isEmpty(videoUrl)){//上传视频
                    return UploadApiManager.uploadMultiplePic("dynamic", videoUrl)
                            .flatMap(new Function<List<BaseResponse<UploadResult>>, ObservableSource<? extends BaseResponse<Object>>>() {
                                @Override
                                public ObservableSource<? extends BaseResponse<Object>> apply(List<BaseResponse<UploadResult>> responses) throws Exception {
                                    // The first upload result's URL replaces videoUrl; an empty
                                    // response list leaves the bean's videoUrl as it was.
                                    if(responses.size() > 0){
                                        UploadResult uploadResult = responses.get(0).getData();
                                        String resultUrl = uploadResult.getResultUrl();
                                        addDynamicBean.setVideoUrl(resultUrl);
                                    }
                                    return DynamicServerManager.addDynamic(addDynamicBean);
                                }
                            });
                }else if(picsUrl != null && picsUrl.length > 0){//上传多张图片
                    return UploadApiManager.uploadMultiplePic("dynamic", picsUrl)
                            .flatMap(new Function<List<BaseResponse<UploadResult>>, ObservableSource<? extends BaseResponse<Object>>>() {
                                @Override
                                public ObservableSource<? extends BaseResponse<Object>> apply(List<BaseResponse<UploadResult>> responses) throws Exception {
                                    // URLs keep response order, index for index. Example: two
                                    // responses with URLs u1 and u2 become the JSON array
                                    // ["u1","u2"] stored with setPhotos.
                                    String[] photosUrl = new String[responses.size()];
                                    for (int i = 0; i < responses.size(); i++) {
                                        BaseResponse<UploadResult> response = responses.get(i);
                                        UploadResult uploadResult = response.getData();
                                        String resultUrl = uploadResult.getResultUrl();
                                        photosUrl[i] = resultUrl;
                                    }
                                    addDynamicBean.setPhotos(GsonUtils.toJson(photosUrl));
                                    return DynamicServerManager.addDynamic(addDynamicBean);
                                }
                            });
                }else{
                    // With neither a video nor pictures, the bean is sent as it is.
                    return DynamicServerManager.addDynamic(addDynamicBean);
                }
            }
        });

        RetrofitClient.get(new ResponseConverter<BaseResponse<Object>>() {})
                .transformation(addDynamic, RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<Object>>(){
                    @Override
                    public void onStart() {
                        super.onStart();
                        showDialogView(BaseViewModel.DialogConfig.create());
                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> response) {
                        // Success broadcasts true on the PublishNews channel for any subscriber,
                        // publishes on dataWarpLiveData tagged api/addDynamic, and logs
                        // post_news_success with the server time.
                        LiveEventBus.get("PublishNews", Boolean.class).post(true);
                        dataWarpLiveData.setValue(DataWrap.create(true, response.getData()).setTag("api/addDynamic").setExaData(""));
                        ReportUtil.onEventObject(AppManager.getInstance().currentActivity(), "post_news_success",
                                DateUtils.formatDateAndTime(DateTimeManager.getInstance().getServerTime()));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/addDynamic").setExaData(""));
                    }

                    @Override
                    public void onFinish(boolean result, @Nullable ApiException ex) {
                        super.onFinish(result, ex);
                        dismissDialogView();
                    }

                });
    }

    public void remarkUserNickName(final String userId, String reMark) {
        RetrofitClient.get(new Converter<BaseResponse<Object>, BaseResponse<Object>>() {
                    @Override
                    public BaseResponse<Object> convertResponse(BaseResponse<Object> body) throws Throwable {
                        return null;
                    }
                })
                .transformation(ApiManager.remarkUserNickName(userId, reMark), RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<Object>>(){
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> response) {
                        // Both outcomes rebuild the same userId and remark map, and the Boolean in
                        // the Pair tells the observer whether the remark was saved.
                        Map<String, Object> modelHashMap = new HashMap<>();
                        modelHashMap.put("userId", userId);
                        modelHashMap.put("remark", reMark);
                        editNotesData.setValue(Pair.create(true, modelHashMap));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        Map<String, Object> modelHashMap = new HashMap<>();
                        modelHashMap.put("userId", userId);
                        modelHashMap.put("remark", reMark);
                        editNotesData.setValue(Pair.create(false, modelHashMap));
                    }

                    @Override
                    public void onFinish(boolean result, @Nullable ApiException ex) {
                        super.onFinish(result, ex);
                    }

                });
    }

    public void updateUserInfo(final UpdateUserInfo updateUserInfo, View view, boolean isShowLoading) {
        // Saves profile changes. isShowLoading is only handed to ApiManager.updateUserInfo; the
        // loading dialog here is shown and hidden on every call regardless. The sent
        // UpdateUserInfo is echoed as exaData so the observer knows which fields were submitted.
        RetrofitClient.get(new ResponseConverter<BaseResponse<UserDetailInfo>>() {})
                .transformation(ApiManager.updateUserInfo(updateUserInfo,  isShowLoading), RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<UserDetailInfo>>(){
                    // The view is held through a WeakReference so a pending request does not keep
                    // it alive; each use re-reads get() because the referent may be cleared at any
                    // time.
                    final WeakReference<View> viewWeakReference = new WeakReference<>(view);

                    @Override
                    public void onStart() {
                        super.onStart();
                        // The trigger view is disabled while the request runs so it cannot be
                        // pressed again, and re-enabled on success or on error.
                        if(viewWeakReference.get() != null){
                            viewWeakReference.get().setEnabled(false);
                        }
                        showDialogView(BaseViewModel.DialogConfig.create());
                    }

                    @Override
                    public void onSuccess(BaseResponse<UserDetailInfo> response) {
                        if(viewWeakReference.get() != null){
                            viewWeakReference.get().setEnabled(true);
                        }
                        dataWarpLiveData.setValue(DataWrap.create(true, response.getData()).setTag("api/updateUserInfo").setExaData(updateUserInfo));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        if(viewWeakReference.get() != null){
                            viewWeakReference.get().setEnabled(true);
                            // For a SwitchButton, switchNoEvent is called on error before the
                            // error is published.
                            if(viewWeakReference.get() instanceof SwitchButton){
                                SwitchButton button = (SwitchButton) viewWeakReference.get();
                                button.switchNoEvent();
                            }
                        }
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/updateUserInfo").setExaData(updateUserInfo));
                    }

                    @Override
                    public void onFinish(boolean result, @Nullable ApiException ex) {
                        super.onFinish(result, ex);
                        dismissDialogView();
                    }

                });
    }

    /**
     * Decides whether the current user may view beUser. A null user shows a toast and returns
     * false; the user's own profile is always allowed; only the Data details and Picture Preview
     * scenes go through checkPermission, and every other scene is allowed.
     */
    public boolean checkCanLookUser(String sceneType, int permissionType, IUser beUser){
        boolean canLook = false;
        if(beUser == null){
            ToastUtils.show(getApplication(),true, "用户不能为空");
        }else if(UserUtil.isSelf(beUser)){
            canLook = true;
        }else if(TextUtils.equals(sceneType, "Data details") || TextUtils.equals(sceneType, "Picture Preview")){
            // A viewed user with userType above 2 lowers the requirement to type 0, leaving only
            // the certification check; otherwise permissionType applies. Dialog type 103 is used
            // when UserUtil.hasVipPrivate holds for the current user, 3 otherwise. Example:
            // userType 3 with permissionType 1 needs only certification; userType 1 with
            // permissionType 1 also needs VIP.
            canLook = checkPermission(beUser.getUserType() > 2 ? 0 : permissionType, UserUtil.hasVipPrivate(getSelfInfo(), true) ? 103 : 3,-1);
        }else{
            canLook = true;
        }
        return canLook;
    }

    public void lookUser(String sceneType, int permissionType, OtherUserInfo beUser, PicturePreview picturePreview, boolean isShowLoading) {

        // After checkCanLookUser, beUser is known to be non-null, since a null user returns false
        // there.
        if(!checkCanLookUser(sceneType, permissionType, beUser)){
            return;
        }

        // Asks UnlockManager for the look status, flagging whether the scene is Data details and
        // passing the user's id, gender and type along with the scene name.
        RetrofitClient.get(new ResponseConverter<OtherUserInfo>() {})
                .transformation(UnlockManager.getUserLookStatus(beUser.getUserId(), beUser.getGender(),
                        TextUtils.equals(sceneType, "Data details"), beUser.getUserType(), true, sceneType), RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<OtherUserInfo>(){
                    @Override
                    public void onStart() {
                        super.onStart();
                        if(isShowLoading){
                            showDialogView(BaseViewModel.DialogConfig.create());
                        }
                    }

                    @Override
                    public void onSuccess(OtherUserInfo response) {
                        // Success publishes the viewed user for Data details and picturePreview
                        // for Picture Preview or Dynamic preview; any other scene name publishes
                        // nothing on success, while errors are published for every scene.
                        switch (sceneType){
                            case "Data details":
                                lookData.postValue(DataWrap.create(true, beUser).setTag(sceneType).setExaData(beUser));
                                break;
                            case "Picture Preview":
                            case "Dynamic preview":
                                lookData.postValue(DataWrap.create(true, picturePreview).setTag(sceneType).setExaData(beUser));
                                break;
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        lookData.postValue(DataWrap.create(e).setTag(sceneType).setExaData(beUser));
                    }

                    @Override
                    public void onFinish(boolean result, @Nullable ApiException ex) {
                        super.onFinish(result, ex);
                        if(isShowLoading){
                            dismissDialogView();
                        }
                    }

                });
    }

    /**
     * Cancels the account with the verification code; the result goes to dataWarpLiveData tagged
     * api/cancelAccount with vCode as exaData, and the loading dialog is always shown.
     */
    public void writeOff(String vCode){
        RetrofitClient.get(new ResponseConverter<BaseResponse<UserDetailInfo>>() {})
                .transformation(ApiManager.writeOff(vCode), RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<UserDetailInfo>>(){
                    @Override
                    public void onStart() {
                        super.onStart();
                        showDialogView(BaseViewModel.DialogConfig.create());
                    }

                    @Override
                    public void onSuccess(BaseResponse<UserDetailInfo> response) {
                        dataWarpLiveData.setValue(DataWrap.create(true, response.getData()).setTag("api/cancelAccount").setExaData(vCode));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/cancelAccount").setExaData(vCode));
                    }

                    @Override
                    public void onFinish(boolean result, @Nullable ApiException ex) {
                        super.onFinish(result, ex);
                        dismissDialogView();
                    }

                });
    }

    public void getUserShareReceiveStatus(String activeId){
        // activeId is not sent with the request; it only comes back as exaData so the observer can
        // match the reply to an activity.
        RetrofitClient.get(new ResponseConverter<BaseResponse<Map<String, Object>>>() {})
                .transformation(ApiManager.getUserShareReceiveStatus(), RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<Map<String, Object>>>(){

                    @Override
                    public void onSuccess(BaseResponse<Map<String, Object>> response) {
                        Map<String, Object> data = response.getData();
                        int receiveStatus = -1;
                        // receive_status is read through its string form and parsed with
                        // NumberUtil.parseInteger; a null map or missing key yields -1.
                        if(data != null && data.containsKey("receive_status")){
                            receiveStatus = NumberUtil.parseInteger(""+data.get("receive_status"));
                        }
                        shareReceiveData.setValue(DataWrap.create(true, receiveStatus).setTag("api/getUserShareReceiveStatus").setExaData(activeId));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        shareReceiveData.setValue(DataWrap.create(e).setTag("api/getUserShareReceiveStatus").setExaData(activeId));
                    }
                });
    }

    public void getUserIndexFilter(){
        // Loads the user's home filter settings into dataWarpLiveData tagged
        // api/getUserIndexFilter.
        RetrofitClient.get(new ResponseConverter<BaseResponse<CustomFilter>>() {})
                .transformation(ApiManager.getUserIndexFilter(), RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<CustomFilter>>(){
                    @Override
                    public void onSuccess(BaseResponse<CustomFilter> response) {
                        dataWarpLiveData.setValue(DataWrap.create(true, response.getData()).setTag("api/getUserIndexFilter").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/getUserIndexFilter").setExaData(""));
                    }
                });
    }

    public void reportUserDevicePermission(JsonElement json){
        // Sends the device permission snapshot; errors are published without calling
        // super.onError, so the base error handling does not run.
        RetrofitClient.get(new ResponseConverter<BaseResponse<Object>>() {})
                .transformation(ApiManager.reportUserDevicePermission(json), RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<Object>>(){
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> response) {
                        dataWarpLiveData.setValue(DataWrap.create(true, response.getData()).setTag("api/reportUserDevicePermission").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e) {
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/reportUserDevicePermission").setExaData(""));
                    }

                    @Override
                    public void onFinish(boolean result, @Nullable ApiException ex) {
                        super.onFinish(result, ex);
                    }

                });
    }

    public void reportAppEvent(String event, ObservableTransformer<BaseResponse<Object>, BaseResponse<Object>> observableTransformer, boolean isShowLoading){
        // Reports an app event, using the caller's transformer in place of the usual lifecycle
        // binding. When that transformer is null the loading dialog and both results are skipped,
        // so the call produces no UI output; otherwise results are tagged api/reportAppEvent.
        // onError never calls super.
        RetrofitClient.get(new ResponseConverter<BaseResponse<Object>>() {})
                .transformation(ApiManager.reportAppEvent(event), observableTransformer)
                .subscribe(new HttpRxObserver<BaseResponse<Object>>(){
                    @Override
                    public void onStart() {
                        super.onStart();
                        if(isShowLoading && observableTransformer != null){
                            showDialogView(BaseViewModel.DialogConfig.create());
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> response) {
                        if(observableTransformer != null){
                            dataWarpLiveData.setValue(DataWrap.create(true, response.getData()).setTag("api/reportAppEvent").setExaData(""));
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        if(observableTransformer != null){
                            dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/reportAppEvent").setExaData(""));
                        }
                    }

                    @Override
                    public void onFinish(boolean result, @Nullable ApiException ex) {
                        super.onFinish(result, ex);
                        if(isShowLoading && observableTransformer != null){
                            dismissDialogView();
                        }
                    }

                });
    }

    public void reportUserShareApp(){
        // Reports that the user shared the app; the result is tagged api/reportUserShareApp.
        RetrofitClient.get(new ResponseConverter<BaseResponse<Object>>() {})
                .transformation(ApiManager.reportUserShareApp(), RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<Object>>(){
                    @Override
                    public void onSuccess(BaseResponse<Object> response) {
                        dataWarpLiveData.setValue(DataWrap.create(true, response.getData()).setTag("api/reportUserShareApp").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/reportUserShareApp").setExaData(""));
                    }

                });
    }

    public void getUserCityRecommend(Object exaData, boolean isShowLoading){
        // Runs two requests in sequence: the city recommendation counts, then the background user
        // list, whose page is what the observer receives.
        Observable<PageData<OtherUserInfo>> getUserCityRecommendObservable = ApiManager.getUserCityRecommend()
                .flatMap(new Function<BaseResponse<Map<String, String>>, ObservableSource<PageData<OtherUserInfo>>>() {
                    @Override
                    public ObservableSource<PageData<OtherUserInfo>> apply(BaseResponse<Map<String, String>> mapBaseResponse) throws Exception {
                        // A response that is not successful becomes a ServerException and ends the
                        // chain before the second request.
                        if(mapBaseResponse.isSuccessful()){
                            try{
                                // The two counts are parsed into static GlobalConfig fields. Any
                                // exception while reading them, such as from a null data map, is
                                // caught and printed, so the second request still runs.
                                Map<String, String> cityRecommend = mapBaseResponse.getData();
                                String cityWomanCount = cityRecommend.get("city_cert_woman_count");
                                String allWomanCount = cityRecommend.get("all_cert_woman_count");
                                GlobalConfig.cityCertWomanCount = NumberUtil.parseInteger(cityWomanCount);
                                GlobalConfig.allCertWomanCount = NumberUtil.parseInteger(allWomanCount);
                            }catch (Exception e){
                                e.printStackTrace();
                            }

                        }else{
                            throw new ServerException(mapBaseResponse);
                        }
                        return ApiManager.getBackgroundUserList();
                    }
                });

        RetrofitClient.get(new ResponseConverter<PageData<OtherUserInfo>>() {})
                .transformation(getUserCityRecommendObservable, RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<PageData<OtherUserInfo>>(){
                    @Override
                    public void onStart() {
                        super.onStart();
                        if(isShowLoading){
                            showDialogView(BaseViewModel.DialogConfig.create());
                        }
                    }

                    @Override
                    public void onSuccess(PageData<OtherUserInfo> response) {
                        // The list is also stored in the static GlobalConfig.recommendList, which
                        // outlives this view model, before the page is published with the caller's
                        // exaData.
                        GlobalConfig.recommendList = response.getList();
                        dataWarpLiveData.setValue(DataWrap.create(true, response).setTag("api/getUserCityRecommend").setExaData(exaData));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/getUserCityRecommend").setExaData(exaData));
                    }

                    @Override
                    public void onFinish(boolean result, @Nullable ApiException ex) {
                        super.onFinish(result, ex);
                        if(isShowLoading){
                            dismissDialogView();
                        }
                    }

                });
    }

    public void getRandSign(){
        // Fetches a random sign text into dataWarpLiveData tagged api/getRoundSign; getRandMessage
        // below does the same for messages under the tag api/getRoundMessage.
        RetrofitClient.get(new ResponseConverter<BaseResponse<UserSign>>() {})
                .transformation(ApiManager.getRandSign(), RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<UserSign>>(){
                    @Override
                    public void onSuccess(BaseResponse<UserSign> response) {
                        dataWarpLiveData.setValue(DataWrap.create(true, response.getData()).setTag("api/getRoundSign").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/getRoundSign").setExaData(""));
                    }
                });
    }

    public void getRandMessage(){
        RetrofitClient.get(new ResponseConverter<BaseResponse<UserSign>>() {})
                .transformation(ApiManager.getRandMessage(), RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<UserSign>>(){
                    @Override
                    public void onSuccess(BaseResponse<UserSign> response) {
                        dataWarpLiveData.setValue(DataWrap.create(true, response.getData()).setTag("api/getRoundMessage").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/getRoundMessage").setExaData(""));
                    }
                });
    }

    public void getUserSignAudit(){
        // Loads the sign's audit state as a Pair of strings; errors skip super.onError and are
        // only published.
        RetrofitClient.get(new ResponseConverter<Pair<String,String>>() {})
                .transformation(ApiManager.getUserSignAudit(), RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<Pair<String,String>>(){
                    @Override
                    public void onSuccess(Pair<String,String> response) {
                        dataWarpLiveData.setValue(DataWrap.create(true, response).setTag("api/getUserSignAudit").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e) {
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/getUserSignAudit").setExaData(""));
                    }
                });
    }

    public void updateUserSign(String sign, boolean isShowLoading){
        // The SimpleConverter's type parameters take a BaseResponse of a Pair in and hand the
        // observer the Pair itself.
        RetrofitClient.get(new SimpleConverter<BaseResponse<Pair<String,String>>, Pair<String,String>>() {
                })
                .transformation(ApiManager.updateUserSign(sign), RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<Pair<String,String>>(){
                    @Override
                    public void onStart() {
                        super.onStart();
                        if(isShowLoading){
                            // The dialog is made non-cancelable and not closable by an outside tap
                            // while the sign is saved.
                            showDialogView(BaseViewModel.DialogConfig.create().cancelable(false).cancelableOutside(false));
                        }
                    }

                    @Override
                    public void onSuccess(Pair<String,String> response) {
                        dataWarpLiveData.setValue(DataWrap.create(true, response).setTag("api/updateUserSign").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/updateUserSign").setExaData(""));
                    }

                    @Override
                    public void onFinish(boolean result, @Nullable ApiException ex) {
                        super.onFinish(result, ex);
                        if(isShowLoading){
                            dismissDialogView();
                        }
                    }

                });
    }

    /**
     * Saves the chosen label ids, passed as varargs, with the loading dialog always shown; the
     * result is tagged api/saveUserLabel.
     */
    public void updateUserLabel(int... ids){
        RetrofitClient.get(new ResponseConverter<BaseResponse<Object>>() {})
                .transformation(ApiManager.updateUserLabel(ids), RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<Object>>(){
                    @Override
                    public void onStart() {
                        super.onStart();
                        showDialogView(BaseViewModel.DialogConfig.create());
                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> response) {
                        dataWarpLiveData.setValue(DataWrap.create(true, response.getData()).setTag("api/saveUserLabel").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/saveUserLabel").setExaData(""));
                    }

                    @Override
                    public void onFinish(boolean result, @Nullable ApiException ex) {
                        super.onFinish(result, ex);
                        dismissDialogView();
                    }

                });
    }

    public void locationDelay(long time) {
        // Waits through RxHelper.timer for time, bound to this lifecycle, then calls location with
        // a null listener.
        RxHelper.timer(time, getLifecycleModel()).subscribe(new HttpRxObserver<Long>(){
            @Override
            public void onSuccess(Long entity) {
                location(getLifecycleModel(), null);
            }
        });
    }

    /**
     * Forwards every location callback into locationLiveData, null included, and logs it;
     * errorCode and reason are not passed on. Because setValue is used, this callback must arrive
     * on the main thread.
     */
    private final LocationListener myLocationListener = new LocationListener() {
        @Override
        public void onLocationChange(LocationInfo locationInfo, int errorCode, String reason) {
            locationLiveData.setValue(locationInfo);
            LogUtil.e("GDLocationUtil", locationInfo != null ? locationInfo.toString() : "null");
            if (locationInfo != null && (locationInfo.getLat() == 0 || locationInfo.getLon() == 0)) {
            }
        }
    };

    /**
     * Registers myLocationListener with the owner that is creating this view model; onDestroy
     * removes it with the same owner. The listener is an anonymous inner object that refers to
     * this view model, so the add and remove must stay paired.
     */
    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        super.onCreate(owner);
        LocationManager.getInstance().addLocationListener(owner, myLocationListener);
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        super.onDestroy(owner);
        LocationManager.getInstance().removeLocationListener(owner, myLocationListener);
    }

    public void location(LifecycleModel<?> lifecycleModel, LocationListener listener) {
        // Starts a location request tied to getLifecycleOwner(); listener may be null, as
        // locationDelay passes.
        LocationManager.getInstance().startLocation(null, getLifecycleOwner(), listener);
    }

    /**
     * Likes or unlikes a dynamic and reports the new count. Only liking is permission-checked;
     * unliking always goes to the server.
     */
    public void likeOrUnlikeDynamic(String dynamicId, boolean like, int count, int permissionType, View view){

        Observable<BaseResponse<Object>> likeOrUnlike = null;
        if(like){
            // A refused like publishes an error built from ApiException.create() so the observer
            // still gets an outcome; like is true here, so the tag is always api/likeDynamic.
            if(!checkPermission(permissionType)){ dataWarpLiveData.setValue(DataWrap.create(ApiException.create())
                    .setTag(like ? "api/likeDynamic" : "api/unlikeDynamic").setExaData(dynamicId));return;}
            likeOrUnlike = DynamicServerManager.likeDynamic(dynamicId);
        }else {
            likeOrUnlike = DynamicServerManager.unLikeDynamic(dynamicId);
        }
        RetrofitClient.get(new ResponseConverter<BaseResponse<Object>>() {})
                .transformation(likeOrUnlike, RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<Object>>() {
                    // The view is weakly held, disabled in onStart and re-enabled in onFinish
                    // whatever the outcome.
                    final WeakReference<View> viewWeakReference = new WeakReference<>(view);
                    @Override
                    public void onStart() {
                        super.onStart();
                        if(viewWeakReference.get() != null){
                            viewWeakReference.get().setEnabled(false);
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> response) {
                        // The count is adjusted locally, not read from the server. Example: count
                        // 10 becomes 11 on like and 9 on unlike.
                        int newCount = like ? count+1 : count-1;

                        // The new count goes out on the Like or unlike channel with the last flag
                        // true, then the plain result goes to dataWarpLiveData with dynamicId as
                        // exaData.
                        DynamicLikesEvent dynamicLikesEvent = new DynamicLikesEvent(dynamicId, like, newCount, true);
                        LiveEventBus.get("Like or unlike", DynamicLikesEvent.class).post(dynamicLikesEvent);
                        dataWarpLiveData.setValue(DataWrap.create(true, response.getData())
                                .setTag(like ? "api/likeDynamic" : "api/unlikeDynamic")
                                .setExaData(dynamicId));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e)
                                .setTag(like ? "api/likeDynamic" : "api/unlikeDynamic")
                                .setExaData(dynamicId));
                    }

                    @Override
                    public void onFinish(boolean result, @Nullable ApiException ex) {
                        super.onFinish(result, ex);
                        if(viewWeakReference.get() != null){
                            viewWeakReference.get().setEnabled(true);
                        }
                    }

                });
    }

    public void getDynamicList(int type,int page,int pageSize,int gender,String userId,String filterUser,String city){
        // Loads one page of dynamics with every filter passed straight through; the page, or null
        // on error, goes to dynaMicPageData rather than the shared channel.
        RetrofitClient.get(new ResponseConverter<BaseResponse<PageData<DynamicBean>>>() {})
                .transformation(DynamicServerManager.getDynamicList(type,page,pageSize,gender,userId,filterUser,city),
                        RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<PageData<DynamicBean>>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<PageData<DynamicBean>> response) {
                        dynaMicPageData.setValue(response.getData());
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dynaMicPageData.setValue(null);
                    }

                    @Override
                    public void onFinish(boolean result, @Nullable ApiException ex) {
                        super.onFinish(result, ex);
                    }

                });
    }

    public void getProfessionalList(){
        // Loads the profession list into dataWarpLiveData tagged api/getProfessionalList.
        RetrofitClient.get(new ResponseConverter<BaseResponse<List<Profession>>>() {})
                .transformation(ApiManager.getProfessionalList(), RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<List<Profession>>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<Profession>> response) {
                        dataWarpLiveData.setValue(DataWrap.create(true, response.getData()).setTag("api/getProfessionalList").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/getProfessionalList").setExaData(""));
                    }

                    @Override
                    public void onFinish(boolean result, @Nullable ApiException ex) {
                        super.onFinish(result, ex);
                    }

                });
    }

    public void getShowLabelList(){
        // Loads the showable labels into dataWarpLiveData tagged api/getShowLabelList.
        RetrofitClient.get(new ResponseConverter<BaseResponse<List<ShowLabel>>>() {})
                .transformation(ApiManager.getShowLabelList(), RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<List<ShowLabel>>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<ShowLabel>> response) {
                        dataWarpLiveData.setValue(DataWrap.create(true, response.getData()).setTag("api/getShowLabelList").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/getShowLabelList").setExaData(""));
                    }

                    @Override
                    public void onFinish(boolean result, @Nullable ApiException ex) {
                        super.onFinish(result, ex);
                    }

                });
    }

    public void upLoadPic(String uploadSceneType, String uploadTag, String originalPath, boolean burnAfterReading, String... bitmapFile){
        // An empty file list shows a toast and stops; nothing is published to
        // uploadResultLiveData.
        if(bitmapFile == null || bitmapFile.length == 0){
            showToast("上传路径不能为空");
            return;
        }
        // Only the first file drives the result: its MIME type sets the resource type, its path
        // becomes resultTag, and only the first response is read. No loading dialog is shown;
        // progress is reported through uploadResultLiveData.
        RetrofitClient.get(new ResponseConverter<List<BaseResponse<UploadResult>>>() {})
                .transformation(UploadApiManager.uploadPic(uploadSceneType, bitmapFile), RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<List<BaseResponse<UploadResult>>>() {
                    final UploadWrapResult uploadWrapResult = new UploadWrapResult();
                    @Override
                    public void onStart() {
                        super.onStart();
                        if(bitmapFile != null && bitmapFile.length > 0){
                            // Video MIME types give resource type 2; images and anything
                            // unrecognised give 1.
                            String contentType = UploadApiManager.getMimeType(AppUtils.getApp(), bitmapFile[0]);
                            if(PictureMimeType.isHasVideo(contentType)){
                                uploadWrapResult.setResourceType(2);
                            }else if(PictureMimeType.isHasImage(contentType)){
                                uploadWrapResult.setResourceType(1);
                            }else{
                                uploadWrapResult.setResourceType(1);
                            }
                        }else{
                            uploadWrapResult.setResourceType(1);
                        }

                        uploadWrapResult.setUploadTag(uploadTag);
                        uploadWrapResult.setUploadState(UploadState.UPLOAD_START);
                        uploadWrapResult.setUploadSceneType(uploadSceneType);
                        uploadWrapResult.setBurnAfterReading(burnAfterReading);
                        uploadWrapResult.setOriginalTag(originalPath);
                        uploadWrapResult.setResultTag(bitmapFile[0]);
                        uploadResultLiveData.setValue(uploadWrapResult);
                    }

                    @Override
                    public void onSuccess(List<BaseResponse<UploadResult>> response) {
                        // An empty response list publishes nothing, so observers stay at
                        // UPLOAD_START.
                        if(response.size() > 0){
                            BaseResponse<UploadResult> uploadResultBaseResponse = response.get(0);
                            UploadResult uploadResult = uploadResultBaseResponse.getData();
                            uploadWrapResult.setUploadState(UploadState.FINISH);
                            uploadWrapResult.setUploadResult(uploadResult);
                            uploadResultLiveData.setValue(uploadWrapResult);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        uploadWrapResult.setUploadState(UploadState.ERROR);
                        uploadWrapResult.setApiException(e);
                        uploadResultLiveData.setValue(uploadWrapResult);
                    }

                    @Override
                    public void onFinish(boolean result, @Nullable ApiException ex) {
                        super.onFinish(result, ex);
                    }

                });
    }

    public void unlockAlbum(String beUserId, boolean isShowLoading){
        // Unlocks beUserId's album; success broadcasts the returned user on UNLOCK_ALBUM and
        // publishes it tagged api/ebUnlockPhotos with beUserId as exaData.
        RetrofitClient.get(new ResponseConverter<BaseResponse<OtherUserInfo>>() {})
                .transformation(ApiManager.unlockAlbum(beUserId), RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<OtherUserInfo>>(){
                    @Override
                    public void onStart() {
                        super.onStart();
                        if(isShowLoading){
                            showDialogView(BaseViewModel.DialogConfig.create());
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse<OtherUserInfo> response) {
                        LiveEventBus.get("UNLOCK_ALBUM", OtherUserInfo.class).post(response.getData());
                        dataWarpLiveData.setValue(DataWrap.create(true, response.getData()).setTag("api/ebUnlockPhotos").setExaData(beUserId));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/ebUnlockPhotos").setExaData(beUserId));
                    }

                    @Override
                    public void onFinish(boolean result, @Nullable ApiException ex) {
                        super.onFinish(result, ex);
                        if(isShowLoading){
                            dismissDialogView();
                        }
                    }

                });
    }

    public void reportPushToken(String token, boolean isShowLoading){
        // Registers the push token; exaData is the fixed text pushToken, not the token itself, and
        // errors skip super.onError.
        RetrofitClient.get(new ResponseConverter<BaseResponse<Object>>() {})
                .transformation(ApiManager.reportPushToken(token), RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<Object>>(){

                    @Override
                    public void onStart() {
                        super.onStart();
                        if(isShowLoading){
                            showDialogView(BaseViewModel.DialogConfig.create());
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> response) {
                        dataWarpLiveData.setValue(DataWrap.create(true, response.getData()).setTag("api/reportUserTpnsToken").setExaData("pushToken"));
                    }

                    @Override
                    public void onError(ApiException e) {
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/reportUserTpnsToken").setExaData("pushToken"));
                    }

                    @Override
                    public void onFinish(boolean result, @Nullable ApiException ex) {
                        super.onFinish(result, ex);
                        if(isShowLoading){
                            dismissDialogView();
                        }
                    }

                });
    }

    public void lookUserBurnPhoto(String beUserId, String sourceId) {

        // Only sourceId is sent; beUserId is used only in the lookUserBurnPhoto broadcast Pair.
        // The loading dialog is always shown.
        RetrofitClient.get(new ResponseConverter<BaseResponse<Object>>() {})
                .transformation(ApiManager.lookUserBurnPhoto(sourceId), RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<Object>>(){
                    @Override
                    public void onStart() {
                        super.onStart();
                        showDialogView(BaseViewModel.DialogConfig.create());
                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> response) {
                        LiveEventBus.get("lookUserBurnPhoto", Pair.class).post(Pair.create(beUserId, sourceId));
                        dataWarpLiveData.setValue(DataWrap.create(true, response.getData()).setTag("api/lookUserBurnPhoto").setExaData(sourceId));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/lookUserBurnPhoto").setExaData(sourceId));
                    }

                    @Override
                    public void onFinish(boolean result, @Nullable ApiException ex) {
                        super.onFinish(result, ex);
                        dismissDialogView();
                    }

                });
    }

    public void donotLookHim(String toUserId, boolean isShowLoading){
        // Success only broadcasts toUserId on DONOT_LOOK_HIM, the same channel and payload as
        // cancelDonotLookHim, so subscribers cannot tell the two apart from the payload; failures
        // go only to super.onError.
        RetrofitClient.get(new ResponseConverter<BaseResponse<Object>>() {})
                .transformation(ApiManager.donotLookHim(toUserId), RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<Object>>(){
                    @Override
                    public void onStart() {
                        super.onStart();
                        if(isShowLoading){
                            showDialogView(BaseViewModel.DialogConfig.create());
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> response) {
                        LiveEventBus.get("DONOT_LOOK_HIM", String.class).post(toUserId);
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                    }

                    @Override
                    public void onFinish(boolean result, @Nullable ApiException ex) {
                        super.onFinish(result, ex);
                        if(isShowLoading){
                            dismissDialogView();
                        }
                    }

                });
    }

    public void cancelDonotLookHim(String toUserId, boolean isShowLoading){
        // Undoes donotLookHim with the same DONOT_LOOK_HIM broadcast of toUserId and no LiveData
        // result.
        RetrofitClient.get(new ResponseConverter<BaseResponse<Object>>() {})
                .transformation(ApiManager.cancelDonotLookHim(toUserId), RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<Object>>(){
                    @Override
                    public void onStart() {
                        super.onStart();
                        if(isShowLoading){
                            showDialogView(BaseViewModel.DialogConfig.create());
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> response) {
                        LiveEventBus.get("DONOT_LOOK_HIM", String.class).post(toUserId);
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                    }

                    @Override
                    public void onFinish(boolean result, @Nullable ApiException ex) {
                        super.onFinish(result, ex);
                        if(isShowLoading){
                            dismissDialogView();
                        }
                    }

                });
    }

    public void getUserDetails(String userId, boolean writeDb) {
        // Returns without a request when NumberUtil.parseInt(userId) gives -1.
        if(NumberUtil.parseInt(userId) == -1){return;}
        // writeDb is passed to ApiManager.getUserDetails unchanged; the result goes to
        // userLiveData with postValue, null on error.
        RetrofitClient.get(new ResponseConverter<BaseResponse<OtherUserInfo>>() {})
                .transformation(ApiManager.getUserDetails(userId, writeDb)
                        , RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<OtherUserInfo>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<OtherUserInfo> response) {
                        userLiveData.postValue(response.getData());
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        userLiveData.postValue(null);
                    }

                    @Override
                    public void onFinish(boolean result, ApiException ex) {
                        super.onFinish(result, ex);
                    }
                });
    }

    /**
     * Always requests with writeDb true and forwards exaData to the one-shot operateData event.
     */
    public void getShowBottom(String userId, Object exaData) {
        // Unlike getUserDetails there is no id check before the request.
        RetrofitClient.get(new ResponseConverter<BaseResponse<OtherUserInfo>>() {})
                .transformation(ApiManager.getUserDetails(userId, true)
                        , RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<OtherUserInfo>>() {
                    @Override
                    public void onStart() {
                        super.onStart();

                    }

                    @Override
                    public void onSuccess(BaseResponse<OtherUserInfo> response) {
                        operateData.postValue(DataWrap.create(true, response.getData()).setExaData(exaData));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        operateData.postValue(DataWrap.create(e).setExaData(exaData));
                    }

                    @Override
                    public void onFinish(boolean result, ApiException ex) {
                        super.onFinish(result, ex);
                    }
                });
    }

    public void unlockUser(int sceneType, int permissionType, String toUserId, boolean isShowLoading, int present, Object exaData) {

        // Unlocks toUserId for sceneType after checkPermission; the request goes through
        // UnlockManager.unlockUserBeforeCheck with -1 as its second argument.
        if(!checkPermission(permissionType)){return;}

        RetrofitClient.get(new ResponseConverter<UnlockWarp>() {})
                .transformation(UnlockManager.unlockUserBeforeCheck(sceneType, -1,toUserId), RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<UnlockWarp>() {
                    String tag;
                    @Override
                    public void onStart() {
                        super.onStart();
                        // The tag is picked from sceneType: 3 api/unlockUser, 4 api/ebUnlockUser,
                        // 7 api/unlockUserWechat, 8 api/ebUnlockUserWechat. Any other value leaves
                        // the tag null, so results are then published untagged.
                        if(sceneType==3){
                            tag = "api/unlockUser";
                        }else if(sceneType==4){
                            tag = "api/ebUnlockUser";
                        }else if(sceneType==7) {
                            tag = "api/unlockUserWechat";
                        }else if(sceneType==8){
                            tag = "api/ebUnlockUserWechat";
                        }
                        if(isShowLoading){
                            showDialogView(BaseViewModel.DialogConfig.create());
                        }
                    }

                    @Override
                    public void onSuccess(UnlockWarp response) {
                        // present 5 publishes the caller's exaData as the data instead of the
                        // unlocked user from UnlockWarp; every other value publishes
                        // getBeUnlockUser(). The DataWrap's exaData is the Pair of toUserId and
                        // present in every branch.
                        if(present==5){
                            unlockUserData.setValue(DataWrap.create(true, exaData).setTag(tag).setExaData(Pair.create(toUserId, present)));
                        }else{
                            unlockUserData.setValue(DataWrap.create(true, response.getBeUnlockUser()).setTag(tag).setExaData(Pair.create(toUserId, present)));
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        unlockUserData.setValue(DataWrap.create(e).setTag(tag).setExaData(Pair.create(toUserId, present)));
                    }

                    @Override
                    public void onFinish(boolean result, ApiException ex) {
                        super.onFinish(result, ex);
                        if(isShowLoading){
                            dismissDialogView();
                        }
                    }
                });
    }

    public boolean checkPermission(int permissionType){
        // Shorthand with dialog type 0 and no gender filter.
        return checkPermission(permissionType, 0, -1);
    }

    /**
     * Gate used by the actions above that take a permission type: no stored profile shows a toast
     * and returns false; an uncertified user fires needCertification and returns false; a
     * certified user goes through checkVip with the current profile, which may post a VIP dialog.
     */
    public boolean checkPermission(int permissionType, int sec_vip_sup_vip_dialog_type, int vipGender){
        boolean hasPermission = false;
        UserDetailInfo userDetailInfo = ProfileManager.getInstance().getUserModel();
        if(userDetailInfo == null){
            ToastUtils.show(getApplication(),true, "用户不能为空");
            return false;
        }
        // Assignment and test are combined: hasPermission keeps the certification result when it
        // is false.
        if(!(hasPermission = UserUtil.femaleCertification(userDetailInfo))){
            // setValue only works on the main thread, so calls from other threads use postValue.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                needCertification.setValue(null);
            } else {
                needCertification.postValue(null);
            }
        }else {
            // Example: a certified user without VIP and permissionType 1 makes checkVip return
            // false and post showVipDialogData with the given dialog type, so this method returns
            // false.
            hasPermission = checkVip(permissionType, userDetailInfo, sec_vip_sup_vip_dialog_type, vipGender, true);
        }
        return hasPermission;
    }

    /**
     * Maps permissionType to a rule: 0 allows all, 1 requires UserUtil.isVip, 2 requires
     * UserUtil.isSVip, and any other value denies. A null user is checked as a new SimpleUser.
     */
    public boolean checkVip(int permissionType, IUser beUserDetailInfo, int sec_vip_sup_vip_dialog_type, int vipGender, boolean isShowVipDialog){

        boolean hasPermission = true;

        IUser realTimeUser = beUserDetailInfo == null ? new SimpleUser() : beUserDetailInfo;

        switch (permissionType) {
            case 0://普通
                hasPermission = true;
                break;
            case 1://只能由vip
                hasPermission = UserUtil.isVip(realTimeUser, false);
                break;
            case 2://只能svip
                hasPermission = UserUtil.isSVip(realTimeUser, false);
                break;
            default:
                hasPermission = false;
                break;
        }

        // The dialog is requested only when access is denied, isShowVipDialog is set, and
        // vipGender is -1 or equals the user's gender. Example: permissionType 2 for a VIP who is
        // not SVIP, with vipGender -1, returns false and posts the dialog.
        if (!hasPermission && isShowVipDialog) {
            if(vipGender == -1 || realTimeUser.getGender() == vipGender){
                // The original argument is passed on, so a null user makes showVipDialog fall back
                // to the current user's profile.
                showVipDialog(sec_vip_sup_vip_dialog_type, beUserDetailInfo);
            }
        }

        return hasPermission;
    }

    public void showVipDialog(int sec_vip_sup_vip_dialog_type, IUser realTimeUser){
        // Uses postValue so it can be called from any thread; a null user is replaced by
        // getSelfInfo().
        DataWrap dataWrap = DataWrap.create(true, realTimeUser == null ? getSelfInfo() : realTimeUser);
        dataWrap.setExaData(sec_vip_sup_vip_dialog_type);
        showVipDialogData.postValue(dataWrap);
    }

    /**
     * 拉黑
     */
    public void blockUser(final String to_user_id, int permissionType) {
        // Blocking is gated by checkPermission; success broadcasts Pair(false, to_user_id) on
        // ATTENTION_OR_NO, the same message unFocusToUser sends, then publishes tagged
        // api/blockUser.
        if(!checkPermission(permissionType)){return;}
        RetrofitClient.get(new ResponseConverter<BaseResponse<Object>>() {})
                .transformation(ApiManager.blockUser(to_user_id), RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<Object>>(){
                    @Override
                    public void onStart() {
                        super.onStart();
                        showDialogView(BaseViewModel.DialogConfig.create());
                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> response) {
                        LiveEventBus.get("ATTENTION_OR_NO", Pair.class).post(Pair.create(false, to_user_id));
                        dataWarpLiveData.setValue(DataWrap.create(true, response.getData()).setTag("api/blockUser").setExaData(to_user_id));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/blockUser").setExaData(to_user_id));
                    }

                    @Override
                    public void onFinish(boolean result, @Nullable ApiException ex) {
                        super.onFinish(result, ex);
                        dismissDialogView();
                    }

                });
    }

    /**
     * 取消拉黑
     */
    public void unBlockUser(final String to_user_id) {
        // Unblocking needs no permission and sends no broadcast; only the tagged result is
        // published.
        RetrofitClient.get(new ResponseConverter<BaseResponse<Object>>() {})
                .transformation(ApiManager.unBlockUser(to_user_id), RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<Object>>(){
                    @Override
                    public void onStart() {
                        super.onStart();
                        showDialogView(BaseViewModel.DialogConfig.create());
                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> response) {
                        dataWarpLiveData.setValue(DataWrap.create(true, response.getData()).setTag("api/unBlockUser").setExaData(to_user_id));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/unBlockUser").setExaData(to_user_id));
                    }

                    @Override
                    public void onFinish(boolean result, @Nullable ApiException ex) {
                        super.onFinish(result, ex);
                        dismissDialogView();
                    }

                });
    }

    public void getUserBlock(int currentPage) {
        // Loads one page of blocked users with a fixed page size of 20; currentPage comes from the
        // caller.
        RetrofitClient.get(new ResponseConverter<PageData<OtherUserInfo>>() {})
                .transformation(ApiManager.getUserBlock(currentPage,  20), RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<PageData<OtherUserInfo>>(){
                    @Override
                    public void onStart() {
                        super.onStart();
                        showDialogView(BaseViewModel.DialogConfig.create());
                    }

                    @Override
                    public void onSuccess(PageData<OtherUserInfo> response) {
                        dataWarpLiveData.setValue(DataWrap.create(true, response).setTag("api/getUserBlock").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/getUserBlock").setExaData(""));
                    }

                    @Override
                    public void onFinish(boolean result, @Nullable ApiException ex) {
                        super.onFinish(result, ex);
                        dismissDialogView();
                    }

                });
    }

    public void getShareData(boolean isShowLoading){
        // Loads poster share data into dataWarpLiveData tagged api/getPosterShareData.
        RetrofitClient.get(new ResponseConverter<BaseResponse<ShareData>>() {})
                .transformation(ApiManager.getShareData(), RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<ShareData>>(){
                    @Override
                    public void onStart() {
                        super.onStart();
                        if(isShowLoading){
                            showDialogView(BaseViewModel.DialogConfig.create());
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse<ShareData> response) {
                        dataWarpLiveData.setValue(DataWrap.create(true, response.getData()).setTag("api/getPosterShareData").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/getPosterShareData").setExaData(""));
                    }

                    @Override
                    public void onFinish(boolean result, @Nullable ApiException ex) {
                        super.onFinish(result, ex);
                        if(isShowLoading){
                            dismissDialogView();
                        }
                    }

                });
    }

    /**
     *更新用户配置项
     */
    public void updateUserSetting(UserSettingRequest request, View view, boolean isShowLoading) {
        // This view model is passed to ApiManager.updateUserSetting along with the request. Unlike
        // updateUserInfo, the dialog follows isShowLoading; the view is weakly held, disabled
        // meanwhile and re-enabled on either outcome, and a SwitchButton also gets switchNoEvent
        // on error.
        RetrofitClient.get(new ResponseConverter<BaseResponse<UserDetailInfo>>() {})
                .transformation(ApiManager.updateUserSetting(this, request), RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<UserDetailInfo>>() {
                    final WeakReference<View> viewWeakReference = new WeakReference<>(view);
                    @Override
                    public void onStart() {
                        super.onStart();
                        if(isShowLoading){
                            showDialogView(BaseViewModel.DialogConfig.create());
                        }
                        if(viewWeakReference.get() != null){
                            viewWeakReference.get().setEnabled(false);
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse<UserDetailInfo> response) {
                        if(viewWeakReference.get() != null){
                            viewWeakReference.get().setEnabled(true);
                        }
                        dataWarpLiveData.setValue(DataWrap.create(true, response.getData())
                                .setTag("api/updateUserSetting").setExaData(request));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        if(viewWeakReference.get() != null){
                            viewWeakReference.get().setEnabled(true);
                            if(viewWeakReference.get() instanceof SwitchButton){
                                SwitchButton button = (SwitchButton) viewWeakReference.get();
                                button.switchNoEvent();
                            }
                        }
                        dataWarpLiveData.setValue(DataWrap.create(e)
                                .setTag("api/updateUserSetting").setExaData(request));
                    }

                    @Override
                    public void onFinish(boolean result, @Nullable ApiException ex) {
                        super.onFinish(result, ex);
                        if(isShowLoading){
                            dismissDialogView();
                        }
                    }
                });
    }


    /**
     * 更新消息回复
     */
    public void updateUserMessageReply(UserMessageReplyRequest request, View view, boolean isShowLoading) {
        // Same flow as updateUserSetting for the reply settings, but the result is a UserSettings
        // object tagged api/updateUserStation.
        RetrofitClient.get(new ResponseConverter<UserSettings>() {})
                .transformation(ApiManager.updateUserMessageReply(request), RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<UserSettings>() {
                    final WeakReference<View> viewWeakReference = new WeakReference<>(view);
                    @Override
                    public void onStart() {
                        super.onStart();
                        if(isShowLoading){
                            showDialogView(BaseViewModel.DialogConfig.create());
                        }
                        if(viewWeakReference.get() != null){
                            viewWeakReference.get().setEnabled(false);
                        }
                    }

                    @Override
                    public void onSuccess(UserSettings response) {
                        if(viewWeakReference.get() != null){
                            viewWeakReference.get().setEnabled(true);
                        }
                        dataWarpLiveData.setValue(DataWrap.create(true, response)
                                .setTag("api/updateUserStation").setExaData(request));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        if(viewWeakReference.get() != null){
                            viewWeakReference.get().setEnabled(true);
                            if(viewWeakReference.get() instanceof SwitchButton){
                                SwitchButton button = (SwitchButton) viewWeakReference.get();
                                button.switchNoEvent();
                            }
                        }
                        dataWarpLiveData.setValue(DataWrap.create(e)
                                .setTag("api/updateUserStation").setExaData(request));
                    }

                    @Override
                    public void onFinish(boolean result, @Nullable ApiException ex) {
                        super.onFinish(result, ex);
                        if(isShowLoading){
                            dismissDialogView();
                        }
                    }
                });
    }


    /**
     * 获取消息回复
     */
    public void getUserMessageReply() {
        // Loads the reply settings; error code 1 skips super.onError, so base error handling runs
        // only for other codes, while every error is still published tagged api/getUserStation.
        RetrofitClient.get(new ResponseConverter<UserSettings>() {})
                .transformation(ApiManager.getUserMessageReply(), RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<UserSettings>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(UserSettings response) {
                        dataWarpLiveData.setValue(DataWrap.create(true, response)
                                .setTag("api/getUserStation").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e) {
                        if(e.getCode() != 1){
                            super.onError(e);
                        }
                        dataWarpLiveData.setValue(DataWrap.create(e)
                                .setTag("api/getUserStation").setExaData(""));
                    }

                    @Override
                    public void onFinish(boolean result, @Nullable ApiException ex) {
                        super.onFinish(result, ex);
                    }
                });
    }

    /**
     * 获取用户推送设置
     */
    public void getUserPushSetting() {
        // Loads the push settings into dataWarpLiveData tagged api/getUserSetting.
        RetrofitClient.get(new ResponseConverter<UserSettings>() {})
                .transformation(ApiManager.getUserPushSetting(), RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<UserSettings>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(UserSettings response) {
                        dataWarpLiveData.setValue(DataWrap.create(true, response)
                                .setTag("api/getUserSetting").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e)
                                .setTag("api/getUserSetting").setExaData(""));
                    }

                    @Override
                    public void onFinish(boolean result, @Nullable ApiException ex) {
                        super.onFinish(result, ex);
                    }
                });
    }

    /**
     * 获取首次充vip新人礼包
     */
    public void getNewcommerGiftBag() {
        // Loads the first-VIP-purchase gift bag into dataWarpLiveData tagged
        // api/getUserVipPayGiftData.
        RetrofitClient.get(new ResponseConverter<BaseResponse<NewcommerGiftBag>>() {})
                .transformation(ApiManager.getNewcommerGiftBag(), RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<NewcommerGiftBag>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse<NewcommerGiftBag> response) {
                        dataWarpLiveData.setValue(DataWrap.create(true, response.getData()).setTag("api/getUserVipPayGiftData").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/getUserVipPayGiftData").setExaData(""));
                    }

                    @Override
                    public void onFinish(boolean result, @Nullable ApiException ex) {
                        super.onFinish(result, ex);
                    }
                });
    }

    public void focusToUser(String toUserId, int permissionType, boolean isShowLoading){

        // The click_focus_on event is logged before the permission check, so it is recorded even
        // when the follow is refused.
        ReportUtil.onEventObject(AppManager.getInstance().currentActivity(), "click_focus_on",
                DateUtils.formatDateAndTime(DateTimeManager.getInstance().getServerTime()));
        if(!checkPermission(permissionType)){return;}
        // Failures reach only the base onError; success sets focusLiveData and broadcasts
        // Pair(true, toUserId) on ATTENTION_OR_NO.
        RetrofitClient.get(new ResponseConverter<BaseResponse<Object>>() {})
                .transformation(ApiManager.focusToUser(toUserId), RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<Object>>(){
                    @Override
                    public void onStart() {
                        super.onStart();
                        if(isShowLoading){
                            showDialogView(BaseViewModel.DialogConfig.create());
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> response) {
                        focusLiveData.setValue(toUserId);
                        LiveEventBus.get("ATTENTION_OR_NO", Pair.class).post(Pair.create(true, toUserId));
                    }

                    @Override
                    public void onFinish(boolean result, @Nullable ApiException ex) {
                        super.onFinish(result, ex);
                        if(isShowLoading){
                            dismissDialogView();
                        }
                    }

                });
    }

    public void unFocusToUser(String toUserId, boolean isShowLoading){
        // No permission check; success sets unFocusLiveData and broadcasts Pair(false, toUserId),
        // the same message blockUser sends.
        RetrofitClient.get(new ResponseConverter<BaseResponse<Object>>() {})
                .transformation(ApiManager.unFocusToUser(toUserId), RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<Object>>(){
                    @Override
                    public void onStart() {
                        super.onStart();
                        if(isShowLoading){
                            showDialogView(BaseViewModel.DialogConfig.create());
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> response) {
                        unFocusLiveData.setValue(toUserId);
                        LiveEventBus.get("ATTENTION_OR_NO", Pair.class).post(Pair.create(false, toUserId));
                    }

                    @Override
                    public void onFinish(boolean result, @Nullable ApiException ex) {
                        super.onFinish(result, ex);
                        if(isShowLoading){
                            dismissDialogView();
                        }
                    }

                });
    }

    public void getAppConfig(boolean isShowLoading){
        // Loads the app config with IF_NONE_CACHE_REQUEST and publishes it tagged
        // api/getAppConfig; getAppConfigContainer is the variant with a caller-chosen cache mode
        // and observer.
        RetrofitClient.get(new ResponseConverter<AppConfigContainer>() {})
                .transformation(ConfigManager.getAppConfigContainer(CacheMode.IF_NONE_CACHE_REQUEST),
                        RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<AppConfigContainer>(){
                    @Override
                    public void onStart() {
                        super.onStart();
                        if(isShowLoading){
                            showDialogView(BaseViewModel.DialogConfig.create());
                        }
                    }

                    @Override
                    public void onSuccess(AppConfigContainer response) {
                        dataWarpLiveData.setValue(DataWrap.create(true, response).setTag("api/getAppConfig").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dataWarpLiveData.setValue(DataWrap.create(e).setTag("api/getAppConfig").setExaData(""));
                    }

                    @Override
                    public void onFinish(boolean result, @Nullable ApiException ex) {
                        super.onFinish(result, ex);
                        if(isShowLoading){
                            dismissDialogView();
                        }
                    }

                });
    }

    public void startAuthentication(String mobile, boolean isShowLoading){
        // Tries one-key login first and falls back to a verification code: the SDK callback
        // becomes a BaseValue, code 2000 marking success with the token, any other code carrying
        // the SDK's own code and message.
        Observable observable = Observable.create(new ObservableOnSubscribe<BaseValue>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<BaseValue> emitter) throws Exception {
                ALiOneKeyLoginManager.getInstance().startAuthentication(new AuthenticationCallback() {
                    @Override
                    public void authenticationSuccess(String token) {
                        emitter.onNext(new BaseValue(2000, token));
                    }

                    @Override
                    public void authenticationFail(int code, String message) {
                        emitter.onNext(new BaseValue(code, message));
                    }
                });
            }
        }).observeOn(Schedulers.io()).flatMap(new Function<BaseValue, ObservableSource<?>>() {
            // The SDK result is handled on Schedulers.io(); code 2000 sends the token with mobile
            // to nativeAuthentication, anything else sends a code to mobile instead.
            @Override
            public ObservableSource<?> apply(BaseValue baseValue) throws Exception {
                if(baseValue.getCode() == 2000){
                    return ApiManager.nativeAuthentication(baseValue.getDesc(), mobile);
                }else{
                    return ApiManager.sendVCode(mobile);
                }
            }
        });

        RetrofitClient.get(new Converter<Object, BaseResponse<Object>>() {
                    @Override
                    public BaseResponse<Object> convertResponse(Object body) throws Throwable {
                        return null;
                    }
                })
                .transformation(observable, RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<Object>>(){
                    @Override
                    public void onStart() {
                        super.onStart();
                        if(isShowLoading){
                            showDialogView(BaseViewModel.DialogConfig.create());
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> response) {
                        // Both paths end here, so sendVCodeLiveData does not tell the observer
                        // whether one-key login or a sent code succeeded.
                        sendVCodeLiveData.setValue(DataWrap.create(true, mobile));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        sendVCodeLiveData.setValue(DataWrap.create(e).setData(mobile));
                    }

                    @Override
                    public void onFinish(boolean result, @Nullable ApiException ex) {
                        super.onFinish(result, ex);
                        if(isShowLoading){
                            dismissDialogView();
                        }
                    }

                });
    }

    public void sendVCode(String mobile, boolean isShowLoading){
        Observable<BaseResponse<Object>> sendVCodeObservable = null;
        sendVCodeObservable = ApiManager.sendVCode(mobile);
        // Sends a verification code to mobile and reports through sendVCodeLiveData, with mobile
        // as data on both outcomes.
        RetrofitClient.get(new ResponseConverter<BaseResponse<Object>>() {})
                .transformation(sendVCodeObservable, RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<Object>>(){
                    @Override
                    public void onStart() {
                        super.onStart();
                        if(isShowLoading){
                            showDialogView(BaseViewModel.DialogConfig.create());
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> response) {
                        sendVCodeLiveData.setValue(DataWrap.create(true, mobile));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        sendVCodeLiveData.setValue(DataWrap.create(e).setData(mobile));
                    }

                    @Override
                    public void onFinish(boolean result, @Nullable ApiException ex) {
                        super.onFinish(result, ex);
                        if(isShowLoading){
                            dismissDialogView();
                        }
                    }

                });
    }

    public void bindMobile(String mobile, String vCode, boolean isShowLoading){
        // An empty mobile shows a toast and stops. Success is tagged api/bindMobile; errors go
        // only to super.onError and publish nothing.
        if(TextUtils.isEmpty(mobile)){
            showToast("手机号不能为空");
            return;
        }
        RetrofitClient.get(new ResponseConverter<BaseResponse<UserDetailInfo>>() {})
                .transformation(ApiManager.bindMobile(mobile, vCode), RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<UserDetailInfo>>(){
                    @Override
                    public void onStart() {
                        super.onStart();
                        if(isShowLoading){
                            showDialogView(BaseViewModel.DialogConfig.create());
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse<UserDetailInfo> response) {
                        dataWarpLiveData.setValue(DataWrap.create(true, response.getData()).setTag("api/bindMobile").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                    }

                    @Override
                    public void onFinish(boolean result, @Nullable ApiException ex) {
                        super.onFinish(result, ex);
                        if(isShowLoading){
                            dismissDialogView();
                        }
                    }

                });
    }

    public void bindWechatLogin(String code, boolean isShowLoading){
        // exaData is the fixed text code, not the code value, and errors publish nothing.
        RetrofitClient.get(new ResponseConverter<BaseResponse<BindWechatInfo>>() {})
                .transformation(ApiManager.bindWechatLogin(code), RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<BindWechatInfo>>(){
                    @Override
                    public void onStart() {
                        super.onStart();
                        if(isShowLoading){
                            showDialogView(BaseViewModel.DialogConfig.create());
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse<BindWechatInfo> response) {
                        dataWarpLiveData.setValue(DataWrap.create(true, response.getData()).setTag("api/bindWechatLogin").setExaData("code"));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                    }

                    @Override
                    public void onFinish(boolean result, @Nullable ApiException ex) {
                        super.onFinish(result, ex);
                        if(isShowLoading){
                            dismissDialogView();
                        }
                    }

                });
    }

    public void unbindWechatLogin(boolean isShowLoading){
        // Unbinds the login account; the result is tagged api/unbindWechatLogin, errors go only
        // through super.onError.
        RetrofitClient.get(new ResponseConverter<BaseResponse<UserDetailInfo>>() {})
                .transformation(ApiManager.unbindWechatLogin(), RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<UserDetailInfo>>(){
                    @Override
                    public void onStart() {
                        super.onStart();
                        if(isShowLoading){
                            showDialogView(BaseViewModel.DialogConfig.create());
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse<UserDetailInfo> response) {
                        dataWarpLiveData.setValue(DataWrap.create(true, response.getData()).setTag("api/unbindWechatLogin").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                    }

                    @Override
                    public void onFinish(boolean result, @Nullable ApiException ex) {
                        super.onFinish(result, ex);
                        if(isShowLoading){
                            dismissDialogView();
                        }
                    }

                });
    }

    public void getBindWechat(boolean isShowLoading){
        // Loads the current binding, tagged api/getBindWechatLogin; errors publish nothing.
        RetrofitClient.get(new ResponseConverter<BaseResponse<BindWechatInfo>>() {})
                .transformation(ApiManager.getBindWechat(), RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<BindWechatInfo>>(){
                    @Override
                    public void onStart() {
                        super.onStart();
                        if(isShowLoading){
                            showDialogView(BaseViewModel.DialogConfig.create());
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse<BindWechatInfo> response) {
                        dataWarpLiveData.setValue(DataWrap.create(true, response.getData()).setTag("api/getBindWechatLogin").setExaData(""));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                    }

                    @Override
                    public void onFinish(boolean result, @Nullable ApiException ex) {
                        super.onFinish(result, ex);
                        if(isShowLoading){
                            dismissDialogView();
                        }
                    }

                });
    }

    public void getWechatUserInfo(String code, boolean isShowLoading){
        // Builds the token request from the app id in Constants and the authorization code passed
        // in.
        StringBuffer buffer = new StringBuffer("https://api.weixin.qq.com/sns/oauth2/access_token?appid=");
        buffer.append(Constants.getWxAppId())
                .append("&secret=YOUR_WECHAT_APP_SECRET&code=")
                .append(code)
                .append("&grant_type=authorization_code");

        Observable observable = ApiManager.getWechatAccessToken(buffer.toString())
                .flatMap(new Function<HashMap<String, Object>, ObservableSource<?>>() {

                    @Override
                    public ObservableSource<?> apply(HashMap<String, Object> map) throws Exception {
                        // A null token map fails with ServerException code 1 before the user info
                        // request is made.
                        if(map == null){
                            throw new ServerException(1, "获取失败");
                        }
                        // access_token and openid are cast to String to build the user info
                        // request; any exception here, such as a ClassCastException, becomes
                        // ServerException code 1.
                        try {
                            StringBuffer buffer = new StringBuffer("https://api.weixin.qq.com/sns/userinfo?access_token=");
                            buffer.append((String) map.get("access_token"))
                                    .append("&openid=")
                                    .append((String) map.get("openid"));
                            return ApiManager.getWechatUserInfo(buffer.toString());
                        }catch (Exception e){
                            throw new ServerException(1, "获取微信信息失败");
                        }

                    }
                });

        RetrofitClient.get(new Converter<Object, BaseResponse<BindWechatInfo>>() {
                    @Override
                    public BaseResponse<BindWechatInfo> convertResponse(Object body) throws Throwable {
                        return null;
                    }
                })
                .transformation(observable, RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<BindWechatInfo>>(){
                    @Override
                    public void onStart() {
                        super.onStart();
                        if(isShowLoading){
                            showDialogView(BaseViewModel.DialogConfig.create());
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse<BindWechatInfo> response) {
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                    }

                    @Override
                    public void onFinish(boolean result, @Nullable ApiException ex) {
                        super.onFinish(result, ex);
                        if(isShowLoading){
                            dismissDialogView();
                        }
                    }

                });
    }

    public void nativeAuthentication(String token, String mobile, boolean isShowLoading){
        // An empty mobile shows a toast and stops; success publishes mobile and failure publishes
        // null on nativeAuthenticationLiveData, without super.onError.
        if(TextUtils.isEmpty(mobile)){
            showToast("手机号不能为空");
            return;
        }
        RetrofitClient.get(new ResponseConverter<BaseResponse<UserDetailInfo>>() {})
                .transformation(ApiManager.nativeAuthentication(token, mobile), RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<UserDetailInfo>>(){
                    @Override
                    public void onStart() {
                        super.onStart();
                        if(isShowLoading){
                            showDialogView(BaseViewModel.DialogConfig.create());
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse<UserDetailInfo> response) {
                        nativeAuthenticationLiveData.setValue(mobile);
                    }

                    @Override
                    public void onError(ApiException e) {
                        nativeAuthenticationLiveData.setValue(null);
                    }

                    @Override
                    public void onFinish(boolean result, @Nullable ApiException ex) {
                        super.onFinish(result, ex);
                        if(isShowLoading){
                            dismissDialogView();
                        }
                    }

                });
    }
}
