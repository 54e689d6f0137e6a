/*
 * Produces navigation requests for leaving the watchlist tab screen, each an object that pairs a
 * destination action id with a Bundle of arguments. Two private data classes cover the actions
 * owned by this screen, and their getArguments writes every property into a new Bundle under a
 * fixed key. The companion functions are the only entry points: they either build one of those
 * classes or forward to MainPathGraphDirections for actions shared across the graph. Callers hand
 * the returned NavDirections to the navigation controller, which reads the action id and
 * arguments.
 */
package tv.mola.app.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import tv.mola.app.MainPathGraphDirections
import tv.mola.app.R
import tv.mola.app.model.CardModel
import tv.mola.app.model.SidebarModel

@Suppress("UNUSED", "ClassName")
class TabMyWatchlistScreenViewDirections private constructor() {
  /**
   * Being a data class, two requests with equal arguments compare equal; defaults mirror the
   * companion factory, with null for the card and category and empty strings for the tracking and
   * playlist fields.
   */
  private data class ActionTabMyWatchListScreenViewToCategoryScreenView(
    val cardModel: CardModel? = null,
    val categoryId: String? = null,
    val utmSource: String? = "",
    val utmCampaign: String? = "",
    val utmMedium: String? = "",
    val playlistId: String? = ""
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_tabMyWatchListScreenView_to_categoryScreenView

          override fun getArguments(): Bundle {
        // Each call builds a fresh Bundle, so changing it does not alter the stored properties.
        val result = Bundle()
        // The storage method is chosen at runtime from CardModel's type: Parcelable wins if
        // implemented, Serializable is the fallback, and if CardModel is neither, no cardModel key
        // is written at all; a null cardModel is still stored under the key.
        if (Parcelable::class.java.isAssignableFrom(CardModel::class.java)) {
          result.putParcelable("cardModel", this.cardModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CardModel::class.java)) {
          result.putSerializable("cardModel", this.cardModel as Serializable?)
        }
        // Null strings are still put, so the key exists with a null value rather than being
        // absent.
        result.putString("categoryId", this.categoryId)
        // The Bundle keys for the three utm fields are snake_case, unlike the property names, and
        // the receiving screen must read exactly these keys.
        result.putString("utm_source", this.utmSource)
        result.putString("utm_campaign", this.utmCampaign)
        result.putString("utm_medium", this.utmMedium)
        result.putString("playlistId", this.playlistId)
        return result
      }
  }

