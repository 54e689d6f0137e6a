/*
 * Builds small parameter maps for menu, recommendation, category, season, upgrade, logout and
 * avatar requests, turns each into a request body with getBody, and sends it through MainApi or
 * VodApi inside launchIO or flowLaunch. Results are posted to the MutableLiveData fields, which
 * act as the shared state that screens observe, and each request changes only the fields it posts
 * to. The category, logout and avatar calls post only when resultCode is 0, so a failed response
 * leaves the earlier value in place. Menu loading filters menus against allowedTypes before
 * posting, and avatar upload reads the image twice: once to measure it and once to send it.
 */
package app.viewmodel

import android.content.ContentResolver
import android.net.Uri
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import api.MainApi
import api.VodApi
import app.network.ApiClient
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
import com.zalsaro.network.bean.VodSeasonData
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okio.BufferedSink
import util.DeviceInfo

class HomeViewModel : BaseViewModel() {

    private val api: MainApi = ApiClient.mainApi
    val repository: VodApi = ApiClient.vodApi
    /**
     * Menu types kept by loadMenuData; a menu whose type is not in this list, matched exactly and
     * case-sensitively, is dropped before menuData is posted.
     */
    val allowedTypes = listOf(
        "vod", "audio", "live", "special", "user", "picture", "find", "shortvideo",
        "smallvideo", "shop", "liveshop", "wemedia", "article", "liveevent", "vr", "subscription"
    )

    val menuData = MutableLiveData<HomeMenuData>()
    val loadingState = MutableLiveData<Boolean>()
    val menuRecommendList = MutableLiveData<List<HomeMenuRecommend.Menu.Recommend>>()
    val recommendContents = MutableLiveData<List<HomeMenuRecommend.Menu.Recommend.RContent>>()
    val selectedRecommend = MutableLiveData<HomeMenuRecommend.Menu.Recommend>()
    val categoryList = MutableLiveData<CategoryList>()
    val vodCategory = MutableLiveData<CategoryList>()
    /**
     * Receives the content list from loadCategoryContent, despite the field's name.
     */
    val favoritesLive = MutableLiveData<FavoritesLiveChannel>()
    val channelList = MutableLiveData<ChannelListData>()
    /**
     * Holds the recommendations of the menu requested in loadMenuRecommend, or null when there are
     * none or the request ends in either error block.
     */
    val recommendList = MutableLiveData<List<HomeMenuRecommend.Menu.Recommend>>()
    val channelDetail = MutableLiveData<ChannelDetailInfo>()
    val channelEpg = MutableLiveData<ChannelEpgListData>()
    val playAuth = MutableLiveData<PlayAuthData>()
    val baseResult = MutableLiveData<BaseResultData>()
    val avatarUrl = MutableLiveData<String>()
    val specialDetail = MutableLiveData<SpecialDetailData>()
    val drmAuth = MutableLiveData<DrmAuthData>()
    val liveRooms = MutableLiveData<List<LiveRoomData.Live>>()
    val upgradeVersion = MutableLiveData<UpgradeVersionData.Data>()
    val moreRecommend = MutableLiveData<MoreRecommendData>()


    /**
     * A categoryId of "0" leaves the key out, so ("0", "vod", 0, 30) sends only mediaType=vod,
     * page=0, pageSize=30.
     */
    fun loadCategoryContent(categoryId: String, type: String = "vod", page: Int = 0, pageSize: Int = 30) {
        launchIO {
            val map = HashMap<String, Any>()
            if (categoryId != "0") map["categoryId"] = categoryId
            map["mediaType"] = type
            map["page"] = page
            map["pageSize"] = pageSize
            val body = getBody(map)
            val response = api.listContent(body)
            if (response.resultCode == 0) favoritesLive.postValue(response)
        }
    }

    /**
     * The loading flag is sent as isRequiredChildNode, and menuId defaults to 0.
     */
    fun loadMenuData(loading: Boolean = false, menuId: Int = 0) = launchIO({
        val map = HashMap<String, Any>()
        map["menuId"] = menuId
        map["mac"] = DeviceInfo.getMacAddress()
        map["type"] = ""
        map["isRequiredChildNode"] = loading
        val body = getBody(map)
        api.listMenu(body)
    }, {
        val filteredMenuList = mutableListOf<HomeMenuData.Menu>()
        // Keeps the menus whose type is allowed, in their original order; for example, types vod,
        // game, live keep vod and live.
        repeat(it.menus.size) { index ->
            val menuType = it.menus[index].type
            if (allowedTypes.contains(menuType)) filteredMenuList.add(it.menus[index])
        }
        // Clears and refills the same list, so the posted object holds only the filtered menus.
        it.menus.clear()
        it.menus.addAll(filteredMenuList)
        menuData.postValue(it)
    }, {
        // Falls back to the cached menu only when the cache returns non-null; otherwise nothing is
        // posted.
        val localMenu = UserInfoUtils.getMenuCache()
        if (localMenu != null) menuData.postValue(localMenu)
    })

