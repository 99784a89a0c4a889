/*
 * Fills the "mine" tab with the user's avatar, VIP badge, invite code, nickname, gender and age
 * chip, self-introduction, and a grouped menu read from the raw mine_setting JSON. Taps on the ID
 * row or the invite-code text copy the code to the clipboard, and other taps open profile screens
 * after a permission check. LiveEventBus events redraw the self-introduction, the avatar, menu row
 * 2 for wallet changes and menu row 1 for VIP changes. Those row redraws wait until readJson's
 * callback has filled the menu.
 */
package com.belnetec.week8.ui.mine;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.belnetec.common.base.BaseImmersionFragment;
import com.belnetec.db.entity.AppAccount;
import com.belnetec.db.entity.Wallet;
import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.devpkg.utils.MVVMUtils;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.week8.R;
import com.belnetec.week8.databinding.FragmentMineBinding;
import com.belnetec.week8.entity.GroupItem;
import com.belnetec.week8.ui.mine.adapter.MineAdapter;
import com.belnetec.week8.utils.ActivityRouter;
import com.belnetec.week8.viewmodel.MainActivityViewModel;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding3.view.RxView;
import com.jeremyliao.liveeventbus.LiveEventBus;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class MineKFragment extends BaseImmersionFragment<FragmentMineBinding, MainActivityViewModel> {

    private MineAdapter mineAdapter;
    /**
     * Holds the last wallet from "MY_WALLET_CHANGE"; each new event replaces it and then redraws
     * row 2.
     */
    private Wallet mWallet;

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarView(R.id.top_title)
                .navigationBarColor(R.color.colorPrimary)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void initView() {
        super.initView();
        // The profile dialog opens for the user's own account, with both flags false.
        RxView.clicks(binding.ivAvatar).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                ActivityRouter.showPersonalInformationDialog(getContext(), viewModel.getSelfInfo(), false, false);
            }
        });
        RxView.clicks(binding.btEdit).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                if (viewModel.checkPermission(false)) {
                    startActivity(ModifyInformationActivity.class);
                }
            }
        });
        RxView.clicks(binding.clUserId).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                // The clipboard gets the invite code, which the header displays under the "ID"
                // label.
                String id = viewModel.getSelfInfo().getInviteCode();

                ClipboardManager myClipboard;
                myClipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData myClip;
                myClip = ClipData.newPlainText("Label", id);
                myClipboard.setPrimaryClip(myClip);
                ToastUtils.show(getContext(),true,"已复制邀请码");
            }
        });
        RxView.longClicks(binding.tvInvitationCode).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                // The shown text has the form "邀请码：code", using the full-width colon from
                // initMvvmData, so splitting "邀请码：AB12" gives ["邀请码", "AB12"] and index 1 is the
                // code.
                String[] split = binding.tvInvitationCode.getText().toString().split("：");
                ClipboardManager myClipboard;
                myClipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData myClip;
                myClip = ClipData.newPlainText("Label", split[1]);
                myClipboard.setPrimaryClip(myClip);
                ToastUtils.show(getContext(),true,"已复制邀请码");
            }
        });
        // A plain tap copies the same value as the long press above.
        RxView.clicks(binding.tvInvitationCode).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                String[] split = binding.tvInvitationCode.getText().toString().split("：");
                ClipboardManager myClipboard;
                myClipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData myClip;
                myClip = ClipData.newPlainText("Label", split[1]);
                myClipboard.setPrimaryClip(myClip);
                ToastUtils.show(getContext(),true,"已复制邀请码");
            }
        });
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        AppAccount lastLoginUser = viewModel.getSelfInfo();
        setAvatar(lastLoginUser.getAvatar());
        binding.ivVip.setVisibility(viewModel.getSelfInfo().getVipStatus() == 1 ? View.VISIBLE : View.GONE);
        binding.tvUserId.setText(String.format("ID %s", viewModel.getSelfInfo().getInviteCode()));
        binding.tvNickname.setText(lastLoginUser.getNickName());
        // Gender 2 gets a pink chip and the female icon; any other value gets blue and the male
        // icon.
        binding.rlAgeInfo.getHelper().setBackgroundColorNormal(Color.parseColor(lastLoginUser.getGender() == 2 ? "#FF81C6" : "#3ECFFF"));
        binding.ivGender.setImageResource(lastLoginUser.getGender() == 2 ? R.drawable.icon_female : R.drawable.icon_male);
        binding.tvAge.setText(lastLoginUser.getAge());
        setSign();
        binding.tvInvitationCode.setText(String.format("邀请码：%s", lastLoginUser.getInviteCode()));
        mineAdapter = new MineAdapter();
        binding.menuRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.menuRecycler.setAdapter(mineAdapter);

        viewModel.readJson(getContext(), R.raw.mine_setting, new HttpRxObserver<String>() {
            @Override
            public void onSuccess(@Nullable String response) {
                List<GroupItem> data = GsonUtils.gsonToBean(response, new TypeToken<List<GroupItem>>() {
                }.getType());
                // Group index 3 is the fourth group. For any gender except 2, its first child is
                // removed before display, so the file must hold at least four groups.
                GroupItem group = data.get(3);
                if (lastLoginUser.getGender() != 2) {
                    group.getChild().remove(0);
                }
                mineAdapter.setList(data);
            }
        });
    }


    /**
     * Used both at start-up and by the "AVATAR_CHANGE" event with the new URL.
     */
    private void setAvatar(String avatar) {
        GlideApi.with(this).load(avatar).into(binding.ivAvatar);
    }

    private void setSign() {
        // An empty or null sign shows a prompt with a tappable link; otherwise the sign text
        // itself is shown.
        if (TextUtils.isEmpty(viewModel.getSelfInfo().getSign())) {
            SpannableString spannableString = new SpannableString("你还没有自我介绍，快去填写吧 去填写");
            // LinkMovementMethod is needed for the ClickableSpan to receive taps, and the
            // transparent highlight hides the press colour.
            binding.tvSign.setMovementMethod(LinkMovementMethod.getInstance());
            binding.tvSign.setHighlightColor(getContext().getResources().getColor(R.color.picture_color_transparent));
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(Color.parseColor("#66D0E9"));
                    ds.setUnderlineText(true);
                }

                @Override
                public void onClick(@NonNull View widget) {
                    if (viewModel.checkPermission(false)) {
                        Bundle bundle = new Bundle();
                        // An empty "sign" is passed because no self-introduction exists yet.
                        bundle.putString("sign", "");
                        startActivity(AboutMeActivity.class, bundle);
                    }
                }
            }, 15, 18, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            binding.tvSign.setText(spannableString);
            binding.tvSign.getHelper().setIconNormalRight(ContextCompat.getDrawable(getContext(), R.drawable.blue_arr));
        } else {
            binding.tvSign.setText(viewModel.getSelfInfo().getSign());
            binding.tvSign.getHelper().setIconCheckedRight(new ColorDrawable());
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The payload is ignored; setSign re-reads the sign from viewModel.getSelfInfo().
        LiveEventBus.get("sign_change", AppAccount.class).observe(this, new Observer<AppAccount>() {
            @Override
            public void onChanged(AppAccount account) {
                setSign();
            }
        });
        LiveEventBus.get("AVATAR_CHANGE", AppAccount.class).observe(this, new Observer<AppAccount>() {
            @Override
            public void onChanged(AppAccount account) {
                setAvatar(account.getAvatar());
            }
        });
        LiveEventBus.get("MY_WALLET_CHANGE", Wallet.class).observe(this, new Observer<Wallet>() {
            @Override
            public void onChanged(Wallet wallet) {
                mWallet = wallet;
                updateWallet();
            }
        });
        LiveEventBus.get("OPEN_VIP_SUCCESS", AppAccount.class).observe(this, new Observer<AppAccount>() {
            @Override
            public void onChanged(AppAccount appAccount) {
                updateVipState();
            }
        });
        // A renewal and a first opening both redraw the same menu row.
        LiveEventBus.get("VIP renewal", AppAccount.class).observe(this, new Observer<AppAccount>() {
            @Override
            public void onChanged(AppAccount appAccount) {
                updateVipState();
            }
        });
    }

    private void updateWallet() {
        // Row 2 is redrawn only once the list is non-empty, because the menu is empty until
        // readJson's callback fills it.
        if (mineAdapter.getData().size() > 0) {
            mineAdapter.notifyItemChanged(2);
        }
    }

    private void updateVipState() {
        if (mineAdapter.getData().size() > 0) {
            mineAdapter.notifyItemChanged(1);
        }
    }

    @Override
    public MainActivityViewModel initViewModel() {
        // The view model is built from the host activity and its application rather than from this
        // fragment.
        return MVVMUtils.createViewModel(getActivity(), MainActivityViewModel.class, getActivity().getApplication());
    }
}
