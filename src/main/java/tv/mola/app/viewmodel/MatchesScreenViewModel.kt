/*
 * Loads the matches screen's data for a chosen day and publishes it as one flat list plus a screen
 * state. onRefresh fetches league data from the repository for dateNow, and for dateyesterday when
 * isToday is set, while start reads the same data from the cached leagueData. Both then build two
 * parts in parallel: a single currently-playing playlist and one playlist per league. They put the
 * currently-playing part first, store the result in listDataMatch, and post LOADING followed by
 * EMPTY or READY. The populate methods turn raw videos into VideoLeaguesModel items and apply the
 * free-streaming, live-only and reminder rules, while the get methods group those items into
 * playlists; a new load cancels the running one through loadJob.
 */
package tv.mola.app.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tv.mola.app.R
import tv.mola.app.core.retrofit.HomeRepository
import tv.mola.app.core.retrofit.response.GetRemindersVideoAndStatus
import tv.mola.app.core.retrofit.response.LeaguesData
import tv.mola.app.core.retrofit.response.LeaguesResponse
import tv.mola.app.core.retrofit.response.VideosLeagues
import tv.mola.app.model.LeagueMatchesModel
import tv.mola.app.model.LeagueModel
import tv.mola.app.model.LivePlaylistModel
import tv.mola.app.model.ScreenState
import tv.mola.app.model.VideoLeaguesModel
import tv.mola.app.model.constant.ContentType
import tv.mola.app.model.constant.VideoPermission
import tv.mola.app.utils.DateUtils

/**
 * Takes the Application to resolve the currently-playing title string and the HomeRepository for
 * bulk league fetches; all load work runs in viewModelScope, so it is cancelled when the ViewModel
 * is cleared.
 */
