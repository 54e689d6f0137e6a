/*
 * Builds one view per popular label for a TagFlowLayout by inflating the item_search_flow row and
 * filling its name text.
 */
package app.search.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.zalsaro.network.bean.search.PopularTagData
import com.zalsaro.ott.R
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

class PopularTagAdapter(
    list: MutableList<PopularTagData.Label?>?,
    private val tagFlowLayout: TagFlowLayout,
    private val context: Context,
) : TagAdapter<PopularTagData.Label?>(list) {
    override fun getView(parent: FlowLayout?, position: Int, labels: PopularTagData.Label?): View? {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_search_flow, tagFlowLayout, false)
        val nameTv: TextView = view.findViewById(R.id.name)
        // A non-empty keyword wins; otherwise labelName is shown, and a null label sets null text.
        nameTv.text = if (labels?.keyword.isNullOrEmpty()) {
            labels?.labelName
        } else {
            labels?.keyword
        }
        // The TextView found by id is returned, not necessarily the inflated root.
        return nameTv
    }
}
