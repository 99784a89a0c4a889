/*
 * Declares the events that sending a RongIM message reports: cancellation, upload progress, an
 * error with its code, attachment of an upload listener, and success.
 */
package com.belnetec.week8.im.message

import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message

interface ISendMessageCallback {
    fun onCanceled(message: Message)
    fun onProgress(message: Message, progress: Int)
    fun onError(message: Message, errorCode: RongIMClient.ErrorCode)
    fun onAttached(message: Message, callback: RongIMClient.UploadImageStatusListener)
    fun onSuccess(message: Message)
}
