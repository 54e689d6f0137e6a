/*
 * Binds recommended contents into banner pages. The adapter only supplies the shared
 * tablet_item_banner layout and forwards each bind to its holder, which picks the image and sets
 * the title. isVertical and showTitle are fixed per adapter and copied into each holder it
 * creates.
 */
package app.ui.home

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.network.bean.HomeMenuRecommend
import com.zalsaro.ott.R
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

/**
 * The pages of the phone home banners: one recommended content each, its vertical poster in a
 * vertical banner and its poster otherwise; showTitle also shows its title.
 */
class HomeBannerAdapter(private val isVertical: Boolean, private val showTitle: Boolean = true) :
    BaseBannerAdapter<HomeMenuRecommend.Menu.Recommend.RContent, HomeBannerAdapter.BannerViewHolder>() {

    override fun getLayoutId(viewType: Int): Int = R.layout.tablet_item_banner

    override fun createViewHolder(parent: ViewGroup, itemView: View, viewType: Int): BannerViewHolder =
        BannerViewHolder(itemView, isVertical, showTitle)

    override fun onBind(holder: BannerViewHolder, data: HomeMenuRecommend.Menu.Recommend.RContent, position: Int, pageSize: Int) {
        holder.bindData(data, position, pageSize)
    }

    class BannerViewHolder(itemView: View, private val isVertical: Boolean, private val showTitle: Boolean) :
        BaseViewHolder<HomeMenuRecommend.Menu.Recommend.RContent>(itemView) {
        override fun bindData(data: HomeMenuRecommend.Menu.Recommend.RContent, position: Int, pageSize: Int) {
            // A vertical banner falls back to the regular poster when vPoster is null or empty,
            // and a horizontal one always uses poster, even when vPoster is set.
            val image = if (isVertical && !data.vPoster.isNullOrEmpty()) data.vPoster else data.poster
            itemView.findViewById<ImageView>(R.id.poster).loadImage(itemView.context, image)
            itemView.findViewById<TextView>(R.id.tv_title).apply {
                text = data.title
                // The title text is set in either case; showTitle only decides whether the view
                // takes space.
                visibility = if (showTitle) View.VISIBLE else View.GONE
            }
        }
    }
}
