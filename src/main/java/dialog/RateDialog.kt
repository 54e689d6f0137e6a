/*
 * Stores the rating and the button texts until showDialog, which sets the layout, fills the views
 * from them and shows the dialog. Values set after that do not reach the shown views.
 */
package dialog

import android.app.Dialog
import android.content.Context
import android.widget.RatingBar
import android.widget.TextView
import com.zalsaro.ott.R

/**
 * Lets the user pick a star rating; OK hands the picked value on as text.
 */
class RateDialog(context: Context) : Dialog(context) {

    interface OnButtonClickListener {
        fun onOkClick(rate: String)
        fun onCancelClick()
    }

    private var rating = 0f
    private var okText = ""
    private var cancelText = ""
    private var listener: OnButtonClickListener? = null

    fun setRating(rating: Float) {
        this.rating = rating
    }

    fun setOkText(text: String): RateDialog {
        okText = text
        return this
    }

    fun setCancelText(text: String): RateDialog {
        cancelText = text
        return this
    }

    fun setOnButtonClickListener(listener: OnButtonClickListener): RateDialog {
        this.listener = listener
        return this
    }

    fun showDialog() {
        setContentView(R.layout.dialog_rate)
        val ratingBar = findViewById<RatingBar>(R.id.rating_bar)
        // Starts the bar at the stored rating, which is 0 unless setRating was called.
        ratingBar.rating = rating
        findViewById<TextView>(R.id.ok).apply {
            text = okText
            setOnClickListener {
                // The bar's rating is truncated before it is sent, so 3.5 stars gives "3"; both
                // buttons call the listener before dismissing.
                listener?.onOkClick(ratingBar.rating.toInt().toString())
                dismiss()
            }
        }
        findViewById<TextView>(R.id.cancel).apply {
            text = cancelText
            setOnClickListener {
                listener?.onCancelClick()
                dismiss()
            }
        }
        show()
    }
}
