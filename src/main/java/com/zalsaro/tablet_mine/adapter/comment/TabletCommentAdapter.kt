/*
 * Binds comment-feed entries to two row layouts: type 0 rows show an action line from
 * buildActionText, and type 1 rows show a fixed praise-comment label plus the comment text. Both
 * types then bind the same avatar, poster, name, time and title fields from item.commentData. A
 * tap on an avatar reports the row's adapter position to an AvatarListener. setOnAvatarListener
 * must be called before any avatar can be tapped, because the listener field is lateinit.
 */
package com.zalsaro.tablet_mine.adapter.comment

import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.common.util.TimeUtils
import com.zalsaro.network.bean.wemedia.CommentData
import com.zalsaro.tablet_mine.R
import app.feed.items.CommentItem

class TabletCommentAdapter(dataList: ArrayList<CommentItem>) :
    BaseMultiItemQuickAdapter<CommentItem, BaseViewHolder>(dataList),
    LoadMoreModule {
    /**
     * Reading this before setOnAvatarListener has run throws UninitializedPropertyAccessException,
     * so the first avatar tap needs it set.
     */
    private lateinit var onAvatarListener: AvatarListener

    /**
     * These ids are compared with CommentItem.itemType in convert, so the two must agree.
     */
    init {
        addItemType(
            0,
            R.layout.tablet_mine_item_news_normal_pairse
        )
        addItemType(
            1,
            R.layout.tablet_mine_item_news_comment_pairse
        )
    }

    fun setOnAvatarListener(onAvatarListener: AvatarListener){
        this.onAvatarListener = onAvatarListener
    }

    /**
     * Only delegates to the base implementation.
     */
    override fun addLoadMoreModule(adapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
        return super.addLoadMoreModule(adapter)
    }

    override fun convert(holder: BaseViewHolder, item: CommentItem) {
        val comments = item.commentData
        // An itemType other than 0 or 1 leaves event_action unset but still binds every shared
        // field below.
        when (item.itemType) {
            0 -> {
                holder.setText(
                    R.id.event_action,
                    buildActionText(comments)
                )
            }

            1 -> {
                holder.setText(
                    R.id.event_action,
                    context.getString(R.string.dynamic_praise_comment)
                )
                holder.setText(R.id.event_comment, comments.content)
            }
        }
        val avatarView = holder.getView<ImageView>(R.id.avatar)
        // adapterPosition is read when the tap happens, not at bind time, so the reported index
        // follows the row's current place in the list.
        avatarView.setOnClickListener {
            onAvatarListener.onAvatarClick(holder.adapterPosition)
        }
        // An empty avatar falls back to memberAvatar, and both paths use the same placeholder.
        if (comments.avatar.isNotEmpty()) {
            avatarView.loadImage(context, comments.avatar, R.drawable.placeholder_448x448)
        } else {
            avatarView.loadImage(context, comments.memberAvatar, R.drawable.placeholder_448x448)
        }
        holder.getView<ImageView>(R.id.event_pic).loadImage(context, comments.poster)
        // The name follows the same fallback rule: an empty nickName gives way to memberName.
        holder.setText(
            R.id.user_name,
            if (comments.nickName.isNotEmpty()) comments.nickName else comments.memberName
        )
        holder.setText(
            R.id.user_time,
            TimeUtils.timeAnalysis(comments.createTime, context)
        )
        holder.setText(R.id.event_des, comments.title)
    }

    /**
     * For "praise", type "article" picks the article string and any other type picks the video
     * string. Every other newsType returns content, or commentContent when content is null or
     * empty. For example, newsType "comment" with content "" and commentContent "Nice" gives
     * "Nice".
     */
    fun buildActionText(data: CommentData.Comments): String {
        return when (data.newsType) {
            "praise" -> {
                if (data.type == "article")
                    context.getString(R.string.dynamic_praise_article)
                else
                    context.getString(R.string.dynamic_praise_video)
            }
            "comment" -> {
                if (data.content.isNullOrEmpty()) data.commentContent else data.content
            }
            else -> {
                if (data.content.isNullOrEmpty()) data.commentContent else data.content
            }
        }
    }

    interface AvatarListener{
        fun onAvatarClick(position: Int)
    }
}
