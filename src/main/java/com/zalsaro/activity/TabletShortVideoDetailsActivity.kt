package com.zalsaro.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ContentDetailsBinding
import app.deeplink.DeepLinkBuilder
import app.deeplink.ShareHelper
import app.live.chatsdk.GroupChatController
import app.viewmodel.WeMediaViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.tellato.elrefen.base.ShortVideoData
import com.tellato.elrefen.player.elreFen.ElreFen
import com.tellato.elrefen.player.elreFen.PlayerConfig
import com.zalsaro.adapter.graphic.TabletGraphicContentCommentAdapter
import com.zalsaro.adapter.shortvideo.TabletShortVideoRecommendAdapter
import com.zalsaro.common.ActivityStackManager
import com.zalsaro.common.base.SupportPIPActivity
import com.zalsaro.common.expand.viewExpand.clickDelay
import com.zalsaro.common.expand.viewExpand.gone
import com.zalsaro.common.expand.viewExpand.visibilityState
import com.zalsaro.common.expand.viewExpand.visible
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.common.expand.viewExpand.drawableLeft
import com.zalsaro.common.expand.viewExpand.drawableEmpty
import com.zalsaro.common.mobile.dialog.BottomCommentDialog
import com.zalsaro.common.tablet.expand.isSignIn
import com.zalsaro.common.util.ItemPaddingDecoration
import com.zalsaro.common.util.TimeUtils
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.common.views.CustomLoadMoreView
import com.zalsaro.home.R
import com.zalsaro.network.bean.CommentsData
import com.zalsaro.network.bean.wemedia.UserHomePage
import com.zalsaro.network.bean.wemedia.WeMediaDetailData
import router.RouterHelper

/**
 * The activity is registered under this route path so router-based navigation can open it as well
 * as the start helper below.
 */
