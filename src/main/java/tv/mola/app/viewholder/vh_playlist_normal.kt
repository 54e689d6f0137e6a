/*
 * Binds a playlist row: its title, its description (hidden when blank) and a "view all" button.
 * The card list gets a horizontal layout in init. The caller sets the card adapter through
 * cardList and adds spacing with addDecorator. refreshReminder redraws one card in place.
 */
package tv.mola.app.viewholder

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import tv.mola.app.core.utils.convertDip2Pixels
import tv.mola.app.core.utils.showOrHide
import tv.mola.app.databinding.PlaylistBoxNormalBinding
import tv.mola.app.decoration.HorizontalSpacingItemDecoration
import tv.mola.app.model.PlaylistModel
import tv.mola.app.model.constant.ContentStyle
import tv.mola.app.model.constant.PlaylistStyle

/**
 * A horizontal playlist row. "View all" shows when the playlist holds more cards than a row shows:
 * onColumn for landscape cards, onRow for portrait ones. The caller sets the card adapter.
 */
class vh_playlist_normal(
    private val binding: PlaylistBoxNormalBinding,
    private val onViewAllClick: (PlaylistModel) -> Unit,
    private val onColumn: Int,
    private val onRow: Int
) : BaseViewHolder<PlaylistModel>(binding.root) {
    /**
     * This is public so the caller can set the card adapter.
     */
    val cardList: RecyclerView = binding.cardList

    init {
        cardList.layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
    }

    /**
     * Each call adds another decoration and the spacing stacks, so it should be called once per
     * holder.
     */
    fun addDecorator() {
        cardList.addItemDecoration(HorizontalSpacingItemDecoration(binding.root.context.convertDip2Pixels(8)))
    }

    fun bind(context: Context, item: PlaylistModel, isHome: Boolean) {
        binding.boxText.text = item.title
        binding.descText.text = item.description
        binding.descText.showOrHide(item.description.isNotBlank(), View.GONE)
        // Example: with onColumn 3 and onRow 4, a landscape-style playlist of 4 cards shows "view
        // all" (4 > 3), while a portrait-style one of 4 cards hides it.
        val max = if (ContentStyle.LANDSCAPE_LIST.contains(PlaylistStyle.getCardStyle(item.playlistStyle))) onColumn else onRow
        binding.viewAllButton.showOrHide(item.cardList.size > max, View.GONE)
        // The listener is replaced on each bind, so it always reports the playlist bound last.
        binding.viewAllButton.setOnClickListener { onViewAllClick(item) }
    }

    override fun bind(context: Context, item: PlaylistModel, isGrid: Boolean, isListContainFreeStreaming: Boolean) {
        // The base bind forwards isGrid as isHome.
        bind(context, item, isGrid)
    }

    // index is the card's position in this row
    fun refreshReminder(index: Int) {
        // Nothing happens when no adapter has been set.
        cardList.adapter?.notifyItemChanged(index)
    }

    /**
     * This returns a new ImageView that is not part of the row's layout.
     */
    override fun getImageView(): ImageView = ImageView(binding.root.context)
}
