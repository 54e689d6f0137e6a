/*
 * Lets callers build NavDirections for global navigation actions while passing only the arguments
 * they need. Each companion function has default values for most parameters and forwards every
 * argument unchanged, by position, to the same-named function on MainPathGraphDirections, then
 * returns its result. No state is kept between calls.
 */
package tv.mola.app

import androidx.navigation.NavDirections
import tv.mola.app.model.CardModel
import tv.mola.app.model.SidebarModel

/**
 * The private constructor means the class is never instantiated; callers use only the companion
 * functions.
 */
class PlaceholderDirections private constructor() {
    companion object {
        fun actionGlobalAuthScreenView(
            email: String = "",
            authFromSubsList: String = "",
            subsId: String = "",
            authFromContent: String = "",
            authFromQuiz: String = "",
            showId: Int = -1,
            state: Int = -1,
            fromMyAccount: Boolean = false
        ): NavDirections {
            // Arguments are passed by position, so their order must match the callee's parameters.
            // Swapping two adjacent String arguments such as subsId and authFromContent would
            // still compile but deliver each value to the wrong destination argument.
            return MainPathGraphDirections.actionGlobalAuthScreenView(
                email,
                authFromSubsList,
                subsId,
                authFromContent,
                authFromQuiz,
                showId,
                state,
                fromMyAccount,
            )
        }

        /**
         * The defaults are mixed: cardModel and categoryId default to null, while the utm fields
         * and playlistId default to an empty string. A call such as
         * actionGlobalCategoryScreenView(categoryId = "x") therefore forwards null, "x", "", "",
         * "", "".
         */
        fun actionGlobalCategoryScreenView(
            cardModel: CardModel? = null,
            categoryId: String? = null,
            utmSource: String? = "",
            utmCampaign: String? = "",
            utmMedium: String? = "",
            playlistId: String? = ""
        ): NavDirections {
            return MainPathGraphDirections.actionGlobalCategoryScreenView(
                cardModel,
                categoryId,
                utmSource,
                utmCampaign,
                utmMedium,
                playlistId
            )
        }

        fun actionGlobalChatSupportScreenView(): NavDirections {
            return MainPathGraphDirections.actionGlobalChatSupportScreenView()
        }

        fun actionGlobalCountryBlockerScreenView(): NavDirections {
            return MainPathGraphDirections.actionGlobalCountryBlockerScreenView()
        }

        fun actionGlobalDeviceListManagementScreenView(): NavDirections {
            return MainPathGraphDirections.actionGlobalDeviceListManagementScreenView()
        }

        fun actionGlobalGameScreenView(): NavDirections {
            return MainPathGraphDirections.actionGlobalGameScreenView()
        }

        /**
         * Both values are forwarded as given. With no arguments, url is null and loginRequired is
         * false.
         */
        fun actionGlobalGenericWebViewScreenView(
            url: String? = null,
            loginRequired: Boolean = false
        ): NavDirections {
            return MainPathGraphDirections.actionGlobalGenericWebViewScreenView(
                url,
                loginRequired
            )
        }

        /**
         * Both tab and register default to an empty string, so a plain
         * actionGlobalHomeScreenView() forwards ("", "").
         */
        fun actionGlobalHomeScreenView(tab: String = "", register: String = ""): NavDirections {
            return MainPathGraphDirections.actionGlobalHomeScreenView(tab, register)
        }

        /**
         * All three parameters are nullable but default to an empty string rather than null.
         */
        fun actionGlobalLiveChatSupportScreenView(
            sessionKey: String? = "",
            initialMessage: String? = "",
            affinityToken: String? = ""
        ): NavDirections {
            return MainPathGraphDirections.actionGlobalLiveChatSupportScreenView(
                sessionKey,
                initialMessage,
                affinityToken
            )
        }

        fun actionGlobalLiveScreenView(): NavDirections {
            return MainPathGraphDirections.actionGlobalLiveScreenView()
        }

        fun actionGlobalMyAccountScreenView(tab: String = "", info: String = ""): NavDirections {
            return MainPathGraphDirections.actionGlobalMyAccountScreenView(tab, info)
        }

        fun actionGlobalOrderHistoryScreenView(): NavDirections {
            return MainPathGraphDirections.actionGlobalOrderHistoryScreenView()
        }

        /**
         * directToScreen defaults to an empty string and child to null. The array reference is
         * forwarded as is.
         */
        fun actionGlobalParentalLockScreenView(
            directToScreen: String = "",
            child: Array<SidebarModel>? = null
        ): NavDirections {
            return MainPathGraphDirections.actionGlobalParentalLockScreenView(
                directToScreen,
                child
            )
        }

        fun actionGlobalRadioScreenView(): NavDirections {
            return MainPathGraphDirections.actionGlobalRadioScreenView()
        }

        fun actionGlobalRecommendationScreenView(): NavDirections {
            return MainPathGraphDirections.actionGlobalRecommendationScreenView()
        }

        fun actionGlobalSearchScreenView(): NavDirections {
            return MainPathGraphDirections.actionGlobalSearchScreenView()
        }

        /**
         * An omitted subsId is forwarded as an empty string.
         */
        fun actionGlobalSubscriptionBuyScreenView(subsId: String = ""): NavDirections {
            return MainPathGraphDirections.actionGlobalSubscriptionBuyScreenView(subsId)
        }

        /**
         * This is the only function here with no default value, so callers must pass categoryId
         * explicitly, even when it is null.
         */
        fun actionGlobalTabHomeScreenView(categoryId: String?): NavDirections {
            return MainPathGraphDirections.actionGlobalTabHomeScreenView(categoryId)
        }

        /**
         * With defaults, the call forwards videoId null, imageUrl null, startAt -1,
         * isFromRecommendation false, four empty utm and playlist strings, and seasonNumber null.
         * The nine values are passed by position in that order.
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
        ): NavDirections {
            return MainPathGraphDirections.actionGlobalVideoScreenView(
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
        }

        /**
         * The parameter order here is child first, then the Boolean. This differs from the
         * parental lock function, whose String argument comes before child, so the two cannot be
         * called with the same positional arguments.
         */
        fun actionGlobalViewingRestrictionScreenView(
            child: Array<SidebarModel>? = null,
            isFromMovieDetail: Boolean = false
        ): NavDirections {
            return MainPathGraphDirections.actionGlobalViewingRestrictionScreenView(
                child,
                isFromMovieDetail
            )
        }
    }
}
