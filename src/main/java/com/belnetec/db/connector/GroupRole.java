/*
 * Group member role codes spaced 100 apart, with 0 for undefined. A larger code means a more
 * senior role, from member at 200 up to owner at 400.
 */
package com.belnetec.db.connector;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface GroupRole {
    //未定义
    int GROUP_MEMBER_UNDEFINED = 0;
    //群成员
    int GROUP_MEMBER_ROLE_MEMBER = 200;
    //群管理员
    int GROUP_MEMBER_ROLE_ADMIN = 300;
    //群创建人
    int GROUP_MEMBER_ROLE_OWNER = 400;
}
