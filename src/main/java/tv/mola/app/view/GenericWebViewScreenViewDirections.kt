/*
 * Collects the navigation actions that can be taken from the generic web view screen. Each global
 * action forwards its arguments, in the same order, to MainPathGraphDirections and repeats that
 * target's defaults. Only the action to the subscription buy screen is built here: a private
 * NavDirections that packs subsId into a Bundle under its own action id. The constructor is
 * private, so the class is reached only through its companion.
 */
package tv.mola.app.view

import android.os.Bundle
import androidx.navigation.NavDirections
import tv.mola.app.MainPathGraphDirections
import tv.mola.app.R
import tv.mola.app.model.CardModel
import tv.mola.app.model.SidebarModel

class GenericWebViewScreenViewDirections private constructor() {
  /**
   * This class is private, so instances come only from the companion factory. As a data class it
   * has value equality: two actions with the same subsId compare equal.
   */
  private data class ActionGenericWebViewScreenViewToSubscriptionBuyScreenView(
    val subsId: String = ""
  ) : NavDirections {
    /**
     * This is the action's resource id in the navigation graph. It leads from this screen to the
     * subscription buy screen.
     */
    override fun getActionId(): Int = R.id.action_genericWebViewScreenView_to_subscriptionBuyScreenView

          /**
           * A new Bundle is built on every call. subsId is always written, so the destination
           * reads "" rather than finding no key when no id was given.
           */
          override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("subsId", this.subsId)
        return result
      }
  }

  companion object {
    /**
     * The defaults are -1 for showId and state, empty strings for the text fields, and false for
     * fromMyAccount.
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

    /**
     * cardModel and categoryId default to null, while the utm fields and playlistId default to "".
     */
    fun actionGlobalCategoryScreenView(
      cardModel: CardModel? = null,
      categoryId: String? = null,
      utmSource: String? = "",
      utmCampaign: String? = "",
      utmMedium: String? = "",
      playlistId: String? = ""
    ): NavDirections = MainPathGraphDirections.actionGlobalCategoryScreenView(cardModel, categoryId,
        utmSource, utmCampaign, utmMedium, playlistId)

    fun actionGlobalChatSupportScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalChatSupportScreenView()

    fun actionGlobalCountryBlockerScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalCountryBlockerScreenView()

    fun actionGlobalDeviceListManagementScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalDeviceListManagementScreenView()

    fun actionGlobalGameScreenView(): NavDirections = MainPathGraphDirections.actionGlobalGameScreenView()

    /**
     * This is the same url and loginRequired pair that GenericWebViewScreenViewArgs reads back,
     * with the same defaults of null and false.
     */
    fun actionGlobalGenericWebViewScreenView(url: String? = null, loginRequired: Boolean = false):
        NavDirections = MainPathGraphDirections.actionGlobalGenericWebViewScreenView(url,
        loginRequired)

    fun actionGlobalHomeScreenView(tab: String = "", register: String = ""): NavDirections =
        MainPathGraphDirections.actionGlobalHomeScreenView(tab, register)

    fun actionGlobalLiveChatSupportScreenView(
      sessionKey: String? = "",
      initialMessage: String? = "",
      affinityToken: String? = ""
    ): NavDirections = MainPathGraphDirections.actionGlobalLiveChatSupportScreenView(sessionKey,
        initialMessage, affinityToken)

    fun actionGlobalLiveScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalLiveScreenView()

    fun actionGlobalMyAccountScreenView(tab: String = "", info: String = ""): NavDirections =
        MainPathGraphDirections.actionGlobalMyAccountScreenView(tab, info)

    fun actionGlobalOrderHistoryScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalOrderHistoryScreenView()

    /**
     * child is a nullable array of SidebarModel and defaults to null.
     */
    fun actionGlobalParentalLockScreenView(directToScreen: String = "", child: Array<SidebarModel>? = null):
        NavDirections = MainPathGraphDirections.actionGlobalParentalLockScreenView(directToScreen, child)

    fun actionGlobalRadioScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalRadioScreenView()

    fun actionGlobalRecommendationScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalRecommendationScreenView()

    fun actionGlobalSearchScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalSearchScreenView()

    fun actionGlobalSubscriptionBuyScreenView(subsId: String = ""): NavDirections =
        MainPathGraphDirections.actionGlobalSubscriptionBuyScreenView(subsId)

    /**
     * categoryId has no default, so every caller must pass it, even when the value is null.
     */
    fun actionGlobalTabHomeScreenView(categoryId: String?): NavDirections =
        MainPathGraphDirections.actionGlobalTabHomeScreenView(categoryId)

    /**
     * startAt defaults to -1. seasonNumber defaults to null, unlike the other optional strings,
     * which default to "".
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
    ): NavDirections = MainPathGraphDirections.actionGlobalVideoScreenView(videoId, imageUrl, startAt,
        isFromRecommendation, utmSource, utmCampaign, utmMedium, playlistId, seasonNumber)

    fun actionGlobalViewingRestrictionScreenView(
      child: Array<SidebarModel>? = null,
      isFromMovieDetail: Boolean = false
    ): NavDirections = MainPathGraphDirections.actionGlobalViewingRestrictionScreenView(child,
        isFromMovieDetail)

    /**
     * This returns the local action instead of delegating. Navigation therefore uses this screen's
     * own action id rather than the global one used by actionGlobalSubscriptionBuyScreenView.
     */
    fun actionGenericWebViewScreenViewToSubscriptionBuyScreenView(subsId: String = ""): NavDirections =
        ActionGenericWebViewScreenViewToSubscriptionBuyScreenView(subsId)
  }
}
