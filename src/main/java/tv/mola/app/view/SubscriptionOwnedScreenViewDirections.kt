/*
 * Builds the navigation requests a subscription-owned screen can issue, each as a NavDirections
 * that pairs an action id with an argument Bundle. The two local actions are private data classes
 * whose getArguments packs their single field under a fixed key. The companion functions are the
 * only way to obtain them, and they return them typed as NavDirections. The remaining companion
 * functions pass their parameters unchanged to MainPathGraphDirections, so a default declared here
 * is the one applied when a caller leaves out that argument. The local functions build a new
 * object on every call, and no state is kept between calls.
 */
package tv.mola.app.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import tv.mola.app.MainPathGraphDirections
import tv.mola.app.R
import tv.mola.app.core.model.SubscriptionModel
import tv.mola.app.model.CardModel
import tv.mola.app.model.SidebarModel

/**
 * The private constructor means the class itself is never instantiated, so all use goes through
 * the companion object.
 */
class SubscriptionOwnedScreenViewDirections private constructor() {
  /**
   * As a data class it compares equal by subscriptionModel, so two requests holding equal models
   * are equal.
   */
  private data class ActionSubscriptionOwnedScreenViewToSubscriptionDetailScreenView(
    public val subscriptionModel: SubscriptionModel?,
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_subscriptionOwnedScreenView_to_subscriptionDetailScreenView

          public override fun getArguments(): Bundle {
        val result = Bundle()
        // The branch is chosen from the declared class SubscriptionModel, not from the runtime
        // value. A null subscriptionModel therefore takes the same branch and is stored as a null
        // entry under the key.
        if (Parcelable::class.java.isAssignableFrom(SubscriptionModel::class.java)) {
          result.putParcelable("subscriptionModel", this.subscriptionModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SubscriptionModel::class.java)) {
          result.putSerializable("subscriptionModel", this.subscriptionModel as Serializable?)
        } else {
          // This is reached only if SubscriptionModel is neither Parcelable nor Serializable, and
          // then every call of getArguments fails, whatever the value.
          throw UnsupportedOperationException(SubscriptionModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionSubscriptionOwnedScreenViewToSubscriptionBuyScreenView(
    public val subsId: String = "",
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_subscriptionOwnedScreenView_to_subscriptionBuyScreenView

          public override fun getArguments(): Bundle {
        val result = Bundle()
        // An omitted subsId arrives here as the empty string, so the "subsId" key is always
        // present in the Bundle.
        result.putString("subsId", this.subsId)
        return result
      }
  }

  public companion object {
    /**
     * Like the other global functions, this adds no logic of its own. It returns what
     * MainPathGraphDirections builds from the same arguments in the same order, so a change in
     * that class's parameter order must be matched here.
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

    public fun actionGlobalCategoryScreenView(
      cardModel: CardModel? = null,
      categoryId: String? = null,
      utmSource: String? = "",
      utmCampaign: String? = "",
      utmMedium: String? = "",
      playlistId: String? = "",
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

    public fun actionGlobalGenericWebViewScreenView(url: String? = null, loginRequired: Boolean =
        false): NavDirections = MainPathGraphDirections.actionGlobalGenericWebViewScreenView(url,
        loginRequired)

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
     * categoryId has no default, so callers must pass it explicitly, even when it is null.
     */
    public fun actionGlobalTabHomeScreenView(categoryId: String?): NavDirections =
        MainPathGraphDirections.actionGlobalTabHomeScreenView(categoryId)

    /**
     * startAt defaults to -1 and seasonNumber to null, while the utm and playlist strings default
     * to empty. These defaults are applied here before forwarding.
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

    public fun actionGlobalViewingRestrictionScreenView(child: Array<SidebarModel>? = null,
        isFromMovieDetail: Boolean = false): NavDirections =
        MainPathGraphDirections.actionGlobalViewingRestrictionScreenView(child, isFromMovieDetail)

    /**
     * The model must be passed at the call site but may be null. It is wrapped as it is and only
     * written into a Bundle when getArguments runs.
     */
    public fun actionSubscriptionOwnedScreenViewToSubscriptionDetailScreenView(subscriptionModel:
        SubscriptionModel?): NavDirections =
        ActionSubscriptionOwnedScreenViewToSubscriptionDetailScreenView(subscriptionModel)

    /**
     * Calling this with no argument yields subsId "", which getArguments then stores under
     * "subsId".
     */
    public fun actionSubscriptionOwnedScreenViewToSubscriptionBuyScreenView(subsId: String = ""):
        NavDirections = ActionSubscriptionOwnedScreenViewToSubscriptionBuyScreenView(subsId)
  }
}
