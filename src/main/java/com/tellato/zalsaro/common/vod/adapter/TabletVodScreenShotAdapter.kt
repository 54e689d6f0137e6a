/*
 * Shows each screenshot of a VOD detail entry as a single image, with no title and no load-more
 * support, unlike the other adapters here.
 */
package com.tellato.zalsaro.common.vod.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.home.R
import com.zalsaro.network.bean.VodDetailsData

class TabletVodScreenShotAdapter(
    layoutResId: Int,
    dataList: MutableList<VodDetailsData.ContentInfo.ScreenShot>
) : BaseQuickAdapter<VodDetailsData.ContentInfo.ScreenShot, BaseViewHolder>(layoutResId, dataList) {

    /**
     * The url is loaded into the poster view on every bind, replacing whatever a recycled holder
     * showed.
     */
    override fun convert(holder: BaseViewHolder, item: VodDetailsData.ContentInfo.ScreenShot) {
        holder.getView<ImageView>(R.id.poster).loadImage(context, item.url)
    }
}
