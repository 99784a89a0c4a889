package com.belnetec.imlib;

import com.belnetec.devpkg.callback.ValueCallback;
import com.belnetec.imlib.entity.CustomConversation;
import com.belnetec.imlib.listener.IMConversationListener;
import com.tencent.imsdk.v2.V2TIMConversationListFilter;
import com.tencent.imsdk.v2.V2TIMConversationOperationResult;
import com.tencent.imsdk.v2.V2TIMConversationResult;

import java.util.List;

/**
 * Conversation operations for the Tencent IM SDK types used below. Results come back through
 * ValueCallback, not return values.
 */
public abstract class IMConversationManager{

    /**
     * Package-private, so code outside com.belnetec.imlib cannot reach the instance through this
     * class; the instance comes from IMConversationManagerImpl.
     */
    static IMConversationManager getInstance(){
        return IMConversationManagerImpl.getInstance();
    }

    /**
     * 获取会话分组列表
     */
    public abstract void getConversationGroupList(ValueCallback<List<String>> callback);


    /**
     * 创建分组
     *
     * @param groupName           要创建的分组名称
     * @param conversationIDList  需要添加到分组中的会话 ID 列表
     */
    public abstract void createConversationGroup(String groupName, List<String> conversationIDList, ValueCallback<List<V2TIMConversationOperationResult>> callback);

    /**
     * 将会话加入指定分组
     *
     * @param groupName          要添加到的分组名称
     * @param conversationIDList 要添加到分组的会话 ID 列表
     */
    public abstract void addConversationsToGroup(String groupName, List<String> conversationIDList, ValueCallback<List<V2TIMConversationOperationResult>> callback);

    /**
     * 将会话从指定分组删除
     *
     * @param groupName          要删除的分组名称
     * @param conversationIDList 要删除的会话 ID 列表
     */
    public abstract void deleteConversationsFromGroup(String groupName, List<String> conversationIDList, ValueCallback<List<V2TIMConversationOperationResult>> callback);


    /**
     * 重命名会话分组
     *
     * @param oldName 要重命名的旧分组名称
     * @param newName 要重命名的新分组名称
     */
    public abstract void renameConversationGroup(String oldName, String newName, ValueCallback<Void> callback);

    /**
     * 删除会话分组
     *
     * @param groupName 要删除的分组名称
     */
    public abstract void deleteConversationGroup(String groupName, ValueCallback<Void> callback);


    /**
     * 删除会话列表
     *  注意：
     *      1.clearMessage 为 true 将删除会话及会话下的所有历史消息，该操作不可逆。
     *
     * @param conversationIDList    需要删除的会话 ID 列表；conversationID 格式：会话类型_会话 ID，单聊如 c2c_userID
     * @param clearMessage          是否删除会话及会话下的所有历史消息
     * @param callBack              会话操作结果；包含删除成功和失败的各自的会话 ID
     */
    public abstract void deleteConversationList(List<String> conversationIDList, boolean clearMessage, ValueCallback<List<V2TIMConversationOperationResult>> callBack);

    /**
     * 获取会话列表
     *  注意：
     *      1.最好使用推荐的操作方式，获取逐步的分批拉取，后面一页依赖上一页的结果；
     *      2.如果想一次性拉取所有的会话，则每次拉取之间至少要间隔1-2 s，否则可能会触发后台限频控制，结果不准确
     *
     * @param nextSeq     分页拉取的游标，第一次默认取传 0，后续分页拉取时，传上一次分页拉取成功回调里的 nextSeq

     * @param count       拉取个数，最大支持 100 个，请使用小于等于 100 的数字
     * @param callBack    会话列表以及分页信息
     */
    public abstract void getConversationList(long nextSeq, int count, ValueCallback<V2TIMConversationResult> callBack);

    /**
     * 获取指定单个会话
     *
     * @param conversationID        会话 ID
     *  格式：会话类型_会话 ID，单聊如 c2c_userID
     * @param callBack              获取成功，返回会话信息
     */
    public abstract void getConversation(String conversationID, ValueCallback<CustomConversation> callBack);

