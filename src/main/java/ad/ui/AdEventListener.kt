/*
 * Ad load, play-start, back-click and visibility callbacks, each defaulting to a no-op.
 */
package ad.ui

import com.tellato.elrefen.advert.adms.AdUnit

interface AdEventListener {
    fun onAdLoaded(adUnit: AdUnit){}
    fun onAdPlayInit(){}
    fun onAdBackClick(){}
    fun onVisibilityChanged(isVisible: Boolean){}
}
