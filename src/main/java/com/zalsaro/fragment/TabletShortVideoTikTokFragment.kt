/*
 * Shows a vertically paged list of short videos in which one shared player, held by MediaManager,
 * follows whichever page the user settles on. Pages of content from WeMediaViewModel are appended
 * both to the adapter and to the videos list. Binding the item at playPosition attaches its view
 * to MediaManager and asks for its play URL and comments. Play URLs arrive asynchronously, and
 * playback starts only if that item is still attached. When a scroll settles on a new page, the
 * player switches to it and either plays at once or fetches the URL first.
 */
package com.zalsaro.fragment

import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tellato.qucikplayer.signlePlayer.base.BaseVideoView
import com.tellato.qucikplayer.signlePlayer.shortVideo.MediaManager
import com.tellato.qucikplayer.signlePlayer.shortVideo.ShortVideoController
import com.tellato.qucikplayer.signlePlayer.shortVideo.ShortVideoView
import com.zalsaro.common.base.BaseVMFragment
import com.zalsaro.common.mobile.dialog.BottomCommentDialog
import com.zalsaro.common.util.LogUtil
import com.zalsaro.common.util.TimeUtils
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.dialog.TiktokBottomCommentDialog
import com.zalsaro.home.R
import com.zalsaro.network.viewModel.WeMediaViewModel
import databinding.FragmentTiktokBinding
import recycler.LoadMoreView
import recycler.RecyclerViewUtils
import share.ShareHelper
import share.ShareManager
import shortvideo.ShortVideoData
import shortvideo.VideoComparator
import videourl.VideoUrlUtils

class TabletShortVideoTikTokFragment : BaseVMFragment<WeMediaViewModel, FragmentTiktokBinding>() {

    /**
     * Binds every row's ShortVideoView to a new controller. The row whose adapter position equals
     * playPosition becomes MediaManager's view and fires firstPlayCallback.
     */
    inner class VodAdapter : BaseQuickAdapter<ShortVideoData, BaseViewHolder>(R.layout.tablet_item_tiktok_short_video), LoadMoreModule {

        /**
         * Set once in initView. It receives the adapter position of the row that should start
         * playing.
         */
        private var firstPlayCallback: ((Int)->Unit)? = null

        fun setFirstPlayCallback(onFirstPlayPositionReady: (Int) -> Unit) {
            this.firstPlayCallback = onFirstPlayPositionReady
        }

        override fun convert(holder: BaseViewHolder, item: ShortVideoData) {
            val position = holder.adapterPosition
            // The position is stored on the data so that the comparator and the play-auth observer
            // can later tell which item a view or a response belongs to.
            item.setPosition(position)
            val videoView = holder.getView<ShortVideoView>(R.id.shortVideo)
            videoView.setComparator(comparator)
            setupController(videoView, item)
            if (playPosition == position) {
                MediaManager.instance().setVideoView(videoView)
                firstPlayCallback?.invoke(position)
            }
            // playPosition is cleared after every bind, so a match counts only for the first
            // convert after it is set. With the initial value 0, position 0 starts playback only
            // if it is bound first.
            playPosition = -1
        }

        private fun setupController(videoView: BaseVideoView, item: ShortVideoData) {
            // A fresh controller is made on each bind, so its listeners capture this row's item.
            val controller = ShortVideoController(context)
            controller.bindVideoData(item)
            controller.setOnCommentClickListener { commentDialog.show() }
            // withLoginCheck toggles like on the data held by MediaManager's current view, while
            // the request sends this row's assetId.
            controller.setOnLikeClickListener { v ->
                withLoginCheck { bindVideoData ->
                    bindVideoData.toggleLike()
                    viewModel.like(item.assetId, v, "wemedia")
                }
            }
            controller.setOnShareClickListener { shareVideo() }
            controller.setOnAvatarClickListener {
                open("/tablet_mine/TabletThirdPartPageActivity") { withString("member_id", item.memberId) }
                // Clearing visible makes the next onResume skip rebinding the first visible row
                // after coming back from the profile screen.
                visible = false
            }
            controller.setOnFollowClickListener { v ->
                withLoginCheck { data ->
                    videos.forEach { item ->
                        if (item.memberId == data.memberId) item.toggleSubscribe()
                    }
                    viewModel.subscribe(item.memberId, "${if (v) "Y" else "N"}")
                }
            }
            videoView.setPlayController(controller)
        }
    }

