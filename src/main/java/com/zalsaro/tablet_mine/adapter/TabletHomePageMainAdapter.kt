/*
 * Renders a user's home page feed with three row layouts picked by item type: a single picture, up
 * to three pictures, or a video. convert fills the type-specific parts, then the title, author,
 * comment count and relative time shared by all types. Only video rows respond to taps, passing
 * their content to an optional OnVideoClickListener. bindImages lays out the picture grid for type
 * 1, hiding the whole container when there are no images.
 */
package com.zalsaro.tablet_mine.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.common.expand.viewExpand.visible
import com.zalsaro.common.util.TimeUtils
import com.zalsaro.network.bean.wemedia.UserHomePage
import com.zalsaro.tablet_mine.R
import model.HomePageMultiItem

class TabletHomePageMainAdapter(dataList: MutableList<HomePageMultiItem>) :
    BaseMultiItemQuickAdapter<HomePageMultiItem, BaseViewHolder>(dataList) {
    /**
     * Holds the same list passed to the constructor; nothing else in this adapter reads it.
     */
    private var items: List<HomePageMultiItem>
    /**
     * Optional; video taps are ignored while it is null.
     */
    private var onVideoClickListener: OnVideoClickListener? = null

    interface OnVideoClickListener {
        fun onVideoClick(contentData: UserHomePage.Content)
    }

    init {
        items = dataList
        // 设置不同类型的布局
        addItemType(0, R.layout.tablet_mine_item_news_graphic_normal_one_pic)
        addItemType(1, R.layout.tablet_mine_item_news_graphic_normal_multiple_pic)
        addItemType(2, R.layout.tablet_mine_item_home_page_main_ver_video)
    }

    override fun convert(holder: BaseViewHolder, item: HomePageMultiItem) {
        val contentData = item.content
        when (item.itemType) {
            2 -> {
                // Duration and play button are made visible on every bind because views of this
                // type may be reused.
                holder.getView<View>(R.id.duration).visible()
                // contentData.duration is formatted into a video time string by
                // TimeUtils.stampSecondToVideoTime.
                holder.setText(R.id.duration, TimeUtils.stampSecondToVideoTime(contentData.duration))
                val poster = holder.getView<ImageView>(R.id.poster)
                poster.loadImage(context,contentData.poster)
                holder.getView<View>(R.id.play_button).visible()
                // The lambda captures this row's contentData, so a rebound view gets a new
                // listener with its new content.
                holder.itemView.setOnClickListener { view: View? ->
                    if (onVideoClickListener != null) {
                        onVideoClickListener!!.onVideoClick(contentData)
                    }
                }
            }

            1 -> bindImages(holder, contentData)
            0 -> {
                val singlePic = holder.getView<ImageView>(R.id.poster)
                val images = contentData.images
                // A null or empty image list hides the picture with GONE, so it takes no space in
                // the row.
                if (images == null || images.isEmpty()) {
                    singlePic.visibility = View.GONE
                } else {
                    singlePic.visibility = View.VISIBLE
                    // Only the first image is shown, loaded with a placeholder id of 0.
                    singlePic.loadImage(context,images[0], 0)
                }
            }
        }
        holder.setText(R.id.tv_title, contentData.title)
        holder.setText(R.id.account_name, contentData.nickName)
        // commentCount is converted with toString before being set as text.
        holder.setText(R.id.comment_count, contentData.commentCount.toString())
        holder.setText(R.id.time, TimeUtils.timeAnalysis(contentData.createTime, context))
    }

    /**
     * Shows up to three images in fixed slots; for example, two images make poster1 and poster2
     * visible and leave poster3 INVISIBLE, still holding its space.
     */
    private fun bindImages(holder: BaseViewHolder, contentData: UserHomePage.Content) {
        val poster1 = holder.getView<ImageView>(R.id.poster1)
        val poster2 = holder.getView<ImageView>(R.id.poster2)
        val poster3 = holder.getView<ImageView>(R.id.poster3)
        // All slots start hidden so a view reused from a row with more images does not keep stale
        // pictures.
        poster1.visibility = View.INVISIBLE
        poster2.visibility = View.INVISIBLE
        poster3.visibility = View.INVISIBLE

        val images = contentData.images
        if (images != null && !images.isEmpty()) {
            // The container is set visible here because a reused view may have had it GONE.
            holder.getView<View>(R.id.poster_container).visibility = View.VISIBLE

            poster1.visibility = View.INVISIBLE
            poster2.visibility = View.INVISIBLE
            poster3.visibility = View.INVISIBLE

            // only the first three images are shown
            for (i in images.indices) {
                // Indexes from 3 onward hit the empty branch, so five images still show only
                // three.
                when (i) {
                    0-> {
                        poster1.loadImage(context,images[i])
                        poster1.visibility = View.VISIBLE
                    }

                    1 -> {
                        poster2.loadImage(context,images[i])
                        poster2.visibility = View.VISIBLE
                    }

                    2 -> {
                        poster3.loadImage(context,images[i])
                        poster3.visibility = View.VISIBLE
                    }

                    else -> {}
                }
            }

        } else {
            // GONE, unlike the INVISIBLE slots, removes the container's space when there are no
            // images.
            holder.getView<View>(R.id.poster_container).visibility = View.GONE
        }
    }

    fun setOnVideoClickListener(onVideoClickListener: OnVideoClickListener) {
        // Replaces any listener set before.
        this.onVideoClickListener = onVideoClickListener
    }
}
