/*
 * Lists leagues as checkbox rows and keeps selection in two steps. Checkbox clicks and the
 * select-all or deselect-all calls change only tmpSelected. applyFilter copies tmpSelected into
 * isSelected, and restoreTmpFilter copies isSelected back to drop pending edits. Each bulk call
 * changes the shared model objects in place and then rebinds every row.
 */
package tv.mola.app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.checkbox.MaterialCheckBox
import tv.mola.app.core.utils.hide
import tv.mola.app.core.utils.show
import tv.mola.app.databinding.LiveFilterItemBinding
import tv.mola.app.model.LeagueModel

class MatchesFilterAdapter(
    private val context: Context,
    private val onCheckBoxClicked: (List<LeagueModel>) -> Unit
) :
    RecyclerView.Adapter<MatchesFilterAdapter.ViewHolder>() {

    /**
     * Assigning this directly skips the notifyDataSetChanged that setListFilter performs.
     */
    var listData: List<LeagueModel> = emptyList()

    inner class ViewHolder(binding: LiveFilterItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val imgLeague: ImageView = binding.imgLeague
        private val nameLeague: TextView = binding.leagueName
        private val checkedLeague: MaterialCheckBox = binding.isSelected
        private val checkColor: RelativeLayout = binding.checkColor

        // The row's model is the same object held in listData, so edits made here are seen by the
        // callback and by the bulk methods.
        fun bind(leagues: List<LeagueModel>, position: Int) {
            val model: LeagueModel = leagues[position]

            Glide.with(context).load(model.cover).into(imgLeague)
            nameLeague.text = model.title
            checkedLeague.isChecked = model.tmpSelected

            if (model.tmpSelected) {
                checkColor.show()
            } else {
                checkColor.hide()
            }

            checkedLeague.setOnClickListener {
                // The box toggles before the listener runs, so isChecked already holds the new
                // state.
                if (checkedLeague.isChecked) {
                    listData[position].tmpSelected = true
                    checkColor.show()
                } else {
                    listData[position].tmpSelected = false
                    checkColor.hide()
                }
                // The callback always gets the whole list, not just the changed league.
                onCheckBoxClicked.invoke(listData)
            }
        }
    }

    fun setListFilter(listData: List<LeagueModel>) {
        this.listData = listData
        notifyDataSetChanged()
    }

    fun deselectAllFilter() {
        listData.forEachIndexed { index, _ ->
            listData[index].tmpSelected = false
        }
        notifyDataSetChanged()
    }

    fun selectAllFilter() {
        listData.forEachIndexed { index, _ ->
            listData[index].tmpSelected = true
        }
        notifyDataSetChanged()
    }

    /**
     * Commits pending choices; restoreTmpFilter undoes them. For example, a league with isSelected
     * true that is unchecked gets tmpSelected false; apply makes isSelected false, while restore
     * sets tmpSelected back to true.
     */
    fun applyFilter() {
        listData.forEachIndexed { index, _ ->
            listData[index].isSelected = listData[index].tmpSelected
        }
        notifyDataSetChanged()
    }

    fun restoreTmpFilter() {
        listData.forEachIndexed { index, _ ->
            listData[index].tmpSelected = listData[index].isSelected
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LiveFilterItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(listData, position)
    }

    override fun getItemCount(): Int {
        return listData.size
    }
}
