/*
 * Shows subtitle tracks from a TrackBean list as selectable rows, marking the chosen one through
 * each track's isDefault flag. bind styles a row from that flag. A click clears the flag on the
 * row in prevSelected, sets it on the clicked row, redraws both rows and passes the clicked track
 * to onItemClick. The flags are changed on the caller's TrackBean objects.
 */
package tv.mola.app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.teldetor.sdk.bean.TrackBean
import tv.mola.app.R
import tv.mola.app.databinding.VideoControllerTextSelectionBinding

class VideoSubtitleHBOSettingAdapter(
    private val context: Context,
    private val SubtitleList: List<TrackBean>,
    private val onItemClick: ((TrackBean) -> Unit)
) : RecyclerView.Adapter<VideoSubtitleHBOSettingAdapter.ViewHolder>() {
    /**
     * Starts at the row that is default in the list, or -1 when no row is default.
     */
    private var prevSelected : Int = SubtitleList.indexOfFirst { it.isDefault }

    inner class  ViewHolder(binding: VideoControllerTextSelectionBinding) :
        RecyclerView.ViewHolder(binding.root){
        private val textView: TextView
        private val imageView: ImageView
        private val container: RelativeLayout
        init {
            textView = binding.selectionText
            imageView = binding.itemSelected
            container = binding.container
        }
        fun bind(subtitleModel: TrackBean, position: Int) {
            textView.text = subtitleModel.language
            val fontBold = ResourcesCompat.getFont(context, R.font.publicsans_bold)
            val fontRegular = ResourcesCompat.getFont(context, R.font.publicsans_regular)
            // Both branches set text size, typeface, background and check visibility, since
            // holders are reused for other rows.
            if(subtitleModel.isDefault)
            {
                textView.textSize = 14.0f
                textView.typeface = fontBold
                container.background = ContextCompat.getDrawable(context, R.drawable.rounded_rectangle_selected_video)
                imageView.visibility = View.VISIBLE
            }
            else{
                textView.textSize = 12.0f
                textView.typeface = fontRegular
                container.background = ContextCompat.getDrawable(context, android.R.color.transparent)
                imageView.visibility = View.GONE
            }


            container.setOnClickListener {
                // Clicking the row that is already chosen is ignored and does not call
                // onItemClick.
                if(prevSelected == position)
                    return@setOnClickListener
                // When no row was default at construction, prevSelected is -1, and the first click
                // only sets the new row. Example: no default row, click row 2: nothing is cleared,
                // row 2 is marked and prevSelected becomes 2.
                if (prevSelected >= 0) {
                    SubtitleList[prevSelected].isDefault = false
                    notifyItemChanged(prevSelected)
                }

                SubtitleList[position].isDefault = true
                notifyItemChanged(position)

                // onItemClick receives the track at the updated prevSelected, which is the clicked
                // row.
                prevSelected = position
                onItemClick(SubtitleList[prevSelected])
            }
        }
    }

    private val TAG = "[VideoSubtitleSettingAdapter]"

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(SubtitleList[position], position)
    }

    override fun getItemCount(): Int {
        return SubtitleList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The row is inflated without attaching it to parent, because RecyclerView adds the view
        // itself.
        val binding = VideoControllerTextSelectionBinding.inflate(inflater,parent,false)
        return  ViewHolder(binding)
    }
}
