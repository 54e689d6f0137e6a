/*
 * Binds each CategoryX into the item_vod_type_head_view row layout by handing it to the row's
 * data-binding variable category.
 */
package com.zalsaro.ott.adapterRecommend

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import app.databinding3.CategoryBaseBinding
import com.zalsaro.network.bean.CategoryX
import com.zalsaro.ott.R

class VodCategoryAdapter : BaseQuickAdapter<CategoryX, BaseDataBindingHolder<CategoryBaseBinding>>(
        R.layout.item_vod_type_head_view){

    override fun convert(holder: BaseDataBindingHolder<CategoryBaseBinding>, item: CategoryX) {
        val binding= holder.dataBinding
        binding?.category = item
        // Flushing the binding right away makes a recycled row show this item's values in the
        // current bind pass.
        binding?.executePendingBindings()
    }
}
