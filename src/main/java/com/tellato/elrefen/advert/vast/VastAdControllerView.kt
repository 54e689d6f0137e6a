package com.tellato.elrefen.advert.vast

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import ad.ui.AdEventListener
import app.binding.AbstractPlayerBinding
import com.tellato.elrefen.R
import com.tellato.elrefen.player.elreFen.renderView.SuperRenderView

/**
 * The view of Player from Ad & VAST.
 *
 * @property onAdUiListener Listener for Ad controlled functionalities.
 * @property onAdMuteListener Listener for Ad mute state changes.
 * @property adControllerContainer Container of the ad controller.
 * @property fullScreen User selected full screen state.
 * @property renderView Render view of the VAST ad.
 * @constructor AdView to the screen, based on context.
 * @param context The Context the view is running in, through which it can
 * access the current theme, resources, etc.
 * @param attrs The attributes of the XML tag that is inflating the view.
 * This value may be null.
 */
class VastAdControllerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val binding: AbstractPlayerBinding

    var onAdUiListener: AdEventListener? = null
        set(value) {
            field = value
        }

    var onAdMuteListener: ((Boolean) -> Unit)? = null
        set(value) {
            field = value
        }

    val adControllerContainer: FrameLayout
        get() = binding.adControllerContainer

    var fullScreen: Boolean
        get() = binding.fullScreenCheckBox.isChecked
        set(value) {
            // Detach the listener while setting the state in code, so assigning fullScreen never
            // reports onVisibilityChanged; only user toggles are reported.
            binding.fullScreenCheckBox.setOnCheckedChangeListener(null)
            binding.fullScreenCheckBox.isChecked = value
            // This replaces the onFullScreenToggled listener set in init with onFullScreenChanged.
            // Both forward the checked state the same way.
            binding.fullScreenCheckBox.setOnCheckedChangeListener(::onFullScreenChanged)
        }

    val renderView: SuperRenderView
        get() = binding.renderView

    /**
     * Constructor of [VastAdControllerView]
     */
    init {
        // Inflated with attachToParent false and added below, so binding is assigned before any
        // listener is wired.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.player_vast_ad_controller,
            this,
            false
        )
        addView(binding.root)
        binding.playerBackButton.setOnClickListener(::onCtaClick)
        binding.fullScreenCheckBox.setOnCheckedChangeListener(::onFullScreenToggled)
        binding.adMuteCheckBox.setOnCheckedChangeListener(::onMuteToggled)

        // The view starts GONE, and nothing in this class makes it visible again.
        hide()
    }

    /**
     * Hides this view.
     */
    fun hide() {
        this.visibility = View.GONE
    }

    /**
     * Call back for the full screen check change, set by [fullScreen].
     *
     * @param buttonView the [CompoundButton] of full screen state.
     * @param isChecked if the [CompoundButton] is checked.
     */
    private fun onFullScreenChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // The full-screen checked state is reported as onVisibilityChanged. With no listener set,
        // the toggle is dropped.
        onAdUiListener?.onVisibilityChanged(isChecked)
    }

    private fun onCtaClick(view: View?) {
        onAdUiListener?.onAdBackClick()
    }

    private fun onFullScreenToggled(buttonView: CompoundButton?, isChecked: Boolean) {
        onAdUiListener?.onVisibilityChanged(isChecked)
    }

    private fun onMuteToggled(buttonView: CompoundButton?, isChecked: Boolean) {
        onAdMuteListener?.invoke(isChecked)
    }
}
