/*
 * Feeds search result cards to an AdapterView through BaseAdapter. Each card shows a landscape
 * image, a title and a free-streaming label, and a tap passes the model to a callback. setListData
 * replaces the list and calls notifyDataSetChanged so the view asks for its rows again.
 */
package tv.mola.app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import tv.mola.app.core.utils.loadImage
import tv.mola.app.core.utils.showOrHide
import tv.mola.app.databinding.ItemSearchBinding
import tv.mola.app.model.SearchVideoModel
import tv.mola.app.model.constant.VideoPermission

class PopularSearchCardAdapter(
    private val context: Context,
    private val onItemCardClick: (videoModel: SearchVideoModel) -> Unit
) : BaseAdapter() {

    private var listData: List<SearchVideoModel> = emptyList()

    override fun getCount(): Int = listData.size

    override fun getItem(position: Int): Any = listData[position]

    /**
     * Every row reports id 0, so item ids cannot tell rows apart.
     */
    override fun getItemId(position: Int): Long = 0L

    override fun getView(position: Int, view: View?, parent: ViewGroup): View {
        // A new binding is inflated on every call, and the recycled view argument is not reused.
        val binding =
            ItemSearchBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

        val viewHolder = ViewHolder(binding)
        viewHolder.bind(listData[position])
        // The holder is stored as the root's tag, which ties it to the returned view.
        binding.root.tag = viewHolder
        return binding.root
    }

    inner class ViewHolder(itemSearchBinding: ItemSearchBinding) :
        RecyclerView.ViewHolder(itemSearchBinding.root) {
        val container: CardView = itemSearchBinding.container
        val image: ImageView = itemSearchBinding.image
        val title: TextView = itemSearchBinding.titleText
        val freeStreamingText: TextView = itemSearchBinding.freeStreamingText
        fun bind(data: SearchVideoModel) {
            context.loadImage(data.imageLandscape, image)
            container.setOnClickListener {
                onItemCardClick.invoke(data)
            }
            title.text = data.title
            // The condition is true only when the permission is neither VideoPermission.PREMIUM
            // nor -1 and the indicator is enabled. For example, a PREMIUM video gives false even
            // when the flag is on, and the condition is passed together with View.GONE.
            freeStreamingText.showOrHide(
                !(
                    data.permission == VideoPermission.PREMIUM ||
                        data.permission == -1 || !data.freeStreamingIndicatorEnabled
                    ),
                View.GONE
            )
        }
    }

    fun setListData(listData: List<SearchVideoModel>) {
        this.listData = listData
        notifyDataSetChanged()
    }
}
