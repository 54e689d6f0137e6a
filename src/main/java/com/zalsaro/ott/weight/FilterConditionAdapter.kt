/*
 * Shows each filter child as a CheckBox labelled with labelName and checks only the row at
 * selectedPosition. setSelectedPosition stores the index and rebinds every row.
 */
package com.zalsaro.ott.weight

import android.widget.CheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalsaro.network.bean.category.ConditionInfo
import com.zalsaro.ott.R

class FilterConditionAdapter(layoutResId: Int, data: MutableList<ConditionInfo.Group.Children>) :

    BaseQuickAdapter<ConditionInfo.Group.Children, BaseViewHolder>(
        layoutResId,
        data
    ) {

    private var selectedPosition = -1

    override fun convert(holder: BaseViewHolder, item: ConditionInfo.Group.Children) {
        val checkBox: CheckBox = holder.getView<CheckBox>(R.id.condition)
        checkBox.text = item.labelName
        if (selectedPosition == holder.adapterPosition) {
            checkBox.isChecked = true
        } else {
            checkBox.isChecked = false
            // With nothing chosen (-1), row 0 still shows as checked, though getSelectedPosition
            // keeps returning -1.
            if (selectedPosition == -1 && holder.adapterPosition == 0) {
                checkBox.isChecked = true
            }
        }
    }

    fun getSelectedPosition(): Int {
        return selectedPosition
    }

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }
}
