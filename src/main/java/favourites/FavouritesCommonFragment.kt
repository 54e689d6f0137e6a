package favourites

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.zalsaro.common.base.BaseVMFragment
import com.zalsaro.common.expand.viewExpand.clickDelay
import com.zalsaro.common.expand.viewExpand.gone
import com.zalsaro.common.expand.viewExpand.visible
import com.zalsaro.network.bean.FavoritesData
import com.zalsaro.tablet_mine.R
import com.zalsaro.tablet_mine.activity.TabletFavouritesActivity
import com.zalsaro.tablet_mine.adapter.favourites.FavouritesVodLiveAdapter
import app.viewmodel.HistoryViewModel
import tablet.mine.binding.RecyclerListBindingBase2

/**
 * The tablet favourites page of one type ("vod", "liveevent"): a paged grid that
 * TabletFavouritesActivity's cancel button puts into edit mode, where the selected titles are
 * removed from the favourites.
 */
class FavouritesCommonFragment : BaseVMFragment<HistoryViewModel, RecyclerListBindingBase2>() {
    private val adapter by lazy { FavouritesVodLiveAdapter(type) }
    private var type = "vod"
    private var page = 0
    private val pageSize = 15
    private var totalCount = 0
    private var callback: ((Boolean) -> Unit)? = null

    companion object {
        fun newInstance(type: String): FavouritesCommonFragment {
            val fragment = FavouritesCommonFragment()
            fragment.arguments = Bundle().apply { putString("type", type) }
            return fragment
        }
    }

    override fun createViewLayoutId(): Int = R.layout.tablet_mine_fragment_watch_history

    override fun initView() {
        type = arguments?.getString("type") ?: "vod"
        dataBinding.headerText.clickDelay {
            adapter.toggleSelectAll()
            updateDeleteButton(adapter.getSelectedItems().size)
        }
        dataBinding.footerText.setOnClickListener {
            if (adapter.getSelectedItems().isEmpty()) {
                resetEditState()
            } else {
                viewModel.deleteFavorites(adapter.getSelectedIds(), type)
            }
        }
        adapter.setOnItemClickListener { _, view, position -> onItemClick(view, position) }
        dataBinding.recyclerView.layoutManager = GridLayoutManager(context, 4)
        dataBinding.recyclerView.adapter = adapter
        dataBinding.swipeRefresh.enableFootView()
        dataBinding.swipeRefresh.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                page = 0
                viewModel.getFavorites(type, page, pageSize)
            }

            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout) {
                if ((page + 1) * pageSize >= totalCount) {
                    dataBinding.swipeRefresh.finishLoadmore()
                } else {
                    page++
                    viewModel.getFavorites(type, page, pageSize)
                }
            }
        })
        dataBinding.swipeRefresh.startRefresh()
    }

    override fun initVM() = ViewModelProvider(this)[HistoryViewModel::class.java]

    override fun startObserve() {
        viewModel.favoritesLiveData.observe(this) {
            totalCount = it.pageCount
            if (page == 0) {
                adapter.data.clear()
                dataBinding.swipeRefresh.finishRefreshing()
            }
            dataBinding.swipeRefresh.finishLoadmore()
            adapter.addData(it.contents)
            adapter.notifyDataSetChanged()
            if (adapter.data.isEmpty()) {
                adapter.setEmptyView(R.layout.common_tablet_fragment_empty)
            }
            callback?.invoke(adapter.data.isEmpty())
        }
        viewModel.favoritesDeleted.observe(this) {
            if (it) {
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
        dataBinding.container.visible()
        dataBinding.swipeRefresh.setEnableRefresh(false)
        dataBinding.swipeRefresh.setEnableLoadmore(false)
        updateDeleteButton(0)
        (activity as TabletFavouritesActivity).updateCancelButtonState(true)
    }

    /** Leaves edit mode with nothing selected. */
    fun resetEditState() {
        adapter.exitSelectionMode()
        adapter.resetSelectStates()
        dataBinding.container.gone()
        dataBinding.swipeRefresh.setEnableRefresh(true)
        dataBinding.swipeRefresh.setEnableLoadmore(true)
        adapter.notifyDataSetChanged()
        (activity as TabletFavouritesActivity).updateCancelButtonState(false)
    }

    /** True when the edit bar was showing and is now hidden. */
    fun hideBottomMenu(): Boolean {
        if (dataBinding.container.visibility != View.VISIBLE) return false
        resetEditState()
        return true
    }

    fun setCallback(callback: (Boolean) -> Unit) {
        this.callback = callback
    }

    private fun updateDeleteButton(count: Int) {
        dataBinding.footerText.text =
            if (count == 0) getString(R.string.watch_history_delete) else getString(R.string.watch_history_delete) + "(" + count + ")"
        dataBinding.footerText.setTextColor(
            ContextCompat.getColor(requireContext(), if (count == 0) R.color.skin_secondary_text else R.color.skin_theme)
        )
    }

    private fun onItemClick(view: View, position: Int) {
        if (adapter.isSelectionMode()) {
            val checkBox = view.findViewById<CheckBox>(R.id.checkbox)
            checkBox.performClick()
            adapter.setItemSelected(position, checkBox.isChecked)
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
