/*
 * Hosts four tab fragments in one container and switches between them with show/hide transactions
 * in selectTab. Every tab click, bus event and state restore goes through selectTab. The selected
 * index is saved in onSaveInstanceState, read back in initDataBeforeView and applied in
 * initMvvmView once the views exist. The screen also follows users posted on the bus, opens the
 * invite page or share poster from the view model's invite result, and keeps the message tab's
 * unread badge in step with the IM total.
 */
package com.belnetec.week8.logic.main;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.belnetec.baselibrary.entity.InviteActivityInfo;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.utils.UrlUtil;
import com.belnetec.common.utils.VipHelper;
import com.belnetec.db.entity.user.OtherUserInfo;
import com.belnetec.devpkg.app.LaunchManager;
import com.belnetec.devpkg.callback.ValueCallback;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.imlib.IMManager;
import com.belnetec.imlib.listener.IMConversationListener;
import com.belnetec.imui.utils.MessageUtil;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8Activity;
import com.belnetec.week8.base.MyWebViewActivity;
import com.belnetec.week8.databinding.ActivityMainBinding;
import com.belnetec.week8.logic.dynamic.ui.DynamicKFragment;
import com.belnetec.week8.logic.home.ui.HomeFragment;
import com.belnetec.week8.logic.im.message.MessageKFragment;
import com.belnetec.week8.logic.mine.frontpage.MineFragment;
import com.belnetec.week8.logic.share.SharePosterActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;

/**
 * The screen every login lands on: the bottom tabs home (交友), dynamics, messages and mine, each
 * holding its fragment. Other screens switch the tab through LiveEventBus ("home", "index_tab",
 * "chat_list"); a click on the tab already shown is posted as "MAIN_TAB_SELECT_CLICK" with the
 * tab's fragment class.
 */
public class MainActivity extends BaseWeek8Activity<ActivityMainBinding, MainActivityViewModel> {

    /**
     * Indexes in TAB_FRAGMENTS.
     */
    private static final int TAB_HOME = 0;
    /**
     * Equals MessageKFragment's position in TAB_FRAGMENTS; the indexes must stay in step with that
     * array and with getTabItems.
     */
    private static final int TAB_MESSAGE = 2;

    /**
     * Bundle key under which currentTab survives recreation.
     */
    private static final String CURRENT_TAB = "current_tab";

    /**
     * The array order fixes each tab's index and must match the view order in getTabItems; each
     * class name also serves as that fragment's tag.
     */
    @SuppressWarnings("unchecked")
    private static final Class<? extends Fragment>[] TAB_FRAGMENTS = new Class[]{
            HomeFragment.class, DynamicKFragment.class, MessageKFragment.class, MineFragment.class};

    /**
     * -1 means no tab has been shown yet, so the first selectTab call is not skipped as a repeat.
     */
    private int currentTab = -1;

