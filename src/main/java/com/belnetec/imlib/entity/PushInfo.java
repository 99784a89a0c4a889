/*
 * Holds the title, content and payload of a push notification, and turns the payload into UTF-8
 * JSON bytes on demand.
 */
package com.belnetec.imlib.entity;

import android.text.TextUtils;

import com.belnetec.devpkg.utils.GsonUtils;

import java.nio.charset.StandardCharsets;

public class PushInfo {
    private CharSequence pushTitle;
    private CharSequence pushContent;
    private Object pushData;
    private byte[] ext;


    public CharSequence getPushTitle() {
        return pushTitle;
    }

    /**
     * Returns the title as a String, or an empty string instead of null when no title is set.
     */
    public String getSPushTitle() {
        if(pushTitle != null){
            return pushTitle.toString();
        }
        return "";
    }

    public void setPushTitle(CharSequence pushTitle) {
        this.pushTitle = pushTitle;
    }

    public CharSequence getPushContent() {
        return pushContent;
    }

    public void setPushContent(CharSequence pushContent) {
        this.pushContent = pushContent;
    }

    public Object getPushData() {
        return pushData;
    }

    public byte[] getBytes() {
        // The bytes are computed once from pushData and cached in ext. An empty JSON result
        // returns null and caches nothing, so the next call tries again. setPushData after a
        // successful call does not refresh the bytes.
        if(ext == null){
            String json = GsonUtils.toJson(pushData);
            if(TextUtils.isEmpty(json)){
                return ext;
            }
            ext = json.getBytes(StandardCharsets.UTF_8);
        }
        return ext;
    }

    public void setPushData(Object pushData) {
        this.pushData = pushData;
    }
}
