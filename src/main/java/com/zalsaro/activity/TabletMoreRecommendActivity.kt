/*
 * Shows a paged grid of recommended items for one recommendation id, which start passes in as
 * intent extras along with the title, style and title flag. The refresh gesture (also fired once
 * at open) resets page to 0, and scrolling to the bottom asks the HomeViewModel for the next page
 * until all items are loaded. Results come back through the moreRecommend LiveData observed in
 * startObserve. There a page-0 response replaces the list and a later page is appended, and each
 * response ends its own refresh or load-more animation. The style extra sets both the grid column
 * count and the poster shape in RecommendAdapter, and a tapped item opens a screen chosen by its
 * type.
 */
package com.zalsaro.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.ListBindingBase
import app.router.routes.TabletLiveEventRouter
import app.viewmodel.HomeViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.zalsaro.activity.newVod.TabletSeriesInfoActivity
import com.zalsaro.activity.newVod.TabletVodDetailActivity
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.dialog.LoadingDialog
import com.zalsaro.common.expand.viewExpand.dpInt
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.common.views.MarkedImageView
import com.zalsaro.common.views.RefreshFooterView
import com.zalsaro.common.views.RefreshHeaderView
import com.zalsaro.common.views.adapterItemDecoration.GridSpacingItemDecoration
import com.zalsaro.home.R
import com.zalsaro.network.bean.MoreRecommendData

/**
 * 查看更多推荐
 */
class TabletMoreRecommendActivity : BaseVMActivity<HomeViewModel, ListBindingBase>() {
    private val loadingDialog by lazy { LoadingDialog(this) }

    /**
     * Zero-based page index, shared by the refresh callbacks and startObserve; it is changed
     * before each request so that startObserve can tell a replacement (page 0) from an append.
     */
    private var page = 0
    /**
     * Compared in onLoadMore with the number of items requested so far, so it acts as a total item
     * count; it stays 0 until the first response arrives.
     */
    private var pageCount = 0
    private val pageSize = 15

    companion object {
        fun start(
            context: Context,
            recommendId: String,
            recommendName: String,
            recommendStyle: String,
            isDisplayContentTitle: Boolean
        ) {
            val intent = Intent(context, TabletMoreRecommendActivity::class.java)
            intent.putExtra("recommendId", recommendId)
            intent.putExtra("recommendName", recommendName)
            intent.putExtra("recommendStyle", recommendStyle)
            intent.putExtra("isDisplayContentTitle", isDisplayContentTitle)
            context.startActivity(intent)
        }
    }

    override fun initVM(): HomeViewModel {
        return ViewModelProvider(this)[HomeViewModel::class.java]
    }

    /**
     * Built lazily from extras; a missing string extra becomes "" and a missing title flag
     * defaults to true.
     */
    private val adapter: RecommendAdapter by lazy { RecommendAdapter(recommendStyle, isDisplayContentTitle) }
    private val recommendId: String by lazy { intent.getStringExtra("recommendId") ?: "" }
    private val recommendName: String by lazy { intent.getStringExtra("recommendName") ?: "" }
    private val recommendStyle: String by lazy { intent.getStringExtra("recommendStyle") ?: "" }
    private val isDisplayContentTitle: Boolean by lazy { intent.getBooleanExtra("isDisplayContentTitle", true) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar(recommendName)
        dataBinding.swipeRefresh.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                //刷新
                page = 0
                viewModel.loadMoreRecommend(recommendId, page, pageSize)
            }

