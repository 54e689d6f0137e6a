/*
 * Binds watch-history entries of type "vod", "live" and "liveevent" into a list with an optional
 * edit mode in which each row shows a checkbox. Selection lives in checkedStates, keyed by adapter
 * position. enterEditMode, exitEditMode and toggleSelectAll rebuild or overwrite that map and
 * redraw the list, while setItemChecked changes one entry without redrawing. convert reads the map
 * for every bound row, so it must hold a key for each position. getSelectedItems and
 * getSelectedAssetIds read the same map to turn checked positions back into entries or into a
 * comma-joined id string.
 */
package com.zalsaro.tablet_mine.adapter.history

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import tablet.mine.binding.WatchHistoryItemBindingBase
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zalsaro.common.expand.viewExpand.gone
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.common.expand.viewExpand.visible
import com.zalsaro.common.views.GifView
import com.zalsaro.network.bean.WatchHistoryData
import com.zalsaro.tablet_mine.R
import java.text.DecimalFormat

class WatchHistoryVodLiveAdapter :
    BaseQuickAdapter<WatchHistoryData.Content, BaseDataBindingHolder<WatchHistoryItemBindingBase>>(R.layout.tablet_mine_item_watch_history) {
    private var editMode = false
    /**
     * Flipped by toggleSelectAll and reset to false on entering edit mode, so the first toggle
     * after that checks every row.
     */
    private var allSelected = false

    // adapter position -> checked state
    private var checkedStates = HashMap<Int, Boolean>()

    /**
     * Appending items resets every position, old and new, to unchecked, so convert finds a key for
     * each row.
     */
    override fun addData(newData: Collection<WatchHistoryData.Content>) {
        super.addData(newData)
        for (i in data.indices) {
            checkedStates[i] = false
        }
        notifyDataSetChanged()
    }


    override fun convert(holder: BaseDataBindingHolder<WatchHistoryItemBindingBase>, item: WatchHistoryData.Content) {
        val mBinding = holder.dataBinding
        val episode = holder.getView<TextView>(R.id.episode)
        val checkBox = holder.getView<CheckBox>(R.id.checkbox)
        val progressBarTime = holder.getView<TextView>(R.id.progressbar_time)
        val progressBar = holder.getView<ProgressBar>(R.id.tablet_mine_progressbar)
        val poster = holder.getView<ImageView>(R.id.poster)
        val playingImg = holder.getView<GifView>(R.id.playing_img)
        mBinding?.content = item
        mBinding?.executePendingBindings()

        checkBox.visibility = if (editMode) View.VISIBLE else View.GONE
        // Non-null assertion: a position with no key in checkedStates throws here, which is why
        // every method that changes data or mode refills the map for all indices.
        checkBox.isChecked = checkedStates[holder.adapterPosition]!!


        when (item.type) {
            "vod" -> {
                // Prefers name and falls back to playName when name is empty.
                if (item.name.isEmpty()) {
                    holder.setText(R.id.title, item.playName)
                } else {
                    holder.setText(R.id.title, item.name)
                }

                playingImg.gone()
                poster.loadImage(context, item.poster)

                if (item.templateModel == "TVSERIES") {
                    episode.visible()

                    // A series whose updated count equals its total shows the total; otherwise it
                    // shows the latest released episode number.
                    if (item.episodeUpdated == item.episodeTotal) {
                        episode.text = context.getString(R.string.live_related_item_all_episode) +
                                item.episodeTotal + context.getString(R.string.live_related_item_episode)
                    } else {
                        episode.text = context.getString(R.string.live_related_item_new_episode) +
                                item.episodeUpdated + context.getString(R.string.live_related_item_episode)
                    }
                } else {
                    episode.gone()
                }
            }

            "live" -> {
                holder.setText(R.id.title, item.channelName)

                // Live channels fall back to the channel logo when no poster is set.
                poster.loadImage(context, if (item.poster.isNullOrEmpty()) item.logo else item.poster)
                episode.gone()
                playingImg.visible()
            }

            "liveevent" -> {
                if (item.name.isEmpty()) {
                    holder.setText(R.id.title, item.playName)
                } else {
                    holder.setText(R.id.title, item.name)
                }
                poster.loadImage(context, item.poster)
                episode.gone()
                playingImg.gone()
            }
        }

        var progressCur = 0.0f

        // A progress string that cannot be parsed as a number counts as no progress, which hides
        // the bar below.
        try {
            progressCur = item.playProgress.toFloat()
        } catch (e: Exception) {
            // progress stays at 0
        }

        // Only on-demand, non-series items with some progress get a bar; series, live and
        // live-event rows always hide it.
        if (progressCur != 0.0f &&
            item.templateModel != "TVSERIES" &&
            item.type != "live" &&
            item.type != "liveevent"
        ) {
            progressBarTime.visible()
            progressBar.visible()


            val progressEnd = context.getString(R.string.watch_history_watched)
            // without a duration the item counts as fully watched
            val progressAll = try {
                item.duration.toFloat()
            } catch (e: Exception) {
                progressCur
            }

            progressBar.progress = progressCur.toInt()
            progressBar.max = progressAll.toInt()

            // Converts to a percentage: for example, playProgress 30 and duration 120 give 25.0. A
            // duration of 0 yields infinity, which also counts as watched.
            progressCur = progressCur / progressAll * 100

            if (progressCur >= 100f) {
                progressBarTime.text = progressEnd
            } else {
                // Formats with one decimal place, for example 25 becomes "25.0%".
                progressBarTime.text = DecimalFormat("##0.0").format(progressCur) + "%"
            }
        } else {
            progressBarTime.gone()
            progressBar.gone()
        }
    }

    fun enterEditMode() {
        editMode = true
        allSelected = false
        // A new map replaces any earlier selections, so entering edit mode always starts with
        // nothing checked.
        checkedStates = HashMap()
        for (i in data.indices) {
            checkedStates[i] = false
        }
        notifyDataSetChanged()
    }

    fun isEditMode() = editMode

    fun exitEditMode() {
        editMode = false
        checkedStates = HashMap()
        for (i in data.indices) {
            checkedStates[i] = false
        }
        notifyDataSetChanged()
    }

    fun toggleSelectAll() {
        // Alternates between checking and unchecking all rows, regardless of any rows checked one
        // by one through setItemChecked.
        allSelected = !allSelected
        for (i in data.indices) {
            checkedStates[i] = allSelected
        }
        notifyDataSetChanged()
    }

    fun getSelectedItems(): MutableList<WatchHistoryData.Content> {
        val result = mutableListOf<WatchHistoryData.Content>()
        // Walks the keys in hash-map order, so the result is not guaranteed to follow list order.
        for (position in checkedStates.keys) {
            if (checkedStates[position]!!) {
                result.add(data[position])
            }
        }
        return result
    }

    fun getSelectedAssetIds(): String {
        val sb = StringBuffer()
        for (position in checkedStates.keys) {
            if (checkedStates[position] == true) {
                // Stops with whatever was gathered if the list has been emptied while states
                // remain.
                if (data.isEmpty()) break
                val item = data[position]

                // Each type keeps its id in a different field; an unknown type adds an empty id
                // between commas.
                val assetId = when (item.type) {
                    "vod" -> item.contentId
                    "live" -> item.scheduleId
                    "liveevent" -> item.assetId
                    else -> ""
                }

                sb.append(assetId)
                sb.append(",")
            }
        }

        // Drops the trailing comma, so ids a and b give "a,b"; with nothing selected the result is
        // an empty string.
        return if (sb.toString().contains(",")) {
            sb.toString().substring(0, sb.toString().length - 1)
        } else {
            sb.toString()
        }
    }

    /**
     * Stores the state only for a position inside the current list and does not redraw; positions
     * outside the list are ignored.
     */
    fun setItemChecked(position: Int, isChecked: Boolean) {
        for (i in data.indices) {
            if (i == position) {
                checkedStates[i] = isChecked
            }
        }
    }
}
