/*
 * The chat input bar: a text field with a send button, a grid of menu icons, and a ViewPager2
 * bottom panel holding one fragment per icon (voice, pictures, shortcut phrases, a WeChat card
 * page for users whose gender value is 2, and emoji). Tapping an icon hides the keyboard and shows
 * the matching panel page at the last measured keyboard height. That height is kept in
 * SharedPreferences so the panel can match the keyboard before the keyboard has appeared. Panel
 * fragments report user actions through one OnBottomDataChangeListener, built in
 * setOnChatUIClickListener, which forwards them to the host's OnChatUIClickListener or edits the
 * text field directly. init runs in every constructor, onFinishInflate then wires the listeners
 * and the panel adapter, and setOnChatUIClickListener only reaches fragments already added by
 * setBottomAdapter.
 */
package com.belnetec.week8.im.chatinput;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.belnetec.db.entity.AppAccount;
import com.belnetec.db.entity.Emoji;
import com.belnetec.devpkg.lifecycle.BaseViewModel;
import com.belnetec.devpkg.utils.keyboard.KeyboardHeightObserver;
import com.belnetec.devpkg.utils.keyboard.SoftKeyboardHelper;
import com.belnetec.devpkg.utils.keyboard.SoftKeyboardHelper2;
import com.belnetec.week8.R;
import com.belnetec.week8.databinding.ChatInputViewBinding;
import com.belnetec.week8.entity.ShortcutPhrase;
import com.belnetec.week8.entity.WechatInfo;
import com.belnetec.week8.im.chatinput.panel.BaseChatBarFragment;
import com.belnetec.week8.im.chatinput.panel.adapter.ChatMenuAdapter;
import com.belnetec.week8.im.chatinput.panel.adapter.Viewpager2FragmentAdapter;
import com.belnetec.week8.im.chatinput.panel.emoji.EmojiContainerFragment;
import com.belnetec.week8.im.chatinput.panel.picture.PictureSelectorFragment;
import com.belnetec.week8.im.chatinput.panel.shortcut.ShortcutPhraseFragment;
import com.belnetec.week8.im.chatinput.panel.voice.RecordVoiceViewFragment;
import com.belnetec.week8.im.chatinput.panel.wechat.SendWechatFragment;
import com.belnetec.week8.im.chatinput.widget.EmoticonsEditText;
import com.belnetec.week8.im.chatinput.widget.ForwardTextView;
import com.belnetec.week8.model.ProfileManager;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The view registers itself as the field's touch and editor-action listener and as the keyboard
 * height observer, so those callbacks below are driven by the field and the keyboard helper.
 */
public class ChatInput2View extends FrameLayout implements View.OnClickListener, View.OnTouchListener, TextView.OnEditorActionListener, KeyboardHeightObserver {

    /**
     * 输入法的高度
     */
    private int replyBarHeight = 0;
    /**
     * Opened on the "config" preferences file and used here only to store and read the keyboard
     * height.
     */
    private SharedPreferences sp;
    private AppAccount user;
    private EmoticonsEditText mChatInput;
    /**
     * Holds the forwarded text that goes out with each message and is cleared after every send.
     */
    private ForwardTextView forwardTextView;

    /**
     * 标准输入区域的高度
     */
    private int inputViewHeight;
    private AppCompatActivity mActivity;
    private static final String SHARE_PREFERENCE_SOFT_INPUT_HEIGHT = "soft_input_height";

    /**
     * Menu positions must line up with page indexes in fragments, because a click at position n
     * shows page n.
     */
    private ChatMenuAdapter chatMenuAdapter;

