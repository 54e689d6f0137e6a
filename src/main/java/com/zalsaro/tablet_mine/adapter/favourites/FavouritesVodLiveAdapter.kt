/*
 * Shows favourited live, live-event or VOD entries in one layout, and the constructor's type
 * string decides which fields each row shows and which id is exported. Like the other favourites
 * adapters, it keeps a position-keyed selectStates map and refills it on addData and on the enter,
 * exit and select-all calls. convert reads the map to set the checkboxes. getSelectedItems and
 * getSelectedIds collect the checked rows. Here a missing map entry counts as unchecked, and
 * resetSelectStates can clear the checks without a rebind.
 */
package com.zalsaro.tablet_mine.adapter.favourites

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.zalsaro.common.expand.viewExpand.gone
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.common.expand.viewExpand.visible
import com.zalsaro.network.bean.FavoritesData
import com.zalsaro.tablet_mine.R
import tablet.mine.binding.HistoryItemBindingBase

/**
 * type is expected to be "live", "vod" or "liveevent"; other values bind no title and export empty
 * ids.
 */
class FavouritesVodLiveAdapter(private val type:String) :
    BaseQuickAdapter<FavoritesData.Content, BaseDataBindingHolder<HistoryItemBindingBase>>(
        R.layout.tablet_mine_item_favourites
    ) {
    private var selectionMode = false
    private var allSelected = false
    /**
     * Maps list positions to checked flags; convert treats an absent key as false.
     */
    private var selectStates = HashMap<Int,Boolean>()

    /**
     * After the append, every index including the older ones is set to false.
     */
    override fun addData(newData: Collection<FavoritesData.Content>) {
        super.addData(newData)
        data.indices.forEach {
            selectStates[it] = false
        }
    }

    /**
     * Clears keys 0 until the map's current size, which assumes the keys are a run from 0. It
     * leaves selectionMode and allSelected alone and calls no notify, so checkboxes on screen keep
     * their state until rebound.
     */
    fun resetSelectStates(){
        for (i in 0 until selectStates.keys.size) {
            selectStates[i] = false
        }
    }

    override fun convert(
        holder: BaseDataBindingHolder<HistoryItemBindingBase>,
        item: FavoritesData.Content
    ) {
        val ivPoster = holder.getView<RoundedImageView>(R.id.poster)
        val tvEpisode = holder.getView<TextView>(R.id.episode)
        ivPoster.loadImage(context, item.poster, R.drawable.placeholder_banner_1500x840)
        val checkbox = holder.getView<CheckBox>(R.id.checkbox)
        checkbox.visibility = if (selectionMode) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // bindingAdapterPosition is used here, and the elvis fallback means a position with no
        // entry shows unchecked.
        checkbox.isChecked = selectStates[holder.bindingAdapterPosition]?:false
        // "live" shows the playing marker and "liveevent" hides it. Only the "vod" branch touches
        // the episode label.
        when(type){
            "liveevent" -> {
                holder.setText(R.id.title, item.name)
                holder.getView<View>(R.id.playing_img).gone()
            }
            "live" -> {
                holder.setText(R.id.title, item.name)
                holder.getView<View>(R.id.playing_img).visible()
            }
            "vod" -> {
                holder.setText(R.id.title, item.name)
                if (item.templateModel == "TVSERIES") {
                    tvEpisode.visible()
                    // A complete series shows the all-episode wording with the total, and an
                    // updating one shows the new-episode wording with the latest number. For
                    // example, 12 of 12 shows the total 12, and 8 of 12 shows 8.
                    if (item.episodeUpdated == item.episodeTotal) {
                        tvEpisode.text =
                            context.getString(R.string.live_related_item_all_episode) + item.episodeTotal + context.getString(
                                R.string.live_related_item_episode
                            )
                    } else {
                        tvEpisode.text =
                            context.getString(R.string.live_related_item_new_episode) + item.episodeUpdated + context.getString(
                                R.string.live_related_item_episode
                            )
                    }
                } else {
                    tvEpisode.gone()
                }
            }
        }
    }

    fun enterSelectionMode() {
        selectionMode = true
        allSelected = false
        // The old map is replaced, so each session starts with every row unchecked.
        selectStates = HashMap()
        data.indices.forEach {
            selectStates[it] = false
        }
        notifyDataSetChanged()
    }

    fun exitSelectionMode() {
        selectionMode = false
        // allSelected is not reset here; enterSelectionMode does that.
        selectStates = HashMap()
        data.indices.forEach {
            selectStates[it] = false
        }
        notifyDataSetChanged()
    }

    /**
     * Sets all rows to the flipped flag. Starting from false, the first call checks every row and
     * the next one clears every row.
     */
    fun toggleSelectAll(){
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
     * Out-of-range positions are ignored, and no rebind follows.
     */
    fun setItemSelected(position: Int, isChecked:Boolean){
        data.indices.forEach {
            if(it == position){
                selectStates[it] = isChecked
            }
        }
    }

    fun getSelectedItems(): List<FavoritesData.Content> {
        val selectedItems = mutableListOf<FavoritesData.Content>()
        // Result order follows HashMap key iteration.
        for (key in selectStates.keys) {
            if(selectStates[key]!!){
                selectedItems.add(data[key])
            }
        }
        return selectedItems
    }

    /**
     * Joins one id per checked row, with the field chosen by type. For example, two checked "vod"
     * rows with contentIds "c7" and "c9" give "c7,c9". If data is empty, the loop stops at the
     * first true entry.
     */
    fun getSelectedIds(): String {
        val sb = StringBuffer()

        for (key in selectStates.keys) {
            if (selectStates[key] == true) {
                if(data.isNotEmpty()){
                    val content = data[key]
                    // Live favourites export scheduleId, VOD exports contentId and live events
                    // export assetId. An unknown type appends "", so two checked rows produce ",,"
                    // and trimming leaves ",".
                    val assetId = when(type){
                        "live" -> {
                            content.scheduleId
                        }
                        "vod" -> {
                            content.contentId
                        }
                        "liveevent" -> {
                            content.assetId
                        }
                        else ->{
                            ""
                        }
                    }
                    sb.append(assetId).append(",")
                }else{
                    break
                }
            }
        }
        // Only the single trailing comma is removed, and an empty buffer returns "".
        val strAssetIds = if(sb.toString().endsWith(",")){
            sb.toString().substring(0, sb.toString().length - 1)
        }else{
            sb.toString()
        }
        return strAssetIds
    }
}
