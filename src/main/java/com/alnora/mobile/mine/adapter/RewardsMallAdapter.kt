/*
 * Shows strings one per row of the given layout, each in mall_name; toMutableList copies the data
 * so the adapter has its own list.
 */
package com.alnora.mobile.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnora.mobile.mine.R

class RewardsMallAdapter(layoutId: Int, data: List<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(layoutId, data.toMutableList()) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.mall_name, item)
    }
}
