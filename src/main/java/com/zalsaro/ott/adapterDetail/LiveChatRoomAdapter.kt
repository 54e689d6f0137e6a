/*
 * Renders chat-room messages as an avatar plus one line of text in the form "time  user  message",
 * then colours the time and user-name parts. convert builds the plain string first, and
 * applyColorSpans reads it back from the TextView. The spans therefore depend on the exact shape
 * of that string, including the two spaces after the time.
 */
package com.zalsaro.ott.adapterDetail

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.ott.R
import app.live.chatsdk.ChatRoomMessage
import androidx.core.content.ContextCompat

class LiveChatRoomAdapter :
    BaseQuickAdapter<ChatRoomMessage, BaseViewHolder>(R.layout.item_live_chat_room) {
    override fun convert(holder: BaseViewHolder, item: ChatRoomMessage) {

        val color1 = ContextCompat.getColor(context, R.color.skin_main_text)
        val color2 = ContextCompat.getColor(context, R.color.skin_secondary_text)

        holder.setText(
            R.id.comment,
            "${item.createTime}  ${item.username}  ${item.message}"
        )
        val view = holder.getView<TextView>(R.id.comment)
        applyColorSpans(view, color1, color2, item.createTime.toString(), item.username.toString())

        val avatarView = holder.getView<ImageView>(R.id.avatar)
        avatarView.loadImage(context, item.avatar, R.drawable.placeholder_448x448)

    }

    fun applyColorSpans(
        textView: TextView,
        color1: Int,
        color2: Int,
        text1: String,
        text2: String
    ) {
        // 获取TextView的文本
        val text = textView.text.toString()

        // 创建一个可编辑的字符串
        val spannableStringBuilder = SpannableStringBuilder()
        spannableStringBuilder.append(text)

        // 应用第一个Span - 文本1的颜色
        if (text1.isNotEmpty()) {
            // The first span starts where text1's first character first appears, which is index 0
            // when the line begins with the time. If that character is missing, the method returns
            // early and no span is applied, not even the second one.
            val startIndexText1 = text.indexOf(text1[0])
            val endIndexText1 = startIndexText1 + text1.length
            if (startIndexText1 == -1 || endIndexText1 == -1) {
                return
            }
            val colorSpan1 = ForegroundColorSpan(color1)
            spannableStringBuilder.setSpan(
                colorSpan1,
                startIndexText1,
                endIndexText1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            textView.movementMethod = LinkMovementMethod.getInstance()
            textView.text = spannableStringBuilder
        }

        // 应用第二个Span - 文本2的颜色
        if (text2.isNotEmpty()) {
            // The second span is placed by arithmetic, not by search: it starts after text1 plus
            // the two separator spaces. For time "12:30" and user "Ann" in "12:30  Ann  hi", the
            // spans cover 0 to 5 and 7 to 10.
            val startIndexText2 = text1.length+2
            val endIndexText2 = startIndexText2 + text2.length
            if (startIndexText2 != -1 && endIndexText2 != -1) {
                val colorSpan2 = ForegroundColorSpan(color2)
                spannableStringBuilder.setSpan(
                    colorSpan2,
                    startIndexText2,
                    endIndexText2,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                textView.movementMethod = LinkMovementMethod.getInstance()
                textView.text = spannableStringBuilder
            }
        }
    }
}
