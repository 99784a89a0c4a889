/*
 * Renders one IM chat message row, choosing the left or right layout by whether the current user
 * sent it. convert is the single entry point: it first attaches sender info to the message
 * content, stores the row's left and right containers in fields, then runs the display steps in a
 * fixed order and may finally send a read receipt. Sender info comes from the local profile store
 * or, failing that, an asynchronous API request that redraws the row when it returns. Read state
 * follows the Rong read status, or keys in the message expansion when isCustom is true, and
 * subclasses change behaviour by overriding isAuto, isCustom and the individual steps.
 */
package com.belnetec.week8.im.message.adpater;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnetec.common.callback.SimpleCallback;
import com.belnetec.db.entity.AppAccount;
import com.belnetec.devpkg.utils.ContextUtil;
import com.belnetec.devpkg.utils.DoubleClickUtils;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.HttpRxObservable;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8Activity;
import com.belnetec.week8.config.GlideTransformConfig;
import com.belnetec.week8.entity.ListData;
import com.belnetec.week8.im.MessageUtil;
import com.belnetec.week8.im.entity.ImMessage;
import com.belnetec.week8.model.ProfileManager;
import com.belnetec.week8.repository.ApiManager;
import com.belnetec.week8.utils.ActivityRouter;
import com.belnetec.week8.utils.UserUtil;

import io.reactivex.Observable;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

import java.util.Map;

/**
 * 消息样式
 */
public abstract class BaseChatMsgProvider<T extends ImMessage> extends BaseItemProvider<T> {

    /**
     * Containers for the received and sent layouts; one provider instance serves every row of its
     * view type, so convert reassigns these on each call and they only describe the row currently
     * being bound.
     */
    protected View clLeft;
    protected View clRight;
    /**
     * Logged-in profile last read while resolving sender info for a self-sent message.
     */
    private AppAccount self;
    /**
     * Chat partner cached from the adapter or from the profile lookup in getUserInfo; the
     * left-avatar click handler reads this field directly.
     */
    private AppAccount targetUser;

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onViewHolderCreated(BaseViewHolder holder, int viewType) {
        super.onViewHolderCreated(holder, viewType);

        // Registers the content and avatar views so the adapter routes their taps and long presses
        // to onChildClick and onChildLongClick; the right avatar only gets taps.
        addChildLongClickViewIds(R.id.left_content, R.id.right_content, R.id.left_avatar);
        addChildClickViewIds(R.id.left_content, R.id.right_content, R.id.left_avatar, R.id.right_avatar);
    }

    /**
     * Passes the request on only when the hosting screen is a BaseWeek8Activity that is not
     * finishing; in every other case nothing is requested and the callback is not handed on.
     */
    @SuppressLint("CheckResult")
    public void requestPermission(SimpleCallback<Object> callback, String... permissions) {
        Activity activity = ContextUtil.getActivity(context);
        if (activity instanceof BaseWeek8Activity) {
            if (!activity.isFinishing()) {
                BaseWeek8Activity week8Activity = (BaseWeek8Activity) activity;
                week8Activity.requestPermission(callback, permissions);
            }
        }
    }

    /**
     * Returns the adapter's target user when it has one and caches it; if there is no adapter, or
     * the adapter returns null, the previously cached value is returned, which can still be null.
     */
    public AppAccount getTargetUser() {
        MessageAdapter messageAdapter = (MessageAdapter) getAdapter();
        if (messageAdapter == null) {
            return targetUser;
        }

        if (messageAdapter.getTargetUser() != null) {
            targetUser = messageAdapter.getTargetUser();
        }
        return targetUser;
    }


