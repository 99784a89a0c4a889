/*
 * A bottom chat input bar that switches between the soft keyboard, an emoji panel and a gift
 * panel, and reports sends and taps to an OnChatUIClickListener. init inflates the layout, reads
 * the last saved keyboard height from the "config" preferences (or a default portrait height) and
 * resets to the plain input state; onFinishInflate then registers the keyboard-height callback,
 * the one-time row measurement and the panel adapters. Panel heights come from replyBarHeight,
 * which each reported keyboard show updates, so a panel takes the space the keyboard had. Opening
 * a panel switches the window to adjust-nothing so hiding the keyboard does not resize it;
 * returning to the keyboard restores adjust-resize. Back presses should go through
 * interceptBackPress so an open panel closes first.
 */
package com.belnetec.week8.im.chatinput;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import com.belnetec.db.entity.Emoji;
import com.belnetec.db.entity.EmojiContainer;
import com.belnetec.db.entity.Gift;
import com.belnetec.devpkg.utils.keyboard.KeyboardHeightObserver;
import com.belnetec.devpkg.utils.keyboard.SoftKeyboardHelper;
import com.belnetec.devpkg.utils.keyboard.SoftKeyboardHelper2;
import com.belnetec.week8.R;
import com.belnetec.week8.im.chatinput.panel.emoji.EmojiView;
import com.belnetec.week8.im.chatinput.panel.gift.GiftView;

import java.io.File;

public class ChatInputView extends FrameLayout implements View.OnClickListener, View.OnTouchListener, TextView.OnEditorActionListener, KeyboardHeightObserver {
    private EditText mChatInput;
    private Activity mActivity;
    //底部表情、礼物控件布局
    private EmojiView emojiView;
    private GiftView giftView;
    //底部输入控件
    private ImageView faceButton;
    private ImageView ivKeyboard;
    private ImageView giftButton;
    private ConstraintLayout topInputLayout;
    //默认键盘高度
    private static final String SHARE_PREFERENCE_SOFT_INPUT_HEIGHT = "soft_input_height";
    private SharedPreferences sp;
    /**
     * Persisted keyboard height; 0 means none has been observed or saved yet.
     */
    private int defaultHeight;
    /**
     * Latest known keyboard height, used to size the emoji and gift panels.
     */
    private int replyBarHeight = 0;
    //输入栏高度
    private int inputViewHeight;
    private OnChatUIClickListener onChatUIClickListener;

    public ChatInputView(Context context) {
        super(context);
        init(context, null);
    }

    public ChatInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ChatInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public ChatInputView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // The context must be an Activity; any other context makes this cast throw
        // ClassCastException.
        mActivity = ((Activity) context);
        SoftKeyboardHelper2.getInstance().attach(mActivity);
        mActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        sp = mActivity.getSharedPreferences("config", Context.MODE_PRIVATE);
        defaultHeight = sp.getInt(SHARE_PREFERENCE_SOFT_INPUT_HEIGHT, 0);
        // Example: with nothing saved (0) the default portrait height is used; with 830 saved,
        // panels start at 830 px.
        replyBarHeight = defaultHeight == 0 ? SoftKeyboardHelper2.getDefaultPortraitHeight(context) : defaultHeight;

        LayoutInflater.from(context).inflate(R.layout.bottom_input_layout, this, true);
        mChatInput = findViewById(R.id.et_input);
        // Makes the keyboard show a send key, whose press arrives in onEditorAction.
        mChatInput.setImeOptions(EditorInfo.IME_ACTION_SEND);
        mChatInput.setOnEditorActionListener(this);
        mChatInput.setOnTouchListener(this);