class MatchesScreenViewModel(val app: Application, private val repository: HomeRepository) :
    AndroidViewModel(app) {

    private val TAG = "[MainLiveScreenVM]"

    /**
     * Written only through postValue, since loads run on Dispatchers.IO; observers see LOADING at
     * the start of each load and then EMPTY or READY.
     */
    private val _screenState: MutableLiveData<ScreenState> = MutableLiveData<ScreenState>()
    val screenState: LiveData<ScreenState>
        get() = _screenState

    /**
     * Result of the last finished load: the merged currently-playing playlist, if any, first, then
     * one playlist per league that has videos. It is assigned before the final state is posted, so
     * an observer reacting to READY or EMPTY reads the matching list.
     */
    var listDataMatch: List<LivePlaylistModel> = emptyList()

    var onNextPage: (() -> Unit)? = null
    /**
     * Read inside the load coroutines when the populate methods run; when true, only PUBLIC videos
     * pass. liveMatchOnly limits league playlists to matches playing now.
     */
    var freeStreamingOnly = false
    var liveMatchOnly = false

    /**
     * When isToday is set, both loads also take dateyesterday's data and fold its still-playing
     * matches into the currently-playing entry, ahead of today's.
     */
    var isYesterday = false
    var isToday = false
    var isFiltered = false

    /**
     * Day keys: each is passed as both start and end date to getBulkLeaguesByDate in onRefresh,
     * and matched against LeagueMatchesModel.dateId in start.
     */
    var dateNow: String = ""
    var dateyesterday: String = ""

    /**
     * onRefresh sends only the ids of entries with isSelected as the league filter; an empty
     * selection sends an empty id list.
     */
    var leagues : List<LeagueModel> = emptyList()
    /**
     * Per-day cache read by start; it needs an entry whose dateId equals dateNow, and also one for
     * dateyesterday when isToday is set.
     */
    var leagueData : List<LeagueMatchesModel> = emptyList()
    /**
     * Matched to videos by id; the first match with status 1 sets isReminder true, and any other
     * status sets it false.
     */
    var reminder : List<GetRemindersVideoAndStatus> = emptyList()

    var isLastTab = false

    /**
     * Handle of the running load; start and onRefresh cancel it before launching their own.
     */
    private var loadJob: Job? = null

    fun onRefresh(country : String) {
        // Cancelling first keeps two loads from racing to write listDataMatch and the screen
        // state.
        loadJob?.cancel()
        loadJob = viewModelScope.launch(Dispatchers.IO) {
            _screenState.postValue(ScreenState.LOADING)

            val leaguesAll = ArrayList<LivePlaylistModel>()
            val leaguesCurrentPlaying = ArrayList<LivePlaylistModel>()
            val league = ArrayList<LivePlaylistModel>()
            withContext(Dispatchers.IO){
                try {
                    val tmpLeague = ArrayList<LeaguesResponse>()
                    val tmpLeagueYesterday = ArrayList<LeaguesResponse>()
                    // Example: leagues A (selected), B and C (selected) give the filter [A.id,
                    // C.id].
                    val leaguesId = leagues.filter { it.isSelected }.map {
                        it.id }.toMutableList()
                    // The two fetches run one after the other before any processing. A failure in
                    // either skips all processing, so the lists stay empty and the load ends
                    // EMPTY.
                    if (isToday){
                        tmpLeagueYesterday.add(repository.getBulkLeaguesByDate(dateyesterday,dateyesterday,leaguesId, country))
                    }
                    tmpLeague.add(repository.getBulkLeaguesByDate(dateNow,dateNow,leaguesId, country))

                    val yesterdayLive = ArrayList<LivePlaylistModel>()
                    val todayLive = ArrayList<LivePlaylistModel>()
                    // coroutineScope makes a failure in one async cancel the other and rethrow
                    // here, where the catch below swallows it; anything already added before the
                    // failure is still shown. Each async fills only its own list, so the two never
                    // write the same ArrayList.
                    coroutineScope { awaitAll(
                        async{
                            if (isToday){
                                yesterdayLive.addAll(getCurrentPlaying(tmpLeagueYesterday,freeStreamingOnly, true,reminder))
                                todayLive.addAll(getCurrentPlaying(tmpLeague,freeStreamingOnly, false,reminder))
                                // Merge today's live videos into yesterday's "currently playing" entry
                                if (yesterdayLive.isNotEmpty() && todayLive.isNotEmpty()){
                                    // getCurrentPlaying returns at most one playlist, so first()
                                    // is the single currently-playing entry. Example: yesterday's
                                    // entry has 2 videos still playing and today's has 3, giving
                                    // one entry with yesterday's 2 followed by today's 3.
                                    yesterdayLive.first().videoList.addAll(todayLive.first().videoList)
                                    leaguesCurrentPlaying.addAll(yesterdayLive)
                                }else if(yesterdayLive.isNotEmpty()){
                                    leaguesCurrentPlaying.addAll(yesterdayLive)
                                }else{
                                    leaguesCurrentPlaying.addAll(todayLive)
                                }

                            }else{
                                if (isYesterday){
                                    yesterdayLive.addAll(getCurrentPlaying(tmpLeagueYesterday,freeStreamingOnly, true,reminder))
                                    leaguesCurrentPlaying.addAll(yesterdayLive)
                                }
                            }
                            Unit
                        },
                        async{
                            // League playlists come only from today's data, even when isToday also
                            // brings in yesterday's.
                            league.addAll(getMatchesData(tmpLeague,liveMatchOnly,freeStreamingOnly,reminder))
                        }
                    ) }

                }catch (e:Exception){
                }
                // The catch above also takes CancellationException, so this check is what stops a
                // cancelled load from overwriting listDataMatch or posting a state.
                ensureActive()
                leaguesAll.addAll(leaguesCurrentPlaying)
                leaguesAll.addAll(league)
                listDataMatch = leaguesAll
                // EMPTY covers both a day with no matching videos and a failed load whose lists
                // stayed empty.
                if (leaguesAll.size <= 0) {
                    _screenState.postValue(ScreenState.EMPTY)
                } else {
                    _screenState.postValue(ScreenState.READY)
                }
            }
        }
    }

    /**
     * Gathers every video that passes populateGetCurrentPlayingData, across all leagues of all
     * responses, into one playlist with an empty id and cover and the currently-playing title. It
     * returns an empty list when no video passes, and otherwise a list holding exactly that one
     * playlist; callers rely on this when they call first().
     */
    suspend fun getCurrentPlaying(
        retrivedDatas: List<LeaguesResponse>,
        freeStreamingOnly: Boolean,
        isYesterdayPlaying : Boolean,
        reminders : List<GetRemindersVideoAndStatus>
    ):List<LivePlaylistModel>{
        return withContext(Dispatchers.IO){
            val outputPlaylist: ArrayList<LivePlaylistModel> = ArrayList()

            val videoList = ArrayList<VideoLeaguesModel>()
            val reminderList = ArrayList<VideoLeaguesModel>()

            val league = LivePlaylistModel()
            league.id = ""

            league.title = app.getString(R.string.currently_playing)
            league.cover = ""

            for (i in retrivedDatas) {
                for (leagues: LeaguesData in i.data) {
                    // Leagues with a null or empty video list add nothing.
                    if (leagues.attributes?.videos != null && leagues.attributes!!.videos!!.isNotEmpty()) {
                        val videoListFinal = ArrayList<VideoLeaguesModel>()
                        val reminderListFinal = ArrayList<VideoLeaguesModel>()
                        // Only today's pass applies reminders; yesterday's pass always sends an
                        // empty list, so its videos keep the default isReminder.
                        if (!isYesterdayPlaying){
                            try {
                                val resultSet = populateGetCurrentPlayingData(leagues.attributes!!.videos!!,false,reminders,freeStreamingOnly)
                                videoListFinal.addAll(resultSet.first)
                                reminderListFinal.addAll(resultSet.second)
                            }catch (e:Exception){
                                val resultSet = populateGetCurrentPlayingData(leagues.attributes!!.videos!!,false,emptyList(),freeStreamingOnly)
                                videoListFinal.addAll(resultSet.first)
                                reminderListFinal.addAll(resultSet.second)
                            }
                        } else{
                            val resultSet = populateGetCurrentPlayingData(leagues.attributes!!.videos!!,true,emptyList(),freeStreamingOnly)
                            videoListFinal.addAll(resultSet.first)
                            reminderListFinal.addAll(resultSet.second)
                        }
                        videoList.addAll(videoListFinal)
                        reminderList.addAll(reminderListFinal)

                    }
                }
            }
            // Example: three leagues whose videos yield 0, 2 and 1 passing videos give one
            // playlist of 3, in league order.
            if (videoList.size > 0){
                league.videoList = videoList
                outputPlaylist.add(league)
            }
            return@withContext outputPlaylist

        }
    }

    /**
     * Builds one playlist per league, carrying the league's id, title and cover, with an empty
     * string for a missing title or cover. Each league's videos are ordered with matches playing
     * now first, then, unless liveMatchOnly is set, the rest; leagues left with no videos are
     * dropped.
     */
    suspend fun getMatchesData(
        retrivedDatas: List<LeaguesResponse>,
        liveMatchOnly: Boolean,
        freeStreamingOnly: Boolean,
        reminders : List<GetRemindersVideoAndStatus>
    ):List<LivePlaylistModel>{
        return withContext(Dispatchers.IO){
            val outputPlaylist: ArrayList<LivePlaylistModel> = ArrayList()

            for (i in retrivedDatas) {
                for (leagues: LeaguesData in i.data) {
                    val league = LivePlaylistModel()
                    league.id = leagues.id
                    league.title = leagues.attributes?.title ?: ""
                    league.cover = leagues.attributes?.images?.thumbnails?.cover ?: ""

                    if (leagues.attributes?.videos != null && leagues.attributes!!.videos!!.isNotEmpty()) {
                        val videoList = ArrayList<VideoLeaguesModel>()
                        val reminderListFinal = ArrayList<VideoLeaguesModel>()
                        val videoListFinal = ArrayList<VideoLeaguesModel>()
                        // If the pass with reminders throws, it is run again with no reminders, so
                        // no reminder flags are set. An exception from the retry reaches the
                        // caller.
                        try {
                        val resultSet = populateGetMatchesData(leagues.attributes!!.videos!!,reminders,freeStreamingOnly,liveMatchOnly)
                            videoListFinal.addAll(resultSet.first)
                            reminderListFinal.addAll(resultSet.second)
                        }catch (e:Exception){
                            val resultSet = populateGetMatchesData(leagues.attributes!!.videos!!,emptyList(),freeStreamingOnly,liveMatchOnly)
                            videoListFinal.addAll(resultSet.first)
                            reminderListFinal.addAll(resultSet.second)
                        }

                        // Example: videos A (live, playing now), B (live, not started), C (not
                        // live) and D (live, playing now) with both filters off give [A, D, B, C];
                        // with liveMatchOnly on they give [A, D].
                        videoList.addAll(videoListFinal)
                        if (!liveMatchOnly) {
                            videoList.addAll(reminderListFinal)
                        }

                        if (videoList.size > 0) {
                            league.videoList = videoList
                            outputPlaylist.add(league)
                        }

                    }
                }
            }
            return@withContext outputPlaylist

        }
    }

    /**
     * Runs the same pipeline as onRefresh, but reads each day's LeaguesResponse from leagueData
     * instead of calling the repository, and applies no country or league filter.
     */
    fun start() {
        loadJob?.cancel()
        loadJob = viewModelScope.launch(Dispatchers.IO) {
            _screenState.postValue(ScreenState.LOADING)

            val leaguesAll = ArrayList<LivePlaylistModel>()
            val leaguesCurrentPlaying = ArrayList<LivePlaylistModel>()
            val leaguesMatches = ArrayList<LivePlaylistModel>()
            try {
                val tmpLeague = ArrayList<LeaguesResponse>()
                // first throws NoSuchElementException when leagueData has no entry for dateNow;
                // the catch below swallows it and the load ends EMPTY.
                val leaguesData = leagueData.first { it.dateId == dateNow }.leagueData
                tmpLeague.add(leaguesData)
                val tmpLeagueYesterday = ArrayList<LeaguesResponse>()
                if (isToday){
                    // A missing yesterday entry throws here as well, before any processing, so the
                    // screen goes EMPTY even when today's entry exists.
                    val leaguesDataYesterday = leagueData.first { it.dateId == dateyesterday }.leagueData
                    tmpLeagueYesterday.add(leaguesDataYesterday)
                }
                val yesterdayLive = ArrayList<LivePlaylistModel>()
                val todayLive = ArrayList<LivePlaylistModel>()
                withContext(Dispatchers.IO){
                    // The async blocks are children of the withContext scope, so a failure in one
                    // cancels the other and surfaces at the catch.
                    awaitAll(
                        async{
                            if (isToday){
                                yesterdayLive.addAll(getCurrentPlaying(tmpLeagueYesterday,freeStreamingOnly, true,reminder))
                                todayLive.addAll(getCurrentPlaying(tmpLeague,freeStreamingOnly, false,reminder))
                                // Merge today's live videos into yesterday's "currently playing" entry
                                if (yesterdayLive.isNotEmpty() && todayLive.isNotEmpty()){
                                    yesterdayLive.first().videoList.addAll(todayLive.first().videoList)
                                    leaguesCurrentPlaying.addAll(yesterdayLive)
                                }else if(yesterdayLive.isNotEmpty()){
                                    leaguesCurrentPlaying.addAll(yesterdayLive)
                                }else{
                                    leaguesCurrentPlaying.addAll(todayLive)
                                }

                            }else{
                                if (isYesterday){
                                    yesterdayLive.addAll(getCurrentPlaying(tmpLeagueYesterday,freeStreamingOnly, true,reminder))
                                    leaguesCurrentPlaying.addAll(yesterdayLive)
                                }
                            }
                            Unit
                        },
                        async{
                            leaguesMatches.addAll(getMatchesData(tmpLeague,liveMatchOnly,freeStreamingOnly,reminder))
                        }
                    )
                }
            } catch (e: Exception) {
            }
            // Needed because the catch also swallows cancellation; without this check, a cancelled
            // start could post over a newer load.
            ensureActive()

            leaguesAll.addAll(leaguesCurrentPlaying)
            leaguesAll.addAll(leaguesMatches)

            listDataMatch = leaguesAll
            if (leaguesAll.size <= 0) {
                _screenState.postValue(ScreenState.EMPTY)
            } else {
                _screenState.postValue(ScreenState.READY)
            }
        }
    }
    /**
     * Converts each video and keeps only LIVE videos that DateUtils.isMatchPlayingNow accepts for
     * their start and end times; with freeStreamingOnly set, kept videos must also be PUBLIC.
     * Every kept video goes into both returned lists in the same order, and only the first list
     * ends up in getCurrentPlaying's playlist.
     */
    fun populateGetCurrentPlayingData(videos : List<VideosLeagues>,
                                isYesterdayPlaying : Boolean,reminders : List<GetRemindersVideoAndStatus>,freeStreamingOnly: Boolean):Pair<List<VideoLeaguesModel>,List<VideoLeaguesModel>>{
        val videoList = ArrayList<VideoLeaguesModel>()
        val reminderList = ArrayList<VideoLeaguesModel>()
        for (videoLeague: VideosLeagues in videos) {
            val video = VideoLeaguesModel()
            // A null homeTeam or awayTeam counts as no teams; the card then shows the title and
            // cover.
            val homeTeams = videoLeague.attributes.homeTeam ?: emptyList()
            val awayTeams = videoLeague.attributes.awayTeam ?: emptyList()
            // getData runs before the team calls; each home team and then each away team is
            // applied in list order.
            video.getData(videoLeague)

            homeTeams.forEach {  homeTeam ->
                video.getDataHomeTeam(homeTeam)
            }

            awayTeams.forEach { awayTeam ->
                video.getDataAwayTeam(awayTeam)
            }
            // Only the first reminder with this video's id counts; with no match, isReminder keeps
            // its default.
            if (reminders.isNotEmpty()){
                val reminderData = reminders.filter { it.id == videoLeague.id }
                if (reminderData.isNotEmpty()){
                    video.isReminder = reminderData[0].status == 1
                }
            }
            // Example: a PUBLIC LIVE video playing now is kept in both modes, a non-PUBLIC one
            // only when freeStreamingOnly is off, and a LIVE video that isMatchPlayingNow rejects
            // is never kept.
            if (freeStreamingOnly){
                if (video.contentType == ContentType.LIVE){
                    if (video.permission == VideoPermission.PUBLIC){
                        if(DateUtils.isMatchPlayingNow(video.startTime,video.endTime)){
                            videoList.add(video)
                            reminderList.add(video)
                        }
                    }
                }
            }else{
                if (!freeStreamingOnly){
                    if (video.contentType == ContentType.LIVE){
                        if(DateUtils.isMatchPlayingNow(video.startTime,video.endTime)){
                            videoList.add(video)
                            reminderList.add(video)
                        }
                    }
                }
            }
        }
        return Pair(videoList,reminderList)
    }

    // Returns the live matches first and the remaining matches second
    fun populateGetMatchesData(videos: List<VideosLeagues>,
                                       reminders : List<GetRemindersVideoAndStatus>,
                                       freeStreamingOnly: Boolean,
                                       liveMatchOnly: Boolean):Pair<List<VideoLeaguesModel>,List<VideoLeaguesModel>>{
        // reminderList collects matches playing now and videoList collects the rest; the return
        // swaps them so the playing-now list comes first.
        val videoList = ArrayList<VideoLeaguesModel>()
        val reminderList = ArrayList<VideoLeaguesModel>()
        for (videoLeague: VideosLeagues in videos) {
            val video = VideoLeaguesModel()
            val homeTeams = videoLeague.attributes.homeTeam ?: emptyList()
            val awayTeams = videoLeague.attributes.awayTeam ?: emptyList()
            video.getData(videoLeague)

            homeTeams.forEach { homeTeam ->
                video.getDataHomeTeam(homeTeam)
            }

            awayTeams.forEach { awayTeam ->
                video.getDataAwayTeam(awayTeam)
            }

            if (reminders.isNotEmpty()){
                val reminderData = reminders.filter { it.id == videoLeague.id }
                if (reminderData.isNotEmpty()){
                    video.isReminder = reminderData[0].status == 1
                }
            }


            // freeStreamingOnly drops every non-PUBLIC video. liveMatchOnly keeps only LIVE videos
            // playing now and leaves the second list empty. Otherwise, LIVE videos playing now go
            // first, and everything else, including LIVE videos not playing now, goes second.
            if (freeStreamingOnly) {
                if (liveMatchOnly) {
                    //If Free Streaming and Live Match Only = true
                    if (video.contentType == ContentType.LIVE) {
                        if(DateUtils.isMatchPlayingNow(video.startTime,video.endTime)){
                            if (video.permission == VideoPermission.PUBLIC) {
                                reminderList.add(video)
                            }
                        }
                    }
                }else{
                    //If Free Streaming = true and Live Match Only = false
                    if (video.permission == VideoPermission.PUBLIC) {
                        if (video.contentType == ContentType.LIVE) {
                            if(DateUtils.isMatchPlayingNow(video.startTime,video.endTime)){
                                reminderList.add(video)
                            }else{
                                videoList.add(video)
                            }
                        }else{
                            videoList.add(video)
                        }
                    }
                }
            }else{
                if (!freeStreamingOnly) {
                    if (liveMatchOnly) {
                        //If Free Streaming App = false and Live Match Only = true
                        if (video.contentType == ContentType.LIVE) {
                            if(DateUtils.isMatchPlayingNow(video.startTime,video.endTime)){
                                reminderList.add(video)
                            }
                        }
                    }else{
                        //If Free Streaming App = false
                        if (video.contentType == ContentType.LIVE) {
                            if(DateUtils.isMatchPlayingNow(video.startTime,video.endTime)){
                                reminderList.add(video)
                            }else{
                                videoList.add(video)
                            }
                        }else{
                            videoList.add(video)
                        }
                    }
                }
            }
        }
        // Example: with freeStreamingOnly on and liveMatchOnly off, a PUBLIC LIVE video playing
        // now goes into the first list, a PUBLIC non-live video into the second, and a non-PUBLIC
        // video into neither.
        return Pair(reminderList,videoList)
    }
}
