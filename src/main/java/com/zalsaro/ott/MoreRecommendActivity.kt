/*
 * Shows a paged grid of recommended items for one recommendation id and sends each tapped item to
 * a screen that depends on its type. launch stores the id, name, style and title flag as intent
 * extras, and lazy properties read them back. The style sets both the grid's column count and the
 * poster shape drawn by RecommendAdapter. Pull-to-refresh and load-more ask
 * viewModel.loadMoreRecommend for a page. The observer in startObserve then uses the shared page
 * value to decide whether to replace or append the list, and which indicator to finish.
 */
package com.zalsaro.ott

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.dialog.LoadingDialog
import com.zalsaro.common.expand.viewExpand.getDpInt
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.common.views.MarkedImageView
import com.zalsaro.common.views.RefreshFooterView
import com.zalsaro.common.views.RefreshHeaderView
import com.zalsaro.common.views.adapterItemDecoration.GridSpacingItemDecoration
import com.zalsaro.network.bean.MoreRecommendData
import com.zalsaro.ott.vod.SeriesInfoActivity
import com.zalsaro.ott.vod.VodActivity

import app.databinding3.SwipeRefreshBaseBinding
import com.zalsaro.activity.YoutubePlayerActivity
import app.router.routes.LiveEventDetailRouter
import app.viewmodel.HomeViewModel

class MoreRecommendActivity : BaseVMActivity<HomeViewModel, SwipeRefreshBaseBinding>() {
    private val loadingDialog by lazy { LoadingDialog(this) }


    /**
     * Each extra is read once, on first use. A missing string extra becomes an empty string, so an
     * empty recommendId is still sent to the loader.
     */
    private val recommendId by lazy { intent.getStringExtra("recommendId") ?: "" }
    private val recommendName by lazy { intent.getStringExtra("recommendName") ?: "" }
    private val recommendStyle by lazy { intent.getStringExtra("recommendStyle") ?: "" }
    /**
     * Defaults to true, so titles are shown unless the caller passes false.
     */
    private val displayContentTitle by lazy {
        intent.getBooleanExtra(
            "isDisplayContentTitle",
            true,
        )
    }

    /**
     * page is zero-based. pageCount comes from each response and is compared against page *
     * pageSize as a total item count. With pageSize 15 and pageCount 40, pages 0, 1 and 2 load,
     * then (2+1)*15 = 45 >= 40 stops further loads.
     */
    private val pageSize = 15
    private var page = 0
    private var pageCount = 0

    override fun provideContentViewId(): Int = R.layout.activity_more_recommend

    override fun initVM(): HomeViewModel = ViewModelProvider(this)[HomeViewModel::class.java]

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar(recommendName)
        dataBinding.swipeLayout?.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onLoadMore(layout: TwinklingRefreshLayout) {
                // Stop when the next page would start past the total count
                if ((page + 1) * pageSize >= pageCount) {
                    // No request is made here, so the load-more indicator has to be finished
                    // directly or it keeps spinning.
                    dataBinding.swipeLayout?.finishLoadmore()
                } else {
                    // page is advanced before the request so that the observer sees a non-zero
                    // page and appends instead of replacing.
                    page += 1
                    viewModel.loadMoreRecommend(recommendId, page, pageSize)
                }
            }

