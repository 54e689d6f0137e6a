/*
 * Shows favourited news items through data binding and adds a multi-select mode with a checkbox on
 * each row. The selection lives in selectStates, which maps each list position to its checked
 * flag. addData and the enter, exit and select-all calls refill it with one entry per index of
 * data. convert reads the map to set each checkbox. getSelectedItems and getSelectedAssetIds turn
 * the true entries back into items or a comma-joined id string. Because the keys are positions,
 * every position that convert binds needs an entry.
 */
package com.zalsaro.tablet_mine.adapter.favourites

import android.util.Log
import android.view.View
import android.widget.CheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zalsaro.network.bean.FavoritesData
import com.zalsaro.tablet_mine.R
import tablet.mine.binding.BaseFavoritesItemBinding

class FavouritesNewsAdapter :
    BaseQuickAdapter<FavoritesData.Content, BaseDataBindingHolder<BaseFavoritesItemBinding>>(
        R.layout.tablet_mine_item_favourites_news
    ) {
    private var selectionMode = false
    /**
     * Flipped only by toggleSelectAll and reset by enterSelectionMode; unchecking single rows does
     * not change it.
     */
    private var allSelected = false
    /**
     * Keys are indices into data, not item ids.
     */
    private var selectStates = HashMap<Int, Boolean>()

    /**
     * Every index is reset after appending, so earlier checks are cleared as well. For example,
     * with 3 items and index 1 checked, adding 2 leaves indices 0 to 4 all false.
     */
    override fun addData(newData: Collection<FavoritesData.Content>) {
        super.addData(newData)
        data.indices.forEach {
            selectStates[it] = false
        }
    }

    override fun convert(
        holder: BaseDataBindingHolder<BaseFavoritesItemBinding>,
        item: FavoritesData.Content
    ) {
        val dataBindingView = holder.dataBinding
        val checkbox = holder.getView<CheckBox>(R.id.checkbox)
        dataBindingView?.setContent(item)
        dataBindingView?.executePendingBindings()
        checkbox.visibility = if (selectionMode) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // The `!!` requires an entry for this position, which the refill steps above supply for
        // each index of data.
        checkbox.isChecked = selectStates[holder.adapterPosition]!!
    }

    fun enterSelectionMode() {
        selectionMode = true
        allSelected = false
        // A fresh map replaces the old one, so no checks survive a new selection session.
        selectStates = HashMap()
        data.indices.forEach {
            selectStates[it] = false
        }
        notifyDataSetChanged()
    }

    fun exitSelectionMode() {
        selectionMode = false
        // allSelected is left as it is here; enterSelectionMode resets it.
        selectStates = HashMap()
        data.indices.forEach {
            selectStates[it] = false
        }
        notifyDataSetChanged()
    }

    /**
     * Sets every row to the new flag whatever its single state was. With 2 of 5 rows checked and
     * allSelected false, one call checks all 5 and a second call clears all 5.
     */
    fun toggleSelectAll() {
        allSelected = !allSelected
        (0 until data.size).forEach {
            selectStates[it] = allSelected
        }
        notifyDataSetChanged()
    }

    fun isSelectionMode(): Boolean {
        return selectionMode
    }

    /**
     * Positions outside data.indices are ignored. No notify call is made, so rows are not rebound.
     */
    fun setItemSelected(position: Int, isChecked: Boolean) {
        data.indices.forEach {
            if (it == position) {
                selectStates[it] = isChecked
            }
        }
    }

    fun getSelectedItems(): List<FavoritesData.Content> {
        val selectedItems = mutableListOf<FavoritesData.Content>()
        // The order of results follows HashMap key iteration.
        for (key in selectStates.keys) {
            if (selectStates[key]!!) {
                selectedItems.add(data[key])
            }
        }
        return selectedItems
    }

    /**
     * Joins the assetId of each checked row with commas and trims the last comma. Rows 0 and 2
     * with assetIds "a1" and "a3" give "a1,a3", and no checked rows give "". When data is empty,
     * the loop stops at the first true entry.
     */
    fun getSelectedAssetIds(): String {
        val sb = StringBuffer()
        for (key in selectStates.keys) {
            Log.e(">>>>>>>>>>>>>>>","selectState[key] = ${selectStates[key]}")
            if (selectStates[key] == true) {
                if (data.isNotEmpty()) {
                    val content = data[key]
                    Log.e(">>>>>>>>>>>>>>>","assetId = ${content.assetId}")
                    Log.e(">>>>>>>>>>>>>>>","contentId = ${content.contentId}")
                    sb.append(content.assetId).append(",")
                } else {
                    break
                }
            }
        }
        val strAssetIds = if(sb.toString().endsWith(",")){
            Log.e(">>>>>>>>>>>>>>>","sb.toString().substring(0, sb.toString().length - 1) = ${sb.toString().substring(0, sb.toString().length - 1)}")
            sb.toString().substring(0, sb.toString().length - 1)
        }else{
            sb.toString()
        }
        return strAssetIds
    }
}
