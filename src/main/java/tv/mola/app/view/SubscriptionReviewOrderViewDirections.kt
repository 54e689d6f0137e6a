/*
 * Wraps global navigation actions for the subscription review order screen, so callers can get a
 * NavDirections for any top-level destination without naming MainPathGraphDirections. Every
 * function passes its arguments, in the order declared, to the MainPathGraphDirections function of
 * the same name and returns that result unchanged. Defaults are applied here, before delegation,
 * so a caller can leave out any argument that has one.
 */
package tv.mola.app.view

import androidx.navigation.NavDirections
import tv.mola.app.MainPathGraphDirections
import tv.mola.app.model.CardModel
import tv.mola.app.model.SidebarModel

/**
 * The private constructor stops instances from being made, so the companion functions are the only
 * entry points.
 */
class SubscriptionReviewOrderViewDirections private constructor() {
  companion object {
    /**
     * showId and state fall back to -1 and the string arguments to "" when not given, and those
     * values are what MainPathGraphDirections receives.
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
    ):
        NavDirections =
        MainPathGraphDirections.actionGlobalAuthScreenView(email,authFromSubsList,subsId,authFromContent,authFromQuiz,showId,state,fromMyAccount)

    /**
     * cardModel and categoryId default to null, but the utm arguments and playlistId default to
     * "", so an omitted argument is passed on as null for the first two and as an empty string for
     * the rest.
     */
    fun actionGlobalCategoryScreenView(
      cardModel: CardModel? = null,
      categoryId: String? = null,
      utmSource: String? = "",
      utmCampaign: String? = "",
      utmMedium: String? = "",
      playlistId: String? = "",
    ): NavDirections =
        MainPathGraphDirections.actionGlobalCategoryScreenView(cardModel,categoryId,utmSource,utmCampaign,utmMedium,playlistId)

    fun actionGlobalChatSupportScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalChatSupportScreenView()

    fun actionGlobalCountryBlockerScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalCountryBlockerScreenView()

    fun actionGlobalDeviceListManagementScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalDeviceListManagementScreenView()

    fun actionGlobalGameScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalGameScreenView()

    fun actionGlobalGenericWebViewScreenView(
      url: String? = null,
      loginRequired: Boolean = false,
    ): NavDirections =
        MainPathGraphDirections.actionGlobalGenericWebViewScreenView(url,loginRequired)

    /**
     * Both tab and register default to "", so calling this with no arguments passes two empty
     * strings.
     */
    fun actionGlobalHomeScreenView(tab: String = "", register: String = ""): NavDirections =
        MainPathGraphDirections.actionGlobalHomeScreenView(tab,register)

    fun actionGlobalLiveChatSupportScreenView(
      sessionKey: String? = "",
      initialMessage: String? = "",
      affinityToken: String? = "",
    ): NavDirections =
        MainPathGraphDirections.actionGlobalLiveChatSupportScreenView(sessionKey,initialMessage,affinityToken)

    fun actionGlobalLiveScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalLiveScreenView()

    fun actionGlobalMyAccountScreenView(tab: String = "", info: String = ""): NavDirections =
        MainPathGraphDirections.actionGlobalMyAccountScreenView(tab,info)

    fun actionGlobalOrderHistoryScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalOrderHistoryScreenView()

    /**
     * child defaults to null, so a call with only directToScreen passes on no SidebarModel array.
     */
    fun actionGlobalParentalLockScreenView(directToScreen: String = "", child:
        Array<SidebarModel>? = null): NavDirections =
        MainPathGraphDirections.actionGlobalParentalLockScreenView(directToScreen,child)

    fun actionGlobalRadioScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalRadioScreenView()

    fun actionGlobalRecommendationScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalRecommendationScreenView()

    fun actionGlobalSearchScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalSearchScreenView()

    fun actionGlobalSubscriptionBuyScreenView(subsId: String = ""): NavDirections =
        MainPathGraphDirections.actionGlobalSubscriptionBuyScreenView(subsId)

    /**
     * categoryId has no default, unlike the other functions' arguments, so every caller must pass
     * it explicitly, even if that value is null.
     */
    fun actionGlobalTabHomeScreenView(categoryId: String?): NavDirections =
        MainPathGraphDirections.actionGlobalTabHomeScreenView(categoryId)

    /**
     * startAt defaults to -1 and isFromRecommendation to false; videoId, imageUrl and seasonNumber
     * default to null, while the utm arguments and playlistId default to "".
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
      seasonNumber: String? = null,
    ): NavDirections = MainPathGraphDirections.actionGlobalVideoScreenView(videoId,imageUrl,startAt,isFromRecommendation,utmSource,utmCampaign,utmMedium,playlistId,seasonNumber)

    /**
     * With no arguments this passes a null child array and false for isFromMovieDetail.
     */
    fun actionGlobalViewingRestrictionScreenView(child: Array<SidebarModel>? = null,
        isFromMovieDetail: Boolean = false): NavDirections =
        MainPathGraphDirections.actionGlobalViewingRestrictionScreenView(child,isFromMovieDetail)
  }
}
