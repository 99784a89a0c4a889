/*
 * Lets the signed-in user edit their own profile: basic fields, self-introduction with its audit
 * badge, tags, a wechat contact row, and the image and video albums. Requests go through the
 * ResourceViewModel, and one dataWarpLiveData observer routes each response by its tag string to a
 * rendering method. Picker selections change appAccount in place, send a one-field UpdateUserInfo,
 * and then showPicker opens the next empty field. Album adapters are created once per RecyclerView
 * by getUploadImageAdapter and are updated by three forever-observers that onDestroy removes.
 * Screens started for a result come back through onActivityResult, which acts on the result code.
 */
package com.belnetec.week8.logic.user.modify;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.util.Pair;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.dragswipe.listener.OnItemDragListener;
import com.contrarywind.interfaces.IPickerViewData;
import com.belnetec.baselibrary.callback.ITag;
import com.belnetec.baselibrary.entity.DialogItem;
import com.belnetec.baselibrary.entity.PickerViewData;
import com.belnetec.baselibrary.entity.Profession;
import com.belnetec.baselibrary.entity.UpdateUserInfo;
import com.belnetec.baselibrary.entity.WechatInfo;
import com.belnetec.baselibrary.entity.request.UploadPhotoTag;
import com.belnetec.baselibrary.entity.response.UploadResult;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.baselibrary.entity.wrap.UploadWrapResult;
import com.belnetec.common.base.dialogfragment.CommonDialogFragment;
import com.belnetec.common.base.dialogfragment.IDialog;
import com.belnetec.common.repository.UserResourceManager;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.common.utils.VipHelper;
import com.belnetec.db.entity.source.UserResource;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.base.dialog.DialogListenersProxy;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.cache.CacheMode;
import com.belnetec.httputil.convert.ResponseConverter;
import com.belnetec.picture.lib.entity.PreviewMedia;
import com.belnetec.picture.lib.util.PictureUtil;
import com.belnetec.recyclerhelper.decoration.GridSpaceItemDecoration;
import com.belnetec.recyclerhelper.layoutmanager.FullyGridLayoutManager;
import com.belnetec.videoplayer.utils.JumpUtil;
import com.belnetec.week8.R;
import com.belnetec.week8.adapter.FlowCommonAdapter;
import com.belnetec.week8.base.BaseWeek8Activity;
import com.belnetec.week8.databinding.ActivityModifyInformationBinding;
import com.belnetec.week8.logic.certification.certificationcenter.MyDragAndSwipeCallback;
import com.belnetec.week8.logic.dialog.BottomTipDialog;
import com.belnetec.week8.logic.im.chatinput.panel.wechat.EditWeChatIDActivity;
import com.belnetec.week8.logic.label.SelfLabelBottomDialogFragment;
import com.belnetec.week8.logic.mine.AboutMeActivity;
import com.belnetec.week8.logic.resource.PreviewMediaUtil;
import com.belnetec.week8.logic.resource.ResourceManager;
import com.belnetec.week8.logic.resource.ResourceViewModel;
import com.belnetec.week8.logic.user.EditRemarkActivity;
import com.belnetec.week8.logic.user.UserInfoPreviewActivity;
import com.belnetec.week8.logic.user.modify.adapter.BaseAlbumAdapter;
import com.belnetec.week8.logic.user.modify.adapter.ModifyInfoAlbumAdapter;
import com.belnetec.week8.utils.ChannelSwitchUtils;
import com.belnetec.week8.widget.FilterPicker;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding4.view.RxView;
import com.jakewharton.rxbinding4.widget.RxTextView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smart.refresh.header.FalsifyHeader;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * The binding and view model type arguments give this activity the mBinding and mViewModel fields
 * that every method below reads.
 */
public class ModifyInformationActivity extends BaseWeek8Activity<ActivityModifyInformationBinding, ResourceViewModel> {

    /**
     * Set in initMvvmData from mViewModel.getSelfInfo(). Picker listeners and event-bus observers
     * mutate it in place. setSign reads its sign whenever no pending signature is held.
     */
    private UserDetailInfo appAccount;
    /**
     * Built in initMvvmData from the cached self wechat with audit status 2, so the first render
     * shows no badge. Later api/getUserWechat responses go straight to setContactDetails as a
     * local value and are never stored here.
     */
    private WechatInfo wechatInfo;
    /**
     * Built in initMvvmData. The click handlers from initMvvmView and setBasicInfo, and
     * showPicker, all open their pickers through this one instance.
     */
    private FilterPicker filterPicker;
    /**
     * A value of -1 makes a tap on the profession row request the list again instead of opening
     * the picker. When that list then loads, the observer opens the picker at once. The value 1 is
     * set only when a load succeeds while the state is not -1.
     */
    private int professionalState = 0;//-1：失败，0initial，1成功
    /**
     * Holds the full label list with selection flags, from api/getShowLabelList or the label
     * dialog. Only its selected entries are given to flowCommonAdapter. It stays null until the
     * first list arrives.
     */
    private List<ITag> showLabels;
    /**
     * Filled by api/getUserSignAudit, by the AboutMe result (code 1001) and by the sign_change
     * event. setSign shows signatureUnderReview when it is non-empty and picks the badge text from
     * signAuditState.
     */
    private String signatureUnderReview, signAuditState;
    /**
     * Created or reused in setMyTag. The api/getShowLabelList handler calls setList on it, which
     * works because initMvvmData runs setUserInfo (and with it setMyTag) before it requests the
     * label list.
     */
    private FlowCommonAdapter flowCommonAdapter;
    /**
     * Adapter position where the current album drag began. onItemDragEnd compares the end position
     * against it and sends a new order only when the two differ. Both album adapters share this
     * one field.
     */
    private int mDragPosition = -1;

    @Override
    public void initImmersionBar() {
        // Moves the title bar below the status bar, uses dark status-bar icons, and switches
        // status and navigation bar icons automatically for dark backgrounds.
        ImmersionBar.with(this)
                .titleBarMarginTop(R.id.title_bar)
                .statusBarDarkFont(true, 0.2f)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .navigationBarColor(R.color.colorPrimary)
                .init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewDataBinding(R.layout.activity_modify_information);
    }

    /**
     * Each click stream uses throttleFirst(1000 ms), so taps that repeat within one second open
     * only one screen or picker.
     */
    @Override
    public void initMvvmView(View v) {
        super.initMvvmView(v);
        RxView.clicks(mBinding.layoutBasicInformation.tvNickname)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(unit -> {
                    Bundle args = new Bundle();
                    // Passes the appAccount object with type 1. The edited nickname comes back
                    // through the "edit_nickname" event in initViewObservable, not through an
                    // activity result.
                    args.putSerializable(EditRemarkActivity.DATA, appAccount);
                    args.putInt(EditRemarkActivity.TYPE, 1);
                    startActivity(EditRemarkActivity.class, args);
                });
        RxView.clicks(mBinding.titleBar.getBinding().tvRight)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(unit -> {
                    startActivity(UserInfoPreviewActivity.class);
                });
        RxView.clicks(mBinding.layoutBasicInformation.tvAge)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(unit -> {
                    // The age currently shown is used as the picker's starting selection.
                    filterPicker.showAge(mBinding.layoutBasicInformation.age.getText().toString());
                });
        RxView.clicks(mBinding.layoutBasicInformation.tvResidentCity)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(unit -> {
                    // No province is passed, only the current city text, with the same false flag
                    // that showPicker uses.
                    filterPicker.showCity("", mBinding.layoutBasicInformation.residentCity.getText().toString() , false);
                });
        RxView.clicks(mBinding.layoutBasicInformation.tvProfession)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(unit -> {
                    // After a failed list load, this tap retries the request. The response handler
                    // then sees state -1 and shows the picker itself, so the tap still ends in a
                    // picker.
                    if (professionalState == -1) {
                        mViewModel.getProfessionalList();
                    } else {
                        filterPicker.showProfession(mBinding.layoutBasicInformation.profession.getText().toString());
                    }
                });
        mBinding.refreshLayout.setRefreshHeader(new FalsifyHeader(this));
    }

