/*
 * Shows favourited vod, live or liveevent entries with a title, poster, episode badge and watch
 * progress, and offers an edit mode that adds a checkbox to each row. Selection lives in
 * mSelectState, a map from adapter position to checked state; checkboxes write into it and convert
 * reads it back when rows rebind. The map is lateinit, so resetSelectState, setEditMode or
 * toggleSelectAll must run before the first bind. The getSelected methods turn the true entries
 * into items, a comma-joined id string or an id list, choosing the id field by type.
 */
package com.alnora.mobile.mine.adapter

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnora.mobile.mine.R
import com.zalsaro.common.expand.viewExpand.gone
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.common.expand.viewExpand.setPadding2dp
import com.zalsaro.common.expand.viewExpand.visible
import com.zalsaro.common.util.LogUtil
import com.zalsaro.network.bean.FavoritesData
import java.text.DecimalFormat

class FavoritesAdapter(
    layoutId: Int,
    private var dataList: MutableList<FavoritesData.Content>, private val type: String) : BaseQuickAdapter<FavoritesData.Content, BaseViewHolder>(layoutId, dataList), LoadMoreModule{
    private var editMode = false

    private lateinit var mSelectState: HashMap<Int, Boolean?> //选中状态

    /**
     * toggleSelectAll flips this value and then writes it to every position. setEditMode resets it
     * to false, so the first toggle after a mode change selects everything.
     */
    private var allSelected:Boolean=false

    fun setEditMode(editMode: Boolean) {
        this.editMode = editMode
        allSelected = false
        resetSelectState()
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: FavoritesData.Content) {
        val checkbox:CheckBox = holder.getView(R.id.checkbox)
        val relativeLayout:View = holder.getView(R.id.parent)
        val episode:TextView = holder.getView(R.id.episode)
        val poster:ImageView = holder.getView(R.id.poster)

        // For live rows the title and image come from channelName and logo. A type outside these
        // three sets neither view, so they keep whatever the reused holder last showed.
        when(type){
            "vod" -> {
                holder.setText(R.id.tv_title, item.name)
                poster.loadImage(context,item.poster)
            }
            "live" -> {
                holder.setText(R.id.tv_title, item.channelName)
                poster.loadImage(context,item.logo)
            }
            "liveevent" -> {
                holder.setText(R.id.tv_title, item.name)
                poster.loadImage(context,item.poster)
            }
            else -> {}
        }

        if (editMode) {
            relativeLayout.setPadding2dp(16f)
            checkbox.visible()
        } else {
            relativeLayout.setPadding2dp(16f,0f,16f)
            checkbox.gone()
        }
        if (item.templateModel == "TVSERIES"){
            episode.visible()
            if (item.episodeUpdated==item.episodeTotal){
                episode.text = context.getString(R.string.live_related_item_all_episode) +item.episodeTotal + context.getString(R.string.live_related_item_episode)
            }else{
                episode.text = context.getString(R.string.live_related_item_new_episode) +item.episodeUpdated + context.getString(R.string.live_related_item_episode)
            }
        }else{
            episode.gone()
        }
        try {
            val play = context.getString(R.string.watch_history_watched)
            val playProgress: Float = item.playProgress.toFloat()
            val movieDuration: Float = item.duration.toFloat()
            //如果不是剧集、综艺或直播节目，提示播放进度，否则隐藏
            if (playProgress != 0f && item.templateModel != "TVSERIES" && item.templateModel != "VARIETY" && item.type != "live") {
                holder.getView<View>(R.id.detail).setVisibility(View.VISIBLE);
                // For example, playProgress 1200 and duration 3600 give 33.33, which ##0.0 formats
                // as "33.3", shown as "33.3%" followed by the watched label. A percent of 100 or
                // more shows the label alone. A zero duration with nonzero progress gives
                // Infinity, which also takes that label-only branch.
                val percent: Float = (playProgress / movieDuration) * 100
                if (percent >= 100) {
                    holder.setText(R.id.detail, play);
                }else{
                    val format = DecimalFormat("##0.0")
                    val value = format.format(percent)
                    holder.setText(R.id.detail,"$value%$play");
                }
            }else{
                holder.getView<View>(R.id.detail).setVisibility(View.INVISIBLE);
            }
        } catch (e: NumberFormatException) {
            // When toFloat throws NumberFormatException, the detail view keeps its previous
            // visibility and text.
            LogUtil.e("RecordingAdapter", e.message)
        }

        // The listener is replaced before isChecked is set below, so a recycled view's old
        // listener cannot record this row's state. Setting isChecked then fires this listener,
        // which writes the restored value back and turns a missing entry into false.
        checkbox.setOnCheckedChangeListener { _,s->
            mSelectState[holder.adapterPosition] = s
        }

        //复现选择状态
        val selected: Boolean? = mSelectState[holder.adapterPosition]
        // With no entry for the position, the checkbox is shown unticked.
        if (selected != null && selected) {
            checkbox.isChecked = true
        }else{
            checkbox.isChecked = false
        }
    }

    /**
     * Collects the data items at every stored position whose state is true, so each key must still
     * be a valid index into data.
     */
    fun getSelectedItems(): List<FavoritesData.Content> {
        val contents = ArrayList<FavoritesData.Content>()
        for (i in mSelectState.keys) {
            if (mSelectState[i]!!) {
                contents.add(data[i])
            }
        }
        return contents
    }


    fun getSelectedIds(): String {
        val buffer = StringBuffer()
        for(i in mSelectState.keys) {
            if (mSelectState[i] == true) {
                if (data.isEmpty()) {
                    break
                }
                var content = data[i]
                val id:String? = when(type){
                    "vod" -> {
                        content.contentId
                    }
                    "live" -> {
                        content.scheduleId
                    }
                    "liveevent" -> {
                        content.assetId
                    }
                    else -> {""}
                }
                buffer.append(id)
                buffer.append(",")
            }
        }
        // For example, selected ids "a" and "b" build "a,b,", and the trailing comma is cut to
        // give "a,b". With nothing selected the buffer holds no comma, and it is returned
        // unchanged.
        return if (buffer.toString().contains(",")){
            buffer.toString().substring(0, buffer.toString().length - 1)
        }else{
            buffer.toString()
        }
    }

    /**
     * Follows the same walk as getSelectedIds, but reads dataList and returns a list, with a null
     * id stored as "" and unknown types adding nothing.
     */
    fun getSelectedAssetIds(): ArrayList<String> {
        val ids = ArrayList<String>()
        for (i in mSelectState.keys) {
            if (mSelectState[i]!!) {
                when(type){
                    "vod" -> {
                        ids.add(dataList[i].contentId?:"")
                    }
                    "live" -> {
                        ids.add(dataList[i].scheduleId?:"")
                    }
                    "liveevent" -> {
                        ids.add(dataList[i].assetId?:"")
                    }
                    else -> {}
                }

            }
        }
        return ids
    }

    /**
     * Maps every current index of dataList to false. Items appended later get an entry only when
     * their row binds or the map is reset.
     */
    fun resetSelectState() {
        mSelectState = HashMap()
        for (i in dataList.indices) {
            mSelectState[i] = false
        }
    }

    fun isEditMode(): Boolean {
        return editMode
    }

    /**
     * A fresh map replaces the old one, so individual checks are dropped. Each call switches
     * between all checked and all unchecked.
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
