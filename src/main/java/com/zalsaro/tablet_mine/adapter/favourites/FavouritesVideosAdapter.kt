/*
 * Shows favourited videos through data binding, with a duration label and a multi-select mode.
 * selectStates maps each list position to a checked flag. It is refilled for every index of data
 * by addData and by the enter, exit and select-all calls. convert reads it for each row's
 * checkbox. getSelectedItems and getSelectedAssetIds read it back to collect the chosen rows. In
 * selection mode, the checkbox replaces the play icon on each row.
 */
package com.zalsaro.tablet_mine.adapter.favourites

import android.util.Log
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zalsaro.common.util.TimeUtils
import com.zalsaro.network.bean.FavoritesData
import com.zalsaro.tablet_mine.R
import tablet.mine.binding.FavoriteVideoItemBinding

class FavouritesVideosAdapter :
    BaseQuickAdapter<FavoritesData.Content, BaseDataBindingHolder<FavoriteVideoItemBinding>>(
        R.layout.tablet_mine_item_favourites_videos
    ) {
    private var selectionMode = false
    private var allSelected = false
    /**
     * Keyed by position in data, so its entries must line up with the current list.
     */
    private var selectStates = HashMap<Int,Boolean>()

    /**
     * Appending resets all indices to false, so any checks made before the append are dropped too.
     */
    override fun addData(newData: Collection<FavoritesData.Content>) {
        super.addData(newData)
        data.indices.forEach {
            selectStates[it] = false
        }
    }

    override fun convert(
        holder: BaseDataBindingHolder<FavoriteVideoItemBinding>,
        item: FavoritesData.Content
    ) {
        val dataBinding = holder.dataBinding
        val ivPlay = holder.getView<ImageView>(R.id.play)
        val tvDuration = holder.getView<TextView>(R.id.duration)
        val checkbox = holder.getView<CheckBox>(R.id.checkbox)
        // item.duration is treated as seconds and formatted by TimeUtils.stampSecondToVideoTime.
        tvDuration.text = TimeUtils.stampSecondToVideoTime(item.duration)
        dataBinding?.content = item
        dataBinding?.executePendingBindings()
        checkbox.visibility = if (selectionMode) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // The `!!` expects an entry for this adapter position.
        checkbox.isChecked = selectStates[holder.adapterPosition]!!
        // The play icon is the inverse of the checkbox: it is hidden while selecting and shown
        // otherwise.
        ivPlay.visibility = if (selectionMode) View.GONE else View.VISIBLE
    }

    fun enterSelectionMode() {
        selectionMode = true
        allSelected = false
        // A new map starts each session with every row unchecked.
        selectStates = HashMap()
        data.indices.forEach {
            selectStates[it] = false
        }
        notifyDataSetChanged()
    }

    fun exitSelectionMode() {
        selectionMode = false
        // allSelected keeps its value until the next enterSelectionMode.
        selectStates = HashMap()
        data.indices.forEach {
            selectStates[it] = false
        }
        notifyDataSetChanged()
    }

    /**
     * Applies one flag to every row. The first call after entering checks all rows, and the next
     * call clears them, ignoring single checks in between.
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
     * Only an index inside data.indices is written. There is no rebind, so the view is not
     * refreshed here.
     */
    fun setItemSelected(position: Int, isChecked: Boolean) {
        data.indices.forEach {
            if(it == position){
                selectStates[it] = isChecked
            }
        }
    }

    fun getSelectedItems(): List<FavoritesData.Content> {
        val selectedItems = mutableListOf<FavoritesData.Content>()
        // Items come back in HashMap key order.
        for (key in selectStates.keys) {
            if(selectStates[key]!!){
                selectedItems.add(data[key])
            }
        }
        return selectedItems
    }

    /**
     * Checked rows with assetIds "v1" and "v4" give "v1,v4", and an empty selection gives "". If
     * data is empty, the first true entry ends the loop.
     */
    fun getSelectedAssetIds(): String {
        val sb = StringBuffer()
        for (key in selectStates.keys) {
            Log.e(">>>>>>>>>>>>>>>","selectState[key] = ${selectStates[key]}")
            if (selectStates[key] == true) {
                if(data.isNotEmpty()){
                    val content = data[key]
                    sb.append(content.assetId).append(",")
                }else{
                    break
                }
            }
        }

        // Drops the trailing comma left by the last append.
        val strAssetIds = if(sb.toString().endsWith(",")){
            sb.toString().substring(0, sb.toString().length - 1)
        }else{
            sb.toString()
        }
        return strAssetIds
    }
}
