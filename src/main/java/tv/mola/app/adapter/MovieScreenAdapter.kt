/*
 * Lays out a movie screen as one vertical list with an optional banner carousel on top, an
 * optional top hub row, one row per playlist and an optional bottom hub row. Flags counting the
 * optional rows turn an adapter position into a playlist index by subtracting the number of header
 * rows. getItemViewType picks the row kind, onCreateViewHolder inflates the matching holder, and
 * onBindViewHolder works out the row's data again from the same position rules. Normal playlist
 * rows get a fresh card adapter on every bind.
 */
package tv.mola.app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.bumptech.glide.util.ViewPreloadSizeProvider
import com.zhpan.bannerview.BannerViewPager

import tv.mola.app.core.model.MovieHubChannels
import tv.mola.app.core.model.MovieHubModel
import tv.mola.app.core.utils.convertDip2Pixels
import tv.mola.app.databinding.HomeBannerLayoutBinding
import tv.mola.app.databinding.HubBoxBinding
import tv.mola.app.databinding.PlaylistBoxNormalBinding
import tv.mola.app.databinding.PlaylistBoxOriginalBinding
import tv.mola.app.model.BannerModel
import tv.mola.app.model.CardModel
import tv.mola.app.model.PlaylistModel
import tv.mola.app.model.constant.PlaylistStyle
import tv.mola.app.viewholder.BaseViewHolder
import tv.mola.app.viewholder.HubViewHolder
import tv.mola.app.viewholder.vh_playlist_normal
import tv.mola.app.viewholder.vh_playlist_original

