/*
 * Loads home-screen data: menus, recommendations, category content, season details, upgrade info,
 * logout and avatar upload. Each loader builds a HashMap of request parameters and turns it into a
 * body with getBody(). It then calls homeService or vodService inside launchIO or flowLaunch and
 * publishes the outcome with postValue on one of the MutableLiveData fields for observers. Four
 * loaders post only when resultCode is 0, so any other code leaves the previous value in place.
 * State outside a single call lives in these LiveData fields, the allowedTypes filter and the user
 * info stored through UserInfoUtils.
 */
package com.zalsaro.network.viewModel

import android.content.ContentResolver
import android.net.Uri
import android.util.Log

import androidx.lifecycle.MutableLiveData

import client.ApiClient

import com.zalsaro.common.base.BaseResultData
import com.zalsaro.common.base.BaseViewModel
import com.zalsaro.common.bean.DrmAuthData
import com.zalsaro.common.bean.HomeMenuData
import com.zalsaro.common.bean.PlayAuthData
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.network.bean.CategoryList
import com.zalsaro.network.bean.ChannelDetailInfo
import com.zalsaro.network.bean.ChannelEpgListData
import com.zalsaro.network.bean.ChannelListData
import com.zalsaro.network.bean.FavoritesLiveChannel
import com.zalsaro.network.bean.HomeMenuRecommend
import com.zalsaro.network.bean.LiveRoomData
import com.zalsaro.network.bean.MoreRecommendData
import com.zalsaro.network.bean.SpecialDetailData
import com.zalsaro.network.bean.UpgradeVersionData

import device.DeviceInfo

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

import okio.BufferedSink

class HomeViewModel : BaseViewModel<Any?, Any?>() {
    var api = ApiClient.homeService()
    var vodApi = ApiClient.vodService()

    /**
     * Receives either the menu after loadMenu filters it by allowedTypes, or the cached menu from
     * UserInfoUtils in loadMenu's last block.
     */
    var menuLiveData = MutableLiveData<HomeMenuData>()
    var loadingLiveData = MutableLiveData<Boolean>()
    var recommendLiveData = MutableLiveData<List<HomeMenuRecommend.Menu.Recommend>>()
    var recommendContentLiveData =
        MutableLiveData<List<HomeMenuRecommend.Menu.Recommend.RContent>>()
    var selectedRecommendLiveData = MutableLiveData<HomeMenuRecommend.Menu.Recommend>()
    var categoryLiveData = MutableLiveData<CategoryList>()
    var categoryListLiveData = MutableLiveData<CategoryList>()
    var favoritesLiveData = MutableLiveData<FavoritesLiveChannel>()
    var channelListLiveData = MutableLiveData<ChannelListData>()
    /**
     * Nullable on purpose. loadMenuRecommend posts null when the matching menu has no
     * recommendations and also from both of its trailing blocks, so observers must treat null as
     * nothing to show.
     */
    var menuRecommendLiveData = MutableLiveData<List<HomeMenuRecommend.Menu.Recommend>?>()
    var channelDetailLiveData = MutableLiveData<ChannelDetailInfo>()
    var channelEpgLiveData = MutableLiveData<ChannelEpgListData>()
    var playAuthLiveData = MutableLiveData<PlayAuthData>()
    /**
     * Posted by logout only after a resultCode of 0.
     */
    var baseResultLiveData = MutableLiveData<BaseResultData>()
    /**
     * Carries the new avatar value returned by a successful upload.
     */
    var messageLiveData = MutableLiveData<String>()

    var specialDetailLiveData = MutableLiveData<SpecialDetailData>()
    var drmAuthLiveData = MutableLiveData<DrmAuthData>()
    var liveRoomLiveData = MutableLiveData<List<LiveRoomData.Live>>()
    /**
     * Holds only the data part of the upgrade response, not its result code.
     */
    val upgradeVersionLiveData: MutableLiveData<UpgradeVersionData.Data> = MutableLiveData()
    val moreRecommendLiveData: MutableLiveData<MoreRecommendData> = MutableLiveData()

    // 定义允许的 type 列表
    var allowedTypes = listOf(
        "vod",
        "audio",
        "live",
        "special",
        "user",
        "picture",
        "find",
        "shortvideo",
        "smallvideo",
        "shop",
        "liveshop",
        "wemedia",
        "article",
        "liveevent",
        "vr",
        "subscription"
    )

    fun loadCategoryContent(
        categoryId: String,
        type: String = "vod",
        page: Int = 0,
        pageSize: Int = 30
    ) {
        launchIO({
            val params = HashMap<String, Any>()
            // Category "0" is sent without a categoryId key, so the request then carries only
            // mediaType, page and pageSize.
            if (categoryId != "0") {
                params["categoryId"] = categoryId
            }
            params["mediaType"] = type
            params["page"] = page
            params["pageSize"] = pageSize
            val result = api.getCategoryContentList(params.getBody())
            // A nonzero resultCode posts nothing, so observers keep the previous value. The result
            // is posted to favoritesLiveData, not a category field.
            if (result.resultCode == 0) {
                favoritesLiveData.postValue(result)
            }

        })
    }

