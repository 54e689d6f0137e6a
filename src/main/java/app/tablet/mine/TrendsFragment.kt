/*
 * Shows a paged, pull-to-refresh list of a user's trend entries, either "dynamic" or "comment"
 * records depending on the isTrend argument set through newInstance. initView reads the flag,
 * builds the adapter over a shared list and requests page 0. startObserve receives each page from
 * the view model, clears the list when page is 0, wraps every news record in a TrendsItem and
 * refreshes the adapter. Loading more advances page until the received pageCount is reached. Item
 * taps go through openNews to a detail screen chosen by content type, and avatar taps open either
 * the signed-in user's own home page or another member's page.
 */
package app.tablet.mine

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.zalsaro.common.base.BaseVMFragment
import com.zalsaro.common.expand.viewExpand.ensureArguments
import com.zalsaro.common.tablet.expand.isSignIn
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.network.bean.wemedia.TrendsData
import com.zalsaro.tablet_mine.R
import com.zalsaro.tablet_mine.activity.TabletHomePageActivity
import com.zalsaro.tablet_mine.activity.TabletThirdPartPageActivity
import com.zalsaro.tablet_mine.adapter.TabletHomePageTrendsAdapter
import app.viewmodel.HomePagerViewModel
import router.RouterHelper
import app.feed.items.TrendsItem
import tablet.mine.binding.BaseRefreshListBinding

/**
 * 用户动态界面
 */
class TrendsFragment : BaseVMFragment<HomePagerViewModel, BaseRefreshListBinding>() {

    /**
     * The adapter is built over this same list, so rows are added and cleared in place; click
     * handlers index into it by adapter position.
     */
    private lateinit var dataList: ArrayList<TrendsItem>
    private lateinit var trendsAdapter: TabletHomePageTrendsAdapter
    /**
     * Zero-based page index, reset to 0 on init and refresh; startObserve treats page 0 as the
     * signal to replace the existing rows.
     */
    private var page = 0
    private var pageSize = 6
    /**
     * Taken from the latest response and compared against (page + 1) * pageSize, so it acts as a
     * total item count when deciding whether more pages exist.
     */
    private var pageCount = 0
    private var isTrend = false

    override fun createViewLayoutId(): Int = R.layout.tablet_mine_fragment_third_part_page_main

    override fun initView() {
        // Defaults to false when the argument is missing, which selects the "comment" query.
        isTrend = ensureArguments().getBoolean("isTrend", false);
        page = 0
        setupViews()
        if (isTrend) {
            viewModel.getTrends("dynamic", page, pageSize)
        } else {
            viewModel.getTrends("comment", page, pageSize)
        }

    }

