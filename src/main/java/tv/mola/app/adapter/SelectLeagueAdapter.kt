/*
 * Lists LeagueModel entries in a RecyclerView, each with a title, a cover image and a checklist
 * icon driven by its isSelected flag. setListLeague swaps in the whole list and redraws every row.
 * A tap stores the league's id in selectedId, marks only leagues with that id as selected and
 * hands the tapped league with the updated list to onLeagueClick.
 */
package tv.mola.app.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tv.mola.app.core.utils.loadImage
import tv.mola.app.core.utils.showOrHide
import tv.mola.app.databinding.ItemSelectLeagueBinding
import tv.mola.app.model.LeagueModel

class SelectLeagueAdapter(
    private val context: Context,
    private var listLeague: List<LeagueModel>,
    private val onLeagueClick: (LeagueModel, List<LeagueModel>) -> Unit
) : RecyclerView.Adapter<SelectLeagueAdapter.ViewHolder>() {
    var selectedId = ""
    override fun getItemCount() = listLeague.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(listLeague[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemSelectLeagueBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    /**
     * The lint warning is suppressed because the whole list is replaced at once and reported as a
     * full data change.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setListLeague(listLeague: List<LeagueModel>) {
        this.listLeague = listLeague
        notifyDataSetChanged()
    }

    inner class ViewHolder(private val binding: ItemSelectLeagueBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: LeagueModel) {
            binding.tvLeague.text = data.title
            context.loadImage(data.cover, binding.ivLeague)
            binding.ivChecklist.showOrHide(data.isSelected, View.GONE)
            itemView.setOnClickListener {
                selectedId = data.id
                // The list holds the same objects as listLeague, so the flags change in place; for
                // leagues x and y, tapping y leaves x false and y true.
                val list = ArrayList<LeagueModel>(listLeague.size)
                listLeague.forEach {
                    it.isSelected = it.id == selectedId
                    list.add(it)
                }
                onLeagueClick(data, list)
            }
        }
    }
}
