/*
 * Binds a two-layout trends feed in which each TrendsItem's itemType picks a plain event row or a
 * comment row, with both filled from the item's wmNewInfo. Plain rows take their action line from
 * getActionText. Comment rows use a fixed praise-comment label and show the comment text. Every
 * row shares the avatar, picture, name, time and title binding, and an avatar tap reports the row
 * position to the listener. setOnAvatarListener must be called before any avatar can be tapped,
 * since that listener is lateinit.
 */
package com.alnora.mobile.mine.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnora.mobile.mine.R
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.common.util.TimeUtils
import com.zalsaro.network.bean.wemedia.TrendsData
import app.feed.items.TrendsItem

class HomePageTrendsAdapter : BaseMultiItemQuickAdapter<TrendsItem, BaseViewHolder>(), LoadMoreModule {

    /**
     * Unset until setOnAvatarListener runs, so an avatar click before that throws.
     */
    private lateinit var onAvatarListener:OnAvatarListener

    /**
     * itemType 0 maps to the plain news layout and 1 to the comment layout; any other itemType has
     * no registered layout.
     */
    init {
        addItemType(0, R.layout.item_news_normal_pairse)
        addItemType(1, R.layout.item_news_comment_pairse)
    }

    override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
        return  super.addLoadMoreModule(baseQuickAdapter)
    }

    override fun convert(holder: BaseViewHolder, item: TrendsItem) {
        val data = item.wmNewInfo
        when (item.itemType) {
            0 -> {
                holder.setText(R.id.event_action, getActionText(data))
            }
            1 -> {
                holder.setText(R.id.event_action, context.getString(R.string.dynamic_praise_comment))
                holder.setText(R.id.event_comment, data.commentContent)
            }
        }
        val avatar_iv = holder.getView<ImageView>(R.id.avatar)
        // Reads adapterPosition at click time, so the listener receives the row's current
        // position.
        avatar_iv.setOnClickListener {
            onAvatarListener.onAvatarClick(holder.adapterPosition)
        }
        // Prefers the news avatar and falls back to memberAvatar when it is empty, with the
        // placeholder used while loading.
        if (data.avatar.isNotEmpty()) avatar_iv.loadImage(context, data.avatar, R.drawable.placeholder_448x448)
        else avatar_iv.loadImage(context, data.memberAvatar, R.drawable.placeholder_448x448)

        holder.getView<ImageView>(R.id.event_pic).loadImage(context, data.poster)
        // An empty nickName falls back to memberName.
        if (data.nickName.isNotEmpty()) holder.setText(R.id.user_name, data.nickName)
        else holder.setText(R.id.user_name, data.memberName)
        holder.setText(R.id.user_time, TimeUtils.timeAnalysis(data.createTime, this.context))
        holder.setText(R.id.event_des, data.title)
    }

    fun getActionText(data:TrendsData.News): String {
        // Only praise events get a localized label, the article label for article and the video
        // label for any other type. Comment events and unknown newsType values both show the
        // comment text itself.
        return when (data.newsType) {
            "praise" -> {
                when (data.type) {
                    "article" -> context.getString(R.string.dynamic_praise_article)
                    else -> context.getString(R.string.dynamic_praise_video)
                }
            }
            "comment" -> {
                data.commentContent
            }
            else -> {
                data.commentContent
            }
        }
    }

    fun setOnAvatarListener(onAvatarListener: OnAvatarListener) {
        this.onAvatarListener = onAvatarListener
    }

    interface OnAvatarListener {
        fun onAvatarClick(position: Int)
    }
}
