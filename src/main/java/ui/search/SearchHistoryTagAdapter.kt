/*
 * Adapts search-history keywords for a TagFlowLayout, inflating a new item layout per tag and
 * showing only its name TextView with the keyword or label name.
 */
package ui.search

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.zalsaro.home.R
import com.zalsaro.network.bean.search.SearchHistoryData
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

class SearchHistoryTagAdapter(
    list: List<SearchHistoryData.Keyword>?,
    val tagFlowLayout: TagFlowLayout,
    val context: Context
) : TagAdapter<SearchHistoryData.Keyword>(list) {
    override fun getView(
        parent: FlowLayout?,
        position: Int,
        tag: SearchHistoryData.Keyword?
    ): View {
        val inflater = LayoutInflater.from(context)
        val layout = inflater.inflate(
            R.layout.tablet_item_search_flow,
            tagFlowLayout,
            false
        ).findViewById<TextView>(R.id.name)
        // A null or empty keyword falls back to labelName, which may itself be null, leaving the
        // text empty; a null tag also gives null text.
        layout.text =
            if (tag?.keyword != null && tag.keyword?.isNotEmpty() == true) tag.keyword else tag?.labelName
        return layout
    }
}
