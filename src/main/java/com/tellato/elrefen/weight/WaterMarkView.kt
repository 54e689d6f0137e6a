/*
 * Overlays a watermark logo and an age-limit logo on the player. The view stays hidden until the
 * player reports a media change. setWaterId fetches the watermark's image and corner in a
 * cancellable coroutine, then positions both logos by rewriting their ConstraintLayout constraints
 * on the main thread. A configuration change reassigns the same params so those constraints are
 * laid out again, and detaching cancels any request still in flight.
 */
package com.tellato.elrefen.weight

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID
import app.binding.FloatWatermarkBinding
import app.network.ApiClient
import com.tellato.elrefen.R
import com.tellato.elrefen.base.MediaData
import com.zalsaro.common.base.getBody
import com.zalsaro.common.expand.viewExpand.gone
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.common.expand.viewExpand.visible
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import player.PlayerListener

class WaterMarkView constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs), PlayerListener {
    private var binding: FloatWatermarkBinding

    init {
        // Inflated with no parent and then added, so the layout root becomes this frame's only
        // child.
        binding = FloatWatermarkBinding.inflate(LayoutInflater.from(context))
        addView(binding.root)
        gone(this)
    }

    override fun onMediaChanged(mediaItem: MediaData) {
        super.onMediaChanged(mediaItem)
        visible(this)
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        // Posted so the reassignment runs after the configuration change is handled; assigning a
        // view's LayoutParams requests a new layout, so constraints set earlier by setWaterId
        // apply to the new size.
        this.post {
            // 重新设置布局参数，触发重新布局
            val layoutParamsAgeLimit = binding.appLogo.layoutParams as ConstraintLayout.LayoutParams
            val layoutParamsMarketAccess = binding.limitLogo.layoutParams as ConstraintLayout.LayoutParams
            binding.appLogo.layoutParams = layoutParamsAgeLimit
            binding.limitLogo.layoutParams = layoutParamsMarketAccess
        }
    }

    /**
     * Holds only the latest watermark request, so setWaterId and onDetachedFromWindow can cancel
     * it.
     */
    private var watermarkJob: Job? = null
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (watermarkJob?.isActive == true) {
            watermarkJob?.cancel()
        }

    }


    /**
     * Independent of setWaterId, which only moves limitLogo through its constraints and never
     * changes its image or visibility.
     */
    fun setAgeLimitUrl(url: String) {
        loadImage(binding.limitLogo, context, url, null)
        visible(binding.limitLogo)
    }

    fun setWaterId(watermarkId: String) {
        // Cancelling first keeps a slower, older response from overwriting the layout for a newer
        // watermark id.
        if (watermarkJob?.isActive == true) {
            watermarkJob?.cancel()
        }

        // The scope is created per request and is not bound to the view's lifecycle, so
        // watermarkJob is the only handle for stopping it.
        watermarkJob = CoroutineScope(Dispatchers.IO).launch {
            try {
                val map: HashMap<String, String> = hashMapOf()
                map["watermarkId"] = watermarkId
                val body = map.getBody()
                val watermark = ApiClient.liveEventApi.getWatermarkInfo(body)
                // The UI changes only for resultCode 0 with non-null data; any other outcome
                // leaves both logos as they were.
                if (watermark.resultCode == 0) {
                    val watermarkData = watermark.data
                    if (watermarkData != null) {
                        // Image loading, visibility and layout params are touched only on the main
                        // thread.
                        withContext(Dispatchers.Main){
                            // 展示水印
                            loadImage(binding.appLogo, context, watermarkData.filePath, null)
                            visible(binding.appLogo)
                            // Both casts require appLogo and limitLogo to sit directly inside a
                            // ConstraintLayout; layoutParamsAgeLimit holds appLogo's params and
                            // layoutParamsMarketAccess holds limitLogo's.
                            val layoutParamsAgeLimit = binding.appLogo.layoutParams as ConstraintLayout.LayoutParams
                            val layoutParamsMarketAccess = binding.limitLogo.layoutParams as ConstraintLayout.LayoutParams
                            // Default for limitLogo is the parent's bottom-end corner with its
                            // start constraint cleared; only BOTTOM_RIGHT overrides this.
                            layoutParamsMarketAccess.endToEnd = PARENT_ID
                            layoutParamsMarketAccess.bottomToBottom = PARENT_ID
                            layoutParamsMarketAccess.startToStart = NO_ID
                            // An unmatched origin string keeps appLogo's previous constraints,
                            // while limitLogo still gets the default above.
                            when(watermarkData.coordinateOrigin){
                                "TOP_RIGHT" ->{
                                    //右上
                                    layoutParamsAgeLimit.leftToLeft = NO_ID
                                    layoutParamsAgeLimit.bottomToTop = NO_ID
                                    layoutParamsAgeLimit.bottomToBottom = NO_ID
                                    layoutParamsAgeLimit.topToTop = PARENT_ID
                                    layoutParamsAgeLimit.rightToRight = PARENT_ID
                                }
                                "BOTTOM_RIGHT" ->{
                                    //右下
                                    layoutParamsAgeLimit.rightToRight = PARENT_ID
                                    layoutParamsAgeLimit.topToTop = NO_ID
                                    layoutParamsAgeLimit.leftToLeft = NO_ID
                                    // appLogo is stacked above limitLogo, and pinning limitLogo's
                                    // start and end to appLogo centres it horizontally under the
                                    // watermark.
                                    layoutParamsAgeLimit.bottomToTop = R.id.limitLogo
                                    layoutParamsMarketAccess.startToStart = R.id.appLogo
                                    layoutParamsMarketAccess.endToEnd = R.id.appLogo
                                    layoutParamsMarketAccess.bottomToBottom = PARENT_ID
                                }
                                "TOP_LEFT" ->{
                                    //左上
                                    layoutParamsAgeLimit.leftToLeft = PARENT_ID
                                    layoutParamsAgeLimit.bottomToTop = NO_ID
                                    layoutParamsAgeLimit.bottomToBottom = NO_ID
                                    layoutParamsAgeLimit.topToTop = PARENT_ID
                                    layoutParamsAgeLimit.rightToRight = NO_ID
                                }
                                "BOTTOM_LEFT" ->{
                                    //左下
                                    layoutParamsAgeLimit.leftToLeft = PARENT_ID
                                    // limitLogo keeps the bottom-end default, so the two logos sit
                                    // in opposite bottom corners.
                                    layoutParamsAgeLimit.topToTop = NO_ID
                                    layoutParamsAgeLimit.rightToRight = NO_ID
                                    layoutParamsAgeLimit.bottomToBottom = PARENT_ID
                                }
                            }
                            // Reassigning the params requests a layout so the new constraints take
                            // effect.
                            binding.appLogo.layoutParams = layoutParamsAgeLimit
                            binding.limitLogo.layoutParams = layoutParamsMarketAccess
                        }

                    }
                }
            } catch (e: Exception) {
                // Any failure in the request or the layout step is only printed; the view keeps
                // its current state.
                e.printStackTrace()
            }
        }
    }

    companion object
}
