/*
 * Lists video comments with like and dislike counters that the user toggles in place. Each bind
 * paints both counters from the item's status flags, then attaches click handlers. The handlers
 * update the item, the counter text and colour, and report the change with the row position as
 * "up", "unup", "down" or "undown". Liking and disliking are mutually exclusive: a tap on one
 * counter does nothing while the other is active.
 */
package com.zalsaro.ott.adapterDetail

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalsaro.network.bean.CommentsData
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.common.util.DateUtils
import com.zalsaro.ott.R
import androidx.core.content.ContextCompat

class VideoBottomCommentAdapter(layoutResId: Int, dataList: MutableList<CommentsData.Comment>) :
    BaseQuickAdapter<CommentsData.Comment, BaseViewHolder>(layoutResId, dataList) {

    /**
     * This listener is optional; when it is null, taps still update the row but nothing is
     * reported. Set it directly or through setOnStateChangeListener.
     */
    var stateChangeListener : ((String, Int) -> Unit)?=null

    /**
     * Keeps the constructor's layout id; convert does not read it.
     */
    var itemLayoutId: Int = layoutResId

    /**
     * Refers to the same list object passed to the base adapter, so changes made through either
     * reference affect the other.
     */
    var comments: MutableList<CommentsData.Comment> = dataList

    override fun convert(holder: BaseViewHolder, item: CommentsData.Comment) {
        holder.getView<ImageView>(R.id.avatar)
            .loadImage(context, item.avatar, R.drawable.placeholder_448x448)
        holder.setText(R.id.name, item.nickName)
        holder.setText(R.id.date, DateUtils.convertLongToTime(item.createTime))
        holder.setText(R.id.comment, item.content)
        val praiseCount: TextView = holder.getView(R.id.praise_count)
        val treadCount: TextView = holder.getView(R.id.tread_count)
        praiseCount.text = item.thumbUp.toString()
        treadCount.text = item.thumbDown.toString()
        // A selected counter in the theme colour marks an active vote, and an unselected counter
        // uses the secondary text colour. Both branches set both properties because holders are
        // reused.
        if (item.thumbUpStatus) {
            praiseCount.isSelected = true
            praiseCount.setTextColor(ContextCompat.getColor(this.context, R.color.theme_color))
        } else {
            praiseCount.isSelected = false
            praiseCount.setTextColor(ContextCompat.getColor(this.context, R.color.secondary_text_color))
        }
        if(item.thumbDownStatus) {
            treadCount.isSelected = true
            treadCount.setTextColor(ContextCompat.getColor(this.context, R.color.theme_color))
        } else {
            treadCount.isSelected = false
            treadCount.setTextColor(ContextCompat.getColor(this.context, R.color.secondary_text_color))
        }
        treadCount.isSelected = item.thumbDownStatus
        // Replaces a missing praiseCount with "0" on the item; the counters display thumbUp and
        // thumbDown instead.
        if (item.praiseCount.isNullOrEmpty()) {
            item.praiseCount = "0"
        }
        praiseCount.setOnClickListener {
            // A like is ignored while a dislike is active, so the user must undo the dislike
            // first.
            if(item.thumbDownStatus){
                return@setOnClickListener
            }
            if(item.thumbUpStatus){
                item.thumbUpStatus = false
                praiseCount.isSelected = false
                // For example, with thumbUp 5 and status true, a tap makes the count 4, greys the
                // counter and reports "unup".
                item.thumbUp -= 1
                praiseCount.text = item.thumbUp.toString()
                praiseCount.setTextColor(ContextCompat.getColor(this.context, R.color.secondary_text_color))
                stateChangeListener?.invoke("unup",holder.adapterPosition)
            }else{
                item.thumbUpStatus = true
                praiseCount.isSelected = true
                item.thumbUp += 1
                praiseCount.text = item.thumbUp.toString()
                praiseCount.setTextColor(ContextCompat.getColor(this.context, R.color.theme_color))
                stateChangeListener?.invoke("up",holder.adapterPosition)
            }
        }
        treadCount.setOnClickListener {
            // Mirrors the like handler: it is ignored while liked, and otherwise toggles
            // thumbDownStatus and moves thumbDown by one.
            if(item.thumbUpStatus){
                return@setOnClickListener
            }
            if(item.thumbDownStatus){
                item.thumbDownStatus = false
                treadCount.isSelected = false
                item.thumbDown -= 1
                treadCount.text = item.thumbDown.toString()
                treadCount.setTextColor(ContextCompat.getColor(this.context, R.color.secondary_text_color))
                stateChangeListener?.invoke("undown",holder.adapterPosition)
            }else{
                item.thumbDownStatus = true
                treadCount.isSelected = true
                item.thumbDown += 1
                treadCount.text = item.thumbDown.toString()
                treadCount.setTextColor(ContextCompat.getColor(this.context, R.color.theme_color))
                stateChangeListener?.invoke("down",holder.adapterPosition)
            }
        }
    }

    fun setOnStateChangeListener(onStateChange: (String, Int) -> Unit) {
        stateChangeListener = onStateChange
    }

}
