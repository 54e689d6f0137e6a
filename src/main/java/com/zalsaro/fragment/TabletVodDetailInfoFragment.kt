/*
 * Shows a video's detail header and a paged comment list in one RecyclerView, whose comment
 * adapter carries the header as its first row. The owner pushes content in through
 * bindContentInfo, which fills the artist and category lists, the meta text and the rating, and
 * keeps the data for the favorite toggle and the download-auth observer. Comments come from the
 * CommentViewModel one page at a time: startObserve appends each page, and the load-more listener
 * asks for the next, with pageIndex shared between them. reload switches to another id or episode
 * and restarts paging. Tapping an artist, a category or a commenter's avatar opens another screen.
 */
package com.zalsaro.fragment

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FrameRecyclerBaseBinding
import app.databinding.VodDetailsBinding3
import network.NetworkConfig
import app.viewmodel.CommentViewModel
import app.viewmodel.VodViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tellato.elrefen.weight.EasyCheckbox
import com.zalsaro.activity.TabletCategoryActivity
import com.zalsaro.activity.TabletPurchaseActivity
import com.zalsaro.activity.newVod.TabletDownloadDialogFragment
import com.zalsaro.common.base.BaseVMFragment
import com.zalsaro.common.base.SupportPIPActivity
import com.zalsaro.common.dialog.PopTipsDialog
import com.zalsaro.common.expand.viewExpand.ensureArguments
import com.zalsaro.common.expand.viewExpand.getDpInt
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.common.expand.viewExpand.visibilityState
import com.zalsaro.common.tablet.expand.isSignIn
import com.zalsaro.common.util.CountUtils
import com.zalsaro.common.util.DensityUtils
import com.zalsaro.common.util.TimeUtils
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.common.util.VodDetailUtils
import com.zalsaro.common.views.adapterItemDecoration.LinerItemDecoration
import com.zalsaro.common.views.adapterItemDecoration.SpaceItemDecoration
import com.zalsaro.home.R
import com.zalsaro.network.bean.CommentsData
import com.zalsaro.network.bean.ErrorEvent
import com.zalsaro.network.bean.VodDetailsData
import java.util.Locale
import util.ToastUtils

class TabletVodDetailInfoFragment : BaseVMFragment<CommentViewModel, FrameRecyclerBaseBinding>() {
    private var assetId: String? = null
    /**
     * Null means no episode. This also picks the "vod" user type in loadComments, while any value
     * picks "series".
     */
    private var episodeSort: Int? = null
    private val pageSize = 15
    /**
     * Zero-based page number passed to getComments. It is raised by one for each page received and
     * reset to 0 by reload.
     */
    private var pageIndex = 0

    private var commentAdapter: CommentAdapter2? = null
    private var headerBinding: VodDetailsBinding3? = null
    private var artistAdapter = ArtistAdapter()

    private var downloadDialog: TabletDownloadDialogFragment? = null
    /**
     * Last content given to bindContentInfo. The favorite toggle reads its contentId, and the
     * download-auth observer reads its contentInfo.
     */
    private var contentInfoData: ErrorEvent? = null
    private var rating = 0f
    private var downloadKey = ""

    private var onArtistClickListener: ((id: Int?, type: String?) -> Unit)? = null

    companion object {
        /**
         * When episodeSort is null the key is left out, and initView then reads the missing key as
         * -1, which becomes null.
         */
        fun newInstance(assetId: String, episodeSort: Int?): TabletVodDetailInfoFragment {
            val frag = TabletVodDetailInfoFragment()
            frag.ensureArguments().apply {
                putString("assetId", assetId)
                episodeSort?.let {
                    putInt("episodeSort", it)
                }
            }
            return frag
        }
    }

    override fun createViewLayoutId(): Int {
        return R.layout.tablet_fragment_vod_detail_info
    }

    override fun initVM(): CommentViewModel {
        return ViewModelProvider(this).get(CommentViewModel::class.java)
    }

