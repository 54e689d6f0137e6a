/*
 * Builds the navigation directions used to leave the OTP phone verification screen. Three actions
 * start from this screen; every global action simply forwards its arguments, in the same order and
 * with the same defaults, to MainPathGraphDirections. Callers hand the returned NavDirections to a
 * NavController, which reads the action id and the argument Bundle. Actions that carry arguments
 * are private data classes that write each String field into a Bundle under a fixed key.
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
 * The private constructor blocks instances, so every direction is reached through the companion
 * object.
 */
class OtpVerifyPhoneScreenViewDirections private constructor() {
  /**
   * Both fields default to the empty string rather than null, so the Bundle never carries a null
   * for either key.
   */
  private data class ActionOtpVerifyPhoneScreenViewToHomeScreenView(
    public val tab: String = "",
    public val register: String = "",
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_otpVerifyPhoneScreenView_to_homeScreenView

          /**
           * A fresh Bundle is built on each call, and both keys are written even when empty. For
           * example, tab = "x" gives {tab = "x", register = ""}.
           */
          public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("tab", this.tab)
        result.putString("register", this.register)
        return result
      }
  }

  /**
   * Carries the single added argument for the profile-edit action. It defaults to an empty string.
   */
  private data class ActionOtpVerifyPhoneScreenViewToProfileEditScreenView(
    public val added: String = "",
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_otpVerifyPhoneScreenView_to_profileEditScreenView

          /**
           * The Bundle holds only the "added" key. Renaming that key changes what the receiving
           * screen finds.
           */
          public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("added", this.added)
        return result
      }
  }

  public companion object {
    /**
     * All eight values pass through positionally, so the parameter order here must stay aligned
     * with MainPathGraphDirections. The numeric defaults are -1 and fromMyAccount defaults to
     * false.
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
    ): NavDirections =
        MainPathGraphDirections.actionGlobalAuthScreenView(email, authFromSubsList, subsId,
        authFromContent, authFromQuiz, showId, state, fromMyAccount)

    /**
     * cardModel and categoryId default to null, but the utm and playlist values default to "". An
     * omitted utm argument therefore arrives as an empty string, not null.
     */
    public fun actionGlobalCategoryScreenView(
      cardModel: CardModel? = null,
      categoryId: String? = null,
      utmSource: String? = "",
      utmCampaign: String? = "",
      utmMedium: String? = "",
      playlistId: String? = "",
    ): NavDirections =
        MainPathGraphDirections.actionGlobalCategoryScreenView(cardModel, categoryId, utmSource,
        utmCampaign, utmMedium, playlistId)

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

    /**
     * This takes the same tab and register pair as the local home action, but it resolves through
     * the graph-wide action id rather than this screen's own.
     */
    public fun actionGlobalHomeScreenView(tab: String = "", register: String = ""): NavDirections =
        MainPathGraphDirections.actionGlobalHomeScreenView(tab, register)

    public fun actionGlobalLiveChatSupportScreenView(sessionKey: String? = "", initialMessage: String?
        = "", affinityToken: String? = ""): NavDirections =
        MainPathGraphDirections.actionGlobalLiveChatSupportScreenView(sessionKey, initialMessage,
        affinityToken)

    public fun actionGlobalLiveScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalLiveScreenView()

    public fun actionGlobalMyAccountScreenView(tab: String = "", info: String = ""): NavDirections =
        MainPathGraphDirections.actionGlobalMyAccountScreenView(tab, info)

    public fun actionGlobalOrderHistoryScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalOrderHistoryScreenView()

    /**
     * child may be null, and by default it is.
     */
    public fun actionGlobalParentalLockScreenView(directToScreen: String = "", child:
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
     * categoryId has no default, so every caller must pass it explicitly, even if only as null.
     */
    public fun actionGlobalTabHomeScreenView(categoryId: String?): NavDirections =
        MainPathGraphDirections.actionGlobalTabHomeScreenView(categoryId)

    /**
     * startAt defaults to -1, and seasonNumber defaults to null while the utm fields default to
     * "".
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
    ): NavDirections =
        MainPathGraphDirections.actionGlobalVideoScreenView(videoId, imageUrl, startAt,
        isFromRecommendation, utmSource, utmCampaign, utmMedium, playlistId,
        seasonNumber)

    public fun actionGlobalViewingRestrictionScreenView(child: Array<SidebarModel>? = null,
        isFromMovieDetail: Boolean = false): NavDirections =
        MainPathGraphDirections.actionGlobalViewingRestrictionScreenView(child, isFromMovieDetail)

    /**
     * This action has no arguments, so ActionOnlyNavDirections only supplies the action id.
     */
    public fun actionOtpVerifyPhoneScreenViewToRegisterEmailScreenView(): NavDirections =
        ActionOnlyNavDirections(R.id.action_otpVerifyPhoneScreenView_to_registerEmailScreenView)

    /**
     * The private data class is returned typed as NavDirections, so callers see only the action id
     * and the Bundle.
     */
    public fun actionOtpVerifyPhoneScreenViewToHomeScreenView(tab: String = "", register: String =
        ""): NavDirections = ActionOtpVerifyPhoneScreenViewToHomeScreenView(tab, register)

    /**
     * Passing nothing yields added = "".
     */
    public fun actionOtpVerifyPhoneScreenViewToProfileEditScreenView(added: String = ""): NavDirections =
        ActionOtpVerifyPhoneScreenViewToProfileEditScreenView(added)
  }
}
