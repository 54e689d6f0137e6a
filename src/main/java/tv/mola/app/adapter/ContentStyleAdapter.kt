/*
 * Shows a list of CardModel items in a RecyclerView, drawing every row with one card style string
 * fixed when the adapter is built. onCreateViewHolder passes that style to the companion's
 * getViewHolder, which inflates the matching layout and builds the holder for it. onBindViewHolder
 * hands each holder the item, the grid flag and one thumbnail flag worked out from the whole list,
 * then sets a row click listener. The reminder and option callbacks reach only the holder types
 * that take them. List changes are diffed through CardModelDiffCallback.
 */
package tv.mola.app.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.util.ViewPreloadSizeProvider
import tv.mola.app.R
import tv.mola.app.model.CardModel
import tv.mola.app.model.constant.ContentStyle
import tv.mola.app.model.constant.VideoPermission
import tv.mola.app.utils.GlideApp
import tv.mola.app.utils.GlideRequest
import tv.mola.app.viewholder.BaseViewHolder
import tv.mola.app.viewholder.vh_blank_video_landscape
import tv.mola.app.viewholder.vh_blank_video_portrait
import tv.mola.app.viewholder.vh_continue_watching_video_landscape
import tv.mola.app.viewholder.vh_continue_watching_video_portrait
import tv.mola.app.viewholder.vh_full_desc_match_landscape
import tv.mola.app.viewholder.vh_full_desc_match_portrait
import tv.mola.app.viewholder.vh_full_desc_movie_landscape
import tv.mola.app.viewholder.vh_full_desc_movie_portrait
import tv.mola.app.viewholder.vh_highlight_match_landscape
import tv.mola.app.viewholder.vh_highlight_match_portrait
import tv.mola.app.viewholder.vh_original_video_landscape
import tv.mola.app.viewholder.vh_original_video_portrait
import tv.mola.app.viewholder.vh_title_only_video_landscape
import tv.mola.app.viewholder.vh_title_only_video_portrait

/**
 * contentStyle chooses the layout for every row of this adapter, because no per-item view type is
 * used. onItemClick fires for a tap on a whole row, while onReminderClick and onOptionClick are
 * forwarded into particular holders.
 */
