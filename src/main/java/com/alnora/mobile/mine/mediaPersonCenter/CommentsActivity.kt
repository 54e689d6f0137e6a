/*
 * Lists the user's comments in a pull-to-refresh, load-more list and, on tap, opens the commented
 * asset or the commenter's home page. The refresh listener resets or advances currentPage and asks
 * HomePagerViewModel for a page of pageSize items. The commentLiveData observer then clears or
 * appends to dataList, the list handed to CommentAdapter, and finishes the spinners. currentPage
 * is shared paging state that both sides write, so a failed page rolls it back. The first load
 * starts from onCreate only when a token exists.
 */
package com.alnora.mobile.mine.mediaPersonCenter

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding2.BaseRecyclerRefreshListBinding
import app.feed.items.CommentItem
import app.viewmodel.HomePagerViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.alnora.mobile.mine.R
import com.alnora.mobile.mine.adapter.CommentAdapter
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.expand.checkLoginState
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.common.views.adapterItemDecoration.ItemDecoration
import com.zalsaro.network.bean.wemedia.CommentData

// 我的评论列表页
@Route(path = "/mobile_mine/CommentActivity")
class CommentsActivity : BaseVMActivity<HomePagerViewModel, BaseRecyclerRefreshListBinding>() {

    /**
     * Item clicks index this list by adapter position, so it must hold the same rows in the same
     * order as the adapter.
     */
    private lateinit var dataList: ArrayList<CommentItem>
    private lateinit var commentAdapter: CommentAdapter
    /**
     * Zero-based page last requested. A value of 0 marks a refresh, so the observer clears the
     * list instead of appending.
     */
    private var currentPage = 0
    /**
     * Set from pageCount of the last successful response and read by onLoadMore to decide whether
     * to request more. It stays 0 until the first response arrives.
     */
    private var totalPages = 0
    private var pageSize = 15

    override fun initVM(): HomePagerViewModel {
        return ViewModelProvider(this).get(HomePagerViewModel::class.java)
    }

    override fun provideContentViewId(): Int {
        return R.layout.activity_comments
    }

    override fun startObserve() {
        viewModel.commentLiveData.observe(this) {
            // A null result stops the spinners, steps back a failed load-more page and leaves the list as it is.
            it ?: kotlin.run {
                dataBinding.swipeRefreshLayout.finishRefreshing()
                if (currentPage > 0) {
                    currentPage -= 1
                    dataBinding.swipeRefreshLayout.finishLoadmore()
                }
                return@observe
            }
            totalPages = it.pageCount

            // Only a first-page result clears old rows and stops the pull-down spinner. Later
            // pages append.
            if (currentPage == 0) {
                dataList.clear()
                dataBinding.swipeRefreshLayout.finishRefreshing()
            }
            dataBinding.swipeRefreshLayout.finishLoadmore()
            // A null or empty comment list shows the empty-view tip and leaves rows already in
            // dataList untouched.
            if (it.comments.isNullOrEmpty()) {
                commentAdapter.setEmptyView(R.layout.empty_recycler_view_tips)
                return@observe
            }
            // Each comment is wrapped in its own CommentItem with type 0 and appended after the
            // rows of earlier pages.
            for(element in it.comments!!) {
                dataList.add(CommentItem(0).apply {
                    commentData = element
                })
            }
            commentAdapter.notifyDataSetChanged()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar(getString(R.string.home_pager_comments))
        initCommentList()
        // Without a token nothing is requested and the list stays on its empty view.
        if (UserInfoUtils.token .isNotEmpty()) {
            dataBinding.swipeRefreshLayout.startRefresh()
        }
    }

    private fun initCommentList() {
        dataList = ArrayList()
        commentAdapter = CommentAdapter(dataList)
        commentAdapter.setEmptyView(R.layout.empty_recycler_view_tips)

        // The footer lets a pull-up gesture fire onLoadMore.
        dataBinding.swipeRefreshLayout.enableFootView()

        dataBinding.swipeRefreshLayout.setOnRefreshListener(object: RefreshListenerAdapter() {
            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout) {
                // With pageSize 15 and totalPages 40, at currentPage 1 the check is 2*15=30 < 40,
                // so page 2 loads. At currentPage 2 it is 3*15=45 ≥ 40, so loading ends.
                if ((currentPage+1)*pageSize>=totalPages) {
                    dataBinding.swipeRefreshLayout.finishLoadmore()
                    return
                }
                // The page is advanced before the request, so the observer appends. A null reply
                // steps it back by one.
                currentPage +=1
                viewModel.getUserComments(currentPage, pageSize)
            }

            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                currentPage = 0
                viewModel.getUserComments(currentPage, pageSize)
            }
        })
        commentAdapter.setOnAvatarListener(object : CommentAdapter.OnAvatarListener {
            override fun onAvatarClick(position: Int) {
                // The member id is read from the adapter's data at the tapped position, and the
                // tap is ignored when its string form is empty.
                val memberId = commentAdapter.data[position].commentData.memberId.toString()
                if (memberId.isEmpty())
                    return
                // Navigation happens only when checkLoginState() returns false. The tapped id is
                // then compared with the stored user's memberId to choose between the own home
                // page and another user's page.
                if (!checkLoginState()) {
                    val bundle = Bundle()
                    bundle.putString("member_id", dataList[position].commentData.memberId.toString())
                    val currentUserId =  dataList[position].commentData.memberId.toString()
                    val unityId = UserInfoUtils.userInfo()?.userInfo?.memberId
                    if(currentUserId == unityId) //我的主页,从评论点开是去主页
                        open("/mobile_graphics/HomePageActivity") {
                            withString("member_id", dataList[position].commentData.memberId.toString())
                        }
                    else //他人主页，从评论点开去他人主页
                        open("/mobile_graphics/ThirdHomePageActivity") {
                            withString("member_id", dataList[position].commentData.memberId.toString())
                        }
                }
            }
        })
        commentAdapter.setOnItemClickListener(OnItemClickListener { adapter, view, position -> //获取指定位置的图文
            onCommentItemClick(adapter, view, position)
        })

        val layoutManager = LinearLayoutManager(this)
        dataBinding.recyclerView.layoutManager = layoutManager
        dataBinding.recyclerView.addItemDecoration(ItemDecoration(this,layoutManager))
        dataBinding.recyclerView.adapter = commentAdapter
    }

    private fun onCommentItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Positions past the end of dataList return without navigating.
        val item = if (dataList.size > position) {
            dataList[position].commentData
        } else {
            return
        }
        openCommentTarget(item)
    }

    fun openCommentTarget(item: CommentData.Comments?) {
        if (item != null) {
            // Type "wemedia" opens the short-video detail with the asset id as video_id. Every
            // other type opens the graphic detail with it as article_id.
            if (item!!.type.equals("wemedia")) {// 视频
                open("/mobile/graphic/ShortVideoDetailActivity") {
                    withString("video_id", item!!.assetId)
                }
            }else {//图文
                open("/mobile_graphics/GraphicDetailActivity") {
                    withString("article_id", item!!.assetId)
                }
            }
        }
    }
}
