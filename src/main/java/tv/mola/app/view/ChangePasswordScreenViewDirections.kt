/*
 * Builds the NavDirections used to leave the change-password screen. Two actions are local: one
 * carries no arguments and leads to the success screen, and the other packs nine video arguments
 * into a Bundle through a private data class. Every other factory forwards its parameters
 * unchanged to MainPathGraphDirections. Callers hand the returned object to a navigation
 * controller, which reads the action id and the arguments from it.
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
 * The constructor is private and nothing creates an instance, so the companion factories are the
 * only way in.
 */
public class ChangePasswordScreenViewDirections private constructor() {
  /**
   * Callers only ever get this as a plain NavDirections from the matching factory, and being a
   * data class it compares equal when all nine arguments match.
   */
  private data class ActionChangePasswordScreenViewToVideoScreenView(
    public val videoId: String? = null,
    public val imageUrl: String? = null,
    public val startAt: Int = -1,
    public val isFromRecommendation: Boolean = false,
    public val utmSource: String? = "",
    public val utmCampaign: String? = "",
    public val utmMedium: String? = "",
    public val playlistId: String? = "",
    public val seasonNumber: String? = null
  ) : NavDirections {
    /**
     * This returns the local action id, not the global one that actionGlobalVideoScreenView uses,
     * so the navigation graph's entry for this action decides where it goes.
     */
    public override fun getActionId(): Int = R.id.action_changePasswordScreenView_to_videoScreenView


    /**
     * A new Bundle is built on each call, and every field is written even when it is null or still
     * at its default, so the receiver always finds all nine keys.
     */
    public override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("videoId", this.videoId)
      result.putString("imageUrl", this.imageUrl)
      // startAt defaults to -1 and is stored as a plain int, so the receiver cannot tell an
      // omitted value from an explicit -1.
      result.putInt("startAt", this.startAt)
      result.putBoolean("isFromRecommendation", this.isFromRecommendation)
      // The three utm keys are snake_case while the properties are camelCase, so the reading side
      // must use "utm_source" and not the property name.
      result.putString("utm_source", this.utmSource)
      result.putString("utm_campaign", this.utmCampaign)
      result.putString("utm_medium", this.utmMedium)
      result.putString("playlistId", this.playlistId)
      result.putString("seasonNumber", this.seasonNumber)
      return result
    }
  }

  public companion object {
    /**
     * Each call returns a fresh ActionOnlyNavDirections that has this action id and an empty
     * argument set.
     */
    public fun actionChangePasswordScreenViewToSuccessResetPasswordScreenView(): NavDirections =
        ActionOnlyNavDirections(R.id.action_changePasswordScreenView_to_successResetPasswordScreenView)

    /**
     * The defaults mirror the data class, so leaving out an argument puts the same value in the
     * Bundle, for example "" for playlistId and null for seasonNumber.
     */
    public fun actionChangePasswordScreenViewToVideoScreenView(
      videoId: String? = null,
      imageUrl: String? = null,
      startAt: Int = -1,
      isFromRecommendation: Boolean = false,
      utmSource: String? = "",
      utmCampaign: String? = "",
      utmMedium: String? = "",
      playlistId: String? = "",
      seasonNumber: String? = null
    ): NavDirections = ActionChangePasswordScreenViewToVideoScreenView(videoId, imageUrl, startAt,
        isFromRecommendation, utmSource, utmCampaign, utmMedium, playlistId, seasonNumber)

    /**
     * Every argument is passed on explicitly, so the defaults written here, not those in
     * MainPathGraphDirections, decide what is sent when a caller leaves one out.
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

    public fun actionGlobalDeviceListManagementScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalDeviceListManagementScreenView()

    public fun actionGlobalGameScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalGameScreenView()

    public fun actionGlobalGenericWebViewScreenView(url: String? = null, loginRequired: Boolean =
        false): NavDirections = MainPathGraphDirections.actionGlobalGenericWebViewScreenView(url,
        loginRequired)

    public fun actionGlobalHomeScreenView(tab: String = "", register: String = ""): NavDirections =
        MainPathGraphDirections.actionGlobalHomeScreenView(tab, register)

    public
        fun actionGlobalLiveChatSupportScreenView(sessionKey: String? = "", initialMessage: String?
        = "", affinityToken: String? = ""): NavDirections =
        MainPathGraphDirections.actionGlobalLiveChatSupportScreenView(sessionKey, initialMessage,
        affinityToken)

    public fun actionGlobalLiveScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalLiveScreenView()

    public fun actionGlobalMyAccountScreenView(tab: String = "", `info`: String = ""): NavDirections
        = MainPathGraphDirections.actionGlobalMyAccountScreenView(tab, info)

    public fun actionGlobalOrderHistoryScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalOrderHistoryScreenView()

    public
        fun actionGlobalParentalLockScreenView(directToScreen: String = "", child:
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
     * categoryId has no default, so callers must always pass it, although null is accepted.
     */
    public fun actionGlobalTabHomeScreenView(categoryId: String?): NavDirections =
        MainPathGraphDirections.actionGlobalTabHomeScreenView(categoryId)

    /**
     * This has the same nine parameters as the local video action but takes its action id from
     * MainPathGraphDirections, so choosing one factory over the other only changes the action id.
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

    /**
     * child defaults to null and isFromMovieDetail to false, and both are passed through
     * unchanged.
     */
    public
        fun actionGlobalViewingRestrictionScreenView(child: Array<SidebarModel>? = null,
        isFromMovieDetail: Boolean = false): NavDirections =
        MainPathGraphDirections.actionGlobalViewingRestrictionScreenView(child, isFromMovieDetail)
  }
}
