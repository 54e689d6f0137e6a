/*
 * Builds navigation directions for leaving the register-email screen. Each direction pairs an
 * action id with a Bundle of arguments. One action is local to this screen and carries its own id
 * and Bundle; every companion function after it passes its arguments unchanged to
 * MainPathGraphDirections, which builds the object. The class is never instantiated, so callers
 * reach all of it through the companion.
 */
package tv.mola.app.view

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.navigation.NavDirections
import tv.mola.app.MainPathGraphDirections
import tv.mola.app.R
import tv.mola.app.model.CardModel
import tv.mola.app.model.SidebarModel

@SuppressLint("RestrictedApi")
class RegisterEmailScreenViewDirections private constructor() {
  /**
   * Being a data class, two instances with the same tab and register are equal. Both fields
   * default to empty strings, so the Bundle never holds null for them.
   */
  private data class ActionRegisterEmailScreenViewToHomeScreenView(
    public val tab: String = "",
    public val register: String = ""
  ) : NavDirections {
    /**
     * The id comes from the R resource for the action from this screen to home, so it must match
     * the action declared in the navigation graph.
     */
    override fun getActionId(): Int = R.id.action_registerEmailScreenView_to_homeScreenView

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
      // getArguments makes a fresh Bundle on each call. The keys "tab" and "register" must match
      // the argument names the destination reads. Empty defaults are stored as empty strings
      // rather than left out.
      val result = Bundle()
      result.putString("tab", this.tab)
      result.putString("register", this.register)
      return result
    }
  }

  public companion object {
    /**
     * Example: actionRegisterEmailScreenViewToHomeScreenView(tab = "x") returns an object whose
     * Bundle holds tab="x" and register="".
     */
    public fun actionRegisterEmailScreenViewToHomeScreenView(tab: String = "", register: String =
        ""): NavDirections = ActionRegisterEmailScreenViewToHomeScreenView(tab, register)

    /**
     * Takes the same parameters as the local home action, but the id and Bundle come from
     * MainPathGraphDirections instead of the local class.
     */
    public fun actionGlobalHomeScreenView(tab: String = "", register: String = ""): NavDirections =
        MainPathGraphDirections.actionGlobalHomeScreenView(tab, register)

    public fun actionGlobalGenericWebViewScreenView(url: String? = null, loginRequired: Boolean =
        false): NavDirections = MainPathGraphDirections.actionGlobalGenericWebViewScreenView(url,
        loginRequired)

    public fun actionGlobalCountryBlockerScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalCountryBlockerScreenView()

    public fun actionGlobalDeviceListManagementScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalDeviceListManagementScreenView()

    public fun actionGlobalTabHomeScreenView(categoryId: String?): NavDirections =
        MainPathGraphDirections.actionGlobalTabHomeScreenView(categoryId)

    public fun actionGlobalLiveScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalLiveScreenView()

    /**
     * cardModel and categoryId default to null, while the utm fields and playlistId default to
     * empty strings. Both kinds of default are forwarded as they are.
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
     * startAt defaults to -1, and seasonNumber and videoId default to null. The call passes them
     * on in the same order, so both parameter lists must stay aligned.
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
    ): NavDirections = MainPathGraphDirections.actionGlobalVideoScreenView(videoId, imageUrl, startAt,
        isFromRecommendation, utmSource, utmCampaign, utmMedium, playlistId, seasonNumber)

    /**
     * The nullable child array is handed on as given, with no copy or check here.
     */
    public fun actionGlobalParentalLockScreenView(directToScreen: String = "", child: Array<SidebarModel>? = null): NavDirections =
        MainPathGraphDirections.actionGlobalParentalLockScreenView(directToScreen, child)

    /**
     * showId and state default to -1 and fromMyAccount defaults to false. All eight arguments are
     * forwarded positionally.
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

    public fun actionGlobalMyAccountScreenView(tab: String = "", info: String = ""): NavDirections =
        MainPathGraphDirections.actionGlobalMyAccountScreenView(tab, info)

    public fun actionGlobalGameScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalGameScreenView()

    public fun actionGlobalSubscriptionBuyScreenView(subsId: String = ""): NavDirections =
        MainPathGraphDirections.actionGlobalSubscriptionBuyScreenView(subsId)

    public fun actionGlobalOrderHistoryScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalOrderHistoryScreenView()

    public fun actionGlobalChatSupportScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalChatSupportScreenView()

    /**
     * All three chat values are nullable but default to empty strings, not null.
     */
    public fun actionGlobalLiveChatSupportScreenView(sessionKey: String? = "", initialMessage: String? =
        "", affinityToken: String? = ""): NavDirections =
        MainPathGraphDirections.actionGlobalLiveChatSupportScreenView(sessionKey, initialMessage,
        affinityToken)

    public fun actionGlobalViewingRestrictionScreenView(child: Array<SidebarModel>? = null,
        isFromMovieDetail: Boolean = false): NavDirections =
        MainPathGraphDirections.actionGlobalViewingRestrictionScreenView(child, isFromMovieDetail)

    /**
     * Destinations that take no arguments are built with an empty call to MainPathGraphDirections.
     */
    public fun actionGlobalSearchScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalSearchScreenView()

    public fun actionGlobalRecommendationScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalRecommendationScreenView()

    public fun actionGlobalRadioScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalRadioScreenView()
  }
}
