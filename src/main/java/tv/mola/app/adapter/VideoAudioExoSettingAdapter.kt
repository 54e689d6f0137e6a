/*
 * Lists audio tracks where a tap only marks a row as pending through tempSelected, while
 * isSelected keeps the applied track. getAndUpdateSelectedData then moves isSelected to the
 * pending row and reports that row's pair to the callback. prevSelected and currentSelected hold
 * the applied and pending positions, and both steps change the shared list in place and redraw
 * only the rows they touch.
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
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import tv.mola.app.R
import tv.mola.app.core.model.TrackVideoModel
import tv.mola.app.core.utils.convertDip2Pixels
import tv.mola.app.databinding.VideoControllerLanguageSelectionBinding

class VideoAudioExoSettingAdapter(
    private val context: Context,
    private val AudioList: List<TrackVideoModel>,
    private val onItemClick: (Pair<Int, IntArray?>?) -> Unit
) : RecyclerView.Adapter<VideoAudioExoSettingAdapter.ViewHolder>() {

    private val TAG = "[VideoAudioAdapter]"

    /**
     * -1 when no track starts out selected; getAndUpdateSelectedData then treats row 0 as the
     * previous one.
     */
    private var prevSelected = AudioList.indexOfFirst { it.isSelected }
    /**
     * Starts at the initially selected row, or at 0 when none is, so a commit with no tap
     * then selects row 0.
     */
    private var currentSelected: Int = prevSelected.coerceAtLeast(0)

    /**
     * Returns early when nothing changed since the last commit. Example: row 2 applied, row 4
     * tapped: row 2 loses both flags, row 4 keeps only isSelected, prevSelected becomes 4 and row
     * 4's pair is reported. With nothing selected at start and no tap, row 0 is cleared then set
     * again and its pair is reported.
     */
    fun getAndUpdateSelectedData() {
        if (prevSelected == currentSelected) return
        if (prevSelected == -1) prevSelected = 0
        AudioList[prevSelected].isSelected = false
        AudioList[prevSelected].tempSelected = false
        notifyItemChanged(prevSelected)
        AudioList[currentSelected].isSelected = true
        AudioList[currentSelected].tempSelected = false
        notifyItemChanged(currentSelected)

        //previous selected job done
        prevSelected = currentSelected
        onItemClick(AudioList[currentSelected].pair)
    }

    override fun getItemCount(): Int = AudioList.size

    /**
     * Each position is its own view type, so a holder is reused only at its own position and the
     * margins set in bind stay on the first and last rows.
     */
    override fun getItemViewType(position: Int): Int = position

    fun getListAudio(): List<TrackVideoModel> = AudioList

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(AudioList, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = VideoControllerLanguageSelectionBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(binding: VideoControllerLanguageSelectionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val textView: TextView = binding.selectionText
        private val imageView: ImageView = binding.itemSelected
        private val container: RelativeLayout = binding.container

        fun bind(audioData: List<TrackVideoModel>, position: Int) {
            textView.text = audioData[position].name
            val font1 = ResourcesCompat.getFont(context, R.font.publicsans_bold)
            val font2 = ResourcesCompat.getFont(context, R.font.publicsans_regular)
            val background_transparent = ContextCompat.getDrawable(
                context,
                android.R.color.transparent
            )
            val background_visible = ContextCompat.getDrawable(
                context,
                R.drawable.rounded_rectangle_selected_video
            )

            val layoutParams = container.layoutParams as ConstraintLayout.LayoutParams
            // Applied rows show bold text and the check mark; a pending row gets the highlight and
            // bold text; rows that are neither use regular text on a transparent background.
            if (audioData[position].isSelected) {
                textView.typeface = font1
                imageView.visibility = View.VISIBLE
                if (audioData[position].tempSelected) {
                    container.background = background_visible
                } else {
                    container.background = background_transparent
                }
            } else {
                imageView.visibility = View.GONE
                if (audioData[position].tempSelected) {
                    textView.typeface = font1
                    container.background = background_visible
                } else {
                    textView.typeface = font2
                    container.background = background_transparent
                }
            }
            // Adds 12 dp above the first row and 20 dp below the last; because of the else-if, a
            // list with one row gets only the top margin.
            if (position == 0) {
                layoutParams.topMargin = context.convertDip2Pixels(12)
            } else if (position == audioData.size - 1) {
                layoutParams.bottomMargin = context.convertDip2Pixels(20)
            }
            container.layoutParams = layoutParams
            // A tap only moves the pending highlight and currentSelected, and rows with no pair
            // ignore taps. Nothing is reported until getAndUpdateSelectedData runs.
            container.setOnClickListener {
                if (AudioList[position].pair == null) return@setOnClickListener
                AudioList[currentSelected].tempSelected = false
                notifyItemChanged(currentSelected)

                AudioList[position].tempSelected = true
                notifyItemChanged(position)

                currentSelected = position
            }
        }
    }
}
