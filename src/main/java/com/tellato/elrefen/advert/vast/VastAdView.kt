package com.tellato.elrefen.advert.vast

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.media.ViewLiveDataBinder
import app.media.observeInView
import ad.ui.AdEventListener
import ad.playback.AdStateHolder
import app.binding.AbstractPlayerBinding
import com.tellato.elrefen.R
import com.tellato.elrefen.player.elreFen.renderView.SuperRenderView

/**
 * The view of Player from Ad & VAST.
 *
 * @property onAdUiListener Listener for Ad controlled functionalities.
 * @property onAdMuteListener Listener for Ad mute state changes.
 * @property adControllerContainer Container of the ad controller.
 * @property adViewState State of VastAd.
 * @property fullScreen User selected full screen state.
 * @property renderView Render view of the VAST ad.
 * @constructor AdView to the screen, based on context.
 * @param context The Context the view is running in, through which it can
 * access the current theme, resources, etc.
 * @param attrs The attributes of the XML tag that is inflating the view.
 * This value may be null.
 */
class VastAdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val binding: AbstractPlayerBinding

    private val visibilityState: ViewLiveDataBinder<Boolean>

    private val fullScreenState: ViewLiveDataBinder<Boolean>

    private val adMuteState: ViewLiveDataBinder<Boolean>

    var onAdUiListener: AdEventListener? = null
        set(value) {
            field = value
        }

    var onAdMuteListener: ((Boolean) -> Unit)? = null
        set(value) {
            field = value
        }

    /**
     * Each assignment rebinds all three binders, and assigning null passes null to each of them.
     */
    var adViewState: AdStateHolder? = null
        set(value) {
            field = value
            // adStarted drives this view's visibility, contentPaused drives the full-screen check
            // and adVisible drives the mute check.
            visibilityState.liveData = field?.adStarted
            fullScreenState.liveData = field?.contentPaused
            adMuteState.liveData = field?.adVisible
        }

    val adControllerContainer: FrameLayout
        get() = binding.adControllerContainer

    var fullScreen: Boolean
        get() = binding.fullScreenCheckBox.isChecked
        set(value) {
            binding.fullScreenCheckBox.setOnCheckedChangeListener(null)
            binding.fullScreenCheckBox.isChecked = value
            binding.fullScreenCheckBox.setOnCheckedChangeListener(::onFullScreenToggled)
        }

    val renderView: SuperRenderView
        get() = binding.renderView

    /**
     * Constructor of [VastAdView]
     */
    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.player_vast_ad_controller,
            this,
            false
        )
        // Visibility is observed on this view itself, while the other two states are observed on
        // their buttons.
        visibilityState = observeInView { onVisibilityStateChanged(it) }
        fullScreenState = binding.fullScreenCheckBox
            .observeInView { onFullScreenStateChanged(it) }
        adMuteState = binding.adMuteCheckBox
            .observeInView { onAdMuteStateChanged(it) }
        addView(binding.root)
        binding.playerBackButton.setOnClickListener(::onCtaClick)
        // This listener lasts only until the first fullScreen assignment or full-screen state
        // update, which installs onFullScreenToggled or onFullScreenUserToggled. All three forward
        // the checked state the same way.
        binding.fullScreenCheckBox.setOnCheckedChangeListener(::onFullScreenCheckChanged)
        binding.adMuteCheckBox.setOnCheckedChangeListener(::onMuteToggled)

        // The view stays GONE until adStarted delivers true.
        this.visibility = View.GONE
    }

    /**
     * Call back for the full screen check change, set by [fullScreen].
     *
     * @param buttonView the [CompoundButton] of full screen state.
     * @param isChecked if the [CompoundButton] is checked.
     */
    private fun onFullScreenToggled(buttonView: CompoundButton?, isChecked: Boolean) {
        onAdUiListener?.onVisibilityChanged(isChecked)
    }

    /**
     * Call back for [ViewLiveDataBinder] of fullScreen state.
     *
     * @param isChecked if the [CompoundButton] is checked.
     */
    private fun onFullScreenStateChanged(isChecked: Boolean?) {
        // Detached while the state is applied, so a state-driven change is not echoed to
        // onAdUiListener as a user toggle. A null state counts as unchecked.
        binding.fullScreenCheckBox.setOnCheckedChangeListener(null)
        binding.fullScreenCheckBox.isChecked = isChecked == true
        // From here on, user toggles go to onFullScreenUserToggled instead of the listener set in
        // init.
        binding.fullScreenCheckBox.setOnCheckedChangeListener(::onFullScreenUserToggled)
    }

    /**
     * Call back for user click on full screen of a ad.
     *
     * @param buttonView the [CompoundButton] of full screen button.
     * @param isChecked if the [CompoundButton] is checked.
     */
    private fun onFullScreenUserToggled(buttonView: CompoundButton?, isChecked: Boolean) {
        onAdUiListener?.onVisibilityChanged(isChecked)
    }

    /**
     * Call back for click of ad CTA.
     *
     * @param view the [View] clicked for CTA.
     */
    private fun onCtaClick(view: View?) {
        onAdUiListener?.onAdBackClick()
    }

    /**
     * Call back for user called check change of full screen state.
     *
     * @param buttonView the [CompoundButton] of full screen button.
     * @param isChecked if the [CompoundButton] is checked.
     */
    private fun onFullScreenCheckChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        onAdUiListener?.onVisibilityChanged(isChecked)
    }

    /**
     * Call back for user called check change of ad mute state.
     *
     * @param buttonView the [CompoundButton] of ad mute button.
     * @param isChecked if the [CompoundButton] is checked.
     */
    private fun onMuteToggled(buttonView: CompoundButton?, isChecked: Boolean) {
        onAdMuteListener?.invoke(isChecked)
    }

    /**
     * Call back for ad mute state.
     *
     * @param isChecked if the mute check box is checked.
     */
    private fun onAdMuteStateChanged(isChecked: Boolean?) {
        // Same pattern as full screen: the state update is not echoed to onAdMuteListener, and
        // null unchecks the box.
        binding.adMuteCheckBox.setOnCheckedChangeListener(null)
        binding.adMuteCheckBox.isChecked = isChecked == true
        // This replaces onMuteToggled, and both forward the checked state to onAdMuteListener.
        binding.adMuteCheckBox.setOnCheckedChangeListener(::onMuteUserToggled)
    }

    /**
     * Call back for user called check change of ad mute state.
     *
     * @param buttonView the [CompoundButton] of ad mute button.
     * @param isChecked if the [CompoundButton] is checked.
     */
    private fun onMuteUserToggled(buttonView: CompoundButton?, isChecked: Boolean) {
        onAdMuteListener?.invoke(isChecked)
    }

    /**
     * Call back of visibility state.
     *
     * @param isVisible if the AdView is visible.
     */
    private fun onVisibilityStateChanged(isVisible: Boolean?) {
        // A null state hides the view, the same as false.
        this.visibility = if (isVisible == true) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }
}
