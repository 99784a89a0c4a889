/*
 * Shows a bottom-sheet private chat with one user. It loads that user's profile into the header,
 * pages stored RongIM history into a MessageAdapter on each pull, and sends text, picture, voice
 * and card messages through MessageUtil. It also inserts incoming messages for the same
 * conversation. onViewCreated wires everything in order: getDefaultAdapter must have assigned
 * messageAdapter before the keyboard, click, send and receive listeners touch it. mOldestMessageId
 * is the shared paging cursor: it is -1 before the first page, then the id of the last list row,
 * and it is passed back as the anchor for the next older page. onDestroy removes the receive
 * listener and keyboard helper registered in onViewCreated.
 */
package com.belnetec.week8.im.message;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.belnetec.common.utils.RefreshLoadHelper;
import com.belnetec.db.entity.AppAccount;
import com.belnetec.devpkg.common.OnKeyBackListener;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.devpkg.utils.MVVMUtils;
import com.belnetec.devpkg.utils.ScreenUtils;
import com.belnetec.devpkg.utils.keyboard.KeyboardHeightObserver;
import com.belnetec.devpkg.utils.keyboard.SoftKeyboardHelper2;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8BottomFragment;
import com.belnetec.week8.databinding.FragmentChatBinding;
import com.belnetec.week8.entity.WechatInfo;
import com.belnetec.week8.im.MessageUtil;
import com.belnetec.week8.im.chatinput.OnChatUIClickListener;
import com.belnetec.week8.im.entity.CustomImageMessage;
import com.belnetec.week8.im.entity.CustomMsg;
import com.belnetec.week8.im.entity.CustomVoiceMessage;
import com.belnetec.week8.im.entity.ImMessage;
import com.belnetec.week8.im.message.adpater.MessageAdapter;
import com.belnetec.week8.im.viewmodel.MessageViewModel;
import com.belnetec.week8.model.ProfileManager;
import com.belnetec.week8.viewmodel.Week8ViewModel;
import com.belnetec.week8.widget.header.waterdrop.WaterDropHeader;
import com.jakewharton.rxbinding3.view.RxView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smart.refresh.header.FalsifyFooter;
import com.scwang.smart.refresh.header.FalsifyHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import io.reactivex.functions.Consumer;
import io.rong.imlib.RongCoreClient;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.listener.OnReceiveMessageWrapperListener;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.ReceivedProfile;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * Dialog body and refresh listener in one object: RefreshLoadHelper calls onRefresh here, and the
 * send callback and receive listener edit the same messageAdapter list.
 */
public class ChatDialogFragment extends BaseWeek8BottomFragment<FragmentChatBinding, Week8ViewModel> implements RefreshLoadHelper.OnRefreshLoadMoreListener{
    private MessageViewModel messageViewModel;

    protected SmartRefreshLayout mRefreshLayout;
    /**
     * Kept in a field so onDestroy can remove exactly the instance that onViewCreated added to
     * RongCoreClient.
     */
    private OnReceiveMessageWrapperListener onReceiveMessageWrapperListener;
    protected RecyclerView mRecyclerView;

