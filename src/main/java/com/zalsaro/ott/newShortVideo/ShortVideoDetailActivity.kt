/*
 * Shows one short video with its author bar, like, favourite, follow and share controls, a paged
 * comment list and a paged list of the author's other videos. The video id arrives as the
 * "video_id" extra and drives the content-detail request. The content-info observer then fills the
 * header, starts playback and requests page 0 of both lists. Later pages are fetched only when a
 * list's load-more trigger fires, and each list's page counter and total decide when loading
 * stops. Back and home events may move playback into picture-in-picture instead of leaving.
 */
package com.zalsaro.ott.newShortVideo

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.tellato.elrefen.base.ShortVideoData
import com.tellato.elrefen.player.elreFen.ElreFen
import com.tellato.elrefen.player.elreFen.PlayerConfig
import com.zalsaro.common.ActivityStackManager
import com.zalsaro.common.base.SupportPIPActivity
import com.zalsaro.common.expand.viewExpand.clickDelay
import com.zalsaro.common.expand.viewExpand.gone
import com.zalsaro.common.expand.viewExpand.visible
import com.zalsaro.common.expand.viewExpand.visibilityState
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.common.mobile.dialog.BottomCommentDialog
import com.zalsaro.common.util.ItemPaddingDecoration
import com.zalsaro.common.util.TimeUtils
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.common.views.CustomLoadMoreView
import com.zalsaro.network.bean.CommentsData
import com.zalsaro.network.bean.wemedia.UserHomePage
import com.zalsaro.network.bean.wemedia.WeMediaDetailData
import com.zalsaro.ott.R
import com.zalsaro.ott.adapterDetail.SmallVideoCommentAdapter
import com.zalsaro.ott.adapterDetail.SmallVideoRecommendAdapter
import app.databinding3.ElreFenDetailBaseBinding
import app.deeplink.DeepLinkBuilder
import app.deeplink.ShareHelper
import dialog.LoginDialogHelper
import app.viewmodel.HomePagerViewModel
import app.viewmodel.WeMediaViewModel

/**
 * Routed by path as well as started directly through launch() or from a recommended item.
 */
@Route(path = "/mobile/graphic/ShortVideoDetailActivity")
class ShortVideoDetailActivity : SupportPIPActivity<WeMediaViewModel, ElreFenDetailBaseBinding>() {

    /**
     * Built by hand in onCreate rather than through ViewModelProvider, and it feeds the recommend
     * list through bindHomePagerData.
     */
    private lateinit var homePagerViewModel: HomePagerViewModel
    private lateinit var recommendAdapter: SmallVideoRecommendAdapter
    /**
     * Backing list handed to recommendAdapter, so it is cleared and appended in place and never
     * replaced.
     */
    private lateinit var recommendDataList: MutableList<UserHomePage.Content>

    private lateinit var commentAdapter: SmallVideoCommentAdapter
    private lateinit var commentDataList: MutableList<CommentsData.Comment>

    /**
     * Null until the detail request answers; every click handler that needs the asset or member id
     * does nothing while it is null.
     */
    private var contentInfo: WeMediaDetailData.ContentInfo? = null

    /**
     * Set from the response's pageCount and compared against item counts (page index plus one,
     * times page size) to decide when loading ends.
     */
    private var commentTotal = 0
    private var recommendTotal = 0

    /**
     * Zero-based page indexes; a value of 0 in a response observer means the list is cleared
     * before the new items are added.
     */
    private var commentPage = 0
    private var recommendPage = 0

    /**
     * Used to request the detail, to drop the current video from the recommend list and to tag the
     * watch record.
     */
    private var videoId: String? = ""

    override fun provideContentViewId() = R.layout.new_activity_short_video_detail

    override fun initVM(): WeMediaViewModel =
        ViewModelProvider(this)[WeMediaViewModel::class.java]

