/*
 * Builds the NavDirections objects used to leave the login screen, each pairing a navigation
 * action id with an argument Bundle. The companion's factories return one of three kinds of value.
 * Some are a plain ActionOnlyNavDirections with no arguments. Some are a private data class that
 * copies its properties into a fresh Bundle under fixed keys. The global actions are delegated to
 * MainPathGraphDirections. Nothing is shared between calls: every factory call builds a new
 * immutable object, and the Navigation library reads its id and Bundle when navigating.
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
 * The private constructor means no instance is ever created; all use goes through the companion's
 * functions.
 */
class LoginScreenViewDirections private constructor() {
  /**
   * Arguments for the login-local web view action. url defaults to null and is stored as a null
   * string, so the key is still present in the Bundle.
   */
  private data class ActionLoginScreenViewToGenericWebViewScreenView(
    public val url: String? = null,
    public val loginRequired: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_loginScreenView_to_genericWebViewScreenView

    @Suppress("CAST_NEVER_SUCCEEDS")
          override fun getArguments(): Bundle {
        // A new Bundle is built on each call. The key strings must match the argument names the
        // destination reads, or the receiver falls back to its own defaults.
        val result = Bundle()
        result.putString("url", this.url)
        result.putBoolean("loginRequired", this.loginRequired)
        return result
      }
  }

