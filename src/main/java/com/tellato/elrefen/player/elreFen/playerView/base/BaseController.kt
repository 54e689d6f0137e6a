/*
 * Drives a video player's control overlay. It binds the play/pause toggles, seek bar, time labels,
 * hint panel, replay view and optional buttons from the inflated layout, and turns taps, gestures
 * and seek-bar drags into calls on controllerViewListener. Playback callbacks such as onPrepared,
 * onProgressUpdate, onStateChanged2, onCompletion and onError update those views, while
 * updatePlayerViewState and updateMargins decide which controls appear. seekBarTrackingTouch is
 * shared by the seek bar, the gesture callbacks and onProgressUpdate, so incoming progress does
 * not move the bar during a drag. Gestures start disabled, showPaused enables them and
 * onCompletion disables them again.
 */
package com.tellato.elrefen.player.elreFen.playerView.base

import android.app.AppOpsManager
import android.app.PictureInPictureParams
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.util.AttributeSet
import android.util.Rational
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.tellato.elrefen.R
import com.tellato.elrefen.base.MediaData
import com.tellato.elrefen.cast.CastView
import com.tellato.elrefen.weight.EasyCheckbox
import com.tellato.elrefen.player.elreFen.PlayerConfig.PlayType
import com.zalsaro.common.ActivityStackManager
import com.zalsaro.common.expand.viewExpand.gone
import com.zalsaro.common.expand.viewExpand.toActivity
import com.zalsaro.common.expand.viewExpand.visibilityState
import com.zalsaro.common.expand.viewExpand.visible
import com.zalsaro.common.util.UserInfoUtils

import app.media.PlaybackUtils
import app.elrefen.GestureController
import app.elrefen.GestureListener
import app.elrefen.ElreFenListener
import playererror.PlayerException
import player.state2.HintType
import player.state2.PlayerState

/**
 * Views held in lateinit properties must exist in the layout. The nullable view properties may be
 * absent from it, and every use of them goes through a safe call.
 */
abstract class BaseController : AbsPlayer, EasyCheckbox.OnCheckedChangeListener, LifecycleEventObserver, View.OnClickListener {

    companion object {
    }

    var gestureController: GestureController? = null
    var downloadView: View? = null

    /**
     * resumePlayback does nothing while this is true. It starts as false.
     */
    private var clickLocked = false
    /**
     * The callback is created disabled, so it handles back presses only once it is enabled. When
     * enabled, it replays the on-screen back view's click, so system back takes the same path as
     * that view.
     */
    var backPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(false) {
            override fun handleOnBackPressed() {
                backView?.callOnClick()
            }
        }

    lateinit var fullScreen: ImageView
    lateinit var playPause: EasyCheckbox
    lateinit var playProgress: SeekBar
    lateinit var currentTimeView: TextView
    lateinit var durationTimeView: TextView
    var includeReplayView: View? = null //重播
    lateinit var replayView: View
    var replayBackView: View? = null

    lateinit var videoTitle: TextView
    var backView: View? = null
    var pipMode: View? = null
    var settingView: View? = null
    private lateinit var hintParent: View
    private lateinit var hitText: TextView
    /**
     * The constructor sets this button's click listener to the controller, but onClick has no
     * branch for its id. Each showHint call then replaces that listener with the handler for its
     * hint type.
     */
    private var hitButton: Button? = null
    var hintBack: View? = null


    //danma card
    var danmaSwitch: View? = null
    var danmaComment: View? = null
    var castView: CastView? = null
    var forward: View? = null
    var backward: View? = null
    var centerPlayPause: EasyCheckbox? = null
    var centerController: View? = null
    var videoType: TextView? = null
    var share: View? = null


