/*
 * Supplies navigation actions that can be followed from the live screen, each as a NavDirections
 * value that pairs an action id with a Bundle of arguments. Three private data classes cover the
 * actions local to the live screen and build their Bundle on demand. Every other factory in the
 * companion delegates to MainPathGraphDirections. A caller takes a NavDirections from a companion
 * factory and hands it to the navigation controller, so the outer class itself is never
 * instantiated.
 */
package tv.mola.app.view

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.navigation.NavDirections
import tv.mola.app.MainPathGraphDirections
import tv.mola.app.R
import tv.mola.app.model.CardModel
import tv.mola.app.model.SidebarModel

/**
 * The private constructor leaves the companion factories as the only entry point, since nothing
 * outside can create an instance.
 */
class LiveScreenViewDirections private constructor() {
    /**
     * The defaults repeat those of the companion factory, so leaving out an argument at either
     * level gives the same Bundle. Because this is a data class, two actions built with equal
     * values compare equal.
     */
    private data class ActionLiveScreenViewToVideoScreenView(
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
         * The destination is resolved through this resource id, and the keys written in
         * getArguments must match the argument names declared for this action in the navigation
         * graph.
         */
        override fun getActionId(): Int = R.id.action_liveScreenView_to_videoScreenView

        @SuppressLint("NewApi")
            override fun getArguments(): Bundle {
                // A fresh Bundle is built on every call, so changing a returned Bundle does not
                // affect later calls. A null property is still written as a key with a null value,
                // so a null videoId gives a "videoId" entry holding null.
                val zResult = Bundle()
                zResult.putString("videoId", this.videoId)
                zResult.putString("imageUrl", this.imageUrl)
                zResult.putInt("startAt", this.startAt)
                zResult.putBoolean("isFromRecommendation", this.isFromRecommendation)
                // The three utm keys use snake_case, unlike their camelCase properties, so the
                // receiving screen has to read "utm_source", "utm_campaign" and "utm_medium"
                // exactly.
                zResult.putString("utm_source", this.utmSource)
                zResult.putString("utm_campaign", this.utmCampaign)
                zResult.putString("utm_medium", this.utmMedium)
                zResult.putString("playlistId", this.playlistId)
                zResult.putString("seasonNumber", this.seasonNumber)
                return zResult
            }
    }

    /**
     * The single nullable string is stored under "leagueIds" unchanged.
     */
    private data class ActionLiveScreenViewToLeagueMatchScreenView(
        val leagueIds: String? = null
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_liveScreenView_to_leagueMatchScreenView

        @SuppressLint("NewApi")
            override fun getArguments(): Bundle {
                val zResult = Bundle()
                zResult.putString("leagueIds", this.leagueIds)
                return zResult
            }
    }

    /**
     * The property is non-null with a default of "epl", so the Bundle this action builds never
     * holds null under "leagueId".
     */
    private data class ActionLiveScreenViewToStandingsFullTableScreenView(
        val leagueId: String = "epl"
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_liveScreenView_to_standingsFullTableScreenView

        @SuppressLint("NewApi")
            override fun getArguments(): Bundle {
                val zResult = Bundle()
                zResult.putString("leagueId", this.leagueId)
                return zResult
            }
    }

    companion object {
        /**
         * Each global factory forwards its arguments to MainPathGraphDirections, so the action id
         * and Bundle keys for these actions come from that class.
         */
        public fun actionGlobalGameScreenView(): NavDirections =
                MainPathGraphDirections.actionGlobalGameScreenView()

        public fun actionGlobalRadioScreenView(): NavDirections =
                MainPathGraphDirections.actionGlobalRadioScreenView()

        public fun actionGlobalSubscriptionBuyScreenView(subsId: String = ""): NavDirections =
                MainPathGraphDirections.actionGlobalSubscriptionBuyScreenView(subsId)

        public fun actionGlobalLiveScreenView(): NavDirections =
                MainPathGraphDirections.actionGlobalLiveScreenView()

        /**
         * The parameters are the same nine as in actionGlobalVideoScreenView, but this factory
         * uses the live screen's own action id. Picking one or the other changes which action the
         * navigation controller follows.
         */
        public fun actionLiveScreenViewToVideoScreenView(
            videoId: String? = null,
            imageUrl: String? = null,
            startAt: Int = -1,
            isFromRecommendation: Boolean = false,
            utmSource: String? = "",
            utmCampaign: String? = "",
            utmMedium: String? = "",
            playlistId: String? = "",
            seasonNumber: String? = null
        ): NavDirections = ActionLiveScreenViewToVideoScreenView(videoId, imageUrl, startAt, isFromRecommendation,
                utmSource, utmCampaign, utmMedium, playlistId, seasonNumber)

        /**
         * A null child array is forwarded as it is, together with the isFromMovieDetail flag,
         * which defaults to false.
         */
        public fun actionGlobalViewingRestrictionScreenView(child: Array<SidebarModel>? =
                null, isFromMovieDetail: Boolean = false): NavDirections =
                MainPathGraphDirections.actionGlobalViewingRestrictionScreenView(child,
                isFromMovieDetail)

        public fun actionGlobalOrderHistoryScreenView(): NavDirections =
                MainPathGraphDirections.actionGlobalOrderHistoryScreenView()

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
                startAt, isFromRecommendation, utmSource, utmCampaign, utmMedium, playlistId,
                seasonNumber)

