/*
 * Binds each search-history keyword to its row through data binding, with no other view logic.
 * executePendingBindings applies the new keyword at once, so a recycled row does not keep showing
 * its old value.
 */
package com.zalsaro.adapter.search

import app.databinding.KeywordItemBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zalsaro.home.R
import com.zalsaro.network.bean.search.SearchHistoryData

class HistoryAdapter :
    BaseQuickAdapter<SearchHistoryData.Keyword, BaseDataBindingHolder<KeywordItemBinding>>(R.layout.tablet_item_search_history) {

    public override fun convert(holder: BaseDataBindingHolder<KeywordItemBinding>, item: SearchHistoryData.Keyword) {
        val binding = holder.dataBinding
        binding?.setKeyword(item)
        binding?.executePendingBindings()
    }
}
