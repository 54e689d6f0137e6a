/*
 * Acts as the control overlay for one short-video item. It fills text and image views from
 * ShortVideoData and forwards taps on like, follow, comment, share, follow area and nickname to
 * optional lambdas set through the public setters. A tap on the overlay itself is passed to
 * playPause. Player callbacks switch it between two states: while playing, the poster, play button
 * and loading view are hidden and the progress bar is shown; while paused, the bar uses its
 * selected drawables. Dragging the bar shows the time group until release, and release calls
 * MediaManager.instance.startPlay(). Attaching rebinds data when nothing is actually playing, and
 * detaching posts a reset back to the poster.
 */
package com.tellato.qucikplayer.signlePlayer.shortVideo

import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import com.example.quickPlayer.R
import com.google.android.exoplayer2.PlaybackException
import com.tellato.qucikplayer.signlePlayer.base.BasePlayController
import com.tellato.qucikplayer.view.EasyCheckbox
import com.tellato.qucikplayer.view.HorizontalLoadingView
import com.zalsaro.common.expand.viewExpand.gone
import com.zalsaro.common.expand.viewExpand.inVisible
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.common.expand.viewExpand.visible
import com.zalsaro.common.expand.viewExpand.visibilityState
import com.zalsaro.common.util.LogUtil
import videodata.BaseVideoData
import shortvideodata.ShortVideoData

