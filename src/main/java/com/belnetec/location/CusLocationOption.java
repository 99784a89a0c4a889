/*
 * Carries options for a location request; currently a single boolean flag defaulting to false.
 */
package com.belnetec.location;

/**
 * 腾讯地图参数设置类
 */
public class CusLocationOption {

    public boolean isNeedAptagd = false;
}
