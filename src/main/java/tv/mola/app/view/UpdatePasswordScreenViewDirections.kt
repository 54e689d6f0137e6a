/*
 * Builds the NavDirections objects the update-password screen uses to move to other destinations.
 * The one screen-specific route, to the sub-menu screen, is a private data class that packs its
 * child array and label into a Bundle under an action id from R. Every other companion function
 * forwards its arguments unchanged, in the same order, to MainPathGraphDirections, so the bundling
 * for those global routes happens there. The outer class has a private constructor and no state,
 * so callers reach every route only through the companion functions.
 */
package tv.mola.app.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import tv.mola.app.MainPathGraphDirections
import tv.mola.app.R
import tv.mola.app.model.CardModel
import tv.mola.app.model.SidebarModel

class UpdatePasswordScreenViewDirections private constructor() {
  /**
   * Both arguments are non-null here, unlike the optional child in the args class, so the sub-menu
   * destination always receives a child array and a label.
   */
  private data class ActionUpdatePasswordScreenViewToSubMenuScreenView(
    val child: Array<SidebarModel>,
    val label: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_updatePasswordScreenView_to_subMenuScreenView

	@Suppress("CAST_NEVER_SUCCEEDS")
          override fun getArguments(): Bundle {
        val result = Bundle()
        result.putParcelableArray("child", this.child as Array<out Parcelable>)
        result.putString("label", this.label)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false

      other as ActionUpdatePasswordScreenViewToSubMenuScreenView

      if (child != other.child) return false
      if (label != other.label) return false

      return true
    }

    /**
     * Combines the array's contents with the label using the multiplier 31, the same scheme the
     * args class uses.
     */
    override fun hashCode(): Int {
      var _result = child.contentHashCode()
      _result = 31 * _result + label.hashCode()
      return _result
    }
  }

  companion object {
    /**
     * Arguments go through positionally, so adding or reordering a parameter on either side must
     * be mirrored here or values land in the wrong slots.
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
    ): NavDirections = MainPathGraphDirections.actionGlobalAuthScreenView(email,
        authFromSubsList, subsId, authFromContent, authFromQuiz, showId, state, fromMyAccount)

    /**
     * cardModel and categoryId default to null, while the utm and playlist parameters default to
     * empty strings, so callers that omit them forward different values for the two groups.
     */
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

    fun actionGlobalMyAccountScreenView(tab: String = "", info: String = ""): NavDirections =
        MainPathGraphDirections.actionGlobalMyAccountScreenView(tab, info)

    fun actionGlobalOrderHistoryScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalOrderHistoryScreenView()

    /**
     * child stays optional on this route, so the parental lock screen can be opened without a
     * sidebar array, unlike the sub-menu route below.
     */
    fun actionGlobalParentalLockScreenView(directToScreen: String = "", child: Array<SidebarModel>?
        = null): NavDirections = MainPathGraphDirections.actionGlobalParentalLockScreenView(directToScreen,
        child)

    fun actionGlobalRadioScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalRadioScreenView()

    fun actionGlobalRecommendationScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalRecommendationScreenView()

    fun actionGlobalSearchScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalSearchScreenView()

    fun actionGlobalSubscriptionBuyScreenView(subsId: String = ""): NavDirections =
        MainPathGraphDirections.actionGlobalSubscriptionBuyScreenView(subsId)

    /**
     * This is the only forwarding function whose parameter has no default: categoryId must be
     * passed explicitly, though null is accepted.
     */
    fun actionGlobalTabHomeScreenView(categoryId: String?): NavDirections =
        MainPathGraphDirections.actionGlobalTabHomeScreenView(categoryId)

    /**
     * With only videoId given, for example videoId = "x", this forwards imageUrl and seasonNumber
     * as null, startAt as -1, isFromRecommendation as false and the four utm and playlist values
     * as empty strings.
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

    fun actionGlobalViewingRestrictionScreenView(child: Array<SidebarModel>? = null,
        isFromMovieDetail: Boolean = false): NavDirections = MainPathGraphDirections.actionGlobalViewingRestrictionScreenView(child,
        isFromMovieDetail)

    /**
     * This is the only route built locally rather than through MainPathGraphDirections; both
     * arguments are required, so it has no form without arguments.
     */
    fun actionUpdatePasswordScreenViewToSubMenuScreenView(child: Array<SidebarModel>, label: String):
        NavDirections = ActionUpdatePasswordScreenViewToSubMenuScreenView(child, label)
  }
}
