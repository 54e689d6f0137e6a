/*
 * Builds navigation targets that a change-PIN screen can pass to a navigation controller. A single
 * local action, toward the reset-password screen, wraps a resource id with no arguments. Every
 * global action forwards its parameters to the matching function of MainPathGraphDirections,
 * keeping the same names and defaults, so callers can reach graph-wide destinations from this
 * screen's own directions object.
 */
package tv.mola.app.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import tv.mola.app.MainPathGraphDirections
import tv.mola.app.R
import tv.mola.app.model.CardModel
import tv.mola.app.model.SidebarModel

/**
 * The private constructor means no instance can be made, so callers only reach the functions in
 * the companion object.
 */
class ChangePINScreenViewDirections private constructor() {
  public companion object {
    /**
     * ActionOnlyNavDirections holds just the action id and an empty argument Bundle, so this
     * destination gets no arguments from here.
     */
    public fun actionChangePINScreenViewToResetPasswordScreenView(): NavDirections =
        ActionOnlyNavDirections(R.id.action_changePINScreenView_to_resetPasswordScreenView)

    public
    /**
     * The defaults stand for "not given": empty strings, -1 for showId and state, false for
     * fromMyAccount. The arguments are passed on by position, so their order must match the target
     * function's parameters.
     */
    fun actionGlobalAuthScreenView(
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
      fromMyAccount)

    /**
     * cardModel and categoryId default to null, but the utm fields and playlistId default to an
     * empty string. A caller that passes nothing therefore sends "" for those fields, not null.
     */
    public fun actionGlobalCategoryScreenView(
      cardModel: CardModel? = null,
      categoryId: String? = null,
      utmSource: String? = "",
      utmCampaign: String? = "",
      utmMedium: String? = "",
      playlistId: String? = "",
    ): NavDirections = MainPathGraphDirections.actionGlobalCategoryScreenView(
      cardModel, categoryId,
      utmSource,
      utmCampaign,
      utmMedium,
      playlistId)

    public fun actionGlobalChatSupportScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalChatSupportScreenView()

    public fun actionGlobalCountryBlockerScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalCountryBlockerScreenView()

    public fun actionGlobalDeviceListManagementScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalDeviceListManagementScreenView()

    public fun actionGlobalGameScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalGameScreenView()

    /**
     * url defaults to null rather than an empty string, and loginRequired defaults to false.
     */
    public fun actionGlobalGenericWebViewScreenView(url: String? = null,
        loginRequired: Boolean = false): NavDirections =
        MainPathGraphDirections.actionGlobalGenericWebViewScreenView(url, loginRequired)

    public fun actionGlobalHomeScreenView(tab: String = "", register: String = ""): NavDirections =
        MainPathGraphDirections.actionGlobalHomeScreenView(tab, register)

    public fun actionGlobalLiveChatSupportScreenView(
      sessionKey: String? = "",
      initialMessage: String? = "",
      affinityToken: String? = "",
    ): NavDirections = MainPathGraphDirections.actionGlobalLiveChatSupportScreenView(
      sessionKey,
      initialMessage,
      affinityToken)

    public fun actionGlobalLiveScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalLiveScreenView()

    public fun actionGlobalMyAccountScreenView(tab: String = "", info: String = ""): NavDirections =
        MainPathGraphDirections.actionGlobalMyAccountScreenView(tab, info)

    public fun actionGlobalOrderHistoryScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalOrderHistoryScreenView()

    /**
     * child is a nullable array of SidebarModel and defaults to null, while directToScreen
     * defaults to an empty string.
     */
    public fun actionGlobalParentalLockScreenView(directToScreen: String = "",
        child: Array<SidebarModel>? = null): NavDirections =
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
     * categoryId has no default, unlike the other parameters here, so every caller must supply it,
     * even if only as null.
     */
    public fun actionGlobalTabHomeScreenView(categoryId: String?): NavDirections =
        MainPathGraphDirections.actionGlobalTabHomeScreenView(categoryId)

    /**
     * startAt defaults to -1, and seasonNumber defaults to null while the utm fields default to
     * "". The nine values go on by position, so reordering these parameters would silently swap
     * arguments of the same type.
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
      videoId, imageUrl, startAt,
      isFromRecommendation,
      utmSource,
      utmCampaign,
      utmMedium,
      playlistId,
      seasonNumber)

    /**
     * child comes before isFromMovieDetail here, which is the reverse of the parental-lock action,
     * where the String comes first and child second.
     */
    public fun actionGlobalViewingRestrictionScreenView(child: Array<SidebarModel>? = null,
        isFromMovieDetail: Boolean = false): NavDirections =
        MainPathGraphDirections.actionGlobalViewingRestrictionScreenView(child, isFromMovieDetail)
  }
}
