/*
 * Feeds a RecyclerView for a category page built around one playlist of cards. Rows come in a
 * fixed order: a header at position 0, an optional top hub row, one row per card, and an optional
 * bottom hub row at the end. getItemCount, getItemViewType, onBindViewHolder and refreshReminder
 * all use EXTRA_ROW to convert between adapter positions and dataList indexes. onCreateViewHolder
 * builds a holder for each view type, and onBindViewHolder casts the holder back to that type, so
 * the two must agree. The inner HeaderViewHolder fills the header from the page model and passes
 * its button and banner clicks to the constructor callbacks.
 */
package tv.mola.app.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.util.ViewPreloadSizeProvider

import kotlin.reflect.KFunction0

import tv.mola.app.R
import tv.mola.app.adapter.listener.ReminderAdapterContract
import tv.mola.app.core.model.MovieHubChannels
import tv.mola.app.core.model.MovieHubModel
import tv.mola.app.core.utils.convertDip2Pixels
import tv.mola.app.core.utils.loadImageActiveInactive
import tv.mola.app.core.utils.loadTextColorByStatus
import tv.mola.app.core.utils.showOrHide
import tv.mola.app.databinding.CategoryHeaderBinding
import tv.mola.app.databinding.HubBoxBinding
import tv.mola.app.model.BannerModel
import tv.mola.app.model.CardModel
import tv.mola.app.model.CategoryPageModel
import tv.mola.app.model.ReminderDataModel
import tv.mola.app.model.constant.PageStyle
import tv.mola.app.model.constant.VideoPermission
import tv.mola.app.utils.BlurTransformation
import tv.mola.app.utils.GlideApp
import tv.mola.app.utils.GlideRequest
import tv.mola.app.viewholder.BaseViewHolder
import tv.mola.app.viewholder.HubViewHolder

/**
 * Implements ReminderAdapterContract so a reminder change for one card can redraw just that card's
 * row.
 */
