/*
 * Shows the member-type search results for the current keyword as a paged list, refreshed and
 * extended through a TwinklingRefreshLayout. The host passes in the keyword with onRefreshKeyWord,
 * then onSearchKeyWord, onResume or onVisibleChange start a refresh. The refresh listener asks the
 * view model for page 0 and records the keyword in lastKeyword, while load-more asks for the next
 * page. startObserve receives every page: page 0 replaces the shared users list, later pages
 * append to it, and a null result rolls pageNum back. Tapping a row opens a home page, and the
 * follow button sends a follow change.
 */
package app.search.result

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.zalsaro.common.base.BaseVMFragment
import com.zalsaro.common.expand.checkLoginState
import com.zalsaro.common.mobile.provider.SearchFragmentService
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.common.views.CustomLoadMoreView
import com.zalsaro.network.bean.search.SearchResultData
import com.zalsaro.ott.R
import com.zalsaro.ott.search.adapter.SearchUserAdapter
import app.databinding3.RecyclerRefreshBinding
import app.viewmodel.SearchViewModel
import app.viewmodel.WeMediaViewModel

class SearchUserFragment : BaseVMFragment<SearchViewModel, RecyclerRefreshBinding>(),
    SearchFragmentService {
    private lateinit var userAdapter: SearchUserAdapter
    /**
     * Index of the last page requested, starting at 0. onRefresh resets it and onLoadMore advances
     * it before fetching.
     */
    private var pageNum = 0
    /**
     * Copied from each non-null result and compared in onLoadMore against (pageNum + 1) * pageSize
     * to decide whether another page is left.
     */
    private var pageCount = 0
    /**
     * Backing list handed to the adapter. The observer clears and fills it, and the click handlers
     * index into it by row position.
     */
    private var users: MutableList<SearchResultData.Content.SearchInfo> = arrayListOf()
    private val pageSize = 15
    private val type = "member"


    //上次的关键字
    private var lastKeyword = ""

    //输入的关键字
    private var keyword = ""

    override fun createViewLayoutId(): Int {
        return R.layout.fragment_search_result_user
    }

    override fun initView() {
        dataBinding.swipeRefresh.startRefresh()
        setupViews()
    }

    private fun setupViews() {
        users = arrayListOf()
        userAdapter = SearchUserAdapter(R.layout.item_person_center_follower, users)

        userAdapter.setOnItemClickListener { adapter, view, position ->
            val data = userAdapter.data[position]
            val memberId = data.memberId
            // Rows without a member id open nothing.
            if (memberId.isNullOrEmpty()) {
                return@setOnItemClickListener
            }

            val resId = users[position].memberId
            // Compares with the signed-in user's member id. When no user info is present, the
            // right side is null, so the tap opens the other-user page.
            if (resId == UserInfoUtils.userInfo()?.userInfo?.memberId) {
                //本人
                open("/mobile_graphics/HomePageActivity")
            } else {
                //别人
                open("/mobile_graphics/ThirdHomePageActivity") {
                    withString("member_id", users[position].memberId)
                }
            }
        }

        userAdapter.onFollowClickListener = (object : SearchUserAdapter.OnFollowClickListener {
            override fun onFollowChanged(position: Int, isFollow: Boolean) {
                //关注
                val mViewModel = WeMediaViewModel()
                // A new WeMediaViewModel is made on each tap. The flag sent is "Y" to follow and
                // "N" to unfollow.
                mViewModel.followUser(users[position].memberId, if (isFollow) "Y" else "N")
            }

            override fun onLoginRequired() {
                //登录
                requireActivity().checkLoginState()
            }

        })

        userAdapter.loadMoreModule.loadMoreView = CustomLoadMoreView()
        val manager = LinearLayoutManager(context)
        dataBinding.recyclerView.layoutManager = manager
        dataBinding.recyclerView.adapter = userAdapter

        dataBinding.swipeRefresh.enableFootView()
        dataBinding.swipeRefresh.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout?) {
                //刷新
                if (keyword.isNullOrEmpty()) {
                    dataBinding.swipeRefresh.finishRefreshing()
                } else {
                    pageNum = 0
                    viewModel.fetchSearchResult(keyword, type, pageNum)
                    // Recorded here so onResume and onVisibleChange re-search only when the
                    // keyword has changed since the last fetch.
                    lastKeyword = keyword
                }
            }

            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout?) {
                // Stops when the next page would start at or past pageCount. With pageSize 15 and
                // pageCount 40, pageNum 0 and 1 fetch pages 1 and 2, then at pageNum 2 the check
                // 45 >= 40 ends loading.
                if ((pageNum + 1) * pageSize >= pageCount) {
                    dataBinding.swipeRefresh.finishLoadmore()
                } else {
                    pageNum++
                    viewModel.fetchSearchResult(keyword, type, pageNum)
                }
            }
        })
    }

    override fun initVM(): SearchViewModel = ViewModelProvider(this).get(SearchViewModel::class.java)

    override fun onRefreshKeyWord(keyword: String) {
        this.keyword = keyword
    }

    override fun onResume() {
        super.onResume()
        // Re-runs the search when the keyword was changed while this page was not shown.
        if (keyword.isNotEmpty() && lastKeyword != keyword) {
            dataBinding.swipeRefresh.startRefresh()
        }
    }

    override fun onSearchKeyWord() {
        dataBinding.swipeRefresh.startRefresh()
    }

    override fun onVisibleChange(visible: Boolean) {
        if (!visible) {
            return
        }
        if (lastKeyword != keyword && keyword.isNotEmpty()) {
            dataBinding.swipeRefresh.startRefresh()
        }
    }

    override fun startObserve() {
        viewModel.searchResult.observe(this) { result ->
            if (result == null) {
                // A null result only stops the spinners, so the rows already shown stay.
                dataBinding.swipeRefresh.finishRefreshing()
                dataBinding.swipeRefresh.finishLoadmore()
                // Undoes the increment from onLoadMore so the next load-more asks for the same
                // page again. A failed refresh leaves it at 0.
                if (pageNum > 0) pageNum -= 1
                return@observe
            }
            pageCount = result.pageCount
            viewModel.postSearchBehavior(keyword, type, pageCount)
            // Page 0 comes from a refresh, so earlier rows are dropped and the top spinner is
            // stopped. Later pages keep the earlier rows and append.
            if (pageNum == 0) {
                users.clear()
                dataBinding.swipeRefresh.finishRefreshing()
            }
            dataBinding.swipeRefresh.finishLoadmore()
            val contentList = result.contents
            // Only the first group is checked. When it is empty, the empty-view layout is set and
            // nothing is appended.
            if (contentList.isNullOrEmpty() || contentList[0].content.isNullOrEmpty()) {
                userAdapter.setEmptyView(R.layout.empty_recycler_view_tips)
                userAdapter.notifyDataSetChanged()
                return@observe
            }

            // Flattens every group's content into users, in order.
            for (i in contentList.indices) {
                for (j in contentList[i].content.indices) {
                    users.add(contentList[i].content[j])
                }
            }
            userAdapter.notifyDataSetChanged()
        }

    }

}
