/*
 * Plays one asset in landscape from the extras that start puts into the intent. start packs the
 * asset id, caption and track lists, watermark id and age-limit icon URL. Lazy properties read
 * them back under the same keys, with empty strings for missing text. onCreate converts captions
 * and tracks into the player's subtitle and audio types and wraps everything in a CMSMediaData. It
 * hands that to the player view and closes the activity once playback ends.
 */
package com.zalsaro.ott.vod

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.tellato.elrefen.base.CMSMediaData
import com.tellato.elrefen.bean.AudioTracks
import com.tellato.elrefen.bean.SettingInfo
import com.tellato.elrefen.bean.Subtitle
import com.tellato.elrefen.player.elreFen.ElreFenView
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.network.bean.EpisodeInfo
import com.zalsaro.ott.R
import app.databinding3.PlayerBinding
import app.viewmodel.VodViewModel

class ClipsVodActivity : BaseVMActivity<VodViewModel, PlayerBinding>() {

    companion object {

        /**
         * Returns without launching when context is null. The lists are stored as parcelable array
         * list extras, so a null list is read back as null by the lazy properties.
         */
        @JvmStatic
        fun start(
            context: Context?,
            assetId: String,
            caption: ArrayList<EpisodeInfo.Caption>?,
            track: ArrayList<EpisodeInfo.Track>?,
            watermarkId: String?,
            ageLimitIconUrl: String?
        ) {
            context ?: return
            val intent = Intent(
                context,
                ClipsVodActivity::class.java
            )
            intent.putExtra("assetId", assetId)
            intent.putParcelableArrayListExtra("caption", caption)
            intent.putParcelableArrayListExtra("track", track)
            intent.putExtra("watermarkId", watermarkId)
            intent.putExtra("ageLimitIconUrl", ageLimitIconUrl)
            context?.startActivity(intent)
        }
    }

    override fun provideContentViewId(): Int = R.layout.activity_clips_vod

    private val assetId: String by lazy {
        intent.getStringExtra("assetId") ?: ""
    }

    private val tracks: ArrayList<EpisodeInfo.Track>? by lazy {
        intent.getParcelableArrayListExtra<EpisodeInfo.Track>("track")
    }

    private val captions: ArrayList<EpisodeInfo.Caption>? by lazy {
        intent.getParcelableArrayListExtra<EpisodeInfo.Caption>("caption")
    }

    private val watermarkId: String by lazy {
        intent.getStringExtra("watermarkId") ?: ""
    }
    private val ageLimitIconUrl: String by lazy {
        intent.getStringExtra("ageLimitIconUrl") ?: ""
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned ahead of super.onCreate, so any read of it inside the base class's onCreate
        // already sees false.
        defaultPortrait = false
        super.onCreate(savedInstanceState)
        // Null caption or track lists give empty subtitle and audio lists rather than a missing
        // settingInfo. For example, two captions become two Subtitle entries built from language
        // code and URL.
        val subtitles = ArrayList<Subtitle>()
        captions?.forEach {
            subtitles.add(Subtitle(it.languageCode, it.url))
        }
        val audioList = ArrayList<AudioTracks>()
        tracks?.forEach {
            audioList.add(AudioTracks(it.trackSn, it.description))
        }

        // Media type and category are fixed to "vod" and "trailer" for every launch of this
        // screen.
        val mediaData = CMSMediaData(assetId, "vod", "trailer").apply {
            watermarkId = this@ClipsVodActivity.watermarkId
            ageLimitIconUrl = this@ClipsVodActivity.ageLimitIconUrl
            settingInfo = SettingInfo(audioList, subtitles)
        }

        dataBinding.playerView.apply {
            setOrientationLandscapeOnly(true)
            setMediaData(mediaData)
            startPlay()
            lifecycle.addObserver(this)
            playerViewState.lockScreen = false
            playerViewState.pipEnabled = false
            // Only the ENDED state closes the screen; every other state is ignored here.
            setPlayerListener { _, playerState ->
                if (playerState == ElreFenView.PlayerState.ENDED) {
                    this@ClipsVodActivity.finish();
                }

            }
        }

    }

    override fun initVM(): VodViewModel = ViewModelProvider(this).get(VodViewModel::class.java)

    override fun startObserve() = Unit


}
