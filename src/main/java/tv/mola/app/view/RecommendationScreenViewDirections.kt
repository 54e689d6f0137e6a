/*
 * Supplies the navigation directions available from the recommendation screen. A NavDirections
 * value pairs an action id with an argument Bundle, which the Navigation component uses to move to
 * a destination. The single local action, to the watchlist screen, is built here as a private data
 * class that packs one integer position into its Bundle. Every other factory forwards its
 * arguments unchanged to MainPathGraphDirections, so global destinations and their defaults come
 * from that shared graph class.
 */
package tv.mola.app.view

import android.os.Bundle
import androidx.navigation.NavDirections
import tv.mola.app.MainPathGraphDirections
import tv.mola.app.R
import tv.mola.app.model.CardModel
import tv.mola.app.model.SidebarModel

/**
 * The private constructor prevents instances, so directions can only be obtained through the
 * companion's factory methods.
 */
class RecommendationScreenViewDirections private constructor() {
  /**
   * As a data class it compares by position, so two directions with the same position are equal.
   */
  private data class ActionRecommendationScreenViewToMyWatchlistScreenView(
    public val position: Int = 0
  ) : NavDirections {
    /**
     * This resource id must name an action defined in the navigation graph, or navigating with
     * this direction fails.
     */
    public override fun getActionId(): Int =
        R.id.action_recommendationScreenView_to_myWatchlistScreenView

          /**
           * A fresh Bundle is built on each call; for example, position 3 yields a Bundle holding
           * "position" = 3.
           */
          public override fun getArguments(): Bundle {
        val result = Bundle()
        // The destination reads this argument by the key "position", so the key must match its
        // declared argument name.
        result.putInt("position", this.position)
        return result
      }
  }

  public companion object {
    /**
     * The return type is NavDirections, which keeps the private class hidden from callers.
     */
    public fun actionRecommendationScreenViewToMyWatchlistScreenView(position: Int = 0):
        NavDirections = ActionRecommendationScreenViewToMyWatchlistScreenView(position)

    public fun actionGlobalCountryBlockerScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalCountryBlockerScreenView()

    public fun actionGlobalHomeScreenView(tab: String = "", register: String = ""): NavDirections =
        MainPathGraphDirections.actionGlobalHomeScreenView(tab, register)

    public fun actionGlobalTabHomeScreenView(categoryId: String?): NavDirections =
        MainPathGraphDirections.actionGlobalTabHomeScreenView(categoryId)

    public fun actionGlobalGameScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalGameScreenView()

    /**
     * The defaults are mixed: videoId, imageUrl and seasonNumber default to null, the utm fields
     * and playlistId to an empty string, and startAt to -1. All nine are forwarded by position, so
     * their order must match the target method.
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
        startAt, isFromRecommendation, utmSource, utmCampaign, utmMedium, playlistId,
        seasonNumber)

    public fun actionGlobalRecommendationScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalRecommendationScreenView()

    public fun actionGlobalSearchScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalSearchScreenView()

    public fun actionGlobalLiveScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalLiveScreenView()

    /**
     * Both arguments pass straight through; a null child array stays null.
     */
    public fun actionGlobalParentalLockScreenView(directToScreen: String = "", child:
        Array<SidebarModel>? = null): NavDirections =
        MainPathGraphDirections.actionGlobalParentalLockScreenView(directToScreen, child)

    public fun actionGlobalRadioScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalRadioScreenView()

    /**
     * The six arguments are forwarded by position in this exact order.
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

    public fun actionGlobalSubscriptionBuyScreenView(subsId: String = ""): NavDirections =
        MainPathGraphDirections.actionGlobalSubscriptionBuyScreenView(subsId)

    public fun actionGlobalGenericWebViewScreenView(url: String? = null, loginRequired: Boolean =
        false): NavDirections = MainPathGraphDirections.actionGlobalGenericWebViewScreenView(url,
        loginRequired)

    public fun actionGlobalViewingRestrictionScreenView(child: Array<SidebarModel>? = null,
        isFromMovieDetail: Boolean = false): NavDirections =
        MainPathGraphDirections.actionGlobalViewingRestrictionScreenView(child, isFromMovieDetail)

    public fun actionGlobalMyAccountScreenView(tab: String = "", info: String = ""): NavDirections =
        MainPathGraphDirections.actionGlobalMyAccountScreenView(tab, info)

    /**
     * showId and state default to -1 and the string fields to empty, and all eight values are
     * passed in their declared order.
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
     * The no-argument global actions only delegate, so their action ids live in
     * MainPathGraphDirections.
     */
    public fun actionGlobalOrderHistoryScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalOrderHistoryScreenView()

    public fun actionGlobalDeviceListManagementScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalDeviceListManagementScreenView()

    public fun actionGlobalChatSupportScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalChatSupportScreenView()

    /**
     * All three chat values are nullable but default to an empty string rather than null.
     */
    public fun actionGlobalLiveChatSupportScreenView(
      sessionKey: String? = "",
      initialMessage: String? = "",
      affinityToken: String? = "",
    ): NavDirections = MainPathGraphDirections.actionGlobalLiveChatSupportScreenView(sessionKey,
        initialMessage, affinityToken)
  }
}
