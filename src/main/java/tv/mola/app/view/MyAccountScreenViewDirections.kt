/*
 * Builds the NavDirections values that move the app away from the my-account screen. The private
 * data classes each pair one action resource id with a Bundle of named arguments. The companion
 * object is the only entry point. Its global functions forward their arguments unchanged to
 * MainPathGraphDirections, and its my-account functions either build one of the private classes
 * or, when a route takes no arguments, wrap the bare action id in ActionOnlyNavDirections. Callers
 * hand the result to navigation, which reads getActionId and getArguments from it.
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
 * The constructor is private, so the class is never instantiated and every direction comes from
 * the companion functions.
 */
class MyAccountScreenViewDirections private constructor() {
  /**
   * Carries one string argument to the profile edit route. When no value is passed it holds an
   * empty string, not null.
   */
  private data class ActionMyAccountScreenViewToProfileEditScreenView(
    val added: String = ""
  ) : NavDirections {
    /**
     * Navigation resolves the target destination from this action id, so it must name an action
     * declared on the my-account destination.
     */
    public override fun getActionId(): Int =
        R.id.action_myAccountScreenView_to_profileEditScreenView

      @SuppressWarnings("CheckResult")
      public override fun getArguments(): Bundle {
        // A new Bundle is built on every call, so changing the returned bundle does not affect
        // this object or later calls.
        val result = Bundle()
        // The key string must match the argument name the destination reads. A mismatch would
        // leave that argument at the destination's default.
        result.putString("added", this.added)
        return result
      }
  }

