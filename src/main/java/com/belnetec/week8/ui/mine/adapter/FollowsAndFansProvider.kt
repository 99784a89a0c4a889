/*
 * Item provider that maps view type 100 to the item_follows_and_fans layout, so a provider-based
 * multi-type adapter inflates that layout for rows of type 100.
 */
package com.belnetec.week8.ui.mine.adapter

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belnetec.week8.R

class FollowsAndFansProvider : BaseItemProvider<MultiItemEntity>() {
    override val itemViewType: Int
        get() = 100

    override val layoutId: Int
        get() = R.layout.item_follows_and_fans

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
    }
}
