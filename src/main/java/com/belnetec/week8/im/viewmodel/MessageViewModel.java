/*
 * Loads the IM conversation list one page at a time from the RongIM client and publishes it
 * through conversationLiveData. The RefreshLoadHelper holds the paging state: the sent time of a
 * page's last conversation becomes the cursor for the next request. Page 1 is not posted directly;
 * it goes through getLookMeConversation, which asks the server for a viewed-me summary and puts a
 * synthetic type-6 entry at the head of the list before posting. An IM failure posts null, while a
 * server failure still posts the local list. Read receipts and message sending are passed straight
 * to the IM client and MessageUtil.
 */
package com.belnetec.week8.im.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.belnetec.common.utils.RefreshLoadHelper;
import com.belnetec.db.entity.IMConversation;
import com.belnetec.devpkg.rx.LifecycleModel;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.utils.NumberUtil;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.httputil.exception.HttpResultFunction;
import com.belnetec.httputil.exception.ServerException;
import com.belnetec.week8.im.MessageUtil;
import com.belnetec.week8.im.entity.CustomConversation;
import com.belnetec.week8.im.entity.CustomMsg;
import com.belnetec.week8.im.message.ISendMessageCallback;
import com.belnetec.week8.repository.ApiManager;
import com.belnetec.week8.viewmodel.Week8ViewModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MessageViewModel extends Week8ViewModel {

    /**
     * 用户会话
     */
    public MutableLiveData<List<CustomConversation>> conversationLiveData = new MutableLiveData<>();
    public MessageViewModel(Application application) {
        super(application);
    }

    /**
     * 获取现有用户会话列表
     * @param refreshLoadHelper RefreshLoadHelper
     */
    public void getConversation(RefreshLoadHelper<?> refreshLoadHelper){
        // The request uses the helper's current cursor and page size and covers only
        // MessageUtil.mConversationTypes; the result arrives asynchronously in one of the two
        // callbacks below.
        RongIMClient.getInstance().getConversationListByPage(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversationList) {
                List<CustomConversation> conversations = new ArrayList<>();
                if (conversationList != null && conversationList.size() > 0){
                    // The last returned conversation's sent time becomes the next page's cursor. A
                    // null or empty page leaves the cursor unchanged and produces an empty list.
                    Conversation conversation = conversationList.get(conversationList.size() - 1);
                    //设定下一页数开始位置
                    refreshLoadHelper.setNextSeq(conversation.getSentTime());
                    for (Conversation item : conversationList) {
                        conversations.add(new CustomConversation(item));
                    }
                }
                // Page 2 onward is posted unchanged. Page 1 or lower goes through the server
                // lookup, so the viewed-me entry is only added at the top of the whole list.
                if (refreshLoadHelper.getCurrentPage() > 1){
                    conversationLiveData.postValue(conversations);
                }else {
                    // The server request is bound to the lifecycle model from getLifecycleModel,
                    // and the posting is left to getLookMeConversation.
                    getLookMeConversation(conversations, getLifecycleModel());
                }

            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                ToastUtils.show(RetrofitClient.getInstance().getContext(), true, errorCode.msg);
                // Posting null lets observers tell an IM failure apart from an empty page, which
                // posts an empty list instead.
                conversationLiveData.postValue(null);
            }
        }, refreshLoadHelper.getNextSeq(), refreshLoadHelper.getPageSize(), MessageUtil.mConversationTypes);
    }

    /**
     * 发送已读回执消息
     *
     * @param conversationType 会话类型
     * @param targetId         目标 Id
     * @param sentTime         接收到的消息时间戳
     * @param callback         发送回执消息的回调
     */
    public void sendReadReceiptMessage(Conversation.ConversationType conversationType, String targetId, long sentTime, IRongCallback.ISendMessageCallback callback){
        // Passed straight through; the callback receives the IM client's result.
        RongIMClient.getInstance().sendReadReceiptMessage(conversationType, targetId, sentTime, callback);
    }

    /**
     * 获取看过我的会话信息
     * @param yjConversations 现有会话列表
     * @param lifecycleModel LifecycleModel
     */
    public void getLookMeConversation(List<CustomConversation> yjConversations, LifecycleModel<?> lifecycleModel){
        // The one-element array holds the list so the anonymous functions below can reach it. The
        // same list object is changed in the map step and posted in both outcomes. A null argument
        // starts from an empty list.
        final List<CustomConversation>[] conversationList = new List[]{new ArrayList<>()};
        if (yjConversations != null){
            conversationList[0] = yjConversations;
        }
        // The value emitted first only triggers the chain; flatMap ignores it and issues the
        // server request.
        Observable.just(conversationList[0]).flatMap(new Function<List<CustomConversation>, ObservableSource<BaseResponse<Map<String, String>>>>() {
            @Override
            public ObservableSource<BaseResponse<Map<String, String>>> apply(List<CustomConversation> customConversations) throws Exception {
                return ApiManager.getLookMeConversation();
            }
        }).map(new Function<BaseResponse<Map<String, String>>, BaseResponse<Map<String, String>>>() {
            @Override
            public BaseResponse<Map<String, String>> apply(BaseResponse<Map<String, String>> mapBaseResponse) throws Exception {
                // A response that is not a success becomes a ServerException, so its code and
                // message go down the error path and never reach the data mapping.
                if (mapBaseResponse.isSuccess()){
                    return mapBaseResponse;
                }else {
                    throw new ServerException(mapBaseResponse.getCode(), mapBaseResponse.getMsg());
                }
            }
        }).map(new Function<BaseResponse<Map<String, String>>, List<CustomConversation>>() {
            @Override
            public List<CustomConversation> apply(BaseResponse<Map<String, String>> mapBaseResponse) throws Exception {
                Map<String, String> data = mapBaseResponse.getData();
                String viewTxt = data.get("view_txt");
                String viewCount = data.get("new_view_count");
                String viewUserHead = data.get("view_user_avatar");
                long time = System.currentTimeMillis()/1000;
                // The entry is added only when the parsed count is 0 or more. For example, "3"
                // gives an entry with 3 unread, while a count below zero leaves the list as it
                // was.
                int newViewCount = NumberUtil.parseInt(viewCount);
                if (newViewCount > -1){
                    // 首项已是看过我的会话时替换，否则插到最前
                    boolean isReplace = conversationList[0].size() > 0 && conversationList[0].get(0).getConversationType() == 6;
                    // The wrapper carries no IM conversation. Its display data sits in an
                    // IMConversation of type 6, which is the type the replace check looks for at
                    // index 0, so repeated loads keep a single such entry at the head.
                    CustomConversation customConversation = new CustomConversation(null);
                    IMConversation imConversation = new IMConversation();
                    imConversation.setType(6);
                    imConversation.setTitle("看过我的人");
                    imConversation.setHead(viewUserHead);
                    imConversation.setSummary(viewTxt);
                    // The timestamp is fixed at 0, so this entry has no real time of its own.
                    imConversation.setTimestamp(0);
                    imConversation.setUnreadMessageCount(newViewCount);
                    customConversation.setCusConversation(imConversation);
                    if (isReplace){
                        conversationList[0].set(0, customConversation);
                    }else {
                        conversationList[0].add(0, customConversation);
                    }
                }
                return conversationList[0];
            }
        }).compose(RxHelper.lifecycle(lifecycleModel)).onErrorResumeNext(new HttpResultFunction<List<CustomConversation>>(null) {

        }).compose(RxHelper.flowableIO2Main()).subscribe(new HttpRxObserver<List<CustomConversation>>() {
            @Override
            public void onSuccess(List<CustomConversation> customConversations) {
                // The shared list is posted; it is the same object the chain emitted.
                conversationLiveData.postValue(conversationList[0]);
            }

            @Override
            public void onError(ApiException apiException) {
                super.onError(apiException);
                // On failure the IM conversations are still shown, with the viewed-me entry left
                // as it was before the request.
                conversationLiveData.postValue(conversationList[0]);
            }
        });
    }

    public void sendMessage(Context context, CustomMsg<?> customMsg, ISendMessageCallback callback){
        // The result and any failure are reported through the given callback by MessageUtil.
        MessageUtil.sendMessage(context, customMsg, callback);
    }
}
