/*
 * This bottom sheet lets the user choose one sort option from a list of string pairs. newInstance
 * stores a copy of the list, the starting position and the callback. The adapter reports taps into
 * sortPosition. The apply button marks that choice in the adapter and passes the position to
 * onApply. Closing through ivClose calls no callback. The sheet does not dismiss itself after
 * applying.
 */
package tv.mola.app.utils

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import tv.mola.app.adapter.BottomSheetSortAdapter
import tv.mola.app.core.utils.BottomSheetViewBindingDelegate
import tv.mola.app.databinding.BottomSheetSortBinding

class BottomSheetSortDialog : BottomSheetDialogFragment() {
    private val binding by BottomSheetViewBindingDelegate(BottomSheetSortBinding::class.java)

    /**
     * These are plain fields, set only by newInstance. A dialog built with its own constructor has
     * an empty list, position 0 and a no-op callback.
     */
    private var listSort = mutableListOf<Pair<String, String>>()
    private var sortPosition = 0
    private var onApply: (sort: Int) -> Unit = {}

    companion object {
        fun newInstance(
            listSort: List<Pair<String, String>>,
            sortPosition: Int,
            onApply: (sort: Int) -> Unit
        ): BottomSheetSortDialog {
            val dialog = BottomSheetSortDialog()
            dialog.listSort = listSort.toMutableList()
            dialog.sortPosition = sortPosition
            dialog.onApply = onApply
            return dialog
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callbacks are not kept across recreation, so a restored sheet is closed.
        if (savedInstanceState != null) {
            dismiss()
            return
        }
        (view.parent as View).setBackgroundColor(Color.TRANSPARENT)

        // Each tap in the adapter updates sortPosition only; nothing is reported to the caller
        // until apply is pressed.
        val sortAdapter = BottomSheetSortAdapter {
            sortPosition = it
        }
        sortAdapter.changeData(listSort)
        // This marks the starting position before the list is attached.
        sortAdapter.applySort(sortPosition)
        binding.apply {
            ivClose.setOnClickListener {
                dismiss()
            }
            rvSort.run {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = sortAdapter
            }
            btnApply.setOnClickListener {
                sortAdapter.applySort(sortPosition)
                onApply(sortPosition)
            }
        }
    }
}
