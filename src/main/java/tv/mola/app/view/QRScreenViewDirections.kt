/*
 * Builds the NavDirections used to leave the QR screen. Each one pairs an action id with an
 * argument Bundle. Two actions belong to this screen. The connected action carries no arguments,
 * so ActionOnlyNavDirections is enough. The connecting action needs a qrCode, so a private data
 * class builds its Bundle. Every global action is forwarded unchanged, with the same defaults, to
 * MainPathGraphDirections. No state is shared, and each call returns a new object.
 */
package tv.mola.app.view

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import tv.mola.app.MainPathGraphDirections
import tv.mola.app.R
import tv.mola.app.model.CardModel
import tv.mola.app.model.SidebarModel

/**
 * The private constructor means the class is never instantiated; callers use only the companion
 * functions.
 */
class QRScreenViewDirections private constructor() {
  public companion object {
    public fun actionQrScreenViewToConnectedMPSScreenView(): NavDirections =
        ActionOnlyNavDirections(R.id.action_qrScreenView_to_connectedMPSScreenView)

    /**
     * When qrCode is omitted it stays null, and the Bundle still gets a "qrCode" entry holding
     * null.
     */
    public fun actionQrScreenViewToConnectingMPSScreenView(qrCode: String? = null): NavDirections
        = ActionQrScreenViewToConnectingMPSScreenView(qrCode)

    /**
     * The defaults ("" for strings, -1 for ints, false) are passed through as real values. A
     * caller that omits an argument therefore sends these values rather than leaving the argument
     * out.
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
    ): NavDirections = MainPathGraphDirections.actionGlobalAuthScreenView(email,
        authFromSubsList, subsId, authFromContent, authFromQuiz, showId, state, fromMyAccount)

    /**
     * The first two parameters default to null, but the four string parameters after them default
     * to "". A caller that omits them sends empty strings, not null.
     */
    public fun actionGlobalCategoryScreenView(
      cardModel: CardModel? = null,
      categoryId: String? = null,
      utmSource: String? = "",
      utmCampaign: String? = "",
      utmMedium: String? = "",
      playlistId: String? = ""
    ): NavDirections = MainPathGraphDirections.actionGlobalCategoryScreenView(cardModel,
        categoryId, utmSource, utmCampaign, utmMedium, playlistId)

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
      affinityToken: String? = ""
    ): NavDirections = MainPathGraphDirections.actionGlobalLiveChatSupportScreenView(sessionKey,
        initialMessage, affinityToken)

    public fun actionGlobalLiveScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalLiveScreenView()

    public fun actionGlobalMyAccountScreenView(tab: String = "", info: String = ""): NavDirections =
        MainPathGraphDirections.actionGlobalMyAccountScreenView(tab, info)

    public fun actionGlobalOrderHistoryScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalOrderHistoryScreenView()

    /**
     * The child array is optional and forwarded as is; null is the default.
     */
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
     * This is the only global action here whose parameter has no default, so every caller must
     * pass categoryId explicitly, even when it is null.
     */
    public fun actionGlobalTabHomeScreenView(categoryId: String?): NavDirections =
        MainPathGraphDirections.actionGlobalTabHomeScreenView(categoryId)

    /**
     * For example, actionGlobalVideoScreenView("abc") sends videoId "abc", imageUrl null, startAt
     * -1, isFromRecommendation false, empty utm and playlist strings, and seasonNumber null.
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
    ): NavDirections = MainPathGraphDirections.actionGlobalVideoScreenView(videoId, imageUrl,
        startAt, isFromRecommendation, utmSource, utmCampaign, utmMedium, playlistId, seasonNumber)

    public fun actionGlobalViewingRestrictionScreenView(child: Array<SidebarModel>? = null,
        isFromMovieDetail: Boolean = false): NavDirections =
        MainPathGraphDirections.actionGlobalViewingRestrictionScreenView(child, isFromMovieDetail)
  }

  /**
   * Being a data class, two instances with the same qrCode compare equal and share a hashCode.
   */
  private data class ActionQrScreenViewToConnectingMPSScreenView(
    val qrCode: String? = null) : NavDirections {
    /**
     * The fixed action id is the same whatever qrCode holds.
     */
    override fun getActionId(): Int = R.id.action_qrScreenView_to_connectingMPSScreenView

          /**
           * A new Bundle is built on every call, so changing one returned Bundle does not affect
           * later calls.
           */
          override fun getArguments(): Bundle {
        val result = Bundle()
        // The receiving side looks values up by this key string, so it must stay in step with that
        // destination's argument name.
        result.putString("qrCode", this.qrCode)
        return result
      }
  }
}
