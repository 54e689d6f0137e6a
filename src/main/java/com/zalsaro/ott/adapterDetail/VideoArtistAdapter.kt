/*
 * Binds each actor from a video's detail record to its item layout through data binding.
 */
package com.zalsaro.ott.adapterDetail

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zalsaro.network.bean.VodDetailsData
import com.zalsaro.ott.R
import app.databinding3.ActorItemBinding

class VideoArtistAdapter :
    BaseQuickAdapter<VodDetailsData.ContentInfo.Actor, BaseDataBindingHolder<ActorItemBinding>>(
        R.layout.item_vod_detail_artist
    ) {
    override fun convert(
        holder: BaseDataBindingHolder<ActorItemBinding>,
        item: VodDetailsData.ContentInfo.Actor
    ) {
        val binding = holder.dataBinding
        holder.dataBinding?.actor = item
        // Applies the actor binding immediately, so a reused holder does not keep the previous
        // actor until the next frame.
        binding?.executePendingBindings()
    }
}
