/*
 * Shows a fixed list of cards as portrait images in a RecyclerView. Each row's image is loaded by
 * Glide from the card's portraitImage, and a tap on it hands that card to the callback. The list
 * comes in through the constructor and has no setter, so the row count never changes.
 */
package tv.mola.app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import tv.mola.app.databinding.PicturePortraitCardFlexibleBinding
import tv.mola.app.model.CardModel

class PicturePortraitFlexibleAdapter(
    private val context: Context,
    private val dataList: List<CardModel>,
    private val onItemClick: (CardModel) -> Unit
) : RecyclerView.Adapter<PicturePortraitFlexibleAdapter.ViewHolder>() {

    override fun getItemCount(): Int = dataList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(dataList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            PicturePortraitCardFlexibleBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return ViewHolder(binding)
    }

    inner class ViewHolder(
        binding: PicturePortraitCardFlexibleBinding,
    ) :
        RecyclerView.ViewHolder(binding.root) {

        private val cardImage: ImageView = binding.cardImage
        fun bind(video: CardModel) {
            Glide.with(context).load(video.portraitImage).into(cardImage)
            // The listener is replaced on each bind, so a recycled holder reports only the card it
            // shows now.
            cardImage.setOnClickListener {
                onItemClick.invoke(video)
            }
        }
    }
}
