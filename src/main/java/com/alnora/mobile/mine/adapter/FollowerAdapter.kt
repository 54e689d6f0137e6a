/*
 * Lists follower members with avatar, name and a follow button whose look follows each item's
 * isSubscribe flag, where "Y" means followed. convert styles the button through updateFollowView.
 * A tap reports the new choice to the host through onFollowListener, restyles the button at once
 * and flips the flag on the item, so a later rebind shows the same state. onFollowListener is
 * lateinit and must be assigned before the first tap.
 */
package com.alnora.mobile.mine.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnora.mobile.mine.R
import com.zalsaro.common.expand.viewExpand.gone
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.network.bean.FansDate

class FollowerAdapter(
    layoutResId: Int,
    dataList: ArrayList<FansDate.Subscribes>
): BaseQuickAdapter<FansDate.Subscribes, BaseViewHolder>(layoutResId, dataList), LoadMoreModule {
    /**
     * Held alongside the base adapter's copy of the same list reference.
     */
    private var subscribes: ArrayList<FansDate.Subscribes> = dataList
    lateinit var onFollowListener : IFollowClick
    override fun convert(helper: BaseViewHolder, item: FansDate.Subscribes) {
        helper.getView<ImageView>(R.id.avatar)
            .loadImage(context, item.avatar, R.drawable.placeholder_448x448)
        helper.setText(R.id.user_name, item.nickName)
        helper.setText(R.id.desc, item.aboutMe)
        // The description is filled in but always hidden in this list.
        helper.getView<View>(R.id.desc).gone()
        val follow = helper.getView<TextView>(R.id.follow)

        //  Update the follow view.
        updateFollowView(item.isSubscribe == "Y", follow, helper.adapterPosition)

        //   set follow state when tap
        follow.setOnClickListener {
            onFollowClick(item, this, follow, helper, it)
        }

    }

    /**
     * The host is told first; the button and flag change right away whatever the host then does
     * with the request.
     */
    private fun onFollowClick(
        item: FansDate.Subscribes,
        adapter: FollowerAdapter,
        follow: TextView,
        helper: BaseViewHolder,
        view: View
    ) {
        if (item.isSubscribe == "Y") {

            //  Unfollow
            adapter.onFollowListener.onFollow(item.memberId, false)
            adapter.updateFollowView(false, follow, helper.adapterPosition)
            // Inside this branch the flag was "Y", so it always becomes "N".
            item.isSubscribe = if (item.isSubscribe == "Y") "N" else "Y"
        } else {

            // Follow
            adapter.onFollowListener.onFollow(item.memberId, true)
            adapter.updateFollowView(true, follow, helper.adapterPosition)
            // Any value other than "Y", including null, becomes "Y" here.
            item.isSubscribe = if (item.isSubscribe == "Y") "N" else "Y"
        }
    }

    /**
     * Implemented by the host; isSubMember is true for a follow request and false for an unfollow.
     */
    interface IFollowClick {
        fun onFollow(id: String?, isSubMember: Boolean)
    }


    /**
     * Sets background, text, colour and icon in both branches, because a recycled button may still
     * carry the other state.
     */
    private fun updateFollowView(
        isFollowState: Boolean,
        follow: TextView,
        position: Int
    ) {
        if (!isFollowState) {
            follow.setBackgroundResource(R.drawable.common_sp_theme_r12)
            val iconPlus = ContextCompat.getDrawable(context, R.drawable.ic_follow_plus)!!
            follow.setTextColor(ContextCompat.getColor(context, R.color.skin_on_theme))
            follow.text = context.getString(R.string.short_video_follow)
            follow.setCompoundDrawablesWithIntrinsicBounds(iconPlus, null, null, null)
        } else {
            follow.setBackgroundResource(R.drawable.common_sp_stoker1_r12)
            follow.text = context.getString(R.string.home_pager_followed)
            follow.setTextColor(ContextCompat.getColor(context, R.color.skin_secondary_text))
            follow.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
    }
}
