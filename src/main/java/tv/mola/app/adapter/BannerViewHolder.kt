/*
 * Page holder for a pager whose items are plain image URL strings; each bind loads the string into
 * the banner image with loadImage.
 */
package tv.mola.app.adapter

import android.content.Context
import com.zhpan.bannerview.BaseViewHolder
import tv.mola.app.core.utils.loadImage
import tv.mola.app.databinding.HomeBannerCardBinding

class BannerViewHolder(val context: Context, binding: HomeBannerCardBinding) : BaseViewHolder<String>(
    binding.root
) {
    private val imageView = binding.bannerImage
    private val ribbonImage = binding.ribbonBannerImage
    override fun bindData(data: String, position: Int, pageSize: Int) {
        context.loadImage(data, imageView)
    }


}
