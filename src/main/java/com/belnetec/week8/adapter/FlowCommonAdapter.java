/*
 * Shows ITag items as styled tag chips in a list adapter and toggles or deletes them on child
 * clicks. Every look (padding, colours, corner, stroke, icon size, delete button) comes from one
 * Builder made before the adapter. It is applied once per holder in onCreateViewHolder and on
 * every bind in onBindViewHolder. getSelectData rebuilds the selection by scanning the list each
 * time. onItemClick enforces maxSelect and the optional veto before flipping a tag, and setList
 * and remove report to the data-change listener.
 */
package com.belnetec.week8.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belnetec.baselibrary.callback.ITag;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.recyclerhelper.adapter.MyBaseQuickAdapter;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;
import com.belnetec.week8.R;
import com.belnetec.week8.databinding.FlowCommonBinding;
import com.chad.library.adapter4.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 流式标签：每个标签是一个圆角块（图标、文字、可选的删除按钮），样式由 Builder 给出。
 * 选中状态存放在标签自身（ITag.isSelect），点击 R.id.cl_tag 切换选中，点击 R.id.iv_delete 删除
 * （调用方把本适配器注册为这两个 id 的子控件点击监听）。
 */
public class FlowCommonAdapter extends MyBaseQuickAdapter<ITag, MyDataBindingHolder<ITag, FlowCommonBinding>>
        implements BaseQuickAdapter.OnItemChildClickListener<ITag> {

    /**
     * Holds every style and rule for the adapter's life; it is kept, not copied, so a Builder
     * changed after build still changes later binds.
     */
    private final Builder builder;
    private OnCheckedChangedListener onCheckedChangedListener;
    private OnTagDataChangeListener onTagDataChangeListener;

    public interface OnCheckedChangedListener {
        void onCheckedChanged(View itemView, boolean checked, int position, List<ITag> selectData);

        /**
         * @return false 不允许本次选中/取消选中
         */
        boolean enableCheck(View itemView, boolean checked, int position, List<ITag> selectData);
    }

    public interface OnTagDataChangeListener {
        /**
         * @param position 变化的位置，整表替换时为 -1
         */
        void onChange(int position);
    }

    /**
     * Private, so adapters come only from Builder.build.
     */
    private FlowCommonAdapter(Builder builder) {
        this.builder = builder;
    }

    public void setOnCheckedChangedListener(OnCheckedChangedListener onCheckedChangedListener) {
        this.onCheckedChangedListener = onCheckedChangedListener;
    }

    public void setOnTagDataChangeListener(OnTagDataChangeListener onTagDataChangeListener) {
        this.onTagDataChangeListener = onTagDataChangeListener;
    }

    /**
     * Reports -1 after any whole-list replacement, a null list included, so a listener can recount
     * without a position.
     */
    @Override
    public void setList(@Nullable Collection<? extends ITag> list) {
        super.setList(list);
        if (onTagDataChangeListener != null) {
            onTagDataChangeListener.onChange(-1);
        }
    }

    @Override
    public void remove(@NonNull ITag data) {
        // The index is taken before removal, because afterwards the tag is gone. indexOf matches
        // with equals, so the first equal tag's index is reported, and -1 when none is in the
        // list.
        int position = getData().indexOf(data);
        super.remove(data);
        if (onTagDataChangeListener != null) {
            onTagDataChangeListener.onChange(position);
        }
    }

    /**
     * 已选中的标签（按列表顺序）
     */
    public List<ITag> getSelectData() {
        // A new list on each call; changing it does not select or clear any tag.
        List<ITag> selectData = new ArrayList<>();
        for (ITag tag : getData()) {
            if (tag.isSelect()) {
                selectData.add(tag);
            }
        }
        return selectData;
    }

    /**
     * Same result as getSelectData.
     */
    public List<ITag> getSelectedData() {
        return getSelectData();
    }

    /**
     * 提示已达到最多可选个数
     */
    public void showTip() {
        // maxTip's %s gets maxSelect; with the default maxTip and maxSelect 3, the toast shows 3
        // where %s stood.
        ToastUtils.show(String.format(builder.maxTip, builder.maxSelect));
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<ITag, ?> adapter, @NonNull View view, int position) {
        ITag tag = getItem(position);
        if (tag == null) {
            return;
        }
        // Delete works even when selectAble is false, and it goes through remove, so the
        // data-change listener hears of it.
        if (view.getId() == R.id.iv_delete) {
            remove(tag);
            return;
        }
        if (!builder.selectAble) {
            return;
        }
        boolean checked = !tag.isSelect();
        List<ITag> selectData = getSelectData();
        // Only selecting is capped: with maxSelect 3 and three tags selected, tapping a fourth
        // shows the tip and changes nothing, while tapping a selected one still clears it.
        if (checked && selectData.size() >= builder.maxSelect) {
            showTip();
            return;
        }
        // The veto gets the selection as it stands before this tap, plus the new checked state.
        if (onCheckedChangedListener != null && !onCheckedChangedListener.enableCheck(view, checked, position, selectData)) {
            return;
        }
        tag.setSelect(checked);
        // Redraws only this chip, which reads isSelect again for its colours.
        notifyItemChanged(position);
        if (onCheckedChangedListener != null) {
            // The list is built again so the listener sees the selection after the change.
            onCheckedChangedListener.onCheckedChanged(view, checked, position, getSelectData());
        }
    }

    @NonNull
    @Override
    protected MyDataBindingHolder<ITag, FlowCommonBinding> onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        // Sizes from the Builder are set once here, per holder, because they do not vary by item;
        // padding is converted from dp and text size is given in sp.
        MyDataBindingHolder<ITag, FlowCommonBinding> holder = new MyDataBindingHolder<>(R.layout.item_tag_common, parent);
        View root = holder.itemView;
        root.setPadding(dp(context, builder.paddingLeft), dp(context, builder.paddingTop), dp(context, builder.paddingRight), dp(context, builder.paddingBottom));
        View tagView = root.findViewById(R.id.cl_tag);
        tagView.setPadding(dp(context, builder.contentPaddingLeft), dp(context, builder.contentPaddingTop), dp(context, builder.contentPaddingRight), dp(context, builder.contentPaddingBottom));
        TextView tvTag = root.findViewById(R.id.tv_tag);
        tvTag.setTextSize(TypedValue.COMPLEX_UNIT_SP, builder.textSize);
        // Icon width and height are pixels, not dp, and apply only when both are above 0;
        // otherwise the layout's own size stays.
        if (builder.iconWidth > 0 && builder.iconHeight > 0) {
            ViewGroup.LayoutParams params = root.findViewById(R.id.iv_icon).getLayoutParams();
            params.width = builder.iconWidth;
            params.height = builder.iconHeight;
        }
        return holder;
    }

    @Override
    protected void onBindViewHolder(@NonNull MyDataBindingHolder<ITag, FlowCommonBinding> holder, int position, @Nullable ITag item) {
        if (item == null) {
            return;
        }
        View root = holder.itemView;
        Context context = root.getContext();
        // invisibility: 不显示选中样式，标签一律按常态绘制
        boolean selected = !builder.invisibility && item.isSelect();
        TextView tvTag = root.findViewById(R.id.tv_tag);
        tvTag.setText(item.getTagName());
        tvTag.setTextColor(selected ? builder.textSelectColor : builder.textNormalColor);

        ImageView ivIcon = root.findViewById(R.id.iv_icon);
        // A drawable resource wins over a URL; an item with neither hides the icon, so a recycled
        // holder drops its old icon.
        if (item.getResId() != 0) {
            ivIcon.setVisibility(View.VISIBLE);
            ivIcon.setImageResource(item.getResId());
        } else if (!TextUtils.isEmpty(item.getUrl())) {
            ivIcon.setVisibility(View.VISIBLE);
            GlideApi.with(ivIcon).load(item.getUrl()).into(ivIcon);
        } else {
            ivIcon.setVisibility(View.GONE);
        }
        // The same for every tag; deleteVisibility is set only through the Builder.
        root.findViewById(R.id.iv_delete).setVisibility(builder.deleteVisibility ? View.VISIBLE : View.GONE);

        // The tag's own colours, when it has any, win over the Builder's and do not change with
        // selection.
        int[] colors = item.getBackgroundColorArray();
        if (colors == null || colors.length == 0) {
            colors = selected ? builder.selectColorArray : builder.normalColorArray;
        }
        GradientDrawable background = new GradientDrawable();
        // Two or more colours draw a left-to-right gradient; a single colour draws a plain fill.
        if (colors.length > 1) {
            background.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
            background.setColors(colors);
        } else {
            background.setColor(colors[0]);
        }
        background.setCornerRadius(dp(context, builder.cornerRadius));
        // Stroke widths are pixels; a width of 0, the default, draws no stroke.
        int strokeWidth = selected ? builder.bordSelectWidth : builder.bordNormalWidth;
        if (strokeWidth > 0) {
            background.setStroke(strokeWidth, builder.bordNormalColor);
        }
        // A new drawable on each bind, so chips never share one background.
        root.findViewById(R.id.cl_tag).setBackground(background);
    }

    /**
     * Rounds through DensityUtil.dip2px; used for every dp value the Builder holds.
     */
    private static int dp(Context context, float dp) {
        return DensityUtil.dip2px(context, dp);
    }

    /**
     * The defaults give an unselectable chip with a light grey fill, dark text, 12 dp corners, no
     * stroke, no delete button and no selection limit.
     */
    public static class Builder {
        private float paddingLeft, paddingTop, paddingRight, paddingBottom;
        private float contentPaddingLeft = 8, contentPaddingRight = 8, contentPaddingTop = 4, contentPaddingBottom = 4;
        private float textSize = 12;
        private int textNormalColor = 0xFF333333;
        private int textSelectColor = 0xFFFFFFFF;
        private int[] normalColorArray = {0xFFF2F2F2};
        private int[] selectColorArray = {0xFF7B6CF6};
        private int bordNormalColor = 0x00000000;
        private int bordNormalWidth;
        private int bordSelectWidth;
        private float cornerRadius = 12;
        private boolean deleteVisibility;
        private boolean selectAble;
        private boolean invisibility;
        /**
         * Integer.MAX_VALUE stands for no limit, because the size test in onItemClick can never
         * reach it.
         */
        private int maxSelect = Integer.MAX_VALUE;
        private String maxTip = "最多只能选择%s个";
        /**
         * 0 keeps the layout's icon size; see onCreateViewHolder.
         */
        private int iconWidth, iconHeight;

        /**
         * 标签外边距（dp）
         */
        public Builder padding(float left, float top, float right, float bottom) {
            paddingLeft = left;
            paddingTop = top;
            paddingRight = right;
            paddingBottom = bottom;
            return this;
        }

        /**
         * 标签内容的内边距（dp）：左、右、上、下
         */
        public Builder contentPadding(float left, float right, float top, float bottom) {
            contentPaddingLeft = left;
            contentPaddingRight = right;
            contentPaddingTop = top;
            contentPaddingBottom = bottom;
            return this;
        }

        /**
         * 文字大小（sp）
         */
        public Builder textSize(float textSize) {
            this.textSize = textSize;
            return this;
        }

        public Builder textNormalColor(int color) {
            textNormalColor = color;
            return this;
        }

        public Builder textSelectColor(int color) {
            textSelectColor = color;
            return this;
        }

        /**
         * 常态背景色，多个颜色时为从左到右的渐变
         */
        public Builder normalColorArray(int... colors) {
            normalColorArray = colors;
            return this;
        }

        public Builder selectColorArray(int... colors) {
            selectColorArray = colors;
            return this;
        }

        public Builder bordNormalColor(int color) {
            bordNormalColor = color;
            return this;
        }

        /**
         * 常态边框宽度（px）
         */
        public Builder bordNormalWidth(int width) {
            bordNormalWidth = width;
            return this;
        }

        /**
         * 选中时边框宽度（px）
         */
        public Builder bordSelectWidth(int width) {
            bordSelectWidth = width;
            return this;
        }

        /**
         * 圆角（dp）
         */
        public Builder cornerRadius(float radius) {
            cornerRadius = radius;
            return this;
        }

        public Builder deleteVisibility(boolean visibility) {
            deleteVisibility = visibility;
            return this;
        }

        public Builder selectAble(boolean selectAble) {
            this.selectAble = selectAble;
            return this;
        }

        /**
         * 不显示选中样式
         */
        public Builder invisibility(boolean invisibility) {
            this.invisibility = invisibility;
            return this;
        }

        /**
         * A value of 0 blocks every selection, because the size check passes at once.
         */
        public Builder maxSelect(int maxSelect) {
            this.maxSelect = maxSelect;
            return this;
        }

        /**
         * 超出最多可选个数时的提示，%s 处填入个数
         */
        public Builder maxTip(String maxTip) {
            this.maxTip = maxTip;
            return this;
        }

        /**
         * 图标宽高（px）
         */
        public Builder iconWidthAndHeight(int width, int height) {
            iconWidth = width;
            iconHeight = height;
            return this;
        }

        public FlowCommonAdapter build() {
            return new FlowCommonAdapter(this);
        }
    }
}