class MovieScreenAdapter(
    private val context: Context,
    private val categoryId: String,
    private val bannerList: List<BannerModel>,
    private val playlist : List<PlaylistModel>,
    private val movieHub: MovieHubModel,
    private val onViewAllClick: (PlaylistModel) -> Unit,
    private val onItemClick: (CardModel) -> Unit,
    private val onBannerClick: (BannerModel) -> Unit,
    private val onHubClick: (MovieHubChannels) -> Unit,
    private val onReminderClick: (CardModel, Int, Int) -> Unit,
    private val playlistLandscapeMax: Int,
    private val playlistPortraitMax: Int,
    private val onOptionClick: (String, CardModel, Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type ids 0 to 3 are matched again in onCreateViewHolder, so they must stay distinct.
     */
    private var TYPE_BANNER = 0
    /**
     * Each optional-row flag is 1 or 0, so the flags can be added straight into row counts.
     */
    private val BANNER = if (bannerList.isNotEmpty()) 1 else 0
    private val MOVIE_HUB_TOP = if (movieHub.listHubTop.isNotEmpty()) 1 else 0
    private val MOVIE_HUB_BOTTOM = if (movieHub.listHubBottom.isNotEmpty()) 1 else 0
    /**
     * Counts only the rows above the first playlist; the bottom hub comes after the playlists, so
     * it is left out of the offset. With a banner, a top hub and 4 playlists, playlist 0 is at
     * position 2.
     */
    private val TOTAL_EXTRA_ROW = BANNER + MOVIE_HUB_TOP

    private val TYPE_HUB = 1
    private val TYPE_ORIGINAL = 2
    private val TYPE_NORMAL = 3

    private val SPAN_COUNT = 3

    override fun getItemCount(): Int {
        // Example: a banner, both hubs and 4 playlists give 4 + 2 + 1 = 7 rows.
        return playlist.size + TOTAL_EXTRA_ROW + MOVIE_HUB_BOTTOM
    }

    override fun getItemViewType(position: Int): Int {
        // Branch order matters: the header and bottom-hub positions are tested first, so the
        // playlist lookups below only run for positions that map to a real playlist.
        return when{
            position == 0 && BANNER == 1 && MOVIE_HUB_TOP == 1 -> TYPE_BANNER
            position == 1 && BANNER == 1 && MOVIE_HUB_TOP == 1 -> TYPE_HUB
            position == 0 && BANNER == 1 && MOVIE_HUB_TOP == 0 -> TYPE_BANNER
            position == 0 && BANNER == 0 && MOVIE_HUB_TOP == 1 -> TYPE_HUB
            position == itemCount -1 && MOVIE_HUB_BOTTOM == 1 -> TYPE_HUB
            // A playlist that has its own banners shows as a banner row, whatever its style.
            playlist[position - TOTAL_EXTRA_ROW].bannerList.isNotEmpty() -> TYPE_BANNER
            // Every style except the three originals styles uses the normal layout; those three
            // fall through to TYPE_ORIGINAL.
            playlist[position - TOTAL_EXTRA_ROW].playlistStyle != PlaylistStyle.ORIGINALS_LANDSCAPE && playlist[position - TOTAL_EXTRA_ROW].playlistStyle != PlaylistStyle.ORIGINALS_PORTRAIT  && playlist[position - TOTAL_EXTRA_ROW].playlistStyle != PlaylistStyle.HBO_ORIGINALS_PORTRAIT -> TYPE_NORMAL
            else -> TYPE_ORIGINAL
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(getItemViewType(position)){
            TYPE_BANNER -> {
                (holder as BannerViewHolder).bind(
                    if ((position == 0 && TOTAL_EXTRA_ROW == 2) || (position == 0 && TOTAL_EXTRA_ROW == 1)) {
                        bannerList
                    } else {
                        playlist[position - TOTAL_EXTRA_ROW].bannerList
                    }
                )
            }
            TYPE_HUB -> {
                // Uses the same test as getItemViewType to tell the bottom hub apart from the top
                // hub.
                if (position == itemCount -1 && MOVIE_HUB_BOTTOM == 1){
                    (holder as HubViewHolder).bind(movieHub.bottomTitle, context, movieHub.listHubBottom, false, onHubClick)
                }else {
                    (holder as HubViewHolder).bind(movieHub.topTitle, context, movieHub.listHubTop, false, onHubClick)
                }
            }
            TYPE_NORMAL -> {
                val vp = ViewPreloadSizeProvider<CardModel>()
                val viewHolder = holder as vh_playlist_normal
                viewHolder.bind(context, playlist[position - TOTAL_EXTRA_ROW], isHome = false)
                // The reminder callback drops its middle argument and passes this row's adapter
                // position with the card position, so the caller knows which row and card were
                // tapped.
                val cardAdapter = ContentStyleAdapter(context, PlaylistStyle.getCardStyle(playlist[position - TOTAL_EXTRA_ROW].playlistStyle),false,onItemClick =  onItemClick, isVisibleAll = false, onReminderClick = { itemCode, _, cardPosition ->
                    onReminderClick(itemCode, position, cardPosition)
                }, onOptionClick = onOptionClick, preloadSizeProvider = vp)
                cardAdapter.submitList(playlist[position - TOTAL_EXTRA_ROW].cardList)
                viewHolder.cardList.adapter = cardAdapter
            }
            else -> {
                (holder as BaseViewHolder<PlaylistModel>).bind(context, playlist[position - TOTAL_EXTRA_ROW], false, false)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = when(viewType){
        TYPE_BANNER -> BannerViewHolder(
            HomeBannerLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onClick = onBannerClick
        )

        TYPE_HUB -> HubViewHolder(
            HubBoxBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

        TYPE_ORIGINAL -> vh_playlist_original(
            playlistOriginalBinding = PlaylistBoxOriginalBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onViewAllClick = onViewAllClick,
            onItemClick = onItemClick,
            onReminderClick = onReminderClick,
            playlistLandscapeMax = playlistLandscapeMax,
            playlistPortraitMax = playlistPortraitMax,
            onOptionClick = onOptionClick
        )

        else -> {
            // The decorator is added once when the holder is created, not on each rebind.
            val viewHolder = vh_playlist_normal(
                binding = PlaylistBoxNormalBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                onViewAllClick = onViewAllClick,
                onColumn = playlistLandscapeMax,
                onRow = playlistPortraitMax
            )
            viewHolder.addDecorator()
            viewHolder
        }
    }

    /**
     * An inner class, so it can read the adapter's context for the dp conversions and the page
     * adapter.
     */
    inner class BannerViewHolder(
        binding: HomeBannerLayoutBinding,
        val onClick: (BannerModel) -> Unit
    ): RecyclerView.ViewHolder(binding.root) {

        private val bannerViewPager : BannerViewPager<BannerModel, BannerModelViewHolder> =
            binding.bannerList as BannerViewPager<BannerModel, BannerModelViewHolder>

        fun bind(bannerList: List<BannerModel>){
            // An empty list leaves the pager as it was, without calling create.
            if (bannerList.isEmpty()){
                return
            }
            // The click listener indexes this same list that is handed to create, so page
            // positions line up with banners.
            val customBanner: MutableList<BannerModel> = mutableListOf()
            for (i in bannerList){
                customBanner.add(i)
            }
            bannerViewPager.apply {
                setIndicatorVisibility(View.GONE)
                setPageStyle(8)
                setOrientation(ViewPager2.ORIENTATION_HORIZONTAL)
                setInterval(5000)
                setAutoPlay(false)
                // Margin and reveal width are given in dp and turned into pixels for the current
                // display.
                setPageMargin(context.convertDip2Pixels(16))
                setRevealWidth(context.convertDip2Pixels(8))
                setAdapter(LandscapeBannerModelAdapter(context))
                setOnPageClickListener { position ->
                    onClick.invoke(customBanner[position])
                }
                // Every setting above is applied before create, which gets the banner data.
                create(customBanner)
            }
        }

    }
}