class ShortVideoController @JvmOverloads constructor(
    context: Context,
    layoutId: Int = R.layout.short_video_controller
) : BasePlayController(context, layoutId) {

    /**
     * timeGroup and videoInfoGroup swap visibility during a seek drag: time shows while dragging
     * and the info returns on release.
     */
    private val timeGroup = findViewById<Group>(R.id.timeGroup)
    private val videoInfoGroup = findViewById<Group>(R.id.videoInfoGroup)
    private val likeButton = findViewById<EasyCheckbox>(R.id.likeButton)
    private val followState = findViewById<EasyCheckbox>(R.id.followState)
    private val follow = findViewById<View>(R.id.follow)
    private val title = findViewById<TextView>(R.id.title)
    private val nickName = findViewById<TextView>(R.id.nickName)
    private val commentCount = findViewById<TextView>(R.id.commentCount)
    private val commentButton = findViewById<ImageView>(R.id.commentButton)

    private val likeCount = findViewById<TextView>(R.id.likeCount)
    private val avatar = findViewById<ImageView>(R.id.avatar)
    private val poster = findViewById<ImageView>(R.id.poster)
    private val loadingView = findViewById<HorizontalLoadingView>(R.id.loadingView)
    private val shareButton = findViewById<ImageView>(R.id.shareButton)

    /**
     * Each callback stays null until its setter is called, and the ?.invoke calls make a tap do
     * nothing in that case.
     */
    private var avatarClickListener: (() -> Unit)? = null
    private var followClickListener: ((Boolean) -> Unit)? = null
    private var commentClickListener: (() -> Unit)? = null
    private var likeClickListener: ((Boolean) -> Unit)? = null
    private var shareClickListener: (() -> Unit)? = null

    init {
        // Runs on every construction, so each new controller turns caching on again through
        // MediaManager.instance.
        MediaManager.instance.setCacheEnabled(true)
        followState.setOnCheckedChangeListener(object : EasyCheckbox.CheckedChangeListener {
            override fun onCheckedChanged(view: EasyCheckbox, isChecked: Boolean) {
                // isChecked is the box's state after its own click handling, so it is flipped only
                // if that EasyCheckbox has clickChangeState enabled.
                followClickListener?.invoke(isChecked)
            }
        })
        commentButton.setOnClickListener { onCommentClick(it) }
        likeButton.setOnCheckedChangeListener(object : EasyCheckbox.CheckedChangeListener {
            override fun onCheckedChanged(view: EasyCheckbox, isChecked: Boolean) {
                likeClickListener?.invoke(isChecked)
            }
        })
        follow.setOnClickListener { onFollowClick(it) }
        // Handles taps that no child view consumes. Clicking playPause programmatically lets that
        // view's own click handling do the toggle.
        setOnClickListener { onTogglePlay(it) }
        shareButton.setOnClickListener { onShareClick(it) }
    }

    private fun onCommentClick(it: View) {
        commentClickListener?.invoke()
    }

    /**
     * Tapping the follow view calls the avatar callback, the same one nickname taps use, not
     * followClickListener.
     */
    private fun onFollowClick(it: View) {
        avatarClickListener?.invoke()
    }

    private fun onTogglePlay(it: View) {
        playPause.performClick()
    }

    private fun onShareClick(it: View) {
        shareClickListener?.invoke()
    }

    private fun onNicknameClick(view: View) {
        avatarClickListener?.invoke()
    }

    /**
     * 从正在播放状态，回到未播放状态
     */
    private fun resetToPoster() {
        // A controller detached while the player is still actually playing keeps its playing UI
        // and is not reset.
        if (!MediaManager.instance.isActuallyPlaying()) {
            poster.visible()
            playPause.gone()
            playProgress.inVisible()
            // Zeroing the progress here makes the bar start empty the next time it is shown.
            playProgress.progress = 0
        }
    }

    override fun onPlayerError2(exception: PlaybackException) {
        super.onPlayerError2(exception)
        LogUtil.e(">>>>>", "onPlayError: ${exception.message}")
    }

    override fun onCheckedChanged(view: EasyCheckbox, isChecked: Boolean) {
        super.onCheckedChanged(view, isChecked)
        // When checked, playPause hides. When unchecked, it shows and shrinks from 2x to 1x around
        // its own centre (pivot 0.5, 0.5) over 200 ms.
        if (view.id == R.id.playPause) {
            playPause.visibilityState(!isChecked)
            if (!isChecked) {
                val animation =
                    ScaleAnimation(2.0f, 1.0f, 2.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
                animation.duration = 200
                playPause.startAnimation(animation)
            }
        }
    }

    override fun bindVideoData(baseVideoData: BaseVideoData) {
        super.bindVideoData(baseVideoData)
        if (baseVideoData is ShortVideoData) {
            // setChecked only swaps the image and does not notify the listener, so binding never
            // fires the follow or like callbacks.
            followState.setChecked(baseVideoData.isFollowed)
            likeButton.setChecked(baseVideoData.isLiked)
            title.text = baseVideoData.title
            // For example, a nickName of "amy" is shown as "@amy".
            nickName.text = "@${baseVideoData.nickName}"
            commentCount.text = baseVideoData.commentCount.toString()
            likeCount.text = baseVideoData.likeCount.toString()
            avatar.loadImage(
                context = context,
                url = baseVideoData.avatarUrl,
                placeHolder = R.drawable.placeholder_432x432
            )
            poster.loadImage(
                context = context,
                url = baseVideoData.posterUrl,
                placeHolder = 0
            )
            // Set on every bind, so it replaces any nickname listener set by an earlier bind.
            nickName.setOnClickListener { onNicknameClick(it) }
        }
    }

    override fun updateTimeDisplay() {
        super.updateTimeDisplay()
        playProgress.run {
            // For example, a max of 8 hides the bar, while a max of 10 shows it.
            if (max < 10) gone() else visible()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // 新播放的时候拿最新的视频数据。
        if (!MediaManager.instance.isActuallyPlaying()) {
            bindVideoData(baseVideoData);
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // post runs the reset on a later message-queue pass instead of inside the detach call, so
        // the isActuallyPlaying check sees the state at that later time.
        post { resetToPoster() }
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        super.onIsPlayingChanged(isPlaying)
        // Playing uses the un_select drawables. Paused and dragging use the select drawables.
        if (isPlaying) {
            poster.gone()
            playPause.gone()
            loadingView.gone()
            playProgress.visible()
            playProgress.progressDrawable =
                ContextCompat.getDrawable(context, R.drawable.short_video_seekbar_progress_drawable_un_select)
            playProgress.thumb = ContextCompat.getDrawable(context, R.drawable.short_video_seek_bar_thumb_un_select)
        } else {
            playProgress.progressDrawable =
                ContextCompat.getDrawable(context, R.drawable.short_video_seekbar_progress_drawable_select)
            playProgress.thumb = ContextCompat.getDrawable(context, R.drawable.short_video_seek_bar_thumb_select)
        }
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        super.onProgressChanged(seekBar, progress, fromUser)
        // Runs for every progress change, whether or not it comes from the user, so playPause
        // stays hidden while the bar is updating.
        playPause.gone()
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        super.onStartTrackingTouch(seekBar)
        timeGroup.visible()
        // inVisible keeps the info views' layout space, so nothing shifts while the time group is
        // shown.
        videoInfoGroup.inVisible()
        playPause.gone()
        playProgress.progressDrawable =
            ContextCompat.getDrawable(context, R.drawable.short_video_seekbar_progress_drawable_select)
        playProgress.thumb = ContextCompat.getDrawable(context, R.drawable.short_video_seek_bar_thumb_select)
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        super.onStopTrackingTouch(seekBar)
        timeGroup.gone()
        videoInfoGroup.visible()
        playProgress.progressDrawable =
            ContextCompat.getDrawable(context, R.drawable.short_video_seekbar_progress_drawable_un_select)
        playProgress.thumb = ContextCompat.getDrawable(context, R.drawable.short_video_seek_bar_thumb_un_select)
        // Playback starts after every drag release, even if the video was paused before the drag.
        MediaManager.instance.startPlay()
    }

    /**
     * Each setter replaces the previous lambda, so only one callback is kept per event.
     */
    fun setOnAvatarClickListener(avatarClickListener: () -> Unit) {
        this.avatarClickListener = avatarClickListener
    }

    fun setOnFollowClickListener(followClickListener: (Boolean) -> Unit) {
        this.followClickListener = followClickListener
    }

    fun setOnCommentClickListener(commentClickListener: () -> Unit) {
        this.commentClickListener = commentClickListener
    }

    fun setOnLikeClickListener(likeClickListener: (Boolean) -> Unit) {
        this.likeClickListener = likeClickListener
    }

    fun setOnShareClickListener(shareClickListener: () -> Unit) {
        this.shareClickListener = shareClickListener
    }

}
