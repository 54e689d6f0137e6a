/*
 * Shows videos as landscape image cards. Each bind loads the VideoModel's landscapeImage through
 * Glide into the card's ImageView, and a tap on the image passes that video to onItemClick. The
 * list is fixed at construction, and there is no method to replace it.
 */
package tv.mola.app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import tv.mola.app.databinding.PictureLandscapeCardBinding
import tv.mola.app.model.VideoModel

class PictureLandscapeAdapter(
    private val context: Context,
    private val dataList: List<VideoModel>,
    private val onItemClick: (video: VideoModel) -> Unit
) : RecyclerView.Adapter<PictureLandscapeAdapter.ViewHolder>() {
    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(dataList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = PictureLandscapeCardBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(binding: PictureLandscapeCardBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val cardImage: ImageView = binding.cardImage
        fun bind(video: VideoModel) {
            val videoUrl = video.landscapeImage
            // Glide is bound to the adapter's context, so loads follow that context's lifecycle
            // rather than the row view's.
            Glide.with(context).load(videoUrl).into(cardImage)
            // The listener sits on the image rather than the card root. It is replaced on each
            // bind so it refers to the current video.
            cardImage.setOnClickListener {
                onItemClick(video)
            }
        }
    }
}
