/*
 * Binds phone area codes into a list and marks one row as selected through the item view's
 * selected state.
 */
package com.zalsaro.tablet_mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zalsaro.network.bean.login.AreaData
import com.zalsaro.tablet_mine.R
import tablet.mine.binding.AreaCodeItemBindingBase

class AreaAdapter :
    BaseQuickAdapter<AreaData.PhoneAreaCode, BaseDataBindingHolder<AreaCodeItemBindingBase>>(
        R.layout.tablet_mine_item_area
    ) {

    /**
     * Data index of the selected row, not counting headers; starts at the first item.
     */
    private var selectedPosition: Int = 0

    override fun convert(holder: BaseDataBindingHolder<AreaCodeItemBindingBase>, item: AreaData.PhoneAreaCode) {
        val binding = holder.dataBinding
        binding?.setAreaCode(item)
        // Header rows shift layout positions, so the header count is subtracted first: with one
        // header, the row at layout position 3 is data item 2.
        holder.itemView.isSelected = holder.layoutPosition - headerLayoutCount == selectedPosition
        binding?.executePendingBindings()
    }

    // 设置选中的位置并刷新数据
    fun setSelectedPositionAndRefresh(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    // 只设置选中的位置，不立即刷新数据
    fun setSelectedPosition(position: Int) {
        // Rows already on screen keep their old selected state until they are bound again.
        selectedPosition = position
    }
}
