/*
 * Creates the navigation requests that the search screen passes to the navigation controller, as
 * NavDirections objects that carry an action id and an argument Bundle. One of them, the move from
 * search to the video screen, is built here by a private data class that writes its fields into a
 * Bundle under fixed keys. Every other factory passes its arguments unchanged to
 * MainPathGraphDirections, which builds the matching global action. Nothing is shared between
 * calls, and each call returns a new object.
 */
package tv.mola.app.view

import android.os.Bundle
import androidx.navigation.NavDirections
import tv.mola.app.MainPathGraphDirections
import tv.mola.app.R
import tv.mola.app.model.CardModel
import tv.mola.app.model.SidebarModel

/**
 * The constructor is private and the class has no members of its own, so callers only use the
 * companion factories.
 */
class SearchScreenViewDirections private constructor() {
    /**
     * As a data class, two instances with equal values in all nine fields are equal. Its defaults
     * are the same as those of the factory at the end of the companion object.
     */
    private data class ActionSearchScreenViewToVideoScreenView(
        val videoId: String? = null,
        val imageUrl: String? = null,
        val startAt: Int = -1,
        val isFromRecommendation: Boolean = false,
        val utmSource: String? = "",
        val utmCampaign: String? = "",
        val utmMedium: String? = "",
        val playlistId: String? = "",
        val seasonNumber: String? = null
    ) : NavDirections {
        /**
         * This resource id is what separates this action from the global video action below, even
         * though the two carry the same arguments.
         */
        override fun getActionId(): Int = R.id.action_searchScreenView_to_videoScreenView

        /**
         * Each call builds a new Bundle, and a null String is stored as a null value under its
         * key. For example, actionSearchScreenViewToVideoScreenView("v1") gives videoId "v1",
         * imageUrl null, startAt -1, isFromRecommendation false, the three utm keys and playlistId
         * as "", and seasonNumber null.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("videoId", this.videoId)
            result.putString("imageUrl", this.imageUrl)
            result.putInt("startAt", this.startAt)
            result.putBoolean("isFromRecommendation", this.isFromRecommendation)
            // These three keys are written in snake case, unlike the camel-case property names.
            // The screen that receives them must read "utm_source", "utm_campaign" and
            // "utm_medium".
            result.putString("utm_source", this.utmSource)
            result.putString("utm_campaign", this.utmCampaign)
            result.putString("utm_medium", this.utmMedium)
            result.putString("playlistId", this.playlistId)
            result.putString("seasonNumber", this.seasonNumber)
            return result
        }
    }

    companion object {
        /**
         * The arguments are passed by position. If MainPathGraphDirections changes its parameter
         * order, the values would silently shift between the same-typed String parameters.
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
        ): NavDirections = MainPathGraphDirections.actionGlobalAuthScreenView(email,
                authFromSubsList, subsId, authFromContent, authFromQuiz, showId,
                state, fromMyAccount)

        /**
         * The cardModel and categoryId are passed through as they are. Both may be null.
         */
        fun actionGlobalCategoryScreenView(
            cardModel: CardModel? = null,
            categoryId: String? = null,
            utmSource: String? = "",
            utmCampaign: String? = "",
            utmMedium: String? = "",
            playlistId: String? = ""
        ): NavDirections = MainPathGraphDirections.actionGlobalCategoryScreenView(cardModel,
                categoryId, utmSource, utmCampaign, utmMedium, playlistId)

        fun actionGlobalChatSupportScreenView(): NavDirections =
                MainPathGraphDirections.actionGlobalChatSupportScreenView()

        fun actionGlobalCountryBlockerScreenView(): NavDirections =
                MainPathGraphDirections.actionGlobalCountryBlockerScreenView()

        fun actionGlobalDeviceListManagementScreenView(): NavDirections =
                MainPathGraphDirections.actionGlobalDeviceListManagementScreenView()

        fun actionGlobalGameScreenView(): NavDirections =
                MainPathGraphDirections.actionGlobalGameScreenView()

        fun actionGlobalGenericWebViewScreenView(url: String? = null, loginRequired: Boolean =
                false): NavDirections =
                MainPathGraphDirections.actionGlobalGenericWebViewScreenView(url, loginRequired)

        fun actionGlobalHomeScreenView(tab: String = "", register: String = ""): NavDirections =
                MainPathGraphDirections.actionGlobalHomeScreenView(tab, register)

        fun actionGlobalLiveChatSupportScreenView(
            sessionKey: String? = "",
            initialMessage: String? = "",
            affinityToken: String? = ""
        ): NavDirections = MainPathGraphDirections.actionGlobalLiveChatSupportScreenView(sessionKey,
                initialMessage, affinityToken)

        fun actionGlobalLiveScreenView(): NavDirections =
                MainPathGraphDirections.actionGlobalLiveScreenView()

        fun actionGlobalMyAccountScreenView(tab: String = "", info: String = ""): NavDirections =
                MainPathGraphDirections.actionGlobalMyAccountScreenView(tab, info)

        fun actionGlobalOrderHistoryScreenView(): NavDirections =
                MainPathGraphDirections.actionGlobalOrderHistoryScreenView()

        /**
         * The child array reference is passed on unchanged. When nothing is given, it defaults to
         * null.
         */
        fun actionGlobalParentalLockScreenView(directToScreen: String = "", child: Array<SidebarModel>? = null):
                NavDirections = MainPathGraphDirections.actionGlobalParentalLockScreenView(directToScreen, child)

        fun actionGlobalRadioScreenView(): NavDirections =
                MainPathGraphDirections.actionGlobalRadioScreenView()

        fun actionGlobalRecommendationScreenView(): NavDirections =
                MainPathGraphDirections.actionGlobalRecommendationScreenView()

        fun actionGlobalSearchScreenView(): NavDirections =
                MainPathGraphDirections.actionGlobalSearchScreenView()

        fun actionGlobalSubscriptionBuyScreenView(subsId: String = ""): NavDirections =
                MainPathGraphDirections.actionGlobalSubscriptionBuyScreenView(subsId)

        /**
         * This is the only factory here whose parameter has no default, so callers must pass
         * categoryId, even if only as null.
         */
        fun actionGlobalTabHomeScreenView(categoryId: String?): NavDirections =
                MainPathGraphDirections.actionGlobalTabHomeScreenView(categoryId)

        /**
         * This takes the same nine parameters and defaults as the local search-to-video action.
         * The choice between the two decides only which action id the controller receives.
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
                startAt, isFromRecommendation, utmSource, utmCampaign, utmMedium, playlistId,
                seasonNumber)

        fun actionGlobalViewingRestrictionScreenView(
            child: Array<SidebarModel>? = null,
            isFromMovieDetail: Boolean = false
        ): NavDirections =
                MainPathGraphDirections.actionGlobalViewingRestrictionScreenView(child, isFromMovieDetail)

        /**
         * This is the one factory that does not go through MainPathGraphDirections. It returns the
         * private data class above, so callers see only the NavDirections interface.
         */
        fun actionSearchScreenViewToVideoScreenView(
            videoId: String? = null,
            imageUrl: String? = null,
            startAt: Int = -1,
            isFromRecommendation: Boolean = false,
            utmSource: String? = "",
            utmCampaign: String? = "",
            utmMedium: String? = "",
            playlistId: String? = "",
            seasonNumber: String? = null
        ): NavDirections = ActionSearchScreenViewToVideoScreenView(videoId, imageUrl, startAt,
                isFromRecommendation, utmSource, utmCampaign, utmMedium, playlistId, seasonNumber)
    }
}
