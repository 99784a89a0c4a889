/*
 * Integer codes 1 to 4 for an audit state; SOURCE retention drops the annotation at compile time,
 * keeping only the constants.
 */
package com.belnetec.db.connector;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface AuditStatus {
    int Moderated = 1;//审核中
    int Approved = 2;//已通过审核
    int rejected = 3;//被驳回
    int Cancelled = 4;//已取消
}
