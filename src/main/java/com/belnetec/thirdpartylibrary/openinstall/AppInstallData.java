/*
 * An immutable pair of install-source values, channel and invitecode, set once by the constructor
 * and only read afterwards.
 */
package com.belnetec.thirdpartylibrary.openinstall;

/**
 * 安装来源数据：渠道号和安装时携带的邀请码
 */
public class AppInstallData {

    private final String channel;

    private final String invitecode;

    public AppInstallData(String channel, String invitecode) {
        this.channel = channel;
        this.invitecode = invitecode;
    }

    public String getChannel() {
        return channel;
    }

    public String getInvitecode() {
        return invitecode;
    }
}
