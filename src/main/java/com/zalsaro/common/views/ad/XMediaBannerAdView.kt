/*
 * Shows one banner ad at a time in a frame that stays hidden until content is added. loadAd clears
 * the frame and routes either to an image banner or to a Google Mobile Ads banner. The image
 * banner is a padded strip or a fixed boot-up panel. Image banners are attached at once, while
 * Google banners are attached only once loaded. requestHolder lets only the latest Google request
 * take over the view.
 */
package com.zalsaro.common.views.ad

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.zalsaro.common.CommonManager
import com.zalsaro.common.Constant
import com.zalsaro.common.R
import com.zalsaro.common.expand.viewExpand.getDpInt
import com.zalsaro.common.expand.viewExpand.loadImageWithListener
import com.zalsaro.common.expand.viewExpand.textColor
import com.zalsaro.common.util.LogUtil

/**
 * banner广告
 */
class XMediaBannerAdView @JvmOverloads constructor(context: Context, att: AttributeSet? = null) : FrameLayout(context, att) {
    /**
     * Container of the most recent Google request; each ad callback compares its own container
     * against it before changing this view.
     */
    private var requestHolder: Any? = null
    init {

        visibility = View.GONE
    }

    /**
     * Replaces any ad already shown. A true isBootUpBannerType overrides adType, so it loads the
     * boot-up image layout even when adType is GOOGLE.
     */
    fun loadAd(url: String?,
               adType: BannerAdType,
               isBootUpBannerType:Boolean = false,
               onClick: (() -> Unit)? = null,
               onShowSuccess: (() -> Unit)? = null,
               onFail: ((String) -> Unit)? = null) {
        // Hide and empty the frame first, so a failed or pending load never leaves the previous ad
        // on screen.
        visibility = View.GONE
        removeAllViews()

        if(isBootUpBannerType){
            loadADMSBannerAd(url, BannerAdType.BOOTUP,onClick, onShowSuccess, onFail)
        }else {
            when (adType) {
                BannerAdType.ADMS, BannerAdType.BOOTUP -> loadADMSBannerAd(url, adType, onClick, onShowSuccess, onFail)
                BannerAdType.GOOGLE -> loadGoogleBannerAd(url, onClick, onShowSuccess, onFail)
            }
        }
    }


    /**
     * Builds the image ad from url. The tag label and the click handler are attached here, while
     * the image loader reports success or an error message.
     */
    private  fun loadADMSBannerAd(url: String?, type:BannerAdType,onClick: (() -> Unit)?,  onShowSuccess: (() -> Unit)?, onFail: ((String) -> Unit)?) {
        val container = FrameLayout(context)
        val adImageView = AppCompatImageView(context)
        val tagView = AppCompatTextView(context).apply {
            text = resources.getString(R.string.banner_ad_tag)
            textColor(android.R.color.black)
            textSize = 12f
            setPadding(getDpInt(16f), 0, getDpInt(16f), 0)
            gravity = Gravity.CENTER
            setBackgroundResource(android.R.color.white)
        }
        val lp = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.LEFT or Gravity.TOP
        )
        lp.marginStart = getDpInt(8f)
        lp.topMargin = getDpInt(8f)
        when (type) {
            // Strip layout: the image has the tag over its corner, inside a container that is
            // padded 16dp on each side and centred in this view.
            BannerAdType.ADMS -> {
                adImageView.loadImageWithListener(context, url,  R.drawable.placeholder_1280x200, false, {
                    onShowSuccess?.invoke()
                }, {
                    onFail?.invoke(it)
                })
                adImageView.scaleType = ImageView.ScaleType.CENTER_CROP
                container.addView(adImageView)
                container.addView(tagView,lp)

                container.setPadding(getDpInt(16f), 0, getDpInt(16f), 0)
                this.addView(container, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
                val params = container.layoutParams as LayoutParams
                params.gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
                container.layoutParams = params

                // Tablets get 960×120dp and other devices get 320×40dp; both keep an 8:1
                // width-to-height ratio.
                if(CommonManager.isTablet()) {
                    // This is non-null only because addView above gave the image default layout
                    // params; before addView, this cast would throw.
                    val layoutParams = adImageView.layoutParams as ViewGroup.LayoutParams
                    layoutParams.width = getDpInt(960f)
                    layoutParams.height = getDpInt(120f)
                    adImageView.layoutParams = layoutParams
                }
                else{
                    val layoutParams = adImageView.layoutParams as ViewGroup.LayoutParams
                    layoutParams.width = getDpInt(320f)
                    layoutParams.height = getDpInt(40f)
                    adImageView.layoutParams = layoutParams
                }
                adImageView.setOnClickListener {
                    onClick?.invoke()
                }
            }
            // Boot-up layout: a fixed 335×449dp centred panel. The tag is added to this view
            // rather than to the panel, so it sits at this view's top-start corner.
            BannerAdType.BOOTUP -> {
                adImageView.loadImageWithListener(context, url,  R.drawable.placeholder_1280x200, false, {
                    onShowSuccess?.invoke()
                }, {
                    onFail?.invoke(it)
                })
                adImageView.scaleType = ImageView.ScaleType.CENTER_CROP

                container.addView(adImageView)
                this.addView(container, LayoutParams(getDpInt(335f), getDpInt(449f), Gravity.CENTER_VERTICAL or Gravity.CENTER_HORIZONTAL))
                this.addView(tagView,lp)

                adImageView.setOnClickListener {
                    onClick?.invoke()
                }
            }
            else ->{}
        }
        // The banner is shown straight away, before the image has finished loading.
        visibility = View.VISIBLE
    }

