/*
 * Serializable user contract exposing an id, avatar and nickname as strings.
 */
package com.belnetec.db.connector;

import java.io.Serializable;

public interface IUser extends Serializable {

    String getUserId();

    String getAvatar();

    String getNickName();
}
