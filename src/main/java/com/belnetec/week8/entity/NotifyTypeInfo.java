package com.belnetec.week8.entity;

/**
 * type takes NotifyType values. Both fields are public and can change after construction.
 */
public class NotifyTypeInfo {
    /**
     * 通知类型
     * -1,不接收，无提示音，无震动，无角标，无卡片，无列表
     * 0，提示音，震动，角标，卡片，列表
     * 2，提示音，震动，角标，列表
     * 3，无提示音，无震动，角标，卡片
     */
    public int type;
    /**
     * 是否显示消息详情，如果为 false 则接收但是不显示详情
     */
    public boolean showDetail;

    public NotifyTypeInfo(int type, boolean showDetail) {
        this.type = type;
        this.showDetail = showDetail;
    }

}
