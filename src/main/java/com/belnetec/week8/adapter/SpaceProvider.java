/*
 * Holds a spacer row whose height comes from the bound item.
 */
package com.belnetec.week8.adapter;

import android.view.ViewGroup;

import com.belnetec.baselibrary.entity.BaseAdapterEntity;
import com.belnetec.baselibrary.entity.GroupItem;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.recyclerhelper.databinding.ItemSpaceBinding;
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder;

public class SpaceProvider<T> extends MyDataBindingHolder<T, ItemSpaceBinding> {
    public SpaceProvider(int viewType, ViewGroup parent) {
        super(viewType, parent);
    }

    /**
     * Reads a dp height from a GroupItem and converts it to pixels. Every other item type gets
     * height 0, which collapses the spacer.
     */
    public void convert(T item, int position) {
        int spaceHeight = 0;
        if (item instanceof GroupItem) {
            spaceHeight = ((GroupItem) item).getSpace();
        } else if (item instanceof BaseAdapterEntity) {

        }
        ItemSpaceBinding binding = getDataBinding();

        binding.space.getLayoutParams().height = DensityUtil.dip2px(getContext(), spaceHeight);
    }
}
