// Stand-in for zhpan's BannerViewPager: a ViewPager2 of banner pages with auto-play, page margin, reveal width,
// page clicks and an indicator (its own, or an external IndicatorView).
package com.zhpan.bannerview

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.zhpan.indicator.IndicatorView

open class BannerViewPager<T, VH : BaseViewHolder<T>> @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    // BannerViewPager<T, VH> is the 3.1 API (tv/mola/app): its page clicks report the position only.
    fun interface OnPageClickListener {
        fun onPageClick(position: Int)
    }

    private val viewPager = ViewPager2(context)
    private val ownIndicator = IndicatorView(context)
    private var indicator: IndicatorView = ownIndicator
    private var adapter: BaseBannerAdapter<T, VH>? = null
    private var autoPlay = false
    private var interval = 3000L
    private var stopLoopWhenDetached = true
    private var pageClickListener: ((View, Int) -> Unit)? = null
    private val loopHandler = Handler(Looper.getMainLooper())
    private val loop = object : Runnable {
        override fun run() {
            val count = adapter?.itemCount ?: 0
            // Past the last page this wraps to page 0, so ViewPager2 scrolls back across every
            // page: with 3 pages the order is 0, 1, 2, 0. The library's pager loops endlessly by
            // default, so it keeps scrolling forward.
            if (count > 1) viewPager.currentItem = (viewPager.currentItem + 1) % count
            loopHandler.postDelayed(this, interval)
        }
    }

    init {
        addView(viewPager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(ownIndicator, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
            .apply { bottomMargin = (10 * resources.displayMetrics.density).toInt() })
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Only the selected page reaches the indicator in this stub, so the slider jumps
                // from page to page. The library also passes scroll offsets to the indicator, so
                // the slider follows a drag.
                indicator.onPageSelected(position)
            }
        })
    }

    val data: List<T> get() = adapter?.data ?: emptyList()

    val currentItem: Int get() = viewPager.currentItem

    fun setAdapter(adapter: BaseBannerAdapter<T, VH>): BannerViewPager<T, VH> = apply { this.adapter = adapter }

    fun setAutoPlay(autoPlay: Boolean): BannerViewPager<T, VH> = apply { this.autoPlay = autoPlay }

    fun setInterval(interval: Int): BannerViewPager<T, VH> = apply { this.interval = interval.toLong() }

    /** Kept for callers; ViewPager2 animates page changes at its own speed. */
    fun setScrollDuration(scrollDuration: Int): BannerViewPager<T, VH> = this

    /** Kept for callers; pages are laid out side by side in every style. */
    fun setPageStyle(pageStyle: Int): BannerViewPager<T, VH> = this

    fun setOrientation(orientation: Int): BannerViewPager<T, VH> = apply { viewPager.orientation = orientation }

    fun setPageMargin(pageMargin: Int): BannerViewPager<T, VH> = apply { viewPager.setPageTransformer(MarginPageTransformer(pageMargin)) }

    /** Shows this much of the neighbouring pages on each side. */
    fun setRevealWidth(revealWidth: Int): BannerViewPager<T, VH> = apply {
        val recycler = viewPager.getChildAt(0) as RecyclerView
        val w = maxOf(0, revealWidth)
        if (viewPager.orientation == ViewPager2.ORIENTATION_HORIZONTAL) recycler.setPadding(w, 0, w, 0) else recycler.setPadding(0, w, 0, w)
        recycler.clipToPadding = false
    }

    fun stopLoopWhenDetachedFromWindow(stopLoop: Boolean): BannerViewPager<T, VH> = apply { stopLoopWhenDetached = stopLoop }

    /** Stops auto-play while the owner is paused and starts it again on resume. */
    fun registerLifecycleObserver(lifecycle: Lifecycle): BannerViewPager<T, VH> = apply {
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> startLoop()
                Lifecycle.Event.ON_PAUSE, Lifecycle.Event.ON_DESTROY -> stopLoop()
                else -> {}
            }
        })
    }

    fun registerOnPageChangeCallback(callback: ViewPager2.OnPageChangeCallback): BannerViewPager<T, VH> =
        apply { viewPager.registerOnPageChangeCallback(callback) }

    fun setOnPageClickListener(listener: OnPageClickListener?): BannerViewPager<T, VH> =
        setOnPageClickListener(listener?.let { l -> { _: View, p: Int -> l.onPageClick(p) } })

    /** The 3.2 form (com/zalsaro): the click reports the page view and its position. */
    fun setOnPageClickListener(listener: ((View, Int) -> Unit)?): BannerViewPager<T, VH> = apply {
        pageClickListener = listener
        adapter?.pageClickListener = listener
    }

    fun setIndicatorView(indicatorView: IndicatorView?): BannerViewPager<T, VH> = apply {
        val options = indicator.options
        indicator = indicatorView ?: ownIndicator
        if (indicatorView != null) {
            ownIndicator.visibility = View.GONE
            indicatorView.setIndicatorOptions(options)
        }
        indicator.setPageSize(data.size)
        indicator.onPageSelected(viewPager.currentItem)
    }

    fun setIndicatorVisibility(visibility: Int): BannerViewPager<T, VH> = apply { ownIndicator.visibility = visibility }

    fun setIndicatorStyle(style: Int): BannerViewPager<T, VH> = apply { indicator.options.indicatorStyle = style; indicator.invalidate() }

    fun setIndicatorHeight(height: Int): BannerViewPager<T, VH> = apply { indicator.options.sliderHeight = height.toFloat(); indicator.requestLayout() }

    fun setIndicatorSliderWidth(normalWidth: Int, checkedWidth: Int): BannerViewPager<T, VH> = apply {
        indicator.options.setSliderWidth(normalWidth.toFloat(), checkedWidth.toFloat())
        indicator.requestLayout()
    }

    fun setIndicatorSliderColor(normalColor: Int, checkedColor: Int): BannerViewPager<T, VH> = apply {
        indicator.options.setSliderColor(normalColor, checkedColor)
        indicator.invalidate()
    }

    fun create() {
        create(null)
    }

    /** Shows the pages of [data] (or the adapter's own data when null) and starts auto-play. */
    fun create(data: List<T>?) {
        val adapter = adapter ?: error("setAdapter must be called before create")
        adapter.pageClickListener = pageClickListener
        if (data != null) adapter.setData(data)
        viewPager.adapter = adapter
        indicator.setPageSize(adapter.itemCount)
        indicator.onPageSelected(viewPager.currentItem)
        startLoop()
    }

    fun refreshData(list: List<T>?) {
        val adapter = adapter ?: return
        adapter.setData(list)
        if (viewPager.adapter == null) viewPager.adapter = adapter
        indicator.setPageSize(adapter.itemCount)
        startLoop()
    }

    /**
     * In this stub auto-play keeps running while the user touches the pages. The library stops it
     * on touch down and starts it again on release.
     */
    fun startLoop() {
        loopHandler.removeCallbacks(loop)
        if (autoPlay && (adapter?.itemCount ?: 0) > 1) loopHandler.postDelayed(loop, interval)
    }

    fun stopLoop() {
        loopHandler.removeCallbacks(loop)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (stopLoopWhenDetached) startLoop()
    }

    override fun onDetachedFromWindow() {
        if (stopLoopWhenDetached) stopLoop()
        super.onDetachedFromWindow()
    }
}
