/*
 * Builds the NavDirections values used to leave the league matches screen. Two private data
 * classes carry their own action id and build their own argument Bundle. The remaining factories
 * pass their arguments straight to MainPathGraphDirections for global actions. A caller hands the
 * returned value to a navigation controller, which reads getActionId to pick the route and
 * getArguments for the destination's inputs. No state is shared, and each factory call creates a
 * new value.
 */
package tv.mola.app.view

import android.os.Bundle
import androidx.navigation.NavDirections
import tv.mola.app.MainPathGraphDirections
import tv.mola.app.R
import tv.mola.app.model.CardModel
import tv.mola.app.model.SidebarModel

/**
 * The private constructor stops instances being made, so every entry point is in the companion
 * object.
 */
class LeagueMatchesScreenViewDirections private constructor() {
  /**
   * Being a data class gives value equality on leagueId. Callers only ever see it through the
   * NavDirections interface, because the class is private.
   */
  private data class ActionLeagueMatchScreenViewToStandingsFullTableScreenView(
    public val leagueId: String = "epl"
  ) : NavDirections {
    public override fun getActionId(): Int =
        R.id.action_leagueMatchScreenView_to_standingsFullTableScreenView

          /**
           * A new Bundle is built on each call, and leagueId is always written, even when it holds
           * the "epl" default. The destination therefore always finds the key.
           */
          public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("leagueId", this.leagueId)
        return result
      }
  }

  /**
   * The defaults differ by field: videoId, imageUrl and seasonNumber default to null, while the
   * utm fields and playlistId default to empty strings. Both kinds are written into the Bundle
   * exactly as they are.
   */
  private data class ActionLeagueMatchScreenViewToVideoScreenView(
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
    public override fun getActionId(): Int = R.id.action_leagueMatchScreenView_to_videoScreenView

          /**
           * All nine fields are written with no check for null or defaults. With every default
           * left in place, the Bundle holds startAt -1, isFromRecommendation false and null
           * videoId, imageUrl and seasonNumber.
           */
          public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("videoId", this.videoId)
        result.putString("imageUrl", this.imageUrl)
        result.putInt("startAt", this.startAt)
        result.putBoolean("isFromRecommendation", this.isFromRecommendation)
        // The three utm keys use snake_case while the properties use camelCase. The destination
        // has to read "utm_source", "utm_campaign" and "utm_medium", so renaming either side
        // breaks the lookup.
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
     * The return type is the interface, which keeps the private class hidden. Omitting leagueId
     * gives "epl".
     */
    public fun actionLeagueMatchScreenViewToStandingsFullTableScreenView(leagueId: String = "epl"):
        NavDirections = ActionLeagueMatchScreenViewToStandingsFullTableScreenView(leagueId)

    public
        /**
         * Arguments are passed to the constructor by position. Six of them are String?, so
         * reordering parameters here without reordering the constructor would silently swap
         * values.
         */
        fun actionLeagueMatchScreenViewToVideoScreenView(
        videoId: String? = null,
        imageUrl: String? = null,
        startAt: Int = -1,
        isFromRecommendation: Boolean = false,
        utmSource: String? = "",
        utmCampaign: String? = "",
        utmMedium: String? = "",
        playlistId: String? = "",
        seasonNumber: String? = null
    ): NavDirections = ActionLeagueMatchScreenViewToVideoScreenView(
        videoId,
        imageUrl,
        startAt,
        isFromRecommendation,
        utmSource,
        utmCampaign,
        utmMedium,
        playlistId,
        seasonNumber
    )

    /**
     * Each global action gets its action id and Bundle from MainPathGraphDirections. Changes to
     * those routes belong there, not here.
     */
    public fun actionGlobalGameScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalGameScreenView()

    public
        fun actionGlobalChatSupportScreenView(): NavDirections = MainPathGraphDirections.actionGlobalChatSupportScreenView()

    public fun
        actionGlobalGenericWebViewScreenView(url: String? = null, loginRequired: Boolean = false):
         NavDirections = MainPathGraphDirections.actionGlobalGenericWebViewScreenView(url,
        loginRequired)

    /**
     * It takes the same argument set and defaults as the local video action but delegates to the
     * global graph. The choice between the two decides which action id is used.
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

    public fun actionGlobalLiveChatSupportScreenView(
      sessionKey: String? = "",
      initialMessage: String? = "",
      affinityToken: String? = ""
    ): NavDirections = MainPathGraphDirections.actionGlobalLiveChatSupportScreenView(sessionKey,
        initialMessage, affinityToken)

    public fun
        actionGlobalOrderHistoryScreenView(): NavDirections = MainPathGraphDirections.actionGlobalOrderHistoryScreenView()

    public
        fun actionGlobalRecommendationScreenView(): NavDirections = MainPathGraphDirections.actionGlobalRecommendationScreenView()

    /**
     * categoryId has no default, so every caller must pass it explicitly, though null is allowed.
     */
    public fun
        actionGlobalTabHomeScreenView(categoryId: String?): NavDirections = MainPathGraphDirections.actionGlobalTabHomeScreenView(categoryId)

    public fun
        actionGlobalDeviceListManagementScreenView(): NavDirections = MainPathGraphDirections.actionGlobalDeviceListManagementScreenView()

    public fun
        actionGlobalSubscriptionBuyScreenView(subsId: String = ""): NavDirections = MainPathGraphDirections.actionGlobalSubscriptionBuyScreenView(subsId)

    /**
     * cardModel is forwarded as an object alongside the string arguments. Whatever it needs in
     * order to travel in a Bundle is handled by MainPathGraphDirections.
     */
    public fun
        actionGlobalCategoryScreenView(
        cardModel: CardModel? = null,
        categoryId: String? = null,
        utmSource: String? = "",
        utmCampaign: String? = "",
        utmMedium: String? = "",
        playlistId: String? = ""
    ): NavDirections = MainPathGraphDirections.actionGlobalCategoryScreenView(cardModel, categoryId,
        utmSource, utmCampaign, utmMedium, playlistId)

    public fun
        actionGlobalCountryBlockerScreenView(): NavDirections = MainPathGraphDirections.actionGlobalCountryBlockerScreenView()

    public
        fun actionGlobalLiveScreenView(): NavDirections = MainPathGraphDirections.actionGlobalLiveScreenView()

    public fun
        actionGlobalSearchScreenView(): NavDirections = MainPathGraphDirections.actionGlobalSearchScreenView()

    public fun actionGlobalMyAccountScreenView(tab: String = "", info: String = ""):
        NavDirections = MainPathGraphDirections.actionGlobalMyAccountScreenView(tab, info)

    public fun
        actionGlobalRadioScreenView(): NavDirections = MainPathGraphDirections.actionGlobalRadioScreenView()

    /**
     * Both showId and state default to -1, and the five string arguments default to empty strings.
     * All eight values are forwarded in this order.
     */
    public
        fun actionGlobalAuthScreenView(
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

    public fun actionGlobalHomeScreenView(tab: String = "", register: String = ""):
        NavDirections = MainPathGraphDirections.actionGlobalHomeScreenView(tab, register)

    /**
     * The SidebarModel array is forwarded without being copied or checked, and null is its
     * default.
     */
    public fun
        actionGlobalParentalLockScreenView(directToScreen: String = "",
            child: Array<SidebarModel>? = null): NavDirections = MainPathGraphDirections.actionGlobalParentalLockScreenView(directToScreen,
        child)

    /**
     * This has the same child array as the parental lock action, plus a flag that defaults to
     * false.
     */
    public fun actionGlobalViewingRestrictionScreenView(child: Array<SidebarModel>? = null,
            isFromMovieDetail: Boolean = false): NavDirections = MainPathGraphDirections.actionGlobalViewingRestrictionScreenView(child,
        isFromMovieDetail)
  }
}
