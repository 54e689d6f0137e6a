/*
 * Builds one scrolling list from three sources: a banner carousel at the top, then the quiz rows,
 * then the game rows. getItemViewType maps each adapter position to one list and one element, and
 * onCreateViewHolder and onBindViewHolder both rely on that same mapping, so the casts made while
 * binding hold only while the two agree. Taps on banners, quiz cards and game cards leave through
 * the three callbacks given to the constructor.
 */
package tv.mola.app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.bumptech.glide.Glide
import com.zhpan.bannerview.BannerViewPager

import tv.mola.app.R
import tv.mola.app.core.utils.convertDip2Pixels
import tv.mola.app.databinding.HeaderQuizBinding
import tv.mola.app.databinding.HomeBannerLayoutBinding
import tv.mola.app.databinding.PictureLandscapeCardFullBinding
import tv.mola.app.databinding.PictureLandscapeCardFullGameBinding
import tv.mola.app.model.BannerModel
import tv.mola.app.model.GameModel
import tv.mola.app.model.QuizModel
import tv.mola.app.utils.DateUtils

class GameScreenAdapter(
    private val context: Context,
    private val onItemClick: (model: QuizModel) -> Unit,
    private val onGameClick: (model: GameModel) -> Unit,
    private val quizList: List<DataItem>,
    private val gameList: List<DataGameItem>,
    private val bannerList: List<BannerModel>,
    private val onBannerClick: (model: BannerModel) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val TAG = "[GamesAdapter]"

    /**
     * Counts the single banner slot that sits ahead of both lists in getItemCount.
     */
    private val BANNER = 1
    private val TYPE_BANNER = 0
    /**
     * Headers from the quiz list and from the game list share this one type and one holder.
     */
    private val TYPE_HEADER = 1
    private val TYPE_CARD = 2
    private val TYPE_GAME = 3

    /**
     * Position 0 is the banner; positions 1 to quizList.size read quizList at position minus 1;
     * later positions read gameList after skipping the banner and every quiz row, so with 3 quiz
     * items and 2 game items, position 3 reads quizList[2] and position 4 reads gameList[0].
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            position == 0 -> TYPE_BANNER
            position < quizList.size + 1 -> when (quizList[position - 1]) {
                is DataItem.Header -> TYPE_HEADER
                is DataItem.QuizItem -> TYPE_CARD
            }
            else -> when (gameList[position - quizList.size - 1]) {
                is DataGameItem.Header -> TYPE_HEADER
                is DataGameItem.GameItem -> TYPE_GAME
            }
        }
    }

    override fun getItemCount(): Int {
        return quizList.size + gameList.size + BANNER
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            TYPE_BANNER -> (holder as BannerViewHolder).bind(bannerList)
            // Header text and top padding are picked from the raw position, not from the header
            // element: with 4 quiz items and a header at index 0, position 1 is below 4 and gets
            // the quoted text with 24, a game header at position 5 gets mola_games with 8, and a
            // quizList holding only its header puts it at position 1, equal to the size, giving
            // empty text and 8.
            TYPE_HEADER -> {
                (holder as HeaderViewHolder).bind(
                    when {
                        position < quizList.size -> {
                            "Sedang Berlangsung"
                        }
                        position == quizList.size -> {
                            ""
                        }
                        else -> {
                            context.getString(R.string.mola_games)
                        }
                    },
                    when {
                        position < quizList.size -> {
                            24
                        }
                        else -> {
                            8
                        }
                    }
                )
            }
            // These casts depend on getItemViewType having returned TYPE_CARD or TYPE_GAME only
            // for QuizItem or GameItem elements at these same offsets; a mismatch throws
            // ClassCastException.
            TYPE_CARD -> (holder as CardViewHolder).bind((quizList[position - 1] as DataItem.QuizItem).quizModel)
            else -> (holder as ViewHolder).bind((gameList[position - quizList.size - 1] as DataGameItem.GameItem).gameModel)
        }
    }

    /**
     * Each binding is inflated without attaching it to the parent, since RecyclerView attaches the
     * row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when {
            viewType == TYPE_BANNER -> BannerViewHolder(HomeBannerLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            viewType == TYPE_HEADER -> HeaderViewHolder(HeaderQuizBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            viewType == TYPE_CARD -> CardViewHolder(PictureLandscapeCardFullBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            else -> ViewHolder(PictureLandscapeCardFullGameBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    inner class BannerViewHolder(binding: HomeBannerLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The layout's view is cast to a pager typed with BannerModel so it can take
         * LandscapeBannerModelAdapter and report clicks against BannerModel items.
         */
        private val bannerViewPager: BannerViewPager<BannerModel, BannerModelViewHolder> =
            binding.bannerList as BannerViewPager<BannerModel, BannerModelViewHolder>
        fun bind(bannerList: List<BannerModel>) {
            // With no banners the pager is left unconfigured and shows nothing.
            if (bannerList.isEmpty())return
            // Every bind reapplies the whole setup, sets a new LandscapeBannerModelAdapter and
            // calls create after all setters, so rebinding this row rebuilds the carousel.
            bannerViewPager.apply {
                setIndicatorVisibility(View.GONE)
                setPageStyle(8)
                setOrientation(ViewPager2.ORIENTATION_HORIZONTAL)
                setInterval(5000)
                setAutoPlay(true)
                setPageMargin(context.convertDip2Pixels(16))
                setRevealWidth(context.convertDip2Pixels(8))
                setAdapter(LandscapeBannerModelAdapter(context))
                // The click position indexes the same bannerList passed to this bind.
                setOnPageClickListener { position ->
                    onBannerClick.invoke(bannerList[position])
                }
                create(bannerList)
            }
        }

    }

    inner class HeaderViewHolder(binding: HeaderQuizBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val headerText: TextView = binding.boxText
        private val rootLayout: LinearLayout = binding.rootLayout

        /**
         * Only the text and the top padding differ between headers; the padding goes through
         * convertDip2Pixels before use.
         */
        fun bind(text: String, padding: Int) {
            headerText.apply {
                this.text = text
            }
            rootLayout.apply {
                setPadding(0, this@GameScreenAdapter.context.convertDip2Pixels(padding), 0, 0)
            }

        }
    }

    inner class CardViewHolder(binding: PictureLandscapeCardFullBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val cardImage: ImageView = binding.cardImage
        private val quizDate: TextView = binding.quizDate
        private val quizTitle: TextView = binding.quizTitle

        fun bind(quizModel: QuizModel) {
            // Glide shows a thumbnail at a tenth of the full size while the full image loads.
            Glide.with(context)
                .load(quizModel.imageUrl)
                .thumbnail(0.1f)
                .into(cardImage)
            // startedAt must be non-null or the !! throws; DateUtils.convertDate rewrites the
            // string from the first pattern into day, full month name and year.
            quizDate.text = DateUtils.convertDate(quizModel.startedAt!!, "yyyy-MM-dd'T'hh:mm:ss'Z'", "dd MMMM yyyy")
            quizTitle.text = quizModel.title
            // Only the image takes the tap, not the date or title.
            cardImage.setOnClickListener {
                onItemClick.invoke(quizModel)
            }
        }

    }


    inner class ViewHolder(binding: PictureLandscapeCardFullGameBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val cardImage: ImageView = binding.cardImage

        /**
         * Game rows show just the image and report taps through onGameClick.
         */
        fun bind(gameModel: GameModel) {
            Glide.with(context)
                .load(gameModel.imageUrl)
                .thumbnail(0.1f)
                .into(cardImage)
            cardImage.setOnClickListener {
                onGameClick.invoke(gameModel)
            }
        }

    }
}
