/*
 * Builds the NavDirections objects used to leave the sub-menu screen, each pairing a navigation
 * action id with the arguments that action carries. Actions with arguments are private data
 * classes whose getArguments copies each field into a Bundle under a fixed string key.
 * Argument-free actions use ActionOnlyNavDirections, and global actions forward to
 * MainPathGraphDirections. Callers keep no state here: they call a companion factory and pass the
 * returned NavDirections to the Navigation library's navigate call, which reads the action id and
 * the Bundle.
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
 * The private constructor means no instance of the outer class can be made, so every direction is
 * obtained through the companion object's factories.
 */
class SubMenuScreenViewDirections private constructor() {
  /**
   * Its defaults are an empty cookie and a null child, so the factory can be called with no
   * arguments and still yield a full Bundle.
   */
  private data class ActionSubMenuScreenViewToUpdatePasswordScreenView(
    public val cookie: String = "",
    public val child: Array<SidebarModel>? = null,
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_subMenuScreenView_to_updatePasswordScreenView

          /**
           * A fresh Bundle is built on every call, so changing the returned Bundle does not touch
           * this object. The keys are the only link to the values at the destination, so renaming
           * a key changes what is found under that name.
           */
          public override fun getArguments(): Bundle {
        val result = Bundle()
          result.putString("cookie", this.cookie)
          // A null child is still written, as a key that maps to null, because Bundle accepts null
          // values for parcelable arrays.
          result.putParcelableArray("child", this.child)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other::class != this::class) return false

      other as ActionSubMenuScreenViewToUpdatePasswordScreenView

      if (cookie != other.cookie) return false
      if (child != other.child) return false

      return true
    }

    /**
     * contentHashCode hashes the array's elements and gives 0 for a null array. With the defaults,
     * the empty cookie hashes to 0 and the null child adds 0, so the result is 31 * 0 + 0 = 0.
     */
    public override fun hashCode(): Int {
      var result = cookie.hashCode()
      result = 31 * result + child.contentHashCode()
      return result
    }

