/*
 * Shows an in-app banner for an incoming chat message at the top of the current activity, with one
 * instance per activity class. getMessagePopupWindow hands out a cached instance, keyed by the
 * activity's class name and held weakly. showMessage loads the user's settings; if popups are on
 * and the message was not self-sent, it fills the layout and calls show. show builds the
 * PopupWindow on first use, places it and restarts a five-second timer that dismisses it. Tapping
 * the banner or the reply button opens the chat and dismisses it, and onDismiss cancels the timer
 * and drops the cache entry.
 */
package com.belnetec.week8.logic.im.message;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.belnetec.common.manager.UserSettingsManager;
import com.belnetec.common.utils.ReportUtil;
import com.belnetec.db.entity.user.UserSettings;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.utils.AppManager;
import com.belnetec.devpkg.utils.ContextUtil;
import com.belnetec.devpkg.utils.DateTimeManager;
import com.belnetec.devpkg.utils.DateUtils;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.ScreenUtils;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.imlib.entity.CustomMsg;
import com.belnetec.imlib.entity.ImMessage;
import com.belnetec.imlib.entity.JumpData;
import com.belnetec.imlib.listener.OnTextLinkClickListener;
import com.belnetec.imlib.util.ChatMessageParser;
import com.belnetec.week8.R;
import com.belnetec.week8.base.BaseWeek8Activity;
import com.belnetec.week8.databinding.PopupMessageBinding;
import com.belnetec.week8.utils.ActivityRouter;
import com.belnetec.week8.utils.JumpUtil;
import com.jakewharton.rxbinding4.view.RxView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * Description 消息弹窗
 */
public class MessagePopupWindow implements PopupWindow.OnDismissListener{
    /**
     * Auto-dismiss delay in milliseconds; every call to show restarts a timer of this length.
     */
    private static final long TIME = 5000;
    private final Context mContext;
    private PopupWindow mPopupWindow;
    private int mScaledTouchSlop;
    private PopupMessageBinding popupMessageBinding;
    private ImMessage mMessage;
    private Disposable disposable;
    private JumpData jumpData;
    /**
     * Values are weak references, so a popup whose owner is gone can be collected; a cleared or
     * mismatched entry is replaced in getMessagePopupWindow.
     */
    private static final HashMap<String, WeakReference<MessagePopupWindow>> maps = new HashMap<>();

