/*
 * Shows the messages of one chat conversation in a RecyclerView, with one view type per element
 * type listed in ImMessage.TYPES. The constructor registers a MessageAdapterListener for each
 * type, which builds the matching holder and forwards binding to it, while the view-type callback
 * maps each message's element type onto those registered types. Replacing the data, adding at
 * index 0 or appending first runs setShowMessageTime, which decides which messages get a time
 * label from three timestamp fields that persist between calls and are reset when the whole list
 * is replaced. The adapter also keeps conversation context exposed through getters: the target
 * user, the signed-in user, the conversation type, the click listener and the popup menu made on
 * attach.
 */
package com.belnetec.imui.message.adpater;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.belnetec.common.manager.ProfileManager;
import com.belnetec.db.entity.user.OtherUserInfo;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.devpkg.callback.ValueCallback;
import com.belnetec.devpkg.utils.DateTimeManager;
import com.belnetec.devpkg.utils.DateUtils;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.imlib.IMManager;
import com.belnetec.imlib.entity.ImMessage;
import com.belnetec.imlib.entity.ImMessageType;
import com.belnetec.imlib.entity.JumpData;
import com.belnetec.imlib.util.IMConversationUtil;
import com.belnetec.imui.AudioPlaybackManager;
import com.belnetec.imui.message.holder.BaseMessageHolder;
import com.belnetec.imui.message.holder.ChatBurnAfterReadingMessageHolder;
import com.belnetec.imui.message.holder.ChatImageMessageHolder;
import com.belnetec.imui.message.holder.ChatShareLinkCardMessageHolder;
import com.belnetec.imui.message.holder.ChatTextMessageHolder;
import com.belnetec.imui.message.holder.ChatVoiceMessageHolder;
import com.belnetec.imui.message.holder.ChatWechatCardMessageHolder;
import com.belnetec.imui.message.holder.CustomMessageHolder;
import com.belnetec.imui.message.holder.EmptyMessageHolder;
import com.belnetec.imui.message.holder.NoElemMessageHolder;
import com.belnetec.imui.message.holder.SystemNotifyMessageHolder;
import com.belnetec.imui.message.holder.SystemTipMessageHolder;
import com.belnetec.imui.widget.message_menu.MessageMenuPopupWindow;
import com.belnetec.recyclerhelper.MultiItemAdapterListener;
import com.belnetec.recyclerhelper.RecyclerViewHelper;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.TimeZone;

public class MessageAdapter<T extends ImMessage> extends BaseMsgAdapter<T, MyDataBindingHolder<T, ? extends ViewDataBinding>> {
    protected int mConversationType;

    private String mTargetUserId;

    private OtherUserInfo mTargetUser;

    private UserDetailInfo self;

    private MessageMenuPopupWindow menuPopupWindow;

    /**
     * Zero means no timestamp yet; setList and setNewInstance reset all three to zero so labels
     * are recomputed from scratch.
     */
    private long topShowTimeStamp = 0;
    private long tempShowTimeStamp = 0;
    /**
     * Timestamp of the latest label in the non-append pass; the next message gets a label only
     * when it is more than five minutes past this or falls on another day.
     */
    private long lastShowTimeStamp = 0;

    /**
     * In append passes, tells whether labels inside the batch also move lastShowTimeStamp; it
     * becomes true only when the batch is the first data seen since a reset.
     */
    private boolean isRefreshLastTime = true;
    protected boolean isNeedRefresh = true;

    private OnImClickListener onImClickListener;

    /**
     * Copy of ImMessage.TYPES; index 0 is the fallback view type, so the list must not be empty.
     */
    private final List<Integer> itemTypes = new ArrayList<>(Arrays.asList(ImMessage.TYPES));

    public MessageAdapter(String targetUserId) {
        this.mTargetUserId = targetUserId;
        // Each type gets its own listener, which later creates holders for that type only.
        for (Integer itemType : itemTypes) {
            int type = itemType;
            addItemType(type, new MessageAdapterListener<>(type));
        }
        // Unknown element types fall back to the first registered type
        onItemViewType(new BaseMultiItemAdapter.OnItemViewTypeListener<T>() {
            @Override
            public int onItemViewType(int position, List<? extends T> list) {
                int elemType = list.get(position).getElemType();
                if (itemTypes.contains(elemType)) {
                    return elemType;
                }
                return itemTypes.get(0);
            }
        });
    }

