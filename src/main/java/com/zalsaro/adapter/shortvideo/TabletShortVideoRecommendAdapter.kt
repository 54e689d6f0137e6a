/*
 * Shows recommended short videos in a list that can load further pages through LoadMoreModule.
 * Each row gets a title, poster, duration, author name, time text and comment count, set directly
 * on the holder. Duration and time are formatted through TimeUtils.
 */
package com.zalsaro.adapter.shortvideo

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.common.util.TimeUtils
import com.zalsaro.home.R
import com.zalsaro.network.bean.wemedia.UserHomePage

/**
 * The list passed in becomes the adapter's starting data in BaseQuickAdapter.
 */
class TabletShortVideoRecommendAdapter(
    itemData: MutableList<UserHomePage.Content>
) :
    BaseQuickAdapter<UserHomePage.Content, BaseViewHolder>(
        R.layout.tablet_short_video_recommend_item,
        itemData
    ),
    LoadMoreModule {

    public override fun convert(holder: BaseViewHolder, item: UserHomePage.Content) {
        holder.setText(R.id.tv_title, item.title)
        holder.getView<ImageView>(R.id.poster).loadImage(context, item.poster)
        // The duration value goes through stampSecondToVideoTime to produce the displayed length.
        holder.setText(R.id.duration, TimeUtils.stampSecondToVideoTime(item.duration))
        holder.setText(R.id.account_name, item.nickName)
        // timeAnalysis takes the context along with createTime, so it can use resources when
        // building its text.
        holder.setText(R.id.time, TimeUtils.timeAnalysis(item.createTime, context))
        holder.setText(R.id.comment_count, item.commentCount.toString())
    }
}
