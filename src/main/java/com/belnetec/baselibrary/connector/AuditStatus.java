/*
 * Review states 1 to 4: pending, approved, rejected and cancelled. The @IntDef exists only at
 * source level, so nothing is checked at runtime.
 */
package com.belnetec.baselibrary.connector;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({AuditStatus.Moderated, AuditStatus.Approved, AuditStatus.rejected, AuditStatus.Cancelled})
@Retention(RetentionPolicy.SOURCE)
public @interface AuditStatus {

    /**
     * 待审核
     */
    int Moderated = 1;
    /**
     * 审核通过
     */
    int Approved = 2;
    /**
     * 审核拒绝
     */
    int rejected = 3;

    /**
     * 审核取消
     */
    int Cancelled = 4;
}