    /**
     * contentToString prints the array's elements, or "null" when child is absent, instead of the
     * array's identity.
     */
    public override fun toString(): String =
          "ActionSubMenuScreenViewToUpdatePasswordScreenView(cookie=${cookie}, child=${child.contentToString()})"
  }

  /**
   * Navigates from the sub-menu screen to itself with a new child array and label. Unlike the
   * other actions, both fields are required and child cannot be null.
   */
  private data class ActionSubMenuScreenViewSelf(
    public val child: Array<SidebarModel>,
    public val label: String,
  ) : NavDirections {
    /**
     * The self action has its own id, separate from the global and destination-specific ids used
     * by the other directions.
     */
    public override fun getActionId(): Int = R.id.action_subMenuScreenView_self

          public override fun getArguments(): Bundle {
        val result = Bundle()
          result.putParcelableArray("child", this.child)
          result.putString("label", this.label)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other::class != this::class) return false

      other as ActionSubMenuScreenViewSelf

      if (child != other.child) return false
      if (label != other.label) return false

      return true
    }

    public override fun hashCode(): Int {
      var result = child.contentHashCode()
      result = 31 * result + label.hashCode()
      return result
    }

    public override fun toString(): String =
          "ActionSubMenuScreenViewSelf(child=${child.contentToString()}, label=${label})"
  }

  /**
   * Carries the account and authentication context to the OTP verification screen. Strings default
   * to empty, the two Int fields default to -1 and the flag defaults to false, so every key is
   * present in the Bundle even when the caller passes nothing.
   */
  private data class ActionSubMenuScreenViewToOtpVerifyScreenView(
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
    public override fun getActionId(): Int = R.id.action_subMenuScreenView_to_otpVerifyScreenView

          /**
           * Writes all eleven fields, each under a key equal to its property name. The Int and
           * Boolean fields use putInt and putBoolean, so they reach the Bundle as primitives.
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

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other::class != this::class) return false

      other as ActionSubMenuScreenViewToOtpVerifyScreenView

      if (email != other.email) return false
      if (password != other.password) return false
      if (account != other.account) return false
      if (child != other.child) return false
      if (authFromSubsList != other.authFromSubsList) return false
      if (subsId != other.subsId) return false
      if (authFromContent != other.authFromContent) return false
      if (authFromQuiz != other.authFromQuiz) return false
      if (showId != other.showId) return false
      if (state != other.state) return false
      if (directToSubscription != other.directToSubscription) return false

      return true
    }

    /**
     * Ints are folded in directly and the flag becomes 1 or 0. With all defaults, every string
     * hashes to 0 and the null child adds 0, so the running value is still 0 before showId. showId
     * then gives 31 * 0 + (-1) = -1, state gives 31 * (-1) + (-1) = -32, and the false flag gives
     * 31 * (-32) + 0 = -992.
     */
    public override fun hashCode(): Int {
      var result = email.hashCode()
      result = 31 * result + password.hashCode()
      result = 31 * result + account.hashCode()
      result = 31 * result + child.contentHashCode()
      result = 31 * result + authFromSubsList.hashCode()
      result = 31 * result + subsId.hashCode()
      result = 31 * result + authFromContent.hashCode()
      result = 31 * result + authFromQuiz.hashCode()
      result = 31 * result + showId
      result = 31 * result + state
      result = 31 * result + (if (directToSubscription) 1 else 0)
      return result
    }

    public override fun toString(): String =
          "ActionSubMenuScreenViewToOtpVerifyScreenView(email=${email}, password=${password}, account=${account}, child=${child.contentToString()}, authFromSubsList=${authFromSubsList}, subsId=${subsId}, authFromContent=${authFromContent}, authFromQuiz=${authFromQuiz}, showId=${showId}, state=${state}, directToSubscription=${directToSubscription})"
  }

  /**
   * This is the sub-menu's own action to the viewing restriction screen. The global action of the
   * same destination, further down, is built by MainPathGraphDirections with a different action
   * id.
   */
  private data class ActionSubMenuScreenViewToViewingRestrictionScreenView(
    public val child: Array<SidebarModel>? = null,
    public val isFromMovieDetail: Boolean = false,
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_subMenuScreenView_to_viewingRestrictionScreenView

          /**
           * Both fields are always written, with isFromMovieDetail as a primitive boolean that is
           * false by default.
           */
          public override fun getArguments(): Bundle {
        val result = Bundle()
          result.putParcelableArray("child", this.child)
          result.putBoolean("isFromMovieDetail", this.isFromMovieDetail)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other::class != this::class) return false

      other as ActionSubMenuScreenViewToViewingRestrictionScreenView

      if (child != other.child) return false
      if (isFromMovieDetail != other.isFromMovieDetail) return false

      return true
    }

    public override fun hashCode(): Int {
      var result = child.contentHashCode()
      result = 31 * result + (if (isFromMovieDetail) 1 else 0)
      return result
    }

    public override fun toString(): String =
          "ActionSubMenuScreenViewToViewingRestrictionScreenView(child=${child.contentToString()}, isFromMovieDetail=${isFromMovieDetail})"
  }

  /**
   * directToScreen defaults to an empty string and child defaults to null. The same pair of
   * parameters is also offered through the global parental lock action.
   */
  private data class ActionSubMenuScreenViewToParentalLockScreenView(
    public val directToScreen: String = "",
    public val child: Array<SidebarModel>? = null,
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_subMenuScreenView_to_parentalLockScreenView

          public override fun getArguments(): Bundle {
        val result = Bundle()
          result.putString("directToScreen", this.directToScreen)
          result.putParcelableArray("child", this.child)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other::class != this::class) return false

      other as ActionSubMenuScreenViewToParentalLockScreenView

      if (directToScreen != other.directToScreen) return false
      if (child != other.child) return false

      return true
    }

    /**
     * With the defaults, the empty directToScreen hashes to 0 and the null child adds 0, giving 0.
     */
    public override fun hashCode(): Int {
      var result = directToScreen.hashCode()
      result = 31 * result + child.contentHashCode()
      return result
    }

    public override fun toString(): String =
          "ActionSubMenuScreenViewToParentalLockScreenView(directToScreen=${directToScreen}, child=${child.contentToString()})"
  }

  /**
   * Each factory returns the NavDirections interface, so the private data classes never leak to
   * callers. Equal inputs build data objects with the same action id and Bundle contents.
   */
  public companion object {
    /**
     * ActionOnlyNavDirections carries only the action id and supplies an empty Bundle as its
     * arguments.
     */
    public fun actionSubMenuScreenViewToAddEmailScreenView(): NavDirections =
        ActionOnlyNavDirections(R.id.action_subMenuScreenView_to_addEmailScreenView)

    /**
     * The default values repeat those of the data class, so omitting an argument here gives the
     * same Bundle as omitting it in the constructor.
     */
    public fun actionSubMenuScreenViewToUpdatePasswordScreenView(cookie: String = "", child:
        Array<SidebarModel>? = null): NavDirections =
        ActionSubMenuScreenViewToUpdatePasswordScreenView(cookie, child)

    public fun actionSubMenuScreenViewToLanguageScreenView(): NavDirections =
        ActionOnlyNavDirections(R.id.action_subMenuScreenView_to_languageScreenView)

    public fun actionSubMenuScreenViewToParentalControlSettingsScreenView(): NavDirections =
        ActionOnlyNavDirections(R.id.action_subMenuScreenView_to_parentalControlSettingsScreenView)

    public fun actionSubMenuScreenViewToSystemInfoScreenView(): NavDirections =
        ActionOnlyNavDirections(R.id.action_subMenuScreenView_to_systemInfoScreenView)

    /**
     * Both arguments are required, unlike every other argument-taking factory here, because the
     * self action declares no defaults.
     */
    public fun actionSubMenuScreenViewSelf(child: Array<SidebarModel>, label: String):
        NavDirections = ActionSubMenuScreenViewSelf(child, label)

    /**
     * All actionGlobal factories delegate, so their action id and Bundle layout come from
     * MainPathGraphDirections and not from any class in this file.
     */
    public fun actionGlobalViewingRestrictionScreenView(child: Array<SidebarModel>? = null,
        isFromMovieDetail: Boolean = false): NavDirections =
        MainPathGraphDirections.actionGlobalViewingRestrictionScreenView(child, isFromMovieDetail)

    public fun actionGlobalHomeScreenView(tab: String = "", register: String = ""): NavDirections =
        MainPathGraphDirections.actionGlobalHomeScreenView(tab, register)

    /**
     * videoId, imageUrl and seasonNumber default to null, while the utm fields and playlistId
     * default to an empty string. startAt defaults to -1.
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
     * showId and state default to -1 here too, and fromMyAccount replaces the password and account
     * fields carried by the local OTP action.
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

    public fun actionGlobalSubscriptionBuyScreenView(subsId: String = ""): NavDirections =
        MainPathGraphDirections.actionGlobalSubscriptionBuyScreenView(subsId)

    public fun actionGlobalOrderHistoryScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalOrderHistoryScreenView()

    public fun actionGlobalMyAccountScreenView(tab: String = "", info: String = ""): NavDirections =
        MainPathGraphDirections.actionGlobalMyAccountScreenView(tab, info)

    public fun actionGlobalDeviceListManagementScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalDeviceListManagementScreenView()

    /**
     * It has the same parameters as the local parental lock factory at the end, but it routes
     * through the global action id instead of the sub-menu's own.
     */
    public fun actionGlobalParentalLockScreenView(directToScreen: String = "", child:
        Array<SidebarModel>? = null): NavDirections =
        MainPathGraphDirections.actionGlobalParentalLockScreenView(directToScreen, child)

    public fun actionGlobalChatSupportScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalChatSupportScreenView()

    /**
     * All three strings are nullable and default to an empty string, not null.
     */
    public fun actionGlobalLiveChatSupportScreenView(
      sessionKey: String? = "",
      initialMessage: String? = "",
      affinityToken: String? = "",
    ): NavDirections =
        MainPathGraphDirections.actionGlobalLiveChatSupportScreenView(sessionKey, initialMessage,
        affinityToken)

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

    public fun actionGlobalSearchScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalSearchScreenView()

    public fun actionGlobalRecommendationScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalRecommendationScreenView()

    public fun actionGlobalLiveScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalLiveScreenView()

    /**
     * categoryId has no default, so callers must pass it explicitly, even when it is null.
     */
    public fun actionGlobalTabHomeScreenView(categoryId: String?): NavDirections =
        MainPathGraphDirections.actionGlobalTabHomeScreenView(categoryId)

    public fun actionGlobalRadioScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalRadioScreenView()

    public fun actionGlobalCountryBlockerScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalCountryBlockerScreenView()

    public fun actionGlobalGameScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalGameScreenView()

    /**
     * url defaults to null and loginRequired defaults to false.
     */
    public fun actionGlobalGenericWebViewScreenView(url: String? = null, loginRequired: Boolean =
        false): NavDirections =
        MainPathGraphDirections.actionGlobalGenericWebViewScreenView(url, loginRequired)

    /**
     * Arguments are forwarded by position. Reordering the constructor call would silently swap
     * values between the many String parameters of the same type, with no compile error.
     */
    public fun actionSubMenuScreenViewToOtpVerifyScreenView(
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
    ): NavDirections = ActionSubMenuScreenViewToOtpVerifyScreenView(email, password, account, child,
        authFromSubsList, subsId, authFromContent, authFromQuiz, showId, state, directToSubscription)

    /**
     * Builds the local viewing restriction action. The global factory above takes the same
     * parameters but produces a different action id.
     */
    public fun actionSubMenuScreenViewToViewingRestrictionScreenView(child: Array<SidebarModel>? =
        null, isFromMovieDetail: Boolean = false): NavDirections =
        ActionSubMenuScreenViewToViewingRestrictionScreenView(child, isFromMovieDetail)

    /**
     * Builds the local parental lock action, whose Bundle holds directToScreen and child under
     * those names.
     */
    public fun actionSubMenuScreenViewToParentalLockScreenView(directToScreen: String = "", child:
        Array<SidebarModel>? = null): NavDirections =
        ActionSubMenuScreenViewToParentalLockScreenView(directToScreen, child)
  }
}
