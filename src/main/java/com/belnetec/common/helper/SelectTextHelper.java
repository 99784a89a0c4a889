/*
 * Ties one TextView to a selection state made of a SelectionInfo, a BackgroundColorSpan in the
 * view's own text, and an optional PopupWindow. Listeners installed at build time drive
 * everything: a long press claims the static current-helper slot and selects, a click or detach
 * resets, and a scroll only hides the menus while keeping the highlight. reset is the single way
 * back to the idle state and undoes what selectAll and showPopupWindow created.
 */
package com.belnetec.common.helper;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 文字消息的选择：长按选中（全选）并高亮，再弹出菜单（自己的菜单，或交给调用方的自定义菜单）；
 * 同一时间只有一个文字处于选中状态（{@link #getCurrentHelper()}），点击文字或选中别的文字即取消。
 * 没有拖动选择的手柄与放大镜：长按总是选中整段文字，手柄、放大镜与滚动后重新显示的设置只被记下。
 */
public class SelectTextHelper {

    public interface OnSelectListener {
        void onTextSelected(CharSequence content);

        void onClick(View v);

        void onLongClick(View v);

        /**
         * 全选且 selectedAllNoPop 时，由调用方显示自己的菜单
         */
        void onSelectAllShowCustomPop();

        void onReset();

        void onDismissCustomPop();

        void onDismiss();

        void onScrolling();

        void onClickUrl(String url);
    }

    /**
     * 调用方的自定义菜单（{@link #setCustomMenu}）
     */
    public interface CustomMenu {
        void dismissMenu();
    }

    public static class SelectionInfo {
        public int mStart;
        public int mEnd;
        public CharSequence mSelectionContent;
    }

    /**
     * It is weak so a helper whose TextView is gone can still be collected, and static so a new
     * long press on any text can reset the previous selection.
     */
    private static WeakReference<SelectTextHelper> sCurrentHelper;

    public static SelectTextHelper getCurrentHelper() {
        return sCurrentHelper != null ? sCurrentHelper.get() : null;
    }

    private final TextView mTextView;
    private final int mSelectedColor;
    private final boolean mSelectAll;
    private final boolean mSelectedAllNoPop;
    private final List<SelectTextPopAdapter.PopItem> mItems;
    private final SelectTextPopAdapter.OnItemClickListener mOnItemClickListener;
    private final int mPopSpanCount;
    /**
     * Drawable resource ids; 0 means none and is skipped when the popup is built.
     */
    private final int mPopBgResource;
    private final int mPopArrowImg;
    private final OnSelectListener mSelectListener;

    /**
     * Non-null exactly while this helper has a selection; the click, scroll and reset handlers all
     * test it.
     */
    private SelectionInfo mSelectionInfo;
    /**
     * Kept so the same span object can be removed later, since removeSpan takes the exact object
     * that was set.
     */
    private BackgroundColorSpan mSelectedSpan;
    private PopupWindow mPopupWindow;
    private CustomMenu mCustomMenu;

    private SelectTextHelper(Builder builder) {
        mTextView = builder.mTextView;
        mSelectedColor = builder.mSelectedColor;
        mSelectAll = builder.mSelectAll;
        mSelectedAllNoPop = builder.mSelectedAllNoPop;
        // Copied, so items added to the Builder after build do not reach this helper's menu.
        mItems = new ArrayList<>(builder.mItems);
        mOnItemClickListener = builder.mOnItemClickListener;
        mPopSpanCount = builder.mPopSpanCount;
        mPopBgResource = builder.mPopBgResource;
        mPopArrowImg = builder.mPopArrowImg;
        mSelectListener = builder.mSelectListener;
        // Listeners are installed here, which replaces any click and long-click listener the
        // TextView already had.
        bind();
    }

    private void bind() {
        mTextView.setOnClickListener(v -> {
            // While a selection is showing, a click only clears it and is not passed on as a
            // click.
            if (mSelectionInfo != null) {
                reset();
            } else if (mSelectListener != null) {
                mSelectListener.onClick(v);
            }
        });
        mTextView.setOnLongClickListener(v -> {
            SelectTextHelper current = getCurrentHelper();
            // The old owner is reset before the slot is replaced, because reset clears the slot
            // only while it still points to its own helper.
            if (current != null && current != this) {
                current.reset();
            }
            sCurrentHelper = new WeakReference<>(this);
            if (mSelectListener != null) {
                mSelectListener.onLongClick(v);
            }
            // With selectAll off, a long press still claims the slot and reports onLongClick, but
            // selects nothing.
            if (mSelectAll) {
                selectAll();
                if (mSelectedAllNoPop) {
                    if (mSelectListener != null) {
                        mSelectListener.onSelectAllShowCustomPop();
                    }
                } else {
                    showPopupWindow();
                }
            }
            // Returning true consumes the long press, so Android does not also deliver a click on
            // release.
            return true;
        });
        final ViewTreeObserver.OnScrollChangedListener scrollListener = () -> {
            // Scrolling hides the menus but keeps the highlight and SelectionInfo; the next click
            // still has to reset.
            if (mSelectionInfo != null && getCurrentHelper() == this) {
                dismissPopupWindow();
                if (mCustomMenu != null) {
                    mCustomMenu.dismissMenu();
                }
                if (mSelectListener != null) {
                    mSelectListener.onScrolling();
                }
            }
        };
        mTextView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.getViewTreeObserver().addOnScrollChangedListener(scrollListener);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                v.getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
                // Detaching removes the scroll listener from that window's observer and clears any
                // selection.
                reset();
            }
        });
        // A view that is already attached never gets onViewAttachedToWindow for this listener, so
        // registration is done by hand once.
        if (mTextView.isAttachedToWindow()) {
            mTextView.getViewTreeObserver().addOnScrollChangedListener(scrollListener);
        }
    }

    public TextView getTextView() {
        return mTextView;
    }

    public SelectionInfo getSelectionInfo() {
        return mSelectionInfo;
    }

    public void setCustomMenu(CustomMenu customMenu) {
        mCustomMenu = customMenu;
    }

    public CustomMenu getCustomMenu() {
        return mCustomMenu;
    }

    /**
     * 选中整段文字并高亮
     */
    public void selectAll() {
        CharSequence text = mTextView.getText();
        if (!(text instanceof Spannable)) {
            // Setting the text again as SPANNABLE makes getText return a Spannable, so the cast
            // below holds.
            mTextView.setText(text, TextView.BufferType.SPANNABLE);
        }
        Spannable spannable = (Spannable) mTextView.getText();
        if (mSelectedSpan != null) {
            // Removing the old span first keeps repeated long presses from stacking highlights.
            spannable.removeSpan(mSelectedSpan);
        }
        mSelectedSpan = new BackgroundColorSpan(mSelectedColor);
        spannable.setSpan(mSelectedSpan, 0, spannable.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mSelectionInfo = new SelectionInfo();
        mSelectionInfo.mStart = 0;
        mSelectionInfo.mEnd = spannable.length();
        // The content is copied to a plain String, so later changes to the text do not alter it.
        mSelectionInfo.mSelectionContent = spannable.toString();
        if (mSelectListener != null) {
            mSelectListener.onTextSelected(mSelectionInfo.mSelectionContent);
        }
    }

    /**
     * 取消选中：去掉高亮、关闭菜单
     */
    public void reset() {
        // Calling reset with nothing selected does nothing and fires no callbacks.
        if (mSelectionInfo == null) {
            return;
        }
        CharSequence text = mTextView.getText();
        if (text instanceof Spannable && mSelectedSpan != null) {
            ((Spannable) text).removeSpan(mSelectedSpan);
        }
        mSelectedSpan = null;
        mSelectionInfo = null;
        dismissPopupWindow();
        if (mSelectListener != null) {
            // Both callbacks fire on every real reset, whether or not a custom menu was shown.
            mSelectListener.onDismissCustomPop();
            mSelectListener.onReset();
        }
        if (getCurrentHelper() == this) {
            sCurrentHelper = null;
        }
    }

    private void showPopupWindow() {
        // Any earlier window is closed first, so at most one popup exists.
        dismissPopupWindow();
        // No items, or no window to anchor to, means no popup at all.
        if (mItems.isEmpty() || !mTextView.isAttachedToWindow()) {
            return;
        }
        Context context = mTextView.getContext();
        RecyclerView recyclerView = new RecyclerView(context);
        // Columns are clamped to 1..items: with the default 5 and three items there are 3 columns,
        // and a span count of 0 gives 1.
        recyclerView.setLayoutManager(new GridLayoutManager(context, Math.max(1, Math.min(mPopSpanCount, mItems.size()))));
        SelectTextPopAdapter adapter = new SelectTextPopAdapter(mItems);
        adapter.setOnItemClickListener(mOnItemClickListener);
        recyclerView.setAdapter(adapter);
        if (mPopBgResource != 0) {
            recyclerView.setBackgroundResource(mPopBgResource);
        }
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER_HORIZONTAL);
        content.addView(recyclerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (mPopArrowImg != 0) {
            ImageView arrow = new ImageView(context);
            arrow.setImageResource(mPopArrowImg);
            content.addView(arrow, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // UNSPECIFIED lets the content take its natural size, which the offsets below need before
        // the window is shown.
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        mPopupWindow = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        // A transparent window background leaves only the item grid's own background and the arrow
        // visible.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        mPopupWindow.setOnDismissListener(() -> {
            if (mSelectListener != null) {
                mSelectListener.onDismiss();
            }
        });
        // showAsDropDown puts the window under the anchor's lower-left corner; shifting it by half
        // the width difference and up by both heights centres it above the text. Example: a 600 x
        // 100 text and 400 x 150 content give xOff 100 and yOff -250.
        int xOff = (mTextView.getWidth() - content.getMeasuredWidth()) / 2;
        int yOff = -(mTextView.getHeight() + content.getMeasuredHeight());
        mPopupWindow.showAsDropDown(mTextView, xOff, yOff);
    }

    private void dismissPopupWindow() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
        // Cleared even when the window is not showing, so a later show never reuses an old window.
        mPopupWindow = null;
    }

    public static class Builder {
        private TextView mTextView;
        private int mCursorHandleColor;
        private float mCursorHandleSizeInDp;
        private int mSelectedColor;
        /**
         * Defaults: a long press selects everything and the menu has five columns; selectedColor
         * stays 0, a transparent highlight, unless it is set.
         */
        private boolean mSelectAll = true;
        private boolean mScrollShow;
        private boolean mSelectedAllNoPop;
        private boolean mMagnifierShow;
        private final List<SelectTextPopAdapter.PopItem> mItems = new ArrayList<>();
        private SelectTextPopAdapter.OnItemClickListener mOnItemClickListener;
        private int mPopSpanCount = 5;
        private int mPopBgResource;
        private int mPopArrowImg;
        private OnSelectListener mSelectListener;

        public Builder bindTextView(TextView textView) {
            mTextView = textView;
            return this;
        }

        public Builder cursorHandleColor(@ColorInt int color) {
            mCursorHandleColor = color;
            return this;
        }

        public Builder cursorHandleSizeInDp(float sizeInDp) {
            mCursorHandleSizeInDp = sizeInDp;
            return this;
        }

        public Builder selectedColor(@ColorInt int color) {
            mSelectedColor = color;
            return this;
        }

        /**
         * 长按时全选
         */
        public Builder selectAll(boolean selectAll) {
            mSelectAll = selectAll;
            return this;
        }

        public Builder scrollShow(boolean scrollShow) {
            mScrollShow = scrollShow;
            return this;
        }

        /**
         * 全选时不显示自己的菜单，改由 {@link OnSelectListener#onSelectAllShowCustomPop()} 交给调用方
         */
        public Builder selectedAllNoPop(boolean selectedAllNoPop) {
            mSelectedAllNoPop = selectedAllNoPop;
            return this;
        }

        public Builder magnifierShow(boolean magnifierShow) {
            mMagnifierShow = magnifierShow;
            return this;
        }

        public Builder addItem(@DrawableRes int drawableId, @StringRes int textId, int type) {
            mItems.add(new SelectTextPopAdapter.PopItem(drawableId, textId, type));
            return this;
        }

        public Builder onItemClickListener(SelectTextPopAdapter.OnItemClickListener listener) {
            mOnItemClickListener = listener;
            return this;
        }

        public Builder popSpanCount(int spanCount) {
            mPopSpanCount = spanCount;
            return this;
        }

        public Builder popStyle(@DrawableRes int bgResource, @DrawableRes int arrowImg) {
            mPopBgResource = bgResource;
            mPopArrowImg = arrowImg;
            return this;
        }

        public Builder selectListener(OnSelectListener listener) {
            mSelectListener = listener;
            return this;
        }

        public SelectTextHelper build() {
            // The TextView must be set before build, because the constructor installs listeners on
            // it right away.
            return new SelectTextHelper(this);
        }
    }
}