    protected RefreshLoadHelper<?> refreshLoadHelper;
    private MessageAdapter<ImMessage> messageAdapter;
    /**
     * Anchor for getHistoryMessages. It starts at -1 for the first load and afterwards holds the
     * id of the last adapter row after each non-empty page.
     */
    private int mOldestMessageId = -1;
    /**
     * Defaults come from the logged-in profile; setUserId replaces both. onViewCreated reads them
     * for the profile request, the title and the first history load, so a replacement made after
     * that does not reach those calls.
     */
    private String userId = ProfileManager.getInstance().getUserModel().getImUserId();
    private String nickName = ProfileManager.getInstance().getUserModel().getNickName();
    protected BaseQuickAdapter mAdapter;
    protected int pageNum = 1;
    /**
     * Passed to RefreshLoadHelper and compared in loadMsg with the number of messages a page
     * returned.
     */
    protected int pageSize = 20;
    /**
     * Null until userLiveData delivers the peer's account; the edit-remark click builds a minimal
     * account when it is still null.
     */
    private AppAccount sUser;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_chat;
    }

    @Override
    public boolean isCanDrop() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        messageViewModel = MVVMUtils.createViewModel(getActivity(),MessageViewModel.class,getActivity().getApplication());
        // The input view gets the back press first; returning true consumes it, while false lets
        // the dialog's normal back handling run.
        setOnKeyBackListener(new OnKeyBackListener() {
            @Override
            public boolean onKeyBack() {
                boolean b = binding.chatInputView2.interceptBackPress();
                if(b){
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Sets the conversation peer and the header name used when the view is built.
     */
    public void setUserId(String userId,String nickName){
        this.userId = userId;
        this.nickName = nickName;
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each profile update replaces sUser and redraws the avatar and badges. A status value of
        // exactly 1 shows a badge; any other value hides it.
        viewModel.userLiveData.observe(this, new Observer<AppAccount>() {
            @Override
            public void onChanged(AppAccount appAccount) {
                sUser = appAccount;
                binding.wechatPicView.bindData(true,appAccount);
                binding.ivVip.setVisibility(appAccount.getVipStatus()==1?View.VISIBLE:View.GONE);
                binding.ivNewcomer.setVisibility(appAccount.getNewUserStatus()==1?View.VISIBLE:View.GONE);
            }
        });
        viewModel.getUserDetails(userId,true);

        mRefreshLayout = getRefreshLayout();
        if (mRefreshLayout != null) {
            initRefreshLoadHelper(mRefreshLayout);
        }
        // Load-more is switched off, so older history comes only from the pull-down refresh path.
        // The input view id is fixed as footer so it stays in place while the list is dragged.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableNestedScroll(false);
        binding.refreshLayout.setFixedFooterViewId(R.id.chat_input_view2);

        mRecyclerView = getRecyclerView();
        if (mRecyclerView != null) {
            initRecyclerView(mRecyclerView);
            // getDefaultAdapter also assigns messageAdapter, which every later listener in this
            // method dereferences.
            mAdapter = getDefaultAdapter();
            mRecyclerView.setAdapter(mAdapter);
            if (refreshLoadHelper != null) {
                refreshLoadHelper.setAdapter(mAdapter);
            }

        }
        binding.tvTitle.setText(nickName);
        binding.chatInputView2.setBottomAdapter(getChildFragmentManager());
        // The helper is attached to the activity here and detached in onDestroy. When the keyboard
        // opens, the list jumps to row 0 (the newest message) and the dialog window switches to
        // pan mode with the keyboard kept visible.
        SoftKeyboardHelper2.getInstance().attach(getActivity());
        SoftKeyboardHelper2.getInstance().addSoftKeyboardChangedListener(getActivity(), new KeyboardHeightObserver() {
            @Override
            public void OnSoftKeyboardStateChanged(boolean isKeyboardShow, int keyboardHeight, int keyboardSoftInputMode) {
                if(isKeyboardShow){
                    messageAdapter.scrollToPosition(0,0);
                    getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                }
            }
        });
        SoftKeyboardHelper2.getInstance().start(binding.recycler);
        // The back icon closes the dialog without throttling.
        RxView.clicks(binding.ivBack).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                dismiss();
            }
        });
        // throttleFirst passes the first tap and drops any further taps within 1000 ms, so a
        // double tap opens one editor, not two.
        RxView.clicks(binding.ivEditRemark).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                Intent intent = new Intent(getContext(), EditRemarkActivity.class);
                // If the profile has not arrived yet, the editor still receives the peer's id and
                // nickname in a fresh AppAccount.
                if(sUser==null){
                    AppAccount appAccount = new AppAccount();
                    appAccount.setUserId(userId);
                    appAccount.setNickName(nickName);
                    intent.putExtra(EditRemarkActivity.DATA,appAccount);
                }else{
                    intent.putExtra(EditRemarkActivity.DATA,sUser);
                }
                ActivityCompat.startActivity(getContext(), intent, null);
            }
        });
        // Tapping a message row or lifting a finger on the list collapses the input panels.
        messageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                binding.chatInputView2.reset();
            }
        });
        binding.recycler.setOnTouchListener((v, event) -> {
            // Lifting a finger on the list collapses the input panels. Returning false lets the
            // RecyclerView keep handling the scroll.
            if(event.getAction()== MotionEvent.ACTION_UP){
                binding.chatInputView2.reset();
            }
            return false;
        });
        binding.chatInputView2.setOnChatUIClickListener(new OnChatUIClickListener() {

            @Override
            public boolean onSendTextMessage(EditText editText, CharSequence charSequence, CharSequence latUserInfo) {
                // Text is sent as a private custom message to userId with type code 1. Progress
                // and results come back through sendMessageCallback.
                CustomMsg customMsg = CustomMsg.create(Conversation.ConversationType.PRIVATE.getValue());
                customMsg.setTargetId(userId);
                customMsg.setType(1);
                customMsg.setMessage(charSequence.toString());
                MessageUtil.sendMessage(getContext(),customMsg,sendMessageCallback);
                return true;
            }

            @Override
            public void onClickRecodeVoice() {

            }

            @Override
            public boolean onSendEmoticons(String emotionalbumId) {
                return false;
            }

            @Override
            public boolean onSendPictures(List<LocalMedia> results,boolean isBurn) {
                // Each selected picture is sent as its own message. isBurn picks type 1001 with
                // survival time 10000 and the burn flag set, or type 3 with survival 0. For
                // example, two pictures with isBurn true give two sends, each with type 1001 and
                // survival 10000. Width and height come from the picked media, and the URL is its
                // local real path.
                for (int i = 0; i < results.size(); i++) {
                    LocalMedia localMedia = results.get(i);
                    CustomMsg customMsg = CustomMsg.create(Conversation.ConversationType.PRIVATE.getValue());
                    customMsg.setTargetId(userId);
                    customMsg.setType(isBurn?1001:3);
                    CustomImageMessage customImageMessage = new CustomImageMessage();
                    customImageMessage.setUrl(localMedia.getRealPath());
                    customImageMessage.setSurvivalTime(isBurn?10000:0);
                    customImageMessage.setBurnAfterReading(isBurn);
                    customImageMessage.setWidth(localMedia.getWidth());
                    customImageMessage.setHeight(localMedia.getHeight());
                    customMsg.setContent(customImageMessage);
                    MessageUtil.sendMessage(getContext(),customMsg,sendMessageCallback);
                }

                // Returns false whatever the number of pictures sent.
                return false;
            }

            @Override
            public void onSendRecordVoice(File file, int time) {
                // Voice is sent with the recorded file's absolute path and the duration passed in
                // as time, under type code 4.
                CustomMsg customMsg = CustomMsg.create(Conversation.ConversationType.PRIVATE.getValue());
                customMsg.setTargetId(userId);
                customMsg.setType(4);
                CustomVoiceMessage customVoiceMessage = new CustomVoiceMessage();
                customVoiceMessage.setUrl(file.getAbsolutePath());
                customVoiceMessage.setDuration(time);
                customMsg.setContent(customVoiceMessage);
                MessageUtil.sendMessage(getContext(),customMsg,sendMessageCallback);

            }

            @Override
            public void onSendWechatCard(WechatInfo wechatInfo) {
                // The card object itself becomes the content, under type code 1000.
                CustomMsg customMsg = CustomMsg.create(Conversation.ConversationType.PRIVATE.getValue());
                customMsg.setTargetId(userId);
                customMsg.setContent(wechatInfo);
                customMsg.setType(1000);
                MessageUtil.sendMessage(getContext(),customMsg,sendMessageCallback);
            }

            @Override
            public void onExpressionVisbilChage(boolean isShown) {
                // When the expression panel opens, the list scrolls to the newest row, as it does
                // when the keyboard opens.
                if(isShown){
                    messageAdapter.scrollToPosition(0,0);
                }
            }
        });

        // Receives every incoming message. Only private messages whose target id equals userId
        // pass the filter; messages from any other chat or conversation type return early. The
        // adapter insertion is posted through RetrofitClient's delivery, so the list changes there
        // and not inside the SDK callback.
        RongCoreClient.addOnReceiveMessageListener(onReceiveMessageWrapperListener = new OnReceiveMessageWrapperListener() {
            @Override
            public void onReceivedMessage(Message message, ReceivedProfile receivedProfile) {
                if (message.getConversationType() != Conversation.ConversationType.PRIVATE
                        || !userId.equals(message.getTargetId())) {
                    return;
                }
                RetrofitClient.getInstance().getDelivery().post(new Runnable() {
                    @Override
                    public void run() {

                        ImMessage imMessage = new ImMessage(message);
                        messageAdapter.addToStart(imMessage,true);
                    }
                });
            }
        });
        // First page: anchor -1 with the refresh layout idle, so loadMsg takes its initial-load
        // branch.
        loadMsg(mOldestMessageId,1);

        // A remark edited elsewhere replaces the title. The map's "remark" value is cast to
        // String, so a value of another type would throw here.
        LiveEventBus.get("edit_notes", Map.class).observe(this, new Observer<Map>() {
            @Override
            public void onChanged(Map data) {
                String remark = (String) data.get("remark");
                binding.tvTitle.setText(remark);
            }
        });
    }

    /**
     * Asks RongIM for up to 10 messages older than the anchor, then chooses an insertion path from
     * the refresh layout's state. prePageNum is not read in the body.
     */
    private void loadMsg(int oldestMessageId,int prePageNum) {
        RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, userId, oldestMessageId, 10, new RongIMClient.ResultCallback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> messages) {
                LogUtil.e("onSuccess"+messages.size());
                List<ImMessage> imMessageList = new ArrayList<>();
                for (Message message : messages) {
                    imMessageList.add(new ImMessage(message));
                }
                // None is the first load: messages are appended and the list is scrolled to row 0.
                // A non -1 anchor with an empty list instead adds them at the start. Refreshing is
                // a pull gesture: the older page is appended at the end. Any other state is
                // treated as loading: the page is reversed and added at the start, and the footer
                // is replaced when fewer than pageSize messages came back.
                RefreshState state = binding.refreshLayout.getState();
                if(state== RefreshState.None){
                    binding.refreshLayout.finishRefresh();
                    if(oldestMessageId!=-1&&messageAdapter.getData().size()==0){
                        messageAdapter.addToStart(imMessageList,true);
                    }else{
                        messageAdapter.addToEnd(imMessageList,false);
                        messageAdapter.scrollToPosition(0,0);
                    }


                }else if(state==RefreshState.Refreshing){
                    binding.refreshLayout.finishRefresh();
                    messageAdapter.addToEnd(imMessageList,false);

                }else{
                    if(messages.size()<pageSize){
                        binding.refreshLayout.setRefreshFooter(new FalsifyFooter(getContext()));
                    }
                    binding.refreshLayout.finishLoadMore();
                    Collections.reverse(imMessageList);
                    messageAdapter.addToStart(imMessageList,false);

                }
                // The last item in the list is the oldest message loaded so far
                if(messages.size()>0){
                    // An empty page leaves the anchor unchanged. For example, if a first page of
                    // 10 messages ends with id 41, the next pull sends 41 as oldestMessageId.
                    ImMessage imMessage = messageAdapter.getData().get(messageAdapter.getData().size() - 1);
                    mOldestMessageId = imMessage.getMessageId();
                }

            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                // Errors are only logged. The refresh layout is not finished here, and the anchor
                // keeps its value.
                LogUtil.e(errorCode.msg);
            }
        });
    }

    /**
     * Shared by every send in this fragment. Each callback looks up the row whose messageId
     * matches, replaces the first match with a fresh ImMessage built from the updated Message, and
     * stops. If no row matches, nothing changes.
     */
    private ISendMessageCallback sendMessageCallback = new ISendMessageCallback() {
        @Override
        public void onAttached(Message message, RongIMClient.UploadImageStatusListener uploadImageStatusListener) {
            // The outgoing message is inserted at row 0 as soon as the SDK reports it attached.
            // Later status callbacks can then find it by id.
            messageAdapter.addToStart(new ImMessage(message),true);
            LogUtil.e("onAttached",message.toString());
            List<ImMessage> data = messageAdapter.getData();
            for (int j=0;j<data.size();j++){
                ImMessage imMessage = data.get(j);
                if(imMessage.getMessageId()==message.getMessageId()){
                    messageAdapter.setData(j,new ImMessage(message));
                    break;
                }
            }
        }

        @Override
        public void onSuccess(Message message) {
            LogUtil.e("onSuccess",message.toString());
            List<ImMessage> data = messageAdapter.getData();
            for (int j=0;j<data.size();j++){
                ImMessage imMessage = data.get(j);
                if(imMessage.getMessageId()==message.getMessageId()){
                    messageAdapter.setData(j,new ImMessage(message));
                    // A match at index 0 is the newest row, so the list is scrolled to keep it in
                    // view after the status changes. Other rows are updated in place.
                    if(j==0){
                        messageAdapter.scrollToPosition(0,0);
                    }
                    break;
                }
            }
        }

        @Override
        public void onError(Message message, RongIMClient.ErrorCode errorCode) {
            LogUtil.e("onError",message.toString());
            List<ImMessage> data = messageAdapter.getData();
            for (int j=0;j<data.size();j++){
                ImMessage imMessage = data.get(j);
                if(imMessage.getMessageId()==message.getMessageId()){
                    // A failed send still replaces the row, so the row reflects the Message's
                    // updated status.
                    messageAdapter.setData(j,new ImMessage(message));
                    if(j==0){
                        messageAdapter.scrollToPosition(0,0);
                    }
                    break;
                }
            }
            CustomMsg create = CustomMsg.create(Conversation.ConversationType.PRIVATE.getValue());
            create.setType(102);
        }

        @Override
        public void onProgress(Message message, int i) {
            // Progress updates swap the row without scrolling, so an upload does not keep moving
            // the list.
            LogUtil.e("onProgress="+i);
            List<ImMessage> data = messageAdapter.getData();
            for (int j=0;j<data.size();j++){
                ImMessage imMessage = data.get(j);
                if(imMessage.getMessageId()==message.getMessageId()){
                    messageAdapter.setData(j,new ImMessage(message));
                    break;
                }
            }
        }

        @Override
        public void onCanceled(Message message) {

        }
    };

    public RecyclerView getRecyclerView() {
        return binding.recycler;
    }

    @Override
    public <T> void onRefresh(RefreshLoadHelper<T> refreshLoadHelper) {
        loadMsg(mOldestMessageId,1);
    }

    @Override
    public <T> void onLoadMore(RefreshLoadHelper<T> refreshLoadHelper) {
    }


    /**
     * A header already set on the layout, for example from XML, is kept. Otherwise
     * getRefreshHeader supplies one, and FalsifyHeader is used if an override returns null. The
     * footer is set only when the layout has none and getRefreshFooter returns null.
     */
    protected void initRefreshLoadHelper(SmartRefreshLayout layout) {
        if (layout.getRefreshHeader() == null) {
            RefreshHeader header = getRefreshHeader();
            if (header == null) {
                layout.setRefreshHeader(new FalsifyHeader(getContext()));
            } else {
                layout.setRefreshHeader(header);
            }
        }

        if (layout.getRefreshFooter() == null) {
            if (getRefreshFooter() == null) {
                layout.setRefreshFooter(new FalsifyFooter(getContext()));
            }
        }

        // The helper takes pageSize and the starting pageNum and routes refresh gestures back to
        // onRefresh and onLoadMore here.
        refreshLoadHelper = new RefreshLoadHelper<>(layout, pageSize, pageNum);
        refreshLoadHelper.setOnRefreshLoadMoreListener(this);
    }

    protected RefreshHeader getRefreshHeader() {
        return new WaterDropHeader(getContext());
    }

    protected RefreshFooter getRefreshFooter() {
        return new FalsifyFooter(getContext());
    }

    protected void initRecyclerView(RecyclerView recyclerView) {
        // A layout manager that is already set is kept; otherwise a vertical, non-reversed linear
        // one is installed.
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), OrientationHelper.VERTICAL, false));
        }
    }

    public SmartRefreshLayout getRefreshLayout() {
        return binding.refreshLayout;
    }


    /**
     * Besides returning the adapter, this assigns messageAdapter, so calling it again would leave
     * that field pointing at an adapter other than the one the RecyclerView shows.
     */
    public BaseQuickAdapter<?, ?> getDefaultAdapter() {
        messageAdapter = new MessageAdapter<>();
        return messageAdapter;
    }


    protected <T> void setList(List<T> list) {
        // These helpers do nothing when mAdapter has not been created. The addData overloads also
        // ignore a null list or item.
        if (mAdapter != null) {
            mAdapter.setList(list);
        }
    }

    protected <T> void addData(List<T> list) {
        if (mAdapter != null && list != null) {
            mAdapter.addData(list);
        }
    }

    protected <T> void addData(T t) {
        if (mAdapter != null && t != null) {
            mAdapter.addData(t);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public int getDialogHeight() {
        // Both heights are 85% of the screen, so on a 2000 px screen the sheet opens at 1700 px
        // and cannot peek lower.
        return (int) (ScreenUtils.getScreenHeight(getContext())*0.85f);
    }

    @Override
    public int getPeekHeight() {
        return (int) (ScreenUtils.getScreenHeight(getContext())*0.85f);
    }

    @Override
    public boolean onKeyBack() {
        // The input view is offered the press first, which can close its panel; the base class
        // then decides the result.
        boolean b = binding.chatInputView2.interceptBackPress();
        if(b){
            return super.onKeyBack();
        }
        return super.onKeyBack();


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // RongCoreClient would otherwise keep calling this fragment's listener after destruction
        // and write into a destroyed adapter. The keyboard helper is detached from the activity it
        // was attached to.
        RongCoreClient.removeOnReceiveMessageListener(onReceiveMessageWrapperListener);
        SoftKeyboardHelper2.getInstance().remove(getActivity());
    }
}
