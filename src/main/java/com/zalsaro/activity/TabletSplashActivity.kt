/*
 * Runs the tablet splash screen. On creation it starts session and config work, checks
 * permissions, then asks SplashViewModel for a splash ad. The ad observer either loads an image
 * through SplashImageTarget, which calls back into showSplashAndCountdown, or goes directly to
 * navigateToHome. The countdown finishing, the skip tap and every early exit all end in
 * navigateToHome, which forwards the launch intent to DeepLinkRouter and finishes this activity.
 * splashAd and leftSeconds are shared state: the first is read when building the home intent, and
 * the second carries the remaining seconds across onStop and onRestart.
 */
package com.zalsaro.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.databinding.StartAdBinding
import app.deeplink.DeepLinkRouter
import app.privacy.PrivacyManager
import app.viewmodel.ConfigViewModel
import app.viewmodel.NotificationViewModel
import app.viewmodel.SplashViewModel
import calbefen.ActionTracker
import app.viewmodel.AdViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.request.RequestOptions
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.util.TimerCountDownUtils
import com.zalsaro.home.R
import com.zalsaro.network.bean.ad.SplashAd
import com.bumptech.glide.load.engine.DiskCacheStrategy

@Route(path = "/tablet/splash")
class TabletSplashActivity : BaseVMActivity<SplashViewModel, StartAdBinding>(),
    DeepLinkRouter.MessageClickListener {
    /**
     * Non-null only after startCountDown has run; onRestart uses that to decide whether to restart
     * the countdown.
     */
    private var countDownTimer: TimerCountDownUtils? = null
    /**
     * Seconds still to count, set from the ad duration plus one and then updated on every tick, so
     * a restart resumes from the last shown value.
     */
    private var leftSeconds = 0L
    /**
     * Set by the ad observer before the type checks, so it is also set for ads that go straight
     * home; navigateToHome reads its URL.
     */
    var splashAd: SplashAd? = null
    private val requiredPermissions = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA,
        Manifest.permission.POST_NOTIFICATIONS
    )
    /**
     * A ConfigViewModel, separate from the SplashViewModel held in viewModel, created on first
     * access in onCreate.
     */
    private val splashViewModel: ConfigViewModel by lazy {
        ViewModelProvider(this).get(ConfigViewModel::class.java)
    }

    /**
     * A null template code is ignored; otherwise an open record is posted through a new
     * NotificationViewModel.
     */
    override fun onMessageClick(templateCode: String?) {
        templateCode?.let {
            NotificationViewModel().postFirebaseOpenRecord(
                it
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActionTracker.getInstance().resetSession()
        AdViewModel().signDevice()
        splashViewModel.loadConfig()
        // The ad is requested at once only when every permission is already granted; otherwise the
        // launcher callback requests it after the dialog.
        if (hasPermissions(this, requiredPermissions)) {
            viewModel.getSplashAd()
        } else {
            permissionLauncher.launch(requiredPermissions)
        }
    }

    override fun onStop() {
        super.onStop()
        // Stops ticking while the activity is hidden; leftSeconds keeps the last ticked value.
        countDownTimer?.cancel()
    }

    override fun onRestart() {
        super.onRestart()
        // A fresh timer is started from leftSeconds only if the countdown had already been shown.
        if (countDownTimer != null) startCountDown()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Reapplies the immersive flags on every focus gain, hiding the status and navigation
        // bars; sticky mode lets a swipe show them briefly.
        if (hasFocus) {
            val decorView = window.decorView
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        }
    }

    override fun provideContentViewId(): Int {
        return R.layout.tablet_activity_splash
    }

    override fun initVM(): SplashViewModel {
        return SplashViewModel()
    }

    override fun startObserve() {
        viewModel.apply {
            splashAdLiveData.observe(this@TabletSplashActivity,
                Observer {
                    // A missing response, a non-zero result code or an empty URL skips the ad.
                    // Only a non-video ad whose URL does not end in .mp4 is loaded as an image.
                    // For example, a video ad goes straight home with its URL kept in splashAd.
                    if (it == null || it.resultCode != 0) {
                        navigateToHome()
                    } else {
                        if (it.animation.url.isNullOrEmpty()) {
                            navigateToHome()
                        } else {
                            splashAd = it
                            if (it.animation.type != "video") {
                                if (it.animation.url?.endsWith(".mp4") != true) {
                                    Glide.with(this@TabletSplashActivity)
                                        .load(it.animation.url)
                                        .apply(
                                            RequestOptions()
                                                .skipMemoryCache(false)
                                                .priority(Priority.IMMEDIATE)
                                                .diskCacheStrategy(DiskCacheStrategy.DATA)
                                        )
                                        .into(SplashImageTarget(this@TabletSplashActivity))
                                } else {
                                    navigateToHome()
                                }
                            } else {
                                navigateToHome()
                            }
                        }
                    }
                })
            // Each template result is handed to TemplateHandler, which saves a UI layout choice.
            templateLiveData.observe(this@TabletSplashActivity, Observer { template ->
                TemplateHandler.handleTemplate(template)
            })
        }
    }

    @SuppressLint("NewApi")
    fun navigateToHome() {
        // If an ad was received, its URL is passed to the home screen under SplashVideoUrl.
        val bundle = Bundle()
        splashAd?.let {
            bundle.putString("SplashVideoUrl",it.animation.url)
        }
        startActivity(Intent(this@TabletSplashActivity, TabletHomeActivity::class.java).also { it.putExtras(bundle) })
        // Launch data whose host matches the host of the fixed link (ignoring case) goes to
        // handleDynamicLink; other data, or no data at all, is routed by its extras.
        if (this@TabletSplashActivity.intent.data != null) {
            val linkHost = this@TabletSplashActivity.intent.data?.host
            if (!linkHost.isNullOrEmpty() &&
                linkHost.equals(Uri.parse("https://media.example?").host, ignoreCase = true)
            ) {
                DeepLinkRouter.getInstance()
                    .handleDynamicLink(this@TabletSplashActivity.intent, this, true, this)
            } else {
                DeepLinkRouter.getInstance()
                    .handleIntentExtras(this@TabletSplashActivity.intent, this, this)
            }
        } else {
            DeepLinkRouter.getInstance()
                .handleIntentExtras(this@TabletSplashActivity.intent, this, this)
        }
        overridePendingTransition(R.anim.dialog_anim_in, R.anim.dialog_anim_out)
        // Finishes the splash screen after starting home, then restarts the privacy job.
        finish()
        PrivacyManager.restartJob()
    }

    fun showSplashAndCountdown() {
        splashAd?.let {
            val animationSplash = AnimationUtils.loadAnimation(this, R.anim.dialog_anim_in)
            dataBinding.startAdImage.visibility = View.VISIBLE
            dataBinding.startAdImage.startAnimation(animationSplash)
            dataBinding.timeText.visibility = View.VISIBLE
            // Counts one second past the ad duration; for example, a duration of 3 gives
            // leftSeconds 4.
            leftSeconds = it.animation.duration.plus(1).toLong()
            startCountDown()
            // The countdown text also works as a skip button, cancelling the timer before leaving.
            dataBinding.timeText.setOnClickListener {
                countDownTimer?.cancel()
                navigateToHome()
            }
        }
    }

    private fun startCountDown() {
        countDownTimer = TimerCountDownUtils().apply {
            // Each tick value is divided by 1000 for both leftSeconds and the label, so 4000 shows
            // 4s; the finish callback goes home.
            runTimer(leftSeconds, 1000, {
                navigateToHome()
            }, {
                leftSeconds = it.div(1000)
                dataBinding.timeText.text = "${it.div(1000)}s"
            })
        }
    }

    /**
     * True only when every entry is granted; an empty array returns true.
     */
    private fun hasPermissions(context: Context, permissions: Array<String>): Boolean =
        permissions.all {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }

    // The splash ad is requested whether or not every permission was granted
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            if (permissions.all { it.value }) {
                viewModel.getSplashAd()
            } else {
                viewModel.getSplashAd()
            }
        }

    companion object
}