    /**
     * Looks up every control from the layout, wires the click, checked-change, gesture and
     * seek-bar listeners, and sets the starting visibility of the picture-in-picture and
     * content-type views.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {

        val root: View = view

        controllerRoot = root.findViewById(R.id.control_root)
        controllerWeight = root.findViewById(R.id.control_weight)
        fullScreen = root.findViewById(R.id.fullScreen)
        playPause = root.findViewById(R.id.playPause)
        playProgress = root.findViewById(R.id.playProgress)
        currentTimeView = root.findViewById(R.id.currentTimeView)
        durationTimeView = root.findViewById(R.id.durationTimeView)

        includeReplayView = root.findViewById(R.id.includeReplayView)
        replayView = root.findViewById(R.id.replay)
        replayBackView = root.findViewById(R.id.replayBack)

        videoTitle = root.findViewById(R.id.video_title)
        backView = root.findViewById(R.id.player_back)
        pipMode = root.findViewById(R.id.pipMode)
        settingView = root.findViewById(R.id.setting)

        hintParent = root.findViewById(R.id.hintParent)
        hitText = root.findViewById(R.id.hitText)
        hitButton = root.findViewById(R.id.hitButton)
        hintBack = root.findViewById(R.id.hintBack)

        danmaSwitch = root.findViewById(R.id.danma_switch)
        danmaComment = root.findViewById(R.id.danma_comment)
        castView = root.findViewById(R.id.castView)

        forward = root.findViewById(R.id.forward)
        backward = root.findViewById(R.id.backward)
        centerPlayPause = root.findViewById(R.id.centerPlayPause)
        centerController = root.findViewById(R.id.centerController)
        videoType = root.findViewById(R.id.videoType)
        // The content-type label starts hidden. onMediaChanged shows it for a limited time.
        videoType?.gone()
        share = root.findViewById(R.id.share)

        // The controller observes the host activity's lifecycle so ON_RESUME can refresh the hint
        // size after leaving or entering picture-in-picture. If no activity is found, nothing is
        // observed. Added once the views are found: a resumed host replays ON_RESUME at once.
        toActivity(context)?.lifecycle?.addObserver(this)


        // Every view given this listener is routed through onClick by its id. The checkboxes are
        // routed through onCheckedChanged instead.
        hitButton?.setOnClickListener(this);
        settingView?.setOnClickListener(this)
        replayView.setOnClickListener(this)
        pipMode?.setOnClickListener(this)
        backView?.setOnClickListener(this)
        fullScreen.setOnClickListener(this)
        playPause.setOnCheckedChangeListener(this)

        danmaSwitch?.setOnClickListener(this)
        danmaComment?.setOnClickListener(this)

        castView?.setOnClickListener(this)
        //前进后退
        forward?.setOnClickListener(this)
        backward?.setOnClickListener(this)
        share?.setOnClickListener(this)
        centerPlayPause?.setOnCheckedChangeListener(this)
        // The back view on the replay screen forwards to the main back view's click.
        replayBackView?.setOnClickListener {
            backView?.callOnClick()
        }



        // The gesture callbacks read playerViewState. When that state is null, seeking and
        // double-tap are allowed as if the matching flag were true.
        gestureController = GestureController(context, this, object : GestureListener {
            override fun onTouchStart() {
                //单击-显示隐藏控制器
                if (controllerRoot?.isVisible == true) {
                    hideController()
                } else {
                    showController()
                }
            }

            // Marks the bar as tracking so onProgressUpdate stops moving it, then gives the
            // gesture controller the current bar position as the starting point for the next
            // horizontal scroll.
            override fun onTouchEnd() {
                seekBarTrackingTouch = true
                gestureController?.setStartProgress(playProgress.progress.toLong())
            }

            // Clears the tracking flag and the preview on every call. The seek is only sent when
            // stop is true, and deltaX is passed to onSeek as the target position rather than as
            // an offset.
            override fun onHorizontalScroll(stop: Boolean, deltaX: Float) {
                seekBarTrackingTouch = false
                seekPreviewView?.hidePreview()
                if (stop) {
                    if(playerViewState == null || playerViewState?.progressVisible == true) {
                        controllerViewListener?.onSeek(deltaX.toLong())

                    }
                }
                if (gestureView?.isVisible == true) {
                    gestureView?.gone()
                }
            }

            override fun onDrag(forward: Int, speedX: Float, speedY: Float) {

            }

            // Shows the gesture overlay with the brightness icon and applies percent as a
            // brightness value.
            override fun onVolumeChange(percent: Float) {
                gestureView?.visible()
                gestureView?.setProVisibility(View.VISIBLE)
                gestureView?.setIcon(R.drawable.video_ic_action_brightness)
                gestureView?.setBrightnessPercent(percent)
            }

            override fun onBrightnessChange(percent: Float, value: Int) {

            }

            // deltaX is treated as an absolute target, clamped to the range 0 to max. For example,
            // with max 600000, a deltaX of 700000 becomes 600000 and a deltaX of -5 becomes 0.
            // Time-shift playback ignores this gesture.
            override fun onSeekBy(deltaX: Long) {
                if (playerViewState == null || playerViewState?.progressVisible == true) {
                    if(getPlayerConfig()?.playType == PlayType.TimeShift){
                        return
                    }
                    val max: Long = playProgress.max.toLong()
                    resumePlayback()
                    // The icon compares the raw target with the bar's current position: a larger
                    // target shows fast-forward, and an equal or smaller one shows rewind.
                    if (deltaX > playProgress.progress) {
                        gestureView?.setIcon(R.drawable.video_ic_action_fast_forward)
                    } else {
                        gestureView?.setIcon(R.drawable.video_ic_action_fast_rewind)
                    }
                    var curPosition: Long = deltaX
                    //重制最大数值
                    if (deltaX > playProgress.max) {
                        curPosition = max
                    }
                    if (curPosition < 0) {
                        curPosition = 0
                    }
                    // Setting progress in code is not fromUser, so the seek-bar listener below
                    // does not resume playback or show a second preview.
                    playProgress.progress = curPosition.toInt()
                    currentTimeView.text = PlaybackUtils.formatDuration(curPosition.toLong())

                    seekPreviewView?.showPreview(curPosition.toLong(), playInfoProvider?.formatTime(curPosition));
                }
            }

            // Shows the gesture overlay with the volume icon and applies percent as a volume
            // value.
            override fun onZoom(percent: Float) {
                gestureView?.visible()
                gestureView?.setProVisibility(View.VISIBLE)
                gestureView?.setIcon(R.drawable.video_ic_action_volume_up)
                gestureView?.setVolumePercent(percent)
            }

            // Double-tap acts like a tap on playPause, but only when the state is null or
            // subtitleVisible is true.
            override fun onDoubleTap() {
                if (playerViewState == null || playerViewState?.subtitleVisible == true) {
                    playPause.performClick()
                }
            }
        })

        // Gestures stay disabled until showPaused enables them, which happens after onPrepared.
        gestureController?.initialize()
        gestureController?.setEnabled(false)

        //画中画
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
            && root.context.packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)
            && UserInfoUtils.isAutoPiPModel
        ) {
            pipMode?.visible()
        } else {
            pipMode?.gone()
        }


        playProgress.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                //开始滑动
                seekBarTrackingTouch = true
                // Cancels any pending 9027 message so it cannot run during a drag.
                // onStopTrackingTouch posts a new one 5000 ms after release.
                playerHandler.removeMessages(9027)
            }

            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Only drags by the user resume playback and update the time label and preview.
                // Progress set by onProgressUpdate or onSeekBy skips this branch.
                if (fromUser) {
                    //继续播放
                    resumePlayback()
                    currentTimeView.text = PlaybackUtils.formatDuration((seekBar?.progress ?: 0).toLong())
                    seekPreviewView?.showPreview(progress.toLong(), playInfoProvider?.formatTime(progress.toLong()))
                }

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                //停止滑动
                seekPreviewView?.hidePreview()
                seekBarTrackingTouch = false
                // The seek is sent once, on release, using the bar's final position. A null
                // seekBar sends 0.
                controllerViewListener?.onSeek((seekBar?.progress ?: 0).toLong())
                playerHandler.sendEmptyMessageDelayed(
                    9027,
                    5000L
                )
            }
        })
    }

    /**
     * Only acts on API 24 and above and while the hint panel is visible. In picture-in-picture,
     * the button is hidden and the text drops from 14 to 10.
     */
    fun updateHintTextSize() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (hintParent.isVisible) {
                val inPiPMode = toActivity(context)?.isInPictureInPictureMode == true
                hitButton?.visibilityState(!inPiPMode)
                hitText.textSize = if (inPiPMode) 10f else 14f
            }
        }
    }

    /**
     * A checked playPause is the state that showPlaying and onStateChanged2 set when playWhenReady
     * is false. Clicking it then asks for playback to resume, unless clickLocked is true.
     */
    open fun resumePlayback() {
        if (playPause.isChecked && !clickLocked) {
            //继续播放
            playPause.performClick()
        }
    }

    /**
     * Requires API 26 and system picture-in-picture support, and does nothing otherwise. It checks
     * the app-op instead of a runtime permission, because the user grants picture-in-picture per
     * app in system settings.
     */
    open fun enterPipMode() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && context.packageManager.hasSystemFeature(
                PackageManager.FEATURE_PICTURE_IN_PICTURE
            )
        ) {
            try {
                val mgr = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
                val hasPipPermission = mgr.checkOpNoThrow(
                    AppOpsManager.OPSTR_PICTURE_IN_PICTURE, context.applicationInfo.uid,
                    context.packageName
                ) == AppOpsManager.MODE_ALLOWED
                if (hasPipPermission) {
                    val paramsBuilder =
                        PictureInPictureParams.Builder()
                    // The window ratio is this view's current width and height. The platform
                    // rejects ratios outside 1:2.39 to 2.39:1, and such an exception is caught
                    // below.
                    val rational = Rational(width, height)
                    val sourceRectHint = Rect()
                    // Gives the system the on-screen bounds of this view, so the PiP transition
                    // animates from where the video is drawn.
                    this@BaseController.getGlobalVisibleRect(sourceRectHint)
                    paramsBuilder.setSourceRectHint(sourceRectHint)
                    paramsBuilder.setAspectRatio(rational)
                    hideController(true)
                    ActivityStackManager.getInstance().finishPIPActivity()
                    toActivity(context)?.enterPictureInPictureMode(paramsBuilder.build())
                } else {
                    // When the op is not allowed, shows a long toast and opens the system
                    // picture-in-picture settings page for this package.
                    Toast.makeText(
                        context, "No picture-in-picture permissions," +
                                "please agree permissions and try again", Toast.LENGTH_LONG
                    ).show()
                    //引导用户开启小窗模式权限
                    val intent = Intent(
                        "android.settings.PICTURE_IN_PICTURE_SETTINGS",
                        Uri.parse("package:" + toActivity(context)?.packageName)
                    )
                    context.startActivity(intent)
                }
                // Runs after both branches, so the controller is force-hidden whether or not the
                // window entered picture-in-picture.
                hideController(true)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    /**
     * Applies margin as a top margin to the center controls and as a bottom margin to the replay
     * view, gesture overlay and hint panel. The casts expect those views to sit in a
     * ConstraintLayout or FrameLayout, as written, or they throw. Reassigning layoutParams makes
     * the views lay out again.
     */
    fun updateMargins(margin: Int) {
        centerController?.also { v ->
            val mLayoutParams: ViewGroup.MarginLayoutParams =
                v.layoutParams as ConstraintLayout.LayoutParams
            mLayoutParams.setMargins(0, margin, 0, 0)
            v.layoutParams = mLayoutParams
        }
        //重播
        val mLayoutParams: ViewGroup.MarginLayoutParams =
            replayView.layoutParams as ConstraintLayout.LayoutParams
        mLayoutParams.setMargins(0, 0, 0, margin)
        replayView.layoutParams = mLayoutParams
        //手势
        gestureView?.also { v ->
            val mLayoutParams: ViewGroup.MarginLayoutParams =
                v.layoutParams as FrameLayout.LayoutParams
            mLayoutParams.setMargins(0, 0, 0, margin)
            v.layoutParams = mLayoutParams
        }
        //提示重新播放
        val mLayoutParams1: ViewGroup.MarginLayoutParams =
            hintParent.layoutParams as FrameLayout.LayoutParams
        mLayoutParams1.setMargins(0, 0, 0, margin)
        hintParent.layoutParams = mLayoutParams1

        // If height is 0, the ratio's float is infinite or NaN. That falls outside the range, so
        // autoPlayEnabled becomes false.
        val rational = Rational(width, height)
        //系统限制，分母不能大于分子2.39
        val r: Double = rational.toFloat().toDouble()
        // The platform accepts picture-in-picture aspect ratios only between 1:2.39 and 2.39:1,
        // and 0.41841 is about 1/2.39. For example, 1920x1080 gives 1.78, which is inside the
        // range. 800x2000 gives 0.4, which is outside. autoPlayEnabled is true only with a zero
        // margin and an in-range ratio, and updatePlayerViewState reads it to decide whether
        // pipMode is shown.
        val min = 0.41841
        val max = 2.39
        playerViewState?.autoPlayEnabled = margin == 0 && r in min..max
    }

    /**
     * Checks playPause without hiding the hint, unlike showPlayingHideHint.
     */
    open fun showPlaying() {
        playPause.isChecked = true
    }



    open fun showPlayingHideHint() {
        hintParent.gone()
        playPause.isChecked = true
    }

    /**
     * Also enables gestures and hides the replay and hint views, so it is the point where the
     * overlay becomes interactive after onPrepared or a playWhenReady change.
     */
    open fun showPaused() {
        hintParent.gone()
        playPause.isChecked = false
        includeReplayView?.gone()
        gestureController?.setEnabled(true)
    }

    /**
     * Each call makes the panel, text and button visible again, then tailors them to hintType. The
     * button's click handler is replaced each time, so only the latest hint's action stays active.
     */
    open fun showHint(hintType: HintType) {
        hintParent.visible()
        hitText.visible()
        hitButton?.visible()
        // Making the panel clickable stops touches from falling through to the player and gesture
        // layer underneath.
        hintParent.isClickable = true
        hintBack?.setOnClickListener {
            backView?.performClick()
        }
        // The listener is told about the hint before its text is set, for every hint type
        // including PLAY_FINISH.
        controllerViewListener?.onPlaylistChanged(hintType)
        // Runs after the button is made visible, so in picture-in-picture the button hides and the
        // smaller text applies. The branches below may still hide the button.
        updateHintTextSize()
        when (hintType) {
            HintType.NEED_BUY -> {
                hitText.text = context.getString(R.string.player_control_watch_after_rental)
                hitButton?.text = context.getString(R.string.buy)
                hitButton?.setOnClickListener {
                    controllerViewListener?.onMediaChanged(hintType)
                }
            }
            HintType.AREA_LIMIT -> {
                hitText.text = context.getString(R.string.player_control_area_no_support_play)
                // The button is hidden here, but still gets text and a handler, which take effect
                // only if later code shows it.
                hitButton?.gone()
                hitButton?.text = context.getString(R.string.player_control_login_login_in)
                hitButton?.setOnClickListener {
                    controllerViewListener?.onMediaChanged(hintType)
                }

            }
            HintType.LOGIN -> {
                hitText.text = context.getString(R.string.player_control_login_not_login_tips)
                hitButton?.text = context.getString(R.string.player_control_login_login_in)
                hitButton?.setOnClickListener {
                    controllerViewListener?.onMediaChanged(hintType)
                }
            }
            HintType.PLAY_ERROR -> {
                hitText.text = context.getString(R.string.player_control_video_play_fail)
                hitButton?.text = context.getString(R.string.player_control_retry)
                // Retry hides the panel before the listener reacts, so a new hint from that
                // reaction is not hidden straight after.
                hitButton?.setOnClickListener {
                    hintParent.gone()
                    controllerViewListener?.onMediaChanged(hintType)
                }
            }
            HintType.TRAFFIC_PLAY -> {
                hitText.text = context.getString(R.string.setting_allow_traffic_hints)
                hitButton?.text = context.getString(R.string.player_control_Play)
                hitButton?.setOnClickListener {
                    hintParent.gone()
                    controllerViewListener?.onMediaChanged(hintType)
                }
            }
            // Completion shows no panel at all, and onCompletion shows the replay view instead.
            HintType.PLAY_FINISH -> {
                hintParent.gone()
                hitText.gone()
                hitButton?.gone()
            }

            HintType.LIMIT_EXCEEDED -> {
                hitText.text =
                    context.getString(R.string.player_control_concurrent_playback_limit_exceeded)
                hitButton?.gone()
                hitButton?.text = context.getString(R.string.player_control_login_login_in)
                hitButton?.setOnClickListener {
                    controllerViewListener?.onMediaChanged(hintType)
                }
            }
            else -> run {}
        }
    }

    /**
     * Resets playPause to unchecked and clears both the replay overlay and the hint panel.
     */
    open fun hideReplay() {
        playPause.isChecked = false
        includeReplayView?.gone()
        hintParent.gone()
    }



    /**
     * Skips all updates while seekBarTrackingTouch is true, so the user's drag position is not
     * overwritten. toInt keeps only the low 32 bits, so values above Int.MAX_VALUE wrap around.
     */
    override fun onProgressUpdate(
        position: Long,
        duration: Long,
        bufferedPosition: Long,
        isPlaying: Boolean
    ) {
        super.onProgressUpdate(position, duration, bufferedPosition, isPlaying)
        if (seekBarTrackingTouch) {
            return
        }
        //更新进度
        playProgress.max = duration.toInt()
        playProgress.progress = position.toInt()
        playProgress.secondaryProgress = bufferedPosition.toInt()
        currentTimeView.text = PlaybackUtils.formatDuration(position)
        durationTimeView.text = PlaybackUtils.formatDuration(duration)
    }

    /**
     * A prepared source opens in the paused layout, which also turns gestures on.
     */
    override fun onPrepared() {
        super.onPrepared()
        //显示界面元素
        showPaused()
    }

    /**
     * Every player error shows the retry hint after the superclass has handled it.
     */
    override fun onError(exception: PlayerException) {
        super.onError(exception)
        showHint(HintType.PLAY_ERROR)
    }

    /**
     * The center checkbox forwards to playPause's click, and playPause copies its checked state
     * back to the center one. Only playPause's change reaches controllerViewListener.
     */
    override fun onCheckedChanged(buttonView: EasyCheckbox?, isChecked: Boolean) {
        when (buttonView?.id) {
            R.id.centerPlayPause -> {
                playPause.callOnClick()
            }
            R.id.playPause -> {
                centerPlayPause?.isChecked = isChecked
                controllerViewListener?.onLoadingChanged(isChecked)
            }
            else -> {}
        }
    }

    /**
     * Each media change shows the content-type label and posts a hide 10000 ms later. Earlier
     * posts are not cancelled, so a change at 6 s is hidden by the one posted at 0 s, just 4 s
     * later.
     */
    override fun onMediaChanged(data: MediaData) {
        super.onMediaChanged(data)
        videoType?.visible()
        postDelayed({ videoType?.gone() }, 10000)
    }

    /**
     * Ends in the replay layout: the hint is cleared, the controller is force-hidden, the replay
     * view is shown, gestures are off, and any pending 9027 message is dropped.
     */
    override fun onCompletion() {
        showHint(HintType.PLAY_FINISH)
        //强制显示隐藏逻辑
        hideController(true)
        //修改UI
        playPause.isChecked = true
        includeReplayView?.visible()
        //禁止手势
        gestureController?.setEnabled(false)
        playerHandler.removeMessages(9027)
    }

    //点击事件的处理
    override fun onClick(v: View?) {
        // Clicks are matched by view id, and each id calls the listener method written in its
        // branch. Ids with no branch, such as hitButton, are ignored.
        when (v?.id) {
            R.id.replay -> {
                controllerViewListener?.onStop()
                includeReplayView?.gone()
            }
            R.id.setting -> {
                controllerViewListener?.onBack()
            }
            R.id.pipMode -> {
                enterPipMode()
            }
            R.id.fullScreen -> {
                hideController(true)
            }
            R.id.danma_switch -> {
                // Passes the inverse of the switch's selected state. updatePlayerViewState sets
                // that state from barrageEnabled.
                controllerViewListener?.onFullscreenChanged(v.isSelected != true)
            }
            R.id.danma_comment -> {
                controllerViewListener?.onReplay()
            }
            R.id.castView -> {
                controllerViewListener?.onNext()
            }
            R.id.backward -> {
                controllerViewListener?.onMuteChanged(true)
            }
            R.id.forward -> {
                controllerViewListener?.onMuteChanged(false)
            }
            R.id.share -> {
                controllerViewListener?.onPrevious()
            }
        }
    }


    /**
     * Only ON_RESUME is handled, and its effect is to refresh the hint size for the current
     * picture-in-picture state.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                updateHintTextSize()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    if (toActivity(context)?.isInPictureInPictureMode == true) {

                    } else {

                    }
                }
            }
            else -> {}
        }
    }

    /**
     * The danmaku views depend on barrageType: both hide when the state is null or the type is
     * neither SYNC nor REAL_TIME, and the comment view also needs barrageEnabled.
     */
    override fun updatePlayerViewState(state: PlayerState?) {
        super.updatePlayerViewState(state)
        val barrageType = state?.barrageType
        if (barrageType == BarrageType.SYNC || barrageType == BarrageType.REAL_TIME) {
            danmaSwitch?.visibility = View.VISIBLE;
            danmaComment?.visibility = if (state?.barrageEnabled == true) View.VISIBLE else View.GONE;
        } else {
            danmaSwitch?.visibility = View.GONE;
            danmaComment?.visibility = View.GONE
        }
        // A null state leaves every other view as it was. Otherwise each control follows the state
        // flag written next to it.
        state?.run {
            danmaSwitch?.isSelected = barrageEnabled
            settingView?.visibilityState(gestureEnabled)
            playPause.visibilityState(subtitleVisible)
            playProgress.visibilityState(subtitleVisible)
            fullScreen.visibilityState(controlsShown)
            currentTimeView.visibilityState(progressVisible)
            durationTimeView.visibilityState(progressVisible)
            backView?.visibilityState(castEnabled)
            hintBack?.visibilityState(castEnabled)
            share?.visibilityState(loopEnabled && shareVisible)
            downloadView?.visibilityState(downloadVisible)
            // pipMode also needs autoPlayEnabled, which updateMargins writes. Its result only
            // takes effect once this runs after that call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                && context.packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)
                && UserInfoUtils.isAutoPiPModel && autoPlayEnabled
            ) {
                pipMode?.visible()
            } else {
                pipMode?.gone()
            }
        }

    }

    fun setMediaTitle(title: String) {
        videoTitle.text = title
    }

    fun setContentType(value: String) {
        videoType?.text = value
    }


    /**
     * Replaces the listener that receives every forwarded click, seek and hint action. Passing
     * null silences them.
     */
    fun setPlayerControllerViewListener(listener: ElreFenListener?) {
        controllerViewListener = listener
    }

    /**
     * playWhenReady shows the paused layout and unchecks playPause, while false shows playing and
     * checks it. That checked state is what resumePlayback tests.
     */
    override fun onStateChanged2(playWhenReady: Boolean, reason: Int) {
        super.onStateChanged2(playWhenReady, reason)
        if (playWhenReady) {
            showPaused()
        } else {
            showPlaying()
        }
    }


}
