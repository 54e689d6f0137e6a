/*
 * Binds one artist entry of a VOD detail into a list row. The row shows the artist's name, the
 * office with its first letter capitalised, and the avatar loaded from the head field with a
 * placeholder drawable.
 */
package com.zalsaro.fragment

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.home.R
import com.zalsaro.network.bean.VodDetailsData
import java.util.Locale

class TabletPlaylistDetailInfoFragment {

    class ArtistAdapter protected constructor() : BaseQuickAdapter<VodDetailsData.ContentInfo.ArtistInfo, BaseViewHolder>(
        0) {
        override fun convert(holder: BaseViewHolder, item: VodDetailsData.ContentInfo.ArtistInfo) {
            holder.setText(R.id.name, item.relationName)
            holder.setText(R.id.office, capitalizeFirst(item.office))
            holder.getView<ImageView>(R.id.avatar).loadImage(context, item.head, R.drawable.ic_user_avatar_icon)

        }

        private fun capitalizeFirst(str: String): String {
            if (str.isEmpty()) {
                return ""
            }
            // Only the first character is uppercased, using the default locale, so "director"
            // becomes "Director" and the rest is left as it is.
            return str.substring(0, 1).uppercase(Locale.getDefault()) + str.substring(1)
        }
    }


}
