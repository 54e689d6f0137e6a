/*
 * Builds one view per search-history keyword for a TagFlowLayout, using the same item_search_flow
 * row and text rule as the popular tags.
 */
package app.search.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.zalsaro.network.bean.search.SearchHistoryData
import com.zalsaro.ott.R
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

class SearchHistoryAdapter(
    list: MutableList<SearchHistoryData.Keyword?>?,
    private val tagFlowLayout: TagFlowLayout,
    private val context: Context,
) : TagAdapter<SearchHistoryData.Keyword?>(list) {
    override fun getView(
        parent: FlowLayout?, position: Int, keyword: SearchHistoryData.Keyword?,
    ): View? {
        // The flow layout serves only as the parent for layout params, because attachToRoot is
        // false.
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_search_flow, tagFlowLayout, false)
        val nameTv: TextView = view.findViewById(R.id.name)
        // An empty or null keyword falls back to labelName.
        nameTv.text = if (keyword?.keyword.isNullOrEmpty()) {
            keyword?.labelName
        } else {
            keyword?.keyword
        }
        return nameTv
    }
}
