/*
 * Builds navigation targets for leaving the register-phone-number screen, each returned as a
 * NavDirections that supplies an action id and an argument Bundle. Only one target is defined
 * here: a private data class that packs tab and register into a Bundle. Every other companion
 * function forwards its arguments unchanged to the matching global action in
 * MainPathGraphDirections.
 */
package tv.mola.app.view

import android.os.Bundle
import androidx.navigation.NavDirections
import tv.mola.app.MainPathGraphDirections
import tv.mola.app.R
import tv.mola.app.model.CardModel
import tv.mola.app.model.SidebarModel

/**
 * The private constructor blocks instances, so callers use only the companion functions.
 */
class RegisterPhoneNumberScreenViewDirections private constructor() {
  /**
   * Being private, this class reaches callers only as a NavDirections through the factory below.
   * As a data class, two instances with equal tab and register values compare equal.
   */
  private data class ActionRegisterPhoneNumberScreenViewToHomeScreenView(
    val tab: String = "",
    val register: String = ""
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_registerPhoneNumberScreenView_to_homeScreenView

    /**
     * A fresh Bundle is built on each call. Both keys are always written, even when empty: a
     * default call yields tab="" and register="". The key strings must match the argument names
     * the home destination reads.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("tab", this.tab)
      result.putString("register", this.register)
      return result
    }
  }

  companion object {
    fun actionRegisterPhoneNumberScreenViewToHomeScreenView(tab: String = "",
        register: String = ""): NavDirections = ActionRegisterPhoneNumberScreenViewToHomeScreenView(tab,
        register)

    /**
     * It takes the same two arguments as the local home action above but delegates to the global
     * action, which has its own action id.
     */
    fun actionGlobalHomeScreenView(tab: String = "", register: String = ""): NavDirections =
        MainPathGraphDirections.actionGlobalHomeScreenView(tab, register)

    /**
     * The defaults differ by parameter. startAt defaults to -1, the utm and playlist values
     * default to empty strings, and videoId, imageUrl and seasonNumber default to null. Each is
     * forwarded exactly as given.
     */
    fun actionGlobalVideoScreenView(
      videoId: String? = null,
      imageUrl: String? = null,
      startAt: Int = -1,
      isFromRecommendation: Boolean = false,
      utmSource: String? = "",
      utmCampaign: String? = "",
      utmMedium: String? = "",
      playlistId: String? = "",
      seasonNumber: String? = null
    ): NavDirections = MainPathGraphDirections.actionGlobalVideoScreenView(videoId, imageUrl,
        startAt, isFromRecommendation, utmSource, utmCampaign, utmMedium, playlistId, seasonNumber)

    fun actionGlobalViewingRestrictionScreenView(child: Array<SidebarModel>? = null,
        isFromMovieDetail: Boolean = false): NavDirections =
        MainPathGraphDirections.actionGlobalViewingRestrictionScreenView(child, isFromMovieDetail)

    fun actionGlobalGenericWebViewScreenView(url: String? = null, loginRequired: Boolean = false):
        NavDirections = MainPathGraphDirections.actionGlobalGenericWebViewScreenView(url,
        loginRequired)

    fun actionGlobalCategoryScreenView(
      cardModel: CardModel? = null,
      categoryId: String? = null,
      utmSource: String? = "",
      utmCampaign: String? = "",
      utmMedium: String? = "",
      playlistId: String? = ""
    ): NavDirections = MainPathGraphDirections.actionGlobalCategoryScreenView(cardModel, categoryId,
        utmSource, utmCampaign, utmMedium, playlistId)

    /**
     * The functions with no parameters pass no arguments and just return the global action.
     */
    fun actionGlobalRecommendationScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalRecommendationScreenView()

    fun actionGlobalSubscriptionBuyScreenView(subsId: String = ""): NavDirections =
        MainPathGraphDirections.actionGlobalSubscriptionBuyScreenView(subsId)

    fun actionGlobalParentalLockScreenView(directToScreen: String = "", child: Array<SidebarModel>?
        = null): NavDirections =
        MainPathGraphDirections.actionGlobalParentalLockScreenView(directToScreen, child)

    fun actionGlobalMyAccountScreenView(tab: String = "", info: String = ""): NavDirections =
        MainPathGraphDirections.actionGlobalMyAccountScreenView(tab, info)

    fun actionGlobalRadioScreenView(): NavDirections = MainPathGraphDirections.actionGlobalRadioScreenView()

    fun actionGlobalChatSupportScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalChatSupportScreenView()

    fun actionGlobalOrderHistoryScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalOrderHistoryScreenView()

    fun actionGlobalLiveChatSupportScreenView(
      sessionKey: String? = "",
      initialMessage: String? = "",
      affinityToken: String? = ""
    ): NavDirections = MainPathGraphDirections.actionGlobalLiveChatSupportScreenView(sessionKey,
        initialMessage, affinityToken)

    fun actionGlobalCountryBlockerScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalCountryBlockerScreenView()

    fun actionGlobalSearchScreenView(): NavDirections = MainPathGraphDirections.actionGlobalSearchScreenView()

    fun actionGlobalGameScreenView(): NavDirections = MainPathGraphDirections.actionGlobalGameScreenView()

    fun actionGlobalDeviceListManagementScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalDeviceListManagementScreenView()

    /**
     * showId and state default to -1, and the string parameters default to empty strings.
     */
    fun actionGlobalAuthScreenView(
      email: String = "",
      authFromSubsList: String = "",
      subsId: String = "",
      authFromContent: String = "",
      authFromQuiz: String = "",
      showId: Int = -1,
      state: Int = -1,
      fromMyAccount: Boolean = false
    ): NavDirections = MainPathGraphDirections.actionGlobalAuthScreenView(email, authFromSubsList,
        subsId, authFromContent, authFromQuiz, showId, state, fromMyAccount)

    fun actionGlobalLiveScreenView(): NavDirections = MainPathGraphDirections.actionGlobalLiveScreenView()

    /**
     * categoryId has no default, so every caller must pass it, though null is accepted.
     */
    fun actionGlobalTabHomeScreenView(categoryId: String?): NavDirections =
        MainPathGraphDirections.actionGlobalTabHomeScreenView(categoryId)
  }
}
