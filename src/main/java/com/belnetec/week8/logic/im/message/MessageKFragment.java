/*
 * Builds the message tab: a tab strip over a ViewPager2 of three conversation-list pages, a banner
 * inviting the user to enable system notifications, and buttons for the one-click greeting and
 * message settings screens. The titles built in initDataBeforeView drive both refreshMessageList,
 * which gives the adapter one page per title, and initTabLayout, which gives one tab per title.
 * TabLayoutMediator then keeps tabs and pages in step by position, so the title list must exist
 * before initMvvmView runs. On every resume, checkNotify reads the stored UserSettings, decides
 * whether the banner shows, and records the result in the settings' notify state. Bottom-bar
 * clicks arriving over LiveEventBus pass through a debounced QuickClick that may fetch and show an
 * activity dialog.
 */
package com.belnetec.week8.logic.im.message;

import android.app.NotificationChannel;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.belnetec.baselibrary.entity.HomeActivityInfo;
import com.belnetec.baselibrary.entity.PageTitle;
import com.belnetec.baselibrary.widget.PopupTipWindow;
import com.belnetec.common.manager.UserSettingsManager;
import com.belnetec.common.utils.VipHelper;
import com.belnetec.db.database.MyRoomDatabase;
import com.belnetec.db.entity.appconfig.AppConfigContainer;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.db.entity.user.UserSettings;
import com.belnetec.devpkg.app.LaunchManager;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.callback.SimpleCallback;
import com.belnetec.devpkg.entity.DataBindingConfig;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.utils.AppUtils;
import com.belnetec.devpkg.utils.DateTimeManager;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.QuickClick;
import com.belnetec.devpkg.utils.ScreenUtils;
import com.belnetec.devpkg.utils.SpUtils;
import com.belnetec.devpkg.utils.notification.NotificationUtils;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.cache.CacheMode;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.permissions.PermissionInterceptor;
import com.belnetec.recyclerhelper.adapter.BaseFragmentStateAdapter;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8Fragment;
import com.belnetec.week8.databinding.FragmentMessageBinding;
import com.belnetec.week8.databinding.TabItemConversationBinding;
import com.belnetec.week8.logic.dialog.MainActivityDialogFragment;
import com.belnetec.week8.logic.im.notification.YoJiNotificationUtil;
import com.belnetec.week8.logic.im.viewmodel.MessageViewModel;
import com.belnetec.week8.logic.oneclickgreeting.ui.OneClickGreetingNewActivity;
import com.belnetec.week8.widget.HomeTabMoreView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.jakewharton.rxbinding4.view.RxView;
import com.jeremyliao.liveeventbus.LiveEventBus;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class MessageKFragment extends BaseWeek8Fragment<FragmentMessageBinding, MessageViewModel> {

    /**
     * Preference key that the tip popup's content click sets to true.
     */
    private static final String NOTIFY_SETTING_TIP = "NOTIFY_SETTING_TIP9";
    private HomeTabMoreView moreView;

    /**
     * Title order fixes both page and tab positions, and each title's type becomes the archive
     * argument of the child page at the same index.
     */
    private List<PageTitle<String>> mPageTitles;
    /**
     * Built in initMvvmData and null until then, which is why the bottom-tab observer checks it
     * before calling onClick.
     */
    private QuickClick mQuickClick;

    private void initMessageClick(){
        // Configured with a 200 ms debounce, so a quick burst of bottom-tab clicks is meant to
        // collapse into one request. Only id 1 is handled: it asks the view model for activity
        // info with argument 5, and on success shows MainActivityDialogFragment through the child
        // fragment manager.
        mQuickClick = new QuickClick.Builder()
                .debounce(200L, TimeUnit.MILLISECONDS)
                .onNext(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer id) throws Throwable {
                        // Id 1 is the value sent by the MAIN_TAB_SELECT_CLICK observer; any other
                        // id is ignored.
                        if (id == 1) {
                            mViewModel.getHomeActivityInfo(5, new SimpleCallback<HomeActivityInfo, ApiException>() {
                                @Override
                                public void onSuccess(HomeActivityInfo homeActivityInfo) {
                                    MainActivityDialogFragment mainActivityDialogFragment = new MainActivityDialogFragment();
                                    mainActivityDialogFragment.setHomeActivityInfo(homeActivityInfo);
                                    mainActivityDialogFragment.show(getChildFragmentManager());
                                }

                                // A failed request shows nothing and leaves no state behind.
                                @Override
                                public void onError(String message, ApiException e) {

                                }
                            });
                        }
                    }
                }).build();

    }

    /**
     * Empty: this fragment's own requests are made in initMvvmData, checkNotify and the click
     * handlers instead.
     */
    @Override
    public void loadDataFromServer() {

    }

    @Override
    public void initDataBeforeView(Bundle savedInstanceState) {
        super.initDataBeforeView(savedInstanceState);
        // Runs before the views are built, so pages and tabs can read the list in initMvvmView.
        // Types 0, 1 and 2 match the positions, and the unread count of 0 means no badge shows at
        // first.
        mPageTitles = new ArrayList<>();
        mPageTitles.add(new PageTitle<String>("全部", 0L).type(0));
        mPageTitles.add(new PageTitle<String>("已解锁", 0L).type(1));
        mPageTitles.add(new PageTitle<String>("未回复", 0L).type(2));

    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_message);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initImmersionBar() {
        // Places the title view below the status bar, uses dark status-bar text and sets the
        // navigation bar color, with automatic dark-mode handling of the navigation bar enabled.
        ImmersionBar.with(this)
                .titleBarMarginTop(R.id.message_title)
                .keyboardEnable(false)
                .statusBarDarkFont(true)//设置状态栏字体颜色
                .navigationBarColor(R.color.colorPrimary)//设置导航栏颜色属性
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .init();
    }

    @Override
    public void initMvvmView(View rootView) {
        // Sets the empty-state type and a layout of match-parent width (-1) by half the screen
        // height before the base initialization runs.
        setEmptyType(1, new ViewGroup.LayoutParams(-1, ScreenUtils.getScreenHeight(getContext())/2));
        super.initMvvmView(rootView);

        //开启通知提示关闭
        RxView.clicks(mBinding.flClose)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        // Hides the banner at once, then stamps the stored settings with the
                        // current server time as the close time. checkNotify later treats a close
                        // less than 24 hours old as a reason to keep the banner hidden.
                        mBinding.clNotify.setVisibility(View.GONE);
                        UserSettingsManager.getUserSettingsObservable(null)
                                .compose(RxHelper.lifecycle(getLifecycleModel()))
                                .map(new Function<UserSettings, UserSettings>() {
                                    @Override
                                    public UserSettings apply(UserSettings userSettings) throws Throwable {
                                        userSettings.setCloseSystemNotifyTime(DateTimeManager.getInstance().getServerTime());
                                        // Writes the stamped settings straight through the Room
                                        // DAO. The success callback is empty, so the hidden banner
                                        // is only recomputed on the next checkNotify.
                                        MyRoomDatabase.getInstance(null).getUserSettingsDao().update(userSettings);
                                        return userSettings;
                                    }
                                })
                                .compose(RxHelper.flowableIO2Main())
                                .subscribe(new HttpRxObserver<UserSettings>() {
                                    @Override
                                    public void onSuccess(UserSettings userSettings) {

                                    }
                                });
                    }
                });


        //开启通知提示点击
        RxView.clicks(mBinding.clNotify)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        // Requests POST_NOTIFICATIONS. Settings open when the permission is
                        // granted, or when it is denied with never true because the system dialog
                        // can no longer appear. A denial that can still be asked again does
                        // nothing.
                        XXPermissions.with(MessageKFragment.this)
                                .permission(Permission.POST_NOTIFICATIONS)
                                .request(new OnPermissionCallback() {
                                    @Override
                                    public void onGranted(@NonNull List<String> permissions, boolean all) {
                                        startNotifySetting();
                                    }

                                    @Override
                                    public void onDenied(@NonNull List<String> permissions, boolean never) {
                                        if (never) {
                                            startNotifySetting();
                                        }
                                    }
                                });
                    }
                });

        //一键打招呼按钮点击
        RxView.clicks(mBinding.ibtSayHelloWithOneClick)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new HttpRxObserver<Unit>() {
                    @Override
                    public void onSuccess(Unit unit) {
                        // The greeting screen opens only when the view model's permission check
                        // passes for the VIP type returned by getNeedVipType(null, -1).
                        if (mViewModel.checkPermission(VipHelper.getNeedVipType(null, -1))) {
                            LaunchManager.startActivity(MessageKFragment.this, OneClickGreetingNewActivity.class);
                        }
                    }
                });

        //更多按钮点击
        RxView.clicks(mBinding.ibtMore)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        // Opens the message settings screen with a one-second throttle against
                        // double taps.
                        LaunchManager.startActivity(getContext(), MessageSettingActivity.class);
                    }
                });
        // Swiping is disabled, so pages change only through tab taps relayed by the mediator.
        mBinding.conversationViewPager.setUserInputEnabled(false);
        // The registered callback only calls super, so page changes trigger no extra work here.
        mBinding.conversationViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
            }
        });
        // With three pages, a limit of 2 keeps every page created whichever one is selected. For
        // example, from page 0, pages 1 and 2 stay alive.
        mBinding.conversationViewPager.setOffscreenPageLimit(2);
        BaseFragmentStateAdapter mFragmentStateAdapter = new BaseFragmentStateAdapter(this);
        // The adapter must be set before refreshMessageList, which reads it back from the
        // ViewPager2 and returns early if it is missing.
        mBinding.conversationViewPager.setAdapter(mFragmentStateAdapter);
        //刷新消息列表
        refreshMessageList();
        // Runs after the pages are filled, because attach inside initTabLayout rebuilds the tabs
        // from the adapter's item count.
        initTabLayout();

    }

    /**
     * 更新 ViewPager 中的消息列表
     */
    private void refreshMessageList() {
        // 确认适配器是否为 BaseFragmentStateAdapter
        RecyclerView.Adapter adapter = mBinding.conversationViewPager.getAdapter();
        // Any other adapter type leaves the pages untouched without an error.
        if (!(adapter instanceof BaseFragmentStateAdapter)) {
            return;
        }

        BaseFragmentStateAdapter fragmentStateAdapter = (BaseFragmentStateAdapter) adapter;
        List<BaseFragmentStateAdapter.FragmentStateInfo> data = new ArrayList<>();

        for (PageTitle<String> pageTitle : mPageTitles) {
            Integer type = pageTitle.getType();
            // A null type falls back to 0, the same archive value used by the first title.
            int archive = type != null ? type : 0;
            Class<ConversationListChildFragment> fragmentClazz = ConversationListChildFragment.class;
            Bundle bundle = ConversationListChildFragment.createBundle(archive);
            // One entry per title, in title order, so page index i always shows the archive type
            // of mPageTitles[i].
            BaseFragmentStateAdapter.FragmentStateInfo item = new BaseFragmentStateAdapter.FragmentStateInfo(fragmentClazz, null, bundle);
            data.add(item);
        }
        // Replaces the adapter's page list as a whole, so calling this again does not append
        // duplicate pages.
        fragmentStateAdapter.update(data);

    }

    private void initTabLayout() {
        TabLayout tabLayout = mBinding.tabLayout;
        // Clears earlier tabs so a repeated call does not duplicate them.
        tabLayout.removeAllTabs();
        for (PageTitle<String> pageTitle : mPageTitles) {
            TabLayout.Tab tab = tabLayout.newTab();
            // These tabs are temporary: attach below repopulates the layout from the adapter, one
            // tab per page.
            tabLayout.addTab(tab.setText(pageTitle.getTitle()));
        }
        // Selection and reselection render the tab as selected and unselection as unselected,
        // reusing the tab's existing custom view each time.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                setTabView(tab, true, position);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                setTabView(tab, false, position);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                setTabView(tab, true, position);
            }
        });
        // The two true flags are autoRefresh and smoothScroll. Tabs are rebuilt whenever the
        // adapter's data changes, and each rebuilt tab is given a custom view reflecting its
        // current selected state.
        new TabLayoutMediator(tabLayout, mBinding.conversationViewPager, true, true,
                new TabLayoutMediator.TabConfigurationStrategy() {
                    @Override
                    public void onConfigureTab(TabLayout.Tab tab, int position) {
                        setTabView(tab, tab.isSelected(), position);
                    }
                }).attach();
    }

    /**
     * Inflates and attaches a custom view the first time a tab is rendered, and rebinds the
     * existing view afterwards, so repeated calls update rather than stack views. A null tab gets
     * a detached view. Callers shown here ignore the returned root.
     */
    private View setTabView(TabLayout.Tab tab, boolean select, int position) {
        TabItemConversationBinding mTabItemConversationBinding;
        if (tab == null) {
            mTabItemConversationBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.tab_item_conversation, null, false);
        } else {
            if (tab.getCustomView() == null) {
                mTabItemConversationBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.tab_item_conversation, null, false);
                tab.setCustomView(mTabItemConversationBinding.getRoot());
            } else {
                mTabItemConversationBinding = DataBindingUtil.bind(tab.getCustomView());
            }
        }

        // Position indexes mPageTitles directly, so there must never be more tabs than titles. A
        // fourth page at position 3 would throw IndexOutOfBoundsException.
        PageTitle<String> pageTitle = mPageTitles.get(position);
        mTabItemConversationBinding.tabText.setText(pageTitle.getTitle());
        mTabItemConversationBinding.tabText.setSelected(select);
        Long unReadNum = pageTitle.getUnReadNum();
        // Null and non-positive counts both take the hiding branch. A count of 3 sets the text
        // "3".
        if (unReadNum == null) {
            // 默认不显示
            mTabItemConversationBinding.tvUnReadNum.setVisibility(View.GONE);
        } else if (unReadNum <= 0) {
            mTabItemConversationBinding.tvUnReadNum.setVisibility(View.GONE);
        } else {
            mTabItemConversationBinding.tvUnReadNum.setText(String.valueOf(unReadNum));
        }

        return mTabItemConversationBinding.getRoot();
    }

    /**
     * 跳转到通知设置界面
     */
    private void startNotifySetting() {
        // Uses one of two settings screens. With notifications on at the app level, it opens
        // channel settings, targeting a disabled channel. Otherwise it opens the app's
        // notification page.
        if (NotificationManagerCompat.from(getContext()).areNotificationsEnabled()) {
            Intent intent = new Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, getContext().getPackageName());
            List<NotificationChannel> list = NotificationUtils.getUnEnableNotificationChannels(AppUtils.getApp());
            // The first disabled channel's id is passed on API 26 and above. For example, with two
            // disabled channels only the first one is targeted, and with none the extra is null.
            intent.putExtra(Settings.EXTRA_CHANNEL_ID, list.size() > 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? list.get(0).getId() : null);
            startActivity(intent);
        } else {
            Intent intent = new Intent();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, getContext().getPackageName());
            } else {
                // Below API 26, the same action also carries "app_package" and "app_uid" extras
                // alongside the package name.
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra("app_package", getContext().getPackageName());
                intent.putExtra("app_uid", getContext().getApplicationInfo().uid);
            }
            startActivity(intent);
        }
    }

    /**
     * Created on the first showNotifySettingTip call, reused afterwards, and dismissed in onPause.
     */
    PopupTipWindow popupTipWindow;

    private void showNotifySettingTip() {
        // Building the popup only once keeps its style settings and click listener from being
        // applied again on each show.
        if (popupTipWindow == null) {
            popupTipWindow = new PopupTipWindow(getActivity(), "点击这里可以开启离线自动回复，不要添加违规内容哦", 0.8424242f, true);
            popupTipWindow.setBackgroundColor(ResourceWrap.getColor(getContext(), R.color.colorPrimary_new));
            popupTipWindow.setArrowImage(R.drawable.arr_up_blue);
            popupTipWindow.setMaxWidth(165);
            popupTipWindow.setCornerRadius(DensityUtil.dip2px(getContext(), 7));
            popupTipWindow.setPadding(DensityUtil.dip2px(getContext(), 8), DensityUtil.dip2px(getContext(), 5), DensityUtil.dip2px(getContext(), 7), DensityUtil.dip2px(getContext(), 6));
            // Being neither focusable nor outside-touchable, the popup closes through its content
            // click or onPause, not through taps elsewhere.
            popupTipWindow.setFocusable(false);
            popupTipWindow.setOutsideTouchable(false);
            popupTipWindow.setOnContentClickListener(new PopupTipWindow.OnContentClickListener() {
                @Override
                public void onContentClick(View view) {
                    //显示离线回复提示后需要保存本地避免再次显示
                    SpUtils.getPreferences().putBoolean(NOTIFY_SETTING_TIP, true);
                    // Dismissal runs right after the flag is saved, so the tip closes as soon as
                    // the user taps it.
                    popupTipWindow.dismiss();
                }
            });
        }
        // Anchored under the more button with a 3 dp offset.
        popupTipWindow.show(mBinding.ibtMore, DensityUtil.dip2px(getContext(), 3));

    }

    @Override
    public void onResume() {
        super.onResume();
        // Rechecking on every resume lets the banner update after the user returns from the system
        // settings screen.
        checkNotify();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dismissal keeps the tip from staying on screen once this fragment is no longer in the
        // foreground.
        if (popupTipWindow != null) {
            popupTipWindow.dismiss();
        }
    }
    private void checkNotify() {
        // Loads the settings for the signed-in user's id and delivers them on the main thread,
        // bound to this fragment's lifecycle.
        UserSettingsManager.getUserSettingsObservable(mViewModel.getSelfInfo().getUserId())
                .compose(RxHelper.lifecycle(getLifecycleModel()))
                .compose(RxHelper.flowableIO2Main())
                .subscribe(new HttpRxObserver<UserSettings>() {
                    // needNotify is false when either condition holds. The first is that a close
                    // time is recorded and server time minus closeTime is at most 86400000 ms (24
                    // h). Because of this, only a close within the last 24 h counts as
                    // recent. The second is that notifications are enabled and, on API 26 and
                    // above, no channel is disabled.
                    @Override
                    public void onSuccess(UserSettings userSettings) {
                        //任一条件满足则无需提示开启通知
                        boolean needNotify = !((userSettings.getCloseSystemNotifyTime() != 0 &&
                                (DateTimeManager.getInstance().getServerTime() - userSettings.getCloseSystemNotifyTime() <= 86400000L)) || (NotificationManagerCompat.from(AppUtils.getApp()).areNotificationsEnabled() && (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || NotificationUtils.getUnEnableNotificationChannels(AppUtils.getApp()).size() <= 0)));

                        // systemNotifyState starts at 0 and is set to 1 or -1 by needNotify on the
                        // first pass. Later passes switch 1 to -1 when needNotify is true,
                        // clearing the close time. They switch -1 to 1 when needNotify is false
                        // and the close is at least 24 hours old. For example, state 0 with
                        // notifications off and no close time gives needNotify true, so state 1 is
                        // saved.
                        if(userSettings.getSystemNotifyState()==0){
                            userSettings.setSystemNotifyState(needNotify? 1:-1);
                            UserSettingsManager.insertOrReplaceSync(false,userSettings,null);
                        }else if(needNotify && userSettings.getSystemNotifyState()==1){
                            userSettings.setSystemNotifyState(-1);
                            userSettings.setCloseSystemNotifyTime(0);
                            UserSettingsManager.insertOrReplaceSync(false,userSettings,null);
                        }else if(!needNotify && userSettings.getSystemNotifyState()==-1){
                            // Proceeds only when the close time is at least 86400000 ms in the
                            // past (or unset), so a recent close keeps its suppression.
                            if(DateTimeManager.getInstance().getServerTime()-userSettings.getCloseSystemNotifyTime()>=86400000L){
                                userSettings.setSystemNotifyState(1);
                                userSettings.setCloseSystemNotifyTime(0);
                                UserSettingsManager.insertOrReplaceSync(false,userSettings,null);
                            }
                        }
                        // Banner visibility always follows needNotify, whatever branch updated the
                        // stored state.
                        mBinding.clNotify.setVisibility(needNotify?View.VISIBLE: View.GONE);
                        if(!needNotify){
                            // When no prompt is needed, the app's notification channels are
                            // created right away.
                            YoJiNotificationUtil.createNotificationChannels(getContext());
                        }else {
                            // The preference named after the permission records that this request
                            // was already made. Both outcomes set it to true, so later resumes
                            // skip the request and create channels directly.
                            if(!SpUtils.getPreferences().getBoolean(Permission.POST_NOTIFICATIONS,false)) {
                                // Unlike the banner click, this request goes through
                                // PermissionInterceptor.
                                XXPermissions.with(MessageKFragment.this).permission(Permission.POST_NOTIFICATIONS).interceptor(new PermissionInterceptor()).request(new OnPermissionCallback() {
                                    @Override
                                    public void onGranted(@NonNull List<String> permissions, boolean all) {
                                        SpUtils.getPreferences().putBoolean(Permission.POST_NOTIFICATIONS, true);
                                        YoJiNotificationUtil.createNotificationChannels(getContext());
                                    }

                                    @Override
                                    public void onDenied(@NonNull List<String> permissions, boolean never) {
                                        SpUtils.getPreferences().putBoolean(Permission.POST_NOTIFICATIONS, true);
                                        // Channels are created even after a denial, matching the
                                        // granted path.
                                        YoJiNotificationUtil.createNotificationChannels(getContext());
                                    }
                                });
                            }else {
                                YoJiNotificationUtil.createNotificationChannels(getContext());
                            }
                        }
                    }
                });
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // The QuickClick exists only from here on. Bottom-tab events before this point hit the
        // null check and are dropped.
        initMessageClick();
        int gender = mViewModel.getSelfInfo().getGender();
        // Only users whose gender value is 2 can see the greeting button. All other values hide it
        // without a request.
        if (gender == 2) {
            // Cache mode IF_NONE_CACHE_REQUEST is passed through to the view model's config
            // request.
            mViewModel.getAppConfigContainer(CacheMode.IF_NONE_CACHE_REQUEST, new HttpRxObserver<AppConfigContainer>() {
                @Override
                public void onSuccess(AppConfigContainer appConfigContainer) {
                    // TextUtils.equals returns false for a null value, so a missing setting hides
                    // the button just as any value other than "1" does.
                    boolean status = TextUtils.equals(appConfigContainer.getAppConfig().getMessage().getWomanCertOnekeyMsgStatus().getValue(), "1");
                    mBinding.ibtSayHelloWithOneClick.setVisibility(status ? View.VISIBLE : View.GONE);
                }
            });
        } else {
            mBinding.ibtSayHelloWithOneClick.setVisibility(View.GONE);
        }

    }

    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //开启通知提示变化监听
        LiveEventBus.get("open notify change").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                UserSettingsManager.getUserSettingsObservable(mViewModel.getSelfInfo().getUserId())
                        .compose(RxHelper.lifecycle(getLifecycleModel()))
                        .compose(RxHelper.flowableIO2Main())
                        .subscribe(new HttpRxObserver<UserSettings>() {
                            @Override
                            public void onSuccess(UserSettings userSettings) {
                                if (userSettings != null && userSettings.getCloseNotificationTime() > 0 && (userSettings.getClosePromptTime() == 0L || userSettings.getClosePromptTime() - DateTimeManager.getInstance().getServerTime() > 86400000L)) {
                                    mBinding.clNotify.setVisibility(View.VISIBLE);
                                } else {
                                    mBinding.clNotify.setVisibility(View.GONE);
                                }

                            }
                        });
            }
        });

        //首页底部TAB点击事件监听
        LiveEventBus.get("MAIN_TAB_SELECT_CLICK", Class.class).observe(this, new Observer<Class>() {
            @Override
            public void onChanged(Class aClass) {
                // Reacts only when the selected bottom tab is this fragment's class, turning a tap
                // on the already-shown tab into QuickClick id 1.
                if (aClass == MessageKFragment.class) {
                    if (mQuickClick != null) {
                        mQuickClick.onClick(1);
                    }
                }
            }
        });
        // The observer is registered but takes no action when the greeting-count event arrives.
        LiveEventBus.get("onKeySayHelloTimesChange", UserDetailInfo.class).observe(this, new Observer<UserDetailInfo>() {
            @Override
            public void onChanged(UserDetailInfo userDetailInfo) {

            }
        });

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Forwards touch events unchanged to the base class.
        return super.dispatchTouchEvent(event);
    }
}
