/*
 * Creates the NavDirections objects for every way to leave the success-reset-password screen. One
 * action, to the auth screen, is built here: a private data class holds its eight arguments and
 * writes them into a Bundle on request. Every other action is a global one, and its call goes
 * straight to MainPathGraphDirections with the same argument order and defaults. Nothing is shared
 * between calls, and each call returns a new object that navigation reads through getActionId and
 * getArguments.
 */
package tv.mola.app.view

import android.os.Bundle
import androidx.navigation.NavDirections
import tv.mola.app.MainPathGraphDirections
import tv.mola.app.R
import tv.mola.app.model.CardModel
import tv.mola.app.model.SidebarModel

/**
 * The private constructor stops anyone making an instance, so the companion object's functions are
 * the only way in.
 */
class SuccessResetPasswordScreenViewDirections private constructor() {
    /**
     * Being a data class, two instances with equal arguments compare and hash as equal. Unset
     * arguments fall back to empty strings, -1 for the ints and false.
     */
    private data class ActionSuccessResetPasswordScreenViewToAuthScreenView(
        val email: String = "",
        val authFromSubsList: String = "",
        val subsId: String = "",
        val authFromContent: String = "",
        val authFromQuiz: String = "",
        val showId: Int = -1,
        val state: Int = -1,
        val fromMyAccount: Boolean = false,
    ) : NavDirections {
        /**
         * This links the object to the local action in the navigation resources, not to the global
         * auth action used by actionGlobalAuthScreenView.
         */
        override fun getActionId(): Int = R.id.action_successResetPasswordScreenView_to_authScreenView

                    /**
                     * A new Bundle is filled on each call, and every key is written even when it
                     * holds its default. So state=-1 arrives as -1, not as a missing key. The key
                     * strings must match the argument names the auth destination reads.
                     */
                    override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("email", this.email)
                result.putString("authFromSubsList", this.authFromSubsList)
                result.putString("subsId", this.subsId)
                result.putString("authFromContent", this.authFromContent)
                result.putString("authFromQuiz", this.authFromQuiz)
                result.putInt("showId", this.showId)
                result.putInt("state", this.state)
                result.putBoolean("fromMyAccount", this.fromMyAccount)
                return result
            }
    }

    public companion object {
        /**
         * The declared return type is NavDirections, which keeps the private class hidden. For
         * example, a call with only email = "a@b" gives a Bundle with email "a@b", the other three
         * strings empty, showId -1, state -1 and fromMyAccount false.
         */
        public fun actionSuccessResetPasswordScreenViewToAuthScreenView(
            email: String = "",
            authFromSubsList: String = "",
            subsId: String = "",
            authFromContent: String = "",
            authFromQuiz: String = "",
            showId: Int = -1,
            state: Int = -1,
            fromMyAccount: Boolean = false,
        ): NavDirections = ActionSuccessResetPasswordScreenViewToAuthScreenView(
            email = email,
            authFromSubsList = authFromSubsList,
            subsId = subsId,
            authFromContent = authFromContent,
            authFromQuiz = authFromQuiz,
            showId = showId,
            state = state,
            fromMyAccount = fromMyAccount
        )

        /**
         * From here on, each function passes its arguments unchanged to the function of the same
         * name on MainPathGraphDirections, so these global actions can be reached from this
         * screen's directions.
         */
        public fun actionGlobalHomeScreenView(tab: String = "", register: String = ""): NavDirections
                = MainPathGraphDirections.actionGlobalHomeScreenView(tab, register)

        public fun actionGlobalGenericWebViewScreenView(url: String? = null,
                loginRequired: Boolean = false): NavDirections =
                MainPathGraphDirections.actionGlobalGenericWebViewScreenView(url, loginRequired)

        public fun actionGlobalTabHomeScreenView(categoryId: String?): NavDirections =
                MainPathGraphDirections.actionGlobalTabHomeScreenView(categoryId)

        public fun actionGlobalRecommendationScreenView(): NavDirections =
                MainPathGraphDirections.actionGlobalRecommendationScreenView()

        /**
         * cardModel and categoryId default to null while the utm fields and playlistId default to
         * an empty string, and that difference is passed through as it stands.
         */
        public fun actionGlobalCategoryScreenView(
            cardModel: CardModel? = null,
            categoryId: String? = null,
            utmSource: String? = "",
            utmCampaign: String? = "",
            utmMedium: String? = "",
            playlistId: String? = "",
        ): NavDirections = MainPathGraphDirections.actionGlobalCategoryScreenView(
                cardModel, categoryId, utmSource, utmCampaign, utmMedium,
                playlistId)

        /**
         * The nullable SidebarModel array is passed on as given, with no copy or check here.
         */
        public fun actionGlobalViewingRestrictionScreenView(child: Array<SidebarModel>? = null,
                isFromMovieDetail: Boolean = false): NavDirections =
                MainPathGraphDirections.actionGlobalViewingRestrictionScreenView(child,
                isFromMovieDetail)

        /**
         * This takes the same eight arguments as the local auth action but uses the global
         * action's id from MainPathGraphDirections.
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
        ): NavDirections = MainPathGraphDirections.actionGlobalAuthScreenView(email, authFromSubsList,
                subsId, authFromContent, authFromQuiz, showId, state, fromMyAccount)

        public fun actionGlobalSearchScreenView(): NavDirections =
                MainPathGraphDirections.actionGlobalSearchScreenView()

        public fun actionGlobalCountryBlockerScreenView(): NavDirections =
                MainPathGraphDirections.actionGlobalCountryBlockerScreenView()

        public fun actionGlobalChatSupportScreenView(): NavDirections =
                MainPathGraphDirections.actionGlobalChatSupportScreenView()

        public fun actionGlobalRadioScreenView(): NavDirections =
                MainPathGraphDirections.actionGlobalRadioScreenView()

        /**
         * The three session strings default to an empty string, not null.
         */
        public fun actionGlobalLiveChatSupportScreenView(
            sessionKey: String? = "",
            initialMessage: String? = "",
            affinityToken: String? = "",
        ): NavDirections = MainPathGraphDirections.actionGlobalLiveChatSupportScreenView(sessionKey,
                initialMessage, affinityToken)

        /**
         * startAt defaults to -1 and seasonNumber to null, and all nine values are passed on in
         * declaration order.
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
        ): NavDirections = MainPathGraphDirections.actionGlobalVideoScreenView(videoId, imageUrl,
                startAt, isFromRecommendation, utmSource, utmCampaign, utmMedium, playlistId,
                seasonNumber)

        public fun actionGlobalLiveScreenView(): NavDirections =
                MainPathGraphDirections.actionGlobalLiveScreenView()

        /**
         * directToScreen defaults to an empty string, and child is passed on even when it is null.
         */
        public fun actionGlobalParentalLockScreenView(directToScreen: String = "", child:
                Array<SidebarModel>? = null): NavDirections =
                MainPathGraphDirections.actionGlobalParentalLockScreenView(directToScreen, child)

        public fun actionGlobalMyAccountScreenView(tab: String = "", info: String = ""): NavDirections
                = MainPathGraphDirections.actionGlobalMyAccountScreenView(tab, info)

        public fun actionGlobalSubscriptionBuyScreenView(subsId: String = ""): NavDirections =
                MainPathGraphDirections.actionGlobalSubscriptionBuyScreenView(subsId)

        public fun actionGlobalDeviceListManagementScreenView(): NavDirections =
                MainPathGraphDirections.actionGlobalDeviceListManagementScreenView()

        public fun actionGlobalOrderHistoryScreenView(): NavDirections =
                MainPathGraphDirections.actionGlobalOrderHistoryScreenView()

        public fun actionGlobalGameScreenView(): NavDirections =
                MainPathGraphDirections.actionGlobalGameScreenView()
    }
}
