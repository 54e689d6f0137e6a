/*
 * Loads one banner set and publishes it as a playlist. start marks the screen LOADING, then on the
 * IO dispatcher fetches the banners for bannerId, converts each one to a BannerModel tagged with
 * that id, and emits them as a NewPlaylistModel on playlistDataStream. Only an error while
 * building the playlist moves screenStatus to ERROR. A failed fetch leaves it at LOADING, and
 * nothing here sets a ready state.
 */
package tv.mola.app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import tv.mola.app.core.retrofit.AnalyticRepository
import tv.mola.app.core.retrofit.HomeRepository
import tv.mola.app.core.service.AccountService
import tv.mola.app.core.service.AppParamService
import tv.mola.app.model.BannerModel
import tv.mola.app.model.NewPlaylistModel
import tv.mola.app.model.ScreenState
import tv.mola.app.model.toBannerModel

class NewTabHomeScreenViewModel(
    private val repository: HomeRepository,
    private val analyticRepository: AnalyticRepository,
    private val accountService: AccountService,
    private val appParamService: AppParamService
) : ViewModel() {
    private val TAG = "[NewFeaturedScreenVM]"
    private val _screenStatus: MutableLiveData<ScreenState> = MutableLiveData()
    val screenStatus: LiveData<ScreenState>
        get() = _screenStatus

    /**
     * Created with no replay and no buffer, so a playlist emitted while nobody is collecting is
     * dropped; collectors must subscribe before start runs to receive it.
     */
    private val _playlistDataStream: MutableSharedFlow<NewPlaylistModel> = MutableSharedFlow()
    val playlistDataStream: SharedFlow<NewPlaylistModel> get() = _playlistDataStream

    fun start(categoryId: String, bannerId: String) {

        // Set with value rather than postValue, so start must be called on the main thread.
        _screenStatus.value = ScreenState.LOADING
        viewModelScope.launch(Dispatchers.IO) {
           try {
               // A failed fetch is ignored; only failures while building the playlist report an error
               val data = runCatching { repository.getBannerData(bannerId) }.getOrNull() ?: return@launch
               val bannerList: MutableList<BannerModel> = mutableListOf()
               // Only the first entry of data is read; an empty list throws here, and the catch
               // turns that into ERROR.
               data.data[0].attributes.banners.forEach {
                 val banner =   it.toBannerModel(bannerId)
                   banner.parentPlaylistId = bannerId
                   bannerList.add(banner)
               }
               val playlistModel = NewPlaylistModel(bannerId, 97, bannerList)
               _playlistDataStream.emit(playlistModel)
           }catch (error: Exception){
               _screenStatus.postValue(ScreenState.ERROR(""))
           }

        }
    }
}
