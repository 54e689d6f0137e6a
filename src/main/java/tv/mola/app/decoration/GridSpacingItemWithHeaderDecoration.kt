package tv.mola.app.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import tv.mola.app.core.model.MovieHubModel

/**
 * Grid gaps for a category page: the header row and the top and bottom hub rows span the width
 * and get none; the cards after them are spaced like GridSpacingItemDecoration.
 */
class GridSpacingItemWithHeaderDecoration(
    private val spanCount: Int,
    private val spacing: Int,
    private val topSpacing: Int,
    private val movieHubModel: MovieHubModel
) : RecyclerView.ItemDecoration() {

    constructor(spanCount: Int, spacing: Int, movieHubModel: MovieHubModel) :
        this(spanCount, spacing, spacing, movieHubModel)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val itemCount = parent.adapter?.itemCount ?: return
        // The header, then the top hub row when it has channels
        val headerRows = 1 + if (movieHubModel.listHubTop.isNotEmpty()) 1 else 0
        if (position < headerRows) return
        if (position == itemCount - 1 && movieHubModel.listHubBottom.isNotEmpty()) return
        gridOffsets(outRect, position - headerRows, spanCount, spacing, topSpacing, false)
    }
}
