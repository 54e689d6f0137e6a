/*
 * Sets up each activity during onCreate: it picks status bar text colour on API 23 and below,
 * injects router fields, applies the user's stored language, locks phones to portrait, opts into
 * short-edge cutout layout on API 28+, and wires the title and back views. The stored language
 * from UserInfoUtils is applied at three points: the base context is wrapped in attachBaseContext,
 * the language is applied again in onCreate, and again on every configuration change. The login
 * helpers only forward to UserInfoUtils.
 */
package com.zalsaro.common.base

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import com.zalsaro.common.CommonManager
import com.zalsaro.common.R
import com.zalsaro.common.bean.LoginData
import com.zalsaro.common.util.AppLanguageUtils
import com.zalsaro.common.util.StateBarUtils
import com.zalsaro.common.util.UserInfoUtils
import router.RouterHelper

abstract class BaseActivity : AppCompatActivity() {
    /**
     * Read once from CommonManager when the activity object is constructed, so a later change to
     * CommonManager.isTablet does not affect this instance.
     */
    private var isTablet: Boolean = CommonManager.isTablet
    /**
     * The orientation check reads this inside onCreate, so a subclass must set it to false in a
     * property initializer or init block, before onCreate runs.
     */
    var defaultPortrait = true

    public var back: View? = null
    public var tvTitle: TextView? = null
    private var toolbar: Toolbar? = null

    companion object {
        /**
         * Companion fields are shared by every BaseActivity instance.
         */
        var mainActivity //MainActivity对象
                : Activity? = null

        var displayInfo: DisplayInfo? = null

        @JvmStatic
        val TAG: String = javaClass.simpleName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStateBarColor()
        RouterHelper.getInstance().inject(this) //注册组件化
        AppLanguageUtils.changeAppLanguage(this, UserInfoUtils.getUserLanguage())

        // Tablets keep their default orientation, and phones are forced to portrait unless
        // defaultPortrait is false.
        if (!isTablet && defaultPortrait) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        // layoutInDisplayCutoutMode exists only from API 28, hence the version gate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // 适配刘海屏
            notchSupport()
        }
        // Runs before a subclass sets its content view, so these lookups find views only if a
        // layout is already attached; BaseVMActivity repeats them after inflating its binding.
        initToolbar()
    }

    fun isLoggedIn(): Boolean {
        return UserInfoUtils.isLogged()
    }

    fun logOut() {
        UserInfoUtils.clearAllData()
    }

    abstract fun provideContentViewId(): Int

    open fun notchSupport(){
        val lp = window.attributes
        // SHORT_EDGES lets the window draw into the cutout area along the short screen edges.
        lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        window.attributes = lp
    }

    private fun initToolbar() {
        tvTitle = findViewById(R.id.title)
        // Falls back to R.id.tv_title for layouts that have no R.id.title view.
        if (tvTitle == null) {
            tvTitle = findViewById(R.id.tv_title)
        }
        back = findViewById(R.id.back)
        back?.apply {
            setOnClickListener { finish() }
        }

    }

    /**
     * 根据DayNight设置状态栏颜色
     */
    private fun setStateBarColor() {
        // Only on API 23 and below; the follow-system, unspecified and auto-battery modes all get
        // black text, the same as MODE_NIGHT_NO.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            when (AppCompatDelegate.getDefaultNightMode()) {
                AppCompatDelegate.MODE_NIGHT_NO -> StateBarUtils.initStatBar(StateBarTextColor.BLACK, 0, this) //深色的状态栏按钮（黑色）
                AppCompatDelegate.MODE_NIGHT_YES -> StateBarUtils.initStatBar(StateBarTextColor.WHITE, 0, this) //浅色的状态栏按钮（白色）
                AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.MODE_NIGHT_UNSPECIFIED, AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY -> StateBarUtils.initStatBar(StateBarTextColor.BLACK, 0, this)
            }
        }
    }


    fun userInfo(): LoginData.UserInfo {
        return UserInfoUtils.userInfo().userInfo
    }

    override fun attachBaseContext(newBase: Context) {
        // Wrapping here, before any resources are resolved, means strings loaded during onCreate
        // already use the user's language.
        super.attachBaseContext(AppLanguageUtils.attachBaseContext(newBase, UserInfoUtils.getUserLanguage()))
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        AppLanguageUtils.changeAppLanguage(this, UserInfoUtils.getUserLanguage())
    }

    /**
     * Registers the back listener again and throws a NullPointerException if neither title id was
     * found in the layout.
     */
    open fun setToolbar(title: String) {
        back?.apply {
            setOnClickListener { finish() }
        }
        tvTitle!!.text = title
        setSupportActionBar(toolbar)
    }

    open fun setToolbar(title: Int) {
        back?.apply {
            setOnClickListener { finish() }
        }
        tvTitle!!.text = getString(title)
        setSupportActionBar(toolbar)
    }


}
