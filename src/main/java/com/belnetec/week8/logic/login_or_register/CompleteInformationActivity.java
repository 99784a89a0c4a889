package com.belnetec.week8.ui.login_or_register;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.belnetec.common.callback.SimpleCallback;
import com.belnetec.common.entity.DataWrap;
import com.belnetec.db.entity.AppAccount;
import com.belnetec.devpkg.utils.AppManager;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.devpkg.utils.keyboard.SoftKeyboardHelper;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.HttpRxObservable;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8Activity;
import com.belnetec.week8.databinding.ActivityCompleteInfomationBinding;
import com.belnetec.week8.entity.PickerViewData;
import com.belnetec.week8.entity.UploadResult;
import com.belnetec.week8.location.GDLocationUtil;
import com.belnetec.week8.location.LocationInfo;
import com.belnetec.week8.location.LocationListener;
import com.belnetec.week8.repository.ApiManager;
import com.belnetec.week8.utils.ActivityRouter;
import com.belnetec.week8.utils.ReportUtil;
import com.belnetec.week8.utils.UserUtil;
import com.belnetec.week8.viewmodel.RegisterViewModel;
import com.belnetec.week8.widget.FilterPicker;
import com.fm.openinstall.OpenInstall;
import com.fm.openinstall.listener.AppInstallAdapter;
import com.fm.openinstall.model.AppData;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding3.view.RxView;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function4;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * Profile completion after sign-up: it collects avatar, nickname, age, city and an optional invite
 * code, then submits them as one AppAccount.
 */
public class CompleteInformationActivity extends BaseWeek8Activity<ActivityCompleteInfomationBinding, RegisterViewModel> {

    /**
     * Shared mutable account filled by each text-change stream and sent whole on submit.
     */
    private AppAccount week8User = new AppAccount();
    private FilterPicker filterPicker;

    private String provinceName = "";
    private String cityName = "";
    private int gender;

    @Override
    public void initParam() {
        super.initParam();

        // Defaults to 1 when no gender extra is given. Gender 1 gets a random nickname, any other
        // value gets a random avatar.
        gender = getIntent().getIntExtra("gender", 1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewDataBinding(R.layout.activity_complete_infomation);
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).fitsSystemWindows(true).hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                .statusBarDarkFont(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)//自动导航栏颜色（导航栏图标和文字颜色）
                .navigationBarColor(R.color.colorPrimary)
                .init();
    }

