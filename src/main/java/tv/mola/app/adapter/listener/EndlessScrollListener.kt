/*
 * Calls onLoadMore with increasing page numbers as a grid nears its end, then waits for the item
 * count to grow before asking again. The counters persist across scrolls, and resetState returns
 * them to the start state.
 */
package tv.mola.app.adapter.listener

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Asks for the next page once the list is scrolled to within a few rows of its end.
 */
abstract class EndlessScrollListener(private val layoutManager: GridLayoutManager) : RecyclerView.OnScrollListener() {
    /**
     * Five rows' worth of items. With 3 spans the threshold is 15, so a last visible position of
     * 16 against 30 items triggers a load, because 16 + 15 > 30.
     */
    private val visibleThreshold = 5 * layoutManager.spanCount
    private var currentPage = 0
    private var previousTotalItemCount = 0
    private var loading = true

    abstract fun onLoadMore(page: Int)

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val totalItemCount = layoutManager.itemCount
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
        // A list that shrank holds new data, so paging restarts. An empty list keeps waiting until
        // items arrive before it loads again.
        if (totalItemCount < previousTotalItemCount) {
            currentPage = 0
            previousTotalItemCount = totalItemCount
            loading = totalItemCount == 0
        }
        if (loading && totalItemCount > previousTotalItemCount) {
            loading = false
            previousTotalItemCount = totalItemCount
        }
        if (!loading && lastVisibleItemPosition + visibleThreshold > totalItemCount) {
            currentPage++
            onLoadMore(currentPage)
            loading = true
        }
    }

    fun resetState() {
        currentPage = 0
        previousTotalItemCount = 0
        loading = true
    }
}
