/*
 * Builds the NavDirections values that the order history screen hands to a NavController to move
 * to another destination. The one local action is a private data class that pairs a fixed action
 * id with a Bundle carrying a subscription id. Every global action forwards its parameters
 * unchanged, in order, to MainPathGraphDirections. No state is shared between calls, and each call
 * returns a fresh value.
 */
package tv.mola.app.view

import android.os.Bundle
import androidx.navigation.NavDirections
import tv.mola.app.MainPathGraphDirections
import tv.mola.app.R
import tv.mola.app.model.CardModel
import tv.mola.app.model.SidebarModel

/**
 * The private constructor blocks instances, so callers reach every action through the companion
 * object.
 */
public class OrderHistoryScreenViewDirections private constructor() {
  /**
   * As a data class it compares equal by subsId. Being private, callers only ever see it through
   * the NavDirections interface.
   */
  private data class ActionOrderHistoryScreenViewToSubscriptionBuyScreenView(
    public val subsId: String = ""
  ) : NavDirections {
    /**
     * The navigation library looks this id up among the actions reachable from the current
     * destination, so navigation succeeds only while that action stays defined there.
     */
    public override fun getActionId(): Int =
        R.id.action_orderHistoryScreenView_to_subscriptionBuyScreenView

          /**
           * A new Bundle is built on every call, so changing one result never affects another.
           */
          public override fun getArguments(): Bundle {
        val result = Bundle()
        // The receiving destination reads the value back by the "subsId" key, so the two names
        // must match. The default is an empty string, not null, so the key is always present.
        result.putString("subsId", this.subsId)
        return result
      }
  }

  public companion object {
    /**
     * Several of these parameters share the String type. Swapping two of them in the forwarding
     * call would still compile but deliver the wrong values, so the order must follow the target
     * signature.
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
    ): NavDirections = MainPathGraphDirections.actionGlobalAuthScreenView(
        email,
        authFromSubsList,
        subsId,
        authFromContent,
        authFromQuiz,
        showId,
        state,
        fromMyAccount
    )

    /**
     * cardModel and categoryId default to null, while the utm and playlist fields default to an
     * empty string. Those defaults pass through unchanged.
     */
    public fun actionGlobalCategoryScreenView(
      cardModel: CardModel? = null,
      categoryId: String? = null,
      utmSource: String? = "",
      utmCampaign: String? = "",
      utmMedium: String? = "",
      playlistId: String? = "",
    ): NavDirections = MainPathGraphDirections.actionGlobalCategoryScreenView(
        cardModel,
        categoryId,
        utmSource,
        utmCampaign,
        utmMedium,
        playlistId
    )

    public fun actionGlobalChatSupportScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalChatSupportScreenView()

    public fun actionGlobalCountryBlockerScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalCountryBlockerScreenView()

    public fun actionGlobalDeviceListManagementScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalDeviceListManagementScreenView()

    public fun actionGlobalGameScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalGameScreenView()

    public fun actionGlobalGenericWebViewScreenView(url: String? = null, loginRequired: Boolean =
        false): NavDirections = MainPathGraphDirections.actionGlobalGenericWebViewScreenView(url,
        loginRequired)

    public fun actionGlobalHomeScreenView(tab: String = "", register: String = ""): NavDirections =
        MainPathGraphDirections.actionGlobalHomeScreenView(tab, register)

    public fun actionGlobalLiveChatSupportScreenView(
      sessionKey: String? = "",
      initialMessage: String? = "",
      affinityToken: String? = "",
    ): NavDirections = MainPathGraphDirections.actionGlobalLiveChatSupportScreenView(sessionKey,
        initialMessage, affinityToken)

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
     * categoryId has no default, so every caller must pass it explicitly, even when the value is
     * null.
     */
    public fun actionGlobalTabHomeScreenView(categoryId: String?): NavDirections =
        MainPathGraphDirections.actionGlobalTabHomeScreenView(categoryId)

    /**
     * When the caller omits them, startAt forwards -1 and isFromRecommendation forwards false.
     * seasonNumber defaults to null, unlike the utm fields.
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
    ): NavDirections = MainPathGraphDirections.actionGlobalVideoScreenView(
        videoId,
        imageUrl,
        startAt,
        isFromRecommendation,
        utmSource,
        utmCampaign,
        utmMedium,
        playlistId,
        seasonNumber
    )

    public fun actionGlobalViewingRestrictionScreenView(child: Array<SidebarModel>? = null,
        isFromMovieDetail: Boolean = false): NavDirections =
        MainPathGraphDirections.actionGlobalViewingRestrictionScreenView(child, isFromMovieDetail)

    /**
     * This is the only method here that does not delegate. It builds the local action, while
     * actionGlobalSubscriptionBuyScreenView reaches a destination with the same argument through
     * the global graph action.
     */
    public fun actionOrderHistoryScreenViewToSubscriptionBuyScreenView(subsId: String = ""):
        NavDirections = ActionOrderHistoryScreenViewToSubscriptionBuyScreenView(subsId)
  }
}
