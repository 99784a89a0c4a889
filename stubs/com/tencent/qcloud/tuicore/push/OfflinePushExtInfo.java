// Stand-in for Tencent TUICore (com.tencent.qcloud.tuicore.push): the extra data sent with an
// offline push (serialised to JSON by the app), with the sender's business info.
package com.tencent.qcloud.tuicore.push;

public class OfflinePushExtInfo {

    private final BusinessInfo businessInfo = new BusinessInfo();

    public BusinessInfo getBusinessInfo() {
        return businessInfo;
    }

    public static class BusinessInfo {
        private int chatType;
        private String senderId;
        private String senderNickName;
        private String faceUrl;

        public void setChatType(int chatType) {
            this.chatType = chatType;
        }

        public void setSenderId(String senderId) {
            this.senderId = senderId;
        }

        public void setSenderNickName(String nickName) {
            this.senderNickName = nickName;
        }

        public void setFaceUrl(String faceUrl) {
            this.faceUrl = faceUrl;
        }
    }
}
