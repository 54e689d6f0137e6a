/*
 * Builds the NavDirections objects used to navigate away from the account-verification step of the
 * forgot-password flow. Only one action is local to this screen: it goes to the change-password
 * screen and carries an optional cookie string in its argument Bundle. Every other factory is a
 * global action that forwards its arguments unchanged to MainPathGraphDirections. A NavController
 * navigating with a returned object reads its action id and its argument Bundle.
 */
package tv.mola.app.view

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.navigation.NavDirections
import tv.mola.app.MainPathGraphDirections
import tv.mola.app.R
import tv.mola.app.model.CardModel
import tv.mola.app.model.SidebarModel

/**
 * The private constructor means the class is never instantiated, so every factory is reached
 * through the companion object.
 */
class VerifikasiAkunForgetPasswordScreenViewDirections private constructor() {
  @SuppressLint("ResourceType")
  public companion object {
    /**
     * The cookie defaults to null and is still written to the Bundle, so the destination finds the
     * key with a null value rather than no key.
     */
    public fun actionVerifikasiAkunForgetPasswordScreenViewToChangePasswordScreenView(cookie:
        String? = null): NavDirections =
        ActionVerifikasiAkunForgetPasswordScreenViewToChangePasswordScreenView(cookie)

    /**
     * From here on each factory only delegates, and the defaults declared here apply whenever a
     * caller leaves an argument out.
     */
    public fun actionGlobalHomeScreenView(tab: String = "", register: String = ""): NavDirections =
        MainPathGraphDirections.actionGlobalHomeScreenView(tab, register)

    public fun actionGlobalGameScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalGameScreenView()

    public fun actionGlobalSearchScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalSearchScreenView()

    /**
     * All nine arguments are forwarded by position, so their order must match
     * MainPathGraphDirections.actionGlobalVideoScreenView; for example, startAt defaults to -1 and
     * each UTM string to an empty string.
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
        startAt, isFromRecommendation, utmSource, utmCampaign, utmMedium, playlistId,
        seasonNumber)

    public fun actionGlobalRadioScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalRadioScreenView()

    public fun actionGlobalLiveScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalLiveScreenView()

    public fun actionGlobalTabHomeScreenView(categoryId: String?): NavDirections =
        MainPathGraphDirections.actionGlobalTabHomeScreenView(categoryId)

    /**
     * The six arguments are forwarded by position in the same order as they are declared.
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

    public fun actionGlobalRecommendationScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalRecommendationScreenView()

    public fun actionGlobalMyAccountScreenView(tab: String = "", info: String = ""): NavDirections =
        MainPathGraphDirections.actionGlobalMyAccountScreenView(tab, info)

    public fun actionGlobalChatSupportScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalChatSupportScreenView()

    public fun actionGlobalLiveChatSupportScreenView(
      sessionKey: String? = "",
      initialMessage: String? = "",
      affinityToken: String? = ""
    ): NavDirections =
        MainPathGraphDirections.actionGlobalLiveChatSupportScreenView(sessionKey, initialMessage,
        affinityToken)

    public fun actionGlobalParentalLockScreenView(directToScreen: String = "", child:
        Array<SidebarModel>? = null): NavDirections =
        MainPathGraphDirections.actionGlobalParentalLockScreenView(directToScreen, child)

    public fun actionGlobalViewingRestrictionScreenView(child: Array<SidebarModel>? = null,
        isFromMovieDetail: Boolean = false): NavDirections =
        MainPathGraphDirections.actionGlobalViewingRestrictionScreenView(child, isFromMovieDetail)

    public fun actionGlobalGenericWebViewScreenView(url: String? = null, loginRequired: Boolean =
        false): NavDirections = MainPathGraphDirections.actionGlobalGenericWebViewScreenView(url,
        loginRequired)

    /**
     * showId and state default to -1 and are passed along with the other six arguments in their
     * declared order.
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

    public fun actionGlobalCountryBlockerScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalCountryBlockerScreenView()

    public fun actionGlobalOrderHistoryScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalOrderHistoryScreenView()

    public fun actionGlobalSubscriptionBuyScreenView(subsId: String = ""): NavDirections =
        MainPathGraphDirections.actionGlobalSubscriptionBuyScreenView(subsId)

    public fun actionGlobalDeviceListManagementScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalDeviceListManagementScreenView()
  }

  /**
   * Holds the single argument of the local action; as a data class, two instances with the same
   * cookie compare equal.
   */
  private data class ActionVerifikasiAkunForgetPasswordScreenViewToChangePasswordScreenView(
    public val cookie: String? = null
  ) : NavDirections {
    /**
     * Resolves to the id of the action declared in the navigation resource for going from this
     * screen to the change-password screen.
     */
    public override fun getActionId(): Int =
        R.id.action_verifikasiAkunForgetPasswordScreenView_to_changePasswordScreenView

    @SuppressLint("ResourceType")
      public override fun getArguments(): Bundle {
        // A new Bundle is built on every call, so changes made to a returned Bundle don't reach
        // this object.
        val result = Bundle()
        result.putString("cookie", this.cookie)
        return result
      }
  }
}
