/*
 * Shows inbox messages as cards in a RecyclerView, each bound by index from one list that the
 * adapter owns. setData replaces that list and sets a flag that picks one of two display modes.
 * insertData appends a page of messages at the end. In focus-boarding mode cards take no clicks
 * and every card except the first gets a shadow overlay. Otherwise the first card gets a 16dp top
 * margin, and a tap passes the message id to the constructor callback.
 */
package tv.mola.app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import tv.mola.app.core.utils.convertDip2Pixels
import tv.mola.app.core.utils.hide
import tv.mola.app.core.utils.show
import tv.mola.app.databinding.CardInboxBinding
import tv.mola.app.model.InboxModel
import tv.mola.app.utils.DateUtils

class InboxCardAdapter(private val context: Context, private val onItemClick: (String) -> Unit) :
    RecyclerView.Adapter<InboxCardAdapter.ViewHolder>() {
    private var TAG = "[InboxCardAdapter]"
    /**
     * Set only by setData and read on every bind, so a change reaches cards as they are bound
     * again after the full refresh.
     */
    private var isOnFocusBoardingList: Boolean = false
    private var dataList: MutableList<InboxModel> = mutableListOf()

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Appends after the existing items and notifies only the new range: with 10 items plus 5 new,
     * positions 10 to 14 are inserted.
     */
    fun insertData(data: List<InboxModel>) {
        val positionStart = dataList.size
        val itemCount = data.size
        dataList.addAll(data)
        notifyItemRangeInserted(positionStart, itemCount)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = CardInboxBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    /**
     * Clears and refills the list rather than merging, then asks for a full rebind so every card
     * picks up the new mode flag.
     */
    fun setData(data: List<InboxModel>, isOnFocusBoardingList: Boolean) {
        val itemCount = dataList.size
        dataList.clear()
        notifyItemRangeRemoved(0, itemCount)
        dataList.addAll(data)
        this.isOnFocusBoardingList = isOnFocusBoardingList
        notifyDataSetChanged()
    }

    inner class ViewHolder(binding: CardInboxBinding) : RecyclerView.ViewHolder(binding.root) {
        val date: TextView = binding.timeHappened
        val now: TextView = binding.isNewOne
        val title: TextView = binding.title
        val description: TextView = binding.description
        val tagRead: View = binding.tagRead
        val container: LinearLayout = binding.containerContentInbox
        val cardView: CardView = binding.containerItemInbox
        val shadow: RelativeLayout = binding.shadow
        /**
         * Read once from the freshly inflated layout, before bind changes it, so a recycled holder
         * that once showed position 0 can go back to the layout's own margin.
         */
        private val defaultTopMargin: Int =
            (binding.containerItemInbox.layoutParams as ConstraintLayout.LayoutParams).topMargin

        fun bind(position: Int) {
            val model = dataList[position]

            title.text = model.tamplate.title
            description.text = model.tamplate.shortMessage

            val dateStr = DateUtils.convertDateInboxFormat(model.startTime)
            date.apply { text = dateStr }

            // Any status other than 2 or 3, such as 0 or 1, shows the new marker. Status 2 hides
            // both marks, and status 3 shows only the read tag.
            when (model.status) {
                !in 2..3 -> {
                    now.show()
                    tagRead.hide()
                }

                2 -> {
                    now.hide()
                    tagRead.hide()
                }

                3 -> {
                    now.hide()
                    tagRead.show()
                }
            }

            if (isOnFocusBoardingList) {
                // Holders are reused, so a listener left over from a normal-mode bind has to be
                // removed here.
                container.setOnClickListener(null)
                if (position == 0){
                    shadow.hide()
                    // The first card hides the read tag even when status 3 has just shown it.
                    tagRead.hide()
                }else{
                    shadow.show()
                }

            }else{
                // Both branches set the margin, because a reused holder can carry the 16dp margin
                // from an earlier bind at position 0.
                if (position == 0) {
                    cardView.layoutParams = (cardView.layoutParams as ConstraintLayout.LayoutParams).apply {
                        topMargin = context.convertDip2Pixels(16)
                    }
                } else {
                    cardView.layoutParams = (cardView.layoutParams as ConstraintLayout.LayoutParams).apply {
                        topMargin = defaultTopMargin
                    }
                }
                // The lambda captures this bind's model, so the id always matches the card as it
                // is shown now.
                container.setOnClickListener {
                    onItemClick(model.id)
                }
            }
        }
    }
}
