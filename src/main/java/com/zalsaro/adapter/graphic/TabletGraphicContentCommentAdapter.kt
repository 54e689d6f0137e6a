/*
 * Binds comments through data binding, loads avatars, and keeps a like toggle per row whose
 * selected state and count are changed locally before the change is reported. Likes are only
 * handled when the activity reports a signed-in user; avatar taps only forward the row position.
 * Both listener properties are lateinit and must be set before the matching view is tapped.
 */
package com.zalsaro.adapter.graphic

import android.util.Log
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.databinding.CommentItemBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.common.tablet.expand.isSignIn
import com.zalsaro.home.R
import com.zalsaro.network.bean.CommentsData

class TabletGraphicContentCommentAdapter(private val activity: FragmentActivity) :
    BaseQuickAdapter<CommentsData.Comment, BaseDataBindingHolder<CommentItemBinding>>(
        R.layout.tablet_item_small_video_detail_comment
    ), LoadMoreModule {

    lateinit var  onPraiseClickListener: OnPraiseClickListener
    lateinit var  onAvatarListener:OnAvatarClickListener

    override fun convert(holder: BaseDataBindingHolder<CommentItemBinding>, item: CommentsData.Comment) {
        holder.dataBinding?.setComment(item)
        holder.dataBinding?.executePendingBindings()
        val avatar = holder.getView(R.id.avatar) as ImageView
        avatar.loadImage(context, item.avatar, R.drawable.placeholder_448x448)
        val praiseCount = holder.getView(R.id.praise_count) as TextView
        // Selection mirrors thumbUpStatus on every bind, so a recycled row never keeps another
        // comment's like state.
        praiseCount.isSelected = item.thumbUpStatus
        praiseCount.setOnClickListener {
            if (activity.isSignIn()) {
                // The count moves with the new state: a liked comment with 3 becomes 2 when
                // unliked, an unliked one with 0 becomes 1.
                item.thumbUpStatus = !item.thumbUpStatus
                praiseCount.isSelected = item.thumbUpStatus
                if (item.thumbUpStatus){
                    item.thumbUp = item.thumbUp + 1
                }else{
                    item.thumbUp = item .thumbUp - 1
                }
                praiseCount.text = item.thumbUp.toString()
                // Counts of zero or below show as empty text rather than a number.
                if (item.thumbUp <= 0){
                    praiseCount.text = ""
                }
                Log.e("holder.adapterPosition", "${holder.adapterPosition} ")
                Log.e("holder.adapterPosition", "${holder.adapterPosition} ")
                // isChecked is the new like state after the toggle above.
                onPraiseClickListener.onPraiseChanged(praiseCount.isSelected, holder.adapterPosition)
            }

        }
        avatar.setOnClickListener {
            onAvatarListener.onAvatarClick(holder.adapterPosition)
        }
    }

    interface OnPraiseClickListener {
        /**
         * 点击点赞
         */
        fun onPraiseChanged(isChecked: Boolean, position: Int)
    }

    interface OnAvatarClickListener {
        /**
         * 点击头像
         */
        fun onAvatarClick(position: Int)
    }
}
