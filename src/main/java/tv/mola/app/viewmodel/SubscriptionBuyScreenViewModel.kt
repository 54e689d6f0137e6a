/*
 * Builds the purchasable subscription list and the landing-page picks for a video and playlist.
 * start sets LOADING, then on the IO dispatcher fetches the buy list from HomeRepository and a
 * configuration from AlrezRepository for the stored language id. It drops excluded ids, groups
 * units by subscriptionGroupId and sorts each group by grade. It then enriches groups and landing
 * units from the configuration, stores both lists and posts READY. The selected subscription,
 * group and product values are separate caller-held state, changed only through the setters and
 * clear functions.
 */
package tv.mola.app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logcat.LogPriority
import logcat.logcat
import tv.mola.app.core.retrofit.AlrezRepository
import tv.mola.app.core.retrofit.HomeRepository
import tv.mola.app.core.retrofit.response.LandingSubscriptionUnit
import tv.mola.app.core.retrofit.response.SubscriptionBuyResponse
import tv.mola.app.core.retrofit.response.SubscriptionListResponse
import tv.mola.app.core.service.SharedPrefService
import tv.mola.app.model.ScreenState
import tv.mola.app.model.SubscriptionGroupModel
import tv.mola.app.model.SubscriptionUnitModel

class SubscriptionBuyScreenViewModel(
    private val repository: HomeRepository,
    private val alrezRepository: AlrezRepository,
    private val sharedPrefService: SharedPrefService
) : ViewModel() {
    private val TAG                         = "[SubBuyScreenVM]"
    /**
     * Set with value on the calling thread and with postValue from the IO coroutine in start.
     */
    private var _screenState                = MutableLiveData<ScreenState>()
    val screenStatus: LiveData<ScreenState>     get() = _screenState
    private var _selectedSubsId: Int        = -1
    private var _selectedSubGroupsId: Int   = -1
    private var _selectedProductId: String  = ""
    var selectedSubsId: Int
        get() = _selectedSubsId
        set(subsId) {
           _selectedSubsId = subsId
        }
    /**
     * Read-only from outside; it is changed only through setSelectedSubsGroupId and
     * clearSelectedSubsGroupId.
     */
    val selectedSubGroupsId: Int
        get() = _selectedSubGroupsId
    var selectedProductId: String
        get() = _selectedProductId
        set(value) {
            _selectedProductId = value
        }

    /**
     * These are plain fields, not LiveData: start assigns them just before posting READY, so
     * callers should read them through the getters once READY is observed.
     */
    private var _subscriptionData: List<SubscriptionGroupModel> = emptyList()
    private var _landingSubscriptionData: List<SubscriptionUnitModel> = emptyList()

    init {
        // Observers get INITIAL as soon as they subscribe, before start is called.
        _screenState.value = ScreenState.INITIAL
    }
    fun    clearSelectedProductId()                = run { _selectedProductId = "" }
    fun    clearSelectedSubsGroupId()              = run { _selectedSubGroupsId = -1 }
    fun    clearSelectedSubsId()                   = run { _selectedSubsId = -1 }
    fun    setScreenBusy()                         = run { _screenState.value = ScreenState.LOADING }
    fun    setSelectedSubsGroupId(subsId: Int)     = run { _selectedSubGroupsId = subsId }
    fun    getSubscriptionData()                   = _subscriptionData
    fun    getLandingSubscriptionData()            = _landingSubscriptionData

   fun start(
       videoId: String,
       playlistId: String
    ) {
        // LiveData.value must be set on the main thread, so start must be called from it.
        _screenState.value = ScreenState.LOADING
        viewModelScope.launch(Dispatchers.IO) {
            var openPriceModel = mutableListOf<SubscriptionGroupModel>()
            var landingSubscriptionList = mutableListOf<SubscriptionUnitModel>()
            var response: SubscriptionBuyResponse? = null
            var openSubResponse: SubscriptionListResponse? = null
            try {
                response  = repository.getSubscriptionBuyList(videoId, playlistId)
            } catch (e: Throwable) {
                // The buy list failed, so response stays null and the processing block below is
                // skipped: the state ends at EMPTY and READY is never posted.
                logcat(LogPriority.DEBUG){"${e.message}"}
                _screenState.postValue(ScreenState.EMPTY)
            }
            try {
                // A failure here is swallowed, and processing continues with no exclusions, no
                // landing picks and no group enrichment.
                openSubResponse = alrezRepository.getSubscriptionList(sharedPrefService.getlanguageId())

            } catch (e: Throwable) {
                // a failed list request leaves openSubResponse null
            }


            // The elvis defaults give empty lists, so the contains and any checks below need no
            // null handling.
            var exclude = openSubResponse?.data?.attributes?.response?.excludeSubscriptionId?: emptyList<Int>()
            var landingSub = openSubResponse?.data?.attributes?.response?.landingSubscription?: emptyList<LandingSubscriptionUnit>()
            if (response != null) {
                response.data?.forEach {
                    // Example: with exclude [3] and buy ids 1, 3, 5, only units 1 and 5 are
                    // grouped.
                    if(!exclude.contains(it.id)) {
                        val subscriptionModel = SubscriptionUnitModel()
                        subscriptionModel.getData(it)

                        // The first unit seen in a group creates that group and supplies its
                        // title, so groups keep first-appearance order until the final sort.
                        val existingGroup = openPriceModel.firstOrNull { group ->
                            group.subscriptionGroupId == subscriptionModel.subscriptionGroupId
                        }

                        if (existingGroup != null) {
                            // The list is copied, extended and reassigned rather than changed in
                            // place.
                            val updatedList = existingGroup.subscriptionList.toMutableList()
                            updatedList.add(subscriptionModel)
                            existingGroup.subscriptionList = updatedList.toList()
                        } else {
                            val newModel = SubscriptionGroupModel()
                            newModel.subscriptionGroupId = subscriptionModel.subscriptionGroupId
                            newModel.title = subscriptionModel.title
                            val newList = newModel.subscriptionList.toMutableList()
                            newList.add(subscriptionModel)
                            newModel.subscriptionList = newList.toList()
                            openPriceModel.add(newModel)
                        }

                        if (landingSub.any { landing -> landing.id == it.id }) {
                            // The same SubscriptionUnitModel instance goes into both its group and
                            // the landing list, so the landing fields set below also show in the
                            // grouped data.
                            landingSubscriptionList.add(subscriptionModel)
                        }
                    }
                }

                openPriceModel.forEach {
                    // Example: grades 3, 1, 2 in one group become 1, 2, 3.
                    it.subscriptionList = it.subscriptionList.sortedBy { it.grade }
                }

                // Configuration groups with no loaded units are skipped.
                openSubResponse?.data?.attributes?.response?.subscriptionGroups?.forEach { group ->
                    openPriceModel.firstOrNull { i ->
                        i.subscriptionGroupId == group.groupId
                    }?.let {
                        it.getData(group)
                    }
                }

                 // The position in the configuration's landing list becomes orderNum. Example:
                 // landing ids [7, 2] give unit 7 orderNum 0 and unit 2 orderNum 1. Landing ids
                 // missing from the loaded units are ignored.
                 landingSub.forEachIndexed { index, subItem ->
                     landingSubscriptionList.firstOrNull {
                        it.id == subItem.id
                     }?.let {
                         it.isAvailableOnLanding = true
                         it.landingIcon = subItem.landingIcon
                         it.landingDesc = subItem.landingDesc
                         it.orderNum = index
                     }
                 }




                // sortedBy is stable, so groups with equal orderNum keep their first-appearance
                // order.
                _subscriptionData = openPriceModel.sortedBy { it.orderNum }
                _landingSubscriptionData = landingSubscriptionList.sortedBy { it.orderNum }
                // READY is posted only on this path, which needs a non-null buy response.
                _screenState.postValue(ScreenState.READY)
            }
        }
    }
}
