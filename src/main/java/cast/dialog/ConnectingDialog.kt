/*
 * Loading dialog that stays up only while the cast player is connecting: it observes the
 * connection state and dismisses itself as soon as that state is anything other than CONNECTING.
 */
package cast.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.binding.LoadingBaseBinding
import app.media.observeInView
import app.playback.PlayerManager
import app.state.ConnectionState
import com.tellato.elrefen.R

class ConnectingDialog @JvmOverloads constructor(
    context: Context
) : Dialog(context) {
    private val binding = DataBindingUtil.inflate<LoadingBaseBinding>(
        LayoutInflater.from(context),
        R.layout.cast_mobile_dialog_connecting,
        null,
        false
    )

    init {
        binding?.let { binding ->
            setContentView(binding.root)
            binding.root.observeInView(
                PlayerManager.castStore.player
            ) { onConnectionStateChanged(it) }
        }

        // Clearing the window background leaves only the inflated layout visible.
        window?.setBackgroundDrawable(null)
    }

    private fun onConnectionStateChanged(connectionState: ConnectionState?) {
        // A null state also dismisses.
        if (connectionState != ConnectionState.CONNECTING) {
            dismiss()
        }
    }
}
