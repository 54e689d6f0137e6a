/*
 * Shows a dialog that lists cast router devices from the cast store, and tapping a row asks the
 * player to select that device. Three store values are wired through observeInView on the root
 * view. The device list refills the adapter. A change of current device redraws every row so the
 * connected icon moves. The connection state opens follow-up dialogs and closes this one once
 * connected. All of this setup runs only through safe calls on the binding, so a null binding
 * leaves the dialog with no content and no observers.
 */
package app.cast.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ImageListBinding
import app.cast.api.CastApi
import app.state.ConnectionState
import app.media.observeInView
import app.playback.PlayerManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tellato.elrefen.R
import com.tellato.elrefen.cast.bean.framework.RouterDevice
import player2.PlayerDialogs

class CastDeviceDialog(context: Context): Dialog(context) {
    /**
     * Declared nullable, so both init blocks reach the view only through safe calls.
     */
    private val binding: ImageListBinding? = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.cast_tablet_dialog_connect_device,
        null,
        false
    )

    private val adapter = DeviceAdapter()

    init {
        binding?.let {
            setContentView(it.root)

            // Tapping the cover area dismisses the dialog.
            it.cover.setOnClickListener(this::dismissOnClick)

            val rv: RecyclerView = it.recyclerView
            rv.layoutManager = LinearLayoutManager(context)
            rv.adapter = adapter

        }

        binding?.apply {
            root.observeInView(PlayerManager.instance.castStore.player) {
                handleConnectState(context, it)
            }

            root.observeInView(PlayerManager.instance.castStore.devices) {
                updateDeviceList(it)
            }

            root.observeInView(PlayerManager.instance.castStore.currentDevice) {
                onConnectedDeviceChanged(it)
            }
        }
        // A null background drops the default dialog window background.
        window?.setBackgroundDrawable(null)
    }

    private fun dismissOnClick(v: View) {
        this.dismiss()
    }

    /**
     * CONNECTING opens the showQualityDialog dialog. CONNECTED first dismisses this dialog, then
     * opens showLanguageDialog. Null and every other state are ignored.
     */
    private fun handleConnectState(context: Context, state: ConnectionState?) {
        when(state) {
            ConnectionState.CONNECTING -> {
                PlayerDialogs.instance.showQualityDialog(context)
            }
            ConnectionState.CONNECTED -> {
                this@CastDeviceDialog.dismiss()
                PlayerDialogs.instance.showLanguageDialog(context)
            }
            else -> {}
        }
    }

    private fun updateDeviceList(list: List<RouterDevice>?) {
        adapter.setList(list)
    }

    /**
     * The new device value itself is unused; a full redraw is needed because convert reads
     * currentDevice on each bind, so switching from one device to another changes the icon on two
     * rows.
     */
    private fun onConnectedDeviceChanged(device: RouterDevice?) {
        adapter.notifyDataSetChanged()
    }

    inner class DeviceAdapter: BaseQuickAdapter<RouterDevice, BaseViewHolder>(R.layout.cast_mobile_item_connect_deivce) {
        init {
            setOnItemClickListener(this::onItemClicked)
        }
        private fun onItemClicked(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            val device = getItem(position)
            // If the player is null, the tap does nothing.
            PlayerManager.instance.player?.selectRouter(device)
        }

        override fun convert(holder: BaseViewHolder, item: RouterDevice) {
            // Rows are matched by id, so with no current device (null) every row shows the
            // not-connected icon.
            holder.setImageResource(R.id.icon,
                if(PlayerManager.instance.castStore.currentDevice.value?.id == item.id) R.drawable.cast_svg_cast_connected else R.drawable.cast_svg_cast_no_connect)
            holder.setText(R.id.name, item.name)
        }

    }
}
