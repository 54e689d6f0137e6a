/*
 * Shows interaction notifications in one of three row layouts, chosen by each item's itemType,
 * with load-more support from the adapter library. convert fills the shared avatar and name views,
 * then the fields specific to each layout, using getActionText for the plain row. Tapping the
 * avatar or the name opens a profile page for the message's member, passing the id under
 * "member_id". The user's own home page opens when the id matches the logged-in member; otherwise
 * the third-party page opens.
 */
package com.zalsaro.tablet_mine.adapter.notification

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.common.util.TimeUtils
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.network.bean.wemedia.InteractiveData
import com.zalsaro.tablet_mine.R
import com.zalsaro.tablet_mine.activity.TabletHomePageActivity
import com.zalsaro.tablet_mine.activity.TabletThirdPartPageActivity
import app.feed.items.InteractiveItem
import java.util.ArrayList

class TabletInteractiveAdapter(dataList: ArrayList<InteractiveItem>) : BaseMultiItemQuickAdapter<InteractiveItem, BaseViewHolder>(dataList), LoadMoreModule {
    init {
        // Type 0 shows a post with an action line, 1 adds the comment text, and 2 shows only a
        // date and a follow message; these codes must match itemType on each InteractiveItem.
        addItemType(0, R.layout.tablet_mine_item_news_normal_pairse)
        addItemType(1, R.layout.tablet_mine_item_news_comment_pairse)
        addItemType(
            2,
            R.layout.tablet_mine_item_news_person_center_notification
        )
    }


    override fun convert(holder: BaseViewHolder, item: InteractiveItem) {

        val data = item.message

        holder.getView<ImageView>(R.id.avatar)
            .loadImage(context, data.avatar, R.drawable.placeholder_448x448)
        // Listeners are set on every bind, replacing the ones left from a recycled row's previous
        // item.
        holder.getView<ImageView>(R.id.avatar).setOnClickListener {
            onAvatarClick(item)
        }
        holder.getView<TextView>(R.id.user_name).setOnClickListener {
            onNameClick(item)
        }
        holder.setText(R.id.user_name, data.nickName)

        // An unknown itemType binds only the avatar and the name.
        when (item.itemType) {
            0 -> {
                holder.getView<ImageView>(R.id.event_pic).loadImage(context, data.poster)
                val timeString = TimeUtils.timeAnalysis(data.createTime, context)
                holder.setText(R.id.user_time, timeString)
                holder.setText(R.id.event_des, data.title)
                holder.setText(R.id.event_action, getActionText(data))
            }
            1 -> {
                holder.setText(R.id.event_action, context.getString(R.string.dynamic_praise_comment))
                holder.setText(R.id.event_comment, data.commentContent)
                holder.getView<ImageView>(R.id.event_pic).loadImage(context, data.poster)
                val timeString = TimeUtils.timeAnalysis(data.createTime, context)
                holder.setText(R.id.user_time, timeString)
                holder.setText(R.id.event_des, data.title)
            }
            2 -> {
                val timeString = TimeUtils.timeAnalysis(data.createTime, context)
                holder.setText(R.id.date, timeString)
                holder.setText(R.id.desc, context.getString(R.string.dynamic_others_follow))
            }
            else -> {}
        }
    }


    private fun onAvatarClick(item: InteractiveItem) {
        val memberId = item.message.memberId.toString()
        if (memberId.isEmpty()) return
        val bundle = Bundle()
        bundle.putString("member_id", item.message.memberId.toString())
        // Compares the ids as strings against the logged-in member's id, so the user's own entries
        // open the home page rather than the third-party page.
        val intent = if (item.message.memberId.toString() != UserInfoUtils.userInfo().userInfo.memberId) {
            Intent(context, TabletThirdPartPageActivity::class.java)
        } else {
            Intent(context, TabletHomePageActivity::class.java)
        }
        intent.putExtras(bundle)
        context.startActivity(intent)
    }

    /**
     * Routes taps on the user name the same way onAvatarClick routes taps on the avatar.
     */
    private fun onNameClick(item: InteractiveItem) {
        val memberId = item.message.memberId.toString()
        if (memberId.isEmpty()) return

        val bundle = Bundle()
        bundle.putString("member_id", item.message.memberId.toString())
        val intent = if (item.message.memberId.toString() != UserInfoUtils.userInfo().userInfo.memberId) {
            Intent(context, TabletThirdPartPageActivity::class.java)
        } else {
            Intent(context, TabletHomePageActivity::class.java)
        }
        intent.putExtras(bundle)
        context.startActivity(intent)
    }

    fun getActionText(data: InteractiveData.Message): String? {
        // Maps action codes to text: "0" is a like whose wording depends on whether the type is
        // "article", "1" is a follow, and "2" and "3" are comment texts. Any other code shows the
        // comment content itself.
        return when (data.action) {
            "0" -> {
                if (data.type == "article") context.getString(R.string.dynamic_praise_article)
                else context.getString(R.string.dynamic_praise_video)
            }
            "1" -> context.getString(R.string.dynamic_others_follow)
            "2" -> context.getString(R.string.dynamic_praise_comment)
            "3" -> context.getString(R.string.dynamic_others_comment)
            else -> data.commentContent
        }
    }
}
