/*
 * Builds the navigation directions used to leave the home screen, as objects that carry a
 * destination action id and its arguments. Global actions forward every argument, unchanged and in
 * order, to MainPathGraphDirections, so home and the shared graph build identical directions.
 * Home-specific actions with no arguments wrap their action id in ActionOnlyNavDirections. The
 * watch-list action uses a private data class that packs its position into a Bundle.
 */
package tv.mola.app.view

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import tv.mola.app.MainPathGraphDirections
import tv.mola.app.R
import tv.mola.app.model.CardModel
import tv.mola.app.model.SidebarModel

/**
 * The private constructor means instances are never created; callers use only the companion
 * functions.
 */
class HomeScreenViewDirections private constructor() {
    /**
     * Being a data class, two instances with the same position compare equal. Being private, it
     * can only be obtained through actionHomeScreenViewToMyWatchListScreenView.
     */
    private data class ActionHomeScreenViewToMyWatchListScreenView(
        val position: Int = 0
    ) : NavDirections {
        /**
         * The action id is fixed and does not depend on position.
         */
        override fun getActionId(): Int = R.id.action_homeScreenView_to_myWatchListScreenView

                    /**
                     * A new Bundle is built on every call, and position is always written, even
                     * the default. For example, position 3 gives a Bundle with "position" = 3, and
                     * the default gives "position" = 0.
                     */
                    override fun getArguments(): Bundle {
                val result = Bundle()
                // The key "position" must match the argument name the destination reads, or the
                // value is not found there.
                result.putInt("position", this.position)
                return result
            }
    }

    /**
     * Holds all factory functions, so they are called as HomeScreenViewDirections.actionX()
     * without an instance.
     */
    companion object {

        /**
         * Defaults are "" for the strings, -1 for showId and state, and false for fromMyAccount.
         * Callers can pass only what they need by name.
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
            authFromSubsList, subsId, authFromContent, authFromQuiz, showId, state,
            fromMyAccount)

        /**
         * cardModel and categoryId default to null, while the utm fields and playlistId default to
         * "". Null and "" are distinct values and are passed on as given.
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

        /**
         * Global actions without arguments forward directly with nothing to pass.
         */
        fun actionGlobalChatSupportScreenView(): NavDirections =
            MainPathGraphDirections.actionGlobalChatSupportScreenView()

        fun actionGlobalCountryBlockerScreenView(): NavDirections =
            MainPathGraphDirections.actionGlobalCountryBlockerScreenView()

        fun actionGlobalDeviceListManagementScreenView(): NavDirections =
            MainPathGraphDirections.actionGlobalDeviceListManagementScreenView()

        fun actionGlobalGameScreenView(): NavDirections =
            MainPathGraphDirections.actionGlobalGameScreenView()

        /**
         * url defaults to null and loginRequired to false.
         */
        fun actionGlobalGenericWebViewScreenView(
            url: String? = null,
            loginRequired: Boolean = false
        ): NavDirections =
            MainPathGraphDirections.actionGlobalGenericWebViewScreenView(url, loginRequired)

        fun actionGlobalHomeScreenView(
            tab: String = "",
            register: String = ""
        ): NavDirections = MainPathGraphDirections.actionGlobalHomeScreenView(tab, register)

        /**
         * All three values are nullable but default to "" rather than null.
         */
        fun actionGlobalLiveChatSupportScreenView(
            sessionKey: String? = "",
            initialMessage: String? = "",
            affinityToken: String? = ""
        ): NavDirections =
            MainPathGraphDirections.actionGlobalLiveChatSupportScreenView(sessionKey, initialMessage,
                affinityToken)

        fun actionGlobalLiveScreenView(): NavDirections =
            MainPathGraphDirections.actionGlobalLiveScreenView()

        fun actionGlobalMyAccountScreenView(
            tab: String = "",
            info: String = ""
        ): NavDirections = MainPathGraphDirections.actionGlobalMyAccountScreenView(tab, info)

        fun actionGlobalOrderHistoryScreenView(): NavDirections =
            MainPathGraphDirections.actionGlobalOrderHistoryScreenView()

        /**
         * directToScreen defaults to "" and child to null. The array is handed over as received.
         */
        fun actionGlobalParentalLockScreenView(
            directToScreen: String = "",
            child: Array<SidebarModel>? = null
        ): NavDirections = MainPathGraphDirections.actionGlobalParentalLockScreenView(
            directToScreen, child)

        fun actionGlobalRadioScreenView(): NavDirections =
            MainPathGraphDirections.actionGlobalRadioScreenView()

        fun actionGlobalRecommendationScreenView(): NavDirections =
            MainPathGraphDirections.actionGlobalRecommendationScreenView()

        fun actionGlobalSearchScreenView(): NavDirections =
            MainPathGraphDirections.actionGlobalSearchScreenView()

        /**
         * subsId defaults to "" when no subscription is given.
         */
        fun actionGlobalSubscriptionBuyScreenView(subsId: String = ""): NavDirections =
            MainPathGraphDirections.actionGlobalSubscriptionBuyScreenView(subsId)

        /**
         * categoryId has no default, unlike the other global actions. Callers must supply it,
         * passing null explicitly if needed.
         */
        fun actionGlobalTabHomeScreenView(categoryId: String?): NavDirections =
            MainPathGraphDirections.actionGlobalTabHomeScreenView(categoryId)

        /**
         * startAt defaults to -1 and seasonNumber to null, while the utm fields and playlistId
         * default to "". The nine arguments are forwarded in declaration order.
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
        ): NavDirections = MainPathGraphDirections.actionGlobalVideoScreenView(videoId,
            imageUrl, startAt, isFromRecommendation, utmSource, utmCampaign, utmMedium,
            playlistId, seasonNumber)

        /**
         * child defaults to null and isFromMovieDetail to false.
         */
        fun actionGlobalViewingRestrictionScreenView(
            child: Array<SidebarModel>? = null,
            isFromMovieDetail: Boolean = false
        ): NavDirections =
            MainPathGraphDirections.actionGlobalViewingRestrictionScreenView(child, isFromMovieDetail)

        /**
         * Directions for destination [AddEmailScreenView]
         */
        fun actionHomeScreenViewToAddEmailScreenView(): NavDirections =
            ActionOnlyNavDirections(R.id.action_homeScreenView_to_addEmailScreenView)

        /**
         * Directions for destination [AddPhoneScreenView]
         */
        fun actionHomeScreenViewToAddPhoneScreenView(): NavDirections =
            ActionOnlyNavDirections(R.id.action_homeScreenView_to_addPhoneScreenView)

        /**
         * Directions for destination [EmailVerifyScreenView]
         */
        fun actionHomeScreenViewToEmailVerifyScreenView(): NavDirections =
            ActionOnlyNavDirections(R.id.action_homeScreenView_to_emailVerifyScreenView)

        /**
         * Directions for destination [MyWatchListScreenView]
         */
        fun actionHomeScreenViewToMyWatchListScreenView(position: Int = 0): NavDirections =
            ActionHomeScreenViewToMyWatchListScreenView(position)

        /**
         * Directions for destination [OtpVerifyPhoneScreenView]
         */
        fun actionHomeScreenViewToOtpVerifyPhoneScreenView(): NavDirections =
            ActionOnlyNavDirections(R.id.action_homeScreenView_to_otpVerifyPhoneScreenView)
    }
}