    /**
     * The lists and adapters are created before the detail request, because the observers write
     * into these lateinit fields as soon as data arrives.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Closes whichever activity is currently in picture-in-picture, so only one player runs at
        // a time.
        ActivityStackManager.getInstance().finishPIPActivity()
        homePagerViewModel = HomePagerViewModel()
        // Must follow the creation of homePagerViewModel, which this observer reads.
        bindHomePagerData()

        videoId = intent.getStringExtra("video_id")
        initClickListeners()
        initRecommendList()
        initCommentList()
        // With no "video_id" extra, no detail is requested and the page stays empty.
        videoId?.let { viewModel.getContentDetail(it) }

        // The player view receives this activity's lifecycle events, which it can use to pause and
        // release playback.
        lifecycle.addObserver(dataBinding.playerView)
        dataBinding.playerView.setPlayerConfig(
            PlayerConfig().apply { setPlayType(PlayerConfig.PlayType.ShortVideo) }
        )
    }

    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean,
        newConfig: Configuration,
    ) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        // Hides the info area while in picture-in-picture so only the video fills the small
        // window.
        dataBinding.info.visibilityState(!isInPictureInPictureMode)
    }

    override fun startObserve() {
        viewModel.contentInfo.observe(this) { contentInfo ->
            this.contentInfo = contentInfo
            // Any value other than "1" disables commenting: the input and the scroll-to-comments
            // icon stop reacting to taps and show the muted hint.
            if (contentInfo.isOpenComment != "1") {
                dataBinding.icon?.isClickable = false
                dataBinding.description.isClickable = false
                dataBinding.description.text = ""
                dataBinding.description.hint = getString(R.string.graphic_muted)
            }
            dataBinding.titleView.text = contentInfo.nickName

            if (contentInfo.commentCount > 0) {
                dataBinding.count.text = contentInfo.commentCount.toString()
                dataBinding.count.visibility = View.VISIBLE
            } else {
                dataBinding.count.visibility = View.GONE
            }

            if (contentInfo.likes > 0) {
                dataBinding.labelView.text = contentInfo.likes.toString()
                dataBinding.labelView.visibility = View.VISIBLE
            } else {
                dataBinding.labelView.visibility = View.GONE
            }
            dataBinding.coverImage.loadImage(
                this,
                contentInfo.avatar,
                R.drawable.placeholder_448x448
            )
            // The author field shows the relative creation time, not a name.
            dataBinding.author?.text = TimeUtils.timeAnalysis(contentInfo.createTime, this)

            updateFollowButton(contentInfo)

            tvTitle?.text = contentInfo.title
            dataBinding.like.isSelected = contentInfo.isLikes == "Y"
            dataBinding.follow.isSelected = contentInfo.isFavourits == "Y"

            // Both first pages are requested only once the detail is known, because they need the
            // asset and member ids.
            viewModel.getComments(
                contentInfo.assetId, null, "wemedia",
                commentPage, commentPageSize
            )
            homePagerViewModel.getUserHomePage(
                contentInfo.memberId, recommendPage, recommendPageSize, contentInfo.type
            )

            // Playback starts as soon as the detail arrives, using the asset id under the
            // "wemedia" category and "shortVideo" type.
            dataBinding.playerView.apply {
                val data = ShortVideoData(contentInfo.assetId, "wemedia", "shortVideo")
                ElreFen.getInstance().getPlayer().getData()
                setMediaData(data)
                play()
            }
        }

        // Handles both first pages and load-more pages: page 0 replaces the list and later pages
        // append.
        viewModel.getCommentsLiveData().observe(this) { data ->
            data ?: return@observe
            setCommentTotal(data.pageCount)

            // Runs before the null check below, so an empty first page still clears old comments.
            if (commentPage == 0) commentDataList.clear()
            // A response without a comment list stops here, leaving the load-more footer in its
            // loading state.
            val comments = data.comments ?: return@observe

            if (!comments.isNullOrEmpty()) {
                dataBinding.count.visible()
                dataBinding.count.text = getCommentTotal().toString()
                // The displayed count is the response's pageCount, not the size of the loaded
                // list.
                dataBinding.subtitleView.text = String.format("(${getCommentTotal()})")
                dataBinding.date.visibility = View.VISIBLE
            } else {
                dataBinding.date.visibility = View.GONE
            }
            commentDataList.addAll(data.comments!!)
            commentAdapter.notifyDataSetChanged()
            commentAdapter.loadMoreModule.loadMoreComplete()
            // Example with a page size of 15 and a total of 40: pages 0 and 1 leave 15 and 30
            // below 40, and page 2 gives 45 so the footer switches to its end state.
            if ((commentPage + 1) * commentPageSize >= getCommentTotal()) {
                commentAdapter.loadMoreModule.loadMoreEnd()
            }
        }
        // Same merge as bindHomePagerData, but listening to the detail view model's userHomePage
        // data.
        viewModel.userHomePage.observe(this) { content ->
            setRecommendTotal(content.pageCount)
            if (recommendPage == 0) {
                recommendDataList.clear()
            }
            for (data in content.contents) {
                // The video on screen is skipped, so a page of 3 may add only 2 rows while the
                // paging maths still counts 3.
                if (data.assetId != videoId) {
                    recommendDataList.add(data)
                }
            }
            recommendAdapter.notifyDataSetChanged()
            recommendAdapter.loadMoreModule.loadMoreComplete()
            if ((recommendPage + 1) * recommendPageSize >= getRecommendTotal()) {
                recommendAdapter.loadMoreModule.loadMoreEnd()
            }
        }
        // After a sent comment, page 0 is reloaded, which clears and refills the list through the
        // comments observer.
        viewModel.getSendLiveData().observe(this) { data ->
            // a comment was sent: reload the first comment page
            contentInfo?.let { info ->
                commentPage = 0
                viewModel.getComments(
                    info.assetId, null, "wemedia", commentPage, commentPageSize
                )
                // Adds one to the count from the detail, so several comments sent in a row keep
                // showing that count plus one.
                dataBinding.count.text = (info.commentCount + 1).toString()
            }
        }
    }

    /**
     * Registered in onCreate; the recommend requests from the detail observer and
     * loadMoreRecommends answer here.
     */
    private fun bindHomePagerData() {
        homePagerViewModel.homePageLiveData.observe(this) { content: UserHomePage ->
            setRecommendTotal(content.pageCount)
            if (recommendPage == 0) recommendDataList.clear()
            for (data in content.contents) {
                if (data.assetId != videoId) {
                    recommendDataList.add(data)
                }
            }
            recommendAdapter.notifyDataSetChanged()
            recommendAdapter.loadMoreModule.loadMoreComplete()
            if ((recommendPage + 1) * recommendPageSize >= getRecommendTotal()) {
                recommendAdapter.loadMoreModule.loadMoreEnd()
            }
        }
    }

