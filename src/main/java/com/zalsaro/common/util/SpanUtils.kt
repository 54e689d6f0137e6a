/*
 * Turns given substrings of a TextView's current text into clickable, coloured, non-underlined
 * links, each calling its ClickSpan listener with itself when tapped.
 */
package com.zalsaro.common.util

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

object SpanUtils {

    class ClickSpan(
        val content: String,
        val color: Int,
        val clickListener: (span: ClickSpan) -> Unit
    )

    fun setClickSpans(textview: TextView, vararg spans: ClickSpan) {
        /**
         * Styling is rebuilt from the plain string, so any spans already on the text are dropped.
         */
        val content = textview.text.toString()
        val builder = SpannableStringBuilder(content)
        for (span in spans) {
            // Only the first occurrence is linked; a span whose content is not found is skipped,
            // and overlapping matches each get their own span.
            val startIndex = content.indexOf(span.content)
            val endIndex = startIndex + span.content.length
            if (startIndex != -1 && endIndex != -1) {
                // 设置点击事件
                val clickableSpan = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        span.clickListener.invoke(span)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.color = span.color
                        ds.isUnderlineText = false
                        ds.bgColor = Color.TRANSPARENT // 设置透明背景色点击后不显示色块
                    }
                }
                builder.setSpan(
                    clickableSpan,
                    startIndex,
                    endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        textview.text = builder
        textview.highlightColor = Color.TRANSPARENT // 设置透明背景色点击后不显示色块
        /**
         * Without LinkMovementMethod, touches are not delivered to the ClickableSpans and onClick
         * never runs.
         */
        textview.movementMethod = LinkMovementMethod.getInstance()
    }
}
