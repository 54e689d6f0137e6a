/*
 * Gives the radio screen a set of navigation actions that lead to screens reachable from anywhere
 * in the main graph. Each function in the companion object passes its arguments, in the same
 * order, to the matching function of MainPathGraphDirections and returns that NavDirections
 * unchanged. Callers typically hand the result to a NavController's navigate call. Default values
 * here apply only when a caller leaves an argument out.
 */
package tv.mola.app.view

import androidx.navigation.NavDirections
import tv.mola.app.MainPathGraphDirections
import tv.mola.app.model.CardModel
import tv.mola.app.model.SidebarModel

/**
 * The private constructor means no instance can be made, so callers use the companion functions
 * directly on the class name.
 */
class RadioScreenViewDirections private constructor() {
  companion object {
    /**
     * Argument order must match the delegate's parameters exactly, because all eight are passed by
     * position. Several share the String type, so a swap would still compile. When showId and
     * state are left out, they are passed on as -1.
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

    public fun actionGlobalSubscriptionBuyScreenView(subsId: String = ""): NavDirections =
        MainPathGraphDirections.actionGlobalSubscriptionBuyScreenView(subsId)

    public fun actionGlobalMyAccountScreenView(tab: String = "", info: String = ""):
        NavDirections = MainPathGraphDirections.actionGlobalMyAccountScreenView(tab, info)

    public fun actionGlobalCountryBlockerScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalCountryBlockerScreenView()

    /**
     * When url is omitted, null reaches the delegate rather than an empty string.
     */
    public fun actionGlobalGenericWebViewScreenView(url: String? = null, loginRequired: Boolean =
        false): NavDirections = MainPathGraphDirections.actionGlobalGenericWebViewScreenView(url,
        loginRequired)

    /**
     * Omitting categoryId passes null, while each utm field and playlistId pass "" instead. So
     * code downstream sees an omitted categoryId differently from an omitted utmSource.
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

    public fun actionGlobalOrderHistoryScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalOrderHistoryScreenView()

    public fun actionGlobalSearchScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalSearchScreenView()

    public fun actionGlobalRadioScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalRadioScreenView()

    public fun actionGlobalChatSupportScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalChatSupportScreenView()

    public fun actionGlobalLiveScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalLiveScreenView()

    public fun actionGlobalLiveChatSupportScreenView(
      sessionKey: String? = "",
      initialMessage: String? = "",
      affinityToken: String? = "",
    ): NavDirections = MainPathGraphDirections.actionGlobalLiveChatSupportScreenView(sessionKey,
        initialMessage, affinityToken)

    public fun actionGlobalRecommendationScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalRecommendationScreenView()

    public fun actionGlobalGameScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalGameScreenView()

    /**
     * The child array is handed over as is, with null when omitted.
     */
    public fun actionGlobalViewingRestrictionScreenView(child: Array<SidebarModel>? = null,
        isFromMovieDetail: Boolean = false): NavDirections =
        MainPathGraphDirections.actionGlobalViewingRestrictionScreenView(child, isFromMovieDetail)

    /**
     * With no arguments, the delegate gets videoId=null, imageUrl=null, startAt=-1,
     * isFromRecommendation=false, "" for the three utm fields and playlistId, and
     * seasonNumber=null.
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

    public fun actionGlobalDeviceListManagementScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalDeviceListManagementScreenView()

    /**
     * Here directToScreen comes first and child second, the reverse of where the array sits in
     * actionGlobalViewingRestrictionScreenView.
     */
    public fun actionGlobalParentalLockScreenView(directToScreen: String = "", child:
        Array<SidebarModel>? = null): NavDirections =
        MainPathGraphDirections.actionGlobalParentalLockScreenView(directToScreen, child)

    /**
     * This is the only function with a parameter that has no default. Callers must always supply
     * categoryId, even if they pass null.
     */
    public fun actionGlobalTabHomeScreenView(categoryId: String?): NavDirections =
        MainPathGraphDirections.actionGlobalTabHomeScreenView(categoryId)

    /**
     * Both arguments default to "", which is what the delegate receives when either is omitted.
     */
    public fun actionGlobalHomeScreenView(tab: String = "", register: String = ""): NavDirections =
        MainPathGraphDirections.actionGlobalHomeScreenView(tab, register)
  }
}
