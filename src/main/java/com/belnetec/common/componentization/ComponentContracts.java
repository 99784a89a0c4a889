/*
 * Holds a fully qualified class name in the form RouteServiceManager.register loads by reflection.
 */
package com.belnetec.common.componentization;

public interface ComponentContracts {

    String IM_MODULE_NAME = "com.belnetec.imui.module.ImProvider";
}
