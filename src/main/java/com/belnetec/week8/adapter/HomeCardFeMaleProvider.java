/*
 * Home-card item provider registered under view type 2 with its own layout resource; the binding,
 * child-click and click overrides each forward straight to BaseHomeCardProvider, so any card
 * behaviour comes from there.
 */
package com.belnetec.week8.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnetec.week8.R;
import com.belnetec.week8.entity.BaseAdapterEntity;

public class HomeCardFeMaleProvider extends BaseHomeCardProvider<BaseAdapterEntity<?>> {


    @Override
    public int getLayoutId() {
        return R.layout.item_home_car_female;
    }

    @Override
    public int getItemViewType() {
        // Must differ from the 1 returned by HomeCardMaleProvider, because the multi-type adapter
        // routes each row to the provider whose type matches.
        return 2;
    }


    @Override
    public void convert(BaseViewHolder baseViewHolder, BaseAdapterEntity<?> baseAdapterEntity) {
        super.convert(baseViewHolder, baseAdapterEntity);
    }

    @Override
    public void onChildClick(BaseViewHolder baseViewHolder, View view, BaseAdapterEntity<?> data, int position) {
        super.onChildClick(baseViewHolder, view, data, position);
    }

    @Override
    public void onClick(BaseViewHolder baseViewHolder, View view, BaseAdapterEntity<?> baseAdapterEntity, int i) {
        super.onClick(baseViewHolder, view, baseAdapterEntity, i);
    }
}
