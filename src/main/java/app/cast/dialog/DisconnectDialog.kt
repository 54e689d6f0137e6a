/*
 * Asks the user to confirm ending the cast session while showing the current media item's name.
 * Close only dismisses. The disconnect text tells the player to disconnect and then dismisses. The
 * dialog also closes itself once the cast connection state reports NOT_CONNECTED.
 */
package app.cast.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import app.binding.AbstractDisconnectCompactBinding
import app.media.observeInView
import app.playback.PlayerManager
import app.state.ConnectionState
import com.tellato.elrefen.R
import com.tellato.elrefen.cast.bean.framework.MediaItem

class DisconnectDialog(context: Context) : Dialog(context) {

    private val binding = DataBindingUtil.inflate<AbstractDisconnectCompactBinding>(
            LayoutInflater.from(context),
            R.layout.cast_tablet_dialog_disconnect,
            null,
            false
    )

    init {
        binding?.run {
            setContentView(binding.root)
            binding.closeButton.setOnClickListener {
                onCancelClick(it)
            }
            binding.disconnectText.setOnClickListener {
                onDisconnectClick(it)
            }

            binding.root.observeInView(PlayerManager.instance.playbackStore.currentItem) {
                bindName(this, it)
            }

            // Closes the dialog whenever the connection drops, not only through this dialog's own
            // button.
            binding.root.observeInView(PlayerManager.instance.castStore.player) {
                onStateChanged(it)
            }
        }
        // Removes the window's default background so only the inflated layout's own background
        // shows.
        window?.setBackgroundDrawable(null)
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onDisconnectClick(view: View) {
        PlayerManager.instance.player?.disconnect()
        dismiss()
    }

    private fun bindName(binding: AbstractDisconnectCompactBinding, mediaItem: MediaItem?) {
        // A null item, or a null name, leaves the message empty.
        binding.messageText.text = mediaItem?.name ?: ""
    }

    private fun onStateChanged(connectionState: ConnectionState?) {
        if (connectionState == ConnectionState.NOT_CONNECTED) {
            dismiss()
        }
    }
}
