/*
 * Shows a bottom sheet with an optional title, body and two buttons, each hidden when its text is
 * empty. newInstance copies its arguments into plain fields, not a Bundle. onViewCreated reads
 * them on first creation and dismisses the sheet when it is restored from saved state.
 * onCreateDialog makes the sheet open fully expanded. Each button dismisses the sheet before
 * running its callback.
 */
package tv.mola.app.utils

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import tv.mola.app.R
import tv.mola.app.core.utils.BottomSheetViewBindingDelegate
import tv.mola.app.core.utils.showOrHide
import tv.mola.app.databinding.BottomSheetBlockerBinding

class BottomSheetActionDialog : BottomSheetDialogFragment() {

    private val binding: BottomSheetBlockerBinding by BottomSheetViewBindingDelegate(BottomSheetBlockerBinding::class.java)

    /**
     * Empty strings are the "absent" value: onViewCreated hides any view whose text is still
     * empty.
     */
    private var title: String = ""
    private var body: String = ""
    private var buttonOk: String = ""
    private var buttonCancel: String = ""
    private var onOk: () -> Unit = {}
    private var onCancel: () -> Unit = {}
    /**
     * White also means "keep the layout's colour". Passing Color.WHITE skips setTextColor, so the
     * body keeps whatever colour the layout gives it.
     */
    private var bodyColor = Color.WHITE
    /**
     * Zero means "keep the layout's spacing"; any other value is read as extra spacing in dp.
     */
    private var lineSpacingBody: Float = 0f

    companion object {
        fun newInstance(
            title: String,
            body: String,
            buttonOk: String,
            buttonCancel: String,
            onOk: () -> Unit,
            onCancel: () -> Unit,
            bodyColor: Int = Color.WHITE,
            lineSpacingBody: Float = 0f
        ): BottomSheetActionDialog {
            return BottomSheetActionDialog().apply {
                this.title = title
                this.body = body
                this.buttonCancel = buttonCancel
                this.buttonOk = buttonOk
                this.onOk = onOk
                this.onCancel = onCancel
                this.bodyColor = bodyColor
                this.lineSpacingBody = lineSpacingBody
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The sheet slides out when dismissed rather than just disappearing.
        dialog.dismissWithAnimation = true
        dialog.setOnShowListener {
            // The material container id only exists once the dialog is shown, which is why this
            // runs in the show listener; the !! throws if the id is absent.
            val bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
            BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callbacks are not kept across recreation, so a restored sheet is closed.
        if (savedInstanceState != null) {
            dismiss()
            return
        }
        // The fragment's view sits inside the sheet container. Clearing the container's background
        // leaves only the inflated layout's own background drawn.
        val rootView = view.parent as View
        rootView.setBackgroundColor(Color.TRANSPARENT)
        // Visibility follows whether the text is non-empty, with View.GONE passed as the hidden
        // state.
        binding.btnOk.showOrHide(buttonOk != "", View.GONE)
        binding.btnCancel.showOrHide(buttonCancel != "", View.GONE)
        binding.btnOk.text = buttonOk
        binding.btnCancel.text = buttonCancel
        // dismiss() runs first, so the callback runs while the sheet is already closing.
        binding.btnOk.setOnClickListener {
            dismiss()
            onOk.invoke()
        }
        binding.btnCancel.setOnClickListener {
            dismiss()
            onCancel.invoke()
        }
        binding.tvTitle.showOrHide(title != "", View.GONE)
        binding.tvBody.showOrHide(body != "", View.GONE)
        binding.tvTitle.text = title
        binding.tvBody.text = body
        // A non-white colour such as Color.RED is applied. White leaves the layout colour in
        // place.
        if (bodyColor != Color.WHITE) {
            binding.tvBody.setTextColor(bodyColor)
        }
        if (lineSpacingBody != 0f) {
            // dp are converted to pixels for the current density: 4f at density 2.0 adds 8px
            // between lines, and the 1.0f multiplier keeps normal line height.
            binding.tvBody.setLineSpacing(
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    lineSpacingBody, resources.displayMetrics), 1.0f)
        }
    }
}
