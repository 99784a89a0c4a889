/*
 * Runs a chat screen with one target id. It reads the target from the launching Intent, loads
 * message history page by page into a MessageAdapter attached to the RecyclerView, and sends text,
 * image, voice and card messages through MessageViewModel. Send results come back through the
 * shared imSendCallback. IMManager listeners push received, sent, revoked and modified messages
 * into the same adapter, filtered by mTargetId. The peer's profile is cached in otherUser, which
 * userLiveData and several event-bus keys replace or change; the title bar, the unlock flows and
 * the check flag sent with every message are all driven from it. When the activity finishes,
 * onPause removes the conversation listener and clears the unread state for the current target.
 */
package com.belnetec.week8.logic.im.message;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.belnetec.baselibrary.entity.DialogItem;
import com.belnetec.baselibrary.entity.RuleTxt;
import com.belnetec.baselibrary.entity.WechatInfo;
import com.belnetec.baselibrary.entity.unlock.UnlockParam;
import com.belnetec.baselibrary.entity.unlock.UnlockWarp;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.manager.ProfileManager;
import com.belnetec.common.utils.UrlUtil;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.common.utils.VipHelper;
import com.belnetec.common.webview.H5WebViewActivity;
import com.belnetec.common.widget.OnViewTouchListener;
import com.belnetec.db.entity.source.UserResource;
import com.belnetec.db.entity.unlock.UnlockRelated;
import com.belnetec.db.entity.user.OtherUserInfo;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.callback.IMCompleteCallback;
import com.belnetec.devpkg.callback.PermissionResultCallback;
import com.belnetec.devpkg.callback.ValueCallback;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.rx.SimpleObserver;
import com.belnetec.devpkg.shareelement.ShareResultInfo;
import com.belnetec.devpkg.shareelement.YcShareElement;
import com.belnetec.devpkg.shareelement.transition.IShareElementSelector;
import com.belnetec.devpkg.utils.ActivityUtils;
import com.belnetec.devpkg.utils.DateTimeManager;
import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.devpkg.utils.keyboard.KeyboardInfo;
import com.belnetec.devpkg.utils.keyboard.SoftKeyboardHelper;
import com.belnetec.devpkg.utils.keyboard.listener.KeyboardListener;
import com.belnetec.devpkg.utils.notification.NotificationUtils;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.convert.ResponseConverter;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.imlib.IMManager;
import com.belnetec.imlib.entity.CustomConversation;
import com.belnetec.imlib.entity.CustomImageMessage;
import com.belnetec.imlib.entity.CustomMsg;
import com.belnetec.imlib.entity.CustomVoiceMessage;
import com.belnetec.imlib.entity.ImMessage;
import com.belnetec.imlib.entity.JumpData;
import com.belnetec.imlib.entity.SentImMessage;
import com.belnetec.imlib.entity.WechatCard;
import com.belnetec.imlib.listener.IMConversationListener;
import com.belnetec.imlib.listener.ImMessageListener;
import com.belnetec.imlib.listener.SendMsgListener;
import com.belnetec.impush.entity.CachePushConfig;
import com.belnetec.imui.message.MessageUIUtil;
import com.belnetec.imui.message.adpater.MessageAdapter;
import com.belnetec.permissions.PermissionChecker;
import com.belnetec.permissions.PermissionInterceptor;
import com.belnetec.recyclerhelper.refreshload.RefreshLoadHelper;
import com.belnetec.week8.ApplicationViewModel;
import com.belnetec.week8.base.BaseWeek8Activity;
import com.belnetec.week8.base.MyWebViewActivity;
import com.belnetec.week8.databinding.ActivityChatBinding;
import com.belnetec.week8.logic.dialog.BottomTipDialog;
import com.belnetec.week8.logic.im.chatinput.ChatInput2View;
import com.belnetec.week8.logic.im.chatinput.OnChatUIClickListener;
import com.belnetec.week8.logic.im.chatinput.menu.ChatMenu;
import com.belnetec.week8.logic.im.chatinput.menu.listener.CustomMenuEventListener;
import com.belnetec.week8.logic.im.chatinput.panel.emoji.EmojiContainerFragment;
import com.belnetec.week8.logic.im.chatinput.panel.picture.PictureSelectorFragment;
import com.belnetec.week8.logic.im.chatinput.panel.shortcut.ShortcutPhraseFragment;
import com.belnetec.week8.logic.im.chatinput.panel.voice.RecordVoiceViewFragment;
import com.belnetec.week8.logic.im.chatinput.panel.wechat.SendWechatFragment;
import com.belnetec.week8.logic.im.viewmodel.MessageViewModel;
import com.belnetec.week8.logic.report.ReportActivity;
import com.belnetec.week8.logic.unlock.UnlockCallback;
import com.belnetec.week8.logic.user.UnlockUserHelp;
import com.belnetec.week8.logic.vip.VipImageHelper;
import com.belnetec.week8.logic.wechat.ViewWechatDialogFragment;
import com.belnetec.week8.logic.wechat.WechatHelp;
import com.belnetec.week8.utils.ActivityRouter;
import com.belnetec.week8.utils.ChannelSwitchUtils;
import com.belnetec.week8.utils.JumpUtil;
import com.belnetec.week8.widget.header.waterdrop.WaterDropHeader;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding4.view.RxView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.immersive.ImmersiveManager;
import com.luck.picture.lib.service.ForegroundService;
import com.scwang.smart.refresh.header.FalsifyFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * Binds ActivityChatBinding to MessageViewModel through the base activity. Message paging is
 * handled here in onRefresh, onLoadMore and loadMsg, driven by the base class's
 * SmartRefreshLayout.
 */
public class ChatActivity extends BaseWeek8Activity<ActivityChatBinding, MessageViewModel> {
    private static final String TAG = "ChatActivity";
    /**
     * Extra key under which getChatIntent stores the caller's optional Bundle; getIntentInfo does
     * not read it back.
     */
    public static final String EXT_BUNDLE = "ext_bundle";
    /**
     * Peer id of the open conversation. getIntentInfo sets it, onNewIntent replaces it, and nearly
     * every listener compares incoming ids against it to ignore other conversations.
     */
    public String mTargetId;
    /**
     * Falls back to 1 when the extra is missing. Value 2 makes getChatIntent store the role under
     * group_role; values 3 and 5 hide controls in reloadData and setTitle.
     */
    protected int mConversationType;
    /**
     * Paging anchor used when the adapter has no rows. onNewIntent resets it to null so a new peer
     * never inherits the previous peer's anchor message.
     */
    private ImMessage mLastMsg;
    /**
     * Kept in a field so onPause can remove the same instance it registered in initMvvmData.
     */
    private IMConversationListener imConversationListener;
    /**
     * Read from the groupId extra. getChatIntent does not write this key, so it is only set when
     * another caller adds it.
     */
    protected String groupId;
    /**
     * Starts as the nikeName extra shown by setTitleFromLastPage; setTitle overwrites it with the
     * loaded nickname.
     */
    private String mShowName;
    /**
     * Starts as a placeholder built from the own user id and mTargetId. userLiveData and the
     * UNLOCK_ALBUM event replace it; focus, unlock and photo events change its fields in place.
     */
    private OtherUserInfo otherUser;
    /**
     * Becomes true the first time userLiveData delivers, including when the delivered value is
     * null.
     */
    private boolean loadUser = false;
    /**
     * Passed to every sendMessage call. This private field is only assigned here, so it is always
     * false.
     */
    private boolean showSendLoading = false;

    @Override
    protected boolean isSwipeBack() {
        return super.isSwipeBack();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersiveManager.immersiveAboveAPI23(this,
                ResourceWrap.getColor(this, com.belnetec.week8.R.color.colorPrimary),
                ResourceWrap.getColor(this, com.belnetec.week8.R.color.colorPrimary),
                true);
        setContentViewDataBinding(com.belnetec.week8.R.layout.activity_chat);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        ImmersiveManager.immersiveAboveAPI23(this,
                ResourceWrap.getColor(this, com.belnetec.week8.R.color.colorPrimary),
                ResourceWrap.getColor(this, com.belnetec.week8.R.color.colorPrimary),
                true);
    }