        faceButton = findViewById(R.id.face_button);
        ivKeyboard = findViewById(R.id.iv_keyboard);
        giftButton = findViewById(R.id.gift_button);
        giftView = findViewById(R.id.gift_container);
        topInputLayout = findViewById(R.id.top_input_layout);
        emojiView = findViewById(R.id.cl_bottom);
        // Runs in the constructor, so the bar starts with the keyboard hidden, both panels gone
        // and the face and keyboard buttons hidden.
        reset();
        faceButton.setOnClickListener(this);
        ivKeyboard.setOnClickListener(this);
        giftButton.setOnClickListener(this);

    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The framework calls this only when this view is itself inflated from XML; built in code,
        // none of these listeners or adapters are set up.
        initListener();
        setAdapter();
    }

    private void setAdapter() {
        // The panels need a support FragmentManager; under a plain Activity they get no adapter.
        if (mActivity instanceof AppCompatActivity) {
            FragmentManager fragmentManager = ((AppCompatActivity) mActivity).getSupportFragmentManager();
            emojiView.setAdapter(fragmentManager);
            giftView.setAdapter(fragmentManager);
        }
    }

    private void initListener() {
        SoftKeyboardHelper2.getInstance().addSoftKeyboardChangedListener(mActivity, this);
        SoftKeyboardHelper2.getInstance().start(topInputLayout);
        topInputLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removes itself so the input row is measured once, at its first layout; later
                // height changes do not update inputViewHeight.
                topInputLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // 获取布局高度
                inputViewHeight = topInputLayout.getHeight();
            }
        });
        mChatInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
            }

            @Override
            public void afterTextChanged(final Editable s) {

            }
        });

        // Lets the emoji panel write into the same input field.
        emojiView.bindEdittext(mChatInput);
        emojiView.setOnEmojiFunListener(new EmojiView.OnEmojiFunListener() {
            @Override
            public void onSendText(View view, CharSequence text) {
                if (onChatUIClickListener != null) {
                    onChatUIClickListener.onSendTextButtonClick(view, text.toString());
                }
            }

            @Override
            public void onDeleteText(View view, CharSequence text) {
            }

            @Override
            public void onEmojiClick(View view, Emoji emoji, EmojiContainer emojiContainer, int position) {
            }
        });

        giftView.setOnGiftClickListener(new GiftView.OnGiftClickListener() {
            @Override
            public void onGiftClick(View view, Gift gift, int position) {
                if (null != onChatUIClickListener) {
                    onChatUIClickListener.onSendGift(view, gift, position);
                }
            }
        });
    }

    /**
     * Only toggles interactivity; open panels and the keyboard stay as they are.
     */
    public void enable(boolean enable) {
        mChatInput.setEnabled(enable);
        mChatInput.setClickable(enable);
        mChatInput.setFocusable(enable);
        ivKeyboard.setClickable(enable);
        giftButton.setClickable(enable);
        faceButton.setClickable(enable);
    }

    @Override
    public void setOnClickListener(OnClickListener onClickListener) {
        super.setOnClickListener(onClickListener);
    }

    public EditText getChatInput() {
        return mChatInput;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Makes sure a touch can give the field focus before the EditText handles it.
        if (!mChatInput.isFocused()) {
            mChatInput.setFocusable(true);
            mChatInput.setFocusableInTouchMode(true);
        }

        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (onChatUIClickListener != null) {
                onChatUIClickListener.onEditTextClick(mChatInput);
            }
            // With no emoji panel up, only the face button is restored; otherwise the panel is
            // hidden 100 ms later, after this touch has been handled.
            if (!emojiView.isShown()) {
                faceButton.setVisibility(VISIBLE);
                ivKeyboard.setVisibility(GONE);
                mActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            } else {
                postDelayed(() -> {
                    hideEmotionLayout();
                    mActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                }, 100);
            }
        }

        // Returns false so the EditText still handles the touch itself (focus, cursor, keyboard).
        return false;
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.face_button) {
            // Adjust-nothing is set before hiding the keyboard, so the window is not resized while
            // the emoji panel takes its place.
            mActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
            hideSoftInput();
            showEmotionLayout();
        } else if (id == R.id.iv_keyboard) {
            // The keyboard is requested first and the emoji panel is removed 100 ms later.
            showSoftInput();
            postDelayed(() -> {
                hideEmotionLayout();
                mActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            }, 100);
        } else if (id == R.id.gift_button) {
            clickGift();
        }
    }

    /**
     * The gift panel replaces the whole input row, which stays hidden until reset.
     */
    public void clickGift() {
        mActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        hideSoftInput();
        showGiftLayout();
        hideEmotionLayout();
        topInputLayout.setVisibility(GONE);
    }

    /**
     * Order matters: showInputLayout runs after hideEmotionLayout, so the face button ends hidden
     * and reappears only after the field is tapped.
     */
    public void reset() {
        mActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        hideSoftInput();
        hideEmotionLayout();
        showInputLayout();
        hideGiftContainer();
    }

    /**
     * 显示输入框
     */
    private void showInputLayout() {
        topInputLayout.setVisibility(VISIBLE);
        ivKeyboard.setVisibility(GONE);
        faceButton.setVisibility(GONE);
    }

    /**
     * 显示表情布局
     */
    public void showEmotionLayout() {
        ivKeyboard.setVisibility(VISIBLE);
        faceButton.setVisibility(GONE);
        emojiView.setVisibility(VISIBLE);
        ViewGroup.LayoutParams layoutParams = emojiView.getLayoutParams();
        // Matches the panel to the last keyboard height, e.g. 830 px.
        layoutParams.height = replyBarHeight;
        emojiView.setLayoutParams(layoutParams);
    }

    public void hideEmotionLayout() {
        faceButton.setVisibility(VISIBLE);
        ivKeyboard.setVisibility(GONE);
        // isShown is also false when an ancestor is hidden or the view is detached; then
        // visibility is left unchanged.
        if (emojiView.isShown()) {
            emojiView.setVisibility(GONE);
        }
    }

    /**
     * 显示礼物布局
     */
    private void showGiftLayout() {
        giftView.setVisibility(VISIBLE);
        ViewGroup.LayoutParams layoutParams = giftView.getLayoutParams();
        // Covers the hidden input row plus the keyboard area, e.g. 120 + 830 = 950 px;
        // inputViewHeight is 0 until the first layout pass.
        layoutParams.height = inputViewHeight + replyBarHeight;
        giftView.setLayoutParams(layoutParams);
    }

    /**
     * 隐藏礼物布局
     */
    private void hideGiftContainer() {
        giftView.setVisibility(GONE);
    }

    /**
     * 打开软件盘
     */
    public void showSoftInput() {
        SoftKeyboardHelper.getInstance().showSoftInput(mChatInput);
    }

    /**
     * 隐藏软键盘
     */
    public void hideSoftInput() {
        SoftKeyboardHelper.getInstance().hideSoftInput(mActivity);
    }


    /**
     * 拦截Back按键
     *
     * @return 如果拦截了Back按键则返回true否则返回false
     */
    public boolean interceptBackPress() {
        // The back press is consumed only when a panel is on screen; otherwise the caller handles
        // it.
        if (emojiView.isShown() || giftView.isShown()) {
            reset();
            return true;
        }
        return false;
    }

    public void setOnChatUIClickListener(OnChatUIClickListener onChatUIClickListener) {
        this.onChatUIClickListener = onChatUIClickListener;
    }

    public OnChatUIClickListener getOnChatUIClickListener() {
        return onChatUIClickListener;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // The listener must read the text during the call, because the field is cleared right
        // after.
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            if (onChatUIClickListener != null) {
                onChatUIClickListener.onSendTextButtonClick(v, mChatInput.getText());
            }
            mChatInput.setText("");
        }
        // Returning false leaves the action unconsumed for the editor.
        return false;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public void OnSoftKeyboardStateChanged(boolean shown, int replyBarHeight, int landscapeHeight) {
        if (shown) {
            this.replyBarHeight = replyBarHeight;
            if (defaultHeight == 0) {
                defaultHeight = replyBarHeight;
                //第一次显示的几种，保存键盘高度
                sp.edit().putInt(SHARE_PREFERENCE_SOFT_INPUT_HEIGHT, this.replyBarHeight).apply();
            }
        }
    }

    /**
     * Callbacks for taps and sends from this bar; each call is skipped when no listener is set.
     */
    public interface OnChatUIClickListener {

        void onEditTextClick(View view);

        void onSendTextButtonClick(View view, CharSequence text);

        void onSendGift(View view, Gift gift, int position);

        void onSendRecordClick(File file, float duration);

    }



}
