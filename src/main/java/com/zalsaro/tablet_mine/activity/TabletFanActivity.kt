/*
 * Pages through either the followers or the followed users of one member, chosen by the isFans
 * extra, which also sets the toolbar title and the list type sent with every request. Pages are
 * asked for from three places: onCreate, the swipe layout's pull-to-refresh and pull-up footer,
 * and the adapter's auto load-more. All three set pageIndex and call getFansList. Every answer
 * comes back on fansLiveData, where page 0 clears dataList and later pages append to it. pageIndex
 * and pageCount are shared by all of these paths, so changing how one path steps the index affects
 * the others.
 */
package com.zalsaro.tablet_mine.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.tablet.expand.isSignIn
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.common.views.CustomLoadMoreView
import com.zalsaro.network.bean.FansDate
import com.zalsaro.tablet_mine.R
import com.zalsaro.tablet_mine.adapter.TabletFollowActivityAdapter
import app.viewmodel.HomePagerViewModel
import tablet.mine.binding.SwipeRecyclerBindingBase as RefreshRecyclerViewBinding

class TabletFanActivity : BaseVMActivity<HomePagerViewModel, RefreshRecyclerViewBinding>() {
    private lateinit var memberId: String
    private var isFans = false
    /**
     * This is the zero-based page last requested. A failed load steps it back so the same page can
     * be asked for again.
     */
    private var pageIndex = 0
    private var pageSize = 15
    /**
     * pageCount is overwritten by each response and read as a total item count. It stays 0 until
     * the first answer arrives.
     */
    private var pageCount = 0
    /**
     * dataList was passed to the adapter when it was built, and the observer appends to it
     * directly before notifying the adapter.
     */
    private lateinit var dataList: ArrayList<FansDate.Subscribes>
    private lateinit var followerAdapter: TabletFollowActivityAdapter

    override fun initVM(): HomePagerViewModel {
        return HomePagerViewModel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The observer and the load-more callbacks use followerAdapter and dataList, which are
        // lateinit, so both must exist before any request is made.
        initAdapter()
        // A missing member_id extra throws here because of the non-null assertion.
        memberId = intent.getStringExtra("member_id")!!
        isFans = intent.getBooleanExtra(getIsFansKey(), false)
        if (isFans) {
            setToolbar(R.string.fans_title)
        } else {
            setToolbar(R.string.follow_title)
        }

        viewModel.getFansList(
            memberId,
            pageIndex,
            pageSize,
            if (isFans) "fans" else "subscribe"
        )
    }

    override fun provideContentViewId(): Int {
        return R.layout.tablet_mine_activity_follow
    }