            override fun onRefresh(layout: TwinklingRefreshLayout) {
                // Resetting page to 0 makes the observer replace the whole list with the first
                // page.
                page = 0
                viewModel.loadMoreRecommend(recommendId, page, pageSize)
            }
        })
        dataBinding.swipeLayout?.setHeaderView(RefreshHeaderView(this))
        dataBinding.swipeLayout?.setBottomView(RefreshFooterView(this))
        // Runs after the listener is attached, so the first load goes through onRefresh with page
        // 0.
        dataBinding.swipeLayout?.startRefresh()
        dataBinding.swipeLayout?.setAutoLoadMore(true)

        dataBinding.recyclerView?.adapter = adapter
        // "vertical" and "bigVertical" get three columns; any other style, including an empty one,
        // gets two. The adapter makes the same check so that the poster shape matches the column
        // count.
        if (recommendStyle == "vertical" || recommendStyle == "bigVertical") {
            dataBinding.recyclerView?.layoutManager = GridLayoutManager(this, 3)
            dataBinding.recyclerView?.addItemDecoration(
                GridSpacingItemDecoration(
                    3,
                    10f.getDpInt(),
                    true,
                )
            )
        } else {
            dataBinding.recyclerView?.layoutManager = GridLayoutManager(this, 2)
            dataBinding.recyclerView?.addItemDecoration(
                GridSpacingItemDecoration(
                    2,
                    10f.getDpInt(),
                    true,
                )
            )
        }

        // Items with a type not listed below, or a null type, do nothing. A missing url is passed
        // on as an empty string.
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.data[position]
            when (item.type) {
                "episode" -> {
                    loadingDialog.show()
                    // More than one content opens the series screen. Exactly one opens VodActivity
                    // with its contentId and listSort. An empty list opens nothing, but the dialog
                    // is still dismissed.
                    viewModel.loadSeriesContent(item.url ?: "").observe(this) {
                        if (it.contents.size > 1) {
                            SeriesInfoActivity.launch(this, item.url ?: "")
                        } else {
                            it.contents.firstOrNull()?.run {
                                VodActivity.launch(this@MoreRecommendActivity, contentId, listSort.toString())
                            }
                        }
                        loadingDialog.dismissDialog()
                    }
                }

                "liveevent" -> {
                    LiveEventDetailRouter(item.url ?: "").open(this)
                }

                "vod" -> {
                    // A null listSort counts as 0, and only a positive value is passed on. For
                    // example, listSort 3 is sent as "3".
                    if ((item.listSort ?: 0) > 0) {
                        VodActivity.launch(this, item.url ?: "", (item.listSort ?: 0).toString())
                    } else {
                        VodActivity.launch(this, item.url ?: "")
                    }
                }

                "youtube_category" -> {
                    YoutubePlayerActivity.launch(this, item.url ?: "")
                }

                "youtube_content" -> {
                    YoutubePlayerActivity.launch(this, item.url ?: "")
                }

                "category" -> MoreVideoActivity.launch(
                    this,
                    item.url ?: "",
                    item.title ?: "",
                    item.type ?: "",
                    isDisplayContentTitle = displayContentTitle,
                )
            }

        }
    }

    /**
     * Created on first access, which happens when it is attached to the recycler view in onCreate,
     * after the intent extras are available.
     */
    private val adapter by lazy {
        RecommendAdapter(
            recommendStyle,
            displayContentTitle,
        )
    }

    class RecommendAdapter(private val style: String, private val displayTitle: Boolean) :
        BaseQuickAdapter<MoreRecommendData.Data.Content, BaseViewHolder>(R.layout.item_more_recommend) {
        /**
         * Vertical styles use a portrait 0.66:1 frame with vposter. All other styles use a
         * landscape 1:0.56 frame with poster.
         */
        override fun convert(holder: BaseViewHolder, item: MoreRecommendData.Data.Content) {
            val poster = holder.getView<MarkedImageView>(R.id.poster)
            if (style == "vertical" || style == "bigVertical") {
                poster.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    dimensionRatio = "0.66:1"
                }
                poster.imageView.loadImage(
                    context,
                    item.vposter,
                )
            } else {
                poster.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    dimensionRatio = "1:0.56"
                }
                poster.imageView.loadImage(
                    context,
                    item.poster,
                )
            }

            // The text is set even when the title is hidden, so toggling visibility alone is
            // enough to show it.
            holder.getView<TextView>(R.id.tv_title).let {
                it.isVisible = displayTitle
                it.text = item.title
            }
        }
    }

    override fun startObserve() {
        viewModel.moreRecommend.observe(this) {
            // A null response could answer either a refresh or a load-more, so both indicators are
            // finished.
            if (it?.data == null) {
                adapter.setEmptyView(R.layout.empty_recycler_view_tips)
                dataBinding.swipeLayout?.finishRefreshing()
                dataBinding.swipeLayout?.finishLoadmore()
            } else {
                // Updated on every response, so the load-more check always uses the latest total.
                pageCount = it.data?.pageCount ?: 0
                // Page 0 replaces the list, and the empty view appears only if the new list has no
                // items.
                if (page == 0) {
                    adapter.setList(it.data?.contents)
                    if (adapter.data.isEmpty()) {
                        adapter.setEmptyView(R.layout.empty_recycler_view_tips)
                    }
                    dataBinding.swipeLayout?.finishRefreshing()
                } else {
                    // Null contents are skipped, so the existing items stay in place.
                    it.data?.contents?.let { it1 -> adapter.addData(it1) }
                    dataBinding.swipeLayout?.finishLoadmore()
                }
            }
        }
    }

    companion object {
        /**
         * The extra keys must match the ones read by the lazy properties. The title flag is stored
         * under "isDisplayContentTitle", not under the parameter's name.
         */
        fun launch(
            context: Context,
            recommendId: String,
            recommendName: String,
            recommendStyle: String,
            displayContentTitle: Boolean,
        ) {
            val intent = Intent(context, MoreRecommendActivity::class.java)
            intent.putExtra("recommendId", recommendId)
            intent.putExtra("recommendName", recommendName)
            intent.putExtra("isDisplayContentTitle", displayContentTitle)
            intent.putExtra("recommendStyle", recommendStyle)
            context.startActivity(intent)
        }
    }
}
