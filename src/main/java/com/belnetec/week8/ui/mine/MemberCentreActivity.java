/*
 * Shows the member-centre screen: a header with the avatar, VIP badge and expiry, and a list of
 * privilege and setting rows read from a raw JSON file chosen by gender. Payment and submit
 * buttons open the VIP activation dialog after a permission check, and row taps open a bottom
 * dialog. Flipping the switch on row type -5 or 1 sends a settings update. Its reply comes back
 * through viewModel.dataWarpLiveData with the tag "api/updateUserSetting": on success the new
 * state is written into userSettings and stored, and on failure the row is redrawn. initMvvmData
 * must run before either observer receives a value, since both use the adapter it builds.
 */
package com.belnetec.week8.ui.mine;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.belnetec.common.databinding.SettingItemBinding;
import com.belnetec.common.entity.DataWrap;
import com.belnetec.db.database.DataBasePresenter;
import com.belnetec.db.entity.AppAccount;
import com.belnetec.db.entity.UserSettings;
import com.belnetec.devpkg.utils.DateUtils;
import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8Activity;
import com.belnetec.week8.databinding.ActivityMemberCentreBinding;
import com.belnetec.week8.entity.MenuItem;
import com.belnetec.week8.entity.UserSettingRequest;
import com.belnetec.week8.model.ProfileManager;
import com.belnetec.week8.ui.membe_centre.VipPromptActivateBottomDialogFragment;
import com.belnetec.week8.ui.membe_centre.VipPromptActivateDialogFragment;
import com.belnetec.week8.ui.mine.adapter.MemberCentreAdapter;
import com.belnetec.week8.ui.vip.VipOpenRecordActivity;
import com.belnetec.week8.utils.ReportUtil;
import com.belnetec.week8.viewmodel.Week8ViewModel;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding3.view.RxView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.header.FalsifyFooter;
import com.scwang.smart.refresh.header.FalsifyHeader;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class MemberCentreActivity extends BaseWeek8Activity<ActivityMemberCentreBinding, Week8ViewModel> {

    /**
     * Built in initMvvmData and then reused by the row-click, switch, VIP-event and update-reply
     * handlers.
     */
    private MemberCentreAdapter memberCentreAdapter;
    /**
     * Local row of the user's settings. This screen changes only its insb status, after a
     * successful update reply, and then writes the whole object back with insertOrReplace.
     */
    private UserSettings userSettings;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewDataBinding(R.layout.activity_member_centre);
        // Records entry with the current time in milliseconds since the epoch.
        ReportUtil.onEventObject(this, "enter_member_center", System.currentTimeMillis());
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarView(R.id.member_centre_bar)
                .statusBarDarkFont(false, 0.2f)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .navigationBarColor(R.color.colorPrimary)
                .init();
    }

    @Override
    public void initBindView() {
        super.initBindView();
        binding.title.customBar.setBackgroundResource(R.color.picture_color_transparent);
        // Back is not throttled, since a second finish() on a closing activity has nothing left to
        // open twice.
        RxView.clicks(binding.title.liveIvBack).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                finish();
            }
        });
        // throttleFirst passes only the first tap in each 1000 ms window, so a quick double tap
        // opens one record screen, not two.
        RxView.clicks(binding.title.flRight).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                startActivity(VipOpenRecordActivity.class);
            }
        });

        // The submit button and both pay buttons behave the same way: the permission check runs
        // first, and only a passing check shows the activation dialog.
        RxView.clicks(binding.btSubmit).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                if (viewModel.checkPermission(false)) {
                    VipPromptActivateDialogFragment.showVipDialog(0, getSupportFragmentManager());
                }
            }
        });
        RxView.clicks(binding.payButton.weChatPayButton).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                if (viewModel.checkPermission(false)) {
                    VipPromptActivateDialogFragment.showVipDialog(0, getSupportFragmentManager());
                }
            }
        });

        RxView.clicks(binding.payButton.aliPayButton).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                if (viewModel.checkPermission(false)) {
                    VipPromptActivateDialogFragment.showVipDialog(0, getSupportFragmentManager());
                }
            }
        });
        binding.title.tvTitle.setTextColor(ContextCompat.getColor(this, R.color.white));
        binding.title.tvTitle.setText("会员中心");
        binding.title.ivLeft.setImageResource(R.drawable.ic_back_white);
        binding.title.tvRight.setTextColor(ContextCompat.getColor(this, R.color.white));
        binding.title.tvRight.setText("记录");
        binding.refreshLayout.setRefreshHeader(new FalsifyHeader(this));
        binding.refreshLayout.setRefreshFooter(new FalsifyFooter(this));
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        AppAccount selfInfo = viewModel.getSelfInfo();
        // This read runs before any view is filled, so userSettings is already set when a later
        // "api/updateUserSetting" reply saves it. A missing row comes back as an unsaved default.
        userSettings = ProfileManager.getInstance().getUserSettings(viewModel.getSelfInfo().getUserId());
        GlideApi.with(this)
                .load(selfInfo.getAvatar())
                .transform(new CenterCrop())
                .error(new ColorDrawable(ContextCompat.getColor(this, R.color.color_f2)))
                .into(binding.ivHead);
        int vipStatus = selfInfo.getVipStatus();
        // Only vipStatus 1 counts as VIP here; 0 or any other value gets the expired icon and the
        // join prompt.
        binding.ivVip.setImageResource(vipStatus == 1 ? R.drawable.ic_big_vip : R.drawable.ic_vip_expired);
        binding.tvVipState.setText(vipStatus == 1 ? "你是尊贵的VIP会员" : "现在加入会员");
        if (vipStatus == 1) {
            // The expiry is scaled by 1000L to milliseconds in long arithmetic: 1,700,000,000 ×
            // 1000 = 1.7e12, far past the int limit of 2,147,483,647.
            String time = String.format("会员有效期至：%s",
                    DateUtils.formatDate(selfInfo.getVipExpireTime() * 1000L));
            binding.tvVipTime.setText(time);
        } else {
            binding.tvVipTime.setText("暂未开通VIP特权");
        }

        // The VIP flag is fixed when the adapter is built; later changes reach it only through
        // setVip.
        memberCentreAdapter = new MemberCentreAdapter(selfInfo.getVipStatus() == 1, selfInfo.getUserId());
        memberCentreAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                VipPromptActivateBottomDialogFragment dialogFragment = new VipPromptActivateBottomDialogFragment();
                // Positions are shifted by one, so tapping the first row (i = 0) opens the dialog
                // at 1.
                dialogFragment.setStartPosition(i + 1);
                dialogFragment.show(getSupportFragmentManager(), "");
            }
        });
        memberCentreAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int i) {
                MenuItem item = memberCentreAdapter.getItem(i);
                int itemType = item.getItemType();
            }
        });
        memberCentreAdapter.setOnCheckedChangeListener(new MemberCentreAdapter.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SettingItemBinding binding, MenuItem menuItem, int position, boolean isChecked) {
                int itemType = menuItem.getItemType();
                // Only row types -5 and 1 send a request, and only when a user model exists; other
                // switches change nothing remotely. The request carries just the insb status, and
                // the switch view goes along with it.
                if (ProfileManager.getInstance().getUserModel() != null && (itemType == -5 || itemType == 1)) {
                    UserSettingRequest info = new UserSettingRequest();
                    info.setInsbStatus(isChecked);
                    viewModel.updateUserSetting(info, binding.switchButton);
                }
            }
        });
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.setAdapter(memberCentreAdapter);
        viewModel.getSelfDetails();
        // The male file is the default, so gender 2 picks the female file and any other value
        // keeps the male one.
        int raw = R.raw.vip_privilege_male;
        if (selfInfo.getGender() == 2) {
            raw = R.raw.vip_privilege_female;
        }
        ((Week8ViewModel) viewModel).readJson(this, raw, new HttpRxObserver<String>() {
            @Override
            public void onSuccess(@org.jetbrains.annotations.Nullable String response) {
                // The raw file's text is parsed into MenuItem rows, and setList replaces whatever
                // the adapter held before.
                List<MenuItem> data = GsonUtils.gsonToBean(response, new TypeToken<List<MenuItem>>() {
                }.getType());
                memberCentreAdapter.setList(data);
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The account payload is ignored; only the adapter's VIP flag changes.
        LiveEventBus.get("OPEN_VIP_SUCCESS", AppAccount.class).observe(this, new Observer<AppAccount>() {
            @Override
            public void onChanged(AppAccount account) {
                memberCentreAdapter.setVip(true);
            }
        });

        // This stream carries replies for several requests, and only the update-setting tag is
        // handled. Its extra data is cast back to UserSettingRequest, the type the switch listener
        // sends.
        viewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                String tag = dataWrap.getTag();
                if ("api/updateUserSetting".equals(tag)) {
                    UserSettingRequest exaData = (UserSettingRequest) dataWrap.getExaData();
                    if (dataWrap.isSuccess()) {
                        List<MenuItem> data = memberCentreAdapter.getData();
                        // An empty insb status means the request did not carry that field, so
                        // userSettings is saved unchanged.
                        if (!TextUtils.isEmpty(exaData.getInsbStatus())) {
                            MenuItem menuItem = null;
                            // Gender 1 maps to row -5 and every other gender to row 1, the two
                            // types the switch listener accepts.
                            if (viewModel.getSelfInfo().getGender() == 1) {
                                menuItem = memberCentreAdapter.getMenuItem(-5);
                            } else {
                                menuItem = memberCentreAdapter.getMenuItem(1);
                            }
                            if (menuItem != null) {
                                int itemPosition = memberCentreAdapter.getItemPosition(menuItem);
                            }
                            // The status is read as text: "1" stores true and any other value
                            // stores false.
                            userSettings.setInsbStatus(TextUtils.equals(exaData.getInsbStatus(), "1"));
                        }
                        DataBasePresenter.getInstance().insertOrReplace(userSettings);
                    } else {
                        if (!TextUtils.isEmpty(exaData.getInsbStatus())) {
                            MenuItem menuItem = null;
                            if (viewModel.getSelfInfo().getGender() == 1) {
                                menuItem = memberCentreAdapter.getMenuItem(-5);
                            } else {
                                menuItem = memberCentreAdapter.getMenuItem(1);
                            }
                            if (menuItem != null) {
                                int itemPosition = memberCentreAdapter.getItemPosition(menuItem);
                                // notifyItemChanged makes the adapter rebind that row from its
                                // current data. If the row is not found, nothing is redrawn.
                                memberCentreAdapter.notifyItemChanged(itemPosition);
                            }
                        }
                    }
                }
            }
        });
    }
}
