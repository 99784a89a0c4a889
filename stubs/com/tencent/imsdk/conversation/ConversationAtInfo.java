// Stand-in for the Tencent IM SDK internals (com.tencent.imsdk.conversation): an @-mention in a
// conversation. The app only declares a list of this type.
package com.tencent.imsdk.conversation;

public class ConversationAtInfo {
}