    /**
     * Tab shown on start; it is home unless a saved state supplies another.
     */
    private int restoreTab = TAB_HOME;

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_main);
    }

    @Override
    public void initDataBeforeView(Bundle savedInstanceState) {
        super.initDataBeforeView(savedInstanceState);
        if (savedInstanceState != null) {
            // The saved value is whatever currentTab held, and selectTab ignores any out-of-range
            // value.
            restoreTab = savedInstanceState.getInt(CURRENT_TAB, TAB_HOME);
        }
    }

    @Override
    public void initMvvmView(View root) {
        super.initMvvmView(root);
        View[] tabItems = getTabItems();
        for (int i = 0; i < tabItems.length; i++) {
            // A final copy gives each listener its own index instead of the loop variable.
            final int tab = i;
            tabItems[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (tab == currentTab) {
                        // A tap on the tab already shown does not reselect; it posts that tab's
                        // fragment class so the page itself can react.
                        LiveEventBus.get("MAIN_TAB_SELECT_CLICK", Class.class).post(TAB_FRAGMENTS[tab]);
                    } else {
                        selectTab(tab);
                    }
                }
            });
        }
        // Runs after the listeners are set, so the restored or home tab appears as soon as the
        // views exist.
        selectTab(restoreTab);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // "home" and "index_tab" both lead to the home tab, and the payload is ignored.
        LiveEventBus.get("home").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                selectTab(TAB_HOME);
            }
        });
        LiveEventBus.get("index_tab").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                selectTab(TAB_HOME);
            }
        });
        LiveEventBus.get("chat_list").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                selectTab(TAB_MESSAGE);
            }
        });
        // 关注 on a home card posts the user on "focus": followed as the profile sheet's 关注 does;
        // the cards show it when "ATTENTION_OR_NO" comes back.
        LiveEventBus.get("focus", OtherUserInfo.class).observe(this, new Observer<OtherUserInfo>() {
            @Override
            public void onChanged(OtherUserInfo user) {
                // The posted user must be non-null, because its id is read without a check.
                mViewModel.focusToUser(user.getUserId(), VipHelper.getNeedVipType(null, -1), false);
            }
        });
        // The mine tab's invite button asks this screen's view model for the invite activity: its
        // page opens; without one, the share poster (what the button opens in the vivo build).
        mViewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                // dataWarpLiveData also carries other results, so only the invite-activity tag is
                // handled here.
                if (dataWrap.equalsTag("api/getInviteActivityInfo")) {
                    if (dataWrap.isSuccess()) {
                        // The data is cast without a null check, so a success must carry an
                        // InviteActivityInfo; its jump URL is made whole by UrlUtil before
                        // opening.
                        InviteActivityInfo info = (InviteActivityInfo) dataWrap.getData();
                        MyWebViewActivity.startH5Activity(MainActivity.this, UrlUtil.getWholeUrl(info.getJumpUrl()), info.getTitle());
                    } else {
                        LaunchManager.startActivity(MainActivity.this, SharePosterActivity.class);
                    }
                }
            }
        });
        // The message tab's badge follows the IM unread total.
        IMManager.getConversationManager().addConversationListener(new IMConversationListener(this) {
            @Override
            public void onTotalUnreadMessageCountChanged(long totalUnreadCount) {
                super.onTotalUnreadMessageCountChanged(totalUnreadCount);
                setMessageUnreadCount(totalUnreadCount);
            }
        });
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // Seeds the badge at start; the listener above then reports later changes.
        MessageUtil.getTotalUnreadCount(new ValueCallback<Long>() {
            @Override
            public void onSuccess(Long count) {
                // A null count is treated as zero, which hides the badge.
                setMessageUnreadCount(count == null ? 0 : count);
            }

            // An error leaves the badge as it was.
            @Override
            public void onError(int code, String msg) {
            }
        });
    }

    /**
     * Shows the tab's fragment (made the first time it is shown, or found again after the screen
     * was recreated) and hides the others.
     */
    public void selectTab(int tab) {
        // Out-of-range indexes, the tab already shown and a finishing activity are all ignored, so
        // repeated bus events do nothing.
        if (tab < 0 || tab >= TAB_FRAGMENTS.length || tab == currentTab || isFinishing()) {
            return;
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (int i = 0; i < TAB_FRAGMENTS.length; i++) {
            // Fragments are looked up by tag rather than held, so ones the FragmentManager
            // restored after recreation are reused instead of added twice.
            Fragment fragment = fragmentManager.findFragmentByTag(TAB_FRAGMENTS[i].getName());
            if (i == tab) {
                if (fragment == null) {
                    // Built through the manager's fragment factory by class name, so any factory
                    // set on it is used.
                    fragment = fragmentManager.getFragmentFactory().instantiate(getClassLoader(), TAB_FRAGMENTS[i].getName());
                    transaction.add(R.id.fl_main_container, fragment, TAB_FRAGMENTS[i].getName());
                } else {
                    // Raising the cap back to RESUMED undoes the STARTED limit applied when the
                    // tab was hidden.
                    transaction.show(fragment).setMaxLifecycle(fragment, Lifecycle.State.RESUMED);
                }
            } else if (fragment != null) {
                // a hidden tab is paused, so a tab coming back resumes (and reloads) as a page does
                transaction.hide(fragment).setMaxLifecycle(fragment, Lifecycle.State.STARTED);
            }
        }
        // commitAllowingStateLoss lets a bus event switch tabs even after state was saved; a
        // switch made then may be lost on restore.
        transaction.commitAllowingStateLoss();
        // Set only after the transaction, so a rejected call leaves both currentTab and the
        // highlighting unchanged.
        currentTab = tab;
        View[] tabItems = getTabItems();
        for (int i = 0; i < tabItems.length; i++) {
            // Exactly one tab view is marked selected: the one at index tab.
            tabItems[i].setSelected(i == tab);
        }
    }

    private View[] getTabItems() {
        return new View[]{mBinding.bottomTab.homeTabItem, mBinding.bottomTab.dynamicTabItem,
                mBinding.bottomTab.messageTabItem, mBinding.bottomTab.mineTabItem};
    }

    private void setMessageUnreadCount(long count) {
        // Guards against an unread update arriving while no binding is set.
        if (mBinding == null) {
            return;
        }
        mBinding.bottomTab.badgeView.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        // Counts above 99 are capped in the text: 150 shows "99+", while 7 shows "7".
        mBinding.bottomTab.badgeView.setText(count > 99 ? "99+" : String.valueOf(count));
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the current index so initDataBeforeView can hand it to selectTab after
        // recreation.
        outState.putInt(CURRENT_TAB, currentTab);
    }

    /**
     * Public so the tab pages' helpers reach the view models the tabs share (e.g. the location
     * of the home tab).
     */
    @NonNull
    @Override
    public <T extends ViewModel> T getActivityScopeViewModel(@NonNull Class<T> modelClass) {
        // Only widens access; it returns exactly what the base class gives.
        return super.getActivityScopeViewModel(modelClass);
    }
}
