/*
 * Collects a new user's profile after sign-up: avatar, nickname, age, city, gender and an optional
 * invitation code. These values are written into one UserDetailInfo, and the submit button sends
 * it through the view model. The text views act as shared state: RxBinding streams on them copy
 * each value into week8User, and combineLatest over four of them enables submit only while all
 * four are non-empty. Gender comes from the launching intent and decides whether a random nickname
 * or a random avatar is requested, and replies tagged with another gender are dropped. After
 * submission the screen either routes on at once or first waits for a city recommendation reply,
 * then finishes every activity.
 */
package com.belnetec.week8.logic.login_or_register;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.belnetec.baselibrary.entity.PickerViewData;
import com.belnetec.baselibrary.entity.response.UploadResult;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.repository.UploadApiManager;
import com.belnetec.common.utils.ReportUtil;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.devpkg.callback.PermissionResultCallback;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.utils.AppManager;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.devpkg.utils.keyboard.SoftKeyboardHelper;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.convert.ResponseConverter;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.location.LocationInfo;
import com.belnetec.location.LocationListener;
import com.belnetec.location.LocationManager;
import com.belnetec.permissions.PermissionChecker;
import com.belnetec.picture.lib.engine.ImageFileCompressEngine;
import com.belnetec.picture.lib.util.PictureUtil;
import com.belnetec.thirdpartylibrary.openinstall.AppInstallData;
import com.belnetec.thirdpartylibrary.openinstall.OpenInstallManager;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8Activity;
import com.belnetec.week8.databinding.ActivityCompleteInfomationBinding;
import com.belnetec.week8.logic.login_or_register.viewmodel.RegisterViewModel;
import com.belnetec.week8.utils.ActivityRouter;
import com.belnetec.week8.widget.FilterPicker;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding4.view.RxView;
import com.jakewharton.rxbinding4.widget.RxTextView;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Function4;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class CompleteInformationActivity extends BaseWeek8Activity<ActivityCompleteInfomationBinding, RegisterViewModel> {

    /**
     * Filled in place by the text streams and pickers below and passed whole to completeUserInfo
     * on submit; this one instance lives as long as the activity.
     */
    private UserDetailInfo week8User = new UserDetailInfo("");
    private FilterPicker filterPicker;

    /**
     * Last province and city, seeded from the last known location and replaced by the city picker;
     * both are handed back to showCity each time the city row is tapped.
     */
    private String provinceName = "";
    private String cityName = "";
    /**
     * Takes the values 1 and 2, as set by the male and female rows; nickname and avatar replies
     * for any other gender are ignored.
     */
    private int gender;

    @Override
    public void initDataBeforeView(Bundle savedInstanceState) {
        super.initDataBeforeView(savedInstanceState);

        // Read before the views exist so that showGender can use it in initMvvmData; a missing
        // extra gives gender 1.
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
    public void initMvvmView(View view) {
        super.initMvvmView(view);

        // throttleFirst lets the first click through and drops the rest for one second, so a
        // double tap goes back only once; the picture, age and submit buttons carry the same
        // guard.
        RxView.clicks(mBinding.ivBack).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                onBackPressed();
            }
        });
        //选择图片
        RxView.clicks(mBinding.ivSelectPic)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                openGallery();
            }
        });
        //选择图片
        RxView.clicks(mBinding.btCompleteChangeAvatar)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                openGallery();
            }
        });

        // This stream is not part of the submit check, so an empty code never blocks submit; every
        // change is copied into week8User, including text set from the install data.
        RxTextView.textChanges(mBinding.etInvitationCode).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(CharSequence charSequence) throws Exception {
                //监听输入完成，收起键盘
                if (charSequence.length() == 8 ) {
                    // Fires only when the text is exactly eight characters long; typing a ninth
                    // character does not hide the keyboard again.
                    SoftKeyboardHelper.hideSoftInput(null, CompleteInformationActivity.this, null);
                }
                week8User.setInviteCode(charSequence.toString());
            }
        });

        // The map steps run once combineLatest below subscribes; RxTextView emits the current text
        // at once, so any text already present reaches week8User.
        Observable<CharSequence> avatar = RxTextView.textChanges(mBinding.tvAvatar).map(new Function<CharSequence, CharSequence>() {
            @Override
            public CharSequence apply(CharSequence charSequence) throws Exception {
                week8User.setAvatar(charSequence.toString());
                return charSequence;
            }
        });
        Observable<CharSequence> nickname = RxTextView.textChanges(mBinding.tvShowName).map(new Function<CharSequence, CharSequence>() {
            @Override
            public CharSequence apply(CharSequence charSequence) throws Exception {
                week8User.setNickName(charSequence.toString());
                return charSequence;
            }
        });
        // Unlike the other three streams, this one writes nothing into week8User; only whether it
        // is empty feeds the submit check.
        Observable<CharSequence> age = RxTextView.textChanges(mBinding.tvSelectAge).map(new Function<CharSequence, CharSequence>() {
            @Override
            public CharSequence apply(CharSequence charSequence) throws Exception {

                // The text is shown as "25岁"; the age itself is stored when it is picked.
                return charSequence;
            }
        });
        Observable<CharSequence> selectCity = RxTextView.textChanges(mBinding.tvSelectCity).map(new Function<CharSequence, CharSequence>() {
            @Override
            public CharSequence apply(CharSequence charSequence) throws Exception {
                week8User.setRsdCity(charSequence.toString());
                return charSequence;
            }
        });

        // combineLatest waits for one value from each of the four streams, then recomputes on any
        // change. For example, avatar URL, nickname and city set but age blank gives false, and
        // the button stays disabled. Clearing tvAvatar after a failed upload disables it again.
        Observable.combineLatest(avatar, nickname, age, selectCity, new Function4<CharSequence, CharSequence, CharSequence, CharSequence, Boolean>() {
            @Override
            public Boolean apply(CharSequence charSequence, CharSequence charSequence2, CharSequence charSequence3, CharSequence charSequence4) throws Exception {
                return !TextUtils.isEmpty(charSequence) && !TextUtils.isEmpty(charSequence2) &&
                        !TextUtils.isEmpty(charSequence3) && !TextUtils.isEmpty(charSequence4);
            }
        }).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {

                mBinding.btSubmit.setEnabled(aBoolean);

            }
        });

        //随机昵称
        RxView.clicks(mBinding.btRandomNickname).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                // Asks again for the current gender; the reply arrives through nickNameData, which
                // is handled in initViewObservable.
                mViewModel.randNickName(gender);
            }
        });
        //点击年龄
        RxView.clicks(mBinding.clSelectAge).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                // Passes the age stored by the last age pick back to the picker.
                filterPicker.showAge(week8User.getAge());
            }
        });
        //选择性别
        RxView.clicks(mBinding.rlMale).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                // setGender ignores a tap on the row that is already chosen, so no repeat nickname
                // or avatar request is sent.
                setGender(1);
            }
        });
        RxView.clicks(mBinding.rlFemale).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                setGender(2);
            }
        });

        //选择城市
        RxView.clicks(mBinding.clSelectCity).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                // provinceName holds whatever onCityOptionsSelect last stored as its code, or the
                // province from the cached location.
                filterPicker.showCity(provinceName, cityName, false);
            }
        });

        //提交信息
        RxView.clicks(mBinding.btSubmit)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {

                // Sends the object as it stands, with gender from showGender, invite code from its
                // stream and the remaining values from the text streams and the age picker.
                mViewModel.completeUserInfo(week8User);
            }
        });

    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();

        // Asks for location permission and, only once it is granted, starts a location request
        // whose result overwrites the city text.
        startLocation();

        //获取安装来源标识
        OpenInstallManager.getInstall().compose(RxHelper.lifecycle(getLifecycleModel())).compose(RxHelper.flowableIO2Main()).subscribe(new HttpRxObserver<AppInstallData>() {
            @Override
            public void onSuccess(AppInstallData installData) {
                // A null install code becomes the empty string. A non-empty one hides the
                // invitation entry and its label, yet it is still written into the hidden field,
                // so that field's stream stores it in week8User.
                if (null != installData) {
                    String inviteCode = installData.getInvitecode() != null ? installData.getInvitecode() : "";
                    if (!TextUtils.isEmpty(inviteCode)){
                        // With the invitation field gone, the age field's keyboard action is
                        // switched to done.
                        mBinding.tvSelectAge.setImeOptions(EditorInfo.IME_ACTION_DONE);
                        mBinding.tvInvitationCode.setVisibility(View.GONE);
                        mBinding.clInvitationCode.setVisibility(View.GONE);
                    }

                    mBinding.etInvitationCode.setText(inviteCode);
                    LogUtil.d("OpenInstall","getInstall : installData = " + installData.toString());
                }
            }
        });

        // The cached location fills the city right away, and a result from startLocation replaces
        // that text whenever it arrives; setting the text also sends the city into week8User
        // through its stream.
        LocationInfo data = LocationManager.getInstance().getLastKnownLocation(null);
        if (data != null) {
            provinceName = data.getProvince();
            cityName = data.getCity();
            mBinding.tvSelectCity.setText(cityName);
        }
        // Stores the intent's gender in week8User and requests the first random nickname or avatar
        // for it.
        showGender();

        // Ages in the picker go no higher than 55; the same instance serves both the age picker
        // and the city picker.
        filterPicker = new FilterPicker.Builder()
                .maxAge(55)
                .showAge(true)
                .showCity(true, false)
                .showHeightWeight(1).showProfession(true)
                .build(this);
        filterPicker.setOnSelectListener(new FilterPicker.OnSelectListener() {
            @Override
            public void onAgeOptionsSelect(int index1, int index2, List<PickerViewData> pickerViewDataList) {
                pickerViewDataList.get(index1).getText();
                // index2 is taken as the age itself: picking index2 = 25 shows "25岁" and stores
                // "25".
                mBinding.tvSelectAge.setText(index2 + "岁");
                week8User.setAge(String.valueOf(index2));
            }

            @Override
            public void onCityOptionsSelect(int index1, String code, int index2, String name) {
                // The code argument is kept as provinceName for the next showCity call; the new
                // text also sends the city into week8User through its stream.
                provinceName = code;
                cityName = name;
                mBinding.tvSelectCity.setText(name);
            }
        });

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // pair.first is the gender the name was requested for and pair.second is the name; for
        // example, a reply for gender 1 that arrives after the user switched to 2 is discarded.
        mViewModel.nickNameData.observe(this, pair-> {
            // A name asked for another gender than the one now chosen is dropped.
            if (pair.first != gender) {
                return;
            }
            week8User.setNickName(pair.second);
            mBinding.tvShowName.setText(pair.second);
        });
        // Avatar replies are tagged with the gender as a string, so the tag "2" matches only while
        // gender is 2. The URL goes into tvAvatar, whose stream stores it in week8User, and it is
        // loaded as the preview with 8 dp rounded corners.
        mViewModel.avatarData.observe(this, dataWrap-> {
            if (!dataWrap.equalsTag(String.valueOf(gender))) {
                return;
            }
            String s = dataWrap.getData();
            mBinding.tvAvatar.setText(s);
            GlideApi.with(this)
                    .load(s)
                    .transform(new CenterCrop(), new RoundedCorners(DensityUtil.dip2px(this, 8)))
                    .into(mBinding.ivSelectPic);

        });
        // Logs a success event with the current time. It then either requests a city
        // recommendation, whose reply is handled by the dataWarpLiveData observer, or routes on at
        // once; both paths end by finishing every activity.
        mViewModel.completeUserData.observe(this, accountMap-> {
            ReportUtil.onEventObject(this, "complete_material_success", String.valueOf(System.currentTimeMillis()));

            if (UserUtil.isStartMatchActivity(mViewModel.getSelfInfo())) {
                mViewModel.getUserCityRecommend(CompleteInformationActivity.class, false);
            } else {
                dismissDialogView();
                ActivityRouter.checkUserInfoComplete(this, accountMap);
                AppManager.getInstance().finishAllActivity();
            }
        });
        mViewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(@Nullable DataWrap s) {
                // Only the recommendation reply is acted on, and it routes on whether or not it
                // succeeded, using the view model's own user info.
                if (s.equalsTag("api/getUserCityRecommend")) {
                    dismissDialogView();
                    if (s.isSuccess()) {

                    }
                    ActivityRouter.checkUserInfoComplete(CompleteInformationActivity.this, mViewModel.getSelfInfo());
                    AppManager.getInstance().finishAllActivity();
                }
            }
        });
    }

    private void startLocation() {

        // The callback shown handles only the grant; on refusal no location request is made here,
        // and the cached or picked city stays.
        PermissionChecker.requestPermission(this, null, new PermissionResultCallback() {
            @Override
            public void onGranted(List<String> permissionsGranted, boolean all) {
                mViewModel.location(getLifecycleModel(), new LocationListener() {
                    @Override
                    public void onLocationChange(LocationInfo locationInfo, int code, String reason) {
                        if (locationInfo == null) {
                            return;
                        }
                        LogUtil.e(locationInfo.getCity());
                        // Only the city text changes while provinceName and cityName keep their
                        // earlier values, but the text stream still stores the new city in
                        // week8User.
                        mBinding.tvSelectCity.setText(locationInfo.getCity());
                    }
                });
            }
        }, locationPermission);

    }

    /**
     * Opens the gallery for one picture; it is shown at once and uploaded, and the uploaded URL
     * becomes the avatar.
     */
    private void openGallery() {
        openGallery(new PictureUtil.Config()
                        .chooseMode(SelectMimeType.ofImage())
                        .selectionMode(SelectModeConfig.SINGLE)
                        .maxSelectNum(1)
                        .compressFileEngine(new ImageFileCompressEngine()),
                new HttpRxObserver<ArrayList<LocalMedia>>() {
                    @Override
                    public void onSuccess(ArrayList<LocalMedia> result) {
                        // Only the first picked item is used, compressed when the engine compressed it.
                        String picPath = result.get(0).getAvailablePath();
                        // The local file is previewed before the upload finishes, so the picture
                        // stays visible even if the upload later fails.
                        GlideApi.with(CompleteInformationActivity.this)
                                .load(picPath)
                                .transform(new CenterCrop(), new RoundedCorners(DensityUtil.dip2px(CompleteInformationActivity.this, 8)))
                                .into(mBinding.ivSelectPic);
                        // Only the first entry of the upload reply list is read. Its URL goes into
                        // tvAvatar, which the avatar stream copies into week8User and which counts
                        // toward enabling submit.
                        RetrofitClient.get(new ResponseConverter<List<BaseResponse<UploadResult>>>() {}).transformation(UploadApiManager.uploadPic("complete", picPath), RxHelper.lifecycle(getLifecycleModel()))
                                .subscribe(new HttpRxObserver<List<BaseResponse<UploadResult>>>() {
                                    @Override
                                    public void onSuccess(List<BaseResponse<UploadResult>> response) {
                                        UploadResult uploadResult = response.get(0).getData();
                                        mBinding.tvAvatar.setText(uploadResult.getResultUrl());
                                        mBinding.uploadView.showSuccess();
                                    }

                                    @Override
                                    public void onError(ApiException e) {
                                        super.onError(e);
                                        // Clearing the avatar text empties the avatar in week8User
                                        // and disables submit until another picture or random
                                        // avatar arrives.
                                        mBinding.tvAvatar.setText("");
                                        mBinding.uploadView.showError();
                                    }
                                });
                    }
                });
    }

    /**
     * Shows the chosen gender and asks for what the old flow asked for it: a random nickname
     * for gender 1, a random avatar otherwise.
     */
    private void showGender() {
        mBinding.maleCheckbox.setChecked(gender == 1);
        mBinding.femaleCheckbox.setChecked(gender == 2);
        // The random avatar request carries the gender as its tag, for example "2", which the
        // avatarData observer compares against the current gender.
        if (gender == 1) {
            mViewModel.randNickName(gender);
            mBinding.btRandomNickname.setVisibility(View.VISIBLE);
        } else {
            mBinding.btRandomNickname.setVisibility(View.GONE);
            mViewModel.randAvatar(gender + "", false);
        }

        // Set here, since no text stream writes the gender.
        week8User.setGender(gender);
    }

    /**
     * A change updates the field before showGender runs, so the new requests and the reply filters
     * both use the new gender.
     */
    private void setGender(int gender) {
        if (this.gender != gender) {
            this.gender = gender;
            showGender();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
