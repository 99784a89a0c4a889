// Stand-in for the Tencent IM SDK internals (com.tencent.imsdk.message): a conversation's draft.
// The app only declares a field of this type.
package com.tencent.imsdk.message;

public class DraftMessage {
}
