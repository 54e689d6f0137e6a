/*
 * Builds NavDirections values for global navigation actions, each pairing an action id from R.id
 * with a Bundle of named arguments. Callers use only the companion factory functions. Factories
 * for actions that take arguments return private data classes whose getArguments copies each
 * property into a new Bundle under a fixed key. Factories for actions with no arguments return
 * ActionOnlyNavDirections holding just the id. The Bundle keys must match the argument names the
 * destination reads, so renaming a key here breaks the receiving screen.
 */
package tv.mola.app

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import tv.mola.app.model.CardModel
import tv.mola.app.model.SidebarModel

/**
 * The private constructor stops anyone from creating an instance, so the class serves only as a
 * namespace for its companion factories.
 */
class MainPathGraphDirections private constructor() {
  /**
   * Both arguments are non-null Strings that default to empty, so the destination always receives
   * a String for "tab" and "register", never a missing value.
   */
  private data class ActionGlobalHomeScreenView(
    public val tab: String = "",
    public val register: String = "",
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_global_homeScreenView

          /**
           * A new Bundle is built on every call, so a caller that changes the returned Bundle does
           * not affect later calls or other directions.
           */
          public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("tab", this.tab)
        result.putString("register", this.register)
        return result
      }
  }

  /**
   * Follows the same pattern as the home action, with "tab" and "info" keys that default to empty
   * strings.
   */
  private data class ActionGlobalMyAccountScreenView(
    public val tab: String = "",
    public val info: String = "",
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_global_myAccountScreenView

          public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("tab", this.tab)
        result.putString("info", this.info)
        return result
      }
  }

  /**
   * The nullable String arguments may be passed as null, and putString then stores a null value
   * under the key rather than leaving the key out. startAt defaults to -1 when the caller gives no
   * position.
   */
  private data class ActionGlobalVideoScreenView(
    public val videoId: String? = null,
    public val imageUrl: String? = null,
    public val startAt: Int = -1,
    public val isFromRecommendation: Boolean = false,
    public val utmSource: String? = "",
    public val utmCampaign: String? = "",
    public val utmMedium: String? = "",
    public val playlistId: String? = "",
    public val seasonNumber: String? = null,
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_global_videoScreenView

          /**
           * The three utm properties are written under snake_case keys ("utm_source",
           * "utm_campaign", "utm_medium"), not their camelCase property names. A destination
           * reading "utmSource" would get null from getString.
           */
          public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("videoId", this.videoId)
        result.putString("imageUrl", this.imageUrl)
        result.putInt("startAt", this.startAt)
        result.putBoolean("isFromRecommendation", this.isFromRecommendation)
        result.putString("utm_source", this.utmSource)
        result.putString("utm_campaign", this.utmCampaign)
        result.putString("utm_medium", this.utmMedium)
        result.putString("playlistId", this.playlistId)
        result.putString("seasonNumber", this.seasonNumber)
        return result
      }
  }

  /**
   * cardModel is the only argument in this class with a custom type, so getArguments must choose
   * at runtime how to store it.
   */
  private data class ActionGlobalCategoryScreenView(
    public val cardModel: CardModel? = null,
    public val categoryId: String? = null,
    public val utmSource: String? = "",
    public val utmCampaign: String? = "",
    public val utmMedium: String? = "",
    public val playlistId: String? = "",
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_global_categoryScreenView

      /**
       * The suppression silences the cast warning, because the type check below guards the cast
       * only at runtime.
       */
      @Suppress("CAST_NEVER_SUCCEEDS")
      public override fun getArguments(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a CardModel that implements both interfaces is stored
        // with putParcelable. If it implements neither, no "cardModel" entry is written at all,
        // and the remaining keys are still added.
        if (Parcelable::class.java.isAssignableFrom(CardModel::class.java)) {
          // A null cardModel stays null through the cast, so the key is present with a null value.
          result.putParcelable("cardModel", this.cardModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CardModel::class.java)) {
          result.putSerializable("cardModel", this.cardModel as Serializable?)
        }
        result.putString("categoryId", this.categoryId)
        result.putString("utm_source", this.utmSource)
        result.putString("utm_campaign", this.utmCampaign)
        result.putString("utm_medium", this.utmMedium)
        result.putString("playlistId", this.playlistId)
        return result
      }
  }

  /**
   * url defaults to null and loginRequired to false, so omitting both gives a Bundle with a null
   * "url" entry and a false flag.
   */
  private data class ActionGlobalGenericWebViewScreenView(
    public val url: String? = null,
    public val loginRequired: Boolean = false,
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_global_genericWebViewScreenView

          public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("url", this.url)
        result.putBoolean("loginRequired", this.loginRequired)
        return result
      }
  }

  /**
   * The Int arguments showId and state default to -1, and the String arguments default to empty.
   * For example, calling the factory with only email = "a" yields showId -1, state -1 and
   * fromMyAccount false.
   */
  private data class ActionGlobalAuthScreenView(
    public val email: String = "",
    public val authFromSubsList: String = "",
    public val subsId: String = "",
    public val authFromContent: String = "",
    public val authFromQuiz: String = "",
    public val showId: Int = -1,
    public val state: Int = -1,
    public val fromMyAccount: Boolean = false,
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_global_authScreenView

          /**
           * Writes all eight properties, so every key is always present, even when it holds only
           * its default value.
           */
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
   * categoryId has no default, so the matching factory requires the caller to pass it explicitly,
   * though null is allowed.
   */
  private data class ActionGlobalTabHomeScreenView(
    public val categoryId: String?,
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_global_tabHomeScreenView

          public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("categoryId", this.categoryId)
        return result
      }
  }

  /**
   * Carries a single non-null subsId, defaulting to empty, under the key "subsId".
   */
  private data class ActionGlobalSubscriptionBuyScreenView(
    public val subsId: String = "",
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_global_subscriptionBuyScreenView

          public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("subsId", this.subsId)
        return result
      }
  }

  /**
   * Because this is a data class with an Array property, equals and hashCode compare the array by
   * reference. Two directions built from different arrays with the same contents are therefore not
   * equal.
   */
  private data class ActionGlobalViewingRestrictionScreenView(
    public val child: Array<SidebarModel>? = null,
    public val isFromMovieDetail: Boolean = false,
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_global_viewingRestrictionScreenView

          /**
           * putParcelableArray accepts the SidebarModel array directly, which compiles only
           * because SidebarModel is a Parcelable type. A null array is stored as a null entry.
           */
          public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putParcelableArray("child", this.child)
        result.putBoolean("isFromMovieDetail", this.isFromMovieDetail)
        return result
      }
  }

  /**
   * Pairs a destination string with the same parcelable SidebarModel array used by the
   * viewing-restriction action. It shares that action's reference-based equality for the array.
   */
  private data class ActionGlobalParentalLockScreenView(
    public val directToScreen: String = "",
    public val child: Array<SidebarModel>? = null,
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_global_parentalLockScreenView

          public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("directToScreen", this.directToScreen)
        result.putParcelableArray("child", this.child)
        return result
      }
  }

  /**
   * All three session values are nullable and default to empty strings. An explicit null is
   * therefore distinct from the default and reaches the Bundle as null.
   */
  private data class ActionGlobalLiveChatSupportScreenView(
    public val sessionKey: String? = "",
    public val initialMessage: String? = "",
    public val affinityToken: String? = "",
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_global_liveChatSupportScreenView

          public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("sessionKey", this.sessionKey)
        result.putString("initialMessage", this.initialMessage)
        result.putString("affinityToken", this.affinityToken)
        return result
      }
  }

  /**
   * Each factory's defaults repeat the matching data class defaults, so leaving out an argument
   * here gives the same value as leaving it out in the constructor.
   */
  public companion object {
    public fun actionGlobalHomeScreenView(tab: String = "", register: String = ""): NavDirections =
        ActionGlobalHomeScreenView(tab, register)

    public fun actionGlobalMyAccountScreenView(tab: String = "", info: String = ""): NavDirections
        = ActionGlobalMyAccountScreenView(tab, info)

    /**
     * Arguments are forwarded in declaration order. Swapping two String parameters would still
     * compile but would store each value under the wrong key.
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
    ): NavDirections = ActionGlobalVideoScreenView(videoId, imageUrl, startAt, isFromRecommendation,
        utmSource, utmCampaign, utmMedium, playlistId, seasonNumber)

    /**
     * cardModel defaults to null, and the stored key then depends on the Parcelable check in
     * getArguments.
     */
    public fun actionGlobalCategoryScreenView(
      cardModel: CardModel? = null,
      categoryId: String? = null,
      utmSource: String? = "",
      utmCampaign: String? = "",
      utmMedium: String? = "",
      playlistId: String? = "",
    ): NavDirections = ActionGlobalCategoryScreenView(cardModel, categoryId, utmSource, utmCampaign,
        utmMedium, playlistId)

    public fun actionGlobalGenericWebViewScreenView(url: String? = null, loginRequired: Boolean =
        false): NavDirections = ActionGlobalGenericWebViewScreenView(url, loginRequired)

    /**
     * ActionOnlyNavDirections carries only the action id, so the destination receives no
     * arguments.
     */
    public fun actionGlobalSearchScreenView(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_searchScreenView)

    public fun actionGlobalRecommendationScreenView(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_recommendationScreenView)

    public fun actionGlobalAuthScreenView(
      email: String = "",
      authFromSubsList: String = "",
      subsId: String = "",
      authFromContent: String = "",
      authFromQuiz: String = "",
      showId: Int = -1,
      state: Int = -1,
      fromMyAccount: Boolean = false,
    ): NavDirections = ActionGlobalAuthScreenView(email, authFromSubsList, subsId, authFromContent,
        authFromQuiz, showId, state, fromMyAccount)

    public fun actionGlobalChatSupportScreenView(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_chatSupportScreenView)

    /**
     * This is the only factory whose parameter has no default value.
     */
    public fun actionGlobalTabHomeScreenView(categoryId: String?): NavDirections =
        ActionGlobalTabHomeScreenView(categoryId)

    public fun actionGlobalSubscriptionBuyScreenView(subsId: String = ""): NavDirections =
        ActionGlobalSubscriptionBuyScreenView(subsId)

    /**
     * The array is passed through by reference, not copied, so changing it before navigation
     * changes what the Bundle receives.
     */
    public fun actionGlobalViewingRestrictionScreenView(child: Array<SidebarModel>? = null,
        isFromMovieDetail: Boolean = false): NavDirections =
        ActionGlobalViewingRestrictionScreenView(child, isFromMovieDetail)

    public fun actionGlobalParentalLockScreenView(directToScreen: String = "", child:
        Array<SidebarModel>? = null): NavDirections = ActionGlobalParentalLockScreenView(directToScreen,
        child)

    public fun actionGlobalDeviceListManagementScreenView(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_deviceListManagementScreenView)

    public fun actionGlobalGameScreenView(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_gameScreenView)

    public fun actionGlobalLiveScreenView(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_liveScreenView)

    public fun actionGlobalRadioScreenView(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_radioScreenView)

    /**
     * Passing null for any of these parameters overrides its empty-string default.
     */
    public fun actionGlobalLiveChatSupportScreenView(
      sessionKey: String? = "",
      initialMessage: String? = "",
      affinityToken: String? = "",
    ): NavDirections = ActionGlobalLiveChatSupportScreenView(sessionKey, initialMessage,
        affinityToken)

    public fun actionGlobalCountryBlockerScreenView(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_countryBlockerScreenView)

    public fun actionGlobalOrderHistoryScreenView(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_orderHistoryScreenView)
  }
}
