/*
 * Runs once at process start to set up shared libraries and app state before any screen appears.
 * It stores the application context statically, initialises the crypto, common, storage,
 * analytics, network, IM and router helpers, then uses saved user info to log in to IM if the user
 * is already logged in. Finally it sets a default language the first time the language flag is
 * unset.
 */
package com.zalsaro.ott

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import com.google.firebase.FirebaseApp
import com.orhanobut.hawk.Hawk
import com.tencent.imsdk.v2.V2TIMCallback
import com.zalsaro.common.CommonManager
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.network.util.XMediaCryptoR
import app.live.chatsdk.ImSdkManager
import app.network.ApiClient
import app.network.RetrofitClient
import router.RouterHelper
import org.litepal.LitePalApplication

class MainApplication : LitePalApplication() {
    companion object {
        @SuppressLint("StaticFieldLeak")
        public lateinit var appContext: Context
    }

    override fun onCreate() {
        super.onCreate()

        // Assigned first so the static context exists before anything later in onCreate runs.
        appContext = this

        XMediaCryptoR.init(this)
        CommonManager.init(this)
        Hawk.init(this).build()
        FirebaseApp.initializeApp(this)

        ApiClient.getInstance().init(this);
        val controller = ImSdkManager.Companion;
        // The IM manager is initialised before login2 below, which runs on the same controller.
        controller.init(this);

        val mainServiceLazy = RetrofitClient.getInstance()
        mainServiceLazy.init(this)

        // Reset to false on every process start.
        UserInfoUtils.saveEachTrafficWatchState(false)

        val userLoginState = UserInfoUtils.isLogged()

        if (userLoginState) {
            controller.login2(
                UserInfoUtils.userInfo().userInfo.chatId,
                UserInfoUtils.userInfo().userInfo.userSig,
                object : V2TIMCallback {
                    // The callback only logs, so a failed IM login does not stop startup.
                    override fun onSuccess() {
                        Log.e("MainApplication", "IM Login success")
                    }

                    override fun onError(code: Int, msg: String?) {
                        Log.e("MainApplication", "IM Login Fail code:$code msg:$msg\"")
                    }
                }
            )
        }

        RouterHelper.init(this)

        // Only the first time the flag is unset: it sets the flag and saves "en_US", and later
        // starts skip this so a saved language is kept.
        if (!UserInfoUtils.isLanguageChange()) {
            UserInfoUtils.setLanguageIsChange(true)
            UserInfoUtils.saveUserLanguage("en_US")
        }
    }
}
