/*
 * Shows subtitle choices as rows and lets the user pick one in two steps. A tap only marks a row
 * as pending through its tempSelected flag, and getAndUpdateSelectedData later commits it by
 * moving isSelected to that row and passing it to onItemClick. prevSelected holds the committed
 * row and currentSelected the pending one. Both index into SubtitleList, whose SubtitleModel
 * objects are changed in place. bind draws the committed row bold with a check mark and the
 * pending row bold on a highlighted background.
 */
package tv.mola.app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import tv.mola.app.R
import tv.mola.app.core.model.SubtitleModel
import tv.mola.app.core.utils.convertDip2Pixels
import tv.mola.app.databinding.VideoControllerLanguageSelectionBinding

class  VideoSubtitleExoSettingAdapter(
    private val context: Context,
    private val SubtitleList: List<SubtitleModel>,
    private val onItemClick: ((SubtitleModel) -> Unit)
) : RecyclerView.Adapter<VideoSubtitleExoSettingAdapter.ViewHolder>() {
    /**
     * prevSelected is -1 when no subtitle is selected, and currentSelected then starts at 0, so
     * the first row counts as pending. Example: no selected row gives prevSelected -1 and
     * currentSelected 0.
     */
    private var prevSelected : Int = SubtitleList.indexOfFirst { it.isSelected }
    private var currentSelected : Int = maxOf(prevSelected, 0)

    // Commits the pending (temp-selected) choice as the selected subtitle
    fun getAndUpdateSelectedData() {
        // If nothing changed since the last commit, no flags are touched and onItemClick is not
        // called. If no row was ever selected and none was tapped, prevSelected -1 differs from
        // currentSelected 0, so row 0 is committed and reported.
        if(prevSelected == currentSelected)
            return
        if(currentSelected==-1)
            currentSelected=0
        // A prevSelected of -1 means there is no committed row to clear.
        if (prevSelected != -1) {
            SubtitleList[prevSelected].isSelected = false
            SubtitleList[prevSelected].tempSelected = false
            notifyItemChanged(prevSelected)
        }

        SubtitleList[currentSelected].isSelected = true
        SubtitleList[currentSelected].tempSelected = false
        notifyItemChanged(currentSelected)

        prevSelected = currentSelected
        // The committed model is reported only after both rows have been marked for redraw.
        onItemClick(SubtitleList[prevSelected])
    }

    inner class  ViewHolder(view: VideoControllerLanguageSelectionBinding) :
        RecyclerView.ViewHolder(view.root){
        private val textView: TextView
        private val imageView: ImageView
        private val container: RelativeLayout
        init {
            textView = view.selectionText
            imageView = view.itemSelected
            container = view.container
        }

        fun bind(subtitleData: List<SubtitleModel>, position: Int) {
            textView.text = subtitleData[position].language
            val fontBold = ResourcesCompat.getFont(context, R.font.publicsans_bold)
            val fontRegular = ResourcesCompat.getFont(context, R.font.publicsans_regular)
            val transparentBackground = ContextCompat.getDrawable(context, android.R.color.transparent)
            val tempSelectedBackground = ContextCompat.getDrawable(context, R.drawable.rounded_rectangle_selected_video)
            var layoutParams = container.layoutParams as ConstraintLayout.LayoutParams
            // A committed row stays bold with its check mark while another row is pending. Only
            // its background shows whether it is also the pending row.
            if(subtitleData[position].isSelected)
            {
                textView.typeface = fontBold
                imageView.visibility = View.VISIBLE
                if(subtitleData[position].tempSelected)
                    container.background = tempSelectedBackground
                else
                    container.background = transparentBackground
            }
            else{
                imageView.visibility = View.GONE
                if(subtitleData[position].tempSelected)
                {
                    textView.typeface = fontBold
                    container.background = tempSelectedBackground
                }
                else{
                    textView.typeface = fontRegular
                    container.background = transparentBackground
                }
            }
            // Margins are set only for the first and last rows and are never reset here. This
            // relies on getItemViewType keeping each holder tied to one position.
            if (position == 0) {
                layoutParams.topMargin = context.convertDip2Pixels(12)
            } else if (position == subtitleData.size - 1) {
                layoutParams.bottomMargin = context.convertDip2Pixels(20)
            }
            container.layoutParams = layoutParams

            // A click only marks the item as pending; it is committed in getAndUpdateSelectedData
            container.setOnClickListener {
                // The tap clears the previously pending row first and updates currentSelected
                // last, so the next tap clears this row. A tap only redraws rows and does not call
                // onItemClick.
                SubtitleList[currentSelected].tempSelected = false
                notifyItemChanged(currentSelected)

                SubtitleList[position].tempSelected = true
                notifyItemChanged(position)
                currentSelected = position
            }
        }
    }

    private val TAG = "[VideoSubtitleSettingAdapter]"
    /**
     * Returning the position gives each row its own view type. A holder is therefore never rebound
     * to another position, and the margins set in bind stay with their rows.
     */
    override fun getItemViewType(position: Int) = position

    /**
     * Returns the adapter's own list, so callers see the isSelected and tempSelected flags as they
     * were changed here.
     */
    fun getListSubtitle(): List<SubtitleModel> {
        return SubtitleList
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(SubtitleList, position)
    }

    override fun getItemCount(): Int {
        return SubtitleList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = VideoControllerLanguageSelectionBinding.inflate(inflater,parent,false)
        return  ViewHolder(binding)
    }
}
