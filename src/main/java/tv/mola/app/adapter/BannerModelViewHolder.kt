/*
 * Page holder for the banner pager. It loads each banner's main image through loadImagePreload,
 * which gets both the full and low-res URLs, and loads the ribbon image with Glide.
 */
package tv.mola.app.adapter

import android.content.Context
import com.bumptech.glide.Glide
import com.zhpan.bannerview.BaseViewHolder
import tv.mola.app.databinding.HomeBannerCardBinding
import tv.mola.app.model.BannerModel
import tv.mola.app.utils.loadImagePreload

class BannerModelViewHolder(val context: Context, binding: HomeBannerCardBinding) :
    BaseViewHolder<BannerModel>(
        binding.root
    ) {
    private val imageView = binding.bannerImage
    private val ribbonImage = binding.ribbonBannerImage
    override fun bindData(data: BannerModel, position: Int, pageSize: Int) {
        // The images load through the holder's stored context, not through the view's own context.
        context.loadImagePreload(data.imageUrl,data.lowResImageUrl).into(
            imageView
        )
        Glide.with(context).load(data.ribbonLandscapeImage).into(
            ribbonImage
        )
    }


}
