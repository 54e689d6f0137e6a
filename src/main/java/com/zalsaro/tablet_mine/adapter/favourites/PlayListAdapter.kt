/*
 * Shows playlist entries as rows with a poster, a title and a checkbox, and tracks which rows are
 * ticked while a multi-select edit mode is on. The ticks live in checkedStates, keyed by row
 * position. enableEditMode, disableEditMode, addData and toggleSelectAll write an entry for every
 * current row, and convert reads that entry whenever a row is bound. Callers switch edit mode on,
 * tick rows with setItemChecked or toggleSelectAll, and then read getSelectedIds or
 * getSelectedItems.
 */
package com.zalsaro.tablet_mine.adapter.favourites

import android.view.View
import android.widget.CheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.network.bean.PlayListData
import com.zalsaro.tablet_mine.R
import tablet.mine.binding.HistoryItemBinding as TabletMineItemFavouritesBinding

class PlayListAdapter :
    BaseQuickAdapter<PlayListData.Content, BaseDataBindingHolder<TabletMineItemFavouritesBinding>>(R.layout.tablet_mine_item_favourites) {

    /**
     * Read by convert to decide whether the checkbox shows; it changes only through enableEditMode
     * and disableEditMode.
     */
    private var editMode: Boolean = false
    var allSelected: Boolean = false
    var checkedStates: HashMap<Int, Boolean> = HashMap()

    override fun convert(holder: BaseDataBindingHolder<TabletMineItemFavouritesBinding>, item: PlayListData.Content) {
        val imageView = holder.getView<RoundedImageView>(R.id.poster)
        imageView.loadImage(context, item.poster, R.drawable.placeholder_banner_1500x840)

        val checkBox = holder.getView<CheckBox>(R.id.checkbox)

        holder.setText(R.id.title, item.name)
        imageView.loadImage(context, item.poster)

        checkBox.visibility = if (editMode) View.VISIBLE else View.GONE
        // This needs an entry for the position, so the map must be filled for the current data
        // before any row binds.
        val isChecked = checkedStates[holder.adapterPosition]!!

        checkBox.isChecked = isChecked

    }

    /**
     * Walks keys 0 up to the map's size minus one, so keys {0,1,2} clear rows 0, 1 and 2. It does
     * not refresh the list, so visible checkboxes keep their state until they are rebound.
     */
    fun clearCheckedStates() {
        val keys = checkedStates.keys;
        for (index in 0 until keys.size) {
            checkedStates[index] = false;
        }
    }

    fun enableEditMode() {
        editMode = true
        allSelected = false
        // A new map replaces the old one, so a reference to the previous checkedStates held by a
        // caller no longer tracks the adapter.
        checkedStates = HashMap()
        for (i in data.indices) {
            checkedStates[i] = false
        }
        notifyDataSetChanged()
    }

    fun getSelectedIds(): String {
        val stringBuffer = StringBuffer()
        for (i in checkedStates.keys) {
            if (checkedStates[i] == true) {
                if (data.isEmpty()) break
                // Rows 0 and 2 ticked, with ids 5 and 9, build "5,9," before the trailing comma is
                // cut. The result is empty when nothing is ticked.
                stringBuffer.append(data[i].id).append(",")
            }
        }
        return if (stringBuffer.toString().endsWith(",")) {
            stringBuffer.toString().substring(0, stringBuffer.toString().length - 1)
        } else stringBuffer.toString()
    }

    fun getSelectedItems(): MutableList<PlayListData.Content> {
        val selectedItems = mutableListOf<PlayListData.Content>()
        for (i in checkedStates.keys) {
            // Keys are used as indices into data, so every key must be a valid position. The items
            // come back in the map's key iteration order.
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

    fun toggleSelectAll() {
        allSelected = !allSelected
        for (i in data.indices) {
            checkedStates[i] = allSelected
        }
        notifyDataSetChanged()
    }

    /**
     * Resets the flag of every row to false, including rows that were already there, so earlier
     * ticks are lost.
     */
    override fun addData(newData: Collection<PlayListData.Content>) {
        super.addData(newData)
        for (i in data.indices) {
            checkedStates[i] = false
        }
    }

    /**
     * Sets just the flag at position when it is a valid index, and ignores any other value. No
     * redraw happens until the row is next bound.
     */
    fun setItemChecked(position: Int, isChecked: Boolean) {
        for ((index, item) in data.indices.withIndex()) {
            if (index == position) {
                checkedStates[item] = isChecked
                break
            }
        }
    }

}
