// Stand-in for the Tencent IM SDK internals (com.tencent.imsdk.message): the kinds of chat a
// message belongs to.
package com.tencent.imsdk.message;

public class Message {

    public static final int MESSAGE_TYPE_C2C = 1;
    public static final int MESSAGE_TYPE_GROUP = 2;
}
