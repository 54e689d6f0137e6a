/*
 * Holds the state of a live-match screen made of date tabs and drives its loading. start fetches
 * leagues, banners and the date range in parallel. It then makes one bulk league request over that
 * range, splits the result per date with leagueGroupingByDate, fetches reminder statuses for
 * upcoming event videos, and builds one MatchesScreenView per date into screenList. onApplyFilter
 * repeats the second half using only the selected leagues and the listDate that start stored, so
 * it relies on start having run first. Progress is published through screenStatus as LOADING, then
 * READY.
 */
package tv.mola.app.viewmodel

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tv.mola.app.core.retrofit.HomeRepository
import tv.mola.app.core.retrofit.response.GetRemindersVideoAndStatus
import tv.mola.app.core.retrofit.response.LeaguesAttribute
import tv.mola.app.core.retrofit.response.LeaguesData
import tv.mola.app.core.retrofit.response.LeaguesResponse
import tv.mola.app.core.utils.isNull
import tv.mola.app.model.BannerModel
import tv.mola.app.model.DateModel
import tv.mola.app.model.LeagueMatchesModel
import tv.mola.app.model.LeagueModel
import tv.mola.app.model.ScreenState
import tv.mola.app.model.constant.ContentType
import tv.mola.app.utils.DateUtils
import tv.mola.app.view.MatchesScreenView

/**
 * Each request below goes through the repository, and all loading runs in viewModelScope, so it is
 * cancelled when the ViewModel is cleared.
 */
class LiveScreenViewModel(private val repository: HomeRepository) : ViewModel() {

    /**
     * Index of the tab to show. start sets it to the date tab marked today, and saveSelectedTab
     * overwrites it with the user's choice.
     */
    var selectedTabTemp = 0
        private set

    private val TAG = "[LiveScreenVM]"
    var isAllLeagueFiltered = true
    /**
     * Reminder statuses for the videos collected in a load; passed unchanged to every screen built
     * afterwards.
     */
    var reminderVideos = listOf<GetRemindersVideoAndStatus>()
        private set
    /**
     * Date tabs stored by start. onApplyFilter uses its first and last entries as the request
     * range and builds one screen per entry.
     */
    var listDate = mutableListOf<DateModel>()
        private set
    /**
     * One screen per date tab, replaced as a whole on the main thread at the end of each load.
     */
    var screenList = listOf<MatchesScreenView>()
        private set
    /**
     * Per-date league data for the latest load. Every MatchesScreenView receives this same list
     * object, so clearing and refilling it on the next load also changes what previously built
     * screens hold.
     */
    val ListLeague = mutableListOf<LeagueMatchesModel>()

    private val _listIdLeagues = MutableLiveData<List<LeagueModel>>()
    val listIdLeagues: LiveData<List<LeagueModel>> get() = _listIdLeagues
    private val _listBanner = MutableLiveData<List<BannerModel>>()
    val listBanner: LiveData<List<BannerModel>> get() = _listBanner
    private val _screenStatus = MutableLiveData<ScreenState>()
    val screenStatus : LiveData<ScreenState> get() = _screenStatus

    init {
        // Posted rather than set, so observers receive INITIAL on the main thread after
        // construction.
        _screenStatus.postValue(ScreenState.INITIAL)
    }


    /**
     * Filter flags copied into each MatchesScreenView when it is built. Changing them affects only
     * screens built by the next start or onApplyFilter.
     */
    var liveMatchOnly = false
    var freeStreamingOnly = false
    var isFilterSet = false

    /**
     * Function for grouping league to make it as group by date
     * @param listLeague single bulk response from [HomeRepository.getBulkLeaguesByDate]
     * @param dateId list of [DateModel], one entry per date tab
     * @return list of [LeagueMatchesModel], one per date, where each league only keeps the videos starting on that date
     * */
    @VisibleForTesting
    internal fun leagueGroupingByDate(
        listLeague: LeaguesResponse,
        dateId: List<DateModel>
    ):List<LeagueMatchesModel>{
        // Produces one entry per date, each holding a copy of every league with its videos
        // narrowed to that date. For 3 dates and 2 leagues the result has 3 entries of 2 leagues
        // each. A video whose startTime maps through DateUtils.getDateBySecond to the second date
        // appears only in the second entry. A video with no startTime maps to null and so matches
        // no non-null dateNow.
        return dateId.map { model ->
            LeagueMatchesModel().apply {
                this.dateId = model.dateNow
                this.leagueData = LeaguesResponse(
                    data = listLeague.data.map {
                        LeaguesData(
                            id = it.id,
                            attributes = it.attributes?.let { data ->
                                val videosFiltered = data.videos?.filter { vid ->
                                    vid.attributes.startTime?.let { start -> DateUtils.getDateBySecond(start) } == model.dateNow
                                }
                                // A league with null attributes keeps null attributes, and a null
                                // videos list stays null rather than becoming empty.
                                LeaguesAttribute(
                                    title = data.title,
                                    images = data.images,
                                    videos = videosFiltered
                                )
                            }
                        )
                    }
                )
            }
        }
    }


