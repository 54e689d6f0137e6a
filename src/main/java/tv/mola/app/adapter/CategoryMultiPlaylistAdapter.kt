/*
 * Feeds a RecyclerView for a category page: position 0 is a header built from pageData and
 * bannerList, and each later position shows dataList[position - 1] as either a standings box or a
 * playlist box with its own nested card list. Clicks are passed on to the constructor callbacks
 * rather than handled here. Reminder changes come in through refreshReminder, which updates the
 * matching card in place and posts a partial change with a Pair payload. The payload overload of
 * onBindViewHolder then redraws only that card in the nested adapter instead of rebinding the
 * whole row.
 */
package tv.mola.app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.util.ViewPreloadSizeProvider

import kotlin.reflect.KFunction0

import tv.mola.app.R
import tv.mola.app.adapter.listener.ReminderAdapterContract
import tv.mola.app.core.utils.convertDip2Pixels
import tv.mola.app.core.utils.isNull
import tv.mola.app.core.utils.loadImageActiveInactive
import tv.mola.app.core.utils.loadTextColorByStatus
import tv.mola.app.core.utils.showOrHide
import tv.mola.app.databinding.CategoryHeaderBinding
import tv.mola.app.databinding.PlaylistBoxNormalBinding
import tv.mola.app.databinding.StandingsBoxBinding
import tv.mola.app.decoration.GridSpacingItemDecoration
import tv.mola.app.decoration.HorizontalSpacingItemDecoration
import tv.mola.app.model.BannerModel
import tv.mola.app.model.CardModel
import tv.mola.app.model.CategoryPageModel
import tv.mola.app.model.PlaylistModel
import tv.mola.app.model.ReminderDataModel
import tv.mola.app.model.StandingsModel
import tv.mola.app.model.constant.ContentStyle
import tv.mola.app.model.constant.ContentType
import tv.mola.app.model.constant.PageStyle
import tv.mola.app.model.constant.PlaylistStyle
import tv.mola.app.model.constant.SectionStyle
import tv.mola.app.utils.BlurTransformation
import tv.mola.app.utils.GlideApp
import tv.mola.app.viewholder.BaseViewHolder

/**
 * Every callback is invoked from a view holder's click listener; playlistLandscapeMax,
 * playlistPortraitMax and isLogin are stored but not read by the holders below.
 */
