/*
 * Builds the navigation targets for leaving the quiz screen. The auth screen gets its own local
 * action, which carries eight arguments in a Bundle. The quiz activity gets an action with no
 * arguments. Every other target is a global action that passes its parameters straight to
 * MainPathGraphDirections. A caller passes the returned NavDirections to navigation, which reads
 * the action id to choose the destination and the Bundle to fill in its arguments.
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
 * The constructor is private, so the class is never instantiated and only the companion factories
 * are reachable.
 */
class QuizScreenViewDirections private constructor() {
    /**
     * Each default here matches the default on the companion factory. Because of that, leaving an
     * argument out at either level produces the same Bundle contents.
     */
    private data class ActionQuizScreenViewToAuthScreenView(
        public val email: String = "",
        public val authFromSubsList: String = "",
        public val subsId: String = "",
        public val authFromContent: String = "",
        public val authFromQuiz: String = "",
        public val showId: Int = -1,
        public val state: Int = -1,
        public val fromMyAccount: Boolean = false
    ) : NavDirections {
        /**
         * The resource id must name an action that is declared on the quiz screen in the
         * navigation graph, or navigating with this value fails.
         */
        public override fun getActionId(): Int =
                R.id.action_quizScreenView_to_authScreenView

                    /**
                     * Creates a new Bundle on every call and always writes all eight keys,
                     * including values left at their defaults. The receiving screen can therefore
                     * rely on every key being present. The key strings must match the argument
                     * names declared on the destination. For example, passing email = "a@b" alone
                     * gives email "a@b", the four other strings "", showId -1, state -1 and
                     * fromMyAccount false.
                     */
                    public override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("email", this.email)
                result.putString("authFromSubsList", this.authFromSubsList)
                result.putString("subsId", this.subsId)
                result.putString("authFromContent", this.authFromContent)
                result.putString("authFromQuiz", this.authFromQuiz)
                // The default -1 is written as a real int value, so a reader cannot tell an
                // omitted showId apart from an explicit -1.
                result.putInt("showId", this.showId)
                result.putInt("state", this.state)
                result.putBoolean("fromMyAccount", this.fromMyAccount)
                return result
            }
    }

    public companion object {
        /**
         * The declared return type is NavDirections, which keeps the private data class hidden
         * while callers still get its action id and arguments.
         */
        public fun actionQuizScreenViewToAuthScreenView(
            email: String = "",
            authFromSubsList: String = "",
            subsId: String = "",
            authFromContent: String = "",
            authFromQuiz: String = "",
            showId: Int = -1,
            state: Int = -1,
            fromMyAccount: Boolean = false
        ): NavDirections = ActionQuizScreenViewToAuthScreenView(
            email,
            authFromSubsList,
            subsId,
            authFromContent,
            authFromQuiz,
            showId,
            state,
            fromMyAccount
        )

        /**
         * ActionOnlyNavDirections carries only the action id and sends no arguments.
         */
        public fun actionQuizScreenViewToQuizActivity(): NavDirections =
                ActionOnlyNavDirections(R.id.action_quizScreenView_to_quizActivity)

        /**
         * Each global factory from here down only forwards to MainPathGraphDirections, so calling
         * it gives the same result as calling that object directly.
         */
        public fun actionGlobalChatSupportScreenView(): NavDirections =
                MainPathGraphDirections.actionGlobalChatSupportScreenView()

        public fun actionGlobalCountryBlockerScreenView(): NavDirections =
                MainPathGraphDirections.actionGlobalCountryBlockerScreenView()

        public fun actionGlobalDeviceListManagementScreenView(): NavDirections =
                MainPathGraphDirections.actionGlobalDeviceListManagementScreenView()

        public fun actionGlobalGameScreenView(): NavDirections =
                MainPathGraphDirections.actionGlobalGameScreenView()

        /**
         * The url parameter defaults to null rather than "", so a screen reading it must handle an
         * absent value.
         */
        public fun actionGlobalGenericWebViewScreenView(url: String? = null, loginRequired: Boolean =
                false): NavDirections = MainPathGraphDirections.actionGlobalGenericWebViewScreenView(url,
                loginRequired)

        public fun actionGlobalHomeScreenView(tab: String = "", register: String = ""): NavDirections
                = MainPathGraphDirections.actionGlobalHomeScreenView(tab, register)

        /**
         * All three parameters accept null but default to "". An omitted argument and an explicit
         * null therefore reach the destination differently.
         */
        public fun actionGlobalLiveChatSupportScreenView(
            sessionKey: String? = "",
            initialMessage: String? = "",
            affinityToken: String? = ""
        ): NavDirections = MainPathGraphDirections.actionGlobalLiveChatSupportScreenView(sessionKey,
                initialMessage, affinityToken)

        public fun actionGlobalLiveScreenView(): NavDirections =
                MainPathGraphDirections.actionGlobalLiveScreenView()

        public fun actionGlobalMyAccountScreenView(tab: String = "", info: String = ""): NavDirections
                = MainPathGraphDirections.actionGlobalMyAccountScreenView(tab, info)

        public fun actionGlobalOrderHistoryScreenView(): NavDirections =
                MainPathGraphDirections.actionGlobalOrderHistoryScreenView()

        public fun actionGlobalParentalLockScreenView(directToScreen: String = "", child: Array<SidebarModel>? = null): NavDirections
                = MainPathGraphDirections.actionGlobalParentalLockScreenView(directToScreen, child)

        public fun actionGlobalRadioScreenView(): NavDirections =
                MainPathGraphDirections.actionGlobalRadioScreenView()

        public fun actionGlobalRecommendationScreenView(): NavDirections =
                MainPathGraphDirections.actionGlobalRecommendationScreenView()

        public fun actionGlobalSearchScreenView(): NavDirections =
                MainPathGraphDirections.actionGlobalSearchScreenView()

        public fun actionGlobalSubscriptionBuyScreenView(subsId: String = ""): NavDirections =
                MainPathGraphDirections.actionGlobalSubscriptionBuyScreenView(subsId)

        /**
         * categoryId has no default, so every caller must pass it, even when the value is null.
         */
        public fun actionGlobalTabHomeScreenView(categoryId: String?): NavDirections =
                MainPathGraphDirections.actionGlobalTabHomeScreenView(categoryId)

        /**
         * startAt defaults to -1. The nullable strings default to null for videoId, imageUrl and
         * seasonNumber, and to "" for the others.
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
            seasonNumber: String? = null
        ): NavDirections = MainPathGraphDirections.actionGlobalVideoScreenView(videoId, imageUrl,
                startAt, isFromRecommendation, utmSource, utmCampaign, utmMedium, playlistId,
                seasonNumber)

        public fun actionGlobalViewingRestrictionScreenView(child: Array<SidebarModel>? = null,
                isFromMovieDetail: Boolean = false): NavDirections =
                MainPathGraphDirections.actionGlobalViewingRestrictionScreenView(child,
                isFromMovieDetail)

        /**
         * Takes the same parameters as the local auth action above, but is routed through the
         * global action in MainPathGraphDirections instead of the quiz screen's own action id.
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
        ): NavDirections = MainPathGraphDirections.actionGlobalAuthScreenView(email, authFromSubsList,
                subsId, authFromContent, authFromQuiz, showId, state, fromMyAccount)

        public fun actionGlobalCategoryScreenView(
            cardModel: CardModel? = null,
            categoryId: String? = null,
            utmSource: String? = "",
            utmCampaign: String? = "",
            utmMedium: String? = "",
            playlistId: String? = ""
        ): NavDirections = MainPathGraphDirections.actionGlobalCategoryScreenView(cardModel,
                categoryId, utmSource, utmCampaign, utmMedium, playlistId)
    }
}
