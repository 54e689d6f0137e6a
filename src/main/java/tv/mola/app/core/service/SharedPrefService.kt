/*
 * Keeps the app's login tokens, profile fields, playback settings and short info messages in two
 * private SharedPreferences files, with a getter and a save or remove method for each key. Nearly
 * every key sits in the main file. Only the two inbox on-boarding flags use the second file, so
 * logOut, which clears just the main file, leaves them set. Getters fall back to fixed defaults
 * when a key is missing, so callers never get null. All writes use apply, which queues the disk
 * write, except saveLoginData, which uses commit and waits for it.
 */
package tv.mola.app.core.service

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences

/**
 * Both files are opened once, when the object is built from the given context. Apart from the key
 * strings the instance holds no state of its own, so separate instances read and write the same
 * stored data.
 */
class SharedPrefService (private val context: Context){

  private val TAG = "[SharedPreferenceUtil]"

  /**
   * Main file. Everything except the inbox on-boarding flags is stored here, and logOut wipes all
   * of it.
   */
  private val SHARED_PREFERENCE_NAME = "tv.mola.android.MOLA.ANDROID.SHARED.PREFERENCE"
  /**
   * Second file, written only by the two inbox on-boarding savers, so those flags survive logOut.
   */
  private val SHARED_PREFERENCE_USER_ID = "tv.mola.android.MOLA.ANDROID.SHARED.PREFERENCE.USER.ID"

  /**
   * These strings are the names the values are stored under. Renaming one strands data already
   * saved under the old name on existing installs.
   */
  private val TOKEN_TYPE_KEY = "token_type"
  private val ACCESS_TOKEN_KEY = "access_token"
  private val REFRESH_TOKEN_KEY = "refresh_token"
  private val EXPIRE_TIME_UNIX_KEY = "expire_time_unix"
  private val STATUS_MPS_LOGGED = "status_mps_logged"
  private val PHONE_NUMBER = "phone_number"
  private val GENDER = "gender"
  private val EMAIL = "email"
  private val FIRST_NAME = "first_name"
  private val LAST_NAME = "last_name"
  private val USER_NAME = "user_name"
  private val LOCATION = "location"
  private val AUTOPLAY = "autoplay"
  private val FACEBOOK_ID = "facebook_id"
  private val IS_BETA = "is_beta"
  private val AUTO_LANDSCAPE = "auto_landscape"
  private val SOFTWARE_DECODER = "software_decoder"
  private val IS_OAUTH_LOGIN ="is_oauth_login"
  private val LANGUAGE_ID = "language_id"
  private val COUNTRY_ID = "country_id"
  private val GOOGLE_SERVER_AUTH_CODE = "google_server_auth_code"
  private val EDIT_PROFILE_INFO = "edit_profile_info"
  private val SET_PASSWORD_INFO = "set_password_info"
  private val CHANGES_NOTE_READ = "changes_note_read"
  private val ASK_CHANGE_PASSWORD = "ask_change_password"
  private val REGISTER_INFO = "register_info"
  private val RB_LANGUAGE_CHECKED = "is_checked"
  private val TRACKING_SESSION_ID = "tracking_session_id"
  private val TRACKING_SESSION_EXPIRATION = "tracking_session_expiration"
  private val INBOX_ACCOUNT_ON_BOARDING = "inbox_account_on_boarding"
  private val INBOX_NOTIFICATION_ON_BOARDING = "inbox_notification_on_boarding"
  private val MIN_LEGAL_AGE = "min_legal_age"
  private val MIN_RATING_AGE = "min_rating_age"
  private val ENABLE_SSO = "enable_sso"
  private val LAST_VIDEO_ID = "last_video_id"
  private val SET_PARENTAL_CONTROL_INFO = "set_parental_control_info"
  private val PIN_UPDATED_INFO = "pin_updated_info"
  private val CONTENT_AGE_LIMIT_UPDATED_INFO = "content_age_limit_updated_info"

