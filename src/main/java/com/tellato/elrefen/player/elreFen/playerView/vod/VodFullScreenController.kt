/*
 * Full-screen VOD controller: it inflates its own layout, wires the next-episode and
 * episode-select buttons, and keeps both buttons' visibility in step with the player state, the
 * current media and the playlist. Each of updatePlayerViewState, onMediaSet and onPlayListSet runs
 * the base handling first and then recomputes visibility. A back-pressed callback is enabled at
 * construction, added to the activity's dispatcher on attach and removed on detach, so it only
 * receives back presses while the view is in a window.
 */
package com.tellato.elrefen.player.elreFen.playerView.vod

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.tellato.elrefen.R
import com.tellato.elrefen.base.MediaData
import com.tellato.elrefen.player.elreFen.playerView.base.VodBaseController
import com.zalsaro.common.expand.viewExpand.toActivity
import com.zalsaro.common.expand.viewExpand.visibilityState
import player.state2.HintType
import player.state2.PlayerState

class VodFullScreenController(
    context: Context,
    attrs: AttributeSet? = null
) : VodBaseController(context, attrs) {
    private var nextEpisodeView: View? = null
    private var episodeSelectView: View? = null

    /**
     * The base handling runs first. The full-screen and back buttons both report false to
     * onLockChanged, and episode select is passed on to the listener's onRetry.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.fullScreen, R.id.player_back -> {
                controllerViewListener?.onLockChanged(false)
            }
            R.id.next_episode -> {
                // Without a playlist this does nothing.
                playList?.run {
                    playNextMedia()
                }
            }

            R.id.episode_select -> {
                controllerViewListener?.onRetry()
            }

        }
    }


    override fun updatePlayerViewState(playerState: PlayerState?) {
        super.updatePlayerViewState(playerState)
        updateVisibility()
    }

    override fun onMediaSet(media: MediaData?) {
        super.onMediaSet(media)
        updateVisibility()
    }

    override fun onPlayListSet(playList: ArrayList<MediaData>?) {
        super.onPlayListSet(playList)
        updateVisibility()
    }

    override fun showHint(hintType: HintType) {
        // In picture-in-picture mode, run the back action first
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val activity = context.toActivity()
            if (activity != null && activity.isInPictureInPictureMode) {
                backPressedCallback.handleOnBackPressed()
            }
        }
        super.showHint(hintType)
    }

    /**
     * Episode select shows only when lockScreen is true and the playlist's live media list has at
     * least one item. Next episode shows only when pipEnabled is true and the playlist reports a
     * next item. A null state or a null playlist counts as false, so both buttons stay hidden
     * until these are set.
     */
    fun updateVisibility() {
        episodeSelectView?.run {
            visibilityState(
                this, (playerViewState?.lockScreen ?: false) && !playList?.mediaListLive?.value.isNullOrEmpty()
            )
        }
        nextEpisodeView?.run {
            visibilityState(
                this, (playerViewState?.pipEnabled ?: false) && playList?.hasNextMedia() ?: false
            )
        }
    }

    override fun createView(): View {
        return LayoutInflater.from(context).inflate(R.layout.full_screen_controller, this)
    }

    init {
        requestCutoutPadding()
        // Either view may be missing from the layout; the field then stays null and
        // updateVisibility skips it.
        nextEpisodeView = findViewById<View?>(R.id.next_episode)?.apply {
            setOnClickListener(this@VodFullScreenController)
        }
        episodeSelectView = findViewById<View?>(R.id.episode_select)?.apply {
            setOnClickListener(this@VodFullScreenController)
        }
        // Being enabled is not enough on its own: the callback only gets back presses after
        // onAttachedToWindow adds it to the dispatcher.
        backPressedCallback.isEnabled = true
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        context.toActivity()?.onBackPressedDispatcher?.addCallback(backPressedCallback)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        backPressedCallback.remove()
    }

    companion object
}
