/*
 * Lists past search keywords and sends the tapped keyword back through onSuggestionClicked. The
 * rows come from listData, which setListHistory replaces before telling RecyclerView that every
 * row changed.
 */
package tv.mola.app.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import tv.mola.app.databinding.ItemSearchSuggestionBinding
import tv.mola.app.model.HistorySearchModel

class HistorySearchAdapter(
    private val context: Context,
    private val onSuggestionClicked: (String) -> Unit
) : RecyclerView.Adapter<HistorySearchAdapter.ViewHolder>() {

    /**
     * Public and mutable; assigning it directly skips the notify in setListHistory, so the rows on
     * screen keep showing the old list until some notify happens.
     */
    var listData: List<HistorySearchModel> = emptyList()

    inner class ViewHolder(searchBinding: ItemSearchSuggestionBinding) :
        RecyclerView.ViewHolder(searchBinding.root) {
        private val suggestionName = searchBinding.textSuggestion
        private val container = searchBinding.containerSuggestionSearch

        fun bind(suggestion: HistorySearchModel) {
            suggestionName.text = suggestion.attributes.keyword
            // The whole container row takes the tap, and the callback receives the keyword string
            // rather than the model.
            container.setOnClickListener {
                onSuggestionClicked.invoke(suggestion.attributes.keyword)
            }
        }
    }

    override fun getItemCount(): Int {
        return listData.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val currentSuggestion = listData[position]
        holder.bind(currentSuggestion)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemSearchSuggestionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * Every call redraws the whole list because no difference between the old and new lists is
     * computed; the lint warning for that is suppressed.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setListHistory(listData: List<HistorySearchModel>) {
        this.listData = listData
        notifyDataSetChanged()
    }
}
