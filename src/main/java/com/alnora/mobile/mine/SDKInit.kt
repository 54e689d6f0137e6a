/*
 * Acts as an androidx.startup Initializer that starts SdkManager with SdkConfig.DEFAULT, and it
 * declares no initializers it depends on.
 */
package com.alnora.mobile.mine

import android.content.Context
import androidx.startup.Initializer
import sdk.SdkManager
import sdkconfig.SdkConfig

class SDKInit:Initializer<Unit> {

    fun initSdk(context: Context){
        SdkManager.init(SdkConfig.DEFAULT)
    }

    override fun create(context: Context) {
        initSdk(context)
    }

    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        return ArrayList()
    }

}
