/*
 * Shows each trailer as a card whose image Glide loads from the trailer's landscape image URL, and
 * hands the tapped trailer to the callback given at construction; rows map one to one onto the
 * list.
 */
package tv.mola.app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import tv.mola.app.databinding.CardTrailerBinding
import tv.mola.app.model.TrailerModel

class TrailerAdapter(
    private val context: Context,
    private val dataList: List<TrailerModel>,
    private val onItemClick: (trailer: TrailerModel) -> Unit
) : RecyclerView.Adapter<TrailerAdapter.ViewHolder>() {

    override fun getItemCount(): Int = dataList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(dataList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = CardTrailerBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding)
    }

    /**
     * Inner so it can reach the adapter's context and callback; each bind replaces both the image
     * and the click listener, so a recycled card reports only its current trailer.
     */
    inner class ViewHolder(binding: CardTrailerBinding) : RecyclerView.ViewHolder(binding.root) {
        private val cardImage: ImageView = binding.cardImage

        fun bind(trailer: TrailerModel) {
            //set imageView
            Glide.with(context).load(trailer.landscapeImage)
                .into(cardImage)

            cardImage.setOnClickListener { onItemClick(trailer) }
        }
    }
}
