/*
 * Grid screen for one category's contents, loaded page by page from HomeViewModel. Pull-to-refresh
 * resets to page 0, and load-more requests the next page. Each result arriving through
 * favoritesLive either rebuilds the grid, when it is page 0, or is appended to it. The column
 * count comes from the style the first page reports, and a tap opens the item's detail screen.
 */
package com.zalsaro.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.zalsaro.activity.newVod.TabletVodDetailActivity
import com.zalsaro.adapter.vod.TabletCategoryAdapter
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.expand.viewExpand.getDpInt
import com.zalsaro.common.views.adapterItemDecoration.GridSpacingItemDecoration
import com.zalsaro.home.R
import com.zalsaro.network.bean.FavoritesLiveChannel
import app.databinding.HomeBinding
import app.viewmodel.HomeViewModel

@Route(path = "/tablet/ott/CategoryActivity")
class TabletCategoryActivity : BaseVMActivity<HomeViewModel, HomeBinding>() {

  private var contents = mutableListOf<FavoritesLiveChannel.Content>()

  private var adapter: TabletCategoryAdapter? = null

  /**
   * Index of the last page requested; it is set before the request is made.
   */
  private var pageIndex = 0

  private val pageSize = 24

  /**
   * Compared against (pageIndex + 1) * pageSize in onLoadMore, so it is treated as the total item
   * count.
   */
  private var pageCount = 0

  private var categoryId: String = ""

  private var categoryType: String = ""

  // 是否显示content title
  private var displayContentTitle = true

  override fun provideContentViewId(): Int = R.layout.tablet_activity_category

  override fun startObserve() {
    viewModel.favoritesLive.observe(this) {
      setToolbar(it.categoryName ?: "")
      pageCount = it.pageCount
      // A page-0 result drops the old adapter, layout manager and spacing so that setupLayout can
      // rebuild the grid for the style now reported.
      if (pageIndex == 0) {
        contents.clear()
        dataBinding.swipeRefresh.finishRefreshing()
        adapter = null
        with(dataBinding.recyclerView) {
          layoutManager = null
          // setupLayout adds a new decoration every time it runs, so the old ones are removed
          // first; otherwise the spacing would stack.
          while (itemDecorationCount != 0) {
            removeItemDecorationAt(0)
          }
        }
      }
      dataBinding.swipeRefresh.finishLoadmore()
      if (adapter == null) {
        setupLayout(it.style)
      }
      adapter?.addData(it.contents)
    }
  }

  override fun initVM(): HomeViewModel =
    ViewModelProvider(this).get(HomeViewModel::class.java)

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    readIntentExtras()
    dataBinding.swipeRefresh.apply {
      enableFootView()
      setOnRefreshListener(object : RefreshListenerAdapter() {
        override fun onLoadMore(refreshLayout: TwinklingRefreshLayout) {
          // Stops when the next page would start at or past pageCount. With 50 items and a
          // pageSize of 24, pages 1 and 2 are fetched, and from page 2 the check 3 × 24 = 72 ≥ 50
          // ends loading.
          if ((pageIndex + 1) * pageSize >= pageCount) {
            dataBinding.swipeRefresh.finishLoadmore()
          } else {
            pageIndex++
            viewModel.loadCategoryContent(categoryId, page = pageIndex, pageSize = pageSize)
          }
        }

        override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
          pageIndex = 0
          viewModel.loadCategoryContent(categoryId, page = pageIndex, pageSize = pageSize)
        }
      })
    }
    // Starting the refresh runs onRefresh, which loads page 0.
    dataBinding.swipeRefresh.startRefresh()
  }

  /**
   * 读取数据
   */
  private fun readIntentExtras() {
    intent?.getStringExtra("categoryId")?.let {
      // An empty id is ignored, and the empty default is kept.
      if (it.isNotEmpty()) {
        categoryId = it
      }
    }
    displayContentTitle = intent.getBooleanExtra("isDisplayContentTitle", true)
    intent.getStringExtra("category_title")?.let { setToolbar(it) }
    intent.getStringExtra("category_type")?.let { categoryType = it }
  }

  private fun setupLayout(style: String) {
    // "horizontal" gives 4 columns and any other style gives 6, each with 16 dp spacing.
    if (style == "horizontal") {
      dataBinding.recyclerView.layoutManager = GridLayoutManager(this, 4)
      dataBinding.recyclerView.addItemDecoration(
        GridSpacingItemDecoration(
          4,
          getDpInt(16f), true
        )
      )
      adapter = TabletCategoryAdapter(true, titleVisible = displayContentTitle)
    } else {
      dataBinding.recyclerView.layoutManager = GridLayoutManager(this, 6)
      dataBinding.recyclerView.addItemDecoration(
        GridSpacingItemDecoration(
          6,
          getDpInt(16f), true
        )
      )
      adapter = TabletCategoryAdapter(false, titleVisible = displayContentTitle)
    }
    adapter?.setNewInstance(contents)
    dataBinding.recyclerView.adapter = adapter
    // Indexes contents by adapter position, which lines up only while contents is the same list
    // handed to setNewInstance.
    adapter?.setOnItemClickListener { _, _, position ->
      TabletVodDetailActivity.start(
        this@TabletCategoryActivity,
        contents[position].contentId
      )
    }
  }

  companion object {
    /**
     * Puts the arguments under the extra keys that readIntentExtras reads; categoryType defaults
     * to "vod".
     */
    fun start(
      context: Context,
      categoryId: String,
      categoryTitle: String,
      categoryType: String = "vod",
      displayContentTitle: Boolean,
    ) {
      val bundle = Bundle()
      bundle.putString("categoryId", categoryId)
      bundle.putString("category_type", categoryType)
      bundle.putString("category_title", categoryTitle)
      bundle.putBoolean("isDisplayContentTitle", displayContentTitle)
      val intent = Intent(context, TabletCategoryActivity::class.java)
      intent.putExtras(bundle)
      context.startActivity(intent)
    }
  }
}
