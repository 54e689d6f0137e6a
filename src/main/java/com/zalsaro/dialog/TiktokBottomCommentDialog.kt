/*
 * Shows a bottom sheet that lists comments under a count header and tells the host when the user
 * taps the comment entry field. Construction sets the window to full screen, undimmed and
 * transparent. It then wires the recycler view to CommentsAdapter and installs the inflated layout
 * as content. Callers fill or empty the list through setComments and clearComments, which keep the
 * count text in step with the list. setOnSendCommentListener registers the callback for the entry
 * field. The base class's enter and exit animations run on the content view rather than on the
 * whole window.
 */
package com.zalsaro.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.TranslateAnimation
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.zalsaro.common.dialog.BottomAnimationDialog
import com.zalsaro.common.expand.viewExpand.getDpInt
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.common.util.TimeUtils
import com.zalsaro.common.views.adapterItemDecoration.VerticalItemDecoration
import com.zalsaro.home.R
import com.zalsaro.network.bean.CommentsData
import app.databinding3.CommentSheetBaseBinding as DialogShortVideoCommentBinding

class TiktokBottomCommentDialog(context: Context) : BottomAnimationDialog(context) {

    /**
     * Stays null until setOnSendCommentListener is called, so taps on the comment field do nothing
     * before then.
     */
    private var onSendCommentCallback: (() -> Unit)? = null
    private val binding = DataBindingUtil.inflate<DialogShortVideoCommentBinding>(
        LayoutInflater.from(context),
        R.layout.dialog_short_video_comment,
        null,
        false
    )
    private val commentsAdapter = CommentsAdapter()

    init {
        // The window is set to MATCH_PARENT with dimAmount 0 and a transparent background, so the
        // screen behind is not darkened and only the content view looks like a sheet.
        window?.run {
            attributes.run {
                width = WindowManager.LayoutParams.MATCH_PARENT
                gravity = Gravity.BOTTOM
                height = WindowManager.LayoutParams.MATCH_PARENT
                dimAmount = 0.0f
            }
            setBackgroundDrawableResource(R.color.transparent)
            setCanceledOnTouchOutside(true)
        }
        // recyclerView is nullable in the binding, so these three calls are skipped when it is
        // null.
        binding.recyclerView?.layoutManager = LinearLayoutManager(context)
        // Adds 14dp of vertical spacing between comment rows.
        binding.recyclerView?.addItemDecoration(VerticalItemDecoration(14f.getDpInt(), true))
        binding.recyclerView?.adapter = commentsAdapter
        binding.close.setOnClickListener(::onCloseClick)
        binding.commentContent.setOnClickListener(::onSendClick)
        setContentView(binding.root)
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onSendClick(view: View) {
        onSendCommentCallback?.invoke()
    }

    fun clearComments() {
        // Empties the list and resets the header to a count of 0, the same text setComments would
        // show for an empty list.
        commentsAdapter.setList(null)
        binding.commentCount.text =
            context.getString(R.string.dialog_tiktok_comment_count, 0)
    }

    fun setComments(comments: List<CommentsData.Comment>) {
        commentsAdapter.setList(comments)
        // The header count is the size of the list passed in: 12 comments show the count string
        // formatted with 12.
        binding.commentCount.text =
            context.getString(R.string.dialog_tiktok_comment_count, comments.size)
    }

    fun setOnSendCommentListener(onSendCommend: (() -> Unit)) {
        onSendCommentCallback = onSendCommend
    }

    /**
     * Only the content view slides, so the transparent full-screen window itself never moves.
     */
    override fun startEnterAnimation(animation: TranslateAnimation) {
        binding.content.startAnimation(animation)
    }

    override fun startExitAnimation(animation: TranslateAnimation) {
        binding.content.startAnimation(animation)
    }

    inner class CommentsAdapter :
        BaseQuickAdapter<CommentsData.Comment, BaseViewHolder>(R.layout.item_comments) {
        override fun convert(holder: BaseViewHolder, item: CommentsData.Comment) {
            holder.setText(R.id.nickName, item.nickName)
            holder.setText(R.id.content, item.content)
            holder.getView<RoundedImageView>(R.id.avatar).run {
                loadImage(this@CommentsAdapter.context, item.avatar, R.drawable.placeholder_432x432)
            }
            // createTime is turned into display text by TimeUtils.timeAnalysis, using the
            // adapter's context.
            holder.setText(R.id.time, TimeUtils.timeAnalysis(item.createTime, context))

            holder.getView<RoundedImageView>(R.id.avatar).setOnClickListener(::onAvatarClick)
        }

        private fun onAvatarClick(view: View) {

        }
    }
}
