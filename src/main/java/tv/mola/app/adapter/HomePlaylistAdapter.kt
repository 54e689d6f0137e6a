/*
 * Drives a vertical home list whose first row is an auto-playing image banner and whose other rows
 * are titled playlists, each showing its videos in a nested horizontal list. Callers push data
 * through setBannerData and setVideoData, and each call replaces the stored list and rebinds every
 * row. Position 0 maps to the banner view type and position n to playlist n-1. Video taps from
 * every nested list go to the single onItemClick callback given to the constructor.
 */
package tv.mola.app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.zhpan.bannerview.BannerViewPager
import tv.mola.app.core.utils.convertDip2Pixels
import tv.mola.app.databinding.HomeBannerLayoutBinding
import tv.mola.app.databinding.PlaylistBoxNormalBinding
import tv.mola.app.model.BannerModel
import tv.mola.app.model.PlaylistModel
import tv.mola.app.model.VideoModel
import tv.mola.app.model.constant.ContentType

/**
 * HomePlaylist UI
 */
class HomePlaylistAdapter(
    private val context: Context,
    private val onItemClick: (VideoModel) -> Unit): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Definition
     */
    // Banner列表
    private var bannerList = emptyList<BannerModel>()

    // Video列表
    private var videoList = emptyList<PlaylistModel>()


    // Banner Count
    private val BANNER = 1

    // Type定義 第一行是Banner
    private var TYPE_BANNER = 0
    private val TYPE_CARD = 1

    /**
     * Override function
     */
    override fun getItemCount(): Int {
        // The banner row is counted even before any banners arrive. For example, three playlists
        // give four rows, and no playlists still give one.
        return videoList.count() + BANNER
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            TYPE_BANNER
        } else {
            TYPE_CARD
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Card rows are offset by one to skip the banner, so position 1 binds videoList[0].
        if (getItemViewType(position) == TYPE_BANNER) {
            (holder as BannerViewHolder).bind(bannerList)
        } else {
            (holder as CardViewHolder).bind(videoList[position - 1])
        }
    }

    /**
     * The holder class is chosen from the same view type that onBindViewHolder checks, which is
     * what makes its casts hold.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        lateinit var viewHolder: RecyclerView.ViewHolder

        if (viewType == TYPE_BANNER) {
            val inflater = LayoutInflater.from(parent.context)
            val binding = HomeBannerLayoutBinding.inflate(inflater, parent, false)
            viewHolder = BannerViewHolder(binding)
        } else {
            val inflater = LayoutInflater.from(parent.context)
            val binding = PlaylistBoxNormalBinding.inflate(inflater, parent, false)
            viewHolder = CardViewHolder(binding)
        }

        return viewHolder
    }

    /**
     * Custom Function
     */
    /**
     * Banner Setting
     */
    fun setBannerData(dataList: List<BannerModel>) {
        bannerList = dataList
        // A full rebind also reaches the banner row, so its pager is rebuilt from the new list.
        notifyDataSetChanged()
    }

    /**
     * Video Setting
     */
    fun setVideoData(dataList: List<PlaylistModel>) {
        videoList = dataList
        notifyDataSetChanged()
    }

    /**
     * Banner ViewHolder
     */
    inner class BannerViewHolder(binding: HomeBannerLayoutBinding): RecyclerView.ViewHolder(binding.root)  {
        private val bannerViewPager: BannerViewPager<String, tv.mola.app.adapter.BannerViewHolder> =
            binding.bannerList as BannerViewPager<String, tv.mola.app.adapter.BannerViewHolder>

        fun bind(bannerList: List<BannerModel>) {
            // An empty list returns early and leaves the pager unconfigured on first bind, or
            // showing its earlier content on later binds.
            if (bannerList.isEmpty()) {
                return
            }

            // 提取Banner圖片路徑
            val bannerImageList = ArrayList<String>()
            // Only each banner's imageUrl reaches the pager, and the other BannerModel fields are
            // dropped here.
            for (index in bannerList) {
                bannerImageList.add(index.imageUrl)
            }

            // Each bind reapplies every setting and then calls create with a fresh image list, so
            // the setters must run before create.
            bannerViewPager.let { viewPager ->
                viewPager.setIndicatorVisibility(View.GONE)
                viewPager.setPageStyle(8)
                viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL)
                viewPager.setInterval(5000)
                viewPager.setAutoPlay(true)
                // The page margin and the reveal width are given in dp and converted to pixels for
                // the screen density.
                viewPager.setPageMargin(viewPager.context.convertDip2Pixels(16))
                viewPager.setRevealWidth(viewPager.context.convertDip2Pixels(8))
                viewPager.setAdapter(LandscapeBannerAdapter(viewPager.context))
                viewPager.create(bannerImageList)
            }
        }
    }

    /**
     * Card ViewHolder
     */
    inner class CardViewHolder(binding: PlaylistBoxNormalBinding): RecyclerView.ViewHolder(binding.root)  {
        private val boxText: TextView = binding.boxText
        private val cardList: RecyclerView = binding.cardList
        /**
         * The layout manager is built once per holder and reassigned on each bind, so a recycled
         * holder reuses it.
         */
        private val holderLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        fun bind(list: PlaylistModel) {
            boxText.text = list.title
            cardList.layoutManager = holderLayoutManager

            // Featured and category playlists get landscape cards, and every other content type
            // falls to portrait. A new nested adapter is built on every bind.
            if (list.contentType == ContentType.MOLA_FEATURED || list.contentType == ContentType.MOLA_CATEGORIES) {
                // Landscape Adapter
                cardList.adapter = PictureLandscapeAdapter(context, list.videoList, onItemClick)
            } else {
                // Portrait Adapter
                cardList.adapter = PicturePortraitAdapter(context, list.videoList, onItemClick)
            }
        }
    }
}
