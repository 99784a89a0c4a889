/*
 * Lists WechatInfo entries as cards with a QR code, an audit state and default/delete buttons,
 * followed by an "add" row while there are fewer than three entries. setList appends the add entry
 * before the base adapter receives the list. convert branches on the holder's view type to bind
 * either a card or the tappable add link. Taps on delete, edit and set-default go to the base
 * adapter's child-click listener.
 */
package com.belnetec.week8.ui.mine.adapter

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belnetec.devpkg.utils.ContextUtil
import com.belnetec.devpkg.utils.DensityUtil
import com.belnetec.imagelibrary.glide.GlideApi
import com.belnetec.week8.R
import com.belnetec.week8.entity.WechatInfo
import com.belnetec.week8.im.chatinput.panel.wechat.EditWeChatIDActivity
import com.ruffian.library.widget.RTextView

class MyWechatAdapter : BaseMultiItemQuickAdapter<WechatInfo,BaseViewHolder>() {

     init {
         // Type 0 is a saved ID card and type 1 is the add row that setList appends.
         addItemType(0,R.layout.item_my_wechat)
         addItemType(1,R.layout.item_wechat_list_add)
         addChildClickViewIds(R.id.tv_delete,R.id.tv_edit,R.id.bt_setting_default)
     }

    override fun getDefItemCount(): Int {
        // Below three rows the count is the list size, e.g. one ID plus the add row gives 2; from
        // three on, the base adapter's count applies.
        return if (data.size < 3) {
            data.size
        } else {
            super.getDefItemCount()
        }
    }

    override fun setList(list: Collection<WechatInfo>?) {
        // The add row is appended in place, so the caller must pass a mutable list. With 2 IDs the
        // result is 3 rows, 3 IDs get no add row, and null passes straight through.
        if (list != null && list.size < 3) {
            // 不足 3 个时在末尾追加“添加”项
            (list as MutableList<WechatInfo>).add(WechatInfo(1))
        }
        super.setList(list)
    }

    override fun convert(holder: BaseViewHolder, item: WechatInfo) {
        val itemViewType = getItemViewType(holder.absoluteAdapterPosition)
        if (itemViewType == 0){
           val wechat = item.wechat
            holder.setText(R.id.tv_wechat,String.format("微信号：%s",wechat))
            // The QR code is center-cropped with 4dp rounded corners; if loading fails, a color_f2
            // bitmap with the same crop and corners is shown.
            GlideApi.with(context).load(item.wechatQrUrl)
                .error(GlideApi.with(holder.itemView.context).asBitmap()
                    .load(ColorDrawable(ContextCompat.getColor(holder.itemView.context, R.color.color_f2)))
                    .transform(CenterCrop(),
                        RoundedCorners(DensityUtil.dip2px(holder.itemView.context, 4f))))
                .transform(CenterCrop(),
                    RoundedCorners(DensityUtil.dip2px(context, 4f)))
                .into(holder.getView<ImageView>(R.id.wechat_qr))
            // Status 1 or 2 shows the in-review or passed icon and hides the opinion group; only 3
            // shows the rejection remark. Other values leave the recycled views unchanged.
            when(item.auditStatus){
                1->{
                    holder.setImageResource(R.id.iv_audit_state,R.drawable.audit_ing)
                    holder.setGone(R.id.group_audit_opinion,true)
                }
                2->{
                    holder.setImageResource(R.id.iv_audit_state,R.drawable.audit_pass)
                    holder.setGone(R.id.group_audit_opinion,true)
                }
                3->{
                    holder.setImageResource(R.id.iv_audit_state,R.drawable.audit_not_passed)
                    holder.setText(R.id.tv_iv_audit_opinion,String.format("审核意见：%s",item.remark))
                    holder.setGone(R.id.group_audit_opinion,false)

                }
            }
            val rTextView = holder.getView<RTextView>(R.id.bt_setting_default)
            // The button is enabled only when isUse is 0. The default entry reads 当前默认 and hides
            // delete; the others read 设为默认 and show the button only at audit status 2.
            rTextView.isEnabled = item.isUse == 0
            if (item.isUse==1){
                rTextView.text = "当前默认"
                rTextView.visibility = VISIBLE
                holder.setGone(R.id.tv_delete,true)
            }else{
                rTextView.text = "设为默认"
                holder.setGone(R.id.tv_delete,false)
                rTextView.visibility = if (item.auditStatus==2) VISIBLE else GONE
            }
            holder.getView<TextView>(R.id.tv_delete).visibility = if (item.isUse==1) GONE else VISIBLE
        }
        if (itemViewType == 1){
            val view = holder.getView<TextView>(R.id.tv_add_wx)
            val text = "添加微信号"
            val spannableString = SpannableString(text)
            view.movementMethod = LinkMovementMethod.getInstance()
            view.highlightColor = context!!.resources.getColor(R.color.picture_color_transparent)
            // fromIndex is 0 and the span ends at 5, the length of 添加微信号, so the whole label is
            // clickable; LinkMovementMethod routes the taps to the span.
            val fromIndex = text.indexOf("添加微信号",0, false)
            spannableString.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    //跳转编辑微信号页面
                    ContextUtil.getAppCompatActivity(context)?.let {
                        ActivityCompat.startActivity(it, Intent(it,EditWeChatIDActivity::class.java), null)
                    }
                }
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = Color.parseColor("#AAAAB7")
                    ds.isUnderlineText = true //显示超链接下划线
                }
            }, fromIndex, fromIndex+5, Spannable.SPAN_INCLUSIVE_EXCLUSIVE) //起止位置决定了可以点击的区域
            view.text = spannableString
        }
    }

}
