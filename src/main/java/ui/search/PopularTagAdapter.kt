/*
 * Adapts popular-search labels for a TagFlowLayout: each tag inflates a new item layout and shows
 * its keyword, or its label name when the keyword is null or empty.
 */
package ui.search

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.zalsaro.home.R
import com.zalsaro.network.bean.search.PopularTagData
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

class PopularTagAdapter(
    list: List<PopularTagData.Label>?,
    val tagFlowLayout: TagFlowLayout,
    val context: Context
) : TagAdapter<PopularTagData.Label>(list) {
    override fun getView(
        parent: FlowLayout?,
        position: Int,
        tag: PopularTagData.Label?
    ): View {
        val inflater = LayoutInflater.from(context)
        // Inflated against tagFlowLayout for layout parameters but not attached (false); only the
        // inner name TextView is returned as the tag's view.
        val layout = inflater.inflate(
            R.layout.tablet_item_search_flow,
            tagFlowLayout,
            false
        ).findViewById<TextView>(R.id.name)
        layout.text =
            if (tag?.keyword != null && tag.keyword?.isNotEmpty() == true) tag.keyword else tag?.labelName
        return layout
    }
}
