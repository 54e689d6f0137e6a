/*
 * Builds NavDirections for global navigation actions by delegating each call to the function of
 * the same name on MainPathGraphDirections. Every function passes its parameters through unchanged
 * and in the same order. The defaults declared here are therefore what a caller gets when it omits
 * an argument. The class holds no state and cannot be instantiated, so callers use only its
 * companion functions.
 */
package tv.mola.app.view

import androidx.navigation.NavDirections
import tv.mola.app.MainPathGraphDirections
import tv.mola.app.model.CardModel
import tv.mola.app.model.SidebarModel

/**
 * The private constructor leaves the companion object as the only entry point.
 */
class VerifikasiAkunRegisterScreenViewDirections private constructor() {
    companion object {
        /**
         * When omitted, the text arguments default to empty strings, showId and state to -1, and
         * fromMyAccount to false.
         */
        fun actionGlobalAuthScreenView(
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
	    fromMyAccount,
        )

        /**
         * cardModel and categoryId default to null, while the utm and playlist arguments default
         * to an empty string. An omitted tracking value is therefore passed on as an empty string
         * rather than null.
         */
        fun actionGlobalCategoryScreenView(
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
	    playlistId,
        )

        fun actionGlobalChatSupportScreenView(): NavDirections = MainPathGraphDirections.actionGlobalChatSupportScreenView()

        fun actionGlobalCountryBlockerScreenView(): NavDirections = MainPathGraphDirections.actionGlobalCountryBlockerScreenView()

        fun actionGlobalDeviceListManagementScreenView(): NavDirections = MainPathGraphDirections.actionGlobalDeviceListManagementScreenView()

        fun actionGlobalGameScreenView(): NavDirections = MainPathGraphDirections.actionGlobalGameScreenView()

        /**
         * url defaults to null and loginRequired to false.
         */
        fun actionGlobalGenericWebViewScreenView(
            url: String? = null,
	    loginRequired: Boolean = false,
        ): NavDirections = MainPathGraphDirections.actionGlobalGenericWebViewScreenView(
            url,
	    loginRequired,
        )

        fun actionGlobalHomeScreenView(
            tab: String = "",
	    register: String = "",
        ): NavDirections = MainPathGraphDirections.actionGlobalHomeScreenView(
            tab,
	    register,
        )

        /**
         * All three nullable arguments default to an empty string, not null. A caller must pass
         * null explicitly to forward a null.
         */
        fun actionGlobalLiveChatSupportScreenView(
            sessionKey: String? = "",
	    initialMessage: String? = "",
	    affinityToken: String? = "",
        ): NavDirections = MainPathGraphDirections.actionGlobalLiveChatSupportScreenView(
            sessionKey,
	    initialMessage,
	    affinityToken,
        )

        fun actionGlobalLiveScreenView(): NavDirections = MainPathGraphDirections.actionGlobalLiveScreenView()

        fun actionGlobalMyAccountScreenView(
            tab: String = "",
	    info: String = "",
        ): NavDirections = MainPathGraphDirections.actionGlobalMyAccountScreenView(
            tab,
	    info,
        )

        fun actionGlobalOrderHistoryScreenView(): NavDirections = MainPathGraphDirections.actionGlobalOrderHistoryScreenView()

        /**
         * child may be null.
         */
        fun actionGlobalParentalLockScreenView(
            directToScreen: String = "",
	    child: Array<SidebarModel>? = null,
        ): NavDirections = MainPathGraphDirections.actionGlobalParentalLockScreenView(
            directToScreen,
	    child,
        )

        fun actionGlobalRadioScreenView(): NavDirections = MainPathGraphDirections.actionGlobalRadioScreenView()

        fun actionGlobalRecommendationScreenView(): NavDirections = MainPathGraphDirections.actionGlobalRecommendationScreenView()

        fun actionGlobalSearchScreenView(): NavDirections = MainPathGraphDirections.actionGlobalSearchScreenView()

        /**
         * subsId defaults to an empty string.
         */
        fun actionGlobalSubscriptionBuyScreenView(subsId: String = ""): NavDirections = MainPathGraphDirections.actionGlobalSubscriptionBuyScreenView(subsId)

        /**
         * categoryId has no default, so every caller must supply it, though null is accepted.
         */
        fun actionGlobalTabHomeScreenView(categoryId: String?): NavDirections = MainPathGraphDirections.actionGlobalTabHomeScreenView(categoryId)

        /**
         * startAt defaults to -1 and isFromRecommendation to false. videoId, imageUrl and
         * seasonNumber default to null, while the utm and playlist arguments default to an empty
         * string.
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
	    seasonNumber,
        )

        /**
         * child is an array of SidebarModel that may be null, which is its default.
         * isFromMovieDetail defaults to false.
         */
        fun actionGlobalViewingRestrictionScreenView(
            child: Array<SidebarModel>? = null,
	    isFromMovieDetail: Boolean = false,
        ): NavDirections = MainPathGraphDirections.actionGlobalViewingRestrictionScreenView(
            child,
	    isFromMovieDetail,
        )
    }
}
