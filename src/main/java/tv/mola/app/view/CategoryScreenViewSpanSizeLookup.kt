package tv.mola.app.view

import androidx.recyclerview.widget.GridLayoutManager
import tv.mola.app.adapter.CategorySinglePlaylistAdapter

/**
 * Custom SpanSizeLookup for CategoryScreenView.
 * Determines the number of columns each item should span in the grid.
 * Header and footer hubs span all columns.
 */
class CategoryScreenViewSpanSizeLookup(
    private val spanCount: Int,
    private val view: CategoryScreenView
) : GridLayoutManager.SpanSizeLookup() {

    /**
     * Checks run in order, so position 0 is always full width and a single-item list never reaches
     * the bottom-hub check. The cast throws unless the adapter is a CategorySinglePlaylistAdapter.
     */
    override fun getSpanSize(position: Int): Int {
        return when {
            // Header spans all columns
            position == 0 -> spanCount

            // Top hub spans all columns (if exists)
            position == 1 && view.viewModel.movieHubData.listHubTop.isNotEmpty() -> spanCount

            // Bottom hub spans all columns (if exists)
            position == (view.binding.recyclerView.adapter as CategorySinglePlaylistAdapter).itemCount - 1 &&
                view.viewModel.movieHubData.listHubBottom.isNotEmpty() -> spanCount

            // All other items use 1 column
            else -> 1
        }
    }
}