    /**
     * Order matters here: appAccount, both album adapters and filterPicker must exist before
     * setUserInfo renders the page, and setMyTag must have made flowCommonAdapter before the label
     * list request is sent.
     */
    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // Starts from the cached self wechat with audit status 2 (approved, by the status comment
        // in setContactDetails), so the initial render hides the badge until api/getUserWechat
        // answers.
        wechatInfo = new WechatInfo(1);
        wechatInfo.setWechat(mViewModel.getSelfInfo().getWechat());
        wechatInfo.setAuditStatus(2);
        mViewModel.getSelfDetails();
        // The answer is handled under the tag "api/getUserSignAudit". That handler stores the
        // pending signature and audit state, then calls setSign.
        mViewModel.getUserSignAudit();
        appAccount = mViewModel.getSelfInfo();
        List<UserResource> userResourceList = appAccount.getUserResourceList();
        // Fills both albums from the cached resource list. Because setAvatarAndAlbum goes through
        // getUploadImageAdapter, it also creates and attaches both album adapters.
        setAvatarAndAlbum(userResourceList);
        // The image adapter is already attached at this point, so this call only returns it.
        getUploadImageAdapter(mBinding.imageAlbumRecycler);
        // Age up to 60, city with both flags on, height/weight with argument 0, and profession.
        // The profession picker's items are supplied later by the api/getProfessionalList handler.
        filterPicker = new FilterPicker.Builder()
                .maxAge(60)
                .showAge(true)
                .showCity(true, true)
                .showHeightWeight(0)
                .showProfession(true)
                .build(this);

