/*
 * Builds the navigation directions used to leave the movie detail screen. Each companion function
 * returns a NavDirections that pairs an action id with a Bundle of arguments. Watchlist and auth
 * use the private data classes below. Reset-password has no arguments, so it uses
 * ActionOnlyNavDirections. Global destinations are delegated unchanged to MainPathGraphDirections.
 * Callers never see the concrete classes, only the NavDirections interface.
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
 * The private constructor means this class is never instantiated; all access goes through the
 * companion object.
 */
class MovieDetailScreenViewDirections private constructor() {
  companion object {
    /**
     * Default position is 0, and the value is carried into the bundle as an Int under the key
     * "position".
     */
    public fun actionVideoScreenViewToMyWatchlistScreenView(position: Int = 0): NavDirections =
        ActionVideoScreenViewToMyWatchlistScreenView(position)

    /**
     * The defaults act as "not set" markers: empty strings, -1 for showId and state, and false for
     * fromMyAccount. The eight values are passed positionally in the same order as the data class
     * constructor, so reordering parameters in one place but not the other would silently swap
     * same-typed strings.
     */
    public fun actionVideoScreenViewToAuthScreenView(
      email: String = "",
      authFromSubsList: String = "",
      subsId: String = "",
      authFromContent: String = "",
      authFromQuiz: String = "",
      showId: Int = -1,
      state: Int = -1,
      fromMyAccount: Boolean = false
    ): NavDirections = ActionVideoScreenViewToAuthScreenView(email, authFromSubsList, subsId,
        authFromContent, authFromQuiz, showId, state, fromMyAccount)

    /**
     * This action carries no arguments, so ActionOnlyNavDirections wraps just the action id and
     * supplies an empty bundle.
     */
    public fun actionVideoScreenViewToResetPasswordScreenView(): NavDirections =
        ActionOnlyNavDirections(R.id.action_videoScreenView_to_resetPasswordScreenView)

    /**
     * From here on, each function forwards its parameters unchanged to the graph-wide action of
     * the same name, keeping the same defaults.
     */
    public fun actionGlobalHomeScreenView(tab: String = "", register: String = ""): NavDirections =
        MainPathGraphDirections.actionGlobalHomeScreenView(tab, register)

    /**
     * categoryId has no default, so callers must pass it explicitly, even when the value is null.
     */
    public fun actionGlobalTabHomeScreenView(categoryId: String?): NavDirections =
        MainPathGraphDirections.actionGlobalTabHomeScreenView(categoryId)

    /**
     * Null and empty string are distinct defaults here: cardModel and categoryId start as null,
     * while the utm fields and playlistId start as "".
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

    /**
     * startAt defaults to -1 and seasonNumber to null, while the utm fields and playlistId default
     * to "".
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

    public fun actionGlobalGameScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalGameScreenView()

    public fun actionGlobalMyAccountScreenView(tab: String = "", info: String = ""): NavDirections =
        MainPathGraphDirections.actionGlobalMyAccountScreenView(tab, info)

    public fun actionGlobalSubscriptionBuyScreenView(subsId: String = ""): NavDirections =
        MainPathGraphDirections.actionGlobalSubscriptionBuyScreenView(subsId)

    /**
     * The child array is nullable and defaults to null; isFromMovieDetail defaults to false.
     */
    public fun actionGlobalViewingRestrictionScreenView(child: Array<SidebarModel>? = null,
        isFromMovieDetail: Boolean = false): NavDirections =
        MainPathGraphDirections.actionGlobalViewingRestrictionScreenView(child, isFromMovieDetail)

    public fun actionGlobalParentalLockScreenView(directToScreen: String = "", child:
        Array<SidebarModel>? = null): NavDirections =
        MainPathGraphDirections.actionGlobalParentalLockScreenView(directToScreen, child)

    public fun actionGlobalOrderHistoryScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalOrderHistoryScreenView()

    public fun actionGlobalRadioScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalRadioScreenView()

    public fun actionGlobalGenericWebViewScreenView(url: String? = null, loginRequired: Boolean =
        false): NavDirections = MainPathGraphDirections.actionGlobalGenericWebViewScreenView(url,
        loginRequired)

    public fun actionGlobalChatSupportScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalChatSupportScreenView()

    public fun actionGlobalLiveChatSupportScreenView(sessionKey: String? = "", initialMessage:
        String? = "", affinityToken: String? = ""): NavDirections =
        MainPathGraphDirections.actionGlobalLiveChatSupportScreenView(sessionKey, initialMessage,
        affinityToken)

    public fun actionGlobalDeviceListManagementScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalDeviceListManagementScreenView()

    public fun actionGlobalRecommendationScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalRecommendationScreenView()

    public fun actionGlobalSearchScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalSearchScreenView()

    public fun actionGlobalLiveScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalLiveScreenView()

    public fun actionGlobalCountryBlockerScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalCountryBlockerScreenView()
  }

  /**
   * As a data class, two instances with the same position are equal, which also makes them equal
   * as NavDirections.
   */
  private data class ActionVideoScreenViewToMyWatchlistScreenView(
    public val position: Int = 0
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_videoScreenView_to_myWatchlistScreenView

          /**
           * A fresh Bundle is built on every call, so mutating a returned bundle does not affect
           * later calls.
           */
          public override fun getArguments(): Bundle {
        val result = Bundle()
        // The key is a fixed literal, so renaming the property would not change what the
        // destination receives.
        result.putInt("position", this.position)
        return result
      }
  }

  /**
   * Fields mirror the factory parameters one for one, including their defaults.
   */
  private data class ActionVideoScreenViewToAuthScreenView(
    public val email: String = "",
    public val authFromSubsList: String = "",
    public val subsId: String = "",
    public val authFromContent: String = "",
    public val authFromQuiz: String = "",
    public val showId: Int = -1,
    public val state: Int = -1,
    public val fromMyAccount: Boolean = false
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_videoScreenView_to_authScreenView

          /**
           * Every field is written on every call, defaults included. The destination therefore
           * receives, for example, showId = -1 rather than a missing key when no show was chosen.
           */
          public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("email", this.email)
        result.putString("authFromSubsList", this.authFromSubsList)
        result.putString("subsId", this.subsId)
        result.putString("authFromContent", this.authFromContent)
        result.putString("authFromQuiz", this.authFromQuiz)
        // showId and state are stored with putInt, so they must be read back as Ints.
        result.putInt("showId", this.showId)
        result.putInt("state", this.state)
        result.putBoolean("fromMyAccount", this.fromMyAccount)
        return result
      }
  }
}
