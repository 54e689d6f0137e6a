/*
 * Binds interactive notification rows into a list with load-more support, picking one of three
 * layouts by item type. Every row gets the sender's avatar and nickname, and tapping either opens
 * a profile screen: the user's own home page when the sender's member id equals the logged-in
 * user's, otherwise the third-party home page, with the id passed as "member_id". The item type
 * then decides which time, poster, title, comment and action text fill the rest of the row. For
 * type 0 the action text comes from getActionText, which turns the message's action code into a
 * localized phrase.
 */
package com.alnora.mobile.mine.adapter

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.feed.items.InteractiveItem
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnora.mobile.mine.R
import com.zalsaro.common.expand.viewExpand.contextOpen
import com.zalsaro.common.expand.viewExpand.gone
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.common.util.TimeUtils
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.network.bean.wemedia.InteractiveData

/**
 * Item types 0, 1 and 2 match the three layouts registered in init; convert has no branch for any
 * other type, so such a row would get only its avatar and name.
 */
class InteractiveAdapter(dataList: ArrayList<InteractiveItem>) :
    BaseMultiItemQuickAdapter<InteractiveItem, BaseViewHolder>(dataList), LoadMoreModule {

    init {
        addItemType(0, R.layout.item_news_normal_pairse)
        addItemType(1, R.layout.item_news_comment_pairse)
        addItemType(2, R.layout.item_news_person_center_notification)
    }

    /**
     * Everything is read from item.message, and the click listeners are set again on each bind, so
     * a recycled holder navigates for the item it currently shows.
     */
    override fun convert(holder: BaseViewHolder, item: InteractiveItem) {
        val data = item.message
        holder.getView<ImageView>(R.id.avatar).loadImage(
            context,
            data.avatar,
            R.drawable.placeholder_448x448
        )
        holder.getView<ImageView>(R.id.avatar).setOnClickListener {
            val userId = item.message.memberId.toString()
            if (userId.isEmpty()) {
                return@setOnClickListener
            }
            val bundle = Bundle()
            bundle.putString("member_id", item.message.memberId.toString())
            // The ids are compared as strings, so both sides must be formatted identically for the
            // row to count as the current user.
            if(item.message.memberId.toString() == UserInfoUtils.userInfo().userInfo.memberId) {
                contextOpen("/mobile_graphics/HomePageActivity") {
                    withString("member_id", item.message.memberId.toString())
                }


            }else{
                contextOpen("/mobile_graphics/ThirdHomePageActivity") {
                    withString("member_id", item.message.memberId.toString())
                }


            }
        }

        // This uses the same routing as the avatar, so tapping either the picture or the name
        // opens the same profile.
        holder.getView<TextView>(R.id.user_name).setOnClickListener {
            val userId = item.message.memberId.toString()
            if (userId.isEmpty()) {
                return@setOnClickListener
            }
            val bundle = Bundle()
            bundle.putString("member_id", item.message.memberId.toString())
            if(item.message.memberId.toString() == UserInfoUtils.userInfo().userInfo.memberId) {
                contextOpen("/mobile_graphics/HomePageActivity") {
                    withString("member_id", item.message.memberId.toString())
                }
            }else{
                contextOpen("/mobile_graphics/ThirdHomePageActivity") {
                    withString("member_id", item.message.memberId.toString())
                }
            }
        }
        holder.setText(R.id.user_name, data.nickName)
        when (item.itemType) {

            // Type 0 is a like or follow event, and its action line is derived from the message's
            // action code.
            0 -> {
                holder.getView<ImageView>(R.id.event_pic).loadImage(context, data.poster)
                holder.setText(R.id.user_time, TimeUtils.timeAnalysis(data.createTime, context))
                holder.setText(R.id.event_des, data.title)
                holder.setText(R.id.event_action, getActionText(data))
            }

            // Type 1 ignores the action code and fixes the action line to the praise-comment text,
            // with the comment itself shown underneath.
            1 -> {
                holder.setText(R.id.event_action, context.getString(R.string.dynamic_praise_comment))
                holder.setText(R.id.event_comment, data.commentContent)
                holder.getView<ImageView>(R.id.event_pic).loadImage(context, data.poster)
                holder.setText(R.id.user_time, TimeUtils.timeAnalysis(data.createTime, context))
                holder.setText(R.id.event_des, data.title)
            }

            // Type 2 is a follow notice: the unread marker is hidden and the description is the
            // fixed follow text, with no poster or title set.
            2 -> {
                holder.getView<View>(R.id.unread).gone()
                holder.setText(R.id.date, TimeUtils.timeAnalysis(data.createTime, context))
                holder.setText(R.id.desc, context.getString(R.string.dynamic_others_follow))

            }
        }
    }

    /**
     * For example, action "0" with type "video" gives the praise-video string, because only the
     * exact type "article" selects the article wording. Any code outside "0" to "3" returns the
     * raw comment content instead of a localized phrase.
     */
    fun getActionText(data: InteractiveData.Message): String {
        val action = data.action
        return when (action) {

            "0" -> {
                if (data.type == "article") context.getString(R.string.dynamic_praise_article) else context.getString(
                    R.string.dynamic_praise_video
                )
            }

            "1" -> {
                context.getString(R.string.dynamic_others_follow)
            }

            "2" -> {
                context.getString(R.string.dynamic_praise_comment)
            }

            "3" -> {
                context.getString(R.string.dynamic_others_comment)
            }

            else -> data.commentContent
        }
    }
}
