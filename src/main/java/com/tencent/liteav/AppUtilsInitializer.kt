/*
 * Runs AppUtils.init at app startup through androidx.startup, which calls create with a Context.
 */
package com.tencent.liteav

import android.app.Application
import android.content.Context
import androidx.startup.Initializer

class AppUtilsInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        initApplication(context)
    }

    private fun initApplication(context: Context) {
        // If the application context is not an Application, init is skipped and
        // AppUtils.application stays uninitialized.
        val application = context.applicationContext
        if (application is Application) {
            AppUtils.init(application)
        }
    }

    /**
     * Returns an empty list, so no other initializer has to run first.
     */
    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        return ArrayList<Class<out Initializer<*>>>()
    }

}