    @Override
    public void initDataBeforeView(Bundle savedInstanceState) {
        super.initDataBeforeView(savedInstanceState);
    }

    /**
     * Builds an explicit intent for this activity. The role goes under "group_role" when
     * conversationType is 2 and under "role" otherwise; for example, type 1 with role 3 puts
     * role=3. getIntentInfo reads only targetId, conversation_type, groupId and nikeName, so role
     * and extBundle are there for other readers.
     */
    public static Intent getChatIntent(Context context, int conversationType, String targetId, String nikeName, String avatar, int role, Bundle extBundle) {
        Intent intent = new Intent();
        intent.setClass(context, ChatActivity.class);
        intent.putExtra("conversation_type", conversationType);
        intent.putExtra("targetId", targetId);
        intent.putExtra("nikeName", nikeName);
        intent.putExtra("avatar", avatar);
        if (conversationType == 2) {
            intent.putExtra("group_role", role);
        } else {
            intent.putExtra("role", role);
        }
        intent.putExtra(EXT_BUNDLE, extBundle);
        return intent;
    }

    @Override
    protected void getIntentInfo(Intent intent) {
        //当前聊天的id
        mTargetId = intent.getStringExtra("targetId");
        // The placeholder is created before the empty check, so otherUser is never null once this
        // method has run, even before user details arrive.
        otherUser = new OtherUserInfo(ProfileManager.getInstance().getUserId(), mTargetId);
        if (TextUtils.isEmpty(mTargetId)) {
            ToastUtils.show(this, true, "用户id不能为空");
            finish();
            return;
        }
        mConversationType = intent.getIntExtra("conversation_type", 1);
        //当前聊天的id,群id
        groupId = intent.getStringExtra("groupId");
        //当前聊天的显示名称
        mShowName = intent.getStringExtra("nikeName");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String targetId = intent.getStringExtra("targetId");
        if (TextUtils.isEmpty(targetId)) {
            return;
        }
        if (!TextUtils.equals(targetId, mTargetId)) {
            mTargetId = targetId;
            otherUser = new OtherUserInfo(ProfileManager.getInstance().getUserId(), mTargetId);
            mConversationType = intent.getIntExtra("conversation_type", 1);
            //当前聊天的id,群id
            groupId = intent.getStringExtra("groupId");
            //当前聊天的显示名称
            mShowName = intent.getStringExtra("nikeName");
            // Must be cleared before reloadData, because loadMsg prepends mLastMsg when the
            // adapter is empty and would otherwise show a message from the previous peer.
            mLastMsg = null;
            // Emptying the adapter first makes the first-page branch of loadMsg replace the list
            // instead of merging it with the old conversation's rows.
            getMessageAdapter().submitList(null);
            reloadData();
        }
        // Runs even when the target is unchanged, so a new nikeName extra only updates the title
        // if the id differed; with the same id, mShowName keeps its old value.
        setTitleFromLastPage();
    }

