package tv.mola.app.viewmodel

import tv.mola.app.core.retrofit.response.GetRemindersResponse
import tv.mola.app.core.retrofit.response.GetRemindersVideoAndStatus
import tv.mola.app.core.retrofit.response.PlaylistData
import tv.mola.app.core.retrofit.response.PlaylistInfo
import tv.mola.app.core.retrofit.response.PlaylistResponse
import tv.mola.app.core.utils.isNull
import tv.mola.app.model.CardModel
import tv.mola.app.model.CategoryPageModel
import tv.mola.app.model.PlaylistModel
import tv.mola.app.model.constant.PlaylistStyle
import tv.mola.app.utils.DateUtils

internal suspend fun CategoryScreenViewModel.loadPlaylist(
    categoryPage: CategoryPageModel,
    p: PlaylistInfo,
    playlistData: PlaylistModel,
    auth: String,
    index: Int,
    card: CardModel,
    cardPlaylist: MutableList<CardModel>
) = try {
    // Styles in arrayCategories skip fetching cards, so playlistData.cardList is left unchanged.
    if (!PlaylistStyle.arrayCategories.contains(categoryPage.playlistStyle)) {
        val playlistResponse = repository
            .getPlaylistData(p.id, sharedPrefService.getlanguageId()) as PlaylistResponse

        // An empty data list throws here; the outer catch then returns an empty PlaylistModel and
        // cm is never added.
        val orgPlaylist = (playlistResponse.data[0] as PlaylistData)
            .attributes.playlists.map { a ->
                val card = CardModel()
                card.getData(a)
                playlistData.forceChildStyle?.let { style ->
                    card.playlistStyle = style
                }
                card
            }.toMutableList()

        val videoPlaylist = (playlistResponse.data[0] as PlaylistData).attributes.videos
        // Reminder statuses are fetched only for contentType 3 with a non-blank auth.
        if (p.attributes.contentType == 3 && auth.isNotBlank()) {
            // Reminders are only looked up for videos with a start time that are not playing now
            val filteredVideoPlaylist = videoPlaylist.filter { a ->
                if (!isNull(a.attributes.startTime)) {
                    val isMatch = DateUtils.isMatchPlayingNow(
                        a.attributes.startTime!!, 1000 * a.attributes.startTime!!
                    )

                    return@filter !isMatch
                }
                // Videos without a start time are never sent for reminder lookup.
                false
            }.map { a -> a.id }

            // If the reminder call fails, videos are still listed, just without statuses.
            try {
                val reminderResponse = repository.getReminderByVideosId(
                    auth, filteredVideoPlaylist
                ) as GetRemindersResponse

                orgPlaylist.addAll(
                    populateCardList(videoPlaylist, reminderResponse.data.attributes.map { d ->
                        GetRemindersVideoAndStatus(
                            d.id, d.attributes.status
                        )
                    })
                )
            } catch (_: Exception) {
                orgPlaylist.addAll(populateCardList(videoPlaylist, emptyList()))
            }
        } else {
            orgPlaylist.addAll(populateCardList(videoPlaylist, emptyList()))
        }

        // Only cards with visibility 1 are kept; they are modified in place, not copied.
        val onlyVisibleCard = orgPlaylist.filter { a -> a.visibility == 1 }
        val newList = arrayListOf<CardModel>()
        onlyVisibleCard.forEach { a ->
            a.parentPlaylistId = p.id
            a.seasonNumber = p.attributes.seasonNumber
            newList.add(a)
        }
        playlistData.cardList = newList
    }

    // The summary card is added for every style, linked to the outer card's id.
    val cm = CardModel()
    cm.getData(p)
    cm.index = index
    cm.parentPlaylistId = card.id
    cardPlaylist.add(cm)

    playlistData
} catch (_: Exception) {
    // Returns a fresh model, not playlistData, so earlier changes to playlistData are not
    // returned.
    PlaylistModel()
}
