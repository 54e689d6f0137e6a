/*
 * Binds comment rows for a list, showing each comment's nickname, content, avatar and formatted
 * creation time. The outer class only serves as a namespace for the adapter.
 */
package com.zalsaro.ott.shortvideo

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.common.util.TimeUtils
import com.zalsaro.network.bean.CommentsData
import com.zalsaro.ott.R

class BottomCommentDialog {
    class CommentsAdapter protected constructor() :
        BaseQuickAdapter<CommentsData.Comment, BaseViewHolder>(0) {

        /**
         * The avatar is loaded from item.avatar with a placeholder drawable.
         * TimeUtils.timeAnalysis turns createTime into display text using the adapter context.
         */
        override fun convert(holder: BaseViewHolder, item: CommentsData.Comment) {
            holder.setText(R.id.nickName, item.nickName)
            holder.setText(R.id.content, item.content)
            holder.getView<RoundedImageView>(R.id.avatar).apply {
                loadImage(
                    this@CommentsAdapter.context,
                    item.avatar,
                    R.drawable.placeholder_432x432
                )
            }
            holder.setText(R.id.time, TimeUtils.timeAnalysis(item.createTime, context))
            // The listener is set again on every bind, so a recycled avatar view calls
            // onAvatarClick for the row it currently shows.
            holder.getView<RoundedImageView>(R.id.avatar).setOnClickListener {
                onAvatarClick(it)
            }
        }

        private fun onAvatarClick(view: View) {
            // 头像点击不做处理
        }
    }
}
