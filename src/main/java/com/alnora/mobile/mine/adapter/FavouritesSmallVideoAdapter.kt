/*
 * Binds favourited short-video entries to list rows and tracks which rows are ticked while edit
 * mode is on. Ticks live in mSelectState, a map from adapter position to a checked flag:
 * setEditMode and resetSelectState rebuild it with every position false, toggleSelectAll fills it
 * with one flipped value, and each row's checkbox writes its own position back when tapped.
 * convert reads the map to restore a recycled row's tick, and the selection getters turn the true
 * entries into items or asset ids by indexing the same list. mSelectState is lateinit, so one of
 * the rebuilding calls must run before the first row is bound.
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
import com.zalsaro.common.util.TimeUtils
import com.zalsaro.network.bean.FavoritesData

class FavouritesSmallVideoAdapter(
    layoutResId: Int,
    dataList: MutableList<FavoritesData.Content>
) : BaseQuickAdapter<FavoritesData.Content, BaseViewHolder>(layoutResId, dataList),
    LoadMoreModule {
    private var editMode = false
    lateinit var  mSelectState: HashMap<Int, Boolean>
    /**
     * Entering or leaving edit mode always clears every tick and the select-all flag, then redraws
     * so checkboxes appear or disappear on all rows.
     */
    fun setEditMode(mode: Boolean) {
        editMode = mode
        allSelected = false
        resetSelectState()
        notifyDataSetChanged()
    }

    /**
     * Flipped by toggleSelectAll; reset here so the first toggle after a mode change selects
     * everything.
     */
    private var allSelected = false
    /**
     * Same list the base adapter was given, so positions in mSelectState index straight into it.
     */
    private var items = dataList

    override fun convert(helper: BaseViewHolder, item: FavoritesData.Content) {
        val time: TextView = helper.getView(R.id.time)
        val hot: TextView = helper.getView(R.id.hit_count)
        val hit: View = helper.getView(R.id.hit_count_icon)
        hot.visible()
        hit.visible()
        val hitCount = item.hitCount
        helper.setText(R.id.hit_count, hitCount.toString())
        helper.setText(R.id.tv_title, item.title)
        val duration = TimeUtils.stampSecondToVideoTime(item.duration)
        helper.setText(R.id.duration, duration)
        helper.setText(R.id.account_name, item.nickName)
        // The time text is filled and then hidden, so the row still carries the value though it is
        // never shown.
        helper.setText(R.id.time, TimeUtils.timeAnalysis(item.createTime, context))
        time.gone()
        helper.setText(R.id.comment_count, item.commentCount.toString())
        helper.getView<ImageView>(R.id.poster)
            .loadImage(context, item.poster)
        val rootView = helper.getView<View>(R.id.root_view)
        val checkBox = helper.getView<CheckBox>(R.id.checkbox)
        // Both branches set padding and checkbox visibility, because a recycled row may come from
        // the other mode.
        if (editMode) {
            rootView.setPadding2dp(16f)
            checkBox.visible()
        } else {
            rootView.setPadding2dp(16f, 0f, 16f)
            checkBox.gone()
        }
        // The listener is attached before isChecked is restored below, so restoring also writes
        // that same value back into the map; a position with no entry is stored as false.
        checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
            setItemSelected(
                this,
                helper,
                buttonView,
                isChecked
            )
        }
        val checked = mSelectState[helper.adapterPosition]
        checkBox.isChecked = checked ?: false
    }

    /**
     * Records the tick under the row's current adapter position; the buttonView argument is not
     * read.
     */
    private fun setItemSelected(
        selectState: FavouritesSmallVideoAdapter,
        helper: BaseViewHolder,
        buttonView: CompoundButton,
        isChecked: Boolean
    ) {
        selectState.mSelectState.put(helper.adapterPosition, isChecked)
    }

    /**
     * Collects items whose flag is true, in the map's key iteration order rather than guaranteed
     * list order.
     */
    fun getSelectedItems(): List<FavoritesData.Content> {
        val selectedItems: MutableList<FavoritesData.Content> = ArrayList()
        for (position in mSelectState.keys) {
            if (mSelectState[position]!!) {
                selectedItems.add(items[position])
            }
        }
        return selectedItems
    }

    /**
     * Joins the selected asset ids with commas; for example ticks on rows holding ids a and c
     * build "a,c," and the check below trims it to "a,c".
     */
    fun getSelectedIds(): String {
        val selectedIds = StringBuffer()
        for (position in mSelectState.keys) {
            if (mSelectState[position]!!) {
                selectedIds.append(items[position].assetId).append(",")
            }
        }
        // With nothing selected the buffer holds no comma and an empty string is returned.
        return if (selectedIds.toString().contains(","))
            selectedIds.toString().substring(0, selectedIds.toString().length - 1) else
            selectedIds.toString()
    }
    fun getSelectedAssetIds(): ArrayList<String> {
        val selectedIds = ArrayList<String>()
        for (position in mSelectState.keys) {
            if (mSelectState[position]!!) {
                // A null asset id is added as an empty string, so the result has one entry per
                // ticked row.
                selectedIds.add(items[position].assetId?:"")
            }
        }
        return selectedIds
    }
    /**
     * Rebuilds the map from scratch with one false entry per current item, dropping any stale
     * positions.
     */
    fun resetSelectState() {
        mSelectState = HashMap()
        for (i in 0 until items.size) mSelectState[i] = false
    }

    fun isEditMode(): Boolean {
        return editMode
    }

    /**
     * A fresh map is built, so a select-all covers exactly the current item count.
     */
    fun toggleSelectAll() {
        mSelectState = HashMap()
        allSelected = !allSelected
        for (i in 0 until items.size) {
            mSelectState[i] = allSelected
        }
        notifyDataSetChanged()
    }
}
