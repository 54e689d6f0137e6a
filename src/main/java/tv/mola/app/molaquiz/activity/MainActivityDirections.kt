/*
 * Builds the navigation directions for the app's global actions. Each companion function takes the
 * destination's arguments and returns a NavDirections, which pairs an action id with an argument
 * Bundle for NavController.navigate. The private constructor leaves the companion as the only
 * entry point. The companion's init loads the library that builds the directions, so that load
 * must succeed before any of these functions is called.
 */
package tv.mola.app.molaquiz.activity

import androidx.navigation.NavDirections
import tv.mola.app.model.CardModel
import tv.mola.app.model.SidebarModel

class MainActivityDirections private constructor() {
    companion object {
        init {
            System.loadLibrary("archaism")
        }

        /**
         * Takes nine arguments, none with a default; startAt is an Int, while playlistId and
         * seasonNumber are passed as strings.
         */
        external fun actionGlobalVideoScreenView(
            videoId: String,
            imageUrl: String,
            startAt: Int,
            isFromRecommendation: Boolean,
            utmSource: String,
            utmCampaign: String,
            utmMedium: String,
            playlistId: String,
            seasonNumber: String,
        ): NavDirections

        external fun actionGlobalCategoryScreenView(
            cardModel: CardModel,
            categoryId: String,
            utmSource: String,
            utmCampaign: String,
            utmMedium: String,
            playlistId: String,
        ): NavDirections

        external fun actionGlobalSubscriptionBuyScreenView(subsId: String): NavDirections

        external fun actionGlobalChatSupportScreenView(): NavDirections

        external fun actionGlobalHomeScreenView(tab: String, register: String): NavDirections

        external fun actionGlobalCountryBlockerScreenView(): NavDirections

        external fun actionGlobalGenericWebViewScreenView(url: String, loginRequired: Boolean): NavDirections

        external fun actionGlobalOrderHistoryScreenView(): NavDirections

        /**
         * The sidebar entries are passed as an array, not a list, alongside the name of the screen
         * to open afterwards.
         */
        external fun actionGlobalParentalLockScreenView(directToScreen: String, child: Array<SidebarModel>): NavDirections

        external fun actionGlobalRecommendationScreenView(): NavDirections

        external fun actionGlobalTabHomeScreenView(categoryId: String): NavDirections

        external fun actionGlobalLiveChatSupportScreenView(
            sessionKey: String,
            initialMessage: String,
            affinityToken: String,
        ): NavDirections

        /**
         * The origin markers are strings, while showId and state are Ints and fromMyAccount is a
         * Boolean; no parameter has a default, so callers supply all eight.
         */
        external fun actionGlobalAuthScreenView(
            email: String,
            authFromSubsList: String,
            subsId: String,
            authFromContent: String,
            authFromQuiz: String,
            showId: Int,
            state: Int,
            fromMyAccount: Boolean,
        ): NavDirections

        external fun actionGlobalSearchScreenView(): NavDirections

        external fun actionGlobalLiveScreenView(): NavDirections

        external fun actionGlobalRadioScreenView(): NavDirections

        external fun actionGlobalDeviceListManagementScreenView(): NavDirections

        /**
         * Takes the same SidebarModel array form as the parental-lock action, plus a flag for the
         * movie-detail origin.
         */
        external fun actionGlobalViewingRestrictionScreenView(
            child: Array<SidebarModel>,
            isFromMovieDetail: Boolean,
        ): NavDirections

        external fun actionGlobalGameScreenView(): NavDirections

        external fun actionGlobalMyAccountScreenView(tab: String, info: String): NavDirections
    }

}
