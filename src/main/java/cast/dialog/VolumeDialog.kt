/*
 * Shows volume as a 0–100 seek bar in a bottom sheet: the bar follows the playback store's volume
 * and sends the chosen level to the player only when a drag ends.
 */
package cast.dialog

import android.content.Context
import android.view.LayoutInflater
import android.widget.SeekBar
import androidx.databinding.DataBindingUtil
import app.binding.VolumeBinding
import app.media.observeInView
import app.playback.PlayerManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.tellato.elrefen.R

class VolumeDialog(context: Context) : BottomSheetDialog(context, R.style.BottomSheetDialog_NoContentBackground) {

    /**
     * Nullable; if inflation gives null, init skips all setup and the sheet has no content.
     */
    val binding: VolumeBinding? = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.cast_mobile_dialog_setting_volumn, null, false)

    init {
        binding?.let {
            setContentView(it.root)
            it.close.setOnClickListener { dismiss() }

            val bar = it.seekBar
            val listener = VolumeSeekListener()
            bar.setOnSeekBarChangeListener(listener)
            bar.max = 100

            // Store updates only move the bar; a null volume shows 0, and since setVolume runs
            // only on touch release, these updates never echo back.
            bar.observeInView(PlayerManager.instance.playbackStore.volume) { volume ->
                it.seekBar.progress = volume ?: 0
            }
        }
    }

    override fun show() {
        // Expanding after super.show() opens the sheet fully instead of part-way.
        super.show()
        // 弹出
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    class VolumeSeekListener : SeekBar.OnSeekBarChangeListener {

        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {

        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) {

        }

        override fun onStopTrackingTouch(seekBar: SeekBar?) {
            // A null seek bar falls back to volume 50.
            val progress = if (seekBar != null) seekBar.progress else 50
            PlayerManager.player?.setVolume(progress)
        }
    }
}
