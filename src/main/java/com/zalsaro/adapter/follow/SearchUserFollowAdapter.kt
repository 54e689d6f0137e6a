/*
 * Binds search-result users into follow rows with load-more support, drawing each row's follow
 * button from the item's isSubscribe flag. updateFollowButton both draws the button and inverts
 * isSubscribe, so convert and the click handler each flip the flag once more around it to leave
 * the intended value stored. Taps are gated on a login token and reported through
 * OnFollowClickListener, which must be assigned before any row is tapped.
 */
package com.zalsaro.adapter.follow

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalsaro.common.expand.viewExpand.drawableEmpty
import com.zalsaro.common.expand.viewExpand.drawableLeft
import com.zalsaro.common.expand.viewExpand.gone
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.home.R
import com.zalsaro.network.bean.search.SearchResultData
import java.util.ArrayList

class SearchUserFollowAdapter(resId: Int, dataList: ArrayList<SearchResultData.Content.SearchInfo>) :
    BaseQuickAdapter<SearchResultData.Content.SearchInfo, BaseViewHolder>(resId, dataList),
    LoadMoreModule {

    /**
     * Being lateinit, reading it before assignment throws UninitializedPropertyAccessException; it
     * is only read inside the click handler.
     */
    lateinit var  onFollowClickListener:OnFollowClickListener

    override fun convert(holder: BaseViewHolder, item: SearchResultData.Content.SearchInfo) {
        holder.setText(R.id.user_name, item.nickName)
        holder.setText(R.id.desc, item.signature)
        holder.getView<ImageView>(R.id.avatar).loadImage(context, item.avatar, R.drawable.placeholder_448x448)
        val follow = holder.getView<TextView>(R.id.follow)
        // Rows for the logged-in user's own memberId get no follow button; the else branch makes
        // it visible again because row views are recycled.
        if (item.memberId == UserInfoUtils.userInfo().userInfo.memberId) {
            follow.gone()
        } else {
            follow.visibility = View.VISIBLE
        }
        // Draws the button for the current isSubscribe; the stored value is then flipped back so
        // after binding the item holds what is shown.
        updateFollowButton(follow, item)
        // Any value other than "Y" is drawn as Follow and ends up stored as "N": a null becomes
        // "Y" at the end of updateFollowButton, then "N" here.
        item.isSubscribe = if (item.isSubscribe == "Y") "N" else "Y"
        follow.setOnClickListener {

            val token = UserInfoUtils.token
            // Without a token nothing is toggled or redrawn; only the login callback fires.
            if (token.isNullOrEmpty()) {
                onFollowClickListener.onLoginRequired()
            } else {
                // Toggles the stored value, redraws for it and keeps it. For example, "Y" binds as
                // Followed; a tap shows Follow and stores "N".
                item.isSubscribe = if (item.isSubscribe == "Y") "N" else "Y"
                updateFollowButton(follow, item)
                item.isSubscribe = if (item.isSubscribe == "Y") "N" else "Y"
                // isFollow is true only when the new state is "Y".
                onFollowClickListener.onFollowStatusRequested(holder.adapterPosition, item.isSubscribe == "Y")
            }
        }
    }

    /**
     * Draws Followed for "Y" and Follow with a plus icon for anything else, then inverts
     * item.isSubscribe, so every caller must flip it back afterwards.
     */
    fun updateFollowButton(follow: TextView, item: SearchResultData.Content.SearchInfo) {
        if (item.isSubscribe == "Y") {
            follow.setBackgroundResource(R.drawable.common_sp_stoker1_r12)
            follow.text = context.getString(R.string.home_pager_followed)
            follow.setTextColor(ContextCompat.getColor(context, R.color.skin_secondary_text))
            follow.drawableEmpty()
        } else {
            val themeColor = ContextCompat.getColor(context, R.color.skin_on_theme)
            follow.background = ContextCompat.getDrawable(context, R.drawable.common_sp_theme_r12)
            follow.setTextColor(themeColor)
            follow.text = context.getString(R.string.short_video_follow)
            follow.drawableLeft(R.drawable.ic_follow_plus)
        }
        item.isSubscribe = if (item.isSubscribe == "Y") "N" else "Y"
    }

    interface OnFollowClickListener {
        /**
         * 点击关注
         */
        fun onFollowStatusRequested(position: Int, isFollow: Boolean)

        /**
         * 登录检测
         */
        fun onLoginRequired()
    }

}
