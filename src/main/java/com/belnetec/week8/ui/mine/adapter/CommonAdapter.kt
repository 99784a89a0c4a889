/*
 * Multi-type list adapter that registers a female and a male home-card provider and picks the
 * provider for each row from that row's own itemType field.
 */
package com.belnetec.week8.ui.mine.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.belnetec.week8.adapter.HomeCardFeMaleProvider
import com.belnetec.week8.adapter.HomeCardMaleProvider
import com.belnetec.week8.entity.BaseAdapterEntity

class CommonAdapter() : BaseProviderMultiAdapter<BaseAdapterEntity<*>>() {

    init {
        addItemProvider(HomeCardFeMaleProvider())
        addItemProvider(HomeCardMaleProvider())
    }

    override fun getItemType(data: List<BaseAdapterEntity<*>>, position: Int): Int {
        return data[position].itemType
    }

}
