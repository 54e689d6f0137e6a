/*
 * Drives a home-screen RecyclerView whose rows are, in order: an optional header banner, an
 * optional top hub, one row per playlist, and an optional bottom hub. An adapter position maps to
 * a playlist index by subtracting the number of extra rows in front of the playlists. The view
 * type then picks a banner, hub, originals, loading or normal holder. Normal rows get a new nested
 * card adapter on every full bind. refreshList swaps the whole playlist, while refreshReminder
 * changes one card's reminder flag and sends a payload that the payload bind overload handles
 * without a full rebind.
 */
package tv.mola.app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.util.ViewPreloadSizeProvider

import tv.mola.app.adapter.listener.ReminderAdapterContract
import tv.mola.app.core.model.MovieHubChannels
import tv.mola.app.core.model.MovieHubModel
import tv.mola.app.core.utils.isNull
import tv.mola.app.databinding.HomeBannerLayoutBinding
import tv.mola.app.databinding.HubBoxBinding
import tv.mola.app.databinding.PlaylistBoxLoadingBinding
import tv.mola.app.databinding.PlaylistBoxNormalBinding
import tv.mola.app.databinding.PlaylistBoxOriginalBinding
import tv.mola.app.model.BannerModel
import tv.mola.app.model.CardModel
import tv.mola.app.model.PlaylistModel
import tv.mola.app.model.ReminderDataModel
import tv.mola.app.model.constant.PlaylistStyle
import tv.mola.app.viewholder.BaseViewHolder
import tv.mola.app.viewholder.HubViewHolder
import tv.mola.app.viewholder.vh_banner
import tv.mola.app.viewholder.vh_loading
import tv.mola.app.viewholder.vh_playlist_normal
import tv.mola.app.viewholder.vh_playlist_original

