/*
 * Builds the navigation actions that can be taken from the add-email screen. One private data
 * class holds eleven arguments for the move to OTP verification and packs them into a Bundle under
 * fixed string keys. The companion's factories return that class typed only as NavDirections. The
 * global actions forward their parameters unchanged to MainPathGraphDirections. Navigation then
 * reads getActionId and getArguments from whichever value is returned.
 */
package tv.mola.app.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import tv.mola.app.MainPathGraphDirections
import tv.mola.app.R
import tv.mola.app.model.CardModel
import tv.mola.app.model.SidebarModel

/**
 * The constructor is private, so the class is never instantiated; all use goes through the
 * companion object's functions.
 */
class AddEmailScreenViewDirections private constructor() {
  /**
   * Each default here matches the factory's default, so a value built with no arguments gives the
   * same Bundle as calling the factory with no arguments.
   */
  private data class ActionAddEmailScreenViewToOtpVerifyScreenView(
    val email: String = "",
    val password: String = "",
    val account: String = "",
    val child: Array<SidebarModel>? = null,
    val authFromSubsList: String = "",
    val subsId: String = "",
    val authFromContent: String = "",
    val authFromQuiz: String = "",
    val showId: Int = -1,
    val state: Int = -1,
    val directToSubscription: Boolean = false
  ) : NavDirections {
    /**
     * The destination is chosen by this resource id, which must name an action defined in the
     * navigation graph.
     */
    override fun getActionId(): Int = R.id.action_addEmailScreenView_to_otpVerifyScreenView

          /**
           * Every field is written on every call, including defaults, so the destination always
           * finds all eleven keys; each key must match an argument name the OTP screen reads.
           */
          override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("email", this.email)
        result.putString("password", this.password)
        result.putString("account", this.account)
        // Storing an Array<SidebarModel> as a parcelable array requires SidebarModel to implement
        // Parcelable. A null child is stored as a null value under the key rather than leaving the
        // key out.
        result.putParcelableArray("child", this.child)
        result.putString("authFromSubsList", this.authFromSubsList)
        result.putString("subsId", this.subsId)
        result.putString("authFromContent", this.authFromContent)
        result.putString("authFromQuiz", this.authFromQuiz)
        // showId and state both default to -1, so a caller that omits them still sends an int
        // under each key.
        result.putInt("showId", this.showId)
        result.putInt("state", this.state)
        result.putBoolean("directToSubscription", this.directToSubscription)
        return result
      }
  }

  companion object {
    public fun actionAddEmailScreenViewToOtpVerifyScreenView(
      email: String = "",
      password: String = "",
      account: String = "",
      child: Array<SidebarModel>? = null,
      authFromSubsList: String = "",
      subsId: String = "",
      authFromContent: String = "",
      authFromQuiz: String = "",
      showId: Int = -1,
      state: Int = -1,
      directToSubscription: Boolean = false,
    ): NavDirections = ActionAddEmailScreenViewToOtpVerifyScreenView(email, password, account,
        child, authFromSubsList, subsId, authFromContent, authFromQuiz, showId, state,
        directToSubscription)

    /**
     * Like the other global actions, this passes its arguments straight through, so its parameters
     * and defaults mirror those of MainPathGraphDirections.
     */
    public fun actionGlobalAuthScreenView(
      email: String = "",
      authFromSubsList: String = "",
      subsId: String = "",
      authFromContent: String = "",
      authFromQuiz: String = "",
      showId: Int = -1,
      state: Int = -1,
      fromMyAccount: Boolean = false,
    ): NavDirections = MainPathGraphDirections.actionGlobalAuthScreenView(email, authFromSubsList,
        subsId, authFromContent, authFromQuiz, showId, state, fromMyAccount)

    /**
     * categoryId defaults to null, while the utm and playlist values default to an empty string;
     * the destination therefore receives null for the first and "" for the others when they are
     * omitted.
     */
    public fun actionGlobalCategoryScreenView(
      cardModel: CardModel? = null,
      categoryId: String? = null,
      utmSource: String? = "",
      utmCampaign: String? = "",
      utmMedium: String? = "",
      playlistId: String? = "",
    ): NavDirections = MainPathGraphDirections.actionGlobalCategoryScreenView(cardModel, categoryId,
        utmSource, utmCampaign, utmMedium, playlistId)

    public fun actionGlobalChatSupportScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalChatSupportScreenView()

    public fun actionGlobalCountryBlockerScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalCountryBlockerScreenView()

    public fun actionGlobalDeviceListManagementScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalDeviceListManagementScreenView()

    public fun actionGlobalGameScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalGameScreenView()

    public fun actionGlobalGenericWebViewScreenView(url: String? = null,
        loginRequired: Boolean = false): NavDirections =
        MainPathGraphDirections.actionGlobalGenericWebViewScreenView(url, loginRequired)

    public fun actionGlobalHomeScreenView(tab: String = "", register: String = ""): NavDirections =
        MainPathGraphDirections.actionGlobalHomeScreenView(tab, register)

    /**
     * All three values are nullable, but each defaults to an empty string rather than null.
     */
    public fun actionGlobalLiveChatSupportScreenView(sessionKey: String? = "", initialMessage: String?
        = "", affinityToken: String? = ""): NavDirections =
        MainPathGraphDirections.actionGlobalLiveChatSupportScreenView(sessionKey, initialMessage,
        affinityToken)

    public fun actionGlobalLiveScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalLiveScreenView()

    public fun actionGlobalMyAccountScreenView(tab: String = "", info: String = ""): NavDirections =
        MainPathGraphDirections.actionGlobalMyAccountScreenView(tab, info)

    public fun actionGlobalOrderHistoryScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalOrderHistoryScreenView()

    public fun actionGlobalParentalLockScreenView(directToScreen: String = "", child:
        Array<SidebarModel>? = null): NavDirections =
        MainPathGraphDirections.actionGlobalParentalLockScreenView(directToScreen, child)

    public fun actionGlobalRadioScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalRadioScreenView()

    public fun actionGlobalRecommendationScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalRecommendationScreenView()

    public fun actionGlobalSearchScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalSearchScreenView()

    public fun actionGlobalSubscriptionBuyScreenView(subsId: String = ""): NavDirections =
        MainPathGraphDirections.actionGlobalSubscriptionBuyScreenView(subsId)

    /**
     * categoryId is nullable but has no default, so every caller must pass it explicitly, even if
     * the value is null.
     */
    public fun actionGlobalTabHomeScreenView(categoryId: String?): NavDirections =
        MainPathGraphDirections.actionGlobalTabHomeScreenView(categoryId)

    /**
     * startAt defaults to -1 and seasonNumber to null; the remaining strings default the same way
     * as in the category action.
     */
    public fun actionGlobalVideoScreenView(
      videoId: String? = null,
      imageUrl: String? = null,
      startAt: Int = -1,
      isFromRecommendation: Boolean = false,
      utmSource: String? = "",
      utmCampaign: String? = "",
      utmMedium: String? = "",
      playlistId: String? = "",
      seasonNumber: String? = null,
    ): NavDirections = MainPathGraphDirections.actionGlobalVideoScreenView(videoId, imageUrl,
        startAt, isFromRecommendation, utmSource, utmCampaign, utmMedium, playlistId, seasonNumber)

    /**
     * child is passed through as the same array, alongside the isFromMovieDetail flag.
     */
    public fun actionGlobalViewingRestrictionScreenView(child: Array<SidebarModel>? = null,
        isFromMovieDetail: Boolean = false): NavDirections =
        MainPathGraphDirections.actionGlobalViewingRestrictionScreenView(child, isFromMovieDetail)
  }
}
