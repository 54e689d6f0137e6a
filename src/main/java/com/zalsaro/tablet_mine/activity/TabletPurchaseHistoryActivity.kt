/*
 * Lists the user's purchase history in a two-column grid with pull-to-refresh and automatic
 * load-more. Paging state lives in pageIndex, pageSize and pageCount: onRefresh resets to page 0,
 * onLoadMore advances one page while more remain, and both ask the view model to query that page.
 * The purchaseHistory observer finishes the refresh and load-more indicators, replaces the rows on
 * page 0, appends rows on later pages, and shows an empty view when a page has no orders. It also
 * steps pageIndex back when a query yields null. onCreate starts a refresh once the adapter and
 * listeners exist, which loads the first page.
 */
package com.zalsaro.tablet_mine.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.expand.viewExpand.getDpInt
import com.zalsaro.common.views.RefreshFooterView
import com.zalsaro.common.views.RefreshHeaderView
import com.zalsaro.common.views.adapterItemDecoration.GridSpacingItemDecoration
import com.zalsaro.tablet_mine.R
import com.zalsaro.tablet_mine.adapter.pay.TabletPurchaseHistoryAdapter
import app.viewmodel.PayViewModel
import tablet.mine.binding.SwipeRecyclerBinding

@Route(path = "/tablet_mine/TabletPurchaseHistoryActivity")
class TabletPurchaseHistoryActivity : BaseVMActivity<PayViewModel, SwipeRecyclerBinding>() {
    private var adapter: TabletPurchaseHistoryAdapter? = null
    private val pageSize = 15
    /**
     * Zero-based index of the last page requested. pageCount comes from the latest result and
     * stays 0 until one arrives.
     */
    private var pageIndex = 0
    private var pageCount = 0

    override fun initVM(): PayViewModel {
        return PayViewModel()
    }

    override fun provideContentViewId(): Int {
        return R.layout.tablet_mine_activity_purchase_history
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setToolbar(R.string.home_purchase_history)
        setupAdapter()
        setupRefresh()
        // Runs after setupRefresh so the refresh listener is already attached and loads page 0.
        dataBinding.swipeRefresh.startRefresh()
    }

    override fun startObserve() {
        viewModel.purchaseHistory.observe(this) {

            // On a null result, both indicators stop, a failed later page is requested again next time,
            // and the existing rows stay.
            if (it == null) {
                dataBinding.swipeRefresh.finishRefreshing()
                dataBinding.swipeRefresh.finishLoadmore()
                if (pageIndex > 0) pageIndex--
                return@observe
            }

            pageCount = it.pageCount

            // Page 0 means a refresh, so old rows are dropped before the new ones are added.
            if (pageIndex == 0) {
                adapter?.data?.clear()
                dataBinding.swipeRefresh.finishRefreshing()
            }
            dataBinding.swipeRefresh.finishLoadmore()

            // Returns before addData, so nothing is appended for a page without orders.
            if (it.orders.isNullOrEmpty()) {
                adapter?.setEmptyView(R.layout.common_tablet_fragment_empty)
                return@observe
            }
            it.orders?.let { orders ->
                adapter?.addData(orders)
            }
        }
    }

    private fun setupAdapter() {
        adapter = TabletPurchaseHistoryAdapter()
        // Two spans, matching the span count given to the spacing decoration.
        dataBinding.recyclerView.layoutManager = GridLayoutManager(this, 2)

        dataBinding.recyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                2,
                14f.getDpInt(),
                true
            )
        )
        dataBinding.recyclerView.adapter = adapter
        adapter?.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }
    }

    private fun setupRefresh() {
        dataBinding.swipeRefresh.enableFootView()

        dataBinding.swipeRefresh.setAutoLoadMore(true)

        dataBinding.swipeRefresh.setHeaderView(RefreshHeaderView(this));
        dataBinding.swipeRefresh.setBottomView(RefreshFooterView(this));
        dataBinding.swipeRefresh.setOnRefreshListener(object : RefreshListenerAdapter() {

            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                pageIndex = 0
                viewModel.queryPurchaseHistory(pageIndex, pageSize)
            }

            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout?) {

                // Stops when the next page would start at or beyond pageCount. Example: with
                // pageCount 32 and 15 per page, index 0 checks 15 and index 1 checks 30, and both
                // load; index 2 checks 45 and stops, so pages 0 to 2 are fetched.
                if ((pageIndex + 1) * pageSize >= pageCount) {
                    dataBinding.swipeRefresh.finishLoadmore()
                    return
                }

                // Incremented before the query, so the observer's null branch can undo it if the
                // result comes back null.
                pageIndex++
                viewModel.queryPurchaseHistory(pageIndex, pageSize)
            }
        })

        dataBinding.swipeRefresh.setEnableOverScroll(false)
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    }
}
