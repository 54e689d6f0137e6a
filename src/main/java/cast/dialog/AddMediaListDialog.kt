/*
 * Offers a choice between queuing one media item or a whole list into the shared playback
 * playlist, and optionally starts playback on the cast player. The playOnCast flag picks both the
 * title and description texts and what the two buttons do. With the flag, new items are inserted
 * right after the currently playing item and mediaItem is played from position. Without it, new
 * items are appended and nothing is played. Both handlers read the playlist LiveData, add only
 * items not already in it, post the list back if anything was added, then dismiss.
 */
package cast.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import app.binding.AbstractSelectMediaBinding
import app.playback.PlayerManager
import com.tellato.elrefen.R
import com.tellato.elrefen.cast.bean.framework.MediaItem
import com.zalsaro.common.util.LogUtil

class AddMediaListDialog @JvmOverloads constructor(
    context: Context,
    private val mediaItem: MediaItem,
    private val position: Long,
    private val mediaList: List<MediaItem>,
    private val playOnCast: Boolean
) : Dialog(context) {

    private val binding = DataBindingUtil.inflate<AbstractSelectMediaBinding>(
        LayoutInflater.from(context),
        R.layout.cast_mobile_dialog_add_media_list,
        null,
        false
    )

    init {
        setContentView(binding.root)
        if (playOnCast) {
            binding.titleText.setText(R.string.cast_add_media_list_dialog_play_on_cast_title)
            binding.descText.setText(R.string.cast_add_media_list_dialog_play_on_cast_desc)
        } else {
            binding.titleText.setText(R.string.cast_add_media_list_dialog_add_to_list_title)
            binding.descText.setText(R.string.cast_add_media_list_dialog_add_to_list_desc)
        }
        binding.justCurrMediaButton.setOnClickListener { onPositiveClick(it) }
        binding.allMediaButton.setOnClickListener { onAddAllClick(it) }
    }

    private fun onPositiveClick(view: View) {
        if (playOnCast) {
            val manager = PlayerManager
            val playbackList = manager.playbackStore.playlist
            // With no playlist yet this starts from a new empty list, so the item becomes the only
            // entry.
            var list = playbackList.value ?: arrayListOf()
            // indexOf returns -1 when the current item is null or absent, so insertion falls back
            // to index 0; with the current item at index 2, the new item goes to index 3.
            if (!list.contains(mediaItem)) {
                // Insert right after the item that is currently playing
                list.add(
                    list.indexOf(manager.playbackStore.currentItem.value) + 1,
                    mediaItem
                )
                playbackList.postValue(list)
            }
            // Playback starts even when the item was already queued; position is passed through
            // unchanged.
            manager.player?.playMedia(mediaItem, position)
        } else {
            val manager = PlayerManager
            val playbackList = manager.playbackStore.playlist
            var list = playbackList.value ?: arrayListOf()
            if (!list.contains(mediaItem)) {
                list.add(mediaItem)
                playbackList.postValue(list)
            }
        }

        dismiss()
    }

    private fun onAddAllClick(view: View) {
        if (playOnCast) {
            val manager = PlayerManager
            val playbackList = manager.playbackStore.playlist
            var currentMedia = manager.playbackStore.currentItem.value
            var list = playbackList.value ?: arrayListOf()
            var changed = false
            // Missing items go in order right after the item that is currently playing
            var insertIndex = list.indexOf(currentMedia) + 1
            for (item in mediaList) {
                if (!list.contains(item)) {
                    list.add(insertIndex,
                        item
                    )
                    // Advancing the index keeps the inserted items in mediaList order instead of
                    // reversing them.
                    insertIndex++
                    changed = true
                }
            }
            // Posting only when something was added avoids notifying observers when nothing
            // changed.
            if (changed) {
                playbackList.postValue(list)
            }
            // Plays mediaItem from the given position, not the first entry of mediaList.
            PlayerManager.player?.playMedia(mediaItem, position)
        } else {
            val manager = PlayerManager
            val playbackList = manager.playbackStore.playlist
            var list = playbackList.value ?: arrayListOf()
            var changed = false
            for (item in mediaList) {
                LogUtil.e(">>>>>>",item.toString())
                if (!list.contains(item)) {
                    list.add(item)
                    changed = true
                }
            }
            if (changed) {
                playbackList.postValue(list)
            }
        }

        dismiss()
    }
}
