/*
 * Loads favourites of one type page by page through the shared viewModel into the grid that
 * TabletEditablePageFragment sets up. Edit mode is driven from outside: onCancelClick enters or
 * leaves it, taps then tick rows, and the footer deletes the ticked ids. Each load result, each
 * delete result and each onResume report to the callback whether the list is empty.
 */
package favourites

import android.os.Bundle
import android.view.View
import com.zalsaro.common.expand.viewExpand.clickDelay
import com.zalsaro.network.bean.FavoritesData
import com.zalsaro.tablet_mine.activity.TabletFavouritesActivity
import com.zalsaro.tablet_mine.adapter.favourites.FavouritesVodLiveAdapter
import com.zalsaro.tablet_mine.fragment.TabletEditablePageFragment

/**
 * The tablet favourites page of one type ("vod", "liveevent"): a paged grid that
 * TabletFavouritesActivity's cancel button puts into edit mode, where the selected titles are
 * removed from the favourites.
 */
class FavouritesCommonFragment : TabletEditablePageFragment() {
    /**
     * Created on first use with the value of type at that moment; initView sets type before the
     * adapter's first access.
     */
    private val adapter by lazy { FavouritesVodLiveAdapter(type) }
    private var callback: ((Boolean) -> Unit)? = null

    companion object {
        fun newInstance(type: String): FavouritesCommonFragment {
            val fragment = FavouritesCommonFragment()
            fragment.arguments = Bundle().apply { putString("type", type) }
            return fragment
        }
    }

    override fun initView() {
        // Falls back to "vod" when no type argument was passed.
        type = arguments?.getString("type") ?: "vod"
        dataBinding.headerText.clickDelay {
            adapter.toggleSelectAll()
            updateDeleteButton(adapter.getSelectedItems().size)
        }
        dataBinding.footerText.setOnClickListener {
            // With nothing ticked, the footer only leaves edit mode. Otherwise it asks the view
            // model to delete the ticked ids, and the result arrives through favoritesDeleted.
            if (adapter.getSelectedItems().isEmpty()) {
                resetEditState()
            } else {
                viewModel.deleteFavorites(adapter.getSelectedIds(), type)
            }
        }
        adapter.setOnItemClickListener { _, view, position -> onItemClick(view, position) }
        setUpGrid(adapter)
    }

    override fun loadPage(page: Int, pageSize: Int) {
        viewModel.getFavorites(type, page, pageSize)
    }

    override fun startObserve() {
        viewModel.favoritesLiveData.observe(this) {
            showPage(adapter, it.pageCount, it.contents)
            callback?.invoke(adapter.data.isEmpty())
        }
        viewModel.favoritesDeleted.observe(this) {
            if (it) {
                // On success the ticked rows are dropped from the adapter's data. resetEditState
                // below then redraws the grid and leaves edit mode in either case.
                adapter.data.removeAll(adapter.getSelectedItems())
            }
            resetEditState()
            callback?.invoke(adapter.data.isEmpty())
        }
    }

    override fun onResume() {
        super.onResume()
        callback?.invoke(adapter.data.isEmpty())
    }

    /** The cancel button: enters edit mode, or leaves it. */
    fun onCancelClick() {
        if (adapter.isSelectionMode()) {
            resetEditState()
            return
        }
        adapter.enterSelectionMode()
        showEditBar(true)
        updateDeleteButton(0)
        (activity as TabletFavouritesActivity).updateCancelButtonState(true)
    }

    /** Leaves edit mode with nothing selected. */
    fun resetEditState() {
        adapter.exitSelectionMode()
        adapter.resetSelectStates()
        showEditBar(false)
        adapter.notifyDataSetChanged()
        (activity as TabletFavouritesActivity).updateCancelButtonState(false)
    }

    /** True when the edit bar was showing and is now hidden. */
    fun hideBottomMenu(): Boolean {
        // Only a visible edit bar counts, so a second call in a row returns false.
        if (dataBinding.container.visibility != View.VISIBLE) return false
        resetEditState()
        return true
    }

    fun setCallback(callback: (Boolean) -> Unit) {
        this.callback = callback
    }

    private fun onItemClick(view: View, position: Int) {
        // In edit mode a tap passes what tickCheckBox returns for the row as its selected state.
        // Otherwise it opens the vod detail route with contentId or the live event route with
        // assetId, and any other type does nothing.
        if (adapter.isSelectionMode()) {
            adapter.setItemSelected(position, tickCheckBox(view))
            updateDeleteButton(adapter.getSelectedItems().size)
            return
        }
        val item: FavoritesData.Content = adapter.data[position]
        when (type) {
            "vod" -> open("/tablet/vod_detail") { withString("contentId", item.assetId) }
            "liveevent" -> open("/tablet/liveEvent") { withString("assetId", item.assetId) }
        }
    }
}
