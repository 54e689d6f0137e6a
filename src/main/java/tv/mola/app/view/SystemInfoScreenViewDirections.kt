/*
 * Exposes the navigation graph's global actions under this screen's name, so callers can build a
 * destination from SystemInfoScreenViewDirections. Each companion function forwards its arguments
 * unchanged, and in the same order, to the matching MainPathGraphDirections function. The result
 * is a NavDirections that is passed to a NavController. Default values are declared here as well,
 * so a call that leaves arguments out still sends a full argument list.
 */
package tv.mola.app.view

import androidx.navigation.NavDirections
import tv.mola.app.MainPathGraphDirections
import tv.mola.app.model.CardModel
import tv.mola.app.model.SidebarModel

/**
 * The private constructor means the class cannot be instantiated, and it is only used through its
 * companion functions.
 */
class SystemInfoScreenViewDirections private constructor() {
    companion object {
        /**
         * Called with no arguments, this passes five empty strings, -1 for both showId and state,
         * and false for fromMyAccount.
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
                MainPathGraphDirections.actionGlobalAuthScreenView(email, authFromSubsList,
                    subsId, authFromContent, authFromQuiz, showId, state, fromMyAccount)

        /**
         * Here a missing cardModel or categoryId defaults to null, while the UTM fields and
         * playlistId default to an empty string, and both kinds of default are forwarded as they
         * are.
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

        fun actionGlobalChatSupportScreenView(): NavDirections =
                MainPathGraphDirections.actionGlobalChatSupportScreenView()

        fun actionGlobalCountryBlockerScreenView(): NavDirections =
                MainPathGraphDirections.actionGlobalCountryBlockerScreenView()

        fun actionGlobalDeviceListManagementScreenView(): NavDirections =
                MainPathGraphDirections.actionGlobalDeviceListManagementScreenView()

        fun actionGlobalGameScreenView(): NavDirections =
                MainPathGraphDirections.actionGlobalGameScreenView()

        /**
         * With no arguments, url is passed as null and loginRequired as false.
         */
        fun actionGlobalGenericWebViewScreenView(url: String? = null, loginRequired: Boolean =
                false): NavDirections =
                MainPathGraphDirections.actionGlobalGenericWebViewScreenView(url, loginRequired)

        fun actionGlobalHomeScreenView(tab: String = "", register: String = ""): NavDirections =
                MainPathGraphDirections.actionGlobalHomeScreenView(tab, register)

        /**
         * All three session values are nullable but default to an empty string rather than null.
         */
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

        /**
         * A missing child array is forwarded as null, and directToScreen as an empty string.
         */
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
         * categoryId has no default, so every caller must pass it explicitly, even when the value
         * is null.
         */
        fun actionGlobalTabHomeScreenView(categoryId: String?): NavDirections =
                MainPathGraphDirections.actionGlobalTabHomeScreenView(categoryId)

        /**
         * The defaults here mix null for videoId, imageUrl and seasonNumber, -1 for startAt, and
         * an empty string for the UTM fields and playlistId.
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
                    isFromRecommendation, utmSource, utmCampaign, utmMedium, playlistId,
                    seasonNumber)

        /**
         * With no arguments this forwards a null child array and false for isFromMovieDetail.
         */
        fun actionGlobalViewingRestrictionScreenView(
            child: Array<SidebarModel>? = null,
            isFromMovieDetail: Boolean = false
        ): NavDirections =
                MainPathGraphDirections.actionGlobalViewingRestrictionScreenView(child,
                    isFromMovieDetail)
    }
}
