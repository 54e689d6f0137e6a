/*
 * Offers to add either one media item or a whole list to the shared playlist in PlayerManager's
 * playback store, and when playOnCast is set, also starts casting the given item at the given
 * position. The two clickable texts route to onPrimaryClick for the single item and
 * onSecondaryClick for the list. Both read the current playlist value, add only entries it lacks,
 * post the changed list back, and then dismiss.
 */
package app.cast.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import app.binding.TextGroupBinding
import app.playback.PlayerManager
import com.tellato.elrefen.R
import com.tellato.elrefen.cast.bean.framework.MediaItem

class AddMediaListDialog(
    context: Context,
    private val mediaItem: MediaItem,
    private val position: Long,
    private val mediaList: List<MediaItem>,
    private val playOnCast: Boolean
) : Dialog(context) {

    private val binding: TextGroupBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.cast_tablet_dialog_add_media_list,
            null,
            false
    )

    init {
        setContentView(binding.root)
        // Only the wording changes with playOnCast; the click handlers check the same flag
        // themselves.
        if (playOnCast) {
            binding.quaternaryText.setText(R.string.cast_add_media_list_dialog_play_on_cast_title)
            binding.secondaryText.setText(R.string.cast_add_media_list_dialog_play_on_cast_desc)
        } else {
            binding.quaternaryText.setText(R.string.cast_add_media_list_dialog_add_to_list_title)
            binding.secondaryText.setText(R.string.cast_add_media_list_dialog_add_to_list_desc)
        }
        binding.tertiaryText.setOnClickListener {
            onPrimaryClick(it)
        }
        binding.primaryText.setOnClickListener {
            onSecondaryClick(it)
        }
    }

    private fun onPrimaryClick(view: View) {
        if (playOnCast) {
            val playerManager = PlayerManager.instance
            val observableList = playerManager.playbackStore.playlist
            val list = observableList.value ?: ArrayList()
            if (!list.contains(mediaItem)) {
                // Inserts right after the current item. If the current item is not in the list,
                // indexOf gives -1, so the new item goes to index 0, the head.
                val index = list.indexOf(playerManager.playbackStore.currentItem.value)
                list.add(index + 1, mediaItem)
                observableList.postValue(list)
            }
            // Playback starts even when the item was already in the playlist; in that case nothing
            // is posted.
            playerManager.player?.playMedia(mediaItem, position)
        } else {
            val playerManager = PlayerManager.instance
            val observableList = playerManager.playbackStore.playlist
            val list = observableList.value ?: ArrayList()
            if (!list.contains(mediaItem)) {
                list.add(mediaItem)
                observableList.postValue(list)
            }
        }
        dismiss()
    }

    private fun onSecondaryClick(view: View) {
        if (playOnCast) {
            val playerManager = PlayerManager.instance
            val observableList = playerManager.playbackStore.playlist
            val list = observableList.value ?: ArrayList()
            var update = false
            // Each missing item goes into the slot after the previous insert, so mediaList order
            // is kept. Example: playlist [A, B] with A current and mediaList [C, B, D] starts at
            // index 0, puts C at 1, skips B and puts D at 2, ending as [A, C, D, B].
            var index = list.indexOf(playerManager.playbackStore.currentItem.value)
            mediaList.forEach {
                if (!list.contains(it)){
                    index++
                    list.add(index, it)
                    update = true
                }
            }
            if (update) {
                observableList.postValue(list)
            }
            // Plays mediaItem, not the first entry of mediaList, starting from position.
            playerManager.player?.playMedia(mediaItem, position)
        } else {
            val playerManager = PlayerManager.instance
            val observableList = playerManager.playbackStore.playlist
            val list = observableList.value ?: ArrayList()
            var update = false
            mediaList.forEach {
                if (!list.contains(it)){
                    list.add(it)
                    update = true
                }
            }
            if (update) {
                observableList.postValue(list)
            }
        }
        dismiss()
    }
}
