/*
 * Hosts the video surface and a BasePlayController inside an inner FrameLayout on a black
 * background, and forwards seek and position queries to the shared MediaManager instance.
 * observeRenderView lets the manager hand over a render view, which is moved into the container
 * beneath the controller. That view is taken out again on detach or by removeRenderView. Assigning
 * playController swaps the controller child inside the same container, and equality between views
 * is delegated to the comparator.
 */
package com.tellato.qucikplayer.signlePlayer.base

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleObserver
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.tellato.qucikplayer.signlePlayer.shortVideo.MediaManager
import q8.DetachedListener
import q8.VideoComparator
import kotlin.math.min

open class BaseVideoView(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs), LifecycleObserver {

    /**
     * Assigned in setupContainer, which init runs before any other member touches it.
     */
    lateinit var containerView: FrameLayout

    var renderView: View? = null

    private val bandwidthMeterBuilder = DefaultBandwidthMeter.Builder(context)

    interface PlayErrorListener {}

    fun setPlayErrorListener(errorListener: PlayErrorListener) {
    }

    /**
     * The setter removes the old controller from containerView before adding the new one, so only
     * one controller is a child at a time.
     */
    var playController: BasePlayController
        get() = controller
        set(basePlayController) {
            containerView.removeView(controller)
            controller = basePlayController
            containerView.addView(controller)
        }

    private val errorHandler: PlayErrorHandler = PlayErrorHandler()

    /**
     * The default matches every view, so by default any two BaseVideoView instances compare equal.
     */
    var comparator: VideoComparator = VideoComparator { true }

    var controller: BasePlayController = BasePlayController(context)

    /**
     * This must stay after the controller initializer, because Kotlin runs initializers and init
     * blocks in declaration order and setupContainer reads playController.
     */
    init {
        setupContainer()
    }

    fun setupContainer() {
        containerView = FrameLayout(context)
        this.addView(containerView)
        containerView.addView(playController)
        this.setBackgroundColor(ContextCompat.getColor(context, android.R.color.black))
    }

    fun seekTo(position: Long) {
        MediaManager.instance.seekTo(position)
    }

    /**
     * Clamped to duration: at position 8000 with duration 10000, a forward step of 5000 seeks to
     * 10000, not 13000.
     */
    fun seekForward(time: Long) {
        val p = MediaManager.instance
        val newPosition = p.currentPosition + time
        seekTo(min(newPosition, p.duration))
    }

    /**
     * Clamped at 0: at position 3000, a backward step of 5000 seeks to 0.
     */
    fun seekBackward(time: Long) {
        val p = MediaManager.instance
        val newPosition = p.currentPosition - time
        seekTo(if (newPosition > 0) newPosition else 0)
    }

    val duration: Long
        get() = MediaManager.instance.duration

    val currentPosition: Long
        get() = MediaManager.instance.currentPosition

    val bufferPosition: Long
        get() = MediaManager.instance.bufferedPosition

    fun matchesComparator(): Boolean {
        return comparator.matches(this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        matchesComparator()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Only the render view is taken out on detach; the controller stays in the container.
        containerView.removeView(renderView)
    }

    override fun equals(other: Any?): Boolean {
        // Asks this view's comparator about the other view; any argument that isn't a
        // BaseVideoView is never equal.
        return if (other is BaseVideoView) {
            return comparator.matches(other)
        } else {
            false
        }
    }

    // Equality is decided by the comparator, so all views share one hash code.
    override fun hashCode(): Int = BaseVideoView::class.hashCode()

    fun observeRenderView() {
        // A View can have only one parent, so the listener detaches the view from any previous
        // parent first. It then inserts it at index 0 so it draws beneath the controller.
        MediaManager.instance.setAddRenderViewListener { view ->
            view?.parent?.let {
                (it as ViewGroup).removeView(view)
            }
            containerView.addView(view, 0)
            renderView = view
        }
    }

    fun removeRenderView() {
        // Clearing the reference after removal leaves renderView null until the manager supplies a
        // view again.
        if (renderView != null) {
            containerView.removeView(renderView)
            renderView = null
        }
        if (renderView?.parent != null) {
            containerView.removeView(renderView)
        }
    }

    var mDetachedListener: DetachedListener?
        get() = null
        set(value) {
        }
}
