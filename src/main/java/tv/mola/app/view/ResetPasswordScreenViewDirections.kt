/*
 * Builds navigation requests that leave the reset-password screen, each returned as a
 * NavDirections that pairs an action ID with a Bundle of arguments. The two screen-specific
 * actions are private data classes that write their fields into a fresh Bundle on each
 * getArguments call, and the companion object is the only way to create them. The other companion
 * functions pass their arguments unchanged to MainPathGraphDirections, so the shared global routes
 * can also be reached from here. Nothing is kept between calls, and each factory call returns a
 * new object.
 */
package tv.mola.app.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import tv.mola.app.MainPathGraphDirections
import tv.mola.app.R
import tv.mola.app.model.CardModel
import tv.mola.app.model.SidebarModel

/**
 * The private constructor leaves the companion object as the only entry point, and nothing in this
 * file creates an instance of the outer class.
 */
public class ResetPasswordScreenViewDirections private constructor() {
  /**
   * Carries eleven arguments for the otpVerifyScreenView action. Because this data class holds an
   * Array, generated equality and hashing compare the child array by reference, not by content, so
   * two directions built from separate arrays with equal elements are not equal.
   */
  private data class ActionResetPasswordScreenViewToOtpVerifyScreenView(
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
           * A new Bundle is built on every call, and every field is written even when it still
           * holds its default, so the bundle always has all eleven keys. For example, a call with
           * no arguments gives empty strings, showId and state of -1, and directToSubscription
           * false.
           */
          public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("email", this.email)
        result.putString("password", this.password)
        result.putString("account", this.account)
        // The cast lets the SidebarModel array be stored as a Parcelable array. A null child is
        // still put under the "child" key as a null value rather than left out.
        result.putParcelableArray("child", this.child as Array<Parcelable>?)
        result.putString("authFromSubsList", this.authFromSubsList)
        result.putString("subsId", this.subsId)
        result.putString("authFromContent", this.authFromContent)
        result.putString("authFromQuiz", this.authFromQuiz)
        result.putInt("showId", this.showId)
        result.putInt("state", this.state)
        result.putBoolean("directToSubscription", this.directToSubscription)
        return result
      }