    /**
     * 获取指定会话列表
     *
     * @param conversationIDList     会话 ID 列表
     *  格式：会话类型_会话 ID，单聊如 c2c_userID
     * @param callBack              获取成功，返回会话信息列表
     */
    public abstract void getConversationList(List<String> conversationIDList, ValueCallback<List<CustomConversation>> callBack);


    /**
     * 按照会话类型（单聊会话）或者会话分组拉取会话资料
     *
     * @param filter    1、通过 V2TIMConversationListFilter.type 过滤指定会话；
     *                  - 目前如果要获取单聊会话，type 需要设置成 V2TIMConversation.V2TIM_C2C（参考 V2TIMConversation->type）
     *                  2、通过 V2TIMConversationListFilter.conversationGroup 来过滤指定分组下的会话。
     *                  - 该参数优先级高于 V2TIMConversationListFilter.type；
     * @param nextSeq     分页拉取的游标，第一次默认取传 0，后续分页拉取时，传上一次分页拉取成功回调里的 nextSeq
     * @param count       拉取个数，最大支持 100 个，请使用小于等于 100 的数字
     * @param callBack    会话操作结果，按照 nextSeq 分页回调;
     *  请注意：
     *      1、不支持设置 V2TIMConversationListFilter.markType；
     */
    public abstract void getConversationListByFilter(V2TIMConversationListFilter filter, long nextSeq, int count, ValueCallback<V2TIMConversationResult> callBack);

    /**
     * 删除会话
     *
     * @param conversationID   会话 ID
     *  格式：会话类型_会话 ID，单聊如 c2c_userID
     * @param callBack         删除成功回调
     */
    public abstract void deleteConversation(String conversationID, ValueCallback<String> callBack);


    /**
     * 设置草稿
     *
     * @param conversationID     会话 ID
     *  格式：会话类型_会话 ID，单聊如 c2c_userID
     * - 设置为 null ，则表示清空草稿
     * @param draftText          草稿内容
     * @param callBack           设置草稿成功回调
     */
    public abstract void setConversationDraft(String conversationID, String draftText, ValueCallback<Void> callBack);

    /**
     * 添加监听器
     */
    public abstract void addConversationListener(IMConversationListener listener);

    /**
     * 删除监听器
     */
    public abstract void removeConversationListener(IMConversationListener listener);


    /**
     * 清除会话未读总数
     * 说明：
     *  1、只支持 C2C 会话；
     *  2、对于直播群、超大群（AVChatRoom，BChatRoom）的会话，因为不存储未读计数和已读位置，所以不支持调用该接口；
     *
     * @param conversationID    会话 ID
     *  - 格式：会话类型_会话 ID，单聊如 c2c_userID；
     * @param timestamp         会话已读时间戳点
     *  - 如果设置 0 ，未读计数和已读消息的时间戳都会被重置；
     *  - 如果设置 0 ，是否上报已读取决于消息的 needReadReceipt 属性；
     * @param sequence          会话已读 message 序列号，timestamp 与 sequence 只需要保存每个会话最新消息的，任取其一即可；
     *  - 如果设置 0 ，未读计数和已读消息的时间戳都会被重置；
     *  - sequence 和 timestamp 必须同时为 0，或者同时不为 0；
     *  - 如果设置 0 ，是否上报已读取决于消息的 needReadReceipt 属性；
     * @param callBack          清除成功
     *  -
     *      1、修改自己的已读位置，同时对于支持已读回执的消息，需要给对端上报已读回执；
     *
     */
    public abstract void cleanConversationUnreadMessageCount(String conversationID, long timestamp, long sequence, ValueCallback<String> callBack);

    /**
     * 获取所有会话列表的总的未读数
     *
     * @param callBack     获取成功回调
     *  - 返回会话总的未读数
     */
    public abstract void getTotalUnreadMessageCount(ValueCallback<Long> callBack);