    /**
     * Called from onCreate before the detail exists; each handler reads contentInfo at tap time.
     */
    fun initClickListeners() {
        dataBinding.coverImage.setOnClickListener { onAuthorClick(it) }
        dataBinding.followText.setOnClickListener { onSubscribeClick(it) }
        dataBinding.like.setOnClickListener { onLikeClick(it) }
        dataBinding.follow.setOnClickListener { onFavouriteClick(it) }
        dataBinding.share.setOnClickListener { onShareClick(it) }
        // Opens the bottom editor seeded with the current draft. Sending clears the draft and
        // posts the comment, and the second callback writes the edited text back as the draft.
        dataBinding.description.clickDelay {
            if (!rejectIfNotLoggedIn()) {
                val bottomDialog = BottomCommentDialog(
                    this, dataBinding.description.text.toString()
                )
                val listener = BottomCommentDialog.OnClickListener(
                    { content ->
                        dataBinding.description.text = ""
                        contentInfo?.let { info ->
                            viewModel.sendComment(info.memberId, info.assetId, content, info.type)
                        }
                    },
                    { editText -> dataBinding.description.text = editText })
                bottomDialog.setOnButtonClickListener(listener)
                bottomDialog.show()
            }
        }
        dataBinding.icon?.setOnClickListener { onScrollToCommentClick(it) }
    }

