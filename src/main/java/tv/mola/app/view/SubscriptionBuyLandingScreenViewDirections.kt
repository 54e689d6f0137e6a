/*
 * Builds the NavDirections values used to navigate away from the subscription-buy landing screen.
 * Two private data classes pair a fixed action id with the arguments to pass, and pack those
 * arguments into a Bundle under string keys. The companion object is the only place that creates
 * them, because the outer class has a private constructor. Every global action forwards its
 * parameters unchanged to MainPathGraphDirections, so the defaults declared here are what reach
 * that object.
 */
package tv.mola.app.view

import android.os.Bundle
import androidx.navigation.NavDirections
import tv.mola.app.MainPathGraphDirections
import tv.mola.app.R
import tv.mola.app.model.CardModel
import tv.mola.app.model.SidebarModel

/**
 * The private constructor stops instances of this holder from being made, so callers reach every
 * action through the companion functions.
 */
class SubscriptionBuyLandingScreenViewDirections private constructor() {
  /**
   * As a data class it compares equal to another instance when all eight values match. Its
   * defaults are empty strings, -1 for both ints and false, so omitted arguments still carry
   * concrete values.
   */
  private data class ActionSubscriptionBuyLandingScreenViewToAuthScreenViewSpecificSubsList(
    val email: String = "",
    val authFromSubsList: String = "",
    val subsId: String = "",
    val authFromContent: String = "",
    val authFromQuiz: String = "",
    val showId: Int = -1,
    val state: Int = -1,
    val fromMyAccount: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_subscriptionBuyLandingScreenView_to_authScreenView_specific_subsList

          /**
           * Creates a fresh Bundle on each call and writes every field, defaults included, so the
           * destination gets showId = -1 rather than a missing key. The key strings must match the
           * argument names the destination reads.
           */
          override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("email", this.email)
        result.putString("authFromSubsList", this.authFromSubsList)
        result.putString("subsId", this.subsId)
        result.putString("authFromContent", this.authFromContent)
        result.putString("authFromQuiz", this.authFromQuiz)
        // The two Int values go in with putInt, so they must be read back with getInt under the
        // same keys.
        result.putInt("showId", this.showId)
        result.putInt("state", this.state)
        result.putBoolean("fromMyAccount", this.fromMyAccount)
        return result
      }
  }

  /**
   * Carries only subsId, whose default is an empty string, to the subscription buy screen through
   * this screen's own action id.
   */
  private data class ActionSubscriptionBuyLandingScreenViewToSubscriptionBuyScreenView(
    val subsId: String = ""
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_subscriptionBuyLandingScreenView_to_subscriptionBuyScreenView

          /**
           * Fills a new Bundle holding the single "subsId" key.
           */
          override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("subsId", this.subsId)
        return result
      }
  }

  companion object {
    /**
     * cardModel and categoryId default to null, while the utm and playlist values default to "".
     * Both kinds are passed on as given.
     */
    fun actionGlobalCategoryScreenView(
      cardModel: CardModel? = null,
      categoryId: String? = null,
      utmSource: String? = "",
      utmCampaign: String? = "",
      utmMedium: String? = "",
      playlistId: String? = ""
    ): NavDirections = MainPathGraphDirections.actionGlobalCategoryScreenView(cardModel, categoryId, utmSource, utmCampaign, utmMedium, playlistId)

    fun actionGlobalChatSupportScreenView(): NavDirections = MainPathGraphDirections.actionGlobalChatSupportScreenView()

    fun actionGlobalCountryBlockerScreenView(): NavDirections = MainPathGraphDirections.actionGlobalCountryBlockerScreenView()

    fun actionGlobalDeviceListManagementScreenView(): NavDirections = MainPathGraphDirections.actionGlobalDeviceListManagementScreenView()

    fun actionGlobalGameScreenView(): NavDirections = MainPathGraphDirections.actionGlobalGameScreenView()

    fun actionGlobalGenericWebViewScreenView(
      url: String? = null,
      loginRequired: Boolean = false
    ): NavDirections = MainPathGraphDirections.actionGlobalGenericWebViewScreenView(url, loginRequired)

    fun actionGlobalHomeScreenView(
      tab: String = "",
      register: String = ""
    ): NavDirections = MainPathGraphDirections.actionGlobalHomeScreenView(tab, register)

    fun actionGlobalLiveScreenView(): NavDirections = MainPathGraphDirections.actionGlobalLiveScreenView()

    fun actionGlobalMyAccountScreenView(
      tab: String = "",
      info: String = ""
    ): NavDirections = MainPathGraphDirections.actionGlobalMyAccountScreenView(tab, info)

    fun actionGlobalOrderHistoryScreenView(): NavDirections = MainPathGraphDirections.actionGlobalOrderHistoryScreenView()

    fun actionGlobalParentalLockScreenView(
      directToScreen: String = "",
      child: Array<SidebarModel>? = null
    ): NavDirections = MainPathGraphDirections.actionGlobalParentalLockScreenView(directToScreen, child)

    fun actionGlobalSearchScreenView(): NavDirections = MainPathGraphDirections.actionGlobalSearchScreenView()

    /**
     * categoryId has no default, so every caller must pass it explicitly, even when the value is
     * null.
     */
    fun actionGlobalTabHomeScreenView(categoryId: String?): NavDirections = MainPathGraphDirections.actionGlobalTabHomeScreenView(categoryId)

    /**
     * Forwards all nine values in positional order. That order has to match the
     * MainPathGraphDirections signature, since same-typed String? parameters would silently swap
     * if it did not.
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
    ): NavDirections = MainPathGraphDirections.actionGlobalVideoScreenView(videoId, imageUrl, startAt, isFromRecommendation, utmSource, utmCampaign, utmMedium, playlistId, seasonNumber)

    fun actionGlobalViewingRestrictionScreenView(
      child: Array<SidebarModel>? = null,
      isFromMovieDetail: Boolean = false
    ): NavDirections = MainPathGraphDirections.actionGlobalViewingRestrictionScreenView(child, isFromMovieDetail)

    /**
     * This reaches the same screen as the local action below, but it takes its action id from
     * MainPathGraphDirections rather than this class's R.id action.
     */
    fun actionGlobalSubscriptionBuyScreenView(subsId: String = ""): NavDirections = MainPathGraphDirections.actionGlobalSubscriptionBuyScreenView(subsId)

    fun actionGlobalLiveChatSupportScreenView(
      sessionKey: String? = "",
      initialMessage: String? = "",
      affinityToken: String? = ""
    ): NavDirections = MainPathGraphDirections.actionGlobalLiveChatSupportScreenView(sessionKey, initialMessage, affinityToken)

    /**
     * Has the same parameters and defaults as the specific subsList action at the end of the file,
     * but uses the global action from MainPathGraphDirections.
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
    ): NavDirections = MainPathGraphDirections.actionGlobalAuthScreenView(email, authFromSubsList, subsId, authFromContent, authFromQuiz, showId, state, fromMyAccount)

    fun actionGlobalRadioScreenView(): NavDirections = MainPathGraphDirections.actionGlobalRadioScreenView()

    fun actionGlobalRecommendationScreenView(): NavDirections = MainPathGraphDirections.actionGlobalRecommendationScreenView()

    fun actionSubscriptionBuyLandingScreenViewToSubscriptionBuyScreenView(subsId: String =
        ""): NavDirections = ActionSubscriptionBuyLandingScreenViewToSubscriptionBuyScreenView(subsId)

    /**
     * Passes arguments positionally into the private data class. Five of them are adjacent
     * Strings, so reordering the constructor fields without changing this call would send values
     * under the wrong keys.
     */
    fun actionSubscriptionBuyLandingScreenViewToAuthScreenViewSpecificSubsList(
      email: String = "",
      authFromSubsList: String = "",
      subsId: String = "",
      authFromContent: String = "",
      authFromQuiz: String = "",
      showId: Int = -1,
      state: Int = -1,
      fromMyAccount: Boolean = false
    ): NavDirections = ActionSubscriptionBuyLandingScreenViewToAuthScreenViewSpecificSubsList(email, authFromSubsList, subsId, authFromContent, authFromQuiz, showId, state, fromMyAccount)
  }
}