class HomeScreenAdapter(
    private val context: Context,
    private val bannerList: List<BannerModel>,
    private var playlist: List<PlaylistModel>,
    private val categoryId: String,
    private val movieHub :  MovieHubModel,
    private val onViewAllClick: (PlaylistModel) -> Unit,
    private val onItemClick: (CardModel) -> Unit,
    private val onBannerClick: (BannerModel) -> Unit,
    private val onHubClick: (MovieHubChannels) -> Unit,
    private val onReminderClick: (CardModel, Int, Int) -> Unit,
    private val playlistLandscapeMax: Int,
    private val playlistPortraitMax: Int,
    private val onOptionClick: (String, CardModel, Int) -> Unit,
    private val isBannerAutoScroll: Boolean = true
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() , ReminderAdapterContract {
    /**
     * Each of these three flags is 1 when its section has content and 0 otherwise, and is fixed at
     * construction.
     */
    private val BANNER = if (bannerList.isNotEmpty())1 else 0
    private val MOVIE_HUB_TOP = if(movieHub.listHubTop.isNotEmpty())1 else 0
    private val MOVIE_HUB_BOTTOM = if(movieHub.listHubBottom.isNotEmpty())1 else 0
    /**
     * Counts only the rows before the playlists, because the bottom hub comes after them. With a
     * banner and a top hub it is 2, so adapter position 5 shows playlist[3].
     */
    private val TOTAL_EXTRA_ROW = BANNER + MOVIE_HUB_TOP
    private val TYPE_BANNER = 0
    private val TYPE_HUB = 1
    private val TYPE_ORIGINAL = 2
    private val TYPE_NORMAL = 3
    private val TYPE_LOADING = 4
    private val SPAN_COUNT = 4
    override fun getItemCount(): Int {
        // With 3 playlists, a banner and both hubs this is 3 + 2 + 1 = 6.
        return playlist.size + TOTAL_EXTRA_ROW + MOVIE_HUB_BOTTOM
    }
    /**
     * The order of the branches matters: the header rows and the bottom-hub row are matched before
     * any playlist is indexed. Position itemCount - 1 with a bottom hub present would otherwise
     * index one past the end of playlist.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            position == 0 && BANNER == 1 && MOVIE_HUB_TOP == 1 -> TYPE_BANNER
            position == 1 && BANNER == 1 && MOVIE_HUB_TOP == 1 -> TYPE_HUB
            position == 0 && BANNER == 1 && MOVIE_HUB_TOP == 0 -> TYPE_BANNER
            position == 0 && BANNER == 0 && MOVIE_HUB_TOP == 1 -> TYPE_HUB
            (position == itemCount - 1 && MOVIE_HUB_BOTTOM == 1 ) ->TYPE_HUB
            // A playlist that carries its own banners is drawn as a banner row, whatever its
            // style.
            playlist[position - TOTAL_EXTRA_ROW].bannerList.isNotEmpty() -> TYPE_BANNER
            // Styles outside the three originals styles become a loading row while the playlist is
            // loading, and a normal row otherwise.
            playlist[position - TOTAL_EXTRA_ROW].playlistStyle != PlaylistStyle.ORIGINALS_LANDSCAPE
                    && playlist[position- TOTAL_EXTRA_ROW].playlistStyle != PlaylistStyle.ORIGINALS_PORTRAIT
                    && playlist[position - TOTAL_EXTRA_ROW].playlistStyle != PlaylistStyle.HBO_ORIGINALS_PORTRAIT ->
                if (playlist[position - TOTAL_EXTRA_ROW].isLoading) TYPE_LOADING else TYPE_NORMAL

            else -> {
                // Reached only for the three originals styles.
                TYPE_ORIGINAL
            }
        }
    }
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when {
            viewType == TYPE_BANNER -> {
                val view = HomeBannerLayoutBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                vh_banner(view, onBannerClick)
            }

            viewType == TYPE_ORIGINAL -> {
                vh_playlist_original(
                    PlaylistBoxOriginalBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    onViewAllClick,
                    onItemClick,
                    onReminderClick,
                    playlistLandscapeMax,
                    playlistPortraitMax,
                    onOptionClick
                )
            }

            viewType == TYPE_HUB ->{
                var binding = HubBoxBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                HubViewHolder(binding)
            }

            (viewType == TYPE_LOADING) -> {
                vh_loading(
                    PlaylistBoxLoadingBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            else -> {
                val normalHolder = vh_playlist_normal(
                    PlaylistBoxNormalBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    onViewAllClick,
                    playlistLandscapeMax,
                    playlistPortraitMax
                )
                // This runs once per created holder, not on each rebind of a recycled holder.
                normalHolder.addDecorator()
                normalHolder
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val type = getItemViewType(position)
        when (type) {
            TYPE_BANNER -> {
                val holder = (holder as vh_banner)
                // Position 0 with a header banner uses the screen's banner list. Any other banner
                // row uses the banner list of its own playlist.
                return if (position == 0 && BANNER == 1){
                        holder.bind(bannerList, isBannerAutoScroll)
                } else{
                    holder.bind(playlist[position - TOTAL_EXTRA_ROW].bannerList, isBannerAutoScroll)
                }
            }

            TYPE_HUB ->{
                var holder = holder as HubViewHolder
                // The last row is the bottom hub only when a bottom hub exists
                return if (position == itemCount -1 && MOVIE_HUB_BOTTOM == 1){
                    holder.bind(movieHub.bottomTitle, context, movieHub.listHubBottom, false, onHubClick)
                } else {
                    holder.bind(movieHub.topTitle, context, movieHub.listHubTop, false, onHubClick)
                }

            }

            TYPE_NORMAL -> {
                val normalHolder = (holder as vh_playlist_normal)
                // A new size provider and a new nested adapter are built on every full bind, so a
                // recycled holder drops the previous row's cards.
                val preloadSizeProvider = ViewPreloadSizeProvider<CardModel>()
                normalHolder.bind(context, playlist[position - TOTAL_EXTRA_ROW], false)
                // The reminder callback ignores the nested adapter's playlistPosition and passes
                // this row's adapter position together with the card index.
                val adapter = ContentStyleAdapter(
                    context,
                    PlaylistStyle.getCardStyle(playlist[position - TOTAL_EXTRA_ROW].playlistStyle),
                    false,
                    onItemClick,
                    false,
                    { data, playlistPosition, itemPosition-> onReminderClick(data, position, itemPosition) },
                    onOptionClick,
                    preloadSizeProvider
                )
                adapter.submitList(playlist[position - TOTAL_EXTRA_ROW].cardList)
                // submitList is called before the adapter is attached to the holder's card list.
                normalHolder.cardList.adapter = adapter
            }

            TYPE_LOADING -> {
                (holder as vh_loading)
                    .bind( context, playlist[position-TOTAL_EXTRA_ROW], false, false)
            }

            else -> {
                (holder as BaseViewHolder<PlaylistModel>)
                    .bind( context, playlist[position-TOTAL_EXTRA_ROW], false , false)
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // A non-empty payload on a normal-row holder is the Pair sent by refreshReminder, whose
        // second item is the card index. Any other bind falls back to the full bind.
        if(payloads.isNotEmpty() && holder is vh_playlist_normal){
            val data = payloads.first() as Pair<*, *>
            // Only the first payload is read, so earlier reminder payloads merged into the same
            // bind are ignored.
            holder.refreshReminder(data.second as Int)
        }else{
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    /**
     * The banner and hub flags keep their construction-time values, so only the playlist rows can
     * change here.
     */
    fun refreshList(newPlaylistList: List<PlaylistModel>){
        playlist = newPlaylistList
        notifyDataSetChanged()
    }

    /**
     * The lookup finds the first non-originals row that holds a card with a matching id. Originals
     * rows are skipped because the payload path serves only normal-row holders. When no row
     * matches, nothing happens.
     */
    override fun refreshReminder(data: ReminderDataModel) {
        // data is the received remind item
        var rowPlaylist = playlist.firstOrNull { row ->
            val card = row.cardList.firstOrNull { it.id == data.id }
            !card.isNull() && row.playlistStyle != PlaylistStyle.ORIGINALS_PORTRAIT &&
                row.playlistStyle != PlaylistStyle.HBO_ORIGINALS_PORTRAIT && row.playlistStyle != PlaylistStyle.ORIGINALS_LANDSCAPE
        }
        if (rowPlaylist != null) {
            val pageIndex = playlist.indexOf(rowPlaylist)
            var itemIndex = rowPlaylist.cardList.firstOrNull { it.id == data.id }
            // This is the card's index within its row, and the row's holder uses it to redraw just
            // that card.
            val itemIndexInPageList = rowPlaylist.cardList.indexOf(itemIndex)
            val newRemind = playlist[pageIndex].cardList[itemIndexInPageList]
            // The flag is set on the card object held in playlist, so a later full bind also shows
            // the new state.
            newRemind.isReminder = data.isReminder

            // The row's adapter position adds back the leading extra rows. For example, with a
            // banner and a top hub, row 3 and card 5 give notifyItemChanged(5, Pair(card, 5)), and
            // the payload bind then calls holder.refreshReminder(5).
            notifyItemChanged(pageIndex + TOTAL_EXTRA_ROW , Pair(newRemind, itemIndexInPageList))

        }
    }
}
