package sdk

import android.app.Application

/**
 * Entry point of the SDK side of the app: started once by the App Startup initializer
 * (com.zalsaro.network.SDKInit) with the application.
 */
object SdkManager {

    lateinit var application: Application
        private set

    @JvmStatic
    fun init(application: Application) {
        this.application = application
    }
}
