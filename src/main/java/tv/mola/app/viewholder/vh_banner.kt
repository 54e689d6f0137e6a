/*
 * Sets up the banner carousel on each bind, with the indicator hidden, page margin, reveal width
 * and a landscape banner adapter, then hands it the list. Auto-play follows isAutoScroll.
 */
package tv.mola.app.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import tv.mola.app.adapter.LandscapeBannerModelAdapter
import tv.mola.app.core.utils.convertDip2Pixels
import tv.mola.app.databinding.HomeBannerLayoutBinding
import tv.mola.app.model.BannerModel

/**
 * The home banner carousel; a tap hands on the banner under it.
 */
class vh_banner(
    binding: HomeBannerLayoutBinding,
    private val onBannerClick: (BannerModel) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    private val bannerViewPager = binding.bannerList

    fun bind(bannerList: List<BannerModel>, isAutoScroll: Boolean) {
        // An empty list leaves the carousel with its previous setup and banners.
        if (bannerList.isEmpty()) return
        val context = itemView.context
        bannerViewPager.apply {
            setIndicatorVisibility(View.GONE)
            setPageStyle(8)
            setOrientation(ViewPager2.ORIENTATION_HORIZONTAL)
            setInterval(5000)
            setAutoPlay(isAutoScroll)
            setPageMargin(context.convertDip2Pixels(16))
            setRevealWidth(context.convertDip2Pixels(8))
            setAdapter(LandscapeBannerModelAdapter(context))
            // The position indexes the list captured by this bind, which is also the list passed
            // to create, so the two stay in step.
            setOnPageClickListener { position -> onBannerClick(bannerList[position]) }
            // create comes after every setting so that they apply to the pages it builds.
            create(bannerList)
        }
    }
}
