/*
 * Builds navigation directions for the global destinations reachable from the standings full-table
 * screen, passing each argument unchanged and in the same order to the matching
 * MainPathGraphDirections function. It holds no state, so its functions can be called in any
 * order. What this layer adds is Kotlin default values, which let a caller name only the arguments
 * it needs and leave the rest at the defaults declared here.
 */
package tv.mola.app.view

import androidx.navigation.NavDirections
import tv.mola.app.MainPathGraphDirections
import tv.mola.app.model.CardModel
import tv.mola.app.model.SidebarModel

/**
 * The private constructor rules out instances, so callers use only the companion functions, for
 * example StandingsFullTableScreenViewDirections.actionGlobalHomeScreenView().
 */
class StandingsFullTableScreenViewDirections private constructor() {
    companion object {
        /**
         * If showId and state are omitted they are -1, the String arguments are empty strings and
         * fromMyAccount is false; these values are passed on as they are, with nothing to mark
         * them as unset.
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
        ): NavDirections {
            // The arguments are passed by position, so swapping two of the String parameters here
            // would still compile while sending each value to the wrong argument.
            return MainPathGraphDirections.actionGlobalAuthScreenView(
                email,
                authFromSubsList,
                subsId,
                authFromContent,
                authFromQuiz,
                showId,
                state,
                fromMyAccount
            )
        }

        /**
         * cardModel and categoryId default to null, while the utm fields and playlistId default to
         * an empty string; null and "" are passed through as given and are not made the same.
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
         * url defaults to null, so a caller that gives no url passes null on to the web view
         * destination.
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
         * tab and register default to empty strings and are passed on unchanged.
         */
        fun actionGlobalHomeScreenView(tab: String = "", register: String = ""): NavDirections {
            return MainPathGraphDirections.actionGlobalHomeScreenView(tab, register)
        }

        /**
         * All three arguments are nullable but default to an empty string, so null reaches the
         * destination only when a caller passes it explicitly.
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

        /**
         * tab and info default to empty strings and are passed on unchanged.
         */
        fun actionGlobalMyAccountScreenView(tab: String = "", info: String = ""): NavDirections {
            return MainPathGraphDirections.actionGlobalMyAccountScreenView(tab, info)
        }

        fun actionGlobalOrderHistoryScreenView(): NavDirections {
            return MainPathGraphDirections.actionGlobalOrderHistoryScreenView()
        }

        /**
         * directToScreen defaults to "" and child defaults to null, so this action can be built
         * without a sidebar array.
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
         * subsId defaults to an empty string when the caller gives none.
         */
        fun actionGlobalSubscriptionBuyScreenView(subsId: String = ""): NavDirections {
            return MainPathGraphDirections.actionGlobalSubscriptionBuyScreenView(subsId)
        }

        /**
         * categoryId is the only parameter in this file with no default, so every caller must pass
         * a value for it, even if that value is null.
         */
        fun actionGlobalTabHomeScreenView(categoryId: String?): NavDirections {
            return MainPathGraphDirections.actionGlobalTabHomeScreenView(categoryId)
        }

        /**
         * startAt defaults to -1, playlistId defaults to "" and seasonNumber defaults to null, so
         * omitted arguments do not all arrive as the same kind of empty value.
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
         * child defaults to null and isFromMovieDetail defaults to false; both go on in that
         * order.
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