  /**
   * MODE_PRIVATE limits both files to this app.
   */
  private val sharedPref: SharedPreferences = context.getSharedPreferences(
    SHARED_PREFERENCE_NAME, Context.MODE_PRIVATE)
  private val sharedPrefUser: SharedPreferences = context.getSharedPreferences(
    SHARED_PREFERENCE_USER_ID, Context.MODE_PRIVATE)

  /**
   * Returns an empty string when no token was ever saved or after logOut has cleared the file.
   */
  fun getAccessToken(): String {
    return sharedPref.getString(ACCESS_TOKEN_KEY, "") ?: ""
  }

  fun getAskChangePassword(): Boolean {
    return sharedPref.getBoolean(ASK_CHANGE_PASSWORD, false)
  }

  fun getAutoLandscape(): Boolean {
    return sharedPref.getBoolean(AUTO_LANDSCAPE, false)
  }

  /**
   * Unlike the other boolean settings, this one defaults to true. A fresh install, or any state
   * after logOut, reads as enabled until saveSettings stores false under "nextVideoEnabled".
   */
  fun getAutoplaySetting(): Boolean {
    return sharedPref.getBoolean(AUTOPLAY, true)
  }

  fun getContentAgeLimitUpdatedInfo(): String {
    return sharedPref.getString(CONTENT_AGE_LIMIT_UPDATED_INFO, "") ?: ""
  }

  fun getCountryId(): String {
    return sharedPref.getString(COUNTRY_ID,"") ?: ""
  }

  fun getEditProfileInfo(): String {
    return sharedPref.getString(EDIT_PROFILE_INFO, "") ?: ""
  }

  fun getEmail(): String {
    return sharedPref.getString(EMAIL, "") ?: ""
  }

  /**
   * Defaults to 1 when saveEnableSSO has never run or logOut has cleared it.
   */
  fun getEnableSSO(): Int {
    return sharedPref.getInt(ENABLE_SSO, 1)
  }

  /**
   * Holds seconds since the epoch as written by saveLoginMPSData. It reads 0 when absent, for
   * example after saveLoginData, which never writes it.
   */
  fun getExpireTimeUnix(): Long {
    return sharedPref.getLong(EXPIRE_TIME_UNIX_KEY, 0)
  }

  fun getFacebookId(): String {
    return sharedPref.getString(FACEBOOK_ID, "") ?: ""
  }

  fun getFirstName(): String {
    return sharedPref.getString(FIRST_NAME, "") ?: ""
  }

  fun getGender(): String {
    return sharedPref.getString(GENDER, "") ?: ""
  }

  fun getGoogleServerAuthCode(): String {
    return sharedPref.getString(GOOGLE_SERVER_AUTH_CODE, "") ?: ""
  }

  fun getInboxAccountOnBoarding(): Boolean {
    return sharedPrefUser.getBoolean(INBOX_ACCOUNT_ON_BOARDING, false)
  }

  fun getInboxNotificationOnBoarding(): Boolean {
    return sharedPrefUser.getBoolean(INBOX_NOTIFICATION_ON_BOARDING, false)
  }

  fun getIsBeta(): Boolean {
    return sharedPref.getBoolean(IS_BETA, false)
  }

  fun getIsOauthLogin(): Boolean {
    return sharedPref.getBoolean(IS_OAUTH_LOGIN, false)
  }

  fun getLastName(): String {
    return sharedPref.getString(LAST_NAME, "") ?: ""
  }

  /**
   * Returns -1 when nothing is stored, which keeps "never saved" apart from a saved version 0.
   */
  fun getLastReadChangesNoteVersion(): Int {
    return sharedPref.getInt(CHANGES_NOTE_READ, -1)
  }

  fun getLastVideoId(): String {
    return sharedPref.getString(LAST_VIDEO_ID, "") ?: ""
  }

  /**
   * Defaults to "en" both when the key is absent and if the stored value comes back null, so
   * callers always get a language id.
   */
  fun getlanguageId(): String {
    return sharedPref.getString(LANGUAGE_ID, "en") ?: "en"
  }

  fun getLocation(): String {
    return sharedPref.getString(LOCATION, "") ?: ""
  }

