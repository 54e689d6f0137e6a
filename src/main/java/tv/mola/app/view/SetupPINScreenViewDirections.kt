/*
 * Builds the NavDirections values used to navigate away from the PIN setup screen. Each companion
 * factory returns an object that pairs a navigation action id with a Bundle of arguments. Actions
 * that belong to this screen use three private data classes, which hold their arguments and pack
 * them into a Bundle only when getArguments is called. Global actions pass their arguments
 * unchanged to MainPathGraphDirections. A caller hands the result to a NavController, and the
 * destination must read the same Bundle keys written here.
 */
package tv.mola.app.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import tv.mola.app.MainPathGraphDirections
import tv.mola.app.R
import tv.mola.app.model.CardModel
import tv.mola.app.model.SidebarModel

/**
 * The private constructor means the class is never instantiated; callers use only the companion
 * functions.
 */
class SetupPINScreenViewDirections private constructor() {
  /**
   * Holds the sidebar entries and label for the submenu screen; both are required because the
   * factory gives them no defaults.
   */
  private data class ActionSetupPINScreenViewToSubMenuScreenView(
    val child: Array<SidebarModel>,
    val label: String,
  ) : NavDirections {
    /**
     * The id refers to an action in the navigation graph, which decides the destination and
     * transition.
     */
    override fun getActionId(): Int = R.id.action_setupPINScreenView_to_subMenuScreenView

      @Suppress("CAST_NEVER_SUCCEEDS")
      override fun getArguments(): Bundle {
        // Each call builds a new Bundle, so changes to a returned Bundle do not affect later
        // calls.
        val result = Bundle()
        // The cast succeeds at run time only when the array's elements are Parcelable; the array
        // is then stored under the "child" key.
        result.putParcelableArray("child", this.child as Array<Parcelable>)
        result.putString("label", this.label)
        return result
      }
  }

  /**
   * The default is an empty string, so calling the factory without an id still writes the "subsId"
   * key, with value "".
   */
  private data class ActionSetupPINScreenViewToSubscriptionBuyScreenView(
    val subsId: String = "",
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_setupPINScreenView_to_subscriptionBuyScreenView

          override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("subsId", this.subsId)
        return result
      }
  }

  /**
   * In the defaults, videoId, imageUrl and seasonNumber start as null, the utm fields and
   * playlistId start as "", and startAt starts at -1, so the destination can tell "not given"
   * apart for each kind.
   */
  private data class ActionSetupPINScreenViewToVideoScreenView(
    val videoId: String? = null,
    val imageUrl: String? = null,
    val startAt: Int = -1,
    val isFromRecommendation: Boolean = false,
    val utmSource: String? = "",
    val utmCampaign: String? = "",
    val utmMedium: String? = "",
    val playlistId: String? = "",
    val seasonNumber: String? = null,
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_setupPINScreenView_to_videoScreenView

          override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("videoId", this.videoId)
        result.putString("imageUrl", this.imageUrl)
        // startAt is always written, and holds -1 when the caller gave no position.
        result.putInt("startAt", this.startAt)
        result.putBoolean("isFromRecommendation", this.isFromRecommendation)
        // The three utm keys use snake_case ("utm_source", "utm_campaign", "utm_medium") even
        // though the properties use camelCase; the receiving screen must read these exact keys.
        result.putString("utm_source", this.utmSource)
        result.putString("utm_campaign", this.utmCampaign)
        result.putString("utm_medium", this.utmMedium)
        result.putString("playlistId", this.playlistId)
        // Null values are still put into the Bundle, so the key is present with a null value
        // rather than missing.
        result.putString("seasonNumber", this.seasonNumber)
        return result
      }
  }

  companion object {
    /**
     * All eight arguments are forwarded in the same order; showId and state default to -1, and the
     * string fields default to "".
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
    ): NavDirections = MainPathGraphDirections.actionGlobalAuthScreenView(
      email, authFromSubsList, subsId,
        authFromContent, authFromQuiz, showId, state, fromMyAccount)

    public fun actionGlobalCategoryScreenView(
      cardModel: CardModel? = null,
      categoryId: String? = null,
      utmSource: String? = "",
      utmCampaign: String? = "",
      utmMedium: String? = "",
      playlistId: String? = "",
    ): NavDirections = MainPathGraphDirections.actionGlobalCategoryScreenView(cardModel, categoryId,
        utmSource, utmCampaign, utmMedium, playlistId)

    /**
     * These parameterless global actions carry no arguments, so they only select the destination.
     */
    public fun actionGlobalChatSupportScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalChatSupportScreenView()

    public fun actionGlobalCountryBlockerScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalCountryBlockerScreenView()

    public fun actionGlobalDeviceListManagementScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalDeviceListManagementScreenView()

    public fun actionGlobalGameScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalGameScreenView()

    public fun actionGlobalGenericWebViewScreenView(url: String? = null,
        loginRequired: Boolean = false): NavDirections =
        MainPathGraphDirections.actionGlobalGenericWebViewScreenView(url, loginRequired)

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

    /**
     * Unlike the submenu action, child here is nullable and defaults to null.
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
     * categoryId has no default, so every caller must pass a value, which may be null.
     */
    public fun actionGlobalTabHomeScreenView(categoryId: String?): NavDirections =
        MainPathGraphDirections.actionGlobalTabHomeScreenView(categoryId)

    /**
     * This has the same parameters and defaults as the local video action but uses the global
     * action id from MainPathGraphDirections.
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

    public fun actionGlobalViewingRestrictionScreenView(child: Array<SidebarModel>? = null,
        isFromMovieDetail: Boolean = false): NavDirections =
        MainPathGraphDirections.actionGlobalViewingRestrictionScreenView(child, isFromMovieDetail)

    /**
     * @param child Array of child obj
     * @param label String label name
     */
    public fun actionSetupPINScreenViewToSubMenuScreenView(child: Array<SidebarModel>, label: String):
        NavDirections = ActionSetupPINScreenViewToSubMenuScreenView(child, label)

    /**
     * This local action mirrors actionGlobalSubscriptionBuyScreenView but uses this screen's own
     * action id.
     */
    public fun actionSetupPINScreenViewToSubscriptionBuyScreenView(subsId: String = ""): NavDirections
        = ActionSetupPINScreenViewToSubscriptionBuyScreenView(subsId)

    /**
     * For example, calling this with only "v1" yields a Bundle with videoId="v1", imageUrl=null,
     * startAt=-1, isFromRecommendation=false, the utm keys and playlistId set to "", and
     * seasonNumber=null.
     */
    public fun actionSetupPINScreenViewToVideoScreenView(
      videoId: String? = null,
      imageUrl: String? = null,
      startAt: Int = -1,
      isFromRecommendation: Boolean = false,
      utmSource: String? = "",
      utmCampaign: String? = "",
      utmMedium: String? = "",
      playlistId: String? = "",
      seasonNumber: String? = null,
    ): NavDirections = ActionSetupPINScreenViewToVideoScreenView(videoId, imageUrl, startAt,
        isFromRecommendation, utmSource, utmCampaign, utmMedium, playlistId, seasonNumber)
  }
}
