/*
 * Binds a fixed list of VideoModel items into landscape recommendation cards for a RecyclerView.
 * onCreateViewHolder inflates a card binding, onBindViewHolder hands the item at that position to
 * the inner ViewHolder, and bind fills in the image, title and short description. As an inner
 * class the holder reads the adapter's context and onItemClick, so a tap on the card image reports
 * that exact VideoModel.
 */
package tv.mola.app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import tv.mola.app.core.utils.loadImage
import tv.mola.app.databinding.RecommendedVideoLandscapeCardBinding
import tv.mola.app.model.VideoModel

class RecommendedVideoAdapter(
    private val context: Context,
    private val dataList: List<VideoModel>,
    private val onItemClick: (VideoModel) -> Unit,
) : RecyclerView.Adapter<RecommendedVideoAdapter.ViewHolder>() {

    /**
     * The count follows the list given at construction, since the adapter offers no way to replace
     * it.
     */
    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: RecommendedVideoAdapter.ViewHolder, position: Int) {
        holder.bind(dataList[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecommendedVideoAdapter.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = RecommendedVideoLandscapeCardBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(private val binding: RecommendedVideoLandscapeCardBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private val cardImage: ImageView = binding.cardImage
        private val titleText: TextView = binding.titleText
        private val descText: TextView = binding.descriptionText
        fun bind(video: VideoModel) {
            context.loadImage(video.landscapeImage, cardImage)
            titleText.text = video.title
            descText.text = video.shortDescription

            // The listener is set again on every bind, so a recycled holder reports the video it
            // now shows, not an earlier one.
            cardImage.setOnClickListener {
                onItemClick.invoke(video)
            }
        }
    }

}
