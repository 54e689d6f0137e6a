// Stand-in for zhpan's BaseViewHolder: a banner page's ViewHolder that binds one data item.
package com.zhpan.bannerview

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bindData(data: T, position: Int, pageSize: Int)
}
