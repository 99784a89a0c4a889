/*
 * Loads and assembles the message screen's conversation list and related data, and exposes the
 * results through LiveData fields and Rx observables. getConversationList is the main chain. It
 * pages conversations from the IM conversation manager and may append joined groups. It then
 * splits the page into group and one-to-one entries, which getGroupMemberListInfo and
 * getImUserInfos enrich, and may insert a server top message before posting to
 * conversationLiveData. Most IM callbacks here turn failures into normal items so later stages
 * keep running; getMessageObservable, the look-me chain and the tip chain report errors instead.
 * Several stages edit one list in place and pass the same result object along, so the order of
 * those stages decides list order and membership.
 */
package com.belnetec.week8.logic.im.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;

import com.belnetec.baselibrary.entity.RuleTxt;
import com.belnetec.baselibrary.entity.TopMessage;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.manager.ConfigManager;
import com.belnetec.common.repository.ApiManager;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.db.database.MyRoomDatabase;
import com.belnetec.db.entity.appconfig.AppConfigContainer;
import com.belnetec.db.entity.im.IMConversation;
import com.belnetec.db.entity.unread.UnReadInfo;
import com.belnetec.db.entity.user.OtherUserInfo;
import com.belnetec.devpkg.callback.ValueCallback;
import com.belnetec.devpkg.rx.LifecycleModel;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.utils.DateTimeManager;
import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.devpkg.utils.NumberUtil;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.RetrofitClient;
import com.belnetec.httputil.cache.CacheMode;
import com.belnetec.httputil.convert.ResponseConverter;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.httputil.exception.ServerException;
import com.belnetec.imlib.IMManager;
import com.belnetec.imlib.IMMessageListGetOption;
import com.belnetec.imlib.entity.CustomConversation;
import com.belnetec.imlib.entity.ImMessage;
import com.belnetec.imlib.entity.SentImMessage;
import com.belnetec.imlib.listener.SendMsgListener;
import com.belnetec.imlib.util.IMConversationUtil;
import com.belnetec.imui.utils.MessageUtil;
import com.belnetec.recyclerhelper.entity.ServerListDataResult;
import com.belnetec.recyclerhelper.refreshload.RefreshLoadHelper;
import com.belnetec.week8.logic.im.notification.NotificationCheckUtils;
import com.belnetec.week8.logic.unlock.UnlockCallback;
import com.belnetec.week8.logic.user.UnlockUserHelp;
import com.google.common.reflect.TypeToken;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListFilter;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMGroupInfoResult;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * getLifecycleModel and getSelfInfo are inherited from Week8ViewModel. The request methods here
 * pass getLifecycleModel() to RxHelper.lifecycle inside RetrofitClient's transformation. The
 * observables returned to callers carry no such binding and leave that to whoever subscribes.
 */
public class MessageViewModel extends Week8ViewModel {

    /**
     * 所有的会话
     */
    public static final int ALL_CONVERSATION = 0;

    /**
     * 已解锁会话
     */
    public static final int UNLOCKED_CONVERSATION = 1;

    /**
     * 未回复会话
     */
    public static final int N0REPLY_CONVERSATION = 2;

    public MessageViewModel(Application application) {
        super(application);
    }

    /**
     * 获取群聊信息
     */
    public Observable<List<CustomConversation>> getGroupConversationInfo(){
        // Turns the group manager's joined-group list into conversation entries with no IM
        // conversation behind them, since the constructor gets null. Each entry gets type 2, the
        // group ID, a conversation ID from IMConversationUtil, the face URL and the group name.
        // The emitter sends exactly one list and completes in both callbacks, and an error gives
        // an empty list, so a failed group query never errors the chain that merges these entries.
        return Observable.create(new ObservableOnSubscribe<List<CustomConversation>>() {
            @Override
            public void subscribe(ObservableEmitter<List<CustomConversation>> emitter) throws Throwable {
                // A new list is made for each subscription, so every subscriber gets its own list
                // that later stages may append to.
                List<CustomConversation> conversationInfoList = new ArrayList<>();
                IMManager.getGroupManager().getJoinedGroupList(new ValueCallback<List<V2TIMGroupInfo>>() {
                    @Override
                    public void onSuccess(List<V2TIMGroupInfo> groupInfoList) {
                        for(V2TIMGroupInfo groupInfo : groupInfoList){
                            String groupId = groupInfo.getGroupID();
                            CustomConversation conversationInfo = new CustomConversation(null);
                            conversationInfo.setConversationType(2);
                            conversationInfo.groupID = groupId;
                            // The ID is built from a null first argument and the group ID.
                            // getConversationList compares it with the IDs of paged conversations
                            // so that a group is not added twice.
                            String conversationID = IMConversationUtil.getConversationId(null, groupId);
                            conversationInfo.conversationID = conversationID;
                            conversationInfo.setFaceUrl(groupInfo.getFaceUrl());
                            conversationInfo.groupName = groupInfo.getGroupName();
                            conversationInfoList.add(conversationInfo);
                        }
                        // The list is emitted once after the loop, in the same order as the
                        // returned group list.
                        emitter.onNext(conversationInfoList);
                        emitter.onComplete();
                    }

                    @Override
                    public void onError(int code, String desc) {
                        emitter.onNext(Collections.emptyList());
                        emitter.onComplete();
                    }
                });
            }
        });
    }

