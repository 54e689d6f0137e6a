/*
 * Feeds GameweekModel entries to a wheel-style list built on RecyclerWheelViewAdapter, with one
 * holder type drawn in two styles. The base class chooses between onBindSelectedViewHolder and
 * onBindNotSelectedViewHolder. bindSelected draws white 18sp text with viewSelected visible, while
 * bind draws gray 16sp text with it invisible. Both show the checklist icon from the item's
 * isSelected flag. A tap in either style stores the item's id in selectedId, rewrites isSelected
 * on every entry and passes the tapped item with the updated list to onWeekClick.
 */
package tv.mola.app.adapter

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import cn.wongzhenyu.recyclerwheelview.RecyclerWheelViewAdapter
import tv.mola.app.R
import tv.mola.app.core.utils.showOrHide
import tv.mola.app.databinding.ItemSelectGameweekBinding
import tv.mola.app.model.GameweekModel

class SelectGameweekAdapter(
    private val context: Context,
    private var listWeek: List<GameweekModel>,
    private val onWeekClick: (GameweekModel, List<GameweekModel>) -> Unit
) : RecyclerWheelViewAdapter() {
    /**
     * Id of the last tapped gameweek, shared by all holders and empty until the first tap.
     */
    var selectedId = ""
    override fun getWheelItemCount() = listWeek.size

    override fun onBindNotSelectedViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(listWeek[position])
    }

    override fun onBindSelectedViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bindSelected(listWeek[position])
    }

    override fun onCreateItemViewHolder(parent: ViewGroup): RecyclerView.ViewHolder? {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemSelectGameweekBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onSelectedItemPosition(position: Int) {}

    fun setListWeek(listWeek: List<GameweekModel>) {
        // Only the reference is replaced, so views pick up the new list when the wheel next binds
        // them.
        this.listWeek = listWeek
    }

    inner class ViewHolder(private val binding: ItemSelectGameweekBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: GameweekModel) {
            binding.tvGameweeks.text = data.title
            binding.tvGameweeks.setTextColor(ContextCompat.getColor(context, R.color.update_gray_color))
            binding.tvGameweeks.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            binding.ivChecklist.showOrHide(data.isSelected, View.GONE)
            binding.viewSelected.visibility = View.INVISIBLE
            itemView.setOnClickListener {
                selectedId = data.id
                // The new list holds the same GameweekModel objects, so setting isSelected here
                // also changes the entries in listWeek. With ids a, b and c, tapping b leaves only
                // b flagged true, and any entries that share b's id would all be flagged.
                val list = ArrayList<GameweekModel>(listWeek.size)
                listWeek.forEach {
                    it.isSelected = it.id == selectedId
                    list.add(it)
                }
                onWeekClick(data, list)
            }
        }

        fun bindSelected(data: GameweekModel) {
            binding.tvGameweeks.text = data.title
            binding.tvGameweeks.setTextColor(Color.WHITE)
            binding.tvGameweeks.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
            binding.ivChecklist.showOrHide(data.isSelected, View.GONE)
            binding.viewSelected.visibility = View.VISIBLE
            itemView.setOnClickListener {
                selectedId = data.id
                val list = ArrayList<GameweekModel>(listWeek.size)
                listWeek.forEach {
                    it.isSelected = it.id == selectedId
                    list.add(it)
                }
                onWeekClick(data, list)
            }
        }
    }
}
