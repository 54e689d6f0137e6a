/*
 * Shows a pageable list of recommended short videos. Each item gets its title, a formatted
 * duration, the author name, a relative upload time, the comment count and a poster. Duration and
 * time text are produced by TimeUtils, and the poster is loaded without an explicit placeholder.
 */
package com.zalsaro.ott.adapterDetail

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.common.util.TimeUtils
import com.zalsaro.network.bean.wemedia.UserHomePage
import com.zalsaro.ott.R

class SmallVideoRecommendAdapter(layoutResId: Int, dataList: MutableList<UserHomePage.Content>) :
    BaseQuickAdapter<UserHomePage.Content, BaseViewHolder>(layoutResId, dataList), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: UserHomePage.Content) {
        holder.setText(R.id.tv_title, item.title)
        holder.setText(R.id.duration, TimeUtils.stampSecondToVideoTime(item.duration))
        holder.setText(R.id.account_name, item.nickName)
        holder.setText(R.id.time, TimeUtils.timeAnalysis(item.createTime, context))
        holder.setText(R.id.comment_count, item.commentCount.toString())
        val poster = holder.getView<ImageView>(R.id.poster)
        poster.loadImage(context, item.poster)
    }
}
