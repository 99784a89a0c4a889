/*
 * Serializable bag of public fields with no methods. Callers read and write them directly; page
 * starts at 1 and the rest start null.
 */
package com.belnetec.week8.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 存储点击头像，进入用户主页的相关信息
 */
public class UserListClickInfo implements Serializable {
    private static final long serialVersionUID = -6840608413431367811L;
    public int page = 1;//当前数据页码
    public String clickScene = null;//点击场景
    public String currentUserId = null;//当前点击的身份id
    public List<String> userIds = null;//当前全部数据对应的id集合
}
