/*
 * Builds a category page from playlist data. playlistAsync fetches the page's playlist, fills
 * categoryPageData, and then fills either child playlist rows or a flat list of video cards. For
 * child playlists, it starts one loadPlaylist per child with async in the caller's scope and waits
 * for all of them. Each child load fetches that child's cards and appends a summary card to a list
 * shared by all child loads. For signed-in users on LIVE content, reminder status is merged into
 * the video cards through populateCardList.
 */
package tv.mola.app.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import tv.mola.app.core.model.AppParamsDataModel
import tv.mola.app.core.retrofit.response.GetRemindersVideoAndStatus
import tv.mola.app.core.retrofit.response.PlaylistInfo
import tv.mola.app.core.utils.isNull
import tv.mola.app.core.utils.orDefault
import tv.mola.app.model.ActionViewState
import tv.mola.app.model.CardModel
import tv.mola.app.model.CategoryPageModel
import tv.mola.app.model.FavoriteType
import tv.mola.app.model.PlaylistModel
import tv.mola.app.model.ScreenState
import tv.mola.app.model.StandingsModel
import tv.mola.app.model.constant.ContentType
import tv.mola.app.model.constant.PlaylistStyle
import tv.mola.app.model.constant.PlaylistStyle.Companion.getCardStyle
import tv.mola.app.utils.DateUtils

/**
 * Fills playlistData.cardList for child playlist p, appends a summary card for p to cardPlaylist,
 * and returns playlistData. If anything throws, it returns an empty PlaylistModel instead, so a
 * failed child does not fail the page.
 */
internal suspend fun CategoryScreenViewModel.loadPlaylist(
    categoryPage: CategoryPageModel,
    p: PlaylistInfo,
    playlistData: PlaylistModel,
    auth: String,
    index: Int,
    card: CardModel,
    cardPlaylist: MutableList<CardModel>
) = try {
    // Styles listed in PlaylistStyle.arrayCategories skip the card fetch; only the summary card
    // below is produced, and cardList keeps whatever the model already held.
    if (!PlaylistStyle.arrayCategories.contains(categoryPage.playlistStyle)) {
        val playlistResponse = repository
            .getPlaylistData(p.id, sharedPrefService.getlanguageId())

        // An empty response makes data[0] throw, which lands in the outer catch. Child playlists
        // become cards first, so they come before the video cards appended below.
        val orgPlaylist = playlistResponse.data[0]
            .attributes.playlists.map { a ->
                val card = CardModel()
                card.getData(a)
                playlistData.forceChildStyle?.let { style ->
                    card.playlistStyle = style
                }
                card
            }.toMutableList()

        val videoPlaylist = playlistResponse.data[0].attributes.videos
        // Reminder status needs a signed-in user and LIVE content; otherwise the video cards carry
        // no reminder data.
        if (p.attributes.contentType == ContentType.LIVE && auth.isNotBlank()) {
            // Reminders are only looked up for videos with a start time that are not playing now
            val filteredVideoPlaylist = videoPlaylist.filter { a ->
                if (!a.attributes.startTime.isNull()) {
                    val isMatch = DateUtils.isMatchPlayingNow(
                        a.attributes.startTime!!, 1000 * a.attributes.startTime!!
                    )

                    return@filter !isMatch
                }
                // Videos without a start time are left out of the lookup, but they still become
                // cards because populateCardList receives the full videoPlaylist.
                false
            }.map { a -> a.id }

            try {
                val reminderResponse = repository.getReminderByVideosId(
                    auth, filteredVideoPlaylist
                )

                orgPlaylist.addAll(
                    populateCardList(videoPlaylist, reminderResponse.data.attributes.map { d ->
                        GetRemindersVideoAndStatus(
                            d.id, d.attributes.status
                        )
                    })
                )
            } catch (_: Exception) {
                // A failed reminder lookup is not fatal: the same videos are added without status.
                orgPlaylist.addAll(populateCardList(videoPlaylist, emptyList()))
            }
        } else {
            orgPlaylist.addAll(populateCardList(videoPlaylist, emptyList()))
        }

        // Only cards whose visibility is exactly 1 are kept. Each one is stamped with this
        // playlist's id and season number before it replaces cardList.
        val onlyVisibleCard = orgPlaylist.filter { a -> a.visibility == 1 }
        val newList = arrayListOf<CardModel>()
        onlyVisibleCard.forEach { a ->
            a.parentPlaylistId = p.id
            a.seasonNumber = p.attributes.seasonNumber
            newList.add(a)
        }
        playlistData.cardList = newList
    }

    // The summary card is built from p, keeps the child's position as its index, and points
    // parentPlaylistId at the page card. It is added only if nothing above threw.
    val cm = CardModel()
    cm.getData(p)
    cm.index = index
    cm.parentPlaylistId = card.id
    cardPlaylist.add(cm)

    playlistData
} catch (_: Exception) {
    // The caller keeps only results with a non-blank id, a non-empty card list and visibility 1.
    PlaylistModel()
}