    /**
     * 标记会话
     *
     * @param conversationIDList    会话 ID 列表
     *  格式：会话类型_会话 ID，会话类型参见 V2TIM_CONVERSATION_TYPE_x 前缀的定义
     * @param markType    标记类型
     *  - 各个标记可以相互或（|）操作
     *      1、标记会话：未读计数标记，对应的操作：V2TIM_CONVERSATION_MARK_TYPE_UNREAD
     *      2、标记置顶：pin 操作，对应的 markType：V2TIM_CONVERSATION_MARK_TYPE_PIN
     *      3、标记群@：群@提醒公告标记，对应的 markType：V2TIM_CONVERSATION_MARK_TYPE_MENTION、V2TIM_CONVERSATION_MARK_TYPE_ANNOUNCEMENT
     * @param enableMark 是否使能 markType
     * @param callBack     会话操作结果
     */
    public abstract void markConversation(List<String> conversationIDList, long markType, boolean enableMark, ValueCallback<List<V2TIMConversationOperationResult>> callBack);

    /**
     * 置顶/取消置顶会话
     *
     * @param conversationID 会话 ID
     * @param isPinned    是否置顶
     * @param callBack     获取成功回调
     *  - 置顶的会话，当有新消息时，不会因为 lastMsgTime 的更新导致顺序变化
     */
    public abstract void pinConversation(String conversationID, boolean isPinned, ValueCallback<String> callBack);

    /**
     * 根据会话 Filter 标记获取会话未读数
     * 说明：
     * 1、该接口可以根据会话类型或更详细的
     * 2、标记类型来计算总未读数，比如只过滤出群聊会话的未读总数，或者过滤出单聊会话的未读总数
     *
     * @param filter         1、通过 V2TIMConversationListFilter.type 过滤指定会话；
     *  - 目前如果要获取单聊会话，type 需要设置成 V2TIMConversation.V2TIM_C2C（参考 V2TIMConversation->type）
     *  - 2、通过 V2TIMConversationListFilter.conversationGroup 来过滤指定分组下的会话。
     *  - 该参数优先级高于 V2TIMConversationListFilter.type；
     *  - 3、通过 V2TIMConversationListFilter.markType 来过滤含有指定标记的会话；
     *  - 该参数优先级高于 V2TIMConversationListFilter.type；
     * @param callBack    获取成功回调
     *  - 返回会话总的未读数
     */
    public abstract void getUnreadMessageCountByFilter(V2TIMConversationListFilter filter, ValueCallback<Long> callBack);

    /**
     * 订阅获取会话未读数，获取到结果后通过会话监听器返回
     * 注意：
     *      订阅后未读计数变化必须在被订阅会话中，否则不会接受到未读数更新的回调
     *
     * @param filter         1、通过 V2TIMConversationListFilter.type 过滤指定会话；
     *  - 目前如果要获取单聊会话，type 需要设置成 V2TIMConversation.V2TIM_C2C（参考 V2TIMConversation->type）
     *  - 2、通过 V2TIMConversationListFilter.conversationGroup 来过滤指定分组下的会话。
     *  - 该参数优先级高于 V2TIMConversationListFilter.type；
     *  - 3、通过 V2TIMConversationListFilter.markType 来过滤含有指定标记的会话；
     *  - 该参数优先级高于 V2TIMConversationListFilter.type；
     */
    public abstract void subscribeUnreadMessageCountByFilter(V2TIMConversationListFilter filter);

    /**
     * 取消订阅获取会话未读数
     *
     * @param filter         1、通过 V2TIMConversationListFilter.type 过滤指定会话；
     *  - 目前如果要获取单聊会话，type 需要设置成 V2TIMConversation.V2TIM_C2C（参考 V2TIMConversation->type）
     *  - 2、通过 V2TIMConversationListFilter.conversationGroup 来过滤指定分组下的会话。
     *  - 该参数优先级高于 V2TIMConversationListFilter.type；
     *  - 3、通过 V2TIMConversationListFilter.markType 来过滤含有指定标记的会话；
     *  - 该参数优先级高于 V2TIMConversationListFilter.type；
     */
    public abstract void unsubscribeUnreadMessageCountByFilter(V2TIMConversationListFilter filter);


    /**
     * 设置会话自定义数据
     *
     * @param conversationIDList     conversationID 列表
     * @param customData          自定义数据
     * @param callBack          操作回调
     */
    public abstract void setConversationCustomData(List<String> conversationIDList, String customData, ValueCallback<List<V2TIMConversationOperationResult>> callBack);

}
