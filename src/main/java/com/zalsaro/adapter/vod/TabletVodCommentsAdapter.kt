/*
 * Binds comments with avatar, name, formatted date, text and a like count, and handles like taps
 * in place. A tap flips thumbUpStatus, moves thumbUp by one and restyles the count directly on the
 * item and view. It then reports the action through likeListener, and the adapter itself sends
 * nothing further.
 */
package com.zalsaro.adapter.vod

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.common.util.DateUtils
import com.zalsaro.home.R
import com.zalsaro.network.bean.CommentsData

class TabletVodCommentsAdapter() : BaseQuickAdapter<CommentsData.Comment, BaseViewHolder>(R.layout.tablet_item_comments, null), LoadMoreModule {
    /**
     * Receives "up" or "unup" with the row's adapter position, called after the local state has
     * already changed.
     */
    var likeListener: ((String, Int) -> Unit)? = null

    override fun convert(helper: BaseViewHolder, item: CommentsData.Comment) {
        val likeCount = helper.getView<TextView>(R.id.like_count)
        val userAvatar = helper.getView<ImageView>(R.id.user_avatar)
        userAvatar.loadImage(context, item.avatar)
        helper.setText(R.id.user_name, item.nickName)
        helper.setText(R.id.comment_date, DateUtils.convertLongToTime(item.createTime))
        helper.setText(R.id.comment_content, item.content)
        likeCount.text = item.thumbUp.toString()
        // Selection state and color both follow thumbUpStatus, so the count's look always matches
        // the item on rebind.
        if (item.thumbUpStatus) {
            likeCount.isSelected = true
            likeCount.setTextColor(context.resources.getColor(R.color.theme_color))
        } else {
            likeCount.isSelected = false
            likeCount.setTextColor(context.resources.getColor(R.color.secondary_text_color))
        }

        // The listener is set again on every bind and captures this item, so a recycled view acts
        // on the item it last showed.
        likeCount.setOnClickListener {
            // A comment already marked thumbDownStatus ignores like taps, so this tap cannot add a
            // like to it.
            if (item.thumbDownStatus) return@setOnClickListener
            if (item.thumbUpStatus) {
                item.thumbUpStatus = false
                likeCount.isSelected = false
                // Example: a liked comment with 5 likes drops to 4, and the text shows 4 before
                // the listener runs.
                item.thumbUp -= 1
                likeCount.text = item.thumbUp.toString()
                likeCount.setTextColor(context.resources.getColor(R.color.secondary_text_color))
                likeListener?.invoke("unup", helper.adapterPosition)
            } else {
                item.thumbUpStatus = true
                likeCount.isSelected = true
                item.thumbUp += 1
                likeCount.text = item.thumbUp.toString()
                likeCount.setTextColor(context.resources.getColor(R.color.theme_color))
                likeListener?.invoke("up", helper.adapterPosition)
            }
        }
    }
}