    /**
     * Step order matters: getUserInfo runs first so setHead can read the attached UserInfo, and
     * clLeft and clRight must be fetched before showLeftOrRight uses them. The method is final, so
     * subclasses change individual steps, not the sequence.
     */
    @Override
    public final void convert(BaseViewHolder helper, T item) {
        getUserInfo(item);
        clLeft = helper.getViewOrNull(R.id.cl_left);
        clRight = helper.getViewOrNull(R.id.cl_right);
        //处理左右孔头局部
        showLeftOrRight(helper, item);
        //时间
        showTime(helper, item);
        //头像
        setHead(helper, item);
        //用户昵称
        setNickName(helper, item);
        //消息内容
        setContent(helper, item);
        //是否阅读
        setReadStatus(helper, item);
        //发送状态
        setSendStatus(helper, item);
        //如果支持转发，可以通过重写此方法将是否支持转发 单选或者自己删除掉
        setForward(helper, item);
        //判断是否自动发送已读回执
        boolean autoReadReceipt = isAutoReadReceipt(helper, item);
        // The receipt is a side effect of binding, so it goes out on every bind for which
        // isAutoReadReceipt still returns true.
        if (autoReadReceipt) {
            sendReadReceiptMessage(helper, item);
        }
    }


    /**
     * <p>Description: 获取头像和昵称</p>
     *
     * @param imMessage the i message
     */
    @SuppressLint("CheckResult")
    public void getUserInfo(T imMessage) {
        // UserInfo already attached to the content works as a cache, so later binds skip both the
        // profile lookup and the network request.
        if (imMessage.getMessage().getContent().getUserInfo() != null) {
            return;
        }

        AppAccount user = null;
        // Own messages use the logged-in profile, or an empty AppAccount when none is loaded, so
        // they never start a request.
        if (isSelfSend(imMessage)) {
            self = ProfileManager.getInstance().getUserModel();
            if (self == null) {
                user = new AppAccount();
            } else {
                user = self;
            }
        } else {
            // Received messages try the local profile store first; its result replaces targetUser
            // even when it is null.
            user = ProfileManager.getUser(imMessage.getSenderUserId());
            this.targetUser = user;
        }

        if (user != null) {
            Message message = imMessage.getMessage();
            UserInfo userInfo = new UserInfo(user.getImUserId(), user.getNickName(), Uri.parse(user.getAvatar()));
            message.getContent().setUserInfo(userInfo);
        } else {
            // No local profile, so the sender is fetched from the server. Only the first entry of
            // the returned list is used; an empty list leaves the content without UserInfo, so the
            // next bind asks again.
            Observable<BaseResponse<ListData<AppAccount>>> observable = ApiManager.getMessageListUserInfo(imMessage.getSenderUserId());
            new HttpRxObservable<BaseResponse<ListData<AppAccount>>>() {

            }.transformation(observable, null)
                    .subscribe(new HttpRxObserver<BaseResponse<ListData<AppAccount>>>() {

                        @Override
                        public void onStart() {
                            super.onStart();

                        }

                        @Override
                        public void onSuccess(BaseResponse<ListData<AppAccount>> value) {
                            ListData<AppAccount> listData = value.getData();
                            if (listData.getList().size() > 0) {
                                Message message = imMessage.getMessage();
                                AppAccount appAccount = listData.getList().get(0);
                                UserInfo userInfo = new UserInfo(appAccount.getImUserId(), appAccount.getNickName(), Uri.parse(appAccount.getAvatar()));
                                message.getContent().setUserInfo(userInfo);

                                // The response arrives after this bind has returned, so the row is
                                // redrawn by its position; -1 means the message is no longer in
                                // the adapter and nothing is refreshed.
                                if (getAdapter() instanceof MessageAdapter) {
                                    MessageAdapter adapter = (MessageAdapter) getAdapter();
                                    int itemPosition = adapter.getItemPosition(imMessage);
                                    if (itemPosition > -1) {
                                        adapter.notifyItemChanged(itemPosition);
                                    }
                                }

                            }
                        }

                        @Override
                        public void onFinish(boolean isSuccess, ApiException error) {
                            super.onFinish(isSuccess, error);

                        }


                    });
        }
    }

