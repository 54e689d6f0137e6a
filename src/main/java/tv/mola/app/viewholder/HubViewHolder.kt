/*
 * Binds one hub section of a list by setting its title and filling a nested RecyclerView with hub
 * channels laid out by a flexbox manager. Each bind builds a new layout manager and a new
 * MovieHubAdapter, and the adapter receives the click callback.
 */
package tv.mola.app.viewholder

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent

import tv.mola.app.adapter.MovieHubAdapter
import tv.mola.app.core.model.MovieHubChannels
import tv.mola.app.databinding.HubBoxBinding

class HubViewHolder(binding: HubBoxBinding): RecyclerView.ViewHolder(binding.root) {

    private var hubTitle: TextView
    private var hubList: RecyclerView
    private var rootLayout: ConstraintLayout
    private var spanCount: Int  = 3


    init {
        hubTitle = binding.hubTitle
        hubList = binding.hubList
        rootLayout = binding.root
    }

    fun bind(hubName: String, context: Context, movieHubList: List<MovieHubChannels>, isCategory: Boolean, onHubClick: (item: MovieHubChannels) -> Unit) {

        hubTitle.text = hubName

        // Category mode removes all root padding and hides the title, so only the channel grid
        // shows.
        if(isCategory)
        {
            rootLayout.setPadding(0, 0, 0, 0)
            hubTitle.visibility = View.GONE
        }

        // Row direction with wrapping puts channels in rows that break onto a new line when full;
        // centered justification centers each row horizontally, and AlignItems.CENTER centers
        // items vertically within it.
        val layoutManager = FlexboxLayoutManager(context)
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.justifyContent = JustifyContent.CENTER
        layoutManager.alignItems = AlignItems.CENTER
        layoutManager.flexWrap = FlexWrap.WRAP
        hubList.layoutManager = layoutManager
        hubList.adapter = MovieHubAdapter(context, movieHubList, onHubClick)
    }

}
