/*
 * Shows a mark out of five as small stars that users can't change.
 */
package com.zalsaro.common.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRatingBar

/**
 * Five stars showing a mark out of five.
 */
class StarBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatRatingBar(context, attrs, android.R.attr.ratingBarStyleSmall) {

    init {
        numStars = 5
        stepSize = 0.5f
        setIsIndicator(true)
    }

    /**
     * The shown value snaps to the nearest half star, so 3.3 shows as 3.5.
     */
    fun setStarMark(mark: Float) {
        rating = mark
    }
}
