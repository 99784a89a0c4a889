/*
 * Carries the withdrawal target's account number and the account holder's name under their
 * snake_case JSON keys. Both are plain strings that nothing here checks.
 */
package com.belnetec.baselibrary.entity;

import com.google.gson.annotations.SerializedName;

/**
 * The Alipay account that withdrawals go to.
 */
public class AliAccount {
    @SerializedName("alipay_account")
    private String alipayAccount;
    @SerializedName("alipay_name")
    private String alipayName;

    public String getAlipayAccount() {
        return alipayAccount;
    }

    public void setAlipayAccount(String alipayAccount) {
        this.alipayAccount = alipayAccount;
    }

    public String getAlipayName() {
        return alipayName;
    }

    public void setAlipayName(String alipayName) {
        this.alipayName = alipayName;
    }
}
