/*
 * Lists popular search titles and passes the tapped title to a callback. The first row gets a 16dp
 * start margin. Every other row keeps the margin its layout was inflated with, which each holder
 * records once when it is created.
 */
package tv.mola.app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import tv.mola.app.core.utils.convertDip2Pixels
import tv.mola.app.databinding.ItemPopularBinding
import tv.mola.app.model.SearchVideoModel

class PopularSearchAdapter(private val context: Context, private val onSuggestionClicked: (suggestion: String) -> Unit) : RecyclerView.Adapter<PopularSearchAdapter.ViewHolder>() {

    /**
     * This is public, so callers can read or assign it. A direct assignment does not notify the
     * adapter, but setListPopular does.
     */
    var listData: List<SearchVideoModel> = emptyList()

    override fun getItemCount(): Int = listData.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemPopularBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return ViewHolder(binding)
    }

    inner class ViewHolder(itemPopularBinding: ItemPopularBinding) :
        RecyclerView.ViewHolder(itemPopularBinding.root) {
        private val suggestionName: TextView = itemPopularBinding.textPopular
        private val container: RelativeLayout = itemPopularBinding.container
        private val root: RelativeLayout = itemPopularBinding.root
        /**
         * This is read before any bind changes the params, so a holder recycled from position 0
         * can later restore the inflated margin.
         */
        private val defaultMarginStart: Int = (root.layoutParams as RecyclerView.LayoutParams).marginStart
        fun bind(position: Int) {
            suggestionName.text = listData[position].title
            container.setOnClickListener {
                // The title is looked up at tap time by the position captured at bind time, so it
                // reads whatever listData holds then.
                onSuggestionClicked.invoke(listData[position].title)
            }
            val params = root.layoutParams as RecyclerView.LayoutParams
            params.marginStart = if (position == 0) context.convertDip2Pixels(16) else defaultMarginStart
            root.layoutParams = params
        }
    }

    fun setListPopular(listData: List<SearchVideoModel>) {
        this.listData = listData
        notifyDataSetChanged()
    }
}
