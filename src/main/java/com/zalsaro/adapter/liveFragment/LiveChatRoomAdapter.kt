/*
 * Renders live chat messages as one line of time, username and message joined by two spaces, then
 * colors the time and username parts with spans and loads the sender's avatar. highlightKeywords
 * relies on that layout: it finds the time by its first character and places the username right
 * after it plus the two-space separator.
 */
package com.zalsaro.adapter.liveFragment

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.live.chatsdk.ChatRoomMessage
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.home.R

class LiveChatRoomAdapter  : BaseQuickAdapter<ChatRoomMessage, BaseViewHolder>(R.layout.tablet_item_live_chat_room) {

    override fun convert(holder: BaseViewHolder, item: ChatRoomMessage) {
        val introColor = ContextCompat.getColor(context, R.color.skin_secondary_text)
        val messageColor = ContextCompat.getColor(context, R.color.skin_third_text)
        holder.setText(R.id.comment, item.createTime + "  " + item.username + "  " + item.message)
        val comment = holder.getView<TextView>(R.id.comment)
        //给昵称设置颜色
        highlightKeywords(comment, introColor,  messageColor,item.createTime.toString(), item.username.toString() )
        val avatar = holder.getView<ImageView>(R.id.avatar)
        avatar.loadImage(context, item.avatar, R.drawable.placeholder_448x448 )
    }

    fun highlightKeywords(textView: TextView, firstKeywordColor: Int, secondKeywordColor: Int, firstKeyword: String, secondKeyword: String) {
        val fullText = textView.text.toString()
        val spannableStringBuilder = SpannableStringBuilder()
        spannableStringBuilder.append(fullText)
        if (firstKeyword.isNotEmpty()){
            // Searches for the keyword's first character only, so with a non-empty createTime the
            // match is at index 0 of the text; the span then covers createTime.length characters.
            val firstStartIndex = fullText.indexOf(firstKeyword[0])
            Log.e(">>>>>>>>>>>>", "start = $firstStartIndex")
            val firstEndIndex = firstStartIndex + firstKeyword.length
            Log.e(">>>>>>>>>>>>", "end = $firstEndIndex ")
            // If that character is not found the method returns, so the username is left uncolored
            // too.
            if (firstStartIndex == -1 || firstEndIndex == -1) {
                return
            }
            spannableStringBuilder.setSpan(ForegroundColorSpan(firstKeywordColor), firstStartIndex, firstEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            textView.movementMethod = LinkMovementMethod.getInstance()
            textView.text = spannableStringBuilder
        }
        if (secondKeyword.isNotEmpty()) {
            // The username offset is the time length plus the two separator spaces: a 5-character
            // time such as 12:30 puts username Ann at 7 to 10.
            val secondStartIndex = firstKeyword.length + 2
            val secondEndIndex = secondStartIndex + secondKeyword.length
            if (secondStartIndex != -1 && secondEndIndex != -1) {
                spannableStringBuilder.setSpan(ForegroundColorSpan(secondKeywordColor), secondStartIndex, secondEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                textView.movementMethod = LinkMovementMethod.getInstance()
                textView.text = spannableStringBuilder
            }
        }
    }
}