    override fun initView() {
        fragmentName = context?.getString(R.string.vod_details_comments).orEmpty()
        assetId = ensureArguments().getString("assetId")
        // The -1 default marks a missing key, so a stored sort of -1 would also read back as null.
        episodeSort = ensureArguments().getInt("episodeSort", -1).takeIf { it != -1 }

        dataBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(ItemOffsetDecoration(this))
        }.also {
            // The adapter must exist before initHeader runs, because the header is added to it
            // there; with a null adapter the header would never show.
            commentAdapter = CommentAdapter2()
            it.adapter = commentAdapter
        }
        initHeader()
        // A view model kept over a rotation hands its last page back; a new one asks for the first.
        if (viewModel.getCommentsLiveData().value == null) loadComments()
    }

    private fun initHeader() {
        // Inflated against the RecyclerView without attaching, so the header gets that parent's
        // layout params before the adapter adds it as a header view.
        headerBinding = DataBindingUtil.inflate<VodDetailsBinding3>(
            LayoutInflater.from(context),
            R.layout.tablet_vod_detail_info_header,
            dataBinding.recyclerView,
            false
        ).also {
            commentAdapter?.addHeaderView(it.root)
        }

        headerBinding?.apply {
            favoriteCheckbox.setOnCheckedChangeListener(object :
                EasyCheckbox.OnCheckedChangeListener {
                override fun onCheckedChanged(view: EasyCheckbox?, isChecked: Boolean) {
                    if (isSignIn()) {
                        contentInfoData?.contentId?.let {
                            // A checked box sends status 0 and an unchecked one sends 1, for the
                            // current content only; nothing is sent before bindContentInfo has
                            // stored data.
                            infoViewModel.changeFavStatus(it, if (isChecked) 0 else 1)
                        }
                        // After the request is sent, the box is set back to its state from before
                        // the tap.
                        view?.isChecked = !isChecked
                    } else {
                        (activity as? SupportPIPActivity<*, *>)?.pauseUserLeaveHint = true
                    }
                }
            })

            actorList.addItemDecoration(LinerItemDecoration(16f.getDpInt(), true))
            actorList.adapter = artistAdapter
            artistAdapter.setOnItemClickListener { adapter, view, position ->
                onArtistItemClick(adapter, view, position)
            }
        }
    }

    override fun onDestroyView() {
        // The observers in startObserve return early once this is null, so pages that arrive after
        // the view is gone are dropped.
        commentAdapter = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()

        val downloadDialog1 = downloadDialog
        // The download dialog is removed at once with a synchronous commit, so it never outlives a
        // pause; a later authorised download result builds a new one.
        if (downloadDialog1?.isAdded == true) {
            childFragmentManager.beginTransaction().remove(downloadDialog1).commitNowAllowingStateLoss()
        }
    }

    fun reload(contentId: String, episodeSort: Int?) {
        // Nothing happens when both the id and the sort are unchanged. Otherwise paging restarts
        // at 0, the old comments are cleared and the first page is asked for.
        if (this.assetId != contentId || this.episodeSort != episodeSort) {
            // Keeping the arguments in step means a recreated fragment reads the new id and sort
            // in initView. The key is removed rather than stored for a null sort, so the -1
            // default turns it back into null.
            this.ensureArguments().apply {
                putString("assetId", contentId)
                if (episodeSort == null) {
                    remove("episodeSort")
                } else {
                    putInt("episodeSort", episodeSort)
                }
            }
            this.assetId = contentId
            this.episodeSort = episodeSort
            this.pageIndex = 0
            commentAdapter?.apply {
                setNewInstance(ArrayList())
            }
            loadComments()
        }
    }

    class CategoryAdapter :
        BaseQuickAdapter<VodDetailsData.ContentInfo.Categories, BaseViewHolder>(R.layout.tablet_item_vod_detail_category) {
        override fun convert(holder: BaseViewHolder, item: VodDetailsData.ContentInfo.Categories) {
            // Only the last genre is shown without the trailing slash. For example, genres A, B
            // and C read " A /", " B /" and " C".
            if (holder.bindingAdapterPosition == data.size - 1) {
                holder.setText(R.id.name, " ${item.name}")
            } else {
                holder.setText(R.id.name, " ${item.name} /")
            }
        }
    }

    fun bindMetaInfo(
        year: String?,
        duration: Int?,
        genres: List<VodDetailsData.ContentInfo.Categories>?
    ) {
        val sb = StringBuilder()
        year?.let {
            if (it.isNotEmpty()) {
                sb.append(it)
            }
        }
        duration?.let {
            if (sb.isNotEmpty()) {
                sb.append("  ")
            }
            // The value is divided by 60 and then by 60 again. For example, 5400 gives 90, which
            // is at least 60, so the full format gets 1 and 30. 1800 gives 30, so only the minutes
            // format is used.
            val durationString = if (it / 60 >= 60) {
                getString(
                    R.string.vod_details_vod_duration_full,
                    (it / 60) / 60,
                    (it / 60) % 60
                )
            } else {
                getString(R.string.vod_details_vod_duration_m_only, it / 60 % 60)
            }
            sb.append(durationString)
        }
        headerBinding?.yearText?.text = sb.toString()

        // The listener is set again on each bind, replacing the earlier one.
        headerBinding?.episodeList?.adapter = categoryAdapter
        categoryAdapter.setList(genres)
        categoryAdapter.setOnItemClickListener { adapter, view, position ->
            onCategoryItemClick(adapter, view, position)
        }
    }

    private fun onCategoryItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        (activity as? SupportPIPActivity<*, *>)?.pauseUserLeaveHint = true

        // The position indexes the category adapter's own data, which has no header, so it maps
        // straight to the genre list.
        val category = categoryAdapter.data[position]
        TabletCategoryActivity.start(
            this.requireContext(),
            category.id.toString(),
            category.name,
            displayContentTitle = true
        )
    }

    private fun onArtistItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The artist list has no header, so the position indexes its data directly.
        val artistInfo = artistAdapter.data[position]

        // Notify artist click if needed
        onArtistClickListener?.invoke(artistInfo.id, artistInfo.office)

        // Navigate to artist details fragment
        parentFragmentManager.beginTransaction()
            .addToBackStack("")
            .add(R.id.layoutContainer, TabletArtistInfoFragment.newInstance(artistInfo.id.toString(), artistInfo.office))
            .commitAllowingStateLoss()
    }

    class ArtistAdapter :
        BaseQuickAdapter<VodDetailsData.ContentInfo.ArtistInfo, BaseViewHolder>(R.layout.tablet_item_vod_detail_artist_info) {

        // Helper function to capitalize the first letter
        fun capitalizeFirst(text: String): String {
            return if (text.isEmpty()) {
                ""
            } else {
                // The first character is upper-cased in the device locale and the rest is kept, so
                // "actor" becomes "Actor".
                text.substring(0, 1).uppercase(Locale.getDefault()) + text.substring(1)
            }
        }

        override fun convert(holder: BaseViewHolder, item: VodDetailsData.ContentInfo.ArtistInfo) {
            holder.setText(R.id.name, item.relationName)
            holder.setText(R.id.office, capitalizeFirst(item.office))
            holder.getView<ImageView>(R.id.avatar).loadImage(context, item.head, R.drawable.ic_user_avatar_icon)
        }
    }

    /**
     * Created on first use, which is the first bindMetaInfo call.
     */
    private val categoryAdapter by lazy { CategoryAdapter() }

    private val infoViewModel by lazy { ViewModelProvider(this)[VodViewModel::class.java] }

    override fun startObserve() {
        // Each page is appended below the header; the next load-more asks for the page after it.
        viewModel.getCommentsLiveData().observe(this) { page ->
            val loadMore = commentAdapter?.loadMoreModule ?: return@observe
            if (page == null) {
                // A null page stops load-more for good, until reload clears the list.
                loadMore.loadMoreEnd()
                return@observe
            }
            commentAdapter?.addData(page.comments)
            pageIndex++
            if (pageIndex * pageSize >= page.pageCount) loadMore.loadMoreEnd() else loadMore.loadMoreComplete()
        }

        infoViewModel.downloadAuth.observe(this) { downloadAuth ->
            if (downloadAuth.resultCode == 0) {
                // Nothing happens for a result code other than 0, or before any content has been
                // bound.
                contentInfoData?.contentInfo?.also { content ->
                    if (content.isDownload == "Y") {
                        var isOffline = content.offlineDownloadAuth == "Y"
                        if (isOffline) {
                            // When filtering leaves no usable URL, the observer returns without
                            // showing any message.
                            val urlList = VodDetailUtils.filterBadUrlAndAuto(downloadAuth.playUrlList)

                            if (urlList.isNullOrEmpty()) {
                                return@also
                            }

                            // A new dialog is built for each authorised result. It is added by
                            // class-name tag into layoutContainer through the child fragment
                            // manager, so onPause can remove it later.
                            downloadDialog = TabletDownloadDialogFragment()
                            downloadDialog?.apply {
                                setContentInfo(content)
                                setQualityList(urlList)
                                setEpisodeList(content.episodes?.toMutableList())
                                setRootId(downloadKey)
                                setLicenseUrl(downloadAuth.drmAuthUrl.orEmpty())
                            }
                            childFragmentManager.beginTransaction()
                                .add(
                                    R.id.layoutContainer,
                                    downloadDialog!!,
                                    TabletDownloadDialogFragment::class.java.name
                                )
                                .commitNowAllowingStateLoss()

                        } else {
                            // Content that can be downloaded but has no offline authorisation
                            // offers a purchase. Continue opens the purchase screen for this
                            // content with request code 1.
                            PopTipsDialog.Builder(requireContext())
                                .setOkButtonText(getString(R.string.bt_continue))
                                .setWarnIconShowing(true)
                                .setMessage(getString(R.string.rental_content))
                                .setCancelButtonText(getString(R.string.bt_cancel))
                                .setOkClickListener {
                                    TabletPurchaseActivity.start(
                                        requireActivity(),
                                        content.contentId,
                                        "vod",
                                        requestCode = 1
                                    )
                                }
                                .create()
                                .show()
                        }
                    } else {
                        // Content whose isDownload flag is not "Y" only gets a toast.
                        ToastUtils.show(
                            getString(R.string.download_current_video_cant_download),
                            context
                        )
                    }
                }
            }
        }
    }

    private fun onItemChildClick(adapter: CommentAdapter2, view: View, position: Int) {
        val data = adapter.getItem(position)

        when(view.id) {
            R.id.praise_count -> {
                if (isSignIn()) {
                    // The like is toggled locally first, with the count moved by one in the same
                    // direction, and the request is sent after the row is redrawn.
                    data.thumbUpStatus = !data.thumbUpStatus
                    data.thumbUp = data.thumbUp + if (data.thumbUpStatus) 1 else -1
                    // Adapter positions count the header, so the data index is shifted by
                    // headerLayoutCount. With one header, comment 0 is redrawn at adapter position
                    // 1.
                    adapter.notifyItemChanged(position + adapter.headerLayoutCount)
                    viewModel.likeComment(data.id.toString(), if (data.thumbUpStatus) "up" else "unup")
                }
            }

            // The avatar opens a page only for a comment with a member id, outside mock mode, and
            // only for a signed-in user. The user's own comments open their home page, and others
            // open the third-party page with member_id.
            R.id.avatar -> {
                if (data.memberId.isNullOrEmpty()) {
                    return
                }
                if (NetworkConfig.isMockMode) {
                    return
                }

                if (!isSignIn()) {
                    return
                }

                if (data.memberId == UserInfoUtils.userInfo()?.userInfo?.memberId) {
                    open("/tablet_mine/TabletHomePageActivity")
                } else {
                    open("/tablet_mine/TabletThirdPartPageActivity") {
                        withString("member_id", data.memberId)
                    }
                }
            }
        }
    }

    fun bindContentInfo(data: ErrorEvent?) {
        // Without contentInfo the method returns before contentInfoData is replaced, so the
        // earlier content stays in use.
        val contentInfo = data?.contentInfo ?: return

            headerBinding?.apply {
                setContentInfo(contentInfo)
                favoriteCheckbox?.isChecked = contentInfo.isFavorites
                // The list is cleared and then rebuilt in a fixed order: directors, then writers,
                // then actors. Each item's office is overwritten with the matching localised label
                // before it is added.
                artistAdapter.setNewInstance(ArrayList())
                contentInfo.directors?.forEach {
                    it.office = getString(R.string.vod_details_director)
                    artistAdapter.addData(it)
                }
                contentInfo.writers?.forEach {
                    it.office = getString(R.string.vod_details_writers)
                    artistAdapter.addData(it)
                }
                contentInfo.actors?.forEach {
                    it.office = getString(R.string.vod_details_actor)
                    artistAdapter.addData(it)
                }
                // The artist list and areaText are shown only when at least one person was added.
                // genreText and updateText follow whether a description is present.
                actorList.visibilityState(artistAdapter.data.isNotEmpty())
                areaText.visibilityState(artistAdapter.data.isNotEmpty())
                genreText.visibilityState(contentInfo.description.isNullOrEmpty().not())
                updateText.visibilityState(contentInfo.description.isNullOrEmpty().not())
                bindMetaInfo(
                    contentInfo.onlineyear,
                    contentInfo.duration,
                    contentInfo.categories
                )
                // The rating is taken from rate when it parses as a float, otherwise from star,
                // otherwise it is 0. For example, an unparsable rate with star "4.5" gives 4.5.
                val rating = try {
                    contentInfo.rate.toFloat()
                } catch (e: Exception) {
                    try {
                        contentInfo.star.toFloat()
                    } catch (e: Exception) {
                        0f
                    }
                }
                this@TabletVodDetailInfoFragment.rating = rating

                ratingBar?.apply {
                    setStarMark(rating)
                }
                // Only the exact type "series" gets the series label; any other type, null
                // included, shows the movie label.
                if (contentInfo.type == "series") {
                    durationText?.text = requireContext().getString(R.string.player_content_type_series)
                } else {
                    durationText?.text = requireContext().getString(R.string.player_content_type_movie)
                }
                directorText?.apply {
                    val contentGradeDto = contentInfo.contentGradeDto
                    // Hidden when the grade name is null or empty.
                    visibility = if (contentGradeDto?.name.isNullOrEmpty()) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                    text = contentGradeDto?.name
                }
            }

        contentInfoData = data
    }

    private fun loadComments() {
        // Nothing is requested before an id is known. The current pageIndex is sent, so this
        // serves both the first page and each load-more.
        val assetId = assetId ?: return
        val userType = if (episodeSort == null) {
            "vod"
        } else {
            "series"
        }
        viewModel.getComments(assetId, episodeSort, userType, pageIndex, pageSize)
    }

    private class ItemOffsetDecoration(view: RecyclerView) : SpaceItemDecoration() {
        private val largeSpacing = DensityUtils.dp2px(view.context, 24f)
        private val smallSpacing = DensityUtils.dp2px(view.context, 12f)

        // larger spacing before the first and after the last item, none at position 0
        override fun getItemOffset(
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State,
            spanCount: Int,
            spanIndex: Int,
            position: Int,
            itemCount: Int,
            direction: SpaceItemDecoration.Direction
        ): Int {
            // Position 0 is the adapter's header view. For 5 items, position 1 gets 24dp on top
            // and positions 2 to 4 get 12dp. On the bottom, positions 1 to 3 get 12dp and position
            // 4 gets 24dp.
            if (position == 0) return 0
            return when {
                direction == SpaceItemDecoration.Direction.TOP && position == 1 -> largeSpacing
                direction == SpaceItemDecoration.Direction.TOP -> smallSpacing
                direction == SpaceItemDecoration.Direction.BOTTOM && position == itemCount - 1 -> largeSpacing
                direction == SpaceItemDecoration.Direction.BOTTOM -> smallSpacing
                else -> 0
            }
        }
    }

    /**
     * An inner class, so the load-more and child-click callbacks can call the fragment's
     * loadComments and onItemChildClick.
     */
    private inner class CommentAdapter2 :
        BaseQuickAdapter<CommentsData.Comment, BaseViewHolder>(R.layout.tablet_item_vod_comment),
        LoadMoreModule {

        init {
            loadMoreModule.run {
                isEnableLoadMore = true
                // With auto load-more on, reaching the end of the list calls loadComments for the
                // page at the current pageIndex.
                isAutoLoadMore = true
                setOnLoadMoreListener {
                    loadComments()
                }
            }
            // Only the like count and the avatar report child clicks; a tap elsewhere on a comment
            // does nothing here.
            addChildClickViewIds(R.id.praise_count, R.id.avatar)
            setOnItemChildClickListener { _, view, position ->
                this@TabletVodDetailInfoFragment.onItemChildClick(this, view, position)
            }
        }

        override fun convert(holder: BaseViewHolder, item: CommentsData.Comment) {
            holder.getView<ImageView>(R.id.avatar)
                .loadImage(context, item.avatar, R.drawable.ic_user_avatar_icon)
            holder.setText(R.id.user_name, item.nickName)
            holder.setText(R.id.create_time, TimeUtils.timeAnalysis(item.createTime, context))
            holder.setText(R.id.comment_content, item.content)
            holder.getView<TextView>(R.id.praise_count).apply {
                isSelected = item.thumbUpStatus
                // A count of zero or below leaves the text empty, while the selected state still
                // shows whether the user liked the comment.
                text = if (item.thumbUp > 0) {
                    CountUtils.returnNewCount(item.thumbUp)
                } else {
                    ""
                }
            }
        }
    }
}
