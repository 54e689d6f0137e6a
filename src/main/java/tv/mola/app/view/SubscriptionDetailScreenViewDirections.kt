/*
 * Builds the NavDirections used to leave the subscription-detail screen. Two actions belong to
 * this screen itself: one to the owned-subscription screen with no arguments, and one to the buy
 * screen carrying subsId. Every other factory forwards its arguments unchanged to
 * MainPathGraphDirections, which holds the Bundle keys for those destinations. The constructor is
 * private, so callers use only the companion functions.
 */
package tv.mola.app.view

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import tv.mola.app.MainPathGraphDirections
import tv.mola.app.R
import tv.mola.app.model.CardModel
import tv.mola.app.model.SidebarModel

public class SubscriptionDetailScreenViewDirections private constructor() {
  /**
   * Pairs the buy-screen action ID with its argument. Because this is a data class, two instances
   * with the same subsId compare equal.
   */
  private data class ActionSubscriptionDetailScreenViewToSubscriptionBuyScreenView(
    val subsId: String = ""
  ) : NavDirections {
    /**
     * The NavController resolves this ID against the actions of the current destination when
     * navigating.
     */
    public override fun getActionId(): Int =
        R.id.action_subscriptionDetailScreenView_to_subscriptionBuyScreenView

          /**
           * subsId is always written, even when it is the empty default. The key must stay
           * "subsId" because SubscriptionBuyScreenViewArgs.fromBundle reads exactly that name.
           */
          public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("subsId", this.subsId)
        return result
      }
  }

  public companion object {
    /**
     * ActionOnlyNavDirections carries just the action ID with an empty argument Bundle.
     */
    public fun actionSubscriptionDetailScreenViewToSubscriptionOwnedScreenView(): NavDirections =
        ActionOnlyNavDirections(R.id.action_subscriptionDetailScreenView_to_subscriptionOwnedScreenView)

    /**
     * Calling this with no argument sends subsId "", which SubscriptionBuyScreenViewArgs then
     * reads back as "".
     */
    public fun actionSubscriptionDetailScreenViewToSubscriptionBuyScreenView(subsId: String = ""):
        NavDirections = ActionSubscriptionDetailScreenViewToSubscriptionBuyScreenView(subsId)

    /**
     * From here on, each global action delegates to MainPathGraphDirections, so destinations
     * reachable from any screen are also reachable from this one.
     */
    public fun actionGlobalRadioScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalRadioScreenView()

    public fun actionGlobalGameScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalGameScreenView()

    public fun actionGlobalRecommendationScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalRecommendationScreenView()

    /**
     * Arguments are forwarded by position, so their order must match
     * MainPathGraphDirections.actionGlobalAuthScreenView. Swapping two String parameters such as
     * email and subsId would still compile but would send the wrong values. showId and state
     * default to -1.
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

    public fun actionGlobalGenericWebViewScreenView(url: String? = null, loginRequired: Boolean =
        false): NavDirections =
        MainPathGraphDirections.actionGlobalGenericWebViewScreenView(url, loginRequired)

    public fun actionGlobalCountryBlockerScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalCountryBlockerScreenView()

    /**
     * categoryId has no default here, so every caller must pass it, even if only as null.
     */
    public fun actionGlobalTabHomeScreenView(categoryId: String?): NavDirections =
        MainPathGraphDirections.actionGlobalTabHomeScreenView(categoryId)

    /**
     * cardModel and categoryId default to null, while the utm fields and playlistId default to "".
     * These defaults are applied here, before forwarding, so they decide what reaches the target
     * when arguments are omitted.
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

    public fun actionGlobalMyAccountScreenView(tab: String = "", info: String = ""): NavDirections =
        MainPathGraphDirections.actionGlobalMyAccountScreenView(tab, info)

    /**
     * child is a nullable array of SidebarModel, and null is the default when no children are
     * passed.
     */
    public fun actionGlobalViewingRestrictionScreenView(child: Array<SidebarModel>? = null,
        isFromMovieDetail: Boolean = false): NavDirections =
        MainPathGraphDirections.actionGlobalViewingRestrictionScreenView(child, isFromMovieDetail)

    public fun actionGlobalParentalLockScreenView(directToScreen: String = "", child:
        Array<SidebarModel>? = null): NavDirections =
        MainPathGraphDirections.actionGlobalParentalLockScreenView(directToScreen, child)

    public fun actionGlobalSearchScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalSearchScreenView()

    public fun actionGlobalLiveScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalLiveScreenView()

    /**
     * This forwards nine positional arguments, many of them String?, so their order must stay
     * aligned with MainPathGraphDirections. startAt defaults to -1, and seasonNumber defaults to
     * null rather than "".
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

    public fun actionGlobalHomeScreenView(tab: String = "", register: String = ""): NavDirections =
        MainPathGraphDirections.actionGlobalHomeScreenView(tab, register)

    public fun actionGlobalChatSupportScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalChatSupportScreenView()

    public fun actionGlobalOrderHistoryScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalOrderHistoryScreenView()

    /**
     * All three support-session values default to "", not null, before they are forwarded.
     */
    public fun actionGlobalLiveChatSupportScreenView(
      sessionKey: String? = "",
      initialMessage: String? = "",
      affinityToken: String? = ""
    ): NavDirections =
        MainPathGraphDirections.actionGlobalLiveChatSupportScreenView(sessionKey, initialMessage,
        affinityToken)

    public fun actionGlobalDeviceListManagementScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalDeviceListManagementScreenView()

    /**
     * This reaches the same buy screen as the local action above, but through the global action in
     * MainPathGraphDirections instead of this screen's own action ID.
     */
    public fun actionGlobalSubscriptionBuyScreenView(subsId: String = ""): NavDirections =
        MainPathGraphDirections.actionGlobalSubscriptionBuyScreenView(subsId)
  }
}
