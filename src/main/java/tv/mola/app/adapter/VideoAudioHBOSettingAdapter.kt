/*
 * Lists audio tracks given as TrackBean and applies a tap at once: the tapped bean's isDefault
 * flag is set, the previous default is cleared, both rows are redrawn, and the tapped bean goes to
 * the callback. prevSelected holds the current default position between taps and is changed only
 * by the click handler.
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

class VideoAudioHBOSettingAdapter(
    private val context: Context,
    private val AudioList: List<TrackBean>,
    private val onItemClick: (TrackBean) -> Unit
) : RecyclerView.Adapter<VideoAudioHBOSettingAdapter.ViewHolder>() {

    private val TAG = "[VideoSubtitleSettingAdapter]"

    /**
     * Starts at the row whose bean is default, or 0 when none is.
     */
    private var prevSelected = AudioList.indexOfFirst { it.isDefault }.coerceAtLeast(0)

    override fun getItemCount(): Int = AudioList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(AudioList[position], position)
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

        fun bind(audioList: TrackBean, position: Int) {
            textView.text = audioList.language
            val font1 = ResourcesCompat.getFont(context, R.font.publicsans_bold)
            val font2 = ResourcesCompat.getFont(context, R.font.publicsans_regular)
            // The default row is drawn at 14 sp in bold with the highlight and check mark; the
            // other rows are drawn at 12 sp in regular type on a transparent background.
            if (audioList.isDefault) {
                textView.textSize = 14f
                textView.typeface = font1
                container.background =
                    ContextCompat.getDrawable(context, R.drawable.rounded_rectangle_selected_video)
                imageView.visibility = View.VISIBLE
            } else {
                textView.textSize = 12f
                textView.typeface = font2
                container.background =
                    ContextCompat.getDrawable(context, android.R.color.transparent)
                imageView.visibility = View.GONE
            }
            container.setOnClickListener {
                // Tapping the current default does nothing, so the callback fires only on a
                // change. Example: default at row 1, tap row 3: row 1 is cleared, row 3 is set,
                // prevSelected becomes 3 and bean 3 is reported. If no bean started as default,
                // the first tap clears row 0's flag, which was already false.
                if (prevSelected == position) return@setOnClickListener
                AudioList[prevSelected].isDefault = false
                notifyItemChanged(prevSelected)

                AudioList[position].isDefault = true
                notifyItemChanged(position)

                //previous selected job done
                prevSelected = position
                onItemClick(AudioList[position])
            }
        }
    }
}