    /** Function for applying filter on league
     * @param idLeagues use [listIdLeagues] data
     * @param country country identifier
     * @param auth token used to fetch reminders; reminders are skipped when it is blank
     * @param onNextPage a callback for calling it on next page on adapter
     * */
    fun onApplyFilter(
        idLeagues:List<LeagueModel>,
        country: String,
        auth: String,
        onNextPage: () -> Unit
    ){
        // Runs on the IO dispatcher, which is why LiveData is updated with postValue rather than
        // setValue.
        viewModelScope.launch (Dispatchers.IO) {
            _screenStatus.postValue(ScreenState.LOADING)
            val leagueId = mutableListOf<String>()
            var listLeague = LeaguesResponse()
            try {
                // Only selected leagues are requested; with none selected, the request carries an
                // empty id list.
                idLeagues.forEach {
                    if (it.isSelected) {
                        leagueId.add(it.id)
                    }
                }
                // If listDate is empty, first() throws, the catch leaves listLeague as an empty
                // response, and grouping over no dates builds no screens.
                val startDate = listDate.first().dateNow
                val endDate = listDate.last().dateNow
                listLeague = repository.getBulkLeaguesByDate(startDate, endDate, leagueId, country)
            } catch (e: Exception) {
            }

            val listData = leagueGroupingByDate(listLeague, listDate)
            val listIdVideos = mutableListOf<String>()

            // ids of event videos (content type 3) that are not playing now
            listData.forEach { leagueData ->
                leagueData.leagueData.data.forEach { data ->
                    data.attributes?.let {
                        it.videos?.let { videos ->
                            listIdVideos.addAll(
                                videos
                                    .filter {
                                        // Keeps ContentType.LIVE videos that have a start time and
                                        // that DateUtils.isMatchPlayingNow does not report as
                                        // current; a missing end time is passed as -1.
                                        it.attributes.contentType == ContentType.LIVE && !it.attributes.startTime.isNull() && !DateUtils.isMatchPlayingNow(it.attributes.startTime!!, it.attributes.endTime ?: -1)
                                    }.map {
                                        // A video without an id is added as an empty string.
                                        it.id ?: ""
                                    }
                            )
                        }
                    }
                }
            }

            try {
                // reminderVideos is cleared first, so with a blank auth, or if the request fails,
                // it stays empty.
                reminderVideos = listOf()
                if (auth.isNotBlank()) {
                    // Sends only the ids gathered above; each returned item is reduced to its id
                    // and status.
                    val reminder = repository.getReminderByVideosId(auth, listIdVideos)
                    reminderVideos = reminder.data.attributes.map {
                        GetRemindersVideoAndStatus(
                            id = it.id,
                            status = it.attributes.status
                        )
                    }
                }
            } catch (e: Exception) {
            }


            // Refilled in place rather than replaced, because screens hold this same list object.
            ListLeague.clear()
            ListLeague.addAll(listData)
            val screenListTmp = mutableListOf<MatchesScreenView>()
            withContext(Dispatchers.Main){
                // isLastTab is true only for the final date: with 3 dates, index 2 satisfies 2 >=
                // 2, while indices 0 and 1 do not.
                listDate.forEachIndexed { index, model ->
                    screenListTmp.add(
                        MatchesScreenView(
                            dateNow = model.dateNow,
                            dateyesterday = model.dateYesterday,
                            isToday = model.isToday,
                            leagues = idLeagues,
                            isFiltered = isFilterSet,
                            liveMatchOnly = liveMatchOnly,
                            freeStreamingOnly = freeStreamingOnly,
                            isLastTab = index >= listDate.size - 1,
                            onNextPage = onNextPage,
                            leaguesResponse = ListLeague,
                            reminder = reminderVideos,
                            isYesterday = model.isYesterday
                        )
                    )
                }
                // Assigned before READY is posted, so an observer reacting to READY reads the new
                // list.
                screenList = screenListTmp
            }
            _screenStatus.postValue(ScreenState.READY)
        }
    }


    /**
     * Refreshes the screen at [position] in [screenList]
     * @param position index of the screen to refresh
     * */
    fun onRefresh(position: Int){
        // Delegates to that screen's own refresh. position must be a valid index, and screenList
        // stays empty until a load completes.
        screenList[position].onRefresh()
    }


    fun saveSelectedTab(index: Int){
        selectedTabTemp = index
    }


    /**
     * Posts IDLE. If another postValue is still pending, observers receive only the later value.
     */
    fun setIdle(){
        _screenStatus.postValue(ScreenState.IDLE)
    }


