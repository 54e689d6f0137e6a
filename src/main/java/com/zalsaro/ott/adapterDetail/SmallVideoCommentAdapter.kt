/*
 * Lists short-video comments with paging support and handles like taps locally before reporting
 * them. Each bind fills the avatar, name, content, relative time and like count. It then wires the
 * like counter and the avatar to listeners, which the host supplies through the two setters.
 */
package com.zalsaro.ott.adapterDetail

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.common.util.TimeUtils
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.network.bean.CommentsData
import com.zalsaro.ott.R

class SmallVideoCommentAdapter(layoutResId: Int, dataList: MutableList<CommentsData.Comment>) :
    BaseQuickAdapter<CommentsData.Comment, BaseViewHolder>(layoutResId, dataList), LoadMoreModule {
    interface PraiseClickListener {
        fun onPraiseClick(isSelected: Boolean, position: Int)
    }

    interface AvatarClickListener {
        fun onAvatarClick(position: Int)
    }

    /**
     * Both listeners are lateinit, so they must be set before the first like or avatar tap, or the
     * click throws.
     */
    private lateinit var onPraiseClickListener: PraiseClickListener

    private lateinit var onAvatarListener: AvatarClickListener

    fun setOnPraiseClickListener(onPraiseClickListener: PraiseClickListener) {
        this.onPraiseClickListener = onPraiseClickListener
    }

    fun setOnAvatarListener(onAvatarListener: AvatarClickListener) {
        this.onAvatarListener = onAvatarListener
    }

    override fun convert(holder: BaseViewHolder, item: CommentsData.Comment) {
        holder.getView<ImageView>(R.id.avatar)
            .loadImage(context, item.avatar, R.drawable.placeholder_448x448)
        holder.setText(R.id.user_name, item.nickName)
        holder.setText(R.id.comment_content, item.content)
        holder.setText(R.id.create_time, TimeUtils.timeAnalysis(item.createTime, context))
        // A count of zero or less is shown as empty text rather than "0".
        holder.setText(R.id.praise_count, if (item.thumbUp > 0) item.thumbUp.toString() else "")
        val praiseCount = holder.getView<TextView>(R.id.praise_count)
        praiseCount.isSelected = item.thumbUpStatus
        praiseCount.setOnClickListener {
            // The like state and count change only when a token is present. Without one the view
            // is left as it was, but the listener below is still called with the unchanged
            // selection.
            if (UserInfoUtils.token.isNotEmpty()) {
                item.thumbUpStatus = !item.thumbUpStatus
                praiseCount.isSelected = item.thumbUpStatus
                // For example, with thumbUp 1 and status true, a tap clears the status and drops
                // the count to 0, which is then shown blank.
                item.thumbUp = if (item.thumbUpStatus) item.thumbUp + 1 else item.thumbUp - 1
                praiseCount.text = item.thumbUp.toString()
                if (item.thumbUp <= 0) {
                    praiseCount.text = ""
                }
            }
            this@SmallVideoCommentAdapter.onPraiseClickListener.onPraiseClick(
                praiseCount.isSelected,
                holder.adapterPosition
            )
        }

        val avatar = holder.getView<ImageView>(R.id.avatar)
        avatar.setOnClickListener {
            this.onAvatarListener.onAvatarClick(holder.adapterPosition)
        }

    }
}