class ContentStyleAdapter(
    private val context: Context,
    private val contentStyle: String,
    private val isGrid: Boolean,
    private val onItemClick: (cardModel: CardModel) -> Unit,
    private val isVisibleAll: Boolean,
    private val onReminderClick: (cardModel: CardModel, contentStyle: Int, matchStatus: Int) -> Unit,
    private val onOptionClick: (contentStyle: String, cardModel: CardModel, matchStatus: Int) -> Unit,
    private val preloadSizeProvider: ViewPreloadSizeProvider<CardModel>
) :
    ListAdapter<CardModel, BaseViewHolder<in CardModel>>(CardModelDiffCallback()) {

    private val TAG = "[ContentStyleAdapter]"

    private val VISIBLE_LIST_SIZE: Int = 75
    /**
     * A Glide request template built once per adapter from the given context: a center-cropped
     * drawable that shows the ic_mola_grey placeholder until the image arrives.
     */
    private val fullRequest: GlideRequest<Drawable> =
        GlideApp.with(context)
            .asDrawable()
            .centerCrop()
            .placeholder(R.drawable.ic_mola_grey)
    /**
     * DiskCacheStrategy.DATA keeps the fetched source data in Glide's disk cache rather than
     * transformed copies, so different sizes of the same image can be decoded again without
     * another download.
     */
    val thumbRequest: GlideRequest<Drawable> = GlideApp.with(context).asDrawable()
        .diskCacheStrategy(DiskCacheStrategy.DATA)


    companion object {

        // Maps a style string to a layout file and a holder class. Each branch inflates with
        // attachToRoot false, since RecyclerView attaches item views itself. Only the
        // full-description match holders get onReminderClick, and only the landscape
        // continue-watching holder gets onOptionClick.
        fun getViewHolder(
            contentStyle: String, parent: ViewGroup,
            onReminderClick: (cardModel: CardModel, contentStyle: Int, matchStatus: Int) -> Unit,
            onOptionClick: (contentStyle: String, cardModel: CardModel, matchStatus: Int) -> Unit
        ): BaseViewHolder<CardModel> {

            val viewHolder: BaseViewHolder<CardModel> = when (contentStyle) {
                ContentStyle.BLANK_VIDEO_LANDSCAPE -> {
                    val view =
                        LayoutInflater.from(parent.context)
                            .inflate(R.layout.card_blank_video_landscape, parent, false)
                    vh_blank_video_landscape(view)
                }
                ContentStyle.BLANK_VIDEO_PORTRAIT -> {
                    val view =
                        LayoutInflater.from(parent.context)
                            .inflate(R.layout.card_blank_video_portrait, parent, false)
                    vh_blank_video_portrait(view)
                }
                ContentStyle.TITLE_ONLY_VIDEO_LANDSCAPE -> {
                    val view =
                        LayoutInflater.from(parent.context)
                            .inflate(R.layout.card_title_only_video_landscape, parent, false)
                    vh_title_only_video_landscape(view)
                }
                ContentStyle.TITLE_ONLY_VIDEO_PORTRAIT -> {
                    val view =
                        LayoutInflater.from(parent.context)
                            .inflate(R.layout.card_title_only_video_portrait, parent, false)
                    vh_title_only_video_portrait(view)
                }
                ContentStyle.FULL_DESC_MOVIE_LANDSCAPE -> {
                    val view =
                        LayoutInflater.from(parent.context)
                            .inflate(R.layout.card_full_desc_movie_landscape, parent, false)
                    vh_full_desc_movie_landscape(view)
                }
                ContentStyle.FULL_DESC_MOVIE_PORTRAIT -> {
                    val view =
                        LayoutInflater.from(parent.context)
                            .inflate(R.layout.card_full_desc_movie_portrait, parent, false)
                    vh_full_desc_movie_portrait(view)
                }
                ContentStyle.FULL_DESC_MATCH_LANDSCAPE -> {
                    val view =
                        LayoutInflater.from(parent.context)
                            .inflate(R.layout.card_full_desc_match_landscape, parent, false)
                    // The reminder callback is passed through unchanged, so the holder supplies
                    // the card, an Int content style and the match status itself.
                    vh_full_desc_match_landscape(view, onReminderClick)
                }
                ContentStyle.FULL_DESC_MATCH_PORTRAIT -> {
                    val view =
                        LayoutInflater.from(parent.context)
                            .inflate(R.layout.card_full_desc_match_portrait, parent, false)
                    vh_full_desc_match_portrait(view, onReminderClick)
                }
                ContentStyle.HIGHLIGHT_MATCH_LANDSCAPE -> {
                    val view =
                        LayoutInflater.from(parent.context)
                            .inflate(R.layout.card_highlight_match_landscape, parent, false)
                    vh_highlight_match_landscape(view)
                }
                ContentStyle.HIGHLIGHT_MATCH_PORTRAIT -> {
                    val view =
                        LayoutInflater.from(parent.context)
                            .inflate(R.layout.card_highlight_match_portrait, parent, false)
                    vh_highlight_match_portrait(view)
                }
                // HBO version
                ContentStyle.HBO_MOVIE_BLANK_PORTRAIT -> {
                    // HBO styles have their own layout files but reuse the standard holders. A
                    // change to a shared holder therefore affects both the standard and the HBO
                    // cards.
                    val view =
                        LayoutInflater.from(parent.context)
                            .inflate(R.layout.card_hbo_video_portrait, parent, false)
                    // using the same viewholder here
                    vh_blank_video_portrait(view)
                }
                ContentStyle.HBO_MOVIE_TITLE_ONLY_PORTRAIT -> {
                    val view =
                        LayoutInflater.from(parent.context)
                            .inflate(R.layout.card_title_only_video_portrait_hbo, parent, false)
                    // using the same viewholder here
                    vh_title_only_video_portrait(view)
                }
                ContentStyle.FULL_DESC_HBO_MOVIE_PORTRAIT -> {
                    val view =
                        LayoutInflater.from(parent.context)
                            .inflate(R.layout.card_full_desc_hbo_movie_portrait, parent, false)
                    // using the same viewholder here
                    vh_full_desc_movie_portrait(view)
                }
                ContentStyle.FULL_DESC_HBO_MATCH_PORTRAIT -> {
                    val view =
                        LayoutInflater.from(parent.context)
                            .inflate(R.layout.card_full_desc_hbo_match_portrait, parent, false)
                    // using the same viewholder here
                    vh_full_desc_match_portrait(view, onReminderClick)
                }
                ContentStyle.HIGHLIGHT_HBO_MATCH_PORTRAIT -> {
                    val view =
                        LayoutInflater.from(parent.context)
                            .inflate(R.layout.card_highlight_hbo_match_portrait, parent, false)
                    // using the same viewholder here
                    vh_highlight_match_portrait(view)
                }
                ContentStyle.CONTINUE_WATCHING_VIDEO_LANDSCAPE -> {
                    val view =
                        LayoutInflater.from(parent.context)
                            .inflate(R.layout.card_continue_watching_video_landscape, parent, false)
                    // The holder reports two values, and this lambda adds the adapter's style
                    // string in front to fit onOptionClick's three parameters. The holder's
                    // watchListType ends up in the slot named matchStatus.
                    vh_continue_watching_video_landscape(view) { cardModel, watchListType ->
                        onOptionClick.invoke(contentStyle, cardModel, watchListType)
                    }
                }
                ContentStyle.CONTINUE_WATCHING_VIDEO_PORTRAIT -> {
                    val view =
                        LayoutInflater.from(parent.context)
                            .inflate(R.layout.card_continue_watching_video_portrait, parent, false)
                    // Unlike the landscape variant, this holder takes no option callback, so
                    // portrait continue-watching cards never call onOptionClick.
                    vh_continue_watching_video_portrait(view)
                }
                ContentStyle.ORIGINAL_VIDEO_LANDSCAPE -> {
                    val view =
                        LayoutInflater.from(parent.context)
                            .inflate(R.layout.card_original_video_landscape, parent, false)
                    vh_original_video_landscape(view)
                }
                // The HBO portrait original style has its own layout but binds through the same
                // holder as ORIGINAL_VIDEO_PORTRAIT.
                ContentStyle.ORIGINAL_VIDEO_PORTRAIT_HBO -> {
                    val view =
                        LayoutInflater.from(parent.context)
                            .inflate(R.layout.card_original_video_portrait_hbo, parent, false)
                    vh_original_video_portrait(view)
                }
                ContentStyle.ORIGINAL_VIDEO_PORTRAIT -> {
                    val view =
                        LayoutInflater.from(parent.context)
                            .inflate(R.layout.card_original_video_portrait, parent, false)
                    vh_original_video_portrait(view)
                }
                // Favorites reuse both the layout and the holder of FULL_DESC_MOVIE_LANDSCAPE, so
                // they look and bind exactly like those cards.
                ContentStyle.FAVORITE_VIDEO_LANDSCAPE -> {
                    val view =
                        LayoutInflater.from(parent.context)
                            .inflate(R.layout.card_full_desc_movie_landscape, parent, false)
                    vh_full_desc_movie_landscape(view)
                }
                else -> {
                    // Any style string not matched above gets the blank portrait card instead of
                    // an error, so a misspelled style shows blank portrait cards.
                    val view =
                        LayoutInflater.from(parent.context)
                            .inflate(R.layout.card_blank_video_portrait, parent, false)
                    vh_blank_video_portrait(view)
                }
            }

            return viewHolder
        }
    }

    /**
     * Counts the list ListAdapter has most recently applied, which can lag a just-submitted list
     * while its diff is still being computed.
     */
    override fun getItemCount() = currentList.size

    /**
     * The inherited result is 0 for every position, so all rows share one view type and one
     * recycled-view pool. This works only because each adapter uses a single style.
     */
    override fun getItemViewType(position: Int): Int {
        return super.getItemViewType(position)
    }

    /**
     * viewType is ignored, so the holder class depends only on the style given to the constructor.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<in CardModel> =
        getViewHolder(contentStyle, parent, onReminderClick, onOptionClick)

    /**
     * The thumbnail flag depends on the whole current list, not on the bound item, so every holder
     * in the list receives the same value. For example, a list with a permission -1 card and a
     * permission 0 card, both with the indicator on, gives true because of the 0 card. A list
     * holding only -1 and PREMIUM cards gives false.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<in CardModel>, position: Int) {
        // true when any card in the list is neither permission 1 nor -1 and has the free streaming indicator enabled
        val isNeedShowThumbnail =
            currentList.firstOrNull { it.permission != VideoPermission.PREMIUM && it.permission != -1 && it.freeStreamingIndicatorEnabled } != null
        holder.bind(context, getItem(position), isGrid, isNeedShowThumbnail)
        // A new listener is set on every bind and replaces the one from the view's previous item,
        // so a recycled view never reports its old card.
        holder.itemView.setOnClickListener {
            // The position is read when the click happens, not taken from the bind's position
            // argument, because diffs can move the item after binding. NO_POSITION means the
            // holder has been removed or its position is still pending, so the click is dropped.
            val currentPosition = holder.adapterPosition
            if (currentPosition != RecyclerView.NO_POSITION) {
                // getItem reads the list at click time, so the callback receives the card now
                // shown in that row.
                onItemClick.invoke(getItem(currentPosition))
            }
        }
    }
}
