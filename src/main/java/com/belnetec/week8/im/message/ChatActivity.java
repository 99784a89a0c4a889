/*
 * Runs one chat screen over the RongIM client: the intent supplies the target user id and an
 * app-level conversation type, which is mapped to a Rong conversation type used by every history,
 * receive and send step. History is pulled ten messages at a time into a newest-first adapter,
 * where position 0 is the latest message and the last item is the oldest loaded. Each outgoing
 * message is built as a CustomMsg and sent through the view model with one shared callback, which
 * finds the matching adapter row by message id to update it. Incoming messages, read receipts,
 * expansion updates and unlock events are wired in initViewObservable, and the Rong listeners are
 * cleared in onPause once the activity is finishing.
 */
package com.belnetec.week8.im.message;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.belnetec.common.callback.SimpleCallback;
import com.belnetec.common.entity.DataWrap;
import com.belnetec.common.utils.RefreshLoadHelper;
import com.belnetec.db.entity.AppAccount;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.devpkg.utils.keyboard.KeyboardHeightObserver;
import com.belnetec.devpkg.utils.keyboard.SoftKeyboardHelper2;
import com.belnetec.devpkg.utils.notification.NotificationUtils;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8Activity;
import com.belnetec.week8.databinding.ActivityChatBinding;
import com.belnetec.week8.entity.DialogItem;
import com.belnetec.week8.entity.ListData;
import com.belnetec.week8.entity.WechatInfo;
import com.belnetec.week8.im.ImManager;
import com.belnetec.week8.im.MessageUtil;
import com.belnetec.week8.im.chatinput.OnChatUIClickListener;
import com.belnetec.week8.im.entity.CustomConversation;
import com.belnetec.week8.im.entity.CustomImageMessage;
import com.belnetec.week8.im.entity.CustomMsg;
import com.belnetec.week8.im.entity.CustomVoiceMessage;
import com.belnetec.week8.im.entity.ImMessage;
import com.belnetec.week8.im.message.adpater.MessageAdapter;
import com.belnetec.week8.im.viewmodel.MessageViewModel;
import com.belnetec.week8.model.ProfileManager;
import com.belnetec.week8.ui.dialog.BottomTipDialog;
import com.belnetec.week8.ui.report.ReportActivity;
import com.belnetec.week8.utils.ActivityRouter;
import com.belnetec.week8.utils.UserUtil;
import com.belnetec.week8.widget.header.waterdrop.WaterDropHeader;
import com.belnetec.week8.widget.wechat.WechatInfoView;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding3.view.RxView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.immersive.NavBarUtils;
import com.scwang.smart.refresh.header.FalsifyFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import io.reactivex.functions.Consumer;
import io.rong.imlib.RongCoreClient;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.ReadReceiptMessage;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * Holds the chat state (target id, conversation type, loaded peer account, paging cursor) and the
 * listeners that keep the adapter rows in step with the IM client.
 */
public class ChatActivity extends BaseWeek8Activity<ActivityChatBinding, MessageViewModel> {

    private static final String TAG = "ChatActivity";

    /**
     * App-side conversation code read from the intent, defaulting to 1; the values 3 and 5 hide
     * parts of the UI and turn off the check flag sent with each message.
     */
    protected int mConversationType;
    public String mTargetId;
    /**
     * Paging cursor passed to getHistoryMessages; it starts at -1 for the first request and is
     * then set to the id of the last (oldest) adapter row after each non-empty page.
     */
    private int mOldestMessageId = -1;

    /**
     * Created in getDefaultAdapter, so initBindView, the send callback and every listener depend
     * on that method having run first.
     */
    private MessageAdapter<ImMessage> messageAdapter;

    /**
     * Derived once in getIntentInfo from mConversationType; incoming messages are shown only if
     * their conversation type is this exact value.
     */
    private Conversation.ConversationType rongConversationType;

