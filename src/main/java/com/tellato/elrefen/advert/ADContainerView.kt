package com.tellato.elrefen.advert

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * The layer of an ElreFenView that holds the ad views: one container for the ADMS ad view and one
 * for the VAST ad view, each shown only while its kind of ad is on screen.
 */
class ADContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    enum class AdType {
        AD_ADMS,
        AD_VAST
    }

    val admsAdViewContainer: FrameLayout = FrameLayout(context)

    val vastAdViewContainer: FrameLayout = FrameLayout(context)

    init {
        addView(admsAdViewContainer, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        addView(vastAdViewContainer, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        admsAdViewContainer.visibility = View.GONE
        vastAdViewContainer.visibility = View.GONE
    }

    fun setAdVisibility(type: AdType, visible: Boolean) {
        val container = if (type == AdType.AD_ADMS) admsAdViewContainer else vastAdViewContainer
        container.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