    public MessageMenuPopupWindow getMenuPopupWindow() {
        return menuPopupWindow;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Keeps five off-screen item views cached and turns off change animations, so updates to a
        // message rebind in place without animating.
        recyclerView.setItemViewCacheSize(5);
        RecyclerViewHelper.setSupportsChangeAnimations(recyclerView, false);
        // A new popup is created on each attach; before the first attach getMenuPopupWindow
        // returns null.
        menuPopupWindow = new MessageMenuPopupWindow(recyclerView.getContext());
    }


    /**
     * Resets the popup of every visible message holder; it does nothing when the adapter is
     * detached or the layout manager is not a LinearLayoutManager, since the visible range comes
     * from that class.
     */
    public void dispatchTouchEvent(MotionEvent event) {
        RecyclerView recyclerView = getRecyclerViewOrNull();
        if (recyclerView == null) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        int startP;
        int endP;
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearManager = (LinearLayoutManager) layoutManager;
            startP = linearManager.findFirstVisibleItemPosition();
            endP = linearManager.findLastVisibleItemPosition();
        }else {
            return;
        }
        for (int p = startP; p<=endP; p++) {
            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(p);
            if (holder instanceof BaseMessageHolder) {
                ((BaseMessageHolder) holder).resetPopWindow();
            }
        }
    }

    public void setConversationType(int conversationType) {
        mConversationType = conversationType;
    }

    public int getConversationType() {
        return mConversationType;
    }

    public void setTargetUserId(String targetUserId) {
        this.mTargetUserId = targetUserId;
    }

    public String getTargetUserId() {
        return mTargetUserId;
    }

    /**
     * Redraws every row when no user was set before or when the new one differs by equals; an
     * equal user only replaces the stored reference, without a redraw.
     */
    public void setTargetUser(OtherUserInfo targetUser) {
        if (mTargetUser == null) {
            mTargetUser = targetUser;
            notifyDataSetChanged();
        }else if (!Objects.equals(mTargetUser, targetUser)) {
            mTargetUser = targetUser;
            notifyDataSetChanged();
        }else {
            mTargetUser = targetUser;
        }
    }

    public void setNeedRefresh(boolean needRefresh) {
        isNeedRefresh = needRefresh;
    }

    public OtherUserInfo getTargetUser() {
        // Until a user is set, each call looks it up again through ProfileManager by
        // mTargetUserId, without caching the result.
        if (mTargetUser == null) {
            return ProfileManager.getUser(mTargetUserId);
        }
        return mTargetUser;
    }

    public UserDetailInfo getSelf() {
        // Loads the signed-in user once and caches it; if the profile has none, a placeholder
        // UserDetailInfo is cached instead, so later calls do not query ProfileManager again.
        if (self == null) {
            self = ProfileManager.getInstance().getUserModel();
        }
        if (self == null) {
            self = new UserDetailInfo("");
        }
        return self;
    }


    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        //在此方法中释放播放、停止语音消息的播放器
        AudioPlaybackManager.getInstance().stopAudio();
    }

    /**
     * Linear search for msgId from the top when forward is true or from the bottom otherwise,
     * returning the index and message of the first match in that direction, or null when none
     * matches; with duplicate ids the direction decides which one is found.
     */
    public Pair<Integer, ImMessage> findMessageItem(String msgId, boolean forward) {
        if (forward) {
            for (int i=0; i<getData().size(); i++) {
                ImMessage message = getData().get(i);
                if (TextUtils.equals(message.getMsgID(), msgId)) {
                    return Pair.create(i, message);
                }
            }
        }else {
            for (int i=getData().size() - 1; i>=0; i--) {
                ImMessage message = getData().get(i);
                if (TextUtils.equals(message.getMsgID(), msgId)) {
                    return Pair.create(i, message);
                }
            }
        }
        return null;
    }


    /**
     * Replacing the data resets the label state so the new list is labelled from scratch; the
     * collection is cast to List, so it must be one.
     */
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void setList(@Nullable Collection<? extends T> list) {
        topShowTimeStamp = 0;
        tempShowTimeStamp = 0;
        lastShowTimeStamp = 0;
        setShowMessageTime((List<T>) list, false);
        super.setList(list);
    }

    @Override
    public void setNewInstance(@Nullable List<T> list) {
        topShowTimeStamp = 0;
        tempShowTimeStamp = 0;
        lastShowTimeStamp = 0;
        setShowMessageTime(list, false);
        super.setNewInstance(list);
    }

    /**
     * Only an insert at index 0 gets a label computed; inserts elsewhere keep whatever showTime
     * the message already holds.
     */
    @Override
    public void add(int position, T data) {
        if (position == 0) {
            setShowMessageTime(Arrays.asList(data), false);
        }
        super.add(position, data);
    }

    /**
     * Appending uses the append pass, which labels the batch on its own instead of continuing from
     * the existing rows.
     */
    @Override
    public void addAll(@NonNull Collection<? extends T> list) {
        setShowMessageTime((List<T>)list, true);
        super.addAll(list);
    }

    @Override
    public void addAll(int position, @NonNull Collection<? extends T> list) {
        if (position == 0) {
            setShowMessageTime((List<T>) list, false);
        }
        super.addAll(position, list);
    }


    /**
     * Both passes walk data from the last index down to 0 and write each message's showTime,
     * either a formatted time or an empty string for no label; a null list is ignored.
     */
    private void setShowMessageTime(List<T> data, boolean append) {
        if (data == null) {
            return;
        }
        // Append pass: the element at the last index always gets a label and becomes the
        // reference, and each further element is compared with tempShowTimeStamp, the previous
        // label in this batch.
        if (append) {
            for (int i = data.size()-1; i >= 0; i--) {
                T message = data.get(i);
                long timestamp = message.getMillisTimestamp();
                if (i == data.size()-1) {
                    topShowTimeStamp = timestamp;
                    tempShowTimeStamp = topShowTimeStamp;
                    // lastShowTimeStamp is zero only for the first data since a reset, so only
                    // that batch keeps it in step with its labels; later appended batches leave it
                    // unchanged.
                    if (lastShowTimeStamp == 0) {
                        isRefreshLastTime = true;
                        lastShowTimeStamp = timestamp;
                    }else {
                        isRefreshLastTime = false;
                    }
                    message.setShowTime(formatTime(timestamp));
                }else {
                    if (enableDisplayTime(timestamp, tempShowTimeStamp)) {
                        tempShowTimeStamp = timestamp;
                        if (isRefreshLastTime) {
                            lastShowTimeStamp = timestamp;
                        }
                        message.setShowTime(formatTime(timestamp));
                    }else {
                        message.setShowTime("");
                    }
                }
            }
        }else {
            // Non-append pass: labels continue from lastShowTimeStamp across calls; for example,
            // with lastShowTimeStamp at 10:00, a message at 10:04 gets an empty label and one at
            // 10:06 gets a label and becomes the new reference.
            for (int i = data.size()-1; i >= 0; i--) {
                T message = data.get(i);
                long timestamp = message.getMillisTimestamp();
                // topShowTimeStamp keeps the first timestamp seen after a reset.
                if (topShowTimeStamp == 0) {
                    topShowTimeStamp = timestamp;
                }
                if (lastShowTimeStamp == 0) {
                    lastShowTimeStamp = timestamp;
                    message.setShowTime(formatTime(timestamp));
                }else {
                    if (enableDisplayTime(timestamp, lastShowTimeStamp)) {
                        lastShowTimeStamp = timestamp;
                        message.setShowTime(formatTime(timestamp));
                    }else {
                        message.setShowTime("");
                    }
                }
            }
        }
    }

    /**
     * Five minutes is 300000 ms; the difference is signed, so a timestamp earlier than
     * lastTimestamp gets a label only when the day differs in the default time zone.
     */
    private boolean enableDisplayTime(long timestamp, long lastTimestamp) {
        return timestamp - lastTimestamp > 1000 * 60 * 5
                || !DateUtils.isSameDay(timestamp, lastTimestamp, TimeZone.getDefault());
    }

    private String formatTime(long timestamp) {
        // Zero means no time, so the label text is empty.
        if (timestamp == 0) {
            return "";
        }

        timestamp = DateUtils.getTimeMillis(timestamp);

        // The message date is compared with the server's current time, not the device clock, in
        // the Calendar's default time zone; for example a message from today gives HH:mm, one from
        // another day this year gives MM-dd HH:mm, and one from another year gives yyyy-MM-dd
        // HH:mm.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        calendar.setTimeInMillis(DateTimeManager.getInstance().getServerTime());
        int currentYear = calendar.get(Calendar.YEAR);
        int currentMonth = calendar.get(Calendar.MONTH);
        int currentDay = calendar.get(Calendar.DAY_OF_MONTH);

        return year != currentYear ?  DateUtils.formatUnixTime(timestamp, "yyyy-MM-dd HH:mm")
                : month == currentMonth && day == currentDay ?  DateUtils.formatUnixTime(timestamp, "HH:mm")
                : DateUtils.formatUnixTime(timestamp, "MM-dd HH:mm");
    }

    /**
     * 清空会话未读消息数
     * @param position
     */
    public void cleanConversationUnreadMessageCount(int position) {
        // Returns quietly when no message exists at position; otherwise the conversation id is
        // built from the message's user and group ids.
        T message = getItemFormPosition(position);
        if (message == null) {
            return;
        }
        String conversationId = IMConversationUtil.getConversationId(((ImMessage) message).getUserID(), ((ImMessage) message).getGroupID());
        // Failures are only logged and success is ignored, so the caller gets no result back.
        IMManager.getConversationManager().cleanConversationUnreadMessageCount(conversationId, 0,0, new ValueCallback<String>() {
            @Override
            public void onError(int code, String msg) {
                LogUtil.e(msg);
            }

            @Override
            public void onSuccess(String data) {

            }
        });
    }

    public void setOnImClickListener(OnImClickListener onImClickListener) {
        this.onImClickListener = onImClickListener;
    }

    public OnImClickListener getOnImClickListener() {
        return onImClickListener;
    }

    /**
     * Only onResend and onUnlockWechat must be implemented; the other callbacks default to doing
     * nothing.
     */
    public interface OnImClickListener {
        default void onAvatarClick(ImMessage imMessage, View view, int position) {}

        /**
         * Returning true by default reports the long click as handled.
         */
        default boolean onAvatarLongClick(ImMessage imMessage, View view, int position) {return true;}

        void onResend(ImMessage imMessage, View view, int position);

        default void onTextLinkClick(JumpData data, ImMessage message, View view, int position) {}

        default void onShareLinkClick(JumpData data, ImMessage message, View view, int position) {}

        default void onImageClick(ImMessage message, View view, int position, int index, List<LocalMedia> data) {}

        default void onViewWechat(ImMessage imMessage, String wechatNo, View view, int position) {}

        void onUnlockWechat(ImMessage imMessage, String wechatNo);

        default void onGroupAtUserClick(ImMessage imMessage, String userId, String nickname, View view, int position) {};
    }


    /**
     * Creates holders for the one view type it was registered with and passes binding on to the
     * holder.
     */
    private static class MessageAdapterListener<T extends ImMessage, VH extends BaseMessageHolder<T, ? >> extends MultiItemAdapterListener<T, VH> {

        private final int viewType;

        public MessageAdapterListener(int viewType) {
            this.viewType = viewType;
        }

        @Override
        public VH onCreate(Context context, ViewGroup parent, int viewType) {
            BaseMessageHolder<T, ?> holder;
            // Switches on the type stored at registration, not on the viewType argument; a
            // registered type with no case here gets an EmptyMessageHolder.
            switch (this.viewType) {
                case ImMessageType.IM_ELEM_TYPE_NONE:
                    holder = new NoElemMessageHolder<>(parent);
                    break;
                case ImMessageType.IM_ELEM_TYPE_TEXT:
                    holder = new ChatTextMessageHolder<>(parent);
                    break;
                case ImMessageType.IM_ELEM_TYPE_CUSTOM:
                    holder = new CustomMessageHolder<>(parent);
                    break;
                case ImMessageType.IM_ELEM_TYPE_IMAGE:
                    holder = new ChatImageMessageHolder<>(parent);
                    break;
                case ImMessageType.IM_ELEM_TYPE_SOUND:
                    holder = new ChatVoiceMessageHolder<>(parent);
                    break;
                case ImMessageType.IM_ELEM_TYPE_SYSTEM:
                    holder = new SystemNotifyMessageHolder<>(parent);
                    break;
                case ImMessageType.IM_ELEM_TYPE_WECHAT_CART:
                    holder = new ChatWechatCardMessageHolder<>(parent);
                    break;
                case ImMessageType.IM_ELEM_TYPE_BURN_AFTER_READING:
                    holder = new ChatBurnAfterReadingMessageHolder<>(parent);
                    break;
                case ImMessageType.IM_ELEM_TYPE_SHARE_LINK_CARD:
                    holder = new ChatShareLinkCardMessageHolder<>(parent);
                    break;
                case ImMessageType.IM_ELEM_TYPE_SYSTEM_TIPS:
                    holder = new SystemTipMessageHolder<>(parent);
                    break;
                default:
                    holder = new EmptyMessageHolder<>(parent);
                    break;
            }
            return (VH) holder;
        }

        @Override
        public void onBind(VH holder, int position, @Nullable T item) {
            // The base listener's bind runs first, then the holder binds the message for this
            // position.
            super.onBind(holder, position, item);
            holder.onBind(position, item);
        }
    }
}
