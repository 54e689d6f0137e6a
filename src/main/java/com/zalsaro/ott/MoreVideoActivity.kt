/*
 * Shows a paged grid of one category's content and opens the VOD screen for a tapped item.
 * onCreate reads the category, title and media type from the intent, and CategoryViewModel fetches
 * filter conditions; when they arrive, the condition panel is filled and a pull-to-refresh asks
 * HomeViewModel for page 0. Each favoritesLive result either resets the list (pageIndex 0) or
 * appends to it, and on a reset the layout manager, spacing and adapter are rebuilt from the
 * result's style and the media type. Picking a condition swaps categoryId and reloads from page 0,
 * while the filter toggle or a scroll drag hides the condition panel.
 */
package com.zalsaro.ott

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding3.FilterPanelBaseBinding
import app.viewmodel.CategoryViewModel
import app.viewmodel.HomeViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.expand.viewExpand.getDpInt
import com.zalsaro.common.util.DensityUtils
import com.zalsaro.common.views.MarkedImageView
import com.zalsaro.common.views.adapterItemDecoration.GridSpacingItemDecoration
import com.zalsaro.common.views.adapterItemDecoration.SpaceItemDecoration
import com.zalsaro.network.bean.FavoritesLiveChannel
import com.zalsaro.ott.adapterDetail.CategoryAdapter
import com.zalsaro.ott.vod.VodActivity

/***
 *  更多视频列表
 * */
