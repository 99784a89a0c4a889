/*
 * Shared string constants: names for width, height, sending and receiving user ids and read state,
 * plus "1" and "0" as yes and no values.
 */
package com.belnetec.imlib;

public interface IExpansion {
    /**
     * 宽
     */
    String WIDTH = "width";
    /**
     * 高
     */
    String HEIGHT = "height";
    /**
     * 是
     */
    String TURE = "1";
    /**
     * 否
     */
    String FALSE = "0";
    /**
     * 发消息的用户id
     */
    String SEND_USERID = "SEND_USERID";
    /**
     * 收消息的用户id
     */
    String RECEIVE_USERID = "RECEIVE_USERID";
    /**
     * 是否已读
     */
    String READ_MESSAGE = "read_message";
}
