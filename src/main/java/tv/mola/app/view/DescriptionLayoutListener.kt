/*
 * Runs after the description text has been laid out and decides whether the read-more button and
 * an end ellipsis are needed. Both appear only when the text has more lines than its current limit
 * allows. The listener then unregisters itself, so each registration produces one check.
 */
package tv.mola.app.view

import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import tv.mola.app.databinding.LayoutMoviedetailDescBinding

class DescriptionLayoutListener(
    private val movieDescBinding: LayoutMoviedetailDescBinding,
    private val view: MovieDetailScreenView
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // A maxLines of Int.MAX_VALUE means the text is expanded, so it is measured against the
        // collapsed limit instead. For example, with a collapsed limit of 3, a 5-line text keeps
        // the button visible.
        if (movieDescBinding.infoDescText.maxLines == Int.MAX_VALUE) {
            if (movieDescBinding.infoDescText.lineCount <= view.MAX_LINES_COLLAPSED) {
                movieDescBinding.btnReadMore.visibility = View.GONE
                movieDescBinding.infoDescText.ellipsize = null
            } else {
                movieDescBinding.btnReadMore.visibility = View.VISIBLE
                movieDescBinding.infoDescText.ellipsize = TextUtils.TruncateAt.END
            }
        } else {
            // When the text is collapsed, it is compared against the maxLines currently in effect.
            if (movieDescBinding.infoDescText.lineCount <=
                movieDescBinding.infoDescText.maxLines
            ) {
                movieDescBinding.btnReadMore.visibility = View.GONE
                movieDescBinding.infoDescText.ellipsize = null
            } else {
                movieDescBinding.btnReadMore.visibility = View.VISIBLE
                movieDescBinding.infoDescText.ellipsize = TextUtils.TruncateAt.END
            }
        }
        // Removing the listener here stops later layout passes from toggling the button again.
        movieDescBinding.infoDescText.viewTreeObserver
            .removeOnGlobalLayoutListener(this)
    }
}