  /**
   * Both age getters default to 1 until saveMinLegalAndRatingAge stores real values.
   */
  fun getMinLegalAge(): Int {
    return sharedPref.getInt(MIN_LEGAL_AGE, 1)
  }

  fun getMinRatingAge(): Int {
    return sharedPref.getInt(MIN_RATING_AGE, 1)
  }

  fun getPINUpdatedInfo(): String {
    return sharedPref.getString(PIN_UPDATED_INFO, "") ?: ""
  }

  fun getPhoneNumber(): String {
    return sharedPref.getString(PHONE_NUMBER, "") ?: ""
  }

  fun getRefreshToken(): String {
    return sharedPref.getString(REFRESH_TOKEN_KEY, "") ?: ""
  }

  fun getRegisterInfo(): String {
    return sharedPref.getString(REGISTER_INFO, "") ?: ""
  }

  fun getSetParentalControlInfo(): String {
    return sharedPref.getString(SET_PARENTAL_CONTROL_INFO, "") ?: ""
  }

  fun getSetPasswordInfo(): String {
    return sharedPref.getString(SET_PASSWORD_INFO, "") ?: ""
  }

  fun getSoftwareDecoder(): Boolean {
    return sharedPref.getBoolean(SOFTWARE_DECODER, false)
  }

  fun getStatusLoggedMPS(): Boolean {
    return sharedPref.getBoolean(STATUS_MPS_LOGGED, false)
  }

  fun getTokenType(): String {
    return sharedPref.getString(TOKEN_TYPE_KEY, "") ?: ""
  }

  fun getTrackingSessionId(): String {
    return sharedPref.getString(TRACKING_SESSION_ID, "") ?: ""
  }

  /**
   * Returns -1 when no timestamp is stored. The value lives under the expiration key that
   * saveTrackingTimestamp writes.
   */
  fun getTrackingSessionTimeStamp(): Long {
    return sharedPref.getLong(TRACKING_SESSION_EXPIRATION, -1)
  }

  fun getUserName(): String {
    return sharedPref.getString(USER_NAME, "") ?: ""
  }

  /**
   * Clears every key in the main file, not just the tokens. After this, getlanguageId returns
   * "en", getAutoplaySetting returns true, and the ages and country fall back to their defaults.
   * The inbox flags in the second file stay as they were.
   */
  fun logOut() {
    val editor: SharedPreferences.Editor = sharedPref.edit()
    editor.clear()
    editor.apply()
  }

  /**
   * After removal the matching getter returns the empty string again. The other remove methods
   * below work the same way on their own keys.
   */
  fun removeContentAgeLimitUpdatedInfo() {
    val editor: SharedPreferences.Editor = sharedPref.edit()
    editor.remove(CONTENT_AGE_LIMIT_UPDATED_INFO)
    editor.apply()
  }

  fun removeEditProfileInfo() {
    val editor: SharedPreferences.Editor = sharedPref.edit()
    editor.remove(EDIT_PROFILE_INFO)
    editor.apply()
  }

  fun removePINUpdatedInfo() {
    val editor: SharedPreferences.Editor = sharedPref.edit()
    editor.remove(PIN_UPDATED_INFO)
    editor.apply()
  }

  fun removeRegisterInfo() {
    val editor: SharedPreferences.Editor = sharedPref.edit()
    editor.remove(REGISTER_INFO)
    editor.apply()
  }

  fun removeSetParentalControlInfo() {
    val editor: SharedPreferences.Editor = sharedPref.edit()
    editor.remove(SET_PARENTAL_CONTROL_INFO)
    editor.apply()
  }

  fun removeSetPasswordInfo() {
    val editor: SharedPreferences.Editor = sharedPref.edit()
    editor.remove(SET_PASSWORD_INFO)
    editor.apply()
  }

  fun saveAskChangePassword(state: Boolean) {
    val editor: SharedPreferences.Editor = sharedPref.edit()
    editor.putBoolean(ASK_CHANGE_PASSWORD, state)
    editor.apply()
  }

