/*
 * Lists the signed-in user's comments page by page, with pull-to-refresh and load-more handled by
 * the TwinklingRefreshLayout. The field page holds the last requested zero-based page: onRefresh
 * resets it to 0, onLoadMore increments it before requesting, and the observer rolls it back when
 * a request returns null. The observer empties dataList on page 0, wraps each comment in a
 * CommentItem, appends it and notifies the adapter. dataList and commentAdapter are lateinit and
 * are assigned in setupRecyclerView from onCreate. Tapping a row opens the commented asset by its
 * type, and tapping an avatar opens the user's own home page or another member's page.
 */
package com.zalsaro.tablet_mine.activity

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.tablet.expand.isSignIn
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.network.bean.wemedia.CommentData
import com.zalsaro.tablet_mine.R
import com.zalsaro.tablet_mine.adapter.comment.TabletCommentAdapter
import tablet.mine.binding.SwipeRecyclerBindingBase
import app.feed.items.CommentItem
import router.RouterHelper
import app.viewmodel.HomePagerViewModel

class TabletCommentsActivity : BaseVMActivity<HomePagerViewModel, SwipeRecyclerBindingBase>() {
    private var page: Int = 0
    /**
     * Compared in onLoadMore against (page + 1) * pageSize, so it is treated as the total number
     * of comments rather than a page count.
     */
    private var pageCount: Int = 0
    private var pageSize: Int = 15
    private lateinit var dataList: ArrayList<CommentItem>
    private lateinit var commentAdapter: TabletCommentAdapter
    override fun initVM(): HomePagerViewModel {
        return HomePagerViewModel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar(getString(R.string.home_pager_comments))
        setupRecyclerView()

        // No request is made without a token, so a signed-out user sees an empty list.
        if (UserInfoUtils.token.isNotEmpty()) {
            viewModel.getUserComments(page = page, pageSize = pageSize)
        }
    }

    override fun provideContentViewId(): Int {
        return R.layout.tablet_mine_activity_follow
    }

    override fun startObserve() {
        viewModel.commentLiveData.observe(this, Observer { data ->
            if (data == null) {
                // A null result counts as a failed load: both indicators stop and a load-more
                // increment is undone so that page can be requested again.
                dataBinding.swipeRefreshLayout.finishRefreshing()
                dataBinding.swipeRefreshLayout.finishLoadmore()
                if (page > 0) page--
                return@Observer
            }

            pageCount = data.pageCount
            // Page 0 comes from the first load or a refresh, so earlier rows are dropped before
            // the new ones are appended.
            if (page == 0) {
                dataList.clear()
                dataBinding.swipeRefreshLayout.finishRefreshing()
            }
            dataBinding.swipeRefreshLayout.finishLoadmore()


            val list = data.comments
            // An empty or null page shows the empty view and returns without appending or
            // notifying.
            if (list.isNullOrEmpty()) {
                commentAdapter.setEmptyView(R.layout.common_tablet_fragment_empty)
                return@Observer
            }

            for (item in list) {
                val info = CommentItem(0)
                info.commentData = item

                dataList.add(info)
            }
            commentAdapter.notifyDataSetChanged()
        })
    }


    /**
     * "wemedia" comments open the short-video screen with video_id; every other type opens the
     * news detail screen with article_id. The graphic/article branch navigates without passing
     * this activity.
     */
    private fun navigateToComment(comment: CommentData.Comments?) {
        comment?.let {
            when (comment.type) {
                "wemedia" -> {
                    RouterHelper.getInstance()
                        .build("/tablet/TabletShortVideoActivity")
                        .withString("video_id", comment.assetId)
                        .navigation(this)
                }

                "graphic", "article" -> {
                    RouterHelper.getInstance()
                        .build("/tablet_graphics/TabletNewsDetailActivity")
                        .withString("article_id", comment.assetId)
                        .navigation()
                }

                else -> {
                    RouterHelper.getInstance()
                        .build("/tablet_graphics/TabletNewsDetailActivity")
                        .withString("article_id", comment.assetId)
                        .navigation(this)
                }
            }
        }
    }

    private fun setupRecyclerView() {
        dataList = ArrayList()
        commentAdapter = TabletCommentAdapter(dataList)
        dataBinding.swipeRefreshLayout.enableFootView()
        dataBinding.swipeRefreshLayout.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout) {
                // With pageCount 40 and pageSize 15: at page 0, 15 < 40 so page 1 is requested; at
                // page 1, 30 < 40 so page 2 is requested; at page 2, 45 >= 40 so loading just
                // stops.
                if ((page + 1) * pageSize >= pageCount) {
                    dataBinding.swipeRefreshLayout.finishLoadmore()
                } else {
                    // The prefix ++ moves page forward before the call, so the request asks for
                    // the next page.
                    viewModel.getUserComments(page = ++page, pageSize = pageSize)
                }
            }

            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                page = 0
                viewModel.getUserComments(page = page, pageSize = pageSize)
            }
        })
        commentAdapter.setOnAvatarListener(object : TabletCommentAdapter.AvatarListener {
            override fun onAvatarClick(position: Int) {
                // An avatar whose memberId converts to an empty string is ignored.
                if (commentAdapter.data[position].commentData.memberId.toString().isEmpty()) {
                    return
                }
                if (isSignIn()) {
                    val bundle = Bundle()
                    val comments = dataList[position].commentData
                    bundle.putString("member_id", comments.memberId.toString())
                    // Your own memberId opens your own home page; any other member opens the
                    // third-party page with member_id.
                    if (comments.memberId.toString() == UserInfoUtils.userInfo()?.userInfo?.memberId) {
                        RouterHelper.getInstance().build("/tablet_mine/TabletHomePageActivity")
                            .navigation(this@TabletCommentsActivity)
                    } else {
                        RouterHelper.getInstance().build("/tablet_mine/TabletThirdPartPageActivity")
                            .withString("member_id", comments.memberId.toString())
                            .navigation(this@TabletCommentsActivity)
                    }
                }
            }
        })
        commentAdapter.setOnItemClickListener { _, _, position ->
            if (dataList.size > position) {
                navigateToComment(dataList[position].commentData)
            }
        }
        dataBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@TabletCommentsActivity)
            adapter = commentAdapter
        }
    }

}
