/*
 * Shows the user's profile fields during certification and lets the user edit them: signature,
 * nickname, gender, age, height/weight, resident city and profession. initMvvmData loads the
 * account and builds the picker. Each picker choice updates the local account, sends a one-field
 * update to the view model and re-renders, then opens the picker for the next empty field. All
 * view model responses come back through one LiveData observer that dispatches on the request tag.
 * The click handlers use the picker and the account, so they assume initMvvmData has already run.
 */
package com.belnetec.week8.logic.certification.goddesscertification;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.lifecycle.Observer;

import com.contrarywind.interfaces.IPickerViewData;
import com.belnetec.baselibrary.callback.ITag;
import com.belnetec.baselibrary.entity.PickerViewData;
import com.belnetec.baselibrary.entity.Profession;
import com.belnetec.baselibrary.entity.UpdateUserInfo;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.manager.ProfileManager;
import com.belnetec.common.widget.TitleBar;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.devpkg.app.LaunchManager;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.utils.AppManager;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.week8.R;
import com.belnetec.week8.databinding.FragmentCertifiedCompleteInformationBinding;
import com.belnetec.week8.logic.certification.BaseCertificationFragment;
import com.belnetec.week8.logic.certification.realpersonauthentication.ui.AvatarAuthenticationActivity;
import com.belnetec.week8.logic.certification.viewmodel.CertificationViewModel;
import com.belnetec.week8.logic.mine.AboutMeActivity;
import com.belnetec.week8.logic.user.EditRemarkActivity;
import com.belnetec.week8.widget.FilterPicker;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding4.view.RxView;
import com.jakewharton.rxbinding4.widget.RxTextView;
import com.jeremyliao.liveeventbus.LiveEventBus;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function6;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class CertifiedCompleteInformationFragment extends BaseCertificationFragment<FragmentCertifiedCompleteInformationBinding, CertificationViewModel> {
    @Override
    public void initImmersionBar() {
        // Places the title bar below the status bar and turns on dark status and navigation bar
        // icons with a 0.2 alpha argument.
        ImmersionBar.with(this).titleBarMarginTop(R.id.title_bar)
                .statusBarDarkFont(true, 0.2f)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .navigationBarColor(R.color.colorPrimary)
                .init();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Applied again on every resume so the bar styling comes back after returning from the
        // AboutMe or EditRemark activities this fragment launches.
        initImmersionBar();
    }


    /**
     * Local copy of the user's own details from the view model. Picker callbacks change it before
     * the server answers, and setUserInfo draws every field from it.
     */
    private UserDetailInfo appAccount;

    /**
     * Created in initMvvmData. The age, city, height/weight and profession click handlers and
     * showPicker call it without a null check.
     */
    private FilterPicker filterPicker;


    /**
     * The last label list received from the getShowLabelList response.
     */
    private List<ITag> showLabels;
    //职业列表加载状态：-1 加载失败，点击时重新加载
    private int professionalState = 0;
    /**
     * signatureUnderReview is a pending signature from the audit response or from AboutMeActivity.
     * When set, setSign shows it instead of the account's own sign. signAuditState "1" adds the
     * under-review icon. Both stay null until one of those sources delivers.
     */
    private String signatureUnderReview, signAuditState;
    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_certified_complete_information);
    }

    @Override
    public void initMvvmView(@Nullable View views) {
        super.initMvvmView(views);
        // The left title button runs LaunchManager's back handling for the host activity.
        mBinding.titleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftClick(TextView v) {
                LaunchManager.onBackPressed(getActivity());
            }
        });
        mBinding.refreshLayout.setEnableRefresh(false);
        // throttleFirst drops repeat taps within one second, so a double tap opens only one
        // AboutMe screen. The signature currently on screen goes with it as the "sign" extra.
        RxView.clicks(mBinding.rlAboutMe).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        Bundle bundle = new Bundle();
                        bundle.putString("sign",mBinding.tvSign.getText().toString());
                        Intent intent = new Intent(getContext(), AboutMeActivity.class);
                        intent.putExtras(bundle);
                        launch(intent,null, new ActivityResultCallback<ActivityResult>() {
                            @Override
                            public void onActivityResult(ActivityResult result) {
                                Intent intent = result.getData();
                                // Only result code 1001 with data is handled. A back press returns
                                // RESULT_CANCELED, which leaves the signature state untouched.
                                if (result.getResultCode() == 1001&&intent != null) {
                                    signatureUnderReview = intent.getStringExtra("sign");
                                    signAuditState = intent.getStringExtra("sign_audit_state");
                                    setSign();
                                }
                            }
                        });
                    }
                });


        RxTextView.textChanges(mBinding.tvSign).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(CharSequence s) throws Exception {
            }
        });
        RxView.clicks(mBinding.btLastStep).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                // type comes from the base class. The value 1 sends goddessCertInfo(true), and any
                // other value sends auditUserCompleted(true).
                if(type==1) {
                    mViewModel.goddessCertInfo(true);
                }else{
                    mViewModel.auditUserCompleted(true);
                }

            }
        });

        RxView.clicks(mBinding.tvNickname).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                Bundle bundle = new Bundle();
                // Sends the whole account object with TYPE 1. The edited nickname comes back
                // through the "edit_nickname" bus event, not an activity result.
                bundle.putSerializable(EditRemarkActivity.DATA,appAccount);
                bundle.putInt(EditRemarkActivity.TYPE,1);
                LaunchManager.startActivity(getContext(), EditRemarkActivity.class, bundle);
            }
        });

        RxView.clicks(mBinding.tvHeightWeight).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                // arr3 holds text such as "170cm/50kg" written by setUserInfo. Splitting on "/"
                // gives "170cm" and "50kg", which are passed as the preselection. Any other shape,
                // including empty text (split gives one empty element), opens the picker with no
                // preselection.
                String string = mBinding.arr3.getText().toString();
                String[] strings = string.split("/");
                if (strings.length == 2) {
                    String height = strings[0];
                    String weight = strings[1];
                    filterPicker.showHeightWeight(height, weight);
                } else {
                    filterPicker.showHeightWeight(null, null);
                }

            }
        });
        RxView.clicks(mBinding.tvAge).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                // The age currently shown is the preselected value.
                filterPicker.showAge(mBinding.age.getText().toString());
            }
        });

        RxView.clicks(mBinding.tvResidentCity).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                // Province is passed empty and the city shown in arr4 is the preselection.
                filterPicker.showCity("", mBinding.arr4.getText().toString(), false);
            }
        });
        RxView.clicks(mBinding.tvProfession).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                // professionalState is -1 after a failed list load. Then the tap only retries the
                // load, and the response observer opens the picker when the list arrives. At 0
                // (still loading) or 1 (loaded) the picker is shown directly.
                if (professionalState == -1) {
                    mViewModel.getProfessionalList();
                } else {
                    filterPicker.showProfession(mBinding.arr5.getText().toString());
                }

            }
        });
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // The audit result arrives in the dataWarpLiveData observer, which stores the pending
        // signature and calls setSign.
        mViewModel.getUserSignAudit();
        // getGender is called right away, so getSelfInfo must return a non-null account here.
        appAccount = mViewModel.getSelfInfo();

        //如果是男士，显示提交按钮
        if(appAccount.getGender()==1){
            // For gender 1 the button reads "提交" (submit) instead of its layout text.
            mBinding.btLastStep.setText("提交");
        }

        // One picker serves every field: ages up to 60, the city picker, the height/weight picker
        // (argument 0) and the profession picker.
        filterPicker = new FilterPicker.Builder().maxAge(60).showAge(true)
                .showCity(true,true)
                .showHeightWeight(0)
                .showProfession(true).build(getContext());
        filterPicker.setOnSelectListener(new FilterPicker.OnSelectListener() {
            @Override
            public void onAgeOptionsSelect(int indexOption, int age, List<PickerViewData> ages) {
                // Every selection callback follows the same order. It updates appAccount, sends an
                // UpdateUserInfo carrying only the changed field (no callback, false flag),
                // re-renders, then calls showPicker. If the update fails, the observer's
                // updateUserInfo branch reverts the shown text.
                appAccount.setAge(age + "");
                UpdateUserInfo updateUserInfo = new UpdateUserInfo();
                updateUserInfo.setAge(appAccount.getAge());
                mViewModel.updateUserInfo(updateUserInfo, null,false);
                setUserInfo();
                showPicker();
            }

            @Override
            public void onCityOptionsSelect(int options1, String province, int options2, String city) {
                appAccount.setRsdCity(city);
                UpdateUserInfo updateUserInfo = new UpdateUserInfo();
                updateUserInfo.setRsdCity(appAccount.getRsdCity());
                mViewModel.updateUserInfo(updateUserInfo, null,false);
                setUserInfo();
                showPicker();
            }
        });
        filterPicker.setOnHeightWeightSelectListener(new FilterPicker.OnHeightWeightSelectListener() {
            @Override
            public void onHeightWeightSelect(int heightIndex, int weightIndex, String height, String weight) {
                // Drops the last two characters, the unit suffix: "170cm" becomes "170" and "50kg"
                // becomes "50". setUserInfo adds the units back. A value shorter than two
                // characters would make substring throw.
                appAccount.setHeight(height.substring(0, height.length() - 2));
                appAccount.setWeight(weight.substring(0, weight.length() - 2));
                UpdateUserInfo updateUserInfo = new UpdateUserInfo();
                updateUserInfo.setHeight(appAccount.getHeight());
                updateUserInfo.setWeight(appAccount.getWeight());
                mViewModel.updateUserInfo(updateUserInfo, null,false);
                setUserInfo();
                           showPicker();
            }
        });
        filterPicker.setOnProfessionSelectListener(new FilterPicker.OnProfessionSelectListener() {
            @Override
            public void onProfessionSelect(int options, String professional, List<IPickerViewData> professions) {
                appAccount.setProfessional(professional);
                UpdateUserInfo updateUserInfo = new UpdateUserInfo();
                updateUserInfo.setProfessional(appAccount.getProfessional());
                mViewModel.updateUserInfo(updateUserInfo, null,false);
                setUserInfo();
                           showPicker();
            }
        });
        // Renders once the pickers exist, then starts the profession and label loads. Their
        // responses set professionalState and showLabels.
        setUserInfo();
        mViewModel.getProfessionalList();

        mViewModel.getShowLabelList();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // A signature changed elsewhere updates the account. setSign still shows
        // signatureUnderReview instead if one is pending.
        LiveEventBus.get("sign_change", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String sign) {
                appAccount.setSign(sign);
                setUserInfo();
            }
        });
        // Only the nickname text is refreshed, not the whole form.
        LiveEventBus.get("edit_nickname", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                appAccount.setNickName(s);
                mBinding.nickname.setText(s);
            }
        });
        // combineLatest emits only after all six text streams have emitted. textChanges emits the
        // current text on subscribe, so the first value comes at once. Each value is true only
        // when all six fields are non-empty, the same test as checkAnble.
        Observable.combineLatest(RxTextView.textChanges(mBinding.tvSign), RxTextView.textChanges(mBinding.gender),
                        RxTextView.textChanges(mBinding.age), RxTextView.textChanges(mBinding.arr3),
                        RxTextView.textChanges(mBinding.arr4), RxTextView.textChanges(mBinding.arr5),
                        new Function6<CharSequence, CharSequence, CharSequence, CharSequence, CharSequence, CharSequence, Boolean>() {
                            @Override
                            public Boolean apply(CharSequence sign, CharSequence gender, CharSequence age, CharSequence height, CharSequence city, CharSequence profession) {
                                if (TextUtils.isEmpty(sign) || TextUtils.isEmpty(gender) || TextUtils.isEmpty(age) || TextUtils.isEmpty(height) || TextUtils.isEmpty(city) || TextUtils.isEmpty(profession)) {
                                    return false;
                                }
                                return true;
                            }
                        })
                .subscribe(new HttpRxObserver<Boolean>() {
                    @Override
                    public void onSuccess(Boolean aBoolean) {
                    }
                });
        // Every view model response arrives here and is dispatched by its tag string.
        mViewModel.dataWarpLiveData.observe(getLifecycleOwner(), new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap resp) {
                if ("api/getProfessionalList".equals(resp.getTag())) {
                    if (resp.isSuccess()) {
                        // Picker entries use the list index as both the id and the key string. For
                        // example, the third profession becomes id 2, key "2".
                        List<Profession> professions = (List<Profession>) resp.getData();
                        List<IPickerViewData> professionList = new ArrayList<>();
                        for (int i = 0; i < professions.size(); i++) {
                            professionList.add(new PickerViewData(i, String.valueOf(i), professions.get(i).getProfessional()));
                        }
                        filterPicker.createProfessionPickerView(getContext(), professionList);
                        // If a tap triggered this reload, the picker opens immediately. Otherwise
                        // the list is marked as loaded.
                        if (professionalState == -1) {
                            filterPicker.showProfession(mBinding.arr5.getText().toString());
                        } else {
                            professionalState = 1;
                        }
                    } else {
                        // Marks the load as failed so the next profession tap retries it.
                        professionalState = -1;
                    }
                } else if ("api/getShowLabelList".equals(resp.getTag())) {
                    if (resp.isSuccess()) {
                        // Collects the labels marked as selected, then evaluates checkAnble.
                        showLabels = (List<ITag>) resp.getData();
                        List<ITag> selectShowLabels = new ArrayList<>();
                        for (ITag item : showLabels) {
                            if (item.isSelect()) {
                                selectShowLabels.add(item);
                            }
                        }
                        checkAnble();
                    }
                }else if (resp.equalsTag("api/updateUserInfo")) {
                    //刷新信息失败
                    if(!resp.isSuccess()){
                        //还原
                        UpdateUserInfo oldUpdateUserInfo = (UpdateUserInfo) resp.getExaData();
                        // Falls back to an empty user when ProfileManager has no model.
                        UserDetailInfo userModel = ProfileManager.getInstance().getUserModel();
                        if(userModel==null){
                            userModel = new UserDetailInfo("");
                        }

                        // Fields are checked in the order age, height, city, profession, and only
                        // the first non-empty one is reverted. Each picker request carries exactly
                        // one field. Age is set from the request's own value, height/weight text
                        // is cleared, and city and profession are restored from the cached
                        // profile.
                        if(!TextUtils.isEmpty(oldUpdateUserInfo.getAge())){
                            mBinding.age.setText(oldUpdateUserInfo.getAge());
                        }else if(!TextUtils.isEmpty(oldUpdateUserInfo.getHeight())){
                            mBinding.arr3.setText("");
                        }else if(!TextUtils.isEmpty(oldUpdateUserInfo.getRsdCity())){
                            mBinding.arr4.setText(userModel.getRsdCity());
                        }else if(!TextUtils.isEmpty(oldUpdateUserInfo.getProfessional())){
                            mBinding.arr5.setText(userModel.getProfessional());
                        }
                    }
                }else if ("api/auditRealEnd".equals(resp.getTag())) {
                    //提交个人信息成功
                    if(resp.isSuccess()) {
                        //finish该页面
                        LaunchManager.finishActivity(getActivity());
                        //finish掉之前的页面
                        AppManager.getInstance().finishActivity(AvatarAuthenticationActivity.class);
                    }
                }else if ("api/auditWomanCertInfo".equals(resp.getTag())) {
                    resp.isSuccess();
                }else if (resp.equalsTag("api/getUserSignAudit")) {
                    if (resp.isSuccess()) {
                        // first is the pending signature and second its audit state. setSign runs
                        // even on failure, so the account's own sign is still shown.
                        Pair<String, String> dataPair = (Pair<String, String>) resp.getData();
                        if (dataPair != null) {
                            signatureUnderReview = dataPair.first;
                            signAuditState = dataPair.second;
                        }
                    }
                    setSign();
                }

            }
        });
    }



    /**
     * For height/weight, city and profession, an empty value shows the matching placeholder view
     * and leaves the text unchanged. A filled value hides the placeholder and writes the text.
     * Gender 2 shows "女" (female), and any other value shows "男" (male).
     */
    private void setUserInfo() {
        setSign();
        mBinding.nickname.setText(appAccount.getNickName());
        mBinding.gender.setText(appAccount.getGender() == 2 ? "女" : "男");
        mBinding.age.setText(appAccount.getAge());
        if (TextUtils.isEmpty(appAccount.getHeight())) {
            mBinding.heightWeight.setVisibility(View.VISIBLE);
        } else {
            mBinding.heightWeight.setVisibility(View.GONE);
            // Height "170" and weight "50" become "170cm/50kg", the form the height/weight click
            // handler splits.
            mBinding.arr3.setText(String.format("%scm/%skg", appAccount.getHeight(), appAccount.getWeight()));
        }
        if (TextUtils.isEmpty(appAccount.getRsdCity())) {
            mBinding.residentCity.setVisibility(View.VISIBLE);
        } else {
            mBinding.residentCity.setVisibility(View.GONE);
            mBinding.arr4.setText(appAccount.getRsdCity());
        }
        if (TextUtils.isEmpty(appAccount.getProfessional())) {
            mBinding.profession.setVisibility(View.VISIBLE);
        } else {
            mBinding.profession.setVisibility(View.GONE);
            mBinding.arr5.setText(appAccount.getProfessional());
        }
    }



    /**
     * True only when signature, gender, age, height/weight, city and profession texts are all
     * non-empty.
     */
    private boolean checkAnble() {
        return !(TextUtils.isEmpty(mBinding.tvSign.getText())
                || TextUtils.isEmpty(mBinding.gender.getText())
                || TextUtils.isEmpty(mBinding.age.getText())
                || TextUtils.isEmpty(mBinding.arr3.getText())
                || TextUtils.isEmpty(mBinding.arr4.getText())
                || TextUtils.isEmpty(mBinding.arr5.getText()));
    }

    /**
     * Opens the picker for the first field still empty, in the order height/weight, city,
     * profession, so that filling one field leads to the next. Age is not part of this chain, and
     * nothing opens once all three are filled.
     */
    private void showPicker() {
        if (TextUtils.isEmpty(mBinding.arr3.getText().toString())) {
            filterPicker.showHeightWeight(null, null);
        } else if (TextUtils.isEmpty(mBinding.arr4.getText().toString())) {
            filterPicker.showCity("", mBinding.arr4.getText().toString(), false);
        } else if (TextUtils.isEmpty(mBinding.arr5.getText().toString())) {
            filterPicker.showProfession(mBinding.arr5.getText().toString());
        }
    }

    /**
     * Audit state "1" sets the under-review icon as the normal right icon. Any other state,
     * including null, sets an empty ColorDrawable as the checked right icon.
     */
    private void setSign(){
        //签名审核中时显示审核图标
        if (TextUtils.equals("1", signAuditState)) {
            mBinding.tvAboutMe.getHelper().setIconNormalRight(ResourceWrap.getDrawable(getContext(), R.drawable.iv_under_review));
        } else {
            mBinding.tvAboutMe.getHelper().setIconCheckedRight(new ColorDrawable());
        }
        if (TextUtils.isEmpty(signatureUnderReview)) {
            mBinding.tvSign.setText(appAccount.getSign());
        } else {
            mBinding.tvSign.setText(signatureUnderReview);
        }
    }
}
