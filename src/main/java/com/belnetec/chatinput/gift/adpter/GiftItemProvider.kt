/*
 * Binds one Gift into a grid cell of view type 0 with the gift layout, inside a GiftRecycleAdapter
 * that tracks the selected position. Each bind may force the row height, sets the background's
 * selected state from the adapter's selectPosition, and loads the image through Glide with disk
 * caching and an error drawable. The name always shows as it is, while the price view shows either
 * the gift count or the whole-number part of the amount, depending on source.
 */
package com.belnetec.chatinput.gift.adpter

import android.text.TextUtils
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belnetec.db.entity.Gift
import com.belnetec.imagelibrary.glide.GlideApi
import com.belnetec.week8.config.GlideTransformConfig
import com.belnetec.week8.im.chatinput.panel.gift.adpter.GiftRecycleAdapter

import uni.UNI929401F.R

class GiftItemProvider : BaseItemProvider<Gift>() {
    var itemWidth = 0
    var  gvHeight=0
    /**
     * The sizes are kept for each bind; a gvHeight of 0 or less leaves the layout height alone.
     */
    constructor(itemWidth: Int, gvHeight: Int) : this() {
        this.itemWidth = itemWidth
        this.gvHeight = gvHeight
    }

    /**
     * Type 0 keeps these items apart from types 1 and 2 used by the knapsack and land providers.
     */
    override val itemViewType: Int
        get() = 0

    override val layoutId: Int
        get() = R.layout.item_reply_gift

    override fun convert(helper: BaseViewHolder, gift: Gift) {
        var lp = helper.itemView.layoutParams
        //设置GridView的行高
        if (gvHeight > 0) {
            lp.height = gvHeight
        }
        // Assigning the params again applies the new height on the next layout.
        helper.itemView.layoutParams = lp
        val ivGift = helper.getView<ImageView>(R.id.iv_send_gift)
        val tvName = helper.getView<TextView>(R.id.tv_gift_name)
        val tvPrice = helper.getView<TextView>(R.id.tv_gift_price)
        val clBg=helper.getView<ViewGroup>(R.id.cl_bg)
        // The cast requires this provider to be registered with a GiftRecycleAdapter; any other
        // adapter type throws ClassCastException.
        val giftRecycleAdapter=getAdapter() as GiftRecycleAdapter
        // Selected is written in both branches so a recycled holder never keeps the highlight of
        // the item it showed before.
        if (giftRecycleAdapter.selectPosition==helper.layoutPosition){
            clBg.isSelected=true
        }
        else{
            clBg.isSelected=false
        }
        GlideApi.with(ivGift).load(gift.url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false)
                .error(GlideTransformConfig.errorDrawable)
                .into(ivGift)

        tvName.text=gift.name
        // Source 1 shows the count in tvPrice, e.g. "x3"; otherwise tvPrice shows the amount without
        // decimals, or keeps whatever the holder last showed when the amount is empty.
        if (gift.source==1){
            tvPrice.text= "x"+gift.giftCount
        }
        else{
            if(!TextUtils.isEmpty(gift.amount)) {
                // indexOf returns -1 with no dot, and 0 for a leading dot, both keep the whole
                // amount.
                val spot = gift.amount.indexOf(".")
                if (spot > 0) {
                    // For "9.99" the dot is at 1, so the price shows "9".
                    tvPrice.text = gift.amount.substring(0, spot)
                } else {
                    tvPrice.text = gift.amount
                }
            }
        }
    }
}
