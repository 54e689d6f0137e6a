/*
 * Binds short-video rows in a RecyclerView, each with its own inline ElreFenView, and keeps one
 * lazily created floating mini player shared by the whole adapter. Tapping a row's placeholder
 * stops the shared ElreFen player and starts that row's inline view. When an inline view detaches
 * from the window, its media goes to the floating player, which is added at the bottom-right of
 * the activity's content view. When the view reattaches, every ElreFenView is removed from the
 * content view again. Comparators decide which view counts as showing the playing item, and the
 * draggable floating view can scroll the list back to that row.
 */
package com.zalsaro.fragment.newShortVideo

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.children
import app.databinding.VideoItemBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tellato.elrefen.base.ShortVideoData
import com.tellato.elrefen.player.elreFen.ElreFen
import com.tellato.elrefen.player.elreFen.ElreFenView
import com.tellato.elrefen.player.elreFen.PlayerConfig
import com.zalsaro.activity.TabletShortVideoDetailsActivity
import com.zalsaro.common.expand.viewExpand.getDpInt
import com.zalsaro.common.expand.viewExpand.gone
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.common.expand.viewExpand.visible
import com.zalsaro.home.R

class ShortVideoAdapter(var activity: AppCompatActivity?) : BaseQuickAdapter<ShortVideoData, BaseDataBindingHolder<VideoItemBinding>>
    (R.layout.tablet_item_new_short_video, null) {

    /**
     * Null when no activity was given; then the floating player is never added to or removed from
     * the content view.
     */
    private val rootView: ViewGroup? by lazy {
        activity?.findViewById(android.R.id.content)
    }

    /**
     * Created once per adapter on first use and registered as an observer of the activity
     * lifecycle, so it receives the activity's lifecycle events.
     */
    val playerView: ElreFenView by lazy {
        ElreFenView(context).apply {
            activity?.lifecycle?.addObserver(this)
            playerViewState.controlsShown = false
            playerConfig = PlayerConfig().apply {
                setPlayType(PlayerConfig.PlayType.TinyVideo)
            }
            // 300 by 168.75 dp keeps a 16:9 frame, since 300 / 16 * 9 = 168.75.
            layoutParams = FrameLayout.LayoutParams(getDpInt(300f), getDpInt(168.75f)).apply {
                gravity = Gravity.RIGHT or Gravity.BOTTOM // 右下角
                bottomMargin = getDpInt(50f) // 底部间距
            }
            // The callback holds both this view and the adapter: restart seeks this view, and
            // scroll-to-playing uses the adapter's recyclerView.
            setOnTouchListener(PlayerGestureListener(PlayerControlCallback(this, this@ShortVideoAdapter))) //拖动播放器的位置
            setPlayerListener { _, playerState ->
                when (playerState) {
                    // On idle, end or error, every ElreFenView in the content view is removed,
                    // which closes the floating player.
                    ElreFenView.PlayerState.IDLE, ElreFenView.PlayerState.ENDED, ElreFenView.PlayerState.ERROR -> {
                        val group = this@ShortVideoAdapter.rootView
                        group?.children?.forEach {
                            if (it is ElreFenView) {
                                group.removeView(it)
                            }
                        }
                    }
                    else -> {

                    }
                }
            }
        }
    }

    /**
     * Both comparators keep no state, so one instance of each serves every row.
     */
    private val noneComparator = NonePlayingComparator()
    private val positionComparator = PlayingItemComparator()

    fun restorePlayer(binding: VideoItemBinding) {
        // Only while the shared ElreFen has data. NonePlayingComparator makes this row match
        // nothing.
        if (ElreFen.getInstance().player.getData() != null) {
            binding.root.visible()
            binding.playerView.comparator = noneComparator
        }
    }

    private var positionListener: ((Int) -> Unit)? = null

    fun setPositionListener(listener: (Int) -> Unit) {
        this.positionListener = listener
    }

    /**
     * Runs on every bind, so a recycled holder gets the new item's text, images and listeners,
     * each capturing this item and binding.
     */
    override fun convert(holder: BaseDataBindingHolder<VideoItemBinding>, item: ShortVideoData) {
        item.userSinglePlayer = true
        val binding = holder.dataBinding ?: return
        binding.commentCountText.text = "${item.index}"
        binding.praiseCountText.text = "${item.count}"

        // A negative count blanks the label: -1 shows nothing, while 0 shows "0".
        if (item.count < 0) {
            binding.praiseCountText.text = ""
        }

        binding.praiseImage.isSelected = item.liked
        binding.usernameText.text = item.coverUrl

        binding.userAvatar.loadImage(context, item.description, R.drawable.placeholder_432x432)

        //详情
        binding.infoLayout.setOnClickListener {
            TabletShortVideoDetailsActivity.start(context, item.contentId)
        }

        // By default the row matches when its media's itemPosition equals the shared player's.
        binding.playerView.comparator = positionComparator

        binding.controllerBinding.root.visible()
        binding.controllerBinding.placeholder.loadImage(context, item.title, R.drawable.placeholder_banner_1500x840)
        binding.controllerBinding.channelName.text = item.resourceName
        binding.controllerBinding.duration.text = item.playUrl
        binding.controllerBinding.playCount.text = item.category

        binding.controllerBinding.placeholder.setOnClickListener {
            // The inline view starts observing the activity lifecycle only when the user taps to
            // play.
            activity?.lifecycle?.addObserver(binding.playerView)
            (playerView.parent as? ViewGroup)?.removeView(playerView)

            restorePlayer(binding)

            // The shared player stops its current item before the inline view is reset and given
            // the new one.
            ElreFen.getInstance().player.stop()

            binding.playerView.reset()
            binding.playerView.mediaData = item
            binding.playerView.playerConfig = PlayerConfig().apply {
                setPlayType(PlayerConfig.PlayType.ShortVideo)
                item.userSinglePlayer = true
            }
            // When inline playback goes idle, ends or fails, the placeholder overlay returns so
            // the row can be tapped again.
            binding.playerView.setPlayerListener { _, playerState ->
                when (playerState) {
                    ElreFenView.PlayerState.IDLE, ElreFenView.PlayerState.ENDED, ElreFenView.PlayerState.ERROR -> {
                        binding.controllerBinding.root.visible()
                    }
                    else -> {

                    }
                }
            }
            binding.playerView.play()
            // The overlay is hidden after play() to uncover the inline video.
            binding.controllerBinding.root.gone()
            binding.playerView.comparator = positionComparator
        }

        // The row's media is handed to the floating player. Existing ElreFenViews are removed
        // first, so the content view holds only one.
        binding.playerView.setOnDetachedFromWindowListener {
            // The overlay comes back so the row shows its placeholder when it is next displayed.
            binding.controllerBinding.root.visible()

            // The listener's argument is the row's media. The floating view is only prepared with
            // it, not told to play, and uses the position comparator so it matches the playing
            // item.
            playerView.mediaData = it
            playerView.comparator = positionComparator
            playerView.prepare()

            rootView?.children?.forEach {
                if (it is ElreFenView) {
                    rootView?.removeView(it)
                }
            }
            rootView?.addView(playerView)
        }

        // When the row is back on screen, the floating player is removed from the content view and
        // set to match nothing, so the inline view is again the match. The overlay is hidden to
        // uncover the inline video.
        binding.playerView.setOnAttachedToWindowListener { mediaData ->
            (rootView)?.children?.forEach {
                if (it is ElreFenView) {
                    rootView?.removeView(it)
                }
            }
            playerView.comparator = noneComparator
            binding.controllerBinding.root.gone()
        }
    }

    /**
     * Makes a view never count as showing the playing item.
     */
    private class NonePlayingComparator : ElreFenView.ItemComparator {
        override fun matches(view: ElreFenView?) = false
    }

    // Matches the view whose item is the one the shared player is playing
    private class PlayingItemComparator : ElreFenView.ItemComparator {
        override fun matches(view: ElreFenView?): Boolean {
            // An exception while reading the shared player is printed and counted as no match, so
            // matches() does not throw to its caller.
            return try {
                val data = ElreFen.getInstance().player.getData()
                val mediaData = view?.mediaData
                if (data == null || mediaData == null) return false
                // If the player holds the item at position 4, only a view whose
                // mediaData.itemPosition is 4 matches.
                data.itemPosition == mediaData.itemPosition
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }
    }

    /**
     * Carries out the drag gestures' actions on the floating player.
     */
    private class PlayerControlCallback(
        private val view: ElreFenView,
        private val adapter: ShortVideoAdapter
    ) : PlayerGestureListener.Callback {
        override fun onRestart() {
            // Restart seeks the floating view back to the start.
            view.seekTo(0)
        }

        override fun onScrollToPlaying() {
            // Scrolls the list to the playing media's row; it does nothing when mediaData or its
            // itemPosition is null.
            view.mediaData?.itemPosition?.let (adapter.recyclerView::smoothScrollToPosition)
        }
    }
}
