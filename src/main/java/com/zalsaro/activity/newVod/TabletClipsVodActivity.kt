/*
 * Plays one trailer full-screen in landscape. The companion `start` method puts the asset id,
 * caption and audio-track lists, watermark id and age-limit icon URL into Intent extras, and the
 * lazy properties read them back under the same keys. `onCreate` turns captions into `Subtitle`
 * entries and tracks into `AudioTracks` entries, then wraps them with the other values in a
 * `CMSMediaData` tagged "vod" and "trailer". It hands that data to the player view and starts
 * playback. The player view is added as a lifecycle observer of the activity, and a player
 * listener closes the activity once the ENDED state arrives.
 */
package com.zalsaro.activity.newVod

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.databinding.PlayerBindingBase as PlayerBaseBinding
import app.viewmodel.VodViewModel
import com.tellato.elrefen.base.CMSMediaData
import com.tellato.elrefen.bean.AudioTracks
import com.tellato.elrefen.bean.SettingInfo
import com.tellato.elrefen.bean.Subtitle
import com.tellato.elrefen.player.elreFen.ElreFenView
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.home.R
import com.zalsaro.network.bean.EpisodeInfo

class TabletClipsVodActivity : BaseVMActivity<VodViewModel, PlayerBaseBinding>() {
    /**
     * These keys must match the ones written in `start`; an absent list extra gives null, and the
     * list built from it stays empty.
     */
    private val tracks: ArrayList<EpisodeInfo.Track>? by lazy { intent.getParcelableArrayListExtra("track") }
    private val captions: ArrayList<EpisodeInfo.Caption>? by lazy { intent.getParcelableArrayListExtra("caption") }
    /**
     * An absent string extra falls back to "".
     */
    private val assetId: String by lazy { intent.getStringExtra("assetId") ?: "" }
    private val watermarkId: String by lazy { intent.getStringExtra("watermarkId") ?: "" }
    private val ageLimitIconUrl: String by lazy { intent.getStringExtra("ageLimitIconUrl") ?: "" }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        // This is assigned before `super.onCreate`, so it is already false while the base class's
        // `onCreate` runs.
        defaultPortrait = false
        super.onCreate(savedInstanceState)
        // Each caption becomes one `Subtitle` made from its language code and URL.
        val subTitle = arrayListOf<Subtitle>()
        captions?.let {
            it.forEach { item->
                subTitle.add(
                    Subtitle(
                        item.languageCode,
                        item.url,
                    )
                )
            }
        }
        // Each track becomes one `AudioTracks` made from its track serial number and description.
        val audioTracks = arrayListOf<AudioTracks>()
        tracks?.let {
            it.forEach { item->
                audioTracks.add(
                    AudioTracks(
                        item.trackSn,
                        item.description,
                    ),
                )
            }
        }

        val mediaData = CMSMediaData(assetId,"vod","trailer")
            .apply {
                // The `this@` qualifier is needed because inside `apply` the bare names resolve to
                // the media data's own properties, which would assign them to themselves.
                watermarkId = this@TabletClipsVodActivity.watermarkId
                ageLimitIconUrl = this@TabletClipsVodActivity.ageLimitIconUrl
                settingInfo = SettingInfo(
                    audioTracksList = audioTracks,
                    subtitleList = subTitle
                )
            }

        // The player is set to landscape only and given its media before `startPlay` is called.
        dataBinding.playerView.apply {
            setOrientationLandscapeOnly(true)
            setMediaData(mediaData)
            startPlay()
            // Inside `apply`, `this` is the player view, so the view itself receives the
            // activity's lifecycle events.
            this@TabletClipsVodActivity.lifecycle.addObserver(this)
            playerViewState.lockScreen = false
            playerViewState.pipEnabled = false
            // Close the trailer once playback has finished
            setPlayerListener { _, state ->
                when (state) {
                    ElreFenView.PlayerState.ENDED -> finish()
                    else -> {}
                }
            }
        }
    }

    override fun provideContentViewId(): Int = R.layout.tablet_activity_clips_vod
    /**
     * No LiveData is observed, because the trailer needs nothing from the view model.
     */
    override fun startObserve() {

    }

    override fun initVM(): VodViewModel =
        ViewModelProvider(this)[VodViewModel::class.java]

    companion object {
        fun start(
                context: Context?, assetId:String,
                caption: ArrayList<EpisodeInfo.Caption>?,
                tracks: ArrayList<EpisodeInfo.Track>?,
                watermarkId:String,
                ageLimitIconUrl:String
        ) {
            // With a null context the method returns without launching anything.
            context ?: return
            val intent = Intent(context, TabletClipsVodActivity::class.java).apply {
                putExtra("assetId",assetId)
                putParcelableArrayListExtra("caption",caption)
                putParcelableArrayListExtra("track",tracks)
                putExtra("watermarkId",watermarkId)
                putExtra("ageLimitIconUrl",ageLimitIconUrl)
            }
            context?.startActivity(intent)
        }
    }
}
