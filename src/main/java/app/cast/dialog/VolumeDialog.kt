/*
 * Shows a volume dialog with a 0–100 seek bar bound to the playback store's volume. Store updates
 * move the bar, and releasing the thumb sends the bar's value to the player. Only the end of a
 * drag sends a value, so positions passed during the drag never reach setVolume.
 */
package app.cast.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.SeekBar
import androidx.databinding.DataBindingUtil
import app.binding.VolumeBaseBinding
import app.media.observeInView
import app.playback.PlayerManager
import com.tellato.elrefen.R

class VolumeDialog(context: Context): Dialog(context) {
    private val binding: VolumeBaseBinding? = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.cast_tablet_dialog_setting_volumn,
        null, false)

    init {
        binding?.apply {
            setContentView(root)

            close.setOnClickListener(this@VolumeDialog::dismissOnClick)
            seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener{
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    // Sent once per drag. The fallback of 50 applies only when the callback's
                    // seekBar is null, and nothing is sent when the player is null.
                    PlayerManager.instance.player?.setVolume(seekBar?.progress ?: 50)
                }
            })
            // Keeps the bar's range equal to the 0–100 values sent to setVolume.
            seekBar.max = 100
            seekBar.observeInView(PlayerManager.instance.playbackStore.volume) {
                applyVolume(it)
            }

            window?.setBackgroundDrawable(null)
        }
    }

    private fun dismissOnClick(v: View) {
        this@VolumeDialog.dismiss()
    }

    private fun VolumeBaseBinding.applyVolume(volume: Int?) {
        // A null volume is shown as 0, unlike the 50 used as a fallback when sending.
        seekBar.progress = volume ?: 0
    }
}
