/*
 * Plays one stored offline item in landscape only, keyed by the offline_key extra that start puts
 * on the intent, and closes the screen once playback ends or the player goes idle. The player view
 * observes the activity lifecycle and is set to Vod play with zero time shift before playOffline
 * is called. The view model is an EmptyViewModel and nothing is observed.
 */
package com.zalsaro.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.databinding.PlayerViewBaseBinding
import app.viewmodel.EmptyViewModel
import com.tellato.elrefen.player.elreFen.ElreFenView
import com.tellato.elrefen.player.elreFen.PlayerConfig
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.home.R

class TabletOfflinePlayActivity : BaseVMActivity<EmptyViewModel, PlayerViewBaseBinding>() {
    override fun initVM(): EmptyViewModel {
        return ViewModelProvider(this)[EmptyViewModel::class.java]
    }

    override fun provideContentViewId(): Int {
        return R.layout.tablet_activity_offline_play
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the value is already in place while the base class's
        // onCreate runs.
        defaultPortrait = false
        super.onCreate(savedInstanceState)
        // A missing extra becomes "" and is still passed to playOffline.
        val offlineKey = intent.getStringExtra("offline_key") ?: ""
        dataBinding.playerView.run {
            // Registers the player view as an observer of the activity lifecycle, so it receives
            // the activity's lifecycle events.
            lifecycle.addObserver(this)
            playerConfig.playType = PlayerConfig.PlayType.Vod
            playerConfig.setTimeShift(0)
            setOrientationLandscapeOnly(true)
            playOffline(offlineKey)
            // Close the screen once playback ends or the player goes idle
            setPlayerListener { _, state ->
                when (state) {
                    ElreFenView.PlayerState.ENDED, ElreFenView.PlayerState.IDLE -> {
                        finish()
                    }
                    else -> {}
                }
            }
        }
    }

    override fun startObserve() {

    }

    companion object {
        fun start(context: Context?, offlineKey: String) {
            // A null context returns without launching anything.
            context ?: return
            Intent(context, TabletOfflinePlayActivity::class.java).apply {
                putExtra("offline_key", offlineKey)
            }.run {
                context?.startActivity(this)
            }
        }
    }
}
