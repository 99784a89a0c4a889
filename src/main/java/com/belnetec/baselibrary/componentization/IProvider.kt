/*
 * Contract for components that receive the Application to initialize themselves.
 */
package com.belnetec.baselibrary.componentization

import android.app.Application

interface IProvider {

    /**
     * 初始化
     *
     * @param application
     */
    fun init(application: Application)
}
