/*
 * Turns favorites, reminder and resume-watching responses into one list of watchlist rows through
 * overloaded getData methods, each building a list and then assigning it to data. Only the resume
 * overload can keep rows already held and updates the paging fields lastId and hasNext.
 */
package tv.mola.app.model

import tv.mola.app.core.retrofit.response.FavoritesResponse
import tv.mola.app.core.retrofit.response.GetRemindersResponse
import tv.mola.app.core.retrofit.response.ResumeVideoResponse
import tv.mola.app.core.utils.orDefault

data class MyWatchlistModel(
    var data: List<MyWatchlistDataModel> = emptyList(),
    var lastId: String = "0",
    var hasNext: Boolean = false
) {
    fun getData(response: FavoritesResponse) {
        val list: MutableList<MyWatchlistDataModel> = mutableListOf()
        response.data.attributes.forEach {
            // Every favorite gets isFavorite true; its type is PLAYLIST only for the type text
            // "playlist" or "playlists", and any other text maps to VIDEO.
            list.add(
                MyWatchlistDataModel(
                    id = it.attributes.id,
                    title = it.attributes.title,
                    description = it.attributes.shortDescription.orDefault(String()),
                    banner = it.attributes.images.cover.landscape,
                    isFavorite = true,
                    type = if (it.type == "playlist" || it.type == "playlists") FavoriteType.PLAYLIST else FavoriteType.VIDEO,
                    ribbonLandscapeImage = it.attributes.ribbon?.attributes?.landscapeImageUrl.orDefault(
                        ""
                    )
                )
            )
        }
        data = list
    }

    fun getData(response: GetRemindersResponse) {
        val list: MutableList<MyWatchlistDataModel> = mutableListOf()
        response.data.attributes.forEach {
            // Unlike the other overloads, id is read from the item itself rather than its
            // attributes, and isReminder is true only for status 1.
            list.add(
                MyWatchlistDataModel(
                    id = it.id,
                    title = it.attributes.title,
                    banner = it.attributes.images.cover.landscape.orDefault(
                        ""
                    ),
                    isReminder = it.attributes.status == 1,
                    ribbonLandscapeImage = it.attributes.ribbon?.attributes?.landscapeImageUrl.orDefault(
                        ""
                    ),
                    startTime = it.attributes.startTime.toLong()
                )
            )
        }
        data = list
    }

    fun getData(response: ResumeVideoResponse, isFirstTime: Boolean = true) {
        // With isFirstTime true, the default, earlier rows are dropped; otherwise the page is
        // appended to a copy, so 10 held rows plus a 5-item page give 15.
        val list: MutableList<MyWatchlistDataModel> =
            if (isFirstTime) mutableListOf() else data.toMutableList()
        response.data.attributes.forEach {
            list.add(
                MyWatchlistDataModel(
                    id = it.attributes.id,
                    title = it.attributes.title,
                    banner = it.attributes.images.cover.landscape.orDefault(
                        ""
                    ),
                    timePosition = it.attributes.timePosition,
                    duration = it.attributes.duration.orDefault(0),
                    ribbonLandscapeImage = it.attributes.ribbon?.attributes?.landscapeImageUrl.orDefault(
                        ""
                    )
                )
            )
        }
        lastId = response.data.lastId.orDefault("0")
        // Only a hasNext value of exactly 1 means another page; 0, the fallback, or any other
        // value gives false.
        hasNext = response.data.hasNext.orDefault(0) == 1
        data = list
    }
}
