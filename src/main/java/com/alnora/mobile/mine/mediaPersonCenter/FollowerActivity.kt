/*
 * Shows a paged list of subscription entries for the signed-in member. Entries are fetched through
 * HomePagerViewModel and added to one shared list that backs FollowerAdapter. Requests come from
 * pull-to-refresh, which asks for page 0, and from two load-more triggers: the refresh layout's
 * footer and the adapter's load-more module. All of these share pageIndex and pageCount. Each
 * response arrives through fansLiveData, where a page-0 response replaces the rows, later pages
 * are appended, and a null response undoes the page step. Tapping a row opens a profile screen,
 * and a row's follow button sends a follow request.
 */
package com.alnora.mobile.mine.mediaPersonCenter

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.alnora.mobile.mine.R
import com.alnora.mobile.mine.adapter.FollowerAdapter
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.expand.checkLoginState
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.common.views.CustomLoadMoreView
import com.zalsaro.network.bean.FansDate
import app.databinding2.BaseRecyclerRefreshBinding
import app.viewmodel.HomePagerViewModel

@Route(path = "/mobile_mine/FollowerActivity")
class FollowerActivity : BaseVMActivity<HomePagerViewModel, BaseRecyclerRefreshBinding>() {

    lateinit var memberId:String
    private var pageIndex = 0 // 当前页码
    private var pageSize = 15 // 每页请求数量
    /**
     * Set from each response; both load-more paths compare it against the number of rows requested
     * so far.
     */
    private var pageCount = 0 // 总页面数量
    /**
     * The adapter is given this list when it is created, so the list is changed in place and must
     * not be replaced after setupViews.
     */
    lateinit var dataList: ArrayList<FansDate.Subscribes>
    lateinit var followerAdapter: FollowerAdapter
    override fun provideContentViewId(): Int {
        return R.layout.activity_person_center_follower
    }

    override fun startObserve() {
        viewModel.fansLiveData.observe(this) {
            if (null != it) {
                pageCount = it.pageCount

                // Page 0 means a refresh, so the old rows are dropped before the new page is
                // added.
                if (pageIndex == 0) {
                    dataList.clear()
                    dataBinding.swipeRefreshLayout.finishRefreshing()

                }
                dataBinding.swipeRefreshLayout.finishLoadmore()
                // An empty page keeps the rows already loaded; the empty view shows only when
                // there are none.
                if(it.subscribes.isNullOrEmpty()){
                    followerAdapter.notifyDataSetChanged()
                    followerAdapter.setEmptyView(R.layout.empty_recycler_view_tips)
                }else{
                    dataList.addAll(it.subscribes)
                    followerAdapter.notifyDataSetChanged()
                }

            } else {
                dataBinding.swipeRefreshLayout.finishRefreshing()
                dataBinding.swipeRefreshLayout.finishLoadmore()
                // A null response counts as a failed request, so the page step is undone and the
                // next load-more asks for the same page again.
                if (pageIndex > 0) pageIndex--
            }
        }
    }

    override fun initVM(): HomePagerViewModel {
        return ViewModelProvider(this).get(HomePagerViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar(getString(R.string.follow_title))
        setupViews()
        // This must be set before startRefresh, because onRefresh reads it; it falls back to an
        // empty string when no user info is stored.
        memberId = UserInfoUtils.userInfo()?.userInfo?.memberId ?: ""
        dataBinding.swipeRefreshLayout.startRefresh()
    }
    private fun setupViews() {

        dataList = ArrayList<FansDate.Subscribes>()
        followerAdapter = FollowerAdapter(R.layout.item_news_person_center_follower, dataList)
        followerAdapter.loadMoreModule.isEnableLoadMore = true
        followerAdapter.loadMoreModule.isAutoLoadMore = true
        followerAdapter.loadMoreModule.loadMoreView = CustomLoadMoreView()
        followerAdapter.loadMoreModule.setOnLoadMoreListener { loadMore() }
        followerAdapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }
        followerAdapter.onFollowListener = object : FollowerAdapter.IFollowClick {
            override fun onFollow(memberId: String?, isFollowing: Boolean) {
                // When isFollowing is true the request sends "Y"; when it is false it sends "N".
                val subscribeType = if (isFollowing) "Y" else "N"
                viewModel.followUser(memberId ?: "", subscribeType)
            }
        }

        val layoutManager = LinearLayoutManager(this)
        dataBinding.recyclerView.layoutManager = layoutManager
        dataBinding.recyclerView.adapter = followerAdapter
        dataBinding.swipeRefreshLayout.enableFootView()
        dataBinding.swipeRefreshLayout.setOnRefreshListener(object : RefreshListenerAdapter() {


            // 上拉加载
            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout) {
                // With pageSize 15 and pageCount 40, pageIndex 0 gives 15 < 40, so page 1 is
                // requested; pageIndex 2 gives 45 >= 40, so loading stops.
                if (((pageIndex + 1) * pageSize >= pageCount)) {
                    // 所有数据加载完毕
                    dataBinding.swipeRefreshLayout.finishLoadmore()
                    return
                }
                pageIndex++
                viewModel.getFansList(memberId, pageIndex, pageSize, "subscribe")
            }

            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                pageIndex = 0
                viewModel.getFansList(memberId, pageIndex, pageSize, "subscribe")
            }
        })
    }

    private fun loadMore() {
        // Uses the same end check as the footer path, but stops the adapter's load-more module
        // instead of the refresh footer.
        if (((pageIndex + 1) * pageSize >= pageCount)) {
            // 所有数据加载完毕
            followerAdapter.loadMoreModule.loadMoreEnd(false)
            return
        }
        pageIndex++
        viewModel.getFansList(memberId, pageIndex, pageSize, "subscribe")
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The adapter's data is dataList itself, so position points at the same entry in both.
        val memberId = followerAdapter.data[position].memberId
        if (memberId.isNullOrEmpty()) {
            return
        }
        // Navigation happens only when checkLoginState returns false.
        if (!checkLoginState()) {
            val bundle = Bundle()
            bundle.putString("member_id", dataList[position].memberId)
            // The signed-in member's own row opens HomePageActivity; any other member's row opens
            // ThirdHomePageActivity, and both receive the member_id.
            if(dataList[position].memberId == UserInfoUtils.userInfo()?.userInfo?.memberId){
                open("/mobile_graphics/HomePageActivity"){
                    this.withString("member_id", dataList[position].memberId)

                }
            }else{
                open("/mobile_graphics/ThirdHomePageActivity"){
                    this.withString("member_id", dataList[position].memberId)

                }
            }
        }
    }
}
