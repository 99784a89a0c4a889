package com.belnetec.baselibrary.componentization;

/**
 * 主要用于存放组件之间的协议
 */
public interface ComponentContracts {

    /**
     * IM 组件模块名称
     */
    String IM_MODULE_NAME = "com.belnetec.imui.module.ImProvider";

}