class CategorySinglePlaylistAdapter(
    private val context: Context,
    private val pageData: CategoryPageModel,
    private val bannerList: List<BannerModel>,
    private val dataList: List<CardModel>,
    private val movieHubModel: MovieHubModel,
    private val onItemClick: (CardModel) -> Unit,
    private val onHubClick: (MovieHubChannels) -> Unit,
    private val onReadMoreClick: (CategoryPageModel) -> Unit,
    private val onBannerClick: (BannerModel) -> Unit,
    private val onShareClickListener: KFunction0<Unit>,
    private val onReminderClick: (CardModel, Int, Int) -> Unit,
    private val onFavoriteClick: () -> Unit,
    private val isLogin: Boolean,
    private val onOptionClick: (action: String, movie: CardModel, position: Int) -> Unit,
    private val preloadSizeProvider: ViewPreloadSizeProvider<CardModel>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ReminderAdapterContract {
    private val HEADER = 1
    // The top hub row is only shown when it has channels
    private val HUB = if (movieHubModel.listHubTop.isNotEmpty()) 1 else 0
    // Rows placed before the first card
    private val EXTRA_ROW = HEADER + HUB
    private val BODY = 1
    private val SPAN_COUNT = 3
    private val TYPE_HUB = 1
    private val TYPE_BODY = 2
    /**
     * View-type codes returned by getItemViewType and switched on by onCreateViewHolder; the three
     * values must stay distinct or rows get the wrong holder.
     */
    private var TYPE_HEADER = 0
    private val imageUrl = "https://picsum.photos/1920/1080"

    private val preloadRequest: RequestBuilder<Drawable> = Glide.with(context)
        .asDrawable()
        .centerCrop()
        .override(500)
        .clone()
        .priority(Priority.HIGH)

    private val fullRequest = GlideApp.with(context)
        .asDrawable()
        .centerCrop()
        .placeholder(R.drawable.ic_mola_grey)

    val thumbRequest: GlideRequest<Drawable> = GlideApp.with(context)
        .asDrawable()
        .diskCacheStrategy(DiskCacheStrategy.DATA)

    override fun getItemCount(): Int {
        // The bottom hub adds one row after the cards. For example, 5 cards with both hub lists
        // non-empty give 5 + 2 + 1 = 8 rows: header at 0, top hub at 1, cards at 2 to 6, bottom
        // hub at 7.
        return dataList.size + EXTRA_ROW + if (movieHubModel.listHubBottom.isNotEmpty()) 1 else 0
    }

    override fun getItemId(position: Int): Long {
        return -1
    }

    /**
     * Checks run in order, so position 0 is always the header. With no top hub, position 1 is a
     * card, or the bottom hub when it is the last row.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            TYPE_HEADER
        } else if ((position == 1 && movieHubModel.listHubTop.isNotEmpty())
            || (position == itemCount - 1 && movieHubModel.listHubBottom.isNotEmpty())
        ) {
            TYPE_HUB
        } else {
            TYPE_BODY
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = getItemViewType(position)

        when (viewType) {
            TYPE_HUB -> {
                (holder as HubViewHolder).apply {
                    // Position 1 can be the last row, for example with no cards and both hubs
                    // present, giving 3 rows. The last-row test comes first so the bottom list is
                    // chosen only at the real end, and the top list is used otherwise.
                    if (position == itemCount - 1 && movieHubModel.listHubBottom.isNotEmpty()) {
                        bind(
                            movieHubModel.bottomTitle,
                            context,
                            movieHubModel.listHubBottom,
                            true,
                            onHubClick
                        )
                    } else {
                        bind(
                            movieHubModel.topTitle,
                            context,
                            movieHubModel.listHubTop,
                            true,
                            onHubClick
                        )
                    }
                }
            }

            // The cast holds because onCreateViewHolder makes a HeaderViewHolder for TYPE_HEADER.
            TYPE_HEADER -> (holder as HeaderViewHolder).bind(pageData)

            else -> {
                // The last flag tells whether any card in the list is a free-streaming restricted item
                (holder as BaseViewHolder<CardModel>).bind(
                    context, dataList[position - EXTRA_ROW], true,
                    dataList.firstOrNull {
                        // This scan walks the whole dataList on every card bind and gives the same
                        // answer for every card. A permission of -1 does not count toward the
                        // flag.
                        it.permission != VideoPermission.PREMIUM && it.permission != -1 && it.freeStreamingIndicatorEnabled
                    } != null
                )
                // The lambda keeps the position from bind time and maps it back to the card by
                // subtracting EXTRA_ROW, the same mapping the bind call above uses.
                holder.itemView.setOnClickListener {
                    onItemClick(dataList[position - EXTRA_ROW])
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_HEADER) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.category_header, parent, false)
            HeaderViewHolder(view)
        } else if (viewType == TYPE_HUB) {
            val inflater = LayoutInflater.from(parent.context)
            val viewBinding = HubBoxBinding.inflate(inflater, parent, false)
            HubViewHolder(viewBinding)
        } else {
            // Card holders come from ContentStyleAdapter based on the page's content style.
            // onBindViewHolder assumes the result is a BaseViewHolder of CardModel.
            ContentStyleAdapter.getViewHolder(
                pageData.contentStyle,
                parent,
                onReminderClick,
                onOptionClick
            )
        }
    }

    /**
     * Matches the reminder to a card by id. It refreshes only the first match, and does nothing
     * when no card has that id.
     */
    override fun refreshReminder(data: ReminderDataModel) {
        val item = dataList.find {
            it.id == data.id
        }
        if (item != null) {
            val pos = dataList.indexOf(item)
            // Converts the list index to an adapter position. For example, index 3 with a header
            // and a top hub (EXTRA_ROW 2) redraws row 5. The bottom hub sits after the cards, so
            // it never shifts this offset.
            notifyItemChanged(pos + EXTRA_ROW)
        }
    }

    inner class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val viewBinding = CategoryHeaderBinding.bind(view)
        private val imageView = viewBinding.imageView
        private val headerLayout = viewBinding.headerTextLayout
        private val titleText = viewBinding.headerTitle
        private val descText = viewBinding.headerDescription
        private val bannerViewPager = viewBinding.bannerList
        private val btnReadMore = viewBinding.btnReadMore
        private val rootLayout = view
        private val shareButton = viewBinding.shareButton
        private val favoriteButton = viewBinding.favoriteButton

        fun bind(pageData: CategoryPageModel) {
            val set = ConstraintSet()
            // The header layout's root must be a ConstraintLayout, or this cast throws. The cloned
            // set is edited below and written back with applyTo.
            set.clone(rootLayout as ConstraintLayout)

            // The page background is loaded with a blur transform. A thumbnail at 0.2 of full size
            // is shown first while the full image loads.
            Glide.with(context)
                .load(pageData.pageBackgroundUrl)
                .apply(RequestOptions.bitmapTransform(BlurTransformation(20, 3)))
                .thumbnail(0.2f)
                .into(imageView)

            // Only the banner style sets up and shows the banner pager. Each style then frees a
            // different vertical edge of the header text block.
            if (pageData.pageStyle == PageStyle.CATEGORIES_WITH_BANNER) {
                with(bannerViewPager) {
                    setIndicatorVisibility(View.GONE)
                    setPageStyle(8)
                    setOrientation(ViewPager2.ORIENTATION_HORIZONTAL)
                    setInterval(5000)
                    setAutoPlay(false)
                    setPageMargin(context.convertDip2Pixels(16))
                    setRevealWidth(context.convertDip2Pixels(8))
                    // The clicked page index is used directly as an index into bannerList, the
                    // same list passed to create.
                    setOnPageClickListener { position ->
                        onBannerClick(bannerList[position])
                    }
                    setAdapter(LandscapeBannerModelAdapter(context))
                    create(bannerList)
                    visibility = View.VISIBLE
                }

                // With the bottom constraint cleared, the text block stays anchored by its top,
                // leaving room for the banner.
                set.clear(R.id.header_text_layout, ConstraintSet.BOTTOM)
            } else {
                // Otherwise the top constraint is cleared, so the text block is held only by its
                // bottom constraint.
                set.clear(R.id.header_text_layout, ConstraintSet.TOP)
            }
            // Constraint changes only take effect when applied back to the root.
            set.applyTo(rootLayout)

            titleText.text = pageData.pageTitle

            if (pageData.pageDescription.isBlank()) {
                descText.visibility = View.GONE
            } else {
                descText.visibility = View.VISIBLE
                descText.text = pageData.pageDescription

                // Collapse long descriptions to four lines and offer "read more"
                descText.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    // The line count is only known after layout, so the check runs once in a
                    // global layout listener, which then removes itself.
                    override fun onGlobalLayout() {
                        descText.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        // Only descriptions longer than four lines get the read-more button and
                        // the four-line cap.
                        if (descText.lineCount > 4) {
                            btnReadMore.visibility = View.VISIBLE
                            descText.maxLines = 4
                        }
                    }
                })
            }

            // The favorite button's visibility depends on isSeries. Its icon and label colour
            // below switch between active and inactive resources according to isFavorite.
            favoriteButton.showOrHide(pageData.isSeries, View.GONE)
            context.loadImageActiveInactive(viewBinding.ivFavorite,
                pageData.isFavorite,
                R.drawable.ic_love_active,
                R.drawable.ic_love_inactive
            )

            viewBinding.tvFavorite.loadTextColorByStatus(pageData.isFavorite,
                R.color.blue,
                R.color.font_offwhite
            )
            favoriteButton.setOnClickListener {
                onFavoriteClick()
            }

            // Sharing is offered for both seasons and series. The click calls the no-argument
            // function reference given to the adapter.
            shareButton.showOrHide(pageData.isSeason || pageData.isSeries, View.GONE)
            shareButton.setOnClickListener {
                onShareClickListener()
            }

            // Read more passes the whole page model to the callback, not just the description
            // text.
            btnReadMore.setOnClickListener {
                onReadMoreClick(pageData)
            }
        }
    }
}