class CategoryMultiPlaylistAdapter(
    private val context: Context,
    private val pageData: CategoryPageModel,
    private val bannerList: List<BannerModel>,
    private val dataList: List<PlaylistModel>,
    private val onViewAllClick: (PlaylistModel) -> Unit,
    private val onItemClick: (CardModel) -> Unit,
    private val onShareClickListener: KFunction0<Unit>,
    private val onStandingsClick: (StandingsModel) -> Unit,
    private val onReadMoreClick: (CategoryPageModel) -> Unit,
    private val onBannerClick: (BannerModel) -> Unit,
    private val onReminderClick: (CardModel, Int, Int) -> Unit,
    private val onFavoriteClick: () -> Unit,
    private val isLogin: Boolean,
    private val playlistLandscapeMax: Int,
    private val playlistPortraitMax: Int,
    private val onOptionClick: (id: String, cardModel: CardModel, position: Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ReminderAdapterContract {

    private val TAG = "[CategoryMultiPlaylist]"
    /**
     * HEADER is the number of rows placed before dataList, so it is added to the item count and
     * subtracted when mapping a position to a playlist; with three playlists there are four rows,
     * and dataList[2] sits at position 3.
     */
    private val HEADER = 1
    private val TYPE_HEADER = 1
    private val TYPE_BODY = 2
    private val TYPE_STANDINGS = 3

    override fun getItemCount(): Int = dataList.size + HEADER

    /**
     * Position 0 is answered before dataList is indexed, so an empty dataList still yields one
     * header row and no out-of-range lookup.
     */
    override fun getItemViewType(position: Int): Int = when {
        position == 0 -> TYPE_HEADER
        dataList[position - 1].contentType == ContentType.STANDINGS -> TYPE_STANDINGS
        else -> TYPE_BODY
    }

    /**
     * Each viewType gets its own layout, and the casts in onBindViewHolder rely on this pairing of
     * type to holder class.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        TYPE_HEADER -> {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.category_header, parent, false)
            HeaderViewHolder(view)
        }

        TYPE_STANDINGS -> StandingsViewHolder(
                StandingsBoxBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        else -> {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.playlist_box_normal, parent, false)
            BodyViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            TYPE_HEADER -> (holder as HeaderViewHolder).apply {
                (holder.itemView.layoutParams as RecyclerView.LayoutParams).apply {
                    // The header's left and right margins are set from the converted zero-dip
                    // value, and the params are assigned back to the view so the change is
                    // applied.
                    val padding = context.convertDip2Pixels(0)
                    leftMargin = padding
                    rightMargin = padding
                }.let { holder.itemView.layoutParams = it }

                bind(pageData)
            }

            TYPE_STANDINGS -> (holder as StandingsViewHolder).bind(dataList[position - 1])
            else -> (holder as BodyViewHolder).apply {
                val preloadSizeProvider = ViewPreloadSizeProvider<CardModel>()
                // bind must run before the adapter is built, because it sets contentStyle, isGrid
                // and isVisibleAll, which are read on the next line.
                bind(dataList[position - 1])
                // A new nested adapter is made on every full bind; the reminder lambda drops the
                // nested callback's third argument and reports the outer row position plus the
                // card index, for example row 2 and card 4.
                val adapter = ContentStyleAdapter(
                        context, contentStyle, isGrid, onItemClick,
                        isVisibleAll, { model, index, _ -> onReminderClick(model, position, index) },
                        onOptionClick,
                        preloadSizeProvider
                )
                adapter.submitList(dataList[position - 1].cardList)
                cardList.adapter = adapter
            }
        }


    }

    /**
     * The payload is the Pair(card, childIndex) built by refreshReminder, so only its second
     * element is used, as the card index to redraw; the cast to BodyViewHolder assumes payloads
     * only reach playlist rows.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isNotEmpty()) {
            val list = payloads.first() as Pair<*, *>
            (holder as BodyViewHolder).cardList.adapter?.notifyItemChanged((list.second as Int))
        } else {
            // Without a payload this falls through to the full two-argument bind.
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    /**
     * Only the first playlist holding a card with data.id is updated, and within it only the first
     * such card; if no playlist matches, the method returns without notifying.
     */
    override fun refreshReminder(data: ReminderDataModel) {
        val card = dataList
            .firstOrNull { item -> !item.cardList.firstOrNull { card -> card.id == data.id }.isNull() }
            ?: return

        val parent = dataList.indexOf(card)
        val child = card.cardList.indexOf(card.cardList.firstOrNull { it.id == data.id })
        val section = dataList[parent].cardList[child]
        section.isReminder = data.isReminder
        // The row position adds HEADER to the playlist index: a card at index 4 of dataList[1]
        // gives notifyItemChanged(2, Pair(card, 4)).
        notifyItemChanged(parent + HEADER, Pair(section, child))
    }

    /**
     * Binds the page header: blurred background, optional banner carousel, title, collapsible
     * description and the share and favorite actions.
     */
    inner class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val viewBinding = CategoryHeaderBinding.bind(view)
        private val rootLayout = view
        private val imageView = viewBinding.imageView
        private val headerLayout = viewBinding.headerTextLayout
        private val titleText = viewBinding.headerTitle
        private val descText = viewBinding.headerDescription
        private val bannerViewPager = viewBinding.bannerList
        private val btnReadMore = viewBinding.btnReadMore
        private val shareButton = viewBinding.shareButton
        private val favoriteButton = viewBinding.favoriteButton
        private val ivFavorite = viewBinding.ivFavorite
        private val tvFavorite = viewBinding.tvFavorite
        private val viewAction = viewBinding.viewAction

        fun bind(pageData: CategoryPageModel) {
            val constraintSet = ConstraintSet()
            // The constraint set is copied from the current layout, so the changes below are made
            // on top of whatever constraints the root layout has at bind time.
            constraintSet.clone(rootLayout as ConstraintLayout?)
            // Load Background Image
            Glide.with(context)
                    .load(pageData.pageBackgroundUrl)
                    .apply(RequestOptions.bitmapTransform(BlurTransformation(20, 3)))
                    .thumbnail(0.2f)
                    .into(imageView)

            // Banner - Hide or Show
            if (pageData.pageStyle == PageStyle.CATEGORIES_WITH_BANNER) {
                // Banner pages are clicked by index, so position must stay within bannerList,
                // which is also the list handed to create.
                bannerViewPager.apply {
                    setIndicatorVisibility(View.GONE)
                    setPageStyle(8)
                    setOrientation(ViewPager2.ORIENTATION_HORIZONTAL)
                    setInterval(5000)
                    setAutoPlay(false)
                    setPageMargin(context.convertDip2Pixels(12))
                    setRevealWidth(context.convertDip2Pixels(36))
                    val adapter = LandscapeBannerModelAdapter(context)
                    setAdapter(adapter)
                    setOnPageClickListener { position -> onBannerClick(bannerList[position]) }
                    create(bannerList)
                }

                // With a banner, the header text loses its bottom anchor and the action row is
                // attached directly below the header text.
                constraintSet.clear(headerLayout.id, ConstraintSet.BOTTOM)
                constraintSet.connect(viewAction.id, ConstraintSet.TOP, headerLayout.id, ConstraintSet.BOTTOM)
                constraintSet.applyTo(rootLayout as ConstraintLayout?)

                bannerViewPager.visibility = View.VISIBLE

            } else {

                // Without a banner only the header text's top anchor is removed.
                constraintSet.clear(headerLayout.id, ConstraintSet.TOP)
                constraintSet.applyTo(rootLayout as ConstraintLayout?)
            }

            // === Text Also can with Banner - Header Title
            titleText.text = pageData.pageTitle
            when {
                // isBlank also covers the empty case, so any whitespace-only description hides the
                // view.
                pageData.pageDescription.isEmpty() || pageData.pageDescription.isBlank() -> descText.visibility = View.GONE
                else -> {
                    descText.visibility = View.VISIBLE
                    descText.text = pageData.pageDescription
                    // lineCount is only known after layout, so the check waits for a global layout
                    // pass; the listener removes itself first so it runs just once per bind.
                    descText.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            descText.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            // A six-line description is cut to four lines and the read-more button
                            // appears; four lines or fewer leave both untouched.
                            if (descText.lineCount > 4) {
                                btnReadMore.visibility = View.VISIBLE
                                descText.maxLines = 4
                            }
                        }
                    })
                }
            }

            // === Share and Follow Button
            // === > Share Button
            shareButton.showOrHide(trigger = pageData.isSeason || pageData.isSeries, View.GONE)
            // The share button shows for season or series pages only, and its click calls the
            // stored no-argument function reference.
            shareButton.setOnClickListener { onShareClickListener() }
            // === > Follow Button
            favoriteButton.showOrHide(trigger = pageData.isSeries, View.GONE)
            // The heart icon and label color both follow pageData.isFavorite, while the button
            // itself is shown only for series pages.
            context.loadImageActiveInactive(
                    imageView = ivFavorite,
                    status = pageData.isFavorite,
                    activeImage = R.drawable.ic_love_active,
                    inActiveImage = R.drawable.ic_love_inactive
            )

            tvFavorite.loadTextColorByStatus(
                    pageData.isFavorite,
                    R.color.blue,
                    R.color.font_offwhite
            )

            favoriteButton.setOnClickListener { onFavoriteClick() }
            btnReadMore.setOnClickListener { onReadMoreClick(pageData) }

        }
    }

    /**
     * isGrid, isVisibleAll and contentStyle are outputs of bind that the outer onBindViewHolder
     * passes to the nested adapter; cardList is public for the payload path.
     */
    inner class BodyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val MARGIN_PLAYLIST = 8
        private val viewBinding = PlaylistBoxNormalBinding.bind(view)
        private val boxText = viewBinding.boxText
        private val descText = viewBinding.descText
        val cardList = viewBinding.cardList
        private val viewAllBtn = viewBinding.viewAllButton
        private var spaceDecorator: RecyclerView.ItemDecoration? = null
        var isGrid = false
        var isVisibleAll = false
        var contentStyle = ""

        fun bind(list: PlaylistModel) {
            // Apply Text
            boxText.text = list.title
            descText.text = list.description

            when (PlaylistStyle.getSectionStyle(list.playlistStyle)) {
                SectionStyle.SECTION_TITLE_ONLY -> descText.visibility = View.GONE
                else -> when {
                    list.description.isEmpty() -> descText.visibility = View.GONE
                    else -> descText.visibility = View.VISIBLE
                }
            }

            // The previous decoration is removed before a new one is chosen, so a recycled holder
            // does not stack spacing from earlier binds.
            spaceDecorator?.run { cardList.removeItemDecoration(this) }
            when {
                // With several playlists each is a horizontal strip with a view-all button; a lone
                // playlist is laid out as a vertical grid instead.
                dataList.size > 1 -> {
                    /*List > 1)Layout Manager Based PlaylistStyle*/
                    isVisibleAll = false
                    isGrid = false

                    contentStyle = PlaylistStyle.getCardStyle(list.playlistStyle)
                    cardList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    /*Calculate Spacing*/
                    val margin = context.convertDip2Pixels(MARGIN_PLAYLIST)
                    spaceDecorator = HorizontalSpacingItemDecoration(margin)
                    /*Visible View All*/
                    viewAllBtn.visibility = View.VISIBLE
                }

                else -> {
                    /*if List == 1)Layout Manager Based ContentStyle*/
                    isVisibleAll = true

                    // Title-only playlists take the style from the playlist's own contentStyle;
                    // other section styles derive it from the playlist style.
                    contentStyle = when (PlaylistStyle.getSectionStyle(list.playlistStyle)) {
                        SectionStyle.SECTION_TITLE_ONLY -> list.contentStyle
                        else -> PlaylistStyle.getCardStyle(list.playlistStyle)
                    }

                    // Landscape styles give a 2-column grid with 12 dp spacing; every other style
                    // gives 3 columns with 8 dp.
                    when (contentStyle) {
                        in ContentStyle.LANDSCAPE_LIST -> {
                            cardList.layoutManager = GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false)
                            spaceDecorator = GridSpacingItemDecoration(2, context.convertDip2Pixels(12), false)
                        }

                        else -> {
                            cardList.layoutManager = GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false)
                            spaceDecorator = GridSpacingItemDecoration(3, context.convertDip2Pixels(8), false)
                        }
                    }

                    isGrid = true
                }
            }

            // The decoration chosen above is attached after the layout manager is set, and the
            // view-all click passes the bound playlist.
            spaceDecorator?.run { cardList.addItemDecoration(this) }
            viewAllBtn.setOnClickListener { onViewAllClick(list) }
        }

        /**
         * Makes recycled card views drop their Glide image, and sets the view cache to zero so
         * scrolled-off cards are recycled at once instead of kept bound.
         */
        fun bindAdapter(adapter: ContentStyleAdapter, preloadSizeProvider: ViewPreloadSizeProvider<CardModel>) {
            // Release card images when their views are recycled
            cardList.addRecyclerListener { holder ->
                run {
                    // Holders that are not BaseViewHolder are skipped, since only that type
                    // exposes getImageView.
                    val baseViewHolder = holder as? BaseViewHolder<*> ?: return@run
                    with(context) { GlideApp.with(this).clear(baseViewHolder.getImageView()) }
                }
            }
            cardList.setItemViewCacheSize(0)
        }
    }

    /**
     * Shows one standings playlist as a title, a view-all link that sends its standings, and a
     * horizontal strip of team cards.
     */
    inner class StandingsViewHolder(binding: StandingsBoxBinding) : RecyclerView.ViewHolder(binding.root) {
        private val tvTitle = binding.tvTitle
        private val tvViewAll = binding.tvViewAll
        private val rvStandings = binding.rvStandings

        fun bind(playlist: PlaylistModel) {
            tvTitle.text = playlist.title
            tvViewAll.setOnClickListener { onStandingsClick(playlist.standings) }
            rvStandings.apply {
                // The qualified context is the adapter's constructor context; inside apply, a bare
                // context would resolve to the RecyclerView's own.
                layoutManager = LinearLayoutManager(this@CategoryMultiPlaylistAdapter.context, LinearLayoutManager.HORIZONTAL, false)
                adapter = StandingsCardAdapter(this@CategoryMultiPlaylistAdapter.context, playlist.standings.teams)
            }
        }
    }
}
