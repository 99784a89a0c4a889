/*
 * Binds one Gift into a grid cell of view type 2 using the land gift layout, inside a
 * GiftRecycleAdapter that holds the selected position. Each bind may force the cell height, marks
 * the background selected when this holder's layout position equals the adapter's selectPosition,
 * and loads the gift image through Glide with disk caching and an error drawable. Source 1 gifts
 * put the count into the name, e.g. "Rose x3"; other gifts show the price with its decimal part
 * cut off.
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
import com.belnetec.devpkg.utils.DateUtils
import com.belnetec.imagelibrary.glide.GlideApi
import com.belnetec.week8.config.GlideTransformConfig
import com.belnetec.week8.im.chatinput.panel.gift.adpter.GiftRecycleAdapter

import uni.UNI929401F.R

class GiftItemLandProvider : BaseItemProvider<Gift>() {
    var itemWidth = 0
    var  gvHeight=0
    /**
     * Stores the sizes for later binds; a gvHeight of 0 or less keeps the layout's own height.
     */
    constructor(itemWidth: Int, gvHeight: Int) : this() {
        this.itemWidth = itemWidth
        this.gvHeight = gvHeight
    }

    /**
     * Differs from the 0 and 1 of GiftItemProvider and KnapsackItemProvider, so the adapter can
     * route each item type to one provider.
     */
    override val itemViewType: Int
        get() = 2

    override val layoutId: Int
        get() = R.layout.item_reply_land_gift

    override fun convert(helper: BaseViewHolder, gift: Gift) {
        val lp = helper.itemView.layoutParams
        //设置GridView的行高
        if (gvHeight > 0) {
            lp.height = gvHeight
        }
        // Setting the params again makes the view lay out with the new height.
        helper.itemView.layoutParams = lp
        val ivGift = helper.getView<ImageView>(R.id.iv_send_gift)
        val tvName = helper.getView<TextView>(R.id.tv_gift_name)
        val tvPrice = helper.getView<TextView>(R.id.tv_gift_price)
        val clBg=helper.getView<ViewGroup>(R.id.cl_bg)
        // The cast fails with ClassCastException if this provider is used by any other adapter
        // type.
        val giftRecycleAdapter=getAdapter() as GiftRecycleAdapter
        // Both branches are set because holders are recycled, so a reused cell must drop a stale
        // selected state.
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

        if (gift.source==1){
            tvName.text=gift.name+" x"+gift.giftCount
            // expirationTime is read with the "yyyy-MM-dd HH:mm:ss" pattern.
            val endTime=DateUtils.formatToLong(gift.expirationTime, "yyyy-MM-dd HH:mm:ss")
            val startTime=System.currentTimeMillis()
        }
        else{
            tvName.text=gift.name
            // With "12.50" the dot is at 2 and the price shows "12"; with "12" indexOf gives -1
            // and the full text stays; a null or empty amount leaves the price text as it was.
            if(!TextUtils.isEmpty(gift.amount)) {
                val spot = gift.amount.indexOf(".")
                tvPrice.text = gift.amount
                if (spot > 0) {
                    tvPrice.text = gift.amount.substring(0, spot)
                }
            }
        }
    }
}
