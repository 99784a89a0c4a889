/*
 * A RecyclerView view holder binds one Gift into a cell of the portrait gift grid, with the same
 * height, selection and image steps as the landscape holder. The name is always shown plain, and
 * the price view carries either a count or a price. Items with source 1 show "x" and the count,
 * while all others show the amount cut to its whole part. convert relies on bindingAdapter being a
 * GiftRecycleAdapter, which it casts to read selectPosition.
 */
package com.belnetec.week8.logic.im.chatinput.panel.gift.adpter

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.belnetec.common.config.GlideTransformConfig
import com.belnetec.db.entity.im.Gift
import com.belnetec.imagelibrary.glide.GlideApi
import com.belnetec.recyclerhelper.viewholder.MyDataBindingHolder
import com.belnetec.week8.R

class GiftItemProvider(
    itemWidth: Int,
    gvHeight: Int,
    @LayoutRes resId: Int,
    parent: ViewGroup
) :
    MyDataBindingHolder<Gift, ViewDataBinding>(resId, parent) {
    var itemWidth = itemWidth
    var gvHeight = gvHeight
    @SuppressLint("SetTextI18n")
    fun convert(gift: Gift, position: Int) {
        val layoutParams = itemView.layoutParams
        // The cell height is only overridden when gvHeight is positive.
        if (gvHeight > 0) {
            layoutParams.height = gvHeight
        }
        itemView.layoutParams = layoutParams

        val giftIv = getView<ImageView>(R.id.iv_send_gift)
        val giftName = getView<TextView>(R.id.tv_gift_name)
        val giftGoldNum = getView<TextView>(R.id.tv_gift_price)
        val clBg = getView<ViewGroup>(R.id.cl_bg)
        // layoutPosition is compared, so the highlight follows the position in the layout last
        // drawn.
        if ((bindingAdapter as GiftRecycleAdapter).selectPosition == layoutPosition) {
            clBg.isSelected = true
        } else {
            clBg.isSelected = false
        }

        GlideApi.with(giftIv)
            .load(gift.getUrl())
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .skipMemoryCache(false)
            .error(GlideTransformConfig.errorDrawable)
            .into(giftIv)
        giftName.text = gift.name
        if (gift.source == 1) {
            // A giftCount of 5 shows "x5" in place of a price.
            giftGoldNum.text = "x" + gift.giftCount
        } else {
            giftGoldNum.text = gift.amount
            if (!TextUtils.isEmpty(gift.amount)) {
                // Only a dot after the first character truncates: "520.00" becomes "520", while
                // ".5" stays as it is.
                val dotIndex = gift.amount.indexOf(".")
                if (dotIndex > 0) {
                    giftGoldNum.text = gift.amount.substring(0, dotIndex)
                }
            }
        }
    }
}