    @Override
    public void initMvvmView(View contentView) {
        super.initMvvmView(contentView);
        // throttleFirst over 1000 ms lets only the first tap in each second through, so rapid taps
        // send one rule request. The extra is round-tripped through JSON into RuleTxt.Extra, and
        // the web page opens only when that conversion yields a non-null object.
        RxView.clicks(mBinding.rlTip).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                mViewModel.getRuleTxt("message_tips", new HttpRxObserver<RuleTxt>() {
                    @Override
                    public void onSuccess(RuleTxt ruleTxt) {
                        RuleTxt.Extra extra = GsonUtils.gsonToBean(GsonUtils.toJson(ruleTxt.getExtra()), RuleTxt.Extra.class);
                        if (extra != null) {
                            H5WebViewActivity.startH5Activity(ChatActivity.this, MyWebViewActivity.class, UrlUtil.getWholeUrl(extra.getJumpUrl()), null);
                        }
                    }
                });
            }
        });
        RxView.clicks(mBinding.ivBack).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                // The keyboard is hidden before finish, so it does not stay up over the previous
                // screen.
                SoftKeyboardHelper.hideSoftInput(null, ChatActivity.this, null);
                ChatActivity.this.finish();
            }
        });

        RxView.clicks(mBinding.btViewWeChat).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                // The VIP level requested is 1 when isMaleNewComerVague is true for the peer and 0
                // otherwise. When otherUser is null the builder falls back to user id "" and user
                // type 1.
                int needVipType = UserUtil.isMaleNewComerVague(otherUser) ? 1 : 0;
                WechatHelp.unlockWechat(new UnlockParam.Builder(otherUser != null ? otherUser.getUserId() : "")
                                .excTa(false)
                                .userType(otherUser != null ? otherUser.getUserType() : 1)
                                .selectedUser(otherUser != null && otherUser.getUser().getSelectVoteStatus() == 1)
                                .needVipType(needVipType)
                                .showLoading(true)
                                .build(),
                        ChatActivity.this, new UnlockCallback() {
                            @Override
                            public void onAlreadyUnlocked(OtherUserInfo otherUserInfo, UnlockRelated unlockRelated) {
                                super.onAlreadyUnlocked(otherUserInfo, unlockRelated);
                                // Both the already-unlocked and the newly-unlocked paths show the
                                // card dialog and re-render every row, so the card bubbles in the
                                // list reflect the unlock.
                                ViewWechatDialogFragment.newInstance(otherUserInfo, unlockRelated).show(ChatActivity.this);
                                getMessageAdapter().notifyDataSetChanged();
                            }

                            @Override
                            public void onUnlockedSuccessfully(OtherUserInfo otherUserInfo, UnlockRelated unlockRelated) {
                                super.onUnlockedSuccessfully(otherUserInfo, unlockRelated);
                                ViewWechatDialogFragment.newInstance(otherUserInfo, unlockRelated).show(ChatActivity.this);
                                getMessageAdapter().notifyDataSetChanged();
                            }
                        });
            }
        });
        RxView.clicks(mBinding.ivTitleAvatar).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                if (otherUser != null) {
                    // Only peers whose user type is below 3 open the info dialog; for example,
                    // type 2 opens it and type 3 does nothing.
                    if (otherUser.getUserType() < 3) {
                        ActivityRouter.showPersonalInformationDialog(ChatActivity.this, otherUser, false);
                    }
                }
            }
        });
        RxView.clicks(mBinding.ivMore).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                // Throttled like the tip bar. The request goes through the view model only; no
                // dialog is built in this handler.
                mViewModel.getShowBottom(mTargetId, true);
            }
        });
        // Registers on the content view. The listener follows both the animation phases and the
        // final keyboard state.
        SoftKeyboardHelper.getInstance().registerOnSoftKeyboardChangedListener(this, ActivityUtils.getContentView(this), 2, new KeyboardListener() {
            boolean isShow;

            @Override
            public void onKeyBoardAnimStart(boolean visible, int keyboardHeight, int keyboardHeightDuration) {
                isShow = visible;
                // While the keyboard opens and no menu panel is showing, the panel height is set
                // to the keyboard height, so a panel opened later takes the same space and the
                // list does not jump.
                if (visible) {
                    //键盘弹出
                    if (!mBinding.chatInputView2.getMenuManager().isMenuShow()) {
                        //菜单面板没有显示
                        mBinding.chatInputView2.getMenuManager().setHeight(keyboardHeight);
                    }
                } else {
                    //键盘收缩
                    mBinding.chatInputView2.getMenuManager().isMenuShow();
                }
            }

            @Override
            public void onSoftKeyboardStateChanged(boolean shown, KeyboardInfo info) {
                // Keeps the newest message visible once the keyboard covers the bottom of the
                // list.
                if (shown) {
                    mBinding.recycler.scrollToEnd();
                }
            }

            @Override
            public void onKeyBoardAnimEnd(boolean visible, KeyboardInfo info) {
                // When the final status is KeyboardInfo.NOME, the custom menu panel is hidden. The
                // list scrolls to the end in every case.
                if (info.getStatus() == KeyboardInfo.NOME) {
                    mBinding.chatInputView2.getMenuManager().hideCustomMenu();
                }
                mBinding.recycler.scrollToEnd();
            }
        });

        mBinding.recycler.setOnViewTouchListener(new OnViewTouchListener() {
            @Override
            public boolean onSingleTapUp(View v, MotionEvent event) {
                // A single tap on the list resets the input view, then falls through to the
                // default tap handling.
                mBinding.chatInputView2.reset();
                return OnViewTouchListener.super.onSingleTapUp(v, event);
            }
        });

        mBinding.chatInputView2.setCustomMenuEventListener(new CustomMenuEventListener() {
            @Override
            public boolean onMenuItemClick(int position, ChatMenu chatMenuItem) {
                // Returning true for the gift item consumes the click, so the default menu
                // handling never opens anything for it.
                if (chatMenuItem.getType() == ChatMenu.CHAT_MENU_GIFT) {
                    return true;
                }
                return CustomMenuEventListener.super.onMenuItemClick(position, chatMenuItem);
            }

            @Override
            public void onShowMenu(int position, int itemCount, ChatMenu chatMenuItem) {
                // NO_POSITION is reported here as the menu position; the list is then scrolled to
                // its end so the newest message stays above the panel.
                if (position == RecyclerView.NO_POSITION) {
                    mBinding.recycler.scrollToEnd();
                }
            }

            @Override
            public void onHideMenu(int position, ChatMenu chatMenuItem) {
            }
        });

        mBinding.chatInputView2.setOnChatUIClickListener(new OnChatUIClickListener() {
            @Override
            public boolean onSendTextMessage(EditText editText, CharSequence input, CharSequence hint) {
                CustomMsg customSendMsg = CustomMsg.create();
                customSendMsg.setType("default_type_text");
                customSendMsg.setContent(input);
                SentImMessage sendMessageInfo = new SentImMessage.Builder<>(mConversationType)
                        .targetId(mTargetId).check(check).targetUser(otherUser).data(customSendMsg)
                        .pushContent(input.toString())
                        .build();
                mViewModel.sendMessage(ChatActivity.this, sendMessageInfo, showSendLoading, unlockCallback, imSendCallback);
                return true;
            }

            @Override
            public boolean onSendPictures(List<LocalMedia> sendPathFilters, boolean burnAfterReading) {
                // Sends one message per selected item, all with the same burnAfterReading choice.
                // Nothing is sent for an empty list, and false is returned either way.
                for (LocalMedia localMedia : sendPathFilters) {
                    CustomMsg customSendMsg = CustomMsg.create();
                    customSendMsg.setType("default_type_image");
                    CustomImageMessage imageMessage = new CustomImageMessage();
                    imageMessage.setUrl(localMedia.getRealPath());
                    // A burn-after-reading image gets a survival time of 10 * 1000L = 10000 ms;
                    // any other image gets 0.
                    imageMessage.setSurvivalTime(burnAfterReading ? 10 * 1000L : 0L);
                    imageMessage.setBurnAfterReading(burnAfterReading);
                    imageMessage.setWidth(localMedia.getWidth());
                    imageMessage.setHeight(localMedia.getHeight());
                    customSendMsg.setContent(imageMessage);
                    SentImMessage sendMessageInfo = new SentImMessage.Builder<>(mConversationType)
                            .targetId(mTargetId)
                            .check(check)
                            .targetUser(otherUser)
                            .data(customSendMsg)
                            .pushContent("[图片]")
                            .build();
                    mViewModel.sendMessage(ChatActivity.this, sendMessageInfo, showSendLoading, unlockCallback, imSendCallback);
                }
                return false;
            }

            @Override
            public void onClickRecodeVoice() {
                // RECORD_AUDIO is requested only when it is not already held; if it is held, this
                // callback does nothing. On grant the input view is reset. A denial with
                // never=true opens the settings dialog instead of asking again.
                List<String> permission = new ArrayList<>();
                permission.add(Manifest.permission.RECORD_AUDIO);
                if (!PermissionChecker.isCheckSelfPermission(ChatActivity.this, permission.toArray(new String[0]))) {
                    PermissionChecker.requestPermission(ChatActivity.this, new PermissionInterceptor(), new PermissionResultCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            mBinding.chatInputView2.reset();
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            if (never) {
                                PermissionChecker.showSettingDialog(ChatActivity.this, permissions);
                            }
                        }
                    }, permission.toArray(new String[0]));
                }
            }

            @Override
            public void onSendRecordVoice(File file, int time) {
                // The voice file's absolute local path and the recorded time are stored in a
                // default_type_sound message, with fixed push content.
                CustomMsg customSendMsg = CustomMsg.create();
                customSendMsg.setType("default_type_sound");
                CustomVoiceMessage voiceBean = new CustomVoiceMessage();
                voiceBean.setUrl(file.getAbsolutePath());
                voiceBean.setDuration(time);
                customSendMsg.setContent(voiceBean);
                SentImMessage sendMessageInfo = new SentImMessage.Builder<>(mConversationType)
                        .targetId(mTargetId)
                        .check(check)
                        .targetUser(otherUser)
                        .data(customSendMsg)
                        .pushContent("[语音]")
                        .build();
                mViewModel.sendMessage(ChatActivity.this, sendMessageInfo, showSendLoading, unlockCallback, imSendCallback);
            }

            @Override
            public void onSendWechatCard(WechatInfo wechatInfo) {
                // The card message has type "wechat" and message key "1". Only the wechat field of
                // WechatInfo is copied into the card.
                CustomMsg customMsg = CustomMsg.create();
                customMsg.setType("wechat");
                customMsg.setMessageKey("1");
                //加入其它数据
                WechatCard wechatCard = new WechatCard();
                wechatCard.setWechat(wechatInfo.getWechat());
                customMsg.setContent(wechatCard);
                SentImMessage sendMessageInfo = new SentImMessage.Builder<>(mConversationType)
                        .targetId(mTargetId)
                        .check(check)
                        .targetUser(otherUser)
                        .data(customMsg)
                        .pushContent("[微信名片]")
                        .build();
                mViewModel.sendMessage(ChatActivity.this, sendMessageInfo, showSendLoading, unlockCallback, imSendCallback);
            }

            @Override
            public boolean onSendEmoticons(String emoticons) {
                // Returning false reports the emoticon as not handled by this screen.
                return false;
            }

            @Override
            public void onExpressionVisbilChage(boolean show) {
                // Only the show transition scrolls; hiding the expression panel leaves the list
                // where it is.
                if (show) {
                    getMessageAdapter().scrollToPosition(0, null, 50L);
                }
            }
        });

        // The menu order is voice (only when SHOW_VOICE), image, shortcut phrase, the card menu
        // (only when isShowWechat allows it and the own gender is 2), then emoji. For example,
        // with SHOW_VOICE false and gender 1, the three menus are image, shortcut and emoji.
        List<ChatMenu> menus = new ArrayList<>();
        if (ChatInput2View.SHOW_VOICE) {
            menus.add(new ChatMenu.Builder()
                    .customize(false)
                    .type(ChatMenu.CHAT_MENU_VOICE)
                    .focus(false)
                    .clazz(RecordVoiceViewFragment.class, null)
                    .normalIcon(com.belnetec.week8.R.drawable.chat_menu_voice_nomal)
                    .selectIcon(com.belnetec.week8.R.drawable.chat_menu_voice_selected)
                    .build());
        }
        menus.add(new ChatMenu.Builder()
                .customize(false)
                .type(ChatMenu.CHAT_MENU_IMAGE)
                .focus(false)
                .clazz(PictureSelectorFragment.class, null)
                .normalIcon(com.belnetec.week8.R.drawable.chat_menu_gallery_normal)
                .selectIcon(com.belnetec.week8.R.drawable.chat_menu_gallery_selected)
                .build());
        menus.add(new ChatMenu.Builder()
                .customize(false)
                .type(ChatMenu.CHAT_MENU_SHORTCUT_PHRASE)
                .focus(true)
                .clazz(ShortcutPhraseFragment.class, null)
                .normalIcon(com.belnetec.week8.R.drawable.chat_menu_send)
                .selectIcon(com.belnetec.week8.R.drawable.chat_menu_send_selected)
                .build());
        if (ChannelSwitchUtils.isShowWechat(mViewModel.getSelfInfo(), true)) {
            if (mViewModel.getSelfInfo().getGender() == 2) {
                menus.add(new ChatMenu.Builder()
                        .customize(false)
                        .type(ChatMenu.CHAT_MENU_WECHAT)
                        .focus(false)
                        .clazz(SendWechatFragment.class, null)
                        .normalIcon(com.belnetec.week8.R.drawable.chat_menu_wx_nomarl)
                        .selectIcon(com.belnetec.week8.R.drawable.chat_menu_wx_selected)
                        .build());
            }
        }
        menus.add(new ChatMenu.Builder()
                .customize(false)
                .type(ChatMenu.CHAT_MENU_EMOJI)
                .focus(true)
                .clazz(EmojiContainerFragment.class, null)
                .normalIcon(com.belnetec.week8.R.drawable.chat_menu_expression_normal)
                .selectIcon(com.belnetec.week8.R.drawable.chat_menu_expression_selected)
                .build());
        // setMenus must come before bind(this).create(), since create builds the panels from the
        // menus already set.
        mBinding.chatInputView2.getMenuManager().setMenus(menus.toArray(new ChatMenu[0]));
        mBinding.chatInputView2.getMenuManager().bind(this).create();

        // Shows the name passed by the previous screen until user details arrive and setTitle
        // runs.
        setTitleFromLastPage();

    }

    /**
     * 解锁 替换最新数据
     *
     * @param otherUserInfo
     */
    private void unlockChange(boolean other,OtherUserInfo otherUserInfo) {
        // Marks the peer as unlocked (status 1), copies the wechat value from the supplied info
        // into the cached user, and hands the updated user to the adapter so rows redraw with it.
        otherUser.setUnlockStatus(1);
        otherUser.getUser().setWechat(otherUserInfo.getUser().getWechat());
        getMessageAdapter().setTargetUser(otherUser);
        // Only the UN_LOCK_USER event passes true, which also refetches full user details; send
        // and card unlocks pass false and keep the local copy.
        if (other)
            mViewModel.getUserDetails(mTargetId,true);
    }

    /**
     * Sent with every SentImMessage and resend. Within this class it is only cleared, by setTitle
     * for user type 4 or conversation types 3 and 5.
     */
    boolean check = true;
    /**
     * Every received message is pushed here; initViewObservable debounces the stream so a burst of
     * messages causes one unread clear.
     */
    private PublishSubject<ImMessage> mReadReportSource = PublishSubject.create();
    /**
     * Shared by all sends, resends and local inserts, so every message's state changes pass
     * through the same MessageUIUtil calls on the current adapter.
     */
    private SendMsgListener<ImMessage> imSendCallback = new SendMsgListener<ImMessage>() {

        @Override
        public void onCreateMsg(ImMessage message, int code, String desc) {
            // Only code 0 adds the new message to the list. Any other code only tells the input
            // view the send failed.
            if (code == 0) {
                MessageUIUtil.onMessageAttached(getMessageAdapter(), message);
                mBinding.chatInputView2.setSendInputSuccess(true);
            } else {
                mBinding.chatInputView2.setSendInputSuccess(false);
            }
        }

        @Override
        public void onProgress(ImMessage message, int progress) {
            MessageUIUtil.onMessageProgress(getMessageAdapter(), message, progress);
        }

        @Override
        public void onSuccess(ImMessage message) {
            MessageUIUtil.onMessageSuccess(getMessageAdapter(), message);
        }

        @Override
        public void onError(ImMessage message, int code, String desc) {
            MessageUIUtil.onMessageError(getMessageAdapter(), message, code, desc);
        }
    };

    /**
     * Passed to every sendMessage call. Both outcomes call unlockChange with false, which updates
     * the cached user without refetching details.
     */
    private UnlockCallback unlockCallback = new UnlockCallback() {
        @Override
        public void onAlreadyUnlocked(OtherUserInfo otherUserInfo, UnlockRelated relation) {
            super.onAlreadyUnlocked(otherUserInfo, relation);
            unlockChange(false,otherUserInfo);
        }

        @Override
        public void onUnlockedSuccessfully(OtherUserInfo otherUserInfo, UnlockRelated relation) {
            super.onUnlockedSuccessfully(otherUserInfo, relation);
            unlockChange(false,otherUserInfo);
        }
    };

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        imConversationListener = new IMConversationListener(this) {
            @Override
            public void onConversationChanged(List<CustomConversation> conversationList) {
                super.onConversationChanged(conversationList);
                // Stops at the first conversation whose target id matches; the other conversations
                // in the batch are ignored.
                for (CustomConversation conversation : conversationList) {
                    if (TextUtils.equals(mTargetId, conversation.getTargetId())) {
                        setUnReadCount(conversation.getUnreadCount());
                        break;
                    }
                }
            }
        };
        IMManager.getConversationManager().addConversationListener(imConversationListener);

        reloadData();
    }

    private void reloadData() {
        // Logs in again only for login status 3, using the own IM user id and token. The page load
        // below is requested without waiting for the login result.
        if (IMManager.getInstance().getLoginStatus() == 3) {
            IMManager.getInstance().login(mViewModel.getSelfInfo().getImUserId(), mViewModel.getSelfInfo().getImToken(), new ValueCallback<String>() {
                @Override
                public void onSuccess(String data) {
                    if (mViewModel != null) {
                        CachePushConfig cachePushConfig = CachePushConfig.getCachePushConfig();
                        // After a successful login, the cached push token is reported only if a
                        // config exists and its token is non-empty.
                        if (cachePushConfig != null && !TextUtils.isEmpty(cachePushConfig.getToken())) {
                            mViewModel.reportPushToken(cachePushConfig.getToken(), false);
                        }
                    }
                }

                @Override
                public void onError(int code, String desc) {
                }
            });
        }
        // This observer can receive a RuleTxt and a DataWrap as separate onSuccess calls. Each is
        // stored, and all view decisions wait for onFinish, so the order in which they arrive does
        // not matter.
        mViewModel.getConversation(mTargetId,new HttpRxObserver <Object>() {
            DataWrap<CustomConversation> customConversationDataWrap;
            RuleTxt ruleTxt;

            @Override
            public void onSuccess(Object o) {
                if (o instanceof RuleTxt) {
                    ruleTxt = (RuleTxt) o;
                } else if (o instanceof DataWrap) {
                    customConversationDataWrap = (DataWrap<CustomConversation>) o;
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                // On error, type 3 hides the input, the more button and the tip bar; type 5 keeps
                // the input and hides the other two.
                if (mConversationType == 3) {
                    mBinding.chatInputView2.setVisibility(View.GONE);
                    mBinding.ivMore.setVisibility(View.GONE);
                    mBinding.rlTip.setVisibility(View.GONE);
                } else if (mConversationType == 5) {
                    mBinding.ivMore.setVisibility(View.GONE);
                    mBinding.rlTip.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFinish(boolean success, ApiException e) {
                super.onFinish(success, e);
                // With no rule the tip is empty, and the empty-tip checks below then hide the tip
                // bar.
                String tip = ruleTxt!=null?ruleTxt.getRuleDescribe():"";
                mBinding.chatTopTip.setText(tip);
                if (customConversationDataWrap != null && customConversationDataWrap.getData() != null) {
                    CustomConversation customConversation = customConversationDataWrap.getData();
                    setUnReadCount(customConversation.getUnreadCount());
                    // Target user types 3 and 5 hide input, more and tip. Type 4 keeps the input
                    // and hides the other two. Any other type shows input and more, and shows the
                    // tip only when its text is non-empty; for example, type 1 with an empty rule
                    // shows input and more and hides the tip.
                    int userType = customConversation.getTargetUserType();
                    if (userType == 3 || userType == 5) {
                        mBinding.chatInputView2.setVisibility(View.GONE);
                        mBinding.ivMore.setVisibility(View.GONE);
                        mBinding.rlTip.setVisibility(View.GONE);
                    } else if (userType == 4) {
                        mBinding.chatInputView2.setVisibility(View.VISIBLE);
                        mBinding.ivMore.setVisibility(View.GONE);
                        mBinding.rlTip.setVisibility(View.GONE);
                    } else {
                        mBinding.chatInputView2.setVisibility(View.VISIBLE);
                        mBinding.ivMore.setVisibility(View.VISIBLE);
                        mBinding.rlTip.setVisibility(TextUtils.isEmpty(tip) ? View.GONE : View.VISIBLE);
                    }
                }else {
                    // Without conversation data only the tip bar is decided: types 3 and 5 always
                    // hide it, and other types show it only for a non-empty tip.
                    if (mConversationType == 3 || mConversationType == 5) {
                        mBinding.rlTip.setVisibility(View.GONE);
                    }else {
                        mBinding.rlTip.setVisibility(TextUtils.isEmpty(tip) ? View.GONE : View.VISIBLE);
                    }
                }
            }
        });
        // The result arrives through userLiveData, which replaces otherUser and refreshes the
        // title.
        mViewModel.getUserDetails(mTargetId,true);
        // Direction 1 with the current anchor, which is null on a first open or right after
        // onNewIntent reset it.
        loadMsg(mLastMsg, 1);
        // Uses otherUser as it stands now, which may still be the placeholder. The adapter is
        // redrawn only when the unlocked token equals that exact sentence.
        WechatHelp.getUnlockWechatInfo(new UnlockParam.Builder(otherUser.getUserId())
                        .excTa(false)
                        .userType(otherUser.getUserType())
                        .showLoading(false)
                        .build(),
                this, new HttpRxObserver<UnlockWarp>() {
                    @Override
                    public void onSuccess(UnlockWarp unlockWarp) {
                        if (TextUtils.equals(unlockWarp.getUnlockedToken(), "WeChat has been unlocked")) {
                            getMessageAdapter().notifyDataSetChanged();
                        }
                    }
                });
    }

    @Override
    public void initViewObservable() {
        // Sets up the debounced read reporting, the view-model observers, the event-bus keys and
        // the IM message listener, each bound to this activity's lifecycle.
        super.initViewObservable();
        // debounce(500 ms) waits for a 500 ms quiet gap. For example, messages at 0, 200 and 400
        // ms lead to one clear at about 900 ms, on the main thread, always for mConversationType
        // and mTargetId.
        mReadReportSource
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ImMessage>() {
                    @Override
                    public void onNext(ImMessage value) {
                        ApplicationViewModel.clearMessagesUnreadStatus(mConversationType, mTargetId, null);
                    }
                });

        mViewModel.unFocusLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Events for other users are ignored; only the current peer's like status drops to
                // 0.
                if (!s.equals(otherUser.getUserId())) {
                    return;
                }
                //取消关注状态
                otherUser.setLikeStatus(0);
            }
        });

        mViewModel.focusLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Same id filter as above; a match sets like status 1.
                if (!s.equals(otherUser.getUserId())) {
                    return;
                }
                //关注状态
                otherUser.setLikeStatus(1);
            }
        });

        mViewModel.userLiveData.observe(this, new Observer<OtherUserInfo>() {
            @Override
            public void onChanged(OtherUserInfo otherUserInfo) {
                // The user is chosen in three steps: the delivered value, then ProfileManager's
                // cached user for mTargetId, then a new placeholder. This keeps otherUser non-null
                // before setTitle and the adapter read it.
                loadUser = true;
                if (otherUserInfo == null) {
                    otherUserInfo = ProfileManager.getUser(mTargetId);
                }
                if (otherUserInfo == null) {
                    otherUserInfo = new OtherUserInfo(ProfileManager.getInstance().getUserId(), mTargetId);
                }
                otherUser = otherUserInfo;
                setTitle();
                getMessageAdapter().setTargetUser(otherUser);
            }
        });

        mViewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                // Only a successful result tagged api/blockUser shows a toast; every other tag and
                // every failure is silent.
                if (dataWrap.equalsTag("api/blockUser") && dataWrap.isSuccess()) {
                    ToastUtils.show(ChatActivity.this, true, "拉黑用户成功");
                }
            }
        });

        mViewModel.operateData.observe(this, new Observer<DataWrap<OtherUserInfo>>() {
            @Override
            public void onChanged(DataWrap<OtherUserInfo> otherUserInfoDataWrap) {
                // Failed results are ignored. On success a scenes-2 BottomTipDialog is built for
                // the returned user, and every item click dismisses the dialog before acting.
                if (otherUserInfoDataWrap.isSuccess()) {
                    OtherUserInfo otherUserInfo = otherUserInfoDataWrap.getData();
                    otherUserInfoDataWrap.getExaData();
                    new BottomTipDialog.Builder().user(otherUserInfo).scenes(2).menuClickListener(new BottomTipDialog.OnMenuClickListener() {
                        @Override
                        public void onMenuClick(Dialog dialog, DialogItem item, int position) {
                            dialog.dismiss();
                            switch (item.getId()) {
                                // Item id 0 opens ReportActivity with userId in the bundle, 1
                                // blocks, 2 unblocks and 4 unfollows the current target. Ids that
                                // have no case here only dismiss the dialog.
                                case 0:
                                    Bundle bundle = new Bundle();
                                    bundle.putString("userId", mTargetId);
                                    ChatActivity.this.startActivity(ReportActivity.class, bundle);
                                    break;
                                case 1:
                                    mViewModel.blockUser(mTargetId, VipHelper.getNeedVipType(null, -1));
                                    break;
                                case 2:
                                    mViewModel.unBlockUser(mTargetId);
                                    break;
                                case 4:
                                    mViewModel.unFocusToUser(mTargetId, false);
                                    break;
                                case 13:
                                    //查看个人信息
                                    OtherUserInfo userInfo = otherUser == null ? new OtherUserInfo(ProfileManager.getInstance().getUserId(), mTargetId) : otherUser;
                                    if (userInfo.getUserType() == 3 || userInfo.getUserType() == 4){
                                        return;
                                    }
                                    ActivityRouter.showPersonalInformationDialog(ChatActivity.this, userInfo, false);
                                    break;
                            }
                        }
                    }).build().show(getSupportFragmentManager());
                }
            }
        });

        LiveEventBus
                .get("UN_LOCK_USER", String.class).observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(String eventData) {
                        // Only an event for the open conversation applies. The user comes from
                        // UnlockUserHelp, and passing true also refetches details.
                        if (TextUtils.equals(mTargetId, eventData)) {
                            OtherUserInfo user = UnlockUserHelp.getUnlockUser(eventData);
                            unlockChange(true,user);
                        }
                    }
                });

        IMManager.getMessageManager().addImMsgListener(new ImMessageListener(this) {
            @Override
            public void onRecvNewMessage(ImMessage imMessage) {
                super.onRecvNewMessage(imMessage);
                if (TextUtils.equals(imMessage.getTargetId(), mTargetId)) {
                    MessageUIUtil.onMessageSuccess(getMessageAdapter(), imMessage);
                }

                mReadReportSource.onNext(imMessage);
            }

            @Override
            public void onSendMessage(ImMessage imMessage) {
                // Sent messages for this target go through the same merge as received ones.
                if (TextUtils.equals(imMessage.getTargetId(), mTargetId)) {
                    MessageUIUtil.onMessageSuccess(getMessageAdapter(), imMessage);
                }
            }

            @Override
            public void onRecvC2CReadReceipt(List<Pair<String, Long>> pairs) {
                super.onRecvC2CReadReceipt(pairs);

            }

            @Override
            public void onRecvMessageRevoked(String s, V2TIMUserFullInfo v2TIMUserFullInfo, String s1) {
                // Finds the first row with the revoked message id, sets its status to 6 and
                // replaces that row. Ids not in the loaded pages are ignored.
                MessageAdapter<ImMessage> messageAdapter = getMessageAdapter();
                List<ImMessage> messageInfoList = messageAdapter.getData();
                for (int i = 0; i < messageInfoList.size(); i++) {
                    ImMessage messageInfo = messageInfoList.get(i);
                    if (TextUtils.equals(s, messageInfo.getMsgID())) {
                        messageInfo.setMessageStatus(6);
                        messageAdapter.setDataTo(i, messageInfo);
                        break;
                    }
                }
            }

            @Override
            public void onRecvMessageModified(ImMessage imMessage) {
                // Replaces the first row whose id matches with the modified message; rows not
                // currently loaded are left alone.
                MessageAdapter<ImMessage> messageAdapter = getMessageAdapter();
                List<ImMessage> messageInfoList = messageAdapter.getData();
                for (int i = 0; i < messageInfoList.size(); i++) {
                    ImMessage messageInfo = messageInfoList.get(i);
                    if (TextUtils.equals(imMessage.getMsgID(), messageInfo.getMsgID())) {
                        messageAdapter.setDataTo(i, imMessage);
                        break;
                    }
                }
            }

            @Override
            public void onInsertMessageToLocalStorage(ImMessage imMessage) {
                super.onInsertMessageToLocalStorage(imMessage);
                // Messages inserted into local storage for this target take the send-success path,
                // so they appear like a completed send.
                if (TextUtils.equals(imMessage.getTargetId(), mTargetId)) {
                    imSendCallback.onSuccess(imMessage);
                }
            }
        });

        LiveEventBus
                .get("UNLOCK_ALBUM", OtherUserInfo.class).observe(this, new Observer<OtherUserInfo>() {
                    @Override
                    public void onChanged(OtherUserInfo otherUserInfo) {
                        // Replaces the whole cached user with the posted object.
                        otherUser = otherUserInfo;
                    }
                });

        LiveEventBus
                .get("UNLOCK_ALBUM", String.class).observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(String s) {
                        // Marks the album as unlocked with status "1" on the cached user, if there
                        // is one.
                        if (otherUser != null) {
                            otherUser.setPhotoUnlockStatus(String.valueOf(1));
                        }
                    }
                });

        LiveEventBus
                .get("lookUserBurnPhoto", Pair.class).observe(this, new Observer<Pair>() {
                    @Override
                    public void onChanged(Pair pair) {
                        // Acts only when both halves of the pair are strings: a user id and a
                        // resource id.
                        if (pair.first instanceof String && pair.second instanceof String) {
                            String userId = (String) pair.first;
                            String resId = (String) pair.second;
                            // For the current peer, the first resource whose id, turned into a
                            // string, equals resId gets burn-look status 1; for example, resId
                            // "42" matches getResId() 42. Other users and missing lists are
                            // skipped.
                            if (TextUtils.equals(otherUser.getUserId(), userId)) {
                                List<UserResource> picList = otherUser.getUser().getUserResourceList();
                                if (picList != null && picList.size() > 0) {
                                    for (int j = 0; j < picList.size(); j++) {
                                        UserResource resource = picList.get(j);
                                        if (TextUtils.equals(resource.getResId() + "", resId)) {
                                            resource.setBurnLookStatus(1);
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                });

        LiveEventBus
                .get("user Vip status changes", Pair.class).observe(this, new Observer<Pair>() {
                    @Override
                    public void onChanged(Pair pair) {
                        // Only a pair of Integer and UserDetailInfo is handled, and only types 1
                        // to 4 mark the cached peer's photo encrypt status as "1".
                        if (pair.first instanceof Integer && pair.second instanceof UserDetailInfo) {
                            int type = (int) pair.first;
                            UserDetailInfo userDetailInfo = (UserDetailInfo) pair.second;
                            if (type == 1 || type == 2 || type == 3 || type == 4) {
                                if (otherUser != null) {
                                    otherUser.setPhotoEncryptStatus(String.valueOf(1));
                                }
                            }
                        }
                    }
                });

    }

    private void setTitleFromLastPage() {
        // Shows whatever mShowName currently holds, without waiting for user details.
        mBinding.tvTitleNickname.setText(mShowName);
    }

    private void setTitle() {
        // Redraws the title bar from otherUser: avatar, real-person badge (user type 2), VIP icon,
        // the distance | city | age line, nickname, and the visibility of the more, VIP and card
        // buttons.
        if (otherUser == null) {
            return;
        }
        GlideApi.with(mBinding.ivTitleAvatar)
                .load(otherUser.getAvatar())
                .transform(new CenterCrop())
                .into(mBinding.ivTitleAvatar);

        mBinding.ivRealPerson.setVisibility(otherUser.getUserType() == 2 ? View.VISIBLE : View.GONE);

        //VIP
        VipImageHelper.setVipIcon(mBinding.ivVip, otherUser);
        //距离 | 城市 | 年龄
        String nearTxt = UserUtil.getDistance(otherUser.getDistance());
        StringBuilder stringBuilder = new StringBuilder();
        // The distance is prepended only when its text ends with "m". For example, "500m" gives
        // "500m | city | age"; otherwise the line is just "city | age".
        if (nearTxt.endsWith("m")) {
            stringBuilder.append(nearTxt);
            stringBuilder.append(" | ");
        }
        stringBuilder.append(UserUtil.getCity(otherUser.getUser().getCurrentCity()));
        stringBuilder.append(" | ");
        stringBuilder.append(UserUtil.getAge(otherUser.getUser().getAge()));
        // Math.max keeps begin at 0 or more when indexOf returns -1. end is begin plus the length
        // of the distance text.
        int begin = Math.max(0, stringBuilder.indexOf(nearTxt));
        int end = begin + nearTxt.length();

        SpannableString spannableString = new SpannableString(stringBuilder);
        // The span colours exactly that range with #FEBB36, and INCLUSIVE_EXCLUSIVE lets it grow
        // at the start but not at the end.
        spannableString.setSpan(new ForegroundColorSpan(ResourceWrap.getColor("#FEBB36")), begin, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mBinding.tvTitleUserInfo.setText(spannableString);

        String txt = otherUser.getUser().getOnlineStatusTxt();
        // The online-state row is always hidden here.
        mBinding.rlUserState.setVisibility(View.GONE);

        // The loaded nickname replaces the name from the Intent, so a later setTitleFromLastPage
        // also shows the loaded name.
        mShowName = otherUser.getNickName();
        mBinding.tvTitleNickname.setText(mShowName);
        boolean enabled = true;
        // The branch order matters. Type 4 is tested before ">= 3", so only type 4 clears check;
        // other types of 3 and above hide the same views but keep check. Conversation types 3 and
        // 5 also clear check.
        if (otherUser.getUserType() == 4) {
            mBinding.ivVip.setVisibility(View.GONE);
            mBinding.ivMore.setVisibility(View.GONE);
            mBinding.tvTitleUserInfo.setVisibility(View.GONE);
            enabled = false;
            check = false;
        } else if (otherUser.getUserType() >= 3) {
            mBinding.ivVip.setVisibility(View.GONE);
            mBinding.ivMore.setVisibility(View.GONE);
            mBinding.tvTitleUserInfo.setVisibility(View.GONE);
            enabled = false;
        } else if (mConversationType == 3 || mConversationType == 5) {
            mBinding.ivVip.setVisibility(View.GONE);
            mBinding.ivMore.setVisibility(View.GONE);
            mBinding.tvTitleUserInfo.setVisibility(View.GONE);
            enabled = false;
            check = false;
        } else {
            mBinding.ivVip.setVisibility(otherUser.getUser().getVipStatus() == 1 ? View.VISIBLE : View.GONE);
            // The card button appears only when the channel allows it and the peer has a non-empty
            // wechat value; for example, an empty wechat hides it.
            enabled = ChannelSwitchUtils.isShowWechat(mViewModel.getSelfInfo(), true) && !TextUtils.isEmpty(otherUser.getUser().getWechat());
            mBinding.tvTitleUserInfo.setVisibility(View.VISIBLE);
        }

        // enabled stays false in all three restricted branches, so the button is hidden for them.
        mBinding.btViewWeChat.setVisibility(enabled ? View.VISIBLE : View.GONE);

    }

    @Override
    public void initImmersionBar() {
        // immersionBarEnabled returns false, so this setup does not run from this guard; the bar
        // colours come from ImmersiveManager in onCreate.
        if (immersionBarEnabled()) {
            ImmersionBar.with(this)
                    .titleBarMarginTop(com.belnetec.week8.R.id.cl_title)
                    .navigationBarColor(com.belnetec.week8.R.color.colorPrimary)
                    .statusBarDarkFont(true, 0.2f)
                    .keyboardEnable(false, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
                    .init();
        }
    }


    @Override
    public boolean immersionBarEnabled() {
        return false;
    }

    private void setUnReadCount(long count) {
    }

    private void loadMsg(ImMessage imMessage, int direction) {
        // Requests one page of refreshLoadHelper's page size, counted from the anchor imMessage in
        // the given direction. The request is bound to the activity lifecycle. The refresh
        // layout's state at the time of the response decides whether the page replaces, prefixes
        // or extends the list.
        RetrofitClient.get(new ResponseConverter<List<ImMessage>>() {
                })
                .transformation(mViewModel.getMessageObservable(refreshLoadHelper.getPageSize(), mConversationType, mTargetId, imMessage, direction),
                        RxHelper.lifecycle(getLifecycleModel()))//增加生命周期决定
                .subscribe(new HttpRxObserver<List<ImMessage>>() {
                    @Override
                    public void onSuccess(List<ImMessage> imMessageList) {
                        RefreshState state = mBinding.refreshLayout.getState();
                        MessageAdapter<ImMessage> messageAdapter = getMessageAdapter();
                        // State None is a first load. mLastMsg is put in front only while the list
                        // is empty, the page is reversed, set as the whole list, and the view
                        // jumps to the end.
                        if (state == RefreshState.None) {
                            if (mLastMsg != null && messageAdapter.getData().isEmpty()) {
                                imMessageList.add(0, mLastMsg);
                            }
                            Collections.reverse(imMessageList);
                            messageAdapter.setList(imMessageList);
                            messageAdapter.scrollToEnd();
                        } else if (state == RefreshState.Refreshing) {
                            if (refreshLoadHelper != null) {
                                // During a pull refresh, a page shorter than the page size ends
                                // paging; for example, with size 20, a page of 12 reports no more
                                // data. The page is then added at the start.
                                boolean isNoMoreData = imMessageList.isEmpty() || imMessageList.size() < refreshLoadHelper.getPageSize();
                                refreshLoadHelper.finishRefresh(true, isNoMoreData, null);
                            } else {
                                mBinding.refreshLayout.finishRefresh();
                            }
                            messageAdapter.addToStart(imMessageList, true, 0);
                        } else {
                            // Any other state is treated as load more. A page shorter than
                            // pageSize swaps in a FalsifyFooter before loading finishes, and the
                            // page is appended at the end.
                            if (imMessageList.size() < pageSize) {
                                mBinding.refreshLayout.setRefreshFooter(new FalsifyFooter(ChatActivity.this));
                            }
                            mBinding.refreshLayout.finishLoadMore();
                            messageAdapter.addToEnd(imMessageList, true, 1);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // A failure closes whichever gesture is running with a failed flag. The
                        // null check on mBinding guards late responses.
                        if (mBinding != null && mBinding.refreshLayout.getState() == RefreshState.Refreshing) {
                            mBinding.refreshLayout.finishRefresh(false);
                        } else if (mBinding != null && mBinding.refreshLayout.getState() == RefreshState.Loading) {
                            mBinding.refreshLayout.finishLoadMore(false);
                        }
                    }
                });


    }

    @Override
    protected boolean isAutoRefresh() {
        // Returning false leaves the first page to reloadData instead of an automatic refresh.
        return false;
    }

    @Override
    protected boolean isShouldHideKeyboard(View v, MotionEvent event) {
        // Returning false for every touch, so the base class never hides the keyboard from a touch
        // check; list taps reset the input view instead.
        return false;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mBinding.recycler;
    }

    @Override
    protected RefreshHeader getRefreshHeader() {
        return new WaterDropHeader(this);
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return mBinding.refreshLayout;
    }

    @Override
    protected void initRefreshLoadHelper(SmartRefreshLayout refreshLayout) {
        super.initRefreshLoadHelper(refreshLayout);

        // Load more stays enabled even when the loaded messages do not fill the screen.
        mBinding.refreshLayout.setEnableLoadMoreWhenContentNotFull(true);
    }

    private MessageAdapter<ImMessage> getMessageAdapter() {

        // Returns the adapter attached to the list when it is a MessageAdapter. Until
        // createDefaultAdapter attaches one, each call builds a new adapter with fresh listeners
        // that is not attached to the list.
        RecyclerView.Adapter adapter = mBinding.recycler.getAdapter();
        MessageAdapter<ImMessage> messageAdapter;
        if (adapter instanceof MessageAdapter) {
            //noinspection unchecked
            messageAdapter = (MessageAdapter) adapter;
        } else {
            messageAdapter = new MessageAdapter<>(mTargetId);
            messageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<ImMessage>() {
                @Override
                public void onClick(@NonNull BaseQuickAdapter<ImMessage, ?> adapter, @NonNull View view, int position) {
                    mBinding.chatInputView2.reset();
                }
            });
            messageAdapter.setOnImClickListener(new MessageAdapter.OnImClickListener() {
                @Override
                public void onAvatarClick(ImMessage imMessage, View view, int position) {
                    // Avatars whose user type is above 2 do nothing. An own message builds a user
                    // object from the own details; any other message uses the cached otherUser.
                    if (imMessage.getUserType(imMessage.isSelfSend()) > 2) {
                        return;
                    }
                    OtherUserInfo user;
                    if (imMessage.isSelfSend()) {
                        UserDetailInfo userDetailInfo = mViewModel.getSelfInfo();
                        user = new OtherUserInfo(ProfileManager.getInstance().getUserId(), userDetailInfo.getUserId());
                        user.setUser(userDetailInfo);
                    } else {
                        user = otherUser;
                    }
                    ActivityRouter.showPersonalInformationDialog(ChatActivity.this, user, VipHelper.getNeedVipType(null, -1), false);
                }

                @Override
                public void onImageClick(ImMessage imMessage, View view, int position, int messagePosition, List<LocalMedia> selectedList) {

                }

                @Override
                public void onResend(ImMessage imMessage, View view, int position) {
                    // A resend keeps the message's own conversation type, with the original
                    // message as data and the current check and otherUser. No push content is set
                    // here.
                    SentImMessage sendMessageInfo = new SentImMessage.Builder<>(imMessage.getConversationType())
                            .targetId(mTargetId)
                            .check(check)
                            .targetUser(otherUser)
                            .data(imMessage)
                            .build();
                    mViewModel.sendMessage(ChatActivity.this, sendMessageInfo, showSendLoading, unlockCallback, imSendCallback);

                }

                @Override
                public void onUnlockWechat(ImMessage imMessage, String wechat) {
                    // Uses the same unlock parameters as the header button. On either outcome the
                    // clicked card's content is rewritten and saved through modifyMessage.
                    int needVipType = UserUtil.isMaleNewComerVague(otherUser) ? 1 : 0;
                    WechatHelp.unlockWechat(new UnlockParam.Builder(otherUser != null ? otherUser.getUserId() : "")
                                    .excTa(false)
                                    .userType(otherUser != null ? otherUser.getUserType() : 1)
                                    .selectedUser(otherUser != null && otherUser.getUser().getSelectVoteStatus() == 1)
                                    .needVipType(needVipType)
                                    .showLoading(true)
                                    .build(),
                            ChatActivity.this, new UnlockCallback() {
                                @Override
                                public void onAlreadyUnlocked(OtherUserInfo otherUserInfo, UnlockRelated unlockRelated) {
                                    super.onAlreadyUnlocked(otherUserInfo, unlockRelated);
                                    V2TIMMessage v2TIMMessage = imMessage.getMessage();
                                    CustomMsg<WechatCard> customMsg = CustomMsg.getCustomMsg(imMessage.getCustomData(), new TypeToken<CustomMsg<WechatCard>>() {
                                    });
                                    // The card is kept or created. Its wechat is set from
                                    // unlockRelated when one is given, and it is stamped with the
                                    // server time. The serialized bytes replace the custom element
                                    // data before modifyMessage is called.
                                    if (customMsg != null) {
                                        WechatCard wechatCard = customMsg.getContent();
                                        if (wechatCard == null) {
                                            wechatCard = new WechatCard();
                                        }
                                        if (unlockRelated != null) {
                                            wechatCard.setWechat(unlockRelated.getWechat());
                                        }
                                        wechatCard.setUnlockWechatTime(DateTimeManager.getInstance().getServerTime());
                                        customMsg.setContent(wechatCard);
                                        v2TIMMessage.getCustomElem().setData(customMsg.getBytes());
                                    }
                                    IMManager.getMessageManager().modifyMessage(imMessage, new IMCompleteCallback<ImMessage>() {

                                        @Override
                                        public void onComplete(int code, String desc, ImMessage imMessage) {
                                            // Every row is redrawn on completion whatever the
                                            // result code, so a failed modify still refreshes the
                                            // list.
                                            getMessageAdapter().notifyDataSetChanged();
                                        }
                                    });
                                }

                                @Override
                                public void onUnlockedSuccessfully(OtherUserInfo otherUserInfo, UnlockRelated unlockRelated) {
                                    super.onUnlockedSuccessfully(otherUserInfo, unlockRelated);
                                    // Only the newly-unlocked path also updates the cached user,
                                    // without refetching details, before rewriting the card.
                                    unlockChange(false,otherUserInfo);

                                    V2TIMMessage v2TIMMessage = imMessage.getMessage();
                                    CustomMsg<WechatCard> customMsg = CustomMsg.getCustomMsg(imMessage.getCustomData(), new TypeToken<CustomMsg<WechatCard>>() {
                                    });
                                    if (customMsg != null) {
                                        WechatCard wechatCard = customMsg.getContent();
                                        if (wechatCard == null) {
                                            wechatCard = new WechatCard();
                                        }
                                        if (unlockRelated != null) {
                                            wechatCard.setWechat(unlockRelated.getWechat());
                                        }
                                        wechatCard.setUnlockWechatTime(DateTimeManager.getInstance().getServerTime());
                                        customMsg.setContent(wechatCard);
                                        v2TIMMessage.getCustomElem().setData(customMsg.getBytes());
                                    }
                                    IMManager.getMessageManager().modifyMessage(imMessage, new IMCompleteCallback<ImMessage>() {

                                        @Override
                                        public void onComplete(int code, String desc, ImMessage imMessage) {
                                            getMessageAdapter().notifyDataSetChanged();
                                        }
                                    });
                                }
                            });
                }

                @Override
                public void onViewWechat(ImMessage imMessage, String wechat, View view, int position) {

                }


                @Override
                public void onTextLinkClick(JumpData jumpData, ImMessage imMessage, View view, int position) {
                    // Passes the link's jump type, URL and copy text to JumpUtil with no extra
                    // context.
                    JumpUtil.jump(ChatActivity.this, null, jumpData.getJumpType(), jumpData.getJumpUrl(), jumpData.getCopyText());
                }

                @Override
                public void onShareLinkClick(JumpData jumpData, ImMessage imMessage, View view, int position) {
                    // A share link without jump data does nothing.
                    if (jumpData != null) {
                        JumpUtil.jump(ChatActivity.this, null, jumpData.getJumpType(), jumpData.getJumpUrl(), jumpData.getCopyText());
                    }
                }
            });
        }
        return messageAdapter;
    }


    @Override
    public RecyclerView.Adapter<?> createDefaultAdapter() {
        // The conversation type is set before the adapter is attached, so the first bind already
        // knows it.
        MessageAdapter<ImMessage> messageAdapter = getMessageAdapter();
        messageAdapter.setConversationType(mConversationType);
        mBinding.recycler.setAdapter(messageAdapter);
        return messageAdapter;
    }

    @Override
    public <T> void onRefresh(RefreshLoadHelper<T> refreshLoadHelper) {
        // A pull refresh marks the adapter as needing refresh and anchors on the first row,
        // falling back to mLastMsg when the list is empty; it loads in direction 1.
        super.onRefresh(refreshLoadHelper);

        MessageAdapter messageAdapter = getMessageAdapter();
        messageAdapter.setNeedRefresh(true);
        List<ImMessage> data = messageAdapter.getData();
        ImMessage imMessage = mLastMsg;
        if (!data.isEmpty()) {
            imMessage = data.get(0);
        }
        loadMsg(imMessage, 1);
    }

    @Override
    public <T> void onLoadMore(RefreshLoadHelper<T> refreshLoadHelper) {
        // Load more anchors on the last row, or mLastMsg when the list is empty, and loads in
        // direction 2.
        super.onLoadMore(refreshLoadHelper);

        List<ImMessage> data = getMessageAdapter().getData();
        ImMessage imMessage = mLastMsg;
        if (!data.isEmpty()) {
            imMessage = data.get(data.size() - 1);
        }
        loadMsg(imMessage, 2);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        // The input view gets the back press first; the activity only goes back when
        // interceptBackPress returns false.
        if (!mBinding.chatInputView2.interceptBackPress()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cancels this conversation's notification on every pause. Only when the activity is
        // finishing is the listener removed and the unread state cleared.
        NotificationUtils.getInstance().cancel(mTargetId);
        if (isFinishing()) {
            IMManager.getConversationManager().removeConversationListener(imConversationListener);
            ApplicationViewModel.clearMessagesUnreadStatus(mConversationType, mTargetId, null);
        }
    }

    @Override
    protected void onDestroy() {
        // The shared send callback field is nulled before the base teardown runs.
        imSendCallback = null;
        super.onDestroy();
    }

    @Override
    public void onActivityReenter(int requestCode, Intent data) {
        super.onActivityReenter(requestCode, data);

        // Share-element results from a returning activity are posted on the
        // PictureSelectorFragment key, so that fragment can receive them.
        YcShareElement.onActivityReenter(this, true, requestCode, data, new IShareElementSelector() {

            @Override
            public void selectShareElements(ShareResultInfo shareResultInfo) {
                //利用LiveEventBus通知Fragment,然后把ShareElement传过去
                LiveEventBus
                        .get("PictureSelectorFragment", ShareResultInfo.class)
                        .post(shareResultInfo);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Stops the picture library's foreground service after every result, whatever the request
        // or result code.
        ForegroundService.stopService(this);

    }

    //按下事件先分发给消息列表的适配器
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is handed to the message adapter first; every event then continues
        // through the normal dispatch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            RecyclerView.Adapter adapter = mBinding.recycler.getAdapter();
            if (adapter instanceof MessageAdapter) {
                ((MessageAdapter<ImMessage>) adapter).dispatchTouchEvent(ev);
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
