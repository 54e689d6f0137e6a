/*
 * Supplies SearchVideoModel results as card views for an AdapterView through BaseAdapter.
 * setListData swaps in the whole list and asks the attached view to redraw. getView inflates a
 * fresh ItemSearchBinding on each call, binds the item at that position through the inner
 * ViewHolder and stores the holder in the view's tag. The holder loads the landscape and ribbon
 * images, sets the title, sends taps on the card container to onItemCardClick and decides whether
 * the free streaming label shows.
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
import com.bumptech.glide.Glide
import tv.mola.app.core.utils.loadImage
import tv.mola.app.core.utils.showOrHide
import tv.mola.app.databinding.ItemSearchBinding
import tv.mola.app.model.SearchVideoModel
import tv.mola.app.model.constant.VideoPermission

class SearchCardAdapter(
    private val context: Context,
    private val onItemCardClick: (SearchVideoModel) -> Unit,

    ) : BaseAdapter() {
    /**
     * Empty until setListData is called, so getCount returns 0 and nothing is drawn before then.
     */
    private var listData: List<SearchVideoModel> = emptyList()
    override fun getCount(): Int {
        return listData.size
    }

    override fun getItem(position: Int): Any {
        return listData[position]
    }

    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding =
            ItemSearchBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val viewHolder = ViewHolder(binding)
        viewHolder.bind(listData[position])
        val view: View = binding.root
        view.tag = viewHolder
        return view
    }


    fun setListData(listData: List<SearchVideoModel>) {
        this.listData = listData
        notifyDataSetChanged()
    }

    inner class ViewHolder(itemSearchBinding: ItemSearchBinding) :
        RecyclerView.ViewHolder(itemSearchBinding.root) {
        var container: CardView = itemSearchBinding.container
        var image: ImageView = itemSearchBinding.image
        var title: TextView = itemSearchBinding.titleText
        var ribbonImage: ImageView = itemSearchBinding.ribbonImage
        val freeStreamingText: TextView = itemSearchBinding.freeStreamingText
        fun bind(data: SearchVideoModel) {
            context.loadImage(data.imageLandscape, image)
            container.setOnClickListener { onItemCardClick.invoke(data) }

            Glide.with(context).load(data.ribbonLandscapeImage).into(ribbonImage)
            title.text = data.title

            // show or hide freeStreamingText
            val freeStreamingTextVisibility =
                data.permission != VideoPermission.PREMIUM && data.permission != -1 && data.freeStreamingIndicatorEnabled
            // The label shows only when all three checks pass; for example a permission of
            // VideoPermission.PREMIUM keeps it hidden even with the indicator flag on, and so does
            // a permission of -1.
            freeStreamingText.showOrHide(freeStreamingTextVisibility, View.GONE)
        }

    }
}
