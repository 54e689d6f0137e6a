/*
 * Shows search suggestion strings in a RecyclerView. `setListSuggestion` swaps in a new list and
 * redraws all rows. Tapping a row passes its exact string to `onSuggestionClicked`.
 */
package tv.mola.app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import tv.mola.app.databinding.ItemSearchSuggestionBinding

class SuggestionSearchAdapter(
    private val context: Context,
    private val onSuggestionClicked: (query: String) -> Unit
) : RecyclerView.Adapter<SuggestionSearchAdapter.ViewHolder>() {
    /**
     * Starts empty, so the list shows no rows until suggestions are set.
     */
    var listData = listOf<String>()
    override fun getItemCount(): Int {
        return listData.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item: String = listData[position]
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemSearchSuggestionBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    /**
     * Replaces the whole list and redraws every row. An empty list clears the view.
     */
    fun setListSuggestion(listData: List<String>) {
        this.listData = listData
        notifyDataSetChanged()
    }

    inner class ViewHolder(itemSearchSuggestionBinding: ItemSearchSuggestionBinding) :
        RecyclerView.ViewHolder(itemSearchSuggestionBinding.root) {
        private val suggestionName = itemSearchSuggestionBinding.textSuggestion
        private val container = itemSearchSuggestionBinding.containerSuggestionSearch
        fun bind(suggestion: String) {
            suggestionName.text = suggestion
            // The listener captures the string bound here, so after a rebind a tap reports the
            // row's current text.
            container.setOnClickListener {
                onSuggestionClicked(suggestion)
            }
        }
    }

}