    /**
     * 底部面板的viewpager2容器
     */
    private ViewPager2 bottomContainer;
    private ChatInputViewBinding binding;
    private OnChatUIClickListener onChatUIClickListener;
    /**
     * Filled by setBottomAdapter and walked by setOnChatUIClickListener to attach the shared data
     * listener.
     */
    private ArrayList<BaseChatBarFragment<? extends ViewDataBinding, ? extends BaseViewModel>> fragments = new ArrayList<>();
    private Viewpager2FragmentAdapter<BaseChatBarFragment<? extends ViewDataBinding, ? extends BaseViewModel>> menuFragmentStateAdapter;
    /**
     * The stored keyboard height; 0 means none was saved yet, and once it is non-zero it is never
     * written again.
     */
    private int defaultHeight;
    /**
     * Becomes true after the first pre-draw pass of the panel, and from then on pages are switched
     * immediately.
     */
    private boolean isBottomInit = false;
    private OnBottomDataChangeListener onBottomDataChangeListener;

    /**
     * Runs init like the other constructors, so the binding and views are set.
     */
    public ChatInput2View(@NonNull Context context) {
        super(context);
        init(context, null);
    }

    public ChatInput2View(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ChatInput2View(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public ChatInput2View(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    /**
     * The context must be an AppCompatActivity or a ContextWrapper whose base context is one; any
     * other context makes the casts below throw ClassCastException.
     */
    private void init(Context context, @Nullable AttributeSet attrs) {
        user = ProfileManager.getInstance().getUserModel();
        if (context instanceof AppCompatActivity) {
            mActivity = (AppCompatActivity) context;
        } else {
            ContextWrapper contextWrapper = (ContextWrapper) context;
            mActivity = (AppCompatActivity) contextWrapper.getBaseContext();
        }
        SoftKeyboardHelper.getInstance().attach(mActivity);
        // ADJUST_RESIZE makes the window shrink while the keyboard is open, so the bar stays above
        // it.
        mActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        sp = mActivity.getSharedPreferences("config", Context.MODE_PRIVATE);
        defaultHeight = sp.getInt(SHARE_PREFERENCE_SOFT_INPUT_HEIGHT, 0);
        replyBarHeight = defaultHeight;
        // With no saved height yet, the panel falls back to the helper's default portrait height.
        if (defaultHeight == 0) {
            replyBarHeight = SoftKeyboardHelper2.getDefaultPortraitHeight(context);
        }
        // attachToRoot is true, so the inflated layout becomes a child of this FrameLayout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(mActivity), R.layout.chat_input_view, this, true);
        mChatInput = binding.chatInputEdit;
        forwardTextView = binding.tvForward;
        bottomContainer = binding.bottomContainer;
        // The keyboard's send key is routed to onEditorAction.
        mChatInput.setImeOptions(EditorInfo.IME_ACTION_SEND);
        mChatInput.setOnEditorActionListener(this);
        mChatInput.setOnTouchListener(this);


        RecyclerView menuitemContainer = binding.menuitemContainer;
        int spanCount = 4;
        // The WeChat item makes five icons instead of four, so the span count equals the item
        // count and the icons fill a single row.
        if (user != null && user.getGender() == 2) {
            spanCount = 5;
        }

        menuitemContainer.setLayoutManager(new GridLayoutManager(context, spanCount));

        chatMenuAdapter = new ChatMenuAdapter();
        // Each pair holds the normal and the selected drawable of one menu item; this order must
        // match the fragment order in setBottomAdapter.
        chatMenuAdapter.addData(Pair.create(R.drawable.chat_menu_voice_nomal, R.drawable.chat_menu_voice_selected));//语音
        chatMenuAdapter.addData(Pair.create(R.drawable.chat_menu_gallery_normal, R.drawable.chat_menu_gallery_selected));//图片
        chatMenuAdapter.addData(Pair.create(R.drawable.chat_menu_send, R.drawable.chat_menu_send_selected));//快捷短语
        if (user != null && user.getGender() == 2) {
            chatMenuAdapter.addData(Pair.create(R.drawable.chat_menu_wx_nomarl, R.drawable.chat_menu_wx_selected));//微信
        }
        chatMenuAdapter.addData(Pair.create(R.drawable.chat_menu_expression_normal, R.drawable.chat_menu_expression_selected));//表情
        chatMenuAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Menu clicks do nothing until a host listener has been set.
                if (onChatUIClickListener != null) {
                    // ADJUST_NOTHING is set before the keyboard hides, so the window is not
                    // resized while the panel takes the keyboard's space.
                    mActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
                    hideSoftInput();
                    showBottomLayout(position);
                }
            }
        });
        menuitemContainer.setAdapter(chatMenuAdapter);

        // Starts with the keyboard hidden and the panel gone.
        reset();

    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initListener();
        initBottomViewpager();
    }


