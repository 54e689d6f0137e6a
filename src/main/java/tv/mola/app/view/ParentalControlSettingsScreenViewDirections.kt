/*
 * Builds the navigation requests that leave the parental control settings screen, each returned as
 * a NavDirections value for a NavController. Four actions are local to this screen. Only the
 * setup-PIN action carries arguments, held in a private data class that writes them into a Bundle
 * on request. Every global action forwards its parameters unchanged to MainPathGraphDirections, so
 * callers on this screen can reach graph-wide destinations through the same object. Nothing is
 * stored between calls; each function builds a new value.
 */
package tv.mola.app.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import tv.mola.app.MainPathGraphDirections
import tv.mola.app.R
import tv.mola.app.model.CardModel
import tv.mola.app.model.SidebarModel

/**
 * The private constructor blocks instances, so callers use only the companion functions.
 */
class ParentalControlSettingsScreenViewDirections private constructor() {
  /**
   * Data class equality compares child by array reference, because Kotlin arrays have no
   * structural equals, so equal contents in two different arrays give unequal directions.
   */
  private data class ActionParentalControlSettingsScreenViewToSetupPINScreenView(
    public val directToScreen: String = "",
    public val child: Array<SidebarModel>? = null,
    public val minAge: Int = 0
  ) : NavDirections {
    /**
     * The action id is fixed and does not depend on the argument values.
     */
    public override fun getActionId(): Int =
        R.id.action_parentalControlSettingsScreenView_to_setupPINScreenView

    /**
     * All three keys are always written, even at their defaults ("", null, 0), so the destination
     * finds every key present in the Bundle.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
      public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("directToScreen", this.directToScreen)
        // The cast lets the array be passed to the Bundle API that takes Parcelable arrays; a null
        // child is stored as null under the key.
        result.putParcelableArray("child", this.child as Array<Parcelable>?)
        result.putInt("minAge", this.minAge)
        return result
      }
  }

  public companion object {
    /**
     * Action-only directions carry no arguments, so the destination receives an empty Bundle.
     */
    public fun actionParentalControlSettingsScreenViewToChangePINScreenView(): NavDirections =
        ActionOnlyNavDirections(R.id.action_parentalControlSettingsScreenView_to_changePINScreenView)

    public fun actionParentalControlSettingsScreenViewToParentalLockSettingsScreenView():
        NavDirections =
        ActionOnlyNavDirections(R.id.action_parentalControlSettingsScreenView_to_parentalLockSettingsScreenView)

    public fun actionParentalControlSettingsScreenViewToResetPasswordScreenView(): NavDirections =
        ActionOnlyNavDirections(R.id.action_parentalControlSettingsScreenView_to_resetPasswordScreenView)

    /**
     * The defaults here match the data class defaults, so calling with no arguments gives "", null
     * and 0 under the three keys.
     */
    public fun actionParentalControlSettingsScreenViewToSetupPINScreenView(
      directToScreen: String = "",
      child: Array<SidebarModel>? = null,
      minAge: Int = 0
    ): NavDirections =
        ActionParentalControlSettingsScreenViewToSetupPINScreenView(directToScreen, child, minAge)

    /**
     * This and every later global action pass their parameters to MainPathGraphDirections in the
     * same order they are declared.
     */
    public fun actionGlobalHomeScreenView(tab: String = "", register: String = ""): NavDirections =
        MainPathGraphDirections.actionGlobalHomeScreenView(tab, register)

    public fun actionGlobalCategoryScreenView(
      cardModel: CardModel? = null,
      categoryId: String? = null,
      utmSource: String? = "",
      utmCampaign: String? = "",
      utmMedium: String? = "",
      playlistId: String? = ""
    ): NavDirections =
        MainPathGraphDirections.actionGlobalCategoryScreenView(cardModel, categoryId, utmSource,
        utmCampaign, utmMedium, playlistId)

    public fun actionGlobalGameScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalGameScreenView()

    public fun actionGlobalTabHomeScreenView(categoryId: String?): NavDirections =
        MainPathGraphDirections.actionGlobalTabHomeScreenView(categoryId)

    public fun actionGlobalSearchScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalSearchScreenView()

    /**
     * Calling this with only videoId = "x" passes startAt -1, isFromRecommendation false, empty
     * strings for the four campaign and playlist fields, and null seasonNumber through unchanged.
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
    ): NavDirections =
        MainPathGraphDirections.actionGlobalVideoScreenView(videoId, imageUrl, startAt,
        isFromRecommendation, utmSource, utmCampaign, utmMedium, playlistId, seasonNumber)

    public fun actionGlobalGenericWebViewScreenView(url: String? = null, loginRequired: Boolean =
        false): NavDirections = MainPathGraphDirections.actionGlobalGenericWebViewScreenView(url,
        loginRequired)

    public fun actionGlobalSubscriptionBuyScreenView(subsId: String = ""): NavDirections =
        MainPathGraphDirections.actionGlobalSubscriptionBuyScreenView(subsId)

    public fun actionGlobalMyAccountScreenView(tab: String = "", info: String = ""): NavDirections =
        MainPathGraphDirections.actionGlobalMyAccountScreenView(tab, info)

    public fun actionGlobalDeviceListManagementScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalDeviceListManagementScreenView()

    /**
     * The eight parameters are forwarded by position, so reordering them here without reordering
     * them in the callee would put values under the wrong arguments.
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
    ): NavDirections =
        MainPathGraphDirections.actionGlobalAuthScreenView(email, authFromSubsList, subsId,
        authFromContent, authFromQuiz, showId, state, fromMyAccount)

    /**
     * The child array is passed through as is; this wrapper does no cast or copy.
     */
    public fun actionGlobalParentalLockScreenView(directToScreen: String = "", child:
        Array<SidebarModel>? = null): NavDirections =
        MainPathGraphDirections.actionGlobalParentalLockScreenView(directToScreen, child)

    public fun actionGlobalViewingRestrictionScreenView(child: Array<SidebarModel>? = null,
        isFromMovieDetail: Boolean = false): NavDirections =
        MainPathGraphDirections.actionGlobalViewingRestrictionScreenView(child, isFromMovieDetail)

    public fun actionGlobalOrderHistoryScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalOrderHistoryScreenView()

    public fun actionGlobalLiveScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalLiveScreenView()

    public fun actionGlobalRecommendationScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalRecommendationScreenView()

    public fun actionGlobalRadioScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalRadioScreenView()

    public fun actionGlobalCountryBlockerScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalCountryBlockerScreenView()

    /**
     * These nullable strings default to "" rather than null, so a caller must pass null explicitly
     * to send null.
     */
    public fun actionGlobalLiveChatSupportScreenView(
      sessionKey: String? = "",
      initialMessage: String? = "",
      affinityToken: String? = ""
    ): NavDirections =
        MainPathGraphDirections.actionGlobalLiveChatSupportScreenView(sessionKey, initialMessage,
        affinityToken)

    /**
     * This takes no parameters and forwards the call with none.
     */
    public fun actionGlobalChatSupportScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalChatSupportScreenView()
  }
}
