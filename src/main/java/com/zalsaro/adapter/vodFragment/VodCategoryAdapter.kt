/*
 * Binds each CategoryX to a data-bound category row and flushes the binding immediately.
 */
package com.zalsaro.adapter.vodFragment

import app.databinding.CategoryItemBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zalsaro.home.R
import com.zalsaro.network.bean.CategoryX

class VodCategoryAdapter : BaseQuickAdapter<CategoryX, BaseDataBindingHolder<CategoryItemBinding>>(
    R.layout.tablet_item_vod_category_condition
) {
    override fun convert(holder: BaseDataBindingHolder<CategoryItemBinding>, item: CategoryX) {
        holder.dataBinding?.setCategory(item)
        // Flushing now stops a recycled row from showing the previous item's values until the next
        // frame.
        holder.dataBinding?.executePendingBindings()
    }
}
