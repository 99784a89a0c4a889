/*
 * Names the kinds of operation on a user's resources as String constants; values mix camelCase and
 * upper case, and NONE is an empty string rather than null.
 */
package com.belnetec.baselibrary.connector;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 资源操作类型
 */
@Retention(RetentionPolicy.SOURCE)
public @interface ResourceOperationType {
    String NONE = "";
    /**
     * 普通
     */
    String NORMAL = "normal";
    /**
     * 重新选择审核真实头像
     */
    String RESELECT_REAL_AVATAR = "reselectAuditRealAvatar";
    /**
     * 替换资源
     */
    String REPLACE_USER_RESOURCE = "replaceResource";
    /**
     * 删除资源
     */
    String DELETE_USER_RESOURCE = "deleteUserResource";
    /**
     * 添加资源
     */
    String ADD_USER_RESOURCE = "addUserResource";
    /**
     * 修改资源阅后即焚等状态
     */
    String MODIFY_RESOURCE_BURN_STATUS = "modifyUserResourceBurnStatus";
    /**
     * Uses upper-case underscore style, unlike the camelCase values above it.
     */
    String RE_UPLOAD_AVATAR = "RE_UPLOAD_AVATAR";
}
