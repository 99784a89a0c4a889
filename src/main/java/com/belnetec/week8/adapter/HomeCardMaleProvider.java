/*
 * Home-card item provider registered under view type 1; it inflates the same item_home_car_female
 * layout as the type-2 provider and leaves binding entirely to BaseHomeCardProvider.
 */
package com.belnetec.week8.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnetec.week8.R;
import com.belnetec.week8.entity.BaseAdapterEntity;

public class HomeCardMaleProvider extends BaseHomeCardProvider<BaseAdapterEntity<?>> {

    @Override
    public int getLayoutId() {
        return R.layout.item_home_car_female;
    }

    @Override
    public int getItemViewType() {
        return 1;
    }


    @Override
    public void convert(BaseViewHolder baseViewHolder, BaseAdapterEntity<?> baseAdapterEntity) {
        super.convert(baseViewHolder, baseAdapterEntity);
    }

}
