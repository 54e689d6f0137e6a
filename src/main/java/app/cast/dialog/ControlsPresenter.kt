/*
 * Keeps a RecyclerView and a position label in step with PlayerManager.playbackStore. A playlist
 * change replaces the adapter's items. A current-item change rebinds every row so the playing
 * marker moves. Both changes refresh the counter, and taps go straight to PlayerManager.player.
 */
package app.cast.dialog

import android.view.View
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.PlaylistBaseBinding
import app.media.observeInView
import app.playback.PlayerManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tellato.elrefen.R
import com.tellato.elrefen.cast.bean.framework.MediaItem
import com.zalsaro.common.expand.viewExpand.loadImage

/**
 * The media list beside the tablet cast controls: the cast playlist with the playing item marked
 * and its place ("2/5"); a tap plays the item from the start.
 */
class ControlsPresenter(private val binding: PlaylistBaseBinding) {
    private val adapter = object : BaseQuickAdapter<MediaItem, BaseViewHolder>(R.layout.cast_mobile_item_media_list) {
        override fun convert(holder: BaseViewHolder, item: MediaItem) {
            // selectedFlag always stays hidden; only the gif view marks the row whose item equals
            // currentItem.
            holder.getView<View>(R.id.selectedFlag).isVisible = false
            holder.getView<ImageView>(R.id.poster).loadImage(context, item.poster, R.drawable.placeholder_banner_1500x840)
            holder.getView<View>(R.id.gif).isVisible = PlayerManager.playbackStore.currentItem.value == item
            holder.setText(R.id.name, item.name)
        }
    }

    init {
        // The shared playlist layout's delete controls and bottom menu are hidden, and this
        // presenter wires no handlers for them.
        binding.enterDelete.isVisible = false
        binding.cancelDelete.isVisible = false
        binding.bottomMenu.isVisible = false
        adapter.setOnItemClickListener { _, _, position ->
            PlayerManager.player?.playMedia(adapter.getItem(position), 0L)
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.root.context)
        binding.recyclerView.adapter = adapter
        binding.root.observeInView(PlayerManager.playbackStore.playlist) {
            adapter.setList(it)
            updateCounter()
        }
        binding.root.observeInView(PlayerManager.playbackStore.currentItem) {
            adapter.notifyDataSetChanged()
            updateCounter()
        }
    }

    /**
     * The index is found by equality. With four items and the last one playing, index 3 gives
     * "4/4". A missing or null current item gives -1, so the label starts with 0, and a null
     * playlist gives "0/0".
     */
    private fun updateCounter() {
        val list = PlayerManager.playbackStore.playlist.value
        val pos = list?.indexOf(PlayerManager.playbackStore.currentItem.value) ?: -1
        binding.playingPosition.text = "${pos + 1}/${list?.size ?: 0}"
    }
}
