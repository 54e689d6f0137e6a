/*
 * Builds the navigation requests that the register screen can issue, each one a NavDirections
 * pairing an action resource id with a Bundle of arguments. The companion's global factories pass
 * their arguments unchanged to MainPathGraphDirections. Factories for actions without arguments
 * return ActionOnlyNavDirections, and factories for actions with arguments wrap them in private
 * data classes whose getArguments writes every field under a fixed key. The returned objects share
 * no state, and each Bundle is built when getArguments is called, so the key strings must match
 * the argument names that the destination reads.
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
 * The private constructor blocks instantiation, so callers reach these directions only through the
 * companion's factory functions.
 */
class RegisterScreenViewDirections private constructor() {
  /**
   * Carries one nullable email, which defaults to null when the factory is called without
   * arguments.
   */
  private data class ActionRegisterScreenViewToVerifikasiAkunRegisterScreenView(
    public val email: String? = null
  ) : NavDirections {
    public override fun getActionId(): Int =
        R.id.action_registerScreenView_to_verifikasiAkunRegisterScreenView

          /**
           * Puts email even when it is null, so the Bundle always contains the "email" key,
           * possibly with a null value.
           */
          public override fun getArguments(): Bundle {
        // A new Bundle is created on each call, so changing one returned Bundle does not affect
        // later calls.
        val result = Bundle()
        result.putString("email", this.email)
        return result
      }
  }