    override fun startObserve() {
        viewModel.fansLiveData.observe(this) {
            // A null result stops all loaders, steps back from an unloaded page and leaves the
            // list unchanged; the adapter's footer offers a retry.
            if (it == null) {
                dataBinding.swipeRefreshLayout.finishRefreshing()
                dataBinding.swipeRefreshLayout.finishLoadmore()
                if (followerAdapter.loadMoreModule.isLoading) followerAdapter.loadMoreModule.loadMoreFail()
                if (pageIndex > 0) pageIndex--
                return@observe
            }
            pageCount = it.pageCount
            // Page 0 covers both the first load and a pull-to-refresh, since onRefresh resets
            // pageIndex.
            if (pageIndex == 0) {
                dataList.clear()
                dataBinding.swipeRefreshLayout.finishRefreshing()
            }
            dataBinding.swipeRefreshLayout.finishLoadmore()
            // Both loaders are finished whichever one asked, so neither stays in its loading
            // state.
            followerAdapter.loadMoreModule.loadMoreComplete()

            // A null or empty first page clears the adapter and shows the empty layout; a null or
            // empty later page keeps the rows already loaded.
            if (it.subscribes.isNullOrEmpty()) {
                if (pageIndex == 0) {
                    followerAdapter.setList(null)
                    followerAdapter.setEmptyView(R.layout.common_tablet_fragment_empty)
                }
            } else {
                dataList.addAll(it.subscribes)
                // All rows are redrawn after the append, not only the new range.
                followerAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun initAdapter() {
        dataList = ArrayList()
        followerAdapter =
            TabletFollowActivityAdapter(R.layout.tablet_mine_item_news_person_center_follower, dataList)
        followerAdapter.loadMoreModule.isEnableLoadMore = true
        // With auto load-more on, scrolling near the end calls onLoadMoreRequested, the second
        // load-more path beside the swipe footer.
        followerAdapter.loadMoreModule.isAutoLoadMore = true
        followerAdapter.loadMoreModule.loadMoreView = CustomLoadMoreView()
        followerAdapter.loadMoreModule.setOnLoadMoreListener(::onLoadMoreRequested)
        followerAdapter.setOnItemClickListener(::onFollowerItemClick)
        followerAdapter.setOnFollowClickListener(object :
            TabletFollowActivityAdapter.OnFollowClickListener {
            override fun onFollowClick(position: Int, isFollow: Boolean) {
                // The position indexes the adapter's data, and the follow state is sent as "Y" or
                // "N".
                viewModel.followUser(followerAdapter.data[position].memberId, if (isFollow) "Y" else "N")
            }
        })
        dataBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        dataBinding.recyclerView.adapter = followerAdapter
        // The footer turns on pull-up loading, which is handled in onLoadMore below.
        dataBinding.swipeRefreshLayout.enableFootView()
        dataBinding.swipeRefreshLayout.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout) {
                // pageCount is compared with items already requested, so it is treated as a total
                // item count. With pageSize 15 and pageCount 40, pages 0, 1 and 2 load, then 3 *
                // 15 = 45 >= 40 stops. Nothing more is asked while the adapter's load-more runs.
                if (followerAdapter.loadMoreModule.isLoading || (pageIndex + 1) * pageSize >= pageCount) {
                    dataBinding.swipeRefreshLayout.finishLoadmore()
                } else {
                    pageIndex++
                    viewModel.getFansList(
                        memberId,
                        pageIndex,
                        pageSize,
                        if (isFans) "fans" else "subscribe"
                    )
                }
            }

            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                // Resetting to page 0 makes the observer clear the list before adding the fresh
                // first page.
                pageIndex = 0
                viewModel.getFansList(
                    memberId,
                    pageIndex,
                    pageSize,
                    if (isFans) "fans" else "subscribe"
                )
            }
        })
    }

    private fun onLoadMoreRequested() {
        // This is the same limit the swipe footer uses. Before any answer pageCount is 0, so (0 +
        // 1) * 15 >= 0 ends loading at once. Once pageCount is 40, page 1 is asked for because 15
        // < 40. loadMoreEnd marks the list as having no more data.
        if ((pageIndex + 1) * pageSize >= pageCount) {
            followerAdapter.loadMoreModule.loadMoreEnd()
        } else {
            pageIndex++
            viewModel.getFansList(
                memberId,
                pageIndex,
                pageSize,
                if (isFans) "fans" else "subscribe"
            )
        }
    }

    private fun onFollowerItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Rows without a member id cannot open a profile, so the tap is ignored.
        if (followerAdapter.data[position].memberId.isNullOrEmpty()) {
            return
        }
        // When the user is not signed in, the tap does nothing.
        if (isSignIn()) {
            val bundle = Bundle()
            bundle.putString("member_id", dataList[position].memberId)
            // Own profile opens the home page, anyone else the third-party page
            if (dataList[position].memberId == (UserInfoUtils.userInfo()?.userInfo?.memberId)) {
                val intent = Intent(this, TabletHomePageActivity::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
            } else {
                val intent = Intent(this, TabletThirdPartPageActivity::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
            }
        }

    }

    companion object {
        /**
         * This is the boolean extra read in onCreate. True lists followers, and false or absent
         * lists followed users.
         */
        const val KEY_IS_FANS = "isFans"

        fun getIsFansKey(): String {
            return KEY_IS_FANS
        }
    }
}
