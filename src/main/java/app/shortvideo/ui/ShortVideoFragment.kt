/*
 * Shows a paged list of short-video items for one category, loaded through the view model and
 * drawn by the adapter. initView sets up the list, child-click handling and pull-to-refresh with
 * load-more. Refresh and load-more request pages, and startObserve receives each response,
 * converts its contents into ShortVideoData and hands the list to the adapter. The fields page,
 * pageCount and shortVideos are shared between the refresh callbacks and the observer. page must
 * be set before each request, because the observer reads it to decide whether to replace the list
 * or append to it.
 */
package app.shortvideo.ui

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.tellato.elrefen.base.ShortVideoData
import com.tellato.elrefen.player.elreFen.ElreFen
import com.zalsaro.common.base.BaseVMFragment
import com.zalsaro.common.expand.checkLoginState
import com.zalsaro.common.expand.viewExpand.dpInt
import com.zalsaro.common.util.TimeUtils
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.common.views.adapterItemDecoration.ItemDecoration
import com.zalsaro.fragment.newShortVideo.ShortVideoAdapter
import com.zalsaro.home.R
import app.databinding.SwipeRecyclerActivityBinding
import router.RouterHelper
import app.viewmodel.WeMediaViewModel

class ShortVideoFragment : BaseVMFragment<WeMediaViewModel, SwipeRecyclerActivityBinding>() {

    private lateinit var shortVideoAdapter: ShortVideoAdapter
    /**
     * Count reported by the last response; onLoadMore compares it with (page + 1) * pageSize to
     * decide whether another page exists.
     */
    private var pageCount = 0
    /**
     * Zero-based index of the page last requested.
     */
    private var page = 0
    private var hasLoaded = false
    /**
     * Backing list shared with the adapter; click positions index directly into it.
     */
    private var shortVideos = ArrayList<ShortVideoData>()
    private var categoryId: String = ""
    private val pageSize = 20

    override fun createViewLayoutId(): Int {
        return R.layout.tablet_fragment_short_video
    }

