/*
 * Binds one Gift into a grid cell of view type 1 using the knapsack layout, inside a
 * GiftRecycleAdapter that tracks the selected position. Each bind may force the row height, sets
 * the background's selected state from the adapter's selectPosition, and loads the image through
 * Glide with disk caching and an error drawable. The name carries the count, and the expiration
 * time is parsed next to the current time; no price is shown.
 */
package com.belnetec.chatinput.gift.adpter

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belnetec.db.entity.Gift
import com.belnetec.devpkg.utils.DateUtils
import com.belnetec.imagelibrary.glide.GlideApi
import com.belnetec.week8.config.GlideTransformConfig
import com.belnetec.week8.im.chatinput.panel.gift.adpter.GiftRecycleAdapter

import uni.UNI929401F.R

class KnapsackItemProvider : BaseItemProvider<Gift>() {
    var itemWidth = 0
    var  gvHeight=0
    constructor(itemWidth: Int, gvHeight: Int) : this() {
        this.itemWidth = itemWidth
        this.gvHeight = gvHeight
    }

    /**
     * Type 1 sits between the plain gift type 0 and the land type 2, so the adapter can route each
     * item to one provider.
     */
    override val itemViewType: Int
        get() = 1

    override val layoutId: Int
        get() = R.layout.item_reply_knapsack

    override fun convert(helper: BaseViewHolder, gift: Gift) {
        val lp = helper.itemView.layoutParams
        //设置GridView的行高
        if (gvHeight > 0) {
            lp.height = gvHeight
        }
        // Reassigning the params makes the height change take effect.
        helper.itemView.layoutParams = lp
        val ivGift = helper.getView<ImageView>(R.id.iv_send_gift)
        val tvName = helper.getView<TextView>(R.id.tv_gift_name)
        val tvTime = helper.getView<TextView>(R.id.tv_time_left)
        val clBg=helper.getView<ViewGroup>(R.id.cl_bg)
        // Casting to GiftRecycleAdapter fails if this provider is registered with any other
        // adapter.
        val giftRecycleAdapter=getAdapter() as GiftRecycleAdapter
        // Both branches are written so a recycled holder drops a selection it showed for an
        // earlier item.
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
        // A name "Rose" with count 3 shows as "Rose x3".
        tvName.text=gift.name+" x"+gift.giftCount
        // expirationTime is converted with the "yyyy-MM-dd HH:mm:ss" pattern, and the next line
        // reads the current time in epoch milliseconds.
        val endTime=DateUtils.formatToLong(gift.expirationTime, "yyyy-MM-dd HH:mm:ss")
        val startTime=System.currentTimeMillis()

    }
}
