/*
 * Initialises shared libraries, storage, network clients, tracking and routing on every process
 * start, then applies the saved app language.
 */
package com.zalsaro

import calbefen.ActionTracker
import app.network.ApiClient
import app.network.RetrofitClient
import com.orhanobut.hawk.Hawk
import com.zalsaro.common.CommonManager
import com.zalsaro.common.util.AppLanguageUtils
import com.zalsaro.common.util.UserInfoUtils
import router.RouterHelper
import org.litepal.LitePalApplication

class TableMainApplication : LitePalApplication() {

  override fun onCreate() {
    super.onCreate()

    CommonManager.init(this)
    Hawk.init(this).build()
    ApiClient.getInstance().init(this)
    RetrofitClient.getInstance().init(this)
    UserInfoUtils.saveEachTrafficWatchState(false)
    ActionTracker.getInstance().resetSession()
    RouterHelper.init(this)
    // On the first launch, while the change flag is unset, the language defaults to "en_US"; later
    // launches keep whatever language was saved.
    if (!UserInfoUtils.isLanguageChange()) {
      UserInfoUtils.setLanguageIsChange(true)
      UserInfoUtils.saveUserLanguage("en_US")
    }
    AppLanguageUtils.changeAppLanguage(this, UserInfoUtils.getUserLanguage())
  }
}
