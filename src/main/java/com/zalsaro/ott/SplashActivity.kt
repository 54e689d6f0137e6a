/*
 * onCreate starts device signing, the config load and the splash ad request, and the ad observer
 * either goes home at once or shows an image with a countdown. Each tick stores the seconds left,
 * so onStop can cancel the timer and onRestart start it again from there. The timer's end, the
 * skip tap and the no-ad case all go through navigateToHome.
 */
package com.zalsaro.ott

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.databinding3.StartAdBinding
import app.deeplink.DeepLinkRouter
import app.privacy.PrivacyManager
import app.viewmodel.AdViewModel
import app.viewmodel.ConfigViewModel
import app.viewmodel.NotificationViewModel
import app.viewmodel.SplashViewModel
import calbefen.ActionTracker
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.zalsaro.activity.TemplateHandler
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.router.RouterPath
import com.zalsaro.common.util.TimerCountDownUtils

/**
 * Phone splash: signs the device, loads the config, shows the splash ad with its countdown when
 * there is one, then opens the phone home and hands the launch intent to DeepLinkRouter.
 */
@Route(path = RouterPath.MOBILE_SPLASH)
class SplashActivity : BaseVMActivity<SplashViewModel, StartAdBinding>(),
    DeepLinkRouter.MessageClickListener {
    private var countDownTimer: TimerCountDownUtils? = null
    /**
     * Starts at the ad's duration and is rewritten on each tick, so a restarted timer resumes
     * instead of starting over.
     */
    private var leftSeconds = 0L

    private val configViewModel: ConfigViewModel by lazy {
        ViewModelProvider(this)[ConfigViewModel::class.java]
    }

    override fun provideContentViewId() = R.layout.activity_splash

    override fun initVM() = SplashViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActionTracker.getInstance().resetSession()
        AdViewModel().signDevice()
        configViewModel.loadConfig()
        viewModel.getSplashAd()
    }

    override fun startObserve() {
        viewModel.splashAdLiveData.observe(this) {
            val url = it?.animation?.url
            // Goes home at once for a null result, a nonzero resultCode, a null or empty URL, or a
            // video animation; only images are shown here.
            if (it == null || it.resultCode != 0 || url.isNullOrEmpty() || it.animation.type == "video") {
                navigateToHome()
            } else {
                Glide.with(this).load(url).into(dataBinding.startAd)
                dataBinding.time.visibility = View.VISIBLE
                leftSeconds = it.animation.duration.toLong()
                startCountDown()
                // Cancelling before navigating keeps the timer's finish callback from also firing.
                dataBinding.time.setOnClickListener {
                    countDownTimer?.cancel()
                    navigateToHome()
                }
            }
        }
        viewModel.templateLiveData.observe(this) { TemplateHandler.handleTemplate(it) }
    }

    override fun onMessageClick(templateCode: String?) {
        templateCode?.let { NotificationViewModel().postFirebaseOpenRecord(it) }
    }

    override fun onStop() {
        super.onStop()
        // Without this the timer could still open home while the activity is in the background.
        countDownTimer?.cancel()
    }

    override fun onRestart() {
        super.onRestart()
        // A non-null timer means a countdown was shown, so it resumes from leftSeconds; without an
        // ad nothing restarts.
        if (countDownTimer != null) startCountDown()
    }

    private fun startCountDown() {
        countDownTimer = TimerCountDownUtils().apply {
            runTimer(leftSeconds, 1000, { navigateToHome() }, { left ->
                leftSeconds = left / 1000
                dataBinding.time.text = "${left / 1000}s"
            })
        }
    }

    private fun navigateToHome() {
        // Stops a second navigation once finish has been requested.
        if (isFinishing) return
        open(RouterPath.MOBILE_HOME) { with(intent.extras) }
        if (intent.data != null) {
            DeepLinkRouter.getInstance().handleDynamicLink(intent, this, false, this)
        } else {
            DeepLinkRouter.getInstance().handleIntentExtras(intent, this, this)
        }
        finish()
        PrivacyManager.restartJob()
    }
}
