/*
 * Binds search results to a layout the caller chooses. Each row is filled from one SearchInfo:
 * title, duration formatted by TimeUtils, account nickname, creation time turned into display text
 * by TimeUtils with the context, comment count and poster. The data list goes straight to the base
 * class, and LoadMoreModule adds the library's load-more support to this adapter.
 */
package com.zalsaro.ott.search.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.common.util.TimeUtils
import com.zalsaro.network.bean.search.SearchResultData
import com.zalsaro.ott.R

class SearchRecommendAdapter(layoutResId: Int, dataList: MutableList<SearchResultData.Content.SearchInfo>) :
    BaseQuickAdapter<SearchResultData.Content.SearchInfo, BaseViewHolder>(layoutResId, dataList), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: SearchResultData.Content.SearchInfo) {
        holder.setText(R.id.tv_title, item.title)
        holder.setText(R.id.duration, TimeUtils.stampSecondToVideoTime(item.duration))
        holder.setText(R.id.account_name, item.nickName)
        holder.setText(R.id.time, TimeUtils.timeAnalysis(item.createTime, context))
        holder.setText(R.id.comment_count, item.commentCount.toString())
        holder.getView<ImageView>(R.id.poster).loadImage(context, item.poster)
    }

    /**
     * Only delegates to the base implementation, so holders are created exactly as
     * BaseQuickAdapter creates them.
     */
    override protected fun createBaseViewHolder(view: View): BaseViewHolder {
        return super.createBaseViewHolder(view)
    }
}