    fun loadMenu(isRequiredChildNode: Boolean = false, menuId: Int = 0) = launchIO({
        val params = HashMap<String, Any>()
        params["menuId"] = menuId
        params["mac"] = DeviceInfo.getMac()
        params["type"] = ""
        params["isRequiredChildNode"] = isRequiredChildNode
        val result = api.getMenuData(params.getBody())
        result
    }, { result: HomeMenuData ->
        val questionList: MutableList<HomeMenuData.Menu> = ArrayList()
        // Keeps only menus whose type is in allowedTypes, in their original order. For example,
        // menus typed vod, ad, live become vod, live.
        for (i in result.menus.indices) {
            if (allowedTypes.contains(
                    result.menus[i].type
                )
            ) {
                questionList.add(
                    result.menus[i]
                )
            }
        }
        // The kept menus are collected in a separate list first because result.menus is then
        // cleared and refilled in place. The posted object is the same HomeMenuData with its list
        // replaced.
        val menu = result.menus
        menu.clear()
        menu.addAll(questionList)
        menuLiveData.postValue(result)
    }, {
        // Posts the cached menu only if one exists; with no cache nothing is posted.
        val userInfo = UserInfoUtils.getMenuCache()
        if (userInfo != null) {
            menuLiveData.postValue(userInfo)
        }
    })

    fun loadMenuRecommend(menuId: Int) = launchIO({
        val params = HashMap<String, Any>()
        params["menuId"] = menuId
        val result = api.getMenuRecommend(params.getBody())
        result
    }, { result ->
        for (i in result.menus) {
            // Only the menu whose menuId equals the requested one is used, and the loop stops
            // after it. If no menu matches, nothing is posted at all.
            if (i.menuId != menuId) continue else {
                // An empty recommend list is posted as null, not as an empty list.
                if (i.recommend.isEmpty())
                    menuRecommendLiveData.postValue(null)
                else if (i.recommend.size > 0) {
                    menuRecommendLiveData.postValue(i.recommend)
                }
                break
            }
        }
    }, {
        menuRecommendLiveData.postValue(null)
    }, { _, _ ->
        menuRecommendLiveData.postValue(null)
    })

    /**
     * Page and page size are passed through as given, and the result is posted unchanged with no
     * resultCode check.
     */
    fun loadMoreRecommend(recommendId: String, page: Int, pageSize: Int) = launchIO({
        val params = HashMap<String, Any>()
        params["recommendId"] = recommendId
        params["page"] = page
        params["pageSize"] = pageSize
        val result = api.getMoreRecommend(params.getBody())
        result
    }, { result ->
        moreRecommendLiveData.postValue(result)
    })

    fun checkUpgradeVersion() =
        launchIO({
            val params = HashMap<String, Any>()
            params["mac"] = DeviceInfo.getMac()
            val result = api.getUpgradeVersionInfo(params.getBody())
            result
        }, { result ->
            upgradeVersionLiveData.postValue(result.data)
        })

    fun loadVodCategory(categoryId: String, mediaType: String = "vod") = launchIO({
        val params = HashMap<String, Any>()
        params["mediaType"] = mediaType
        params["categoryId"] = categoryId
        val result = api.getVodCategory(params.getBody())
        // Posts to categoryListLiveData only for resultCode 0; otherwise nothing is posted.
        if (result.resultCode == 0) {
            categoryListLiveData.postValue(result)
        }

    })

    //详情
    fun loadSeasonsDetail(contentId: String) = flowLaunch({
        val params = HashMap<String, Any>()
        params["seasonsAssetId"] = contentId
        val result =
            vodApi.getVodSeasonData(params.getBody())
        // The block returns only the seasonsDetail part of the response.
        result.seasonsDetail
    })

    fun logout() {
        launchIO({
            val params = HashMap<String, Any>()
            params["mac"] = DeviceInfo.getMac()
            params["version"] = DeviceInfo.getVersion()
            val result = api.logout(params.getBody())
            // User info is cleared before the result is posted, so an observer reacting to
            // baseResultLiveData already sees the cleared state.
            if (result.resultCode == 0) {
                UserInfoUtils.clearUserInfo()
                baseResultLiveData.postValue(result)
            }
        })
    }

    fun uploadAvatar(contentResolver: ContentResolver, imageUri: Uri) = launchIO({
        // Measure the image size so the request body can report its content length
        var totalBytes = 0L
        // The whole stream is read just to count its bytes, 102400 at a time (1024 * 100). If
        // openInputStream returns null, totalBytes stays 0 and the body reports a length of 0.
        contentResolver.openInputStream(imageUri)?.use { input ->
            val buffer = ByteArray(1024 * 100)
            while (true) {
                val read = input.read(buffer)
                if (read < 0) break
                totalBytes += read.toLong()
            }
        }

        val params = HashMap<String, Any>()
        params["mac"] = DeviceInfo.getMac()
        params["avatar"] = imageUri.toString()
        // The request body streams straight from the Uri, so the image is never held in memory as
        // one array.
        val bodyFile = object : RequestBody() {
            override fun contentLength(): Long = totalBytes

            override fun contentType(): MediaType? =
                "multipart/form-data".toMediaTypeOrNull()

            override fun writeTo(sink: BufferedSink) {
                // Opens a fresh stream because the counting pass consumed the first one. As a
                // result every call of writeTo writes from the start, and a null stream writes
                // nothing.
                contentResolver.openInputStream(imageUri)?.use { input ->
                    val buffer = ByteArray(1024 * 100)
                    while (true) {
                        val read = input.read(buffer)
                        if (read < 0) break
                        sink.write(buffer, 0, read)
                    }
                }
            }
        }
        // Wraps the body as the form part named "file", using the Uri string as the file name. The
        // same string also goes in params under avatar.
        val body = MultipartBody.Part.createFormData(
            "file",
            imageUri.toString(),
            bodyFile
        )

        val result = api.uploadAvatar(body, params)
        // On success the returned avatar is written into the stored user info and saved before it
        // is posted to messageLiveData.
        if (result.resultCode == 0) {
            val userData = UserInfoUtils.userInfo()
            userData.userInfo.avatar = result.avatar;
            UserInfoUtils.saveUserInfo(userData)
            Log.e(">>>>>>>>>>>", UserInfoUtils.userInfo().toString())
            messageLiveData.postValue(
                result.avatar
            )
        }

    })

}
