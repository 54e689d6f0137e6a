/*
 * Lists a category's videos in a six-column grid, with a filter panel above it and pull-to-refresh
 * paging. onCreate reads the title and category id extras and wires the grid and the refresh
 * callbacks. It then asks the view model for filter conditions. When the conditions arrive, the
 * panel is filled and a refresh loads page 0. Load-more appends later pages into the contents
 * list, which backs the adapter. A filter click replaces the key and the category id, then reloads
 * from page 0.
 */
package com.zalsaro.category

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FilterToolbarBinding
import app.viewmodel.CategoryViewModel
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.zalsaro.activity.newVod.TabletVodDetailActivity
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.expand.viewExpand.getDpInt
import com.zalsaro.common.views.adapterItemDecoration.GridSpacingItemDecoration
import com.zalsaro.home.R
import com.zalsaro.network.bean.category.CategoryVideoInfo

class TabletCategoryFilterActivity : BaseVMActivity<CategoryViewModel, FilterToolbarBinding>() {
    private lateinit var adapter: CategoryAdapter
    private var title: String = ""
    /**
     * page is the zero-based page last requested. pageCount comes from the latest response and
     * decides whether load-more asks for another page.
     */
    private var page = 0
    private var pageCount = 0
    private var categoryId = ""
    private var filterKey = ""
    private val contents: MutableList<CategoryVideoInfo.Content> = mutableListOf()

    companion object {
        fun start(context: Context?, title: String, categoryId: String) {
            context ?: return
            val intent = Intent(context, TabletCategoryFilterActivity::class.java).apply {
                putExtra("title", title)
                putExtra("category_id", categoryId)
            }
            context?.startActivity(intent)
        }
    }

    override fun initVM(): CategoryViewModel {
        return ViewModelProvider(this)[CategoryViewModel::class.java]
    }

    override fun provideContentViewId(): Int {
        return R.layout.tablet_activity_category_filter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        categoryId = intent.getStringExtra("category_id") ?: ""
        title = intent.getStringExtra("title") ?: ""
        setToolbar(title)
        // initRefresh runs before the condition request, so the refresh listener is already
        // installed when the condition observer calls startRefresh.
        initRefresh()
        viewModel.getFilterCondition()
    }

    private fun initRecyclerView() {
        adapter = CategoryAdapter(contents)
        dataBinding.recyclerView3.layoutManager = GridLayoutManager(this, 6)
        dataBinding.recyclerView3.addItemDecoration(
            GridSpacingItemDecoration(
                6,
                6f.getDpInt(),
                false
            )
        )
        dataBinding.recyclerView3.adapter = adapter
        adapter.setOnItemClickListener { _, _, i ->
            TabletVodDetailActivity.start(this, contents[i].contentId)
        }
        dataBinding.recyclerView3.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Starting a drag while the filter panel is open checks the checkbox, and the
                // checkbox listener then hides the panel. Other scroll states do nothing.
                if (dataBinding.filterView.visibility == View.VISIBLE && newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    dataBinding.selectAllCheckbox.isChecked = true
                }
            }
        })
    }

    override fun startObserve() {
        // When the conditions arrive, the panel gets its groups and a refresh starts. That refresh
        // runs onRefresh, which requests page 0.
        viewModel.conditionLiveData.observe(this) {
            dataBinding.filterView.setGroups(it.groups, title)
            dataBinding.swipeRefresh3.startRefresh()
        }

        viewModel.categoryVideosLiveData.observe(this) {
            // Page 0 means a new query, so the old results are dropped before the new ones are
            // added.
            if (page == 0) {
                contents.clear()
            }

            dataBinding.swipeRefresh3.finishLoadmore()
            pageCount = it.pageCount

            if (!it.contents.isNullOrEmpty()) {
                contents.addAll(it.contents)
            }

            adapter.setList(contents)

            // The header spinner is closed only for page 0. Later pages come from load-more, and
            // its footer is closed above.
            if (page == 0) {
                dataBinding.swipeRefresh3.finishRefreshing()
            }
        }
    }

    private fun initRefresh() {
        initRecyclerView()
        initListeners()

        val pageSize = 21
        dataBinding.swipeRefresh3.apply {
            enableFootView()
            setOnRefreshListener(object : RefreshListenerAdapter() {
                override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                    page = 0
                    viewModel.getCategoryContent(categoryId, filterKey, page, pageSize)
                }

                // Example with pageSize 21 and a reported pageCount of 50: on page 0, 21 < 50, so
                // page 1 loads. On page 1, 42 < 50, so page 2 loads. On page 2, 63 >= 50, so the
                // footer just closes.
                override fun onLoadMore(refreshLayout: TwinklingRefreshLayout) {
                    // Stop loading once the next page would go past the reported page count
                    if ((page + 1) * pageSize >= pageCount) {
                        dataBinding.swipeRefresh3.finishLoadmore()
                    } else {
                        page += 1
                        viewModel.getCategoryContent(categoryId, filterKey, page, pageSize)
                    }
                }
            })
        }
    }

    private fun initListeners() {
        dataBinding.filterView.setConditionClickListener { key, id ->
            filterKey = key
            categoryId = id

            // If no header refresh is running, one is started, and onRefresh loads page 0. If one
            // is already running, page 0 is requested directly with the new id.
            if (!dataBinding.swipeRefresh3.headIsRefreshing()) {
                dataBinding.swipeRefresh3.startRefresh()
            } else {
                page = 0
                viewModel.getCategoryContent(id, filterKey, page, 21)
            }
        }

        // Checking the box hides the filter panel and unchecking shows it. The drag handler above
        // can only close the panel.
        dataBinding.selectAllCheckbox.setOnCheckedChangeListener { _, isChecked ->
            dataBinding.filterView.visibility = if (isChecked) View.GONE else View.VISIBLE
        }
    }
}
