/*
 * Builds the navigation requests that leave the auth screen, each one an action id plus a Bundle
 * of arguments. Callers use only the companion functions. Those that name the auth screen wrap a
 * private data class whose getArguments copies each field into a Bundle under a fixed key. The
 * actionGlobal functions pass their arguments unchanged to MainPathGraphDirections, and the
 * parameterless auth-screen actions use ActionOnlyNavDirections, which carries no arguments. No
 * state is kept between calls: every call returns a new object, and a Bundle is built only when
 * the navigation library asks for it.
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
 * The private constructor means this class is never instantiated, so the companion object is its
 * only entry point.
 */
class AuthScreenViewDirections private constructor() {
  /**
   * Being private, these classes never reach callers, who receive only the NavDirections interface
   * and cannot read the fields back or copy them.
   */
  private data class ActionAuthScreenViewToVerifikasiAkunRegisterScreenView(
    public val email: String? = null,
  ) : NavDirections {
    /**
     * The returned id must name an action declared for the auth screen in the navigation graph;
     * this class does not check it.
     */
    public override fun getActionId(): Int =
        R.id.action_authScreenView_to_verifikasiAkunRegisterScreenView

          /**
           * Each call builds a new Bundle, so changing the returned one does not change this
           * object or later results.
           */
          public override fun getArguments(): Bundle {
        val result = Bundle()
        // A null email is stored under the key as a null value, so the key is always present for
        // the destination to read.
        result.putString("email", this.email)
        return result
      }
  }

