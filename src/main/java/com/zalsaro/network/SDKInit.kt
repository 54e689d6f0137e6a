/*
 * An AndroidX Startup initializer that sets up SdkManager with the application context. Its
 * dependency list is empty, so it does not wait for any other initializer.
 */
package com.zalsaro.network

import android.app.Application
import android.content.Context
import androidx.startup.Initializer
import sdk.SdkManager
import java.util.ArrayList

class SDKInit : Initializer<Unit> {
    fun init(context: Context) {
        SdkManager.init(context.applicationContext as Application)
    }

    override fun create(context: Context) {
        init(context)
    }

    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        return ArrayList()
    }
}
