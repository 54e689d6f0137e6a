/*
 * Plays a DRM-protected recording landscape-only from two URL extras and closes the screen when
 * playback ends. onCreate builds MediaData, hands it to the player view, prepares it and registers
 * the view as a lifecycle observer, with autoplay off; startObserve does nothing.
 */
package com.zalsaro.ott

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.databinding3.PlayerBinding3
import app.viewmodel.AdViewModel
import app.viewmodel.VodViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.tellato.elrefen.base.MediaData
import com.tellato.elrefen.bean.QualityInfo
import com.tellato.elrefen.player.elreFen.ElreFenView
import com.zalsaro.common.base.BaseVMActivity

@Route(path = "/mobile/NPVRPlayActivity")
class NPVRPlayActivity :
        BaseVMActivity<VodViewModel, PlayerBinding3>() {

    var playUrl = ""
    var keyUrl = ""
    private val adViewModel by lazy {
        ViewModelProvider(this).get(AdViewModel::class.java)
    }

    override fun initVM(): VodViewModel =
            ViewModelProvider(this).get(VodViewModel::class.java)

    override fun provideContentViewId(): Int {
        return R.layout.activity_npvr_play
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The extra keys carry a ":String" suffix, so callers must use exactly these keys; missing
        // extras become empty strings.
        this.playUrl = intent.getStringExtra("playUrl:String") ?: ""
        this.keyUrl = intent.getStringExtra("keyUrl:String") ?: ""
        intent.getStringExtra("title:String")

        defaultPortrait = false

        // The recording plays from the extras: playUrl is the stream and keyUrl its DRM licence URL.
        val mediaData = MediaData()
        mediaData.encryptionType = MediaData.EncryptionType.DRM
        mediaData.drmLicenseUrl = keyUrl
        mediaData.currentQuality = QualityInfo(playUrl = playUrl)
        val playerView: ElreFenView = dataBinding.playerView
        playerView.setOrientationLandscapeOnly(true)
        playerView.setMediaData(mediaData)
        playerView.prepare()
        // Registering the view lets it follow this activity's lifecycle events.
        lifecycle.addObserver(playerView)
        // Set after prepare, so playback waits to be started instead of beginning once loading
        // finishes.
        playerView.playerViewState.autoPlayEnabled = false //是否加载完成自动播放
        playerView.setPlayerListener { _, state: ElreFenView.PlayerState ->
            if (state === ElreFenView.PlayerState.ENDED) { //播放结束
                // Reaching the ENDED state closes the activity.
                finish()
            }
        }

    }

    override fun startObserve() {

    }

}
