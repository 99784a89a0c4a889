/*
 * Shows a list of strings in a drop-down PopupWindow and reports the tapped item. Build one with
 * Builder.build, fill it with setData, then call show. Each tap calls OnSelectListener, may
 * reorder or reselect rows according to the Builder flags, and dismisses the popup.
 * OnStateChangeListener hears onShow just before the popup opens and onHide on dismiss, when the
 * activity window's alpha is reset to 1. The adapter shares the Builder and reads its flags on
 * every bind.
 */
package com.belnetec.week8.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.DrawableUtils;
import com.belnetec.recyclerhelper.adapter.MyBaseQuickAdapter;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;
import com.belnetec.week8.R;
import com.belnetec.week8.databinding.ItemHomeTabMoreBinding;

import java.util.List;

public class HomeTabMoreView implements BaseQuickAdapter.OnItemClickListener<String> {
    private View contentView;
    private PopupWindow popupWindow;
    private RecyclerView recycler;
    private Builder mBuilder;
    private HomeTabMoreAdapter mAdapter;

    /**
     * The context must be an Activity, because the dismiss listener casts the content view's
     * context to one.
     */
    private HomeTabMoreView(Context context, Builder builder) {
        mBuilder = builder;
        contentView = LayoutInflater.from(context).inflate(R.layout.recycler_view, null);
        recycler = contentView.findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(context));
        initPopupWindow(contentView);
    }


    /**
     * Each call replaces the adapter with a new one. The select position is set without a refresh
     * because the new adapter is not attached yet.
     */
    public void setData(List<String> data, int selectPosition) {
        mAdapter = new HomeTabMoreAdapter(data, mBuilder);
        mAdapter.setSelectPosition(selectPosition, false);
        mAdapter.setOnItemClickListener(this);
        recycler.setAdapter(mAdapter);
    }


    private OnSelectListener onSelectListener;

    public OnSelectListener getOnSelectListener() {
        return onSelectListener;
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    /**
     * The content is measured with an unspecified spec to get its natural width, and the popup is
     * widened to at least 85dp. An anchor of -1 shifts it left by its own width: 300px of content
     * with xOffset 10 gives -290. Other anchor values leave xOffset unchanged.
     */
    public void show(View view, int anchor, int xOffset, int yOffset, int gravity) {
        if (popupWindow != null) {
            contentView.measure(0, 0);
            int contentWidth = contentView.getMeasuredWidth();
            int minWidth = DensityUtil.dip2px(view.getContext(), 85);
            if (contentWidth < minWidth) {
                popupWindow.setWidth(minWidth);
                contentWidth = minWidth;
            }
            if (anchor == -1) {
                xOffset = xOffset + -contentWidth;
            }
            if (onStateChangeListener != null) {
                onStateChangeListener.onShow();
            }
            popupWindow.showAsDropDown(view, xOffset, yOffset, gravity);
        }
    }

    public void show(View view, int xOffset, int yOffset) {
        show(view, 0, xOffset, yOffset, Gravity.START | Gravity.TOP);
    }

    /**
     * Focusable and outside-touchable, so a tap outside or a back press dismisses it and runs the
     * listener below.
     */
    private void initPopupWindow(final View contentView) {
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (onStateChangeListener != null) {
                    onStateChangeListener.onHide();
                }
                Activity activity = (Activity) contentView.getContext();
                Window window = activity.getWindow();
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.alpha = 1f;
                window.setAttributes(lp);
            }
        });
    }


    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * The listener gets the item and position before any reordering. When changePosition is on and
     * a different row is tapped, exchange swaps that row with row 0 and leaves selectPosition as
     * it was; otherwise the tapped row becomes selected and every row redraws. Tapping the
     * selected row only notifies and dismisses.
     */
    @Override
    public void onClick(@NonNull BaseQuickAdapter<String, ?> adapter, @NonNull View view, int position) {
        if (onSelectListener != null) {
            onSelectListener.onSelect(adapter.getItem(position), position);
        }
        if (mBuilder.changePosition) {
            String item = mAdapter.getItem(position);
            //将选中的放在第一位，position放在当前集合的第一位
            int selectPosition = mAdapter.getSelectPosition();
            if (position != selectPosition) {
                if (mBuilder.exchange) {
                    mAdapter.swap(position, 0);
                } else {
                    mAdapter.setSelectPosition(position, true);
                }
            }
        }
        dismiss();
    }


    private OnStateChangeListener onStateChangeListener;

    public void setOnStateChangeListener(OnStateChangeListener onStateChangeListener) {
        this.onStateChangeListener = onStateChangeListener;
    }

    public interface OnStateChangeListener {
        void onShow();

        void onHide();
    }

    public interface OnSelectListener {
        void onSelect(String item, int position);
    }


    /**
     * Without selectedDifferent every row is bound as selected; with it, only the row at
     * selectPosition is.
     */
    private static class HomeTabMoreAdapter extends MyBaseQuickAdapter<String, MyDataBindingHolder<String, ItemHomeTabMoreBinding>> {
        private int selectPosition;
        Builder mBuilder;

        public HomeTabMoreAdapter(List<String> list, Builder builder) {
            super();
            this.mBuilder = builder;
            submitList(list);
        }

        /**
         * refresh rebinds every row so the selected look moves to the new row.
         */
        public void setSelectPosition(int position, boolean refresh) {
            this.selectPosition = position;
            if (refresh) {
                notifyDataSetChanged();
            }
        }

        public int getSelectPosition() {
            return selectPosition;
        }


        @Override
        protected MyDataBindingHolder<String, ItemHomeTabMoreBinding> onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup viewGroup, int i) {
            return new MyDataBindingHolder<>(R.layout.item_home_tab_more, viewGroup);
        }

        @Override
        protected void onBindViewHolder(@NonNull MyDataBindingHolder<String, ItemHomeTabMoreBinding> holder, int position, @Nullable String item) {
            ItemHomeTabMoreBinding binding = holder.getDataBinding();
            if (!mBuilder.selectedDifferent) {
                binding.tvReportReason.setSelected(true);
            } else {
                if (position == selectPosition) {
                    binding.tvReportReason.setSelected(true);
                } else {
                    binding.tvReportReason.setSelected(false);
                }
            }

            @SuppressLint("UseCompatLoadingForDrawables") final Drawable res = DrawableUtils.getDrawable(getContext(),
                    Color.parseColor("#fff1f1f3"),
                    0,
                    0,
                    DensityUtil.dip2px(getContext(), 15));
            @SuppressLint("UseCompatLoadingForDrawables")
            final Drawable pressedRes = DrawableUtils.getDrawable(getContext(),
                    Color.parseColor("#fff4d14c"),
                    0,
                    0,
                    DensityUtil.dip2px(getContext(), 15));

            getSelector(res, pressedRes);
            binding.tvReportReason.setText(item);
            binding.tvReportReason.setGravity(mBuilder.gravity);
            // The divider is hidden under the last row only.
            binding.line.setVisibility(position == getData().size() - 1 ? View.GONE : View.VISIBLE);

        }


        /**
         * 根据drawable生成正常和按压的drawable
         *
         * @param normal  正常状态drawable
         * @param pressed 按压状态drawable
         * @return 按压时显示pressed, 正常时显示normal, 其他显示normal
         */
        public static StateListDrawable getSelector(Drawable normal, Drawable pressed) {
            // A StateListDrawable uses the first entry that matches, so pressed and selected come
            // before plain enabled, and the empty set is the final fallback.
            StateListDrawable stateListDrawable = new StateListDrawable();
            stateListDrawable.addState(new int[]{android.R.attr.state_enabled, android.R.attr.state_pressed}, pressed);
            stateListDrawable.addState(new int[]{android.R.attr.state_enabled, android.R.attr.state_selected}, pressed);
            stateListDrawable.addState(new int[]{android.R.attr.state_enabled}, normal);
            stateListDrawable.addState(new int[]{}, normal);
            return stateListDrawable;
        }
    }


    /**
     * By default a tapped row moves by swapping into first place, every row looks selected, and
     * text is centered.
     */
    public static final class Builder {
        private boolean changePosition = true;
        //元素是否交换位置
        private boolean exchange = true;
        //是否真实的反映哪个元素已经被选中
        private boolean selectedDifferent = false;

        private int gravity = Gravity.CENTER;

        public Builder() {

        }


        public Builder exchange(boolean exchange) {
            this.exchange = exchange;
            return this;
        }

        public Builder selectedDifferent(boolean selectedDifferent) {
            this.selectedDifferent = selectedDifferent;
            return this;
        }

        public Builder changePosition(boolean changePosition) {
            this.changePosition = changePosition;
            return this;
        }

        public Builder gravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public HomeTabMoreView build(Context context) {
            return new HomeTabMoreView(context, this);
        }
    }
}
