/*
 * Offers the cast actions for one media item: play it on the receiver now, add it to the shared
 * cast playlist, or open the language dialog. Every action closes this dialog. The play and add
 * paths both read and post PlayerManager.playbackStore.playlist, the same list ControlsPresenter
 * shows, and playing goes through PlayerManager.player.
 */
package app.cast.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.binding.CastControlBinding
import app.playback.PlayerManager
import com.tellato.elrefen.cast.bean.framework.MediaItem
import com.tellato.elrefen.R
import com.zalsaro.common.expand.viewExpand.clickDelay
import player2.PlayerDialogs

/**
 * Tablet form of cast.dialog.MediaAddDialog: play mediaItem on the cast device now or only queue
 * it; a list of more than one entry goes on to AddMediaListDialog.
 */
class CastMediaAddDialog(
    context: Context,
    val mediaItem: MediaItem,
    val position: Long,
    val mediaList: List<MediaItem>?,
) : Dialog(context) {
    private val binding = DataBindingUtil.inflate<CastControlBinding>(
        LayoutInflater.from(context),
        R.layout.cast_tablet_dialog_add_media,
        null,
        false
    )

    init {
        setContentView(binding.root)
        binding.close.setOnClickListener { dismiss() }

        binding.playOnCast.clickDelay {
            // With more than one item the choice moves to AddMediaListDialog; its last argument is
            // true here and false on the add path below.
            if (mediaList != null && mediaList.size > 1) {
                AddMediaListDialog(context, mediaItem, position, mediaList, true).show()
            } else {
                val playbackList = PlayerManager.playbackStore.playlist
                val list = playbackList.value ?: arrayListOf()
                if (!list.contains(mediaItem)) {
                    // Inserts right after the current item: with [A, B, C] and B playing, X lands
                    // at index 2, giving [A, B, X, C]. If no current item is in the list, indexOf
                    // gives -1 and X goes to the front.
                    list.add(list.indexOf(PlayerManager.playbackStore.currentItem.value) + 1, mediaItem)
                    playbackList.postValue(list)
                }
                // Runs even when an equal item was already queued, and does nothing when
                // PlayerManager.player is null.
                PlayerManager.player?.playMedia(mediaItem, position)
                CastConnectedDialog(context).show()
            }
            dismiss()
        }

        binding.addToList.clickDelay {
            if (mediaList != null && mediaList.size > 1) {
                AddMediaListDialog(context, mediaItem, position, mediaList, false).show()
            } else {
                val playbackList = PlayerManager.playbackStore.playlist
                val list = playbackList.value ?: arrayListOf()
                if (!list.contains(mediaItem)) {
                    // Appends at the end; an item already present by equality is neither moved nor
                    // posted again.
                    list.add(mediaItem)
                    playbackList.postValue(list)
                }
            }
            dismiss()
        }

        binding.openControl.setOnClickListener {
            PlayerDialogs.showLanguageDialog(context)
            dismiss()
        }

        window?.setBackgroundDrawable(null)
    }
}