  /**
   * Holds eleven arguments. Strings default to empty, showId and state default to -1,
   * directToSubscription defaults to false and child defaults to null. As a data class with an
   * Array field, its generated equals compares child by reference, so two instances with
   * equal-content but distinct arrays are unequal.
   */
  private data class ActionRegisterScreenViewToOtpVerifyScreenView(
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
    public val directToSubscription: Boolean = false,
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_registerScreenView_to_otpVerifyScreenView

          /**
           * Writes all eleven fields under keys spelled like the property names; a renamed key
           * here silently misses the destination's argument.
           */
          public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("email", this.email)
        result.putString("password", this.password)
        result.putString("account", this.account)
        // child may be null, which stores a null array under "child". putParcelableArray only
        // accepts SidebarModel here because SidebarModel is Parcelable.
        result.putParcelableArray("child", this.child)
        result.putString("authFromSubsList", this.authFromSubsList)
        result.putString("subsId", this.subsId)
        result.putString("authFromContent", this.authFromContent)
        result.putString("authFromQuiz", this.authFromQuiz)
        // Defaults of -1 for showId and state are written as real ints, so the receiver sees -1
        // rather than a missing key.
        result.putInt("showId", this.showId)
        result.putInt("state", this.state)
        result.putBoolean("directToSubscription", this.directToSubscription)
        return result
      }
  }

  /**
   * Has the same fields, defaults and Bundle keys as the plain OTP action and differs only in its
   * action id, so an argument added to one of these four OTP classes must be added to all four to
   * keep them aligned.
   */
  private data class ActionRegisterScreenViewToOtpVerifyScreenViewSpecificSubsList(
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
    public val directToSubscription: Boolean = false,
  ) : NavDirections {
    public override fun getActionId(): Int =
        R.id.action_registerScreenView_to_otpVerifyScreenView_specific_subsList

          /**
           * Builds the same eleven-key Bundle as the other OTP actions; only getActionId
           * distinguishes which graph action runs.
           */
          public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("email", this.email)
        result.putString("password", this.password)
        result.putString("account", this.account)
        result.putParcelableArray("child", this.child)
        result.putString("authFromSubsList", this.authFromSubsList)
        result.putString("subsId", this.subsId)
        result.putString("authFromContent", this.authFromContent)
        result.putString("authFromQuiz", this.authFromQuiz)
        result.putInt("showId", this.showId)
        result.putInt("state", this.state)
        result.putBoolean("directToSubscription", this.directToSubscription)
        return result
      }
  }

  /**
   * Has the same argument set as the other OTP actions and is bound to the content-specific action
   * id.
   */
  private data class ActionRegisterScreenViewToOtpVerifyScreenViewSpecificContent(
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
    public val directToSubscription: Boolean = false,
  ) : NavDirections {
    public override fun getActionId(): Int =
        R.id.action_registerScreenView_to_otpVerifyScreenView_specific_content

          /**
           * Builds the same key set as the other OTP variants, in the same order.
           */
          public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("email", this.email)
        result.putString("password", this.password)
        result.putString("account", this.account)
        result.putParcelableArray("child", this.child)
        result.putString("authFromSubsList", this.authFromSubsList)
        result.putString("subsId", this.subsId)
        result.putString("authFromContent", this.authFromContent)
        result.putString("authFromQuiz", this.authFromQuiz)
        result.putInt("showId", this.showId)
        result.putInt("state", this.state)
        result.putBoolean("directToSubscription", this.directToSubscription)
        return result
      }
  }

  /**
   * Has the same argument set as the other OTP actions and is bound to the quiz-specific action
   * id.
   */
  private data class ActionRegisterScreenViewToOtpVerifyScreenViewSpecificQuiz(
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
    public val directToSubscription: Boolean = false,
  ) : NavDirections {
    public override fun getActionId(): Int =
        R.id.action_registerScreenView_to_otpVerifyScreenView_specific_quiz

          /**
           * Builds the same key set as the other OTP variants, in the same order.
           */
          public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("email", this.email)
        result.putString("password", this.password)
        result.putString("account", this.account)
        result.putParcelableArray("child", this.child)
        result.putString("authFromSubsList", this.authFromSubsList)
        result.putString("subsId", this.subsId)
        result.putString("authFromContent", this.authFromContent)
        result.putString("authFromQuiz", this.authFromQuiz)
        result.putInt("showId", this.showId)
        result.putInt("state", this.state)
        result.putBoolean("directToSubscription", this.directToSubscription)
        return result
      }
  }

  /**
   * Both arguments default to empty strings, so getArguments always puts two non-null strings.
   */
  private data class ActionRegisterScreenViewToMyAccountScreenView(
    public val tab: String = "",
    public val info: String = "",
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_registerScreenView_to_myAccountScreenView

          public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("tab", this.tab)
        result.putString("info", this.info)
        return result
      }
  }

  /**
   * url defaults to null while loginRequired defaults to false, and both are always written.
   */
  private data class ActionRegisterScreenViewToGenericWebViewScreenView(
    public val url: String? = null,
    public val loginRequired: Boolean = false,
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_registerScreenView_to_genericWebViewScreenView

          public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("url", this.url)
        result.putBoolean("loginRequired", this.loginRequired)
        return result
      }
  }

  /**
   * Global factories delegate to MainPathGraphDirections, while register-specific factories
   * construct the private classes above or ActionOnlyNavDirections.
   */
  public companion object {
    /**
     * Every argument is passed explicitly, so the defaults declared here win over any defaults in
     * MainPathGraphDirections. For example, calling with no arguments forwards showId = -1 and
     * fromMyAccount = false.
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
    ): NavDirections = MainPathGraphDirections.actionGlobalAuthScreenView(email, authFromSubsList,
        subsId, authFromContent, authFromQuiz, showId, state, fromMyAccount)

    /**
     * cardModel and categoryId default to null while the utm and playlist fields default to empty
     * strings, so an omitted utm value arrives as "" and not as null.
     */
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
     * Takes no arguments and returns whatever MainPathGraphDirections builds for the chat support
     * action.
     */
    public fun actionGlobalChatSupportScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalChatSupportScreenView()

    public fun actionGlobalCountryBlockerScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalCountryBlockerScreenView()

    public fun actionGlobalDeviceListManagementScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalDeviceListManagementScreenView()

    public fun actionGlobalGameScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalGameScreenView()

    /**
     * Forwards to the global web view action. The separate register-local web view factory near
     * the end uses its own action id with the same two arguments.
     */
    public fun actionGlobalGenericWebViewScreenView(
      url: String? = null,
      loginRequired: Boolean = false,
    ): NavDirections = MainPathGraphDirections.actionGlobalGenericWebViewScreenView(url,
        loginRequired)

    /**
     * Both strings default to empty and are forwarded as given.
     */
    public fun actionGlobalHomeScreenView(tab: String = "", register: String = ""): NavDirections =
        MainPathGraphDirections.actionGlobalHomeScreenView(tab, register)

    /**
     * All three chat values are nullable but default to empty strings.
     */
    public fun actionGlobalLiveChatSupportScreenView(
      sessionKey: String? = "",
      initialMessage: String? = "",
      affinityToken: String? = "",
    ): NavDirections = MainPathGraphDirections.actionGlobalLiveChatSupportScreenView(sessionKey,
        initialMessage, affinityToken)

    public fun actionGlobalLiveScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalLiveScreenView()

    /**
     * This is the global counterpart to actionRegisterScreenViewToMyAccountScreenView and takes
     * the same tab and info arguments.
     */
    public fun actionGlobalMyAccountScreenView(tab: String = "", info: String = ""): NavDirections =
        MainPathGraphDirections.actionGlobalMyAccountScreenView(tab, info)

    public fun actionGlobalOrderHistoryScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalOrderHistoryScreenView()

    /**
     * The parameter order is directToScreen then child, matching the positional call to
     * MainPathGraphDirections.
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

    /**
     * subsId defaults to an empty string.
     */
    public fun actionGlobalSubscriptionBuyScreenView(subsId: String = ""): NavDirections =
        MainPathGraphDirections.actionGlobalSubscriptionBuyScreenView(subsId)

    /**
     * categoryId has no default, so callers must pass it explicitly, although null is accepted.
     */
    public fun actionGlobalTabHomeScreenView(categoryId: String?): NavDirections =
        MainPathGraphDirections.actionGlobalTabHomeScreenView(categoryId)

    /**
     * All nine arguments are forwarded in the declared order. startAt defaults to -1, and
     * seasonNumber defaults to null while the utm and playlist fields default to "".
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

    /**
     * child defaults to null and isFromMovieDetail to false, and both are passed by position.
     */
    public fun actionGlobalViewingRestrictionScreenView(child: Array<SidebarModel>? = null,
        isFromMovieDetail: Boolean = false): NavDirections =
        MainPathGraphDirections.actionGlobalViewingRestrictionScreenView(child, isFromMovieDetail)

    /**
     * ActionOnlyNavDirections carries only the action id, so the login destination receives an
     * empty Bundle.
     */
    public fun actionRegisterScreenViewToLoginScreenView(): NavDirections =
        ActionOnlyNavDirections(R.id.action_registerScreenView_to_loginScreenView)

    /**
     * Calling with no argument yields directions whose Bundle maps "email" to null.
     */
    public fun actionRegisterScreenViewToVerifikasiAkunRegisterScreenView(email: String? = null):
        NavDirections = ActionRegisterScreenViewToVerifikasiAkunRegisterScreenView(email)

    /**
     * The positional constructor call must follow the data class's field order, since swapping two
     * same-typed strings such as subsId and authFromContent would still compile.
     */
    public fun actionRegisterScreenViewToOtpVerifyScreenView(
      email: String = "",
      password: String = "",
      account: String = "",
      child: Array<SidebarModel>? = null,
      authFromSubsList: String = "",
      subsId: String = "",
      authFromContent: String = "",
      authFromQuiz: String = "",
      showId: Int = -1,
      state: Int = -1,
      directToSubscription: Boolean = false,
    ): NavDirections = ActionRegisterScreenViewToOtpVerifyScreenView(email, password, account,
        child, authFromSubsList, subsId, authFromContent, authFromQuiz, showId, state,
        directToSubscription)

    /**
     * Takes the same parameters and defaults as the plain OTP factory but selects the
     * subscription-list action id.
     */
    public fun actionRegisterScreenViewToOtpVerifyScreenViewSpecificSubsList(
      email: String = "",
      password: String = "",
      account: String = "",
      child: Array<SidebarModel>? = null,
      authFromSubsList: String = "",
      subsId: String = "",
      authFromContent: String = "",
      authFromQuiz: String = "",
      showId: Int = -1,
      state: Int = -1,
      directToSubscription: Boolean = false,
    ): NavDirections = ActionRegisterScreenViewToOtpVerifyScreenViewSpecificSubsList(email,
        password, account, child, authFromSubsList, subsId, authFromContent, authFromQuiz, showId,
        state, directToSubscription)

    /**
     * Takes the same parameters and defaults as the plain OTP factory but selects the
     * content-specific action id.
     */
    public fun actionRegisterScreenViewToOtpVerifyScreenViewSpecificContent(
      email: String = "",
      password: String = "",
      account: String = "",
      child: Array<SidebarModel>? = null,
      authFromSubsList: String = "",
      subsId: String = "",
      authFromContent: String = "",
      authFromQuiz: String = "",
      showId: Int = -1,
      state: Int = -1,
      directToSubscription: Boolean = false,
    ): NavDirections = ActionRegisterScreenViewToOtpVerifyScreenViewSpecificContent(email, password,
        account, child, authFromSubsList, subsId, authFromContent, authFromQuiz, showId, state,
        directToSubscription)

    /**
     * Takes the same parameters and defaults as the plain OTP factory but selects the
     * quiz-specific action id.
     */
    public fun actionRegisterScreenViewToOtpVerifyScreenViewSpecificQuiz(
      email: String = "",
      password: String = "",
      account: String = "",
      child: Array<SidebarModel>? = null,
      authFromSubsList: String = "",
      subsId: String = "",
      authFromContent: String = "",
      authFromQuiz: String = "",
      showId: Int = -1,
      state: Int = -1,
      directToSubscription: Boolean = false,
    ): NavDirections = ActionRegisterScreenViewToOtpVerifyScreenViewSpecificQuiz(email, password,
        account, child, authFromSubsList, subsId, authFromContent, authFromQuiz, showId, state,
        directToSubscription)

    /**
     * Passes no arguments, so the phone OTP destination gets an empty Bundle.
     */
    public fun actionRegisterScreenViewToOtpVerifyPhoneScreenView(): NavDirections =
        ActionOnlyNavDirections(R.id.action_registerScreenView_to_otpVerifyPhoneScreenView)

    /**
     * Uses the register-local action id, unlike actionGlobalMyAccountScreenView, although both put
     * the same "tab" and "info" keys.
     */
    public fun actionRegisterScreenViewToMyAccountScreenView(tab: String = "", info: String = ""):
        NavDirections = ActionRegisterScreenViewToMyAccountScreenView(tab, info)

    /**
     * Returns the register-local web view action; with no arguments its Bundle holds url = null
     * and loginRequired = false.
     */
    public fun actionRegisterScreenViewToGenericWebViewScreenView(url: String? = null,
        loginRequired: Boolean = false): NavDirections =
        ActionRegisterScreenViewToGenericWebViewScreenView(url, loginRequired)
  }
}
