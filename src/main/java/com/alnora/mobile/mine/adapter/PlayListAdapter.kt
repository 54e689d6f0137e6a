/*
 * Lists play-list entries with an optional edit mode in which each row shows a checkbox. Selection
 * is kept in mSelectState, keyed by adapter position. After initSelectState or toggleSelectAll it
 * covers every index of dataList, and checkbox changes write into it through onItemChecked.
 * getSelectedItems, getSelectedIds and getSelectedContentIds map the stored positions back to
 * entries in dataList.
 */
package com.alnora.mobile.mine.adapter

import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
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
import com.zalsaro.network.bean.PlayListData

class PlayListAdapter(
    layoutId: Int,
    dataList: MutableList<PlayListData.Content>,
    private val type: String,
) : BaseQuickAdapter<PlayListData.Content, BaseViewHolder>(layoutId, dataList), LoadMoreModule {
    /**
     * Starts empty, so no row is restored as checked until setEditMode or toggleSelectAll fills
     * it.
     */
    var mSelectState: HashMap<Int, Boolean> = hashMapOf()
    private var editMode = false
    private var allChecked = false
    /**
     * Keeps the list passed to the constructor, and selection lookups index into it by stored
     * position.
     */
    private var dataList: List<PlayListData.Content> = dataList

    private fun onItemChecked(adapter: PlayListAdapter, holder: BaseViewHolder, buttonView: CompoundButton, isChecked: Boolean) {
        // adapterPosition is read at change time, so the key matches the row's position when the
        // box is clicked.
        adapter.mSelectState[holder.adapterPosition] = isChecked
    }

    fun setEditMode(editMode: Boolean) {
        this.editMode = editMode
        initSelectState()
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: PlayListData.Content) {
        val selectLayout = holder.getView<CheckBox>(R.id.checkbox)
        val parent = holder.getView<View>(R.id.parent)
        val episode = holder.getView<TextView>(R.id.episode)
        val posterView = holder.getView<ImageView>(R.id.poster)
        if (type == "vod") {
            holder.setText(R.id.tv_title, item.name)
            posterView.loadImage(context, item.poster)
        } else {
            holder.setText(R.id.tv_title, item.name)
            posterView.loadImage(context, item.poster)
        }

        // Edit mode shows the checkbox and switches the row padding, while normal mode hides it.
        if (editMode) {
            parent.setPadding2dp(16f)
            selectLayout.visible()
        } else {
            parent.setPadding2dp(16f, 0f, 16f)
            selectLayout.gone()
        }
        episode.gone()
        selectLayout.setOnCheckedChangeListener { buttonView, isChecked -> onItemChecked(this, holder, buttonView, isChecked) }
        // Restoring after setting the listener routes the value through onItemChecked, which
        // stores the same value again.
        mSelectState[holder.adapterPosition]?.let {
            selectLayout.isChecked = it
        }
    }

    fun getSelectedItems(): List<PlayListData.Content> {
        val selectedItems = mutableListOf<PlayListData.Content>()
        mSelectState.keys.forEach {
            // Every stored value is a non-null Boolean, so the !! only needs the key to exist,
            // which iterating the keys guarantees.
            if (mSelectState[it]!!) {
                selectedItems.add(dataList[it])
            }
        }
        return selectedItems
    }

    fun getSelectedIds(): String {
        val sb = StringBuffer()
        mSelectState.keys.forEach {
            if (mSelectState[it]!!) {
                sb.append(
                    if (type == "vod") {
                        dataList[it].id
                    } else {
                        dataList[it].id
                    }
                )
                sb.append(",")
            }
        }
        // The trailing comma is dropped: ids 3 and 8 give "3,8," and then "3,8". No selection
        // returns an empty string.
        return if (sb.toString().contains(",")) {
            sb.toString().substring(0, sb.toString().length - 1)
        } else {
            sb.toString()
        }
    }

    /**
     * Returns contentId rather than id, in the map's key iteration order rather than list order.
     */
    fun getSelectedContentIds(): ArrayList<String> {
        val sb = ArrayList<String>()
        mSelectState.keys.forEach {
            if (mSelectState[it]!!) {
                sb.add(
                    if (type == "vod") {
                        dataList[it].contentId
                    } else {
                        dataList[it].contentId
                    }
                )
            }
        }
        return sb
    }

    fun initSelectState() {
        mSelectState = hashMapOf()
        // Resetting allChecked makes the next toggleSelectAll select every row.
        allChecked = false
        for (i in dataList.indices) {
            mSelectState[i] = false
        }
    }

    fun isEditMode() = editMode

    fun toggleSelectAll() {
        mSelectState = hashMapOf()
        // Alternates on each call: the first call checks every row, and the next clears them all.
        allChecked = !allChecked
        for (i in dataList.indices) {
            mSelectState[i] = allChecked
        }
        notifyDataSetChanged()
    }
}
