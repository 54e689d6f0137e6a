/*
 * Feeds a list of strings into a bannerview banner. Each page inflates home_banner_card through
 * view binding, then hands its string, page position and page count to BannerViewHolder.bindData.
 */
package tv.mola.app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zhpan.bannerview.BaseBannerAdapter
import tv.mola.app.R
import tv.mola.app.databinding.HomeBannerCardBinding

class LandscapeBannerAdapter(private val context: Context) :
    BaseBannerAdapter<String, BannerViewHolder>() {
    /**
     * The itemView parameter is ignored, and a new binding is inflated into the parent instead.
     */
    override fun createViewHolder(parent: ViewGroup, itemView: View, viewType: Int) =
        BannerViewHolder(context, HomeBannerCardBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.home_banner_card
    }

    override fun onBind(
        holder: BannerViewHolder,
        data: String,
        position: Int,
        pageSize: Int,
    ) {
        holder.bindData(data, position, pageSize)
    }
}
