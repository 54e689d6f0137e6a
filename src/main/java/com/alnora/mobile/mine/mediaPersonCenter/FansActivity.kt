/*
 * Shows a paged list of subscriber entries for the member whose id arrives in the "member_id"
 * extra, with pull-to-refresh, load-more, follow toggling and navigation to each entry's home
 * page. onCreate builds the list and adapter, then requests the first page from the view model.
 * Each reply arrives through the fansLiveData observer, which replaces dataList on page 0 and
 * appends to it otherwise. The adapter's load-more module and the refresh layout's footer both
 * advance the shared page counter. Both stop once the next page would start at or past pageCount.
 */
package com.alnora.mobile.mine.mediaPersonCenter

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.alnora.mobile.mine.R
import com.alnora.mobile.mine.adapter.FansAdapter
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.expand.checkLoginState
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.common.views.CustomLoadMoreView
import com.zalsaro.common.views.adapterItemDecoration.ItemDecoration
import com.zalsaro.network.bean.FansDate
import app.viewmodel.HomePagerViewModel
import app.databinding2.SwipeRecyclerBinding

class FansActivity : BaseVMActivity<HomePagerViewModel, SwipeRecyclerBinding>() {
    /**
     * Set in onCreate after setupViews has run; the listeners read it only when they fire, after
     * onCreate has returned.
     */
    private lateinit var memberId: String
    /**
     * Zero-based index of the last requested page; the observer uses it to decide between
     * replacing and appending.
     */
    private var page = 0
    private var pageSize = 15
    /**
     * Taken from each reply and compared with item offsets, so the paging checks treat it as a
     * total item count.
     */
    private var pageCount = 0
    private lateinit var dataList: ArrayList<FansDate.Subscribes>
    private lateinit var fansAdapter: FansAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar(getString(R.string.fans_title))
        setupViews()
        // Throws if the launching intent has no "member_id" string, so every caller must supply
        // one.
        memberId = intent.getStringExtra("member_id")!!
        viewModel.getFansList(memberId)
    }
    override fun provideContentViewId(): Int = R.layout.activity_fans

    override fun startObserve() {
        viewModel.fansLiveData.observe(this, {
            // A null result ends both spinners, steps back a failed load-more page and leaves the
            // list as it is.
            if (it == null) {
                dataBinding.swipeRefreshLayout.finishRefreshing()
                dataBinding.swipeRefreshLayout.finishLoadmore()
                if (page > 0) page--
                return@observe
            }
            pageCount = it.pageCount
            // clear() returns Unit, so apply only serves to end the refresh spinner when the first
            // page arrives.
            if (page == 0) dataList.clear().apply { dataBinding.swipeRefreshLayout.finishRefreshing() }
            dataBinding.swipeRefreshLayout.finishLoadmore()
            val response = it.subscribes
            if (response.isNullOrEmpty()) {
                // An empty page shows the empty-state layout but keeps any items already in
                // dataList.
                fansAdapter.setEmptyView(R.layout.empty_recycler_view_tips)
                return@observe
            }
            dataList.addAll(response)
            fansAdapter.notifyDataSetChanged()
        })
    }


    private fun setupViews() {
        dataList = ArrayList()
        fansAdapter = FansAdapter(R.layout.item_news_person_center_follower, dataList).apply {
            loadMoreModule.isEnableLoadMore = true
            loadMoreModule.isAutoLoadMore = true
            loadMoreModule.loadMoreView = CustomLoadMoreView()
            loadMoreModule.setOnLoadMoreListener {
                onLoadMoreEvent()
            }
            setOnItemClickListener { adapter, view, position ->
                openMemberHome(adapter, view, position)
            }
            setOnFollowListener(object : FansAdapter.OnFollowListener {
                override fun onFollow(memberId: String, isSubscribed: Boolean) {
                    // The follow flag is sent as "Y" when isSubscribed is true and "N" otherwise.
                    viewModel.followUser(memberId, if (isSubscribed) "Y" else "N")
                }
            })
        }
        val mLayoutManager = LinearLayoutManager(this)
        dataBinding.recyclerView.layoutManager = mLayoutManager
        dataBinding.recyclerView.addItemDecoration(ItemDecoration(this, mLayoutManager))
        dataBinding.recyclerView.adapter = fansAdapter
        dataBinding.swipeRefreshLayout.enableFootView()
        dataBinding.swipeRefreshLayout.setOnRefreshListener(object :
            RefreshListenerAdapter() {
            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout) {
                // With pageSize 15 and pageCount 40, page 1 gives 30 < 40 and requests page 2.
                // Page 2 gives 45 ≥ 40 and only closes the footer.
                if ((page + 1) * pageSize >= pageCount) {
                    dataBinding.swipeRefreshLayout.finishLoadmore()
                } else viewModel.getFansList(memberId, ++page, pageSize)
            }

            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                // Resetting to 0 makes the observer clear dataList before adding the reply.
                page = 0
                viewModel.getFansList(
                    memberId,
                    page, pageSize
                )
            }
        })
    }

    private fun onLoadMoreEvent() {
        // This check matches the footer's check, but here the end is signalled through
        // loadMoreEnd() so the adapter stops auto-loading.
        if ((page + 1) * pageSize >= pageCount)
            fansAdapter.loadMoreModule.loadMoreEnd()
        else viewModel.getFansList(
            memberId,
            ++page, pageSize
        )
    }

    override fun initVM(): HomePagerViewModel {
        return ViewModelProvider(this)[HomePagerViewModel::class.java]
    }

    private fun openMemberHome(
        baseQuickAdapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // A true result from checkLoginState() makes the click do nothing.
        if (checkLoginState()) return else {
            val bundle = Bundle()
            bundle.putString("member_id", dataList[position].memberId)
            // The signed-in user's own entry opens their own home page
            if (dataList[position].memberId == UserInfoUtils.userInfo()?.userInfo?.memberId)
                open("/mobile_graphics/HomePageActivity") {
                    withString("member_id", dataList[position].memberId)
                } else open("/mobile_graphics/ThirdHomePageActivity") {
                withString("member_id", dataList[position].memberId)
            }
        }

    }
}
