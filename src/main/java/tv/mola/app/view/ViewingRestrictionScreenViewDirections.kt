/*
 * Builds navigation requests that leave the viewing-restriction screen, each one a NavDirections
 * object that pairs an action id from R with a Bundle of arguments. Three private data classes
 * cover the actions that belong to this screen: the sub menu, the parental lock and the video
 * screen. Each class stores its arguments as fields and copies them into a fresh Bundle under
 * fixed string keys when asked. The companion object is the only entry point. Its global factories
 * forward their arguments unchanged to MainPathGraphDirections, and its local factories construct
 * the private classes and return them typed only as NavDirections.
 */
package tv.mola.app.view

import android.os.Bundle
import androidx.navigation.NavDirections
import tv.mola.app.MainPathGraphDirections
import tv.mola.app.R
import tv.mola.app.model.CardModel
import tv.mola.app.model.SidebarModel

/**
 * The private constructor means no instance of this class can be created, so callers reach the
 * actions only through the companion object.
 */
class ViewingRestrictionScreenViewDirections private constructor() {
  /**
   * Both arguments lack defaults, so the sub-menu action cannot be built without a SidebarModel
   * array and a label.
   */
  private data class ActionViewingRestrictionScreenViewToSubMenuScreenView(
    public val child: Array<SidebarModel>,
    public val label: String
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_viewingRestrictionScreenView_to_subMenuScreenView

    /**
     * Each call creates a new Bundle, so changes a caller makes to one result never reach the
     * fields or later calls. The keys "child" and "label" are the names under which the
     * destination finds its arguments.
     */
    @SuppressWarnings("CheckResult")
      public override fun getArguments(): Bundle {
        val result = Bundle()
        // putParcelableArray accepts this array only because SidebarModel is Parcelable, so the
        // array can survive the Bundle being parcelled.
        result.putParcelableArray("child", this.child)
        result.putString("label", this.label)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other == null || this::class != other::class) {
        return false
      }
      other as ActionViewingRestrictionScreenViewToSubMenuScreenView
      if (this.child != other.child) return false
      if (this.label != other.label) return false
      return true
    }

    /**
     * Folds the fields with the multiplier 31. contentHashCode makes the result depend on the
     * array's elements rather than its identity. For example, an empty child array gives 1, so
     * with label "" the result is 31 * 1 + 0 = 31.
     */
    public override fun hashCode(): Int {
      var result = 0
      result = 31 * result + this.child.contentHashCode()
      result = 31 * result + this.label.hashCode()
      return result
    }

