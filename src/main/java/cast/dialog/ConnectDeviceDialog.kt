/*
 * Bottom sheet that lists cast devices and lets the user pick one, reacting live to the cast
 * store. Three observers on the root view feed it. The device list replaces the adapter's data, a
 * change of current device redraws every row so the connected icon moves, and the connection state
 * drives follow-up dialogs. Tapping a row asks the player to select that router. The sheet closes
 * only from the close button or when the state reaches CONNECTED.
 */
package cast.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.AbstractListBinding
import app.media.observeInView
import app.playback.PlayerManager
import app.state.ConnectionState
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.tellato.elrefen.R
import com.tellato.elrefen.cast.bean.framework.RouterDevice
import player2.PlayerDialogs

class ConnectDeviceDialog @JvmOverloads constructor(
    context: Context
) : BottomSheetDialog(context, R.style.BottomSheetDialog_NoContentBackground) {

    private val binding = DataBindingUtil.inflate<AbstractListBinding>(
        LayoutInflater.from(context),
        R.layout.cast_mobile_dialog_connect_device,
        null,
        false
    )
    private val deviceAdapter = ConnectDeviceAdapter()

    init {
        binding?.let { binding ->
            setContentView(binding.root)
            binding.closeButton.setOnClickListener { onCloseClick(it) }
            binding.recyclerView.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = deviceAdapter
            }
            binding.root.observeInView(
                PlayerManager.castStore.player
            ) { onConnectionStateChanged(context, it) }

            binding.root.observeInView(
                PlayerManager.castStore.devices
            ) { onDeviceListChanged(it) }

            binding.root.observeInView(
                PlayerManager.castStore.currentDevice
            ) { onSelectedDeviceChanged(it) }
        }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    /**
     * CONNECTING opens the quality dialog while this sheet stays open. CONNECTED closes the sheet
     * before opening the language dialog. Any other state, including null, does nothing.
     */
    private fun onConnectionStateChanged(context: Context, connectionState: ConnectionState?) {
        if (connectionState == ConnectionState.CONNECTING) {
            PlayerDialogs.showQualityDialog(context)
        } else if (connectionState == ConnectionState.CONNECTED) {
            dismiss()
            PlayerDialogs.showLanguageDialog(context)
        }
    }

    private fun onDeviceListChanged(deviceList: List<RouterDevice>?) {
        deviceAdapter.setList(deviceList)
    }

    private fun onSelectedDeviceChanged(device: RouterDevice?) {
        // The device argument is unused because convert reads currentDevice itself, so a full
        // rebind is enough to update every icon.
        deviceAdapter.notifyDataSetChanged()
    }

    override fun show() {
        super.show()
        // Forces the fully expanded state once shown, rather than leaving the sheet in the
        // behavior's default state.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }


    private inner class ConnectDeviceAdapter :
        BaseQuickAdapter<RouterDevice, BaseViewHolder>(R.layout.cast_mobile_item_connect_deivce) {

        init {
            setOnItemClickListener { adapter, view, position ->
                this.onItemClick(adapter, view, position)
            }
        }

        private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            val device = getItem(position)

            // When PlayerManager.player is null the tap has no effect.
            PlayerManager.player?.selectRouter(device)
        }

        /**
         * Matching by id lets a different RouterDevice instance with the same id count as
         * connected; a null current device marks every row as not connected.
         */
        override fun convert(holder: BaseViewHolder, device: RouterDevice) {
            // Mark the device that is currently connected
            holder.setImageResource(
                R.id.icon,
                if (PlayerManager.castStore.currentDevice.value?.id == device.id) {
                    R.drawable.cast_svg_cast_connected
                } else {
                    R.drawable.cast_svg_cast_no_connect
                }
            )

            holder.setText(R.id.name, device.name)
        }

    }
}
