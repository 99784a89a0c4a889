/*
 * Shows voice chat messages and plays them when tapped. When the item is bound, it writes the
 * duration and gives the wave view five default bars. A tap on the message bubble first asks for
 * the storage permissions. It then finds a playable file: a local file from the message URI, or a
 * file cached under the message uId, or else a new download. Once a file is ready, it sends a read
 * receipt and plays the audio through AudioPlaybackManager. The wave view in the row animates
 * while the audio plays, and reset puts it back to its idle state when playback stops, fails or
 * completes.
 */
package com.belnetec.week8.im.message.adpater

import android.Manifest
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belnetec.common.callback.SimpleCallback
import com.belnetec.devpkg.utils.LogUtil
import com.belnetec.devpkg.utils.ToastUtils
import com.belnetec.httputil.exception.ApiException
import com.belnetec.httputil.model.Progress
import com.belnetec.httputil.server.RxDownLoad
import com.belnetec.httputil.server.download.DownloadListener
import com.belnetec.week8.R
import com.belnetec.week8.im.entity.ImMessage
import com.belnetec.week8.im.message.AudioPlaybackManager
import com.belnetec.week8.widget.VoiceWaveView
import io.rong.message.HQVoiceMessage
import io.rong.message.VoiceMessage
import java.io.File

/**
 * Handlers receive T & Any, so the message itself is never null there, even though the type
 * parameter allows a nullable ImMessage.
 */
class ChatVoiceItemProvider<T : ImMessage?> : BaseChatMsgProvider<T>() {
    override fun isAutoReadReceipt(viewHolder: BaseViewHolder, imMessage: T & Any): Boolean {
        return super.isAutoReadReceipt(viewHolder, imMessage)
    }

    override fun sendReadReceiptMessage(viewHolder: BaseViewHolder, imMessage: T & Any) {
        super.sendReadReceiptMessage(viewHolder, imMessage)
    }

    override fun isCustom(): Boolean {
        return true
    }

    /**
     * Hides the read-status view on the sender's side of the bubble. If the layout has no such
     * view, the method returns without doing anything.
     */
    override fun setReadStatus(baseViewHolder: BaseViewHolder, imMessage: T & Any) {
        val viewById =
            baseViewHolder.getViewOrNull<View>(if (isSelfSend(imMessage)) R.id.read_status else R.id.left_read_status)
                ?: return
        viewById.visibility = View.GONE
    }

    override fun setContent(baseViewHolder: BaseViewHolder, imMessage: T & Any) {
        // Both duration views are asserted non-null, so the layout must contain both of them, even
        // though only one is shown for each message.
        val leftDurationTv = baseViewHolder.getViewOrNull<View>(R.id.tv_left_duration)!!
        val rightDurationTv = baseViewHolder.getViewOrNull<View>(R.id.tv_right_duration)!!
        val durationTv =
            (if (isSelfSend(imMessage)) rightDurationTv else leftDurationTv) as TextView
        val messageContent = imMessage.message!!.content
        // The object name decides which cast is made. For any other object name the duration text
        // is left as it was. For example, a duration of 12 is shown as 12".
        if (imMessage.message.objectName == "RC:VcMsg") {
            val voiceMessage = messageContent as VoiceMessage
            durationTv.text = String.format("%s\"", voiceMessage.duration)
        } else if (imMessage.message.objectName == "RC:HQVCMsg") {
            val voiceMessage = messageContent as HQVoiceMessage
            durationTv.text = String.format("%s\"", voiceMessage.duration)
        }

        // 获取VoiceView对象
        val voiceWaveView =
            baseViewHolder.getViewOrNull<View>(if (isSelfSend(imMessage)) R.id.iv_right_voice else R.id.iv_left_voice) as VoiceWaveView
        // 默认波形
        if (voiceWaveView.bodyWaveList.size == 0) {
            voiceWaveView.addBody(20)
            voiceWaveView.addBody(40)
            voiceWaveView.addBody(100)
            voiceWaveView.addBody(40)
            voiceWaveView.addBody(20)
        }
    }

    /**
     * Stops the animation, clears the bars and adds back the same five default heights that
     * setContent uses. It then invalidates the view so the idle wave is drawn again. Every
     * end-of-playback callback calls this method.
     */
    fun reset(voiceWaveView: VoiceWaveView) {
        voiceWaveView.stop()
        voiceWaveView.clear()
        voiceWaveView.addBody(20)
        voiceWaveView.addBody(40)
        voiceWaveView.addBody(100)
        voiceWaveView.addBody(40)
        voiceWaveView.addBody(20)
        voiceWaveView.invalidate()
    }

