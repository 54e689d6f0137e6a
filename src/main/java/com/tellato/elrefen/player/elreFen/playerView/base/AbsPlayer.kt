/*
 * Provides the abstract base for player controller views: a FrameLayout that adds a hidden gesture
 * layer, gets the controller layout from the subclass, and shows or hides the controller root with
 * alpha animations. Showing the controller, and onPrepared, post message 9027 to PlayerHandler
 * with a 5000 ms delay, and the handler then calls hideController unless the message was removed
 * first. Player state arrives through a LiveData binder and is cached by updatePlayerViewState.
 * requestCutoutPadding pads controllerWeight on notched screens.
 */
package com.tellato.elrefen.player.elreFen.playerView.base

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import app.media.ViewLiveDataBinder
import app.elrefen.ElreFenListener
import com.tellato.elrefen.R
import com.tellato.elrefen.player.elreFen.PlayerConfig
import com.tellato.elrefen.weight.GestureView
import com.tellato.elrefen.weight.SeekPreviewView
import com.zalsaro.common.expand.viewExpand.toActivity
import com.zalsaro.common.util.LogUtil
import java.lang.ref.WeakReference
import player.PlayerListener
import player.state2.PlaybackProgress
import player.state2.PlayerState

@SuppressLint("ViewConstructor")
abstract class AbsPlayer(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs), PlayerListener {

    /**
     * Created lazily, so the binder is built only when playerViewState is first assigned; each
     * state it observes goes to updatePlayerViewState.
     */
    private val playerViewStateListener by lazy {
        ViewLiveDataBinder<PlayerState>(this) { updatePlayerViewState(it) }
    }

    /**
     * Holds this view only through a weak reference, so a pending delayed hide message does not
     * keep the player reachable.
     */
    var playerHandler: PlayerHandler = PlayerHandler(this)

    var gestureView: GestureView? = null

    var seekPreviewView: SeekPreviewView? = null

    var view: View //用来指定播放控制器（controller也是一个view）

    var controllerRoot: View? = null

    var controllerWeight: View? = null //刘海屏适配时在此View上设置左右边距

    var seekBarTrackingTouch = false

    var controllerViewListener: ElreFenListener? = null

    private var playerConfigValue: PlayerConfig? = null

    var playInfoProvider: PlaybackProgress? = null //提供拖动预览所需的信息

    private var playerViewStateValue: PlayerState? = null

    /**
     * The setter stores nothing itself: it rebinds the observer to the state's LiveData, passing
     * null when value is null. The getter returns whatever updatePlayerViewState last received.
     */
    var playerViewState: PlayerState?
        set(value) {
            playerViewStateListener.liveData = value?.liveData
        }
        get() = playerViewStateValue

    /**
     * createView is called from this constructor, so when a subclass's createView runs, that
     * subclass's own property initialisers have not run yet.
     */
    init {
        gestureView = GestureView(context).apply { visibility = View.GONE } //创建一个用来实现手势的组件
        addView(gestureView)
        seekPreviewView = SeekPreviewView(context)
        view = createView() //由子类创建控制器布局
    }

    fun getPlayerConfig(): PlayerConfig? = playerConfigValue

    open fun setPlayerConfig(playerConfig: PlayerConfig) {
        playerConfigValue = playerConfig
    }

    abstract fun createView(): View //创建控制器的根布局

    //观察到的播放器视图状态
    open fun updatePlayerViewState(data: PlayerState?) {
        playerViewStateValue = data
    }

    /**
     * Starts the auto-hide countdown once media is prepared, so a controller shown during loading
     * disappears 5 s later.
     */
    override fun onPrepared() {
        playerHandler.sendEmptyMessageDelayed(9027, 5000L)
    }

    fun requestCutoutPadding() {
        //刘海屏边距处理
        toActivity(context)?.window?.decorView?.let { decorView ->
            decorView.post {
                // displayCutout exists only from API 28, so older versions get no padding. The
                // post defers reading the insets to a later pass of the main loop, and null insets
                // are treated as no cutout.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    val windowInsets = decorView.rootWindowInsets
                    //设置刘海边距
                    val cutout = windowInsets?.displayCutout
                    if (cutout == null) {
                        LogUtil.e("AbsPlayer", "cutout==null, is not notch screen")
                    } else {
                        // Uses the first non-zero safe inset in the order top, bottom, left, right
                        // and applies it to both sides. For example, top 0 and left 88 give 88 px
                        // of left and right padding, and all zeros reset the padding to 0.
                        var offset = cutout.safeInsetTop
                        if (offset == 0) offset = cutout.safeInsetBottom
                        if (offset == 0) offset = cutout.safeInsetLeft
                        if (offset == 0) offset = cutout.safeInsetRight
                        controllerWeight?.setPadding(offset, 0, offset, 0)
                    }
                }
            }
        }
    }

    /**
     * PlayerHandler calls this with imme false, so an auto-hide plays the fade-out and drops any
     * further pending hide. With imme true, any running animation is cleared instead, so the root
     * disappears at once.
     */
    fun hideController(imme: Boolean = false) { //立即隐藏
        val root = controllerRoot
        // A missing root does not return here; the null-safe calls below then do nothing.
        if (root != null && root.visibility != View.VISIBLE) {
            return
        } //将内容隐藏掉
        controllerRoot?.visibility = View.GONE
        if (!imme) {
            val animation = AnimationUtils.loadAnimation(context, R.anim.anim_alpha_out)
            controllerRoot?.startAnimation(animation)
            playerHandler.removeMessages(9027)
        } else {
            controllerRoot?.clearAnimation()
        }
    }

    fun showController() {
        // Returning when already visible keeps repeated calls from restarting the fade-in or
        // queuing extra hide messages.
        if (controllerRoot?.visibility == View.VISIBLE) {
            return
        }
        val animation = AnimationUtils.loadAnimation(context, R.anim.anim_alpha_in)
        controllerRoot?.startAnimation(animation) //显示动画
        controllerRoot?.visibility = View.VISIBLE

        //延时隐藏控制器
        playerHandler.sendEmptyMessageDelayed(9027, 5000L)
    }

    companion object {
        //延时隐藏控制器的Handler，弱引用持有播放器
        class PlayerHandler(absPlayer: AbsPlayer) : Handler() {
            private var absPlayerViewWeakReference: WeakReference<AbsPlayer>
            /**
             * Reacts to any message the same way: it drops the other queued 9027 messages and
             * hides the controller with its fade, if the player is still referenced.
             */
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                removeMessages(9027)
                val absPlayerView: AbsPlayer? = absPlayerViewWeakReference.get()
                absPlayerView?.hideController()
            }

            init {
                absPlayerViewWeakReference = WeakReference<AbsPlayer>(absPlayer)
            }
        }
    }

}
