/*
 * Supplies the navigation requests available from the device list management screen. The class
 * declares no actions of its own: each companion function forwards its arguments, in the same
 * order, to the matching global action in MainPathGraphDirections and returns that NavDirections.
 * Callers never create an instance and only call the companion functions.
 */
package tv.mola.app.view

import androidx.navigation.NavDirections
import tv.mola.app.MainPathGraphDirections
import tv.mola.app.model.CardModel
import tv.mola.app.model.SidebarModel

/**
 * The private constructor stops instantiation. The companion offers the same global factories as
 * the detail inbox directions, without a screen-specific action.
 */
class DeviceListManagementScreenViewDirections private constructor() {
  companion object {
    /**
     * Forwards the auth arguments positionally. The -1 Int defaults and empty-string defaults
     * reach the global action unchanged when they are omitted.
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
     * A null default for cardModel and categoryId differs from the empty-string default used by
     * the utm and playlist arguments, so passing null is not the same as leaving an argument out.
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

    /**
     * Navigates to the device list management screen itself, through the shared global action.
     */
    public fun actionGlobalDeviceListManagementScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalDeviceListManagementScreenView()

    public fun actionGlobalGameScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalGameScreenView()

    /**
     * url defaults to null and loginRequired to false. Both are passed through without checks.
     */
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

    /**
     * directToScreen defaults to empty and child to null. The array reference is forwarded as is.
     */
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
     * This is the only factory here with no default, so callers must always supply categoryId,
     * which may be null.
     */
    public fun actionGlobalTabHomeScreenView(categoryId: String?): NavDirections =
        MainPathGraphDirections.actionGlobalTabHomeScreenView(categoryId)

    /**
     * Nine arguments are forwarded by position. startAt defaults to -1, and seasonNumber and
     * videoId default to null while the utm and playlist strings default to empty.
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
     * Passes the child array and the isFromMovieDetail flag, which defaults to false, straight to
     * the global viewing restriction action.
     */
    public fun
        actionGlobalViewingRestrictionScreenView(child: Array<SidebarModel>? = null, isFromMovieDetail: Boolean =
        false): NavDirections =
        MainPathGraphDirections.actionGlobalViewingRestrictionScreenView(child, isFromMovieDetail)
  }
}
