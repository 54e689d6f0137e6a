/*
 * Shows search results as video rows that can load more pages through LoadMoreModule. Data binding
 * fills most fields, and the title view is set afterwards by hand.
 */
package com.zalsaro.adapter.search

import app.databinding.SearchResultItemBinding2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zalsaro.home.R
import com.zalsaro.network.bean.search.SearchResultData

class SearchVideoAdapter :
    BaseQuickAdapter<SearchResultData.Content.SearchInfo, BaseDataBindingHolder<SearchResultItemBinding2>>(
        R.layout.tablet_item_search_result_video
    ),
    LoadMoreModule {

    public override fun convert(holder: BaseDataBindingHolder<SearchResultItemBinding2>, item: SearchResultData.Content.SearchInfo) {
        val binding = holder.dataBinding
        binding?.setSearchInfo(item)
        binding?.executePendingBindings()
        // This runs after executePendingBindings, so it overrides whatever the binding put in
        // tv_title: "vod" items show title, and every other type shows name.
        holder.setText(R.id.tv_title, if (item.type == "vod") item.title else item.name)
    }
}
