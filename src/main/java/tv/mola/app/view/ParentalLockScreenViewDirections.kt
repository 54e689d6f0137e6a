/*
 * Builds the navigation directions available from the parental lock screen. One action, to the PIN
 * setup screen, is local and is built by a private data class that packs its own arguments into a
 * Bundle. Every other action is global: it forwards its parameters unchanged to
 * MainPathGraphDirections. Each call returns a new NavDirections object, which carries an action
 * id and an argument Bundle for the navigation library to read, and no state is shared between
 * calls.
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
 * The private constructor blocks instances, so directions are only reached through the companion
 * functions.
 */
class ParentalLockScreenViewDirections private constructor() {
  /**
   * Private, so callers see it only as NavDirections and can only build it through
   * actionParentalLockScreenViewToSetupPINScreenView.
   */
  private data class ActionParentalLockScreenViewToSetupPINScreenView(
    val directToScreen: String = "",
    val child: Array<SidebarModel>? = null,
    val minAge: Int = 0
  ) : NavDirections {
    /**
     * The id comes from the generated R class, so it must exist as an action in the navigation
     * resources or this will not compile.
     */
    override fun getActionId(): Int = R.id.action_parentalLockScreenView_to_setupPINScreenView

          /**
           * A new Bundle is built on every call, so changes a receiver makes to it never reach
           * this object.
           */
          override fun getArguments(): Bundle {
        val result = Bundle()
        // The keys are string literals, so renaming one here without renaming it where the
        // arguments are read breaks the lookup.
        result.putString("directToScreen", this.directToScreen)
        // A Kotlin Array<SidebarModel> is a SidebarModel[] on the JVM, and this cast works only if
        // SidebarModel implements Parcelable. A null child passes the cast and is stored as a null
        // value under "child".
        result.putParcelableArray("child", this.child as Array<Parcelable>?)
        // minAge is always written, so a receiver sees 0 when the caller did not pass a value.
        result.putInt("minAge", this.minAge)
        return result
      }
  }

  /**
   * These defaults apply when a caller leaves a parameter out. Every parameter is then passed on
   * explicitly, so MainPathGraphDirections' own defaults are never used from here.
   */
  companion object {
    fun actionGlobalGenericWebViewScreenView(url: String? = null, loginRequired: Boolean = false):
        NavDirections = MainPathGraphDirections.actionGlobalGenericWebViewScreenView(url,
        loginRequired)

    fun actionGlobalOrderHistoryScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalOrderHistoryScreenView()

    fun actionGlobalCountryBlockerScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalCountryBlockerScreenView()

    fun actionGlobalSearchScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalSearchScreenView()

    /**
     * Each parameter is forwarded in the order it is declared, so the two parameter lists must
     * stay in step.
     */
    fun actionGlobalVideoScreenView(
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

    fun actionGlobalAuthScreenView(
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

    fun actionGlobalLiveScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalLiveScreenView()

    fun actionGlobalGameScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalGameScreenView()

    /**
     * categoryId has no default, so callers must pass it, although it may be null.
     */
    fun actionGlobalTabHomeScreenView(categoryId: String?): NavDirections =
        MainPathGraphDirections.actionGlobalTabHomeScreenView(categoryId)

    fun actionGlobalCategoryScreenView(
      cardModel: CardModel? = null,
      categoryId: String? = null,
      utmSource: String? = "",
      utmCampaign: String? = "",
      utmMedium: String? = "",
      playlistId: String? = ""
    ): NavDirections = MainPathGraphDirections.actionGlobalCategoryScreenView(cardModel,
        categoryId, utmSource, utmCampaign, utmMedium, playlistId)

    fun actionGlobalDeviceListManagementScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalDeviceListManagementScreenView()

    fun actionGlobalRecommendationScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalRecommendationScreenView()

    fun actionGlobalViewingRestrictionScreenView(child: Array<SidebarModel>? = null,
        isFromMovieDetail: Boolean = false): NavDirections =
        MainPathGraphDirections.actionGlobalViewingRestrictionScreenView(child, isFromMovieDetail)

    fun actionGlobalLiveChatSupportScreenView(sessionKey: String? = "", initialMessage: String? =
        "", affinityToken: String? = ""): NavDirections =
        MainPathGraphDirections.actionGlobalLiveChatSupportScreenView(sessionKey, initialMessage,
        affinityToken)

    fun actionGlobalChatSupportScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalChatSupportScreenView()

    fun actionGlobalMyAccountScreenView(tab: String = "", info: String = ""): NavDirections =
        MainPathGraphDirections.actionGlobalMyAccountScreenView(tab, info)

    fun actionGlobalParentalLockScreenView(directToScreen: String = "", child: Array<SidebarModel>?
        = null): NavDirections =
        MainPathGraphDirections.actionGlobalParentalLockScreenView(directToScreen, child)

    /**
     * This is the only function here that builds its direction locally instead of delegating, so
     * its arguments follow the Bundle code above.
     */
    fun actionParentalLockScreenViewToSetupPINScreenView(directToScreen: String = "",
        child: Array<SidebarModel>? = null, minAge: Int = 0): NavDirections =
        ActionParentalLockScreenViewToSetupPINScreenView(directToScreen, child, minAge)

    fun actionGlobalHomeScreenView(tab: String = "", register: String = ""): NavDirections =
        MainPathGraphDirections.actionGlobalHomeScreenView(tab, register)

    fun actionGlobalRadioScreenView(): NavDirections =
        MainPathGraphDirections.actionGlobalRadioScreenView()

    fun actionGlobalSubscriptionBuyScreenView(subsId: String = ""): NavDirections =
        MainPathGraphDirections.actionGlobalSubscriptionBuyScreenView(subsId)
  }
}
