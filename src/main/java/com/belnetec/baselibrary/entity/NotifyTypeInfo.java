package com.belnetec.baselibrary.entity;

public class NotifyTypeInfo {

    public String type;
    public boolean showDetail;

    public NotifyTypeInfo(String type, boolean showDetail) {
        this.type = type;
        this.showDetail = showDetail;
    }
}
