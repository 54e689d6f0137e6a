/*
 * Binds each live-channel content item to its row through data binding, passing the whole item to
 * the layout's content variable.
 */
package com.zalsaro.ott.adapterDetail

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zalsaro.network.bean.FavoritesLiveChannel
import com.zalsaro.ott.R
import app.databinding3.AbstractLiveChannelItemBinding

class LiveChannelAdapter :
    BaseQuickAdapter<FavoritesLiveChannel.Content, BaseDataBindingHolder<AbstractLiveChannelItemBinding>>(
        R.layout.item_live_channel
    ) {
    override fun convert(
        holder: BaseDataBindingHolder<AbstractLiveChannelItemBinding>,
        item: FavoritesLiveChannel.Content
    ) {
        holder.dataBinding?.content = item
        // Evaluates the binding now instead of on the next frame, so a recycled row never briefly
        // shows the previous item.
        holder.dataBinding?.executePendingBindings()
    }
}
