/*
 * Binds one chat message row in a RecyclerView. On each bind it first picks the left (incoming) or
 * right (self-sent) side, then fills in the time, avatar, nickname, role, text content, read
 * marker, send state and forward label, and finally clears the unread count for an unread incoming
 * message. Taps on avatars, content and the resend marker are throttled and passed through the
 * owning MessageAdapter's OnImClickListener, which looks up the message by the holder's current
 * position. Text content gets a SelectTextHelper for selecting and copying. A long press stores
 * the message in the data field and posts a delayed runnable that builds a CustomPop with copy,
 * revoke and delete; revoke and delete go to IMManager and then update the adapter.
 */
package com.belnetec.imui.message.holder;

import android.app.Activity;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.belnetec.common.base.dialogfragment.CommonDialogFragment;
import com.belnetec.common.base.dialogfragment.IDialog;
import com.belnetec.common.config.GlideTransformConfig;
import com.belnetec.common.helper.SelectTextHelper;
import com.belnetec.common.helper.SelectTextPopAdapter;
import com.belnetec.common.widget.HtmlTextView;
import com.belnetec.db.entity.user.OtherUserInfo;
import com.belnetec.db.entity.user.UserDetailInfo;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.callback.ValueCallback;
import com.belnetec.devpkg.span.MyClickableSpan;
import com.belnetec.devpkg.span.TextViewSpanClickableMovementMethod;
import com.belnetec.devpkg.utils.ClipboardUtil;
import com.belnetec.devpkg.utils.ContextUtil;
import com.belnetec.devpkg.utils.DateTimeManager;
import com.belnetec.devpkg.utils.DoubleClickUtils;
import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.devpkg.widget.ViewUtils;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.imlib.IMManager;
import com.belnetec.imlib.entity.ImMessage;
import com.belnetec.imlib.entity.ImMessageStatus;
import com.belnetec.imlib.entity.ImMessageType;
import com.belnetec.imlib.util.IMConversationUtil;
import com.belnetec.imui.R;
import com.belnetec.imui.SelectTextDialog;
import com.belnetec.imui.message.adpater.MessageAdapter;
import com.belnetec.imui.utils.IMUISyncUtil;
import com.belnetec.imui.widget.message_menu.CustomPop;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.rxbinding4.view.RxView;
import com.ruffian.library.widget.RTextView;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * 列表基类
 *
 */
public class BaseMessageHolder<T extends ImMessage,BD extends ViewDataBinding> extends MyDataBindingHolder<T, BD> {

    /**
     * These views are looked up once in initView. Code that calls them directly checks them for
     * null first, so a row layout may leave some of them out.
     */
    protected TextView messageTimeTv, leftNicknameTv, rightNicknameTv;
    protected ImageView leftAvatarView;
    protected RTextView leftRoleTv, rightRoleTv;

    /**
     * selfReadStateView is the left_read_status view and serves as the unread marker on incoming
     * rows. otherReadStateView is read_status and shows peer-read on self-sent rows; setReadStatus
     * picks between them.
     */
    protected View selfReadStateView, otherReadStateView;
    protected View leftContentContainer;
    protected View rightContentContainer;
    /**
     * Marker for a failed send. Only self-sent rows show it, and tapping it opens the resend
     * confirmation.
     */
    protected View messageReject;
    protected View rightAvatarView;
    protected TextView msgTipsView;
    /**
     * The message most recently long-pressed in this holder. It is assigned just before a delayed
     * popup is posted, and mShowCustomPopRunnable reads it when it fires, because the runnable has
     * no other way to know which message to show a menu for.
     */
    protected T data;
    protected Space leftContentSpace,rightContentSpace;
    protected TextView leftForwardView;
    /**
     * Progress view shown only while a self-sent non-text message is still sending.
     */
    protected View sendingView;
    protected TextView rightForwardView;

    /**
     * Every constructor calls initView, so views are looked up and listeners wired once per holder
     * rather than on each bind.
     */
    public BaseMessageHolder(BD binding) {
        super(binding);
        initView();
    }

    public BaseMessageHolder(View itemView) {
        super(itemView);
        initView();
    }

    public BaseMessageHolder(int layout, ViewGroup parent) {
        super(layout, parent);
        initView();
    }

    private void initView() {
        messageTimeTv = findView(R.id.tv_message_time);
        leftAvatarView = findView(R.id.left_avatar);
        leftRoleTv = findView(R.id.tv_left_role);
        leftNicknameTv = findView(R.id.left_nickname);
        leftContentContainer = findView(R.id.left_content_container);
        selfReadStateView = findView(R.id.left_read_status);
        leftContentSpace = findView(R.id.left_content_space);
        leftForwardView = findView(R.id.tv_left_forward);
        rightAvatarView = findView(R.id.right_avatar);
        rightRoleTv = findView(R.id.tv_right_role);
        rightNicknameTv = findView(R.id.right_nickname);
        rightContentContainer = findView(R.id.right_content_container);
        otherReadStateView = findView(R.id.read_status);
        messageReject = findView(R.id.message_reject);
        sendingView = findView(R.id.sending_content);
        rightContentSpace = findView(R.id.right_content_space);
        rightForwardView = findView(R.id.tv_right_forward);

        msgTipsView = findView(R.id.tv_message_tip);
        // The role badges start hidden. loadRole can only hide them again, and setupRole is the
        // one path in this class that shows a badge.
        ViewUtils.setVisibility(leftRoleTv, View.GONE);
        ViewUtils.setVisibility(rightRoleTv, View.GONE);
        // Listeners are wired only after every lookup, so each null check in initListeners sees
        // the final view reference.
        initListeners();
    }

