/*
 * Builds the navigation directions used when leaving the inbox screen. Only the inbox-to-detail
 * action is built here: it pairs its action id with a Bundle holding an optional inbox id. Every
 * other factory passes its arguments, in the same order, to the matching MainPathGraphDirections
 * factory. Defaults declared here are filled in before that call, and the destination and argument
 * packing for those actions are decided there. No state is kept between calls.
 */
package tv.mola.app.view

import android.os.Bundle
import androidx.navigation.NavDirections
import tv.mola.app.MainPathGraphDirections
import tv.mola.app.R
import tv.mola.app.model.CardModel
import tv.mola.app.model.SidebarModel

/**
 * The private constructor stops instances from being made, so every factory is reached through the
 * companion object.
 */
class InboxScreenViewDirections private constructor() {
  public companion object {
    /**
     * Leaving idInbox out gives null, and the null still travels: the Bundle built below stores it
     * under the "idInbox" key.
     */
    public fun actionInboxScreenViewToDetailInboxScreenView(idInbox: String? = null): NavDirections
        = ActionInboxScreenViewToDetailInboxScreenView(idInbox)

    /**
     * The defaults here are mixed. The utm fields and playlistId default to empty strings, while
     * videoId, imageUrl and seasonNumber default to null, and startAt defaults to -1. All of them
     * are forwarded unchanged.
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
     * cardModel and categoryId default to null, and the utm fields and playlistId default to empty
     * strings, as in the video action.
     */
    public fun actionGlobalCategoryScreenView(
      cardModel: CardModel? = null,
      categoryId: String? = null,
      utmSource: String? = "",
      utmCampaign: String? = "",
      utmMedium: String? = "",
      playlistId: String? = "",
    ): NavDirections = MainPathGraphDirections.actionGlobalCategoryScreenView(cardModel,
        categoryId, utmSource, utmCampaign, utmMedium, playlistId)

    /**
     * categoryId has no default, so every caller must pass it explicitly, even if the value is
     * null.
     */
    public fun actionGlobalTabHomeScreenView(categoryId: String?): NavDirections =
        MainPathGraphDirections.actionGlobalTabHomeScreenView(categoryId)

    public fun actionGlobalGenericWebViewScreenView(url: String? = null, loginRequired: Boolean = false):
        NavDirections = MainPathGraphDirections.actionGlobalGenericWebViewScreenView(url, loginRequired)

    /**
     * tab and register are non-null and default to empty strings, so the shared factory never
     * receives null for them.
     */
    public fun actionGlobalHomeScreenView(tab: String = "", register: String = ""): NavDirections =
        MainPathGraphDirections.actionGlobalHomeScreenView(tab, register)

    /**
     * The string arguments default to empty, showId and state default to -1, and fromMyAccount
     * defaults to false.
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

    public fun actionGlobalSearchScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalSearchScreenView()

    public fun actionGlobalChatSupportScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalChatSupportScreenView()

    public fun actionGlobalLiveChatSupportScreenView(
      sessionKey: String? = "",
      initialMessage: String? = "",
      affinityToken: String? = "",
    ): NavDirections = MainPathGraphDirections.actionGlobalLiveChatSupportScreenView(sessionKey,
        initialMessage, affinityToken)

    public fun actionGlobalLiveScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalLiveScreenView()

    public fun actionGlobalGameScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalGameScreenView()

    /**
     * child may be null by default, and directToScreen defaults to an empty string.
     */
    public fun actionGlobalParentalLockScreenView(directToScreen: String = "",
        child: Array<SidebarModel>? = null): NavDirections =
        MainPathGraphDirections.actionGlobalParentalLockScreenView(directToScreen,
        child)

    public fun actionGlobalRadioScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalRadioScreenView()

    public fun actionGlobalMyAccountScreenView(
      tab: String = "",
      info: String = "",
    ): NavDirections = MainPathGraphDirections.actionGlobalMyAccountScreenView(tab,
        info)

    public fun actionGlobalDeviceListManagementScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalDeviceListManagementScreenView()

    public fun actionGlobalOrderHistoryScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalOrderHistoryScreenView()

    public fun actionGlobalRecommendationScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalRecommendationScreenView()

    public fun actionGlobalViewingRestrictionScreenView(
      child: Array<SidebarModel>? = null,
      isFromMovieDetail: Boolean = false,
    ): NavDirections = MainPathGraphDirections.actionGlobalViewingRestrictionScreenView(child,
        isFromMovieDetail)

    public fun actionGlobalSubscriptionBuyScreenView(subsId: String = ""): NavDirections =
        MainPathGraphDirections.actionGlobalSubscriptionBuyScreenView(subsId)

    public fun actionGlobalCountryBlockerScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalCountryBlockerScreenView()
  }

  /**
   * The data class is private, so it is only reachable through the factory above. Two instances
   * with the same idInbox compare equal.
   */
  private data class ActionInboxScreenViewToDetailInboxScreenView(
    public val idInbox: String? = null,
  ) : NavDirections {
    /**
     * The action id comes from the generated R resources and names this action in the navigation
     * graph.
     */
    public override fun getActionId(): Int = R.id.action_inboxScreenView_to_detailInboxScreenView

          public override fun getArguments(): Bundle {
        // A new Bundle is built on each call, so changing one returned Bundle does not affect
        // later ones.
        val result = Bundle()
        // The key "idInbox" is also the argument name. A null idInbox is still written under this
        // key.
        result.putString("idInbox", this.idInbox)
        return result
      }
  }
}
