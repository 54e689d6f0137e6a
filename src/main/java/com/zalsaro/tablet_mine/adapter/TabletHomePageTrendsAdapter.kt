/*
 * Shows a user's activity feed (likes and comments) in two layouts keyed by item type, reading
 * each row from the item's wmNewInfo. Type 0 gets its action text from getActionText; type 1 shows
 * the comment label and the comment body. Every row's avatar forwards taps to the
 * OnAvatarListener, and the avatar and name fall back to the member fields when the primary ones
 * are empty.
 */
package com.zalsaro.tablet_mine.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.common.util.TimeUtils
import com.zalsaro.network.bean.wemedia.TrendsData
import com.zalsaro.tablet_mine.R
import app.feed.items.TrendsItem

class TabletHomePageTrendsAdapter(dataList: ArrayList<TrendsItem>) :
    BaseMultiItemQuickAdapter<TrendsItem, BaseViewHolder>(dataList), LoadMoreModule {
    /**
     * setOnAvatarListener must be called before any avatar is tapped, since reading this lateinit
     * field unset throws.
     */
    private lateinit var onAvatarListener: OnAvatarListener

    interface OnAvatarListener {
        fun onAvatarClick(position: Int)
    }

    init {
        addItemType(0, R.layout.tablet_mine_item_news_normal_pairse)
        addItemType(1, R.layout.tablet_mine_item_news_comment_pairse)
    }

    override fun convert(holder: BaseViewHolder, item: TrendsItem) {
        val news = item.wmNewInfo

        // Item types other than 0 and 1 leave event_action unchanged.
        when (item.itemType) {
            0->holder.setText(R.id.event_action, getActionText(news))
            1 -> {
                holder.setText(R.id.event_action, context.getString(R.string.dynamic_praise_comment))
                holder.setText(R.id.event_comment, news.commentContent)
            }
        }
        val avatar = holder.getView<ImageView>(R.id.avatar)
        avatar.setOnClickListener {
            // The position is read at tap time, so it stays correct after items above it move.
            onAvatarListener.onAvatarClick(holder.adapterPosition)
        }

        // Uses avatar when it has at least one character, otherwise memberAvatar.
        if ("".length < news.avatar.length) {
            avatar.loadImage(context,news.avatar, R.drawable.placeholder_448x448)
        } else {
            avatar.loadImage(context,news.memberAvatar, R.drawable.placeholder_448x448)
        }
        holder.getView<ImageView>(R.id.event_pic).loadImage(context,news.poster)
        // Same rule for the name: nickName when non-empty, else memberName.
        holder.setText(R.id.user_name,if ("".length < news.nickName.length) news.nickName else news.memberName)
        holder.setText(R.id.user_time, TimeUtils.timeAnalysis(news.createTime,context))
        holder.setText(R.id.event_des, news.title)
    }

    /**
     * A "praise" item gets the article label when type is "article" and the video label for any
     * other type; every other newsType returns commentContent as the action text.
     */
    fun getActionText(data: TrendsData.News):String? {
        return if (data.newsType == "praise") {
            if (data.type == "article") context.getString(R.string.dynamic_praise_article) else context.getString(
                R.string.dynamic_praise_video
            )
        } else if (data.newsType == "comment") {
            data.commentContent
        } else {
            data.commentContent
        }
    }

    /**
     * Replaces any listener set before.
     */
    fun setOnAvatarListener (onAvatarListener : OnAvatarListener){this.onAvatarListener =onAvatarListener}


}
