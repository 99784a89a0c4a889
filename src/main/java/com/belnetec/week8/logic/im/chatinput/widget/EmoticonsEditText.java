/*
 * Chat input field that runs pluggable emoticon filters on each text change and treats @-mentions
 * as spans to be moved through and deleted as units. setMentionMap fills a map from the name shown
 * in the text to a user id. After every text change, names no longer in the text are dropped and
 * mRangeArrayList is rebuilt with every occurrence of each remaining name. onSelectionChanged
 * moves a caret or selection out of the middle of a mention, and the wrapped InputConnection makes
 * a backspace select a whole mention and re-send the delete. A text watcher reports a typed @ or
 * ＠, and back-key and resize events go to their listeners.
 */
package com.belnetec.week8.logic.im.chatinput.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.belnetec.imui.chatinput.emoji.EmoticonFilter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EmoticonsEditText extends AppCompatEditText
{
    /**
     * Half-width and full-width at signs; MentionTextWatcher matches a typed character against
     * both.
     */
    public static final String TIM_MENTION_TAG = "@";
    public static final String TIM_MENTION_TAG_FULL = "＠";
    /**
     * Filters added by addEmoticonFilter; stays null until the first one is added.
     */
    private List<EmoticonFilter> mFilterList;
    private List<String> mentionTagList = new ArrayList<>();
    private OnMentionInputListener mOnMentionInputListener;

    OnBackKeyClickListener onBackKeyClickListener;
    OnSizeChangedListener onSizeChangedListener;
    /**
     * Occurrences of mentioned names in the current text, rebuilt on every onTextChanged.
     */
    private List<Range> mRangeArrayList = new ArrayList<>();
    /**
     * Set when a DEL has just selected a whole mention, so the re-sent DEL passes through instead
     * of selecting again; cleared on each text change and when the selection ends at a mention's
     * end.
     */
    private boolean mIsSelected;
    /**
     * Both shorter constructors delegate here, so init and its watcher registration run once per
     * instance.
     */
    public EmoticonsEditText(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init();
    }

    public EmoticonsEditText(Context context)
    {
        this(context, null);
    }

    public EmoticonsEditText(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    private void init() {
        mentionTagList.clear();
        mentionTagList.add(TIM_MENTION_TAG);
        mentionTagList.add(TIM_MENTION_TAG_FULL);
        addTextChangedListener(new MentionTextWatcher());
    }

    /**
     * If measuring throws ArrayIndexOutOfBoundsException, the text is reset to its plain string,
     * which drops its spans, and measuring is retried once; a second failure propagates.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        try
        {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } catch (ArrayIndexOutOfBoundsException e)
        {
            setText(getText().toString());
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * oldh is 0 on the first layout, so the listener only hears resizes of a view that already had
     * a height.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        if (0 < oldh) {
            if (null != onSizeChangedListener) {
                onSizeChangedListener.onSizeChanged(w, h, oldw, oldh);
            }
        }
    }

    @Override
    public void setGravity(int gravity)
    {
        try
        {
            super.setGravity(gravity);
        } catch (ArrayIndexOutOfBoundsException e)
        {
            setText(getText().toString());
            super.setGravity(gravity);
        }
    }

    /**
     * On ArrayIndexOutOfBoundsException the text is applied again as a plain String, which passes
     * through this same override.
     */
    @Override
    public void setText(CharSequence text, TextView.BufferType type)
    {
        try
        {
            super.setText(text, type);
        } catch (ArrayIndexOutOfBoundsException e)
        {
            setText(text.toString());
        }
    }

    @Override
    protected final void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter)
    {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);

        // mFilterList is null until a filter is added, and it can also still be null if this runs
        // from the superclass constructor, before field initializers have run.
        if (mFilterList != null)
        {
            for (EmoticonFilter filter : mFilterList)
            {
                filter.filter(this, text, start, lengthBefore, lengthAfter);
            }
        }

        setMentionStringRange();
    }


    /**
     * Keys are names as they appear in the text, values are user ids; putAll merges, so a name
     * already present gets its id replaced and other entries stay.
     */
    public void setMentionMap(Map<String, String> mentionList) {
        this.mentionList.putAll(mentionList);
    }

    /**
     * Returns the map field itself, so a caller's changes affect range tracking.
     */
    public Map<String, String> getMentionList() {
        return mentionList;
    }

    /**
     * A copy of the ids; a user mentioned under two names appears twice.
     */
    public ArrayList<String> getMentionIdList() {
        return new ArrayList<>(mentionList.values());
    }

    public List<Range> getRangeArrayList() {
        return mRangeArrayList;
    }

    /**
     * Name-to-id map; pruned by updateMentionList once the text no longer contains a name.
     */
    private Map<String, String> mentionList = new HashMap<>();

    /**
     * 记录文本中@提及的范围
     */
    private void setMentionStringRange() {
        // Pruning first means ranges are built only for names still present in the text.
        updateMentionList();
        // Any text change cancels a pending whole-mention selection.
        mIsSelected = false;
        // Like mentionList, this can still be null when called from the superclass constructor.
        if (null != mRangeArrayList) {
            mRangeArrayList.clear();
        }
        Editable editable = getText();
        if (null == editable || null == mentionList || TextUtils.isEmpty(editable.toString())) {
            return;
        }
        String s = editable.toString();
        if (TextUtils.isEmpty(s)){
            return;
        }
        // Each occurrence of a name gets its own Range, with the search resuming after the
        // previous match. Example: names "Ann" in "Ann and Ann" give [0,3) and [8,11). List order
        // follows map iteration order, which decides which range the lookups below return first.
        for (Map.Entry<String, String> entry: mentionList.entrySet()) {
            String userName = entry.getKey();
            if (TextUtils.isEmpty(userName)){
                continue;
            }
            int startPosition = 0;
            while (true){
                int fromPosition = s.indexOf(userName, startPosition);
                if (fromPosition == -1) {
                    break;
                }
                startPosition = fromPosition + userName.length();
                mRangeArrayList.add(new Range(userName, entry.getValue(), fromPosition, startPosition));
            }
        }
    }

    /**
     * 去掉已经删除的人
     */
    private void updateMentionList(){
        if (null == mentionList){
            return;
        }
        Editable editable = getText();
        if (null == editable){
            return;
        }
        String s = editable.toString();
        // Empty text forgets every mention.
        if (TextUtils.isEmpty(s)){
            mentionList.clear();
        }
        // Iterates over a copy of the keys because entries are removed from the map inside the
        // loop.
        List<String>  mentionUserNickNames = new ArrayList<>(mentionList.keySet());
        for (String mentionUserNickName: mentionUserNickNames) {
            // A plain substring test, so a name is kept as long as it appears anywhere, even
            // inside other words.
            if (!s.contains(mentionUserNickName)){
                mentionList.remove(mentionUserNickName);
            }
        }
    }

    /**
     * 获取包含选区的提及范围
     */
    private Range getRangeOfClosestMentionString(int fromPosition, int endPosition) {
        if (null == mRangeArrayList) {
            return null;
        }
        // Returns the first range that covers the whole selection with both ends inclusive, so a
        // caret exactly at from or to counts; for range [3,7), a caret at 7 matches.
        for (Range range : mRangeArrayList) {
            if (range.contains(fromPosition, endPosition)) {
                return range;
            }
        }
        return null;
    }

    /**
     * 获取选区端点落在其内部的提及范围
     */
    private Range getRangeOfNearbyMentionString(int fromPosition, int endPosition) {
        if (null == mRangeArrayList) {
            return null;
        }
        // Matches when either selection end lies strictly inside a range, so a caret sitting on a
        // range boundary is left alone.
        for (Range range : mRangeArrayList) {
            if (range.isWrappedBy(fromPosition, endPosition)) {
                return range;
            }
        }
        return null;
    }

    /**
     * Range whose whole-name selection the DEL handling has just set; onSelectionChanged ignores
     * that exact selection so it is not adjusted.
     */
    private Range mLastSelectedRange;
    @Override
    protected void onSelectionChanged(int selStart, int selEnd)
    {
        super.onSelectionChanged(selStart, selEnd);
        // isEqual accepts either direction because the DEL handling selects from to back to from.
        if (null != mLastSelectedRange && mLastSelectedRange.isEqual(selStart, selEnd)) {
            return;
        }
        Range range = getRangeOfClosestMentionString(selStart, selEnd);
        if ((range != null) && (range.to == selEnd)) {
            mIsSelected = false;
        }
        Range nearbyRange = getRangeOfNearbyMentionString(selStart, selEnd);
        if (nearbyRange == null) {
            return;
        }
        // A caret strictly inside a mention jumps to the nearer end.
        if (selStart == selEnd) {
            int anchorPosition = nearbyRange.getAnchorPosition(selStart);
            setSelection(anchorPosition);
        } else {
            // A selection with an end inside a mention is widened: its end moves out to to, then
            // its start moves back to from.
            if (selEnd < nearbyRange.to) {
                setSelection(selStart, nearbyRange.to);
            }
            if (selStart > nearbyRange.from) {
                setSelection(nearbyRange.from, selEnd);
            }
        }
    }

    /**
     * Created lazily; adding the same filter twice makes it run twice per change.
     */
    public void addEmoticonFilter(EmoticonFilter filter)
    {
        if (mFilterList == null)
        {
            mFilterList = new ArrayList<EmoticonFilter>();
        }
        mFilterList.add(filter);
    }

    public void removedEmoticonFilter(EmoticonFilter filter)
    {
        if (mFilterList != null && mFilterList.contains(filter))
        {
            mFilterList.remove(filter);
        }
    }

    /**
     * Reports the back key's release before the input method sees it; the event still goes to the
     * superclass, so the listener cannot consume it.
     */
    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent e)
    {
        if (keyCode == KeyEvent.KEYCODE_BACK && e.getAction() == KeyEvent.ACTION_UP)
        {
            if (onBackKeyClickListener != null)
            {
                onBackKeyClickListener.onBackKeyClick();
            }
        }
        return super.onKeyPreIme(keyCode, e);
    }

    @Override
    public boolean performClick()
    {
        return super.performClick();
    }

    /**
     * Wraps the input-method connection so soft-keyboard deletes go through the mention handling;
     * a null connection is returned unchanged.
     */
    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs)
    {
        InputConnection target = super.onCreateInputConnection(outAttrs);
        if (target == null)
        {
            return null;
        }
        return new HackInputConnection(target, true, this);
    }


    /**
     * 拦截返回键实现类
     */
    public interface OnBackKeyClickListener
    {
        void onBackKeyClick();
    }

    public void setOnBackKeyClickListener(OnBackKeyClickListener onBackKeyClickListener)
    {
        this.onBackKeyClickListener = onBackKeyClickListener;
    }

    public void setOnMentionInputListener(OnMentionInputListener mOnMentionInputListener) {
        this.mOnMentionInputListener = mOnMentionInputListener;
    }

    public void setOnSizeChangedListener(OnSizeChangedListener onSizeChangedListener) {
        this.onSizeChangedListener = onSizeChangedListener;
    }

    public interface OnSizeChangedListener{
        void onSizeChanged(int w, int h, int oldw, int oldh);
    }

    public interface OnMentionInputListener{
        void onMentionCharacterInput(String string);
    }
    /**
     * Span [from, to) of one mention occurrence; to is the index just past its last character.
     */
    public static class Range {
        public String name; //昵称
        public String id; //userId
        public int from;
        public int to;

        Range(String name, String id, int from, int to) {
            this.name = name;
            this.id = id;
            this.from = from;
            this.to = to;
        }

        boolean isWrappedBy(int fromPosition, int endPosition) {
            return (fromPosition > from && fromPosition < to) ||
                    (endPosition > from && endPosition < to);
        }

        boolean contains(int fromPosition, int endPosition) {
            return from <= fromPosition && to >= endPosition;
        }

        boolean isEqual(int fromPosition, int endPosition) {
            return (from == fromPosition && to == endPosition) ||
                    (from == endPosition && to == fromPosition);
        }

        /**
         * Nearer end, with ties going to to. Example: range [3,9), position 5: 5-3-(9-5) = -2 < 0
         * gives 3; position 6 gives 0, so 9.
         */
        int getAnchorPosition(int position) {
            return ( position - from - (to - position)) < 0 ? from : to;
        }
    }

    private class MentionTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Only one inserted character counts, so a paste or a deletion never fires; typing
            // while unfocused is ignored.
            if (count == 1 && !TextUtils.isEmpty(s)) {
                if (EmoticonsEditText.this.hasFocus()) {
                    // With count 1, charAt(start) is the character just inserted.
                    char c = s.toString().charAt(start);
                    for (String tag: mentionTagList) {
                        if(tag.equals(String.valueOf(c))){
                            if (null != mOnMentionInputListener) {
                                mOnMentionInputListener.onMentionCharacterInput(tag);
                            }
                        }
                    }

                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    private static class HackInputConnection extends InputConnectionWrapper {

        private final EmoticonsEditText editText;

        HackInputConnection(InputConnection target, boolean mutable, EmoticonsEditText editText) {
            super(target, mutable);
            this.editText = editText;
        }

        /**
         * 1.选中删除 2.直接删除
         */
        @Override
        public boolean sendKeyEvent(KeyEvent event) {
            // Only DEL key-downs are intercepted; other keys and key-ups go straight to the
            // wrapped connection.
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_DEL) {//KEYCODE_DEL=删除键
                final int selectionStart = editText.getSelectionStart();
                final int selectionEnd = editText.getSelectionEnd();
                final Range sel = editText.getRangeOfClosestMentionString(selectionStart, selectionEnd);
                if (sel != null) {
                    // A caret at a mention's start deletes the character before the name as usual.
                    // Otherwise mLastSelectedRange is set before the selection, so
                    // onSelectionChanged leaves it alone, and the re-sent DEL finds mIsSelected
                    // true and takes the else branch, passing the delete on.
                    if (!editText.mIsSelected && selectionStart != sel.from) {//第一次删除时选中整个名字
                        editText.mIsSelected = true;
                        editText.mLastSelectedRange = sel;
                        setSelection(sel.to, sel.from);
                        sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
                        return true;
                    } else {//选中后第二次删除，会删除整个用户
                        editText.mIsSelected = false;
                        return super.sendKeyEvent(event);
                    }
                } else {
                    editText.mIsSelected = false;
                    return super.sendKeyEvent(event);
                }
            } else {
                return super.sendKeyEvent(event);
            }
        }

        @Override
        public boolean deleteSurroundingText(int beforeLength, int afterLength) {
            // Routes a one-character backward delete through sendKeyEvent so the mention handling
            // applies; the key-up is sent only if the key-down returned true.
            if (beforeLength == 1 && afterLength == 0) {
                // 这是模拟的退格键
                return sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
                        && sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
            }
            return super.deleteSurroundingText(beforeLength, afterLength);
        }
    }
}
