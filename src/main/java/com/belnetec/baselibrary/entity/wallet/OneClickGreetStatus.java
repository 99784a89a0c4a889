/*
 * Read-only status decoded by Gson. Both values arrive as strings, so callers compare msgStatus as
 * text and parse cdSecond themselves before counting down.
 */
package com.belnetec.baselibrary.entity.wallet;

import com.google.gson.annotations.SerializedName;

/**
 * Whether one-click greeting can be used now: msgStatus "0" yes, "1" cooling down for cdSecond
 * seconds.
 */
public class OneClickGreetStatus {
    @SerializedName("msg_status")
    private String msgStatus;
    @SerializedName("cd_second")
    private String cdSecond;

    public String getMsgStatus() {
        return msgStatus;
    }

    public String getCdSecond() {
        return cdSecond;
    }
}
