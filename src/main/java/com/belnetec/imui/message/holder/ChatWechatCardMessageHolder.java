/*
 * Renders a chat row for a wechat card message and handles taps on its three controls. Each bind
 * and each tap parses the item's custom data as CustomMsg<WechatCard>, and falls back to an empty
 * WechatCard when parsing or content gives null. For a received card, setContent asks UserUtil
 * whether the local unlock for the target user has not expired, negates that into needUnlock, and
 * switches the left button between copy and unlock modes. The left button then either hands off to
 * the adapter's onUnlockWechat listener or copies the id, and the right button copies the sender's
 * own id. Tapping a button marks the item read through its local custom int, which isRead checks.
 */
package com.belnetec.imui.message.holder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belnetec.common.utils.UserUtil;
import com.belnetec.db.entity.user.OtherUserInfo;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.utils.ClipboardUtil;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.imlib.entity.CustomMsg;
import com.belnetec.imlib.entity.ImMessage;
import com.belnetec.imlib.entity.WechatCard;
import com.belnetec.imui.R;
import com.belnetec.imui.databinding.ItemChatWechatCardMsgBinding;
import com.belnetec.imui.message.adpater.MessageAdapter;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.rxbinding4.view.RxView;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class ChatWechatCardMessageHolder<T extends ImMessage> extends BaseMessageHolder<T, ItemChatWechatCardMsgBinding> {
    public ChatWechatCardMessageHolder(ViewGroup parent) {
        super(R.layout.item_chat_wechat_card_msg, parent);
        // Only the first tap in each 1000 ms window gets through, so a double tap cannot start the
        // unlock check or the copy twice.
        RxView.clicks(getView(R.id.bt_left_unlock_wechat))
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Throwable {
                        T item = getItem();
                        // The card is parsed again from getItem() at tap time rather than cached,
                        // so it follows the item bound at the moment of the tap; wechat may still
                        // be null after the empty-card fallback.
                        CustomMsg<WechatCard> customMsg = CustomMsg.getCustomMsg(item.getCustomData(), new TypeToken<CustomMsg<WechatCard>>() {
                        });
                        WechatCard wechatCard = null;
                        if (customMsg != null) {
                            wechatCard = customMsg.getContent();
                        }
                        if (wechatCard == null) {
                            wechatCard = new WechatCard();
                        }
                        String wechat = wechatCard.getWechat();

                        // The item is marked read before the async unlock check starts: local int
                        // 1 makes isRead true, then the read view is refreshed and the cloud
                        // custom data is set to "1". Because isRead is then true, only the first
                        // tap does this.
                        if (!isRead(item)){
                            item.setLocalCustomInt(1);
                            setReadStatus(item);
                            item.setCloudCustomData("1");
                        }

                        OtherUserInfo otherUserInfo = getTargetUser();

                        // A null user id is passed when no target user is known. The upstream true
                        // means the unlock is still valid, and the map inverts it, so needUnlock
                        // is true when the unlock has expired or never happened.
                        UserUtil.isLocalUnlockWechatNotExpired(otherUserInfo != null ? otherUserInfo.getUserId() : null)
                                .map(new Function<Boolean, Boolean>() {
                                    @Override
                                    public Boolean apply(Boolean aBoolean) throws Throwable {
                                        return !aBoolean;
                                    }
                                }).compose(RxHelper.flowableIO2Main()).subscribe(new HttpRxObserver<Boolean>() {
                                    @Override
                                    public void onSuccess(Boolean needUnlock) {
                                        // In unlock mode the click goes to the adapter's
                                        // onUnlockWechat with an empty id if the target user is
                                        // unknown; if there is no adapter or listener, nothing
                                        // happens.
                                        if (needUnlock) {
                                            String userWechat = "";
                                            if (otherUserInfo != null && otherUserInfo.getUser() != null) {
                                                userWechat = otherUserInfo.getUser().getWechat();
                                            }
                                            MessageAdapter<T> adapter = getMessageAdapter();
                                            if (adapter != null && adapter.getOnImClickListener() != null) {
                                                adapter.getOnImClickListener().onUnlockWechat(item, otherUserInfo != null ? otherUserInfo.getUserId() : "");
                                            }
                                        } else {
                                            // In copy mode the card's id comes first, then the
                                            // target's profile id if the card's is empty, and null
                                            // becomes "" so contains cannot throw. For example,
                                            // "ab**" shows the hidden-id toast, "abc" is copied
                                            // with a success toast, and "" shows the error toast.
                                            String copyWechat = wechat;
                                            if (TextUtils.isEmpty(copyWechat) && otherUserInfo != null && otherUserInfo.getUser() != null)copyWechat = otherUserInfo.getUser().getWechat();
                                            if (copyWechat == null)copyWechat = "";
                                            if (copyWechat.contains("*")){
                                                ToastUtils.show("对方隐藏了微信，去跟Ta聊聊吧~");
                                            }else if (!TextUtils.isEmpty(copyWechat)){
                                                ClipboardUtil.copy(getContext(),copyWechat, "Label");
                                                ToastUtils.show("复制成功，添加时备注\"星期8App\"会加速通过哟");
                                            }else {
                                                ToastUtils.show("微信号错误");
                                            }
                                        }
                                    }
                                });
                    }
                });

        // The right button is for self-sent cards and has no unlock check. It falls back to
        // getSelf().getWechat() when the card carries no id, and it marks the item read only after
        // copying.
        RxView.clicks(getView(R.id.bt_right_unlock_wechat))
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Throwable {
                        T item = getItem();
                        CustomMsg<WechatCard> customMsg = CustomMsg.getCustomMsg(item.getCustomData(), new TypeToken<CustomMsg<WechatCard>>() {
                        });
                        WechatCard wechatCard = null;
                        if (customMsg != null) {
                            wechatCard = customMsg.getContent();
                        }
                        if (wechatCard == null) {
                            wechatCard = new WechatCard();
                        }
                        String wechat = wechatCard.getWechat();
                        if (TextUtils.isEmpty(wechat))wechat = getSelf().getWechat();
                        if (!TextUtils.isEmpty(wechat)){
                            ClipboardUtil.copy(getContext(),wechat, "Label");
                            ToastUtils.show("复制成功，添加时备注\"星期8App\"会加速通过哟");
                        }else {
                            ToastUtils.show("微信号错误");
                        }
                        if (!isRead(item)){
                            item.setLocalCustomInt(1);
                            setReadStatus(item);
                            item.setCloudCustomData("1");
                        }
                    }
                });

        // Tapping the unlock overlay calls the listener only when the target user is known, while
        // the left button in unlock mode passes "" instead.
        RxView.clicks(getView(R.id.frame_left_unlock))
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Throwable {
                        MessageAdapter<T> adapter = getMessageAdapter();
                        T item = getItem();
                        OtherUserInfo otherUserInfo = getTargetUser();
                        if (adapter != null && adapter.getOnImClickListener() != null && otherUserInfo != null) {
                            adapter.getOnImClickListener().onUnlockWechat(item,otherUserInfo.getUserId());
                        }
                    }
                });
    }

    @Override
    protected void onContentClick(View view, boolean isLeft, int position) {
        super.onContentClick(view, isLeft, position);
    }

    @Override
    public void setContent(T data) {
        CustomMsg<WechatCard> customMsg = CustomMsg.getCustomMsg(data.getCustomData(), new TypeToken<CustomMsg<WechatCard>>() {
        });
        WechatCard wechatCard = null;
        if (customMsg != null) {
            wechatCard = customMsg.getContent();
        }
        if (wechatCard == null) {
            wechatCard = new WechatCard();
        }
        View frameUnlock = getView(R.id.frame_left_unlock);
        // Which text view is filled depends on the sender: the right one for self-sent cards, the
        // left one for received cards.
        final TextView tvWechat = (TextView) getView(isSelfSend(data)?R.id.tv_right_wechat:R.id.tv_left_wechat);
        final String wechat = wechatCard.getWechat();
        if (isSelfSend(data)){
            // A self-sent card shows its own id, or the sender's profile id when the card's id is
            // empty, and it never runs the unlock check.
            tvWechat.setText(TextUtils.isEmpty(wechat)?getSelf().getWechat():wechat);
        }else {
            OtherUserInfo otherUserInfo = getTargetUser();
            String userWechat = wechat;

            // A received card prefers the id inside the card and falls back to the target user's
            // profile id; the value can still be null here.
            if (TextUtils.isEmpty(userWechat) && otherUserInfo != null && otherUserInfo.getUser() != null){
                userWechat = otherUserInfo.getUser().getWechat();
            }
            final String finalWechat = userWechat;

            // The unlock check runs asynchronously on every bind. Here the id is "" for an unknown
            // user, where the left-button handler passes null.
            UserUtil.isLocalUnlockWechatNotExpired(otherUserInfo == null ? "":otherUserInfo.getUserId())
                    .map(new Function<Boolean, Boolean>() {
                        @Override
                        public Boolean apply(Boolean aBoolean) throws Throwable {
                            return !aBoolean;
                        }
                    }).compose(RxHelper.flowableIO2Main()).subscribe(new HttpRxObserver<Boolean>() {
                        @Override
                        public void onSuccess(Boolean needUnlock) {
                            // Copy mode needs a valid unlock and a non-null value with no '*'. For
                            // example, unlocked with "abc" gives the copy label and hides the
                            // overlay, while unlocked with "ab**" or null keeps the unlock label
                            // and shows the overlay.
                            if (!needUnlock && finalWechat != null && !finalWechat.contains("*")){
                                setText(R.id.bt_left_unlock_wechat,"复制");
                                frameUnlock.setVisibility(View.GONE);
                            }else {
                                setText(R.id.bt_left_unlock_wechat,"解锁");
                                frameUnlock.setVisibility(View.VISIBLE);
                            }
                            tvWechat.setText(finalWechat);
                        }
                    });
        }

    }

    /**
     * An item counts as read exactly when its local custom int is 1, the value both button
     * handlers write.
     */
    @Override
    public boolean isRead(T data) {
        return data.getLocalCustomInt() == 1;
    }
}