  /**
   * The default values stand in for any argument the caller leaves out: empty strings, -1 for both
   * ints, false for the flag, and a null child array.
   */
  private data class ActionAuthScreenViewToOtpVerifyScreenView(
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
    /**
     * Only this id sets this class apart from the three Specific variants below, whose fields and
     * Bundle keys are identical.
     */
    public override fun getActionId(): Int = R.id.action_authScreenView_to_otpVerifyScreenView

          /**
           * The key strings must match the argument names the destination reads. Renaming one here
           * without the other leaves that argument at the destination's default or absent.
           */
          public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("email", this.email)
        result.putString("password", this.password)
        result.putString("account", this.account)
        // Passing SidebarModel elements to putParcelableArray compiles only if SidebarModel is
        // Parcelable. A null array is stored as a null value under "child".
        result.putParcelableArray("child", this.child)
        result.putString("authFromSubsList", this.authFromSubsList)
        result.putString("subsId", this.subsId)
        result.putString("authFromContent", this.authFromContent)
        result.putString("authFromQuiz", this.authFromQuiz)
        // showId and state are written with putInt even when they are -1, so callers who omit them
        // still send -1, not a missing key.
        result.putInt("showId", this.showId)
        result.putInt("state", this.state)
        result.putBoolean("directToSubscription", this.directToSubscription)
        return result
      }
  }

  /**
   * This has the same eleven fields and defaults as ActionAuthScreenViewToOtpVerifyScreenView, so
   * one set of arguments gives the same Bundle by either route.
   */
  private data class ActionAuthScreenViewToOtpVerifyScreenViewSpecificSubsList(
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
    /**
     * This id is the only difference from the plain OTP action, so the choice of destination or
     * transition comes from the graph entry for this id.
     */
    public override fun getActionId(): Int = R.id.action_authScreenView_to_otpVerifyScreenView_specific_subsList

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
   * This is the content variant of the OTP action and keeps the same field list and defaults as
   * the other three.
   */
  private data class ActionAuthScreenViewToOtpVerifyScreenViewSpecificContent(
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
    /**
     * If a field is added to one OTP variant, it has to be added to all four classes and their
     * factory functions to keep the Bundles alike.
     */
    public override fun getActionId(): Int = R.id.action_authScreenView_to_otpVerifyScreenView_specific_content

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
   * This is the quiz variant of the OTP action, and its argument set matches the other three.
   */
  private data class ActionAuthScreenViewToOtpVerifyScreenViewSpecificQuiz(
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
    /**
     * The id differs from the other OTP actions; the Bundle built below is key for key the same.
     */
    public override fun getActionId(): Int = R.id.action_authScreenView_to_otpVerifyScreenView_specific_quiz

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
   * Both arguments default to an empty string, so a bare call sends tab "" and info "".
   */
  private data class ActionAuthScreenViewToMyAccountScreenView(
    public val tab: String = "",
    public val info: String = "",
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_authScreenView_to_myAccountScreenView

          public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("tab", this.tab)
        result.putString("info", this.info)
        return result
      }
  }

  /**
   * url is the only nullable String argument here besides the registration email. A null url is
   * passed on as a null value under "url".
   */
  private data class ActionAuthScreenViewToGenericWebViewScreenView(
    public val url: String? = null,
    public val loginRequired: Boolean = false,
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_authScreenView_to_genericWebViewScreenView

          public override fun getArguments(): Bundle {
        val result = Bundle()
        // With default arguments, the resulting Bundle holds url as null and loginRequired as
        // false.
        result.putString("url", this.url)
        result.putBoolean("loginRequired", this.loginRequired)
        return result
      }
  }

  /**
   * This carries the same tab and register keys as actionGlobalHomeScreenView but is tied to the
   * auth screen's own action id.
   */
  private data class ActionAuthScreenViewToHomeScreenView(
    public val tab: String = "",
    public val register: String = "",
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_authScreenView_to_homeScreenView

          public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("tab", this.tab)
        result.putString("register", this.register)
        return result
      }
  }

  /**
   * This has a single argument; omitting subsId sends an empty string, not a missing key.
   */
  private data class ActionAuthScreenViewToSubscriptionBuyScreenView(
    public val subsId: String = "",
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_authScreenView_to_subscriptionBuyScreenView

          public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("subsId", this.subsId)
        return result
      }
  }

  /**
   * Every function here returns a NavDirections. Those named actionGlobal forward to
   * MainPathGraphDirections with their arguments in the same order, and the rest build the private
   * classes above or an ActionOnlyNavDirections.
   */
  public companion object {
    /**
     * This request holds only the reset-password action id, so the destination gets no arguments
     * from it.
     */
    public fun actionAuthScreenViewToResetPasswordScreenView(): NavDirections =
        ActionOnlyNavDirections(R.id.action_authScreenView_to_resetPasswordScreenView)

    /**
     * Arguments are forwarded by position, so the constructor call below must keep this exact
     * order. For example, email = "x" and showId = 5 give a Bundle with email "x", password "",
     * showId 5, state -1 and directToSubscription false.
     */
    public fun actionAuthScreenViewToOtpVerifyScreenView(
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
    ): NavDirections = ActionAuthScreenViewToOtpVerifyScreenView(
      email,
      password,
      account,
      child,
      authFromSubsList,
      subsId,
      authFromContent,
      authFromQuiz,
      showId,
      state,
      directToSubscription
    )

    /**
     * This has the same parameters as the plain OTP function and differs only in the action id of
     * the object it returns.
     */
    public fun actionAuthScreenViewToOtpVerifyScreenViewSpecificSubsList(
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
    ): NavDirections = ActionAuthScreenViewToOtpVerifyScreenViewSpecificSubsList(
      email,
      password,
      account,
      child,
      authFromSubsList,
      subsId,
      authFromContent,
      authFromQuiz,
      showId,
      state,
      directToSubscription
    )

    /**
     * Callers pick between the OTP functions by entry point alone; none of them sets the authFrom
     * fields, which callers must fill in themselves.
     */
    public fun actionAuthScreenViewToOtpVerifyScreenViewSpecificContent(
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
    ): NavDirections = ActionAuthScreenViewToOtpVerifyScreenViewSpecificContent(
      email,
      password,
      account,
      child,
      authFromSubsList,
      subsId,
      authFromContent,
      authFromQuiz,
      showId,
      state,
      directToSubscription
    )

    /**
     * Like its three siblings, this takes eleven arguments in the same order and builds a Bundle
     * with the same eleven keys.
     */
    public fun actionAuthScreenViewToOtpVerifyScreenViewSpecificQuiz(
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
    ): NavDirections = ActionAuthScreenViewToOtpVerifyScreenViewSpecificQuiz(
      email,
      password,
      account,
      child,
      authFromSubsList,
      subsId,
      authFromContent,
      authFromQuiz,
      showId,
      state,
      directToSubscription
    )

    /**
     * This uses the auth screen's own action. actionGlobalMyAccountScreenView below takes the same
     * two arguments but goes through MainPathGraphDirections.
     */
    public fun actionAuthScreenViewToMyAccountScreenView(tab: String = "", info: String = ""):
        NavDirections = ActionAuthScreenViewToMyAccountScreenView(tab, info)

    /**
     * child and isFromMovieDetail are passed through unchanged. The defaults are a null array and
     * false.
     */
    public fun actionGlobalViewingRestrictionScreenView(child: Array<SidebarModel>? = null, isFromMovieDetail: Boolean = false): NavDirections = MainPathGraphDirections.actionGlobalViewingRestrictionScreenView(child, isFromMovieDetail)

    public fun actionGlobalGameScreenView(): NavDirections = MainPathGraphDirections.actionGlobalGameScreenView()

    /**
     * This has the same subsId parameter as actionAuthScreenViewToSubscriptionBuyScreenView, but
     * its action comes from MainPathGraphDirections, not from the auth screen's own id.
     */
    public fun actionGlobalSubscriptionBuyScreenView(subsId: String = ""): NavDirections = MainPathGraphDirections.actionGlobalSubscriptionBuyScreenView(subsId)

    public fun actionGlobalGenericWebViewScreenView(url: String? = null, loginRequired: Boolean =
        false): NavDirections = MainPathGraphDirections.actionGlobalGenericWebViewScreenView(url,
        loginRequired)

    /**
     * Compared with actionGlobalGenericWebViewScreenView, this takes the same arguments but is
     * built on the auth screen's own action id.
     */
    public fun actionAuthScreenViewToGenericWebViewScreenView(url: String? = null, loginRequired: Boolean = false): NavDirections = ActionAuthScreenViewToGenericWebViewScreenView(url, loginRequired)

    /**
     * cardModel and categoryId default to null while the utm fields and playlistId default to an
     * empty string, so an omitted utm value arrives as "" rather than null.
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

    public fun actionGlobalRadioScreenView(): NavDirections = MainPathGraphDirections.actionGlobalRadioScreenView()

    /**
     * No arguments are sent; the OTP phone screen gets nothing from the auth screen through this
     * request.
     */
    public fun actionAuthScreenViewToOtpVerifyPhoneScreenView(): NavDirections =
        ActionOnlyNavDirections(R.id.action_authScreenView_to_otpVerifyPhoneScreenView)

    public fun actionGlobalSearchScreenView(): NavDirections = MainPathGraphDirections.actionGlobalSearchScreenView()

    /**
     * This is the only function here with a parameter that has no default, so callers must always
     * pass categoryId, though it may be null.
     */
    public fun actionGlobalTabHomeScreenView(categoryId: String?): NavDirections = MainPathGraphDirections.actionGlobalTabHomeScreenView(categoryId)

    public fun actionGlobalCountryBlockerScreenView(): NavDirections = MainPathGraphDirections.actionGlobalCountryBlockerScreenView()

    public fun actionAuthScreenViewToQrScreenView(): NavDirections =
        ActionOnlyNavDirections(R.id.action_authScreenView_to_qrScreenView)

    /**
     * This and actionAuthScreenViewToHomeScreenView take identical arguments; they differ only in
     * which action id is used.
     */
    public fun actionGlobalHomeScreenView(tab: String = "", register: String = ""): NavDirections = MainPathGraphDirections.actionGlobalHomeScreenView(tab, register)

    /**
     * Calling this with no arguments sends tab "" and register "".
     */
    public fun actionAuthScreenViewToHomeScreenView(tab: String = "", register: String = ""):
        NavDirections = ActionAuthScreenViewToHomeScreenView(tab, register)

    public fun actionAuthScreenViewToAddPhoneScreenView(): NavDirections =
        ActionOnlyNavDirections(R.id.action_authScreenView_to_addPhoneScreenView)

    /**
     * Omitting subsId gives a Bundle with subsId set to an empty string.
     */
    public fun actionAuthScreenViewToSubscriptionBuyScreenView(subsId: String = ""): NavDirections =
        ActionAuthScreenViewToSubscriptionBuyScreenView(subsId)

    /**
     * This carries the auth-origin fields that the OTP functions accept, plus fromMyAccount, but
     * has no password, account or child argument.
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
     * This is the only auth-screen action whose email is nullable. By default it sends null, where
     * the OTP actions send "".
     */
    public fun actionAuthScreenViewToVerifikasiAkunRegisterScreenView(email: String? = null):
        NavDirections = ActionAuthScreenViewToVerifikasiAkunRegisterScreenView(email)

    /**
     * The order here is directToScreen first and then child; it is forwarded in that same order.
     */
    public fun actionGlobalParentalLockScreenView(directToScreen: String = "", child: Array<SidebarModel>? = null): NavDirections = MainPathGraphDirections.actionGlobalParentalLockScreenView(directToScreen, child)

    public fun actionGlobalLiveChatSupportScreenView(
      sessionKey: String? = "",
      initialMessage: String? = "",
      affinityToken: String? = "",
    ): NavDirections = MainPathGraphDirections.actionGlobalLiveChatSupportScreenView(sessionKey,
        initialMessage, affinityToken)

    public fun actionGlobalDeviceListManagementScreenView(): NavDirections = MainPathGraphDirections.actionGlobalDeviceListManagementScreenView()

    /**
     * startAt defaults to -1 and seasonNumber to null; all nine arguments keep their positions in
     * the forwarded call.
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

    public fun actionGlobalLiveScreenView(): NavDirections = MainPathGraphDirections.actionGlobalLiveScreenView()

    /**
     * Forwards tab and info to MainPathGraphDirections, keeping the empty-string defaults when
     * they are omitted.
     */
    public fun actionGlobalMyAccountScreenView(tab: String = "", info: String = ""): NavDirections =
        MainPathGraphDirections.actionGlobalMyAccountScreenView(tab, info)

    public fun actionGlobalChatSupportScreenView(): NavDirections = MainPathGraphDirections.actionGlobalChatSupportScreenView()

    public fun actionGlobalOrderHistoryScreenView(): NavDirections = MainPathGraphDirections.actionGlobalOrderHistoryScreenView()

    public fun actionGlobalRecommendationScreenView(): NavDirections = MainPathGraphDirections.actionGlobalRecommendationScreenView()
  }
}