/**
 * Loads one playlist page: header fields, then either child playlists or video cards. Failures of
 * the main fetch, or of any child load, post an ERROR state; favorite, standings and reminder
 * failures are absorbed. Returns false when it posted ERROR.
 */
internal suspend fun CategoryScreenViewModel.playlistAsync(scope: CoroutineScope, c: CardModel, accessToken: String, appParamsLitePlaylist: List<AppParamsDataModel>,playlistData: MutableList<PlaylistModel>): Boolean {
    try {
        val response = repository.getPlaylistData(
            c.id,
            sharedPrefService.getlanguageId()
        )

        // Every header field reads the first data entry, so an empty data list makes first() throw
        // and posts ERROR below. Missing styles and share images fall back as follows: content
        // style to the card's own, the landscape image to the cover landscape or empty, and the
        // portrait image to the cover portrait.
        val pageModel = CategoryPageModel().apply {
            pageTitle = response.data.first().attributes.title
            pageDescription = response.data.first().attributes.description.orEmpty()
            pageBackgroundUrl = response.data.first().attributes.images.cover.landscape.orEmpty()
            response.data.first().attributes.pageStyle?.let { pageStyle = it }
            contentStyle = response.data.first().attributes.contentStyle?:c.contentStyle
            forceChildStyle = response.data.first().attributes.forceChildStyle
            ogImageLandscape = response.data.first().attributes.ogImageLandscape?: pageBackgroundUrl
            ogImagePortrait = response.data.first().attributes.ogImagePortrait?:response.data.first().attributes.images.cover.portrait.orEmpty()
            isSeason = response.data.first().attributes.isSeason == 1
            isSeries = response.data.first().attributes.isSeries == 1
        }
        categoryPageData = pageModel

        // The favorite lookup runs only for a signed-in user on a series page that is not a season
        // (isSeason 0, isSeries 1).
        if (accessToken.isNotBlank() && response.data.first().attributes.isSeason == 0 && response.data.first().attributes.isSeries == 1) {
            try {
                val favoriteSeries = repository.getFavoriteByVideoId(
                    auth = accessToken,
                    videoId = c.id,
                    favoriteType = FavoriteType.PLAYLIST.type
                )


                categoryPageData.isFavorite = favoriteSeries.data.attributes.isFavorite

                _favoriteViewState.postValue(if (categoryPageData.isFavorite) ActionViewState.ACTIVE else ActionViewState.INACTIVE)

            } catch (e: Exception) {
                // favorite state is optional, the page loads without it
            }

        }

        val childPlaylistDataList = mutableListOf<CardModel>()

        // Only the page with id epl gets a standings row. It is added to playlistData before any
        // child playlists, so it appears first. Its title comes from the first app parameter whose
        // league is epl, otherwise from the default passed to orDefault.
        when (c.id) {
            "epl" -> {
                try {
                    val standing = repository.getStandings(c.id)
                    val standingData = StandingsModel().apply {
                        getData(standing)
                    }

                    val standingTitle = PlaylistModel()
                    standingTitle.title = appParamsLitePlaylist.firstOrNull { it.league == "epl" }.orDefault(
                        AppParamsDataModel(title = "Premier League 21/22 Standings")
                    ).title
                    standingTitle.contentType = ContentType.STANDINGS
                    standingTitle.standings = standingData

                    playlistData.add(standingTitle)

                } catch (e: Exception) {
                    // standings are optional, the page loads without them
                }
            }
        }


        // A page with child playlists fills playlistData; otherwise a page with videos fills
        // singleCategoryList. A page with neither leaves hasChildPlaylist and singleCategoryList
        // unchanged.
        response.data[0].let { data ->
            if (data.attributes.playlists.isNotEmpty()) {
                hasChildPlaylist = true

                response.data[0].attributes.playlists.mapIndexed{ index, it ->

                    val toPlaylistData = PlaylistModel(it).apply {
                        this.index = index
                    }

                    // Style precedence is forceChildStyle, then the child's playlistStyle, then
                    // the model's contentStyle. For example, with no forced style and a null child
                    // style, the model's contentStyle is kept. These page-level styles are
                    // rewritten for every child, so the last child decides them.
                    pageModel.contentStyle = pageModel.forceChildStyle?.let { PlaylistStyle.getCardStyle(it) }?: it.attributes.playlistStyle?.let { PlaylistStyle.getCardStyle(it) }?:toPlaylistData.contentStyle

                    pageModel.playlistStyle = pageModel.forceChildStyle?: toPlaylistData.playlistStyle

                    toPlaylistData.playlistStyle = pageModel.forceChildStyle?: toPlaylistData.playlistStyle
                    // Child loads run concurrently in the caller's scope. loadPlaylist catches its
                    // own exceptions, so one failed child does not stop awaitAll.
                    scope.async {
                        this@playlistAsync.loadPlaylist(pageModel,
                            it,
                            toPlaylistData,accessToken,index, c,childPlaylistDataList)
                    }


                }.awaitAll().filter { it.id.isNotBlank() && it.cardList.isNotEmpty() }.filter { it.visibility == 1 }.apply {
                    // Entries are added to childPlaylistDataList while the child loads run
                    // concurrently, so their order is arbitrary; sorting by index restores playlist order.
                    singleCategoryList = childPlaylistDataList.sortedBy { it.index }
                    // awaitAll returns results in the order of the deferreds, so playlistData gets
                    // the children in playlist order, after any standings row.
                    playlistData.addAll(this)
                }


            }
            else if (data.attributes.videos.isNotEmpty()) {


                hasChildPlaylist = false

                val mappedData = mutableListOf<CardModel>()
                /**Fetch reminder status for matches that are not playing now*/
                if(data.attributes.contentType == ContentType.LIVE && accessToken.isNotBlank() ) {
                    val getTemporaryMatches = response.data[0].attributes.videos
                        //filter out matches playing now, no need to fetch status
                        .filter { !it.attributes.startTime.isNull() && it.attributes.startTime?.let { it1 -> DateUtils.isMatchPlayingNow(it1, it1 *1000) } == false }
                    val videoIds = getTemporaryMatches.map { it.id }

                    try {
                        val data3 = repository.getReminderByVideosId( auth = accessToken, listVideo = videoIds)

                        //Map all data to GetRemindersVideoAndStatus model
                        val getReminderData = data3.data.attributes.map {
                            GetRemindersVideoAndStatus( id = it.id, status =  it.attributes.status )
                        }

                        mappedData.addAll(populateCardList(data.attributes.videos, getReminderData))

                    } catch (e: Exception) {
                        //show mappedData without reminder status
                        mappedData.addAll(populateCardList(data.attributes.videos, listOf()))
                    }
                } else {
                    //no reminder lookup, mappedData without reminder status
                    mappedData.addAll(populateCardList(data.attributes.videos, listOf()))
                }

                // apply changes each card in place, tagging it with the page card's id as its
                // parent playlist.
                singleCategoryList = mappedData.map { it.apply {
                    parentPlaylistId = c.id
                } }

            }
            Unit
        }
    } catch (e: Exception) {
        // The message is interpolated into a string, so an exception without a message posts the
        // text null.
        _screenStatus.postValue(ScreenState.ERROR("${e.message}"))
        return false
    }
    // Returns true even when the page had neither child playlists nor videos.
    return true
}