    @Override
    public void initBindView() {
        super.initBindView();

        // throttleFirst drops repeat taps within one second, so a double tap does not open screens
        // twice or submit twice.
        RxView.clicks(binding.ivBack).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                onBackPressed();
            }
        });
        //选择图片
        RxView.clicks(binding.ivSelectPic)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                requestPermission(new SimpleCallback<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        openGallery(1);
                    }
                    @Override
                    public void onError(ApiException e) {}
                }, Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        });
        //选择图片
        RxView.clicks(binding.ivPhoto)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                requestPermission(new SimpleCallback<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        openGallery(1);
                    }
                    @Override
                    public void onError(ApiException e) {}
                }, Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        });

        RxTextView.textChanges(binding.tvEnterInvitationCode).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(CharSequence charSequence) throws Exception {
                //监听输入完成，收起键盘
                if (charSequence.length() == 8 ) {
                    SoftKeyboardHelper.getInstance().hideSoftInput(CompleteInformationActivity.this);
                }
                week8User.setInviteCode(charSequence.toString());
            }
        });

        // Each map has a side effect, copying the field into week8User as text changes. Since
        // textChanges emits the current value on subscribe, the account starts in step with the
        // views.
        Observable<CharSequence> avatar = RxTextView.textChanges(binding.tvAvatar).map(new Function<CharSequence, CharSequence>() {
            @Override
            public CharSequence apply(CharSequence charSequence) throws Exception {
                week8User.setAvatar(charSequence.toString());
                return charSequence;
            }
        });
        Observable<CharSequence> nickname = RxTextView.textChanges(binding.tvShowName).map(new Function<CharSequence, CharSequence>() {
            @Override
            public CharSequence apply(CharSequence charSequence) throws Exception {
                week8User.setNickName(charSequence.toString());
                return charSequence;
            }
        });
        Observable<CharSequence> age = RxTextView.textChanges(binding.tvSelectAge).map(new Function<CharSequence, CharSequence>() {
            @Override
            public CharSequence apply(CharSequence charSequence) throws Exception {

                //监听输入完成，收起键盘
                if (charSequence.length() == 2 ) {
                    SoftKeyboardHelper.getInstance().hideSoftInput(CompleteInformationActivity.this);
                }

                week8User.setAge(charSequence.toString());
                return charSequence;
            }
        });
        Observable<CharSequence> selectCity = RxTextView.textChanges(binding.tvSelectCity).map(new Function<CharSequence, CharSequence>() {
            @Override
            public CharSequence apply(CharSequence charSequence) throws Exception {
                week8User.setRsdCity(charSequence.toString());
                return charSequence;
            }
        });

        // Submit is enabled only when avatar, nickname, age and city are all non-empty. The invite
        // code is not required.
        Observable.combineLatest(avatar, nickname, age, selectCity, new Function4<CharSequence, CharSequence, CharSequence, CharSequence, Boolean>() {
            @Override
            public Boolean apply(CharSequence charSequence, CharSequence charSequence2, CharSequence charSequence3, CharSequence charSequence4) throws Exception {
                return !TextUtils.isEmpty(charSequence) && !TextUtils.isEmpty(charSequence2) &&
                        !TextUtils.isEmpty(charSequence3) && !TextUtils.isEmpty(charSequence4);
            }
        }).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {

                binding.btSubmit.setEnabled(aBoolean);

            }
        });

        //随机昵称
        RxView.clicks(binding.ivRandom).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                viewModel.randNickName(gender + "");
            }
        });
        //点击年龄
        RxView.clicks(binding.tvSelectAge).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
            }
        });

        //选择城市
        RxView.clicks(binding.tvSelectCity).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                // Opens the picker at the last chosen or located province and city. These names
                // are empty until one of those has set them.
                filterPicker.showCity(provinceName, cityName);
            }
        });

        //提交信息
        RxView.clicks(binding.btSubmit)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {

                viewModel.completeUserInfo(week8User);
            }
        });

    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();

        startLocation();

        //获取安装来源标识
        OpenInstall.getInstall(new AppInstallAdapter() {
            @Override
            public void onInstall(@Nullable AppData installData) {
                if (null != installData) {
                    // The return value is ignored, so the channel is not used.
                    installData.getChannel();//获取设置渠道标识
                    //获取自定义数据
                    Map<String, Object> installMap = GsonUtils.changeGsonToMap(installData.getData());
                    String inviteCode;
                    if (installMap != null && installMap.containsKey("invite_code")) {
                        inviteCode = (String) installMap.get("invite_code");
                    } else {
                        inviteCode = "";
                    }
                    // A code delivered with the install hides the manual entry fields, and age
                    // becomes the last field, so its IME action turns to Done.
                    if (!TextUtils.isEmpty(inviteCode)){
                        binding.tvSelectAge.setImeOptions(EditorInfo.IME_ACTION_DONE);
                        binding.tvInvitationCode.setVisibility(View.GONE);
                        binding.tvEnterInvitationCode.setVisibility(View.GONE);
                    }

                    // Setting this text feeds the invite-code stream, so the install code lands in
                    // week8User. An empty code clears it.
                    binding.tvEnterInvitationCode.setText(inviteCode);
                    LogUtil.d("OpenInstall","getInstall : installData = " + installData.toString());
                }
            }
        });

        // The cached location seeds the city before live location arrives. getData() is not
        // null-checked.
        BaseResponse<LocationInfo> locationInfo = GDLocationUtil.getInstance().getLastKnownLocationInfo();
        if (locationInfo != null) {
            LocationInfo data = locationInfo.getData();
            provinceName = data.getProvince();
            cityName = data.getCity();
            binding.tvSelectCity.setText(cityName);
        }
        if (gender == 1) {
            viewModel.randNickName(gender + "");
            binding.ivRandom.setVisibility(View.VISIBLE);
        } else {
            binding.ivRandom.setVisibility(View.GONE);
            viewModel.randAvatar(gender + "");
        }

        // Set once here, since no text stream writes the gender.
        week8User.setGender(gender);

        // Ages are capped at 55. The city picker is enabled with its second flag set false.
        filterPicker = new FilterPicker.Builder()
                .maxAge(55)
                .showAge(true)
                .showCity(true, false)
                .showHeightWeight(true).showProfession(true)
                .build(this);
        filterPicker.setOnSelectListener(new FilterPicker.OnSelectListener() {
            @Override
            public void onAgeOptionsSelect(int index1, int index2, List<PickerViewData> pickerViewDataList) {
                pickerViewDataList.get(index1).getText();
                // index2 itself is shown as the age with a 岁 suffix, e.g. index2 = 25 shows "25岁".
                binding.tvSelectAge.setText(index2 + "岁");
            }

            @Override
            public void onCityOptionsSelect(int index1, String code, int index2, String name) {
                // The picker's code argument is stored as provinceName and passed back to showCity
                // next time.
                provinceName = code;
                cityName = name;
                binding.tvSelectCity.setText(name);
            }
        });

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.nickNameData.observe(this, nickName-> {
            week8User.setNickName(nickName);
            binding.tvShowName.setText(nickName);
        });
        viewModel.avatarData.observe(this, s-> {
            binding.tvAvatar.setText(s);
            GlideApi.with(this)
                    .load(s)
                    .transform(new CenterCrop(), new RoundedCorners(DensityUtil.dip2px(this, 8)))
                    .into(binding.ivSelectPic);

        });
        viewModel.completeUserData.observe(this, accountMap-> {
            // The success event is reported before navigation, with the current time as its value.
            ReportUtil.onEventObject(this, "complete_material_success", System.currentTimeMillis());

            // When the match screen applies, the city recommendation is fetched first. Navigation
            // then happens in the dataWarpLiveData observer for that tag.
            if (UserUtil.isStartMatchActivity(viewModel.getSelfInfo())) {
                viewModel.getUserCityRecommend(CompleteInformationActivity.class, false);
            } else {
                dismissDialogView();
                ActivityRouter.checkUserInfoComplete(this, accountMap);
                AppManager.getAppManager().finishAllActivity();
            }
        });
        viewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(@Nullable DataWrap s) {
                // Routing proceeds whether the recommendation succeeded or failed.
                if (s.equalsTag("api/getUserCityRecommend")) {
                    dismissDialogView();
                    if (s.isSuccess()) {

                    }
                    ActivityRouter.checkUserInfoComplete(CompleteInformationActivity.this, viewModel.getSelfInfo());
                }
            }
        });
    }

    private void startLocation() {

        // Live location only sets the visible city text. provinceName and cityName keep their
        // earlier values.
        requestPermission(new SimpleCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                GDLocationUtil.getInstance().startLocation(CompleteInformationActivity.this, getLifecycleModel(), new LocationListener() {
                    @Override
                    public void onLocationChange(BaseResponse<LocationInfo> response) {
                        LogUtil.e(response.getData().getCity());
                        binding.tvSelectCity.setText(response.getData().getCity());
                    }
                });
            }
            @Override
            public void onError(ApiException e) {}
        }, permissionList);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:

                    // 图片选择
                    List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                    // Only the first picked item's compressed path is used. This assumes
                    // compression is enabled, since single selection is requested via
                    // openGallery(1).
                    String picPath = result.get(0).getCompressPath();
                    GlideApi.with(this)
                            .load(picPath)
                            .transform(new CenterCrop(), new RoundedCorners(DensityUtil.dip2px(this, 8)))
                            .into(binding.ivSelectPic);
                    new HttpRxObservable<BaseResponse<UploadResult>>(){}.transformation(ApiManager.uploadPic("complete", picPath), getLifecycleModel())
                            .subscribe(new HttpRxObserver<BaseResponse<UploadResult>>() {
                                @Override
                                public void onSuccess(BaseResponse<UploadResult> response) {
                                    UploadResult uploadResult = response.getData();
                                    // The uploaded URL goes into tvAvatar, which feeds the avatar
                                    // stream and week8User. The local preview is already shown.
                                    binding.tvAvatar.setText(uploadResult.getUrl());
                                    binding.ivAvatar.setImageResource(R.drawable.tv_avatar);
                                }

                                @Override
                                public void onError(ApiException e) {
                                    super.onError(e);
                                    // A failed upload clears the avatar text, which disables
                                    // submit until another avatar is set.
                                    binding.tvAvatar.setText("");
                                    binding.ivAvatar.setImageResource(R.drawable.avatar_violation);
                                }
                            });


                    break;


            }
        }


    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
