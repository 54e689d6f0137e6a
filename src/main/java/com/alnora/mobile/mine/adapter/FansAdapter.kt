/*
 * Lists subscribers with an avatar, a name and a follow button whose look reflects each item's
 * isSubscribe flag, where "Y" means followed. A tap reports the intended new state through
 * OnFollowListener, restyles the button at once and flips the flag on the item itself. Because the
 * flag is flipped, a later rebind of that row shows the new state. setOnFollowListener must be
 * called before the first tap.
 */
package com.alnora.mobile.mine.adapter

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

class FansAdapter(
    layoutId: Int,
    datalist: ArrayList<FansDate.Subscribes>
) : BaseQuickAdapter<FansDate.Subscribes, BaseViewHolder>(layoutId, datalist)
    , LoadMoreModule {
    private var subscribes:ArrayList<FansDate.Subscribes>

    init {
        subscribes = datalist
    }



    override fun convert(holder: BaseViewHolder, item: FansDate.Subscribes) {
        holder.getView<ImageView>(R.id.avatar).loadImage(context, item.avatar, placeHolder = R.drawable.placeholder_448x448)
        holder.setText(R.id.user_name,item.nickName)
        val desc = holder.getView<TextView>(R.id.desc)
        desc.text = item.aboutMe
        desc.gone()
        //关注按钮
        //是否关注
        val follow = holder.getView<TextView>(R.id.follow)
        // Styling comes from the item's flag on every bind, so a recycled button never shows
        // another row's state.
        updateFollowView(item.isSubscribe == "Y", follow, holder.adapterPosition)
        follow.setOnClickListener {
            // The listener gets the opposite of the current flag: a "Y" item sends false, switches
            // to the unfollowed style, and the flag then becomes "N". The button changes straight
            // after onFollow returns, without waiting for any outcome of the request.
            if (item.isSubscribe=="Y"){
                onFollowListener.onFollow(item.memberId,false)
                updateFollowView(false, follow, holder.adapterPosition)
                item.isSubscribe = if (item.isSubscribe == "Y") "N" else "Y"
            }else{
                onFollowListener.onFollow(item.memberId,true)
                updateFollowView(true, follow, holder.adapterPosition)
                item.isSubscribe = if (item.isSubscribe == "Y") "N" else "Y"
            }
        }

    }

    /**
     * Each branch sets the background, text, colour and left drawable, so neither state inherits
     * styling from the other; the followed branch clears the plus icon explicitly.
     */
    fun updateFollowView(isFollow: Boolean, tvFollow: TextView, position: Int) {
        if (isFollow) {
            tvFollow.setBackgroundResource(R.drawable.common_sp_stoker1_r12)
            tvFollow.text = context.getString(R.string.home_pager_followed)
            tvFollow.setTextColor(ContextCompat.getColor(context, R.color.skin_secondary_text))
            tvFollow.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        } else {
            tvFollow.setBackgroundResource(R.drawable.common_sp_theme_r12)
            val plus = ContextCompat.getDrawable(context, R.drawable.ic_follow_plus)!!
            tvFollow.setTextColor(ContextCompat.getColor(context, R.color.skin_on_theme))
            tvFollow.text = context.getString(R.string.short_video_follow)
            tvFollow.setCompoundDrawablesWithIntrinsicBounds(plus, null, null, null)
        }
    }

    interface OnFollowListener {
        fun onFollow(memberId: String, isFollow: Boolean)
    }

    /**
     * Stays uninitialised until setOnFollowListener runs, so a tap before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onFollowListener: OnFollowListener

    fun setOnFollowListener(fansOnFollowListener: OnFollowListener) {
        this.onFollowListener = fansOnFollowListener
    }


}
