/*
 * Renders categories as single-choice checkboxes: the row at selectedPosition is checked in the
 * theme color and all others are unchecked in secondary text color, with position 0 selected at
 * start.
 */
package com.zalsaro.adapter.liveFragment

import android.widget.CheckBox
import android.widget.TextView
import app.databinding.CategoryItemBindingBase
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zalsaro.common.expand.viewExpand.textColor
import com.zalsaro.home.R
import com.zalsaro.network.bean.Category

class CategoryAdapter : BaseQuickAdapter<Category, BaseDataBindingHolder<CategoryItemBindingBase>>(R.layout.tablet_item_category_condition) {
    override fun convert(holder: BaseDataBindingHolder<CategoryItemBindingBase>, item: Category) {
        holder.dataBinding?.setCategory(item)
        holder.dataBinding?.executePendingBindings()
        // Both branches set state explicitly because recycled rows keep the previous item's check
        // and color.
        if (holder.layoutPosition == selectedPosition){
            (holder.getView<CheckBox>(R.id.condition)).isChecked = true
            (holder.getView<TextView>(R.id.condition)).textColor(R.color.skin_on_theme)
        }else{
            (holder.getView<CheckBox>(R.id.condition)).isChecked = false
            (holder.getView<TextView>(R.id.condition)).textColor(R.color.skin_secondary_text)
        }
    }

    /**
     * Each assignment rebinds every row; a value outside the list leaves no row checked.
     */
    var selectedPosition = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }

}
