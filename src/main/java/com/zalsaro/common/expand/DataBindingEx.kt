/*
 * Binding adapters that layout XML uses to load images into ImageViews, set view visibility from
 * text, flags or counts, fill count text and set a rating bar's value. Each adapter applies one
 * attribute value to one view and keeps no state.
 */
package com.zalsaro.common.expand

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.zalsaro.common.R
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.common.views.RatingBarX

object DataBindingEx {
	@BindingAdapter("imgUrl", "imgDefRes", requireAll = false)
	@JvmStatic
	fun bindImgUrl(imageView: ImageView, url: String?, imgDefRes: Drawable?) =
		imageView.loadImage(imageView.context, url, imgDefRes)

	@BindingAdapter("drawableGif")
	@JvmStatic
	fun bindGif(imageView: ImageView, drawable: Drawable) = imageView.loadImage(imageView.context, drawable)

	@BindingAdapter("verticalImgUrl")
	@JvmStatic
	fun bindVerticalImgUrl(imageView: ImageView, url: String?) =
		imageView.loadImage(imageView.context, url, R.drawable.placeholder_banner_948x1332)

	@BindingAdapter("checkText")
	@JvmStatic
	fun checkTextEmpty(textView: View, text: String?) = run {
		// Null and "" both count as empty and hide the view with GONE, so it takes no layout
		// space.
		textView.visibility = if (TextUtils.isEmpty(text)) View.GONE else View.VISIBLE
	}

    @BindingAdapter("showCountIfNotZero")
    @JvmStatic
    fun setCountNotZero(textView: TextView, count: Int) = run {
        // A zero count shows blank text, so 0 gives "" and 5 gives "5".
        textView.text = if (count == 0) "" else "$count"
    }

	@BindingAdapter("strToFloat")
	@JvmStatic
	fun strFormatLong(ratingBar: RatingBarX, text: String?) = run {
		ratingBar.showStartCount = if (TextUtils.isEmpty(text)) {
			0F
		} else {
			// Reached only for non-empty text. Text such as "4.5" sets 4.5, while non-numeric text
			// throws NumberFormatException.
			text!!.toFloat()
		}
	}

	@BindingAdapter("checkTextEmpty")
	@JvmStatic
	fun checkTextEmpty(textView: View, visible: Boolean) = run {
		textView.visibility = if (visible) View.VISIBLE else View.GONE
	}

	@BindingAdapter("checkTextEmpty")
	@JvmStatic
	fun checkTextEmpty(textView: TextView, count: Int) = run {
		// Any non-zero count, including a negative one, keeps the view visible.
		textView.visibility = if (count == 0) View.GONE else View.VISIBLE
	}
}