    /**
     * Shows the item's precomputed time label and hides it with GONE when the text is empty, so
     * the row takes no space for it.
     */
    public void showTime(BaseViewHolder holder, T item) {
        TextView timeText = holder.findView(R.id.tv_message_time);
        if (timeText != null) {
            if (!TextUtils.isEmpty(item.getShowTime())) {
                timeText.setVisibility(View.VISIBLE);
                timeText.setText(item.getShowTime());
            } else {
                timeText.setVisibility(View.GONE);
            }
        }
    }


    public String getShowName(T item) {
        return item.getShowName();
    }

    /**
     * Loads the avatar on the sender's side. Without UserInfo the default avatar resource is
     * loaded instead of a URI, and either image is center-cropped with corners rounded by 6
     * through GlideTransformConfig.
     */
    public void setHead(BaseViewHolder holder, T item) {
        UserInfo userInfo = item.getMessage().getContent().getUserInfo();

        ImageView imageView = (ImageView) holder.getViewOrNull(isSelfSend(item) ? R.id.right_avatar : R.id.left_avatar);
        if (imageView == null) {
            return;
        }
        Object userPortraitUri = R.drawable.default_avatar;
        if (userInfo != null) {
            userPortraitUri = userInfo.getPortraitUri();
        }
        GlideApi.with(getContext())
                .load(userPortraitUri)//传入图片url
                .error(GlideTransformConfig.errorDrawable)
                .transform(new CenterCrop(), GlideTransformConfig.getRoundedCorners(getContext(), 6))
                .placeholder(R.drawable.default_avatar)
                .into(imageView);
    }


    /**
     * 是否自动发送已读回执
     *
     * @param holder
     * @param item
     * @return
     */
    public boolean isAutoReadReceipt(BaseViewHolder holder, T item) {

        // Returns false when isAuto is off. In custom mode it returns true whenever the expansion
        // does not yet mark the message read. Otherwise it is true only for received messages not
        // yet read, so an unread incoming text in default mode gives true.
        if (!isAuto()) {
            return false;
        }

        if (isCustom()) {
            return !isExpansionRead(item);
        } else {
            Message message = item.getMessage();
            if (isSelfSend(item) || message.getReceivedStatus().isRead()) {
                return false;
            }
            return true;

        }
    }

    /**
     * For an own message the expansion's SEND_USERID must equal the message's sender id; for a
     * received one RECEIVE_USERID must equal the current user's IM id. A missing map or key counts
     * as not read.
     */
    public boolean isExpansionRead(T item) {
        Map<String, String> expansion = item.getMessage().getExpansion();
        if (isSelfSend(item)) {
            return null != expansion && expansion.containsKey("SEND_USERID") && expansion.get("SEND_USERID").equals(item.getSenderUserId());
        } else {
            return null != expansion && expansion.containsKey("RECEIVE_USERID") && expansion.get("RECEIVE_USERID").equals(getSelf().getImUserId());
        }
    }


    /**
     * 发送阅读收据回执
     *
     * @param holder
     * @param item
     */
    public void sendReadReceiptMessage(BaseViewHolder holder, T item) {
        Message message = item.getMessage();
        // Custom mode records the read in the message expansion instead of sending a Rong receipt,
        // and only when the message allows expansions; own messages pass the sender id and
        // received ones the current user's id, with an empty string in the other slot.
        if (isCustom()) {
            if (message.isCanIncludeExpansion()) {
                Boolean selfSend = isSelfSend(item) ? true : false;
                MessageUtil.updateMessageExpansion(true, selfSend ? item.getSenderUserId() : "", !selfSend ? getSelf().getImUserId() : "", item.getUId());
            }

        } else {
            // Default mode sends a Rong read receipt for this conversation type, keyed by the
            // sender id and the message's sent time.
            RongIMClient.getInstance().sendReadReceiptMessage(message.getConversationType(), message.getSenderUserId(), message.getSentTime());
        }
    }

