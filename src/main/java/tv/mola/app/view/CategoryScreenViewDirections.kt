/*
 * Supplies the navigation requests that can start from the category screen. Each factory in the
 * companion object returns a NavDirections, which pairs an action id with a Bundle of arguments.
 * Two of them build this file's own private direction classes: the watchlist one carries a
 * position and the standings one carries a league id. Every other factory passes its arguments
 * straight on to the matching global action in MainPathGraphDirections, so those requests are
 * built the same way from any screen.
 */
package tv.mola.app.view

import android.os.Bundle
import androidx.navigation.NavDirections
import tv.mola.app.MainPathGraphDirections
import tv.mola.app.R
import tv.mola.app.model.CardModel
import tv.mola.app.model.SidebarModel

/**
 * The constructor is private and no member reads instance state, so the class is never created and
 * only serves as a namespace for the factories in its companion object.
 */
class CategoryScreenViewDirections private constructor() {
    /**
     * Being a data class, two requests with the same position compare equal and share a hash code.
     * With no argument given, the position is 0.
     */
    private data class ActionCategoryScreenViewToMyWatchlistScreenView(
        val position: Int = 0
    ) : NavDirections {
        override fun getActionId(): Int =
            R.id.action_categoryScreenView_to_myWatchlistScreenView

                    /**
                     * Each call builds a new Bundle, so changing the returned Bundle does not
                     * affect later calls. Whoever reads the value must use the exact key
                     * "position".
                     */
                    override fun getArguments(): Bundle {
                val result = Bundle()
                result.putInt("position", this.position)
                return result
            }
    }

    /**
     * Holds the league id for the full standings table. When the caller gives none, the value
     * defaults to "epl".
     */
    private data class ActionCategoryScreenViewToStandingsFullTableScreenView(
        val leagueId: String = "epl"
    ) : NavDirections {
        override fun getActionId(): Int =
            R.id.action_categoryScreenView_to_standingsFullTableScreenView

                    /**
                     * The value is stored under the key "leagueId" as a String. A new Bundle is
                     * returned on every call.
                     */
                    override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("leagueId", this.leagueId)
                return result
            }
    }

    companion object {
        /**
         * Arguments are passed by position, not by name, so their order here must match the
         * parameter order of the MainPathGraphDirections function. Defaults such as -1 for showId
         * and state are the ones a caller gets when it leaves them out.
         */
        fun actionGlobalAuthScreenView(
            email: String = "",
            authFromSubsList: String = "",
            subsId: String = "",
            authFromContent: String = "",
            authFromQuiz: String = "",
            showId: Int = -1,
            state: Int = -1,
            fromMyAccount: Boolean = false
        ): NavDirections =
            MainPathGraphDirections.actionGlobalAuthScreenView(email, authFromSubsList, subsId,
                authFromContent, authFromQuiz, showId, state, fromMyAccount)

        /**
         * The category id and card model default to null, but the utm fields and playlistId
         * default to an empty string. A caller that leaves them out therefore sends "" for those,
         * not null.
         */
        fun actionGlobalCategoryScreenView(
            cardModel: CardModel? = null,
            categoryId: String? = null,
            utmSource: String? = "",
            utmCampaign: String? = "",
            utmMedium: String? = "",
            playlistId: String? = ""
        ): NavDirections =
            MainPathGraphDirections.actionGlobalCategoryScreenView(cardModel, categoryId,
                utmSource, utmCampaign, utmMedium, playlistId)

        /**
         * This factory and the watchlist one at the end are the only two that build a local
         * direction class instead of delegating.
         */
        fun actionCategoryScreenViewToStandingsFullTableScreenView(
            leagueId: String = "epl"
        ): NavDirections = ActionCategoryScreenViewToStandingsFullTableScreenView(leagueId)

        fun actionGlobalChatSupportScreenView(): NavDirections =
            MainPathGraphDirections.actionGlobalChatSupportScreenView()

        fun actionGlobalCountryBlockerScreenView(): NavDirections =
            MainPathGraphDirections.actionGlobalCountryBlockerScreenView()

        fun actionGlobalDeviceListManagementScreenView(): NavDirections =
            MainPathGraphDirections.actionGlobalDeviceListManagementScreenView()

        fun actionGlobalGameScreenView(): NavDirections =
            MainPathGraphDirections.actionGlobalGameScreenView()

        fun actionGlobalGenericWebViewScreenView(
            url: String? = null,
            loginRequired: Boolean = false
        ): NavDirections =
            MainPathGraphDirections.actionGlobalGenericWebViewScreenView(url, loginRequired)

        fun actionGlobalHomeScreenView(
            tab: String = "",
            register: String = ""
        ): NavDirections = MainPathGraphDirections.actionGlobalHomeScreenView(tab, register)

        fun actionGlobalLiveChatSupportScreenView(
            sessionKey: String? = "",
            initialMessage: String? = "",
            affinityToken: String? = ""
        ): NavDirections =
            MainPathGraphDirections.actionGlobalLiveChatSupportScreenView(sessionKey,
                initialMessage, affinityToken)

        fun actionGlobalLiveScreenView(): NavDirections =
            MainPathGraphDirections.actionGlobalLiveScreenView()

        fun actionGlobalMyAccountScreenView(tab: String = "", info: String = ""): NavDirections =
            MainPathGraphDirections.actionGlobalMyAccountScreenView(tab, info)

        fun actionGlobalOrderHistoryScreenView(): NavDirections =
            MainPathGraphDirections.actionGlobalOrderHistoryScreenView()

        fun actionGlobalParentalLockScreenView(
            directToScreen: String = "",
            child: Array<SidebarModel>? = null
        ): NavDirections =
            MainPathGraphDirections.actionGlobalParentalLockScreenView(directToScreen, child)

        fun actionGlobalRadioScreenView(): NavDirections =
            MainPathGraphDirections.actionGlobalRadioScreenView()

        fun actionGlobalRecommendationScreenView(): NavDirections =
            MainPathGraphDirections.actionGlobalRecommendationScreenView()

        fun actionGlobalSearchScreenView(): NavDirections =
            MainPathGraphDirections.actionGlobalSearchScreenView()

        fun actionGlobalSubscriptionBuyScreenView(subsId: String = ""): NavDirections =
            MainPathGraphDirections.actionGlobalSubscriptionBuyScreenView(subsId)

        /**
         * Unlike the other factories, categoryId has no default, so every caller must pass a value
         * explicitly, even if that value is null.
         */
        fun actionGlobalTabHomeScreenView(categoryId: String?): NavDirections =
            MainPathGraphDirections.actionGlobalTabHomeScreenView(categoryId)

        /**
         * All nine arguments are forwarded in the same order. startAt defaults to -1 and
         * seasonNumber defaults to null.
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
        ): NavDirections =
            MainPathGraphDirections.actionGlobalVideoScreenView(videoId, imageUrl, startAt,
                isFromRecommendation, utmSource, utmCampaign, utmMedium, playlistId, seasonNumber)

        fun actionGlobalViewingRestrictionScreenView(child: Array<SidebarModel>? = null,
            isFromMovieDetail: Boolean = false): NavDirections =
            MainPathGraphDirections.actionGlobalViewingRestrictionScreenView(child,
                isFromMovieDetail)

        /**
         * For example, calling this with position 3 gives a request whose Bundle holds 3 under
         * "position".
         */
        fun actionCategoryScreenViewToMyWatchlistScreenView(position: Int = 0): NavDirections =
                ActionCategoryScreenViewToMyWatchlistScreenView(position)
    }
}
