/*
 * Shows the logged-in user's interaction messages as a paged pull-to-refresh list and opens the
 * linked content when a row is tapped. setupViews wires the adapter and the refresh layout. A
 * refresh resets pageNum to 0 and a load-more raises it before asking the view model for that
 * page. startObserve handles each result: null or empty pages roll pageNum back, page 0 replaces
 * the rows and later pages append. pageCount from the latest non-empty page decides whether
 * load-more asks for more.
 */
package notification

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding2.SwipeRefreshRecyclerBinding
import app.feed.items.InteractiveItem
import app.viewmodel.HomePagerViewModel
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.alnora.mobile.mine.R
import com.alnora.mobile.mine.adapter.InteractiveAdapter
import com.zalsaro.common.base.BaseVMFragment
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.common.views.adapterItemDecoration.ItemDecoration
import com.zalsaro.network.bean.wemedia.InteractiveData

class InteractiveFragment : BaseVMFragment<HomePagerViewModel, SwipeRefreshRecyclerBinding>() {
    private lateinit var interactiveAdapter: InteractiveAdapter
    private lateinit var dataList: ArrayList<InteractiveItem>
    /**
     * Zero-based page index shared by the refresh listener and the observer, so each response is
     * read against the page that was last requested.
     */
    private var pageNum = 0
    /**
     * The load-more check uses this as a row total, compared against (pageNum + 1) * pageSize
     * rather than against a page index.
     */
    private var pageCount = 0
    private var pageSize = 15

    override fun createViewLayoutId(): Int {
        return R.layout.fragment_notifcation
    }

    override fun initView() {
        setupViews()

        // startRefresh fires onRefresh, so the first page loads through the same path as a manual
        // pull. With no token the list stays empty.
        if (UserInfoUtils.token.isNotEmpty()) {
            dataBinding.swipeRefreshLayout.startRefresh()
        }
    }

    fun setupViews() {
        dataList = ArrayList()
        interactiveAdapter = InteractiveAdapter(dataList).apply {
            setOnItemClickListener { adapter, view, position -> /* no-op */ }
        }
        val layoutManager = LinearLayoutManager(context)
        dataBinding.recyclerView.addItemDecoration(
            ItemDecoration(requireContext(), layoutManager)
        )
        dataBinding.recyclerView.layoutManager = layoutManager
        dataBinding.recyclerView.adapter = interactiveAdapter
        interactiveAdapter.setOnItemClickListener { adapter, view, position ->
            if (dataList.size > position) {
                val data = dataList[position]
                openMessage(data.message)
            }
        }
        dataBinding.swipeRefreshLayout.enableFootView()
        dataBinding.swipeRefreshLayout.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout) {
                if (UserInfoUtils.token.isNotEmpty()) {
                    // Example with pageSize 15 and pageCount 40: pageNum 0 gives 15 and pageNum 1
                    // gives 30, so pages 1 and 2 are requested. At pageNum 2 the value is 45,
                    // which is at least 40, so loading stops.
                    if ((pageNum + 1) * pageSize >= pageCount) {
                        dataBinding.swipeRefreshLayout.finishLoadmore()
                    } else {
                        // The pre-increment commits pageNum before the reply arrives. The observer
                        // decrements it again if that page comes back null or empty.
                        viewModel.getInteractive(UserInfoUtils.userInfo()?.userInfo?.memberId.toString(), ++pageNum, pageSize)
                    }
                } else {
                    dataBinding.swipeRefreshLayout.finishLoadmore()
                }
            }

            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                if (UserInfoUtils.token.isNotEmpty()) {
                    // Resetting to 0 makes the observer clear the old rows and end the refresh
                    // animation when this page arrives.
                    pageNum = 0
                    viewModel.getInteractive(UserInfoUtils.userInfo()?.userInfo?.memberId.toString(), pageNum, pageSize)
                } else {
                    dataBinding.swipeRefreshLayout.finishRefreshing()
                }
            }
        })
    }

    override fun initVM(): HomePagerViewModel {
        return ViewModelProvider(this).get(HomePagerViewModel::class.java)
    }

    override fun startObserve() {
        viewModel.interactiveLiveData.observe(viewLifecycleOwner) {
            if (it == null) {
                // Undoes the load-more increment so the next load-more asks for the same page
                // again. Both indicators are finished because the call may have come from either
                // gesture.
                if (pageNum > 0) pageNum--
                dataBinding.swipeRefreshLayout.finishRefreshing()
                dataBinding.swipeRefreshLayout.finishLoadmore()
                return@observe
            }
            // An empty page shows the empty view and returns before pageCount changes. On a refresh
            // the old rows are dropped first.
            if (it.massages.isEmpty()) {
                if (pageNum == 0) {
                    dataList.clear()
                    interactiveAdapter.notifyDataSetChanged()
                } else {
                    pageNum--
                }
                interactiveAdapter.setEmptyView(R.layout.empty_recycler_view_tips)
                dataBinding.swipeRefreshLayout.finishRefreshing()
                dataBinding.swipeRefreshLayout.finishLoadmore()
                return@observe
            }
            // Updated only from non-empty pages, so an empty or failed reply keeps the previous
            // limit.
            pageCount = it.pageCount
            if (pageNum == 0) {
                dataList.clear()
                dataBinding.swipeRefreshLayout.finishRefreshing()
            }
            dataBinding.swipeRefreshLayout.finishLoadmore()
            val massages = it.massages
            if (!massages.isNullOrEmpty()) {
                for (massage in it.massages) {
                    // Maps the server action to the item's view type: action "1" gives 2, "2"
                    // gives 1 and anything else gives 0. For example, action "2" builds
                    // InteractiveItem(1).
                    val type = if (massage.action.equals("1")) {
                        2
                    } else if (massage.action.equals("2")) {
                        1
                    } else {
                        0
                    }
                    val dataBean = InteractiveItem(type)
                    dataBean.message = massage
                    dataList.add(dataBean)
                }
                interactiveAdapter.notifyDataSetChanged()
            } else {
                interactiveAdapter.setEmptyView(R.layout.empty_recycler_view_tips)
            }
        }

    }

    fun openMessage(message: InteractiveData.Message?) {
        if (message == null) {
            return
        }

        // "article" and "graphic" open the same detail route with article_id, "wemedia" opens the
        // video route with video_id, and any other type or null message does nothing.
        when (message.type) {
            "article" -> {
                if (context == null) {
                    return
                }
                open("/mobile_graphics/GraphicDetailActivity") {
                    withString("article_id", message.assetId)
                }

            }

            "wemedia" -> {
                open("/mobile/graphic/ShortVideoDetailActivity") {
                    withString("video_id", message.assetId)
                }
            }

            "graphic" -> {
                if (context == null) {
                    return
                }
                open("/mobile_graphics/GraphicDetailActivity") {
                    withString("article_id", message.assetId)
                }
            }

            else -> {
                return
            }
        }
    }
}
