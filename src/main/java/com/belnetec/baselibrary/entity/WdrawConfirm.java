/*
 * Holds the figures shown to confirm a withdrawal, all as Strings read by Gson.
 */
package com.belnetec.baselibrary.entity;

import com.google.gson.annotations.SerializedName;

public class WdrawConfirm {
    /**
     * Amounts stay as text and no arithmetic happens here. Nothing checks how receiveMoney relates
     * to wdrawMoney and wdrawPoundage, so callers must parse them before computing.
     */
    @SerializedName("wdraw_money")
    private String wdrawMoney;

    /**
     * Fields whose keys are absent stay null.
     */
    @SerializedName("wdraw_account_desc")
    private String wdrawAccountDesc;

    @SerializedName("wdraw_poundage")
    private String wdrawPoundage;

    @SerializedName("receive_money")
    private String receiveMoney;

    public String getWdrawMoney() {
        return wdrawMoney;
    }

    public void setWdrawMoney(String wdrawMoney) {
        this.wdrawMoney = wdrawMoney;
    }

    public String getWdrawAccountDesc() {
        return wdrawAccountDesc;
    }

    public void setWdrawAccountDesc(String wdrawAccountDesc) {
        this.wdrawAccountDesc = wdrawAccountDesc;
    }

    public String getWdrawPoundage() {
        return wdrawPoundage;
    }

    public void setWdrawPoundage(String wdrawPoundage) {
        this.wdrawPoundage = wdrawPoundage;
    }

    public String getReceiveMoney() {
        return receiveMoney;
    }

    public void setReceiveMoney(String receiveMoney) {
        this.receiveMoney = receiveMoney;
    }
}
