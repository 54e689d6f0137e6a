package com.zalsaro.common.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRatingBar

/**
 * Five stars showing a score; showStartCount is the number of stars lit.
 */
class RatingBarX @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatRatingBar(context, attrs, android.R.attr.ratingBarStyleSmall) {

    init {
        numStars = 5
        stepSize = 0.5f
        setIsIndicator(true)
    }

    var showStartCount: Float
        get() = rating
        set(value) {
            rating = value
        }
}
