/*
 * Feeds BannerModel items into a bannerview banner. Each page inflates home_banner_card through
 * view binding, and its model, position and page count go to BannerModelViewHolder.bindData for
 * display.
 */
package tv.mola.app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zhpan.bannerview.BaseBannerAdapter
import tv.mola.app.R
import tv.mola.app.databinding.HomeBannerCardBinding
import tv.mola.app.model.BannerModel

class LandscapeBannerModelAdapter(private val context: Context) :
    BaseBannerAdapter<BannerModel, BannerModelViewHolder>() {
    /**
     * The itemView parameter is ignored, and the holder is built from a binding inflated here.
     */
    override fun createViewHolder(parent: ViewGroup, itemView: View, viewType: Int) =
        BannerModelViewHolder(context, HomeBannerCardBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.home_banner_card
    }

    override fun onBind(
        holder: BannerModelViewHolder,
        data: BannerModel,
        position: Int,
        pageSize: Int,
    ) {
        holder.bindData(data, position, pageSize)
    }
}
