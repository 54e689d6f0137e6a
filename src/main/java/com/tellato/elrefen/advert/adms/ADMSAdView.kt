/*
 * Overlay of ad playback controls drawn over a render view. It inflates the ad controller layout,
 * binds each control's visibility, checked state or text to a LiveData taken from an
 * AdStateHolder, and forwards clicks and toggles to AdControllerListener. The whole view starts
 * GONE and shows only while the bound playing state is true.
 */
package com.tellato.elrefen.advert.adms

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.CompoundButton
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.binding.PlayerControlsBinding2
import app.media.observeInView
import advert.listener.AdStateHolder
import com.tellato.elrefen.R
import com.tellato.elrefen.player.elreFen.renderView.SuperRenderView

class ADMSAdView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    FrameLayout(context, attributeSet) {

    /**
     * Inflated with attachToRoot false, so init must add binding.root itself.
     */
    private val binding: PlayerControlsBinding2 = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.player_ad_controller,
        this,
        false
    )
    var onAdControllerListener: AdControllerListener? = null

    interface AdControllerListener {
        fun onCloseClick()
        fun onAdLinkClick(url: String)
        fun onSkipAdClick()
        fun onMuteChanged(isMute: Boolean)
        fun onFullScreenChanged(isFullScreen: Boolean)
    }

    /**
     * Each observer calls its apply function with the LiveData's value, and that value may be
     * null. The apply functions treat null as false, 0 or empty.
     */
    private val visibleState = this@ADMSAdView.observeInView<Boolean?> { this@ADMSAdView.applyVisible(it) }

    private val skipAdVisible = binding.skipAd.observeInView<Boolean?> { this@ADMSAdView.applySkipAdVisible(it) }

    private val loadingVisible = binding.loadingProgress.observeInView<Boolean?> { this@ADMSAdView.applyLoading(it) }

    private val fullScreenChecked = binding.fullScreen.observeInView<Boolean?> { this@ADMSAdView.applyFullScreen(it) }

    private val muteChecked = binding.adMute.observeInView<Boolean?> { this@ADMSAdView.applyMute(it) }

    private val countdownSeconds = binding.adCountdown.observeInView<Long?> { this@ADMSAdView.applyCountdown(it) }

    private val adLinkText = binding.adCountdown.observeInView<String?> { this@ADMSAdView.applyAdLink(it) }

    /**
     * Setting a holder rebinds all seven observers to its LiveData fields. Setting null clears
     * each binding.
     */
    var adViewState: AdStateHolder? = null
        set(value) {
            field = value
            visibleState.liveData = value?.adPlaying
            skipAdVisible.liveData = value?.adUiShown
            loadingVisible.liveData = value?.contentPaused
            fullScreenChecked.liveData = value?.visible
            muteChecked.liveData = value?.adPauseRequest
            countdownSeconds.liveData = value?.adPosition
            adLinkText.liveData = value?.statusMessage
        }

    val renderView: SuperRenderView
        get() = binding.renderView

    /**
     * Always returns true, so touches on the overlay are consumed and never reach views
     * underneath.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return true
    }



    init {
        // The root is added here because the binding was inflated without attaching it.
        addView(binding.root)

        binding.renderView.setAspectRatio(0)

        binding.skipAd.setOnClickListener { onSkipClick(it) }
        binding.playerBack.setOnClickListener { onCloseClick(it) }
        binding.fullScreen.setOnCheckedChangeListener { buttonView, isChecked -> onFullScreenCheckChanged(buttonView, isChecked) }
        binding.adMute.setOnCheckedChangeListener { buttonView, isChecked -> onMuteCheckChanged(buttonView, isChecked) }
        binding.adLink.setOnClickListener { view -> onAdLinkClick(view) }
        // Hidden until the playing state reports true through applyVisible.
        visibility = View.GONE
    }

    private fun applyVisible(visible: Boolean?) {
        visibility = if (visible == true) View.VISIBLE else View.GONE
    }

    private fun applySkipAdVisible(visible: Boolean?) {
        binding.skipAd.visibility = if (visible == true) View.VISIBLE else View.GONE
    }

    private fun applyAdLink(linkText: String?) {
        // Null or empty text hides the link row.
        if (linkText.isNullOrEmpty()) {
            binding.adLink.visibility = View.GONE
        } else {
            binding.adLink.visibility = View.VISIBLE
            binding.linkUrl.text = linkText
        }
    }

    private fun applyFullScreen(fullScreen: Boolean?) {
        // The listener is removed before isChecked is set, so a state-driven update is not echoed
        // back to the listener as a user toggle. It is then reattached.
        binding.fullScreen.setOnCheckedChangeListener(null)
        binding.fullScreen.isChecked = fullScreen == true
        binding.fullScreen.setOnCheckedChangeListener { buttonView, isChecked -> onFullScreenChanged(buttonView, isChecked) }
    }

    private fun onFullScreenChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        onAdControllerListener?.onFullScreenChanged(isChecked)
    }

    private fun onSkipClick(view: View?) {
        onAdControllerListener?.onSkipAdClick()
    }

    private fun onCloseClick(view: View?) {
        onAdControllerListener?.onCloseClick()
    }

    private fun onFullScreenCheckChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        onAdControllerListener?.onFullScreenChanged(isChecked)
    }

    private fun onMuteCheckChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        onAdControllerListener?.onMuteChanged(isChecked)
    }

    private fun onAdLinkClick(view: View?) {
        // Sends the current link text of the bound LiveData, and does nothing when it is null.
        adLinkText.liveData?.value?.let {
            onAdControllerListener?.onAdLinkClick(
                it
            )
        }
    }

    private fun applyLoading(loading: Boolean?) {
        binding.loadingProgress.visibility = if (loading == true) View.VISIBLE else View.GONE
    }

    private fun applyMute(mute: Boolean?) {
        // The listener is detached around the programmatic change for the same reason as in
        // applyFullScreen.
        binding.adMute.setOnCheckedChangeListener(null)
        binding.adMute.isChecked = mute == true
        binding.adMute.setOnCheckedChangeListener { buttonView, isChecked -> onMuteChanged(buttonView, isChecked) }
    }

    private fun onMuteChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        onAdControllerListener?.onMuteChanged(isChecked)
    }

    private fun applyCountdown(millis: Long?) {
        val presetOrDefault: Long = millis ?: 0L
        // Millis become whole seconds by integer division, e.g. 15500 shows "15s" and 999 shows
        // "0s". Null or values of 0 and below hide the countdown.
        if (presetOrDefault > 0) {
            binding.adCountdown.visibility = View.VISIBLE
            binding.adTime.text = "${presetOrDefault / 1000}s"
        } else {
            binding.adCountdown.visibility = View.GONE
            binding.adTime.text = ""
        }
    }
}
