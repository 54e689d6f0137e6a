/*
 * Shows popular search tags as a ranked list. Each row's label comes from data binding, and the
 * rank badge is set by hand from the row's adapter position.
 */
package com.zalsaro.adapter.search

import android.widget.TextView
import androidx.core.content.ContextCompat
import app.databinding.BasePopularTagBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zalsaro.home.R
import com.zalsaro.network.bean.search.PopularTagData

class PopularAdapter :
    BaseQuickAdapter<PopularTagData.Label, BaseDataBindingHolder<BasePopularTagBinding>>(R.layout.tablet_item_search_popular) {

    public override fun convert(holder: BaseDataBindingHolder<BasePopularTagBinding>, item: PopularTagData.Label) {
        val binding = holder.dataBinding
        binding?.setLabel(item)
        binding?.executePendingBindings()

        holder.getView<TextView>(R.id.tv_num).run {
            // Ranks start at 1, so position 0 shows "1".
            text = (holder.adapterPosition + 1).toString()
            // Positions 0, 1 and 2 each get their own oval background, and every later position
            // shares the normal oval. For example, position 5 shows "6" on the normal oval.
            when (holder.adapterPosition) {
                0 -> background = ContextCompat.getDrawable(this@PopularAdapter.context, R.drawable.search_num_first_oval)
                1 -> background = ContextCompat.getDrawable(this@PopularAdapter.context, R.drawable.search_num_sec_oval)
                2 -> background = ContextCompat.getDrawable(this@PopularAdapter.context, R.drawable.search_num_third_oval)
                else -> background = ContextCompat.getDrawable(this@PopularAdapter.context, R.drawable.search_num_normal_oval)
            }
        }
    }
}
