/*
 * Bottom chat input bar that switches between the soft keyboard, an emoji panel and a gift panel,
 * and reports sends and taps through the nested OnChatUIClickListener. Button clicks, touches on
 * the text field and the IME send action drive the show and hide helpers. These toggle the
 * visibility of the panels and of the face and keyboard buttons, and change the activity window's
 * soft input mode. The last known keyboard height, kept in replyBarHeight, sizes both panels.
 * reset returns everything to the plain input row, and interceptBackPress lets a back press close
 * an open panel.
 */
package com.belnetec.week8.logic.im.chatinput;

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

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import com.belnetec.db.entity.im.Gift;
import com.belnetec.devpkg.utils.ContextUtil;
import com.belnetec.devpkg.utils.keyboard.KeyboardInfo;
import com.belnetec.devpkg.utils.keyboard.SoftKeyboardHelper;
import com.belnetec.devpkg.utils.keyboard.listener.KeyboardListener;
import com.belnetec.week8.R;
import com.belnetec.week8.logic.im.chatinput.panel.emoji.EmojiView;
import com.belnetec.week8.logic.im.chatinput.panel.gift.GiftView;

import java.io.File;

/**
 * The view registers itself as the click, touch and editor listener of its children and as the
 * keyboard listener with SoftKeyboardHelper, so all input events end up in the methods below.
 */
public class ChatInputView extends FrameLayout implements View.OnClickListener, View.OnTouchListener, TextView.OnEditorActionListener, KeyboardListener {

    /**
     * Key for a keyboard height read from the "config" preferences; a value of 0 there means no
     * height is stored.
     */
    private static final String SHARE_PREFERENCE_SOFT_INPUT_HEIGHT = "soft_input_height";

    private EditText mChatInput;
    private EmojiView emojiView;
    private GiftView giftView;
    private ImageView faceButton;
    private ImageView giftButton;
    private ImageView ivKeyboard;


    /**
     * Set by casting the constructor's context, so the view must be created with an Activity
     * context; it is used for the window's soft input mode and for the fragment manager.
     */
    private Activity mActivity;
    private SharedPreferences sp;
    /**
     * 输入框布局高度
     */
    private int inputViewHeight;
    /**
     * Keyboard height read from preferences in init; it is 0 when none was stored.
     */
    private int defaultHeight;
    /**
     * Height given to the emoji panel and added to the gift panel. It starts as the stored
     * keyboard height or, when that is 0, SoftKeyboardHelper's default portrait height, and it is
     * replaced by the real height each time the keyboard reports being shown.
     */
    private int replyBarHeight = 0;



    /**
     * May be null; every call site checks it first, so events are dropped until a listener is set.
     */
    private OnChatUIClickListener onChatUIClickListener;

    /**
     * Row holding the text field and buttons; it is hidden while the gift panel is open and
     * measured once into inputViewHeight.
     */
    private ConstraintLayout topInputLayout;
    /**
     * Runs init like the XML-inflated constructors, so the view fields are set.
     */
    public ChatInputView(Context context) {
        super(context);
        init(context, null);
    }

