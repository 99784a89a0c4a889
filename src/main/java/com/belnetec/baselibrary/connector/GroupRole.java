/*
 * Group member roles as spaced codes: 200 member, 300 admin and 400 owner, rising with the role,
 * and 0 for undefined.
 */
package com.belnetec.baselibrary.connector;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({GroupRole.GROUP_MEMBER_ROLE_MEMBER, GroupRole.GROUP_MEMBER_ROLE_ADMIN
, GroupRole.GROUP_MEMBER_ROLE_OWNER, GroupRole.GROUP_MEMBER_UNDEFINED})
@Retention(RetentionPolicy.SOURCE)
public @interface GroupRole {
    int GROUP_MEMBER_ROLE_MEMBER = 200;

    int GROUP_MEMBER_ROLE_ADMIN = 300;

    int GROUP_MEMBER_ROLE_OWNER = 400;

    int GROUP_MEMBER_UNDEFINED = 0;
}
