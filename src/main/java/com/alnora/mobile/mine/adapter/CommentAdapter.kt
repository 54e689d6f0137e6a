/*
 * Binds comment and praise notifications into two row layouts, choosing the layout by each item's
 * itemType. convert fills the avatar, name, time, poster and title the same way for both layouts;
 * only the action line differs. Type 0 takes its text from getActionText, while type 1 shows a
 * fixed praise-comment label plus the comment body. Avatar taps go through OnAvatarListener, which
 * must be registered with setOnAvatarListener before any avatar is tapped.
 */
package com.alnora.mobile.mine.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnora.mobile.mine.R
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.common.util.TimeUtils
import com.zalsaro.network.bean.wemedia.CommentData
import app.feed.items.CommentItem

class CommentAdapter(dataList: ArrayList<CommentItem>)
    : BaseMultiItemQuickAdapter<CommentItem, BaseViewHolder>(dataList)
    , LoadMoreModule
{

    init {
        addItemType(0, R.layout.item_news_normal_pairse)
        addItemType(1, R.layout.item_news_comment_pairse)
    }

    // For newsType "praise" the result is a localized label: the article label when type is
    // "article" and the video label for any other type. Every other newsType, including "comment",
    // yields commentContent as it is.
    fun getActionText(comments: CommentData.Comments): String {
        var actionText = if (comments.newsType == "praise") {
            when(comments.type){
                "article" -> context.getString(R.string.dynamic_praise_article)
                else -> {
                    context.getString(R.string.dynamic_praise_video)
                }
            }
        }else if (comments.newsType=="comment") {
            comments.commentContent
        }else{
            comments.commentContent
        }
        return actionText
    }

    override fun convert(holder: BaseViewHolder, item: CommentItem) {
        val comments: CommentData.Comments = item.commentData
        when (item.itemType) {
            0 -> holder.setText(R.id.event_action, getActionText(comments))
            1 -> {
                holder.setText(R.id.event_action,context.getString(R.string.dynamic_praise_comment))
                holder.setText(R.id.event_comment,comments.commentContent)
            }
        }
        val imageView = holder.getView<ImageView>(R.id.avatar)
        // The position is read when the tap happens, not at bind time, so it stays correct after
        // rows above are inserted or removed.
        imageView.setOnClickListener {
            onAvatarListener.onAvatarClick(holder.adapterPosition)
        }
        // An empty avatar falls back to memberAvatar, and the nickName check below falls back to
        // memberName in the same way.
        if (comments.avatar.isNotEmpty()){
            imageView.loadImage(context, comments.avatar, placeHolder = R.drawable.placeholder_448x448)
        }else{
            imageView.loadImage(context, comments.memberAvatar, placeHolder = R.drawable.placeholder_448x448)
        }

        val video = holder.getView<ImageView>(R.id.event_pic)
        video.loadImage(context, comments.poster)

        if (comments.nickName.isNotEmpty()){
            holder.setText(R.id.user_name, comments.nickName)
        }else{
            holder.setText(R.id.user_name, comments.memberName)
        }
        holder.setText(R.id.user_time,
            TimeUtils.timeAnalysis(comments.createTime,context))
        holder.setText(R.id.event_des,comments.title)
    }

    // Stays uninitialised until setOnAvatarListener runs, so a tap before that throws
    // UninitializedPropertyAccessException.
    private lateinit var onAvatarListener: OnAvatarListener

    interface OnAvatarListener {
        fun onAvatarClick(position: Int)
    }

    fun setOnAvatarListener(onAvatarListener: OnAvatarListener) {
        this.onAvatarListener = onAvatarListener
    }
}