        public fun actionGlobalDeviceListManagementScreenView(): NavDirections =
                MainPathGraphDirections.actionGlobalDeviceListManagementScreenView()

        public fun actionGlobalCountryBlockerScreenView(): NavDirections =
                MainPathGraphDirections.actionGlobalCountryBlockerScreenView()

        public fun actionGlobalParentalLockScreenView(directToScreen: String = "", child:
                Array<SidebarModel>? = null): NavDirections =
                MainPathGraphDirections.actionGlobalParentalLockScreenView(directToScreen, child)

        /**
         * The eight arguments are forwarded by position. Five of them are Strings and two are
         * Ints, so reordering the call would swap values without a compile error.
         */
        public fun actionGlobalAuthScreenView(
            email: String = "",
            authFromSubsList: String = "",
            subsId: String = "",
            authFromContent: String = "",
            authFromQuiz: String = "",
            showId: Int = -1,
            state: Int = -1,
            fromMyAccount: Boolean = false
        ): NavDirections = MainPathGraphDirections.actionGlobalAuthScreenView(email,
                authFromSubsList, subsId, authFromContent, authFromQuiz, showId, state,
                fromMyAccount)

        /**
         * Unlike the global factories, this builds the local data class, so its id comes from this
         * class.
         */
        public fun actionLiveScreenViewToLeagueMatchScreenView(leagueIds: String? = null):
                NavDirections = ActionLiveScreenViewToLeagueMatchScreenView(leagueIds)

        /**
         * With no argument, the resulting Bundle holds "epl" under "leagueId".
         */
        public fun actionLiveScreenViewToStandingsFullTableScreenView(leagueId: String = "epl"):
                NavDirections = ActionLiveScreenViewToStandingsFullTableScreenView(leagueId)

        /**
         * Both strings default to empty rather than null before they are forwarded.
         */
        public fun actionGlobalMyAccountScreenView(tab: String = "", info: String = ""): NavDirections =
                MainPathGraphDirections.actionGlobalMyAccountScreenView(tab, info)

        /**
         * cardModel and categoryId default to null, while the utm fields and playlistId default to
         * empty strings.
         */
        public fun actionGlobalCategoryScreenView(
            cardModel: CardModel? = null,
            categoryId: String? = null,
            utmSource: String? = "",
            utmCampaign: String? = "",
            utmMedium: String? = "",
            playlistId: String? = ""
        ): NavDirections = MainPathGraphDirections.actionGlobalCategoryScreenView(cardModel,
                categoryId, utmSource, utmCampaign, utmMedium, playlistId)

        public fun actionGlobalSearchScreenView(): NavDirections =
                MainPathGraphDirections.actionGlobalSearchScreenView()

        public fun actionGlobalChatSupportScreenView(): NavDirections =
                MainPathGraphDirections.actionGlobalChatSupportScreenView()

        public fun actionGlobalHomeScreenView(tab: String = "", register: String = ""):
                NavDirections = MainPathGraphDirections.actionGlobalHomeScreenView(tab, register)

        /**
         * A null url is forwarded unchanged, and loginRequired defaults to false.
         */
        public fun actionGlobalGenericWebViewScreenView(url: String? = null, loginRequired: Boolean =
                false): NavDirections = MainPathGraphDirections.actionGlobalGenericWebViewScreenView(url,
                loginRequired)

        public fun actionGlobalRecommendationScreenView(): NavDirections =
                MainPathGraphDirections.actionGlobalRecommendationScreenView()

        /**
         * All three values are nullable but default to empty strings.
         */
        public fun actionGlobalLiveChatSupportScreenView(
            sessionKey: String? = "",
            initialMessage: String? = "",
            affinityToken: String? = ""
        ): NavDirections = MainPathGraphDirections.actionGlobalLiveChatSupportScreenView(sessionKey,
                initialMessage, affinityToken)

        /**
         * categoryId has no default, so every caller must pass it explicitly, even when the value
         * is null.
         */
        public fun actionGlobalTabHomeScreenView(categoryId: String?): NavDirections =
                MainPathGraphDirections.actionGlobalTabHomeScreenView(categoryId)
    }
}
