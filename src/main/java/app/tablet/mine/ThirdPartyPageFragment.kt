/*
 * Shows one member's home page content as a paged, pull-to-refresh list. newInstance puts the
 * member id in the arguments, and initView reads it and asks the view model for the first page.
 * The view model's homePageLiveData feeds the list, and pageIndex decides whether a result
 * replaces the list or is added to it. The refresh and load-more callbacks change pageIndex before
 * they request, so the observer can tell the two kinds of result apart. Tapping an item routes to
 * an article page or a short-video page, depending on its content type.
 */
package app.tablet.mine

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import router.RouterHelper
import model.HomePageMultiItem
import app.viewmodel.HomePagerViewModel
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.zalsaro.common.base.BaseVMFragment
import com.zalsaro.network.bean.wemedia.UserHomePage
import com.zalsaro.tablet_mine.R
import com.zalsaro.tablet_mine.adapter.TabletHomePageMainAdapter
import tablet.mine.binding.BaseRefreshListBinding

class ThirdPartyPageFragment : BaseVMFragment<HomePagerViewModel, BaseRefreshListBinding>()  {
    private var pageIndex = 0
    private var pageSize = 15
    /**
     * Holds the last pageCount reported by the view model, and onLoadMore compares it against how
     * many items have been requested.
     */
    private var totalPages = 0
    private lateinit var adapter: TabletHomePageMainAdapter
    private lateinit var dataList: ArrayList<HomePageMultiItem>
    private lateinit var memberId: String
    
    override fun createViewLayoutId(): Int {
        return R.layout.tablet_mine_fragment_third_part_page_main;
    }

    override fun initView() {
        // The adapter and listeners are set up before the first request is made, so the observer
        // always has a list to fill.
        setupViews()
        // A missing key gives an empty string and no request is made, but null arguments would
        // throw here.
        memberId = arguments?.getString("memberId", "")!!
        if (memberId.isNotEmpty()) {
            viewModel.getUserHomePage(memberId, type = "all")
        }
    }


    private fun setupViews() {
        dataList = ArrayList()
        adapter = TabletHomePageMainAdapter(dataList)
        adapter.setOnItemClickListener { _, _, position ->
            if (dataList.size > position) {
                navigateToContent(dataList[position].content)
            }
        }
        dataBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        dataBinding.recyclerView.adapter = adapter
        adapter.setOnVideoClickListener(object : TabletHomePageMainAdapter.OnVideoClickListener {
            override fun onVideoClick(info: UserHomePage.Content) {
                RouterHelper.getInstance().build("/tablet/TabletShortVideoActivity")
                    .withString("video_id", info.assetId).navigation(requireActivity())
            }
        })

        dataBinding.refreshLayout.enableFootView()
        dataBinding.refreshLayout.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                // Setting pageIndex to zero before the request makes the observer clear the old
                // items when the result arrives.
                pageIndex = 0
                viewModel.getUserHomePage(memberId, type = "all")
            }

            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout) {
                // With pageSize 15 and totalPages 40, load-more asks for page 1 (15 < 40), then
                // page 2 (30 < 40), and then stops at pageIndex 2 because 45 >= 40.
                if ((pageIndex + 1) * pageSize >= totalPages) {
                    dataBinding.refreshLayout.finishLoadmore()
                } else {
                    pageIndex++
                    viewModel.getUserHomePage(memberId, pageIndex, type = "all")
                }
            }
        })
    }

    private fun navigateToContent(content: UserHomePage.Content?) {
        if(content==null) return
        when(content.type) {
            "graphic", "article" -> {
                // The context check skips navigation when the fragment is not attached.
                if (context != null){ 
                    RouterHelper.getInstance()
                        .build("/tablet_graphics/TabletNewsDetailActivity")
                        .withString("article_id", content.assetId)
                        .navigation()
                }
            }
            "wemedia" -> {
                //进入视频播放页面
                if (context != null) {
                    RouterHelper.getInstance().build("/tablet/TabletShortVideoActivity")
                        .withString("video_id", content.assetId).navigation(requireActivity())
                }
            }
            else -> {
                if (context != null){ 
                    RouterHelper.getInstance()
                        .build("/tablet_graphics/TabletNewsDetailActivity")
                        .withString("article_id", content.assetId)
                        .navigation()
                }
            }
        }
    }

    override fun initVM(): HomePagerViewModel {
       return HomePagerViewModel()
    }

    override fun startObserve() {
        viewModel.homePageLiveData.observe(this){it->
            totalPages = it.pageCount
            // Only a first-page result clears the list, so later pages are added after the items
            // already shown.
            if (pageIndex == 0) {
                dataList.clear()
                dataBinding.refreshLayout.finishRefreshing()
            }
            dataBinding.refreshLayout.finishLoadmore()
            val contentList = it.contents
            // An empty result shows the empty view and returns without notifying the adapter.
            if (contentList == null || contentList.isEmpty()) {
                adapter.setEmptyView(R.layout.common_tablet_fragment_empty)
                return@observe
            }
            // Each item type is chosen from the content: 1 for the multi-picture article style, 2
            // for wemedia content, and 0 for all the rest.
            contentList.forEach { content ->
                when (content.style) {
                    "M_MultiplePicturesArticle" -> dataList.add(HomePageMultiItem(1, content))
                    "M_MultiplePicturesArticle" -> dataList.add(HomePageMultiItem(0, content))
                    else -> {
                        if(content.type=="wemedia") {
                            dataList.add(HomePageMultiItem(2, content))
                        } else {
                            dataList.add(HomePageMultiItem(0, content))
                        }
                    }
                }
            }
            adapter.notifyDataSetChanged()
        }
    }
    companion object {
        /**
         * The member id goes through the arguments Bundle, which initView reads back under the
         * same "memberId" key.
         */
        fun newInstance(memberId: String): ThirdPartyPageFragment {
            val bundle = Bundle()
            bundle.putString("memberId", memberId)
            val fragment = ThirdPartyPageFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
