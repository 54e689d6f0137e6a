/*
 * Demo screen that plays video-on-demand content in a bound player view and uses two radio groups
 * to switch between two content ids and to turn ad support on or off. Each switch resets the
 * player, builds a fresh CMSMediaData from the shared fields currentVideoId, supportPreview and
 * adSupport, hands it to the player and restarts playback. Because both listeners read those
 * fields, a change in one group is kept when the other group is used. At creation the player
 * starts on a clear MediaData with one default quality entry and is then registered as a lifecycle
 * observer.
 */
package com.tellato.txmedia.android

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.tellato.elrefen.base.CMSMediaData
import com.tellato.elrefen.base.MediaData
import com.tellato.elrefen.bean.QualityInfo
import com.tellato.elrefen.bean.SettingInfo
import com.tellato.elrefen.player.elreFen.ElreFen
import com.zalsaro.common.util.UserInfoUtils
import databinding.CmsVodBinding
import player.state2.HintType
import tv.mola.app.R

/**
 * VOD示例页面
 *
 */
class CMSVodActivity : AppCompatActivity() {

    private lateinit var dataBinding: CmsVodBinding

    companion object {

        private const val vodId2 = "b5ad46ab-9023-430d-8b13-c23ca86d216f"

        private const val vodD3 = "e8eec790-6734-4741-af19-87e6087e08ee"

        private const val category = "vod"
    }

    /**
     * Shared by both radio listeners, so the ad listener rebuilds data for whichever video the
     * video group last selected; the starting value matches the no-preview option.
     */
    private var currentVideoId = vodId2

    // 配置是否支持广告播放
    private var adSupport = true

    /**
     * Set by the video group (false for vodId2, true for vodD3) and reused by the ad listener, so
     * toggling ads does not change preview mode.
     */
    private var supportPreview = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_cms_vod)
        setContentView(dataBinding.root)

        // 创建媒体数据对象
        //创建MediaData示例，VOD播放ID，播放提示Key，播放提示KeyCategory
        var videoData = CMSMediaData(
            contentId = currentVideoId,
            contentType = category,
            analysisContentType = category
        )

        videoData.let {
            dataBinding.deviceInfoText.text = ElreFen.getDeviceInfo().name
        }

        // The player is reset before new media data is set, so the old content does not keep
        // playing under the new settings.
        dataBinding.videoGroup.setOnCheckedChangeListener { group, checkedId ->
            dataBinding.playerView.reset()
            // Any checked id other than noPreviewButton falls into the preview branch with vodD3.
            if (checkedId == dataBinding.noPreviewButton.id) {
                currentVideoId = vodId2
                videoData = CMSMediaData(
                    contentId = currentVideoId,
                    contentType = category,
                    analysisContentType = category
                )
                supportPreview = false
                videoData.let {
                    // 设置预览状态
                    it.supportPreview = supportPreview
                    videoData.supportAD = adSupport
                    // The preview length comes from the stored value in UserInfoUtils.vodDuration,
                    // not from this screen.
                    videoData.previewTime = UserInfoUtils.vodDuration
                    dataBinding.playerView.setMediaData(it)
                }
            } else {
                currentVideoId = vodD3
                videoData = CMSMediaData(
                    contentId = currentVideoId,
                    contentType = category,
                    analysisContentType = category
                )
                supportPreview = true
                videoData.let {
                    // 设置预览状态
                    it.supportPreview = supportPreview
                    videoData.supportAD = adSupport
                    videoData.previewTime = UserInfoUtils.vodDuration
                    dataBinding.playerView.setMediaData(it)
                }
            }
            dataBinding.playerView.startPlay()
        }

        // Ad support is read from adSupportButton.isChecked rather than from checkedId, so
        // checking any other button in the group turns ads off.
        dataBinding.adGroup.setOnCheckedChangeListener { group, checkedId ->
            dataBinding.playerView.reset()
            videoData = CMSMediaData(
                contentId = currentVideoId,
                contentType = category,
                analysisContentType = category
            )

            adSupport = dataBinding.adSupportButton.isChecked
            // 设置预览状态
            videoData.supportPreview = supportPreview
            videoData.previewTime = UserInfoUtils.vodDuration
            videoData.supportAD = adSupport
            videoData.let { dataBinding.playerView.setMediaData(it) }
            dataBinding.playerView.startPlay()
        }

        dataBinding.playerView.setOnHintCallbackListener {
            when(it){
                HintType.LOGIN -> {
                }
                HintType.NEED_BUY -> {
                }
                else -> {}
            }
        }

        // Initial playback uses an unencrypted MediaData whose settings hold one quality entry
        // marked as default, and playback starts at once.
        val mediaData = MediaData()
        mediaData.encryptionType = MediaData.EncryptionType.CLEAR
        val setting = SettingInfo()
        setting.qualityInfoList = listOf(
                QualityInfo(
                        qualityName = "Default",
                        playUrl = "https://stream7.iqilu.com/10339/upload_transcode/202002/18/20200218025702PSiVKDB5ap.mp4",
                        isDefault = true
                    )
            )
        mediaData.settingInfo = setting
        dataBinding.playerView.setMediaData(mediaData)
        dataBinding.playerView.startPlay()

        dataBinding.refreshButton.setOnClickListener { onRefreshClick(it) }
        // Registering the player view as a lifecycle observer lets it react to this activity's
        // lifecycle events.
        lifecycle.addObserver(dataBinding.playerView)

    }



    /**
     * Playback restarts only when request code 81 returns RESULT_OK; cancelled results and other
     * codes leave the player as it is.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 81) {
                this.dataBinding.playerView.startPlay()
            }
        }
    }

    /**
     * Stops the player and reloads the device info name into the text view.
     */
    private fun onRefreshClick(view: View) {
        dataBinding.playerView.stop()
        dataBinding.deviceInfoText.text = ElreFen.getDeviceInfo().name
    }

    /**
     * Set by the picture-in-picture callback and cleared in onRestart; onStop reads it.
     */
    private var inPictureInPicture = false

    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean,
        newConfig: Configuration
    ) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        inPictureInPicture = isInPictureInPictureMode
    }

    /**
     * Returning to the full activity clears the flag, so a later onStop does not finish it.
     */
    override fun onRestart() {
        super.onRestart()
        inPictureInPicture = false
    }

    /**
     * When the activity is stopped while the flag is set, it is finished rather than left in the
     * background.
     */
    override fun onStop() {
        super.onStop()
        if (inPictureInPicture) {
            finish()
        }
    }
}
