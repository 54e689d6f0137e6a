/*
 * Binds an "original" playlist row: a ViewPager2 of portrait posters, with the selected card's
 * title, description, landscape backdrop, free-streaming label and "view movie" button shown
 * around it. bind replaces the shared cards list and shows the first card. The page callback
 * registered in init shows the card at each selected position. Poster taps and "view movie" both
 * call onItemClick; "view more" calls onViewAllClick.
 */
package tv.mola.app.viewholder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import tv.mola.app.core.utils.loadImage
import tv.mola.app.core.utils.showOrHide
import tv.mola.app.databinding.PlaylistBoxOriginalBinding
import tv.mola.app.model.CardModel
import tv.mola.app.model.PlaylistModel
import tv.mola.app.model.constant.VideoPermission

/**
 * An "original" playlist row: a pager of posters over the backdrop of the poster in view, whose
 * title and description it shows; "view movie" opens it, "view more" the playlist.
 */
class vh_playlist_original(
    private val playlistOriginalBinding: PlaylistBoxOriginalBinding,
    private val onViewAllClick: (PlaylistModel) -> Unit,
    private val onItemClick: (CardModel) -> Unit,
    private val onReminderClick: (CardModel, Int, Int) -> Unit,
    private val playlistLandscapeMax: Int,
    private val playlistPortraitMax: Int,
    private val onOptionClick: (String, CardModel, Int) -> Unit
) : BaseViewHolder<PlaylistModel>(playlistOriginalBinding.root) {
    /**
     * This list is replaced on every bind and read by the page callback. It is empty before the
     * first bind.
     */
    private var cards: List<CardModel> = emptyList()

    init {
        playlistOriginalBinding.cardViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // getOrNull makes a position beyond the current list do nothing instead of
                // throwing.
                cards.getOrNull(position)?.let { showCard(it) }
            }
        })
    }

    override fun bind(context: Context, item: PlaylistModel, isGrid: Boolean, isListContainFreeStreaming: Boolean) {
        cards = item.cardList
        playlistOriginalBinding.boxText.text = item.title
        playlistOriginalBinding.viewMoreButton.setOnClickListener { onViewAllClick(item) }
        // Each bind sets a new adapter over the new list. The first card is then shown directly,
        // so the text and backdrop match the new playlist right away. An empty playlist leaves the
        // previous card's fields in place.
        playlistOriginalBinding.cardViewPager.adapter = PosterAdapter(cards)
        cards.firstOrNull()?.let { showCard(it) }
    }

    private fun showCard(card: CardModel) {
        with(playlistOriginalBinding) {
            titleText.text = card.title
            descText.text = card.shortDescription.ifBlank { card.description }
            root.context.loadImage(card.landscapeImage, playlistBackground)
            // The label shows only for a card that is not PREMIUM, whose permission is not -1, and
            // whose indicator is enabled. This is the same rule bindCard uses for its free label.
            freeStreamingOnly.showOrHide(
                card.permission != VideoPermission.PREMIUM && card.permission != -1 && card.freeStreamingIndicatorEnabled, View.GONE
            )
            // The button's listener is replaced each time a card is shown, so it opens the card in
            // view.
            btnViewMovie.setOnClickListener { onItemClick(card) }
        }
    }

    override fun getImageView(): ImageView = playlistOriginalBinding.playlistBackground

    /**
     * As an inner class, the adapter reaches the holder's onItemClick.
     */
    private inner class PosterAdapter(private val list: List<CardModel>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = list.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val poster = ImageView(parent.context).apply {
                // ViewPager2 requires its pages to fill the pager, hence MATCH_PARENT in both
                // directions.
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                scaleType = ImageView.ScaleType.CENTER_CROP
            }
            return object : RecyclerView.ViewHolder(poster) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val poster = holder.itemView as ImageView
            poster.context.loadImage(list[position].portraitImage, poster)
            // The listener captures the bind position, which indexes this adapter's own fixed
            // list.
            poster.setOnClickListener { onItemClick(list[position]) }
        }
    }
}
