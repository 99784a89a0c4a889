/*
 * Message type names: text, image, HQVC and VC carry an "RC:" prefix, and "CustomMsg" is the
 * custom tag. Equality checks on these strings are case-sensitive.
 */
package com.belnetec.baselibrary.connector;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({MessageName.TXT_NAME, MessageName.CUSTOM_TAG, MessageName.IMG_NAME,
        MessageName.HQVC_NAME, MessageName.VC_NAME,})
@Retention(RetentionPolicy.SOURCE)
public @interface MessageName {
    String TXT_NAME = "RC:TxtMsg";
    String IMG_NAME = "RC:ImgMsg";
    String CUSTOM_TAG = "CustomMsg";
    String HQVC_NAME = "RC:HQVCMsg";
    String VC_NAME = "RC:VcMsg";
}
