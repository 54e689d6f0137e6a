/*
 * Lists the live channels of one category, with pull-to-refresh. initView reads the category id
 * and type, installs the refresh header and listener, sets up the list, and then starts a refresh.
 * The refresh listener resets page to 0 and asks the view model for the category content. The
 * favoritesLive observer replaces the list when page is 0, appends to it otherwise, and stores the
 * page count. Tapping a row opens LiveActivity for that channel and schedule.
 */
package com.zalsaro.ott

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.zalsaro.common.base.BaseVMFragment
import com.zalsaro.common.views.RefreshHeaderView
import com.zalsaro.ott.adapterDetail.LiveChannelAdapter
import com.zalsaro.ott.live.LiveActivity
import app.viewmodel.HomeViewModel
import app.databinding3.HomeBinding2

class LiveChannelFragment : BaseVMFragment<HomeViewModel, HomeBinding2>() {

    private lateinit var headerView: RefreshHeaderView
    private lateinit var channelAdapter: LiveChannelAdapter
    private var categoryId = 0
    /**
     * Zero-based page index that the observer uses to choose between replacing and appending. In
     * this class only onRefresh assigns it, and always to 0.
     */
    private var page = 0
    /**
     * Copied from each response, and not read elsewhere here.
     */
    private var pageCount = 0
    private var type = ""
    /**
     * A fixed size argument of -1 passed on every loadCategoryContent call.
     */
    private val listSize = -1

    companion object {
        fun newInstance(type: String, categoryId: Int): LiveChannelFragment {
            val args = Bundle()
            args.putString("type", type)
            args.putInt("categoryId", categoryId)
            val fragment = LiveChannelFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun createViewLayoutId(): Int = R.layout.fragment_live

    override fun initView() {

        categoryId = requireArguments().getInt("categoryId", 0)
        type = requireArguments().getString("type", "")

        // The refresh listener and the adapter must both exist before startRefresh, because the
        // refresh leads to a load whose result is written into channelAdapter.
        setupRefresh()

        // Init RecyclerView
        setupAdapter()

        // Starts a refresh so the first page loads through the refresh listener.
        dataBinding.swipeRefresh.startRefresh()
    }

    private fun setupAdapter() {
        channelAdapter = LiveChannelAdapter()
        val lm = LinearLayoutManager(activity)
        dataBinding.recyclerView.layoutManager = lm
        dataBinding.recyclerView.adapter = channelAdapter
        channelAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            onChannelClick(
                adapter,
                view,
                position
            )
        }
    }

    private fun setupRefresh() {
        headerView = RefreshHeaderView(context)
        dataBinding.swipeRefresh.setHeaderView(headerView)
        dataBinding.swipeRefresh.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                // Resetting page to 0 makes the observer treat the response as a fresh list rather
                // than an extra page.
                page = 0
                viewModel.loadCategoryContent(categoryId.toString(), type, page, listSize)
            }
        })

        dataBinding.swipeRefresh.setEnableOverScroll(false)
    }

    private fun onChannelClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Only the clicked item's channelId and scheduleId are passed on. The adapter and view
        // arguments are not used.
        val item = channelAdapter.getItem(position)
        LiveActivity.openLive(requireContext(), item.channelId, item.scheduleId)
    }

    /**
     * Builds a new view model directly instead of going through ViewModelProvider as the other
     * fragments do.
     */
    override fun initVM(): HomeViewModel = HomeViewModel()

    override fun startObserve() {
        // Observes with the fragment itself as the lifecycle owner, not viewLifecycleOwner.
        viewModel.favoritesLive.observe(this) {

            // With page 0 the observer stops the refresh animation and replaces the list. Any
            // other page appends to the list and stops the load-more indicator.
            if (page == 0) {
                dataBinding.swipeRefresh.finishRefreshing()
                channelAdapter.setList(it.contents)
            } else {
                channelAdapter.addData(it.contents)
                dataBinding.swipeRefresh.finishLoadmore()
            }

            pageCount = it.pageCount
        }
    }

}
