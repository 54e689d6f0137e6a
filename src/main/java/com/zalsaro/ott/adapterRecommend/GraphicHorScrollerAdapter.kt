/*
 * Binds each RContent in a horizontal list to the layout the caller supplies. That layout must
 * contain R.id.poster and R.id.tv_title, since both are looked up for every item.
 */
package com.zalsaro.ott.adapterRecommend

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.network.bean.HomeMenuRecommend.Menu.Recommend.RContent
import com.zalsaro.ott.R

class GraphicHorScrollerAdapter(
    layoutResId: Int, dataList: MutableList<RContent>
) : BaseQuickAdapter<RContent, BaseViewHolder>(layoutResId, dataList) {

    /**
     * Loads the poster with the banner-sized placeholder, then sets the title.
     */
    override fun convert(holder: BaseViewHolder, item: RContent) {
        loadImage(
            holder.getView<ImageView>(R.id.poster), context,
            item.poster,
            R.drawable.placeholder_banner_1500x840
        )
        holder.setText(R.id.tv_title, item.title)
    }
}