        filterPicker.setOnSelectListener(new FilterPicker.OnSelectListener() {
            @Override
            public void onAgeOptionsSelect(int options1, int age, List<PickerViewData> options2) {
                // Converts the int to a string for the entity. Only the age field is set on the
                // UpdateUserInfo, so the request sends just that field.
                appAccount.setAge(age + "");
                UpdateUserInfo updateUserInfo = new UpdateUserInfo();
                updateUserInfo.setAge(appAccount.getAge());
                mViewModel.updateUserInfo(updateUserInfo, null, false);
                // Chains on to the next empty basic field. If every field is filled, nothing
                // opens.
                showPicker();
            }

            @Override
            public void onCityOptionsSelect(int options1, String province, int optio2, String city) {
                appAccount.setRsdCity(city);
                UpdateUserInfo updateUserInfo = new UpdateUserInfo();
                updateUserInfo.setRsdCity(appAccount.getRsdCity());
                mViewModel.updateUserInfo(updateUserInfo, null, false);
                showPicker();
            }
        });
        // An option index of -1 means that column was not chosen, so that field stays out of the
        // update. If both are -1, the request is still sent with neither field set.
        filterPicker.setOnHeightWeightSelectListener((options1, options2, height, weight) -> {
            UpdateUserInfo updateUserInfo = new UpdateUserInfo();
            if (options1 != -1) {
                // Removes the last two characters of the picker text as a unit suffix. For
                // example, "170cm" becomes substring(0, 3), which is "170".
                appAccount.setHeight(height.substring(0, height.length() - 2) + "");
                updateUserInfo.setHeight(appAccount.getHeight());
            }
            if (options2 != -1) {
                appAccount.setWeight(weight.substring(0, weight.length() - 2) + "");
                updateUserInfo.setWeight(appAccount.getWeight());
            }
            mViewModel.updateUserInfo(updateUserInfo, null, false);
            showPicker();
        });
        // Stores the chosen profession text and sends it as the only changed field. items is not
        // used.
        filterPicker.setOnProfessionSelectListener((options1, profession, items) -> {
            appAccount.setProfessional(profession);
            UpdateUserInfo updateUserInfo = new UpdateUserInfo();
            updateUserInfo.setProfessional(appAccount.getProfessional());
            mViewModel.updateUserInfo(updateUserInfo, null, false);
            showPicker();
        });
        // Renders contact details, signature, basic info and tags. setSign reads appAccount, and
        // setMyTag creates flowCommonAdapter, so this has to come after the assignments above.
        setUserInfo();
        mViewModel.getProfessionalList();
        mViewModel.getShowLabelList();
        // Fetches the resource list with cache mode FIRST_CACHE_THEN_REQUEST, bound to this
        // activity's lifecycle through RxHelper.lifecycle. Every success replaces both albums
        // through setAvatarAndAlbum.
        RetrofitClient.get(new ResponseConverter<List<UserResource>>() {})
                .transformation(UserResourceManager.getUserResource(CacheMode.FIRST_CACHE_THEN_REQUEST),
                        RxHelper.<List<UserResource>>lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<List<UserResource>>() {
                    @Override
                    public void onSuccess(List<UserResource> userResources) {
                        setAvatarAndAlbum(userResources);
                    }
                });
        // The wechat list is requested only for gender 2, which is also the only gender for which
        // setContactDetails shows the contact row.
        if (mViewModel.getSelfInfo().getGender() == 2) {
            mViewModel.getWechatList(2);
        }
    }

    /**
     * Called from setUserInfo with the field and from api/getUserWechat with the newest entry or
     * null. Visibility of the row and of its badge depends on gender, on ChannelSwitchUtils, on
     * whether a wechat value exists and on its audit status.
     */
    private void setContactDetails(WechatInfo wechatInfo) {

        RxView.clicks(mBinding.layoutModifyUserinfoContactDetails.rlMyWechat)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(unit -> {
                    // The editor opens only when checkPermission passes for the VIP type from
                    // VipHelper. Its result reaches onActivityResult, where code 1000 requests the
                    // wechat list again.
                    if (mViewModel.checkPermission(VipHelper.getNeedVipType(null, -1))) {
                        Intent intent = new Intent(this, EditWeChatIDActivity.class);
                        // Sends the wechatInfo given to this particular call, which the click
                        // lambda captured.
                        intent.putExtra("info", wechatInfo);
                        launch(intent, null, new ActivityResultCallback<ActivityResult>() {
                            @Override
                            public void onActivityResult(ActivityResult o) {
                                ModifyInformationActivity.this.onActivityResult(o);
                            }
                        });
                    }
                });
        // RxBinding textChanges emits the current text as soon as it subscribes and then on every
        // change. Empty text swaps the label for the empty-state icon, so the UI never shows a
        // blank label.
        RxTextView.textChanges(mBinding.layoutModifyUserinfoContactDetails.displayWechat)
                .subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(CharSequence charSequence) throws Exception {
                        if (charSequence.length() == 0) {
                            mBinding.layoutModifyUserinfoContactDetails.displayWechat.setVisibility(View.GONE);
                            mBinding.layoutModifyUserinfoContactDetails.ivEmptyWechat.setVisibility(View.VISIBLE);
                        } else {
                            mBinding.layoutModifyUserinfoContactDetails.displayWechat.setVisibility(View.VISIBLE);
                            mBinding.layoutModifyUserinfoContactDetails.ivEmptyWechat.setVisibility(View.GONE);
                        }
                    }
                });
        // The row appears only when both conditions hold. Otherwise the whole contact block is
        // hidden and no badge logic runs.
        if (mViewModel.getSelfInfo().getGender() == 2 &&
                ChannelSwitchUtils.isShowWechat(mViewModel.getSelfInfo(), true)) {
            // These defaults apply when wechatInfo is null. With wechat null, the isEmpty branch
            // below hides the badge, so the default status 1 is never shown.
            String wechat = null;
            int auditStatus = 1;
            if (wechatInfo != null) {
                wechat = wechatInfo.getWechat();
                auditStatus = wechatInfo.getAuditStatus();
            }
            mBinding.layoutModifyUserinfoContactDetails.rlMyContactInformation.setVisibility(View.VISIBLE);
            mBinding.layoutModifyUserinfoContactDetails.displayWechat.setText(wechat);
            // With no wechat value the badge stays hidden whatever the audit status is.
            if (TextUtils.isEmpty(wechat)) {
                mBinding.layoutModifyUserinfoContactDetails.approvalStatus.setVisibility(View.GONE);
            } else {
                //微信账户状态 审核是. 0待审核，1审核中，2审核通过，3审核未通过
                if (auditStatus == 1) {
                    mBinding.layoutModifyUserinfoContactDetails.approvalStatus.setVisibility(View.VISIBLE);
                    mBinding.layoutModifyUserinfoContactDetails.approvalStatus.setText("审核中");
                } else if (auditStatus == 2) {
                    mBinding.layoutModifyUserinfoContactDetails.approvalStatus.setVisibility(View.GONE);
                } else if (auditStatus == 3) {
                    mBinding.layoutModifyUserinfoContactDetails.approvalStatus.setVisibility(View.VISIBLE);
                    mBinding.layoutModifyUserinfoContactDetails.approvalStatus.setText("未通过审核");
                } else {
                    mBinding.layoutModifyUserinfoContactDetails.approvalStatus.setVisibility(View.VISIBLE);
                    mBinding.layoutModifyUserinfoContactDetails.approvalStatus.setText("待审核");
                }
            }
        } else {
            mBinding.layoutModifyUserinfoContactDetails.rlMyContactInformation.setVisibility(View.GONE);
        }
    }

    /**
     * Called from setUserInfo, the selfLiveData observer, the sign-audit response and the AboutMe
     * result. Audit states are compared as strings.
     */
    private void setSign() {
        RxView.clicks(mBinding.layoutModifyUserinfoSelfIntroduction.tvMySign)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(unit -> {
                    Bundle bundle = new Bundle();
                    // Passes the text currently shown, which may be the pending signature. The
                    // result with code 1001 brings back "sign" and "sign_audit_state".
                    bundle.putString("sign", mBinding.layoutModifyUserinfoSelfIntroduction.tvMySign.getText().toString());
                    Intent intent = new Intent(this, AboutMeActivity.class);
                    intent.putExtras(bundle);
                    launch(intent, null, new ActivityResultCallback<ActivityResult>() {
                        @Override
                        public void onActivityResult(ActivityResult o) {
                            ModifyInformationActivity.this.onActivityResult(o);
                        }
                    });
                });
        // For example, "2" hides the badge. A null state, as before the audit response arrives,
        // falls through to the last branch and shows 待审核.
        if (TextUtils.equals("1", signAuditState)) {
            mBinding.layoutModifyUserinfoSelfIntroduction.signApprovalStatus.setVisibility(View.VISIBLE);
            mBinding.layoutModifyUserinfoSelfIntroduction.signApprovalStatus.setText("审核中");
        } else if (TextUtils.equals("2", signAuditState)) {
            mBinding.layoutModifyUserinfoSelfIntroduction.signApprovalStatus.setVisibility(View.GONE);
        } else if (TextUtils.equals("3", signAuditState)) {
            mBinding.layoutModifyUserinfoSelfIntroduction.signApprovalStatus.setVisibility(View.VISIBLE);
            mBinding.layoutModifyUserinfoSelfIntroduction.signApprovalStatus.setText("审核不通过");
        } else {
            mBinding.layoutModifyUserinfoSelfIntroduction.signApprovalStatus.setVisibility(View.VISIBLE);
            mBinding.layoutModifyUserinfoSelfIntroduction.signApprovalStatus.setText("待审核");
        }
        // The pending signature wins over the saved one. When the audit response has no data,
        // signatureUnderReview is "", so appAccount's saved sign is shown.
        if (TextUtils.isEmpty(signatureUnderReview)) {
            mBinding.layoutModifyUserinfoSelfIntroduction.tvMySign.setText(appAccount.getSign());
        } else {
            mBinding.layoutModifyUserinfoSelfIntroduction.tvMySign.setText(signatureUnderReview);
        }
        setDataIntegrity(mViewModel.getSelfInfo().getLtgtScore());
    }

    /**
     * Both the add button and the edit link open the same label dialog. The tag adapter is built
     * only when the RecyclerView has none, so repeated setUserInfo calls reuse it and its
     * listener.
     */
    private void setMyTag() {
        mBinding.layoutModifyUserinfoMyTag.rlMyTag.setVisibility(View.GONE);
        RxView.clicks(mBinding.layoutModifyUserinfoMyTag.addTag)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(unit -> {
                    SelfLabelBottomDialogFragment selfLabelBottomDialogFragment = new SelfLabelBottomDialogFragment();
                    // Hands over whatever showLabels holds at tap time; it is null until the label
                    // list has loaded.
                    selfLabelBottomDialogFragment.setShowLabels(showLabels);
                    selfLabelBottomDialogFragment.setOnMsgListener(new DialogListenersProxy.OnMsgListener<List<ITag>>() {
                        @Override
                        public void onMsg(DialogInterface dialog, List<ITag> msg) {
                            // The dialog returns the whole list with selection flags. Only the
                            // selected labels go into the adapter, while showLabels keeps all of
                            // them for the next time the dialog opens.
                            showLabels = msg;
                            List<ITag> labels = new ArrayList<>();
                            for (ITag label : showLabels) {
                                if (label.isSelect()) {
                                    labels.add(label);
                                }
                            }
                            flowCommonAdapter.setList(labels);
                        }
                    });
                    selfLabelBottomDialogFragment.show(getSupportFragmentManager(), "selfLabelBottomDialogFragment");
                });
        RxView.clicks(mBinding.layoutModifyUserinfoMyTag.tvEditTag)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(unit -> {
                    SelfLabelBottomDialogFragment selfLabelBottomDialogFragment = new SelfLabelBottomDialogFragment();
                    selfLabelBottomDialogFragment.setShowLabels(showLabels);
                    selfLabelBottomDialogFragment.setOnMsgListener(new DialogListenersProxy.OnMsgListener<List<ITag>>() {
                        @Override
                        public void onMsg(DialogInterface dialog, List<ITag> msg) {
                            showLabels = msg;
                            List<ITag> labels = new ArrayList<>();
                            for (ITag label : showLabels) {
                                if (label.isSelect()) {
                                    labels.add(label);
                                }
                            }
                            flowCommonAdapter.setList(labels);
                        }
                    });
                    selfLabelBottomDialogFragment.show(getSupportFragmentManager(), "selfLabelBottomDialogFragment");
                });
        // Keeps an adapter that is already attached, so its listener is set up only once.
        RecyclerView.Adapter adapter = mBinding.layoutModifyUserinfoMyTag.myTagRecycler.getAdapter();
        if (adapter instanceof FlowCommonAdapter) {
            flowCommonAdapter = (FlowCommonAdapter) adapter;
        } else {
            // White text in both states, the same translucent fill for normal and selected,
            // zero-width borders, and no delete icon.
            flowCommonAdapter = new FlowCommonAdapter.Builder()
                    .textSize(13f)
                    .padding(0, 10f, 0, 5)
                    .contentPadding(19, 19, 5, 5)
                    .textNormalColor(ResourceWrap.getColor(this, R.color.white))
                    .textSelectColor(ResourceWrap.getColor(this, R.color.white))
                    .normalColorArray(ResourceWrap.getColor("#33C0BCD4"))
                    .selectColorArray(ResourceWrap.getColor("#33C0BCD4"))
                    .bordNormalColor(ResourceWrap.getColor(this, R.color.text_color_link))
                    .bordNormalWidth(DensityUtil.dip2px(this, 0f))
                    .bordSelectWidth(DensityUtil.dip2px(this, 0f))
                    .deleteVisibility(false)
                    .selectAble(true)
                    .build();
            flowCommonAdapter.setOnTagDataChangeListener(new FlowCommonAdapter.OnTagDataChangeListener() {
                @Override
                public void onChange(int position) {
                    // The add button is visible only while the adapter has no items. For example,
                    // after the dialog returns with nothing selected, setList gets an empty list
                    // and the add button shows.
                    mBinding.layoutModifyUserinfoMyTag.addTag.setVisibility(flowCommonAdapter.getData().size() == 0 ? View.VISIBLE : View.GONE);
                    setDataIntegrity(mViewModel.getSelfInfo().getLtgtScore());
                }
            });
            mBinding.layoutModifyUserinfoMyTag.myTagRecycler.setAdapter(flowCommonAdapter);
        }
    }

    /**
     * Returns the adapter already attached to recyclerView if there is one. Otherwise it builds
     * one, configures it, and attaches it as the very last step. Because of that, every later call
     * (observers, setAvatarAndAlbum, response handlers) finds the same adapter through the
     * instanceof check.
     */
    private ModifyInfoAlbumAdapter getUploadImageAdapter(RecyclerView recyclerView) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        ModifyInfoAlbumAdapter modifyInfoAlbumAdapter;
        if (adapter instanceof ModifyInfoAlbumAdapter) {
            modifyInfoAlbumAdapter = (ModifyInfoAlbumAdapter) adapter;
        } else {
            // The RecyclerView's identity decides the album kind: the video album gets mode 2 with
            // at most 3 items, and any other RecyclerView gets mode 1 with at most 9.
            if (recyclerView.equals(mBinding.videoAlbumRecycler)) {
                modifyInfoAlbumAdapter = new ModifyInfoAlbumAdapter(2);
                modifyInfoAlbumAdapter.setMaxSelect(3);
            } else {
                modifyInfoAlbumAdapter = new ModifyInfoAlbumAdapter(1);
                modifyInfoAlbumAdapter.setMaxSelect(9);
            }
            // Three-column vertical grid with 6dp spacing between items.
            recyclerView.setLayoutManager(new FullyGridLayoutManager(this, 3, RecyclerView.VERTICAL, false));
            recyclerView.addItemDecoration(new GridSpaceItemDecoration(DensityUtil.getDimensionAsInt(this, R.dimen.dp_6), false).setEndFromSize(0));
            final ModifyInfoAlbumAdapter uploadImageAdapter = modifyInfoAlbumAdapter;
            modifyInfoAlbumAdapter.setOnSelectChangerListener(new BaseAlbumAdapter.OnSelectChangerListener() {
                @Override
                public void onSelectChange(List<PreviewMedia> allList, List<PreviewMedia> selectedList, List<PreviewMedia> unselectedList) {
                    // Comparing the adapter's attached RecyclerView with the binding fields tells
                    // which album header to update. A null value matches neither.
                    RecyclerView recyclerViewOrNull = uploadImageAdapter.getRecyclerViewOrNull();
                    if (mBinding.imageAlbumRecycler == recyclerViewOrNull) {
                        mBinding.tvAlbumNum.setText(String.format("相册（%1$s/%2$s）", selectedList.size(), 9));
                    } else if (mBinding.videoAlbumRecycler == recyclerViewOrNull) {
                        mBinding.tvVideoAlbum.setText(String.format("视频相册（%1$s/%2$s）", selectedList.size(), 3));
                    }
                    //计算支援完整度
                    setDataIntegrity(mViewModel.getSelfInfo().getLtgtScore());
                }
            });
            final ModifyInfoAlbumAdapter finalModifyInfoAlbumAdapter = modifyInfoAlbumAdapter;
            OnItemDragListener listener = new OnItemDragListener() {

                @Override
                public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
                    // Remembers where the drag began, for onItemDragEnd.
                    mDragPosition = pos;
                }

                @Override
                public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {

                }

                @Override
                public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {

                    // Sends nothing when the item is dropped where it started. Otherwise every
                    // selected item is numbered from 1 in its current order, for example [A, B, C]
                    // gives {A:1, B:2, C:3} keyed by resource id.
                    if (mDragPosition != pos) {
                        int dragIndex = 1;
                        List<PreviewMedia> selectData = finalModifyInfoAlbumAdapter.selectData;
                        Map<String, Integer> sortMap = new HashMap<String, Integer>();
                        for (int i = 0; i < selectData.size(); i++) {
                            PreviewMedia previewMedia = selectData.get(i);
                            sortMap.put(previewMedia.getExtraInfo().getResourceId(), dragIndex++);
                        }
                        mViewModel.sortUserResource(sortMap);
                    }
                }
            };
            //设置点击事件
            uploadImageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<PreviewMedia>() {
                @Override
                public void onClick(BaseQuickAdapter<PreviewMedia, ?> adapter, View v, int position) {
                    RecyclerView currentRecyclerView = uploadImageAdapter.getRecyclerViewOrNull();
                    // The album kind comes from the attached RecyclerView. A null RecyclerView
                    // counts as the image album.
                    boolean isVideo = currentRecyclerView != null && currentRecyclerView.equals(mBinding.videoAlbumRecycler);
                    String deleteTip = "删除这张图片？";
                    if (isVideo) {
                        deleteTip = "删除这个视频？";
                    }
                    BottomTipDialog.Builder builder = new BottomTipDialog.Builder();
                    int itemViewType = uploadImageAdapter.getItemViewType(position);
                    PreviewMedia previewMedia = uploadImageAdapter.getItem(position);
                    if (itemViewType == 0) {
                        builder.addMenuIds(5, 11);
                    } else if (itemViewType == -1) {
                        if (currentRecyclerView != null && currentRecyclerView.equals(mBinding.videoAlbumRecycler)) {
                            builder.addMenuIds(9);
                        } else {
                            builder.addMenuIds(8);
                        }
                    } else {
                        // Videos, and photos whose isSelf flag is false, get replace (12). A self
                        // photo gets set-as-avatar (6) instead. For example, a photo marked isSelf
                        // true offers 5, 6 and 7.
                        if (isVideo || !previewMedia.getExtraInfo().isSelf()) {
                            builder.addMenuIds(5, 12, 7);
                        } else {
                            builder.addMenuIds(5, 6, 7);
                        }
                        if (!isVideo && mViewModel.getSelfInfo().getGender() == 2 && mViewModel.getSelfInfo().getUserType() == 2) {
                            previewMedia.getExtraInfo().isBurnAfterReading();
                        }
                    }
                    builder.menuClickListener(new BottomTipDialog.OnMenuClickListener() {
                        @Override
                        public void onMenuClick(Dialog dialog, DialogItem item, int position) {
                            // The sheet is dismissed before the chosen action starts, so a screen
                            // opened by the action does not appear under it.
                            dialog.dismiss();
                            int id = item.getId();
                            switch (id) {
                                case 6:
                                    UpdateUserInfo updateUserInfo = new UpdateUserInfo();
                                    updateUserInfo.setAvatar(previewMedia.getAvailablePath());
                                    // Sets this photo as the avatar, using the tile's resource tag
                                    // and its available path.
                                    mViewModel.updateUserAvatar(PreviewMedia.getResourceTag(previewMedia), previewMedia.getAvailablePath(), true);
                                    break;
                                case 11:
                                    //重新上传头像
                                    UploadPhotoTag uploadPhotoTag = UploadPhotoTag
                                            .create("photo", false)
                                            .uploadTag(PreviewMedia.getResourceTag(previewMedia))
                                            .operationScene("RE_UPLOAD_AVATAR")
                                            .extra("normal");
                                    // The result of the picker or upload screen comes back through
                                    // this activity's onActivityResult, which hands it to
                                    // ResourceManager first.
                                    ResourceManager.upLoadResource(ModifyInformationActivity.this, uploadPhotoTag, getSupportFragmentManager(), new ActivityResultCallback<ActivityResult>() {
                                        @Override
                                        public void onActivityResult(ActivityResult o) {
                                            ModifyInformationActivity.this.onActivityResult(o);
                                        }
                                    });

                                    break;
                                case 8:
                                case 9:
                                    //上传资源
                                    UploadPhotoTag addResourceTag = UploadPhotoTag
                                            .create(id == 9 ? "video" : "photo", false)
                                            .uploadTag(null)
                                            .operationScene("addUserResource")
                                            .extra("normal");
                                    // The adapter's chooseMode is passed so the selection screen
                                    // matches the album it was opened from.
                                    ResourceManager.upLoadResource(ModifyInformationActivity.this, true, uploadImageAdapter.getChooseMode(), addResourceTag, getSupportFragmentManager(), new ActivityResultCallback<ActivityResult>() {
                                        @Override
                                        public void onActivityResult(ActivityResult o) {
                                            ModifyInformationActivity.this.onActivityResult(o);
                                        }
                                    });
                                    break;
                                case 7:
                                    // The view model reports the deletion through resourceLiveData
                                    // with type "deleteUserResource", which resourceChangeObserver
                                    // uses to update or remove the tile.
                                    mViewModel.delUserResource(PreviewMedia.getResourceTag(previewMedia), previewMedia.getExtraInfo().getResourceId() + "", itemViewType);
                                    break;
                                case 12:
                                    //上传资源
                                    UploadPhotoTag photoTag = UploadPhotoTag
                                            .create(itemViewType == 2 ? "video" : "photo", previewMedia.getExtraInfo().isBurnAfterReading())
                                            .uploadTag(PreviewMedia.getResourceTag(previewMedia))
                                            .originalPath(previewMedia.getExtraInfo().getResourceId() +"")
                                            .operationScene("replaceResource")
                                            .extra("normal");
                                    ResourceManager.upLoadResource(ModifyInformationActivity.this, true, uploadImageAdapter.getChooseMode(), photoTag, getSupportFragmentManager(), new ActivityResultCallback<ActivityResult>() {
                                        @Override
                                        public void onActivityResult(ActivityResult o) {
                                            ModifyInformationActivity.this.onActivityResult(o);
                                        }
                                    });
                                    break;
                                case 5:
                                    // Type 2 opens the video player with a one-item list. Every
                                    // other type opens the image preview at index 0 with one
                                    // LocalMedia using the tile's available path and a JPEG mime
                                    // type.
                                    if (itemViewType == 2) {
                                        UserResource userResource = new UserResource(2, previewMedia.getThumbnailUrl(), previewMedia.getPath());
                                        ArrayList<UserResource> userResourceList = new ArrayList<>(List.of(userResource));
                                        JumpUtil.goToVideoPickPlayer(ModifyInformationActivity.this, userResourceList, v);
                                    } else {
                                        ArrayList<LocalMedia> selectList = new ArrayList<>();
                                        LocalMedia localMedia = new LocalMedia();
                                        localMedia.setPath(previewMedia.getAvailablePath());
                                        localMedia.setMimeType("image/jpeg");
                                        selectList.add(localMedia);
                                        PictureUtil.startActivityPreview(ModifyInformationActivity.this, 0, selectList);
                                    }
                                    break;
                                default:
                                    break;
                            }
                        }
                    }).deleteTip(deleteTip).build().show(getSupportFragmentManager());
                }
            });
            //设置删除事件
            uploadImageAdapter.addOnItemChildClickListener(R.id.iv_remove_resource, new BaseQuickAdapter.OnItemChildClickListener<PreviewMedia>() {
                @Override
                public void onItemClick(BaseQuickAdapter<PreviewMedia, ?> adapter, View view, int position) {
                    //删除
                    PreviewMedia previewMedia = uploadImageAdapter.getItem(position);
                    int itemViewType = uploadImageAdapter.getItemViewType(position);
                    boolean isVideo = uploadImageAdapter.getChooseMode() == 2;
                    if (view.getId() == R.id.iv_remove_resource) {
                        String title = "删除这张照片？";
                        if (isVideo) {
                            title = "删除这个视频？";
                        }
                        //删除图片
                        new CommonDialogFragment.Builder(ModifyInformationActivity.this, getSupportFragmentManager())
                                .setTitle(title)
                                .setContent("")
                                .setCancelableOutSide(false)
                                .setPositiveButton("删除", new IDialog.OnClickListener() {
                                    @Override
                                    public void onClick(IDialog dialog) {
                                        mViewModel.delUserResource(previewMedia .toString(), previewMedia.getExtraInfo().getResourceId() + "", itemViewType);
                                        dialog.dismiss();
                                    }
                                })
                                .setNegativeButton(getString(R.string.cancel), new IDialog.OnClickListener() {
                                    @Override
                                    public void onClick(IDialog dialog) {
                                        dialog.dismiss();
                                    }
                                })
                                .show();
                    } else if (view.getId() == R.id.iv_play_video) {
                        //播放视频
                        UserResource userResource = new UserResource(2, previewMedia.getThumbnailUrl(), previewMedia.getPath());
                        ArrayList<UserResource> userResourceList = new ArrayList<>(List.of(userResource));
                        JumpUtil.goToVideoPickPlayer(ModifyInformationActivity.this, userResourceList, view);
                    }
                }
            }).addOnItemChildClickListener(R.id.iv_play_video, new BaseQuickAdapter.OnItemChildClickListener<PreviewMedia>() {
                @Override
                public void onItemClick(BaseQuickAdapter<PreviewMedia, ?> adapter, View view, int position) {
                    PreviewMedia previewMedia = uploadImageAdapter.getItem(position);
                    int itemViewType = uploadImageAdapter.getItemViewType(position);
                    boolean isVideo = uploadImageAdapter.getChooseMode() == 2;
                    if (view.getId() == R.id.iv_remove_resource) {
                        String title = "删除这张照片？";
                        if (isVideo) {
                            title = "删除这个视频？";
                        }
                        //删除图片
                        new CommonDialogFragment.Builder(ModifyInformationActivity.this, getSupportFragmentManager())
                                .setTitle(title)
                                .setContent("")
                                .setCancelableOutSide(false)
                                .setPositiveButton("删除", new IDialog.OnClickListener() {
                                    @Override
                                    public void onClick(IDialog dialog) {
                                        mViewModel.delUserResource(previewMedia.toString(), previewMedia.getExtraInfo().getResourceId() + "", itemViewType);
                                        dialog.dismiss();
                                    }
                                })
                                .setNegativeButton(getString(R.string.cancel), new IDialog.OnClickListener() {
                                    @Override
                                    public void onClick(IDialog dialog) {
                                        dialog.dismiss();
                                    }
                                })
                                .show();
                    } else if (view.getId() == R.id.iv_play_video) {
                        //播放视频
                        UserResource userResource = new UserResource(2, previewMedia.getThumbnailUrl(), previewMedia.getPath());
                        ArrayList<UserResource> userResourceList = new ArrayList<>(List.of(userResource));
                        JumpUtil.goToVideoPickPlayer(ModifyInformationActivity.this, userResourceList, view);
                    }
                }
            });
            //相册拖拽
            MyDragAndSwipeCallback callback = new MyDragAndSwipeCallback();
            callback.setDragMoveFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT).setSwipeMoveFlags(ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT)
                    .setItemViewSwipeEnabled(false).setLongPressDragEnabled(true).attachToRecyclerView(recyclerView).setDataCallback(modifyInfoAlbumAdapter).setItemDragListener(listener);
            // Attached last, so the instanceof check above only succeeds once everything is
            // configured.
            recyclerView.setAdapter(modifyInfoAlbumAdapter);
        }
        return modifyInfoAlbumAdapter;
    }

    /**
     * Picks the album by resource type (2 means video, anything else means image) and finds the
     * tile by upload tag. States 1, 5 and 3 update the matching tile, or append a new one when no
     * tile matches. State 4 updates the matching tile and, if it is still in state 4, removes it
     * after a countdown. A state 4 result with no matching tile is ignored.
     */
    private Observer<UploadWrapResult> uploadWrapResultObserver = new Observer<UploadWrapResult>() {
        @Override
        public void onChanged(UploadWrapResult uploadWrapResult) {
            int uploadState = uploadWrapResult.getUploadState();
            String uploadOperationType = uploadWrapResult.getResourceOperationType();
            String uploadTag = uploadWrapResult.getUploadTag();
            int uploadType = uploadWrapResult.getResourceType();
            ModifyInfoAlbumAdapter uploadImageAdapter = getUploadImageAdapter(uploadType == 2 ? mBinding.videoAlbumRecycler : mBinding.imageAlbumRecycler);
            if (uploadState == 1 || uploadState == 5) {
                int pos = uploadImageAdapter.findPosByTag(uploadTag);
                if (pos >= 0) {
                    PreviewMedia previewOldItem = uploadImageAdapter.getItem(pos);
                    // PreviewMediaUtil.getLocalMedia merges the old tile with the upload result.
                    // Passing null instead builds a fresh tile from the result alone.
                    uploadImageAdapter.set(pos, PreviewMediaUtil.getLocalMedia(previewOldItem, mViewModel.getSelfInfo().getUserId(), uploadWrapResult));
                } else {
                    uploadImageAdapter.add(PreviewMediaUtil.getLocalMedia(null, mViewModel.getSelfInfo().getUserId(), uploadWrapResult));
                }
            } else if (uploadState == 3) {
                int pos = uploadImageAdapter.findPosByTag(uploadTag);
                if (pos >= 0) {
                    PreviewMedia previewItem = PreviewMediaUtil.getLocalMedia(uploadImageAdapter.getItem(pos), mViewModel.getSelfInfo().getUserId(), uploadWrapResult);
                    uploadImageAdapter.set(pos, previewItem);
                } else {
                    uploadImageAdapter.add(PreviewMediaUtil.getLocalMedia(null, mViewModel.getSelfInfo().getUserId(), uploadWrapResult));
                }
            } else if (uploadState == 4) {
                int pos = uploadImageAdapter.findPosByTag(uploadTag);
                if (pos >= 0) {
                    PreviewMedia media = uploadImageAdapter.getItem(pos);
                    PreviewMedia previewItem = PreviewMediaUtil.getLocalMedia(media, mViewModel.getSelfInfo().getUserId(), uploadWrapResult);
                    uploadImageAdapter.set(pos, previewItem);
                    // Checks the state after the merge. The countdown starts only when the updated
                    // tile reads state 4.
                    if (previewItem.getExtraInfo().getUpLoadState() == 4) {
                        //失败后倒计时结束移除
                        final String resultUploadOperationType = uploadOperationType;
                        uploadImageAdapter.countDown(pos, 0, new BaseAlbumAdapter.CountDownListener() {
                            @Override
                            public void onCountDownFinish(RecyclerView.ViewHolder viewHolder) {
                                super.onCountDownFinish(viewHolder);
                                if (viewHolder != null) {
                                    // Removes the tile at the holder's position when the countdown
                                    // ends, not at pos, which can be out of date if tiles were
                                    // added or removed in the meantime. A null holder removes
                                    // nothing.
                                    uploadImageAdapter.removeAt(viewHolder.getAbsoluteAdapterPosition());
                                }
                            }
                        });
                    }
                }
            }
        }
    };

    /**
     * Acts only on "modifyUserResourceBurnStatus" and "deleteUserResource"; a null or different
     * operation type is ignored. For deletion, state 1 marks the tile as 1, state 3 removes it,
     * and state 4 puts it back to 0. In every branch, a tag with no tile (pos -1) changes nothing.
     */
    private Observer<UploadWrapResult> resourceChangeObserver = new Observer<UploadWrapResult>() {
        @Override
        public void onChanged(UploadWrapResult uploadWrapResult) {
            String resourceOperationType = uploadWrapResult.getResourceOperationType();
            String uploadTag = uploadWrapResult.getUploadTag();
            int uploadState = uploadWrapResult.getUploadState();
            int uploadType = uploadWrapResult.getResourceType();
            ModifyInfoAlbumAdapter uploadImageAdapter = getUploadImageAdapter(uploadType == 2 ? mBinding.videoAlbumRecycler : mBinding.imageAlbumRecycler);
            if (resourceOperationType != null) {
                int pos = uploadImageAdapter.findPosByTag(uploadTag);
                switch (resourceOperationType) {
                    case "modifyUserResourceBurnStatus":
                        if (pos >= 0) {
                            PreviewMedia previewOldItem = uploadImageAdapter.getItem(pos);
                            PreviewMedia.ExtraInfo extraInfo = previewOldItem.getExtraInfo();
                            // Copies both the upload state and the burn flag from the result into
                            // the tile's ExtraInfo, then set() refreshes the item.
                            extraInfo.setUpLoadState(uploadWrapResult.getUploadState());
                            extraInfo.setBurnAfterReading(uploadWrapResult.isBurnAfterReading());
                            previewOldItem.setExtraInfo(extraInfo);
                            uploadImageAdapter.set(pos, previewOldItem);
                        }
                        break;
                    case "deleteUserResource":
                        if (uploadState == 1) {
                            if (pos >= 0) {
                                PreviewMedia previewOldItem = uploadImageAdapter.getItem(pos);
                                PreviewMedia.ExtraInfo extraInfo = previewOldItem.getExtraInfo();
                                extraInfo.setUpLoadState(1);
                                previewOldItem.setExtraInfo(extraInfo);
                                uploadImageAdapter.set(pos, previewOldItem);
                            }
                        } else if (uploadState == 3) {
                            if (pos >= 0) {
                                //remove
                                uploadImageAdapter.removeAt(pos);
                            }
                        } else if (uploadState == 4) {
                            if (pos >= 0) {
                                PreviewMedia previewOldItem = uploadImageAdapter.getItem(pos);
                                PreviewMedia.ExtraInfo extraInfo = previewOldItem.getExtraInfo();
                                extraInfo.setUpLoadState(0);
                                previewOldItem.setExtraInfo(extraInfo);
                                uploadImageAdapter.set(pos, previewOldItem);
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    };

    /**
     * Always works on the image album. pos is the tile named by the upload tag and
     * originAvatarPostion is the current avatar tile. State 1 marks both tiles as 1, state 3
     * promotes the tagged tile, and state 4 resets both tiles to 0 without changing their types.
     */
    private Observer<UploadWrapResult> updateAvatarObserver = new Observer<UploadWrapResult>() {
        @Override
        public void onChanged(UploadWrapResult uploadWrapResult) {
            ModifyInfoAlbumAdapter uploadImageAdapter = getUploadImageAdapter(mBinding.imageAlbumRecycler);
            int uploadState = uploadWrapResult.getUploadState();
            int pos = uploadImageAdapter.findPosByTag(uploadWrapResult.getUploadTag());
            int originAvatarPostion = uploadImageAdapter.getAvatarPosition();
            if (uploadState == 1) {
                if (pos >= 0) {
                    PreviewMedia previewOldItem = uploadImageAdapter.getItem(pos);
                    PreviewMedia.ExtraInfo extraInfo = previewOldItem.getExtraInfo();
                    extraInfo.setUpLoadState(1);
                    previewOldItem.setExtraInfo(extraInfo);
                    uploadImageAdapter.set(pos, previewOldItem);
                    // The current avatar tile is marked busy too, keeping its own extra info.
                    if (originAvatarPostion != pos) {
                        PreviewMedia item = uploadImageAdapter.getItem(originAvatarPostion);
                        item.getExtraInfo().setUpLoadState(1);
                        uploadImageAdapter.set(originAvatarPostion, item);
                    }
                }
            } else if (uploadState == 3) {
                if (pos >= 0) {
                    PreviewMedia previewOldItem = uploadImageAdapter.getItem(pos);
                    previewOldItem.setItemType(0);
                    // The result URL becomes both thumbnail and path, so the tile shows the
                    // uploaded image rather than the local file.
                    previewOldItem.setThumbnailUrl(uploadWrapResult.getUploadResult().getResultUrl());
                    previewOldItem.setPath(uploadWrapResult.getUploadResult().getResultUrl());
                    PreviewMedia.ExtraInfo extraInfo = previewOldItem.getExtraInfo();
                    extraInfo.setUpLoadState(0);
                    extraInfo.setSimilarity(uploadWrapResult.getUploadResult().getMatchScore());
                    // A selfStatus of 1 sets isSelf, which decides whether this tile offers
                    // set-as-avatar (6) or replace (12) in the menu.
                    extraInfo.setSelf(uploadWrapResult.getUploadResult().getSelfStatus() == 1);
                    previewOldItem.setExtraInfo(extraInfo);
                    uploadImageAdapter.set(pos, previewOldItem);
                    if (originAvatarPostion != pos) {
                        PreviewMedia item = uploadImageAdapter.getItem(originAvatarPostion);
                        // The old avatar turns into an ordinary tile (type 1). The swap then moves
                        // the new avatar into its slot. For example, with the avatar at 0 and the
                        // new one at 4, swap(0, 4) leaves the new avatar at 0.
                        item.setItemType(1);
                        item.getExtraInfo().setUpLoadState(0);
                        uploadImageAdapter.set(originAvatarPostion, item);
                        uploadImageAdapter.swap(originAvatarPostion, pos);
                    }
                }
            } else if (uploadState == 4) {
                if (pos >= 0) {
                    PreviewMedia previewOldItem = uploadImageAdapter.getItem(pos);
                    PreviewMedia.ExtraInfo extraInfo = previewOldItem.getExtraInfo();
                    extraInfo.setUpLoadState(0);
                    previewOldItem.setExtraInfo(extraInfo);
                    uploadImageAdapter.set(pos, previewOldItem);
                    if (originAvatarPostion != pos) {
                        PreviewMedia item = uploadImageAdapter.getItem(originAvatarPostion);
                        item.getExtraInfo().setUpLoadState(0);
                        uploadImageAdapter.set(originAvatarPostion, item);
                    }
                }
            }
        }
    };


    /**
     * The three upload observers use observeForever, which is not tied to this activity's
     * lifecycle, so onDestroy has to remove them. All other observers here are bound to this
     * activity and stop on their own.
     */
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        mViewModel.uploadResultLiveData.observeForever(uploadWrapResultObserver);
        mViewModel.resourceLiveData.observeForever(resourceChangeObserver);
        mViewModel.updateAvatarData.observeForever(updateAvatarObserver);
        LiveEventBus.get("edit_nickname", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Updates both the model and the label directly, with no new request.
                appAccount.setNickName(s);
                mBinding.layoutBasicInformation.nickname.setText(s);
            }
        });
        LiveEventBus.get("sign_change", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Clears the pending signature and sets state "2", so setSign hides the badge and
                // shows the new sign. The full setUserInfo re-render also refreshes contact, basic
                // info and tags.
                signatureUnderReview = null;
                signAuditState = "2";
                appAccount.setSign(s);
                setUserInfo();
            }
        });
        // Any resource change announced on the bus reloads the album resources through the view
        // model.
        LiveEventBus.get("user_resource_change", Boolean.class).observe(this, aBoolean -> mViewModel.getUserResource(false));
        mViewModel.selfLiveData.observe(this, new Observer<UserDetailInfo>() {
            @Override
            public void onChanged(UserDetailInfo userInfo) {
                // Only the sign is copied from the fresh details, then the signature section is
                // redrawn. A null userInfo is ignored.
                if (userInfo != null) {
                    if (appAccount != null) {
                        appAccount.setSign(userInfo.getSign());
                    }
                    setSign();
                }
            }
        });
        // One observer serves every request. Each branch matches a tag, casts getData or
        // getExaData to the type that request produces, and then updates its own part of the page.
        mViewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                if ("api/getProfessionalList".equals(dataWrap.getTag())) {
                    if (dataWrap.isSuccess()) {
                        List<Profession> data = (List<Profession>) dataWrap.getData();
                        List<IPickerViewData> listData = new ArrayList<>();
                        for (int i = 0; i < data.size(); i++) {
                            // Each picker entry uses its list index as id and key and shows the
                            // profession name.
                            listData.add(new PickerViewData(i, String.valueOf(i), data.get(i).getProfessional()));
                        }
                        filterPicker.createProfessionPickerView(ModifyInformationActivity.this, listData);
                        // If an earlier load failed and the user's tap triggered this retry, the
                        // picker opens right away. Otherwise the state just becomes 1.
                        if (professionalState == -1) {
                            filterPicker.showProfession(mBinding.layoutBasicInformation.profession.getText().toString());
                        } else {
                            professionalState = 1;
                        }
                    } else {
                        professionalState = -1;
                    }
                } else if ("api/getShowLabelList".equals(dataWrap.getTag())) {
                    if (dataWrap.isSuccess()) {
                        // Only selected labels are shown. flowCommonAdapter already exists because
                        // setMyTag ran before this request was sent.
                        showLabels = (List<ITag>) dataWrap.getData();
                        List<ITag> list = new ArrayList<>();
                        for (ITag label : showLabels) {
                            if (label.isSelect()) {
                                list.add(label);
                            }
                        }
                        flowCommonAdapter.setList(list);
                    }
                } else if ("api/updateUserInfo".equals(dataWrap.getTag())) {
                    if (dataWrap.isSuccess()) {
                        // getExaData holds the UpdateUserInfo that was sent. Picker updates carry
                        // no avatar and no encrypt status, so they take the setBasicInfo branch,
                        // which redraws the fields from getSelfInfo.
                        UpdateUserInfo updateUserInfo = (UpdateUserInfo) dataWrap.getExaData();
                        ModifyInfoAlbumAdapter uploadImageAdapter = getUploadImageAdapter(mBinding.imageAlbumRecycler);
                        if (!TextUtils.isEmpty(updateUserInfo.getAvatar())) {
                            int oldAvatarPos = uploadImageAdapter.findPos(updateUserInfo.getAvatar());
                            // A match after index 0 swaps that photo into the first slot and moves
                            // the self flag to it. A result of 0 (already first) or -1 (not found)
                            // instead updates the first item in place with the new avatar path.
                            if (oldAvatarPos > 0) {
                                //交换位置
                                PreviewMedia oldAvatarItem = uploadImageAdapter.getItem(oldAvatarPos);
                                oldAvatarItem.getExtraInfo().setSelf(true);
                                PreviewMedia selectFirstItem = uploadImageAdapter.getItem(0);
                                selectFirstItem.getExtraInfo().setSelf(false);
                                uploadImageAdapter.swap(0, oldAvatarPos);
                            } else {
                                PreviewMedia firstItem = uploadImageAdapter.getItem(0);
                                firstItem.getExtraInfo().setSelf(true);
                                firstItem.setPath(updateUserInfo.getAvatar());
                            }
                        } else if (TextUtils.isEmpty(updateUserInfo.getPhotoEncryptStatus())) {
                            setBasicInfo();
                        }
                    }
                } else if ("api/delUserResource".equals(dataWrap.getTag())) {
                    if (dataWrap.isSuccess()) {
                        String photoTag = (String) dataWrap.getExaData();
                    }
                } else if ("api/uploads".equals(dataWrap.getTag())) {
                    if (dataWrap.isSuccess()) {
                        String resultUrl = ((UploadResult) dataWrap.getData()).getResultUrl();
                        Pair<Integer, String> pair = (Pair<Integer, String>) dataWrap.getExaData();

                    }
                } else if (dataWrap.equalsTag("api/changeUserResourceBurnStatus")) {
                    if (dataWrap.isSuccess()) {
                        Pair<String, Boolean> pair = (Pair<String, Boolean>) dataWrap.getExaData();
                        ModifyInfoAlbumAdapter uploadImageAdapter = getUploadImageAdapter(mBinding.imageAlbumRecycler);
                        // Finds the tile by resource id from pair.first and sets the burn flag
                        // from pair.second.
                        int pos = uploadImageAdapter.findPosById(pair.first);
                        if (pos > 0) {
                            PreviewMedia item = uploadImageAdapter.getItem(pos);
                            item.getExtraInfo().setBurnAfterReading(pair.second);
                            uploadImageAdapter.set(pos, item);
                        }
                    }
                } else if ("api/getUserResourceList".equals(dataWrap.getTag())) {
                    // The returned list replaces both albums, split by item type.
                    List<UserResource> userResources = (List<UserResource>) dataWrap.getData();
                    setAvatarAndAlbum(userResources);
                } else if (dataWrap.equalsTag("api/getUserSignAudit")) {
                    if (dataWrap.isSuccess()) {
                        // A successful pair gives the pending text (first) and the state (second).
                        // Null data or a failed request fall back to "" and "2", so setSign shows
                        // appAccount's sign with no badge.
                        Pair<String, String> data = (Pair<String, String>) dataWrap.getData();
                        if (data != null) {
                            signatureUnderReview = data.first;
                            signAuditState = data.second;
                        } else {
                            signatureUnderReview = "";
                            signAuditState = "2";
                        }
                    } else {
                        signatureUnderReview = "";
                        signAuditState = "2";
                    }
                    setSign();
                } else if (dataWrap.equalsTag("api/getUserWechat")) {
                    // Uses only the first list entry. A failed request or an empty list passes
                    // null, which leaves the contact label empty and hides the badge.
                    WechatInfo wechatInfo = null;
                    if (dataWrap.isSuccess()) {
                        List<WechatInfo> data = (List<WechatInfo>) dataWrap.getData();
                        if (data != null && data.size() > 0) {
                            wechatInfo = data.get(0);
                        }
                    }
                    setContactDetails(wechatInfo);
                }
            }
        });
    }

    /**
     * Converts resources to PreviewMedia with the self user id and -1. Type 2 goes to the video
     * album and every other type, the avatar included, to the image album. setList replaces each
     * adapter's data, so an empty list clears both albums.
     */
    private void setAvatarAndAlbum(List<UserResource> userResources) {
        ArrayList<PreviewMedia> localMedias = PreviewMediaUtil.getLocalMedias(mViewModel.getSelfInfo().getUserId(), -1, userResources);
        List<PreviewMedia> imageData = new ArrayList<>();
        List<PreviewMedia> videoData = new ArrayList<>();
        for (int i = 0; i < localMedias.size(); i++) {
            PreviewMedia previewOldItem = localMedias.get(i);
            if (previewOldItem.getItemType() == 2) {
                videoData.add(previewOldItem);
            } else {
                imageData.add(previewOldItem);
            }
        }
        getUploadImageAdapter(mBinding.imageAlbumRecycler).setList(imageData);
        getUploadImageAdapter(mBinding.videoAlbumRecycler).setList(videoData);
    }

    /**
     * setSign runs before setBasicInfo and setMyTag, and needs appAccount to be set already.
     */
    private void setUserInfo() {
        setContactDetails(wechatInfo);
        setSign();
        setBasicInfo();
        setMyTag();
    }

    /**
     * 基本信息
     */
    private void setBasicInfo() {
        // Each value label toggles its blank placeholder as its text changes. textChanges emits
        // the current text at once, so the placeholders are correct right after subscribing.
        RxTextView.textChanges(mBinding.layoutBasicInformation.tvUserHeightAndWeight).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(CharSequence charSequence) throws Exception {
                mBinding.layoutBasicInformation.blankHeightAndWeight.setVisibility(charSequence.length() == 0 ? View.VISIBLE : View.GONE);
                setDataIntegrity(mViewModel.getSelfInfo().getLtgtScore());
            }
        });
        RxTextView.textChanges(mBinding.layoutBasicInformation.residentCity).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(CharSequence charSequence) throws Exception {
                mBinding.layoutBasicInformation.blankResidentCity.setVisibility(charSequence.length() == 0 ? View.VISIBLE : View.GONE);
                setDataIntegrity(mViewModel.getSelfInfo().getLtgtScore());
            }
        });
        RxTextView.textChanges(mBinding.layoutBasicInformation.profession).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(CharSequence charSequence) throws Exception {
                mBinding.layoutBasicInformation.blankProfession.setVisibility(charSequence.length() == 0 ? View.VISIBLE : View.GONE);
                setDataIntegrity(mViewModel.getSelfInfo().getLtgtScore());
            }
        });
        RxView.clicks(mBinding.layoutBasicInformation.tvHeightAndWeight)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(unit -> {
                    // The height and weight parsed from the label seed the picker's starting
                    // selection. Either one may be null.
                    Pair<String, String> textWh = getTextWh();
                    filterPicker.showHeightWeight(textWh.first, textWh.second);
                    setDataIntegrity(mViewModel.getSelfInfo().getLtgtScore());
                });
        UserDetailInfo selfInfo = mViewModel.getSelfInfo();
        mBinding.layoutBasicInformation.nickname.setText(selfInfo.getNickName());
        // Gender 2 shows 女 and any other value shows 男.
        mBinding.layoutBasicInformation.gender.setText(selfInfo.getGender() == 2 ? "女" : "男");
        mBinding.layoutBasicInformation.age.setText(selfInfo.getAge());
        // The slash is added only when the height part is non-empty. If UserUtil returns "170cm"
        // and "55kg", the label reads "170cm/55kg". With no height it reads just the weight text,
        // which getTextWh can read back.
        StringBuilder heightWeightSB = new StringBuilder();
        heightWeightSB.append(UserUtil.getHeight(selfInfo.getHeight()));
        if (heightWeightSB.length() > 0) {
            heightWeightSB.append("/");
        }
        heightWeightSB.append(UserUtil.getWeight(selfInfo.getWeight()));
        mBinding.layoutBasicInformation.tvUserHeightAndWeight.setText(heightWeightSB);
        mBinding.layoutBasicInformation.residentCity.setText(selfInfo.getRsdCity());
        mBinding.layoutBasicInformation.profession.setText(selfInfo.getProfessional());
    }

    /**
     * Checks age, height/weight, city and profession in that order and opens only the first one
     * that is empty. If all are filled, nothing opens, which ends the chain of pickers.
     */
    private void showPicker() {
        if (TextUtils.isEmpty(mBinding.layoutBasicInformation.tvAge.getText())) {
            filterPicker.showAge(mBinding.layoutBasicInformation.age.getText().toString());
        } else if (TextUtils.isEmpty(mBinding.layoutBasicInformation.tvUserHeightAndWeight.getText())) {
            Pair<String, String> result = getTextWh();
            filterPicker.showHeightWeight(result.first, result.second);
        } else if (TextUtils.isEmpty(mBinding.layoutBasicInformation.residentCity.getText())) {
            filterPicker.showCity("", mBinding.layoutBasicInformation.residentCity.getText().toString(), false);
        } else if (TextUtils.isEmpty(mBinding.layoutBasicInformation.profession.getText())) {
            filterPicker.showProfession(mBinding.layoutBasicInformation.profession.getText().toString());
        }
    }

    private void setDataIntegrity(int ltgtScore) {
    }

    /**
     * Reads the height/weight label back into numbers. For example, "170cm/55kg" splits at index 5
     * into ("170", "55"). "170cm" with no slash gives ("170", null), "55kg" gives (null, "55"),
     * and empty text gives (null, null).
     */
    private Pair<String, String> getTextWh() {
        CharSequence text = mBinding.layoutBasicInformation.tvUserHeightAndWeight.getText();
        if (text == null) {
            return Pair.create(null, null);
        }
        String s = text.toString();
        int slashPos = s.indexOf("/");
        // slashPos > 0 means a slash at index 0 is not treated as a separator.
        if (slashPos > 0) {
            String heightText = s.substring(0, slashPos);
            String weightText = s.substring(slashPos + 1);
            int hpos = heightText.indexOf("cm");
            int wpos = weightText.indexOf("kg");
            // A unit is cut off only when it appears after index 0. Otherwise the whole part is
            // kept, so "170/55" gives ("170", "55").
            return Pair.create(hpos > 0 ? heightText.substring(0, hpos) : heightText, wpos > 0 ? weightText.substring(0, wpos) : weightText);
        } else {
            int hpos = s.indexOf("cm");
            int wpos = s.indexOf("kg");
            if (hpos > 0) {
                return Pair.create(s.substring(0, hpos), null);
            } else if (wpos > 0) {
                return Pair.create(null, s.substring(0, wpos));
            }
        }
        return Pair.create(null, null);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        mViewModel.uploadResultLiveData.removeObserver(uploadWrapResultObserver);
        mViewModel.resourceLiveData.removeObserver(resourceChangeObserver);
        mViewModel.updateAvatarData.removeObserver(updateAvatarObserver);
        super.onDestroy();
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        ResourceManager.onActivityResult(result, this, new ResourceManager.OnActivityResultListener() {
            @Override
            public void onActivityResult(ActivityResult result) {
                int resultCode = result.getResultCode();
                Intent intent = result.getData();
                if (resultCode == 1000) {
                    //My微信
                    mViewModel.getWechatList(2);
                } else if (resultCode == 1001) {
                    //关于我的
                    if (intent != null) {
                        // Takes the pending signature and its audit state from the editor and
                        // redraws the section. A null intent changes nothing.
                        signatureUnderReview  = intent.getStringExtra("sign");
                        signAuditState = intent.getStringExtra("sign_audit_state");
                        setSign();
                    }
                }
            }
        }, null);
    }

}
