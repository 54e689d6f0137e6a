// Stand-in for TwinklingRefreshLayout: a FrameLayout around one content view that runs the listener's onRefresh on a
// pull down (or startRefresh) and onLoadMore on a pull up or on reaching the end (or startLoadMore).
package com.lcodecore.tkrefreshlayout

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewTreeObserver
import android.widget.FrameLayout

open class TwinklingRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {
    private var listener: RefreshListenerAdapter? = null
    private var headerView: View? = null
    private var bottomView: View? = null
    private var enableRefresh = true
    private var enableLoadmore = true
    private var enableOverScroll = true
    private var autoLoadMore = false
    private var refreshing = false
    private var loading = false
    private var downY = 0f
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private val threshold = 60 * resources.displayMetrics.density
    private val scrollListener = ViewTreeObserver.OnScrollChangedListener {
        val content = content()
        if (autoLoadMore && content != null && content.canScrollVertically(-1) && !content.canScrollVertically(1)) startLoadMore()
    }

    fun setOnRefreshListener(listener: RefreshListenerAdapter?) {
        this.listener = listener
    }

    fun setEnableRefresh(enable: Boolean) {
        enableRefresh = enable
    }

    fun setEnableLoadmore(enable: Boolean) {
        enableLoadmore = enable
    }

    fun setEnableOverScroll(enable: Boolean) {
        enableOverScroll = enable
    }

    fun setAutoLoadMore(auto: Boolean) {
        autoLoadMore = auto
    }

    /**
     * Until this is called there is no header at all in this stub, whereas TwinklingRefreshLayout
     * puts in a default header view of its own.
     */
    fun setHeaderView(header: View) {
        headerView?.let { removeView(it) }
        headerView = header
        addView(header, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP))
        header.visibility = if (refreshing) View.VISIBLE else View.GONE
    }

    fun setBottomView(bottom: View) {
        bottomView?.let { removeView(it) }
        bottomView = bottom
        addView(bottom, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
        bottom.visibility = if (loading) View.VISIBLE else View.GONE
    }

    fun startRefresh() {
        if (!enableRefresh || refreshing) return
        refreshing = true
        headerView?.visibility = View.VISIBLE
        // as the library does, the refresh starts from the view's queue, after the caller's set-up
        post { listener?.onRefresh(this) }
    }

    fun startLoadMore() {
        if (!enableLoadmore || loading || refreshing) return
        loading = true
        bottomView?.visibility = View.VISIBLE
        listener?.onLoadMore(this)
    }

    /** True while a refresh runs (between startRefresh or a pull and finishRefreshing). */
    fun headIsRefreshing(): Boolean = refreshing

    fun finishRefreshing() {
        refreshing = false
        headerView?.visibility = View.GONE
        content()?.translationY = 0f
        listener?.onFinishRefresh()
    }

    fun finishLoadmore() {
        loading = false
        bottomView?.visibility = View.GONE
        content()?.translationY = 0f
        listener?.onFinishLoadMore()
    }

    /** The content: the first child that is neither the header nor the bottom view. */
    private fun content(): View? = (0 until childCount).map { getChildAt(it) }.firstOrNull { it !== headerView && it !== bottomView }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewTreeObserver.addOnScrollChangedListener(scrollListener)
    }

    override fun onDetachedFromWindow() {
        viewTreeObserver.removeOnScrollChangedListener(scrollListener)
        super.onDetachedFromWindow()
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val content = content() ?: return false
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> downY = ev.y
            MotionEvent.ACTION_MOVE -> {
                val dy = ev.y - downY
                if (dy > touchSlop && enableRefresh && !content.canScrollVertically(-1)) return true
                if (dy < -touchSlop && enableLoadmore && !content.canScrollVertically(1)) return true
            }
        }
        return false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val content = content() ?: return super.onTouchEvent(event)
        val dy = event.y - downY
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> return true
            // The drag here only shifts the content by half the finger's travel and reveals no
            // header, and a release snaps it straight back; TwinklingRefreshLayout itself grows
            // the header under the drag and animates it open and closed.
            MotionEvent.ACTION_MOVE -> if (enableOverScroll) content.translationY = dy / 2
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                content.translationY = 0f
                if (event.actionMasked == MotionEvent.ACTION_UP) {
                    if (dy > threshold) startRefresh() else if (dy < -threshold) startLoadMore()
                }
            }
        }
        return true
    }
}
