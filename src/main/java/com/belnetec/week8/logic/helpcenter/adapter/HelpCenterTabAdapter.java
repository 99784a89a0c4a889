/*
 * Draws the horizontal help-center tab strip: each HelpFirstNode becomes a tab with a title, an
 * icon and a selection marker, and one position at a time is selected. setItemWidth forces one
 * width on every tab and rebinds them. setSelectPosition moves the marker by rebinding the old and
 * new rows, then reports the new position through OnSelectChangeListener.
 */
package com.belnetec.week8.logic.helpcenter.adapter;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.belnetec.baselibrary.entity.help.HelpFirstNode;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.utils.NumberUtil;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.imagelibrary.ImageLoadManager;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.recyclerhelper.adapter.MyBaseQuickAdapter;
import com.belnetec.recyclerhelper.entity.BaseNode;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;
import com.belnetec.week8.R;
import com.belnetec.week8.databinding.ItemHelpCenterTabBinding;

/**
 * 帮助中心的 tab 切换
 */
public class HelpCenterTabAdapter extends MyBaseQuickAdapter<BaseNode, MyDataBindingHolder<BaseNode, ItemHelpCenterTabBinding>> {

    /**
     * Receives the position after each real selection change; when null, changes are only drawn.
     */
    private OnSelectChangeListener onSelectChangeListener;

    public void setOnSelectChangeListener(OnSelectChangeListener onSelectChangeListener) {
        this.onSelectChangeListener = onSelectChangeListener;
    }

    /**
     * Fixed pixel width for every tab; 0 keeps the layout's own width until setItemWidth passes a
     * positive value.
     */
    private int itemWidth = 0;

    /**
     * Starts at 0, so the first tab is drawn selected before any call.
     */
    private int mSelectPosition = 0;
    public void setSelectPosition(int index){
        // Out-of-range indexes get a toast and change nothing; on an empty list every index is
        // rejected, since size - 1 is -1.
        if(index < 0 || index > getData().size() - 1){
            ToastUtils.show(getContext(), true, "索引越界");
            return;
        }
        // Selecting the current tab does nothing, which also ends a loop when a listener answers
        // onSelect by selecting the same index.
        if(mSelectPosition != index){
            int oldSelectPosition = mSelectPosition;
            mSelectPosition = index;
            if(oldSelectPosition >= 0 && oldSelectPosition <= getData().size() - 1){
                notifyItemChanged(oldSelectPosition);
            }
            notifyItemChanged(mSelectPosition);
            if(onSelectChangeListener != null){
                onSelectChangeListener.onSelect(mSelectPosition, getItem(mSelectPosition));
            }
        }
    }

    @Override
    protected MyDataBindingHolder<BaseNode, ItemHelpCenterTabBinding> onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new MyDataBindingHolder<>(R.layout.item_help_center_tab, parent);
    }

    @Override
    protected void onBindViewHolder(MyDataBindingHolder<BaseNode, ItemHelpCenterTabBinding> holder, int position, BaseNode item) {
        ItemHelpCenterTabBinding dataBinding = holder.getDataBinding();
        if(itemWidth > 0){
            ViewGroup.LayoutParams layoutParams = dataBinding.getRoot().getLayoutParams();
            layoutParams.width = itemWidth;
            dataBinding.getRoot().setLayoutParams(layoutParams);
        }
        if(item instanceof HelpFirstNode){
            HelpFirstNode helpFirstNode = (HelpFirstNode) item;
            dataBinding.tvHelpTabTitle.setText(helpFirstNode.getTitle());
            dataBinding.ivSelectCircle.setSelected(mSelectPosition == position);
            ImageFilterView ivHelpTab = dataBinding.ivHelpTab;
            String icon = helpFirstNode.getIcon();
            // Icons take three forms: an http(s) URL loaded remotely with a flat color placeholder
            // and error image, a number used as a resource id, or a drawable name with the
            // common-problem icon as fallback. An empty icon leaves the view untouched.
            if (!TextUtils.isEmpty(icon) && icon.startsWith("http")) {
                GlideApi.with(ivHelpTab)
                        .load(icon)
                        .error(GlideApi.with(ivHelpTab).load(R.color.color_f5))
                        .transform(new CenterCrop())
                        .placeholder(new ColorDrawable(ResourceWrap.getColor(getContext(), R.color.color_f5)))
                        .into(ivHelpTab);
            } else {
                if (!TextUtils.isEmpty(icon)) {
                    int i = NumberUtil.parseInt(icon);
                    // A result of -1 means no resource id, so a name such as "help_unlock_related"
                    // goes to the name lookup.
                    if (i != -1) {
                        ImageLoadManager.loadResource(ivHelpTab, i);
                    } else {
                        ImageLoadManager.loadResource(ivHelpTab,
                                ResourceWrap.getDrawable(getContext(), icon, R.drawable.help_tab_common_problem));
                    }
                }
            }
        }
    }

    /**
     * Rebinds every row so tabs already on screen take the new width.
     */
    public void setItemWidth(int itemWidth) {
        this.itemWidth = itemWidth;
        notifyDataSetChanged();
    }

    public interface OnSelectChangeListener{
        void onSelect(int position, BaseNode note);
    }
}
