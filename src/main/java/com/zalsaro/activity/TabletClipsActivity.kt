/*
 * Plays a clip full screen: onCreate requests play authorisation for the assetId extra, and
 * startObserve reacts to the result. The observer stores the DRM fields, filters the quality list
 * and picks the preferred entry. selectQuality then derives signCode, drmType and drmUrl from that
 * entry, and setSourceUrl receives them before the URL is set and playback starts. A null result,
 * or the clip ending, closes the activity.
 */
package com.zalsaro.activity

import android.os.Bundle
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import com.zalsaro.common.ActivityStackManager
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.bean.player.QualityInfo
import com.zalsaro.home.R
import com.zalsaro.network.viewModel.VodViewModel
import homebinding.TabletActivityClipsBinding
import playerutil.PlayUrlUtils
import playerutil.PlayerActivityHelper

class TabletClipsActivity : BaseVMActivity<VodViewModel, TabletActivityClipsBinding>() {

    /**
     * These fields are filled from the auth result in startObserve and read by selectQuality, so
     * they must be set before it runs.
     */
    private var drmAuthUrl: String? = ""
    private var drmCode: String? = ""
    private var drmUrl: String? = null
    private var drmType: String? = null
    private var signCode: String? = null
    private var qualityIndex = 0
    private lateinit var playUrlList: ArrayList<QualityInfo>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityStackManager.getInstance().finishPIPActivity()

        lifecycle.addObserver(dataBinding.playerView)

        dataBinding.playerView.enterFullScreenLayout() // 全屏强制
        // 设置屏幕常亮
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // Without an assetId no auth request is made, so the observer never fires and nothing
        // plays.
        intent.getStringExtra("assetId")?.let { assetId ->

            dataBinding.playerView.setVideoType("CLIPS")
            viewModel.loadPlayAuth(assetId)
        }
        PlayerActivityHelper(this).attach()
    }

    override fun provideContentViewId(): Int {
        return R.layout.tablet_activity_clips
    }

    /**
     * Example: if currentPlayUrl matches entry 2 ignoring case, signCode comes from entry 2,
     * qualityIndex becomes 2 and drmType becomes "ase128". A non-empty drmCode such as "DRM" then
     * replaces drmType, and because it equals "drm" in any case it also copies drmAuthUrl into
     * drmUrl. The loop stops at the first entry with a null playUrl, or at once when
     * currentPlayUrl is null, leaving signCode and qualityIndex unchanged.
     */
    private fun selectQuality(playUrlList: ArrayList<QualityInfo>, currentPlayUrl: QualityInfo?) {
        val size = playUrlList.size
        for (i in 0 until size) {
            val playUrl = playUrlList[i].playUrl
            if (playUrl == null || currentPlayUrl == null) {
                break
            }
            if (playUrl.equals(currentPlayUrl.playUrl, true)) {
                signCode = playUrlList[i].signCode
                drmType = "ase128"
                qualityIndex = i
                break
            }
        }

        // 有DRM 默认播放
        if (!drmCode.isNullOrEmpty()) {
            if (drmCode.equals("drm", true)) {
                drmUrl = drmAuthUrl
            }
            drmType = drmCode
        }
    }

    override fun startObserve() {
        viewModel.getPlayAuthData().observe(this) {

            // 出错直接退出界面
            if (it == null) {
                finish()
                return@observe
            }

            drmAuthUrl = it.drmAuthUrl
            drmCode = it.drmCode

            playUrlList = PlayUrlUtils.filterBadUrl(it.playUrlList)
            val currentPlayUrl = PlayUrlUtils.getPreferredQuality(playUrlList)
            selectQuality(playUrlList, currentPlayUrl)
            dataBinding.playerView.apply {
                setSourceUrl(drmUrl, drmType, signCode)

                setOnVodPlayEndListener{
                    finish()
                }

                // 设置播放url
                currentPlayUrl?.let { urlInfo ->
                    if (urlInfo.playUrl.isNotEmpty()) {
                        dataBinding.playerView.setPlayUrl(urlInfo.playUrl)
                        dataBinding.playerView.startPlayback()
                    }
                }
            }
        }
    }

    override fun initVM(): VodViewModel {
        return ViewModelProvider(this)[VodViewModel::class.java]
    }

    companion object {
    }

}