    /**
     * Peer account; null until the unlock check or a user-detail result supplies it, so every
     * reader checks for null or guards on the user id.
     */
    private AppAccount otherUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewDataBinding(R.layout.activity_chat);
        NavBarUtils.setNavBarColor(this, ContextCompat.getColor(this, R.color.white));
    }

    @Override
    public void initParam() {
        super.initParam();
        getIntentInfo(getIntent());
    }

    /**
     * The extra keys written here, including the spelling "nikeName", must match the keys read
     * back in getIntentInfo or the title and target are lost.
     */
    public static Intent getChatIntent(Context context, int conversationType, String userId, String nickName) {
        Intent intent = new Intent();
        intent.setClass(context, ChatActivity.class);
        intent.putExtra("conversation_type", conversationType);
        intent.putExtra("targetId", userId);
        intent.putExtra("nikeName", nickName);
        return intent;
    }

    @Override
    protected void getIntentInfo(Intent intent) {
        // An empty target id shows a toast and closes the screen; finish() only schedules the
        // close, so the remaining extras below are still read.
        mTargetId = intent.getStringExtra("targetId");
        if (TextUtils.isEmpty(mTargetId)) {
            ToastUtils.show(this, true, "用户id不能为空");
            finish();
        }
        // Defaults to 1 when the extra is missing, and the Rong type below is derived from
        // whatever value ends up here.
        mConversationType = intent.getIntExtra("conversation_type", 1);
        groupId = intent.getStringExtra("groupId");
        nickName = intent.getStringExtra("nikeName");
        rongConversationType = CustomConversation.getRongConversationType(mConversationType);
    }

    @Override
    public void initBindView() {
        super.initBindView();
        // Asks for dark status-bar icons so they stay visible on the light header.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        binding.tvTitle.setText(nickName);
        RxView.clicks(binding.ivBack).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                finish();
            }
        });
        // throttleFirst drops extra taps within one second, so a burst of taps sends one
        // getShowBottom request instead of several.
        RxView.clicks(binding.ivMore).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        viewModel.getShowBottom(mTargetId, true);
                    }
                });
        // Private chat goes straight to the unlock router with the tapped account, while unlocking
        // the WeChat card asks the view model using the stored otherUser, which may still be null
        // at that point.
        binding.wechatPicView.getBinding().wechatView.setOnWechatClickListener(new WechatInfoView.OnWechatClickListener() {
            @Override
            public void onPrivateChat(AppAccount appAccount) {
                ActivityRouter.unlock(ChatActivity.this, 1, false, appAccount, null, false);
            }

            @Override
            public void onUnLockWechat(AppAccount appAccount) {
                viewModel.getUserUnlockStatus(1, false, otherUser, null, false);
            }
        });
        // The helper is attached to this activity before the listener is added and before start()
        // is given the recycler; onPause removes it again.
        SoftKeyboardHelper2.getInstance().attach(this);
        SoftKeyboardHelper2.getInstance().addSoftKeyboardChangedListener(this, new KeyboardHeightObserver() {
            @Override
            public void OnSoftKeyboardStateChanged(boolean isKeyBoardOpen, int keyboardHeight, int navigationBarHeight) {
                // Only the opening of the keyboard scrolls; position 0 is the newest message, so
                // the latest row stays visible above the keyboard.
                if (isKeyBoardOpen) {
                    messageAdapter.scrollToPosition(0, 0L);
                }
            }
        });
        SoftKeyboardHelper2.getInstance().start(binding.recycler);
        // Tapping a message or lifting a finger on the list resets the input view, which collapses
        // any open input panel.
        messageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                binding.chatInputView2.reset();
            }
        });
        binding.recycler.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                //手指在屏幕上抬起
                binding.chatInputView2.reset();
            }
            // Returning false leaves the touch unconsumed, so the RecyclerView still scrolls and
            // delivers item clicks.
            return false;
        });

        binding.chatInputView2.setOnChatUIClickListener(new OnChatUIClickListener() {
            @Override
            public boolean onSendTextMessage(EditText editText, CharSequence input, CharSequence extra) {
                // Every outgoing message is created for the current conversation type and target;
                // the type codes used in this listener are 1 text, 3 image, 1001 burn-after-read
                // image, 4 voice and 1000 WeChat card.
                CustomMsg customMsg = CustomMsg.create(mConversationType);
                customMsg.setTargetId(mTargetId);
                customMsg.setType(1);
                customMsg.setMessage(input.toString());
                customMsg.setPushContent(input.toString());
                customMsg.setPushData(rongConversationType.getName());
                // check is copied at send time, so a message sent before setTitle has run carries
                // true even for official accounts.
                customMsg.setCheck(check);

                viewModel.sendMessage(ChatActivity.this, customMsg, sendMessageCallback);
                return true;
            }

            @Override
            public boolean onSendEmoticons(String content) {
                return false;
            }

            @Override
            public boolean onSendPictures(List<LocalMedia> localMediaList, boolean isBurnAfterRead) {
                // Each picture becomes its own message and its own send call, so selecting three
                // pictures yields three rows and three callbacks.
                for (LocalMedia media : localMediaList) {
                    CustomMsg customMsg = CustomMsg.create(mConversationType);
                    customMsg.setTargetId(mTargetId);
                    customMsg.setType(isBurnAfterRead ? 1001 : 3);
                    CustomImageMessage imageMessage = new CustomImageMessage();
                    imageMessage.setUrl(media.getRealPath());
                    // Burn-after-read images get a 10 * 1000 ms survival time; normal images get 0
                    // and the burn flag false.
                    imageMessage.setSurvivalTime(isBurnAfterRead ? 10 * 1000L : 0L);
                    imageMessage.setBurnAfterReading(isBurnAfterRead);
                    imageMessage.setWidth(media.getWidth());
                    imageMessage.setHeight(media.getHeight());
                    customMsg.setContent(imageMessage);
                    customMsg.setPushContent("[图片]");
                    customMsg.setPushData(rongConversationType.getName());
                    customMsg.setCheck(check);
                    viewModel.sendMessage(ChatActivity.this, customMsg, sendMessageCallback);
                }
                return false;
            }

            @Override
            public void onClickRecodeVoice() {
                // On failure the input view is reset to leave the recording state; the success
                // branch does nothing here.
                requestPermission(new SimpleCallback<Object>() {
                    @Override
                    public void onSuccess(Object data) {

                    }

                    @Override
                    public void onError(ApiException e) {
                        binding.chatInputView2.reset();
                    }
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
            }

            @Override
            public void onSendRecordVoice(File audioFile, int duration) {
                CustomMsg customMsg = CustomMsg.create(mConversationType);
                customMsg.setTargetId(mTargetId);
                customMsg.setType(4);

                CustomVoiceMessage customVoiceMessage = new CustomVoiceMessage();
                // The voice content points at the local file's absolute path, with the duration
                // given by the input view.
                customVoiceMessage.setUrl(audioFile.getAbsolutePath());
                customVoiceMessage.setDuration(duration);
                customMsg.setContent(customVoiceMessage);
                customMsg.setPushContent("[语音]");
                customMsg.setPushData(rongConversationType.getName());
                customMsg.setCheck(check);
                viewModel.sendMessage(ChatActivity.this, customMsg, sendMessageCallback);

            }

            @Override
            public void onSendWechatCard(WechatInfo wechatInfo) {
                CustomMsg customMsg = CustomMsg.create(mConversationType);
                customMsg.setTargetId(mTargetId);
                customMsg.setContent(wechatInfo);
                customMsg.setType(1000);
                customMsg.setCheck(check);
                customMsg.setPushContent("[微信名片]");
                customMsg.setPushData(rongConversationType.getName());
                viewModel.sendMessage(ChatActivity.this, customMsg, sendMessageCallback);
            }

            @Override
            public void onExpressionVisbilChage(boolean visible) {
                if (visible) {
                    messageAdapter.scrollToPosition(0, 0L);
                }
            }
        });
    }

    /**
     * Sent with every outgoing message; setTitle sets it to false for user type 4 and for
     * conversation types 3 and 5, and nothing here sets it back to true.
     */
    boolean check = true;

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // No callback is passed, so the result of this early permission request is not handled
        // here.
        requestPermission(null, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Type 3 hides the WeChat card, the input bar and the more button; type 5 only hides the
        // more button.
        if (mConversationType == 3) {
            binding.wechatPicView.setVisibility(View.GONE);
            binding.chatInputView2.setVisibility(View.GONE);
            binding.ivMore.setVisibility(View.GONE);
        } else if (mConversationType == 5) {
            binding.ivMore.setVisibility(View.GONE);
        }
        // The detail result comes back later through userLiveData or dataWarpLiveData, which
        // replace otherUser and refresh the header.
        viewModel.getUserDetails(mTargetId, true);

        AppAccount appAccount = new AppAccount();
        appAccount.setUserId(mTargetId);
        // checkUserUnlockStatus returns a DataWrap right away; only on success are otherUser and
        // the adapter's target user set, but the WeChat view is bound either way, with the success
        // flag deciding its unlocked state.
        DataWrap<AppAccount> dataWrap = viewModel.checkUserUnlockStatus(false,
                0,appAccount, null, false, false);
        if (dataWrap.isSuccess()) {
            otherUser = dataWrap.getData();
            messageAdapter.setTargetUser(otherUser);
        }
        binding.wechatPicView.bindData(dataWrap.isSuccess(), dataWrap.getData());
        // Loads the first page, with mOldestMessageId still -1.
        loadMsg(mOldestMessageId);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Both listeners are fields of this activity and are set to null in onPause when it
        // finishes.
        RongIMClient.setReadReceiptListener(readReceiptListener);
        RongIMClient.getInstance().setMessageExpansionListener(messageExpansionListener);
        viewModel.unFocusLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Follow and unfollow events carry a user id; only an event for the loaded peer
                // changes its like status, to 0 here and to 1 below.
                if (otherUser == null || !s.equals(otherUser.getUserId())) {
                    return;
                }
                otherUser.setLikeStatus(0);
            }
        });

        viewModel.focusLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (otherUser == null || !s.equals(otherUser.getUserId())) {
                    return;
                }
                otherUser.setLikeStatus(1);
            }
        });
        // A fresh account replaces otherUser, rebinds the WeChat card as unlocked only when
        // getUnlockStatus() is 1, and refreshes the header through setTitle.
        viewModel.userLiveData.observe(this, new Observer<AppAccount>() {
            @Override
            public void onChanged(AppAccount appAccount) {
                otherUser = appAccount;
                binding.wechatPicView.bindData(appAccount.getUnlockStatus() == 1, appAccount);
                setTitle();
            }
        });
        viewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                // Several requests share this stream, so each result is routed by its tag; a
                // failed block request shows nothing.
                if (dataWrap.equalsTag("api/blockUser")) {
                    if (dataWrap.isSuccess()) {
                        ToastUtils.show(ChatActivity.this, true, "拉黑用户成功");
                    }
                } else if (dataWrap.equalsTag("api/getMessageListUserInfo")) {
                    if (dataWrap.isSuccess()) {
                        // Takes the first list entry as the peer, so this branch expects a
                        // non-empty list; get(0) throws on an empty one.
                        ListData<AppAccount> listData = (ListData<AppAccount>) dataWrap.getData();
                        otherUser = listData.getList().get(0);
                        binding.wechatPicView.bindData(otherUser.getUnlockStatus() == 1, otherUser);
                        nickName = otherUser.getNickName();
                        binding.tvTitle.setText(nickName);
                        binding.ivVip.setVisibility(otherUser.getVipStatus() == 1 ? View.VISIBLE : View.GONE);
                        binding.ivNewcomer.setVisibility(otherUser.getNewUserStatus() == 1 ? View.VISIBLE : View.GONE);
                        // Official conversations (types 3 and 5) always show the official badge in
                        // the newcomer slot, overriding the newcomer status set just above.
                        if (mConversationType == 3 || mConversationType == 5) {
                            binding.ivNewcomer.setVisibility(View.VISIBLE);
                            binding.ivNewcomer.setImageResource(R.drawable.icon_official);
                        }
                    }
                }
            }
        });

        viewModel.operateData.observe(this, new Observer<DataWrap<AppAccount>>() {
            @Override
            public void onChanged(DataWrap<AppAccount> dataWrap) {
                // A successful operateData result opens the bottom menu for the returned account
                // in scene 2; failures show nothing.
                if (dataWrap.isSuccess()) {
                    AppAccount appAccount = dataWrap.getData();
                    dataWrap.getExaData();
                    BottomTipDialog.Builder builder = new BottomTipDialog.Builder()
                            .user(appAccount)
                            .scenes(2)
                            .menuClickListener(new BottomTipDialog.OnMenuClickListener() {
                                @Override
                                public void onMenuClick(Dialog dialog, DialogItem item, int itemPosition) {
                                    dialog.dismiss();
                                    // Menu ids: 0 opens the report screen with the target id, 1
                                    // blocks, 3 unfollows, 7 unblocks, 11 shows the profile
                                    // dialog; any other id only dismisses the dialog.
                                    switch (item.getId()) {
                                        case 0:
                                            Bundle bundle = new Bundle();
                                            bundle.putString("userId", mTargetId);
                                            startActivity(ReportActivity.class, bundle);
                                            break;
                                        case 1:
                                            viewModel.blockUser(mTargetId, false);
                                            break;
                                        case 3:
                                            viewModel.unFocusToUser(mTargetId,false);
                                            break;
                                        case 7:
                                            viewModel.unBlockUser(mTargetId);
                                            break;
                                        case 11:
                                            // Whether the profile is shown blurred depends on the
                                            // current user's model, checked with the value 1.
                                            boolean isVague = UserUtil.isVague(ProfileManager.getInstance().getUserModel(),1);
                                            AppAccount data = otherUser;
                                            if (otherUser == null) {
                                                data = new AppAccount();
                                                data.setUserId(mTargetId);
                                            }
                                            // Accounts with user type 3 or 4 never open the
                                            // profile dialog; when otherUser is null a placeholder
                                            // carrying only the target id is used, so its type is
                                            // whatever AppAccount defaults to.
                                            if (data.getUserType() == 3 || data.getUserType() == 4) {
                                                return;
                                            }
                                            ActivityRouter.showPersonalInformationDialog(ChatActivity.this, data, isVague, false);
                                            break;
                                    }
                                }
                            });
                    builder.build().show(getSupportFragmentManager());
                }
            }
        });

        // Receives every incoming message posted on the bus; the observer is tied to this
        // activity's lifecycle.
        LiveEventBus.get("OnReceiveMessage", Message.class).observe(this, new Observer<Message>() {
            @Override
            public void onChanged(Message message) {
                // Both the Rong conversation type and the target id must match, so a message from
                // the same user in another conversation type is ignored.
                if (message.getConversationType() == rongConversationType
                        && TextUtils.equals(message.getTargetId(), mTargetId)) {
                    ImMessage imMessage = new ImMessage(message);
                    // New messages go to the start, position 0, which is where the newest message
                    // lives in this list.
                    messageAdapter.addToStart(imMessage, true);
                }
            }
        });

        LiveEventBus.get("UN_LOCK_USER", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String userId) {
                // Only an unlock of the current peer matters; the status is checked again with 1
                // as the second argument, and on success the card is bound as unlocked.
                if (TextUtils.equals(mTargetId, userId)) {
                    AppAccount appAccount = new AppAccount();
                    appAccount.setUserId(userId);
                    DataWrap<AppAccount> accountDataWrap = viewModel.checkUserUnlockStatus(false,
                            1,appAccount, null, false, false);
                    if (accountDataWrap.isSuccess()) {
                        otherUser = accountDataWrap.getData();
                        binding.wechatPicView.bindData(true, accountDataWrap.getData());
                        messageAdapter.setTargetUser(otherUser);
                        // When MessageUtil.messageWrap is not null, its stored message is sent
                        // again with its stored callback once the peer is unlocked.
                        if (MessageUtil.messageWrap != null) {
                            MessageUtil.sendMessage(ChatActivity.this, MessageUtil.messageWrap.getCustomMsg(),MessageUtil.messageWrap.getSendMessageCallback());
                        }
                    }
                }
            }
        });
    }

    /**
     * Does nothing until otherUser is set; it rewrites the title and badges from the account.
     */
    private void setTitle() {
        if (otherUser == null) {
            return;
        }
        nickName = otherUser.getNickName();
        binding.tvTitle.setText(nickName);
        // User type 4 and conversation types 3 and 5 are shown the same way: no VIP badge, the
        // official badge, no more button, and check set to false; other users show VIP and
        // newcomer badges from their status flags.
        if (otherUser.getUserType() == 4) {
            binding.ivVip.setVisibility(View.GONE);
            binding.ivNewcomer.setVisibility(View.VISIBLE);
            binding.ivNewcomer.setImageResource(R.drawable.icon_official);
            binding.ivMore.setVisibility(View.GONE);
            check = false;
        } else if (mConversationType == 3 || mConversationType == 5) {
            binding.ivVip.setVisibility(View.GONE);
            binding.ivNewcomer.setVisibility(View.VISIBLE);
            binding.ivNewcomer.setImageResource(R.drawable.icon_official);
            binding.ivMore.setVisibility(View.GONE);
            check = false;
        } else {
            binding.ivVip.setVisibility(otherUser.getVipStatus() == 1 ? View.VISIBLE : View.GONE);
            binding.ivNewcomer.setVisibility(otherUser.getNewUserStatus() == 1 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    protected boolean isImmersion() {
        NavBarUtils.setNavBarColor(this, ContextCompat.getColor(this, R.color.colorPrimary));
        return false;
    }

    @Override
    protected void initImmersionBar() {
        if (isImmersion()) {
            ImmersionBar.with(this)
                    .statusBarColor(R.color.colorPrimary)
                    .fitsSystemWindows(true)
                    .navigationBarColor(R.color.colorPrimary)
                    .statusBarDarkFont(true, 0.2f)
                    .keyboardEnable(true, WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN |
                            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
                    .init();
        }
    }

    private void loadMsg(int oldestMessageId) {
        // Asks for up to 10 messages older than the cursor; each Rong message is wrapped in an
        // ImMessage in the order returned before being placed by refresh state.
        RongIMClient.getInstance().getHistoryMessages(rongConversationType, mTargetId, oldestMessageId, 10,
                new RongIMClient.ResultCallback<List<Message>>() {
                    @Override
                    public void onSuccess(List<Message> messages) {
                        LogUtil.e("onSuccess" + messages.size());
                        List<ImMessage> imMessageList = new ArrayList<>();
                        for (Message message : messages) {
                            imMessageList.add(new ImMessage(message));
                        }
                        RefreshState state = binding.refreshLayout.getState();
                        // State None is the first load: append, then scroll to position 0 after a
                        // 200 ms delay so the newest message is shown once rows are laid out.
                        if(state == RefreshState.None){
                            binding.refreshLayout.finishRefresh();
                            messageAdapter.addToEnd(imMessageList,false);
                            messageAdapter.scrollToPosition(0,200L);
                        }else if(state == RefreshState.Refreshing){
                            binding.refreshLayout.finishRefresh();
                            messageAdapter.addToEnd(imMessageList, false);
                        }
                        else {
                            // Any other state is treated as load-more; a page shorter than
                            // pageSize swaps in a FalsifyFooter, so for example 4 results against
                            // a page size of 10 replace the footer.
                            if (messages.size() < pageSize) {
                                binding.refreshLayout.setRefreshFooter(new FalsifyFooter(ChatActivity.this));
                            }
                            binding.refreshLayout.finishLoadMore();
                            // In this branch the page is reversed before it is added at the start
                            // of the list.
                            Collections.reverse(imMessageList);
                            messageAdapter.addToStart(imMessageList,false);
                        }
                        // The cursor is read from the adapter's last row rather than from the
                        // page, so after a page of 10 appended to 20 rows it becomes the id of row
                        // 29; an empty page leaves it unchanged.
                        if (messages.size() > 0) {
                            ImMessage message = messageAdapter.getData().get(messageAdapter.getData().size() - 1);
                            mOldestMessageId = message.getMessageId();
                        }
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode e) {
                        LogUtil.e(e.msg);
                        binding.refreshLayout.finishRefresh(false);
                        binding.refreshLayout.finishLoadMore(false);
                    }
                });
    }

    @Override
    public RecyclerView getRecyclerView() {
        return binding.recycler;
    }

    @Override
    protected RefreshHeader getRefreshHeader() {
        return new WaterDropHeader(this);
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return binding.refreshLayout;
    }

    @Override
    public BaseQuickAdapter<?, ?> getDefaultAdapter() {
        // The adapter is created here and kept in messageAdapter, which the rest of this class
        // uses directly.
        messageAdapter = new MessageAdapter<>();
        return messageAdapter;
    }

    @Override
    public <T> void onRefresh(RefreshLoadHelper<T> refreshLoadHelper) {
        super.onRefresh(refreshLoadHelper);
        // Each refresh asks for the page just older than the current oldest loaded message.
        loadMsg(mOldestMessageId);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears any notification posted for this target while the chat is in front.
        NotificationUtils.getInstance(this).cancel(mTargetId);
    }

    @Override
    public void onBackPressed() {
        // The input view gets the first chance at Back, so an open panel closes before the screen
        // does.
        if (!binding.chatInputView2.interceptBackPress()) {
            super.onBackPressed();
        }
    }

    /**
     * Shared by every send in this screen; each callback after onAttached finds its row by
     * comparing message ids and stops at the first match.
     */
    private final ISendMessageCallback sendMessageCallback = new ISendMessageCallback() {
        @Override
        public void onAttached(Message message, RongIMClient.UploadImageStatusListener uploadImageStatusListener) {
            // The attached message is inserted at position 0 at once, so it shows before the send
            // finishes.
            messageAdapter.addData(0, new ImMessage(message));
            LogUtil.e("onAttached", message.toString());
        }

        @Override
        public void onSuccess(Message message) {
            LogUtil.e("onSuccess", message.toString());
            List<ImMessage> data = messageAdapter.getData();
            for (int i = 0; i < data.size(); i++) {
                ImMessage imMessage = data.get(i);
                // The row is replaced with the final message and redrawn; the list scrolls only
                // when that row is the newest one at position 0.
                if (imMessage.getMessageId() == message.getMessageId()) {
                    imMessage.setMessage(message);
                    messageAdapter.notifyItemChanged(i);
                    if (i == 0) {
                        messageAdapter.scrollToPosition(0, 0L);
                    }
                    break;
                }
            }
        }

        @Override
        public void onError(Message message, RongIMClient.ErrorCode e) {
            // Shows the raw error code as a toast, then refreshes the matching row with the failed
            // message the same way onSuccess does.
            ToastUtils.show(ChatActivity.this, true, e.code + "");
            LogUtil.e("onError", message.toString());
            List<ImMessage> data = messageAdapter.getData();
            for (int i = 0; i < data.size(); i++) {
                ImMessage imMessage = data.get(i);
                if (imMessage.getMessageId() == message.getMessageId()) {
                    imMessage.setMessage(message);
                    messageAdapter.notifyItemChanged(i);
                    if (i == 0) {
                        messageAdapter.scrollToPosition(0, 0L);
                    }
                    break;
                }
            }
            CustomMsg.create(mConversationType).setType(102);
        }

        @Override
        public void onProgress(Message message, int i) {
            LogUtil.e("onProgress=" + i);
            List<ImMessage> data = messageAdapter.getData();
            for (int j = 0; j < data.size(); j++) {
                ImMessage imMessage = data.get(j);
                if (imMessage.getMessageId() == message.getMessageId()) {
                    // Progress replaces the whole row with a new ImMessage built from the updated
                    // message, instead of mutating it as onSuccess does.
                    messageAdapter.setData(j, new ImMessage(message));
                    break;
                }
            }
        }

        @Override
        public void onCanceled(Message message) {

        }
    };

    private final RongIMClient.MessageExpansionListener messageExpansionListener = new RongIMClient.MessageExpansionListener() {
        @Override
        public void onMessageExpansionUpdate(Map<String, String> map, Message message) {
            for (int i = 0; i < messageAdapter.getData().size(); i++) {
                ImMessage imMessage = messageAdapter.getData().get(i);
                Message targetMsg = imMessage.getMessage();
                // Rows are matched by the message UId; rows whose message has no UId are skipped,
                // and only the first match is updated.
                if (targetMsg.getUId() != null && targetMsg.getUId().equals(message.getUId())) {
                    imMessage.setMessage(message);
                    messageAdapter.notifyItemChanged(i);
                    break;
                }
            }
        }

        @Override
        public void onMessageExpansionRemove(List<String> list, Message message) {

        }
    };

    private final RongIMClient.ReadReceiptListener readReceiptListener = new RongIMClient.ReadReceiptListener() {
        @Override
        public void onMessageReceiptRequest(Conversation.ConversationType conversationType, String s, String s1) {

        }

        @Override
        public void onMessageReceiptResponse(Conversation.ConversationType conversationType, String s, String s1, HashMap<String, Long> hashMap) {

        }

        @Override
        public void onReadReceiptReceived(Message message) {
            // Assumes the content is a ReadReceiptMessage, since the cast throws otherwise, and
            // marks as read the first row whose sent time equals the receipt's last message send
            // time.
            ReadReceiptMessage content = (ReadReceiptMessage) message.getContent();
            List<ImMessage> data = messageAdapter.getData();
            for (int i = 0; i < data.size(); i++) {
                ImMessage imMessage = data.get(i);
                if (imMessage.getMessage().getSentTime() == content.getLastMessageSendTime()) {
                    imMessage.getMessage().setSentStatus(Message.SentStatus.READ);
                    messageAdapter.notifyItemChanged(i);
                    break;
                }
            }
        }
    };

    @Override
    protected void onPause() {
        super.onPause();
        // The cleanup runs only when the activity is finishing, so a pause for another screen
        // keeps the listeners and the unread state; on finish the listeners are cleared, the
        // conversation's unread status is reset and the keyboard helper is detached.
        if (isFinishing()) {
            RongIMClient.getInstance().setMessageExpansionListener(null);
            RongCoreClient.setReadReceiptListener(null);
            ImManager.getInstance().clearMessagesUnreadStatus(rongConversationType, mTargetId);
            SoftKeyboardHelper2.getInstance().remove(this);
        }
    }
}
