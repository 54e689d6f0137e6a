// Stand-in for zhpan's BaseBannerAdapter: the RecyclerView adapter behind a BannerViewPager, built from getLayoutId,
// createViewHolder and onBind.
package com.zhpan.bannerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class BaseBannerAdapter<T, VH : BaseViewHolder<T>> : RecyclerView.Adapter<VH>() {
    val data: MutableList<T> = ArrayList()
    internal var pageClickListener: ((View, Int) -> Unit)? = null

    abstract fun getLayoutId(viewType: Int): Int

    abstract fun createViewHolder(parent: ViewGroup, itemView: View, viewType: Int): VH

    abstract fun onBind(holder: VH, data: T, position: Int, pageSize: Int)

    fun setData(list: List<T>?) {
        data.clear()
        if (list != null) data.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Always the list size: this stub never loops, unlike the library's adapter, which reports a
     * far larger count while looping is on and there are at least two pages.
     */
    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val itemView = LayoutInflater.from(parent.context).inflate(getLayoutId(viewType), parent, false)
        val holder = createViewHolder(parent, itemView, viewType)
        // ViewPager2 pages must fill the pager
        holder.itemView.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return holder
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.itemView.setOnClickListener { v -> pageClickListener?.invoke(v, holder.bindingAdapterPosition) }
        onBind(holder, data[position], position, data.size)
    }
}
