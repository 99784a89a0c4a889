/*
 * Shows a user's profile, either another user's or the viewer's own, as a bottom sheet built on a
 * six-slot RecyclerView adapter whose slots are replaced in place as results arrive.
 * showUserDetailInfo sets the account on a new instance and shows it. onCreate decides whether the
 * profile belongs to the viewer, and onViewCreated wires the buttons, sends the details, resource
 * or unlock-status requests and builds the list. The observers registered in initViewObservable
 * write each LiveData or event-bus result into a slot by index, keep the shared user, userResource
 * and isUnlock fields current, and open chat or unlock dialogs when an unlock check finishes.
 * Dynamics show at most five items from the first page, then page further through
 * RefreshLoadHelper.
 */
package com.belnetec.week8.ui.mine.personal_information;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.util.Pair;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.belnetec.common.base.dialogfragment.BaseDialogFragment;
import com.belnetec.common.entity.DataWrap;
import com.belnetec.common.entity.PageData;
import com.belnetec.common.utils.RefreshLoadHelper;
import com.belnetec.db.database.DataBasePresenter;
import com.belnetec.db.entity.AppAccount;
import com.belnetec.db.entity.UserResource;
import com.belnetec.db.entity.UserSettings;
import com.belnetec.db.greendao.gen.UserSettingsDao;
import com.belnetec.devpkg.utils.DoubleClickUtils;
import com.belnetec.devpkg.utils.ScreenUtils;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.week8.R;
import com.belnetec.week8.adapter.dynamic.DynamicAdapter;
import com.belnetec.week8.adapter.user.UserInfoPicAdapter;
import com.belnetec.week8.base.BaseWeek8BottomFragment;
import com.belnetec.week8.databinding.FragmentPersonalInformationBinding;
import com.belnetec.week8.entity.DialogItem;
import com.belnetec.week8.entity.DynamicBean;
import com.belnetec.week8.entity.MessageWrap;
import com.belnetec.week8.entity.PicturePreview;
import com.belnetec.week8.im.message.EditRemarkActivity;
import com.belnetec.week8.ui.dialog.BottomTipDialog;
import com.belnetec.week8.ui.mine.ModifyInformationActivity;
import com.belnetec.week8.ui.mine.adapter.PersonalInformationAdapter;
import com.belnetec.week8.ui.report.ReportActivity;
import com.belnetec.week8.ui.unlock.UnlockPrivateChatAndWeChatDialogFragment;
import com.belnetec.week8.utils.ActivityRouter;
import com.belnetec.week8.utils.AnimationUtils;
import com.belnetec.week8.viewmodel.UserViewModel;
import com.belnetec.week8.widget.wechat.WechatInfoView;
import com.jakewharton.rxbinding3.view.RxView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.maning.imagebrowserlibrary.entity.PreviewMedia;
import com.oubowu.stickyitemdecoration.OnStickyChangeListener;
import com.oubowu.stickyitemdecoration.StickyHeadContainer;
import com.oubowu.stickyitemdecoration.StickyItemDecoration;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.FalsifyFooter;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * 个人详细信息弹窗
 *
 */
public class PersonalInformationFragment extends BaseWeek8BottomFragment<FragmentPersonalInformationBinding, UserViewModel> {


    /**
     * A null manager makes this a silent no-op. The account is written straight into the field
     * rather than passed as arguments. A copy of this fragment that the system recreates through
     * the no-argument constructor therefore has a null user and dismisses itself in onCreate.
     */
    public static void showUserDetailInfo(AppAccount user, FragmentManager fragmentManager) {
        if (fragmentManager == null) {
            return;
        }
        PersonalInformationFragment personalInformationFragment = new PersonalInformationFragment();
        personalInformationFragment.user = user;
        personalInformationFragment.show(fragmentManager);
    }

