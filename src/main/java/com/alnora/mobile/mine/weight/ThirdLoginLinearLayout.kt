/*
 * Makes the Facebook, Google and Apple login labels in this row equally wide by measuring the row
 * twice: once at natural size to find the widest label, then again with that width as every
 * label's minimum.
 */
package com.alnora.mobile.mine.weight

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.alnora.mobile.mine.R
import kotlin.math.max

/**
 * 第三方登录文字宽度自动统一
 */
class ThirdLoginLinearLayout
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

  private val loginTextViews = mutableListOf<View>()

  override fun onFinishInflate() {
    super.onFinishInflate()
    // Cleared first so a repeated inflation does not add the same views twice; ids that are not
    // found are skipped.
    loginTextViews.clear()
    findViewById<View>(R.id.facebook_login_text)?.let { loginTextViews.add(it) }
    findViewById<View>(R.id.google_login_text)?.let { loginTextViews.add(it) }
    findViewById<View>(R.id.apple_login_text)?.let { loginTextViews.add(it) }
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    // 第一次测量，获取每个 View 的自然宽度
    loginTextViews.forEach {
      // Without this reset, the minimum from the last pass would stop a label from shrinking when
      // its text gets shorter.
      it.minimumWidth = 0 // 重置限制
    }
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)

    // Example: natural widths of 80, 120 and 100 px give 120 for all three labels; with no labels
    // found it stays 0.
    var maxWidth = 0
    loginTextViews.forEach {
      maxWidth = max(maxWidth, it.measuredWidth)
    }

    // 统一设置为最大宽度
    loginTextViews.forEach {
      it.minimumWidth = maxWidth
    }
    // 第二次测量（重新 measure）
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
  }
}
