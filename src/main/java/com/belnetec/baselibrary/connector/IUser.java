/*
 * Serializable user summary with id, nickname, avatar, and gender and user type as int codes.
 */
package com.belnetec.baselibrary.connector;

import java.io.Serializable;

public interface IUser extends Serializable{

    String getUserId();

    String getNickName();

    String getAvatar();

    int getGender();

    int getUserType();
}
