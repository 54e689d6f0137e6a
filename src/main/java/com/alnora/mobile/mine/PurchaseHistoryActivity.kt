/*
 * Shows the user's purchase orders in a pull-to-refresh list that loads further pages of 15 as the
 * user scrolls. A refresh resets pageIndex to 0 and a load-more advances it, and each one asks
 * PayViewModel for that page. The purchaseHistory observer then replaces or extends dataList and
 * hands it to the adapter. pageIndex is shared between the listener and the observer, and the
 * observer uses it to tell whether a reply is a first page.
 */
package com.alnora.mobile.mine

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding2.SwipeRecyclerBaseBinding
import app.viewmodel.PayViewModel
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.alnora.mobile.mine.adapter.PurchaseHistoryAdapter
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.network.bean.pay.PurchaseHistoryData

class PurchaseHistoryActivity : BaseVMActivity<PayViewModel, SwipeRecyclerBaseBinding>() {
    private var pageIndex = 0
    /**
     * Taken from each reply and compared with the number of rows already requested, so it is
     * treated as a total row count rather than a number of pages.
     */
    private var pageCount = 0
    private lateinit var dataList: ArrayList<PurchaseHistoryData.Order>
    private val pageSize = 15
    private lateinit var purchaseHistoryAdapter: PurchaseHistoryAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar(R.string.home_purchase_history)
        dataList = ArrayList()
        initRecyclerView()
        // Runs after initRecyclerView so that the refresh listener and the adapter exist when the
        // first page is requested and delivered.
        dataBinding.swipeRefreshLayout.startRefresh()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun provideContentViewId(): Int {
        return R.layout.activity_purchase_history
    }

    override fun startObserve() {
        viewModel.purchaseHistory.observe(this) {
            if (it == null) {
                dataBinding.swipeRefreshLayout.finishRefreshing()
                dataBinding.swipeRefreshLayout.finishLoadmore()
                // Without this rollback a failed load-more would leave pageIndex ahead of the rows
                // actually shown, and the next load-more would skip a page.
                if (pageIndex > 0) pageIndex--
                return@observe
            }
            pageCount = it.pageCount
            val orders = it.orders
            // Only the first page clears the list, so a refresh replaces the old rows while later
            // pages are appended to them.
            if (pageIndex == 0) {
                dataList.clear()
                dataBinding.swipeRefreshLayout.finishRefreshing()
            }
            dataBinding.swipeRefreshLayout.finishLoadmore()
            it.orders?.let { it1 -> dataList.addAll(it1) }
            if (it.orders.isNullOrEmpty()) {
                purchaseHistoryAdapter.setEmptyView(R.layout.empty_recycler_view_tips)
            } else {
                purchaseHistoryAdapter.setList(dataList)
            }
        }
    }

    override fun initVM(): PayViewModel {
        return ViewModelProvider(this).get(PayViewModel::class.java)
    }

    private fun initRecyclerView() {
        purchaseHistoryAdapter = PurchaseHistoryAdapter()
        dataBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        dataBinding.recyclerView.adapter = purchaseHistoryAdapter
        dataBinding.swipeRefreshLayout.enableFootView()
        dataBinding.swipeRefreshLayout.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout?) {
                pageIndex = 0
                viewModel.queryPurchaseHistory(pageIndex, pageSize)
            }

            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout?) {
                // Stops when the next page would start at or past pageCount; with pageCount 40,
                // pages 0, 1 and 2 are fetched, then 3*15=45>=40 ends paging.
                if ((pageIndex + 1) * pageSize >= pageCount) {
                    dataBinding.swipeRefreshLayout.finishLoadmore()
                    return
                }
                pageIndex += 1
                viewModel.queryPurchaseHistory(pageIndex, pageSize)
            }
        })
    }

}
