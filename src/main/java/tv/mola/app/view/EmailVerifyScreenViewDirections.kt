/*
 * Builds the navigation directions that the email verify screen can hand to a navigation
 * controller. The companion object is the only way in, since the outer class has a private
 * constructor. All but one of its methods pass their arguments by name to the matching method on
 * MainPathGraphDirections and return that result unchanged. The single local action, to the OTP
 * verify screen, is a private data class. Its getActionId and getArguments supply the destination
 * id and a Bundle of its fields.
 */
package tv.mola.app.view

import android.os.Bundle
import androidx.navigation.NavDirections
import tv.mola.app.MainPathGraphDirections
import tv.mola.app.R
import tv.mola.app.model.CardModel
import tv.mola.app.model.SidebarModel

/**
 * Never instantiated, since the constructor is private; callers go through the companion object's
 * methods.
 */
class EmailVerifyScreenViewDirections private constructor() {
  /**
   * Carries every argument for the email-to-OTP move as an immutable field, and exposes them only
   * through the NavDirections interface. Each default here ("" for strings, -1 for ints, false,
   * null for child) matches the default on the companion factory, so an omitted argument reaches
   * the Bundle with the same value either way.
   */
  private data class ActionEmailVerifyScreenViewToOtpVerifyScreenView(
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
     * Resolves to the resource id of this one action, which the navigation controller looks up in
     * the graph to find the destination.
     */
    public override fun getActionId(): Int =
        R.id.action_emailVerifyScreenView_to_otpVerifyScreenView

          public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("email", this.email)
        result.putString("password", this.password)
        result.putString("account", this.account)
        // A null child array is still written under the "child" key, as a null value, rather than
        // being left out.
        result.putParcelableArray("child", this.child)
        result.putString("authFromSubsList", this.authFromSubsList)
        result.putString("subsId", this.subsId)
        result.putString("authFromContent", this.authFromContent)
        result.putString("authFromQuiz", this.authFromQuiz)
        // The value -1 fills showId and state whenever the caller supplies none.
        result.putInt("showId", this.showId)
        result.putInt("state", this.state)
        result.putBoolean("directToSubscription", this.directToSubscription)
        return result
      }
  }

  /**
   * Holds one factory per outgoing action, and each returns a NavDirections for the caller to pass
   * to navigation.
   */
  public companion object {
    /**
     * Forwards every argument by name, so defaults declared here decide what
     * MainPathGraphDirections receives when a caller omits one.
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
    ): NavDirections = MainPathGraphDirections.actionGlobalAuthScreenView(email = email,
        authFromSubsList = authFromSubsList, subsId = subsId, authFromContent = authFromContent,
        authFromQuiz = authFromQuiz, showId = showId, state = state, fromMyAccount =
        fromMyAccount)

    public fun actionGlobalSubscriptionBuyScreenView(subsId: String = ""): NavDirections =
        MainPathGraphDirections.actionGlobalSubscriptionBuyScreenView(subsId = subsId)

    public fun actionGlobalCountryBlockerScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalCountryBlockerScreenView()

    public fun actionGlobalLiveScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalLiveScreenView()

    public fun actionGlobalViewingRestrictionScreenView(child: Array<SidebarModel>? = null,
        isFromMovieDetail: Boolean = false): NavDirections =
        MainPathGraphDirections.actionGlobalViewingRestrictionScreenView(child = child,
        isFromMovieDetail = isFromMovieDetail)

    public fun actionGlobalChatSupportScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalChatSupportScreenView()

    /**
     * All three parameters are nullable, yet each defaults to "" rather than null, so omitting one
     * differs from passing null explicitly.
     */
    public fun actionGlobalLiveChatSupportScreenView(sessionKey: String? = "", initialMessage: String?
        = "", affinityToken: String? = ""): NavDirections =
        MainPathGraphDirections.actionGlobalLiveChatSupportScreenView(sessionKey = sessionKey,
        initialMessage = initialMessage, affinityToken = affinityToken)

    /**
     * categoryId has no default, unlike the other factories, so every caller must pass a value,
     * even if it is null.
     */
    public fun actionGlobalTabHomeScreenView(categoryId: String?): NavDirections =
        MainPathGraphDirections.actionGlobalTabHomeScreenView(categoryId = categoryId)

    public fun actionGlobalCategoryScreenView(cardModel: CardModel? = null, categoryId: String? =
        null, utmSource: String? = "", utmCampaign: String? = "", utmMedium: String? = "", playlistId:
        String? = ""): NavDirections = MainPathGraphDirections.actionGlobalCategoryScreenView(cardModel
        = cardModel, categoryId = categoryId, utmSource = utmSource, utmCampaign = utmCampaign,
        utmMedium = utmMedium, playlistId = playlistId)

    public fun actionGlobalRadioScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalRadioScreenView()

    public fun actionGlobalGenericWebViewScreenView(url: String? = null, loginRequired: Boolean =
        false): NavDirections =
        MainPathGraphDirections.actionGlobalGenericWebViewScreenView(url = url, loginRequired =
        loginRequired)

    /**
     * startAt defaults to -1, and the utm and playlist fields default to "", while videoId,
     * imageUrl and seasonNumber default to null.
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
    ): NavDirections = MainPathGraphDirections.actionGlobalVideoScreenView(videoId = videoId,
        imageUrl = imageUrl, startAt = startAt, isFromRecommendation = isFromRecommendation,
        utmSource = utmSource, utmCampaign = utmCampaign, utmMedium = utmMedium, playlistId =
        playlistId, seasonNumber = seasonNumber)

    public fun actionGlobalHomeScreenView(tab: String = "", register: String = ""): NavDirections =
        MainPathGraphDirections.actionGlobalHomeScreenView(tab = tab, register = register)

    public fun actionGlobalSearchScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalSearchScreenView()

    public fun actionGlobalParentalLockScreenView(directToScreen: String = "", child:
        Array<SidebarModel>? = null): NavDirections =
        MainPathGraphDirections.actionGlobalParentalLockScreenView(directToScreen = directToScreen,
        child = child)

    public fun actionGlobalRecommendationScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalRecommendationScreenView()

    public fun actionGlobalDeviceListManagementScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalDeviceListManagementScreenView()

    public fun actionGlobalGameScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalGameScreenView()

    public fun actionGlobalMyAccountScreenView(tab: String = "", info: String = ""): NavDirections =
        MainPathGraphDirections.actionGlobalMyAccountScreenView(tab = tab, info = info)

    public fun actionGlobalOrderHistoryScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalOrderHistoryScreenView()

    public
        /**
         * Passes arguments by position, so their order must match the data class's constructor
         * exactly. Swapping two adjacent String parameters would still compile but would put
         * values under the wrong Bundle keys.
         */
        fun actionEmailVerifyScreenViewToOtpVerifyScreenView(email: String = "", password: String =
        "", account: String = "", child: Array<SidebarModel>? = null, authFromSubsList: String = "",
        subsId: String = "", authFromContent: String = "", authFromQuiz: String = "", showId: Int =
        -1, state: Int = -1, directToSubscription: Boolean = false): NavDirections =
        ActionEmailVerifyScreenViewToOtpVerifyScreenView(email, password, account, child,
        authFromSubsList, subsId, authFromContent, authFromQuiz, showId, state,
        directToSubscription)
  }
}