  fun saveContentAgeLimitUpdatedInfo(message: String) {
    val editor: SharedPreferences.Editor = sharedPref.edit()
    editor.putString(CONTENT_AGE_LIMIT_UPDATED_INFO, message)
    editor.apply()
  }

  fun saveCountry(countryId: String) {
    val editor: SharedPreferences.Editor = sharedPref.edit()
    editor.putString(COUNTRY_ID, countryId)
    editor.apply()
  }

  fun saveEditProfileInfo(message: String) {
    val editor: SharedPreferences.Editor = sharedPref.edit()
    editor.putString(EDIT_PROFILE_INFO, message)
    editor.apply()
  }

  fun saveEnableSSO(enableSSO: Int) {
    val editor: SharedPreferences.Editor = sharedPref.edit()
    editor.putInt(ENABLE_SSO, enableSSO)
    editor.apply()
  }

  fun saveFacebookId(facebookId: String) {
    val editor: SharedPreferences.Editor = sharedPref.edit()
    editor.putString(FACEBOOK_ID, facebookId)
    editor.apply()
  }

  fun saveGoogleServerAuthCode(serverAuthCode: String) {
    val editor: SharedPreferences.Editor = sharedPref.edit()
    editor.putString(GOOGLE_SERVER_AUTH_CODE, serverAuthCode)
    editor.apply()
  }

  /**
   * Only ever writes true. No method in this class resets this flag or the notification flag, and
   * logOut does not touch their file.
   */
  fun saveInboxAccountOnBoarding() {
    val editor: SharedPreferences.Editor = sharedPrefUser.edit()
    editor.putBoolean(INBOX_ACCOUNT_ON_BOARDING, true)
    editor.apply()
  }

  fun saveInboxNotifOnBoarding() {
    val editor: SharedPreferences.Editor = sharedPrefUser.edit()
    editor.putBoolean(INBOX_NOTIFICATION_ON_BOARDING, true)
    editor.apply()
  }

  fun saveIsBeta(isBeta: Boolean) {
    val editor: SharedPreferences.Editor = sharedPref.edit()
    editor.putBoolean(IS_BETA, isBeta)
    editor.apply()
  }

  fun saveIsOauthLogin(isOauthLogin: Boolean) {
    val editor: SharedPreferences.Editor = sharedPref.edit()
    editor.putBoolean(IS_OAUTH_LOGIN, isOauthLogin)
    editor.apply()
  }

  fun saveLanguage(languageId: String) {
    val editor: SharedPreferences.Editor = sharedPref.edit()
    editor.putString(LANGUAGE_ID, languageId)
    editor.apply()
  }

  fun saveLastReadChangesNoteVersion(version: Int) {
    val editor: SharedPreferences.Editor = sharedPref.edit()
    editor.putInt(CHANGES_NOTE_READ, version)
    editor.apply()
  }

  fun saveLastVideoId(videoId: String) {
    val editor: SharedPreferences.Editor = sharedPref.edit()
    editor.putString(LAST_VIDEO_ID, videoId)
    editor.apply()
  }

  /**
   * Uses commit instead of apply, so the call blocks until the write reaches disk. The boolean
   * result is not checked.
   */
  @SuppressLint("ApplySharedPref")
  fun saveLoginData(tokenType: String, accessToken: String, refreshToken: String = "") {
    val editor: SharedPreferences.Editor = sharedPref.edit()
    editor.putString(TOKEN_TYPE_KEY, tokenType)
    editor.putString(ACCESS_TOKEN_KEY, accessToken)
    // A blank refresh token leaves any earlier stored refresh token in place. For example,
    // saveLoginData("t", "x") keeps the refresh token from a previous login.
    if (refreshToken.isNotBlank()) {
      editor.putString(REFRESH_TOKEN_KEY, refreshToken)
    }
    editor.commit()
  }

