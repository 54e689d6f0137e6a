/*
 * Binds recommendation items of three layouts to a RecyclerView and reports each row's content
 * when its view attaches. The init block registers one layout per item type. convert fills the
 * title, author, time and comment count for every type, then branches on the type, and loadPosters
 * handles the multi-picture grid. onViewAttachedToWindow reads the row from contentList by adapter
 * position, packs it into WeMediaShownData and passes it to shownListener.
 */
package com.zalsaro.ott.adapterRecommend

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalsaro.common.expand.viewExpand.gone
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.common.util.TimeUtils
import com.zalsaro.network.bean.HomeMenuRecommend.Menu.Recommend.RContent
import com.zalsaro.network.bean.WeMediaShownData
import com.zalsaro.ott.R
import graphic.GraphicItem

class GraphicChildContentAdapter(dataList: ArrayList<GraphicItem>) :
    BaseMultiItemQuickAdapter<GraphicItem, BaseViewHolder>(dataList) {

    /** 展示访问接口 */
    interface OnShortVideoShownListener {
        fun onShown(data: WeMediaShownData)
    }

    /** 展示监听器 */
    var shownListener: OnShortVideoShownListener? = null
    /**
     * Holds the list passed to the constructor. onViewAttachedToWindow indexes it by adapter
     * position, so it has to stay in step with the rows shown.
     */
    var contentList = dataList

    /**
     * These type numbers must match the branches in convert: 0 is one picture, 1 is multiple
     * pictures and 2 is vertical video.
     */
    init {
        addItemType(0, R.layout.item_ott_graphic_normal_one_pic)
        addItemType(1, R.layout.item_ott_graphic_normal_multiple_pic)
        addItemType(2, R.layout.item_ott_graphic_ver_video)
    }

    override fun convert(holder: BaseViewHolder, item: GraphicItem) {
        val content = item.content
        holder.setText(R.id.tv_title, content.title)
        holder.setText(R.id.account_name, content.nickName)
        holder.setText(R.id.time, TimeUtils.timeAnalysis(content.createTime, context))
        holder.setText(R.id.comment_count, content.commentCount.toString())
        when (item.itemType) {
            0 -> {
                // vod and live items show their poster field and hide the author and comment
                // count.
                if (item.content.type == "vod" || item.content.type == "live") {
                    gone(holder.getView<View>(R.id.account_name))
                    gone(holder.getView<View>(R.id.comment_count))
                    holder.getView<ImageView>(R.id.poster).visibility = View.VISIBLE
                    loadImage(
                        holder.getView<ImageView>(R.id.poster),
                        context,
                        item.content.poster,
                        R.drawable.placeholder_1372x560
                    )
                } else {
                    // These views are shown again here because a recycled holder may still be GONE
                    // from the vod or live branch.
                    holder.getView<View>(R.id.account_name).visibility = View.VISIBLE
                    holder.getView<View>(R.id.comment_count).visibility = View.VISIBLE
                    val poster = holder.getView<ImageView>(R.id.poster)
                    val images = content.images
                    // Only the first image is used, and a null or empty list hides the poster.
                    if (images.isNullOrEmpty()) {
                        poster.visibility = View.GONE
                    } else {
                        poster.visibility = View.VISIBLE
                        loadImage(poster, context, images[0], R.drawable.placeholder_1372x560)
                    }
                }
            }
            1 -> {
                loadPosters(holder, content)
            }
            // Vertical video shows its duration and the poster field, not the images list.
            2 -> {
                holder.setText(
                    R.id.duration,
                    TimeUtils.stampSecondToVideoTime(content.duration)
                )
                loadImage(
                    holder.getView<ImageView>(R.id.poster),
                    context,
                    content.poster,
                    R.drawable.placeholder_1372x560
                )
            }
        }
    }

    /**
     * Fills up to three image slots from content.images. With two images, poster1 and poster2 show
     * and poster3 stays invisible.
     */
    fun loadPosters(holder: BaseViewHolder, content: RContent) {
        val poster1 = holder.getView<ImageView>(R.id.poster1)
        val poster2 = holder.getView<ImageView>(R.id.poster2)
        val poster3 = holder.getView<ImageView>(R.id.poster3)
        val images = content.images
        if (images != null && images.size > 0) {
            holder.getView<View>(R.id.poster_container).visibility = View.VISIBLE
            // All slots are reset first so a recycled holder shows no leftover image. INVISIBLE
            // keeps their layout space.
            poster1.visibility = View.INVISIBLE
            poster2.visibility = View.INVISIBLE
            poster3.visibility = View.INVISIBLE
            // Images past index 2 are skipped, since only three slots exist.
            for (i in images.indices) {
                when (i) {
                    0 -> {
                        loadImage(poster1, context, images[i], R.drawable.placeholder_1372x560)
                        poster1.visibility = View.VISIBLE
                    }
                    1 -> {
                        loadImage(poster2, context, images[i], R.drawable.placeholder_1372x560)
                        poster2.visibility = View.VISIBLE
                    }
                    2 -> {
                        loadImage(poster3, context, images[i], R.drawable.placeholder_1372x560)
                        poster3.visibility = View.VISIBLE
                    }
                }
            }
        } else {
            // A null or empty list hides the whole container.
            holder.getView<View>(R.id.poster_container).visibility = View.GONE
        }
    }

    /** 设置展示监听器 */
    fun setOnShortVideoShownListener(mShownListener: OnShortVideoShownListener) {
        shownListener = mShownListener
    }

    /**
     * 当View重新显示时，回调监听器
     */
    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        // Runs each time the row attaches, including when it is scrolled back into view, so a
        // listener can get the same item more than once.
        val data = WeMediaShownData().apply {
            assertId = contentList[holder.adapterPosition].content.resAssetId
            title = contentList[holder.adapterPosition].content.title
            categoryId = contentList[holder.adapterPosition].category.categoryId
            type = contentList[holder.adapterPosition].content.type
            memberId = contentList[holder.adapterPosition].content.memberId ?: ""
            // 防空指针检测
            val nickName = contentList[holder.adapterPosition].content.nickName
            // A null or empty nickname is sent as an empty string.
            this.nickName = if (!nickName.isNullOrEmpty()) {
                contentList[holder.position].content.nickName
            } else ""
        }
        // Nothing is reported when no listener is set, and the callback runs before the superclass
        // handling.
        shownListener?.onShown(data)
        super.onViewAttachedToWindow(holder)
    }
}
