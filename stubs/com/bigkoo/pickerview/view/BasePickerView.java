// Stand-in for Android-PickerView's BasePickerView (com.bigkoo.pickerview.view): the sheet that
// holds a picker at the bottom of the screen, over the activity's content (or in a Dialog when
// built with isDialog(true)); a top bar with cancel, title and submit unless a custom layout is
// given.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

public abstract class BasePickerView {

    protected final PickerOptions mOptions;
    protected final Context mContext;
    /** The sheet: the top bar (or custom layout) and the wheels. */
    protected final LinearLayout mContentContainer;
    private final FrameLayout mRootView;
    private Dialog mDialog;
    /** Wheels found in a custom layout, in layout order. */
    protected final List<WheelView> mLayoutWheels = new ArrayList<>();

    protected BasePickerView(PickerOptions options) {
        mOptions = options;
        mContext = options.context;
        mContentContainer = new LinearLayout(mContext);
        mContentContainer.setOrientation(LinearLayout.VERTICAL);
        mContentContainer.setBackgroundColor(options.bgColorWheel);
        mContentContainer.setClickable(true);
        mRootView = new FrameLayout(mContext);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        mRootView.addView(mContentContainer, lp);
        if (!options.isDialog) {
            mRootView.setBackgroundColor(0x60000000);
            // A tap on the dimmed area always dismisses the sheet here. The library does this only
            // while setOutSideCancelable is true, which is its default.
            mRootView.setOnClickListener(v -> dismiss());
        }
        if (options.layoutRes != 0) {
            View custom = LayoutInflater.from(mContext).inflate(options.layoutRes, mContentContainer, false);
            mContentContainer.addView(custom);
            collectWheels(custom);
            if (options.customListener != null) {
                options.customListener.customLayout(custom);
            }
        } else {
            mContentContainer.addView(topBar());
        }
    }

    private void collectWheels(View v) {
        if (v instanceof WheelView) {
            mLayoutWheels.add((WheelView) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collectWheels(((ViewGroup) v).getChildAt(i));
            }
        }
    }

    private View topBar() {
        LinearLayout bar = new LinearLayout(mContext);
        bar.setBackgroundColor(mOptions.bgColorTitle);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) dp(12);
        TextView cancel = button(mOptions.textContentCancel, mOptions.textColorCancel);
        cancel.setOnClickListener(v -> dismiss());
        TextView title = new TextView(mContext);
        title.setText(mOptions.textContentTitle);
        title.setTextColor(mOptions.textColorTitle);
        title.setTextSize(mOptions.textSizeTitle);
        title.setGravity(Gravity.CENTER);
        TextView submit = button(mOptions.textContentConfirm, mOptions.textColorConfirm);
        submit.setOnClickListener(v -> {
            returnData();
            dismiss();
        });
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        bar.setPadding(0, pad / 2, 0, pad / 2);
        return bar;
    }

    private TextView button(String text, int color) {
        TextView b = new TextView(mContext);
        b.setText(text);
        b.setTextColor(color);
        b.setTextSize(mOptions.textSizeSubmitCancel);
        int pad = (int) dp(16);
        b.setPadding(pad, pad / 2, pad, pad / 2);
        return b;
    }

    protected float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, mContext.getResources().getDisplayMetrics());
    }

    /** A wheel styled from the builder's settings: the next one from the custom layout, else a new one. */
    protected WheelView wheel(int index) {
        WheelView w = index < mLayoutWheels.size() ? mLayoutWheels.get(index) : new WheelView(mContext);
        w.setTextSize(mOptions.textSizeContent);
        w.setTextColorCenter(mOptions.textColorCenter);
        w.setTextColorOut(mOptions.textColorOut);
        w.setDividerColor(mOptions.dividerColor);
        w.setLineSpacingMultiplier(mOptions.lineSpacingMultiplier);
        w.setItemsVisibleCount(mOptions.itemsVisibleCount);
        w.setCyclic(mOptions.cyclic);
        return w;
    }

    /** Puts the wheels that the custom layout does not hold side by side under the top part. */
    protected void addWheelRow(List<WheelView> wheels) {
        LinearLayout row = new LinearLayout(mContext);
        row.setGravity(Gravity.CENTER);
        for (WheelView w : wheels) {
            if (w.getParent() == null) {
                row.addView(w, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
        }
        if (row.getChildCount() > 0) {
            mContentContainer.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    /** Tells the listener what the wheels show now. */
    public abstract void returnData();

    public void show() {
        if (isShowing()) {
            return;
        }
        if (mOptions.isDialog) {
            getDialog().show();
        } else if (mContext instanceof Activity) {
            ViewGroup decor = ((Activity) mContext).findViewById(android.R.id.content);
            decor.addView(mRootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public boolean isShowing() {
        return mOptions.isDialog ? mDialog != null && mDialog.isShowing() : mRootView.getParent() != null;
    }

    /**
     * The sheet is removed at once. The library first plays its out animation and then calls any
     * OnDismissListener set on the picker.
     */
    public void dismiss() {
        if (mOptions.isDialog) {
            if (mDialog != null) {
                mDialog.dismiss();
            }
        } else if (mRootView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mRootView.getParent()).removeView(mRootView);
        }
    }

    public boolean isDialog() {
        return mOptions.isDialog;
    }

    /** The Dialog the picker shows in; made with the picker when it was built with isDialog(true). */
    public Dialog getDialog() {
        if (mOptions.isDialog && mDialog == null) {
            mDialog = new Dialog(mContext);
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mDialog.setContentView(mRootView);
        }
        return mDialog;
    }
}
