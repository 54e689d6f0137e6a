/*
 * Holds one music API client and ten observable holders, one for each kind of music result: menu,
 * categories, ranking, singer albums, album, two track lists, single track, authorization and
 * audio content. The class is open and issues no requests itself, so subclasses or other callers
 * must fill these holders.
 */
package com.zalsaro.network.viewModel

import androidx.lifecycle.MutableLiveData
import com.zalsaro.common.base.BaseViewModel
import com.zalsaro.network.bean.music.Album
import com.zalsaro.network.bean.music.AudioContentData
import com.zalsaro.network.bean.music.Music
import com.zalsaro.network.bean.music.MusicAuthData
import com.zalsaro.network.bean.music.MusicCategoriesData
import com.zalsaro.network.bean.music.MusicListData
import com.zalsaro.network.bean.music.MusicMenuData
import com.zalsaro.network.bean.music.MusicRankData
import com.zalsaro.network.bean.music.SingerAlbumsData
import api.ApiClient

open class AudioViewModel : BaseViewModel<Any, Any>() {
    /**
     * Created once, when the view model is built, from the shared ApiClient service.
     */
    val musicApi = ApiClient.service.createMusicApi()
    val menuLiveData: MutableLiveData<MusicMenuData> = MutableLiveData()
    val categoriesLiveData: MutableLiveData<MusicCategoriesData> = MutableLiveData()
    val rankLiveData: MutableLiveData<MusicRankData> = MutableLiveData()
    val singerAlbumsLiveData: MutableLiveData<SingerAlbumsData> = MutableLiveData()
    val albumLiveData: MutableLiveData<Album> = MutableLiveData()
    val musicListLiveData: MutableLiveData<MusicListData> = MutableLiveData()
    /**
     * A second holder of the same list type, so two track lists can be observed apart without one
     * replacing the other.
     */
    val musicListAltLiveData: MutableLiveData<MusicListData> = MutableLiveData()
    val musicLiveData: MutableLiveData<Music> = MutableLiveData()
    val musicAuthLiveData: MutableLiveData<MusicAuthData> = MutableLiveData()
    val audioContentLiveData: MutableLiveData<AudioContentData> = MutableLiveData()
}