    /**
     * Receives each finished page from getConversationList, or null when that chain errors, so
     * observers must check for null. Each result carries the page number and limit that were taken
     * from refreshLoadHelper for that request.
     */
    public MutableLiveData<ServerListDataResult<CustomConversation>> conversationLiveData = new MutableLiveData<>();

    /**
     * 获取会话信息
     */
    public void getConversation(String conversationID, HttpRxObserver<Object> observer){
        // Fetches one conversation and the message_tips rule text in parallel and hands both to
        // the caller's observer as plain Objects: a DataWrap of CustomConversation and a RuleTxt,
        // in whichever order they finish, so the observer must tell them apart by type. A failed
        // conversation lookup arrives as a DataWrap holding an ApiException, not as an error
        // signal.
        Observable<DataWrap<CustomConversation>> conversationObservable = Observable.create(new ObservableOnSubscribe<DataWrap<CustomConversation>>() {
            @SuppressLint("CheckResult")
            @Override
            public void subscribe(ObservableEmitter<DataWrap<CustomConversation>> emitter) throws Throwable {
                IMManager.getConversationManager().getConversation(conversationID, new ValueCallback<CustomConversation>() {
                    @Override
                    public void onSuccess(CustomConversation conversation) {
                        DataWrap<CustomConversation> wrap = DataWrap.create(true, conversation);
                        emitter.onNext(wrap);
                        emitter.onComplete();
                    }

                    @Override
                    public void onError(int code, String desc) {
                        // Wrapping the failure instead of calling onError means the conversation
                        // source never ends the merged stream with an error, so the tip item can
                        // still arrive.
                        DataWrap<CustomConversation> wrap = DataWrap.create(new ApiException(code, desc));
                        emitter.onNext(wrap);
                        emitter.onComplete();
                    }
                });
            }
        });
        // 获取消息提示
        Observable<RuleTxt> tipObservable = Observable.create(new ObservableOnSubscribe<Object>() {
                    @Override
                    public void subscribe(ObservableEmitter<Object> emitter) throws Throwable {
                        if(TextUtils.isEmpty("message_tips")){
                            emitter.onError(new ServerException(1, "key不能为空"));
                        }
                        // The single seed value only starts the chain; flatMap replaces it with
                        // the app config request made through ConfigManager using the
                        // IF_NONE_CACHE_REQUEST cache mode.
                        emitter.onNext(1);
                        emitter.onComplete();
                    }
                })
                .flatMap(new Function<Object, ObservableSource<? extends AppConfigContainer>>() {
                    @Override
                    public ObservableSource<? extends AppConfigContainer> apply(Object o) throws Throwable {
                        return ConfigManager.getAppConfigContainer(CacheMode.IF_NONE_CACHE_REQUEST);
                    }
                })
                .map(new Function<AppConfigContainer, RuleTxt>() {
                    @Override
                    public RuleTxt apply(AppConfigContainer appConfigContainer) throws Throwable {
                        RuleTxt ruleTxt = appConfigContainer.getRuleTxt("message_tips");
                        // A missing message_tips entry becomes a ServerException. Because the
                        // merge delays errors, the observer first gets the conversation item and
                        // only then onError.
                        if(ruleTxt == null){
                            throw new ServerException(1, "获取失败");
                        }
                        return ruleTxt;
                    }
                });
        // mergeArrayDelayError subscribes to both sources at once and forwards each item as it
        // arrives. It holds back any error until both sources have finished.
        Observable<Object> observable = Observable.mergeArrayDelayError(conversationObservable, tipObservable);

        // The converter is typed Object because the merged stream carries two unrelated item
        // types. transformation also applies the lifecycle binding before the caller's observer
        // subscribes.
        RetrofitClient.get(new ResponseConverter<Object>() {
                })
                .transformation(observable, RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(observer);
    }

    /**
     * 获取会话列表
     */
    @SuppressLint("CheckResult")
    public void getConversationList(RefreshLoadHelper<?> refreshLoadHelper, int mConversationListType, boolean onlySeeNoReply){
        // Builds one page of the conversation list. The IM callback always emits exactly one
        // ServerListDataResult and completes. On error that result has success false and an empty
        // list, so the stages below still run and conversationLiveData still gets a value instead
        // of null.
        Observable<ServerListDataResult<CustomConversation>> dataObservable = Observable.create(new ObservableOnSubscribe<ServerListDataResult<CustomConversation>>() {
            @Override
            public void subscribe(ObservableEmitter<ServerListDataResult<CustomConversation>> emitter) throws Exception {
                V2TIMConversationListFilter filter = new V2TIMConversationListFilter ();
                // 会话类型
                if(mConversationListType == 11111){
                    // Only list type 11111 asks the filter for conversation type 2. Every other
                    // type, including ALL_CONVERSATION, UNLOCKED_CONVERSATION and
                    // N0REPLY_CONVERSATION, asks for 0.
                    filter.setConversationType(2);
                } else {
                    filter.setConversationType(0);
                }
                // refreshLoadHelper supplies the sequence to continue from and the page size. The
                // result stores value.getNextSeq() and isFinished() for the next request.
                IMManager.getConversationManager().getConversationListByFilter(filter, refreshLoadHelper.getNextSeq(), refreshLoadHelper.getPageSize(), new ValueCallback<V2TIMConversationResult>() {
                    @Override
                    public void onSuccess(V2TIMConversationResult value) {
                        // 会话列表
                        List<V2TIMConversation> imConversationList = value.getConversationList();
                        List<CustomConversation> customConversations = new ArrayList<>();
                        for(V2TIMConversation imConversation : imConversationList){
                            CustomConversation customConversation = new CustomConversation(imConversation);
                            // When onlySeeNoReply is true, conversations whose last message the
                            // current user sent are skipped. A page can then hold fewer entries
                            // than the page size, or none, while nextSeq still moves forward.
                            if (!onlySeeNoReply){
                                customConversations.add(customConversation);
                            } else {
                                //只看 没有回信的会话
                                if (!customConversation.isSelfSendLastMessage()){
                                    customConversations.add(customConversation);
                                }
                            }
                        }
                        // Page and limit come from refreshLoadHelper rather than the SDK, so the
                        // result records which page was asked for.
                        ServerListDataResult result = new ServerListDataResult.Builder<CustomConversation>()
                                .success(true)
                                .list(customConversations)
                                .nextSeq(value.getNextSeq())
                                .finished(value.isFinished())
                                .page(refreshLoadHelper.getCurrentPage())
                                .limit(refreshLoadHelper.getPageSize())
                                .build();
                        emitter.onNext(result);
                        emitter.onComplete();
                    }

                    @Override
                    public void onError(int code, String desc) {
                        // The error result sets no nextSeq or finished flag. Its empty list still
                        // flows through the later stages, and for list type 11111 on page 1 joined
                        // groups are still appended to it.
                        ServerListDataResult result = new ServerListDataResult.Builder<>()
                                .success(false)
                                .list(new ArrayList<>())
                                .error(new ApiException(code, desc))
                                .page(refreshLoadHelper.getCurrentPage())
                                .limit(refreshLoadHelper.getPageSize())
                                .build();
                        emitter.onNext(result);
                        emitter.onComplete();
                    }
                });
            }
        });

        Observable<ServerListDataResult<CustomConversation>> unreadRefreshedObservable = dataObservable.doOnNext(new Consumer<ServerListDataResult<CustomConversation>>() {
            @Override
            public void accept(ServerListDataResult<CustomConversation> imConversationServerListDataResult) throws Throwable {
                // Pages after the first call MessageUtil.getTotalUnreadCount with null as a side
                // effect; the emitted result is not changed.
                if(refreshLoadHelper.getCurrentPage() > 1){
                    MessageUtil.getTotalUnreadCount(null);
                }
            }
        });


        Observable<ServerListDataResult<CustomConversation>> withJoinedGroupsObservable = unreadRefreshedObservable.flatMap(new Function<ServerListDataResult<CustomConversation>, ObservableSource<? extends ServerListDataResult<CustomConversation>>>() {
            @Override
            public ObservableSource<? extends ServerListDataResult<CustomConversation>> apply(ServerListDataResult<CustomConversation> conversationInfoServerListDataResult) throws Throwable {
                // Joined groups are appended only to the first page of list type 11111, so a group
                // without a paged conversation shows up once, at the end of page 1, not on every
                // page.
                if(mConversationListType == 11111 && refreshLoadHelper.getCurrentPage() == 1){
                    return getGroupConversationInfo().map(new Function<List<CustomConversation>, ServerListDataResult<CustomConversation>>() {
                        @Override
                        public ServerListDataResult<CustomConversation> apply(List<CustomConversation> customConversations) throws Throwable {
                            //追加会话列表中还没有的群聊
                            List<CustomConversation> imConversationList = conversationInfoServerListDataResult.getList();
                            // Each joined group is appended only when no paged conversation has
                            // the same conversation ID. For example, page IDs [A, B] and joined
                            // groups [B, C] give [A, B, C]. The nested loop compares every joined
                            // group with every paged entry. A null list skips the step and the
                            // result passes on unchanged.
                            if(imConversationList != null){
                                List<CustomConversation> conversations = new ArrayList<>();
                                for(CustomConversation conversation: customConversations){
                                    boolean isContains = false;
                                    for(CustomConversation imConversation: imConversationList){
                                        if(TextUtils.equals(conversation.getConversationID(),imConversation.getConversationID())){
                                            isContains = true;
                                            break;
                                        }
                                    }
                                    if(!isContains){
                                        conversations.add(conversation);
                                    }
                                }
                                imConversationList.addAll(conversations);
                            }
                            // The same result object is returned, with its list extended in place.
                            return conversationInfoServerListDataResult;
                        }
                    });
                }else {
                  return   Observable.just(conversationInfoServerListDataResult);
                }
            }
        });

        Observable<ServerListDataResult<CustomConversation>> withGroupAndUserInfoObservable = withJoinedGroupsObservable.flatMap(new Function<ServerListDataResult<CustomConversation>, ObservableSource<ServerListDataResult<CustomConversation>>>() {
            @Override
            public ObservableSource<ServerListDataResult<CustomConversation>> apply(ServerListDataResult<CustomConversation> serverListDataResult) throws Throwable {
                List<CustomConversation> customConversations = serverListDataResult.getList();
                // Only non-empty pages are split. An empty page is passed on as it is, and neither
                // the group lookup nor the user lookup runs.
                if(customConversations != null && !customConversations.isEmpty()){
                    //群聊会话
                    List<CustomConversation> groupConversations = new ArrayList<>();
                    //单聊会话
                    List<CustomConversation> userConversations = new ArrayList<>();
                    //找到所有的群聊和单聊并且移除
                    Iterator<CustomConversation> iterator = customConversations.iterator();
                    // The iterator removes every type 2 and type 1 entry from the page, so only
                    // entries of other types stay, in their original order.
                    while (iterator.hasNext()) {
                        CustomConversation conversation = iterator.next();
                        if (conversation.getConversationType() == 2) {
                            groupConversations.add(conversation);
                            iterator.remove();
                        }else if (conversation.getConversationType() == 1){
                            userConversations.add(conversation);
                            iterator.remove();
                        }
                    }
                   // zip waits for one item from each side. Both helpers turn callback and API
                   // failures into normal items, so a failed lookup still lets the page through.
                   // The rebuilt page is the remaining entries, then every group entry, then the
                   // surviving user entries. For example, [G1, U1, X, U2] with G1 a group, U1 and
                   // U2 users and X another type becomes [X, G1, U1, U2] when nothing is removed.
                   return Observable.zip(getGroupMemberListInfo(groupConversations), getImUserInfos(userConversations, mConversationListType), new BiFunction<List<CustomConversation>, Pair<List<CustomConversation>, List<CustomConversation>>, ServerListDataResult<CustomConversation>>() {
                       @Override
                       public ServerListDataResult<CustomConversation> apply(List<CustomConversation> conversationList, Pair<List<CustomConversation>, List<CustomConversation>> userConversationPair) throws Throwable {
                           customConversations.addAll(conversationList);
                           List<CustomConversation> userConversationList = userConversationPair.first;
                           List<CustomConversation> removedConversations = userConversationPair.second;
                           if (userConversationList != null) {
                               //移除需要过滤掉的单聊会话
                               if (removedConversations != null) {
                                   // removeAll drops the entries getImUserInfos flagged for this
                                   // list type. removedConversations is null when the user API
                                   // returned no data or failed, and then nothing is dropped.
                                   userConversationList.removeAll(removedConversations);
                               }
                               customConversations.addAll(userConversationList);
                           }
                           // The same result object is returned; its list was rebuilt in place
                           // above.
                           return serverListDataResult;
                       }
                   });
                }else {
                    return Observable.just(serverListDataResult);
                }
            }
        });

        Observable<ServerListDataResult<CustomConversation>> withTopMessageObservable = withGroupAndUserInfoObservable.flatMap(new Function<ServerListDataResult<CustomConversation>, ObservableSource<? extends ServerListDataResult<CustomConversation>>>() {
                    @Override
                    public ObservableSource<? extends ServerListDataResult<CustomConversation>> apply(ServerListDataResult<CustomConversation> serverListDataResult) throws Throwable {
                        // The server top message is fetched only for the first page of the
                        // ALL_CONVERSATION list; every other page and list type passes through
                        // unchanged.
                        if (refreshLoadHelper.getCurrentPage() == 1 && mConversationListType == ALL_CONVERSATION) {
                            //判断是否有公告
                            List<CustomConversation> customConversations = serverListDataResult.getList();
                            return ApiManager.getTopMessage().map(new Function<BaseResponse<TopMessage>, ServerListDataResult<CustomConversation>>() {
                                @Override
                                public ServerListDataResult<CustomConversation> apply(BaseResponse<TopMessage> topMessageBaseResponse) throws Throwable {
                                    // A failed response or null data leaves the page unchanged;
                                    // only a successful response with data adds an entry.
                                    if (topMessageBaseResponse.isSuccessful() && topMessageBaseResponse.getData() != null) {
                                        TopMessage topMessage = topMessageBaseResponse.getData();
                                        // The entry has no IM conversation of its own. Its
                                        // contents come from an IMConversation of type 7 that
                                        // carries the top message ID, title, avatar, summary,
                                        // timestamp and waiting-message count.
                                        CustomConversation customConversation = new CustomConversation(null);
                                        IMConversation imConversationNew = new IMConversation();
                                        imConversationNew.setConversationId(topMessage.getId());
                                        imConversationNew.setType(7);
                                        long timestamp = 0;
                                        // The time string is parsed as a long, and a ten-character
                                        // value is then multiplied by 1000. For example,
                                        // "1700000000" becomes 1700000000000, while a
                                        // thirteen-character value is kept as it is. Any parse
                                        // failure, including a null time, is swallowed and leaves
                                        // the timestamp at 0.
                                        try {
                                            String time = topMessage.getTime();
                                            timestamp = Long.parseLong(topMessage.getTime());
                                            if (time.length() == 10) {
                                                timestamp *= 1000;
                                            }
                                        } catch (Exception e) {
                                        }
                                        imConversationNew.setTimestamp(timestamp);
                                        imConversationNew.setTitle(topMessage.getMsgTitle());
                                        imConversationNew.setHead(topMessage.getMsgAvatar());
                                        // The waiting-message count string is converted with
                                        // NumberUtil.parseInteger and stored as the entry's unread
                                        // count.
                                        imConversationNew.setUnreadMessageCount(NumberUtil.parseInteger(topMessage.getWaitMsgCount()));
                                        imConversationNew.setSummary(topMessage.getMsgContent());

                                        // The download URL is stored under the key downloadUrl in
                                        // the entry's extras map, and the map is created when the
                                        // new entry has none.
                                        Map<String, Object> extras = customConversation.getExa();
                                        if(extras == null){
                                            extras = new HashMap<>();
                                        }
                                        extras.put("downloadUrl", topMessage.getDownloadUrl());
                                        customConversation.setExa(extras);
                                        customConversation.setCusConversation(imConversationNew);
                                        // The top entry goes to index 1 when the page has items,
                                        // so the first conversation stays above it: [A, B] becomes
                                        // [A, top, B]. An empty page gets it at index 0.
                                        if (!customConversations.isEmpty()) {
                                            //列表不为空时插入到第二位
                                            customConversations.add(1, customConversation);
                                        } else {
                                            customConversations.add(0, customConversation);
                                        }
                                    }
                                    return serverListDataResult;
                                }
                            }).compose(RxHelper.exceptionTransformer(new Function<Throwable, ObservableSource<? extends ServerListDataResult<CustomConversation>>>() {
                                // This fallback hands back the page as it was built before the
                                // top-message step, so a top-message failure does not stop the
                                // conversation list from loading.
                                @Override
                                public ObservableSource<? extends ServerListDataResult<CustomConversation>> apply(Throwable throwable) throws Throwable {
                                    //发生错误时 返回自身
                                    return Observable.just(serverListDataResult);
                                }
                            }));
                        } else {
                            //其他情况返回自身
                            return Observable.just(serverListDataResult);
                        }
                    }
                });

        // A finished page is posted to conversationLiveData. An error calls the base onError and
        // then posts null. LiveData.setValue is only allowed on the main thread, so results must
        // be delivered there.
        RetrofitClient.get(new ResponseConverter<ServerListDataResult<CustomConversation>>() {
                })
                .transformation(withTopMessageObservable, RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<ServerListDataResult<CustomConversation>>() {
                    @Override
                    public void onSuccess(ServerListDataResult<CustomConversation> dataWrap) {
                        conversationLiveData.setValue(dataWrap);
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        conversationLiveData.setValue(null);
                    }
                });
    }

    /**
     * 获取群成员列表
     */
    public Observable<List<CustomConversation>> getGroupMemberListInfo(List<CustomConversation> conversationInfoList){
        // Enriches group conversations in place and emits the same list object. First it fetches
        // info for all type 2 entries and copies role, name, face URL and an activity tag. Then it
        // queries each group's member list to flag disbanded groups. Both phases turn callback
        // errors into normal emissions, so the caller's zip still receives a list.
        return Observable.create(new ObservableOnSubscribe<List<CustomConversation>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<CustomConversation>> emitter) throws Throwable {
                        List<String> groupIds = new ArrayList<>();
                        for(CustomConversation customConversation: conversationInfoList){
                            if(customConversation.getConversationType() == 2){
                                V2TIMConversation imConversation = customConversation.getImConversation();
                                if(imConversation != null){
                                    List<String> markList = imConversation.getMarkList();
                                }
                                if(imConversation != null){
                                    byte[] customData = imConversation.getCustomData();
                                }
                                // getTargetId is used as the group ID, and the group info results
                                // are matched back to conversations by that same value.
                                groupIds.add(customConversation.getTargetId());
                            }
                        }
                        // With no group entries the list is emitted at once and the group manager
                        // is not called.
                        if(groupIds.isEmpty()){
                            emitter.onNext(conversationInfoList);
                            emitter.onComplete();
                        }else{
                            IMManager.getGroupManager().getGroupsInfo(groupIds, new ValueCallback<List<V2TIMGroupInfoResult>>() {
                                @Override
                                public void onSuccess(List<V2TIMGroupInfoResult> groupInfoResults) {
                                    // Every result is checked against every conversation; a result
                                    // with no matching conversation is ignored.
                                    for(V2TIMGroupInfoResult groupInfoResult: groupInfoResults){
                                        V2TIMGroupInfo groupInfo = groupInfoResult.getGroupInfo();
                                        for (CustomConversation conversationInfo : conversationInfoList){
                                            // Only the first conversation with a matching target
                                            // ID is updated, because of the break below; a second
                                            // entry for the same group keeps its old values.
                                            if(groupInfo.getGroupID().equals(conversationInfo.getTargetId())){
                                                //设置当前角色
                                                conversationInfo.setSelfGroupRole(groupInfo.getRole());
                                                // Name and face URL are copied only to entries
                                                // without an IM conversation, such as those built by
                                                // getGroupConversationInfo; entries from the IM SDK
                                                // keep their own.
                                                if (conversationInfo.getImConversation() == null){
                                                    conversationInfo.groupName = groupInfo.getGroupName();
                                                    conversationInfo.setFaceUrl(groupInfo.getFaceUrl());

                                                }
                                                //设置群附属信息 主要关注是否有活动群tag
                                                Map<String, byte[]> customInfo = groupInfo.getCustomInfo();
                                                // The dat_order custom info value is decoded as
                                                // UTF-8 JSON. When it parses to a map with a
                                                // non-null dat_order_id, group_activity_tag is added
                                                // to the conversation's group list once, so repeated
                                                // loads do not add it twice.
                                                if (customInfo != null){
                                                    byte[] value = customInfo.get("dat_order");
                                                    if (value != null) {
                                                        String userIdentityJson = new String(value, StandardCharsets.UTF_8);
                                                        // The Guava TypeToken captures the generic
                                                        // Map<String, Object> type that is passed to
                                                        // GsonUtils.gsonToBean.
                                                        Type type = new TypeToken<Map<String, Object>>(){}.getType();
                                                        Map<String, Object> gsonMap = GsonUtils.gsonToBean(userIdentityJson, type);
                                                        if (gsonMap != null){
                                                            Object dat_order_id = gsonMap.get("dat_order_id");
                                                            if (dat_order_id != null){
                                                                List<String> conversationGroupList = conversationInfo.getConversationGroupList();
                                                                // A null group list is replaced by a new one, which
                                                                // is stored on the conversation only when the tag is
                                                                // actually added.
                                                                if (conversationGroupList == null){
                                                                    conversationGroupList = new ArrayList<>();
                                                                }
                                                                if (!conversationGroupList.contains("group_activity_tag")) {
                                                                    conversationGroupList.add("group_activity_tag");
                                                                    conversationInfo.setConversationGroupList(conversationGroupList);
                                                                }
                                                            }
                                                            Object user_id = gsonMap.get("user_id");
                                                        }
                                                    }

                                                }
                                                break;
                                            }
                                        }
                                    }
                                    // The list is emitted after all results are applied, which
                                    // hands the updated list to the member-list phase.
                                    emitter.onNext(conversationInfoList);
                                    emitter.onComplete();
                                }

                                @Override
                                public void onError(int code, String desc) {
                                    // A failed group info query is logged, and the list is emitted
                                    // unchanged so the member-list phase still runs.
                                    LogUtil.e(code+desc);
                                    emitter.onNext(conversationInfoList);
                                    emitter.onComplete();
                                }
                            });
                        }
                    }
                })
                .flatMap(new Function<List<CustomConversation>, ObservableSource<?>>() {
                    @Override
                    public ObservableSource<?> apply(List<CustomConversation> conversationList) throws Throwable {
                        // This phase iterates the captured conversationInfoList, which is the same
                        // object that was emitted and already updated in place. Non-group entries
                        // pass straight through. Each group entry waits on its own member-list
                        // query, and flatMap lets those queries overlap.
                        return Observable.fromIterable(conversationInfoList)
                                .flatMap(new Function<CustomConversation, ObservableSource<CustomConversation>>() {
                                    @Override
                                    public ObservableSource<CustomConversation> apply(CustomConversation conversation) throws Throwable {
                                        if (conversation.getConversationType() != 2) {
                                            return Observable.just(conversation);
                                        }

                                        return Observable.create(new ObservableOnSubscribe<CustomConversation>() {
                                            @Override
                                            public void subscribe(ObservableEmitter<CustomConversation> emitter) throws Throwable {
                                                //查询群成员 群已解散时做标记
                                                IMManager.getGroupManager().getGroupMemberList(conversation.getTargetId(), 0, 0L, new ValueCallback<V2TIMGroupMemberInfoResult>() {
                                                    @Override
                                                    public void onSuccess(V2TIMGroupMemberInfoResult groupMemberInfoResult) {
                                                        int memberNums = 10;
                                                        int size = groupMemberInfoResult.getMemberInfoList().size();
                                                        Math.min(size, memberNums);
                                                        // A successful member query leaves the conversation
                                                        // as it was.
                                                        emitter.onNext(conversation);
                                                        emitter.onComplete();
                                                    }

                                                    @Override
                                                    public void onError(int code, String desc) {
                                                        LogUtil.e(code+desc);
                                                        // Error code 10010 marks the conversation as a
                                                        // disbanded group. Every error still emits the
                                                        // conversation, so each inner source completes and
                                                        // toList can finish.
                                                        if(code == 10010){
                                                            conversation.setGroupDisbanded(true);
                                                        }
                                                        emitter.onNext(conversation);
                                                        emitter.onComplete();
                                                    }
                                                });
                                            }
                                        });
                                    }
                                })
                                .toList()
                                .toObservable();
                    }
                })
                .map(new Function<Object, List<CustomConversation>>() {
                    // toList collects conversations in completion order, which can differ from
                    // list order. That collected list is therefore discarded, and the original
                    // list, already edited in place, is returned.
                    @Override
                    public List<CustomConversation> apply(Object o) throws Throwable {
                        return conversationInfoList;
                    }
                });
    }

    /**
     * 获取用户信息
     */
    public Observable<Pair<List<CustomConversation>, List<CustomConversation>>> getImUserInfos(List<CustomConversation> customConversations, int mConversationListType){
        // Looks up the other users of all type 1 conversations in one API call and copies each
        // user's online status, unlock state, user type and info onto the matching conversation.
        // It returns the same input list paired with the conversations to remove for the given
        // list type. The second item is null when the response has no data. Any error yields the
        // input list with null, so getConversationList keeps every user entry.
        List<String> users = new ArrayList<>();
        StringBuilder userListBuild = new StringBuilder();
        if (customConversations != null){
            for (CustomConversation userConversation: customConversations){
                if (userConversation.getConversationType() == 1){
                    users.add(userConversation.getTargetId());
                    if (userListBuild.length() > 0) {
                        userListBuild.append(",");
                    }
                    userListBuild.append(userConversation.getTargetId());
                }
            }
        }
        // The API is called even when users is empty, for example when a page holds only group
        // entries.
        return ApiManager.getMessageListUserInfo(users.toArray(new String[0]))
                .map(new Function<BaseResponse<List<OtherUserInfo>>, Pair<List<CustomConversation>, List<CustomConversation>>>() {
                    @Override
                    public Pair<List<CustomConversation>, List<CustomConversation>> apply(BaseResponse<List<OtherUserInfo>> listBaseResponse) throws Throwable {
                        List<OtherUserInfo> otherUserInfoList = listBaseResponse.getData();
                        List<CustomConversation> removedConversations = null;
                        // Only the presence of data matters here: null data leaves
                        // removedConversations null and the conversations untouched.
                        if (customConversations != null && otherUserInfoList != null){
                            removedConversations = new ArrayList<>();
                            for (OtherUserInfo otherUserInfo: otherUserInfoList){
                                String userId = otherUserInfo.getUserId();
                                int onlineStatus = otherUserInfo.getUser().getOnlineStatus();
                                // Conversations whose user is missing from the response keep their
                                // earlier values and are never removed.
                                for (CustomConversation userConversation: customConversations){
                                    // Each returned user updates only the first conversation with
                                    // the same target ID, because every branch below breaks out of
                                    // the loop.
                                    if (TextUtils.equals(userId, userConversation.getTargetId())){
                                        //设置在线状态
                                        userConversation.setOnlineStatus(onlineStatus);
                                        //当前会话是否解锁
                                        boolean isUnlock = otherUserInfo.getUnlockStatus() == 1;
                                        // An unlock status of 1 counts as unlocked; any other
                                        // value counts as locked.
                                        userConversation.setUnLocked(isUnlock);

                                        int userType = otherUserInfo.getUser().getUserType();
                                        //设置用户类型
                                        userConversation.setTargetUserType(userType);
                                        // Removal rules: UNLOCKED_CONVERSATION drops users with a
                                        // type above 2 or not unlocked, N0REPLY_CONVERSATION drops
                                        // users with a type above 2, and other list types drop
                                        // none. For example, in the unlocked list a locked type 1
                                        // user and an unlocked type 3 user are both removed, while
                                        // an unlocked type 2 user stays.
                                        userConversation.setTargetUser(otherUserInfo);

                                        //已解锁会话中 userType > 2 和未解锁的用户都移除
                                        if (mConversationListType == UNLOCKED_CONVERSATION && (userType > 2 || !isUnlock)) {
                                            removedConversations.add(userConversation);
                                            break;
                                        } else if (mConversationListType == N0REPLY_CONVERSATION && userType > 2){
                                            //未回复会话中 userType > 2 的用户移除
                                            removedConversations.add(userConversation);
                                            break;
                                        } else {
                                            //只设置对应的类型不移除数据
                                            break;

                                        }
                                    }
                                }
                            }
                        }

                        // The first item is the caller's own list, not a copy, so the fields set
                        // above are already visible to getConversationList.
                        return Pair.create(customConversations, removedConversations);
                    }
        })
        .onErrorReturn(new Function<Throwable, Pair<List<CustomConversation>, List<CustomConversation>>>() {
            @Override
            public Pair<List<CustomConversation>, List<CustomConversation>> apply(Throwable throwable) throws Throwable {
                // A failed user request still lets the zip in getConversationList complete, with
                // nothing removed.
                return Pair.create(customConversations, null);
            }
        });
    }


    /**
     * 获取谁看过我
     */
    public Observable<List<CustomConversation>> getLookMeConversation(List<CustomConversation> list, LifecycleModel<?> lifecycleModel, boolean hasPinned){
        // Puts a look-me entry at the head of the given list, or replaces one already there, and
        // emits that same list. A null list becomes a new empty one. A server failure becomes a
        // ServerException error, unlike in the conversation list chain, so the subscriber must
        // handle onError.
        if(list == null){
            list = new ArrayList<>();
        }
        // list is reassigned above and so cannot be used inside the inner classes. This final
        // reference points at the same list the caller passed, or at the new one.
        List<CustomConversation> yjConversations = list;
        // Observable.just(list) only seeds the chain; flatMap replaces it with the look-me
        // request, and the list is reached through yjConversations.
        return Observable.just(list)
                .flatMap(new Function<List<CustomConversation>, ObservableSource<BaseResponse<Map<String, String>>>>() {
                    @Override
                    public ObservableSource<BaseResponse<Map<String, String>>> apply(List<CustomConversation> customConversations) throws Exception {
                        return ApiManager.getLookMeConversation();
                    }
                })
                .map(new Function<BaseResponse<Map<String, String>>, BaseResponse<Map<String, String>>>() {
                    @Override
                    public BaseResponse<Map<String, String>> apply(BaseResponse<Map<String, String>> mapBaseResponse) throws Exception {
                        if (!mapBaseResponse.isSuccessful()) {
                            throw new ServerException(mapBaseResponse);
                        }
                        return mapBaseResponse;
                    }
                })
                .map(new Function<BaseResponse<Map<String, String>>, List<CustomConversation>>() {
                    @Override
                    public List<CustomConversation> apply(BaseResponse<Map<String, String>> mapBaseResponse) throws Exception {
                        Map<String, String> map = mapBaseResponse.getData();
                        // The data map must be non-null here; a null map makes map.get throw, and
                        // the chain reports that as an error.
                        String viewTxt = map.get("view_txt");
                        String newViewCount = map.get("new_view_count");
                        String viewUserAvatar = map.get("view_user_avatar");
                        long serverTime = DateTimeManager.getInstance().getServerTime()/1000;
                        //没有谁看过我不显示
                        if(NumberUtil.parseInt(newViewCount) > -1){
                            // The entry is built only when NumberUtil.parseInt of new_view_count
                            // is above -1, so a count of 0 still adds it.
                            int flag = 0;
                            //已有谁看过我的会话时替换
                            if(yjConversations.size() > 0
                                    && yjConversations.get(0).getConversationType() == 6){
                                    // flag becomes 1 when the head of the list is already a type 6
                                    // entry, so a reload replaces it instead of stacking a second
                                    // one. For example, [look-me, A] stays two long, while [A]
                                    // becomes [look-me, A].
                                    flag = 1;
                            }
                            // The new entry has no IM conversation; an IMConversation of type 6
                            // supplies its title, avatar, summary text and a fixed timestamp of 0.
                            CustomConversation yjConversation = new CustomConversation(null);
                            IMConversation newIMConversation = new IMConversation();
                            newIMConversation.setType(6);
                            newIMConversation.setTitle("看过我的人");
                            newIMConversation.setHead(viewUserAvatar);
                            newIMConversation.setSummary(viewTxt);
                            newIMConversation.setTimestamp(0);
                            // The unread record for the current user's ID is read synchronously
                            // from the local database inside map, so the chain waits on that read.
                            // A missing record or a null newBeViewCount gives a count of 0.
                            UnReadInfo unReadInfo = MyRoomDatabase.getInstance(null).getUnReadDao().getUnRead(getSelfInfo().getUserId());
                            int count = 0;
                            if(unReadInfo != null && unReadInfo.getUnRead() != null){
                                Integer integer = unReadInfo.getUnRead().getNewBeViewCount();
                                if(integer != null){
                                    count = integer;
                                }
                            }
                            newIMConversation.setUnreadMessageCount(count);
                            yjConversation.setCusConversation(newIMConversation);
                            if(flag != 0){
                                yjConversations.set(0, yjConversation);
                            }else {
                                yjConversations.add(0, yjConversation);
                            }
                        }
                        // The returned list is the caller's list, edited in place, not a copy.
                        return yjConversations;
                    }
                });
    }

    /**
     * Checks whether it is disturb time, through a chain composed with RxHelper.flowableIO2Main,
     * and then sends through UnlockUserHelp. During disturb time the message's push content is set
     * to an empty string before sending. If the check throws, HttpRxObserver receives the error
     * and the message is not sent. Unlike the request methods above, this subscription is not
     * passed to RxHelper.lifecycle.
     */
    @SuppressLint("CheckResult")
    public void sendMessage(Context context, SentImMessage<?> sentImMessage, boolean showLoading, UnlockCallback unlockCallback, SendMsgListener<ImMessage> sendMessageCallback){
        Observable.create(new ObservableOnSubscribe<Boolean>() {
                    @Override
                    public void subscribe(ObservableEmitter<Boolean> emitter) throws Throwable {
                        boolean res = NotificationCheckUtils.isDisturbTime(null);
                        emitter.onNext(res);
                        emitter.onComplete();
                    }
                })
                .compose(RxHelper.flowableIO2Main())
                .subscribe(new HttpRxObserver<Boolean>() {
                    @Override
                    public void onSuccess(Boolean isDisturb) {
                        if(isDisturb){
                            sentImMessage.setPushContent("");
                        }
                        // The context, loading flag and both callbacks are handed on unchanged, so
                        // unlock and send results reach the caller through those callbacks, not
                        // through this view model.
                        UnlockUserHelp.sendMessage(context, sentImMessage, showLoading, unlockCallback, sendMessageCallback);
                    }
                });
    }

    /**
     * Wraps one history query for a conversation. The option carries the conversation type and
     * target ID, the count, the message to page from, and getType as given. Unlike most methods
     * here, a failure is sent as an ApiException error, so subscribers must handle onError.
     * Nothing runs until subscription, and each subscription makes a new query.
     */
    public Observable<List<ImMessage>> getMessageObservable(int count, int conversationType, String targetId, ImMessage lastMsg, int getType){
       return Observable.create(new ObservableOnSubscribe<List<ImMessage>>() {
            @Override
            public void subscribe(ObservableEmitter<List<ImMessage>> emitter) throws Throwable {
                IMMessageListGetOption option = new IMMessageListGetOption();
                option.setTargetId(conversationType, targetId);
                option.setCount(count);
                option.setLastMsg(lastMsg);
                option.setGetType(getType);
                IMManager.getMessageManager().getHistoryMessageList(option, new ValueCallback<List<ImMessage>>() {
                    @Override
                    public void onSuccess(List<ImMessage> data) {
                        // The callback's list is emitted as it is, followed by completion, so each
                        // subscription yields exactly one list.
                        emitter.onNext(data);
                        emitter.onComplete();
                    }

                    @Override
                    public void onError(int code, String desc) {
                        emitter.onError(new ApiException(code, desc));
                    }
                });
            }
        });
    }

    /**
     * 上报已查看置顶消息
     */
    public MutableLiveData<DataWrap<Void>> reportTopMessageLiveData = new MutableLiveData<>();
    /**
     * Reports that the top message with this ID was viewed and posts the outcome to
     * reportTopMessageLiveData: a successful DataWrap with no data, or one that holds the
     * ApiException. Both carry the tag api/reportUserViewTopMsg so observers can match them to
     * this request. Only whether the call succeeded matters; the Boolean payload is not read.
     */
    public void reportViewTopMessage(String id){
        RetrofitClient.get(new ResponseConverter<BaseResponse<Boolean>>() {
        })
                .transformation(ApiManager.reportViewTopMessage(id), RxHelper.lifecycle(getLifecycleModel()))
                .subscribe(new HttpRxObserver<BaseResponse<Boolean>>() {
                    @Override
                    public void onSuccess(BaseResponse<Boolean> booleanBaseResponse) {
                        reportTopMessageLiveData.setValue(DataWrap.<Void>create(true, null).setTag("api/reportUserViewTopMsg"));
                    }

                    @Override
                    public void onError(ApiException e) {
                        // The base onError runs first, and only then is the failure posted with
                        // the same tag as a success.
                        super.onError(e);
                        reportTopMessageLiveData.setValue(DataWrap.<Void>create(e).setTag("api/reportUserViewTopMsg"));
                    }
                });
    }



}
