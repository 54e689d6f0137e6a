/*
 * Shows a pageable list of a video's clips, each cell with its poster image and name. The layout
 * comes from the caller, so it must contain views with the ids poster and tv_title.
 */
package com.zalsaro.ott.adapterDetail

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.network.bean.VodDetailsData
import com.zalsaro.ott.R

class VideoBottomClipsAdapter(layoutResId: Int, data: MutableList<VodDetailsData.ContentInfo.Titbit>) : BaseQuickAdapter<VodDetailsData.ContentInfo.Titbit, BaseViewHolder>(layoutResId, data), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: VodDetailsData.ContentInfo.Titbit) {
        var poster : ImageView = holder.getView(R.id.poster)
        poster.loadImage(context, item.poster)
        var title : TextView = holder.getView(R.id.tv_title)
        title.text = item.name

    }
}
