/*
 * Binds short-video rows and starts playback in the row's own player view when its cover
 * placeholder is tapped. convert fills the row's text and images, shows the controller overlay,
 * and wires the tap and the window attach and detach listeners. onPlayClick stops the global
 * ElreFen player, resets and configures the row's player for auto-playing short video, and hides
 * the overlay until the listener reports IDLE, ERROR or ENDED. One ElreFenView, built on first
 * access, is shared by all rows: detaching a row hands its media to that view to keep playing, and
 * reattaching removes ElreFenViews from the container and hides the overlay again.
 */
package com.zalsaro.ott.newShortVideo

import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.children
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tellato.elrefen.base.ShortVideoData
import com.tellato.elrefen.player.elreFen.ElreFen
import com.tellato.elrefen.player.elreFen.ElreFenView
import com.tellato.elrefen.player.elreFen.PlayerConfig
import com.zalsaro.common.expand.viewExpand.gone
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.common.expand.viewExpand.visible
import com.zalsaro.ott.R
import app.databinding3.PlayerInfoBinding

/**
 * Rows share one lazily built ElreFenView alongside each row's own binding.playerView. Only one
 * item is meant to play at a time.
 */
class ShortVideoAdapter protected constructor() :
    BaseQuickAdapter<ShortVideoData, BaseDataBindingHolder<PlayerInfoBinding>>(0) {

    /**
     * When null, onPlayClick skips registering the row's player view as a lifecycle observer.
     */
    var activity: AppCompatActivity? = null

    /**
     * Built lazily so the shared view is created with the adapter's context only on first use,
     * either in onPlayClick or in a detach listener.
     */
    private val playerViewLazy: Lazy<ElreFenView> = lazy {
        ElreFenView(context)
    }

    private val playerView by playerViewLazy

    private val playerContainerLazy: Lazy<ViewGroup?> = lazy {
        null
    }

    private val containerView by playerContainerLazy


    private fun onPlayClick(
        binding: PlayerInfoBinding,
        item: ShortVideoData,
        v: View?
    ) {
        activity?.lifecycle?.addObserver(binding.playerView)
        val view = playerView

        // The shared view is pulled out of any parent first, because Android refuses to add a view
        // that already has a parent, and the row's own player is about to take over.
        val parent: ViewParent? = view.parent
        (parent as? ViewGroup)?.removeView(view)

        restoreCover(binding)


        // The global player is stopped before the row's view is reset, so only one item plays at a
        // time.
        ElreFen.getInstance().getPlayer().stop()
        binding.playerView.reset()
        binding.playerView.setMediaData(item)
        binding.playerView.setPlayerConfig(PlayerConfig().apply {
            setPlayType(PlayerConfig.PlayType.ShortVideo)
            setAutoPlay(true)
        })
        // Only IDLE, ERROR and ENDED bring the overlay back; every other state leaves it hidden
        // while the video runs.
        binding.playerView.setPlayerListener { _, playerState ->
            when (playerState) {
                ElreFenView.PlayerState.IDLE,
                ElreFenView.PlayerState.ERROR,
                ElreFenView.PlayerState.ENDED
                -> {
                    binding.controllerBinding.root.visible()
                }

                else -> {}

            }

        }

        // The overlay is hidden only after playback has been started.
        binding.playerView.startPlay()
        binding.controllerBinding.root.gone()
        binding.playerView.setComparator(null)
    }

    override fun convert(holder: BaseDataBindingHolder<PlayerInfoBinding>, item: ShortVideoData) {
        item.setUserSinglePlayer(true)
        holder.dataBinding?.let { binding ->
            binding.commentCount.text = item.getIndex().toString()
            binding.praiseCount.text = item.getCount().toString()
            // A negative count blanks the label instead of showing a negative number.
            if (item.getCount() < 0) {
                binding.praiseCount.text = ""

            }
            binding.praiseImage.isSelected = item.getLiked()

            binding.username.text = item.getCoverUrl()


            binding.userHeadPortrait.loadImage(
                context,
                item.getDescription(),
                R.drawable.placeholder_432x432
            )





            // Rows are recycled, so each bind resets the comparator and overlay visibility;
            // otherwise a reused row could keep the previous item's playing state.
            binding.playerView.setComparator(null)

            binding.controllerBinding.root.visible()
            binding.controllerBinding.placeholder.loadImage(
                context,
                item.getTitle(),
                R.drawable.placeholder_banner_1500x840
            )
            binding.controllerBinding.resourceName.text = item.getResourceName()
            binding.controllerBinding.playUrl.text = item.getPlayUrl()
            binding.controllerBinding.category.text = item.getCategory()

            // The tap listener is replaced on every bind and captures this bind's binding and
            // item.
            binding.controllerBinding.placeholder.setOnClickListener {
                onPlayClick(binding, item, it)
            }

            // 条目移出窗口时，把共享播放器接续放入容器
            binding.playerView.setOnDetachedFromWindowListener {
                binding.controllerBinding.root.visible()
                // The listener's argument is media data, which the shared view takes over and
                // continues playing.
                playerView.setMediaData(it)
                playerView.setComparator(null)
                playerView.continuePlay()

                containerView?.let { container ->
                    val children = container.children
                    // Old ElreFenViews are removed first so the container holds at most one
                    // player. This also covers the shared view itself being present already.
                    children.forEach { v ->
                        if (v is ElreFenView) {
                            container.removeView(v)
                        }
                    }

                    container.addView(playerView)

                }

            }


            // 条目回到窗口时，从容器中移除共享播放器
            binding.playerView.setOnAttachedToWindowListener {

                containerView?.let { container ->
                    val children = container.children
                    children.forEach { v ->
                        if (v is ElreFenView) {
                            container.removeView(v)
                        }
                    }
                }

                playerView.setComparator(null)
                binding.controllerBinding.root.gone()
            }
        }

    }


    /**
     * Acts only when the global player holds media data; with null data the row is left unchanged.
     */
    private fun restoreCover(binding: PlayerInfoBinding) {
        val mediaData = ElreFen.getInstance().getPlayer().getData()
        if (mediaData != null) {
            binding.root.visible()
            binding.playerView.setComparator(null)
        }
    }

}
