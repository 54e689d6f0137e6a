/*
 * Bottom-sheet multi-select of categories that returns the chosen ids as one comma-separated
 * string. setCategories loads the list and marks every category as selected. Row taps, the "all"
 * toggle and reset then change selectedCategories and redraw the affected rows. After each change,
 * updateConfirmButton enables apply only while something is selected. Apply joins the ids, passes
 * them to the listener and dismisses. FilterAdapter is an inner class so that convert and setList
 * work on the dialog's own selection.
 */
package com.zalsaro.ott.liveEvent

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zalsaro.common.expand.viewExpand.drawableRight
import com.zalsaro.network.bean.Category
import com.zalsaro.ott.R
import app.databinding3.AbstractFilterBinding

open class LiveEventFilterDialog(context: Context) :
    BottomSheetDialog(context, R.style.BottomSheetDialog_NoContentBackground) {
    /**
     * When this is true the next "all" tap selects every loaded category; when false it clears
     * them. Each tap flips it, and reset sets it to true.
     */
    private var allSelected = false
    private val binding: AbstractFilterBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.dialog_live_event_filter, null, false
    )
    private var onConfirmListener: ((String) -> Unit)? = null
    private val adapter: FilterAdapter by lazy { FilterAdapter() }
    private val selectedCategories by lazy { mutableListOf<Category>() }

    init {
        setContentView(binding.root)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // Only the title view is registered for child clicks, so tapping the title toggles that
        // category in or out of the selection.
        adapter.setOnItemChildClickListener { _, _, position ->
            val item = adapter.getItem(position)
            if (selectedCategories.contains(item)) {
                selectedCategories.remove(item)
            } else {
                selectedCategories.add(item)
            }
            adapter.notifyItemChanged(position)
            updateConfirmButton(binding, context)
        }

        // Starting from false, the first tap clears the selection and the second selects
        // everything.
        binding.allView.setOnClickListener {
            if (allSelected) {
                selectedCategories.clear()
                selectedCategories.addAll(adapter.data)
            } else {
                selectedCategories.clear()
            }
            allSelected = !allSelected
            adapter.notifyDataSetChanged()
            updateConfirmButton(binding, context)
        }

        binding.closeImage.setOnClickListener {
            dismiss()
        }

        binding.applyView.setOnClickListener {
            // For example, ids 5 and 9 give "5,9," and the trailing comma is then removed to give
            // "5,9".
            val result = StringBuilder()
            selectedCategories.forEach { category ->
                result.append(category.categoryId)
                result.append(",")
            }
            // With nothing appended, lastIndexOf returns -1 and deleteCharAt(-1) would throw, so
            // the removal is guarded.
            if (result.contains(",")) {
                result.deleteCharAt(result.lastIndexOf(","))
            }
            onConfirmListener?.invoke(result.toString())
            dismiss()
            updateConfirmButton(binding, context)
        }

        binding.resetView.setOnClickListener {
            selectedCategories.clear()
            allSelected = true
            adapter.notifyDataSetChanged()
            updateConfirmButton(binding, context)
        }
    }

    /**
     * Disabled and greyed out with an empty selection, otherwise enabled in the theme colour.
     */
    private fun updateConfirmButton(binding: AbstractFilterBinding, context: Context) {
        if (selectedCategories.isEmpty()) {
            binding.applyView.isEnabled = false
            binding.applyView.setTextColor(ContextCompat.getColor(context, R.color.skin_unselect_text))
        } else {
            binding.applyView.isEnabled = true
            binding.applyView.setTextColor(ContextCompat.getColor(context, R.color.skin_theme))
        }
    }

    fun setOnConfirmListener(onConfirmListener: ((String) -> Unit)?) {
        this.onConfirmListener = onConfirmListener
    }

    fun setCategories(dataList: List<Category>) {
        adapter.setList(dataList)
    }

    override fun show() {
        super.show()
        // Opens fully expanded instead of at the peek height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }


    inner class FilterAdapter :
        BaseQuickAdapter<Category, BaseViewHolder>(R.layout.item_live_event_filter) {
        init {
            addChildClickViewIds(R.id.title)
        }

        /**
         * The check icon reflects the current selection, so rows must be notified whenever
         * selectedCategories changes.
         */
        override fun convert(holder: BaseViewHolder, item: Category) {
            val title = holder.getView<TextView>(R.id.title)
            title.text = item.categoryName
            if (selectedCategories.contains(item)) {
                title.drawableRight(R.drawable.ic_radio_choose)
            } else {
                title.drawableRight(R.drawable.ic_radio_un_choose)
            }
        }

        /**
         * Loading a new list resets the selection to the whole list, while a null list leaves the
         * selection as it was.
         */
        override fun setList(list: Collection<Category>?) {
            super.setList(list)
            list?.let {
                selectedCategories.clear()
                selectedCategories.addAll(list)
            }
        }
    }
}