            // With pageSize 15 and pageCount 40, page 0 gives 15 < 40 and loads page 1, page 1
            // gives 30 < 40 and loads page 2, and page 2 gives 45 >= 40, so the spinner just
            // stops.
            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout?) {
                //加载更多
                if ((page + 1) * pageSize >= pageCount) {
                    //已全部加载完成
                    dataBinding.swipeRefresh.finishLoadmore()
                } else {
                    page++
                    viewModel.loadMoreRecommend(recommendId, page, pageSize)
                }
            }
        })
        //设置头部视图
        val header = RefreshHeaderView(this)
        dataBinding.swipeRefresh.setHeaderView(header)
        //设置底部视图
        val bottom = RefreshFooterView(this)
        dataBinding.swipeRefresh.setBottomView(bottom)
        //开始
        dataBinding.swipeRefresh.startRefresh()
        dataBinding.swipeRefresh.setAutoLoadMore(true)

        dataBinding.recyclerView.adapter = adapter
        // Only "vertical" and "bigVertical" get 6 columns; any other style, "" included, gets 4.
        // The adapter uses the same test to pick a portrait or landscape poster.
        if (recommendStyle == "vertical" || recommendStyle == "bigVertical") {
            dataBinding.recyclerView.layoutManager = GridLayoutManager(this, 6)
            dataBinding.recyclerView.addItemDecoration(GridSpacingItemDecoration(6, 10f.dpInt, true))
        } else {
            dataBinding.recyclerView.layoutManager = GridLayoutManager(this, 4)
            dataBinding.recyclerView.addItemDecoration(GridSpacingItemDecoration(4, 10f.dpInt, true))
        }
        // The position indexes adapter.data directly, so it must match the list that is currently
        // bound.
        adapter.setOnItemClickListener { _, _, position ->
            onItemClick(position)
        }
    }

    private fun onItemClick(position: Int) {
        val contentData = adapter.data[position]
        when (contentData.type) {
            "vod" -> {
                // A positive listSort is passed as text. Otherwise listSort?.toString() is passed,
                // which is null when listSort is absent and "0" or a negative number's text when
                // it is present.
                if ((contentData.listSort ?: 0) > 0) {
                    TabletVodDetailActivity.start(
                        this, contentData.url ?: "",
                        "${contentData.listSort ?: 0}"
                    )
                } else {
                    TabletVodDetailActivity.start(this, contentData.url ?: "", contentData.listSort?.toString())
                }
            }
            "liveevent" -> {
                TabletLiveEventRouter(contentData.url ?: "").open(this)
            }
            "category" -> {
                // Inside this branch type can only be "category".
                val type = contentData.type ?: ""
                TabletCategoryActivity.start(
                    this,
                    contentData.url ?: "",
                    contentData.title ?: "",
                    type,
                    isDisplayContentTitle
                )
            }
            "youtube_category", "youtube_content" -> {
                YoutubePlayerActivity.launch(this, contentData.url)
            }
            "episode" -> {
                loadingDialog.show()
                // The loading dialog stays up until this observer fires. More than one content
                // opens the series screen, exactly one opens the VOD detail with the extra true
                // flag, and none opens nothing; the dialog is dismissed in all three cases.
                viewModel.loadSeriesContent(contentData.url ?: "").observe(this) {
                    if (it.contents.size > 1) {
                        TabletSeriesInfoActivity.start(
                            this,
                            contentData.url ?: ""
                        )
                    } else {
                        val videoInfo = it.contents.firstOrNull()
                        if (videoInfo != null) {
                            TabletVodDetailActivity.start(
                                this,
                                contentData.url ?: "",
                                contentData.listSort?.toString(),
                                true
                            )
                        }
                    }
                    loadingDialog.dismissDialog()
                }
            }
        }
    }

    override fun provideContentViewId(): Int {
        return R.layout.tablet_activity_more_recommend
    }

    override fun startObserve() {
        viewModel.moreRecommend.observe(this) {
            // A null response or null data shows the empty view and stops both animations, leaving
            // the current list and pageCount unchanged.
            if (it?.data == null) {
                adapter.setEmptyView(R.layout.empty_recycler_view_tips)
                dataBinding.swipeRefresh.finishRefreshing()
                dataBinding.swipeRefresh.finishLoadmore()
                return@observe
            }
            pageCount = it.data?.pageCount ?: 0
            // Page 0 replaces the whole list; if the new list is empty, the empty-list view is
            // shown instead.
            if (page == 0) {
                adapter.setList(it.data?.contents)
                if (adapter.data.isEmpty()) {
                    adapter.setEmptyView(R.layout.empty_recycler_view_tips)
                    dataBinding.swipeRefresh.finishRefreshing()
                    return@observe
                }
                dataBinding.swipeRefresh.finishRefreshing()
            } else {
                // Null contents append nothing, but the load-more animation is still finished.
                it.data?.contents?.let { it1 ->
                    adapter.addData(it1)
                }
                dataBinding.swipeRefresh.finishLoadmore()
            }
        }
    }

    /**
     * Binds one content item per cell; style and showTitle are fixed for the adapter's lifetime
     * and come from the activity's extras.
     */
    class RecommendAdapter(
        private val style: String,
        private val showTitle: Boolean
    ) :
        BaseQuickAdapter<MoreRecommendData.Data.Content, BaseViewHolder>(R.layout.tablet_item_more_recommend) {
        override fun convert(holder: BaseViewHolder, item: MoreRecommendData.Data.Content) {
            val poster: MarkedImageView = holder.getView(R.id.poster)
            if (style == "vertical" || style == "bigVertical") {
                val layoutParams = poster.layoutParams as ConstraintLayout.LayoutParams
                // The width-to-height ratio 0.66:1 makes a tall poster filled from vposter; the
                // other branch uses 1:0.56 for a wide poster from poster.
                layoutParams.dimensionRatio = "0.66:1"
                poster.layoutParams = layoutParams
                poster.imageView.loadImage(context, item.vposter)
            } else {
                val layoutParams = poster.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.dimensionRatio = "1:0.56"
                poster.layoutParams = layoutParams
                poster.imageView.loadImage(context, item.poster)
            }
            val tvTitle: TextView = holder.getView(R.id.tv_title)
            // GONE rather than INVISIBLE, so a hidden title takes no space below the poster.
            tvTitle.visibility = if (showTitle) View.VISIBLE else View.GONE
            tvTitle.text = item.title
        }
    }
}