    /**
     * throttleFirst(1000 ms) lets the first tap through and drops further taps on the same view
     * for one second; for example, taps at 0, 300 and 1200 ms deliver only the 0 and 1200 ms ones.
     * The adapter position is read when the tap happens, not captured at bind time, so a recycled
     * holder always reports the row it currently shows.
     */
    private void initListeners() {
        if (leftAvatarView != null) {
            RxView.clicks(leftAvatarView)
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Unit>() {
                        @Override
                        public void accept(Unit unit) throws Throwable {
                            final int position = getBindingAdapterPosition();
                            // NO_POSITION means the holder is not tied to an adapter row at the
                            // moment, for example while a removal or a layout is pending, so the
                            // tap is ignored.
                            if (position != RecyclerView.NO_POSITION) {
                                // The left avatar passes false and the right one passes true.
                                // onAvatarClick does not read this flag.
                                onAvatarClick(leftAvatarView, false, position);
                            }
                        }
                    });
            leftAvatarView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    final int position = getBindingAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        return onAvatarLongClick(leftAvatarView, false,
                                position);
                    }
                    // A long press without a valid position is still consumed, so the view's
                    // normal click does not also fire afterwards.
                    return true;
                }
            });
        }
        if (rightAvatarView != null) {
            RxView.clicks(rightAvatarView)
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Unit>() {
                        @Override
                        public void accept(Unit unit) throws Throwable {
                            final int position = getBindingAdapterPosition();
                            if (position != RecyclerView.NO_POSITION) {
                                onAvatarClick(rightAvatarView, true, position);
                            }
                        }
                    });
            rightAvatarView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    final int position = getBindingAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        return onAvatarLongClick(rightAvatarView, true,
                                position);
                    }
                    return true;
                }
            });
        }
        // Content taps only have an effect for item view type 13 (see onContentClick). Long
        // presses open the message menu when the container itself is not a TextView.
        if (leftContentContainer != null) {
            RxView.clicks(leftContentContainer)
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Unit>() {
                        @Override
                        public void accept(Unit unit) throws Throwable {
                            final int position = getBindingAdapterPosition();
                            if (position != RecyclerView.NO_POSITION) {
                                onContentClick(leftContentContainer, true, position);
                            }
                        }
                    });
            leftContentContainer.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    final int position = getBindingAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        return onContentLongClick(leftContentContainer, false, position);
                    }
                    return true;
                }
            });
        }
        if (rightContentContainer != null) {
            RxView.clicks(rightContentContainer)
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Unit>() {
                        @Override
                        public void accept(Unit unit) throws Throwable {
                            final int position = getBindingAdapterPosition();
                            if (position != RecyclerView.NO_POSITION) {
                                onContentClick(rightContentContainer, true, position);
                            }
                        }
                    });
            rightContentContainer.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    final int position = getBindingAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        return onContentLongClick(rightContentContainer, false,
                                position);
                    }
                    return true;
                }
            });
        }
        // Only taps are wired on the failure marker. There is no long-press handling here.
        if (messageReject != null) {
            RxView.clicks(messageReject)
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Unit>() {
                        @Override
                        public void accept(Unit unit) throws Throwable {
                            final int position = getBindingAdapterPosition();
                            if (position != RecyclerView.NO_POSITION) {
                                onMessageRejectClick(messageReject, true, position);
                            }
                        }
                    });
        }
    }

    /**
     * Posts a selection reset to the active SelectTextHelper's text view after 120 ms, replacing
     * any reset already pending. It does nothing when no helper is current.
     */
    public void resetPopWindow() {
        postReset(120);
    }

    /**
     * Returns null when the holder is detached or its adapter is not a MessageAdapter. The cast is
     * unchecked, so the adapter's item type must match T.
     */
    public MessageAdapter<T> getMessageAdapter() {
        RecyclerView.Adapter bindingAdapter = getBindingAdapter();
        if (bindingAdapter instanceof MessageAdapter) {
            return (MessageAdapter<T>) bindingAdapter;
        }
        return null;
    }

    /**
     * Never returns null. When there is no adapter, or the adapter supplies no user, it returns a
     * newly built UserDetailInfo, so callers can read fields without a null check.
     */
    public UserDetailInfo getSelf() {
        MessageAdapter<T> messageAdapter = getMessageAdapter();
        UserDetailInfo self = null;
        if (messageAdapter != null) {
            self = messageAdapter.getSelf();
        }
        if (self == null) {
            self = new UserDetailInfo("");
        }
        return self;
    }

    /**
     * Unlike getSelf, this returns null when no MessageAdapter is attached, and it passes through
     * whatever the adapter returns.
     */
    public OtherUserInfo getTargetUser() {
        MessageAdapter<T> messageAdapter = getMessageAdapter();
        if (messageAdapter != null) {
            return messageAdapter.getTargetUser();
        }
        return null;
    }

    /**
     * showLeftOrRight runs first because the later steps choose left or right views with the same
     * isSelfSend test and expect the other side to be hidden already. sendReadReceiptMessage runs
     * last and fires on every bind of an unread incoming message, including rebinds after
     * scrolling.
     */
    @Override
    public void onBind(int position, T imMessage) {
        showLeftOrRight(imMessage);
        showTime(imMessage);
        loadAvatar(imMessage);
        setNickName(imMessage);
        loadRole(imMessage);
        setContent(imMessage);
        setMessageTips(imMessage);
        setReadStatus(imMessage);
        setSendStatus(imMessage);
        setForward(imMessage);
        sendReadReceiptMessage(imMessage);
    }

    /**
     * An overridable hook: every side-selection decision in this class goes through it, so a
     * subclass can change which column a message uses without touching the individual bind steps.
     */
    protected boolean isSelfSend(T message) {
        return message.isSelfSend();
    }

    /**
     * A message counts as group traffic when its group ID is non-empty. Nickname display and
     * role-badge hiding both depend on this test.
     */
    protected boolean isGroupMessage(T message) {
        return !TextUtils.isEmpty(message.getGroupID());
    }

    /**
     * Each branch hides the opposite side's role badge but never shows its own. Role visibility is
     * left to initView, loadRole and setupRole.
     */
    public void showLeftOrRight(T message) {
        if (isSelfSend(message)) {
            ViewUtils.setVisibility(leftAvatarView, View.GONE);
            ViewUtils.setVisibility(leftRoleTv, View.GONE);
            ViewUtils.setVisibility(leftNicknameTv, View.GONE);
            ViewUtils.setVisibility(leftContentContainer, View.GONE);
            ViewUtils.setVisibility(rightAvatarView, View.VISIBLE);
            ViewUtils.setVisibility(rightNicknameTv, View.VISIBLE);
            ViewUtils.setVisibility(rightContentContainer, View.VISIBLE);
        } else {
            ViewUtils.setVisibility(leftAvatarView, View.VISIBLE);
            ViewUtils.setVisibility(leftNicknameTv, View.VISIBLE);
            ViewUtils.setVisibility(leftContentContainer, View.VISIBLE);
            ViewUtils.setVisibility(rightAvatarView, View.GONE);
            ViewUtils.setVisibility(rightNicknameTv, View.GONE);
            ViewUtils.setVisibility(rightRoleTv, View.GONE);
            ViewUtils.setVisibility(rightContentContainer, View.GONE);
        }
    }


    /**
     * The time header appears only when the message already carries a non-empty display time. This
     * method decides nothing about grouping; it only reflects getShowTime.
     */
    public void showTime(T imMessage) {
        //处理时间消息
        if (!TextUtils.isEmpty(imMessage.getShowTime())) {
            if (messageTimeTv != null) {
                messageTimeTv.setVisibility(View.VISIBLE);
                messageTimeTv.setText(imMessage.getShowTime());
            }
        } else {
            ViewUtils.setVisibility(messageTimeTv, View.GONE);
        }
    }

    /**
     * Avatar source precedence is: the avatar from the sender's cached user record, then the
     * message's face URL, then the bundled default drawable. For example, if a record is found
     * with an empty avatar and the face URL is null, object ends up null and becomes
     * default_avatar. Glide also shows the default while loading and a shared error drawable if
     * loading fails.
     */
    public void loadAvatar(T imMessage) {
        // The cache lookup uses the sender's ID on every bind and for both sides, so the self-sent
        // avatar also comes from this record.
        OtherUserInfo user = IMUISyncUtil.getUserFromDb(imMessage.getSenderUserId());
        View avatarView = isSelfSend(imMessage) ? rightAvatarView : leftAvatarView;
        if (avatarView == null) return;

        Object object = null;
        String avatar = null;
        if (user != null) {
            avatar = user.getAvatar();
            object = avatar;
        }
        // An empty or missing record avatar falls through to the message's face URL, which
        // replaces whatever object held.
        if(TextUtils.isEmpty(avatar)){
            object = imMessage.getFaceUrl();
        }
        if (object == null) {
            object = R.drawable.default_avatar;
        }
        // Only ImageView avatars are loaded. Any other avatar view type is left showing whatever
        // it already had.
        if (avatarView instanceof ImageView) {
            GlideApi.with(avatarView)
                    .load(object)
                    .placeholder(R.drawable.default_avatar)
                    .error(GlideTransformConfig.errorDrawable)
                    .transform(new CenterCrop())
                    .into((ImageView) avatarView);
        }
    }

    /**
     * Nicknames appear only in group chats and are hidden otherwise. The fallback order is group
     * name card, then nickname, then target ID; for example, an empty card with nickname "n1"
     * shows "n1", and empty card and nickname show the target ID.
     */
    public void setNickName(T message) {
        TextView nickNameTextView = isSelfSend(message) ? rightNicknameTv : leftNicknameTv;
        if (nickNameTextView != null) {
            if (isGroupMessage(message)) {
                nickNameTextView.setVisibility(View.VISIBLE);
                String nickName = message.getNameCard();
                if (TextUtils.isEmpty(nickName)) {
                    nickName = message.getNickName();
                    if (TextUtils.isEmpty(nickName)) {
                        nickName = message.getTargetId();
                    }
                }
                nickNameTextView.setText(nickName);
            } else {
                nickNameTextView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Hides the badge outside group chats. In a group it leaves the badge as it is, which is
     * hidden unless setupRole has shown it.
     */
    public void loadRole(T message) {
        TextView roleTextView = isSelfSend(message) ? rightRoleTv : leftRoleTv;
        if (roleTextView != null && !isGroupMessage(message)) {
            roleTextView.setVisibility(View.GONE);
        }
    }

    /**
     * Maps a numeric role to a badge: 400 gets the owner label in gold tones, 300 gets the
     * administrator label in blue tones, and any other value hides the badge. The colors are set
     * through the RTextView helper, so a recycled row takes on the new colors instead of keeping
     * the previous ones.
     */
    private void setupRole(T message,int role) {
        RTextView roleTextView = isSelfSend(message) ? rightRoleTv : leftRoleTv;
        if (roleTextView != null) {
            if(role == 400){
                roleTextView.setVisibility(View.VISIBLE);
                roleTextView.setText("群主");
                roleTextView.getHelper().setBackgroundColorNormal(ResourceWrap.getColor("#FFF2BB"));
                roleTextView.getHelper().setTextColorNormal(ResourceWrap.getColor("#D28A00"));
            }else if(role == 300){
                roleTextView.setVisibility(View.VISIBLE);
                roleTextView.setText("管理员");
                roleTextView.getHelper().setBackgroundColorNormal(ResourceWrap.getColor("#D1DFFF"));
                roleTextView.getHelper().setTextColorNormal(ResourceWrap.getColor("#7696E4"));
            }else{
                roleTextView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Works only when the side's content view is a TextView and the message has text content. The
     * text is wrapped in a SpannableString so mention spans can be added before it is shown.
     */
    public void setContent(T imMessage) {
        View contentView = getViewOrNull(isSelfSend(imMessage) ? R.id.right_content : R.id.left_content);
        String content = imMessage.getTextContent();
        if (contentView instanceof TextView && content != null) {
            TextView textView = (TextView) contentView;
            SpannableString spannableString = new SpannableString(content);
            Map map = null;
            // The cloud custom data JSON is parsed only when getGroupAtUserList is empty. If that
            // list has entries, map stays null and no clickable mentions are added.
            if(imMessage.getMessage().getGroupAtUserList().isEmpty()){
                map = (Map) GsonUtils.gsonToBean(imMessage.getMessage().getCloudCustomData(),new TypeToken<Map<String,Object>>(){}.getType());
            }
            if(map != null){
                Object at_group_index = map.get("at_group_index");
                // at_group_index must be a list of objects with start, end, userId and nickName.
                // The movement method is needed for taps on a ClickableSpan to register, and the
                // transparent highlight keeps the tapped span from being tinted.
                if(at_group_index instanceof List){
                    textView.setMovementMethod(TextViewSpanClickableMovementMethod.getInstance());
                    textView.setHighlightColor(Color.TRANSPARENT);
                    try {
                        for (Map<String,Object>  atUser : (List<Map<String,Object>>) at_group_index) {
                            Object start = atUser.get("start");
                            Object end = atUser.get("end");
                            Object userId = atUser.get("userId");
                            Object nickName = atUser.get("nickName");
                            // Entries whose start or end is not an Integer are skipped without
                            // notice. A valid entry with start 0 and end 5 turns characters 0 to 4
                            // into a blue clickable span, because the end index is exclusive.
                            if (start instanceof Integer && end instanceof Integer) {
                                spannableString.setSpan(new MyClickableSpan(false, Color.parseColor("#006ADB")) {
                                    @Override
                                    public void onClick(@NonNull View widget) {
                                        MessageAdapter<T> messageAdapter = getMessageAdapter();
                                        if(messageAdapter != null && messageAdapter.getOnImClickListener() != null){
                                            // userId and nickName go through String.valueOf, so a
                                            // missing key arrives as the text "null". The position
                                            // is read when the span is tapped.
                                            messageAdapter.getOnImClickListener().onGroupAtUserClick(imMessage,String.valueOf(userId),String.valueOf(nickName),widget,getBindingAdapterPosition());
                                        }

                                    }
                                }, (int)start, (int)end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }
                        }
                    }catch (Exception e){
                        // An exception, such as a span range outside the text, which setSpan
                        // rejects, stops the remaining entries. Spans already set stay in place
                        // and the text is still displayed.
                        e.printStackTrace();
                    }
                }
            }
            if (contentView instanceof HtmlTextView) {
                textView.setText(spannableString);
            } else {
                textView.setText(spannableString);
            }
            // The selection helper is attached after the text is set, so it works on the final
            // spanned content.
            setText(imMessage,textView);
        }
    }

    /**
     * At this level the tip view is hidden for every message.
     */
    public void setMessageTips(T message) {
        ViewUtils.setVisibility(msgTipsView, View.GONE);
    }

    /**
     * The two markers are used differently per side. On a self-sent row, read_status shows once
     * the peer has read the message; on an incoming row, left_read_status shows while the message
     * is still unread. A special user whose getUserType(true) is below 3 never shows a marker. For
     * example, an incoming message from a non-special user with isRead false gives read = true, so
     * the left marker is visible.
     */
    public void setReadStatus(T message) {
        boolean read;
        if (isSelfSend(message)) {
            ViewUtils.setVisibility(selfReadStateView, View.GONE);
            if (message.isSpecialUser() && message.getUserType(true) < 3) {
                read = false;
            } else {
                read = isPeerRead(message);
            }
        } else {
            ViewUtils.setVisibility(otherReadStateView, View.GONE);
            if (message.isSpecialUser() && message.getUserType(true) < 3) {
                read = false;
            } else {
                read = !isRead(message);
            }
        }
        // Here read means "show the marker", not "the message was read". For incoming rows it is
        // the negation of isRead.
        ViewUtils.setVisibility(isSelfSend(message) ? otherReadStateView : selfReadStateView, read ? View.VISIBLE : View.GONE);
    }

    /**
     * Only self-sent rows show send state. A sending text message shows nothing, a sending
     * non-text message shows the progress view, a failed one shows the resend marker, and any
     * other status hides both. Incoming rows always hide both.
     */
    public void setSendStatus(T message) {
        if (isSelfSend(message)) {
            int status = message.getStatus();
            int type = message.getElemType();
            switch (status) {
                case ImMessageStatus.IM_MSG_STATUS_SENDING:
                    if(type == ImMessageType.IM_ELEM_TYPE_TEXT){
                        ViewUtils.setVisibility(messageReject, View.GONE);
                        ViewUtils.setVisibility(sendingView, View.GONE);
                    }else{
                        ViewUtils.setVisibility(messageReject, View.GONE);
                        ViewUtils.setVisibility(sendingView, View.VISIBLE);
                    }
                    break;
                case ImMessageStatus.IM_MSG_STATUS_SEND_FAIL:
                    ViewUtils.setVisibility(messageReject, View.VISIBLE);
                    ViewUtils.setVisibility(sendingView, View.GONE);
                    break;
                default:
                    ViewUtils.setVisibility(messageReject, View.GONE);
                    ViewUtils.setVisibility(sendingView, View.GONE);
                    break;
            }
        } else {
            ViewUtils.setVisibility(messageReject, View.GONE);
            ViewUtils.setVisibility(sendingView, View.GONE);
        }
    }

    /**
     * Hides the forward label on the opposite side and sets the label on the message's own side.
     */
    public void setForward(T message) {
        if (isSelfSend(message)) {
            ViewUtils.setVisibility(leftForwardView,View.GONE);
            if(rightForwardView != null){
                rightForwardView.setVisibility(TextUtils.isEmpty("")? View.GONE:View.VISIBLE);
                rightForwardView.setText("");
            }
        }else {
            ViewUtils.setVisibility(rightForwardView,View.GONE);
            if(leftForwardView != null){
                leftForwardView.setVisibility(TextUtils.isEmpty("")? View.GONE:View.VISIBLE);
                leftForwardView.setText("");
            }
        }
    }

    /**
     * Read-state hooks that subclasses can override. setReadStatus goes through them, but
     * sendReadReceiptMessage calls message.isRead directly.
     */
    public boolean isPeerRead(T message) {
        return message.isPeerRead();
    }

    public boolean isRead(T message) {
        return message.isRead();
    }

    /**
     * For an unread incoming message, asks the conversation manager to clear the conversation's
     * unread count. Both callbacks ignore the outcome. Because this runs from onBind, every rebind
     * of such a row repeats the call until the message reports as read.
     */
    public void sendReadReceiptMessage(T imMessage) {
        if (!isSelfSend(imMessage) && !imMessage.isRead()) {
            // The conversation ID is built from the message's target ID, with null as the second
            // argument.
            String conversationId = IMConversationUtil.getConversationId(imMessage.getTargetId(),null).toString();
            IMManager.getConversationManager().cleanConversationUnreadMessageCount(conversationId,0,0,new ValueCallback<String>() {
                @Override
                public void onSuccess(String data) {}

                @Override
                public void onError(int errorCode, String errorMsg) {}
            });
        }
    }

    /**
     * Builds a SelectTextHelper bound to this text view. It selects all on long press, shows a
     * magnifier, has a single copy item (type 0) and uses a five-column popup. Its selection
     * callbacks drive this holder's delayed popups, and those always act on
     * SelectTextHelper.getCurrentHelper().
     */
    public void setText(T imMessage, TextView textView) {
        if (textView == null) {
            return;
        }
        SelectTextHelper.Builder helperBuilder = new SelectTextHelper.Builder();
        helperBuilder
                .bindTextView(textView)
                .cursorHandleColor(textView.getContext().getResources().getColor(R.color.colorAccent_new))
                .cursorHandleSizeInDp(22)
                .selectedColor(textView.getContext().getResources().getColor(R.color.colorAccentTransparent))
                .selectAll(true)
                .scrollShow(true)
                .selectedAllNoPop(true)
                .magnifierShow(true)
                .addItem(R.drawable.ic_msg_copy, R.string.copy, 0)
                .onItemClickListener(new SelectTextPopAdapter.OnItemClickListener() {
                    @Override
                    public void onClick(SelectTextPopAdapter popAdapter, View v, int pos) {
                        // When a helper is current, its selected text is copied; otherwise the
                        // whole text of this view is copied. Only the first path shows the toast
                        // based on the copy result.
                        if (popAdapter.getItem(pos).getType() == 0) {
                            SelectTextHelper selectTextHelper = SelectTextHelper.getCurrentHelper();
                            if (selectTextHelper != null) {
                                if (ClipboardUtil.copy(getContext(), selectTextHelper.getSelectionInfo().mSelectionContent,
                                        selectTextHelper.getSelectionInfo().mSelectionContent)) {
                                    ToastUtils.show("已复制");
                                }
                            }else {
                                ClipboardUtil.copy(getContext(), textView.getText(), "Label");
                                ToastUtils.show("已复制");
                            }
                        }
                    }
                })
                .popSpanCount(5)
                .popStyle(R.drawable.shape_color_4c4c4c_radius_8, R.drawable.ic_arrow)
                .selectListener(new SelectTextHelper.OnSelectListener() {
                    @Override
                    public void onTextSelected(CharSequence content) {
                    }

                    @Override
                    public void onClick(View v) {
                        //500毫秒内无重复点击，则弹出文字选择对话框
                        if (!DoubleClickUtils.isValidClick(v, 500)) {
                            // The dialog receives trimmed plain text, so span styling and click
                            // targets are not carried over.
                            new SelectTextDialog(textView.getContext(), textView.getText().toString().trim()).show();
                        }
                    }

                    @Override
                    public void onLongClick(View v) {
                        //长按 显示自定义弹窗
                        data = imMessage;
                        // data is assigned before posting so that the runnable, firing 100 ms
                        // later, shows the menu for this message.
                        postShowCustomPop(100);
                    }

                    // Posts the menu without assigning data, so it uses whatever message this
                    // holder stored last. If none was stored, showCustomPop returns early.
                    @Override
                    public void onSelectAllShowCustomPop() {
                        //选中文字 显示自定义弹窗
                        postShowCustomPop(100);
                    }

                    @Override
                    public void onReset() {
                        MessageAdapter<T> messageAdapter = getMessageAdapter();
                        if (messageAdapter != null) {
                            messageAdapter.getMenuPopupWindow();
                        }
                    }

                    // Closes the CustomPop that showCustomPop registered as the helper's custom
                    // menu, if there is one.
                    @Override
                    public void onDismissCustomPop() {
                        MessageAdapter<T> messageAdapter = getMessageAdapter();
                        if (messageAdapter != null) {
                            messageAdapter.getMenuPopupWindow();
                        }
                        SelectTextHelper selectTextHelper = SelectTextHelper.getCurrentHelper();
                        if (selectTextHelper != null && selectTextHelper.getCustomMenu() != null) {
                            selectTextHelper.getCustomMenu().dismissMenu();
                        }
                    }

                    @Override
                    public void onDismiss() {
                    }

                    // Only a pending reset is cancelled here. A menu that is already showing is
                    // not dismissed by scrolling.
                    @Override
                    public void onScrolling() {
                        //滚动 移除显示选中弹窗
                        removeShowSelectView();
                    }

                    @Override
                    public void onClickUrl(String url) {
                    }
                })
                .build();
    }

    /**
     * Debounces the show: any pending show is removed before reposting, so repeated triggers
     * within the delay produce a single popup. Posting through the text view runs the runnable on
     * the UI thread.
     */
    private void postShowCustomPop(int delay) {
        SelectTextHelper selectTextHelper = SelectTextHelper.getCurrentHelper();
        if (selectTextHelper != null && selectTextHelper.getTextView() != null) {
            TextView textView = selectTextHelper.getTextView();
            textView.removeCallbacks(mShowCustomPopRunnable);
            textView.postDelayed(mShowCustomPopRunnable, delay);
        }
    }
    /**
     * The same debounce for the reset runnable; resetPopWindow is its only caller.
     */
    private void postReset(int delay) {
        SelectTextHelper selectTextHelper = SelectTextHelper.getCurrentHelper();
        if (selectTextHelper != null && selectTextHelper.getTextView() != null) {
            TextView textView = selectTextHelper.getTextView();
            textView.removeCallbacks(mShowSelectViewRunnable);
            textView.postDelayed(mShowSelectViewRunnable, delay);
        }
    }

    /**
     * Cancels a pending reset without posting a new one. It is used while the list scrolls.
     */
    private void removeShowSelectView() {
        SelectTextHelper selectTextHelper = SelectTextHelper.getCurrentHelper();
        if (selectTextHelper != null && selectTextHelper.getTextView() != null) {
            selectTextHelper.getTextView().removeCallbacks(mShowSelectViewRunnable);
        }
    }

    private void selectAll() {
        SelectTextHelper selectTextHelper = SelectTextHelper.getCurrentHelper();
        if (selectTextHelper != null) {
            selectTextHelper.selectAll();
        }
    }

    /**
     * Reads the current helper again when it fires, so if the helper has been cleared in the
     * meantime nothing is shown. The menu uses the holder's data field as it stands at that
     * moment.
     */
    private final Runnable mShowCustomPopRunnable = new Runnable() {
        @Override
        public void run() {
            SelectTextHelper selectTextHelper = SelectTextHelper.getCurrentHelper();
            if (selectTextHelper != null && selectTextHelper.getTextView() != null) {
                TextView textView = selectTextHelper.getTextView();
                showCustomPop(textView, data);
            }
        }
    };
    /**
     * When it fires, resets the selection state of whichever helper is current.
     */
    private final Runnable mShowSelectViewRunnable = () -> {
        SelectTextHelper selectTextHelper = SelectTextHelper.getCurrentHelper();
        if (selectTextHelper != null) {
            selectTextHelper.reset();
        }
    };

    /**
     * Builds a new CustomPop on every call, in text mode for text messages. Items are added in a
     * fixed order: copy for text, revoke for own successfully sent messages still within two
     * minutes of server time, and delete for every message. For example, a gap of 90 000 ms is
     * within 120 000 and shows revoke, while 150 000 ms leaves it out. Registering the popup on
     * the current helper lets onDismissCustomPop close it later.
     */
    public void showCustomPop(View textView, T imMessage) {
        if (imMessage == null) return;

        SelectTextHelper selectTextHelper = SelectTextHelper.getCurrentHelper();

        CustomPop msgPop = new CustomPop(textView.getContext(), imMessage.getElemType() == ImMessageType.IM_ELEM_TYPE_TEXT);
        msgPop.setOnItemClickListener(new SelectTextPopAdapter.OnItemClickListener() {
            @Override
            public void onClick(SelectTextPopAdapter popAdapter, View v, int pos) {
                // The item types match the addItem calls below: 0 is copy, 2 is revoke and 3 is
                // delete. Each case dismisses the popup before acting.
                switch (popAdapter.getItem(pos).getType()) {
                    case 0:
                        //复制
                        msgPop.dismiss();
                        SelectTextHelper selectTextHelper = SelectTextHelper.getCurrentHelper();
                        if (selectTextHelper != null && selectTextHelper.getSelectionInfo() != null) {
                            SelectTextHelper.SelectionInfo selectionInfo = selectTextHelper.getSelectionInfo();
                            if (ClipboardUtil.copy(getContext(), selectionInfo.mSelectionContent, selectionInfo.mSelectionContent)) {
                                ToastUtils.show("已复制");
                            }
                        }
                        break;
                    case 2:
                        //撤回
                        msgPop.dismiss();
                        // On success, the message returned by the callback is marked as locally
                        // revoked and written back at its current index so the row rebinds. If it
                        // is no longer in the list, nothing is changed.
                        IMManager.getMessageManager().revokeMessage(imMessage,false, new ValueCallback<ImMessage>() {
                            @Override
                            public void onSuccess(ImMessage data) {
                                data.setStatus(ImMessageStatus.IM_MSG_STATUS_LOCAL_REVOKED);
                                MessageAdapter messageAdapter = getMessageAdapter();
                                if(messageAdapter != null){
                                    int i = messageAdapter.itemIndexOfFirst(data);
                                    if(i >= 0){
                                        messageAdapter.set(i,data);
                                    }
                                }
                            }

                            @Override
                            public void onError(int errorCode, String errorMsg) {
                                // A failed revoke shows the error text as a toast and leaves the
                                // row unchanged.
                                ToastUtils.show(errorMsg);
                            }
                        });
                        break;
                    case 3:
                        //删除
                        msgPop.dismiss();
                        // Deletes only the local copy. On success, the returned message is removed
                        // from the adapter.
                        IMManager.getMessageManager().deleteMessageFromLocalStorage(imMessage, new ValueCallback<ImMessage>() {
                            @Override
                            public void onSuccess(ImMessage data) {
                                MessageAdapter messageAdapter = getMessageAdapter();
                                if(messageAdapter != null){
                                    messageAdapter.remove(data);
                                }
                            }

                            @Override
                            public void onError(int errorCode, String errorMsg) {
                                ToastUtils.show(errorMsg);
                            }
                        });

                        break;
                }
            }
        });
        if (selectTextHelper != null) {
            selectTextHelper.setCustomMenu(msgPop);
        }
        if (imMessage != null) {
            if (imMessage.getElemType() == ImMessageType.IM_ELEM_TYPE_TEXT) {
                msgPop.addItem(R.drawable.ic_msg_copy, R.string.copy, 0);
            }
                // Logs the elapsed time and status that the revoke check below uses.
                LogUtil.e("dtime="+(DateTimeManager.getInstance().getServerTime() - imMessage.getMillisTimestamp()) + ","+imMessage.getStatus());
            // revoking is offered for sent messages (status 2) within two minutes
            if (isSelfSend(imMessage) && imMessage.getStatus() == ImMessageStatus.IM_MSG_STATUS_SEND_SUCC && DateTimeManager.getInstance().getServerTime() - imMessage.getMillisTimestamp() <= 2 * 60 * 1000) {
                msgPop.addItem(R.drawable.ic_msg_rollback, R.string.revoke, 2);
            }
            msgPop.addItem(R.drawable.ic_msg_delete, R.string.delete, 3);
        }
        // The popup is anchored to the view passed in, either the helper's text view or the
        // long-pressed content container.
        msgPop.show(textView);
    }

    /**
     * Looks up the item at the given position in the adapter and hands it to the listener together
     * with the view. isBind is not read, and nothing happens without an adapter or a listener.
     */
    protected void onAvatarClick(View view, boolean isBind, int position) {
        if(getMessageAdapter() != null){
            MessageAdapter.OnImClickListener onImClickListener = getMessageAdapter().getOnImClickListener();
            if(onImClickListener != null){
                T item = getMessageAdapter().getItemFormPosition(position);
                onImClickListener.onAvatarClick(item, view,position);
            }
        }
    }
    /**
     * 长按头像
     *
     * @param view   The view represent the clicked item.
     */
    protected boolean onAvatarLongClick(View view, boolean isBind, int position) {
        // The listener's return value decides whether the press is consumed. Without a listener
        // the press is still consumed.
        if(getMessageAdapter() != null){
            MessageAdapter.OnImClickListener onImClickListener = getMessageAdapter().getOnImClickListener();
            if(onImClickListener != null){
                T item = getMessageAdapter().getItemFormPosition(position);
                return onImClickListener.onAvatarLongClick(item, view,position);
            }
        }
        return true;
    }

    /**
     * Only item view type 13 does anything here. If that message is unread, it is marked locally
     * (local custom int 1 and cloud custom data "1") and the read markers are recomputed for this
     * row. Taps on other types are ignored.
     */
    protected void onContentClick(View view, boolean isBind, int position) {
        T item = null;
        if(getMessageAdapter() != null){
            item = getMessageAdapter().getItemFormPosition(position);
        }
        if(getItemViewType() == 13 && !isRead(item)){
            item.setLocalCustomInt(1);
            item.setCloudCustomData("1");
            setReadStatus(item);
        }
    }

    /**
     * 长按内容
     *
     * @param view   The view represent the clicked item.
     */
    protected boolean onContentLongClick(View view, boolean isBind, int position) {
        // Always consumes the long press. For a non-TextView container it stores the item and
        // opens the menu immediately, without the delayed post used for text.
        T item = null;
        if(getMessageAdapter() != null){
            item = getMessageAdapter().getItemFormPosition(position);
        }
        // text views show their own selection popup
        if(!(view instanceof TextView)){
            data = item;
            showCustomPop(view,item);
        }
        return true;
    }

    /**
     * 重新发送
     *
     * @param view   The view represent the clicked item.
     */
    protected void onMessageRejectClick(View view, boolean isBind, int position) {
        // Needs a MessageAdapter with a listener and a FragmentActivity host, because
        // CommonDialogFragment needs a support fragment manager. Otherwise the tap does nothing.
        // The item is taken at tap time and kept for the dialog.
        final MessageAdapter<T> messageAdapter = getMessageAdapter();
        if(messageAdapter != null && messageAdapter.getOnImClickListener() != null){
            final T item = messageAdapter.getItemFormPosition(position);
            Activity activity = ContextUtil.getActivity(itemView.getContext());
            if(activity instanceof FragmentActivity){
                new CommonDialogFragment.Builder(itemView.getContext(),((FragmentActivity) activity).getSupportFragmentManager())
                        .setTitle("是否重新发送消息")
                        .setContent("")
                        .setCancelableOutSide(false)
                        .setPositiveButton("发送", new IDialog.OnClickListener() {
                            @Override
                            public void onClick(IDialog dialog) {
                                MessageAdapter.OnImClickListener onImClickListener = messageAdapter.getOnImClickListener();
                                T msg = null;
                                int current = RecyclerView.NO_POSITION;
                                if(item != null){
                                    // The clicked message's index is looked up again when the
                                    // button is pressed, because the list may have changed while
                                    // the dialog was open.
                                    current = messageAdapter.itemIndexOfFirst(item);
                                    if (current >= 0) {
                                        msg = item;
                                    }
                                }
                                // If the message has left the list while the dialog was open, no
                                // resend happens but the dialog still closes.
                                if (msg != null) {
                                    //重新发送
                                    onImClickListener.onResend(msg,view,current);
                                }
                                dialog.dismiss();
                            }
                        })
                        .setNegativeButton(itemView.getContext().getString(R.string.cancel), new IDialog.OnClickListener() {
                            @Override
                            public void onClick(IDialog dialog) {
                                // Cancelling only closes the dialog; the message keeps its failed
                                // state.
                                dialog.dismiss();
                            }
                        })
                        .show();
            }
        }

    }

}
