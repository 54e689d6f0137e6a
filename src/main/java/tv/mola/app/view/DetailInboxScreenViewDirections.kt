/*
 * Builds the navigation requests that leave the detail inbox screen, each returned as a
 * NavDirections holding an action id and an argument Bundle. One action is defined here, to the
 * subscription buy screen, and carries a single subsId string. Every other factory forwards its
 * arguments, in the same order, to the matching global action in MainPathGraphDirections. Callers
 * use only the companion functions and hand the result to a navigation controller. No state is
 * kept between calls.
 */
package tv.mola.app.view

import android.os.Bundle
import androidx.navigation.NavDirections
import tv.mola.app.MainPathGraphDirections
import tv.mola.app.R
import tv.mola.app.model.CardModel
import tv.mola.app.model.SidebarModel

/**
 * The constructor is private, so the class is only a namespace and is never instantiated;
 * everything is reached through the companion.
 */
class DetailInboxScreenViewDirections private constructor() {
  /**
   * Being a data class, two instances with the same subsId are equal and share a hash code. An
   * omitted subsId becomes the empty string rather than null.
   */
  private data class ActionDetailInboxScreenViewToSubscriptionBuyScreenView(
    public val subsId: String = ""
  ) : NavDirections {
    /**
     * The action id is a fixed resource constant, the same for every subsId; only the Bundle
     * varies between instances.
     */
    override fun getActionId(): Int = R.id.action_detailInboxScreenView_to_subscriptionBuyScreenView

          /**
           * A new Bundle is built on each call, so a caller that changes the returned Bundle does
           * not change this object. The key "subsId" is always written, even when the value is the
           * empty string, so the receiving side finds the key present.
           */
          override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("subsId", this.subsId)
        return result
      }
  }

  companion object {
    /**
     * The return type is the NavDirections interface, which keeps the private data class hidden
     * from callers. For example, a call with "abc" yields a Bundle mapping "subsId" to "abc".
     */
    public fun actionDetailInboxScreenViewToSubscriptionBuyScreenView(subsId: String = ""):
        NavDirections = ActionDetailInboxScreenViewToSubscriptionBuyScreenView(subsId)

    /**
     * Only forwards to the global auth action. The Int arguments default to -1 and the Strings
     * default to empty, and these values are passed on unchanged when the caller omits them.
     */
    public fun actionGlobalAuthScreenView(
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
     * Every parameter here is nullable. Defaults differ: cardModel and categoryId default to null
     * while the other strings default to empty, so an omitted argument is not the same as one
     * passed as null.
     */
    public fun actionGlobalCategoryScreenView(
      cardModel: CardModel? = null,
      categoryId: String? = null,
      utmSource: String? = "",
      utmCampaign: String? = "",
      utmMedium: String? = "",
      playlistId: String? = ""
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

    public
        fun actionGlobalGenericWebViewScreenView(url: String? = null, loginRequired: Boolean = false): NavDirections
        = MainPathGraphDirections.actionGlobalGenericWebViewScreenView(url, loginRequired)

    public fun actionGlobalHomeScreenView(tab: String = "", register: String = ""):
        NavDirections = MainPathGraphDirections.actionGlobalHomeScreenView(tab, register)

    public fun actionGlobalLiveChatSupportScreenView(
      sessionKey: String? = "",
      initialMessage: String? = "",
      affinityToken: String? = ""
    ): NavDirections = MainPathGraphDirections.actionGlobalLiveChatSupportScreenView(sessionKey,
        initialMessage, affinityToken)

    public fun actionGlobalLiveScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalLiveScreenView()

    public fun actionGlobalMyAccountScreenView(tab: String = "", info: String = ""):
        NavDirections = MainPathGraphDirections.actionGlobalMyAccountScreenView(tab, info)

    public fun actionGlobalOrderHistoryScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalOrderHistoryScreenView()

    public fun actionGlobalParentalLockScreenView(directToScreen: String = "", child: Array<SidebarModel>? =
        null): NavDirections = MainPathGraphDirections.actionGlobalParentalLockScreenView(directToScreen,
        child)

    public fun actionGlobalRadioScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalRadioScreenView()

    public fun actionGlobalRecommendationScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalRecommendationScreenView()

    public fun actionGlobalSearchScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalSearchScreenView()

    public fun actionGlobalSubscriptionBuyScreenView(subsId: String = ""): NavDirections =
        MainPathGraphDirections.actionGlobalSubscriptionBuyScreenView(subsId)

    /**
     * categoryId has no default, so callers must always pass it, though null is allowed.
     */
    public fun actionGlobalTabHomeScreenView(categoryId: String?): NavDirections =
        MainPathGraphDirections.actionGlobalTabHomeScreenView(categoryId)

    /**
     * Argument order must match the global action's signature, because the forwarding call is
     * positional; reordering parameters here without changing it would shift values into the wrong
     * arguments.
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
      seasonNumber: String? = null
    ): NavDirections = MainPathGraphDirections.actionGlobalVideoScreenView(videoId, imageUrl, startAt,
        isFromRecommendation, utmSource, utmCampaign, utmMedium, playlistId, seasonNumber)

    /**
     * child is an Array that is passed along by reference, not copied.
     */
    public fun
        actionGlobalViewingRestrictionScreenView(child: Array<SidebarModel>? = null, isFromMovieDetail: Boolean =
        false): NavDirections =
        MainPathGraphDirections.actionGlobalViewingRestrictionScreenView(child, isFromMovieDetail)
  }
}
