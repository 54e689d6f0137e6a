/*
 * Shows a pause-screen ad, either as an image that opens a link or as a Google Ad Manager banner,
 * depending on the source type. The container becomes visible only when two flags are both set:
 * adLoaded, once content has loaded, and adRequested, once showAd has been called. Whichever of
 * the two happens last reveals the ad. A load failure, hideAd, or an unknown or null source keeps
 * it hidden.
 */
package com.tellato.elrefen.weight

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.tellato.elrefen.R
import com.tellato.elrefen.base.PauseAdSource
import com.tellato.elrefen.base.PauseType
import com.zalsaro.common.expand.viewExpand.loadImageWithListener
import app.binding.AdLayoutBinding

class PauseAdView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding: AdLayoutBinding =
        AdLayoutBinding.bind(LayoutInflater.from(context).inflate(R.layout.pause_ad_view, this))
    /**
     * Set by the load callbacks and read by showAd. It is true only after the current source's
     * content has loaded successfully.
     */
    private var adLoaded = false
    /**
     * Set by showAd and cleared by hideAd, so a load that finishes after hideAd stays hidden.
     */
    private var adRequested = false

    init {
        binding.container.visibility = View.GONE
        binding.adClose.setOnClickListener {
            hideOnClick(it)
        }
    }

    private fun hideOnClick(view: View) {
        // Hides the whole view, not just the container. The next setPauseAdSource makes the root
        // visible again, because inflating with this as the parent makes the root this view.
        visibility = View.GONE
    }

    fun setPauseAdSource(adSource: PauseAdSource?) {
        when (adSource?.adType) {
            PauseType.ADMS -> {
                binding.root.visibility = View.VISIBLE
                // A successful image load does not show the container by itself. It only marks the
                // ad as loaded and makes the image clickable, and showAd decides visibility.
                binding.adImage.loadImageWithListener(
                        context,
                        adSource.resourceUrl,
                        R.drawable.placeholder_banner_1500x840,
                        success = {
                            adLoaded = true
                            binding.adImage.setOnClickListener {
                                openLink(adSource.linkUrl)
                            }
                        },
                        fail = {
                            adLoaded = false
                            binding.container.visibility = View.GONE
                        })
                binding.adImage.visibility = View.VISIBLE
                binding.googleAd.visibility = View.GONE
            }
            PauseType.G_ADMS -> {
                binding.root.visibility = View.VISIBLE
                val adView = AdManagerAdView(context)
                adView.adListener = object : AdListener() {
                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        adLoaded = false
                        binding.container.visibility = View.GONE
                    }

                    override fun onAdLoaded() {
                        super.onAdLoaded()
                        adLoaded = true
                        if (adRequested) binding.container.visibility = View.VISIBLE
                    }
                }
                // Set the ad sizes for this ad unit.
                adView.setAdSizes(AdSize.BANNER)
                // For this type, resourceUrl carries the ad unit id, not an image address.
                adView.adUnitId = adSource.resourceUrl
                // Create an ad request.
                val adRequest = AdManagerAdRequest.Builder().build()
                adView.loadAd(adRequest)
                // Destroys any earlier banners before removing them, so the container holds only
                // the ad for the current source.
                for (i in 0 until binding.googleAd.childCount) {
                    (binding.googleAd.getChildAt(i) as? AdManagerAdView)?.destroy()
                }
                binding.googleAd.removeAllViews()
                binding.googleAd.addView(adView)
                binding.adImage.visibility = View.GONE
                binding.googleAd.visibility = View.VISIBLE
            }
            else -> {
                // A null source or any other type hides the whole view.
                binding.root.visibility = View.GONE
            }
        }
    }

    private fun openLink(url: String?) {
        // Does nothing for a null or empty link. Any exception from startActivity, such as no app
        // being able to handle the URI, is caught, so the tap simply has no effect.
        if (url.isNullOrEmpty()) return
        val launchIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        try {
            context.startActivity(launchIntent)
        } catch (e: Exception) {
        }
    }

    fun showAd() {
        adRequested = true
        // If the ad has not loaded yet, the load callback shows it later because adRequested is
        // now true.
        if(adLoaded) binding.container.visibility = View.VISIBLE
    }

    fun hideAd() {
        adRequested = false
        // Hides the ad and clears the request, so a load that completes afterward stays hidden.
        binding.container.visibility = View.GONE
    }


}
