/*
 * Shows the likes the user has received, with each row's layout and action text chosen by its item
 * type. convert sets the action label per type, adds the comment text for type 1, then fills
 * avatar, poster, name, relative time and title from the item's praises data.
 */
package com.zalsaro.tablet_mine.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.common.util.TimeUtils
import com.zalsaro.tablet_mine.R
import model.PraiseItem

class TabletGetPraiseAdapter(dataList: ArrayList<PraiseItem>) :
    BaseMultiItemQuickAdapter<PraiseItem, BaseViewHolder>(dataList), LoadMoreModule {

    init {
        // item types: 0 article, 1 comment, 2 video
        addItemType(0, R.layout.tablet_mine_item_news_normal_pairse)
        addItemType(1, R.layout.tablet_mine_item_news_comment_pairse)
        // Types 0 and 2 share one layout; only the action text set in convert tells them apart.
        addItemType(2, R.layout.tablet_mine_item_news_normal_pairse)
    }

    override fun convert(holder: BaseViewHolder, item: PraiseItem) {
        val likes = item.praises

        // An item type other than 0, 1 or 2 leaves event_action unchanged.
        when (item.itemType)
        {
            2 ->holder.setText(R.id.event_action, context.getString(R.string.dynamic_praise_video))
            1 -> {
                holder.setText(R.id.event_action, context.getString(R.string.dynamic_praise_comment))
                // Only type 1 uses the comment layout, so only it sets event_comment.
                holder.setText(R.id.event_comment, likes.commentContent)
            }
            0 -> holder.setText(R.id.event_action, context.getString(R.string.dynamic_praise_article))
        }

        // The placeholder covers a missing or failed avatar; the poster load passes none.
        holder.getView<ImageView>(R.id.avatar).loadImage(context,likes.commentUavatar, R.drawable.placeholder_448x448)
        holder.getView<ImageView>(R.id.event_pic).loadImage(context,likes.poster)
        holder.setText(R.id.user_name, likes.commentUname)
        // createTime is turned into relative text by TimeUtils.timeAnalysis using the context.
        holder.setText(R.id.user_time, TimeUtils.timeAnalysis(likes.createTime,context))
        holder.setText(R.id.event_des, likes.title)
    }
}
