/*
 * Declares a single hook that hands implementers the Application for setup.
 */
package com.belnetec.common.componentization

import android.app.Application

interface IProvider {

    fun init(application: Application)
}
