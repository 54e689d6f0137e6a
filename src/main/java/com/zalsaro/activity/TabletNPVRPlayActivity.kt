/*
 * Plays a recording in landscape behind an ad. onCreate reads the URLs and title from the intent
 * and asks AdViewModel for either a VastAd or a VodStart ad, depending on AdConfig. startObserve
 * hands the loaded ad to playAd, which plays its first material on playerViewAd. Each progress
 * callback from that player goes to onAdProgress. That method shows playerView and then, by the
 * ad's adsense value, resumes the recording, ends it, or switches playerView to the VAST ad path
 * with the DRM and play URLs.
 */
package com.zalsaro.activity

import adconfig.AdConfig
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.expand.viewExpand.visible
import com.zalsaro.home.R
import com.zalsaro.network.bean.ad.AdInfo
import com.zalsaro.network.viewModel.AdViewModel
import com.zalsaro.network.viewModel.VodViewModel
import homebinding.TabletActivityNpvrPlayBinding

@Route(path = "/tablet/ott/NPVRPlayActivity")
class TabletNPVRPlayActivity :
    BaseVMActivity<VodViewModel, TabletActivityNpvrPlayBinding>() {
    /**
     * This is separate from the VodViewModel returned by initVM and is created on first access.
     */
    private val adViewModel: AdViewModel by lazy { ViewModelProvider(this)[AdViewModel::class.java]  }

    var playUrl = ""
    var keyUrl = ""

    override fun provideContentViewId(): Int {
        return R.layout.tablet_activity_npvr_play
    }

    override fun initVM(): VodViewModel {
        return ViewModelProvider(this)[VodViewModel::class.java]
    }

    /**
     * adsense类型
     *     VodStart：pre_roll(片头广告)
     *     VodMid：mid_roll (中间广告)
     *     VastAd：gima广告(谷歌广告)
     *     VodEnd：end_roll(片尾广告)
     */
    override fun startObserve() {
        adViewModel.getAdInfoLiveData().observe(this) { adInfo ->
            playAd(adInfo!!)
        }
    }

    /***
     * 播放广告
     */
    private fun playAd(adInfo: AdInfo){
        // Only the first material plays, so materials must hold at least one entry. Its duration
        // is in seconds, so for example 15 becomes 15000 ms.
        val material = adInfo.materials[0]
        dataBinding.playerViewAd.reinitialize(this,true)
        dataBinding.playerViewAd.startPlayback(material.url,material.duration * 1000L, material.isAllowJump, material.allowSecondsJump){ percentage ->
            onAdProgress(adInfo, material, percentage)
        }
    }

    /**
     * Runs each time the ad player calls back, and percentage is not used. Adsense values other
     * than the four listed only change playerView visibility.
     */
    private fun onAdProgress(
        adInfo: AdInfo,
        material: AdInfo.Material,
        percentage: Long
    ) {
        dataBinding.playerView.isVisible = true
        when(adInfo.adsense){
            "VodStart" -> {
                // 首次播放
                dataBinding.playerView.resumePlay()
                dataBinding.playerView.seekToPosition(0)
            }
            "VodMid" -> {
                // 中途插播广告
                dataBinding.playerView.resumePlay()
            }
            "VodEnd" -> {
                // 结束
                dataBinding.playerView.controlView.onVodEnd()
            }
            "VastAd" -> {
                // 谷歌广告
                val playerView =  dataBinding.playerView
                playerView?.run {
                    // keyUrl serves as both the source URL and the sign code, with type "drm".
                    setSourceUrl(keyUrl, "drm",keyUrl)
                    setVastUrl(material.url)
                    setPlayUrl(this@TabletNPVRPlayActivity.playUrl)
                    this.isVisible = true
                    adViewGroup!!.visible()
                    googleAdController.visible()
                    resumePlay()
                    seekToPosition(0)
                    logPlayerState()
                }
                // The custom ad player is hidden because this branch sets the VAST ad on
                // playerView.
                dataBinding.playerViewAd.isVisible = false
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Both players get requestedOrientation rather than newConfig, and onCreate fixes that
        // orientation to sensor landscape.
        dataBinding.playerView?.setFullScreenMode(requestedOrientation)
        dataBinding.playerViewAd?.setOrientation(requestedOrientation)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The extra keys include the ":String" suffix, so callers must use these exact keys. A
        // missing extra becomes an empty string.
        playUrl = intent.getStringExtra("playUrl:String") ?: ""
        keyUrl = intent.getStringExtra("keyUrl:String") ?: ""
        val title = intent.getStringExtra("title:String") ?: ""

        dataBinding.playerView.setVideoType("CLIPS")
        lifecycle.addObserver(dataBinding.playerView)

        // 横屏播放
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        dataBinding.playerView?.run {
            setFullScreenMode(Configuration.ORIENTATION_UNDEFINED)
            setVideoTitle(title)
        }
        // In the VastAd path playerViewAd is stopped; otherwise it is shown for the VodStart ad.
        if (AdConfig.isVastAdEnabled()) {
            // 加载google广告
            adViewModel.loadAdInfo("VastAd")
            dataBinding.playerViewAd.stopPlay()
        } else {
            // 加载自定义广告
            adViewModel.loadAdInfo("VodStart")
            dataBinding.playerViewAd.visible()
        }
    }
}