    public void setNickName(BaseViewHolder holder, T item) {
        boolean isSelfSend = isSelfSend(item);
        // The nickname view is hidden on every bind, whichever side sent the message.
        TextView mNicknameText = (TextView) holder.getViewOrNull(R.id.left_nickname);
        if (mNicknameText != null) {
            mNicknameText.setVisibility(View.GONE);
        }
    }

    /**
     * Only TextMessage content is written here, and only when the sender-side content view is a
     * TextView; any other content type is left untouched.
     */
    public void setContent(BaseViewHolder holder, T item) {
        View leftContentView = holder.getViewOrNull(R.id.left_content);
        View rightContentView = holder.getViewOrNull(R.id.right_content);

        View showContentView = leftContentView;

        if (isSelfSend(item)) {
            showContentView = rightContentView;
        }

        MessageContent messageContent = item.getMessage().getContent();
        if (messageContent instanceof TextMessage) {
            TextMessage textMessage = (TextMessage) messageContent;
            if (showContentView instanceof TextView) {
                ((TextView) showContentView).setText(textMessage.getContent());
            }
        }
    }


    public void setText(BaseViewHolder holder, T item) {

    }
    /**
     * 是否已阅读 主要为自己的消息显示已读和未读
     *
     * @param holder
     * @param item
     */
    public void setReadStatus(BaseViewHolder holder, T item) {

        // Own messages show their indicator once read; received messages use a separate view shown
        // while still unread, so the visibility test is inverted between the two branches.
        View readStatusView = holder.getViewOrNull(isSelfSend(item) ? R.id.read_status : R.id.left_read_status);
        if (readStatusView == null) {
            return;
        }

        if (isSelfSend(item)) {
            if (isCustom()) {
                readStatusView.setVisibility(isExpansionRead(item) ? View.VISIBLE : View.GONE);
            } else {
                if (item.getMessage().getSentStatus() == Message.SentStatus.READ) {
                    readStatusView.setVisibility(View.VISIBLE);
                } else {
                    readStatusView.setVisibility(View.GONE);
                }

            }
        } else {

            if (isCustom()) {
                readStatusView.setVisibility(!isExpansionRead(item) ? View.VISIBLE : View.GONE);
            } else {
                if (!item.getMessage().getReceivedStatus().isRead()) {
                    readStatusView.setVisibility(View.VISIBLE);
                } else {
                    readStatusView.setVisibility(View.GONE);
                }

            }

        }
    }

    /**
     * 设置是否展示转发
     *
     * @param holder
     * @param item
     */
    public void setForward(BaseViewHolder holder, T item) {
        // The forward control on the sender's side is hidden here; subclasses override this to
        // show it.
        TextView rightForward = holder.findView(R.id.tv_right_forward);
        TextView leftForward = holder.findView(R.id.tv_left_forward);
        View forwardView = leftForward;
        if (isSelfSend(item)) {
            forwardView = rightForward;
        }
        if (forwardView != null) {
            forwardView.setVisibility(View.GONE);
        }
    }