    /**
     * The layout is inflated with no parent because the PopupWindow built later in initPopupWindow
     * becomes its container; the handlers wired here read mMessage when the event arrives, not
     * when they are created.
     */
    private MessagePopupWindow(Context context) {
        this.mContext = context;
        popupMessageBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.popup_message, null, false);
        final ViewConfiguration vc = ViewConfiguration.get(context);
        // Minimum finger travel, in pixels, that counts as a swipe rather than a tap.
        mScaledTouchSlop = vc.getScaledTouchSlop();
        popupMessageBinding.getRoot().setOnTouchListener(new View.OnTouchListener() {
            float mDownX;
            float mDownY;
            float mLastX;
            float mLastY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                event.getX();
                event.getY();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        mDownX = event.getX();
                        mDownY = event.getY();
                        break;
                    case MotionEvent.ACTION_UP:
                        // swipe up beyond the touch slop closes the popup
                        int moveX = (int) (mDownX - event.getX());
                        int moveY = (int) (mDownY - event.getY());
                        // moveY is positive when the finger moved upward; for example, down at
                        // y=200 and up at y=150 gives 50, which dismisses if it exceeds the slop
                        // and the horizontal travel.
                        if (moveY > mScaledTouchSlop) {
                            if (Math.abs(moveY) > Math.abs(moveX)) {
                                dismiss();
                            }
                        }
                        break;
                }
                // Returning false leaves the event unconsumed, so the view's normal click handling
                // still sees taps and the root click subscription below can fire.
                return false;
            }
        });

        // throttleFirst drops repeat taps within one second, so a double tap cannot open the chat
        // twice.
        RxView.clicks(popupMessageBinding.btReply).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new HttpRxObserver<Unit>() {
            @Override
            public void onSuccess(Unit aBoolean) {
                ReportUtil.onEventObject(AppManager.getInstance().currentActivity(), "click_notifications_in_app", DateUtils.formatDateAndTime(DateTimeManager.getInstance().getServerTime()));
                // mMessage is null after dismiss, so a late tap does nothing; a context without a
                // FragmentActivity also stops navigation here.
                if (mMessage == null || ContextUtil.getFragmentActivity(context) == null) {
                    return;
                }
                ActivityRouter.startChat(context, 1,
                        mMessage.getTargetId(), "", "", -1, null);
                dismiss();
            }
        });
        // A tap anywhere else on the banner opens the same chat as the reply button, but without
        // sending the report event.
        RxView.clicks(popupMessageBinding.getRoot()).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new HttpRxObserver<Unit>() {
            @Override
            public void onSuccess(Unit aBoolean) {
                if (mMessage == null || ContextUtil.getFragmentActivity(context) == null) {
                    return;
                }
                ActivityRouter.startChat(context, 1,
                        mMessage.getTargetId(), "", "", -1, null);
                dismiss();
            }
        });
    }

    /**
     * The PopupWindow is built only once and reused afterwards. Its width is the screen width
     * minus 13 dp on each side; for example, if 13 dp is 39 px, a 1080 px screen gives 1002 px.
     */
    private void initPopupWindow() {
        if (mPopupWindow == null) {
            int sideMargin = DensityUtil.dip2px(mContext, 13);
            int width = ScreenUtils.getScreenWidth(mContext) - sideMargin * 2;
            // The last constructor argument makes the popup non-focusable, so it does not take key
            // focus from the activity.
            mPopupWindow = new PopupWindow(popupMessageBinding.getRoot(),
                            width,
                            ViewGroup.LayoutParams.WRAP_CONTENT, false);
            mPopupWindow.setOutsideTouchable(false);
            mPopupWindow.setAnimationStyle(R.style.MyPopupWindow_anim_style);// 设置进入退出动画
            // Registering this object routes every dismissal path (timer, swipe or click) through
            // onDismiss.
            mPopupWindow.setOnDismissListener(this);// 设置退出的监听器
        }
    }


    public void showMessage(ImMessage message, CustomMsg<?> msg) {
        // Settings are fetched on every message. The stream is tied to the activity lifecycle and
        // delivers on the main thread, which the view updates below require.
        UserSettingsManager.getUserSettingsObservable(null)
                .compose(RxHelper.lifecycle(BaseWeek8Activity.getLifecycleModel(mContext)))
                .compose(RxHelper.flowableIO2Main())
                .subscribe(new HttpRxObserver<UserSettings>() {
                    @Override
                    public void onSuccess(UserSettings settings) {
                        if(settings.isNewMessagePopup()){
                            // A user type of 3 hides the reply button; every other type shows it.
                            if(message.getUserType(false) == 3){
                                popupMessageBinding.btReply.setVisibility(View.GONE);
                            }else {
                                popupMessageBinding.btReply.setVisibility(View.VISIBLE);
                            }
                            if(message.isSelfSend()){
                                return;
                            }
                            // Stored so the click handlers know which chat to open; dismiss clears
                            // it again.
                            mMessage = message;
                            popupMessageBinding.tvMessageNickname.setText(message.getNickName());
                            // The summary may contain link spans; a tapped link jumps using the
                            // link's own type and URL plus this message's target id.
                            SpannableStringBuilder spannableStringBuilder = ChatMessageParser.getSummary(null, message, false, new OnTextLinkClickListener(){

                                @Override
                                public void onLinkClick(View view, JumpData jumpData) {
                                    JumpUtil.jump(mContext, null, jumpData.getJumpType(), jumpData.getJumpUrl(), message.getTargetId());
                                }
                            }).spannableStringBuilder;

                            // LinkMovementMethod makes the spans clickable, and the transparent
                            // highlight hides the press colour.
                            popupMessageBinding.tvMessageSummary.setMovementMethod(LinkMovementMethod.getInstance());
                            popupMessageBinding.tvMessageSummary.setHighlightColor(ResourceWrap.getColor(mContext, R.color.ps_color_transparent));
                            popupMessageBinding.tvMessageSummary.setText(spannableStringBuilder);
                            //加载头像
                            Activity activity = ContextUtil.getActivity(mContext);
                            // The avatar load only starts for a live, focused activity, the same
                            // condition show checks before displaying.
                            if(activity != null && !activity.isDestroyed() && activity.hasWindowFocus()){
                                GlideApi.with(popupMessageBinding.ivMessageAvatar)
                                        .load(message.getFaceUrl())
                                        .transform(new CenterCrop(), new RoundedCorners(DensityUtil.dip2px(mContext, 4)))
                                        .into(popupMessageBinding.ivMessageAvatar);
                            }
                            show();
                        }
                    }
                });

    }


    /**
     * If the banner is already visible it is not shown again, but the countdown still restarts, so
     * a new message extends the display by another five seconds.
     */
    public void show(){
        initPopupWindow();
        if(mPopupWindow == null) {
            return;
        }
        if (!mPopupWindow.isShowing()){
            Activity activity = ContextUtil.getActivity(mContext);
            // Returning here skips the timer as well, so a destroyed or unfocused activity gets
            // neither a banner nor a countdown.
            if(activity == null || activity.isDestroyed() || !activity.hasWindowFocus()){
                return;
            }
            View rootView = activity.getWindow().getDecorView();
            // Anchored to the decor view at the top centre, 40 dp below the top edge.
            mPopupWindow.showAtLocation(rootView,
                    Gravity.TOP | Gravity.CENTER_HORIZONTAL, DensityUtil.dip2px(mContext, 0), DensityUtil.dip2px(mContext, 40));
        }
        // Cancelling first keeps at most one pending timer; otherwise an earlier timer could close
        // the banner too soon.
        cancelCountDown();
        Observable.timer(TIME, TimeUnit.MILLISECONDS)
                .compose(RxHelper.lifecycle(BaseWeek8Activity.getLifecycleModel(mContext))).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // The handle is kept so cancelCountDown can stop this timer.
                        disposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // The timer emits once after TIME and then completes, and completion
                        // closes the banner.
                        dismiss();
                    }
                });

    }


    /**
     * Leaves the window alone if it was never built or is hidden, but always clears mMessage so
     * pending clicks are ignored.
     */
    public void dismiss(){
        if(mPopupWindow != null && mPopupWindow.isShowing()){
            mPopupWindow.dismiss();
        }
        mMessage = null;
    }


    private void cancelCountDown(){
        if(disposable != null && !disposable.isDisposed()){
            disposable.dispose();
            disposable = null;
        }
    }

    @Override
    public void onDismiss() {
        cancelCountDown();
        Activity activity = ContextUtil.getActivity(mContext);
        if(activity != null){
            maps.remove(activity.getClass().getName());
        }

    }

    /**
     * Returns null when the context resolves to no activity. A cached instance is reused only
     * while it is still referenced and bound to this same activity object; a new activity of the
     * same class replaces it.
     */
    public static MessagePopupWindow getMessagePopupWindow(Context context){
        Activity activity = ContextUtil.getActivity(context);
        if(activity == null) {
            return null;
        }
        String activityName = activity.getClass().getName();
        WeakReference<MessagePopupWindow> weakReference = maps.get(activityName);
        MessagePopupWindow messagePopupWindow = weakReference == null ? null : weakReference.get();
        if(messagePopupWindow == null || ContextUtil.getActivity(messagePopupWindow.mContext) != activity){
            messagePopupWindow = new MessagePopupWindow(context);
            maps.put(activityName, new WeakReference<>(messagePopupWindow));
        }
        return messagePopupWindow;
    }
}