    /**
     * Tapping your own avatar opens your home page; anyone else's opens the third-party page with
     * their member id.
     */
    private fun onAuthorClick(view: View) {
        contentInfo?.let { info ->
            if (info.memberId == UserInfoUtils.userInfo()?.userInfo?.memberId) {
                open("/mobile_graphics/HomePageActivity")
            } else {
                open("/mobile_graphics/ThirdHomePageActivity") {
                    withString("member_id", info.memberId)
                }
            }
        }
    }

    /**
     * The follow button is hidden for your own videos, because there is no one to follow.
     */
    private fun updateFollowButton(contentInfo: WeMediaDetailData.ContentInfo) {
        if (contentInfo.memberId == UserInfoUtils.userInfo()?.userInfo?.memberId) {
            dataBinding.followText.visibility = View.GONE
        } else {
            dataBinding.followText.visibility = View.VISIBLE
            updateSubscribeButton(contentInfo.isSubscribe == "Y")
        }
    }

    /**
     * false draws the theme-coloured follow style with a plus icon and stores "Y" in contentInfo;
     * true draws the outlined followed style with no icon and stores "N".
     */
    fun updateSubscribeButton(isSubscribe: Boolean) {
        if (!isSubscribe) {
            dataBinding.followText.setBackgroundResource(R.drawable.common_sp_theme_r12)
            val drawable = ContextCompat.getDrawable(
                this,
                R.drawable.ic_follow_plus
            )!!
            dataBinding.followText.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.skin_on_theme
                )
            )
            dataBinding.followText.text = getString(R.string.short_video_follow)
            dataBinding.followText.setCompoundDrawablesWithIntrinsicBounds(
                drawable,
                null,
                null,
                null
            )
            contentInfo?.isSubscribe = "Y"
        } else {
            dataBinding.followText.setBackgroundResource(R.drawable.common_sp_stoker1_r12)
            dataBinding.followText.text = getString(R.string.home_pager_followed)
            dataBinding.followText.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.skin_secondary_text
                )
            )
            dataBinding.followText.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                null,
                null
            )
            contentInfo?.isSubscribe = "N"
        }
    }

    /**
     * Page sizes are sent with each request and used in the end-of-list arithmetic, so they must
     * match what the server pages by.
     */
    private val commentPageSize: Int = 15
    private var recommendPageSize = 3

    /**
     * Load-more is manual here: the footer has to be tapped, nothing fires on scroll.
     */
    fun initCommentList() {
        commentDataList = mutableListOf()
        dataBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        dataBinding.recyclerView.addItemDecoration(
            ItemPaddingDecoration(
                this,
                40
            )
        )
        commentAdapter =
            SmallVideoCommentAdapter(R.layout.item_small_video_detail_comment, commentDataList)
        commentAdapter.loadMoreModule.isEnableLoadMore = true
        commentAdapter.loadMoreModule.isAutoLoadMore = false
        commentAdapter.loadMoreModule.loadMoreView = CustomLoadMoreView()
        // Comment likes need a login and the loaded detail; the comment id is taken from the row
        // at the tapped position.
        commentAdapter.setOnPraiseClickListener(object : SmallVideoCommentAdapter.PraiseClickListener {
            override fun onPraiseClick(isPraise: Boolean, position: Int) {
                if (rejectIfNotLoggedIn()) return
                contentInfo?.let { content ->
                    viewModel.thumbsUp(
                        content.assetId,
                        content.memberId,
                        isPraise,
                        commentDataList[position].id.toString(),
                        "wemedia"
                    )
                }
            }
        })
        commentAdapter.setOnAvatarListener(object : SmallVideoCommentAdapter.AvatarClickListener {
            override fun onAvatarClick(position: Int) {
                // Rows without a member id ignore avatar taps.
                if (commentAdapter.data[position].memberId.isNullOrEmpty()) return
                if (commentDataList[position].memberId == UserInfoUtils.userInfo()?.userInfo?.memberId) {
                    open("/mobile_graphics/HomePageActivity")
                } else {
                    open("/mobile_graphics/ThirdHomePageActivity") {
                        withString("member_id", commentDataList[position].memberId)
                    }
                }
            }
        })
        commentAdapter.loadMoreModule.setOnLoadMoreListener {
            loadMoreComments()
        }
        dataBinding.recyclerView.adapter = commentAdapter
    }

    /**
     * Checks the end condition again before asking, and advances commentPage only when a request
     * is really sent.
     */
    private fun loadMoreComments() {
        if ((commentPage + 1) * commentPageSize >= getCommentTotal()) {
            commentAdapter.loadMoreModule.loadMoreEnd()
        } else {
            // With no detail loaded, an empty asset id is sent.
            viewModel.getComments(
                contentInfo?.assetId ?: "",
                null,
                "wemedia",
                ++commentPage,
                commentPageSize
            )
        }
    }

    /**
     * Recommendations also load only on footer tap, and a list shorter than the screen gets no
     * load-more trigger.
     */
    fun initRecommendList() {
        recommendDataList = mutableListOf()
        dataBinding.mRvRelatedPlayer.layoutManager = LinearLayoutManager(this)
        recommendAdapter =
            SmallVideoRecommendAdapter(R.layout.item_short_video_detail_recommend, recommendDataList)
        recommendAdapter.loadMoreModule.isEnableLoadMore = true
        recommendAdapter.loadMoreModule.isAutoLoadMore = false
        recommendAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        recommendAdapter.loadMoreModule.loadMoreView = CustomLoadMoreView()
        recommendAdapter.loadMoreModule.setOnLoadMoreListener {
            loadMoreRecommends()
        }
        recommendAdapter.setOnItemClickListener { adapter, view, position ->
            onRecommendItemClick(
                adapter,
                view,
                position
            )
        }
        dataBinding.mRvRelatedPlayer.adapter = recommendAdapter
    }

    /**
     * recommendPage advances only when the detail is present; otherwise nothing is requested and
     * the footer stays as it is.
     */
    private fun loadMoreRecommends() {
        if ((recommendPage + 1) * recommendPageSize >= getRecommendTotal()) {
            recommendAdapter.loadMoreModule.loadMoreEnd()
        } else {
            contentInfo?.let { info ->
                homePagerViewModel.getUserHomePage(
                    info.memberId, ++recommendPage, recommendPageSize, info.type
                )
            }
        }
    }

    /**
     * Plain accessors over the two totals, used by the observers and the load-more checks.
     */
    fun setCommentTotal(total: Int) {
        commentTotal = total
    }

    fun getCommentTotal(): Int {
        return commentTotal
    }

    fun setRecommendTotal(total: Int) {
        recommendTotal = total
    }

    fun getRecommendTotal(): Int {
        return recommendTotal
    }

    /**
     * Opens the tapped video in a new instance of this screen and finishes the current one, so the
     * back stack does not grow.
     */
    private fun onRecommendItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        val bundle = Bundle()
        bundle.putString("video_id", recommendDataList[position].assetId)
        val intent = Intent(this, ShortVideoDetailActivity::class.java)
        intent.putExtras(bundle)
        startActivity(intent)
        finish()
    }

    private fun onShareClick(view: View) {
        share()
    }

    /**
     * Set when the activity object is created, so the reported duration includes time spent
     * loading.
     */
    private var startTime = System.currentTimeMillis()

    /**
     * Screen-off only pauses. Home and back enter picture-in-picture when auto-PiP is on and the
     * player is playing and ready.
     */
    override fun onPIPModelEventChangeListener(eventState: EventState) {
        when (eventState) {
            EventState.SCREEN_OFF -> {
                dataBinding.playerView.pause()
            }

            EventState.BACK_TO_SYSTEM_HOME -> {
                dataBinding.playerView.apply {
                    if (UserInfoUtils.isAutoPiPModel && isPlaying() && getVideoPlayer()?.isReady() == true) {
                        enterPipMode() //进入画中画
                    }
                }
            }

            EventState.BACK_CLICK -> {
                dataBinding.playerView.apply {
                    if (UserInfoUtils.isAutoPiPModel && isPlaying() && getVideoPlayer()?.isReady() == true) {
                        enterPipMode() //进入画中画
                    } else {
                        // Playing time is reported only on this back path. Example: 95,400 ms
                        // since start is sent as 95 seconds.
                        finish()
                        // report the watch duration in seconds
                        if (startTime > 0L) {
                            viewModel.postWeMediaWatchRecord(
                                videoId.orEmpty(),
                                (System.currentTimeMillis() - startTime) / 1000,
                                contentInfo?.type.orEmpty()
                            )
                        }
                    }
                }
            }

            else -> {}
        }
    }

    /**
     * Builds a share link from the asset id, title and poster, then passes it to the system share
     * flow in its callback.
     */
    fun share() {
        contentInfo?.let { contentInfo ->
            DeepLinkBuilder.createShareLink(
                "wemedia",
                contentInfo.assetId,
                contentInfo.assetId,
                contentInfo.title,
                contentInfo.poster,
                null
            ) {
                ShareHelper.getInstance().share(this, it, contentInfo.title)
            }
        }
    }

    /**
     * Flips the star first and sends the new state, so the request always matches what is shown.
     */
    private fun onFavouriteClick(view: View) {
        if (!rejectIfNotLoggedIn()) {
            contentInfo?.let { contentInfo ->
                dataBinding.follow.isSelected = !dataBinding.follow.isSelected
                viewModel.collection(
                    contentInfo.assetId,
                    dataBinding.follow.isSelected,
                    contentInfo.type
                )
            }
        }
    }

    /**
     * Updates the like count locally before sending, hiding the label once it falls to zero or
     * below.
     */
    private fun onLikeClick(view: View) {
        if (!rejectIfNotLoggedIn()) {
            // The local value is a snapshot used for the request, while the count edits go through
            // the field.
            val contentInfo = contentInfo ?: return
            dataBinding.like.isSelected = !dataBinding.like.isSelected
            if (dataBinding.like.isSelected) {
                dataBinding.labelView.visible()
                this.contentInfo!!.likes = this.contentInfo!!.likes + 1
                dataBinding.labelView.text = this.contentInfo!!.likes.toString()
            } else {
                this.contentInfo!!.likes = this.contentInfo!!.likes - 1
                dataBinding.labelView.text = this.contentInfo!!.likes.toString()
                if (this.contentInfo!!.likes <= 0) {
                    dataBinding.labelView.gone()
                }
            }

            contentInfo.let {
                viewModel.thumbsUp(
                    it.assetId,
                    it.memberId,
                    dataBinding.like.isSelected,
                    type = "wemedia"
                )
            }
        }
    }

    /**
     * Sends the stored isSubscribe value, then redraws the button from that same value, which
     * writes the opposite flag back into contentInfo.
     */
    private fun onSubscribeClick(view: View) {
        if (!rejectIfNotLoggedIn()) {
            contentInfo?.let { contentInfo ->
                viewModel.followUser(contentInfo.memberId, contentInfo.isSubscribe)
                updateSubscribeButton(contentInfo.isSubscribe == "Y")
            }
        }
    }

    /**
     * Scrolls the outer container so the comment list's top edge comes into view.
     */
    private fun onScrollToCommentClick(view: View) {
        dataBinding.subContent.smoothScrollTo(0, dataBinding.recyclerView.top)
    }

    /**
     * Returns true and shows the login dialog when the token is empty; callers stop on true.
     */
    fun rejectIfNotLoggedIn(): Boolean {
        if (UserInfoUtils.token.isEmpty()) {
            LoginDialogHelper.from(this).showDialog()
            return true
        }
        return false
    }

    /**
     * A null context makes launch do nothing; the id travels as the "video_id" extra that onCreate
     * reads.
     */
    companion object {
        @JvmStatic
        fun launch(context: Context?, videoId: String) {
            context ?: return
            val intent = Intent(context, ShortVideoDetailActivity::class.java)
            intent.putExtra("video_id", videoId)
            context?.startActivity(intent)
        }
    }
}