    /**
     * Only the first menu in the response whose menuId equals the requested one is used; if none
     * matches, nothing is posted.
     */
    fun loadMenuRecommend(menuId: Int) = launchIO({
        val map = HashMap<String, Any>()
        map["menuId"] = menuId
        val body = getBody(map)
        api.recommendMenu(body)
    }, {
        for (menu in it.menus) {
            if (menu.menuId == menuId) {
                menu.recommend.apply {
                    // An empty recommend list posts null, the same value the two error blocks
                    // post.
                    if (isEmpty())
                        recommendList.postValue(null)
                    else
                        if (size > 0) recommendList.postValue(menu.recommend)
                }
                break
            }
        }
    }, {
        recommendList.postValue(null)
    }, { _, _ ->
        recommendList.postValue(null)
    })

    /**
     * Posts the whole response for the given recommendId and page without checking resultCode.
     */
    fun loadMoreRecommend(recommendId: String, page: Int, pageSize: Int) = launchIO({
        val map = HashMap<String, Any>()
        map["recommendId"] = recommendId
        map["page"] = page
        map["pageSize"] = pageSize
        val body = getBody(map)
        api.listRecommendContents(body)
    }, {
        moreRecommend.postValue(it)
    })

    /**
     * Sends the device MAC and posts only the data part of the response.
     */
    fun checkUpgradeVersion() = launchIO({
        val map = HashMap<String, Any>()
        map["mac"] = DeviceInfo.getMacAddress()
        val body = getBody(map)
        api.listUpgradeVersions(body)
    }, {
        upgradeVersion.postValue(it.data)
    })

    /**
     * 获取分类内容
     */
    fun loadVodCategory(categoryId: String, mediaType: String = "vod") = launchIO {
        // Posts to vodCategory only when resultCode is 0.
        val map = HashMap<String, Any>()
        map["mediaType"] = mediaType
        map["categoryId"] = categoryId
        val body = getBody(map)
        val response = api.listContentCategories(body)
        if (response.resultCode == 0) vodCategory.postValue(response)
    }

    /**
     * 获取季详情
     */
    fun loadSeriesContent(contentId: String): LiveData<VodSeasonData.SeasonsDetail> = flowLaunch {
        // The contentId is sent as seasonsAssetId, and the returned LiveData carries the
        // seasonsDetail part of the response.
        val map = HashMap<String, Any>()
        map["seasonsAssetId"] = contentId
        val body = getBody(map)
        repository.getSeasonDetail(body).seasonsDetail
    }


    fun logout() {
        launchIO {
            val map = HashMap<String, Any>()
            map["mac"] = DeviceInfo.getMacAddress()
            map["version"] = DeviceInfo.getAppVersionName()
            val body = getBody(map)
            val response = api.logout(body)
            // Stored user info is cleared before baseResult is posted, so observers see the logout
            // only after local data is gone.
            if (response.resultCode == 0) {
                UserInfoUtils.clearUserInfo()
                baseResult.postValue(response)
            }
        }
    }

    fun uploadAvatar(contentResolver: ContentResolver, imageUri: Uri) = launchIO {
        var size = 0L
        // First pass only counts bytes; with a 100 KB buffer, a 250 KB image reads 100, 100 and 50
        // KB, then read returns -1 and the loop ends with size 256000.
        contentResolver.openInputStream(imageUri)?.use { inputStream ->
            val buffer = ByteArray(100 * 1024)
            var bytesRead: Int
            while (inputStream.read(buffer).also { bytesRead = it } >= 0) {
                size += bytesRead
            }
        }

        val map = HashMap<String, Any>()
        map["mac"] = DeviceInfo.getMacAddress()
        map["avatar"] = imageUri.toString()
        val requestBody = object : RequestBody() {
            override fun contentType() = "multipart/form-data".toMediaType()
            // Reports the size measured in the first pass; writeTo opens the URI again, so the
            // length holds only if the content has not changed in between.
            override fun contentLength(): Long {
                return size
            }

            override fun writeTo(sink: BufferedSink) {
                // Streams the image straight into the request sink in 100 KB chunks, ending when
                // read returns -1.
                contentResolver.openInputStream(imageUri)?.use { inputStream ->
                    val buffer = ByteArray(100 * 1024)
                    var bytesRead: Int
                    while (inputStream.read(buffer).also { bytesRead = it } >= 0) {
                        sink.write(buffer, 0, bytesRead)
                    }
                }
            }
        }
        // The part is named "file", uses the URI string as its filename, and goes out alongside
        // the map holding the MAC and the URI string.
        val part = MultipartBody.Part.createFormData("file", imageUri.toString(), requestBody)
        val response = api.uploadAvatar(part, map)
        // On success, the returned avatar is copied into the stored user info, saved, and then
        // posted to avatarUrl.
        if (response.resultCode == 0) {
            val userInfo = UserInfoUtils.userInfo().apply {
                userInfo.avatar = response.avatar
            }
            UserInfoUtils.saveUserInfo(userInfo)
            Log.e(">>>>>>>>>>>", "${UserInfoUtils.userInfo()}")
            avatarUrl.postValue(response.avatar)
        }
    }


}
