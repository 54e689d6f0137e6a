/*
 * Single-choice list of sort options. The row at checkedPosition shows white text and a visible
 * check; every other row shows grey text with the check gone. A row click sets checkedPosition,
 * reports the index to onClick and redraws all rows. applySort sets the choice from outside, and
 * changeData swaps in new options and resets the choice to the first row.
 */
package tv.mola.app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlin.Pair
import tv.mola.app.R
import tv.mola.app.core.utils.loadTextColorByStatus
import tv.mola.app.core.utils.showOrHide
import tv.mola.app.databinding.ItemBottomSheetSortBinding

class BottomSheetSortAdapter(private val onClick: (sortPosition: Int) -> Unit) :
    RecyclerView.Adapter<BottomSheetSortAdapter.ViewHolder>() {
    /**
     * This is an index into list and is not range-checked; a value outside the list leaves no row
     * checked.
     */
    private var checkedPosition = 0

    /**
     * Only the first element of each pair is read here, as the row label.
     */
    private val list = mutableListOf<Pair<String, String>>()

    fun applySort(position: Int) {
        checkedPosition = position
        notifyDataSetChanged()

    }

    fun changeData(list: List<Pair<String, String>>) {
        this.list.clear()
        this.list.addAll(list)
        checkedPosition = 0
        notifyDataSetChanged()
    }

    inner class ViewHolder(binding: ItemBottomSheetSortBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val binding: ItemBottomSheetSortBinding

        init {
            this.binding = binding
        }

        /**
         * The position is captured when the row is bound. Every change calls notifyDataSetChanged,
         * so rows are rebound and the captured positions stay current.
         */
        fun bind(data: Pair<String, String>, position: Int) {
            binding.tvSort.text = data.first
            binding.tvSort.loadTextColorByStatus(
                checkedPosition == position, R.color.true_white, R.color.font_grey3
            )
            binding.ivCheck.showOrHide(checkedPosition == position, View.GONE)
            binding.root.setOnClickListener {
                checkedPosition = position
                onClick(position)
                // Redrawing every row clears the old check. For example, with row 0 checked, a
                // click on row 2 sets checkedPosition to 2, calls onClick(2), and both rows
                // redraw.
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount() = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemBottomSheetSortBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position], position)
    }
}
