/*
 * Binds browsing-history short-video entries to list rows and keeps a per-position tick map for a
 * multi-select edit mode. setEditMode and resetSelectState refill mSelectState with false for
 * every item, and toggleSelectAll refills it with one flipped value. Tapping a row's checkbox
 * stores its position, and convert reads the map back to restore ticks on recycled rows. The
 * selectedItems, selectedIds and selectedAssetIds properties are recomputed on each read by
 * walking the map and indexing the same list. mSelectState is lateinit, so a rebuilding call must
 * come before the first bind.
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
import com.zalsaro.network.bean.WeMediaHistoryData

class HistoryShortVideoAdapter(
    layoutResId: Int,
    dataList: MutableList<WeMediaHistoryData.Browse>
) : BaseQuickAdapter<WeMediaHistoryData.Browse, BaseViewHolder>(layoutResId, dataList),
    LoadMoreModule {
    private var editMode = false

     lateinit var mSelectState : HashMap<Int, Boolean>
    /**
     * Changing mode clears all ticks and the select-all flag and redraws every row.
     */
    fun setEditMode(mode: Boolean) {
        editMode = mode
        allSelected = false
        resetSelectState()
        notifyDataSetChanged()
    }

    private var allSelected = false
    /**
     * Positions stored in mSelectState index directly into this list.
     */
    private var items: List<WeMediaHistoryData.Browse> = dataList

    override fun convert(helper: BaseViewHolder, item: WeMediaHistoryData.Browse) {
        val checkBox = helper.getView<CheckBox>(R.id.checkbox)
        val rootView = helper.getView<View>(R.id.root_view)
        val time = helper.getView<TextView>(R.id.time)
        val hot: View = helper.getView(R.id.hit_count)
        val hit: View = helper.getView(R.id.hit_count_icon)
        hot.visible()
        hit.visible()
        helper.setText(R.id.hit_count, item.hitCount.toString())
        helper.setText(R.id.tv_title, item.title)
        val duration = TimeUtils.stampSecondToVideoTime(item.duration)
        helper.setText(R.id.duration, duration)
        helper.setText(R.id.account_name, item.nickName)
        helper.setText(R.id.comment_count, item.commentCount.toString())
        // The time is bound and then hidden, so it is never visible.
        helper.setText(R.id.time, TimeUtils.timeAnalysis(item.createTime, context))
        time.gone()
        helper.getView<ImageView>(R.id.poster)
            .loadImage(context, item.poster)
        // Padding and checkbox visibility are set in both modes since recycled rows may come from
        // either.
        if (editMode) {
            rootView.setPadding2dp(16f)
            checkBox.visible()
        } else {
            rootView.setPadding2dp(16f, 0f, 16f)
            checkBox.gone()
        }
        // Attached before the tick is restored, so restoring re-stores the same value; a missing
        // entry becomes false.
        checkBox.setOnCheckedChangeListener { buttonView, isChecked -> setItemSelected(this,
            helper, buttonView, isChecked) }
        val checked = mSelectState[helper.adapterPosition]
        checkBox.isChecked = checked ?: false
    }

    private fun setItemSelected(
        favoritesSmallVideoAdapter: HistoryShortVideoAdapter, helper: BaseViewHolder,
        buttonView: CompoundButton, isChecked: Boolean
    ) {
        // The parameter is this adapter; the tick is keyed by the row's position at tap time.
        favoritesSmallVideoAdapter.mSelectState.put(helper.adapterPosition, isChecked)
    }

    /**
     * Rebuilt on every read, in the map's key order, which need not match list order.
     */
    val selectedItems: List<WeMediaHistoryData.Browse>
        get() {
            val selectedItems =
                ArrayList<WeMediaHistoryData.Browse>()
            for (position in mSelectState.keys) {
                if ( mSelectState[position]!!) {
                    selectedItems.add(items[position])
                }
            }
            return selectedItems
        }

    /**
     * For example ticked ids x and y give "x,y," and the trim below returns "x,y"; no ticks give
     * an empty string.
     */
    val selectedIds: String
        get() {
            val selectedIds = StringBuffer()
            for (position in mSelectState.keys) {
                if (mSelectState[position]!!) {
                    // A null asset id is appended as the text "null".
                    selectedIds.append(items[position].assetId).append(",")
                }
            }
            return if (selectedIds.toString().contains(","))
                selectedIds.toString().substring(0, selectedIds.toString().length - 1) else
                selectedIds.toString()
        }

    /**
     * Unlike the comma-joined form, null asset ids stay null in this list.
     */
    val selectedAssetIds: ArrayList<String?>
        get() {
            val selectedIds = ArrayList<String?>()
            for (position in mSelectState.keys) {
                if (mSelectState[position]!!) {
                    selectedIds.add(items[position].assetId)
                }
            }
            return selectedIds
        }

    /**
     * Starts a new map so entries beyond the current item count are dropped.
     */
    fun resetSelectState() {
        mSelectState = HashMap()
        for (i in 0 until items.size) mSelectState[i] = false
    }

    fun isEditMode(): Boolean {
        return editMode
    }

    /**
     * The first call after a mode change ticks everything, the next clears everything.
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
