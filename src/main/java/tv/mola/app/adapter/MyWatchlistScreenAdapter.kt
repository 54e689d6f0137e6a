/*
 * Shows one watchlist in a RecyclerView, and every row uses the same card layout: favorites,
 * reminders or continue watching. Which card is used depends on the adapter-wide type, not on each
 * item. Setting list compares old and new entries through autoNotify. refreshList replaces both
 * the list and the type, then redraws every row. Each view holder fills in its images and text. It
 * sends card taps to onItemClick and secondary actions to onActionBottomClick, along with the
 * row's adapter position.
 */
package tv.mola.app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import kotlin.properties.Delegates
import tv.mola.app.R
import tv.mola.app.adapter.listener.AutoUpdatableAdapter
import tv.mola.app.core.utils.hide
import tv.mola.app.core.utils.loadImage
import tv.mola.app.core.utils.loadImageActiveInactive
import tv.mola.app.core.utils.loadImageWithoutPlaceholder
import tv.mola.app.core.utils.loadTextByStatus
import tv.mola.app.core.utils.loadTextColorByStatus
import tv.mola.app.core.utils.show
import tv.mola.app.core.utils.showOrHide
import tv.mola.app.databinding.CardContinueWatchingBinding
import tv.mola.app.databinding.CardMyFavoriteBinding
import tv.mola.app.databinding.CardMyRemindersBinding
import tv.mola.app.databinding.LayoutReminderBinding
import tv.mola.app.model.MyWatchlistDataModel

class MyWatchlistScreenAdapter(
    private val context: Context,
    private var type: Int,
    private val onItemClick: (MyWatchlistDataModel) -> Unit,
    private val onActionBottomClick: (MyWatchlistDataModel, Int) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), AutoUpdatableAdapter {

    companion object {
        const val TYPE_FAVORITE = 1
        const val TYPE_REMINDER = 2
        const val TYPE_CONTINUE_WATCHING = 3
    }

    // Items with the same id are treated as the same entry when diffing
    var list: List<MyWatchlistDataModel> by Delegates.observable(emptyList()) { _, old, new ->
        autoNotify(old, new) { o, n -> o.id == n.id }
    }

    inner class MyFavoriteViewHolder(private val binding: CardMyFavoriteBinding) :
        RecyclerView.ViewHolder(binding.root) {

        val title: TextView = binding.tvTitle
        val description: TextView = binding.tvDescription
        val cardImage: ImageView = binding.cardImage

        /**
         * Only the banner image takes taps here, not the whole card.
         */
        fun bind(data: MyWatchlistDataModel) {

            title.text = data.title
            description.text = data.description

            context.loadImage(data.banner, cardImage)
            context.loadImageWithoutPlaceholder(data.ribbonLandscapeImage, binding.ribbonImage)

            cardImage.setOnClickListener {
                onItemClick.invoke(data)
            }
        }
    }

    inner class MyReminderViewHolder(private val binding: CardMyRemindersBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private val reminderBinding: LayoutReminderBinding = binding.layoutReminder

        fun bind(data: MyWatchlistDataModel) {

            context.loadImage(data.banner, binding.ivMatch)
            binding.tvMatch.text = data.title

            context.loadImageActiveInactive(
                reminderBinding.ivReminder,
                data.isReminder,
                R.drawable.ic_reminder_active,
                R.drawable.ic_reminder_inactive
            )

            reminderBinding.tvReminder.loadTextByStatus(
                data.isReminder,
                context.getString(R.string.reminder_active),
                context.getString(R.string.remind_me)
            )

            reminderBinding.tvReminder.loadTextColorByStatus(data.isReminder, R.color.blue, R.color.font_offwhite)

            // The reminder action is only offered while more than 10 minutes remain before the start
            reminderBinding.groupReminder.showOrHide(
                (data.startTime * 1000) - System.currentTimeMillis() > 600000L,
                View.GONE
            )
            // Hidden on every bind because the reminder click below shows this spinner, and a
            // recycled holder would otherwise keep it.
            reminderBinding.pbReminder.hide()

            context.loadImageWithoutPlaceholder(data.ribbonLandscapeImage, binding.ribbonImage)

            binding.root.setOnClickListener {
                onItemClick.invoke(data)
            }

            // Hides the action group and shows the spinner before the callback runs. The row keeps
            // this look until it is bound again, for example through refreshReminder.
            reminderBinding.rootReminder.setOnClickListener {
                reminderBinding.groupReminder.hide()
                reminderBinding.pbReminder.show()
                onActionBottomClick.invoke(data, adapterPosition)
            }
        }
    }

    inner class MyContinueWatchingViewHolder(private val binding: CardContinueWatchingBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(data: MyWatchlistDataModel) {

            context.loadImage(data.banner, binding.ivVideo)

            // The formula treats timePosition as seconds and duration as minutes. For example,
            // duration 90 and timePosition 2700 give 270000 / 5400 = 50 percent. Integer division
            // truncates. A duration of zero or less shows 0 and avoids dividing by zero.
            if (data.duration > 0) binding.progressBar.progress =
                (data.timePosition * 100 / (data.duration * 60))
            else binding.progressBar.progress = 0
            binding.tvTitle.text = data.title

            context.loadImageWithoutPlaceholder(data.ribbonLandscapeImage, binding.ribbonImage)

            binding.cvVideo.setOnClickListener {
                onItemClick.invoke(data)
            }

            // Unlike the reminder card, this holder changes no views of its own before calling
            // back.
            binding.ivOption.setOnClickListener {
                onActionBottomClick.invoke(data, adapterPosition)
            }
        }
    }

    override fun getItemCount(): Int = list.size

    /**
     * Returns the same value for every position, so one list cannot mix layouts. Any value other
     * than TYPE_FAVORITE or TYPE_REMINDER falls through to the continue-watching card.
     */
    override fun getItemViewType(position: Int): Int {
        return type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts depend on onCreateViewHolder having built the holder from this same type
        // value. Changing type without a full redraw could pair a holder with the wrong branch.
        when (getItemViewType(position)) {
            TYPE_FAVORITE -> (holder as MyFavoriteViewHolder).bind(list[position])
            TYPE_REMINDER -> (holder as MyReminderViewHolder).bind(list[position])
            else -> (holder as MyContinueWatchingViewHolder).bind(list[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_FAVORITE -> {
                val binding: CardMyFavoriteBinding = CardMyFavoriteBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                MyFavoriteViewHolder(binding)
            }
            TYPE_REMINDER -> {
                val binding: CardMyRemindersBinding = CardMyRemindersBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                MyReminderViewHolder(binding)
            }
            else -> {
                val binding: CardContinueWatchingBinding = CardContinueWatchingBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                MyContinueWatchingViewHolder(binding)
            }
        }
    }

    /**
     * Setting list first triggers the id-based notifications while the old type is still set. The
     * type is then switched, and notifyDataSetChanged forces every row to be rebuilt with the new
     * layout.
     */
    fun refreshList(list: List<MyWatchlistDataModel>, type: Int) {
        this.list = list
        this.type = type
        notifyDataSetChanged()
    }

    /**
     * Passes data as the change payload. onBindViewHolder here ignores payloads and rebinds from
     * list[position], so the entry in list must already hold the new reminder state.
     */
    fun refreshReminder(data: MyWatchlistDataModel, position: Int) {
        notifyItemChanged(position, data)
    }
}
