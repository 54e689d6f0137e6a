/*
 * Bottom sheet asking to end the cast session, showing the name of the current playback item. The
 * disconnect button asks the player to disconnect and closes the sheet. Separately, an observer
 * closes the sheet whenever the connection state turns NOT_CONNECTED, whatever caused the change.
 * Opening forces the sheet fully expanded.
 */
package cast.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import app.binding.MessageDialogBaseBinding
import app.media.observeInView
import app.playback.PlayerManager
import app.state.ConnectionState
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.tellato.elrefen.R
import com.tellato.elrefen.cast.bean.framework.MediaItem

class DisconnectDialog @JvmOverloads constructor(
    context: Context,
) : BottomSheetDialog(context, R.style.BottomSheetDialog_NoContentBackground) {
    private val binding = DataBindingUtil.inflate<MessageDialogBaseBinding>(
        LayoutInflater.from(context),
        R.layout.cast_mobile_dialog_disconnect,
        null,
        false
    )

    init {
        binding?.let { binding ->
            setContentView(binding.root)
            binding.close.setOnClickListener { onCloseClick(it) }
            binding.disconnect.setOnClickListener { onDisconnectClick(it) }

            binding.root.observeInView(
                PlayerManager.playbackStore.currentItem
            ) { bindMediaName(binding, it) }

            binding.root.observeInView(
                PlayerManager.castStore.player
            ) { onStateChanged(it) }
        }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onDisconnectClick(view: View) {
        // The sheet is dismissed even when there is no player, so it never stays open waiting for
        // a state change.
        PlayerManager.player?.disconnect()
        dismiss()
    }

    private fun bindMediaName(binding: MessageDialogBaseBinding, mediaItem: MediaItem?) {
        // A null item clears the message rather than keeping the previous name.
        binding.message.text = mediaItem?.name ?: ""
    }

    private fun onStateChanged(connectionState: ConnectionState?) {
        if (connectionState == ConnectionState.NOT_CONNECTED) {
            dismiss()
        }
    }

    override fun show() {
        super.show()
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
