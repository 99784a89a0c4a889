/*
 * Multi-type chat adapter: it registers one provider per message type and picks the provider from
 * each item's getMsgType. It also holds the self and target accounts that providers read. It
 * decides which messages carry a timestamp header: every insert path runs setShowMessageTime
 * before delegating to the base class. That method keeps running timestamps across calls, and
 * setList and setNewInstance reset them. Detaching from the RecyclerView stops audio playback.
 */
package com.belnetec.week8.im.message.adpater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnetec.db.entity.AppAccount;
import com.belnetec.devpkg.utils.DynamicTimeFormat;
import com.belnetec.week8.im.entity.ImMessage;
import com.belnetec.week8.im.message.AudioPlaybackManager;
import com.belnetec.week8.model.ProfileManager;

import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.List;

public class MessageAdapter<T extends ImMessage> extends BaseMsgAdapter<T> {

    private AppAccount self;
    private AppAccount mTargetUser;

    private long topShowTimeStamp = 0L;//最顶部消息的时间戳
    private long tempShowTimeStamp = 0L;//用于加载更多消息
    private long lastShowTimeStamp = 0L;//用于加载历史消息；

    public MessageAdapter() {
        addItemProvider(new NoElemProvider<T>());
        addItemProvider(new ChatTextItemProvider<T>());
        addItemProvider(new ChatImageItemProvider<T>());
        addItemProvider(new ChatVoiceItemProvider<T>());
        addItemProvider(new ChatWechatCardItemProvider<T>());
        addItemProvider(new ChatBurnAfterReadingProvider<T>());
        addItemProvider(new SystemNotifyProvider<T>());
        addItemProvider(new SystemTipItemProvider<T>());
    }

    public void setSelf(AppAccount target) {
        this.self = target;
    }

    /**
     * Cards of type 1000 read the target account for their avatar, ID and lock state, so only
     * those rows are re-bound.
     */
    public void setTargetUser(AppAccount targetUser) {
        mTargetUser = targetUser;
        for (int i = 0; i < getData().size(); i++) {
            T t = getData().get(i);
            if (t.getMsgType() == 1000) {
                notifyItemChanged(i);
            }
        }
    }

    public AppAccount getTargetUser() {
        return mTargetUser;
    }

    /**
     * Lazily filled from ProfileManager and falls back to an empty account, so providers never
     * receive null.
     */
    public AppAccount getSelf() {
        if (self == null) {
            self = ProfileManager.getInstance().getUserModel();
        }
        if (self == null) {
            self = new AppAccount();
        }

        return self;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        AudioPlaybackManager.getInstance().stopAudio();
    }

    @Override
    public void setList(@Nullable Collection<? extends T> list) {
        // A whole new list starts the timestamp comparisons from scratch.
        topShowTimeStamp = 0L;
        tempShowTimeStamp = 0L;
        lastShowTimeStamp = 0L;
        setShowMessageTime((List<T>) list, false);
        super.setList(list);

    }

    @Override
    public void setNewInstance(@Nullable List<T> list) {
        topShowTimeStamp = 0L;
        tempShowTimeStamp = 0L;
        lastShowTimeStamp = 0L;
        setShowMessageTime(list, false);
        super.setNewInstance(list);
    }

    @Override
    public void addData(int position, @NonNull T data) {
        // Only inserting at the top computes a header; items inserted elsewhere keep whatever
        // showTime they already had.
        if (position == 0) {
            setShowMessageTime(Arrays.asList(data), false);
        }
        super.addData(position, data);
    }

    @Override
    public void addData(@NonNull Collection<? extends T> newData) {
        // Appended batches use the first mode of setShowMessageTime, which tracks
        // tempShowTimeStamp.
        setShowMessageTime((List<T>) newData, true);
        super.addData(newData);
    }

    @Override
    public void addData(int position, @NonNull Collection<? extends T> newData) {
        if (position == 0) {
            setShowMessageTime((List<T>) newData, false);
        }
        super.addData(position, newData);
    }

    /**
     * Walks the batch from last to first. An item gets a formatted time when it is the first one
     * reached, when it is more than 5 minutes past the last shown stamp, or when it is at least 24
     * hours old; otherwise it gets an empty string. Example: a batch sent today at 10:00, 10:03
     * and 10:09 reaches 10:09 first and shows its time. The other two give negative differences
     * and get an empty time unless they are a day old.
     */
    private void setShowMessageTime(List<T> list, boolean isRecycled) {
        if (list == null) {
            return;
        }

        for (int i = list.size() - 1; i >= 0; i--) {
            ImMessage msg = list.get(i);
            long timeStamp = msg.getMessage().getSentTime();
            if (isRecycled) {//回收旧消息

                // In this mode the first item reached always shows a time and restarts the
                // comparison for the batch.
                if (i == list.size() - 1) {
                    topShowTimeStamp = timeStamp;
                    tempShowTimeStamp = timeStamp;
                    msg.setShowTime(formatTime(timeStamp));
                } else {
                    if (timeStamp - tempShowTimeStamp > 5 * 60 * 1000
                            || System.currentTimeMillis() - timeStamp >= 24 * 60 * 60 * 1000) {
                        tempShowTimeStamp = timeStamp;
                        msg.setShowTime(formatTime(timeStamp));
                    } else {
                        msg.setShowTime("");
                    }
                }
            } else {//历史消息
                // lastShowTimeStamp survives between calls until a reset, so later top inserts
                // compare against the stamp left by the previous batch.
                if (lastShowTimeStamp == 0) {
                    lastShowTimeStamp = timeStamp;
                    topShowTimeStamp = lastShowTimeStamp;
                    msg.setShowTime(formatTime(timeStamp));
                } else if (timeStamp - lastShowTimeStamp > 5 * 60 * 1000
                        || System.currentTimeMillis() - timeStamp >= 24 * 60 * 60 * 1000) {
                    lastShowTimeStamp = timeStamp;
                    msg.setShowTime(formatTime(timeStamp));
                } else {
                    msg.setShowTime("");
                }
            }
        }
    }

    @Override
    protected int getItemType(List<? extends T> list, int i) {
        // The value returned here selects the provider whose getItemViewType matches.
        return list.get(i).getMsgType();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, T data) {
        super.convert(holder,data);
    }


    private String formatTime(long time) {
        // A zero send time yields an empty string, which means no header.
        if (time == 0) {
            return "";
        }
        DynamicTimeFormat timeFormat = new DynamicTimeFormat("%s", "yyyy/", "MM/dd", "HH:mm");
        timeFormat.setOnlyShowWeeks(true);
        return timeFormat.format(new Date(time));
    }
}