  /**
   * Carries the sign-in context to OTP verification. Omitted strings become "", omitted ints
   * become -1 and directToSubscription becomes false. For example, passing only email "a" yields a
   * Bundle with email "a", password "", showId -1 and state -1.
   */
  private data class ActionLoginScreenViewToOtpVerifyScreenView(
    public val email: String = "",
    public val password: String = "",
    public val account: String = "",
    public val child: Array<SidebarModel>? = null,
    public val authFromSubsList: String = "",
    public val subsId: String = "",
    public val authFromContent: String = "",
    public val authFromQuiz: String = "",
    public val showId: Int = -1,
    public val state: Int = -1,
    public val directToSubscription: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_loginScreenView_to_otpVerifyScreenView

    @Suppress("CAST_NEVER_SUCCEEDS")
          override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("email", this.email)
        result.putString("password", this.password)
        result.putString("account", this.account)
        // putParcelableArray only accepts this because SidebarModel is Parcelable. A null child is
        // written as a null entry rather than left out.
        result.putParcelableArray("child", this.child)
        result.putString("authFromSubsList", this.authFromSubsList)
        result.putString("subsId", this.subsId)
        result.putString("authFromContent", this.authFromContent)
        result.putString("authFromQuiz", this.authFromQuiz)
        // When the caller omits showId and state, -1 is written, so the receiver always finds the
        // key.
        result.putInt("showId", this.showId)
        result.putInt("state", this.state)
        result.putBoolean("directToSubscription", this.directToSubscription)
        return result
      }
  }

  /**
   * Arguments for the login-local home action. Both tab and register default to "".
   */
  private data class ActionLoginScreenViewToHomeScreenView(
    public val tab: String = "",
    public val register: String = ""
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_loginScreenView_to_homeScreenView

    @Suppress("CAST_NEVER_SUCCEEDS")
          override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("tab", this.tab)
        result.putString("register", this.register)
        return result
      }
  }

  /**
   * Arguments for buying a subscription from the login screen. subsId defaults to "".
   */
  private data class ActionLoginScreenViewToSubscriptionBuyScreenView(
    public val subsId: String = ""
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_loginScreenView_to_subscriptionBuyScreenView

    @Suppress("CAST_NEVER_SUCCEEDS")
          override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("subsId", this.subsId)
        return result
      }
  }

  /**
   * Factories that callers use instead of constructing the private classes directly.
   */
  companion object {
    /**
     * Actions with no arguments return ActionOnlyNavDirections, whose argument Bundle carries no
     * values.
     */
    public fun actionLoginScreenViewToResetPasswordScreenView(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginScreenView_to_resetPasswordScreenView)

    public fun actionLoginScreenViewToRegisterScreenView(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginScreenView_to_registerScreenView)

    public fun actionLoginScreenViewToAddPhoneScreenView(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginScreenView_to_addPhoneScreenView)

    public fun actionLoginScreenViewToOtpVerifyPhoneScreenView(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginScreenView_to_otpVerifyPhoneScreenView)

    public fun actionLoginScreenViewToQrScreenView(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginScreenView_to_qrScreenView)

    /**
     * These three register actions take no arguments and differ only in the action id they carry.
     */
    public fun actionLoginScreenViewToRegisterScreenViewSpecificSubsList(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginScreenView_to_registerScreenView_specific_subsList)

    public fun actionLoginScreenViewToRegisterScreenViewSpecificQuiz(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginScreenView_to_registerScreenView_specific_quiz)

    public fun actionLoginScreenViewToRegisterScreenViewSpecificContent(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginScreenView_to_registerScreenView_specific_content)

    /**
     * Uses the login screen's own action id, unlike actionGlobalGenericWebViewScreenView, which
     * takes the same parameters but delegates to the global graph.
     */
    public
        fun actionLoginScreenViewToGenericWebViewScreenView(url: String? = null,
        loginRequired: Boolean = false): NavDirections =
        ActionLoginScreenViewToGenericWebViewScreenView(url, loginRequired)

    public fun actionLoginScreenViewToHomeScreenView(tab: String = "", register: String = ""):
        NavDirections = ActionLoginScreenViewToHomeScreenView(tab, register)

    /**
     * Arguments are passed by position, so their order must match the data class constructor
     * exactly. Most are Strings, so swapping two of them would still compile.
     */
    public fun actionLoginScreenViewToOtpVerifyScreenView(email: String = "", password: String = "",
        account: String = "", child: Array<SidebarModel>? = null, authFromSubsList: String = "",
        subsId: String = "", authFromContent: String = "", authFromQuiz: String = "", showId: Int =
        -1, state: Int = -1, directToSubscription: Boolean = false): NavDirections =
        ActionLoginScreenViewToOtpVerifyScreenView(email, password, account, child,
        authFromSubsList, subsId, authFromContent, authFromQuiz, showId, state, directToSubscription)

    public fun actionLoginScreenViewToSubscriptionBuyScreenView(subsId: String = ""): NavDirections =
        ActionLoginScreenViewToSubscriptionBuyScreenView(subsId)

    /**
     * Every actionGlobal factory from here on delegates to MainPathGraphDirections, so its action
     * id and Bundle keys come from there.
     */
    public fun actionGlobalRecommendationScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalRecommendationScreenView()

    public
        /**
         * categoryId has no default and must be given explicitly, although it may be null.
         */
        fun actionGlobalTabHomeScreenView(categoryId: String?): NavDirections =
        MainPathGraphDirections.actionGlobalTabHomeScreenView(categoryId)

    public fun actionGlobalChatSupportScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalChatSupportScreenView()

    public
        /**
         * These parameters are nullable, yet each defaults to "" rather than null.
         */
        fun actionGlobalLiveChatSupportScreenView(sessionKey: String? = "", initialMessage: String? =
        "", affinityToken: String? = ""): NavDirections =
        MainPathGraphDirections.actionGlobalLiveChatSupportScreenView(sessionKey, initialMessage,
        affinityToken)

    /**
     * Forwards the same SidebarModel array type that the OTP action uses for child.
     */
    public fun actionGlobalParentalLockScreenView(directToScreen: String = "", child:
        Array<SidebarModel>? = null): NavDirections =
        MainPathGraphDirections.actionGlobalParentalLockScreenView(directToScreen, child)

    /**
     * Takes many of the OTP action's fields but neither password nor account, and adds
     * fromMyAccount.
     */
    public fun actionGlobalAuthScreenView(email: String = "", authFromSubsList: String = "",
        subsId: String = "", authFromContent: String = "", authFromQuiz: String = "", showId: Int =
        -1, state: Int = -1, fromMyAccount: Boolean = false): NavDirections =
        MainPathGraphDirections.actionGlobalAuthScreenView(email, authFromSubsList, subsId,
        authFromContent, authFromQuiz, showId, state, fromMyAccount)

    public fun actionGlobalCountryBlockerScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalCountryBlockerScreenView()

    public fun actionGlobalRadioScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalRadioScreenView()

    public fun actionGlobalGameScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalGameScreenView()

    public fun actionGlobalDeviceListManagementScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalDeviceListManagementScreenView()

    public
        /**
         * cardModel and categoryId default to null, while the utm and playlist fields default to
         * "".
         */
        fun actionGlobalCategoryScreenView(cardModel: CardModel? = null, categoryId: String? =
        null, utmSource: String? = "", utmCampaign: String? = "", utmMedium: String? = "", playlistId:
        String? = ""): NavDirections =
        MainPathGraphDirections.actionGlobalCategoryScreenView(cardModel, categoryId, utmSource,
        utmCampaign, utmMedium, playlistId)

    public fun actionGlobalLiveScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalLiveScreenView()

    public fun actionGlobalOrderHistoryScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalOrderHistoryScreenView()

    public fun actionGlobalSearchScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalSearchScreenView()

    public fun actionGlobalMyAccountScreenView(tab: String = "", info: String = ""): NavDirections =
        MainPathGraphDirections.actionGlobalMyAccountScreenView(tab, info)

    public
        fun actionGlobalGenericWebViewScreenView(url: String? = null, loginRequired: Boolean =
        false): NavDirections =
        MainPathGraphDirections.actionGlobalGenericWebViewScreenView(url, loginRequired)

    public
        fun actionGlobalSubscriptionBuyScreenView(subsId: String = ""): NavDirections =
        MainPathGraphDirections.actionGlobalSubscriptionBuyScreenView(subsId)

    public fun actionGlobalViewingRestrictionScreenView(child: Array<SidebarModel>? = null,
        isFromMovieDetail: Boolean = false): NavDirections =
        MainPathGraphDirections.actionGlobalViewingRestrictionScreenView(child, isFromMovieDetail)

    /**
     * startAt defaults to -1 and seasonNumber to null, while the utm and playlist fields default
     * to "".
     */
    public fun actionGlobalVideoScreenView(videoId: String? = null, imageUrl: String? = null,
        startAt: Int = -1, isFromRecommendation: Boolean = false, utmSource: String? = "",
        utmCampaign: String? = "", utmMedium: String? = "", playlistId: String? = "", seasonNumber:
        String? = null): NavDirections =
        MainPathGraphDirections.actionGlobalVideoScreenView(videoId, imageUrl, startAt,
        isFromRecommendation, utmSource, utmCampaign, utmMedium, playlistId, seasonNumber)

    /**
     * Takes the same tab and register parameters as actionLoginScreenViewToHomeScreenView but
     * carries the global action id.
     */
    public fun actionGlobalHomeScreenView(tab: String = "", register: String = ""): NavDirections =
        MainPathGraphDirections.actionGlobalHomeScreenView(tab, register)
  }
}
