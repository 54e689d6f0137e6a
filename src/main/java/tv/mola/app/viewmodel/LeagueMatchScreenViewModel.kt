/*
 * Loads one league's matches for a date range and publishes them as date-grouped playlists through
 * LiveData for a screen. getLeagueMatch drives the flow. It marks the screen LOADING, fetches the
 * league's matches and playlist data, and hands the matches to getMatchesData, which on the IO
 * dispatcher builds one model per league item and asks populateGetMatchesData to turn each video
 * into a card with its reminder flag. shortLeaguesbyDate then regroups the result into per-date
 * lists, optionally preceded by a standings entry, before title, image, list and a final READY or
 * EMPTY status are posted. getListDate_2 separately publishes the week-range date tabs.
 */
package tv.mola.app.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import tv.mola.app.core.retrofit.HomeRepository
import tv.mola.app.core.retrofit.response.DetailTeam
import tv.mola.app.core.retrofit.response.GetRemindersVideoAndStatus
import tv.mola.app.core.retrofit.response.LeaguesResponse
import tv.mola.app.core.retrofit.response.VideosLeagues
import tv.mola.app.core.model.AppParamsDataModel
import tv.mola.app.core.service.SharedPrefService
import tv.mola.app.core.utils.isNull
import tv.mola.app.core.utils.orDefault
import tv.mola.app.model.DateModel
import tv.mola.app.model.LivePlaylistModel
import tv.mola.app.model.ScreenState
import tv.mola.app.model.StandingsModel
import tv.mola.app.model.VideoLeaguesModel
import tv.mola.app.model.constant.ContentType
import tv.mola.app.utils.DateUtils
import tv.mola.app.utils.DateUtils.Companion.getDateNameFromSeconds
import tv.mola.app.utils.DateUtils.Companion.isMatchPlayingNow

