/*
 * A bottom sheet with three actions. Tapping the name opens a BottomCommentDialog filled with the
 * current text, and its result goes to selectListener before this sheet closes. The close-room
 * view runs confirmListener and then closes the sheet, and cancel only closes it. Both listeners
 * are read at click time, so they can be set after construction.
 */
package dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding3.RoomSettingBaseBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zalsaro.common.mobile.dialog.BottomCommentDialog
import com.zalsaro.ott.R

class SybeMexSettingDialog(context: Context) :
    BottomSheetDialog(context, R.style.BottomSheetDialog_NoContentBackground) {
    private var text: String? = null
    val binding: RoomSettingBaseBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.dialog_watch_party_setting, null, false
    )

    init {
        setContentView(binding.root)
        binding.run {
            settingName.setOnClickListener { onCommentClick(this@SybeMexSettingDialog, it) }
            // closeRoom and cancel are nullable in the binding; if either is absent, it simply
            // gets no handler.
            closeRoom?.setOnClickListener { onConfirmClick(this@SybeMexSettingDialog, it) }
            cancel?.setOnClickListener { onCancelClick(this@SybeMexSettingDialog, it) }
        }
    }

    private fun onCommentClick(settingDialog: SybeMexSettingDialog, view: View) {
        // A null text becomes an empty string for the comment dialog.
        val dialog = BottomCommentDialog(view.context, settingDialog.text.orEmpty())
        dialog.setOnButtonClickListener(BottomCommentDialog.OnClickListener({
            settingDialog.selectListener?.invoke(it)
            settingDialog.dismiss()
        }, EmptyTextCallback))
        dialog.show()
    }

    private fun onConfirmClick(settingDialog: SybeMexSettingDialog, view: View) {
        settingDialog.confirmListener?.invoke()
        settingDialog.dismiss()
    }

    private fun onCancelClick(settingDialog: SybeMexSettingDialog, view: View) {
        settingDialog.dismiss()
    }

    /**
     * Keeps the text for the next comment dialog and shows it in roomName.
     */
    fun setText(text: String?) {
        this.text = text
        binding.roomName.text = text
    }

    var selectListener: ((String) -> Unit)? = null
    var confirmListener: (() -> Unit)? = null

    /**
     * A callback that ignores the text it receives, used as the second handler for the comment
     * dialog.
     */
    object EmptyTextCallback : (String) -> Unit {
        override fun invoke(text: String) {
        }
    }
}
