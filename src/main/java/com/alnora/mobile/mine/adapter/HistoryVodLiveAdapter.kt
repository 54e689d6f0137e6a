/*
 * Binds watch-history rows for three content kinds (vod, live and liveevent), each with its own
 * title, poster and progress rules, and adds a selection mode for picking rows. In edit mode every
 * row shows a checkbox. Its state lives in mSelectState, keyed by adapter position and shared by
 * binding, the checkbox callback, toggleSelectAll and the three selection readers. initSelectState
 * (called directly or through setEditMode) must run before any row is bound or a selection is
 * read, because that map is lateinit. Selections come back as item objects, a comma-joined id
 * string or an id list.
 */
package com.alnora.mobile.mine.adapter

import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnora.mobile.mine.R
import com.zalsaro.common.expand.viewExpand.gone
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.common.expand.viewExpand.setPadding2dp
import com.zalsaro.common.expand.viewExpand.visible
import com.zalsaro.network.bean.WatchHistoryData
import java.text.DecimalFormat

/**
 * type is read only by selectedAssetIds, to choose which id field to join; per-row binding and
 * getSelectedIds use each item's own type instead.
 */
class HistoryVodLiveAdapter(layoutResId: Int,
                            dataList: MutableList<WatchHistoryData.Content>,
                            private val type: String
): BaseQuickAdapter<WatchHistoryData.Content, BaseViewHolder>(layoutResId, dataList), LoadMoreModule {

    /**
     * initSelectState, toggleSelectAll and getSelectedIds index this list, while binding,
     * selectedItems and selectedAssetIds read the base adapter's data.
     */
    private var dataList: MutableList<WatchHistoryData.Content> = dataList
    private var isEditMode = false
    /**
     * Maps adapter position to checked state; reading it before initSelectState or toggleSelectAll
     * assigns it throws, since it is lateinit.
     */
    private lateinit var mSelectState: HashMap<Int, Boolean>
    /**
     * Changes only through toggleSelectAll and setEditMode; single checkbox taps do not update it.
     */
    private var allSelected = false

    override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
        return  super.addLoadMoreModule(baseQuickAdapter)
    }

    /**
     * Entering or leaving edit mode clears every check and resets allSelected, so the next
     * toggleSelectAll selects all rows.
     */
    fun setEditMode(isEditMode: Boolean) {
        this.isEditMode = isEditMode
        allSelected = false
        initSelectState()
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: WatchHistoryData.Content) {
        val checkbox = holder.getView<CheckBox>(R.id.checkbox)
        val parent = holder.getView<View>(R.id.parent)
        val episode = holder.getView<TextView>(R.id.episode)
        val poster = holder.getView<ImageView>(R.id.poster)
        val progressbar = holder.getView<ProgressBar>(R.id.progressbar)
        val detail = holder.getView<TextView>(R.id.detail)
        // Edit mode pads the row on all sides to make room for the checkbox; normal mode uses the
        // three-value padding and hides it.
        if (isEditMode) {
            parent.setPadding2dp(16F)
            checkbox.visible()
        } else {
            parent.setPadding2dp(16F, 0F, 16F)
            checkbox.gone()
        }
        // An item whose type matches none of these branches keeps whatever title, poster and
        // episode label the recycled view last showed.
        when (item.type) {
            "vod" -> {
                // An empty name falls back to playName.
                if (item.name.isEmpty()) {
                    holder.setText(R.id.tv_title, item.playName)
                } else {
                    holder.setText(R.id.tv_title, item.name)
                }
                poster.loadImage(context, item.poster)
                if (item.templateModel == "TVSERIES") {
                    episode.visible()

                    // A finished series shows the total count, for example 24 of 24 shows the
                    // all-episodes label with 24. Otherwise it shows the latest updated episode
                    // number with the new-episode label.
                    if (item.episodeUpdated == item.episodeTotal) {
                        episode.text = context.getString(R.string.live_related_item_all_episode)+item.episodeTotal+
                                context.getString(R.string.live_related_item_episode)
                    } else {
                        episode.text = context.getString(R.string.live_related_item_new_episode)+item.episodeUpdated+
                                context.getString(R.string.live_related_item_episode)

                    }
                } else {
                    episode.gone()
                }
            }

            "live" -> {
                holder.setText(R.id.tv_title, item.channelName)
                // A null or empty poster falls back to the channel logo.
                poster.loadImage(context, if (item.poster.isNullOrEmpty()) item.logo else item.poster)
                episode.gone()
            }

            "liveevent" -> {
                holder.setText(R.id.tv_title, item.playName)
                poster.loadImage(context, item.poster)
                episode.gone()
            }
        }

        // A playProgress that does not parse stays 0, which hides the progress bar and percentage
        // below.
        var progress = 0F
        try {
            progress = item.playProgress.toFloat()
        } catch (_: Exception) { }
        // Only non-series vod rows with nonzero progress show playback progress.
        if (progress != 0f && item.templateModel != "TVSERIES" &&
            item.type != "live" && item.type != "liveevent") {
            detail.visible()
            progressbar.visible()
            val tv = context.getString(R.string.watch_history_watched)
            var duration = 0F
            // An unparsable duration falls back to the progress itself, which gives exactly 100%
            // and so the watched label.
            try {
                duration = item.duration.toFloat()
            } catch (_: Exception) {
                duration = progress
            }
            progressbar.progress = progress.toInt()
            progressbar.max = duration.toInt()
            // For example progress 30 and duration 120 give 25.0, shown as "25.0%". At 100 or more
            // the watched string is shown instead. A zero duration with positive progress gives an
            // infinite percentage, which also shows the watched string.
            val progressPercent = (progress / duration) * 100
            if (progressPercent >= 100) detail.text = tv
            else detail.text = DecimalFormat("##0.0").format(progressPercent)+"%"
        } else{
            detail.gone()
            progressbar.gone()
        }
        // The listener is replaced before isChecked is set, so the state assignment writes back
        // only to this row's position. A recycled view's old listener would otherwise record the
        // value under its previous position.
        checkbox.setOnCheckedChangeListener { buttonView, isChecked ->
            onItemCheckedChanged(
                holder,
                buttonView,
                isChecked
            )
        }
        checkbox.isChecked = mSelectState[holder.bindingAdapterPosition] ?: false
    }

    private fun onItemCheckedChanged(
        holder: BaseViewHolder,
        button: CompoundButton,
        isChecked: Boolean
    ) {
        // bindingAdapterPosition is read at tap time, so the key follows the row's current
        // position.
        mSelectState[holder.bindingAdapterPosition] = isChecked
    }

    val selectedItems: MutableList<WatchHistoryData.Content>
        get() {
            val selectData: MutableList<WatchHistoryData.Content> = ArrayList()
            // Walks every key in the map, so all positions set by initSelectState must still be
            // valid indexes into data.
            for (i in mSelectState.keys) {
                val check = mSelectState[i]!!
                if (check) {
                    selectData.add(data[i])
                }
            }
            return selectData
        }


    val selectedAssetIds: String
        get() {
            val stringBuffer = StringBuffer()
            for (i in mSelectState.keys) {
                val check = mSelectState[i]
                if (check != null && check) {
                    // An empty data list stops the walk, so the result is an empty string.
                    if (data.isEmpty()) {
                        break
                    }
                    val bean = data[i]
                    var id = ""
                    // A type other than these three leaves id empty, but it is still appended with
                    // a comma.
                    when (type) {
                        "liveevent" -> id = bean.assetId.toString()
                        "live" -> id = bean.scheduleId.toString()
                        "vod" -> id = bean.contentId.toString()
                    }
                    stringBuffer.append(id).append(",")
                }
            }

            var string = stringBuffer.toString()
            // Drops the trailing comma, so "a,b," becomes "a,b". With nothing selected the string
            // has no comma and is returned empty.
            if (string.contains(",")) {
                string = string.substring(0, string.length - 1)
            }
            return string
        }


    fun getSelectedIds(): ArrayList<String> {
        val ids: ArrayList<String> = ArrayList()
        for (i in mSelectState.keys) {
            val check = mSelectState[i]!!
            if (check) {
                // The type comes from data while the id comes from dataList at the same index.
                // Null ids become empty strings, and unknown types add nothing.
                val item = data[i]
                when (item.type) {
                    "liveevent" -> {
                        ids.add(dataList[i].assetId ?: "")
                    }

                    "live" -> {
                        ids.add(dataList[i].scheduleId ?: "")
                    }

                    "vod" -> {
                        ids.add(dataList[i].contentId ?: "")
                    }
                }
            }
        }
        return ids
    }

    /**
     * Creates a fresh map with one false entry per dataList index. Call it again after the list
     * changes size, or the map keys go stale.
     */
    fun initSelectState() {
        mSelectState = HashMap()
        for (i in dataList.indices) {
            mSelectState[i] = false
        }
    }

    fun isEditMode(): Boolean {
        return isEditMode
    }

    /**
     * Rebuilds the map with every index set to the flipped allSelected value, then redraws so each
     * checkbox picks it up during binding.
     */
    fun toggleSelectAll() {
        mSelectState = HashMap()
        allSelected = !allSelected
        for (i in dataList.indices) {
            mSelectState[i] = allSelected
        }
        notifyDataSetChanged()
    }
}
