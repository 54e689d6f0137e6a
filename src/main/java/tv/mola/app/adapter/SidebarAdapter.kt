/*
 * Shows SidebarModel entries as rows with a label, description, icon and optional counter badge,
 * and passes the tapped entry to onItemClick. The list is held as given. updateSubscriptionText
 * edits a model's description in place and then asks RecyclerView to rebind only that row, so the
 * ViewHolder reads the new text from the model on its next bind.
 */
package tv.mola.app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import tv.mola.app.databinding.ItemMoreTabsBinding
import tv.mola.app.model.SidebarModel

class SidebarAdapter(
    private val context: Context,
    private val SidebarList: List<SidebarModel>,
    private val onItemClick: (SidebarModel) -> Unit
) : RecyclerView.Adapter<SidebarAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return this.SidebarList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(SidebarList[position])
        // The listener is set again on every bind, so a recycled row reports the entry at the
        // position it was last bound to.
        holder.itemView.setOnClickListener {
            onItemClick(SidebarList[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemMoreTabsBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    fun updateSubscriptionText(text: String) {
        // index stays -1 when no model has the "TimeIc" icon, and otherwise ends as the position
        // of the last match; nothing is redrawn while it is -1.
        var index = -1
        SidebarList.forEachIndexed { i, model ->
            if (model.icon == "TimeIc") {
                model.description = text
                index = i
            }
        }
        if (index != -1) {
            notifyItemChanged(index)
        }
    }

    inner class ViewHolder(binding: ItemMoreTabsBinding) : RecyclerView.ViewHolder(binding.root) {
        private val imageView = binding.iconImage
        private val textTitle = binding.titleText
        private val descText = binding.descText
        private val counterNotification = binding.counterNotification

        fun bind(sidebarData: SidebarModel) {
            textTitle.text = sidebarData.label
            descText.text = sidebarData.description

            imageView.setImageResource(sidebarData.iconResId)

            // A counter of 0 hides the badge with GONE so it takes no space; any other value,
            // negatives included, is shown as its number.
            if (sidebarData.counter_notification != 0) {
                counterNotification.apply {
                    visibility = View.VISIBLE
                    text = sidebarData.counter_notification.toString()
                }
            } else {
                counterNotification.visibility = View.GONE
            }
        }
    }
}
