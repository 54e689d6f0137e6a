/*
 * Shows quality tracks from a TrackBean list as selectable rows and marks the chosen one through
 * each track's isDefault flag. bind styles a row from that flag. A click moves the flag from the
 * row in prevSelected to the clicked row, redraws both rows and then passes the clicked track to
 * onItemClick. The flags are changed on the caller's TrackBean objects, so the caller sees the new
 * choice in its own list.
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
import tv.mola.app.utils.Utility

class VideoQualityHBOSettingAdapter(
    private val context: Context,
    private val QualityList: List<TrackBean>,
    private val onItemClick: ((TrackBean) -> Unit)
) : RecyclerView.Adapter<VideoQualityHBOSettingAdapter.ViewHolder>() {

    /**
     * -1 means no click yet; the first click then treats the default row (or row 0 if none) as
     * the previous choice and clears its isDefault.
     */
    private var prevSelected : Int = -1

    /**
     * ViewHolder is an inner class, so the click listeners of all rows read and write the one
     * prevSelected field of the adapter.
     */
    inner class ViewHolder(binding: VideoControllerTextSelectionBinding) :
        RecyclerView.ViewHolder(binding.root){
        private val textView: TextView
        private val imageView: ImageView
        private val container: RelativeLayout
        init {
            textView = binding.selectionText
            imageView = binding.itemSelected
            container = binding.container
        }

        fun bind(qualityModel: TrackBean, position: Int) {
            // The quality label is derived from the track's language value scaled by 9/16
            textView.text = "${Utility.convertStringToInt(qualityModel.language) * 9 / 16}p"
            val fontBold = ResourcesCompat.getFont(context, R.font.publicsans_bold)
            val fontRegular = ResourcesCompat.getFont(context, R.font.publicsans_regular)
            // Both branches set text size, typeface, background and check visibility, because a
            // recycled holder would otherwise keep the style of the row it last showed.
            if(qualityModel.isDefault)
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

            // On the first click prevSelected is looked up as the first default row. With no
            // default row it becomes 0, and row 0 is then cleared even if it was never marked.
            // Example: default at row 1, click row 3: row 1 is cleared, row 3 is marked and
            // prevSelected becomes 3.
            container.setOnClickListener {
                if(prevSelected == -1)
                    prevSelected = QualityList.indexOfFirst { it.isDefault }
                // Clicking the row that is already marked changes nothing and does not call
                // onItemClick.
                if(prevSelected == position)
                    return@setOnClickListener
                else if(prevSelected == -1)
                    prevSelected = 0

                // Both the old and the new row are passed to notifyItemChanged, so each is rebound
                // with its updated flag.
                QualityList[prevSelected].isDefault = false
                notifyItemChanged(prevSelected)

                QualityList[position].isDefault = true
                notifyItemChanged(position)

                prevSelected = position

                // The callback runs only after the flags and prevSelected have been updated.
                onItemClick(QualityList[position])
            }
        }
    }

    private val TAG = "[VideoSubtitleSettingAdapter]"
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(QualityList[position], position)
    }

    override fun getItemCount(): Int {
        return QualityList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = VideoControllerTextSelectionBinding.inflate(inflater,parent,false)
        return  ViewHolder(binding)
    }
}