    private void initBottomViewpager() {
        // Only a view whose own context is an activity sets up its panel here; otherwise the host
        // has to call setBottomAdapter.
        if (getContext() instanceof AppCompatActivity) {
            setBottomAdapter(mActivity.getSupportFragmentManager());
        }
    }

    /**
     * With a non-null manager, the activity resolved in init supplies the lifecycle; with null,
     * the view's context is used and the method returns without building pages when that context
     * is not an activity.
     */
    public void setBottomAdapter(FragmentManager fm) {
        AppCompatActivity mActivity = null;
        if (fm != null) {
            mActivity = this.mActivity;
        } else {
            if (getContext() instanceof AppCompatActivity) {
                mActivity = (AppCompatActivity) getContext();
                fm = mActivity.getSupportFragmentManager();
            } else {
                return;
            }
        }
        fragments.add(new RecordVoiceViewFragment());
        fragments.add(new PictureSelectorFragment());
        fragments.add(new ShortcutPhraseFragment());
        // The same gender check as the menu keeps page indexes equal to menu positions.
        if (user != null && user.getGender() == 2) {
            fragments.add(new SendWechatFragment());
        }
        fragments.add(new EmojiContainerFragment());
        menuFragmentStateAdapter = new Viewpager2FragmentAdapter(fragments, fm, mActivity.getLifecycle());
        bottomContainer.setAdapter(menuFragmentStateAdapter);
        // Keeps one page on each side of the current page alive.
        bottomContainer.setOffscreenPageLimit(1);
        // Swiping is disabled, so pages change only through setCurrentItem calls from the menu.
        bottomContainer.setUserInputEnabled(false);

    }