    /** Loads the leagues, banners and date tabs, then the matches and reminders, and builds [screenList]
     * @param country country identifier
     * @param bannerId use [String] for identify a banner needed
     * @param auth token used to fetch reminders; reminders are skipped when it is blank
     * @param onNextPage a callback for calling it on next page on adapter
     * */
    fun start(
        country: String,
        bannerId: String,
        auth: String,
        onNextPage: () -> Unit
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            _screenStatus.postValue(ScreenState.LOADING)

            // dateId and idLeagues are assigned inside the async blocks below and read only after
            // awaitAll, so the later steps see the fetched values.
            var dateId = mutableListOf<DateModel>()

            var idLeagues = mutableListOf<LeagueModel>()

            withContext(Dispatchers.IO){
                val getIdLeague = async {
                    try {
                        val listIdLeague = repository.getLeagues(country)
                        // With no leagues, idLeagues stays empty, listIdLeagues is not posted, and
                        // the bulk request goes out with no league ids.
                        if (listIdLeague.data.isEmpty()) return@async
                        idLeagues =
                            listIdLeague.data.map {
                                LeagueModel().apply {
                                    id = it.id
                                    title = it.attributes?.title ?: ""
                                    cover = it.attributes?.images?.thumbnails?.cover ?: ""
                                }
                            }.toMutableList()
                        _listIdLeagues.postValue(idLeagues)
                    } catch (e: Exception) {
                    }
                }

                val getDate = async{
                    try{
                        // The loop does not stop at the first match, so if several tabs were
                        // marked today, the last one would be selected.
                        dateId = DateUtils.getRangeDateWeekTab(DateUtils.LAST_WEEK, DateUtils.NEXT_WEEK).toMutableList()
                        dateId.forEachIndexed { index, dateModel ->
                            if (dateModel.isToday){
                                selectedTabTemp = index
                            }
                        }
                        // Stored so that onApplyFilter can reuse the same range and tabs.
                        listDate = dateId
                    }catch (e: Exception){
                    }
                }

                val getBanner = async {
                    try {
                        val banners = repository.getBannerData(bannerId)
                        // Only the banners of the first data entry are used; an empty response
                        // posts nothing.
                        if (banners.data.isEmpty()) return@async
                        val banner = banners.data[0].attributes.banners
                        val bannerModel = banner.map {
                            BannerModel().apply {
                                getData(it)
                            }
                        }.toMutableList()
                        _listBanner.postValue(bannerModel)
                    } catch (e: Exception) {
                    }
                }

                // Each task catches its own exceptions, so one failing leaves its result at the
                // default instead of cancelling the others.
                awaitAll(getIdLeague, getBanner, getDate)

                val listId = mutableListOf<String>()
                // Unlike onApplyFilter, every league is requested regardless of selection.
                idLeagues.forEach { listId.add(it.id) }

                var listLeague = LeaguesResponse()
                try {
                    // An empty dateId makes first() throw; the catch leaves an empty response and
                    // no screens are built.
                    val startDate = dateId.first().dateNow
                    val endDate = dateId.last().dateNow
                    listLeague =
                        repository.getBulkLeaguesByDate(startDate, endDate, listId, country)
                } catch (e: Exception) {
                }

                val listData = leagueGroupingByDate(listLeague, dateId)
                val listIdVideos = mutableListOf<String>()

                // ids of event videos (content type 3) that are not playing now
                listData.forEach { leagueData ->
                    leagueData.leagueData.data.forEach { data ->
                        data.attributes?.let {
                            it.videos?.let { videos ->
                                listIdVideos.addAll(
                                    videos
                                        .filter {
                                            // Same rule as in onApplyFilter: upcoming or finished
                                            // ContentType.LIVE videos with a start time, with -1
                                            // passed for a missing end time.
                                            it.attributes.contentType == ContentType.LIVE && !it.attributes.startTime.isNull() && !DateUtils.isMatchPlayingNow(it.attributes.startTime!!, it.attributes.endTime ?: -1)
                                        }.map {
                                            it.id ?: ""
                                        }
                                )
                            }
                        }
                    }
                }

                try {
                    // reminderVideos is not cleared here, so with a blank auth or a failed request
                    // it keeps the value from an earlier load.
                    if (auth.isNotBlank()) {
                        val reminder = repository.getReminderByVideosId(auth, listIdVideos)
                        reminderVideos = reminder.data.attributes.map {
                            GetRemindersVideoAndStatus(
                                id = it.id,
                                status = it.attributes.status
                            )
                        }
                    }
                } catch (e: Exception) {
                }

                // Refilled in place, since screens built earlier hold this list object.
                ListLeague.clear()
                ListLeague.addAll(listData)
                val screenListTmp = mutableListOf<MatchesScreenView>()
                withContext(Dispatchers.Main){
                    // Builds one screen per date with the current filter flags; only the final
                    // date gets isLastTab.
                    dateId.forEachIndexed { index, model ->
                        screenListTmp.add(
                            MatchesScreenView(
                                dateNow = model.dateNow,
                                dateyesterday = model.dateYesterday,
                                isToday = model.isToday,
                                leagues = idLeagues,
                                isFiltered = isFilterSet,
                                liveMatchOnly = liveMatchOnly,
                                freeStreamingOnly = freeStreamingOnly,
                                isLastTab = index >= dateId.size - 1,
                                onNextPage = onNextPage,
                                leaguesResponse = ListLeague,
                                reminder = reminderVideos,
                                isYesterday = model.isYesterday
                            )
                        )
                    }
                    screenList = screenListTmp
                }
                // Posted only after screenList is assigned on the main thread, so READY observers
                // see the new screens.
                _screenStatus.postValue(ScreenState.READY)
            }
        }

    }

}
