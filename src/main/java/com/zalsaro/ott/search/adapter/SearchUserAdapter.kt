/*
 * Lists users found by search, each row showing a nickname, a description, an avatar and a follow
 * button styled from the item's isSubscribe flag. When no token is stored, tapping the button asks
 * the host to start login. Otherwise the tap reports the intended follow state to
 * onFollowClickListener, then flips isSubscribe locally and redraws the button at once. The host
 * must assign the lateinit listener before any tap.
 */
package com.zalsaro.ott.search.adapter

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
import com.zalsaro.network.bean.search.SearchResultData
import com.zalsaro.ott.R

class SearchUserAdapter(
    layoutResId: Int, dataList: MutableList<SearchResultData.Content.SearchInfo>
) : BaseQuickAdapter<SearchResultData.Content.SearchInfo, BaseViewHolder>(layoutResId, dataList),
    LoadMoreModule {
    /**
     * onFollowChanged receives the adapter position, with true when the tap means follow and false
     * when it means unfollow.
     */
    interface OnFollowClickListener {
        fun onFollowChanged(position: Int, follow: Boolean)
        fun onLoginRequired()
    }
    lateinit var onFollowClickListener: OnFollowClickListener

    /**
     * Any isSubscribe value other than "Y", null included, is drawn as not followed, with the
     * theme background, follow text and plus icon. "Y" gets the outlined style, the followed text
     * and no icon.
     */
    fun updateFollowButton(view: TextView, info: SearchResultData.Content.SearchInfo) {
        if (info.isSubscribe != "Y") {
            view.setBackgroundResource(R.drawable.common_sp_theme_r12)
            view.setTextColor(ContextCompat.getColor(context, R.color.skin_on_theme))
            view.text = context.getString(R.string.short_video_follow)
            view.drawableLeft(R.drawable.ic_follow_plus)
        } else {
            view.setBackgroundResource(R.drawable.common_sp_stoker1_r12)
            view.text = context.getString(R.string.home_pager_followed)
            view.setTextColor(ContextCompat.getColor(context, R.color.skin_secondary_text))
            view.drawableEmpty()
        }
    }

    override fun convert(holder: BaseViewHolder, item: SearchResultData.Content.SearchInfo) {
        holder.setText(R.id.user_name, item.nickName)
        // Reset to visible first because a recycled row may have been hidden by an earlier bind.
        // aboutMe then takes priority over signature, and the view is hidden only when both are
        // null or empty.
        holder.getView<View>(R.id.desc).visibility = View.VISIBLE
        if (item.aboutMe.isNullOrEmpty()) {
            if (item.signature.isNullOrEmpty()) {
                holder.getView<View>(R.id.desc).gone()
            } else {
                holder.setText(R.id.desc, item.signature)
            }
        } else {
            holder.setText(R.id.desc, item.aboutMe)
        }
        holder.getView<ImageView>(R.id.avatar).loadImage(
            context,
            item.avatar,
            R.drawable.placeholder_448x448
        )
        val follow = holder.getView<TextView>(R.id.follow)
        // The button is hidden on the signed-in user's own entry, matched by memberId.
        if (item.memberId == UserInfoUtils.userInfo().userInfo.memberId) {
            follow.gone()
        } else {
            follow.visibility = View.VISIBLE
        }
        updateFollowButton(follow, item)

        follow.setOnClickListener { view ->
            // Without a token the user has to log in first
            if (UserInfoUtils.token.isNullOrEmpty()) {
                this.onFollowClickListener.onLoginRequired()
            } else {
                // The position is read at click time, not bind time, so it stays correct if rows
                // shifted after binding.
                onFollowClickListener.onFollowChanged(holder.adapterPosition, item.isSubscribe == "N")
                item.isSubscribe =
                    if (item.isSubscribe == "N") "Y" else "N"
                updateFollowButton(follow, item)
            }
        }
    }
}
