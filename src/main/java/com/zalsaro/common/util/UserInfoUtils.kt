/*
 * Keeps the signed-in user's session data and the app's preferences in Hawk key-value storage,
 * with a save and a get member for each key, all in a companion object so Kotlin and Java
 * (@JvmStatic) callers use them without an instance. After login, saveUserInfo splits a LoginData
 * into separate token, access-token and ad-flag entries and also stores the whole object, which
 * userInfo(), isLogged() and showAd() later read back. Each getter passes Hawk a default for when
 * its key is absent, so many of them never return null. On logout, clearUserInfo removes
 * session-related keys and leaves display and device preferences in place; clearAllData calls it
 * and then removes further account data.
 */
package com.zalsaro.common.util

import androidx.lifecycle.MutableLiveData
import com.orhanobut.hawk.Hawk
import com.zalsaro.common.bean.CycleTimeData
import com.zalsaro.common.bean.HomeMenuData
import com.zalsaro.common.bean.LoginData
import com.zalsaro.common.bean.MultipleProfileData
import com.zalsaro.common.bean.NPVRConfigData
import java.util.ArrayList
import java.util.UUID

class UserInfoUtils {
    companion object {
        const val PAY_POST_PAID = "postpaid"
        const val PAY_PRE_PAID = "prepaid"

        /**
         * LiveData holder that observers can watch for LoginData changes; no method in this class
         * sets its value.
         */
        val userInfoUpdate = MutableLiveData<LoginData>()

        @JvmStatic
        fun saveUserInfo(data: LoginData?) {
            if (data != null) {
                saveAccessToken(data.accessToken)
                saveToken(data.token)
                setIsAd(data.userInfo.isAD)
                Hawk.put(USER_INFO, data)
            }
        }

        @JvmStatic
        fun userInfo(): LoginData {
            val userInfo = LoginData.UserInfo()
            return Hawk.get(USER_INFO, LoginData("", "", userInfo))
        }

        @JvmStatic
        fun clearAllData() {
            clearUserInfo()
            Hawk.delete(USER_INFO)
            Hawk.delete(TOKEN)
            Hawk.delete(ACCESS_TOKEN)
            Hawk.delete(THIRD_PART)
            Hawk.delete(PAY_POST_PAID)
            Hawk.delete(TIME_SHIFT_DURATION)
            Hawk.delete(VOD_DURATION)
            Hawk.delete(USER_AREA_NUM)
            Hawk.delete(LIVE_DURATION)
            Hawk.delete(FIRE_BASE_TOKEN)
            Hawk.delete(IS_MASTER)
            Hawk.delete(MULTIPLE_TYPE)
        }

        /**
         * Logout-level reset: removes tokens, the stored user, the collection UUID, the profile
         * and master-account state, the privacy-agreement flag and the default text track.
         * Language, theme, area code and traffic settings are kept.
         */
        fun clearUserInfo() {
            Hawk.delete(TOKEN)
            Hawk.delete(FIRE_BASE_TOKEN)
            Hawk.delete(USER_INFO)
            Hawk.delete(ACCESS_TOKEN)
            Hawk.delete(COLLECTION_UUID)
            Hawk.delete(MULTIPLE_TYPE)
            Hawk.delete(CHECK_LATEST_PRIVACY_AGREEMENT)
            Hawk.delete(CURRENT_PROFILE_ID)
            Hawk.delete(IS_MASTER)
            Hawk.delete(DEFAULT_TEXT_TRACK)
        }

        /**
         * These strings are the keys Hawk stores data under, so changing one makes any value
         * already saved under the old string unreachable.
         */
        private const val ACCESS_TOKEN = "access_token"
        private const val TOKEN = "token"
        private const val USER_INFO = "user_info"
        private const val THIRD_PART = "thirdPart"
        private const val isAD = "isAD"
        private const val DAY_NIGHT_MODE = "dayNightMode"
        private const val CMS_THEME_MODE = "CMSThemeMode"
        private const val BG_THEME = "bg_theme"
        private const val EACH_TRAFFIC_TO_WATCH = "each_traffic to watch"
        private const val TRAFFIC_TO_WATCH = "traffic to watch"
        private const val SKIN_CHANGE = "skin_change"
        private const val SKIP_INTRO = "skipIntro"

        private const val AUTO_PIP_MODEL = "autoPiPModel"

        // 双联授权
        private const val DOUBLE_AUTHENTICATION = "doubleAuthentication"

        private const val CURRENT_PROFILE_ID = "current_profile_id"

        // 启动状态
        private const val IS_FIRST_OPEN = "is_first_open"

        //电话区域号码
        private const val USER_AREA_STR = "area_str"

        //电话区域号码
        private const val USER_AREA_NUM = "area_num"

        private const val AREA_CODE = "area_code"

        // 是否开启通知
        private const val NOTICE = "notice"

        // 是否允许2G/3G/4G观看
        private const val ALLOW_TRAFFIC = "allow_traffic"

        private const val IS_MASTER = "is_master"

        // 是否切換語系
        private const val LANGUAGE_CHANGE = "language_change"

        // 語系
        private const val LANGUAGE = "language"

        private const val FIRE_BASE_TOKEN = "firebaseToken"

        // 辨别单子母帳號登入
        private const val MULTIPLE_TYPE = "multipleType"

        private const val UI_TEMPLATE = "uiTemplate"

        // 获取Api
        private const val CUR_API_ADDRESS = "curApiAddress"
        private const val CUR_TENANT_CODE = "curTenantCode"

        // 时移时长
        private const val TIME_SHIFT_DURATION = "timeShiftDuration"

        // cycle循环时间
        private const val CYCLE_TIME_DATE = "cycle_time_date"

        private const val VOD_DURATION = "vod_duration"

        private const val LIVE_DURATION = "live_duration"

        private const val USER_GROUP_DATA = "UserGroupData"

        /**
         * Built from USER_GROUP_DATA, giving a key distinct from it, so saveUserGroup and
         * saveUserGroupData never overwrite each other.
         */
        private const val USER_GROUP = "${USER_GROUP_DATA}.UserGroup"

        private const val CLOSE_LOGIN_INLET = "closeLoginInlet"

        // 唯一标识码
        private const val COLLECTION_UUID = "collection_uuid"

        // 广告sign
        private const val AD_SIGN = "adSign"

        // Check Latest Privacy Agreement
        private const val CHECK_LATEST_PRIVACY_AGREEMENT = "CheckLatestPrivacyAgreement"

        // content is download
        private const val CONTENT_IS_DOWNLOAD = "content_is_download"

        private const val AD_AREA_CODE = "adAreaCode"

        // Submenu
        private const val SUB_MENU_SHOW_STATUS = "subMenuShowStatus"

        // Drm Level
        private const val DRM_LEVEL = "drm_level"

        // Offline download auth state
        private const val OFFLINE_DOWNLOAD_AUTH_STATE = "has_offline_download_auth"

        // Offline download auth expired time
        private const val OFFLINE_DOWNLOAD_EXPIRED_TIME = "offline_download_expired_time"

        // Home Menu Data
        private const val HOME_MENU_DATA = "home_menu_data"

        // NPVR Config
        private const val NPVR_CONFIG = "NPVR_CONFIG"

        // maxParallelDownloads
        private const val MAX_PARALLEL_DOWNLOADS = "maxParallelDownloads"

        private const val REGISTER_EMAIL_ADDRESS = "register_email_address"

        private const val COUNTRY_CODE = "country_code"

        private const val PASSWORD = "password"

        private const val DEVICE_MAC = "deviceMac"

        private const val DEFAULT_TEXT_TRACK = "defaultTextTrack"

        private const val MENU_CACHE = "menu_cache"

        private const val FIRE_BASE_TOPIC = "firebaseTopic"

        private const val MAC_ADDRESS = "mac_address"

        private const val EMAIL_SEND_HISTORY = "emailSendHistory"

        private const val SUPPORT_H265 = "support_h265"


        private fun saveToken(token: String?) {
            Hawk.put(TOKEN, token)
        }

        /**
         * Empty string when no login has been saved; isLogged() depends on this default.
         */
        @JvmStatic
        val token: String
            get() = Hawk.get(TOKEN, "")

        /**
         * Although the parameter is named token, it receives the isAD value from LoginData.
         * showAd() does not read this key; it reads the flag inside the stored LoginData.
         */
        private fun setIsAd(token: String?) {
            Hawk.put(isAD, token)
        }

        val adSign: String
            get() = Hawk.get(AD_SIGN, "")

        fun saveAdSign(sign: String) {
            Hawk.put(AD_SIGN, sign)
        }

        /**
         * Ads are shown when the stored flag is "Y" or empty, so a user with no stored login gets
         * ads unless the default UserInfo sets it otherwise; any other value, such as "N", hides
         * them.
         */
        fun showAd(): Boolean {
            return userInfo().userInfo.isAD == "Y" || userInfo().userInfo.isAD == ""
        }

        fun saveMaxParallelDownloads(value: Int) {
            Hawk.put(MAX_PARALLEL_DOWNLOADS, value)
        }

        /**
         * Returns 5 until saveMaxParallelDownloads has stored a value.
         */
        fun getMaxParallelDownloads(): Int {
            return Hawk.get(MAX_PARALLEL_DOWNLOADS, 5)
        }

        fun saveDeviceMac(mac: String) {
            Hawk.put(DEVICE_MAC, mac)
        }

        fun getDeviceMac(): String {
            return Hawk.get(DEVICE_MAC, "")
        }

        //DAY_NIGHT_MODE
        @JvmStatic
        fun saveDayNightMode(mode: Int) {
            Hawk.put(DAY_NIGHT_MODE, mode)
        }

        /**
         * Nullable, so an unset mode can be told apart from a stored one; ensureDayNightMode
         * relies on that.
         */
        @JvmStatic
        val dayNightMode: Int?
            get() = Hawk.get(DAY_NIGHT_MODE, null)

        @JvmStatic
        fun saveCMSThemeMode(mode: Int) {
            Hawk.put(CMS_THEME_MODE, mode)
        }

        @JvmStatic
        fun getCMSThemeMode(): Int? {
            return Hawk.get(CMS_THEME_MODE, null)
        }

        @JvmStatic
        fun ensureDayNightMode(): Int {
            return (dayNightMode ?: (getCMSThemeMode() ?: -1))
        }

        @JvmStatic
        fun saveUiTemplate(value: String) {
            Hawk.put(UI_TEMPLATE, value)
        }

        /**
         * Returns "horizontal" until saveUiTemplate has run.
         */
        @JvmStatic
        val uiTemplate: String
            get() = Hawk.get(UI_TEMPLATE, "horizontal")

        //saveBgTheme
        fun saveBgTheme(bgTheme: String) {
            Hawk.put(BG_THEME, bgTheme)
        }

        @JvmStatic
        fun saveFullAreaCode(areaCode: String) {
            Hawk.put(AREA_CODE, areaCode)
        }

        @JvmStatic
        fun getFullAreaCode(): String {
            return Hawk.get(AREA_CODE, "")
        }

        fun saveCurApiAddress(address: String) {
            Hawk.put(CUR_API_ADDRESS, address)
        }

        /**
         * When no address has been saved, this falls back to the JVM system property "backend.url"
         * and then to a built-in default, so it is non-null in practice even though the type
         * allows null.
         */
        val curApiAddress: String?
            get() = Hawk.get(CUR_API_ADDRESS, System.getProperty("backend.url", "https://api.example"))

        @JvmStatic
        fun saveCurTenantCode(tenantCode: String) {
            Hawk.put(CUR_TENANT_CODE, tenantCode)
        }

        /**
         * Returns a built-in tenant code until saveCurTenantCode has stored one.
         */
        @JvmStatic
        val curTenantCode: String?
            get() = Hawk.get(CUR_TENANT_CODE, "YOUR_TENANT_CODE")

        /**
         * Returns "dark" until saveBgTheme has stored a theme.
         */
        val bgTheme: String
            get() = Hawk.get(BG_THEME, "dark")

        fun saveThirdPart(thirdPart: Boolean) {
            Hawk.put(THIRD_PART, thirdPart)
        }

        @JvmStatic
        val thirdPart: Boolean
            get() = Hawk.get(THIRD_PART, false)

        fun saveUserGroupData(userGroupDataStr: String?) {
            Hawk.put(USER_GROUP_DATA, userGroupDataStr)
        }

        val userGroupData: String?
            get() = Hawk.get(USER_GROUP_DATA, null)

        fun saveUserGroup(userGroupStr: String?) {
            Hawk.put(USER_GROUP, userGroupStr)
        }

        val userGroup: String?
            get() = Hawk.get(USER_GROUP, null)

        // 时移时长
        @JvmStatic
        fun saveTimeShiftDuration(duration: Int) {
            Hawk.put(TIME_SHIFT_DURATION, duration)
        }

        @JvmStatic
        val timeShiftDuration: Int
            get() = Hawk.get(TIME_SHIFT_DURATION, 0)

        // cycle循环时间
        fun saveCycleTime(time: CycleTimeData.CycleTime?) {
            if (time!=null){
                Hawk.put(CYCLE_TIME_DATE, time)
            }
        }

        val cycleTime: CycleTimeData.CycleTime?
            get() = Hawk.get(CYCLE_TIME_DATE, null)

        // vod duration
        @JvmStatic
        fun saveVodDuration(duration: Long) {
            Hawk.put(VOD_DURATION, duration)
        }

        /**
         * Unset VOD duration reads as 5, while unset live and time-shift durations read as 0.
         * clearAllData resets all three to these defaults.
         */
        @JvmStatic
        val vodDuration: Long
            get() = Hawk.get(VOD_DURATION, 5)

        // live duration
        @JvmStatic
        fun saveLiveDuration(duration: Long) {
            Hawk.put(LIVE_DURATION, duration)
        }

        @JvmStatic
        val liveDuration: Long
            get() = Hawk.get(LIVE_DURATION, 0)

        private fun saveAccessToken(token: String?) {
            Hawk.put(ACCESS_TOKEN, token)
        }

        @JvmStatic
        val accessToken: String
            get() = Hawk.get(ACCESS_TOKEN, "")

        /**
         * Intro skipping is on by default until setSkipIntro(false) is stored.
         */
        @JvmStatic
        val isSkipIntro: Boolean
            get() = Hawk.get(SKIP_INTRO, true)

        @JvmStatic
        fun setSkipIntro(skipIntro: Boolean) {
            Hawk.put(SKIP_INTRO, skipIntro)
        }

        // 是否开启通知
        @JvmStatic
        fun isNoticeOpen(): Boolean {
            return Hawk.get(NOTICE, true)
        }

        @JvmStatic
        fun setNoticeOpen(isNoticeOpen: Boolean) {
            Hawk.put(NOTICE, isNoticeOpen)
        }

        fun setEmailSendHistory(emailSendHistory: List<EmailSendHistory>?) {
            Hawk.put(EMAIL_SEND_HISTORY, emailSendHistory)
        }

        /**
         * Returns an empty list, not null, when no history has been saved.
         */
        fun getEmailSendHistory(): List<EmailSendHistory>? {
            return Hawk.get(EMAIL_SEND_HISTORY, ArrayList<EmailSendHistory>())
        }

        // 选择区域号码
        @JvmStatic
        fun setAreaNum(isNoticeOpen: String?) {
            Hawk.put(USER_AREA_NUM, isNoticeOpen)
        }

        /**
         * Returns "86" until setAreaNum has stored a value; clearAllData removes it, so the
         * default comes back after a full clear.
         */
        @JvmStatic
        fun getAreaNum(): String {
            return Hawk.get(USER_AREA_NUM, "86")
        }

        // 是否允许2G/3G/4G观看
        fun getTrafficState(): Boolean {
            return Hawk.get(ALLOW_TRAFFIC, false)
        }

        //eachTrafficWatchState
        @JvmStatic
        fun getEachTrafficWatchState(): Boolean {
            return Hawk.get(EACH_TRAFFIC_TO_WATCH, false)
        }

        /**
         * 保存是否允许2G/3G/4G观看
         */
        @JvmStatic
        fun saveEachTrafficWatchState(trafficState: Boolean) {
            Hawk.put(EACH_TRAFFIC_TO_WATCH, trafficState)
        }

        /**
         * 是否长期允许2G/3G/4G观看
         */
        @JvmStatic
        fun canUseTrafficWatch(): Boolean {
            return Hawk.get(TRAFFIC_TO_WATCH, false)
        }


        // 是否长期允许2G/3G/4G观看
        @JvmStatic
        fun setTrafficWatchState(isNoticeOpen: Boolean) {
            Hawk.put(TRAFFIC_TO_WATCH, isNoticeOpen)
        }

        /**
         * 保存是否允许2G/3G/4G观看
         */
        fun saveTrafficState(trafficState: Boolean) {
            Hawk.put(ALLOW_TRAFFIC, trafficState)
        }


        @JvmStatic
        fun setLanguageIsChange(isChange: Boolean?) {
            Hawk.put(LANGUAGE_CHANGE, isChange)
        }

        @JvmStatic
        fun isLanguageChange(): Boolean {
            return Hawk.get(LANGUAGE_CHANGE, false)
        }

        fun setFirstOpen(isFirstOpen: Boolean) {
            Hawk.put(IS_FIRST_OPEN, isFirstOpen)
        }

        /**
         * Reads true until setFirstOpen(false) has been called; no clear method removes it, so it
         * survives logout.
         */
        val isFirstOpen: Boolean
            get() = Hawk.get(IS_FIRST_OPEN, true)


        @JvmStatic
        fun setAutoPiPModel(isFirstOpen: Boolean) {
            Hawk.put(AUTO_PIP_MODEL, isFirstOpen)
        }

        /**
         * Auto picture-in-picture is on by default.
         */
        @JvmStatic
        val isAutoPiPModel: Boolean
            get() = Hawk.get(AUTO_PIP_MODEL, true)

        fun setRegisterEmailAddress(value: String) {
            Hawk.put(REGISTER_EMAIL_ADDRESS, value)
        }

        fun getRegisterEmailAddress(): String {
            return Hawk.get(REGISTER_EMAIL_ADDRESS, "")
        }

        fun setCountryCode(value: String) {
            Hawk.put(COUNTRY_CODE, value)
        }

        fun getCountryCode(): String {
            return Hawk.get(COUNTRY_CODE, "")
        }

        fun savePassword(password: String) {
            Hawk.put(PASSWORD, password)
        }

        @JvmStatic
        fun getPassword(): String {
            return Hawk.get(PASSWORD, "")
        }

        fun saveMultipleType(multipleType: Int) {
            Hawk.put(MULTIPLE_TYPE, multipleType)
        }

        val multipleType: Int
            get() = Hawk.get<Any>(MULTIPLE_TYPE, 0) as? Int ?: 0

        fun setCloseLoginInlet(value: String) {
            Hawk.put(CLOSE_LOGIN_INLET, value)
        }

        val closeLoginInlet: String
            get() = Hawk.get(CLOSE_LOGIN_INLET, "N")

        fun saveCurrentProfileId(token: String) {
            Hawk.put(CURRENT_PROFILE_ID, token)
        }

        @JvmStatic
        fun getCurrentProfileId(): String {
            return Hawk.get(CURRENT_PROFILE_ID, "")
        }

        @JvmStatic
        fun isLogged(): Boolean {
            val tokenStr = token
            return tokenStr.isNotEmpty()
        }

        fun setSubMenuShowStatus(status: Boolean) {
            Hawk.put(SUB_MENU_SHOW_STATUS, status)
        }

        fun getSubMenuShowStatus(): Boolean {
            return Hawk.get(SUB_MENU_SHOW_STATUS, false)
        }

        @JvmStatic
        fun saveDoubleAuthentication(status: Boolean) {
            Hawk.put(DOUBLE_AUTHENTICATION, status)
        }

        @JvmStatic
        fun isDoubleAuthentication(): Boolean {
            return Hawk.get(DOUBLE_AUTHENTICATION, false)
        }

        @JvmStatic
        fun saveUserLanguage(language: String) {
            Hawk.put(LANGUAGE, language)
        }

        @JvmStatic
        fun getUserLanguage(): String {
            return Hawk.get(LANGUAGE, "en_US")
        }

        @JvmStatic
        fun saveCollectionUUID(uuid: String) {
            Hawk.put(COLLECTION_UUID, uuid)
        }

        @JvmStatic
        fun getCollectionUUID(): String {
            val uuid = UUID.randomUUID().toString()
            return Hawk.get(COLLECTION_UUID, uuid)
        }

        fun saveCheckLatestPrivacyAgreement(agree: Boolean?) {
            Hawk.put(CHECK_LATEST_PRIVACY_AGREEMENT, agree)
        }

        /**
         * Defaults to true, and clearUserInfo deletes the key, so it reads true again after
         * logout.
         */
        fun getCheckLatestPrivacyAgreement(): Boolean {
            return Hawk.get(CHECK_LATEST_PRIVACY_AGREEMENT, true)
        }

        fun getDefaultTextTrack(): String {
            return Hawk.get(DEFAULT_TEXT_TRACK, "")
        }

        fun setDefaultTextTrack(value: String) {
            Hawk.put(DEFAULT_TEXT_TRACK, value)
        }


        @JvmStatic
        fun saveIsDownload(isDownload: String?) {
            Hawk.put(CONTENT_IS_DOWNLOAD, isDownload)
        }

        @JvmStatic
        fun getIsDownload(): String {
            // Returns "N" until saveIsDownload has stored a value.
            return Hawk.get(CONTENT_IS_DOWNLOAD, "N")
        }

        @JvmStatic
        fun saveSupportH265(isSupport: Boolean) {
            Hawk.put(SUPPORT_H265, isSupport)
        }

        @JvmStatic
        fun isSupportH265(): Boolean {
            return Hawk.get(SUPPORT_H265, false)
        }

        fun setAdAreaCode(value: String) {
            Hawk.put(AD_AREA_CODE, value)
        }

        fun getAdAreaCode(): String {
            // Returns "-1" until setAdAreaCode has stored a value.
            return Hawk.get(AD_AREA_CODE, "-1")
        }

        fun setDrmLevel(value: String) {
            Hawk.put(DRM_LEVEL, value)
        }

        fun getDrmLevel(): String {
            return Hawk.get(DRM_LEVEL, "")
        }

        fun saveOfflineDownloadAuthState(status: String) {
            Hawk.put(OFFLINE_DOWNLOAD_AUTH_STATE, status)
        }

        @JvmStatic
        fun getOfflineDownloadAuthState(): String {
            // Stored and returned as a string; "0" is returned when nothing is saved.
            return Hawk.get(OFFLINE_DOWNLOAD_AUTH_STATE, "0")
        }

        fun saveOfflineDownloadExpiredTime(expiredTime: String) {
            // An empty string is stored as "0", so callers get the same "0" for an empty input and
            // for an unset key.
            Hawk.put(OFFLINE_DOWNLOAD_EXPIRED_TIME, expiredTime.ifEmpty { "0" })
        }

        @JvmStatic
        fun getOfflineDownloadExpiredTime(): String {
            return Hawk.get(OFFLINE_DOWNLOAD_EXPIRED_TIME, "0")
        }

        fun saveMenuCache(data: HomeMenuData?) {
            Hawk.put(MENU_CACHE, data)
        }

        /**
         * Hawk.get without a default gives null when no menu has been cached.
         */
        fun getMenuCache(): HomeMenuData? {
            return  Hawk.get(MENU_CACHE)
        }

        /**
         * Writes under MULTIPLE_TYPE, the key saveMultipleType uses for an Int, so each overwrites
         * the other's value.
         */
        fun saveMultipleData(multipleType: MultipleProfileData.Profile) {
            Hawk.put(MULTIPLE_TYPE, multipleType)
        }

        fun getMultipleData(): MultipleProfileData.Profile {
            // The safe cast returns an empty Profile when the key holds an Int from
            // saveMultipleType or is absent, so callers never receive null.
            return Hawk.get<Any>(
                MULTIPLE_TYPE, MultipleProfileData.Profile()
            ) as? MultipleProfileData.Profile ?: MultipleProfileData.Profile()
        }

        fun saveNPVRConfig(config: NPVRConfigData.Config) {
            Hawk.put(NPVR_CONFIG, config)
        }

        /**
         * Null until saveNPVRConfig has run.
         */
        fun getNPVRConfig(): NPVRConfigData.Config? {
            return  Hawk.get(NPVR_CONFIG, null)
        }

        fun saveFirebaseTopic(firebaseToken: String) {
            Hawk.put(FIRE_BASE_TOPIC, firebaseToken)
        }

        fun getFirebaseTopic(): String {
            return Hawk.get(FIRE_BASE_TOPIC, "")
        }

        @JvmStatic
        fun getMacAddress(): String? {
            return Hawk.get(MAC_ADDRESS, "")
        }

        @JvmStatic
        fun setMacAddress(macAddress: String?) {
            Hawk.put(MAC_ADDRESS, macAddress)
        }

        fun isMasterAccount(): Boolean {
            // Defaults to true; clearUserInfo deletes the key, so an account reads as master after
            // logout until setMasterAccount runs again.
            return Hawk.get(IS_MASTER, true)
        }

        fun setMasterAccount(isMaster: Boolean) {
            Hawk.put(IS_MASTER, isMaster)
        }
    }

}
