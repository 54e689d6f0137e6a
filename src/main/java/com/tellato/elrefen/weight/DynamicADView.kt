/*
 * A ConstraintLayout overlay that shows timed ad materials over playback in top, left, right,
 * bottom or center slots. Setting adPodsList fetches pod data through the view model and appends
 * it to adPods. The caller then keeps calling updateAdsForPosition, which works out each
 * material's time window and calls bindMaterial when a window is entered or left. bindMaterial
 * wires the slot's QR code, close button and layout ratio, then hands off to showMaterial or
 * hideMaterial, which animate the slot and send load, view and play records. The isPlayingAd and
 * isCloseAd flags on each material carry state between calls, and a liveEventStartTime of 0
 * selects playback-relative ("vod") timing instead of wall-clock ("liveevent") timing.
 */
package com.tellato.elrefen.weight

import calbefen.AdPodsCollectionHelper
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import app.binding.DynamicAdBinding
import app.viewmodel.AdViewModel
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.zalsaro.common.expand.viewExpand.loadImageWithListener
import com.zalsaro.common.expand.viewExpand.toActivity
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.network.bean.VodDetailsData.ContentInfo.AdPodsDto
import com.zalsaro.network.bean.ad.AdPodsData
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DynamicADView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * Uses the ViewModel of the view tree's ViewModelStoreOwner if one is found at first access;
     * otherwise it builds an AdViewModel held by no store. Because the value is lazy, whichever
     * instance is chosen first is kept for this view's lifetime.
     */
    private val adViewModel: AdViewModel by lazy {
        findViewTreeViewModelStoreOwner()?.let { ViewModelProvider(it)[AdViewModel::class.java] }
            ?: AdViewModel()
    }

    private val dataBinding: DynamicAdBinding by lazy {
        // Inflated without a parent; init then adds the root so that it fills this view.
        DynamicAdBinding.inflate(LayoutInflater.from(context))
    }

    /**
     * Pairs fetched pod data with the DTO whose duration, in seconds, sets the pod's start offset;
     * the adPodsList setter only appends to it and nothing here clears it.
     */
    val adPods = mutableListOf<Pair<AdPodsData, AdPodsDto>>()

    /**
     * 开播开始时间
     */
    var liveEventStartTime: Long = 0

    /**
     * Wall-clock ms at which each material was last shown; onCloseClick reads it to measure
     * visible time and then removes the entry.
     */
    private val materialShowTimes = mutableMapOf<AdPodsData.Material, Long>()

    /**
     * Scheduled start of each material: the playback offset in ms for VOD, or epoch ms for live;
     * play records receive it divided by 1000.
     */
    private val materialDisplayTimes = mutableMapOf<AdPodsData.Material, Long>()

    init {
        addView(
            dataBinding.root, LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT
            )
        )
    }

    /**
     * 更新广告显示给互动窗口
     */
    fun updateAdsForPosition(position: Long) {

        // While hidden (for example in picture-in-picture), nothing is evaluated, so every
        // material's isPlayingAd stays as it is until a later call while visible.
        if (visibility != VISIBLE) return

        //循环检查所有广告信息
        adPods.forEach {

            val adPodsData = it.first
            val adPodsDto = it.second
            val materials = adPodsData.materials

            // A material's window starts at (pod duration + sum of earlier materials'
            // displayDuration) seconds. Example: pod duration 10 with materials of 5 and 8 seconds
            // puts the second material at (5+10)*1000 = 15000 ms, shown through 23000 ms.
            materials?.forEachIndexed { index, material ->

                if (material == null) return@forEachIndexed

                // Null entries in the earlier part of the list add 0 to the sum.
                val displayDurationSum =
                    if (index == 0) 0 else materials.subList(0, index)
                        .sumOf { it?.displayDuration ?: 0 }
                val _position = (displayDurationSum + adPodsDto.duration) * 1000

                //广告展示的时间点
                val displayPosition = if (liveEventStartTime == 0L) {
                    materialDisplayTimes[material] = _position.toLong()
                    (_position <= position) && (position <= _position + (material.displayDuration
                        ?: 0) * 1000)
                } else {
                    materialDisplayTimes[material] = liveEventStartTime + _position
                    val now = Date().time
                    liveEventStartTime + _position <= now && now <= liveEventStartTime + _position + (material.displayDuration
                        ?: 0) * 1000
                }

                // The return leaves the whole call, so each call makes at most one show or hide
                // transition; any other material waiting to change does so on a later call.
                if (displayPosition && !material.isPlayingAd) {
                    material.isPlayingAd = true
                    bindMaterial(material, adPodsData, adPodsDto, true)
                    //曝光（ad_view）
                    AdPodsCollectionHelper.saveViewEvent(
                        adPodsData, material, if (liveEventStartTime == 0L) "vod" else "liveevent"
                    )
                    return
                }

                // A material the user already closed was hidden and recorded by onCloseClick, so
                // it is not hidden again. isCloseAd is reset so a later window can show the
                // material again.
                if (material.isPlayingAd && !displayPosition) {
                    material.isPlayingAd = false
                    if (!material.isCloseAd) bindMaterial(material, adPodsData, adPodsDto, false)
                    material.isCloseAd = false
                    return
                }

            }


        }
    }


    /**
     * 显示或隐藏广告
     */
    fun bindMaterial(
        material: AdPodsData.Material, adPodsData: AdPodsData, adPodsDto: AdPodsDto, show: Boolean
    ) {

        // Any displayLocation other than the four sides, including "center", uses the center
        // image; the center slot has no QR view, and an unknown location also gets no close
        // button.
        val bgImage = when (material.displayLocation) {
            "top" -> dataBinding.imageTop
            "left" -> dataBinding.imageLeft
            "right" -> dataBinding.imageRight
            "bottom" -> dataBinding.imageBottom
            else -> dataBinding.imageCenter
        }

        val qrImage = when (material.displayLocation) {
            "top" -> dataBinding.qrTop
            "left" -> dataBinding.qrLeft
            "right" -> dataBinding.qrRight
            "bottom" -> dataBinding.qrBottom
            else -> null
        }

        val close = when (material.displayLocation) {
            "top" -> dataBinding.closeTop
            "left" -> dataBinding.closeLeft
            "right" -> dataBinding.closeRight
            "bottom" -> dataBinding.closeBottom
            "center" -> dataBinding.closeCenter
            else -> null
        }

        // The image's parent is the unit that receives clicks and whose visibility and animation
        // are changed.
        val container = bgImage.parent as? ViewGroup

        //点击跳转（click_event）
        container?.setOnClickListener {
            onMaterialClick(material, this, adPodsData, it)
        }

        //关闭按钮
        close?.setOnClickListener {
            onCloseClick(container, material, this, adPodsData, it)
        }

        //显示二维码按钮
        val show_qr_code = (!material.linkUrl.isNullOrEmpty() && material.type == "banner")

        if (show_qr_code) {
            val bitmap = createQrBitmap(material.linkUrl)
            qrImage?.setImageBitmap(bitmap)
        }
        qrImage?.visibility = if (show_qr_code) VISIBLE else GONE

        //调整居左/居右的广告图片，为二维码预留位置
        if (material.displayLocation == "left" || material.displayLocation == "right") {
            val style = bgImage.layoutParams as LayoutParams
            style.dimensionRatio = if (show_qr_code) "0:0" else "0.33:1"
            bgImage.layoutParams = style
        }

        //调整居上/居下的广告图片，为二维码预留位置
        if (material.displayLocation == "top" || material.displayLocation == "bottom") {
            val style = bgImage.layoutParams as LayoutParams
            // With a QR code the close button is tied to the parent's top and end. Without one
            // it is tied to the image, and the ratio 1:0.1428 makes the image about 7 times wider
            // than tall.
            style.dimensionRatio = if (show_qr_code) {
                if (close != null) {
                    val style = close.layoutParams as LayoutParams
                    style.topToTop = ConstraintSet.PARENT_ID
                    style.endToEnd = ConstraintSet.PARENT_ID
                    close.layoutParams = style
                }
                "0:0"
            } else {
                if (close != null) {
                    val style = close.layoutParams as LayoutParams
                    style.topToTop = bgImage.id
                    style.endToEnd = bgImage.id
                    close.layoutParams = style
                }
                "1:0.1428"
            }
            bgImage.layoutParams = style
        }


        //显示或隐藏
        if (show) {
            showMaterial(bgImage, adPodsData, material)
        } else {
            hideMaterial(bgImage, adPodsData, material)
        }

    }

    /**
     * 生成二维码
     */
    fun createQrBitmap(link: String?): Bitmap? {

        // bindMaterial calls this only with a non-empty link, so the null result never reaches it
        // from there.
        if (link.isNullOrEmpty()) return null

        // Asks for a 400x400 matrix and fills pixels row by row at index y*width+x, black where a
        // module is set and white elsewhere.
        val matrix = QRCodeWriter().encode(link, BarcodeFormat.QR_CODE, 400, 400)
        val width = matrix.width
        val height = matrix.height
        val pixels = IntArray(width * height) { 0 }
        for (y in 0 until height) {
            for (x in 0 until width) {
                pixels[y * width + x] = if (matrix[x, y]) Color.BLACK else Color.WHITE
            }
        }
        // Each call allocates a new ARGB_8888 bitmap.
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
        return bitmap
    }

    /**
     * 显示广告
     */
    fun showMaterial(image: ImageView, data: AdPodsData, material: AdPodsData.Material) {

        //显示时间
        materialShowTimes[material] = Date().time

        // Resets alpha and rotation, which a previous trajectory hide leaves at 0 and -45.
        val container = image.parent as ViewGroup
        container.alpha = 1f
        container.rotationY = 0f

        // Trajectory materials turn in from 45° to 0° while fading in over 480 ms. The image load,
        // visibility change and flag update run when the animation starts.
        if (material.type == "trajectory") {

            //剖面切换效果
            val rotationAnimator = ObjectAnimator.ofFloat(container, "rotationY", 45f, 0f)
            val alphaAnimator = ObjectAnimator.ofFloat(container, "alpha", 0f, 1f)

            val animatorSet = AnimatorSet().apply {
                playTogether(rotationAnimator, alphaAnimator)
                duration = 480
                interpolator = AccelerateDecelerateInterpolator()
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        // The recorded load time runs from the start of the animation to the image
                        // loader's success callback.
                        val start = Date().time
                        // The time is ms from animation start.
                        image.loadImageWithListener(context, material.url, success = {
                            //加载成功进行埋点（load_event），记录加载时长
                            val time = Date().time - start
                            AdPodsCollectionHelper.saveLoadRecord(
                                data, material, if (liveEventStartTime == 0L) "vod" else "liveevent", time
                            )
                        }) {
                            //加载报错进行埋点（load_event），记录失败原因
                            AdPodsCollectionHelper.saveLoadRecord(
                                data,
                                material,
                                if (liveEventStartTime == 0L) "vod" else "liveevent",
                                load = 1,
                                loadErrorMessage = it
                            )
                        }
                        // Made visible at animation start so that the fade from alpha 0 can be
                        // seen.
                        container.visibility = VISIBLE
                        material.isPlayingAd = true
                    }

                    override fun onAnimationEnd(animation: Animator) {}

                    override fun onAnimationCancel(animation: Animator) {}

                    override fun onAnimationRepeat(animation: Animator) {}

                })
            }

            animatorSet.start()

        } else {

            // Non-trajectory materials load and appear at once, with load time measured from this
            // call.
            val start = Date().time

            image.loadImageWithListener(context, material.url, success = {
                //加载成功进行埋点（load_event），记录加载时长
                val time = Date().time - start
                AdPodsCollectionHelper.saveLoadRecord(
                    data, material, if (liveEventStartTime == 0L) "vod" else "liveevent", time
                )
            }) {
                //加载报错进行埋点（load_event），记录失败原因
                AdPodsCollectionHelper.saveLoadRecord(
                    data,
                    material,
                    if (liveEventStartTime == 0L) "vod" else "liveevent",
                    load = 1,
                    loadErrorMessage = it
                )
            }

            container.visibility = VISIBLE
            material.isPlayingAd = true

        }
    }


    /**
     * 隐藏广告
     */
    fun hideMaterial(image: ImageView, data: AdPodsData, material: AdPodsData.Material) {

        val container = image.parent as ViewGroup

        // Scheduled display time of the material in seconds, or 0 if none was stored.
        val sm = (materialDisplayTimes[material] ?: 0L) / 1000

        // Trajectory materials turn to -45° while fading out; the container goes GONE and the play
        // record is sent only when the 480 ms animation ends.
        if (material.type == "trajectory") {

            //剖面切换效果
            val rotationAnimator = ObjectAnimator.ofFloat(container, "rotationY", 0f, -45f)
            val alphaAnimator = ObjectAnimator.ofFloat(container, "alpha", 1f, 0f)

            val animatorSet = AnimatorSet().apply {
                playTogether(rotationAnimator, alphaAnimator)
                duration = 480
                interpolator = AccelerateDecelerateInterpolator()
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}

                    // The record passes the material's full displayDuration with the flags
                    // true,false, whereas onCloseClick passes the measured time with false,true.
                    override fun onAnimationEnd(animation: Animator) {
                        container.visibility = GONE
                        //播放记录（play_record），记录播放时长
                        AdPodsCollectionHelper.savePlayRecord(
                            data,
                            material,
                            true,
                            material.displayDuration ?: 0,
                            false,
                            if (liveEventStartTime == 0L) "vod" else "liveevent",
                            sm
                        )
                    }

                    override fun onAnimationCancel(animation: Animator) {}

                    override fun onAnimationRepeat(animation: Animator) {}

                })
            }

            animatorSet.start()

        } else {
            // Without animation, the container is hidden and recorded immediately.
            container.visibility = GONE
            //播放记录（play_record），记录播放时长
            AdPodsCollectionHelper.savePlayRecord(
                data,
                material,
                true,
                material.displayDuration ?: 0,
                false,
                if (liveEventStartTime == 0L) "vod" else "liveevent",
                sm
            )
        }


    }

    /**
     * 点击跳转
     */
    private fun DynamicADView.onMaterialClick(
        material: AdPodsData.Material, root: DynamicADView, data: AdPodsData, v: View
    ) {
        // An exception from parsing or starting the VIEW intent, such as no activity able to
        // handle it, is caught and printed, and the click event is then not saved because it comes
        // after startActivity.
        try {
            Log.d("DynamicADView", "bindViewData: ${material.linkUrl}")
            //跳转到广告页面
            root.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(material.linkUrl)))
            //点击事件（click_event）
            AdPodsCollectionHelper.saveClickEvent(
                data, material, if (root.liveEventStartTime == 0L) "vod" else "liveevent"
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 单击关闭
     */
    private fun DynamicADView.onCloseClick(
        container: ViewGroup?,
        material: AdPodsData.Material,
        root: DynamicADView,
        data: AdPodsData,
        v: View
    ) {
        // Hides at once and sets isCloseAd, so updateAdsForPosition skips hideMaterial when the
        // window ends.
        container?.visibility = GONE
        material.isCloseAd = true
        //关闭广告
        //播放记录（play_record），记录播放时长
        val startTime = materialShowTimes[material] ?: 0L

        val sm = (materialDisplayTimes[material] ?: 0L) / 1000

        // The duration is the whole seconds between showMaterial and now, and sm is the scheduled
        // start in seconds.
        AdPodsCollectionHelper.savePlayRecord(
            data,
            material,
            false,
            ((Date().time - startTime) / 1000).toInt(),
            true,
            if (root.liveEventStartTime == 0L) "vod" else "liveevent",
            sm
        )

        // Clears the show time so that a later close measures from a new showMaterial.
        materialShowTimes.remove(material)
    }


    /**
     * 设置新的广告数据
     */
    var adPodsList: List<AdPodsDto>? = ArrayList()
        set(value) {
            // The value is stored even when nothing is fetched.
            field = value

            // A null list fetches nothing and leaves adPods unchanged.
            value ?: return

            // When UserInfoUtils.showAd() is false, no ads are fetched, so updateAdsForPosition
            // has nothing to display.
            if (!UserInfoUtils.showAd()) return

            // The fetch runs on IO and the results are appended on Main, where
            // updateAdsForPosition reads adPods. Each set appends, and earlier entries are kept.
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    // Null pods are dropped; any exception is printed and adds nothing.
                    val pods = adViewModel.getAdPods(value).filterNotNull()
                    withContext(Dispatchers.Main) { adPods.addAll(pods) }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // On API 24 and above, hides the overlay in picture-in-picture and shows it otherwise,
        // defaulting to VISIBLE when no activity is found; on lower APIs visibility is left
        // unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            visibility = context.toActivity()?.isInPictureInPictureMode?.let {
                if (it) GONE else VISIBLE
            } ?: VISIBLE
        }
    }
}
