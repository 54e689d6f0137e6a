/*
 * Hosts a content view in a small draggable floating panel. The content is laid out at full size
 * inside containerLayout, then scaled down from the top-left corner so the panel is one third of
 * the screen wide, with its height set by the content's aspect ratio. Touches become window
 * offsets reported through onOffsetChangeListener. A short, nearly stationary touch is treated as
 * a tap that toggles the controller overlay, which hides itself after delayHideTime. The close and
 * full-screen buttons are visible only while their listeners are set.
 */
package com.tencent.liteav.window.base

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import com.tencent.liteav.R
import com.tencent.liteav.databinding.TrtcliveroomViewFloatLayoutBinding

import kotlin.math.abs

internal class FloatLayout @JvmOverloads constructor(context: Context, attr: AttributeSet? = null) :
    FrameLayout(context, attr) {

    private var downX = 0f
    private var downY = 0f
    private var downRawX = 0f
    private var downRawY = 0f
    /**
     * Screen position of the view's edges at the first touch, recorded only while both window
     * offsets are zero; every later offset is measured from it.
     */
    private var screenOffsetX = 0f
    private var screenOffsetY = 0f
    private var windowOffsetX = 0f
    private var windowOffsetY = 0f
    /**
     * Stays true from ACTION_DOWN until the finger moves past scaledTouchSlop or the press lasts
     * longer than singleTapMaxUpTime (300 ms).
     */
    private var singleTapFlag = false
    private val scaledTouchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var singleTapMaxUpTime = 300L
    private var delayHideTime = 5000L
    /**
     * Posted when a tap shows the controller and removed when a tap hides it, so an untouched
     * overlay disappears after 5000 ms.
     */
    private var delayHideTask: Runnable? = Runnable {
        if (showController) {
            showController = false
        }
    }

    /**
     * Fixed panel width, one third of the screen width: 360 pixels on a display 1080 pixels wide.
     */
    private val defaultWidth = context.resources.displayMetrics.widthPixels / 3
    private val defaultRatio = 9f / 16f
    /**
     * Width divided by height of the content; changing it requests a new layout because onMeasure
     * derives the panel height from it.
     */
    var ratio = defaultRatio
        set(value) {
            field = value
            requestLayout()
        }

    private var realContentWidth = 0
    private var realContentHeight = 0

    private val binding: TrtcliveroomViewFloatLayoutBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.trtcliveroom_view_float_layout, this, true)

    private var showController = false
        set(value) {
            field = value
            if (value) {
                binding.controllerGroup.visibility = View.VISIBLE
            } else {
                binding.controllerGroup.visibility = View.GONE
            }
        }

    var contentView: View? = null
        set(value) {
            val oldContentView = field
            if (oldContentView != null) {
                // Undoes the previous scaling, with the pivot reset to the centre, before the old
                // content is removed.
                binding.containerLayout.pivotX = realContentWidth / 2f
                binding.containerLayout.pivotY = realContentHeight / 2f
                binding.containerLayout.scaleX = 1f
                binding.containerLayout.scaleY = 1f
                binding.containerLayout.removeView(oldContentView)
            }
            field = value
            val contentView = value
            if (contentView != null) {
                setupWithContentView(contentView)
                val params: ViewGroup.LayoutParams = binding.containerLayout.layoutParams
                params.width = realContentWidth
                params.height = realContentHeight
                binding.containerLayout.layoutParams = params
                binding.containerLayout.addView(contentView)
                // Scales the full-size container down from its top-left corner to the panel width.
                // For example, 1080×1920 content with defaultWidth 360 gets a scale of 1/3 and
                // exactly fills a 360×640 panel.
                val scale = defaultWidth.toFloat() / realContentWidth
                binding.containerLayout.pivotX = 0f
                binding.containerLayout.pivotY = 0f
                binding.containerLayout.scaleX = scale
                binding.containerLayout.scaleY = scale
            }
        }

    var onControllerCloseClickListener: ((View) -> Unit)? = null
        set(value) {
            field = value
            if (value != null) {
                binding.close.visibility = View.VISIBLE
            } else {
                binding.close.visibility = View.GONE
            }
        }
    var onControllerFullScreenClickListener: ((View) -> Unit)? = null
        set(value) {
            field = value
            if (value != null) {
                binding.fullScreen.visibility = View.VISIBLE
            } else {
                binding.fullScreen.visibility = View.GONE
            }
        }
    var onOffsetChangeListener: ((Float, Float) -> Unit)? = null
        set(value) {
            field = value
            // Sends the current offsets to a newly set listener right away.
            field?.invoke(windowOffsetX, windowOffsetY)
        }

    init {
        showController = false
        // A tap toggles the controller, and hiding it also cancels the pending auto-hide.
        this.setOnClickListener {
            if (showController) {
                showController = false
                removeCallbacks(delayHideTask)
            } else {
                showController = true
                postDelayed(delayHideTask, delayHideTime)
            }
        }
        binding.close.setOnClickListener {
            onControllerCloseClickListener?.invoke(it)
        }
        binding.fullScreen.setOnClickListener {
            onControllerFullScreenClickListener?.invoke(it)
        }
    }

    private fun setContentSize(width: Int, height: Int) {
        realContentWidth = width
        realContentHeight = height
        ratio = width.toFloat() / height
    }

    private fun setupWithContentView(contentView: View) {
        // Uses the content's own size if it has already been laid out; otherwise it falls back to
        // the screen size, so 1080×1920 gives a ratio of 0.5625.
        if (contentView.width > 0 && contentView.height > 0) {
            setContentSize(contentView.width, contentView.height)
        } else {
            val displayMetrics = context.resources.displayMetrics
            setContentSize(displayMetrics.widthPixels, displayMetrics.heightPixels)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Forces the panel to defaultWidth by defaultWidth / ratio whatever the parent asks for,
        // then re-measures containerLayout at the full content size so the scaling in contentView
        // lines it up.
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(defaultWidth, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec((defaultWidth / ratio).toInt(), MeasureSpec.EXACTLY),
        )
        binding.containerLayout.measure(
            MeasureSpec.makeMeasureSpec(realContentWidth, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(realContentHeight, MeasureSpec.EXACTLY)
        )
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        event?.let {
            when (it.action) {
                MotionEvent.ACTION_DOWN -> {
                    downX = it.x
                    downY = it.y
                    downRawX = it.rawX
                    downRawY = it.rawY
                    singleTapFlag = true
                    // Example: a first down at raw x 500 and local x 50 gives screenOffsetX 450
                    // and an offset of 0. Dragging to raw x 600 gives an offset of 100, and a
                    // later down at raw 620, local 70 also yields 100.
                    if (windowOffsetX == 0f && windowOffsetY == 0f) {
                        screenOffsetX = it.rawX - downX
                        screenOffsetY = it.rawY - downY
                    }
                    windowOffsetX = it.rawX - downX - screenOffsetX
                    windowOffsetY = it.rawY - downY - screenOffsetY
                    onOffsetChangeListener?.invoke(windowOffsetX, windowOffsetY)
                }
                MotionEvent.ACTION_MOVE -> {
                    if (singleTapFlag) {
                        when {
                            abs(it.rawX - downRawX) > scaledTouchSlop ||
                                    abs(it.rawY - downRawY) > scaledTouchSlop -> {
                                singleTapFlag = false
                            }
                            it.eventTime - it.downTime > singleTapMaxUpTime -> {
                                singleTapFlag = false
                            }
                        }
                    }

                    windowOffsetX = it.rawX - downX - screenOffsetX
                    windowOffsetY = it.rawY - downY - screenOffsetY
                    onOffsetChangeListener?.invoke(windowOffsetX, windowOffsetY)
                }
                MotionEvent.ACTION_UP -> {
                    if (singleTapFlag) {
                        when {
                            abs(it.rawX - downRawX) > scaledTouchSlop ||
                                    abs(it.rawY - downRawY) > scaledTouchSlop -> {
                                singleTapFlag = false
                            }
                            it.eventTime - it.downTime > singleTapMaxUpTime -> {
                                singleTapFlag = false
                            }
                        }
                    }
                    // Only a touch that stayed within the slop and time limits becomes a click,
                    // which runs the toggle set up in init.
                    if (singleTapFlag) {
                        performClick()
                    }
                    windowOffsetX = it.rawX - downX - screenOffsetX
                    windowOffsetY = it.rawY - downY - screenOffsetY
                    onOffsetChangeListener?.invoke(windowOffsetX, windowOffsetY)
                }
            }
        }
        // Consumes every event, including null ones, so the whole gesture stays with this view.
        return true
    }
}
