/*
 * Application entry point that starts Koin with four modules, registers activity-stack tracking
 * and app utilities, and then watches the app's foreground state to report session times. Each
 * move to the foreground stores a timestamp. Each move to the background stores another timestamp
 * and posts the pair through a new PlayerModel.
 */
package com.tellato.txmedia.android

import com.zalsaro.common.ActivityStackManager
import com.zalsaro.common.util.AppUtils
import app.viewmodel.PlayerModel
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.litepal.LitePalApplication
import tv.mola.app.core.di.retrofitModule
import tv.mola.app.core.di.serviceModule
import tv.mola.app.core.di.websocketModule
import tv.mola.app.di.appModule

class MainApplication : LitePalApplication() {

    /**
     * Timestamps are epoch milliseconds; foregroundTime stays 0 until the first foreground event.
     */
    private var foregroundTime = 0L
    private var backgroundTime = 0L

    override fun onCreate() {
        super.onCreate()
        startKoin {
            androidContext(this@MainApplication)
            modules(appModule, serviceModule, retrofitModule, websocketModule)
        }
        ActivityStackManager.getInstance().register(this)
        AppUtils.init(this)
        AppUtils.appInForeground.observeForever {
            if (it) {
                foregroundTime = System.currentTimeMillis()
            } else {
                backgroundTime = System.currentTimeMillis()
                // Example: foreground 1000 and background 5000 are posted; foreground 0 or a
                // foreground time not earlier than the background time is skipped.
                val playerModel = PlayerModel()
                // 仅在记录到有效的前台时间时上报
                if (foregroundTime in 1 until backgroundTime) {
                    playerModel.postAppLifeData(foregroundTime, backgroundTime)
                }
            }
        }
    }
}