    public override fun getActionId(): Int =
        R.id.action_resetPasswordScreenView_to_otpVerifyScreenView
  }

  /**
   * Carries one nullable email argument for the verifikasiAkunForgetPasswordScreenView action.
   */
  private data class ActionResetPasswordScreenViewToVerifikasiAkunForgetPasswordScreenView(
    public val email: String? = null,
  ) : NavDirections {
          public override fun getArguments(): Bundle {
        val result = Bundle()
        // A null email is still put under the key, so the bundle always has an "email" entry.
        result.putString("email", this.email)
        return result
      }

    public override fun getActionId(): Int =
        R.id.action_resetPasswordScreenView_to_verifikasiAkunForgetPasswordScreenView
  }

  public companion object {
    public
        /**
         * The parameter defaults match the data class defaults one for one, so callers can name
         * only the fields they set. The concrete type stays hidden behind NavDirections.
         */
        fun actionResetPasswordScreenViewToOtpVerifyScreenView(email: String = "",
        password: String = "", account: String = "", child: Array<SidebarModel>? = null,
        authFromSubsList: String = "", subsId: String = "", authFromContent: String = "",
        authFromQuiz: String = "", showId: Int = -1, state: Int = -1, directToSubscription: Boolean
        = false): NavDirections =
        ActionResetPasswordScreenViewToOtpVerifyScreenView(email, password, account, child,
        authFromSubsList, subsId, authFromContent, authFromQuiz, showId, state, directToSubscription)

    public fun actionResetPasswordScreenViewToVerifikasiAkunForgetPasswordScreenView(email: String?
        = null): NavDirections =
        ActionResetPasswordScreenViewToVerifikasiAkunForgetPasswordScreenView(email)

    /**
     * From here to the end, each function passes its arguments in the same order to the matching
     * MainPathGraphDirections function and returns its result unchanged, adding no logic of its
     * own.
     */
    public
        /**
         * The defaults differ by group: cardModel and categoryId default to null, while the utm
         * fields and playlistId default to an empty string.
         */
        fun actionGlobalCategoryScreenView(cardModel: CardModel? = null, categoryId: String? = null,
        utmSource: String? = "", utmCampaign: String? = "", utmMedium: String? = "", playlistId:
        String? = ""): NavDirections =
        MainPathGraphDirections.actionGlobalCategoryScreenView(cardModel, categoryId, utmSource,
        utmCampaign, utmMedium, playlistId)

    /**
     * startAt defaults to -1 and seasonNumber to null, while the utm fields and playlistId default
     * to an empty string.
     */
    public fun actionGlobalVideoScreenView(videoId: String? = null, imageUrl: String? = null,
        startAt: Int = -1, isFromRecommendation: Boolean = false, utmSource: String? = "",
        utmCampaign: String? = "", utmMedium: String? = "", playlistId: String? = "", seasonNumber:
        String? = null): NavDirections = MainPathGraphDirections.actionGlobalVideoScreenView(videoId,
        imageUrl, startAt, isFromRecommendation, utmSource, utmCampaign, utmMedium, playlistId, seasonNumber)

    public fun actionGlobalSearchScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalSearchScreenView()

    public fun actionGlobalLiveChatSupportScreenView(sessionKey: String? = "", initialMessage:
        String? = "", affinityToken: String? = ""): NavDirections =
        MainPathGraphDirections.actionGlobalLiveChatSupportScreenView(sessionKey, initialMessage,
        affinityToken)

    public fun actionGlobalChatSupportScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalChatSupportScreenView()

    public fun actionGlobalParentalLockScreenView(directToScreen: String = "", child:
        Array<SidebarModel>? = null): NavDirections =
        MainPathGraphDirections.actionGlobalParentalLockScreenView(directToScreen, child)

    public fun actionGlobalAuthScreenView(email: String = "", authFromSubsList: String = "", subsId:
        String = "", authFromContent: String = "", authFromQuiz: String = "", showId: Int = -1,
        state: Int = -1, fromMyAccount: Boolean = false): NavDirections =
        MainPathGraphDirections.actionGlobalAuthScreenView(email, authFromSubsList, subsId,
        authFromContent, authFromQuiz, showId, state, fromMyAccount)

    public fun actionGlobalHomeScreenView(tab: String = "", register: String = ""): NavDirections =
        MainPathGraphDirections.actionGlobalHomeScreenView(tab, register)

    public fun actionGlobalSubscriptionBuyScreenView(subsId: String = ""): NavDirections =
        MainPathGraphDirections.actionGlobalSubscriptionBuyScreenView(subsId)

    public fun actionGlobalMyAccountScreenView(tab: String = "", info: String = ""): NavDirections =
        MainPathGraphDirections.actionGlobalMyAccountScreenView(tab, info)

    public fun actionGlobalOrderHistoryScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalOrderHistoryScreenView()

    public fun actionGlobalGenericWebViewScreenView(url: String? = null, loginRequired: Boolean =
        false): NavDirections =
        MainPathGraphDirections.actionGlobalGenericWebViewScreenView(url, loginRequired)

    public fun actionGlobalDeviceListManagementScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalDeviceListManagementScreenView()

    /**
     * categoryId has no default, so every caller must pass a value, though null is accepted.
     */
    public fun actionGlobalTabHomeScreenView(categoryId: String?): NavDirections =
        MainPathGraphDirections.actionGlobalTabHomeScreenView(categoryId)

    public fun actionGlobalLiveScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalLiveScreenView()

    public fun actionGlobalGameScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalGameScreenView()

    public fun actionGlobalRecommendationScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalRecommendationScreenView()

    public fun actionGlobalViewingRestrictionScreenView(child: Array<SidebarModel>? = null,
        isFromMovieDetail: Boolean = false): NavDirections =
        MainPathGraphDirections.actionGlobalViewingRestrictionScreenView(child, isFromMovieDetail)

    public fun actionGlobalRadioScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalRadioScreenView()

    public fun actionGlobalCountryBlockerScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalCountryBlockerScreenView()
  }
}
