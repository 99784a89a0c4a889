/*
 * A FrameLayout that inflates the chat input layout and connects its edit text, send button,
 * forward field and a MenuManager. Text is sent through sendText, reached from the send button or
 * the keyboard's send action. sendText passes the text and the forward text to the
 * OnChatUIClickListener, clears both fields and keeps the text in mLastInputS, so that
 * setSendInputSuccess(false) can put it back. For mentions, addInputText and updateInputText first
 * call updateAtUserInfoMap to record userCode/name pairs and build displayInputString. They then
 * give the edit text a mention map and insert the string at the cursor.
 */
package com.belnetec.week8.logic.im.chatinput;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.belnetec.devpkg.utils.keyboard.KeyboardInfo;
import com.belnetec.devpkg.utils.keyboard.SoftKeyboardHelper;
import com.belnetec.devpkg.utils.keyboard.listener.KeyboardListener;
import com.belnetec.week8.R;
import com.belnetec.week8.databinding.ChatInputViewBinding;
import com.belnetec.week8.logic.im.chatinput.menu.MenuManager;
import com.belnetec.week8.logic.im.chatinput.menu.listener.CustomMenuEventListener;
import com.belnetec.week8.logic.im.chatinput.widget.EmoticonsEditText;
import com.jakewharton.rxbinding4.widget.RxTextView;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChatInput2View extends FrameLayout implements TextView.OnEditorActionListener, KeyboardListener {

    public static boolean SHOW_VOICE = false;
    private MenuManager mMenuManager;
    private ChatInputViewBinding binding;
    private OnChatUIClickListener onChatUIClickListener;
    /**
     * Holds the text of the last send; sendText sets it and setSendInputSuccess reads it and then
     * clears it.
     */
    private CharSequence mLastInputS;

    /**
     * Maps userCode to display name; a repeated code overwrites its earlier name, entries pile up
     * across mentions, and the map is emptied on detach.
     */
    private Map<String, String> atUserInfoMap = new HashMap<>();
    private String displayInputString;


    /**
     * Runs init like the other constructors, so binding and mMenuManager are set.
     */
    public ChatInput2View(@NonNull Context context) {
        super(context);
        init(context, null);
    }

    public ChatInput2View(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ChatInput2View(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public ChatInput2View(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(Context context, @Nullable AttributeSet attrs) {
        // Inflated and attached to this view; it must run first because every other method reads
        // views through binding.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.chat_input_view, this, true);
        // The send IME action routes the keyboard's send key to onEditorAction below.
        binding.chatInputEdit.setImeOptions(EditorInfo.IME_ACTION_SEND);
        binding.chatInputEdit.setOnEditorActionListener(this);
        mMenuManager = new MenuManager(this);
        // The mention callback is empty, so typing a mention character triggers nothing from this
        // view.
        binding.chatInputEdit.setOnMentionInputListener(new EmoticonsEditText.OnMentionInputListener() {
            @Override
            public void onMentionCharacterInput(String character) {
            }
        });
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // onFinishInflate runs only when this view is inflated from XML, so a view built with new
        // gets no send-button visibility or click handling.
        initListener();
    }

    private void initListener() {
        RxTextView.textChanges(binding.chatInputEdit)
                .subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(CharSequence s) throws Exception {
                        // RxTextView emits the current text when subscribed, so the button starts
                        // hidden for an empty field and then follows each change.
                        binding.btSend.setVisibility(s.length() == 0 ? View.GONE : View.VISIBLE);
                    }
                });
        binding.btSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label passed here is not read by sendText.
                sendText("sendBt");
            }
        });
    }

    public void setInputText(CharSequence text) {
        EmoticonsEditText editText = getChatInput();
        if (editText != null) {
            // The text goes through EmojiUtils before it is set, and the cursor then moves to its
            // end.
            CharSequence smiledText = EmojiUtils.getSmiledText(editText.getContext(), editText, text, null);
            editText.setText(smiledText);
            editText.setSelection(editText.length());
        }
    }

    public void setSendInputSuccess(boolean result) {
        EmoticonsEditText editText = getChatInput();
        // Restores only when the send failed, a saved text exists and the user has typed nothing
        // since; otherwise the saved text is dropped.
        if (!result && mLastInputS != null && editText != null && TextUtils.isEmpty(editText.getText())) {
            editText.setText(mLastInputS);
            editText.setSelection(mLastInputS.length());
        }
        // Cleared on every call, so a second failure report cannot restore the text again.
        mLastInputS = null;
    }

    public void sendText(String from) {
        EmoticonsEditText editText = getChatInput();
        if (editText != null) {
            Editable text = editText.getText();
            // Empty input does nothing: no listener call, no clearing, mLastInputS untouched.
            if (text != null && !TextUtils.isEmpty(text)) {
                mLastInputS = text;
                EditText forwardTextView = getForwardTextView();
                if (onChatUIClickListener != null) {
                    // Without a forward view the listener receives "" as the forward text.
                    onChatUIClickListener.onSendTextMessage(editText, text, forwardTextView != null ? forwardTextView.getText() : "");
                }
                // Both fields are cleared even when no listener is set, so the text is then lost
                // except in mLastInputS.
                editText.setText("");
                if (forwardTextView != null) {
                    forwardTextView.setText("");
                }
            }
        }
    }

    public void setForwardText(CharSequence text) {
        EditText editText = getForwardTextView();
        if (editText != null) {
            CharSequence smiledText = EmojiUtils.getSmiledText(editText.getContext(), editText, text, null);
            editText.setText(smiledText);
        }
    }

    public void setInputEnabled(boolean status, String text) {
        EmoticonsEditText editText = getChatInput();
        if (editText != null) {
            editText.setEnabled(status);
            // Each call empties the input; the hint shows the given text only while the field is
            // disabled.
            editText.setText("");
            if (status) {
                editText.setHint("");
            } else {
                editText.setHint(text);
            }
        }
    }

    public void setInputEnabled(boolean status, int res) {
        // res is a string resource id resolved to text before delegating.
        setInputEnabled(status, getResources().getString(res));
    }

    public boolean isInputEnabled() {
        EmoticonsEditText editText = getChatInput();
        if (editText != null) {
            return editText.isEnabled();
        }
        return false;
    }

    /**
     * 取消menu显示
     */
    public void reset() {
        mMenuManager.reset(null);
    }

    /**
     * 是否拦影响返回键操作
     */
    public boolean interceptBackPress() {
        Boolean isSoftKeyboardShowing = SoftKeyboardHelper.isSoftKeyboardShowing(binding.chatInputEdit);
        // TRUE.equals treats a null result like "not showing".
        if (Boolean.TRUE.equals(isSoftKeyboardShowing)) {
            reset();
            return true;
        }
        // When neither the keyboard nor a menu is showing, the press is not consumed and normal
        // back handling goes on.
        if (mMenuManager.isMenuShow()) {
            reset();
            return true;
        }
        return false;
    }

    /**
     * 为输入区"更多"布局添加自定义menu
     *
     * @param listener 监听event事件
     */
    public void setCustomMenuEventListener(CustomMenuEventListener listener) {
        mMenuManager.setCustomMenuEventListener(listener);
    }

    /**
     * 设置聊天UI点击事件监听
     *
     * @param onChatUIClickListener 聊天UI点击事件监
     */
    public void setOnChatUIClickListener(OnChatUIClickListener onChatUIClickListener) {
        this.onChatUIClickListener = onChatUIClickListener;
    }

    public OnChatUIClickListener getOnChatUIClickListener() {
        return onChatUIClickListener;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        switch (actionId) {
            case EditorInfo.IME_ACTION_SEND:
                sendText("onSendKeyBoard");
                break;
        }
        // Returns false even after sending, so the event is not marked consumed; actions other
        // than send are ignored.
        return false;
    }


    @Override
    public void onKeyBoardAnimStart(boolean show, int height, int duration) {

    }

    @Override
    public void onKeyBoardAnimEnd(boolean show, KeyboardInfo keyboardInfo) {

    }

    @Override
    public void onSoftKeyboardStateChanged(boolean show, KeyboardInfo keyboardInfo) {

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        atUserInfoMap.clear();
    }

    public MenuManager getMenuManager() {
        return mMenuManager;
    }

    public EmoticonsEditText getChatInput() {
        return binding.chatInputEdit;
    }

    public EditText getForwardTextView() {
        return binding.tvForward;
    }

    public RecyclerView getMenuItemContainer() {
        return binding.menuitemContainer;
    }

    public ViewPager2 getMenuContainer() {
        return binding.bottomContainer;
    }

    /**
     * 添加 at 字段布局
     */
    public void addInputText(String name, String userCode) {
        // An empty or null userCode aborts; an empty name falls back to the code inside
        // updateAtUserInfoMap.
        if (userCode == null || userCode.isEmpty()) {
            return;
        }
        updateAtUserInfoMap(new ArrayList<String>() {{
            add(name);
        }}, new ArrayList<String>() {{
            add(userCode);
        }});
        //添加 @displayName 到输入框
        if (binding.chatInputEdit != null) {
            Map<String, String> displayAtNameMap = new HashMap<>();
            // For name "Ann" and code "u1", displayInputString is "Ann ", so the key is "@Ann "
            // and it maps to "u1".
            displayAtNameMap.put("@" + displayInputString, userCode);
            binding.chatInputEdit.setMentionMap(displayAtNameMap);

            // Inserts at the selection end only when it is valid; -1 skips the insert but the
            // keyboard is still shown.
            int index = binding.chatInputEdit.getSelectionEnd();
            if (index != -1) { // 确保 index 有效
                String atText = "@" + displayInputString; // 准备要插入的 @displayName 字段
                binding.chatInputEdit.getText().insert(index, atText).toString();
                // 将光标定位到插入的文本之后
                binding.chatInputEdit.setSelection(index + atText.length());
            }

            //展示输入键盘
            SoftKeyboardHelper.showSoftInput(binding.chatInputEdit, (Activity) null, (SoftKeyboardHelper.SoftInputReceiver) null);
        }

    }


    public void updateInputText(ArrayList<String> names, ArrayList<String> userCodes) {
        if (userCodes == null || userCodes.isEmpty()) {
            return;
        }
        updateAtUserInfoMap(names, userCodes);
        if (binding.chatInputEdit != null) {
            Map<String, String> displayAtNameMap = getDisplayAtNameMap(names, userCodes);
            binding.chatInputEdit.setMentionMap(displayAtNameMap);
            int index = binding.chatInputEdit.getSelectionEnd();
            if (index != -1) {
                //添加 displayName 到输入框
                binding.chatInputEdit.getText().insert(index, displayInputString).toString();
                // 将光标定位到插入的文本之后
                binding.chatInputEdit.setSelection(index + displayInputString.length());
            }
        }

    }

    private Map<String, String> getDisplayAtNameMap(List<String> displayName, List<String> userCode) {
        Map<String, String> displayAtNameMap = new HashMap<>();
        // 第一个名字的前缀取光标前的字符
        String atSymbol = "@";
        EmoticonsEditText editText = getChatInput();
        if (editText != null) {
            Editable editableText = editText.getText();
            int currentCursorPosition = editText.getSelectionEnd();

            // 检查 editableText 不为 null 并且光标位置有效
            if (editableText != null && currentCursorPosition > 0) {
                String text = editableText.toString();

                // 检查 text 以确保它不为空或 null
                if (!TextUtils.isEmpty(text)) {
                    // The one character just before the cursor, e.g. "@" when the user has typed
                    // it.
                    atSymbol = text.substring(currentCursorPosition - 1, currentCursorPosition);
                }
            }
        }

        for (int i = 0; i < userCode.size(); i++) {
            if (i == 0) {
                if (TextUtils.isEmpty(displayName.get(0))) {
                    displayAtNameMap.put(atSymbol + userCode.get(0) + " ", userCode.get(0));
                } else {
                    displayAtNameMap.put(atSymbol + displayName.get(0) + " ", userCode.get(0));
                }
            } else {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("@");
                if (TextUtils.isEmpty(displayName.get(i))) {
                    stringBuilder.append(userCode.get(i));
                } else {
                    stringBuilder.append(displayName.get(i));
                }
                stringBuilder.append(" ");
                displayAtNameMap.put(stringBuilder.toString(), userCode.get(i));
            }
        }
        return displayAtNameMap;
    }

    /**
     * 更新
     */
    private void updateAtUserInfoMap(ArrayList<String> displayName, ArrayList<String> userCode) {
        // Reset first, so the string reflects only this call's lists.
        displayInputString = "";
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < userCode.size(); i++) {
            // Read by index i from both lists, so displayName must be at least as long as
            // userCode.
            atUserInfoMap.put(userCode.get(i), displayName.get(i));
            //添加其他字段
            if (TextUtils.isEmpty(displayName.get(i))) {
                stringBuilder.append(userCode.get(i));
            } else {
                stringBuilder.append(displayName.get(i));

            }
            stringBuilder.append(" @");
        }
        if (stringBuilder.length() > 0) {
            // Removes only the trailing "@" and keeps the space, e.g. "Ann @" becomes "Ann ";
            // empty lists leave "".
            displayInputString = stringBuilder.substring(0, stringBuilder.length() - 1);
        }
    }

}
