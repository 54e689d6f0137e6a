/*
 * Single-row adapter that shows the whole banner list as one horizontal pager. setBanner replaces
 * the list and rebinds the row. onBindViewHolder gives the full list to the only holder. That
 * holder hides the pager when the list is empty; otherwise it configures the pager with a new
 * LandscapeBannerModelAdapter and creates it from the list. A page click maps its index back to a
 * BannerModel and passes it to onBannerClick.
 */
package tv.mola.app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import tv.mola.app.core.utils.convertDip2Pixels
import tv.mola.app.databinding.HomeBannerLayoutBinding
import tv.mola.app.model.BannerModel

class BannerLiveAdapter(private val onBannerClick: (BannerModel) -> Unit) :
    RecyclerView.Adapter<BannerLiveAdapter.BannerViewHolder>() {
    var bannerList: List<BannerModel> = emptyList()

    inner class BannerViewHolder(binding: HomeBannerLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val bannerViewPager = binding.bannerList
        fun bind(bannerList: List<BannerModel>) {
            // An empty list hides the pager, leaves it unconfigured and never calls create.
            if (bannerList.isEmpty()) {
                bannerViewPager.visibility = View.GONE
                return
            }
            bannerViewPager.visibility = View.VISIBLE
            bannerViewPager.apply {
                setIndicatorVisibility(View.GONE)
                setPageStyle(8)
                setOrientation(ViewPager2.ORIENTATION_HORIZONTAL)
                // Autoplay is turned off on the next line, so pages change only when the user
                // swipes.
                setInterval(5000)
                setAutoPlay(false)
                // The 16 dp gap between pages and the 8 dp reveal of neighbouring pages are
                // converted to pixels for the current screen density.
                setPageMargin(context.convertDip2Pixels(16))
                setRevealWidth(context.convertDip2Pixels(8))
                setAdapter(LandscapeBannerModelAdapter(context))
                setOnPageClickListener { position ->
                    // position is the clicked page index into the list captured at bind time.
                    onBannerClick(bannerList[position])
                }
            }.create(bannerList)
        }
    }

    /**
     * The count is fixed at one, so an empty list still produces a row, and bind then hides its
     * pager.
     */
    override fun getItemCount() = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = HomeBannerLayoutBinding.inflate(inflater, parent, false)
        return BannerViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        holder.bind(bannerList)
    }

    fun setBanner(list: List<BannerModel>) {
        bannerList = list
        // A full refresh is needed because the single row must rebind, which runs create again
        // with the new list.
        notifyDataSetChanged()
    }
}
