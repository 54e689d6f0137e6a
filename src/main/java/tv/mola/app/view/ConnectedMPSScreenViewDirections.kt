/*
 * Builds the navigation directions for the screen's global actions. Each companion function
 * forwards its arguments, in the same order, to the matching function on MainPathGraphDirections
 * and returns the NavDirections it gives back. Default values are applied here, before that call,
 * so an argument a caller leaves out reaches MainPathGraphDirections as the default written in
 * this class. Nothing is stored between calls, so the functions can be called in any order.
 */
package tv.mola.app.view

import androidx.navigation.NavDirections
import tv.mola.app.MainPathGraphDirections
import tv.mola.app.model.CardModel
import tv.mola.app.model.SidebarModel

/**
 * The private constructor stops instances from being made, so callers reach every function through
 * the companion object, as in ConnectedMPSScreenViewDirections.actionGlobalSearchScreenView().
 */
public class ConnectedMPSScreenViewDirections private constructor() {
  public companion object {
    /**
     * When omitted, showId and state become -1, the five Strings become empty strings and
     * fromMyAccount becomes false. The eight values are passed by position, and five of them are
     * Strings, so swapping two String parameters here or in the target would still compile while
     * silently mixing up their values.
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
    ): NavDirections = MainPathGraphDirections.actionGlobalAuthScreenView(email, authFromSubsList, subsId, authFromContent, authFromQuiz, showId, state, fromMyAccount)

    /**
     * cardModel and categoryId default to null, but the three utm fields and playlistId default to
     * an empty string. An omitted utmSource therefore arrives as "" rather than null.
     */
    public fun actionGlobalCategoryScreenView(
      cardModel: CardModel? = null,
      categoryId: String? = null,
      utmSource: String? = "",
      utmCampaign: String? = "",
      utmMedium: String? = "",
      playlistId: String? = "",
    ): NavDirections = MainPathGraphDirections.actionGlobalCategoryScreenView(cardModel, categoryId, utmSource, utmCampaign, utmMedium, playlistId)

    public fun actionGlobalChatSupportScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalChatSupportScreenView()

    public fun actionGlobalCountryBlockerScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalCountryBlockerScreenView()

    public fun actionGlobalDeviceListManagementScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalDeviceListManagementScreenView()

    public fun actionGlobalGameScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalGameScreenView()

    /**
     * If the caller omits url it is passed on as null, and loginRequired is passed on as false.
     */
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
     * categoryId has no default, so every caller must pass a value for it explicitly, even when
     * that value is null.
     */
    public fun actionGlobalTabHomeScreenView(categoryId: String?): NavDirections =
        MainPathGraphDirections.actionGlobalTabHomeScreenView(categoryId)

    /**
     * If startAt is omitted it becomes -1. seasonNumber defaults to null, while the utm fields and
     * playlistId default to "". All nine values are forwarded by position.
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
    ): NavDirections = MainPathGraphDirections.actionGlobalVideoScreenView(videoId, imageUrl, startAt,
        isFromRecommendation, utmSource, utmCampaign, utmMedium, playlistId, seasonNumber)

    /**
     * When omitted, child is forwarded as null and isFromMovieDetail as false.
     */
    public fun actionGlobalViewingRestrictionScreenView(child: Array<SidebarModel>? = null,
        isFromMovieDetail: Boolean = false): NavDirections =
        MainPathGraphDirections.actionGlobalViewingRestrictionScreenView(child, isFromMovieDetail)
  }
}
