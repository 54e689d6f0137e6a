/*
 * Exposes, through a companion object on a class that cannot be instantiated, one function per
 * global navigation action, each returning a NavDirections built by passing its arguments straight
 * to the matching function of MainPathGraphDirections in the same order. The class keeps no state
 * and adds no logic beyond default argument values. Callers hand the result to a NavController. A
 * change to an action's arguments in MainPathGraphDirections must be mirrored here, because every
 * call forwards its arguments by position.
 */
package tv.mola.app.view

import androidx.navigation.NavDirections
import tv.mola.app.MainPathGraphDirections
import tv.mola.app.model.CardModel
import tv.mola.app.model.SidebarModel

/**
 * The private constructor leaves the companion object as the only way to reach these functions.
 */
class ChatSupportScreenViewDirections private constructor() {
  companion object {
    /**
     * Every argument is optional; a call giving only email forwards it with empty strings for the
     * other text arguments, -1 for showId and state, and false for fromMyAccount.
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
     * cardModel and categoryId default to null while the other nullable strings default to an
     * empty string, so omitting those passes "" rather than null.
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

    /**
     * url defaults to null and loginRequired to false; both are forwarded unchanged.
     */
    public fun actionGlobalGenericWebViewScreenView(url: String? = null, loginRequired:
        Boolean = false): NavDirections =
        MainPathGraphDirections.actionGlobalGenericWebViewScreenView(url, loginRequired)

    public fun actionGlobalHomeScreenView(tab: String = "", register: String = ""):
        NavDirections = MainPathGraphDirections.actionGlobalHomeScreenView(tab,
        register)

    /**
     * All three keys are nullable but default to an empty string, so null reaches the target only
     * when a caller passes it explicitly.
     */
    public fun actionGlobalLiveChatSupportScreenView(
      sessionKey: String? = "",
      initialMessage: String? = "",
      affinityToken: String? = "",
    ): NavDirections = MainPathGraphDirections.actionGlobalLiveChatSupportScreenView(sessionKey,
        initialMessage, affinityToken)

    public fun actionGlobalLiveScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalLiveScreenView()

    public fun actionGlobalMyAccountScreenView(tab: String = "", info: String = ""):
        NavDirections = MainPathGraphDirections.actionGlobalMyAccountScreenView(tab, info)

    public fun actionGlobalOrderHistoryScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalOrderHistoryScreenView()

    /**
     * When child is omitted, null is forwarded together with an empty directToScreen.
     */
    public fun actionGlobalParentalLockScreenView(directToScreen: String = "", child: Array<SidebarModel>? = null): NavDirections =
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
     * categoryId has no default, so every caller must supply a value explicitly, null included.
     */
    public fun actionGlobalTabHomeScreenView(categoryId: String?): NavDirections =
        MainPathGraphDirections.actionGlobalTabHomeScreenView(categoryId)

    /**
     * videoId, imageUrl and seasonNumber default to null, startAt to -1, and the tracking strings
     * and playlistId to an empty string; all nine are forwarded positionally, so their order must
     * match the target function.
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

    /**
     * child defaults to null and isFromMovieDetail to false.
     */
    public fun actionGlobalViewingRestrictionScreenView(child: Array<SidebarModel>?
        = null, isFromMovieDetail: Boolean = false): NavDirections =
        MainPathGraphDirections.actionGlobalViewingRestrictionScreenView(child,
        isFromMovieDetail)
  }
}
