package com.belnetec.imlib.listener;

/**
 * Callbacks for one send, normally in the order create, progress, then success or error.
 */
public interface SendMsgListener<T> {

        /**
         * 创建消息回调
         * @param message
         * @param code
         * @param desc
         */
        void onCreateMsg(T message, int code, String desc);

        /**
         * 文件上传进度回调
         * @param message
         * @param progress 0 - 100
         */
        void onProgress(T message, int progress);

        /**
         * 消息发送成功
         * @param message
         */
        void onSuccess(T message);

        /**
         * 消息发送失败
         * @param message
         */
        void onError(T message, int code, String desc);
    }
