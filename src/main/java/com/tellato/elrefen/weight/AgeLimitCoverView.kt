/*
 * Shows a content-rating warning over the player that counts down, scrolls its description text
 * and then ends through the skip path. One of two inflated layouts, portrait or landscape, is kept
 * as the only child according to the stored orientation. contentGradeDto fills both layouts and
 * sets the countdown length. Making the view visible or switching orientation drops any timer and
 * calls startCountdown, which also starts scrolling for 60% of the countdown. Lifecycle pause and
 * resume events and window detach pause, resume or drop the timer and the animator.
 */
package com.tellato.elrefen.weight

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewTreeLifecycleOwner
import app.binding.AbstractWarnAdBinding
import app.binding.DetailBaseBinding
import com.tellato.elrefen.R
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.common.expand.viewExpand.toActivity
import com.zalsaro.common.util.TimerUtil
import com.zalsaro.network.bean.VodDetailsData
import kotlin.math.abs

class AgeLimitCoverView(
    context: Context,
    attrs: AttributeSet? = null,
    var onFinish: () -> Unit,
    private val onFullScreenClick: (Int) -> Unit,
) : FrameLayout(context, attrs), LifecycleEventObserver {

    // 内容分级信息
    var contentGradeDto: VodDetailsData.ContentInfo.ContentGradeDto? = null
        set(value) {
            field = value
            value?.let {
                // countingDown is in seconds, so 8 becomes 8000 ms; it is read only when
                // startCountdown builds a timer.
                countdownMillis = it.countingDown * 1000L
                landscapeBinding?.let { binding ->
                    binding.statusText.text = it.ratingDesc
                    binding.descText.text = it.warningDesc
                    binding.icon.loadImage(context, it.logo)
                    binding.coverImage.loadImage(context, it.icon)
                    // 隐藏跳过按钮
                    binding.timeText.visibility = GONE
                }
                // Both bindings are filled, so the text is already in place whichever layout is
                // attached later.
                portraitBinding?.let { binding ->
                    binding.titleText.text = it.ratingDesc
                    binding.descriptionText.text = it.warningDesc
                    binding.iconImage.loadImage(context, it.logo)
                    binding.warnIcon.loadImage(context, it.icon)
                    // 隐藏跳过按钮
                    binding.skipText.visibility = GONE
                }
            }
        }

    /**
     * Zero or less makes startCountdown perform the skip click at once instead of counting.
     */
    private var countdownMillis = 0L

    // 横屏视图
    private val landscapeView by lazy {
        // Inflated with no parent, so it can be added and removed as this view's child each time
        // the layout is swapped.
        LayoutInflater.from(context)
            .inflate(R.layout.player_full_screen_age_limit_cover, null)
            .apply {
                // 点击事件进行消费操作
                setOnClickListener { }
                // 返回按钮
                findViewById<View>(R.id.player_back).setOnClickListener {
                    // 释放倒计时
                    timer?.cancel()
                    // 回调全屏点击事件
                    onFullScreenClick(Configuration.ORIENTATION_PORTRAIT)
                    // 切换到竖屏
                    setOnConfigurationChanged(Configuration.ORIENTATION_PORTRAIT)
                }
                // Hiding first runs the overridden setVisibility, which pauses the timer; clearing
                // contentGradeDto afterwards leaves countdownMillis at its old value, because the
                // setter only acts on non-null values.
                findViewById<View>(R.id.skip).setOnClickListener {
                    // 隐藏视图
                    this@AgeLimitCoverView.visibility = GONE
                    // 释放倒计时
                    timer?.cancel()
                    // 停止播放流程
                    onFinish.invoke()
                    // 清空信息
                    contentGradeDto = null
                }
                // In the landscape layout, the full-screen button switches back to portrait.
                findViewById<View>(R.id.fullScreen).setOnClickListener {
                    onFullScreenClick(Configuration.ORIENTATION_PORTRAIT)
                    setOnConfigurationChanged(Configuration.ORIENTATION_PORTRAIT)
                }
            }
    }

    // 竖屏视图
    private val portraitView by lazy {
        LayoutInflater.from(context)
            .inflate(R.layout.player_window_age_limit_cover, null)
            .apply {
                // 点击事件进行消费操作
                setOnClickListener { }
                // 返回按钮
                findViewById<View>(R.id.player_back).setOnClickListener {
                    // 释放倒计时
                    timer?.cancel()
                    // 关闭当前页面
                    context.toActivity()?.finish()
                }
                findViewById<View>(R.id.skip).setOnClickListener {
                    // 隐藏视图
                    this@AgeLimitCoverView.visibility = GONE
                    // 释放倒计时
                    timer?.cancel()
                    // 停止播放流程
                    onFinish.invoke()
                    // 清空信息
                    contentGradeDto = null
                }
                // 0 is not Configuration.ORIENTATION_PORTRAIT (which is 1), so this attaches the
                // landscape layout.
                findViewById<View>(R.id.fullScreen).setOnClickListener {
                    onFullScreenClick(0)
                    setOnConfigurationChanged(0)
                }
            }
    }

    // 设置分级信息时使用的绑定
    private val landscapeBinding = DataBindingUtil.bind<DetailBaseBinding>(landscapeView)
    /**
     * This and the landscape binding above are evaluated during construction, so both layouts are
     * inflated before init runs; only the contentGradeDto setter uses them.
     */
    private val portraitBinding = DataBindingUtil.bind<AbstractWarnAdBinding>(portraitView)

    /**
     * These lazy bindings of the same views are the ones the countdown and scrolling code use.
     */
    private val landscapeViewDataBinding by lazy {
        DataBindingUtil.bind<DetailBaseBinding>(landscapeView)
    }
    private val portraitViewDataBinding by lazy {
        DataBindingUtil.bind<AbstractWarnAdBinding>(portraitView)
    }

    /**
     * Holds the most recent scroll animation; pause, resume and cancel act on this one only.
     */
    private var scrollAnimator: ValueAnimator? = null
    /**
     * Null means no countdown exists; startCountdown creates a timer only in that state.
     */
    private var timer: TimerUtil? = null

    // 默认是竖屏
    private var orientation: Int = Configuration.ORIENTATION_PORTRAIT

    /**
     * The lifecycle owner is looked up here and again each time the view is attached to a window.
     */
    init {

        // 添加视图
        addView(portraitView)

        // This goes through the overridden setVisibility, which re-adds the portrait layout and
        // only pauses the animator and timer, both still null.
        isGone = true

        // 绑定生命周期
        ViewTreeLifecycleOwner.get(this)?.lifecycle?.addObserver(this)
    }

    /**
     * 开始动画
     */
    fun startScrollAnimation(scrollView: NestedScrollView?) {
        // Without a scroll view, no animation is created and scrollAnimator keeps its previous
        // value.
        scrollView ?: return

        // 获取NestedScrollView的内容高度
        val scrollViewContentHeight = scrollView.getChildAt(0).height
        // getChildAt(0) must return a child, or reading its height fails.
        val scrollViewHeight = scrollView.height

        // 计算NestedScrollView内容的滚动范围
        val scrollRange = abs(scrollViewContentHeight - scrollViewHeight)

        // Example: content height 1500 and viewport 600 scroll from 0 to 900 pixels; abs keeps the
        // range positive when content is shorter.
        scrollAnimator = ValueAnimator.ofInt(0, scrollRange)

        scrollAnimator?.let {
            // 动画时间为等待时间的60%
            it.duration = (countdownMillis * 0.6).toLong()
            it.addUpdateListener { animation ->
                scrollView.scrollTo(0, animation.animatedValue as Int)
            }
            it.start()
        }
    }

    /**
     * 继续滚动
     */
    fun resumeScrolling() {
        // A paused animation continues from where it stopped; otherwise a new one is built 100 ms
        // later, reading the scroll view heights then rather than now.
        if (scrollAnimator?.isPaused == true) {
            scrollAnimator?.resume()
        } else {
            postDelayed({ scrollToEndOfVisibleView() }, 100)
        }
    }

    // 滚到结尾
    private fun scrollToEndOfVisibleView() {
        // The scroll view is taken from whichever layout is currently attached.
        if (indexOfChild(portraitView) != -1) {
            startScrollAnimation(portraitViewDataBinding?.warnScrollView)
        } else {
            startScrollAnimation(landscapeViewDataBinding?.scrollView)
        }
    }

    /**
     * 继续动画
     */
    fun resumeIfVisible() {
        // When hidden, nothing resumes; timer.resume() on an existing timer comes before the null
        // check, so only a dropped timer is replaced.
        if (visibility == VISIBLE) {
            scrollAnimator?.resume()
            timer?.resume()
            // A new countdown is started only when no timer exists.
            if (timer == null) startCountdown()
        }
    }

    /**
     * 开始倒计时
     */
    fun startCountdown() {
        // If a timer already exists or there is no countdown length, the else branch performs the
        // skip click instead.
        if (timer == null && countdownMillis > 0) {
            timer = TimerUtil(countdownMillis, 1000, {
                // 到达可跳过时间后显示跳过按钮
                if (countdownMillis - ((contentGradeDto?.skipDuration ?: 0) * 1000L) >= (it - 1000)) {
                    landscapeViewDataBinding?.timeText?.isVisible = contentGradeDto?.skip == 1
                    portraitViewDataBinding?.skipText?.isVisible = contentGradeDto?.skip == 1
                }
                // Integer division rounds the displayed seconds up, e.g. 4500 shows 5 and 0 shows
                // 1.
                portraitViewDataBinding?.countdownTimeText?.text = context.getString(R.string.player_video_will_start_in, (it + 1000) / 1000)
                landscapeViewDataBinding?.titleText?.text = context.getString(R.string.player_video_will_start_in, (it + 1000) / 1000)
            }, {
                // When the countdown ends, the same portrait skip click as the manual path is
                // performed.
                portraitViewDataBinding?.skipText?.callOnClick()
            })
            timer?.start()

            // 恢复滚动
            resumeScrolling()
        } else {
            portraitViewDataBinding?.skipText?.callOnClick()
        }
    }

    /**
     * In init the view has no parent yet, so the lookup is repeated here; adding an observer that
     * is already registered has no effect, and a new registration receives events up to the
     * current state, so a resumed owner triggers resumeIfVisible.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // 绑定生命周期
        ViewTreeLifecycleOwner.get(this)?.lifecycle?.addObserver(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // 停止滚轮
        scrollAnimator?.cancel()
        // 停止倒计时
        timer?.pause()
        // Dropping the timer means the next start builds a fresh one from the full
        // countdownMillis.
        timer = null
    }

    /**
     * ON_PAUSE pauses the countdown and scrolling; ON_RESUME resumes them through resumeIfVisible.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_PAUSE -> {
                scrollAnimator?.pause()
                timer?.pause()
            }
            Lifecycle.Event.ON_RESUME -> resumeIfVisible()
            else -> {}
        }
    }

    /**
     * 设置竖屏还是横屏
     */
    fun setOnConfigurationChanged(orientation: Int) {
        // The orientation is stored even while hidden, so the next setVisibility attaches the
        // matching layout.
        this.orientation = orientation
        if (isVisible) {
            // 先停止动画
            scrollAnimator?.cancel()
            // Removing all children keeps exactly one layout attached.
            removeAllViews()
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                // 添加视图
                addView(portraitView)
            } else {
                // 添加视图
                addView(landscapeView)
            }
            // 停止动画后重新开始倒计时和滚动
            scrollAnimator?.cancel()
            // 停止倒计时
            timer?.pause()
            timer = null
            // The countdown restarts at full length, e.g. a 10 s countdown with 4 s left starts
            // again at 10 s.
            startCountdown()
        }
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)

        // The layout is swapped on every call, whatever the visibility value.
        removeAllViews()
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            // 添加视图
            addView(portraitView)
        } else {
            // 添加视图
            addView(landscapeView)
        }

        // Showing always restarts the countdown from the full length; hiding only pauses, keeping
        // the timer object.
        if (visibility == VISIBLE) {
            // 开始动画
            scrollAnimator?.cancel()
            timer?.pause()
            timer = null
            startCountdown()
        } else {
            // 停止滚轮
            scrollAnimator?.pause()
            // 停止倒计时
            timer?.pause()
        }
    }
}
