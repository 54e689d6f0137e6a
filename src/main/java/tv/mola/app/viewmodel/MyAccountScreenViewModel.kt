/*
 * Loads the sidebar menu for a language on the IO dispatcher and drops entries excluded for the
 * stored country. It sets the unread inbox count on inbox entries, then splits the menu into three
 * lists by the login, mps_link and not_login flags; an entry can appear in several lists.
 * screenStatus goes to LOADING at once, then READY or ERROR.
 */
package tv.mola.app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tv.mola.app.core.retrofit.AlrezRepository
import tv.mola.app.core.retrofit.HomeRepository
import tv.mola.app.core.service.SharedPrefService
import tv.mola.app.model.ScreenState
import tv.mola.app.model.SidebarModel

/**
 * The account sidebar: the menu for the user's language, split by who sees each entry, with the
 * unread count on the inbox entry.
 */
class MyAccountScreenViewModel(
    private val alrezRepository: AlrezRepository,
    private val homeRepository: HomeRepository,
    private val sharedPrefService: SharedPrefService
) : ViewModel() {
    private val _screenStatus = MutableLiveData<ScreenState>()
    val screenStatus: LiveData<ScreenState> get() = _screenStatus

    /**
     * These lists are written on an IO thread and read through the getters, so they should be read
     * after READY is observed.
     */
    private var loginSidebarData = emptyList<SidebarModel>()
    private var loginMPSSidebarData = emptyList<SidebarModel>()
    private var notLoginSidebarData = emptyList<SidebarModel>()

    fun getLoginSidebarData() = loginSidebarData
    fun getLoginMPSSidebarData() = loginMPSSidebarData
    fun getNotLoginSidebarData() = notLoginSidebarData

    fun start(fullAccessToken: String, languageId: String) {
        // setValue requires the main thread, so start must be called from it.
        _screenStatus.value = ScreenState.LOADING
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Any failure while loading the menu ends in ERROR with the exception message, and
                // the three lists keep their earlier values.
                val menu = alrezRepository.getSideBar(languageId).data.attributes.response.map { data ->
                    SidebarModel().apply { getData(data) }
                }.filter { !it.excludedCountries.contains(sharedPrefService.getCountryId()) }
                // The unread count only exists for a logged-in user; without it the badge stays off.
                val unread = if (fullAccessToken.isBlank()) 0 else try {
                    // A null count becomes 0, and a failed request also gives 0, so the counter
                    // never fails the menu load.
                    homeRepository.getCounterInbox(fullAccessToken).data.attributes.unread ?: 0
                } catch (e: Exception) {
                    0
                }
                // Example: with 3 unread, every entry whose action is "inbox" gets a count of 3;
                // for a logged-out user it gets 0.
                menu.filter { it.action == "inbox" }.forEach { it.setCountNotification(unread) }
                loginSidebarData = menu.filter { it.login }
                loginMPSSidebarData = menu.filter { it.mps_link }
                notLoginSidebarData = menu.filter { it.not_login }
                // postValue is used because this runs on an IO thread.
                _screenStatus.postValue(ScreenState.READY)
            } catch (e: Exception) {
                _screenStatus.postValue(ScreenState.ERROR(e.message.orEmpty()))
            }
        }
    }
}