    override fun onChildClick(helper: BaseViewHolder, view: View, imMessage: T & Any, position: Int) {
        super.onChildClick(helper, view, imMessage, position)
        val viewId = view.id
        // Only the left and right content bubbles start playback. Taps on other child views only
        // reach the superclass handler.
        if (viewId == R.id.left_content || viewId == R.id.right_content) {
            // Everything below runs inside the success callback, so playback only starts after the
            // read and write external storage permissions are granted.
            requestPermission(object : SimpleCallback<Any?> {
                override fun onSuccess(obj: Any?) {
                    val messageContent = imMessage.message!!.content
                    // voiceUri stays null when the message is neither a VcMsg nor an HQVCMsg. In
                    // that case there is no local path, and the lookup falls back to the uId
                    // cache.
                    var voiceUri: Uri? = null
                    if (imMessage.message.objectName == "RC:VcMsg") {
                        val voiceMessage = messageContent as VoiceMessage
                        voiceUri = voiceMessage.uri
                    } else if (imMessage.message.objectName == "RC:HQVCMsg") {
                        val voiceMessage = messageContent as HQVoiceMessage
                        voiceUri = voiceMessage.fileUrl
                    }
                    // A local voice file, or else a cached file keyed by the message uId, is played
                    // directly; only when none exists is the voice fetched, so each message is
                    // downloaded at most once under its uId.
                    val localPath = if (voiceUri?.scheme == "file") voiceUri?.path else null
                    // A file-scheme URI is used as a File directly. Any other scheme is looked up
                    // in the RxDownLoad cache by uId, and a null result starts the download
                    // branch.
                    val file = if (localPath != null) File(localPath) else RxDownLoad.getInstance().getFile(imMessage.message.uId)
                    if (file == null) {
                        val absolutePath =
                            ContextCompat.getExternalFilesDirs(context, null)[0].absolutePath + "/voice"
                        val downloadTask =
                            RxDownLoad.request(imMessage.message.uId, voiceUri.toString())
                                .folder(absolutePath).fileName(imMessage.message.uId + ".m4a")
                        val downloadListener: DownloadListener =
                            object : DownloadListener(imMessage.message.uId) {
                                override fun onStart(progress: Progress) {
                                    LogUtil.e("onStart")
                                }

                                override fun onProgress(progress: Progress) {
                                    LogUtil.e("onProgress")
                                }

                                override fun onError(progress: Progress) {
                                    LogUtil.e("onError")
                                }

                                override fun onFinish(file: File, progress: Progress) {
                                    LogUtil.e("onFinish")
                                    val voiceWaveView =
                                        helper.getViewOrNull<View>(if (isSelfSend(imMessage)) R.id.iv_right_voice else R.id.iv_left_voice) as VoiceWaveView
                                    //发送已读回执
                                    sendReadReceiptMessage(helper, imMessage)
                                    AudioPlaybackManager.getInstance()
                                        .playAudio(file.absolutePath, object : AudioPlaybackManager.OnPlayingListener {
                                            override fun onStart() {
                                                voiceWaveView.start()
                                            }

                                            override fun onStop() {
                                                reset(voiceWaveView)
                                            }

                                            override fun onError() {
                                                ToastUtils.show(context, true, "文件地址出错")
                                                reset(voiceWaveView)
                                            }

                                            override fun onComplete() {
                                                reset(voiceWaveView)
                                            }
                                        })
                                }

                                override fun onRemove(progress: Progress) {
                                    LogUtil.e("onRemove")
                                }
                            }
                        // The listener is attached before the task starts.
                        downloadTask.addDownloadListener(downloadListener).start()
                    } else {
                        // The file is already there, so this runs the same receipt-then-play
                        // sequence as onFinish straight away, with no download.
                        val voiceWaveView =
                            helper.getViewOrNull<View>(if (isSelfSend(imMessage)) R.id.iv_right_voice else R.id.iv_left_voice) as VoiceWaveView
                        sendReadReceiptMessage(helper, imMessage)
                        AudioPlaybackManager.getInstance()
                            .playAudio(file.absolutePath, object : AudioPlaybackManager.OnPlayingListener {
                                override fun onStart() {
                                    voiceWaveView.start()
                                }

                                override fun onStop() {
                                    reset(voiceWaveView)
                                }

                                override fun onError() {
                                    ToastUtils.show(context, true, "文件地址出错")
                                    reset(voiceWaveView)
                                }

                                override fun onComplete() {
                                    reset(voiceWaveView)
                                }
                            })
                    }
                }

                override fun onError(apiException: ApiException) {

                }
            }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        }
    }

    /**
     * This fixed view type is how the adapter sends voice items to this provider, so it must not
     * clash with the types of the other providers in the same adapter.
     */
    override fun getItemViewType(): Int {
        return 4
    }

    /**
     * This layout must provide every ID looked up above. That includes both duration TextViews and
     * both VoiceWaveView IDs, because those lookups are asserted or cast without a null check.
     */
    override fun getLayoutId(): Int {
        return R.layout.item_chat_voice_msg
    }

    override fun isAuto(): Boolean {
        return false
    }
}
