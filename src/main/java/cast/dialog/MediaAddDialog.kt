/*
 * Entry dialog for a media item that offers to play it on the cast device, add it to the playlist,
 * or open the controls. For the first two choices, a mediaList with more than one item is handed
 * to AddMediaListDialog with playOnCast set to true or false. Otherwise the single item is queued
 * inline using the same rules that dialog uses. Every action ends by dismissing this dialog.
 */
package cast.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import app.binding.AbstractPlayOnCastBinding
import app.playback.PlayerManager
import com.tellato.elrefen.R
import com.tellato.elrefen.cast.bean.framework.MediaItem
import com.zalsaro.common.expand.viewExpand.clickDelay
import player2.PlayerDialogs

class MediaAddDialog @JvmOverloads constructor(
    context: Context,
    val mediaItem: MediaItem,
    val position: Long,
    val mediaList: List<MediaItem>?,
) : Dialog(context) {
    private val binding = DataBindingUtil.inflate<AbstractPlayOnCastBinding>(
        LayoutInflater.from(context),
        R.layout.cast_mobile_dialog_add_media,
        null,
        false
    )

    init {
        setContentView(binding.root)
        binding.closeButton.setOnClickListener { onCloseClick(it) }

        val playOnCast = binding.playOnCastText
        playOnCast.clickDelay {
            // A null list or a list with a single item takes the inline path; a list of size 2
            // opens the list dialog.
            if (mediaList != null && mediaList!!.size > 1) {
                AddMediaListDialog(context, mediaItem, position, mediaList, true).show()
            } else {
                val manager = PlayerManager
                val playbackList = manager.playbackStore.playlist
                var list = playbackList.value ?: arrayListOf()
                // Inserts the item after the current item, or at index 0 when there is none, then
                // starts playback from position and opens the connected dialog.
                if (!list.contains(mediaItem)) {
                    // Insert right after the item that is currently playing
                    list.add(
                        list.indexOf(manager.playbackStore.currentItem.value) + 1,
                        mediaItem
                    )
                    playbackList.postValue(list)
                }
                manager.player?.playMedia(mediaItem, position)
                CastConnectedDialog(context).show()
            }

            dismiss()
        }

        val addToList = binding.addToListText
        addToList.clickDelay {
            if (mediaList != null && mediaList!!.size > 1) {
                AddMediaListDialog(context, mediaItem, position, mediaList, false).show()
            } else {
                val manager = PlayerManager
                val playbackList = manager.playbackStore.playlist
                var list = playbackList.value ?: arrayListOf()
                // Appends only when the item is not already present, so an item already queued is
                // neither moved nor duplicated.
                if (!list.contains(mediaItem)) {
                    list.add(mediaItem)
                    playbackList.postValue(list)
                }
            }

            dismiss()
        }

        binding.openControlText.setOnClickListener { onOpenCastClick(context, it) }

        window?.setBackgroundDrawable(null)
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onOpenCastClick(context: Context, view: View) {
        // Calls PlayerDialogs.showLanguageDialog, the same call the device sheet makes once
        // connected.
        PlayerDialogs.showLanguageDialog(context)
        dismiss()
    }
}
