/*
 * Renders burn-after-reading image messages in a chat list and opens them for one-time viewing.
 * setContent picks the left or right view set by whether the current user sent the message. It
 * then shows a destroyed or live badge depending on whether the expansion key read_message equals
 * "1", and draws the image blurred. A long press on the content area of an unread message hands
 * the image's remote URI to PicturePreviewConfig and starts BurnAfterReadingActivity with the
 * message. Both paths cast the message content to ImageMessage.
 */
package com.belnetec.week8.im.message.adpater

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.ActivityCompat
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belnetec.devpkg.utils.DensityUtil
import com.belnetec.imagelibrary.glide.GlideApi
import com.belnetec.week8.R
import com.belnetec.week8.im.chatinput.panel.picture.BurnAfterReadingActivity
import com.belnetec.week8.im.entity.ImMessage
import com.maning.imagebrowserlibrary.PicturePreviewConfig
import com.maning.imagebrowserlibrary.entity.PreviewMedia
import io.rong.imlib.model.MessageContent
import io.rong.message.ImageMessage
import jp.wasabeef.glide.transformations.BlurTransformation

/**
 * 阅后即焚
 */
class ChatBurnAfterReadingProvider<T : ImMessage> : BaseChatMsgProvider<T>() {

    /**
     * Registers both bubble containers for long presses so that onChildLongClick receives them.
     */
    init {
        addChildLongClickViewIds(R.id.left_content, R.id.right_content)
    }


    /**
     * The adapter uses this code to route items to this provider, so it must differ from every
     * other provider's code.
     */
    override fun getItemViewType(): Int {
        return 1001
    }

    override fun getLayoutId(): Int {
        return R.layout.item_chat_burn_after_reding
    }

    override fun isCustom(): Boolean {
        return true
    }

    override fun isAuto(): Boolean {
        return false
    }

    override fun isAutoReadReceipt(viewHolder: BaseViewHolder?, imMessage: T?): Boolean {
        return super.isAutoReadReceipt(viewHolder, imMessage)
    }


    /**
     * All eight views must exist in the layout; a missing one throws at its !! during binding.
     */
    override fun setContent(baseViewHolder: BaseViewHolder, item: T?) {
        val leftBurn = baseViewHolder.getViewOrNull<View>(R.id.left_burn)!!
        val rightBurn = baseViewHolder.getViewOrNull<View>(R.id.right_burn)!!
        val leftImageView = baseViewHolder.getViewOrNull<View>(R.id.left_image)!!
        val rightImageView = baseViewHolder.getViewOrNull<View>(R.id.right_image)!!
        val leftBurnAfterReading = baseViewHolder.getViewOrNull<View>(R.id.iv_left_burn_after_reading)!!
        val rightBurnAfterReading = baseViewHolder.getViewOrNull<View>(R.id.iv_right_burn_after_reading)!!
        val leftBurnAfterReadingText = baseViewHolder.getViewOrNull<View>(R.id.tv_left_burn_after_reading)!!
        val rightBurnAfterReadingText = baseViewHolder.getViewOrNull<View>(R.id.tv_right_burn_after_reading)!!


        // Own messages use the right-hand views and others use the left, so the same layout serves
        // both directions.
        val contentView: ImageView = if (isSelfSend(item)) rightImageView as ImageView else leftImageView as ImageView
        val linearLayout = if (isSelfSend(item)) rightBurn else leftBurn
        val burnAfterReadingImageView = if (isSelfSend(item)) rightBurnAfterReading as ImageView else leftBurnAfterReading as ImageView
        val burnAfterReadingTextView = if (isSelfSend(item)) rightBurnAfterReadingText as TextView else leftBurnAfterReadingText as TextView

        val receivedStatus = item!!.message.receivedStatus
        val extra = item.message.expansion
        val read = extra?.get("read_message")
        // A null expansion or a missing key gives null, and null.equals("1") is false, so such a
        // message counts as unread.
        val isRead = read.equals("1")

        if (isRead) {
            //已销毁
            burnAfterReadingImageView.setImageResource(R.drawable.burn_after_reading_destroyed)
            burnAfterReadingTextView.text = "已销毁"
        } else {
            burnAfterReadingImageView.setImageResource(R.drawable.burn_after_reading)
            burnAfterReadingTextView.text = "阅后即焚"
        }

        // The container and text stay enabled only while the image can still be opened.
        burnAfterReadingTextView.isEnabled = !isRead
        linearLayout.isEnabled = !isRead

        val messageContent: MessageContent = item.message.content
        // Throws ClassCastException if the content is not an ImageMessage.
        val imageMessage = messageContent as ImageMessage

        // The blur applies whether the message is read or not, so the list never shows the picture
        // clearly. Transforms run in order: rounded corners, centre crop, then blur with radius 50
        // and sampling 1.
        GlideApi.with(context)
            .load(imageMessage.remoteUri)
            .transform(
                RoundedCorners(DensityUtil.dip2px(context, 10f)),
                CenterCrop(),
                BlurTransformation(50, 1)
            )
            .into(contentView)

    }

    /**
     * Has no body, so no read-status indicator is drawn for these messages.
     */
    override fun setReadStatus(baseViewHolder: BaseViewHolder?, imMessage: T?) {

    }

    /**
     * A long press on a bubble opens the viewer, and returning true consumes the event.
     */
    override fun onChildLongClick(helper: BaseViewHolder, view: View, data: T?, position: Int): Boolean {
        val viewId = view.id
        if (viewId == R.id.left_content || viewId == R.id.right_content) {
            val messageExpansion = data!!.message.expansion
            // An already-read message consumes the press and does nothing.
            if (messageExpansion?.get("read_message").equals("1")) {
                return true
            }
            val burnAfterReadingActivityIntent = Intent(context, BurnAfterReadingActivity::class.java)
            val media = ArrayList<PreviewMedia>()
            val previewMedia = PreviewMedia()
            val messageContent: MessageContent = data.message.content
            val imageMessage = messageContent as ImageMessage
            previewMedia.realPath = imageMessage.remoteUri.toString()
            previewMedia.path = imageMessage.remoteUri.toString()
            previewMedia.itemType = 1
            media.add(previewMedia)
            burnAfterReadingActivityIntent.putExtra("data", media)
            PicturePreviewConfig.setPreviewMediaList(media)
            // This second putExtra uses the same key and replaces the media list. The activity
            // gets the message under "data" and the image list through PicturePreviewConfig.
            burnAfterReadingActivityIntent.putExtra("data", data.message)
            ActivityCompat.startActivity(context, burnAfterReadingActivityIntent, null)
            return true
        }
        // Other child views fall back to the base handling.
        return super.onChildLongClick(helper, view, data, position)
    }
}