    /**
     * contentToString prints the array's elements instead of its type-and-identity string.
     */
    public override fun toString(): String {
      return "ActionViewingRestrictionScreenViewToSubMenuScreenView(child=" +
          child.contentToString() +
          ", label=" +
          label +
          ")"
    }
  }

  /**
   * Both arguments are optional, so a caller may build this action with no arguments and get
   * directToScreen "" and a null child.
   */
  private data class ActionViewingRestrictionScreenViewToParentalLockScreenView(
    public val directToScreen: String = "",
    public val child: Array<SidebarModel>? = null
  ) : NavDirections {
    public override fun getActionId(): Int =
        R.id.action_viewingRestrictionScreenView_to_parentalLockScreenView

    /**
     * When child is null the "child" key is still written, holding null, so the destination finds
     * the key present in either case.
     */
    @SuppressWarnings("CheckResult")
      public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("directToScreen", this.directToScreen)
        result.putParcelableArray("child", this.child)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other == null || this::class != other::class) {
        return false
      }
      other as ActionViewingRestrictionScreenViewToParentalLockScreenView
      if (this.directToScreen != other.directToScreen) return false
      if (this.child != other.child) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = 0
      result = 31 * result + this.directToScreen.hashCode()
      // A null child adds 0. With both defaults the whole hash is 31 * (31 * 0 + 0) + 0 = 0.
      result = 31 * result + (this.child?.contentHashCode() ?: 0)
      return result
    }

    public override fun toString(): String {
      return "ActionViewingRestrictionScreenViewToParentalLockScreenView(directToScreen=" +
          directToScreen +
          ", child=" +
          (child?.contentToString() ?: "null") +
          ")"
    }
  }

  /**
   * The nine arguments and their defaults match the companion factory for this action. The
   * defaults differ on purpose: startAt defaults to -1, the utm fields and playlistId to "", and
   * videoId, imageUrl and seasonNumber to null. These values reach the Bundle as they are.
   */
  private data class ActionViewingRestrictionScreenViewToVideoScreenView(
    public val videoId: String? = null,
    public val imageUrl: String? = null,
    public val startAt: Int = -1,
    public val isFromRecommendation: Boolean = false,
    public val utmSource: String? = "",
    public val utmCampaign: String? = "",
    public val utmMedium: String? = "",
    public val playlistId: String? = "",
    public val seasonNumber: String? = null
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_viewingRestrictionScreenView_to_videoScreenView

    @SuppressWarnings("CheckResult")
      public override fun getArguments(): Bundle {
        val result = Bundle()
        // A null videoId is still written under its key. The destination can therefore tell a null
        // value apart from an empty string, because the utm fields default to "".
        result.putString("videoId", this.videoId)
        result.putString("imageUrl", this.imageUrl)
        result.putInt("startAt", this.startAt)
        result.putBoolean("isFromRecommendation", this.isFromRecommendation)
        // The three utm keys use snake_case although the properties are camelCase. The destination
        // has to read "utm_source", "utm_campaign" and "utm_medium", not the property names.
        result.putString("utm_source", this.utmSource)
        result.putString("utm_campaign", this.utmCampaign)
        result.putString("utm_medium", this.utmMedium)
        result.putString("playlistId", this.playlistId)
        result.putString("seasonNumber", this.seasonNumber)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other == null || this::class != other::class) {
        return false
      }
      other as ActionViewingRestrictionScreenViewToVideoScreenView
      if (this.videoId != other.videoId) return false
      if (this.imageUrl != other.imageUrl) return false
      if (this.startAt != other.startAt) return false
      if (this.isFromRecommendation != other.isFromRecommendation) return false
      if (this.utmSource != other.utmSource) return false
      if (this.utmCampaign != other.utmCampaign) return false
      if (this.utmMedium != other.utmMedium) return false
      if (this.playlistId != other.playlistId) return false
      if (this.seasonNumber != other.seasonNumber) return false
      return true
    }

    /**
     * The Int startAt is added directly and the Boolean counts as 1 or 0. With every default, the
     * only nonzero term is startAt = -1, which is then multiplied by 31 six more times, so the
     * result is -887503681.
     */
    public override fun hashCode(): Int {
      var result = 0
      result = 31 * result + (this.videoId?.hashCode() ?: 0)
      result = 31 * result + (this.imageUrl?.hashCode() ?: 0)
      result = 31 * result + this.startAt
      result = 31 * result + (if (this.isFromRecommendation) 1 else 0)
      result = 31 * result + (this.utmSource?.hashCode() ?: 0)
      result = 31 * result + (this.utmCampaign?.hashCode() ?: 0)
      result = 31 * result + (this.utmMedium?.hashCode() ?: 0)
      result = 31 * result + (this.playlistId?.hashCode() ?: 0)
      result = 31 * result + (this.seasonNumber?.hashCode() ?: 0)
      return result
    }

    public override fun toString(): String {
      return "ActionViewingRestrictionScreenViewToVideoScreenView(videoId=" +
          videoId +
          ", imageUrl=" +
          imageUrl +
          ", startAt=" +
          startAt +
          ", isFromRecommendation=" +
          isFromRecommendation +
          ", utmSource=" +
          utmSource +
          ", utmCampaign=" +
          utmCampaign +
          ", utmMedium=" +
          utmMedium +
          ", playlistId=" +
          playlistId +
          ", seasonNumber=" +
          seasonNumber +
          ")"
    }
  }

  /**
   * The global factories only forward their arguments. Their default values decide what is sent
   * whenever a caller leaves an argument out.
   */
  public companion object {
    public fun actionGlobalMyAccountScreenView(tab: String = "", info: String = ""): NavDirections
        = MainPathGraphDirections.actionGlobalMyAccountScreenView(tab, info)

    public fun actionGlobalOrderHistoryScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalOrderHistoryScreenView()

    public fun actionGlobalCountryBlockerScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalCountryBlockerScreenView()

    /**
     * The parameter list and defaults are the same as the local video action further down. This
     * version builds the request through the shared graph instead of this screen's own action id.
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

    public fun actionGlobalGenericWebViewScreenView(url: String? = null, loginRequired: Boolean =
        false): NavDirections =
        MainPathGraphDirections.actionGlobalGenericWebViewScreenView(url, loginRequired)

    public fun actionGlobalRadioScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalRadioScreenView()

    public fun actionGlobalLiveChatSupportScreenView(
      sessionKey: String? = "",
      initialMessage: String? = "",
      affinityToken: String? = ""
    ): NavDirections = MainPathGraphDirections.actionGlobalLiveChatSupportScreenView(sessionKey,
        initialMessage, affinityToken)

    public fun actionGlobalSearchScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalSearchScreenView()

    public fun actionGlobalDeviceListManagementScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalDeviceListManagementScreenView()

    public fun actionGlobalLiveScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalLiveScreenView()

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

    public fun actionGlobalSubscriptionBuyScreenView(subsId: String = ""): NavDirections =
        MainPathGraphDirections.actionGlobalSubscriptionBuyScreenView(subsId)

    public fun actionGlobalRecommendationScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalRecommendationScreenView()

    /**
     * A null child is forwarded as is, and isFromMovieDetail defaults to false.
     */
    public fun actionGlobalViewingRestrictionScreenView(child: Array<SidebarModel>? = null,
        isFromMovieDetail: Boolean = false): NavDirections =
        MainPathGraphDirections.actionGlobalViewingRestrictionScreenView(child, isFromMovieDetail)

    public fun actionGlobalParentalLockScreenView(directToScreen: String = "", child:
        Array<SidebarModel>? = null): NavDirections =
        MainPathGraphDirections.actionGlobalParentalLockScreenView(directToScreen, child)

    public fun actionGlobalHomeScreenView(tab: String = "", register: String = ""): NavDirections =
        MainPathGraphDirections.actionGlobalHomeScreenView(tab, register)

    /**
     * categoryId is nullable but has no default, so every caller must pass a value, even if that
     * value is null.
     */
    public fun actionGlobalTabHomeScreenView(categoryId: String?): NavDirections =
        MainPathGraphDirections.actionGlobalTabHomeScreenView(categoryId)

    public fun actionGlobalGameScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalGameScreenView()

    public fun actionGlobalChatSupportScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalChatSupportScreenView()

    /**
     * Wraps the required array and label in the private sub-menu class. Callers see only
     * NavDirections, so they cannot read the fields back.
     */
    public fun actionViewingRestrictionScreenViewToSubMenuScreenView(child: Array<SidebarModel>,
        label: String): NavDirections =
        ActionViewingRestrictionScreenViewToSubMenuScreenView(child, label)

    /**
     * Uses the same defaults as the global parental-lock factory but this screen's own action id.
     */
    public fun actionViewingRestrictionScreenViewToParentalLockScreenView(directToScreen: String =
        "", child: Array<SidebarModel>? = null): NavDirections =
        ActionViewingRestrictionScreenViewToParentalLockScreenView(directToScreen, child)

    /**
     * cardModel and categoryId default to null, while the utm fields and playlistId default to "",
     * and all six are forwarded in the same order.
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

    /**
     * Builds the screen-local video action with the same defaults as the data class. Omitting
     * every argument gives startAt -1, a null videoId and empty utm strings.
     */
    public fun actionViewingRestrictionScreenViewToVideoScreenView(
      videoId: String? = null,
      imageUrl: String? = null,
      startAt: Int = -1,
      isFromRecommendation: Boolean = false,
      utmSource: String? = "",
      utmCampaign: String? = "",
      utmMedium: String? = "",
      playlistId: String? = "",
      seasonNumber: String? = null
    ): NavDirections =
        ActionViewingRestrictionScreenViewToVideoScreenView(videoId,
        imageUrl, startAt, isFromRecommendation, utmSource, utmCampaign, utmMedium, playlistId,
        seasonNumber)
  }
}
