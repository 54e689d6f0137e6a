/*
 * Converts a category response into plain category entries by copying id, type and name from each
 * item, in response order.
 */
package tv.mola.app.model

import tv.mola.app.core.retrofit.response.MyWatchlistCategoryResponse

data class MyWatchlistCategoryModel(
    var data: List<MyWatchlistCategoryDataModel> = emptyList()
) {
    fun getData(response: MyWatchlistCategoryResponse) {
        val list = mutableListOf<MyWatchlistCategoryDataModel>()
        response.data.forEach {
            list.add(MyWatchlistCategoryDataModel(id = it.id, type = it.type, name = it.name))
        }
        // Any earlier list is replaced, not merged.
        data = list
    }
}