  /**
   * Carries the arguments for opening a movie detail screen from the watchlist; startAt defaults
   * to -1 and seasonNumber to null, while the tracking and playlist fields default to empty
   * strings.
   */
  private data class ActionTabMyWatchListScreenViewToMovieDetailScreenView(
    val videoId: String? = null,
    val imageUrl: String? = null,
    val startAt: Int = -1,
    val isFromRecommendation: Boolean = false,
    val utmSource: String? = "",
    val utmCampaign: String? = "",
    val utmMedium: String? = "",
    val playlistId: String? = "",
    val seasonNumber: String? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_tabMyWatchListScreenView_to_movieDetailScreenView

          override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("videoId", this.videoId)
        result.putString("imageUrl", this.imageUrl)
        // startAt is written as a primitive int, so the receiver always finds a value, -1 when the
        // caller gave none.
        result.putInt("startAt", this.startAt)
        result.putBoolean("isFromRecommendation", this.isFromRecommendation)
        result.putString("utm_source", this.utmSource)
        result.putString("utm_campaign", this.utmCampaign)
        result.putString("utm_medium", this.utmMedium)
        result.putString("playlistId", this.playlistId)
        result.putString("seasonNumber", this.seasonNumber)
        return result
      }
  }

  /**
   * Defaults declared on these functions are applied before forwarding, so for the global actions
   * they take effect instead of any defaults MainPathGraphDirections declares.
   */
  companion object {
    /**
     * Arguments are forwarded unchanged and in the same order; showId and state default to -1 and
     * fromMyAccount to false.
     */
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

    fun actionGlobalCategoryScreenView(
      cardModel: CardModel? = null,
      categoryId: String? = null,
      utmSource: String? = "",
      utmCampaign: String? = "",
      utmMedium: String? = "",
      playlistId: String? = ""
    ): NavDirections = MainPathGraphDirections.actionGlobalCategoryScreenView(cardModel, categoryId,
        utmSource, utmCampaign, utmMedium, playlistId)

    fun actionGlobalChatSupportScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalChatSupportScreenView()

    fun actionGlobalCountryBlockerScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalCountryBlockerScreenView()

    fun actionGlobalDeviceListManagementScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalDeviceListManagementScreenView()

    fun actionGlobalGameScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalGameScreenView()

    fun actionGlobalGenericWebViewScreenView(url: String? = null, loginRequired: Boolean = false):
        NavDirections = MainPathGraphDirections.actionGlobalGenericWebViewScreenView(url,
        loginRequired)

    fun actionGlobalHomeScreenView(tab: String = "", register: String = ""): NavDirections =
        MainPathGraphDirections.actionGlobalHomeScreenView(tab, register)

    fun actionGlobalLiveChatSupportScreenView(
      sessionKey: String? = "",
      initialMessage: String? = "",
      affinityToken: String? = ""
    ): NavDirections = MainPathGraphDirections.actionGlobalLiveChatSupportScreenView(sessionKey,
        initialMessage, affinityToken)

    fun actionGlobalLiveScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalLiveScreenView()

    fun actionGlobalMyAccountScreenView(
      tab: String = "",
      info: String = ""
    ): NavDirections = MainPathGraphDirections.actionGlobalMyAccountScreenView(tab, info)

    fun actionGlobalOrderHistoryScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalOrderHistoryScreenView()

    /**
     * The SidebarModel array is passed by reference, so later changes to it by the caller are seen
     * by the request.
     */
    fun actionGlobalParentalLockScreenView(directToScreen: String = "", child:
        Array<SidebarModel>? = null): NavDirections =
        MainPathGraphDirections.actionGlobalParentalLockScreenView(directToScreen, child)

    fun actionGlobalRadioScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalRadioScreenView()

    fun actionGlobalRecommendationScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalRecommendationScreenView()

    fun actionGlobalSearchScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalSearchScreenView()

    fun actionGlobalSubscriptionBuyScreenView(subsId: String = ""): NavDirections =
        MainPathGraphDirections.actionGlobalSubscriptionBuyScreenView(subsId)

    /**
     * categoryId has no default, so every caller must pass it explicitly, even when it is null.
     */
    fun actionGlobalTabHomeScreenView(categoryId: String?): NavDirections =
        MainPathGraphDirections.actionGlobalTabHomeScreenView(categoryId)

    /**
     * Takes the same parameters as the local movie detail action but goes through the shared graph
     * action instead.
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
      seasonNumber: String? = null
    ): NavDirections = MainPathGraphDirections.actionGlobalVideoScreenView(videoId, imageUrl,
        startAt, isFromRecommendation, utmSource, utmCampaign, utmMedium, playlistId, seasonNumber)

    fun actionGlobalViewingRestrictionScreenView(
      child: Array<SidebarModel>? = null,
      isFromMovieDetail: Boolean = false
    ): NavDirections =
        MainPathGraphDirections.actionGlobalViewingRestrictionScreenView(child, isFromMovieDetail)

    /**
     * Returns the private data class typed as NavDirections, so callers depend only on the
     * interface and cannot read the fields back.
     */
    fun actionTabMyWatchListScreenViewToCategoryScreenView(
      cardModel: CardModel? = null,
      categoryId: String? = null,
      utmSource: String? = "",
      utmCampaign: String? = "",
      utmMedium: String? = "",
      playlistId: String? = ""
    ): NavDirections =
        ActionTabMyWatchListScreenViewToCategoryScreenView(cardModel, categoryId, utmSource,
        utmCampaign, utmMedium, playlistId)

    /**
     * The arguments end up under the keys written in the matching getArguments, including
     * snake_case keys for the utm fields.
     */
    fun actionTabMyWatchListScreenViewToMovieDetailScreenView(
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
        ActionTabMyWatchListScreenViewToMovieDetailScreenView(videoId, imageUrl, startAt,
        isFromRecommendation, utmSource, utmCampaign, utmMedium, playlistId, seasonNumber)
  }
}