  /**
   * Carries the subscription id for the subscription purchase route and defaults it to an empty
   * string.
   */
  private data class ActionMyAccountScreenViewToSubscriptionBuyScreenView(
    val subsId: String = ""
  ) : NavDirections {
    public override fun getActionId(): Int =
        R.id.action_myAccountScreenView_to_subscriptionBuyScreenView

    @SuppressWarnings("CheckResult")
      public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("subsId", this.subsId)
        return result
      }
  }

  /**
   * Both arguments are optional: the cookie defaults to an empty string and the child array to
   * null. As a data class holding an Array, its equality compares the array reference, not its
   * contents.
   */
  private data class ActionMyAccountScreenViewToUpdatePasswordScreenView(
    val cookie: String = "",
    val child: Array<SidebarModel>? = null
  ) : NavDirections {
    public override fun getActionId(): Int =
        R.id.action_myAccountScreenView_to_updatePasswordScreenView

    @SuppressWarnings("CheckResult")
      public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("cookie", this.cookie)
        // A null child is still written under the key "child", so the key is present in the bundle
        // with a null value.
        result.putParcelableArray("child", this.child)
        return result
      }
  }

  /**
   * Neither argument has a default, so the matching factory always has to receive a child array
   * and a label.
   */
  private data class ActionMyAccountScreenViewToSubMenuScreenView(
    val child: Array<SidebarModel>,
    val label: String
  ) : NavDirections {
    public override fun getActionId(): Int =
        R.id.action_myAccountScreenView_to_subMenuScreenView

    @SuppressWarnings("CheckResult")
      public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putParcelableArray("child", this.child)
        result.putString("label", this.label)
        return result
      }
  }

  /**
   * Carries a single integer position for the watchlist route and defaults it to 0.
   */
  private data class ActionMyAccountScreenViewToMyWatchlistScreenView(
    val position: Int = 0
  ) : NavDirections {
    public override fun getActionId(): Int =
        R.id.action_myAccountScreenView_to_myWatchlistScreenView

    @SuppressWarnings("CheckResult")
      public override fun getArguments(): Bundle {
        val result = Bundle()
        // Stored with putInt, so the destination must read this argument as an integer.
        result.putInt("position", this.position)
        return result
      }
  }

  /**
   * The url may be null and defaults to null, while loginRequired defaults to false. Both values
   * are always put into the bundle.
   */
  private data class ActionMyAccountScreenViewToGenericWebViewScreenView(
    val url: String? = null,
    val loginRequired: Boolean = false
  ) : NavDirections {
    public override fun getActionId(): Int =
        R.id.action_myAccountScreenView_to_genericWebViewScreenView

    @SuppressWarnings("CheckResult")
      public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("url", this.url)
        result.putBoolean("loginRequired", this.loginRequired)
        return result
      }
  }

  /**
   * Holds the eight arguments of the auth route. The strings default to empty, showId and state
   * default to -1, and fromMyAccount defaults to false. For example, passing only showId = 5 gives
   * a bundle whose four other strings are empty, showId is 5, state is -1 and fromMyAccount is
   * false.
   */
  private data class ActionMyAccountScreenViewToAuthScreenView(
    val email: String = "",
    val authFromSubsList: String = "",
    val subsId: String = "",
    val authFromContent: String = "",
    val authFromQuiz: String = "",
    val showId: Int = -1,
    val state: Int = -1,
    val fromMyAccount: Boolean = false
  ) : NavDirections {
    /**
     * Uses the auth action declared on the my-account destination, not the global auth action that
     * actionGlobalAuthScreenView obtains.
     */
    public override fun getActionId(): Int = R.id.action_myAccountScreenView_to_authScreenView

    @SuppressWarnings("CheckResult")
      public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("email", this.email)
        result.putString("authFromSubsList", this.authFromSubsList)
        result.putString("subsId", this.subsId)
        result.putString("authFromContent", this.authFromContent)
        result.putString("authFromQuiz", this.authFromQuiz)
        result.putInt("showId", this.showId)
        result.putInt("state", this.state)
        result.putBoolean("fromMyAccount", this.fromMyAccount)
        return result
      }
  }

  /**
   * The actionGlobal functions delegate to the shared graph directions. The
   * actionMyAccountScreenView functions build this screen's own actions.
   */
  companion object {
    /**
     * Forwards all eight auth arguments in the same order and with the same defaults as the local
     * auth factory further down.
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

    /**
     * Here cardModel and categoryId default to null, while the utm values and playlistId default
     * to empty strings.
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

    public fun actionGlobalChatSupportScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalChatSupportScreenView()

    public fun actionGlobalCountryBlockerScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalCountryBlockerScreenView()

    public fun actionGlobalDeviceListManagementScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalDeviceListManagementScreenView()

    public fun actionGlobalGameScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalGameScreenView()

    /**
     * Forwards the url and loginRequired flag unchanged, with the same defaults as the local web
     * view factory.
     */
    public fun actionGlobalGenericWebViewScreenView(url: String? = null, loginRequired: Boolean =
        false): NavDirections = MainPathGraphDirections.actionGlobalGenericWebViewScreenView(url,
        loginRequired)

    public fun actionGlobalHomeScreenView(tab: String = "", register: String = ""): NavDirections =
        MainPathGraphDirections.actionGlobalHomeScreenView(tab, register)

    public fun actionGlobalLiveChatSupportScreenView(sessionKey: String? = "", initialMessage:
        String? = "", affinityToken: String? = ""): NavDirections =
        MainPathGraphDirections.actionGlobalLiveChatSupportScreenView(sessionKey, initialMessage,
        affinityToken)

    public fun actionGlobalLiveScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalLiveScreenView()

    public fun actionGlobalMyAccountScreenView(tab: String = "", info: String = ""): NavDirections =
        MainPathGraphDirections.actionGlobalMyAccountScreenView(tab, info)

    public fun actionGlobalOrderHistoryScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalOrderHistoryScreenView()

    /**
     * The child array is optional and is passed through as null when it is omitted.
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
     * categoryId has no default, so callers must pass it explicitly, even when the value is null.
     */
    public fun actionGlobalTabHomeScreenView(categoryId: String?): NavDirections =
        MainPathGraphDirections.actionGlobalTabHomeScreenView(categoryId)

    /**
     * startAt defaults to -1, videoId, imageUrl and seasonNumber default to null, and the utm
     * values and playlistId default to empty strings.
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

    public fun actionGlobalViewingRestrictionScreenView(child: Array<SidebarModel>? = null,
        isFromMovieDetail: Boolean = false): NavDirections =
        MainPathGraphDirections.actionGlobalViewingRestrictionScreenView(child, isFromMovieDetail)

    /**
     * Builds the private auth direction, so navigation uses this screen's own auth action id.
     */
    public fun actionMyAccountScreenViewToAuthScreenView(
      email: String = "",
      authFromSubsList: String = "",
      subsId: String = "",
      authFromContent: String = "",
      authFromQuiz: String = "",
      showId: Int = -1,
      state: Int = -1,
      fromMyAccount: Boolean = false
    ): NavDirections = ActionMyAccountScreenViewToAuthScreenView(email, authFromSubsList, subsId,
        authFromContent, authFromQuiz, showId, state, fromMyAccount)

    /**
     * ActionOnlyNavDirections carries only the action id and an empty argument bundle. The same
     * holds for the other argument-free my-account routes below.
     */
    public fun actionMyAccountScreenViewToCountryBlockerScreenView(): NavDirections =
        ActionOnlyNavDirections(R.id.action_myAccountScreenView_to_countryBlockerScreenView)

    public fun actionMyAccountScreenViewToGenericWebViewScreenView(
      url: String? = null,
      loginRequired: Boolean = false
    ): NavDirections = ActionMyAccountScreenViewToGenericWebViewScreenView(url, loginRequired)

    public fun actionMyAccountScreenViewToInboxScreenView(): NavDirections =
        ActionOnlyNavDirections(R.id.action_myAccountScreenView_to_inboxScreenView)

    /**
     * The position is passed straight into the watchlist direction and defaults to 0.
     */
    public fun actionMyAccountScreenViewToMyWatchlistScreenView(position: Int = 0): NavDirections =
        ActionMyAccountScreenViewToMyWatchlistScreenView(position)

    public fun actionMyAccountScreenViewToOrderHistoryScreenView(): NavDirections =
        ActionOnlyNavDirections(R.id.action_myAccountScreenView_to_orderHistoryScreenView)

    public fun actionMyAccountScreenViewToProfileEditScreenView(added: String = ""): NavDirections =
        ActionMyAccountScreenViewToProfileEditScreenView(added)

    public fun actionMyAccountScreenViewToQrScreenView(): NavDirections =
        ActionOnlyNavDirections(R.id.action_myAccountScreenView_to_qrScreenView)

    /**
     * Both the child array and the label are required, matching the sub-menu direction, which has
     * no defaults.
     */
    public fun actionMyAccountScreenViewToSubMenuScreenView(child: Array<SidebarModel>, label:
        String): NavDirections = ActionMyAccountScreenViewToSubMenuScreenView(child, label)

    public fun actionMyAccountScreenViewToSubscriptionBuyLandingScreenView(): NavDirections =
        ActionOnlyNavDirections(R.id.action_myAccountScreenView_to_subscriptionBuyLandingScreenView)

    /**
     * subsId defaults to an empty string. The global purchase factory above takes the same
     * argument.
     */
    public fun actionMyAccountScreenViewToSubscriptionBuyScreenView(subsId: String = ""):
        NavDirections = ActionMyAccountScreenViewToSubscriptionBuyScreenView(subsId)

    public fun actionMyAccountScreenViewToSubscriptionOwnedScreenView(): NavDirections =
        ActionOnlyNavDirections(R.id.action_myAccountScreenView_to_subscriptionOwnedScreenView)

    /**
     * Forwards the cookie and the optional child array into the update-password direction. An
     * omitted child becomes null in the bundle.
     */
    public fun actionMyAccountScreenViewToUpdatePasswordScreenView(cookie: String = "", child:
        Array<SidebarModel>? = null): NavDirections =
        ActionMyAccountScreenViewToUpdatePasswordScreenView(cookie, child)
  }
}
