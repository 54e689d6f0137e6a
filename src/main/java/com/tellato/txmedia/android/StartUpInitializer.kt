/*
 * androidx.startup initializer that sets up the app's SDKs when the process starts, with no
 * dependency on other initializers. It initializes storage, crypto, common utilities, the Hawk
 * cache, both network clients, Firebase and the router in that order. It then resets the
 * traffic-watch flag, sets a default language on the first run, and forces night mode.
 */
package com.tellato.txmedia.android

import android.app.Application
import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import androidx.startup.Initializer
import com.google.firebase.FirebaseApp
import com.orhanobut.hawk.Hawk
import com.zalsaro.common.CommonManager
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.network.util.XMediaCryptoR
import app.network.ApiClient
import app.network.RetrofitClient
import org.litepal.LitePal
import router.RouterHelper

class StartUpInitializer : Initializer<Unit> {

    private val licenseUrl = "请替换成您的licenseUrl"
    private val licenseKey = "请替换成您的licenseKey"

    private fun initSdks(context: Context) {

        // 初始化数据库操作工具
        LitePal.initialize(context)

        // 初始化加解密工具
        XMediaCryptoR.init(context)
        //初始化公共工具类
        CommonManager.init(context)
        //初始化缓存工具类
        Hawk.init(context).build()
        ApiClient.getInstance().init(context)
        RetrofitClient.getInstance().init(context)
        //初始化Firebase
        FirebaseApp.initializeApp(context)

        // The traffic-watch state is reset to false on every startup.
        UserInfoUtils.saveEachTrafficWatchState(false)

        //初始化路由
        RouterHelper.init(context as Application)
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

        // On the first run the flag is false, so it is set and en_US is saved; later runs keep
        // whatever language the user chose.
        if(!UserInfoUtils.isLanguageChange()) {
            UserInfoUtils.setLanguageIsChange(true)
            UserInfoUtils.saveUserLanguage("en_US")
        }

        // 开启深色模式
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
    }



    override fun create(context: Context) {
        initSdks(context)
    }

    /**
     * An empty list means this initializer waits on no other initializer.
     */
    override fun dependencies(): MutableList<Class<out Initializer<*>>> {

        return mutableListOf()
    }

}
