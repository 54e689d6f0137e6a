/*
 * Plays locally stored content identified by an offline key. start passes the key as the
 * "offline_key" extra, and onCreate reads it back, using an empty string if it is absent. onCreate
 * then sets up the player view in landscape with lock screen and picture-in-picture off, and
 * starts offline playback. The screen closes when the player reports ENDED or IDLE.
 */
package com.zalsaro.ott.vod

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.tellato.elrefen.player.elreFen.ElreFenView
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.ott.R
import app.databinding3.ElreFenViewBinding
import app.viewmodel.EmptyViewModel

class OfflinePlayActivity : BaseVMActivity<EmptyViewModel, ElreFenViewBinding>() {

    override fun initVM(): EmptyViewModel {
        return ViewModelProvider(this).get(EmptyViewModel::class.java)
    }

    override fun provideContentViewId(): Int = R.layout.activity_offline_play

    companion object {

        fun start(
            context: Context?,
            offlineKey: String
        ) {
            context ?: return
            val intent = Intent(
                context,
                OfflinePlayActivity::class.java
            )
            intent.putExtra("offline_key", offlineKey)
            context?.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        defaultPortrait = false
        super.onCreate(savedInstanceState)
        // An absent extra yields an empty key, which is still handed to playOffline.
        val offlineKey = intent.getStringExtra("offline_key") ?: ""
        dataBinding.playerView.apply {

            lifecycle.addObserver(this)
            with(this.playerViewState) {

                lockScreen = false
                pipEnabled = false
            }
            setOrientationLandscapeOnly(true)
            playOffline(offlineKey)
            // Unlike the clips screen, IDLE also closes the activity, so a player that falls back
            // to idle leaves the screen.
            setPlayerListener { _, playerState ->
                when (playerState) {
                    ElreFenView.PlayerState.ENDED, ElreFenView.PlayerState.IDLE -> finish()
                    else -> {}
                }

            }
        }

    }

    override fun startObserve() = Unit
}
