/*
 * Creates the NavDirections objects used to navigate away from the connecting screen. There are
 * three kinds: an argument-free action to the connected screen, an argument-carrying action to the
 * account screen built locally, and global actions that pass every argument unchanged to
 * MainPathGraphDirections. Callers reach all of them through the companion functions. The
 * navigation controller reads each returned object's action id to pick the destination and its
 * Bundle to get that destination's arguments.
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
 * The private constructor stops instances from being made, so the companion object is the only
 * entry point.
 */
class ConnectingMPSScreenViewDirections private constructor() {
  /**
   * As a data class, two directions with the same tab and info compare equal. The empty-string
   * defaults mean both keys are always present in the Bundle, even when the caller leaves them
   * out.
   */
  private data class ActionConnectingMPSScreenViewToMyAccountScreenView(
    public val tab: String = "",
    public val info: String = ""
  ) : NavDirections {
    public override fun getActionId(): Int =
        R.id.action_connectingMPSScreenView_to_myAccountScreenView

    @SuppressWarnings("CheckResult")
      public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("tab", this.tab)
        result.putString("info", this.info)
        return result
      }
  }

  public companion object {
    /**
     * ActionOnlyNavDirections carries only the action id, so the connected screen receives an
     * empty Bundle.
     */
    public fun actionConnectingMPSScreenViewToConnectedMPSScreenView(): NavDirections =
        ActionOnlyNavDirections(R.id.action_connectingMPSScreenView_to_connectedMPSScreenView)

    /**
     * Unlike actionGlobalMyAccountScreenView below, this uses the local action id rather than the
     * global one. For example, tab = "x" with no info yields a Bundle of tab="x" and info="".
     */
    public fun actionConnectingMPSScreenViewToMyAccountScreenView(tab: String = "",
        info: String = ""): NavDirections = ActionConnectingMPSScreenViewToMyAccountScreenView(tab,
        info)

    /**
     * Pure pass-through. The numeric defaults are -1 and fromMyAccount defaults to false, so a
     * call with no arguments sends showId=-1 and state=-1.
     */
    public fun actionGlobalAuthScreenView(email: String = "", authFromSubsList: String = "",
        subsId: String = "", authFromContent: String = "", authFromQuiz: String = "", showId: Int =
        -1, state: Int = -1, fromMyAccount: Boolean = false): NavDirections =
        MainPathGraphDirections.actionGlobalAuthScreenView(email, authFromSubsList, subsId,
        authFromContent, authFromQuiz, showId, state, fromMyAccount)

    /**
     * The defaults differ on purpose of shape: cardModel and categoryId default to null, while the
     * utm fields and playlistId default to "". The receiver can therefore get either an absent
     * value or an empty one.
     */
    public fun actionGlobalCategoryScreenView(cardModel: CardModel? = null, categoryId: String? =
        null, utmSource: String? = "", utmCampaign: String? = "", utmMedium:
        String? = "", playlistId: String? = ""): NavDirections =
        MainPathGraphDirections.actionGlobalCategoryScreenView(cardModel, categoryId,
        utmSource, utmCampaign, utmMedium, playlistId)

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

    public fun actionGlobalLiveChatSupportScreenView(sessionKey: String? = "", initialMessage: String? = "",
        affinityToken: String? = ""): NavDirections =
        MainPathGraphDirections.actionGlobalLiveChatSupportScreenView(sessionKey, initialMessage, affinityToken)

    public fun actionGlobalLiveScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalLiveScreenView()

    public fun actionGlobalMyAccountScreenView(tab: String = "", info: String = ""): NavDirections =
        MainPathGraphDirections.actionGlobalMyAccountScreenView(tab, info)

    public fun actionGlobalOrderHistoryScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalOrderHistoryScreenView()

    public fun actionGlobalParentalLockScreenView(directToScreen: String = "", child: Array<SidebarModel>? =
        null): NavDirections =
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
     * startAt defaults to -1, and seasonNumber defaults to null while playlistId defaults to "".
     * All nine values are forwarded in the same order.
     */
    public fun actionGlobalVideoScreenView(videoId: String? = null, imageUrl: String? = null,
        startAt: Int = -1, isFromRecommendation: Boolean = false, utmSource: String? = "",
        utmCampaign: String? = "", utmMedium: String? = "", playlistId:
        String? = "", seasonNumber: String? = null): NavDirections =
        MainPathGraphDirections.actionGlobalVideoScreenView(videoId, imageUrl, startAt,
        isFromRecommendation, utmSource, utmCampaign, utmMedium,
        playlistId, seasonNumber)

    public fun actionGlobalViewingRestrictionScreenView(child: Array<SidebarModel>? = null,
        isFromMovieDetail: Boolean = false): NavDirections =
        MainPathGraphDirections.actionGlobalViewingRestrictionScreenView(child, isFromMovieDetail)
  }
}
