/*
 * Shows browse-history entries with a poster, data-bound fields and a checkbox, and keeps a
 * per-position selection for a multi-select edit mode. The private checkedStates map is filled for
 * every current row by enableEditMode, disableEditMode, addData and toggleSelectAll, and convert
 * reads it when binding. Selections are changed with setItemChecked or toggleSelectAll. They are
 * read back as a comma-joined assetId string or as a list of items.
 */
package com.zalsaro.tablet_mine.adapter.history

import android.view.View
import android.widget.CheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.network.bean.WeMediaHistoryData
import com.zalsaro.tablet_mine.R
import tablet.mine.binding.WeMediaHistoryItemBinding as TabletMineItemWatchHistoryNewsBinding

class WatchHistoryNewsAdapter :
    BaseQuickAdapter<WeMediaHistoryData.Browse, BaseDataBindingHolder<TabletMineItemWatchHistoryNewsBinding>>(R.layout.tablet_mine_item_watch_history_news) {

    private var editMode: Boolean = false
    /**
     * Maps row position to ticked, and is reset to all false whenever edit mode turns on or off.
     */
    private var checkedStates: HashMap<Int, Boolean> = HashMap()
    private var allSelected: Boolean = false

    override fun convert(holder: BaseDataBindingHolder<TabletMineItemWatchHistoryNewsBinding>, item: WeMediaHistoryData.Browse) {
        val binding = holder.dataBinding
        val imgView = holder.getView<RoundedImageView>(R.id.poster)
        imgView.loadImage(context, item.poster)
        val checkBox = holder.getView<CheckBox>(R.id.checkbox)
        binding?.setBrowse(item)
        // Pushes the bound item onto the views now, while this holder is being bound.
        binding?.executePendingBindings()
        checkBox.visibility = if (editMode) View.VISIBLE else View.GONE
        // Needs an entry for this position, so the map must already hold every current row.
        val isChecked = checkedStates[holder.adapterPosition]!!
        checkBox.isChecked = isChecked
    }

    fun enableEditMode() {
        editMode = true
        allSelected = false
        checkedStates = HashMap()
        for (i in data.indices) {
            checkedStates[i] = false
        }
        notifyDataSetChanged()
    }

    fun getSelectedIds(): String {
        val stringBuffer = StringBuffer()
        // If rows 1 and 3 are ticked and their assetIds are a and b, the buffer reads "a,b," and
        // the last comma is removed below. No ticks give an empty string.
        for (i in checkedStates.keys) {
            if (checkedStates[i] == true) {
                // Stops without appending when there is no data to index into.
                if (data.isEmpty()) break
                stringBuffer.append(data[i].assetId).append(",")
            }
        }
        return if (stringBuffer.toString().endsWith(",")) {
            stringBuffer.toString().substring(0, stringBuffer.toString().length - 1)
        } else stringBuffer.toString()
    }

    fun getSelectedItems(): MutableList<WeMediaHistoryData.Browse> {
        val selectedItems = mutableListOf<WeMediaHistoryData.Browse>()
        for (i in checkedStates.keys) {
            // Each key is used as an index into data, so keys must stay within the data's bounds.
            // The order follows the map's key iteration.
            if (checkedStates[i]!!) {
                selectedItems.add(data[i])
            }
        }
        return selectedItems
    }

    fun isEditMode(): Boolean {
        return editMode
    }

    fun disableEditMode() {
        editMode = false
        checkedStates = HashMap()
        for (i in data.indices) {
            checkedStates[i] = false
        }
        notifyDataSetChanged()
    }

    /**
     * The first call ticks every row and the second clears them. The flag flips even when data is
     * empty.
     */
    fun toggleSelectAll() {
        allSelected = !allSelected
        for (i in data.indices) {
            checkedStates[i] = allSelected
        }
        notifyDataSetChanged()
    }

    /**
     * Also resets rows that were ticked earlier.
     */
    override fun addData(newData: Collection<WeMediaHistoryData.Browse>) {
        super.addData(newData)
        for (i in data.indices) {
            checkedStates[i] = false
        }
    }

    fun setItemChecked(position: Int, isChecked: Boolean) {
        for ((index, item) in data.indices.withIndex()) {
            if (index == position) {
                checkedStates[item] = isChecked
                break
            }
        }
    }

}