    override fun initView() {
        // Falls back to an empty id when the key is absent, but requireArguments throws if the
        // fragment has no arguments bundle at all.
        categoryId = requireArguments().getString("categoryId", "")

        val layoutManager = LinearLayoutManager(context)
        dataBinding.recyclerView.layoutManager = layoutManager
        val decoration = ItemDecoration(requireContext(), layoutManager).apply {
            setItemHeight(8f.dpInt)
        }
        dataBinding.recyclerView.addItemDecoration(decoration)
        shortVideoAdapter = ShortVideoAdapter(activity as? AppCompatActivity)
        shortVideoAdapter.apply {
            addChildClickViewIds(
                R.id.praise_image,
                R.id.user_head_portrait, R.id.more, R.id.info, R.id.poster, R.id.placeholder
            )
            // Only praise and avatar taps are handled here; taps on the other registered child
            // views match no branch and do nothing.
            setOnItemChildClickListener { _, view, pos ->
                val videoData = shortVideos[pos]
                when (view.id) {
                    R.id.praise_image -> {
                        if (UserInfoUtils.isLogged()) {
                            // Un-liking an item whose count is already zero would make the count
                            // negative, so the tap is ignored.
                            if (videoData.liked && videoData.count - 1 < 0) {
                                return@setOnItemChildClickListener
                            }
                            // Flips the local state at once, e.g. liked false with count 5 becomes
                            // liked true with count 6, then writes the count into the row's
                            // praise_count view; taps while logged out change nothing here.
                            videoData.liked = !videoData.liked
                            view.isSelected = videoData.liked
                            videoData.count =
                                if (view.isSelected) videoData.count + 1 else videoData.count - 1
                            (getViewByPosition(pos, R.id.praise_count) as? TextView)?.text =
                                videoData.count.toString()
                        }
                    }
                    R.id.user_head_portrait -> {
                        if (videoData.author.isNotEmpty()) {
                            videoData.let {
                                // The current user's own avatar opens their home page; anyone
                                // else's opens the third-party page with that member id.
                                if (it.author == UserInfoUtils.userInfo().userInfo.memberId) {
                                    RouterHelper.getRouter().build("/mobile_graphics/HomePageActivity").navigation()
                                } else {
                                    RouterHelper.getRouter().build("/mobile_graphics/ThirdHomePageActivity")
                                        .withString("member_id", it.author).navigation()
                                }
                            }
                        }
                    }
                }
            }
            setPositionListener {
                val videoData = shortVideos[it]
                // Sends the item's current liked flag to the view model; logged-out users get the
                // login check instead.
                if (isLoggedIn()) {
                    viewModel.thumbsUp(
                        videoData.contentId,
                        videoData.author,
                        videoData.liked,
                        type = "wemedia"
                    )
                } else {
                    requireActivity().checkLoginState()
                }
            }
        }
        dataBinding.recyclerView.adapter = shortVideoAdapter
        dataBinding.swipeRefresh.let {

            it.enableFootView()

            it.setOnRefreshListener(object : RefreshListenerAdapter() {

                override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                    // Stops the shared player instance, then reloads from page zero so the
                    // observer replaces the list.
                    ElreFen.getInstance().stop()
                    page = 0
                    viewModel.getWeMediaContentList(categoryId, page, pageSize)
                }

                override fun onLoadMore(refreshLayout: TwinklingRefreshLayout) {
                    // With pageSize 20 and pageCount 45, pages 1 and 2 are requested (20 < 45, 40
                    // < 45), then 60 < 45 fails and the footer just finishes.
                    val hasNextPage = (page + 1) * pageSize < pageCount
                    if (hasNextPage) {
                        page++
                        viewModel.getWeMediaContentList(categoryId, page, pageSize)
                    } else {
                        refreshLayout.finishLoadmore()
                    }
                }
            })

            // Triggers the refresh callback, so the first page is requested as soon as the view is
            // set up.
            it.startRefresh()
        }
    }

    override fun initVM(): WeMediaViewModel {
        return WeMediaViewModel()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun startObserve() {
        viewModel.contentList.observe(this) {
            // A null result only stops the refresh indicator; the list and the page counters keep
            // their values.
            if (it == null) {
                dataBinding.swipeRefresh.finishRefreshing()
                return@observe
            }
            hasLoaded = true
            // The first page replaces the current list
            if (page == 0) {
                shortVideos.clear()
                dataBinding.swipeRefresh.finishRefreshing()
            }
            dataBinding.swipeRefresh.finishLoadmore()
            // Each content item becomes one ShortVideoData; itemPosition is the index within this
            // response, so it restarts at zero on every page.
            for ((index, c) in it.contents.withIndex()) {
                val shortVideo = ShortVideoData(c.assetId, "wemedia", "shortVideo").apply {
                    resourceName = c.title
                    title = c.poster
                    description = c.avatar
                    this.index = c.commentCount
                    itemPosition = index
                    coverUrl = c.nickName
                    playUrl = c.hitCount.toString()
                    liked = c.isLikes == "Y"
                    count = c.likes
                    author = c.memberId
                    tag = c.categoryIds
                    subtitle = c.type
                    category = TimeUtils.stampSecondToVideoTime(c.duration).orEmpty()
                }
                shortVideos.add(shortVideo)
            }
            pageCount = it.pageCount
            // The whole accumulated list is passed to the adapter, not just the items from this
            // response.
            shortVideoAdapter.setList(shortVideos)
        }
    }

    companion object ShortVideoFragmentFactory {

        /**
         * Supplies the categoryId argument that initView reads, so the fragment is created with
         * its arguments bundle.
         */
        fun createInstance(categoryId: String): ShortVideoFragment {
            return ShortVideoFragment().apply {
                arguments = Bundle().apply {
                    putString("categoryId", categoryId)
                }
            }
        }
    }
}
