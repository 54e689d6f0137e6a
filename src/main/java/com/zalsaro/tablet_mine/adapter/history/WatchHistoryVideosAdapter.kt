/*
 * Shows watched videos with a thumbnail, a play count, a formatted duration and a play icon. In a
 * multi-select edit mode the play icon is swapped for a checkbox. Selection is kept in the public
 * checkedStates, keyed by row position. enableEditMode, disableEditMode, addData and
 * toggleSelectAll write an entry for every current row, and convert reads it when binding.
 * getSelectedIds joins the assetIds of ticked rows with commas, and getSelectedItems returns the
 * matching items.
 */
package com.zalsaro.tablet_mine.adapter.history

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zalsaro.common.expand.viewExpand.visible
import com.zalsaro.common.util.TimeUtils
import com.zalsaro.network.bean.WeMediaHistoryData
import com.zalsaro.tablet_mine.R
import tablet.mine.binding.HistoryItemBinding2 as TabletMineItemWatchHistoryVideosBinding

class WatchHistoryVideosAdapter :
    BaseQuickAdapter<WeMediaHistoryData.Browse, BaseDataBindingHolder<TabletMineItemWatchHistoryVideosBinding>>(R.layout.tablet_mine_item_watch_history_videos) {

    private var editMode: Boolean = false
    var allSelected: Boolean = false
    var checkedStates: HashMap<Int, Boolean> = HashMap()

    override fun convert(holder: BaseDataBindingHolder<TabletMineItemWatchHistoryVideosBinding>, item: WeMediaHistoryData.Browse) {
        val binding = holder.dataBinding
        val imgPlay = holder.getView<ImageView>(R.id.play)
        val tvDuration = holder.getView<TextView>(R.id.duration)
        val tvPlayCount = holder.getView<TextView>(R.id.play_count)
        // Shows the play count view and fills it with hitCount as text.
        item.hitCount.let {
            tvPlayCount.visible()
            tvPlayCount.text = item.hitCount.toString()
        }
        // Converts item.duration into display text through TimeUtils.
        tvDuration.text = TimeUtils.stampSecondToVideoTime(item.duration)
        val checkBox = holder.getView<CheckBox>(R.id.checkbox)
        binding?.browse = item
        binding?.executePendingBindings()
        checkBox.visibility = if (editMode) View.VISIBLE else View.GONE
        // Needs an entry for this position, so the map must be filled for all current rows before
        // binding.
        val isChecked = checkedStates[holder.adapterPosition]!!
        checkBox.isChecked = isChecked
        // The play icon shows exactly when the checkbox is hidden, so a row shows one of the two.
        imgPlay.visibility = if (editMode) View.GONE else View.VISIBLE
    }

    fun enableEditMode() {
        editMode = true
        allSelected = false
        // A new map replaces any map a caller took from the public checkedStates, so such a
        // reference stops tracking selections.
        checkedStates = HashMap()
        for (i in data.indices) {
            checkedStates[i] = false
        }
        notifyDataSetChanged()
    }

    fun getSelectedIds(): String {
        val stringBuffer = StringBuffer()
        // With rows 0 and 2 ticked and assetIds x and y, the loop builds "x,y,", and the trailing
        // comma is removed below.
        for (i in checkedStates.keys) {
            if (checkedStates[i] == true) {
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
            // Keys index straight into data, so each key must be a valid position. Items follow
            // the map's key iteration order.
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
        // The first call after enableEditMode ticks all rows, because enableEditMode resets
        // allSelected to false.
        allSelected = !allSelected
        for (i in data.indices) {
            checkedStates[i] = allSelected
        }
        notifyDataSetChanged()
    }

    /**
     * Every row, old and new, ends up unticked after this, so prior selections are dropped.
     */
    override fun addData(newData: Collection<WeMediaHistoryData.Browse>) {
        super.addData(newData)
        for (i in data.indices) {
            checkedStates[i] = false
        }
    }

    /**
     * Writes only when position is within data.indices. The list is not redrawn here.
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
