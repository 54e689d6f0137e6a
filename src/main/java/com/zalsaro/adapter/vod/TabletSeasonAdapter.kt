/*
 * Shows seasons as a single-choice list of CheckBoxes whose checked row comes from
 * selectedPosition, not from each box's own click state. Until setSelectedPosition is called, the
 * value -1 makes both getSelectedPosition and convert treat the first season as selected.
 */
package com.zalsaro.adapter.vod

import android.graphics.Typeface
import android.view.View
import android.widget.CheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalsaro.home.R
import com.zalsaro.network.bean.VodSeasonData

class TabletSeasonAdapter(
    i: Int,
    data: MutableList<VodSeasonData.SeasonsDetail.Content>,
) : BaseQuickAdapter<VodSeasonData.SeasonsDetail.Content, BaseViewHolder>(i, data) {
    /**
     * -1 means nothing has been chosen yet.
     */
    private var selectedPosition = -1

    //获得选中的位置
    fun getSelectedPosition(): Int = if ( selectedPosition == -1) 0 else selectedPosition

    fun setSelectedPosition(position: Int) {
        this.selectedPosition = position
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: VodSeasonData.SeasonsDetail.Content) {
        val condition = holder.getView<CheckBox>(R.id.condition)
        val line: View = holder.getView(R.id.line)
        condition.text = item.title

        // Only the unselected branch resets the typeface and hides line, so a selected row keeps
        // whatever typeface and line visibility its view already had.
        if (selectedPosition == holder.adapterPosition) {
            condition.isChecked = true
        }else {
            condition.isChecked = false
            condition.typeface = Typeface.DEFAULT
            line.visibility = View.GONE
            if (selectedPosition == -1 && holder.adapterPosition == 0) {
                condition.isChecked = true
            }
        }
    }
}