class LeagueMatchScreenViewModel(
    private val app: Application,
    private val repository: HomeRepository,
    private val sharedPrefService: SharedPrefService,
) : AndroidViewModel(app) {

    private val TAG = "[LeagueMatchScreenVM]"

    /**
     * Only the view model writes the status; observers get the read-only globalScreenStatus, which
     * is the same instance.
     */
    private val localScreenStatus = MutableLiveData<ScreenState>()
    val globalScreenStatus: LiveData<ScreenState> = localScreenStatus

    val listDataLeagueMatch = MutableLiveData<MutableList<LivePlaylistModel>>()
    var titleLeague = MutableLiveData<String>()
    var imageLeague = MutableLiveData<String>()
    var listDate = MutableLiveData<MutableList<DateModel>>()

    /**
     * Flattens every league into date groups: consecutive videos whose start times map to the same
     * date name share one LivePlaylistModel titled with that name, and a change of date closes the
     * current group. For videos dated Mon, Mon, Tue the result is Mon [v1, v2] then Tue [v3]. A
     * Mon video after the Tue one would start a second Mon group, since only neighbours are
     * compared. Leagues with a null video list add nothing, and league titles are not carried
     * over.
     */
    private fun shortLeaguesbyDate(leagues: MutableList<LivePlaylistModel>): MutableList<LivePlaylistModel> {
        val videosShort: MutableList<LivePlaylistModel> = mutableListOf()
        leagues.forEach { league ->
            var match = LivePlaylistModel()
            var matchVideo = mutableListOf<VideoLeaguesModel>()
            league.videoList?.let { list ->
                for (i in list.indices) {
                    // A fresh group has no title yet (compared with an empty string), so it takes
                    // the date name of its first video.
                    if (match.title == "") {
                        //si le titulo esta vacio le ponemos la fecha
                        match.title = getDateNameFromSeconds(list[i].startTime)
                    }
                    //comparamos la fecha anterior con la siguiente si son iguales, si no lo son creamos un nuevo model
                    if (match.title == getDateNameFromSeconds(list[i].startTime)) {
                        matchVideo.add(list[i])
                        //si es ewl ultimo item agregamos
                        if (i == list.lastIndex) {
                            //agregamos el ultimo item antes de salir
                            matchVideo.sortBy { it.startTime }
                            // Orders the group being closed. After sorting by start time, LIVE
                            // videos playing now come first, then every video not playing now, and
                            // each part keeps the start-time order. A video that is playing now
                            // but not LIVE is in neither part and is left out.
                            val filterMatchesEnd = mutableListOf<VideoLeaguesModel>()
                            filterMatchesEnd.addAll(
                                matchVideo.filter { data ->
                                    data.contentType == ContentType.LIVE && isMatchPlayingNow(
                                        data.startTime!!,
                                        data.endTime!!
                                    )
                                }
                            )
                            filterMatchesEnd.addAll(
                                matchVideo.filter { data ->
                                    !isMatchPlayingNow(
                                        data.startTime!!,
                                        data.endTime!!
                                    )
                                }
                            )
                            // The ordered videos replace the group's contents in place, so
                            // match.videoList and matchVideo refer to the same list.
                            matchVideo.clear()
                            matchVideo.addAll(filterMatchesEnd)
                            match.videoList = matchVideo
                            videosShort.add(match)
                        }
                    } else {
                        //agregamos el video a la lista antes de cambiar pok otro
                        matchVideo.sortBy { it.startTime }
                        // Same ordering as the last-item branch, applied to the group being closed
                        // because the current video has a different date.
                        val filterMatches = mutableListOf<VideoLeaguesModel>()
                        filterMatches.addAll(
                            matchVideo.filter { data ->
                                data.contentType == ContentType.LIVE && isMatchPlayingNow(
                                    data.startTime!!,
                                    data.endTime!!
                                )
                            }
                        )
                        filterMatches.addAll(
                            matchVideo.filter { data ->
                                !isMatchPlayingNow(
                                    data.startTime!!,
                                    data.endTime!!
                                )
                            }
                        )
                        matchVideo.clear()
                        matchVideo.addAll(filterMatches)
                        match.videoList = matchVideo
                        videosShort.add(match)
                        //recreamos las variables
                        match = LivePlaylistModel()
                        matchVideo = mutableListOf()
                        match.title = getDateNameFromSeconds(list[i].startTime)
                        matchVideo.add(list[i])
                        // If that video is the last one, its one-video group is added directly,
                        // without passing through the ordering filters.
                        if (i == list.lastIndex) {
                            match.videoList = matchVideo
                            videosShort.add(match)
                        }
                    }
                }
            }
        }
        return videosShort
    }

    /**
     * Must be called on the main thread, since the LOADING status is set with value rather than
     * postValue; everything after that runs in viewModelScope and is posted. Any exception from
     * the repository calls or the mapping is caught, leaving the screen EMPTY.
     */
    fun getLeagueMatch(
        auth: String,
        dateFrom: String,
        dateTo: String,
        idLeague: String,
        country: String,
        classementModel: List<AppParamsDataModel>
    ) {
        localScreenStatus.value = ScreenState.LOADING
        var leaguesAll: MutableList<LivePlaylistModel> = mutableListOf<LivePlaylistModel>()
        viewModelScope.launch {
            try {
                val matchesRetrofit =
                    repository.getLeaguesByDate(
                        dateIdFrom = dateFrom,
                        dateIdTo = dateTo,
                        leaguesId = idLeague,
                        country = country
                    )
                // Requested before the empty check, so it runs even when no matches come back.
                val responsePlaylist =
                    repository.getPlaylistData(idLeague, sharedPrefService.getlanguageId(), false)
                if (matchesRetrofit.data.isEmpty()) {
                    localScreenStatus.postValue(ScreenState.EMPTY)
                    return@launch
                }
                val getData = getMatchesData(auth, matchesRetrofit)
                // The cover comes from the first playlist item's landscape image and the title
                // from the first match item; both fall back to an empty string.
                val coverUrl = responsePlaylist.data.firstOrNull()?.attributes?.images?.cover?.landscape ?: ""
                val titleLeague = matchesRetrofit.data.firstOrNull()?.attributes?.title ?: ""
                // Only this league id gets a standings entry, placed first in the list ahead of
                // the date groups. Its title is taken from the classementModel entry with league
                // "epl", passed through orDefault with a fixed-title model.
                if (idLeague == "league-epl") {
                    val matchStandings =
                        repository.getStandings("epl")
                    val playlist = StandingsModel()
                    playlist.getData(
                        matchStandings
                    )
                    leaguesAll.add(
                        LivePlaylistModel(
                            id = "epl",
                            title = classementModel.find { it.league == "epl" }
                                .orDefault(AppParamsDataModel(title = "Premier League 21/22 Standings")).title,
                            standings = playlist
                        )
                    )
                }
                leaguesAll.addAll(shortLeaguesbyDate(getData))
                // Qualified because the local titleLeague shadows the property of the same name.
                this@LeagueMatchScreenViewModel.titleLeague.postValue(titleLeague)
                imageLeague.postValue(coverUrl)
                listDataLeagueMatch.postValue(leaguesAll)
            } catch (e: Exception) {
                leaguesAll.clear()
            }

            // Reached after success or a swallowed exception, which clears leaguesAll, so the status
            // depends only on what leaguesAll holds by then. The empty-data branch returns earlier
            // and never gets here.
            if (leaguesAll.size > 0) {
                localScreenStatus.postValue(ScreenState.READY)
            } else {
                localScreenStatus.postValue(ScreenState.EMPTY)
            }

        }
    }

    /**
     * Posts the date tabs from DateUtils.LAST_WEEK to DateUtils.NEXT_WEEK; postValue lets it be
     * called from any thread.
     */
    fun getListDate_2() {
        val data = DateUtils.getRangeDateWeekTab(DateUtils.LAST_WEEK, DateUtils.NEXT_WEEK)
        listDate.postValue(data)
    }

    /**
     * Runs on the IO dispatcher and returns one LivePlaylistModel per response item that has at
     * least one video; items with null or empty videos are skipped. One reminder request is made
     * per kept item.
     */
    suspend fun getMatchesData(auth: String, retrived: LeaguesResponse) =
        withContext(Dispatchers.IO) {
            val listMatches: MutableList<LivePlaylistModel> = mutableListOf<LivePlaylistModel>()
            // forEach yields Unit, but the return inside the trailing let exits withContext first,
            // so the result is listMatches.
            return@withContext retrived.data.forEach { data ->
                val model = LivePlaylistModel()
                model.id = data.id
                model.title = data.attributes?.title ?: ""
                model.cover = data.attributes?.images?.thumbnails?.cover ?: ""
                data.attributes?.videos?.let {
                    if (it.isNotEmpty()) {
                        val matchesPerItem: MutableList<VideoLeaguesModel> = mutableListOf()
                        // Reminders are requested only for contentType 3 matches that have a start
                        // time and are not playing now (a null endTime counts as not playing); a null id throws.
                        val response = it.filter { matchesData ->
                            matchesData.attributes.contentType == ContentType.LIVE &&
                                    !matchesData.attributes.startTime.isNull()
                                    && !isMatchPlayingNow(
                                matchesData.attributes.startTime!!,
                                matchesData.attributes.endTime ?: -1
                            )
                        }.map { matches -> matches.id!! }
                        // The id!! in the filter above sits outside this try, so a null id goes up
                        // to getLeagueMatch's catch instead of being handled here.
                        try {
                            val reminderRetrofit =
                                repository.getReminderByVideosId(auth, response).data.attributes.map {
                                    GetRemindersVideoAndStatus(
                                        it.id,
                                        it.attributes.status
                                    )
                                }
                            matchesPerItem.addAll(populateGetMatchesData(it, reminderRetrofit))
                        } catch (e: Exception) {
                            // A failed reminder request still yields every video card, only
                            // without reminder flags from the response.
                            matchesPerItem.addAll(populateGetMatchesData(it, listOf()))
                        }
                        if (matchesPerItem.size > 0) {
                            model.videoList = matchesPerItem
                            listMatches.add(model)
                        }
                    }
                }
            }.let {
                return@withContext listMatches
            }
        }

    /**
     * Builds one VideoLeaguesModel per input video, in input order, filling it from the video, its
     * reminder entry and its teams.
     */
    fun populateGetMatchesData(
        videos: List<VideosLeagues>,
        reminders: List<GetRemindersVideoAndStatus>
    ):
            MutableList<VideoLeaguesModel> {
        val listMatchesData: MutableList<VideoLeaguesModel> = mutableListOf()
        videos.forEach { it ->
            val video = VideoLeaguesModel()
            // A null team list counts as no teams; the card then shows the title and cover.
            val homeTeam: List<DetailTeam> =
                it.attributes.homeTeam ?: emptyList()
            val awayTeam: List<DetailTeam> =
                it.attributes.awayTeam ?: emptyList()
            video.getData(it)
            // Only the first reminder with a matching id is used: status 1 sets isReminder true
            // and any other status sets false. With no match, the flag stays as getData left it.
            if (!reminders.isNullOrEmpty()) {
                val finder =
                    reminders.filter { allVideos -> allVideos.id == it.id }
                if (finder.isNotEmpty()) {
                    video.isReminder = finder[0].status == 1
                }
            }
            // Each team entry is handed to the model in order; an empty list makes no team calls.
            homeTeam.forEach { it ->
                video.getDataHomeTeam(it)
            }
            awayTeam.forEach { it ->
                video.getDataAwayTeam(it)
            }
            listMatchesData.add(video)
        }
        return listMatchesData
    }


}