    /**
     * The container is held back and attached only in onAdLoaded, so the view stays hidden while
     * the request is pending.
     */
    private  fun loadGoogleBannerAd(url: String?,onClick: (() -> Unit)?,  onShowSuccess: (() -> Unit)?, onFail: ((String) -> Unit)?) {
        val container = FrameLayout(context)
        // Marks this request as the latest; a later Google load replaces it and makes this
        // request's callbacks stale.
        requestHolder = container

        val adview = AdView(container.context)
        container.addView(adview)

        adview.setAdSize(AdSize.BANNER)

        // Falls back to an empty unit id when url yields no Google banner unit.
        adview.adUnitId = Constant.GoogleAD.checkGoogleBannerUnitID(url) ?: ""

        // Resets the app-wide Mobile Ads request configuration to its defaults on every Google
        // load.
        val configuration = RequestConfiguration.Builder().build()
        MobileAds.setRequestConfiguration(configuration)

        val request = AdManagerAdRequest.Builder()
            .build()

        adview.adListener = object : AdListener() {
            override fun onAdClicked() {
                super.onAdClicked()
                onClick?.invoke()
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                super.onAdFailedToLoad(adError)
                LogUtil.e("onAdFailedToLoad", "${adview.adUnitId} ${adError.message}")
                // Only the latest request hides the view, but onFail is still reported for stale
                // requests.
                if(requestHolder == container) {
                    this@XMediaBannerAdView.visibility = View.GONE
                }
                onFail?.invoke(adError.message)
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                // Stale successes are dropped: they trigger no callback, and their container is
                // never attached.
                if(requestHolder == container) {
                    onShowSuccess?.invoke()
                    this@XMediaBannerAdView.visibility = View.VISIBLE
                    this@XMediaBannerAdView.addView(container, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply { gravity = Gravity.CENTER })
                }
            }
        }

        adview.loadAd(request)
    }

    companion object {
        const val AD_TYPE_GAD = "gad"
        const val AD_TYPE_IMAGE = "image"
        const val AD_TYPE_VIDEO = "video"
        const val AD_TYPE_VAST = "vast"

        private const val DEVICE_TYPE_MOBILE = "androidmobile"
    }

    /**
     * Chooses the loadAd path: ADMS and BOOTUP load an image from url, and GOOGLE requests a
     * Mobile Ads banner.
     */
    enum class BannerAdType{
        ADMS, GOOGLE,BOOTUP
    }
}
