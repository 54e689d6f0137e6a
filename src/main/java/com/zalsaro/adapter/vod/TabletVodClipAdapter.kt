/*
 * Binds clip items into rows whose layout id is passed in, loading each poster and setting its
 * name as the title. LoadMoreModule lets the list take further pages through the library's
 * load-more support.
 */
package com.zalsaro.adapter.vod

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.home.R
import com.zalsaro.network.bean.VodDetailsData

class TabletVodClipAdapter(
   i: Int,
   data: MutableList<VodDetailsData.ContentInfo.Titbit>
) : BaseQuickAdapter<VodDetailsData.ContentInfo.Titbit, BaseViewHolder>(i, data), LoadMoreModule {

    /**
     * No per-row state is kept; each bind rewrites only the poster and title.
     */
    override fun convert(helper: BaseViewHolder, item: VodDetailsData.ContentInfo.Titbit) {
        val poster = helper.getView<ImageView>(R.id.poster)
        poster.loadImage(context, item.poster)
        helper.setText(R.id.tv_title, item.name)
    }

}