    /**
     * Holds the six fixed slots filled at the end of initRecycler. Every setData index used in
     * this class depends on that slot order.
     */
    private PersonalInformationAdapter informationAdapter;
    private AppAccount user;
    /**
     * Media list taken from the getUserResourceList result. It is kept so that each later account
     * object from userLiveData can have it reattached before slot redraws.
     */
    private List<UserResource> userResource;
    /**
     * Created in initRecycler. It must exist before onViewCreated reads its current page and page
     * size for the first dynamics request.
     */
    private RefreshLoadHelper<Object> refreshLoadHelper;
    private List<Object> data;
    /**
     * True when the shown account's id equals the viewer's id. It shows the edit button, hides the
     * follow and chat row, picks resource loading over the unlock check in getInfo, and makes
     * setWechatInfo pass a null account.
     */
    private boolean isSelf = false;
    /**
     * Starts false. Unlock results set it, and setWechatInfo reads it when rebuilding slot 1 and
     * the header view.
     */
    private boolean isUnlock;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_personal_information;
    }

    /**
     * With no account set, it toasts and dismisses. onViewCreated and initViewObservable also
     * return early on a null user, so nothing else runs.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (user == null) {
            ToastUtils.show(getContext(), true, "用户不能为空");
            dismiss();
            return;
        }
        // isSelf has to be set here, before onViewCreated uses it for visibility, getInfo and the
        // adapter constructor. TextUtils.equals counts two null ids as equal.
        isSelf = TextUtils.equals(viewModel.getSelfInfo().getUserId(), user.getUserId());

    }

    /**
     * Order matters here. Click wiring and getInfo come first, then initRecycler builds the
     * adapter and refreshLoadHelper, and only then is the first dynamics page requested from the
     * helper's page values.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (user == null) {
            return;
        }
        // The loading cover shown here is hidden only by the dynamics observer, 300 ms after a
        // first page arrives.
        binding.clLoading.setVisibility(View.VISIBLE);
        // throttleFirst drops every further tap within 1000 ms of an accepted one, so a double tap
        // cannot open the edit screen twice.
        RxView.clicks(binding.btEditInformation).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                startActivity(ModifyInformationActivity.class);
            }
        });
        RxView.clicks(binding.btFocus).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                // The answer comes back through focusLiveData, which animates this button away.
                viewModel.focusToUser(user.getUserId(), false, false);
            }
        });
        RxView.clicks(binding.btPrivateChat).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                //1:女性会员解锁微信 2:私信 3:邀约 4:切磋 5:音视频通话
                viewModel.getUserUnlockStatus(2, false, user, null, false);
            }
        });
        // From the header, private chat goes straight to the unlock router with type 2. The wechat
        // button instead runs an unlock-status check with type 1.
        binding.wechatHeaderView.wechatView.setOnWechatClickListener(new WechatInfoView.OnWechatClickListener() {
            @Override
            public void onPrivateChat(AppAccount appAccount) {
                ActivityRouter.unlock(getContext(), 2, false, appAccount, null, false);
            }

            @Override
            public void onUnLockWechat(AppAccount appAccount) {
                viewModel.getUserUnlockStatus(1, false, appAccount, null, false);
            }
        });

        getInfo();
        // The edit button shows only on the viewer's own profile, and the follow and chat row only
        // on someone else's.
        binding.btEditInformation.setVisibility(isSelf ? View.VISIBLE : View.GONE);
        binding.rlOther.setVisibility(isSelf ? View.GONE : View.VISIBLE);
        // Must come before the next line, which reads the page and page size from the helper
        // created there.
        initRecycler();
        // Requests the first dynamics page for this user, with the gender sent as its string form.
        viewModel.getDynamicList(refreshLoadHelper.getCurrentPage(), refreshLoadHelper.getPageSize(), String.valueOf(user.getGender()), user.getUserId(), "");
    }

    /**
     * Always reloads the account details. For the viewer's own profile it also fetches the
     * resource list, answered under the api/getUserResourceList tag. For another user it runs a
     * type 0 unlock check. getUserUnlockData treats type 0 as silent: it updates isUnlock but
     * never opens chat or a dialog.
     */
    private void getInfo() {
        viewModel.getUserDetails(user.getUserId(), true);
        if (isSelf){
            viewModel.getUserResource(false);
        }else {
            viewModel.getUserUnlockStatus(0, false, user, null, false);
        }
    }

    /**
     * Registers every result observer on this fragment's lifecycle. Each handler writes into
     * informationAdapter slots by index, so the handlers assume initRecycler has already built the
     * adapter.
     */
    @Override
    public void initViewObservable() {

        super.initViewObservable();
        if (user == null) {
            return;
        }

        // A remark edited elsewhere replaces the nickname on the local account, and slot 0 is
        // redrawn. No reload is sent to the server.
        LiveEventBus.get("edit_notes", Map.class).observe(this, new Observer<Map>() {
            @Override
            public void onChanged(Map map) {
                String remark = (String) map.get("remark");
                user.setNickName(remark);
                informationAdapter.setData(0,user);
            }
        });

        // Only true triggers a fresh details request; false is ignored.
        LiveEventBus.get("get_user_info", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    viewModel.getUserDetails(user.getUserId(), true);
                }
            }
        });

        viewModel.userLiveData.observe(this, new Observer<AppAccount>() {
            @Override
            public void onChanged(AppAccount appAccount) {
                // Results for any other user id are ignored, so only this profile's details change
                // the sheet.
                if (!TextUtils.equals(user.getUserId(), appAccount.getUserId())) {
                    return;
                }

                // The fresh object replaces user. A likeStatus of 1 hides the follow button; any
                // other value shows it.
                user = appAccount;
                if (user.getLikeStatus() == 1) {
                    binding.btFocus.setVisibility(View.GONE);
                } else {
                    binding.btFocus.setVisibility(View.VISIBLE);
                }
                // Reattaches the resource list loaded earlier, so slot 2 does not lose it when the
                // account object changes.
                if (userResource != null) {
                    appAccount.setUserResource(userResource);
                }

                // Slots 0, 2, 3 and 5 get the fresh account. setWechatInfo rebuilds slot 1 as a
                // Pair with the current isUnlock. Slot 4 keeps the dynamics.
                informationAdapter.setData(0, appAccount);
                setWechatInfo();
                informationAdapter.setData(2, appAccount);
                informationAdapter.setData(3, appAccount);
                informationAdapter.setData(5, appAccount);
            }
        });


        //动态列表
        viewModel.dynaMicPageData.observe(this, new Observer<PageData<DynamicBean>>() {
            // The refresh layout state tells load-more pages apart from the first page. A null
            // page only matters during load-more, where it ends the load as failed. A non-null
            // load-more page goes to finishLoadMore and is appended to the nested dynamic adapter
            // if that adapter exists.
            @Override
            public void onChanged(PageData<DynamicBean> DynamicBeanPageData) {
                if (DynamicBeanPageData == null) {
                    if (refreshLoadHelper.refreshLayout.getState() == RefreshState.Loading) {
                        refreshLoadHelper.finishLoadMore(false);
                    }
                } else {
                    List<DynamicBean> list = DynamicBeanPageData.getList();
                    if (refreshLoadHelper.refreshLayout.getState() == RefreshState.Loading) {
                        refreshLoadHelper.finishLoadMore(true, DynamicBeanPageData);
                        DynamicAdapter dynamicAdapter = informationAdapter.getDynamicAdapter();
                        if (dynamicAdapter != null) {
                            dynamicAdapter.addData(list);
                        }
                    } else {
                        // On the first page, for example a page of 10, items 0 to 4 go into slot
                        // 4. The whole page is still handed to setDynamicBeanPageData, and the
                        // expand button relies on the difference.
                        if (list.size() > 5) {
                            List<DynamicBean> arrayList = new ArrayList<>();
                            for (int i = 0; i < 5; i++) {
                                arrayList.add(list.get(i));
                            }
                            // FalsifyFooter keeps a real load-more footer hidden until the expand
                            // handler switches to a ClassicsFooter.
                            refreshLoadHelper.refreshLayout.setRefreshFooter(new FalsifyFooter(getContext()));
                            informationAdapter.setDynamicBeanPageData(DynamicBeanPageData);
                            informationAdapter.setData(4, arrayList);

                        } else {
                            refreshLoadHelper.refreshLayout.setRefreshFooter(new FalsifyFooter(getContext()));
                            informationAdapter.setDynamicBeanPageData(DynamicBeanPageData);
                            informationAdapter.setData(4, list);
                        }

                        // Runs on RetrofitClient's delivery handler after 300 ms. A null first
                        // page never reaches this line, so in that case the loading cover stays
                        // up.
                        RetrofitClient.getInstance().getDelivery().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                binding.clLoading.setVisibility(View.GONE);
                            }
                        }, 300);
                    }

                }
            }
        });

        //取消关注
        viewModel.unFocusLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // An unfollow for this user reloads the details, and the userLiveData handler then
                // shows the follow button again based on likeStatus.
                if (!TextUtils.equals(s, user.getUserId())) {
                    return;
                }
                viewModel.getUserDetails(s, true);
            }
        });

        //关注
        viewModel.focusLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (!TextUtils.equals(s, user.getUserId())) {
                    return;
                }

                // On follow success the button's width shrinks linearly from its current width to
                // 0 over 200 ms. likeStatus is set to 1 locally, so user reflects the follow
                // without a reload.
                ValueAnimator focusValueAnimator = ValueAnimator.ofFloat(binding.btFocus.getWidth(), 0).setDuration(200);
                focusValueAnimator.setInterpolator(new LinearInterpolator());
                focusValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        float curValue = (float) animation.getAnimatedValue();
                        ViewGroup.LayoutParams layoutParams = binding.btFocus.getLayoutParams();
                        layoutParams.width = (int) curValue;
                        user.setLikeStatus(1);
                        binding.btFocus.setLayoutParams(layoutParams);
                        // On the last frame the float evaluator returns exactly 0, for example 240
                        // + 1.0 × (0 − 240) = 0, so this exact comparison hides the button.
                        if (curValue == 0) {
                            binding.btFocus.setVisibility(View.GONE);
                        }
                    }
                });
                focusValueAnimator.start();
            }
        });

        // Both unlock endpoints are handled the same way. On success, isUnlock becomes true and
        // this sheet's own onMsgListener receives true. For type 2, chat opens using the id from
        // the extra pair and user's nickname. Failures change nothing here.
        viewModel.unlockUserData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap wrap) {
                if ("api/unlockUser".equals(wrap.getTag())) {
                    if (wrap.isSuccess()) {
                        isUnlock = true;
                        // The extra data is read as an id and type pair. If the view model stores
                        // anything else, this assignment fails at runtime with a cast error.
                        Pair<String, Integer> pair = wrap.getExaData();
                        if (onMsgListener != null) {
                            onMsgListener.onMsg(getDialog(), true);
                        }
                        if (pair.second == 2) {
                            ActivityRouter.startChat(getContext(), 1, pair.first, user.getNickName(), getParentFragmentManager());
                        } else if (pair.second == 1) {

                        }
                    }
                } else if ("api/ebUnlockUser".equals(wrap.getTag())) {
                    if (wrap.isSuccess()) {
                        isUnlock = true;
                        Pair<String, Integer> pair = wrap.getExaData();
                        if (onMsgListener != null) {
                            onMsgListener.onMsg(getDialog(), true);
                        }
                        if (pair.second == 2) {
                            ActivityRouter.startChat(getContext(), 1, pair.first, user.getNickName(), getParentFragmentManager());
                        } else if (pair.second == 1) {

                        }
                    }
                }
            }
        });

        // The extra data is a Pair of the requested type and the account the check was made for.
        // That account can differ from user when the check came from the header view.
        viewModel.getUserUnlockData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap wrap) {
                Pair<Integer, AppAccount> pair = wrap.getExaData();
                AppAccount appAccount = pair.second;
                // If the contact is already unlocked, a private message opens chat at once, and
                // the wechat views simply show the unlocked state.
                if (wrap.isSuccess()) {
                    //已经解锁的话，那么就点击私信了就直接进入聊天页面，微信的话正常展示
                    isUnlock = true;
                    setWechatInfo();
                    if (pair.first == 2) {
                        ActivityRouter.startChat(getContext(), 1, appAccount.getUserId(), appAccount.getNickName(), getParentFragmentManager());
                    } else if (pair.first == 1) {

                    }
                } else {
                    //当前没有解锁
                    isUnlock = false;
                    // A failure that carries an exception is not treated as locked. Only the
                    // wechat views are refreshed with isUnlock false, and no dialog or direct
                    // unlock follows.
                    if(wrap.getException() != null){
                        setWechatInfo();
                        return ;
                    }
                    // Type 0 is the silent check from getInfo, so nothing is offered.
                    // setWechatInfo is also skipped on this path.
                    if (pair.first == 0) {
                        return;
                    }
                    // The viewer's local settings row is read by user id. Its unlockDirectly flag
                    // chooses between spending a remaining unlock straight away and showing the
                    // unlock dialog.
                    UserSettings userSettings = DataBasePresenter.getInstance().query(UserSettings.class, UserSettingsDao.Properties.UserId.eq(viewModel.getSelfInfo().getUserId()));
                    if (userSettings.getUnlockDirectly()) {
                        //设置了解锁直加条件，那么就走直加，1:女性会员解锁微信 2:私信 3:邀约 4:切磋 5:音视频通话
                        if (viewModel.getSelfInfo().getRemainingUnlocks() > 0 && (pair.first == 2 || pair.first == 1 || pair.first == 5)) {
                            if (pair.first == 5) {
                                MessageWrap messageWrap = (MessageWrap) wrap.getData();
                                viewModel.unlockUser(3, false, appAccount.getUserId(), false, 5, messageWrap);
                            } else {
                                viewModel.unlockUser(3, false, appAccount.getUserId(), false, pair.first, null);
                            }

                        } else {
                            // Reached with no remaining unlocks or with another type. The dialog
                            // then opens for whatever type was asked, and only type 5 carries a
                            // message.
                            MessageWrap messageWrap = pair.first == 5 ? (MessageWrap) wrap.getData() : null;
                            UnlockPrivateChatAndWeChatDialogFragment chatAndWeChatDialogFragment = UnlockPrivateChatAndWeChatDialogFragment.newInstance(appAccount, pair.first, messageWrap);
                            //查看我的微信，点击添加好友的回调
                            chatAndWeChatDialogFragment.setOnMsgListener(new BaseDialogFragment.OnMsgListener<Object>() {
                                // When the dialog reports a completed unlock, the sheet marks
                                // itself unlocked and reloads the details. The userLiveData
                                // handler then redraws slot 1 through setWechatInfo.
                                @Override
                                public void onMsg(DialogInterface dialog, Object o) {
                                    isUnlock = true;
                                    viewModel.getUserDetails(user.getUserId(), true);
                                }
                            });

                            chatAndWeChatDialogFragment.setOnShowListener(new DialogInterface.OnShowListener() {
                                @Override
                                public void onShow(DialogInterface dialog) {
                                }
                            });
                            chatAndWeChatDialogFragment.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {

                                }
                            });

                            // The same tag is used for every dialog shown from this observer.
                            chatAndWeChatDialogFragment.show(getParentFragmentManager(), "UnlockPrivateChatAndWeChatDialogFragment");
                        }
                    } else {
                        //1:女性会员解锁微信 2:私信 3:邀约 4:切磋 5:音视频通话
                        if (pair.first == 2 || pair.first == 1) {
                            // Without direct unlock, types 1 and 2 open the dialog with no
                            // message, and type 5 below opens it with the call's MessageWrap.
                            // Other types only reach the setWechatInfo refresh.
                            UnlockPrivateChatAndWeChatDialogFragment chatAndWeChatDialogFragment = UnlockPrivateChatAndWeChatDialogFragment.newInstance(appAccount, pair.first, null);
                            //查看我的微信，点击添加好友的回调
                            chatAndWeChatDialogFragment.setOnMsgListener(new BaseDialogFragment.OnMsgListener<Object>() {
                                @Override
                                public void onMsg(DialogInterface dialog, Object o) {
                                    isUnlock = true;
                                    viewModel.getUserDetails(user.getUserId(), true);
                                }
                            });

                            chatAndWeChatDialogFragment.setOnShowListener(new DialogInterface.OnShowListener() {
                                @Override
                                public void onShow(DialogInterface dialog) {

                                }
                            });
                            chatAndWeChatDialogFragment.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {

                                }
                            });

                            chatAndWeChatDialogFragment.show(getParentFragmentManager(), "UnlockPrivateChatAndWeChatDialogFragment");
                        } else if (pair.first == 5) {//直加音视频
                            // For type 5 the result data is expected to be a MessageWrap. The cast
                            // fails at runtime for any other object.
                            MessageWrap messageData = (MessageWrap) wrap.getData();
                            UnlockPrivateChatAndWeChatDialogFragment chatWeChatDialogFragment = UnlockPrivateChatAndWeChatDialogFragment.newInstance(appAccount, pair.first, messageData);
                            //查看我的微信，点击添加好友的回调
                            chatWeChatDialogFragment.setOnMsgListener(new BaseDialogFragment.OnMsgListener<Object>() {
                                @Override
                                public void onMsg(DialogInterface dialog, Object o) {
                                    isUnlock = true;
                                    viewModel.getUserDetails(user.getUserId(), true);
                                }
                            });
                            chatWeChatDialogFragment.show(getParentFragmentManager(), "UnlockPrivateChatAndWeChatDialogFragment");
                        }
                    }
                    // Every failure path that did not return earlier refreshes slot 1 and the
                    // header view with isUnlock false.
                    setWechatInfo();
                }
            }
        });

        // A shared result channel, dispatched by request tag. Tags not listed here are ignored.
        viewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap wrap) {
                if ("api/getUserResourceList".equals(wrap.getTag())) {
                    if (wrap.isSuccess()) {
                        // Keeps the list for later userLiveData refreshes, attaches it to the
                        // current account, and redraws slot 2.
                        userResource = (List<UserResource>) wrap.getData();
                        user.setUserResource(userResource);
                        informationAdapter.setData(2,user);
                    }
                } else if ("api/likeDynamic".equals(wrap.getTag()) || "api/unlikeDynamic".equals(wrap.getTag())) {
                    // The first dynamic whose id matches is updated, and the count moves by one.
                    // For example, liking a post with 4 likes gives status 1 and count 5, and
                    // unliking it gives status 0 and count 4. Dynamics not yet in the nested
                    // adapter are left unchanged.
                    String dynamicId = wrap.getExaData();
                    DynamicAdapter dynamicAdapter = informationAdapter.getDynamicAdapter();
                    List<DynamicBean> items = dynamicAdapter.getData();
                    for (int i = 0; i < items.size(); i++) {
                        DynamicBean dynamicBean = items.get(i);
                        if (TextUtils.equals(dynamicId, dynamicBean.getId())) {
                            int likeStatus = "api/likeDynamic".equals(wrap.getTag()) ? 1 : 0;
                            dynamicBean.setLikeStatus(likeStatus);
                            dynamicBean.setLikeCount(likeStatus == 1 ? dynamicBean.getLikeCount() + 1 : dynamicBean.getLikeCount() - 1);
                            dynamicAdapter.notifyItemChanged(i);
                            break;
                        }
                    }
                } else if (wrap.equalsTag("api/blockUser")) {
                    // Block and unblock only change the local account's block status. No slot is
                    // redrawn.
                    if (wrap.isSuccess()) {
                        ToastUtils.show(getContext(), true, "拉黑用户成功");
                        user.setBlockStatus(1);
                    }

                } else if (wrap.equalsTag("api/unBlockUser")) {
                    if (wrap.isSuccess()) {
                        user.setBlockStatus(0);
                    }
                }

            }
        });
    }


    /**
     * Rebuilds slot 1 and the sticky header's wechat view from the current isUnlock. On the
     * viewer's own profile both receive a null account.
     */
    private void setWechatInfo() {
        AppAccount temp = null;
        if (!isSelf) {
            temp = user;
        }
        informationAdapter.setData(1, Pair.create(isUnlock, temp));
        binding.wechatHeaderView.wechatView.setWechatInfo(isUnlock, false, temp);
    }

    /**
     * Builds the adapter and its click handlers, the six initial slots, the sticky header
     * decoration and the paging helper. It must run before any setData call or any read of
     * refreshLoadHelper.
     */
    private void initRecycler() {

        informationAdapter = new PersonalInformationAdapter(isSelf);
        informationAdapter.setOnAdapterClickListener(new PersonalInformationAdapter.OnAdapterClickListener() {
            @Override
            public void onDynamicClick(DynamicAdapter adapter, int position, View itemView) {
                // Clicks come from views inside the nested dynamic adapter. position indexes that
                // adapter's data, not the outer slots.
                DynamicBean dynamicBean = adapter.getData().get(position);
                int id = itemView.getId();
                // The menu is built from user, and every action targets the profile owner: id 0
                // opens the report screen, 1 blocks, 3 unfollows and 7 unblocks. Any other id only
                // dismisses the dialog.
                if (id == R.id.iv_more) {

                    BottomTipDialog build = new BottomTipDialog.Builder().
                            user(user)
                            .menuClickListener(new BottomTipDialog.OnMenuClickListener() {
                                @Override
                                public void onMenuClick(Dialog dialog, DialogItem dialogItem, int position) {
                                    dialog.dismiss();
                                    switch (dialogItem.getId()) {
                                        case 0:
                                            Bundle bundle = new Bundle();
                                            bundle.putString("userId", user.getUserId());
                                            startActivity(ReportActivity.class, bundle);
                                            break;
                                        case 1:
                                            //拉黑
                                            viewModel.blockUser(user.getUserId(), false);
                                            break;
                                        case 3:
                                            //取消关注
                                            viewModel.unFocusToUser(user.getUserId(), false);
                                            break;
                                        case 7:
                                            //取消屏蔽
                                            viewModel.unBlockUser(user.getUserId());
                                            break;
                                    }
                                }
                            }).build();
                    build.show(getChildFragmentManager());
                } else if (id == R.id.iv_fabulous) {
                    AnimationUtils.onScaleAnimationBySpringWayOne(itemView);
                    // Sends a like when the status is 0 and an unlike otherwise. The count changes
                    // only when the result comes back through dataWarpLiveData.
                    viewModel.likeOrUnlikeDynamic(dynamicBean.getId(), false, dynamicBean.getLikeStatus() == 0);
                } else if (id == R.id.bt_expand) {
                    // When the held first-page list is longer than what is shown (for example 10
                    // held, 5 shown), addFirstDy is called. If the shown count is still below
                    // getTotalCount, a ClassicsFooter replaces the fake footer and load-more is
                    // enabled. Otherwise each tap triggers autoLoadMore, which reaches onLoadMore
                    // below.
                    List<DynamicBean> firstDynamics = adapter.getFirstDynamics();
                    if (firstDynamics != null && firstDynamics.size() > adapter.getData().size()) {
                        adapter.addFirstDy();
                        if (adapter.getData().size() < adapter.getTotalCount()) {
                            refreshLoadHelper.refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
                            refreshLoadHelper.refreshLayout.setEnableLoadMore(true);
                        }
                    } else {
                        refreshLoadHelper.refreshLayout.autoLoadMore();
                    }
                }
            }

            @Override
            public void onWechatAddClick(int position, View itemView) {

            }

            @Override
            public void onUnlockWechat(int position, View itemView) {
                // Type 1 is the wechat unlock check from the note in onViewCreated. Its result
                // goes through getUserUnlockData like the button checks.
                viewModel.getUserUnlockStatus(1, false, user, null, false);
            }
        });
        binding.wechatHeaderView.wechatView.setOnWechatClickListener(new WechatInfoView.OnWechatClickListener() {
            @Override
            public void onPrivateChat(AppAccount appAccount) {
                ActivityRouter.unlock(getContext(), 2, false, appAccount, null, false);
            }

            @Override
            public void onUnLockWechat(AppAccount appAccount) {
                viewModel.getUserUnlockStatus(1, false, appAccount, null, false);
            }
        });
        informationAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Taps within 500 ms of the previous tap are ignored for every child view of the
                // outer adapter.
                if (DoubleClickUtils.isFastDoubleClick(500)) {
                    return;
                }
                int id = view.getId();
                if (id == R.id.iv_more) {
                    // The menu is built from this slot's item cast to AppAccount, while its
                    // actions use user. The menu ids have the same meanings as in the dynamic
                    // menu.
                    Object item = informationAdapter.getItem(position);
                    BottomTipDialog build = new BottomTipDialog.Builder().
                            user((AppAccount) item)
                            .menuClickListener(new BottomTipDialog.OnMenuClickListener() {
                                @Override
                                public void onMenuClick(Dialog dialog, DialogItem dialogItem, int position) {
                                    dialog.dismiss();
                                    switch (dialogItem.getId()) {
                                        case 0:
                                            Bundle bundle = new Bundle();
                                            bundle.putString("userId", user.getUserId());
                                            startActivity(ReportActivity.class, bundle);
                                            break;
                                        case 1:
                                            //拉黑
                                            viewModel.blockUser(user.getUserId(), false);
                                            break;
                                        case 3:
                                            //取消关注
                                            viewModel.unFocusToUser(user.getUserId(), false);
                                            break;
                                        case 7:
                                            //取消屏蔽
                                            viewModel.unBlockUser(user.getUserId());
                                            break;
                                    }
                                }
                            }).build();
                    build.show(getChildFragmentManager());
                } else if (id == R.id.iv_edit_nickname) {
                    Intent intent = new Intent(getContext(), EditRemarkActivity.class);
                    // Passes user to the remark editor under its DATA key.
                    intent.putExtra(EditRemarkActivity.DATA, user);
                    ActivityCompat.startActivity(getContext(), intent, null);
                } else if (id == R.id.avatar_pl) {

                    informationAdapter.getItem(position);
                    // The preview needs the nested picture adapter. If that adapter does not exist
                    // yet, the tap does nothing.
                    UserInfoPicAdapter userInfoPicAdapter = informationAdapter.getUserInfoPicAdapter();

                    if (userInfoPicAdapter != null) {
                        ArrayList<PreviewMedia> previewImages = new ArrayList<>();
                        List<UserResource> list = userInfoPicAdapter.getAllData();

                        // Builds one PreviewMedia per resource, copying the self flag, media type,
                        // item type and URL. The resource whose index equals position is marked
                        // checked.
                        for (int i = 0; i < list.size(); i++) {
                            UserResource image = list.get(i);
                            PreviewMedia previewImage = new PreviewMedia();
                            previewImage.setSelf(image.getSelfStatus() == 1);
                            previewImage.setChecked(position == i);
                            previewImage.setMimeType(image.getMediaType());
                            previewImage.setItemType(image.getItemType());
                            previewImage.setPath(image.getResourceUrl());
                            previewImages.add(previewImage);
                        }


                        // Opens the preview with the picture adapter's shared elements, so the
                        // transition can start from the tapped image views.
                        PicturePreview picturePreview = new PicturePreview(getContext(), previewImages, 0, userInfoPicAdapter.getSharedElements());
                        ActivityRouter.showPicturePreview(getContext(), "Picture Preview", user, false, picturePreview, false);
                    }
                }

            }
        });

        // Six slots in a fixed order. Slot 1 is a Pair of isUnlock (false at this point) and the
        // account. The others start as the account and are replaced by index through setData, with
        // slot 4 later holding the dynamics list.
        data = new ArrayList<>();
        data.add(user);
        data.add(Pair.create(isUnlock, user));
        data.add(user);
        data.add(user);
        data.add(user);
        data.add(user);

        informationAdapter.setList(data);

        binding.recycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        binding.stickyContainer.setDataCallback(new StickyHeadContainer.DataCallback() {
            @Override
            public void onDataChange(int pos) {
            }
        });
        // stickyContainer serves as the pinned header. It becomes visible while scrolling and is
        // reset and hidden when the sticky item leaves the view.
        StickyItemDecoration stickyItemDecoration = new StickyItemDecoration(binding.stickyContainer, 1);
        stickyItemDecoration.setOnStickyChangeListener(new OnStickyChangeListener() {
            @Override
            public void onScrollable(int translateY) {
                binding.stickyContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onInVisible() {
                binding.stickyContainer.reset();
                binding.stickyContainer.setVisibility(View.INVISIBLE);
            }
        });

        // The decoration is added first. Change animations are then turned off, so repeated
        // setData on the same slot redraws in place instead of cross-fading.
        binding.recycler.addItemDecoration(stickyItemDecoration);
        ((SimpleItemAnimator) binding.recycler.getItemAnimator()).setSupportsChangeAnimations(false);
        binding.recycler.setAdapter(informationAdapter);


        // Pull-to-refresh is off, and the footer starts as FalsifyFooter. Load-more becomes
        // visible only after the expand button switches to a ClassicsFooter. Nested scrolling is
        // also turned off.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setRefreshFooter(new FalsifyFooter(getContext()));
        //禁用嵌套滑动
        binding.refreshLayout.setEnableNestedScroll(false);
        // The helper is created with 10 and 1 and bound to the outer adapter. onLoadMore requests
        // the helper's current page, and the dynamics observer hands each page back through
        // finishLoadMore.
        refreshLoadHelper = new RefreshLoadHelper<Object>(binding.refreshLayout, 10, 1);
        refreshLoadHelper.setAdapter(informationAdapter);
        refreshLoadHelper.setOnRefreshLoadMoreListener(new RefreshLoadHelper.OnRefreshLoadMoreListener() {
            @Override
            public <T> void onRefresh(RefreshLoadHelper<T> informationRefreshLoadHelper) {

            }

            @Override
            public <T> void onLoadMore(RefreshLoadHelper<T> informationRefreshLoadHelper) {
                // Uses the same gender and user id as the first request, so every page belongs to
                // this profile.
                viewModel.getDynamicList(refreshLoadHelper.getCurrentPage(), refreshLoadHelper.getPageSize(),
                        String.valueOf(user.getGender()), user.getUserId(), "");
            }
        });
    }


    /**
     * Returns true, so the sheet accepts being dragged.
     */
    @Override
    public boolean isCanDrop() {
        return true;
    }

    @Override
    public float getDimAmount() {
        return super.getDimAmount();
    }

    /**
     * Both this and getPeekHeight return the full screen height from ScreenUtils, while
     * isFullScreenHeight stays false.
     */
    @Override
    public int getDialogHeight() {
        return ScreenUtils.getScreenHeight(getContext());
    }

    @Override
    public int getPeekHeight() {
        return ScreenUtils.getScreenHeight(getContext());
    }

    @Override
    public boolean isFullScreenHeight() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
