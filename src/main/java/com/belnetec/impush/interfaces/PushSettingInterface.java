/*
 * Contract for starting a push module and registering its PushCallback.
 */
package com.belnetec.impush.interfaces;

import android.content.Context;

public interface PushSettingInterface {
    void initPush(Context context);
    void setPushCallback(PushCallback callback);
}
