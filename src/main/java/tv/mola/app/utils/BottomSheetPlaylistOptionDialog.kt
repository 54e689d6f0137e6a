/*
 * Shows a one-action bottom sheet for a playlist item, with an icon and label chosen by the
 * content style. newInstance stores the style and the callback in fields. onCreateDialog forces
 * the sheet fully open once it is shown, and onViewCreated picks the icon and label and wires the
 * single tap area. A tap closes the sheet and then runs the callback.
 */
package tv.mola.app.utils

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import tv.mola.app.R
import tv.mola.app.core.utils.BottomSheetViewBindingDelegate
import tv.mola.app.core.utils.loadImage
import tv.mola.app.databinding.BottomSheetPlaylistOptionBinding
import tv.mola.app.model.constant.ContentStyle

class BottomSheetPlaylistOptionDialog : BottomSheetDialogFragment() {
    private val binding by BottomSheetViewBindingDelegate(BottomSheetPlaylistOptionBinding::class.java)

    private var contentStyle: String = ""
    private var onClick: () -> Unit = {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Lets dismiss() slide the sheet down instead of removing it at once.
        dialog.dismissWithAnimation = true

        // The sheet container is looked up on show because the fragment's view is placed into the
        // dialog only after onCreateDialog returns.
        dialog.setOnShowListener {
            val parentLayout =
                dialog.findViewById<FrameLayout>(tv.mola.app.R.id.design_bottom_sheet)
            parentLayout!!.let { it1 ->
                val behaviour = BottomSheetBehavior.from(it1)
                behaviour.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The style and callback are not kept across recreation, so a restored sheet is closed.
        if (savedInstanceState != null) {
            dismiss()
            return
        }

        (view.parent as View).setBackgroundColor(Color.TRANSPARENT)

        // Defaults for any style without a case: a close icon and an empty label. For example,
        // CONTINUE_WATCHING_VIDEO_LANDSCAPE switches these to the trash icon and the hapus string.
        var icon = R.drawable.ic_close
        var action = ""

        when (contentStyle) {
            ContentStyle.CONTINUE_WATCHING_VIDEO_LANDSCAPE -> {
                icon = R.drawable.ic_trash_white
                action = getString(R.string.hapus)
            }
        }

        requireContext().loadImage(icon, binding.ivOption)

        binding.tvAction.text = action

        binding.viewClick.setOnClickListener {
            // The sheet starts closing before the callback runs, so the callback acts on the
            // screen beneath it.
            dismiss()
            onClick()
        }
    }

    companion object {
        /**
         * Style and callback are set as fields, not arguments. Without this call, the callback is
         * a no-op and the style matches no case.
         */
        fun newInstance(contentStyle: String, onClick:() -> Unit): BottomSheetPlaylistOptionDialog {
            val playlistOption = BottomSheetPlaylistOptionDialog()
            playlistOption.contentStyle = contentStyle
            playlistOption.onClick = onClick
            return playlistOption
        }
    }
}