    /**
     * Total item count reported by the server. Load-more compares it with (page + 1) * pageSize.
     */
    private var pageCount = 0
    private var page = 0
    private lateinit var shortVideoAdapter: VodAdapter

    /**
     * Adapter position that convert should start playing; -1 once consumed.
     */
    private var playPosition = 0
    private lateinit var layoutManager: LinearLayoutManager

    /**
     * Read by adapter position in several places, so its order must stay the same as the adapter's
     * rows.
     */
    private var videos = arrayListOf<ShortVideoData>()
    private var categoryId = ""
    private val pageSize = 10

    private lateinit var commentDialog: TiktokBottomCommentDialog

    // Treats a view as the playing one when its video data matches the data held by MediaManager
    private val comparator = VideoComparator { view ->
        try {
            val data = MediaManager.instance().data
            if (data != null && view != null) {
                val value =
                    data.position == view.playController.baseVideoData?.position
                LogUtil.e(">>>>>>", "isSameView $value")
                return@VideoComparator value
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        false
    }

    override fun createViewLayoutId() = R.layout.tablet_fragment_tiktok

    override fun initVM() = WeMediaViewModel()

    /**
     * Set to false by onStop and by an avatar tap; onResume rebinds only while it is true and then
     * sets it back to true.
     */
    private var visible = true

    override fun initView() {
        categoryId = requireArguments().getString("categoryId", "")
        layoutManager = LinearLayoutManager(context)
        val recyclerView = dataBinding.recyclerView
        recyclerView.layoutManager = layoutManager
        shortVideoAdapter = VodAdapter()
        // Sending a comment first needs a login token. Without one it opens the login screen with
        // request code 1009; with one it opens an input dialog.
        commentDialog = TiktokBottomCommentDialog(requireContext()).also {
            it.setOnSendCommentListener {
                val isLoggedIn = !UserInfoUtils.userInfo()?.token.isNullOrEmpty()
                if (!isLoggedIn) {
                    ARouter.getInstance().build("/tablet_mine/TabletLoginActivity").navigation(activity, 1009)
                    activity?.overridePendingTransition(0, 0)
                } else {
                    val dialog = BottomCommentDialog(context, "", R.layout.tablet_dialog_tiktok_edit_comment)
                    dialog.setOnButtonClickListener(object : BottomCommentDialog.OnClickListener({ content ->
                        val position = layoutManager.findFirstVisibleItemPosition()
                        val video = videos[position]
                        val data = MediaManager.instance().videoView?.playController?.baseVideoData
                        if (data is ShortVideoData) {
                            withLoginCheck {
                                data.increaseCommentCount()
                                viewModel.sendComment(video.memberId, video.assetId, content, "wemedia")
                            }
                        }
                    }, {}) {})
                    dialog.show()
                }
            }
        }
        // Runs for the row picked in convert: it fetches that row's play URL, which then starts
        // playback in the playAuthData observer, and its comments.
        shortVideoAdapter.setFirstPlayCallback { position ->
            // 获取播放地址
            viewModel.getPlayAuth(videos[position].assetId, "wemedia", position)
            // 获取评论
            viewModel.getComments(videos[position].assetId, type = "wemedia")
        }

        // Snaps one page per fling; the override only defers to PagerSnapHelper.
        val snapHelper = object : PagerSnapHelper() {
            override fun findTargetSnapPosition(
                layoutManager: RecyclerView.LayoutManager, velocityX: Int, velocityY: Int,
            ): Int {
                return super.findTargetSnapPosition(layoutManager, velocityX, velocityY)
            }
        }
        // attachToRecyclerView throws if an OnFlingListener is already set, so any existing one is
        // cleared first.
        recyclerView.onFlingListener = null
        snapHelper.attachToRecyclerView(recyclerView)

        viewModel.getContentList(categoryId, page, pageSize)
        // MediaManager receives this fragment's lifecycle events.
        lifecycle.addObserver(MediaManager.instance())
        shortVideoAdapter.loadMoreModule.loadMoreView = LoadMoreView()
        shortVideoAdapter.loadMoreModule.setOnLoadMoreListener {
            // For example, with pageCount 25 and pageSize 10: page 0 gives 10 < 25, so page 1
            // loads; page 1 gives 20 < 25, so page 2 loads; page 2 gives 30 >= 25, so loading
            // ends.
            if ((page + 1) * pageSize >= pageCount) {
                shortVideoAdapter.loadMoreModule.loadMoreEnd()
            } else {
                page += 1
                viewModel.getContentList(categoryId, page, pageSize)
            }
        }
        recyclerView.adapter = shortVideoAdapter
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Player switching waits for the scroll to come to rest, so pages passed during a
                // fling are never started.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    RecyclerViewUtils.updateState(dataBinding.recyclerView, true)
                    val snapView = snapHelper.findSnapView(layoutManager)
                    // FrameLayout snap views are skipped; only other root views are handled as
                    // video pages.
                    if (snapView != null && snapView !is FrameLayout) {
                        val targetPosition = layoutManager.getPosition(snapView)
                        val shortVideoView = snapView.findViewById<ShortVideoView>(R.id.shortVideo)
                        // Comparing hash codes leaves playback alone when the scroll settles back
                        // on the view already attached. With no current view the right side is 0.
                        if (shortVideoView.hashCode() != MediaManager.instance().videoView?.hashCode() ?: 0) {
                            MediaManager.instance().setVideoView(shortVideoView)
                            MediaManager.instance().stopPlayer()
                            // With no cached URL, playback waits for the playAuthData observer; a
                            // cached URL from an earlier fetch plays at once.
                            if (videos[targetPosition].playUrl.isEmpty()) {
                                viewModel.getPlayAuth(videos[targetPosition].assetId, "wemedia", targetPosition)
                            } else {
                                MediaManager.instance().releasePlayer()
                                MediaManager.instance().bindData(videos[targetPosition])
                                MediaManager.instance().startPlayback()
                                MediaManager.instance().startPlay()
                                MediaManager.instance().setPlayEndListener { stopPlayer() }
                            }
                            viewModel.getComments(videos[targetPosition].assetId, type = "wemedia")
                        }
                    }
                }
            }
        })
    }

    /**
     * Rebinding the first visible row sets playPosition, so convert reattaches it to MediaManager
     * and fetches its URL and comments again.
     */
    override fun onResume() {
        super.onResume()
        if (visible) {
            if (videos.isEmpty()) return
            playPosition = layoutManager.findFirstVisibleItemPosition()
            shortVideoAdapter.notifyItemChanged(playPosition)
        }
        visible = true
    }

    override fun onStop() {
        super.onStop()
        visible = false
    }

    override fun startObserve() {
        // Page 0 clears videos before appending. Every content item becomes a ShortVideoData added
        // to both the adapter and videos.
        viewModel.contentListData.observe(this) { it ?: return@observe
            pageCount = it.pageCount // 刷新分页的总条数
            if (page == 0) videos.clear()
            it.contents.forEach { info ->
                val videoData = ShortVideoData()
                videoData.setTitle(info.title)
                videoData.setPoster(info.poster)
                videoData.setAssetId(info.assetId)
                videoData.setAvatar(info.avatar)
                videoData.setCommentCount(info.commentCount)
                videoData.setNickName(info.nickName)
                videoData.setHitCount(info.hitCount)
                videoData.setFavourite(info.isFavourits == "Y")
                videoData.setLikes(info.likes)
                videoData.setSubscribe(info.isSubscribe == "Y")
                videoData.setMemberId(info.memberId)
                videoData.setCategoryIds(info.categoryIds)
                videoData.setType(info.type)
                // The duration in seconds is formatted for display; a null result becomes an empty
                // string.
                val time = TimeUtils.stampSecondToVideoTime(info.duration) ?: ""
                videoData.setDuration(time)
                shortVideoAdapter.addData(videoData)
                videos.add(videoData)
            }
            shortVideoAdapter.loadMoreModule.loadMoreComplete()
        }

        // The URL is cached on the item even when the user has moved on, so returning to it can
        // play without another fetch.
        viewModel.playAuthData.observe(this) { info ->
            info.playUrlList ?: return@observe
            val playUrl = VideoUrlUtils.selectPlayUrl(VideoUrlUtils.parsePlayUrls(info.playUrlList)).url
            val videoData = videos[info.position]
            videoData.setPlayUrl(playUrl)
            // Playback starts only if this item is still the one bound to MediaManager's view.
            if (MediaManager.instance().videoView?.playController?.baseVideoData?.position != info.position) return@observe
            MediaManager.instance().releasePlayer()
            MediaManager.instance().bindData(videoData)
            MediaManager.instance().startPlayback()
            MediaManager.instance().startPlay()
            MediaManager.instance().setPlayEndListener { stopPlayer() }
            RecyclerViewUtils.updateState(dataBinding.recyclerView, true)
        }

        // Comments always belong to the page last fetched for. An empty or null list clears the
        // dialog.
        viewModel.commentsData.observe(this) { response ->
            response ?: return@observe
            val comments = response.comments
            if (comments.isNullOrEmpty()) {
                commentDialog.clearComments()
            } else {
                commentDialog.setComments(comments)
            }
        }

        viewModel.sendCommentResult.observe(this) {
            // After a send, comments are reloaded for the first visible row.
            viewModel.getComments(videos[layoutManager.findFirstVisibleItemPosition()].assetId, type = "wemedia")
        }
    }

    /**
     * Installed as the play-end listener; it hands off to MediaManager.restartPlayback.
     */
    private fun stopPlayer() {
        MediaManager.instance().restartPlayback()
    }

    /**
     * Without a login token it opens the login screen (request code 1009) and returns. Otherwise
     * it runs the action on the ShortVideoData of MediaManager's current view, then rebinds that
     * data to both the controller and MediaManager so they show the change.
     */
    private fun withLoginCheck(onActionExecute: (ShortVideoData) -> Unit) {
        val isLoggedIn = !UserInfoUtils.userInfo()?.token.isNullOrEmpty()
        if (!isLoggedIn) {
            ARouter.getInstance().build("/tablet_mine/TabletLoginActivity").navigation(activity, 1009)
            activity?.overridePendingTransition(0,0)
            return
        }
        with(MediaManager.instance()) {
            val playController = videoView?.playController
            val data = playController?.baseVideoData
            if (data is ShortVideoData) {
                onActionExecute(data)
                playController?.bindVideoData(data)
                bindData(data)
            }
        }
    }

    /**
     * Shares only when MediaManager holds a ShortVideoData. assetId is passed as both the URL and
     * the id, and the returned short URL is shared with the video name.
     */
    private fun shareVideo() {
        val data = MediaManager.instance().data
        if (data is ShortVideoData) {
            val videoUrl = data.assetId
            val videoId = data.assetId
            val videoName = data.videoName
            ShareHelper.getShortUrl(
                "wemedia",
                videoUrl,
                videoId,
                videoName,
                null
            ) { url ->
                ShareManager.getInstance().share(context, url, data.videoName)
            }
        }
    }

    companion object

}
