/*
 * Lists video quality tracks and applies a tap at once: the tapped row gets isSelected, the
 * previous row loses it, both are redrawn, and the tapped row's pair goes to the callback.
 * prevSelected is not set by the click handler; bind picks it up whenever a row drawn as selected
 * is bound, including the rebind that notifyItemChanged schedules after a tap.
 */
package tv.mola.app.adapter

import android.content.Context
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import tv.mola.app.R
import tv.mola.app.core.model.TrackVideoModel
import tv.mola.app.databinding.VideoControllerTextSelectionBinding

class VideoQualityExoSettingAdapter(
    private val context: Context,
    private val QualityList: List<TrackVideoModel>,
    private val onItemClick: (Pair<Int, IntArray?>?) -> Unit
) : RecyclerView.Adapter<VideoQualityExoSettingAdapter.ViewHolder>() {

    private val TAG = "[VideoQualityAdapter]"

    /**
     * Stays -1 until a selected row is bound or a row is tapped.
     */
    private var prevSelected = -1

    override fun getItemCount(): Int = QualityList.size

    fun getListQuality(): List<TrackVideoModel> = QualityList

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(QualityList[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = VideoControllerTextSelectionBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(binding: VideoControllerTextSelectionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val textView: TextView = binding.selectionText
        private val imageView: ImageView = binding.itemSelected
        private val container: RelativeLayout = binding.container

        fun bind(qualityModel: TrackVideoModel, position: Int) {
            textView.text = qualityModel.name
            val font1 = ResourcesCompat.getFont(context, R.font.publicsans_bold)
            val font2 = ResourcesCompat.getFont(context, R.font.publicsans_regular)
            if (qualityModel.isSelected) {
                textView.textSize = 14f
                textView.typeface = font1
                container.background =
                    ContextCompat.getDrawable(context, R.drawable.rounded_rectangle_selected_video)
                imageView.visibility = View.VISIBLE
                // Recording the position here keeps prevSelected current after each tap, once the
                // newly selected row is rebound.
                prevSelected = position
            } else {
                textView.textSize = 12f
                textView.typeface = font2
                container.background =
                    ContextCompat.getDrawable(context, android.R.color.transparent)
                imageView.visibility = View.GONE
            }
            container.setOnClickListener {
                // A tap is ignored on the row already recorded as selected and on any row with no
                // pair.
                if (prevSelected == position) return@setOnClickListener
                if (QualityList[position].pair == null) return@setOnClickListener

                //if index not found (-1) look up the selected row in the list, else assume 0
                if (prevSelected == -1) prevSelected = QualityList.indexOfFirst { it.isSelected }.coerceAtLeast(0)

                //prevSelected job
                QualityList[prevSelected].isSelected = false
                notifyItemChanged(prevSelected)

                //currentSelected job
                QualityList[position].isSelected = true
                notifyItemChanged(position)

                onItemClick(QualityList[position].pair)
            }
        }
    }
}
