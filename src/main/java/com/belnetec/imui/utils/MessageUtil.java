/*
 * Static helpers around IMManager: forwarding the total unread count, sending a message with push
 * info aimed at its recipient, and reading a file into a Base64 string.
 */
package com.belnetec.imui.utils;

import android.util.Base64;

import com.belnetec.devpkg.callback.ValueCallback;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.imlib.IMManager;
import com.belnetec.imlib.entity.ImMessage;
import com.belnetec.imlib.entity.PushInfo;
import com.belnetec.imlib.entity.SentImMessage;
import com.belnetec.imlib.listener.SendMsgListener;

import java.io.File;
import java.io.FileInputStream;
import java.util.HashMap;
import java.util.Map;

public class MessageUtil {

    private static final String TAG = "MessageUtil";

    public static void updateMessageExpansion(boolean canExpansion, String key, String data, String messageId) {
    }


    /**
     * Relays both outcomes of the conversation manager's unread count; a null callback simply
     * drops them.
     */
    public static void getTotalUnreadCount(ValueCallback<Long> callback) {
        IMManager.getConversationManager().getTotalUnreadMessageCount(new ValueCallback<Long>() {
            @Override
            public void onSuccess(Long data) {
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                if (callback != null) {
                    callback.onError(errorCode, errorMsg);
                }
            }
        });
    }

    public static void sendMessage(SentImMessage<?> sentImMessage, SendMsgListener<ImMessage> listener) {
        // A null message shows a toast and returns without calling the listener, so the caller
        // gets no send result.
        if (sentImMessage == null) {
            ToastUtils.show("不能发送空消息");
            return;
        }
        PushInfo pushInfo = new PushInfo();
        pushInfo.setPushData(sentImMessage.getPushData());
        Map<String, Object> imPushMap = new HashMap<>();
        imPushMap.put("userId", sentImMessage.getTargetId());
        // This replaces the push data copied from the message above, so the push info carries only
        // a map with userId set to the target id.
        pushInfo.setPushData(imPushMap);
        IMManager.getMessageManager().sendMessage(sentImMessage, pushInfo, listener);
    }

    public static String encodeBase64File(String path) throws Exception {
        // Reads the whole file into one buffer sized by file.length(), so memory use grows with
        // file size.
        File file = new File(path);
        FileInputStream inputFile = new FileInputStream(file);
        byte[] buffer = new byte[(int)file.length()];
        inputFile.read(buffer);
        inputFile.close();
        // Base64.DEFAULT wraps output lines with newline characters, which callers receive as part
        // of the string.
        return Base64.encodeToString(buffer, Base64.DEFAULT);
    }

}