    public ChatInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs);
    }

    public ChatInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs);
    }

    public ChatInputView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context,attrs);
    }

    /**
     * The layout is inflated before any findViewById, and reset runs only after every view field
     * is assigned, because reset touches the text field, both panels and all buttons.
     */
    private void init(Context context,AttributeSet attributeSet) {
        // Throws ClassCastException if the context is not an Activity, for example an application
        // context.
        mActivity = (Activity) context;
        //设置软键盘弹出的模式
        mActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN|WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        sp = mActivity.getSharedPreferences("config", Context.MODE_PRIVATE);
        defaultHeight = sp.getInt(SHARE_PREFERENCE_SOFT_INPUT_HEIGHT, 0);
        // Example: with nothing stored the read gives 0, so the helper's default portrait height
        // is used; a stored 780 is used as it is.
        replyBarHeight = defaultHeight==0 ? SoftKeyboardHelper.getDefaultPortraitHeight(context) : defaultHeight;
        // attachToRoot is true, so the layout becomes this FrameLayout's children and the
        // findViewById calls below search it.
        LayoutInflater.from(context).inflate(R.layout.bottom_input_layout, this, true);//加载视图布局
        mChatInput = findViewById(R.id.et_input);
        // With IME_ACTION_SEND, the keyboard's action key reports to onEditorAction, which sends
        // the text.
        mChatInput.setImeOptions(EditorInfo.IME_ACTION_SEND);

        mChatInput.setOnEditorActionListener(this);
        mChatInput.setOnTouchListener(this);
        faceButton = findViewById(R.id.face_button);
        ivKeyboard = findViewById(R.id.iv_keyboard);
        giftButton = findViewById(R.id.gift_button);
        giftView = findViewById(R.id.gift_container);
        topInputLayout = findViewById(R.id.top_input_layout);
        emojiView = findViewById(R.id.cl_bottom);
        reset();
        faceButton.setOnClickListener(this);
        ivKeyboard.setOnClickListener(this);
        giftButton.setOnClickListener(this);

    }

    /**
     * Android calls this only after inflating the view from XML, so a view built in code never
     * registers the keyboard, layout and gift listeners or the panel adapters.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initListener();
        setAdapter();
    }

    private void setAdapter(){
        // The panels get a FragmentManager only from an AppCompatActivity; with any other activity
        // no adapter is set.
        if (mActivity instanceof AppCompatActivity){
            FragmentManager fragmentManager = ((AppCompatActivity) mActivity).getSupportFragmentManager();
            emojiView.setAdapter(fragmentManager);
            giftView.setAdapter(fragmentManager);
        }
    }

    private void initListener(){
        // Subscribes to keyboard show and hide events on the hosting ComponentActivity;
        // onSoftKeyboardStateChanged uses them to track the keyboard height.
        SoftKeyboardHelper.getInstance().registerOnSoftKeyboardChangedListener(ContextUtil.getComponentActivity(getContext()), this, 0,this);
        topInputLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself first, so the height is captured once, at the first
                // layout. Until then inputViewHeight stays 0, and a gift panel opened that early
                // gets only replyBarHeight.
                topInputLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                inputViewHeight = topInputLayout.getHeight();
            }
        });
        mChatInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        giftView.setOnGiftClickListener((v, gift, position) -> {
            if (onChatUIClickListener != null){
                onChatUIClickListener.onSendGift(v,gift,position);
            }
        });

    }

    /**
     * 设置输入区域是否可用
     */
    public void enable(boolean enable){
        // Disabling stops editing and focus on the text field and clicks on the three buttons;
        // panels that are already open stay as they are.
        mChatInput.setEnabled(enable);

        mChatInput.setClickable(enable);
        mChatInput.setFocusable(enable);
        ivKeyboard.setClickable(enable);
        giftButton.setClickable(enable);
        faceButton.setClickable(enable);
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        super.setOnClickListener(l);
    }


    /**
     * 获取输入框
     */
    public EditText getChatInput() {
        return mChatInput;
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {//触摸输入框事件
        // On any touch of an unfocused field, it is made focusable, including in touch mode, so
        // the tap can give it focus.
        if (!mChatInput.isFocused()) {
            mChatInput.setFocusable(true);
            mChatInput.setFocusableInTouchMode(true);
        }
        // Only finger-up events are acted on; down and move events just pass through.
        if(event.getAction() == MotionEvent.ACTION_UP){
            if (onChatUIClickListener != null) {
                onChatUIClickListener.onEditTextClick(mChatInput);
            }
            // With no emoji panel on screen, the face button is shown. With the panel open, the
            // panel is closed 100 ms later, so it keeps its space while the keyboard comes up.
            if (!emojiView.isShown()) {//表情布局是否显示
                faceButton.setVisibility(View.VISIBLE);
                ivKeyboard.setVisibility(View.GONE);
                mActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            } else {
                postDelayed(() -> {
                    hideEmotionLayout();
                    mActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN|
                            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                }, 100L);
            }
        }
        // Returning false lets the EditText handle the touch itself, so the cursor is placed as
        // usual.
        return false;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.face_button) {//点击表情
            // ADJUST_NOTHING keeps the window from resizing while the keyboard closes and the
            // emoji panel takes its place.
            mActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
            hideSoftInput();
            showEmotionLayout();
        } else if (id == R.id.iv_keyboard) {//点击键盘
            // The keyboard is requested first. The panel is hidden 100 ms later, and ADJUST_RESIZE
            // is restored at the same time.
            showSoftInput();
            postDelayed(() -> {
                hideEmotionLayout();
                mActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN|
                        WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            }, 100L);
        } else if(id == R.id.gift_button){
            clickGift();
        }
    }

    /**
     * 点击打开礼物面板
     */
    public void clickGift(){
        // Hides the keyboard like the face button does, then opens the gift panel, closes the
        // emoji panel and hides the whole input row. The gift panel's height includes that row's
        // height, so it fills the freed space.
        mActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        hideSoftInput();
        showGiftLayout();
        hideEmotionLayout();
        topInputLayout.setVisibility(View.GONE);
    }

    /**
     * Order matters for the buttons: hideEmotionLayout makes the face button visible, then
     * showInputLayout hides both it and the keyboard button. After reset neither button shows
     * until a tap on the text field brings the face button back.
     */
    public void reset(){
        mActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN|
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        //隐藏软键盘
        hideSoftInput();
        hideEmotionLayout();
        showInputLayout();
        hideGiftContainer();

    }

    /**
     * 显示输入框等
     */
    private void showInputLayout(){
        topInputLayout.setVisibility(VISIBLE);
        ivKeyboard.setVisibility(GONE);
        faceButton.setVisibility(GONE);
    }

    /**
     * 显示EmotionLayout
     */
    public void showEmotionLayout() {
        // The panel is sized to replyBarHeight, for example 820 px after the keyboard last
        // reported 820, so it covers the area the keyboard used.
        ivKeyboard.setVisibility(View.VISIBLE);
        faceButton.setVisibility(View.GONE);
        emojiView.setVisibility(VISIBLE);
        ViewGroup.LayoutParams layoutParams = emojiView.getLayoutParams();
        layoutParams.height = replyBarHeight;
        emojiView.setLayoutParams(layoutParams);
    }

    /**
     * 隐藏底部栏 EmotionLayout
     */
    public void hideEmotionLayout() {
        faceButton.setVisibility(View.VISIBLE);
        ivKeyboard.setVisibility(View.GONE);
        // isShown also checks the ancestors, so the panel is left at its own visibility when its
        // parent is hidden.
        if (emojiView.isShown()) {
            emojiView.setVisibility(GONE);
        }
    }


    /**
     * 显示礼物面板
     */
    private void showGiftLayout() {
        giftView.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams layoutParams = giftView.getLayoutParams();
        // Example: a 120 px input row plus an 820 px keyboard height gives 940 px, because
        // clickGift hides the row and the panel takes both spaces.
        layoutParams.height = inputViewHeight+replyBarHeight;
        giftView.setLayoutParams(layoutParams);
    }

    /**
     * 隐藏底部礼物栏
     */
    private void hideGiftContainer() {
        giftView.setVisibility(View.GONE);
    }


    /**
     * 显示软键盘
     */
    public void showSoftInput() {
        // The null Activity and receiver are cast only to pick this SoftKeyboardHelper overload.
        SoftKeyboardHelper.showSoftInput(mChatInput, (Activity) null, (SoftKeyboardHelper.SoftInputReceiver) null);
    }




    /**
     * 隐藏软键盘
     */
    public void hideSoftInput() {
        SoftKeyboardHelper.hideSoftInput(mChatInput, (Activity) null, (SoftKeyboardHelper.SoftInputReceiver) null);
    }


    /**
     * 拦截返回事件，然后是否需要拦截处理
     * @return 返回true则拦截
     */
    public boolean interceptBackPress(){
        // If either panel is on screen, back resets the bar and the press is reported as consumed.
        // With only the keyboard or nothing open, it returns false and the host handles back.
        if (emojiView.isShown() || giftView.isShown()){
            reset();
            return true;
        }
        return false;
    }


    /**
     * 设置监听器
     */
    public void setOnChatUIClickListener(OnChatUIClickListener onChatUIClickListener) {
        this.onChatUIClickListener = onChatUIClickListener;
    }
    public OnChatUIClickListener getOnChatUIClickListener() {
        return onChatUIClickListener;
    }


    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {//监听软键盘发送键
        // Only the send action is handled; other actions return false untouched.
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            if (onChatUIClickListener != null) {
                onChatUIClickListener.onSendTextButtonClick(v, mChatInput.getText());
            }
            // The field is cleared after the callback, so the listener sees the typed text during
            // the call; when no listener is set, the text is still cleared.
            mChatInput.setText("");//设置内容为空。
        }
        return false;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public void onSoftKeyboardStateChanged(boolean shown, KeyboardInfo kbi) {
        //记录软键盘高度
        if (shown){
            // Only show events update the height; hide events leave the last shown height in place
            // for the panels.
            replyBarHeight = kbi.getHeight();
        }
    }

    @Override
    public void onKeyBoardAnimStart(boolean show, int oldMarginBottom, int newMarginBottom) {

    }

    @Override
    public void onKeyBoardAnimEnd(boolean shown, KeyboardInfo kbi) {

    }


    /**
     * Nested callback type used by this view, separate from the package-level
     * OnChatUIClickListener of the same name. This view calls onEditTextClick,
     * onSendTextButtonClick and onSendGift.
     */
    public interface OnChatUIClickListener {
        /**
         * 点击发送Text按钮
         * @param view edit view
         * @param textContent text content
         */
        void onSendTextButtonClick(View view, CharSequence textContent);

        /**
         * 点击输入框
         */
        void onEditTextClick(View view);

        /**
         * 发送录制的声音
         */
        void onSendRecordClick(File file, float duration);


        /**
         * 发送礼物
         */
        void onSendGift(View view, Gift gift, int position);
    }


}
