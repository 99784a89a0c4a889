/*
 * Shows a single row for one dynamic's photos and picks among four providers by photo count,
 * capped at three. getItemCount is fixed at 1, so only the first bean in the data is ever bound.
 * DynamicAdapter calls getTransitionView to find a shared-element view.
 */
package com.belnetec.week8.adapter.dynamic;

import android.view.View;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.belnetec.baselibrary.entity.DynamicBean;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 *动态图片列表适配器
 */
public class DynamicImageAdapter extends BaseProviderMultiAdapter<DynamicBean> {

    public DynamicImageAdapter() {
        addItemProvider(new ImageNoneProvider());
        addItemProvider(new ImageOneSheetProvider());
        addItemProvider(new ImageTwoSheetProvider());
        addItemProvider(new ImageThreeSheetProvider());
    }


    @Override
    protected int getItemType(@NotNull List<? extends DynamicBean> data, int position) {
        DynamicBean item = data.get(position);
        // Example: 7 photos give type 3, and an empty list gives 0; getPhotoList must not be null.
        return Math.min(item.getPhotoList().size(), 3);
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    public View getTransitionView(String name, int position){
        return null;
    }
}