  /**
   * Writes all five values in one edit. Unlike saveLoginData, it always overwrites the refresh
   * token, even with an empty string.
   */
  fun saveLoginMPSData(tokenType: String, accessToken: String, expireIn: Int, refreshToken: String, statusMpsLogged:
          Boolean) {
    val editor: SharedPreferences.Editor = sharedPref.edit()
    editor.putString(TOKEN_TYPE_KEY, tokenType)
    editor.putString(ACCESS_TOKEN_KEY, accessToken)
    editor.putString(REFRESH_TOKEN_KEY, refreshToken)
    // Converts the current time to whole seconds, then adds expireIn, which is treated as seconds.
    // For example, 5,000,500 ms becomes 5,000 s, and with expireIn 3600 the stored value is 8,600.
    // The Int is widened to Long, so the sum cannot overflow an Int.
    editor.putLong(EXPIRE_TIME_UNIX_KEY, System.currentTimeMillis() / 1000 + expireIn)
    editor.putBoolean(STATUS_MPS_LOGGED, statusMpsLogged)
    editor.apply()
  }

  /**
   * Both ages go in the same edit, so they are stored together.
   */
  fun saveMinLegalAndRatingAge(legalAge: Int, ratingAge: Int) {
    val editor: SharedPreferences.Editor = sharedPref.edit()
    editor.putInt(MIN_LEGAL_AGE, legalAge)
    editor.putInt(MIN_RATING_AGE, ratingAge)
    editor.apply()
  }

  fun savePINUpdatedInfo(message: String) {
    val editor: SharedPreferences.Editor = sharedPref.edit()
    editor.putString(PIN_UPDATED_INFO, message)
    editor.apply()
  }

  fun savePhoneNumber(phoneNumber: String) {
    val editor: SharedPreferences.Editor = sharedPref.edit()
    editor.putString(PHONE_NUMBER, phoneNumber)
    editor.apply()
  }

  /**
   * On Android, putString with a null value removes that key, so a null field makes its getter
   * return the empty string rather than keeping the old value.
   */
  fun saveProfile(email: String?, gender: String?, location: String?, userName: String?, firstName: String?,
                          lastName: String?) {
    val editor: SharedPreferences.Editor = sharedPref.edit()
    editor.putString(EMAIL, email)
    editor.putString(GENDER, gender)
    editor.putString(LOCATION, location)
    editor.putString(USER_NAME, userName)
    editor.putString(FIRST_NAME, firstName)
    editor.putString(LAST_NAME, lastName)
    editor.apply()
  }

  fun saveRegisterInfo(message: String) {
    val editor: SharedPreferences.Editor = sharedPref.edit()
    editor.putString(REGISTER_INFO, message)
    editor.apply()
  }

  fun saveSetParentalControlInfo(message: String) {
    val editor: SharedPreferences.Editor = sharedPref.edit()
    editor.putString(SET_PARENTAL_CONTROL_INFO, message)
    editor.apply()
  }

  fun saveSetPasswordInfo(message: String) {
    val editor: SharedPreferences.Editor = sharedPref.edit()
    editor.putString(SET_PASSWORD_INFO, message)
    editor.apply()
  }

  /**
   * Maps a setting name to its key. A name that matches no branch still applies an empty edit, so
   * nothing is stored.
   */
  fun saveSettings(defaultVariable: String, isChecked: Boolean) {
    val editor: SharedPreferences.Editor = sharedPref.edit()
    when (defaultVariable) {
      "nextVideoEnabled" -> {
        editor.putBoolean(AUTOPLAY, isChecked)
      }
      "videoSoftwareDecoder" -> {
        editor.putBoolean(SOFTWARE_DECODER, isChecked)
      }
      "videoAutolandscape" -> {
        editor.putBoolean(AUTO_LANDSCAPE, isChecked)
      }
    }
    editor.apply()
  }

  fun saveTrackingSessionId(sessionId: String) {
    val editor: SharedPreferences.Editor = sharedPref.edit()
    editor.putString(TRACKING_SESSION_ID, sessionId)
    editor.apply()
  }

  /**
   * Stored under the expiration key and read back by getTrackingSessionTimeStamp.
   */
  fun saveTrackingTimestamp(timeStamp: Long) {
    val editor: SharedPreferences.Editor = sharedPref.edit()
    editor.putLong(TRACKING_SESSION_EXPIRATION, timeStamp)
    editor.apply()
  }

}
