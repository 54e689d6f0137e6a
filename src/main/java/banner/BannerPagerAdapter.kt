/*
 * Binds recommended contents into tablet banner pages. The adapter supplies tablet_item_banner and
 * forwards each bind to a holder, which loads the poster and sets the title. Unlike the phone
 * adapter in app.ui.home, it never uses the vertical poster, and titles stay hidden unless
 * showTitle is passed as true.
 */
package banner

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.home.R
import com.zalsaro.network.bean.HomeMenuRecommend
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

/**
 * The pages of the tablet banners: one recommended content's poster each; showTitle also shows its title.
 */
class BannerPagerAdapter(private val showTitle: Boolean = false) :
    BaseBannerAdapter<HomeMenuRecommend.Menu.Recommend.RContent, BannerPagerAdapter.BannerViewHolder>() {

    override fun getLayoutId(viewType: Int): Int = R.layout.tablet_item_banner

    override fun createViewHolder(parent: ViewGroup, itemView: View, viewType: Int): BannerViewHolder =
        BannerViewHolder(itemView, showTitle)

    override fun onBind(holder: BannerViewHolder, data: HomeMenuRecommend.Menu.Recommend.RContent, position: Int, pageSize: Int) {
        holder.bindData(data, position, pageSize)
    }

    class BannerViewHolder(itemView: View, private val showTitle: Boolean) :
        BaseViewHolder<HomeMenuRecommend.Menu.Recommend.RContent>(itemView) {
        override fun bindData(data: HomeMenuRecommend.Menu.Recommend.RContent, position: Int, pageSize: Int) {
            // data.poster goes to loadImage as it is, whether null or empty.
            itemView.findViewById<ImageView>(R.id.poster).loadImage(itemView.context, data.poster)
            itemView.findViewById<TextView>(R.id.tv_title).apply {
                text = data.title
                // The title is set even when hidden; GONE keeps it from taking space.
                visibility = if (showTitle) View.VISIBLE else View.GONE
            }
        }
    }
}
