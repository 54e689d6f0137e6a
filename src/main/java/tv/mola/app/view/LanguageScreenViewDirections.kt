/*
 * Gathers graph-wide navigation actions in one holder whose companion functions each forward their
 * arguments, in order, to the same-named MainPathGraphDirections function and return the
 * NavDirections it builds. No state is kept here, only parameter defaults, so a default set here
 * applies to every caller that omits that argument.
 */
package tv.mola.app.view

import androidx.navigation.NavDirections
import tv.mola.app.MainPathGraphDirections
import tv.mola.app.model.CardModel
import tv.mola.app.model.SidebarModel

/**
 * The private constructor blocks instances, so the companion functions are the only way to use
 * this type.
 */
public class LanguageScreenViewDirections private constructor() {
    public companion object {
        /**
         * Unlike the other actions, categoryId has no default, so every caller must pass it, even
         * if only as null.
         */
        public fun actionGlobalTabHomeScreenView(categoryId: String?): NavDirections = MainPathGraphDirections.actionGlobalTabHomeScreenView(categoryId)

        public fun actionGlobalRecommendationScreenView(): NavDirections = MainPathGraphDirections.actionGlobalRecommendationScreenView()

        public fun actionGlobalChatSupportScreenView(): NavDirections =
            MainPathGraphDirections.actionGlobalChatSupportScreenView()

        /**
         * Omitted arguments forward as an empty directToScreen and a null child array.
         */
        public fun actionGlobalParentalLockScreenView(
            directToScreen: String = "",
            child: Array<SidebarModel>? = null,
        ): NavDirections = MainPathGraphDirections.actionGlobalParentalLockScreenView(directToScreen, child)

        public fun actionGlobalDeviceListManagementScreenView(): NavDirections =
            MainPathGraphDirections.actionGlobalDeviceListManagementScreenView()

        /**
         * Arguments are passed by position, so this order must match the target function's
         * parameter order. Swapping two of the String parameters would still compile but would
         * send each value under the wrong name. Omitted ints forward as -1 and omitted strings as
         * "".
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
        ): NavDirections = MainPathGraphDirections.actionGlobalAuthScreenView(
            email,
            authFromSubsList,
            subsId,
            authFromContent,
            authFromQuiz,
            showId,
            state,
            fromMyAccount
        )

        public fun actionGlobalLiveScreenView(): NavDirections =
            MainPathGraphDirections.actionGlobalLiveScreenView()

        public fun actionGlobalOrderHistoryScreenView(): NavDirections =
            MainPathGraphDirections.actionGlobalOrderHistoryScreenView()

        public fun actionGlobalMyAccountScreenView(tab: String = "", info: String = ""): NavDirections =
            MainPathGraphDirections.actionGlobalMyAccountScreenView(tab, info)

        /**
         * Nullable defaults are mixed: videoId, imageUrl and seasonNumber default to null while
         * the utm fields and playlistId default to "". An omitted utmSource therefore arrives as
         * "", not null. Positional forwarding means the order must match the target.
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
        ): NavDirections = MainPathGraphDirections.actionGlobalVideoScreenView(
            videoId,
            imageUrl,
            startAt,
            isFromRecommendation,
            utmSource,
            utmCampaign,
            utmMedium,
            playlistId,
            seasonNumber
        )

        public fun actionGlobalSubscriptionBuyScreenView(subsId: String = ""): NavDirections =
            MainPathGraphDirections.actionGlobalSubscriptionBuyScreenView(subsId)

        public fun actionGlobalSearchScreenView(): NavDirections =
            MainPathGraphDirections.actionGlobalSearchScreenView()

        public fun actionGlobalCountryBlockerScreenView(): NavDirections =
            MainPathGraphDirections.actionGlobalCountryBlockerScreenView()

        /**
         * All three values are nullable but default to "", so only an explicit null reaches the
         * target as null.
         */
        public fun actionGlobalLiveChatSupportScreenView(
            sessionKey: String? = "",
            initialMessage: String? = "",
            affinityToken: String? = "",
        ): NavDirections = MainPathGraphDirections.actionGlobalLiveChatSupportScreenView(
            sessionKey,
            initialMessage,
            affinityToken
        )

        public fun actionGlobalRadioScreenView(): NavDirections =
            MainPathGraphDirections.actionGlobalRadioScreenView()

        /**
         * Omitted arguments forward as a null child array and isFromMovieDetail false.
         */
        public fun actionGlobalViewingRestrictionScreenView(
            child: Array<SidebarModel>? = null,
            isFromMovieDetail: Boolean = false,
        ): NavDirections =
            MainPathGraphDirections.actionGlobalViewingRestrictionScreenView(child,
                isFromMovieDetail)

        /**
         * An omitted url forwards as null, and loginRequired defaults to false.
         */
        public fun actionGlobalGenericWebViewScreenView(url: String? = null, loginRequired: Boolean =
                    false): NavDirections =
            MainPathGraphDirections.actionGlobalGenericWebViewScreenView(url, loginRequired)

        /**
         * Both tab and register default to "" when omitted.
         */
        public fun actionGlobalHomeScreenView(tab: String = "", register: String = ""): NavDirections = MainPathGraphDirections.actionGlobalHomeScreenView(tab,
                register)

        public fun actionGlobalGameScreenView(): NavDirections =
            MainPathGraphDirections.actionGlobalGameScreenView()

        /**
         * cardModel and categoryId default to null, while the utm fields and playlistId default to
         * "". A call with no arguments therefore sends two nulls and four empty strings.
         */
        public fun actionGlobalCategoryScreenView(
            cardModel: CardModel? = null,
            categoryId: String? = null,
            utmSource: String? = "",
            utmCampaign: String? = "",
            utmMedium: String? = "",
            playlistId: String? = "",
        ): NavDirections = MainPathGraphDirections.actionGlobalCategoryScreenView(
            cardModel,
            categoryId,
            utmSource,
            utmCampaign,
            utmMedium,
            playlistId
        )
    }
}