    private void initListener() {
        // Registers this view so keyboard height changes arrive in OnSoftKeyboardStateChanged.
        SoftKeyboardHelper2.getInstance().addSoftKeyboardChangedListener(mActivity, this);
        SoftKeyboardHelper2.getInstance().start(mChatInput);

        mChatInput.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself, so inputViewHeight holds the height from the first
                // layout pass only.
                mChatInput.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                inputViewHeight = mChatInput.getHeight();
            }
        });

        RxTextView.textChanges(mChatInput).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(CharSequence charSequence) throws Exception {
                // Typing one character shows the send button, and clearing the field hides it
                // again.
                binding.btSend.setVisibility(charSequence.length() == 0 ? GONE : VISIBLE);
            }
        });

        binding.btSend.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                sendText();
            }
        });

    }

    public void setInutText(CharSequence text) {
        // Replaces the whole field content with the text run through EmojiUtils.getSmiledText.
        mChatInput.setText(EmojiUtils.getSmiledText(mChatInput.getContext(), mChatInput, text, null));
    }

    /**
     * Empty text sends nothing and leaves the forwarded text in place; otherwise both fields are
     * cleared, even when no host listener is set.
     */
    private void sendText() {
        String content = mChatInput.getText().toString();
        if (!TextUtils.isEmpty(content)) {
            if (onChatUIClickListener != null) {
                onChatUIClickListener.onSendTextMessage(mChatInput, content, forwardTextView.getText());
            }
            mChatInput.setText("");
            forwardTextView.setText("");
        }
    }

    public void setForwardText(CharSequence text) {
        forwardTextView.setText(EmojiUtils.getSmiledText(mChatInput.getContext(), forwardTextView, text, null));
    }

    /**
     * 设置能否发送
     *
     * @param inputEnabled 是否可输入
     * @param hint         提示
     */
    public void setInputEnabled(boolean inputEnabled, String hint) {
        mChatInput.setEnabled(inputEnabled);
        mChatInput.setText("");
       if(inputEnabled) {
           mChatInput.setHint("");
       }else{
           mChatInput.setHint(hint);
       }

    }

    public void setInputEnabled(boolean inputEnabled, int resId) {
        // Looks up the hint string from resources and then behaves like the String overload.
        String hint = getResources().getString(resId);
        setInputEnabled(inputEnabled, hint);
    }

    public boolean isInputEnabled() {
        return mChatInput.isEnabled();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (!mChatInput.isFocused()) {
            mChatInput.setFocusable(true);
            mChatInput.setFocusableInTouchMode(true);
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // isShown is false when the panel or any of its ancestors is not visible.
            if (!bottomContainer.isShown()) {
                mActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            } else {
                postDelayed(() -> {
                    hideMenuContainer(true);
                    mActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                }, 100);
            }
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    /**
     * Puts the resize mode back, closes the keyboard and hides the panel.
     */
    public void reset() {
        mActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        hideSoftInput();
        hideMenuContainer(true);
    }


    /**
     * true hides the panel and false shows it; the host is notified only when the visibility
     * actually changes, and hiding also clears the menu selection with -1.
     */
    private void hideMenuContainer(boolean isSoftShow) {
        if (isSoftShow) {
            if (bottomContainer.getVisibility() == View.VISIBLE) {
                bottomContainer.setVisibility(GONE);
                chatMenuAdapter.setCurrentPosition(-1);
                if (onChatUIClickListener != null) {
                    onChatUIClickListener.onExpressionVisbilChage(false);
                }
            }
        } else {
            if (bottomContainer.getVisibility() != View.VISIBLE) {
                bottomContainer.setVisibility(View.VISIBLE);
                if (onChatUIClickListener != null) {
                    onChatUIClickListener.onExpressionVisbilChage(true);
                }
            }
        }
    }

    /**
     * Highlights the menu item, shows the panel at replyBarHeight so it matches the keyboard
     * height, then selects page position.
     */
    public void showBottomLayout(int position) {
        chatMenuAdapter.setCurrentPosition(position);
        hideMenuContainer(false);
        bottomContainer.setVisibility(View.VISIBLE);
        final ViewGroup.LayoutParams layoutParams = bottomContainer.getLayoutParams();
        layoutParams.height = replyBarHeight;

        bottomContainer.setLayoutParams(layoutParams);
        if (!isBottomInit) {
            // The first time, page selection waits for the pre-draw pass so ViewPager2 has been
            // laid out; returning false cancels that one frame's drawing.
            bottomContainer.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    isBottomInit = true;
                    bottomContainer.setCurrentItem(position, false);
                    bottomContainer.getViewTreeObserver().removeOnPreDrawListener(this);
                    return false;
                }
            });
        } else {
            bottomContainer.setCurrentItem(position, false);
        }

    }


    /**
     * 显示或隐藏聊天界面下方的面板
     */
    public void togoEmotionLayout() {
        if (bottomContainer.isShown()) {
            bottomContainer.setVisibility(GONE);
        } else {
            bottomContainer.setVisibility(VISIBLE);
        }
    }


    public void showSoftInput() {
        SoftKeyboardHelper.getInstance().showSoftInput(mChatInput);
    }

    public void hideSoftInput() {
        SoftKeyboardHelper.getInstance().hideSoftInput(mActivity);
    }

    /**
     * Returns true after closing an open panel, telling the host that the back press was consumed.
     */
    public boolean interceptBackPress() {
        if (bottomContainer.isShown()) {
            reset();
            return true;
        } else {
            return false;
        }
    }

    /**
     * The bridge listener is built once, or taken from setOnBottomDataChangeListener if one is
     * set, and is attached to every fragment currently in the list.
     */
    public void setOnChatUIClickListener(OnChatUIClickListener onChatUIClickListener) {
        this.onChatUIClickListener = onChatUIClickListener;
        if (fragments != null) {
            if (onBottomDataChangeListener == null) {
                onBottomDataChangeListener = new OnBottomDataChangeListener() {

                    @Override
                    public void onSendPictures(List<LocalMedia> result, boolean isOriginal) {
                        if (onChatUIClickListener != null) {
                            onChatUIClickListener.onSendPictures(result, isOriginal);
                        }
                    }

                    @Override
                    public boolean onSelectPicturesChange(List<LocalMedia> result, boolean isOriginal) {
                        // Selection changes are not acted on here and always report false.
                        return false;
                    }

                    @Override
                    public void onClickShortcutPhrase(ShortcutPhrase shortcutPhrase, int position) {
                        // A chosen phrase replaces the whole field text.
                        binding.chatInputEdit.setText(shortcutPhrase.getPhraseContent());
                    }

                    @Override
                    public void onClickEmoji(Emoji emoji, int position) {
                        EmojiUtils.insertEmoji(mChatInput, emoji);
                    }

                    @Override
                    public void onSendEmoji(String text) {
                        // The text argument is ignored; the field's current contents are sent
                        // through sendText.
                        sendText();
                    }

                    @Override
                    public boolean delete(String content) {
                        // Simulates a DEL key press and release, so the field deletes text the
                        // same way a backspace key would; the content argument is not used.
                        KeyEvent keyEventDown = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
                        KeyEvent keyEventUp = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL);
                        mChatInput.onKeyDown(KeyEvent.KEYCODE_DEL, keyEventDown);
                        mChatInput.onKeyUp(KeyEvent.KEYCODE_DEL, keyEventUp);
                        return false;
                    }

                    /**
                     * 发送语音
                     */
                    @Override
                    public void onSendRecordVoice(File file, int time) {
                        if (onChatUIClickListener != null) {
                            onChatUIClickListener.onSendRecordVoice(file, time);
                        }
                    }

                    @Override
                    public void onSendWechatCard(WechatInfo wechatInfo) {
                        if (onChatUIClickListener != null) {
                            onChatUIClickListener.onSendWechatCard(wechatInfo);
                        }
                    }
                };
            }
            for (BaseChatBarFragment<? extends ViewDataBinding, ? extends BaseViewModel> fragment : fragments) {
                fragment.setDataChangeListener(onBottomDataChangeListener);
            }
        }


    }

    public OnChatUIClickListener getOnChatUIClickListener() {
        return onChatUIClickListener;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            Editable text = mChatInput.getText();
            if (onChatUIClickListener != null && !TextUtils.isEmpty(text)) {
                onChatUIClickListener.onSendTextMessage(mChatInput, text, forwardTextView.getText());
            }
            mChatInput.setText("");
            forwardTextView.setText("");
        }
        return false;
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

    }


    /**
     * 输入法显示变化
     *
     * @param observerHeight      当前显示输入框的高度,同时bottomContainer的高度也应该由这个值决定
     * @param keyboardHeightRatio 获取的高度
     * @param keyboardShown       是否显示
     */
    @Override
    public void OnSoftKeyboardStateChanged(boolean keyboardShown, int observerHeight, int keyboardHeightRatio) {
        // Hide events are ignored, so the panel keeps the last shown height.
        if (keyboardShown) {
            replyBarHeight = observerHeight;
            // Example: nothing stored (0) and the keyboard reports 840, so 840 is saved; a later
            // report of 900 updates only replyBarHeight.
            if (defaultHeight == 0) {
                defaultHeight = observerHeight;
                sp.edit().putInt(SHARE_PREFERENCE_SOFT_INPUT_HEIGHT, replyBarHeight).apply();
            }
        }
    }

    /**
     * Only replaces the field; the new listener reaches the fragments only when
     * setOnChatUIClickListener runs afterwards.
     */
    public void setOnBottomDataChangeListener(OnBottomDataChangeListener onBottomDataChangeListener) {
        this.onBottomDataChangeListener = onBottomDataChangeListener;
    }
}
