/*
 * Adapter for a fixed cast list that shows one card per PeopleModel: a circle-cropped photo loaded
 * with Glide, plus the person's name. The list comes in through the constructor and is never
 * changed here, so the item count is always its size.
 */
package tv.mola.app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import tv.mola.app.databinding.CardCastBinding
import tv.mola.app.model.PeopleModel

class CastAdapter(private val context: Context, private val dataList: List<PeopleModel>) :
    RecyclerView.Adapter<CastAdapter.ViewHolder>() {

    override fun getItemCount() = dataList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(dataList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = CardCastBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(binding: CardCastBinding) : RecyclerView.ViewHolder(binding.root) {
        private val cardImage: ImageView = binding.cardImage
        private val castName: TextView = binding.castName
        fun bind(people: PeopleModel) {

            // Glide uses the context passed to the adapter, and circleCrop trims the photo to a
            // circle before it is placed into cardImage.
            Glide.with(context)
                .load(people.imageUrl)
                .circleCrop()
                .into(cardImage)
            castName.text = people.name
        }


    }


}
