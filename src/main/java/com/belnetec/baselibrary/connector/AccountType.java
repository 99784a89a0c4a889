/*
 * Integer codes for account kinds, checked by lint through @IntDef at source level only.
 * ILLEGAL_TYP is -1, outside the 1 to 5 range of the other kinds.
 */
package com.belnetec.baselibrary.connector;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({AccountType.GENERAL_USER,AccountType.AUTHENTICATED_USER,AccountType.SYSTEM_USER,AccountType.CUSTOMER_SERVICE,AccountType.INVITE_EVENT_ASSISTANT,AccountType.ILLEGAL_TYP})
@Retention(RetentionPolicy.SOURCE)
public @interface AccountType {
    int GENERAL_USER = 1;
    int AUTHENTICATED_USER = 2;
    int SYSTEM_USER = 3;
    int CUSTOMER_SERVICE = 4;
    int INVITE_EVENT_ASSISTANT = 5;
    int ILLEGAL_TYP = -1;
}