        /**
     * 打开新闻
     *
     * @param news
     */
    fun openNews(news: TrendsData.News?) {
        if (news == null) return
        // Routes by content type: "vod" opens the video detail screen with contentId, "wemedia"
        // opens the short-video screen with video_id, and "article", "graphic" and every other
        // type open the news detail screen with article_id. A null record or a null context opens
        // nothing.
        when (news.type) {
            "vod" -> {
                context?.let {
                    open("/tablet/vod_detail") {
                        withString("contentId", news.assetId)
                    }
                }

            }
            "wemedia" -> {
                context?.let {
                    RouterHelper.getInstance().build("/tablet/TabletShortVideoActivity")
                        .withString("video_id", news.assetId)
                        .navigation(it)
                }

            }
            "article", "graphic" -> {
                context?.let {
                    RouterHelper.getInstance()
                        .build("/tablet_graphics/TabletNewsDetailActivity")
                        .withString("article_id", news.assetId)
                        .navigation()
                }
            }
            else -> {
                context?.let {
                    RouterHelper.getInstance()
                        .build("/tablet_graphics/TabletNewsDetailActivity")
                        .withString("article_id", news.assetId)
                        .navigation(it)
                }
            }
        }
    }
    /**
     * Must run before any response arrives, because startObserve writes into dataList and
     * trendsAdapter, which are lateinit.
     */
    fun setupViews() {
        dataList = arrayListOf()
        trendsAdapter = TabletHomePageTrendsAdapter(dataList)
        trendsAdapter!!.setOnItemClickListener { _, _, position ->
            if (dataList.size > position) {
                openNews(dataList[position].wmNewInfo)
            }
        }
        trendsAdapter!!.setOnAvatarListener(object : TabletHomePageTrendsAdapter.OnAvatarListener {
            override fun onAvatarClick(position: Int) {
                val newsBean = trendsAdapter!!.data[position].wmNewInfo
                val memberId = newsBean.memberId.toString()
                // Skips navigation when the member id renders as an empty string; when the user is
                // not signed in, the tap does nothing either.
                if (memberId.isEmpty()) {
                    return
                }
                if (isSignIn()) {
                    val bundle = Bundle()
                    bundle.putString("member_id", dataList[position].wmNewInfo.memberId.toString())
                    val toMemberId = dataList[position].wmNewInfo.memberId.toString()
                    val myMemberId = UserInfoUtils.userInfo()?.userInfo?.memberId
                    // The string forms of the tapped member id and the stored user's id decide
                    // between the own home page and a third-party page.
                    if (toMemberId == myMemberId) {
                        context?.apply {
                            val intent = Intent(this, TabletHomePageActivity::class.java)
                            intent.putExtras(bundle)
                            startActivity(intent)
                        }
                    } else {
                        context?.apply {
                            val intent = Intent(this, TabletThirdPartPageActivity::class.java)
                            intent.putExtras(bundle)
                            startActivity(intent)
                        }
                    }
                }

            }
        })
        dataBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        dataBinding.recyclerView.adapter = trendsAdapter
        dataBinding.refreshLayout.apply {
            enableFootView()
            setOnRefreshListener(object : RefreshListenerAdapter() {

                override fun onLoadMore(refreshLayout: TwinklingRefreshLayout) {
                    // Example with pageSize 6 and pageCount 14: after page 0, 6 < 14 loads page 1;
                    // after page 1, 12 < 14 loads page 2; after page 2, 18 >= 14 only closes the
                    // footer.
                    if ((page + 1) * pageSize >= pageCount) {
                        dataBinding.refreshLayout.finishLoadmore()
                    } else {
                        if(isTrend){
                            page += 1
                            viewModel.getTrends("dynamic", page, pageSize)
                        }else{
                            page += 1
                            viewModel.getTrends("comment", page, pageSize)
                        }
                    }
                }

                override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                    // Resetting page first makes the observer clear the old rows when the first
                    // page comes back.
                    page = 0
                    if(isTrend){
                        viewModel.getTrends("dynamic", page, pageSize)
                    }else{
                        viewModel.getTrends("comment", page, pageSize)
                    }
                }
            })

        }
    }

    companion object {
        /**
         * Stores the flag in the fragment arguments, which initView reads back with a false
         * default.
         */
        fun newInstance(isTrend: Boolean): TrendsFragment {
            val fragment = TrendsFragment()
            fragment.ensureArguments().putBoolean("isTrend", isTrend)
            return fragment
        }
    }
    override fun initVM(): HomePagerViewModel {
        return HomePagerViewModel()
    }

    override fun startObserve() {
        viewModel.trendsLiveData.observe(this) {
            pageCount = it.pageCount
            // Only a first-page result replaces the list and ends the refresh spinner; later pages
            // are appended, and load-more is finished in both cases.
            if (page == 0) {
                dataList.clear()
                dataBinding.refreshLayout.finishRefreshing()
            }
            dataBinding.refreshLayout.finishLoadmore()
            // A null or empty page shows the empty layout and returns before any items are added.
            if (it.newsList == null || it.newsList.isEmpty()) {
                trendsAdapter!!.setEmptyView(R.layout.common_tablet_fragment_empty)

                return@observe
            }
            for (news in it.newsList) {
                // "praiseComment" records get view type 1; "comment", "praise" and any other type
                // get 0.
                var item: TrendsItem?
                item = when (news.newsType) {
                    "comment" -> {
                        TrendsItem(0)
                    }
                    "praise" -> {
                        TrendsItem(0)
                    }
                    "praiseComment" -> {
                        TrendsItem(1)
                    }
                    else -> {
                        TrendsItem(0)
                    }
                }
                // Keeps the raw record on the item so openNews and the avatar handler can read its
                // type, assetId and memberId.
                item.wmNewInfo = news
                dataList.add(item)
            }
            trendsAdapter.notifyDataSetChanged()
        }

    }
}