@Route(path = "/mobile/MoreActivity")
class MoreVideoActivity :
        BaseVMActivity<CategoryViewModel, FilterPanelBaseBinding>() {
    /**
     * Replaced by the id of a picked condition, so later page loads query that id instead of the
     * one from the intent.
     */
    private var categoryId: String = ""

    //当前每页数量
    private val pageSize = 18

    //当前页面
    private var pageIndex = 0

    /**
     * Updated from every result; onLoadMore treats it as a total item count when deciding whether
     * another page exists.
     */
    private var pageCount = 0
    /**
     * Null until the first result and again after each page-0 result, which makes the observer
     * build a fresh adapter.
     */
    private var adapter: BaseQuickAdapter<FavoritesLiveChannel.Content, BaseViewHolder>? = null

    /**
     * Built with its constructor in initVM rather than through ViewModelProvider; it serves every
     * paged content load.
     */
    private lateinit var homeViewModel: HomeViewModel
    private var selectedCondition: String = ""
    private var categoryName: String = ""
    private var categoryType: String = ""

    //当前内容显示tag
    private var isDisplayContentTitle = true
    private var mediaType: String = "video/*"

    /**
     * Handed to each adapter the activity builds and indexed by onItemClick with the clicked
     * position; it is cleared before a page-0 result is shown.
     */
    private var contents: MutableList<FavoritesLiveChannel.Content> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        categoryName = intent.getStringExtra("categoryName") ?: ""
        categoryName = intent.getStringExtra("categoryName") ?: ""
        categoryId = intent.getStringExtra("categoryId") ?: ""
        categoryType = intent.getStringExtra("categoryType") ?: ""
        isDisplayContentTitle = intent.getBooleanExtra("isDisplayContentTitle", true)
        // A missing extra falls back to video, which gives the CategoryAdapter path.
        mediaType = intent.getStringExtra("mediaType") ?: "video/*"

        setToolbar(categoryName)
        initRefresh()

        // Its result triggers another refresh, so page 0 is requested again once the conditions
        // arrive.
        viewModel.getFilterCondition()

    }

    /**
     * Wires the condition and toggle listeners, enables the footer, routes refresh and load-more
     * to HomeViewModel, then starts the first refresh.
     */
    private fun initRefresh() {
        bindListeners()

        dataBinding.swipeLayout.enableFootView()
        dataBinding.swipeLayout.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                pageIndex = 0
                homeViewModel.loadCategoryContent(categoryId, page = pageIndex, pageSize = pageSize)
            }

            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout) {
                // Example with pageSize 18 and pageCount 40: at pageIndex 1, 2 * 18 = 36 is below
                // 40, so page 2 is loaded; at pageIndex 2, 54 reaches 40 and the footer just
                // closes.
                if ((pageIndex + 1) * pageSize >= pageCount) {
                    dataBinding.swipeLayout.finishLoadmore()
                } else {
                    pageIndex++
                    pageIndex
                    homeViewModel.loadCategoryContent(categoryId, page = pageIndex, pageSize = pageSize)
                }
            }
        })
        dataBinding.swipeLayout.startRefresh()
    }

    /**
     * 绑定筛选条件与筛选开关的监听
     */
    private fun bindListeners() {
        // The click hands over the condition text and the category id to load for it.
        dataBinding
                .conditionView
                .setConditionClickListener { condition, id -> onConditionChanged(condition, id) }
        // Checked hides the condition panel and unchecked shows it again.
        dataBinding.checkLive.setOnCheckedChangeListener { c, s -> onFilterToggled(c, s) }
    }

    /**
     * Both arguments are force-unwrapped, so a null condition or id throws. Starting the refresh
     * header requests page 0; when it is already showing, page 0 is requested here.
     */
    private fun onConditionChanged(condition: String?, id: String?) {
        selectedCondition = condition!!
        categoryId = id!!
        if (!dataBinding.swipeLayout.headIsRefreshing()) {
            dataBinding.swipeLayout.startRefresh()
        } else {
            // Resetting the index makes the observer treat the result as a new list rather than an
            // appended page.
            pageIndex = 0
            homeViewModel.loadCategoryContent(id, page = pageIndex, pageSize = pageSize)
        }
    }

    private fun onFilterToggled(button: CompoundButton, isChecked: Boolean) {
        dataBinding.conditionView.visibility = if (isChecked) View.GONE else View.VISIBLE
    }

    override fun provideContentViewId(): Int {
        return R.layout.activity_more_video
    }

    override fun initVM(): CategoryViewModel {

        homeViewModel = HomeViewModel()
        return ViewModelProvider(this).get(CategoryViewModel::class.java)
    }

    /**
     * 监听数据结果
     */
    override fun startObserve() {
        // Each conditions result rebinds the panel's groups under categoryName and starts a
        // refresh, which loads page 0.
        viewModel.conditionLiveData.observe(this, { info ->
            dataBinding.conditionView.bindGroups(info.groups, categoryName)
            //默认首次刷新
            dataBinding.swipeLayout.startRefresh()
        })
        // A result counts as load-more when pageIndex is nonzero. A later page that comes back
        // empty keeps the earlier pages.
        homeViewModel.favoritesLive.observe(this, { it ->
            setToolbar(it.categoryName ?: "")

            //是否是加载更多
            val isLoadMore = pageIndex != 0

            // On a page-0 result the list, adapter, layout manager and every item decoration are
            // dropped, so setupRecyclerView can rebuild them for the new style without stacking
            // spacing decorations.
            if (!isLoadMore) {
                contents?.clear()
                adapter = null
                dataBinding.recyclerView.layoutManager = null
                while (dataBinding.recyclerView.itemDecorationCount != 0) {
                    dataBinding.recyclerView.removeItemDecorationAt(0)
                }
            }
            // Closes the footer for every result, whether it came from a refresh or a load-more.
            dataBinding.swipeLayout.finishLoadmore()
            pageCount = it.pageCount
            //第一次加载
            if (adapter == null) {
                // The style of the first page decides the layout for all appended pages until the
                // next page-0 result.
                setupRecyclerView(it.style)
            }
            // Null or empty contents add nothing; on page 0 this leaves an empty grid.
            if (!it.contents.isNullOrEmpty()) {
                adapter?.addData(it.contents!!)
            }

            // Only page-0 results close the refresh header.
            if (pageIndex == 0) {
                dataBinding.swipeLayout.finishRefreshing()
            }
        })
    }

    /**
     * 初始化列表布局与适配器
     */
    private fun setupRecyclerView(style: String?) {

        if (mediaType == "audio/*") {
            dataBinding.recyclerView.layoutManager = GridLayoutManager(this,2)
        dataBinding.recyclerView.addItemDecoration(object : SpaceItemDecoration() {
            // The dp values are converted to pixels once, when the decoration is created.
            val topEdgeSpace = DensityUtils.dp2px(this@MoreVideoActivity, 25F)
            val sideEdgeSpace = DensityUtils.dp2px(this@MoreVideoActivity, 24F)
            val verticalSpace = DensityUtils.dp2px(this@MoreVideoActivity, 12F)
            val horizontalSpace = DensityUtils.dp2px(this@MoreVideoActivity, 9F)
            // LEFT gives sideEdgeSpace when position is 0 and RIGHT gives it when position is
            // count - 1, otherwise horizontalSpace; TOP gives topEdgeSpace for row 0 and BOTTOM
            // reuses topEdgeSpace for row rowCount - 1, otherwise verticalSpace.
            override fun getItemOffset(
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State,
                position: Int,
                count: Int,
                row: Int,
                rowCount: Int,
                direction: Direction,
            ): Int = when {
                direction == Direction.LEFT && position == 0 -> sideEdgeSpace
                direction == Direction.LEFT -> horizontalSpace
                direction == Direction.RIGHT && position == count - 1 -> sideEdgeSpace
                direction == Direction.RIGHT -> horizontalSpace
                direction == Direction.TOP && row == 0 -> topEdgeSpace
                direction == Direction.TOP -> verticalSpace
                direction == Direction.BOTTOM && row == rowCount - 1 -> topEdgeSpace
                direction == Direction.BOTTOM -> verticalSpace
                else -> 0
            }
        })
        } else {
            // Style "horizontal" gives two columns, and any other value, null included, gives
            // three; the spacing decoration uses the same span count with 10dp gaps.
            dataBinding.recyclerView.layoutManager = GridLayoutManager(this,
                if ("horizontal" == style) 2 else 3)
            dataBinding.recyclerView.addItemDecoration(GridSpacingItemDecoration(if ("horizontal" == style) 2 else 3,
                getDpInt(10f),
                true))
        }

        // Audio media always uses AudioCategoryAdapter whatever the style; otherwise
        // CategoryAdapter gets the horizontal flag and the title-display flag.
        adapter =  if (mediaType == "audio/*") AudioCategoryAdapter(contents!!)
        else{
            when (style) {
                "horizontal" -> {
                    CategoryAdapter(contents!!, true,isDisplayContentTitle)
                }
                else -> CategoryAdapter(contents!!, false,isDisplayContentTitle)
            }
        }

        dataBinding.recyclerView.adapter = adapter

        adapter?.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }
        // Starting a drag while the condition panel shows checks checkLive, whose listener then
        // hides the panel.
        dataBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (dataBinding.conditionView.visibility == View.VISIBLE &&
                        newState == RecyclerView.SCROLL_STATE_DRAGGING
                ) {
                    dataBinding.checkLive.isChecked = true
                }
            }
        })
    }

    /**
     * 列表item点击事件
     * */
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The item is looked up in contents by adapter position, and its contentId opens
        // VodActivity with an empty second argument.
        val item = contents[position]
        VodActivity.launch(this, item.contentId, "")
    }

    /**
     * 适配器
     */
    private inner class AudioCategoryAdapter(data: MutableList<FavoritesLiveChannel.Content>) :
            BaseQuickAdapter<FavoritesLiveChannel.Content, BaseViewHolder>(
                    R.layout.item_audio_category,
                    data
            ) {
        /**
         * Stretches the row to full width, sets the mark data, title and poster, and fills the
         * optional description with the name.
         */
        override fun convert(holder: BaseViewHolder, item: FavoritesLiveChannel.Content) {
            val poster = holder.getView<MarkedImageView>(R.id.poster)
            poster.markUrl = item.markUrl
            poster.markPosition = item.markPosition
            val tv_title = holder.getView<TextView>(R.id.tv_title)
            val parentView = holder.getView<ViewGroup>(R.id.parent_view)
            val layoutParams = parentView.layoutParams
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            parentView.layoutParams = layoutParams

            tv_title.text = item.name
            val options  = RequestOptions().placeholder(R.drawable.placeholder_banner_948x1332)
            // The phone poster is used when non-empty, else vPoster, with the same placeholder for
            // both.
            if(item.vPosterPhone.isNotEmpty())
            Glide.with(context).load(item.vPosterPhone).apply(options).into(poster.imageView)
            else
                Glide.with(context).load(item.vPoster).apply(options).into(poster.imageView)

            // getViewOrNull lets the layout omit tv_desc without failing.
            val descView = holder.getViewOrNull<TextView>(R.id.tv_desc)
            descView?.let { tv ->
                tv.text = item.name
            }
        }
    }


    companion object {

        fun launch(
            context: Context,
            categoryId: String,
            title: String,
            categoryType: String,
            mediaType: String? = "video/*",
            isDisplayContentTitle: Boolean
        ) {
            val intent = Intent(context, MoreVideoActivity::class.java)
            intent.putExtra("categoryName", title)
            intent.putExtra("categoryId", categoryId)
            intent.putExtra("isDisplayContentTitle", isDisplayContentTitle)
            intent.putExtra("categoryType", categoryType)
            intent.putExtra("mediaType", mediaType)
            context.startActivity(intent)
        }
    }
}
