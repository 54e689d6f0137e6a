/*
 * Lists subscriptions with an avatar, name, description and a follow button whose look follows the
 * item's isSubscribe flag. Each bind styles the button through updateFollowButton. A tap flips the
 * flag on the item itself, restyles the button and tells the registered OnFollowClickListener the
 * row's position and new state. Because the model is changed in place, a later rebind of that row
 * shows the state the user chose.
 */
package com.zalsaro.tablet_mine.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.network.bean.FansDate
import com.zalsaro.tablet_mine.R

class TabletFollowActivityAdapter(layoutResId: Int, dataList: ArrayList<FansDate.Subscribes>) :
    BaseQuickAdapter<FansDate.Subscribes, BaseViewHolder>(layoutResId,dataList), LoadMoreModule {

    /**
     * Receives the adapter position of the tapped row and true when the row is now followed.
     */
    interface OnFollowClickListener {
        fun onFollowClick(position: Int,isFollow: Boolean)
    }
 /**
  * setOnFollowClickListener must be called before any follow button is tapped, since reading this
  * lateinit field unset throws.
  */
 private lateinit var onFollowClickListener: OnFollowClickListener
    override fun convert(holder: BaseViewHolder, item: FansDate.Subscribes) {
        holder.setText(R.id.user_name, item.nickName)
        holder.setText(R.id.desc, item.aboutMe)
        holder.getView<ImageView>(R.id.avatar).loadImage(context,item.avatar,R.drawable.placeholder_448x448)
        val followButton = holder.getView<TextView>(R.id.follow)
        // 根据当前状态更新按钮
        updateFollowButton(followButton, item)
        followButton.setOnClickListener {
            // 切换状态
            item.isSubscribe = if (item.isSubscribe == "Y") "N" else "Y"
            updateFollowButton(followButton, item)
            // 通知点击事件
            onFollowClickListener.onFollowClick(holder.adapterPosition, item.isSubscribe == "Y")
        }
    }

    /**
     * Styles the button from isSubscribe: "Y" shows followed; any other value shows follow.
     */
    private fun updateFollowButton(button: TextView, item: FansDate.Subscribes) {
        if (item.isSubscribe == "Y") {
            button.setBackgroundResource(R.drawable.common_sp_stoker1_r12)
            button.text = context!!.getString(R.string.home_pager_followed)
            button.setTextColor(ContextCompat.getColor(context, R.color.skin_secondary_text))
            // Removing the left drawable clears the plus icon the unfollowed style may have left
            // on a reused view.
            button.setCompoundDrawablesWithIntrinsicBounds(null, null,null , null)
        } else {
            // 当前未关注，显示关注
            val textColor = ContextCompat.getColor(context, R.color.skin_on_theme)
            val bgDrawable = ContextCompat.getDrawable(context!!,R.drawable.common_sp_theme_r16)
            val leftDrawable = ContextCompat.getDrawable(context,R.drawable.ic_follow_plus)
            button.background = bgDrawable
            button.setTextColor(textColor)
            button.text = context!!.getString(R.string.short_video_follow)
            button.setCompoundDrawablesWithIntrinsicBounds(  leftDrawable,null,null , null)
        }
    }
    // 设置点击事件监听
    fun setOnFollowClickListener(onFollowClickListener: OnFollowClickListener) {
        // Replaces any listener set before; only one is held.
        this.onFollowClickListener = onFollowClickListener
    }
}
