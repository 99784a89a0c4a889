// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): which conversations to list or count;
// a conversation type of 0 means every type.
package com.tencent.imsdk.v2;

public class V2TIMConversationListFilter {

    private int conversationType;

    public void setConversationType(int conversationType) {
        this.conversationType = conversationType;
    }

    boolean matches(V2TIMConversation conversation) {
        // Only the type is checked; the SDK's filter can also select by conversation group, mark
        // and unread state.
        return conversationType == 0 || conversation.getType() == conversationType;
    }
}
