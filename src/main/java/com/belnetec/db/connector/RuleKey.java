/*
 * String keys for rule texts in a source-retained annotation. Each value is spelled exactly like
 * its constant name, so a key read from stored data matches the constant with the same spelling.
 */
package com.belnetec.db.connector;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface RuleKey {
    String index_tips = "index_tips";
    String user_audit_step_4 = "user_audit_step_4";
    String add_wechat = "add_wechat";
    String index_foot = "index_foot";
    String first_login_alert = "first_login_alert";

    String wdraw_detail= "wdraw_detail";
    String wallet_receive_earn= "wallet_receive_earn";
    String wallet_not_receive_earn= "wallet_not_receive_earn";
}