@Route(path = "/tablet/TabletShortVideoActivity")
class TabletShortVideoDetailsActivity :
    SupportPIPActivity<WeMediaViewModel, ContentDetailsBinding>() {

    companion object Launcher {
        /**
         * Closes any activity currently in picture-in-picture before launching, then returns
         * silently when there is no context; the content id travels under the "video_id" extra,
         * which handleIntent reads.
         */
        fun start(context: Context?, contentId: String) {
            ActivityStackManager.getInstance().finishPIPActivity()
            context ?: return
            val intent = Intent(context, TabletShortVideoDetailsActivity::class.java)
            intent.putExtra("video_id", contentId)
            context?.startActivity(intent)
        }
    }

    /**
     * Comment paging state: commentPage is zero-based and each request asks for commentPageSize
     * items.
     */
    private lateinit var commentAdapter: TabletGraphicContentCommentAdapter
    private lateinit var commentDataList: MutableList<CommentsData.Comment>
    private var commentPage = 0
    private val commentPageSize = 15

    /**
     * Stays null until the content-detail observer fills it, so the click handlers and load-more
     * callbacks return early or do nothing before the first detail response.
     */
    private var contentInfo: WeMediaDetailData.ContentInfo? = null
    private var videoId: String? = ""

    /**
     * Set once when the activity object is created; the back-click branch turns it into a watch
     * duration in seconds.
     */
    private var startTime: Long = System.currentTimeMillis() // 观看开始时间
    override fun initVM(): WeMediaViewModel = WeMediaViewModel()

    private lateinit var recommendAdapter: TabletShortVideoRecommendAdapter
    private lateinit var recommendDataList: MutableList<UserHomePage.Content>
    private var recommendPage = 0
    private var recommendPageSize = 7

    /**
     * Filled from the comment response's pageCount and used as the total item count in the
     * load-more checks: with 15 per page and a count of 40, pages 0 and 1 allow more (15 and 30
     * are below 40) and page 2 ends it (45 >= 40).
     */
    var commentCount = 0
    /**
     * Holds pageCount from the recommendation response and is compared against (recommendPage + 1)
     * * recommendPageSize in the same way as commentCount.
     */
    var recommendTotal = 0


    /**
     * Runs from both onCreate and onNewIntent, so one activity instance can switch videos. Both
     * page counters go back to 0 so the observers clear the old lists, the adapters are rebuilt,
     * and the detail request at the end sets off every other load through startObserve.
     */
    private fun handleIntent(intent: Intent?) {
        videoId = intent?.getStringExtra("video_id")
        commentPage = 0
        recommendPage = 0

        val elreFen = dataBinding.playerView
        // Registers the player as a lifecycle observer so it can react to the activity's
        // lifecycle.
        lifecycle.addObserver(elreFen)
        dataBinding.playerView.setPlayerConfig(
            PlayerConfig().also {
                it.setPlayType(PlayerConfig.PlayType.ShortVideo)
            })

        bindGraphicActions()
        initRecommendList()
        initCommentList()

        // Without a "video_id" extra no detail request is made and the screen stays empty.
        videoId?.let { viewModel.getContentDetail(it) }
    }


    private fun bindGraphicActions() {
        dataBinding.avatar.clickDelay {
            val content = contentInfo
            // Ignores taps until details have loaded and the author has a member id.
            if (content == null || content.memberId.isNullOrEmpty()) return@clickDelay
            Bundle().putString("member_id", content.memberId)
            // Opens the signed-in user's own home page when the author is that user, otherwise the
            // third-party page with the author's member id.
            if (content.memberId == UserInfoUtils.userInfo()?.userInfo?.memberId) {
                RouterHelper.getInstance().build("/tablet_mine/TabletHomePageActivity").navigation(this)
            } else {
                RouterHelper.getInstance().build("/tablet_mine/TabletThirdPartPageActivity")
                    .withString("member_id", content.memberId).navigation(this)
            }
        }
        dataBinding.follow.setOnClickListener { onFollowClick(it) }
        // Opens a comment dialog only for signed-in users, prefilled with whatever is already
        // typed in the inline input.
        dataBinding.graphicCommentEditAll.clickDelay {
            if (isSignIn()) {
                val mDialog = BottomCommentDialog(
                    this, dataBinding.commentInput.text.toString()
                )
                // The send callback posts the comment for the current content, clears the inline
                // input and also sends the same text with the user's avatar and nickname to the
                // group chat session; the second callback copies the dialog's text back into the
                // inline input.
                mDialog.setOnButtonClickListener(BottomCommentDialog.OnClickListener(send@{ value: String ->
                    val info = contentInfo ?: return@send
                    viewModel.sendComment(
                        info.memberId, info.assetId, value, info.type
                    )
                    dataBinding.commentInput.setText("")
                    val nickName = UserInfoUtils.userInfo()!!.userInfo!!.nickName
                    GroupChatController.GroupSession.sendTextMessage(
                        UserInfoUtils.userInfo()!!.userInfo!!.avatar, value, nickName
                    )
                }, { value: String ->
                    dataBinding.commentInput.setText(value)
                }))
                mDialog.show()
            }
        }


        dataBinding.graphicCommentLike.clickDelay {
            if (isSignIn()) {
                val info = contentInfo
                if (info != null) {
                    // Likes are updated optimistically: the selection flips and the local count
                    // changes before the request. Example: 3 likes becomes 4 on select;
                    // unselecting from 1 gives 0 and hides the count.
                    dataBinding.graphicCommentLike.isSelected = !dataBinding.graphicCommentLike.isSelected
                    if (dataBinding.graphicCommentLike.isSelected) {
                        dataBinding.likeCount.visible()
                        contentInfo!!.likes = contentInfo!!.likes + 1
                        dataBinding.likeCount.text = contentInfo!!.likes.toString()
                    } else {
                        contentInfo!!.likes = contentInfo!!.likes - 1
                        dataBinding.likeCount.text = contentInfo!!.likes.toString()
                        if (contentInfo!!.likes <= 0) {
                            dataBinding.likeCount.gone()
                        }
                    }

                    // Sends the new selected state, so the server request matches the state just
                    // shown.
                    viewModel.thumbsUp(
                        info.assetId, info.memberId, dataBinding.graphicCommentLike.isSelected, type = "wemedia"
                    )
                }
            }
        }
        // Scrolls down to the comments rather than toggling a favourite.
        dataBinding.favoriteIcon.setOnClickListener {
            onScrollToCommentClick(it)
        }

        dataBinding.graphicCommentCollect.clickDelay {
            if (isSignIn()) contentInfo?.let {
                // Flips the collect state first and sends that new state, matching the like
                // button's behaviour.
                dataBinding.graphicCommentCollect.isSelected = !dataBinding.graphicCommentCollect.isSelected
                viewModel.collection(it.assetId, dataBinding.graphicCommentCollect.isSelected, it.type)
            }
        }
        dataBinding.graphicCommentShare.clickDelay { shareVideo() }
    }

    /**
     * Builds a fresh list and adapter on every handleIntent call, dropping comments from the
     * previous video.
     */
    private fun initCommentList() {
        commentDataList = arrayListOf()
        val layoutManager = LinearLayoutManager(this)
        dataBinding.recyclerView.layoutManager = layoutManager
        // The decoration check stops a second padding decoration from being stacked each time a
        // new video is opened in the same activity.
        if (dataBinding.recyclerView.itemDecorationCount == 0) {
            dataBinding.recyclerView.addItemDecoration(
                ItemPaddingDecoration(
                    this,
                    40
                )
            )
        }

        commentAdapter = TabletGraphicContentCommentAdapter(this@TabletShortVideoDetailsActivity)
        commentAdapter.loadMoreModule.isEnableLoadMore = true
        // With auto load turned off, the next page is requested from the load-more footer rather
        // than automatically when the list end is reached.
        commentAdapter.loadMoreModule.isAutoLoadMore = false
        commentAdapter.loadMoreModule.loadMoreView = CustomLoadMoreView()
        commentAdapter.onPraiseClickListener = object : TabletGraphicContentCommentAdapter.OnPraiseClickListener {
            override fun onPraiseChanged(like: Boolean, position: Int) {
                if (isSignIn()) {
                    contentInfo?.let {
                        // Uses the same position in commentDataList and in the adapter's data, so
                        // both must list comments in the same order.
                        val feedId = commentDataList[position].id.toString()
                        viewModel.thumbsUp(it.assetId, commentAdapter.data[position].memberId, like, feedId, "wemedia")
                    }
                }
            }
        }

        commentAdapter.onAvatarListener = object : TabletGraphicContentCommentAdapter.OnAvatarClickListener {
            override fun onAvatarClick(position: Int) {
                // Comments without a member id are ignored, and navigation also requires sign-in.
                if (commentAdapter.data[position].memberId.isNullOrEmpty()) return
                if (isSignIn()) {
                    val bundle = Bundle()
                    bundle.putString("member_id", commentDataList[position].memberId)
                    if (commentDataList[position].memberId == UserInfoUtils.userInfo()?.userInfo?.memberId) {
                        RouterHelper.getInstance().build("/tablet_mine/TabletHomePageActivity")
                            .navigation(this@TabletShortVideoDetailsActivity)
                    } else {
                        RouterHelper.getInstance().build("/tablet_mine/TabletThirdPartPageActivity")
                            .withString("member_id", commentDataList[position].memberId)
                            .navigation(this@TabletShortVideoDetailsActivity)
                    }
                }
            }
        }

        commentAdapter.loadMoreModule.setOnLoadMoreListener {
            onCommentLoadMore()
        }

        dataBinding.recyclerView.adapter = commentAdapter
    }

    private fun onScrollToCommentClick(view: View) {
        // Scrolls by the height of the top layout so the comment section starts at the top of the
        // scroll view.
        dataBinding.commentsScroll.scrollTo(0, dataBinding.topLayout.height)
    }

    private fun onCommentLoadMore() {
        // Stops when the next page would start at or beyond the known total, using the same
        // arithmetic as the comment observer.
        if ((commentPage + 1) * commentPageSize >= commentCount) {
            commentAdapter.loadMoreModule.loadMoreEnd()
            return
        }

        // The page number is incremented before the request, so when the response arrives
        // commentPage is no longer 0 and the observer appends instead of clearing.
        viewModel.getComments(contentInfo?.assetId ?: "", null, "wemedia", ++commentPage, commentPageSize)
    }

    private fun onRecommendItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Reloads this same activity through onNewIntent instead of starting a new one, so the
        // back stack does not grow as the user follows recommendations.
        val intent = Intent(this, TabletShortVideoDetailsActivity::class.java)
        intent.putExtra("video_id", recommendDataList[position].assetId)
        onNewIntent(intent)
    }

    private fun onRecommendLoadMore() {
        // Same end check as comments; the request needs contentInfo because recommendations come
        // from the current author.
        if ((recommendPage + 1) * recommendPageSize >= recommendTotal) {
            recommendAdapter.loadMoreModule.loadMoreEnd()
            return
        }
        contentInfo?.let {
            viewModel.getUserRecommend(it.memberId, recommendPageSize, ++recommendPage, it.type)
        }
    }

    private fun initRecommendList() {
        recommendDataList = arrayListOf()
        val layoutManager = LinearLayoutManager(this)
        dataBinding.relatedRecyclerView.layoutManager = layoutManager

        recommendAdapter = TabletShortVideoRecommendAdapter(recommendDataList)
        recommendAdapter.loadMoreModule.isEnableLoadMore = true
        recommendAdapter.loadMoreModule.isAutoLoadMore = false
        // No load-more footer is shown when the first page does not fill the list.
        recommendAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        recommendAdapter.loadMoreModule.loadMoreView = CustomLoadMoreView()

        recommendAdapter.loadMoreModule.setOnLoadMoreListener {
            onRecommendLoadMore()
        }

        recommendAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            onRecommendItemClick(adapter, view, position)
        }
        dataBinding.relatedRecyclerView.adapter = recommendAdapter
    }

    /**
     * Reacts to screen and navigation events reported by the picture-in-picture base class.
     */
    override fun onPIPModelEventChangeListener(eventState: EventState) {
        when (eventState) {
            EventState.SCREEN_OFF -> {
                // Lock screen/background pause
                dataBinding.playerView.pause()
            }

            EventState.BACK_TO_SYSTEM_HOME -> {
                // Background picture in picture
                val playerView = dataBinding.playerView
                // Enters picture-in-picture only when the user enabled auto mode, the video is
                // playing and the player is not already in that mode.
                if (UserInfoUtils.isAutoPiPModel && playerView.isPlaying() && !playerView.isInPipMode()) {
                    playerView.enterPipMode()
                }
            }

            EventState.BACK_CLICK -> {
                val m = dataBinding.playerView
                // When back enters picture-in-picture it returns at once, so the activity stays
                // open and no watch record is posted.
                if (UserInfoUtils.isAutoPiPModel && m.isPlaying() && !m.isInPipMode()) {
                    m.enterPipMode()
                    return
                }
                finish()

                // Posts the watch record after finish(). The duration is whole seconds through
                // integer division: a start of 10000 ms and a current time of 75500 ms gives 65.
                if (startTime > 0) {
                    val videoId = videoId ?: ""
                    val watchDuration = (System.currentTimeMillis() - startTime) / 1000 // Watch seconds
                    val memberType = contentInfo?.type ?: ""
                    viewModel.postWeMediaWatchRecord(videoId, watchDuration, memberType)
                }
            }

            else -> {}
        }
    }


    /**
     * The layout resource ID of the content view
     */
    override fun provideContentViewId(): Int {
        return R.layout.tablet_short_activity_details
    }


    /**
     * Initial setup and any later intent both go through handleIntent.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    /**
     * Listen for observable data changes
     */
    override fun startObserve() {
        // Central step of the screen: the detail response fills the header, sets the comment and
        // follow state, then requests comments and recommendations with the current page numbers
        // (0 after handleIntent) and starts playback.
        viewModel.contentInfo.observe(this) {
            contentInfo = it
            dataBinding.avatar.loadImage(this, it.avatar, R.drawable.ic_user_avatar_icon)
            dataBinding.moreText.text = it.nickName
            dataBinding.description.text = TimeUtils.timeAnalysis(it.createTime, this)
            dataBinding.ratingText.text = it.description
            dataBinding.commentCount.text = "(" + it.commentCount + ")"
            dataBinding.commentCount.visibilityState(it.commentCount != 0)

            // Commenting is open only when isOpenComment is exactly "1"; any other value disables
            // the input and shows the muted hint.
            if (it.isOpenComment != "1") {
                dataBinding.commentInput.isClickable = false
                dataBinding.commentInput.text = ""
                dataBinding.commentInput.hint = getString(R.string.graphic_muted)
            }

            // The follow button is hidden for the viewer's own content.
            if (it.memberId == UserInfoUtils.userInfo()?.userInfo?.memberId) {
                dataBinding.follow.gone()
            } else {
                dataBinding.follow.visible()
                updateFollowButton(it.isSubscribe == "Y")
            }

            // Like and collect flags count as set only for the exact value "Y".
            dataBinding.graphicCommentLike.isSelected = it.isLikes == "Y"
            dataBinding.graphicCommentCollect.isSelected = it.isFavourits == "Y"

            // Comments
            viewModel.getComments(it.assetId, null, "wemedia", commentPage, commentPageSize)
            // Recommended video
            viewModel.getUserRecommend(it.memberId, recommendPageSize, recommendPage, it.type)

            // Play short video
            dataBinding.playerView.setMediaData(
                ShortVideoData(
                    it.assetId, "wemedia", "shortVideo"
                ).also {
                    ElreFen.getInstance().player.getData()
                }
            )

            dataBinding.playerView.startPlay()
        }

        // A non-null response updates the total, clears the list only on page 0 and otherwise
        // appends, so the first page replaces and later pages accumulate.
        viewModel.getCommentsLiveData().observe(this) {
            if (it != null) {
                commentCount = it.pageCount

                if (commentPage == 0) {
                    commentDataList.clear()
                }

                var isShow: Int = View.GONE
                // The title, list update and load-more state change only when the page has
                // comments; an empty page just hides the title.
                if (!it.comments.isNullOrEmpty()) {
                    isShow = View.VISIBLE
                    dataBinding.commentsTitle.visible()
                    dataBinding.commentsTitle.text = getString(
                        R.string.graphic_content_comments
                    ) + "(" + commentCount + ")"
                    dataBinding.commentCount.text = commentCount.toString()
                    commentDataList.addAll(it.comments!!)
                    commentAdapter.setList(commentDataList)
                    commentAdapter.loadMoreModule.loadMoreComplete()
                    // Marks the end as soon as the loaded pages reach the total, so the footer
                    // never offers a page past the last one.
                    if ((commentPage + 1) * commentPageSize >= commentCount) {
                        commentAdapter.loadMoreModule.loadMoreEnd()
                    }
                }
                dataBinding.commentsTitle.visibility = isShow
            } else {
                // A null response empties the list and hides the title.
                dataBinding.commentsTitle.gone()
                commentDataList.clear()
                commentAdapter.notifyDataSetChanged()
            }
        }
        // Same page-0 clear and append rule as comments, but the video now playing is left out of
        // its own recommendations.
        viewModel.userHomePage.observe(this) {
            recommendTotal = it.pageCount
            if (recommendPage == 0) {
                recommendDataList.clear()
            }

            it.contents.forEach { item ->
                if (item.assetId != videoId) {
                    recommendDataList.add(item)
                }
            }

            recommendAdapter.notifyDataSetChanged()
            recommendAdapter.loadMoreModule.loadMoreComplete()
            // The end check uses the server total, not the filtered list size.
            if ((recommendPage + 1) * recommendPageSize >= recommendTotal) {
                recommendAdapter.loadMoreModule.loadMoreEnd()
            }
        }

        // After a comment is sent, the first page is reloaded from page 0, which replaces the list
        // so the new comment appears, then the view scrolls to the comments.
        viewModel.getSendLiveData().observe(this) {
            contentInfo?.let {
                commentPage = 0
                viewModel.getComments(
                    it.assetId, null, "wemedia", commentPage, commentPageSize
                )
            }
            dataBinding.commentsScroll.scrollTo(0, dataBinding.topLayout.height)
        }
    }

    /**
     * Styles the button for the given state and then stores the opposite flag in isSubscribe, so
     * isSubscribe always holds the value onFollowClick passes next. Example: loaded as "Y", the
     * button shows followed and the flag becomes "N"; a tap sends "N" and redraws as not followed,
     * setting "Y".
     */
    private fun updateFollowButton(followed: Boolean) {
        if (followed) {
            dataBinding.follow.setBackgroundResource(R.drawable.common_sp_stoker1_r12)
            dataBinding.follow.text = getString(R.string.short_video_followed)
            dataBinding.follow.setTextColor(
                ContextCompat.getColor(this, R.color.skin_secondary_text)
            )
            dataBinding.follow.drawableEmpty()
            contentInfo?.isSubscribe = "N"
        } else {
            val textColor = ContextCompat.getColor(this, R.color.skin_on_theme)
            val drawable = ContextCompat.getDrawable(this, R.drawable.common_sp_theme_r16)
            dataBinding.follow.background = drawable
            dataBinding.follow.setTextColor(textColor)
            dataBinding.follow.text = getString(R.string.short_video_follow)
            dataBinding.follow.drawableLeft(R.drawable.ic_follow_plus)
            contentInfo?.isSubscribe = "Y"
        }
    }

    private fun onFollowClick(view: View) {
        if (isSignIn()) {
            val content = contentInfo
            if (content == null) return
            // The request uses the stored flag, and the button is redrawn from that same flag,
            // which flips it for the next tap.
            viewModel.followUser(content.memberId, content.isSubscribe)

            updateFollowButton(content.isSubscribe == "Y")
        }
    }

    private fun shareVideo() {
        // Sharing needs loaded details; the asset id is passed for both id arguments along with
        // the title and poster, and the share sheet opens only when the short link callback
        // returns.
        val content = contentInfo ?: return
        val deeplink = "wemedia"
        DeepLinkBuilder.createShareLink(
            deeplink, content.assetId, content.assetId, content.title, content.poster, null
        ) { shortUrl: String ->
            ShareHelper.getInstance().share(this, shortUrl, "")
        }
    }


}
