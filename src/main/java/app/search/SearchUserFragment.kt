/*
 * Shows member search results in a two-column grid, with pull-to-refresh for the first page and
 * load-more for later pages. The host sets the keyword through onRefreshKeyWord, then
 * onSearchKeyWord or onResume starts a refresh. onRefresh resets pageIndex to 0 and asks
 * SearchViewModel for that page, and onLoadMore increments pageIndex before asking for the next
 * one. The searchResult observer reads pageIndex to decide whether to clear dataList before adding
 * the new items, so pageIndex must be set before each fetch. dataList is handed to the adapter's
 * constructor, and the observer changes it and then notifies the adapter.
 */
package app.search

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.SwipeRefreshBinding
import app.viewmodel.SearchViewModel
import app.viewmodel.WeMediaViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.zalsaro.adapter.follow.SearchUserFollowAdapter
import com.zalsaro.common.base.BaseVMFragment
import com.zalsaro.common.expand.viewExpand.getDpInt
import com.zalsaro.common.mobile.provider.SearchFragmentService
import com.zalsaro.common.tablet.expand.isSignIn
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.common.views.CustomLoadMoreView
import com.zalsaro.common.views.adapterItemDecoration.GridSpacingItemDecoration
import com.zalsaro.home.R
import com.zalsaro.network.bean.search.SearchResultData
import androidx.lifecycle.ViewModelProvider

class SearchUserFragment : BaseVMFragment<SearchViewModel, SwipeRefreshBinding>(),SearchFragmentService {

    /**
     * Zero-based index of the page last requested; the observer treats 0 as a fresh search.
     */
    private var pageIndex = 0
    private val pageSize = 15
    /**
     * Taken from the last response and compared with (pageIndex + 1) * pageSize, so it is used as
     * a total item count.
     */
    private var pageCount = 0
    /**
     * Sent as the search type both in fetchSearchResult and in postSearchBehavior.
     */
    private val userType = "member"

    private lateinit var userAdapter: SearchUserFollowAdapter
    /**
     * Keyword of the last refresh that sent a request; onResume compares it with keyword to spot a
     * changed search.
     */
    private var lastKeyword: String = ""
    private var keyword: String = ""
    private lateinit var dataList: ArrayList<SearchResultData.Content.SearchInfo>
    override fun createViewLayoutId(): Int = R.layout.tablet_fragment_search_common

    override fun initView() {
        dataBinding.swipeRefresh.startRefresh()
        setupViews()
    }

    private fun onUserItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Rows whose memberId is null or empty ignore clicks.
        if (userAdapter.data[position].memberId.isNullOrEmpty() ) return
        val bundle = Bundle()
        bundle.putString("member_id", dataList.get(position).memberId)
        // If no user is signed in, the right side is null and a non-empty memberId never matches,
        // so the third-party page opens.
        val result = dataList.get(position).memberId == UserInfoUtils.userInfo()?.userInfo?.memberId
        if (result) {
            ARouter.getInstance()
                .build("/tablet_mine/TabletHomePageActivity")
                .navigation(requireActivity())
        } else {
            ARouter.getInstance()
                .build("/tablet_mine/TabletThirdPartPageActivity")
                .withString("member_id", dataList.get(position).memberId)
                .navigation(requireActivity())
        }
    }

    private fun setupViews() {
        dataList = ArrayList()
        userAdapter = SearchUserFollowAdapter(R.layout.tablet_item_search_user, dataList)
        userAdapter.setOnItemClickListener { adapter, view, position ->
            onUserItemClick(adapter,view,position )
        }
        userAdapter.onFollowClickListener = object : SearchUserFollowAdapter.OnFollowClickListener {
            override fun onFollowStatusRequested(position: Int, isFollow: Boolean) {
                // The adapter reports the requested state, and it is sent as "Y" to follow or "N"
                // to unfollow.
                WeMediaViewModel().followUser(dataList[position].memberId, if (isFollow) "Y" else "N")
            }

            override fun onLoginRequired() {
                isSignIn()
            }

        }
        userAdapter.loadMoreModule.loadMoreView = CustomLoadMoreView()
        dataBinding.recyclerView.layoutManager = GridLayoutManager(context, 2)
        // A 16dp gap, converted to pixels, is used for the two-column spacing decoration.
        val space = 16.0f.getDpInt()
        dataBinding.recyclerView.addItemDecoration(GridSpacingItemDecoration(2, space, true))
        dataBinding.recyclerView.adapter = userAdapter

        dataBinding.swipeRefresh.enableFootView()
        dataBinding.swipeRefresh.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout) {
                // With pageSize 15 and pageCount 40: page 0 gives 15 < 40 and loads page 1; page 1
                // gives 30 < 40 and loads page 2; page 2 gives 45 >= 40 and stops the footer.
                if ((pageIndex + 1) * pageSize >= pageCount) {
                    dataBinding.swipeRefresh.finishLoadmore()
                    return
                }
                pageIndex++
                viewModel.fetchSearchResult(keyword, userType, pageIndex)
            }

            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                // An empty keyword sends no request and only ends the refresh animation.
                if (keyword.isEmpty()) {
                    dataBinding.swipeRefresh.finishRefreshing()
                    return
                }
                pageIndex = 0
                viewModel.fetchSearchResult(keyword, userType, pageIndex)
                // lastKeyword is updated when the request is sent, not when the response arrives.
                lastKeyword = keyword
            }
        })
    }

    override fun initVM(): SearchViewModel {
        return ViewModelProvider(this)[SearchViewModel::class.java]
    }

    override fun onRefreshKeyWord(keyword: String) {
        this.keyword = keyword
    }

    override fun onResume() {
        super.onResume()
        // Re-fetches only when a keyword is set and differs from the one last fetched.
        if (keyword.isNotEmpty() &&lastKeyword != keyword) {
            dataBinding.swipeRefresh?.startRefresh()
        }
    }

    override fun onSearchKeyWord() {
        dataBinding.swipeRefresh?.startRefresh()
    }

    override fun startObserve() {
        viewModel.searchResult.observe(this) {
            // A null result empties the grid and ends both animations. It steps pageIndex back so
            // that a failed load-more can request the same page again.
            if (it == null) {
                dataList.clear()
                userAdapter.notifyDataSetChanged()
                dataBinding.swipeRefresh.finishRefreshing()
                dataBinding.swipeRefresh.finishLoadmore()
                if (pageIndex > 0) pageIndex -= 1
                return@observe
            }
            pageCount = it.pageCount
            // pageCount is stored first because the same value is reported here.
            viewModel.postSearchBehavior(keyword, userType, pageCount)
            // Only page 0 clears the old rows and ends the refresh animation; later pages append.
            if (pageIndex == 0) {
                dataList.clear()
                dataBinding.swipeRefresh.finishRefreshing()
            }
            dataBinding.swipeRefresh.finishLoadmore()
            // Only the first group's content is checked for emptiness, but every group's items are
            // added in order.
            if (!it.contents.isNullOrEmpty() && !it.contents[0].content.isNullOrEmpty()) {
                for (index in it.contents.indices) {
                    for (index2 in it.contents[index].content.indices) {
                        dataList.add(it.contents[index].content[index2])
                    }
                }
                userAdapter.notifyDataSetChanged()
            } else {
                // Shown when the response has no usable content.
                userAdapter.setEmptyView(R.layout.empty_recycler_view_tips)
                userAdapter.notifyDataSetChanged()
            }

        }
    }

}
