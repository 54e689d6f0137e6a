/*
 * Builds the NavDirections objects for every navigation move that starts from the subscription buy
 * screen. Two private data classes carry the same eight auth-screen arguments and differ only in
 * the action id they report, and their getArguments copies each field into a fresh Bundle under a
 * fixed key. The companion object is the only entry point: its local actions construct those
 * classes or an ActionOnlyNavDirections, and its global actions forward their parameters unchanged
 * to MainPathGraphDirections. No state is shared, so the returned objects can be built in any
 * order and handed to the navigation library.
 */
package tv.mola.app.view

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import tv.mola.app.MainPathGraphDirections
import tv.mola.app.R
import tv.mola.app.model.CardModel
import tv.mola.app.model.SidebarModel

/**
 * The private constructor leaves the companion functions as the only way to use this class, and no
 * instance of it is ever created.
 */
public class SubscriptionBuyScreenViewDirections private constructor() {
  /**
   * These are the directions to the auth screen. Because this is a data class, two instances with
   * equal arguments compare equal.
   */
  private data class ActionSubscriptionBuyScreenViewToAuthScreenView(
    public val email: String = "",
    public val authFromSubsList: String = "",
    public val subsId: String = "",
    public val authFromContent: String = "",
    public val authFromQuiz: String = "",
    public val showId: Int = -1,
    public val state: Int = -1,
    public val fromMyAccount: Boolean = false
  ) : NavDirections {
    /**
     * This is the resource id of the navigation action, and it is the only member that differs
     * from the specific-subsList class below.
     */
    public override fun getActionId(): Int = R.id.action_subscriptionBuyScreenView_to_authScreenView

      /**
       * Every call writes all eight fields into a new Bundle, defaults included, so the
       * destination always finds every key. For example, building with only subsId = "s1" also
       * puts email "", showId -1, state -1 and fromMyAccount false. The key strings must match the
       * names the destination reads.
       */
      @SuppressLint("RestrictedApi")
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
   * This class has the same argument set and defaults as the class above, but it is bound to a
   * separate action id for the specific subsList route.
   */
  private data class ActionSubscriptionBuyScreenViewToAuthScreenViewSpecificSubsList(
    public val email: String = "",
    public val authFromSubsList: String = "",
    public val subsId: String = "",
    public val authFromContent: String = "",
    public val authFromQuiz: String = "",
    public val showId: Int = -1,
    public val state: Int = -1,
    public val fromMyAccount: Boolean = false
  ) : NavDirections {
    public override fun getActionId(): Int =
        R.id.action_subscriptionBuyScreenView_to_authScreenView_specific_subsList

    /**
     * The Bundle is built the same way as in the other auth direction, so when an argument is
     * added, both key lists must be kept in step.
     */
    @SuppressLint("RestrictedApi")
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
   * The parameter defaults in these factories mirror the data class defaults, so an omitted
   * argument ends up with the same value either way.
   */
  public companion object {
    /**
     * This returns the private class typed as NavDirections, so callers can only navigate with it
     * and cannot read or copy its fields.
     */
    public fun actionSubscriptionBuyScreenViewToAuthScreenView(
      email: String = "",
      authFromSubsList: String = "",
      subsId: String = "",
      authFromContent: String = "",
      authFromQuiz: String = "",
      showId: Int = -1,
      state: Int = -1,
      fromMyAccount: Boolean = false,
    ): NavDirections =
        ActionSubscriptionBuyScreenViewToAuthScreenView(email, authFromSubsList, subsId,
        authFromContent, authFromQuiz, showId, state, fromMyAccount)

    /**
     * The arguments match the previous factory, and only the action id of the returned object
     * differs.
     */
    public fun actionSubscriptionBuyScreenViewToAuthScreenViewSpecificSubsList(
      email: String = "",
      authFromSubsList: String = "",
      subsId: String = "",
      authFromContent: String = "",
      authFromQuiz: String = "",
      showId: Int = -1,
      state: Int = -1,
      fromMyAccount: Boolean = false,
    ): NavDirections =
        ActionSubscriptionBuyScreenViewToAuthScreenViewSpecificSubsList(email, authFromSubsList,
        subsId, authFromContent, authFromQuiz, showId, state, fromMyAccount)

    /**
     * This direction carries only an action id and no arguments, so the review order screen gets
     * nothing from this screen through navigation.
     */
    public fun actionSubscriptionBuyScreenViewToSubscriptionReviewOrderView(): NavDirections =
        ActionOnlyNavDirections(R.id.action_subscriptionBuyScreenView_to_subscriptionReviewOrderView)

    /**
     * From here on, the global actions add no logic. Each one passes its parameters in the same
     * order to MainPathGraphDirections and returns the result.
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
     * An omitted cardModel or categoryId arrives as null, while an omitted utm or playlist value
     * arrives as an empty string.
     */
    public fun actionGlobalCategoryScreenView(
      cardModel: CardModel? = null,
      categoryId: String? = null,
      utmSource: String? = "",
      utmCampaign: String? = "",
      utmMedium: String? = "",
      playlistId: String? = "",
    ): NavDirections =
        MainPathGraphDirections.actionGlobalCategoryScreenView(cardModel, categoryId,
        utmSource, utmCampaign, utmMedium, playlistId)

    public fun actionGlobalChatSupportScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalChatSupportScreenView()

    public fun actionGlobalCountryBlockerScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalCountryBlockerScreenView()

    public fun actionGlobalDeviceListManagementScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalDeviceListManagementScreenView()

    public fun actionGlobalGameScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalGameScreenView()

    public fun actionGlobalGenericWebViewScreenView(url: String? = null, loginRequired: Boolean =
        false): NavDirections = MainPathGraphDirections.actionGlobalGenericWebViewScreenView(url,
        loginRequired)

    /**
     * Both tab and register default to an empty string rather than null.
     */
    public fun actionGlobalHomeScreenView(tab: String = "", register: String = ""): NavDirections =
        MainPathGraphDirections.actionGlobalHomeScreenView(tab, register)

    public fun actionGlobalLiveChatSupportScreenView(
      sessionKey: String? = "",
      initialMessage: String? = "",
      affinityToken: String? = "",
    ): NavDirections = MainPathGraphDirections.actionGlobalLiveChatSupportScreenView(sessionKey,
        initialMessage, affinityToken)

    public fun actionGlobalLiveScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalLiveScreenView()

    public fun actionGlobalMyAccountScreenView(tab: String = "", info: String = ""): NavDirections =
        MainPathGraphDirections.actionGlobalMyAccountScreenView(tab, info)

    public fun actionGlobalOrderHistoryScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalOrderHistoryScreenView()

    /**
     * child is nullable and defaults to null, so an empty array is a different value from leaving
     * the argument out.
     */
    public fun actionGlobalParentalLockScreenView(directToScreen: String = "", child: Array<
        SidebarModel>? = null): NavDirections =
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
     * categoryId has no default, so every caller must pass it explicitly, even when the value is
     * null.
     */
    public fun actionGlobalTabHomeScreenView(categoryId: String?): NavDirections =
        MainPathGraphDirections.actionGlobalTabHomeScreenView(categoryId)

    /**
     * When omitted, startAt defaults to -1, isFromRecommendation to false, and seasonNumber to
     * null.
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
     * When omitted, child defaults to null and isFromMovieDetail to false.
     */
    public fun actionGlobalViewingRestrictionScreenView(child: Array<SidebarModel>? = null,
        isFromMovieDetail: Boolean = false): NavDirections =
        MainPathGraphDirections.actionGlobalViewingRestrictionScreenView(child, isFromMovieDetail)
  }
}
