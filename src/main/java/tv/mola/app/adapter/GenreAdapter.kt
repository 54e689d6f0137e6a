/*
 * Shows a row of genre names where each null entry in the list becomes a dot divider instead of
 * text. The view type is chosen from whether the entry is null, and onCreateViewHolder and
 * onBindViewHolder branch on that type, so for a list of "Drama", null and "Action" the rows come
 * out as text, dot, text.
 */
package tv.mola.app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import tv.mola.app.databinding.CircleDividerViewHolderBinding
import tv.mola.app.databinding.GenreLayoutItemViewHolderBinding

class GenreAdapter(private val genreList: List<String?>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val ITEM_VIEW_TYPE_TEXT = 0
    private val ITEM_VIEW_TYPE_DOT = 1

    override fun getItemCount(): Int {
        return genreList.size
    }

    /**
     * Null is the only thing that selects the dot type; any string, even an empty one, becomes a
     * text row.
     */
    override fun getItemViewType(position: Int): Int {
        return when (genreList[position]) {
            null -> {
                ITEM_VIEW_TYPE_DOT
            }
            else -> {
                ITEM_VIEW_TYPE_TEXT
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            // Text rows come only from non-null entries, so the !! never meets null here; dot rows
            // need no binding and fall through the when.
            ITEM_VIEW_TYPE_TEXT -> (holder as GenreViewHolder).bind(genreList[position]!!)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when {
            viewType == ITEM_VIEW_TYPE_TEXT ->
                GenreViewHolder(GenreLayoutItemViewHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            else -> {
                DotViewHolder(CircleDividerViewHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
        }
    }

    inner class GenreViewHolder(binding: GenreLayoutItemViewHolderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val txtGenre = binding.txtGenre

        fun bind(genre: String) {
            txtGenre.text = genre
        }
    }

    inner class DotViewHolder(binding: CircleDividerViewHolderBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * onBindViewHolder never calls this; the dot row has nothing to fill in.
         */
        fun bind(genre: String) {
        }

    }
}