    /**
     * 设置发送状态 主要是自己发送的消息显示成功或者失败
     *
     * @param holder
     * @param item
     */
    public void setSendStatus(BaseViewHolder holder, T item) {

        View rejectIcon = holder.getViewOrNull(R.id.message_reject);
        View sendingIcon = holder.getViewOrNull(R.id.sending_content);

        // The spinner shows only while SENDING and the reject icon only on FAILED; every other
        // status, READ included, hides both. Each view is null-checked because a layout may lack
        // it.
        switch (item.getMessage().getSentStatus()) {
            case SENDING:
                if (rejectIcon != null) {
                    rejectIcon.setVisibility(View.GONE);
                }
                if (sendingIcon != null) {
                    sendingIcon.setVisibility(View.VISIBLE);
                }
                break;
            case SENT:
                if (rejectIcon != null) {
                    rejectIcon.setVisibility(View.GONE);
                }
                if (sendingIcon != null) {
                    sendingIcon.setVisibility(View.GONE);
                }
                break;
            case FAILED:
                if (rejectIcon != null) {
                    rejectIcon.setVisibility(View.VISIBLE);
                }
                if (sendingIcon != null) {
                    sendingIcon.setVisibility(View.GONE);
                }
                break;
            default:
                if (rejectIcon != null) {
                    rejectIcon.setVisibility(View.GONE);
                }
                if (sendingIcon != null) {
                    sendingIcon.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * Exactly one container ends up visible: the right one for own messages, the left one
     * otherwise. A container missing from the layout is skipped.
     */
    public void showLeftOrRight(BaseViewHolder holder, T item) {

        boolean selfSend = isSelfSend(item);
        if (this.clLeft != null) {
            this.clLeft.setVisibility(selfSend ? View.GONE : View.VISIBLE);
        }
        if (this.clRight != null) {
            this.clRight.setVisibility(selfSend ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 判断是否是群组消息
     *
     * @param item
     * @return
     */
    public boolean isGroupMessage(T item) {
        // Returns false here; subclasses override it to mark group messages.
        return false;
    }

    /**
     * 当前登录用户
     *
     * @return
     */
    public AppAccount getSelf() {
        // The fallback is a fresh empty AppAccount, so callers such as isExpansionRead get an
        // object from this path when the adapter is not a MessageAdapter.
        BaseProviderMultiAdapter<T> adapter = getAdapter();
        if (adapter instanceof MessageAdapter) {
            return ((MessageAdapter) adapter).getSelf();
        }
        return new AppAccount();
    }

    /**
     * 是否是自己发出的消息
     */
    protected boolean isSelfSend(T item) {
        return item.isSelfSend();
    }

    @Override
    public void onChildClick(BaseViewHolder helper, View view, T data, int position) {
        super.onChildClick(helper, view, data, position);
        int id = view.getId();
        int itemViewType = getItemViewType();
        // Content taps are ignored here. A left-avatar tap opens the partner's profile and a
        // right-avatar tap the current user's own, each ignored if it repeats within 500 ms.
        if (id == R.id.left_content || id == R.id.right_content) {
            //消息内容点击不在此处理
        } else if (id == R.id.left_avatar) {
            //点击头像
            if (DoubleClickUtils.isFastDoubleClick(500L)) {
                return;
            }

            AppAccount mine = ProfileManager.getInstance().getUserModel();
            boolean isVague = UserUtil.isVague(mine, 1);

            // Uses the cached partner; if none has been resolved yet, a stub holding only the
            // conversation's target id is shown instead.
            AppAccount user = this.targetUser;
            if (user == null) {
                user = new AppAccount();
                user.setUserId(data.getMessage().getTargetId());
            }

            //未设置身份
            if (user.getUserType() == 3 || user.getUserType() == 4) {
                // User types 3 and 4 get no profile dialog.
                return;
            }

            ActivityRouter.showPersonalInformationDialog(getContext(), user, isVague, false);
        } else if (id == R.id.right_avatar) {
            //点击头像
            if (DoubleClickUtils.isFastDoubleClick(500L)) {
                return;
            }

            AppAccount mine = ProfileManager.getInstance().getUserModel();
            // The own profile is always opened with isVague set to false.
            boolean isVague = false;
            ActivityRouter.showPersonalInformationDialog(getContext(), mine, isVague, false);
        }
    }

    @Override
    public boolean onChildLongClick(BaseViewHolder helper, View view, T data, int position) {
        int id = view.getId();
        int itemViewType = getItemViewType();

        // Returning true marks each long press on the registered views as handled, though nothing
        // is done with it.
        return true;
    }


    /**
     * 判断是否自动已读
     *
     * @return
     */
    public boolean isAuto() {
        // On by default, so binding may send read receipts; subclasses return false to stop that.
        return true;
    }

    public boolean isCustom() {
        // Switches isExpansionRead, setReadStatus and sendReadReceiptMessage to expansion-based
        // read tracking; off by default, so the Rong read status applies.
        return false;
    }


}
